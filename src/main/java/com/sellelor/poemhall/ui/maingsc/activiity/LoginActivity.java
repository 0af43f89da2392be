/*
 * Login screen that keeps the login button disabled until the account and password fields pass a
 * length check. It then sends the trimmed credentials to AccountPresenter and waits on its
 * AccountView callbacks. Edits in either field run afterTextChanged, and clicks on back, login,
 * register and forgot-password all go through onClick. On success the account is stored in shared
 * preferences and on App, a login broadcast is sent, and the screen closes with a slide-down
 * animation. On error the progress indicator is hidden and the message is shown.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.presenter.AccountPresenter;
import com.sellelor.poemhall.databinding.ActivityLoginNewBinding;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.common.AppMessager;
import com.zaltatra.commonlib.widget.TitleBar;

public class LoginActivity extends AppBaseActivity<ActivityLoginNewBinding> implements TextWatcher, AccountPresenter.AccountView, View.OnClickListener {
    private AccountPresenter presenter;
    /**
     * Hold the latest field text; they are rewritten on each edit and again, trimmed, when login
     * is clicked.
     */
    private String account, password;

    @Override
    public TitleBar createTitleBar() {
        return null;
    }

    @Override
    public void initView() {
        // Starts disabled because afterTextChanged has not yet run while both fields are empty.
        binding.btnLogin.setEnabled(false);
        presenter = new AccountPresenter(activity);
        presenter.setCallback(this);

        binding.etInputAccount.addTextChangedListener(this);
        binding.etInputPwd.addTextChangedListener(this);
        binding.ibLeftBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvForgotPwd.setOnClickListener(this);
        binding.tvReg.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Replaces the exit transition so the screen fades in behind and slides out to the bottom.
     */
    private void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.slide_out_to_bottom);
    }

    private boolean isInputValid(String account, String password) {
        // The account must be exactly 11 characters and the password at least 6; for example
        // lengths 11 and 5 fail, 11 and 6 pass, and 10 and 8 fail.
        if (account.length() == 11 && password.length() >= 6) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields are re-read on any change, because the same watcher is attached to both and
        // the Editable argument is not used to tell which one changed.
        account = binding.etInputAccount.getText().toString();
        password = binding.etInputPwd.getText().toString();
        if (isInputValid(account, password)) {
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setEnabled(false);
        }
    }

    @Override
    public void onAccountLoaded(Account account) {
        dismissProgress();
        SharedPreferencesHelper.getInstance(activity).putObject("sp_key_lr_acct", account);
        App.getInstance().setAccount(account);
        showToast("登录成功");
        AppMessager.sendBroadcast(activity, new Intent("appmsg_action_login"));
        finishWithAnimation();
    }


    @Override
    public void onRequestError(String code, String errMsg) {
        dismissProgress();
        showToast(errMsg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibLeftBack:
                finishWithAnimation();
                break;
            case R.id.btnLogin:
                account = binding.etInputAccount.getText().toString().trim();
                password = binding.etInputPwd.getText().toString().trim();
                // Progress is shown after the request starts, and both onAccountLoaded and
                // onRequestError dismiss it.
                presenter.login(account, password);
                showProgress();
                break;
            case R.id.tvReg:
                // Register and forgot-password open the same RegActivity with different mode
                // values, 2 and 1.
                RegActivity.start(activity, 2);
                break;
            case R.id.tvForgotPwd:
                RegActivity.start(activity, 1);
                break;
        }

    }
}

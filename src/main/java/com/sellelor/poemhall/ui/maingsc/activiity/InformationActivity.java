/*
 * Shows and edits the signed-in account held in the inherited account field. The nickname and
 * signature are edited through ChangeInfoActivity under request codes 1 and 2, and sex through
 * SexSelectDialog. Each change updates both the view and the account object at once and sets
 * edited. Nothing is sent until onDestroy, which pushes the account through AccountPresenter and,
 * if the user is still signed in, stores it and broadcasts a login. The logout button clears the
 * stored account, broadcasts a logout and finishes.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.presenter.AccountPresenter;
import com.sellelor.poemhall.databinding.ActivityInformationBinding;
import com.zaltatra.commonlib.util.Logger;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.common.AppMessager;
import com.zaltatra.commonlib.common.MessageCallback;
import com.zaltatra.commonlib.widget.SexSelectDialog;

/**
 * 个人信息
 */
public class InformationActivity extends AppBaseActivity<ActivityInformationBinding> implements View.OnClickListener {
    /**
     * Set by any accepted edit and read only in onDestroy, to decide whether the account is saved.
     */
    private boolean edited = false;

    @Override
    public void initData() {

    }

    private void updateSex(String sex) {
        // Only a value that differs from the current one counts as an edit, so choosing the same
        // sex does not set edited. A null current value would throw here.
        if (!account.getSexShow().equals(sex)) {
            edited = true;
            binding.tvSex.setText(sex);
            account.setSexShow(sex);
        }
    }

    private void showAccount(Account account) {
        if (account == null) {
            Logger.errorDefaultTag("setUserInfo account is null");
            return;
        }

        binding.tvNickname.setText(account.getNickName());
        binding.tvSignature.setText(account.getSignature());

        binding.tvPhone.setText(account.getPhone());
        binding.tvSex.setText(account.getSexShow());
    }

    @Override
    public void initView() {
        showAccount(account);

        binding.btnLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing an empty string under the account key, clearing the app account and
                // broadcasting logout all happen before finish, so the null account is already in
                // place when onDestroy checks it.
                SharedPreferencesHelper.getInstance(activity).putObject("sp_key_lr_acct", "");
                App.getInstance().setAccount(null);
                AppMessager.sendBroadcast(activity, new Intent("appmsg_action_loginout"));
                activity.finish();
            }
        });

        binding.layoutHead.setOnClickListener(this);
        binding.layoutNickname.setOnClickListener(this);
        binding.layoutSex.setOnClickListener(this);

        binding.layoutSignature.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so leaving ChangeInfoActivity through its back button changes
        // nothing. A saved value sets edited even when it equals the old one.
        if (resultCode == RESULT_OK) {
            String backData = data.getStringExtra("back_value");
            if (requestCode == 1) {
                binding.tvNickname.setText(backData);
                account.setNickName(backData);
                edited = true;
            } else if (requestCode == 2) {
                binding.tvSignature.setText(backData);
                account.setSignature(backData);
                edited = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutNickname: {
                Intent intent = new Intent(activity, ChangeInfoActivity.class);
                intent.putExtra("title", "修改名字");
                intent.putExtra("data", account.getNickName());
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.layoutSex: {
                // Both callbacks passed to the dialog call updateSex with the message text, so
                // either one applies the chosen value.
                new SexSelectDialog(activity, account.getSexShow(),
                        new MessageCallback<Object>() {
                            @Override
                            public void onMessage(Object message) {
                                updateSex(message.toString());
                            }
                        },
                        new MessageCallback<Object>() {
                            @Override
                            public void onMessage(Object message) {
                                updateSex(message.toString());
                            }
                        }).show();

                break;
            }
            case R.id.layoutSignature: {
                Intent intent = new Intent(activity, ChangeInfoActivity.class);
                intent.putExtra("title", "个性签名");
                intent.putExtra("data", account.getSignature());
                startActivityForResult(intent, 2);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (edited) {
            // The update is sent whenever edited is set, before the sign-in check below runs.
            new AccountPresenter(activity).update(account);
            // After a logout on this screen the edits reach the server only; the account stays out.
            if (App.getInstance().getAccount() != null) {
                SharedPreferencesHelper.getInstance(activity).putObject("sp_key_lr_acct", account);
                App.getInstance().setAccount(account);
                AppMessager.sendBroadcast(activity, new Intent("appmsg_action_login"));
            }
        }

        super.onDestroy();
    }
}

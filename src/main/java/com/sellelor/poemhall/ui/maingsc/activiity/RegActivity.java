/*
 * Runs one screen for both account registration (pageType 2, the default) and password reset
 * (pageType 1), chosen by the "pageType" intent extra. Text watchers on the phone and both
 * password fields enable the confirm button once the phone has 11 characters and both passwords
 * have at least 6. A confirm click runs further checks and submits the SMS code to SMSSDK. SMSSDK
 * reports back through smsEventHandler, which forwards successful events to the handler. The
 * handler then asks AccountPresenter to register or change the password, and the presenter answers
 * through onAccountLoaded or onRequestError.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.databinding.ActivityRegBinding;
import com.sellelor.poemhall.presenter.AccountPresenter;
import com.zaltatra.commonlib.ui.activity.BaseActivity;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.util.Logger;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.widget.TitleBar;

public class RegActivity extends AppBaseActivity<ActivityRegBinding> implements TextWatcher, AccountPresenter.AccountView, View.OnClickListener {

    /**
     * 1 selects reset mode; the handler registers only when this is exactly 2 and otherwise
     * changes the password.
     */
    private int pageType;
    private AccountPresenter presenter;
    /**
     * phone and password are refreshed on every text change and again on a confirm click, so the
     * handler sends what was on screen at submission.
     */
    private String phone;
    private String password;
    /**
     * Only updateButtonState writes this, so the confirm check compares against the value from the
     * last text change.
     */
    private String passwordConfirm;
    /**
     * Registered in initView and unregistered in onDestroy; the two calls must stay paired.
     */
    private EventHandler smsEventHandler;
    private String nickName;
    /**
     * Receives SMSSDK results as messages whose what is the SMSSDK event id; a new instance is
     * created on each initView.
     */
    private static Handler handler;

    @Override
    public TitleBar createTitleBar() {
        return null;
    }

    @Override
    public void initView() {
        // Starts disabled; only updateButtonState turns it on once the input passes isInputValid.
        binding.btnConfirm.setEnabled(false);
        presenter = new AccountPresenter(activity);
        presenter.setCallback(this);
        // Without the extra the page opens as registration, because 2 is the default.
        pageType = getIntent().getIntExtra("pageType", 2);
        setupForPageType(pageType);
        // A Handler built with no Looper uses the looper of the thread running initView, so events
        // posted from the SMS callback are handled on that thread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A verified code starts the account request, using the phone, password and
                // nickname captured by the confirm click.
                if (msg.what == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    if (2 == pageType) {
                        presenter.register(phone, password, nickName);
                    } else {
                        presenter.changePassword(phone, password);
                    }
                } else if (msg.what == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    showToast("验证码已发送");
                }
            }
        };
        // A RESULT_COMPLETE result forwards the event id as message.what; any other result shows
        // the invalid-code toast and closes the progress opened before submission.
        smsEventHandler = new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                Logger.warnDefaultTag(result + data.toString());
                if (result == SMSSDK.RESULT_COMPLETE) {
                    handler.sendEmptyMessage(event);
                } else {
                    showToast("验证码无效");
                    dismissProgress();
                }
            }
        };
        // Registration must come before the click listeners are attached, so that code requests
        // and submissions always have a receiver for their results.
        SMSSDK.registerEventHandler(smsEventHandler);
        binding.etPhone.addTextChangedListener(this);
        binding.etPassword.addTextChangedListener(this);
        binding.etPasswordConfirm.addTextChangedListener(this);
        binding.ibLeftBack.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so SMSSDK stops delivering events to this destroyed
        // screen.
        SMSSDK.unregisterEventHandler(smsEventHandler);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // The agreement checkbox must be ticked before registering; reset mode hides it.
                if (pageType != 1 && !binding.cbChooseProtocol.isChecked()) {
                    showToast("注册前需同意用户协议和隐私政策");
                    return;
                }
                String inputCode = binding.etInputCode.getText().toString().trim();
                phone = binding.etPhone.getText().toString().trim();
                password = binding.etPassword.getText().toString().trim();
                nickName = binding.etNickName.getText().toString().trim();
                // The nickname is required only for registration, because setupForPageType hides
                // that field in reset mode.
                if (pageType == 2) {
                    if (TextUtils.isEmpty(nickName)){
                        showToast("请输入昵称");
                        return;
                    }
                }
                // The phone must have 11 characters and start with "1": "13800000000" passes,
                // while "23800000000" or a 10-digit number is rejected.
                if (phone.length() != 11 || !phone.startsWith("1")) {
                    showToast("请检查输入的手机号是否正确");
                    return;
                }
                if (!password.equals(passwordConfirm)) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                // The progress stays up until onAccountLoaded, onRequestError or a failed SMS
                // result dismisses it.
                showProgress();
                // "86" is the country calling code passed with the number. The verification result
                // arrives in smsEventHandler.
                SMSSDK.submitVerificationCode("86", phone, inputCode);
                break;
            case R.id.ibLeftBack:
                finishWithAnimation();
                break;
            case R.id.tvGetCode:
                phone = binding.etPhone.getText().toString().trim();
                // Uses the same phone rule as the confirm click.
                if (phone.length() != 11 || !phone.startsWith("1")) {
                    showToast("请检查输入的手机号是否正确");
                    return;
                }
                SMSSDK.getVerificationCode("4724285", "86", phone);
                // The countdown on the button label starts right after the request is made; it
                // does not wait for the send to be confirmed.
                AppUtils.startCountdown(binding.tvGetCode, "获取验证码", 60);
                break;
            case R.id.tvProtocol:
                Intent intentProtocol = new Intent(activity, WebActivity.class);
                intentProtocol.putExtra("url", "https://www.appsite.example/protocol");
                activity.startActivity(intentProtocol);
                break;
            case R.id.tvPrivacy:
                Intent intentPro = new Intent(activity, WebActivity.class);
                intentPro.putExtra("url", "https://www.appsite.example/ghpStock/privacy");
                activity.startActivity(intentPro);
                break;
        }
    }

    /**
     * finish comes first so that the fade-in and slide-to-bottom transition applies to this
     * closing screen.
     */
    private void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.slide_out_to_bottom);
    }

    @Override
    public void initData() {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateButtonState();
    }

    /**
     * Rereads all three fields on each edit, so the button state always matches the current text.
     */
    private void updateButtonState() {
        phone = binding.etPhone.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        passwordConfirm = binding.etPasswordConfirm.getText().toString().trim();
        if (isInputValid(phone, password, passwordConfirm)) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    private boolean isInputValid(String phone, String password, String passwordConfirm) {
        // Checks only lengths. For example, phone "13800000000", password "abcdef" and confirm
        // "abc" give false because confirm has 3 characters. The "1" prefix and the password match
        // are checked only on click.
        return phone.length() == 11 && password.length() >= 6 && passwordConfirm.length() >= 6;
    }

    /**
     * Entry point for other screens: pass 1 for reset or 2 for registration. The
     * slide-in-from-bottom animation mirrors the slide-out in finishWithAnimation.
     */
    public static void start(BaseActivity activity, int pageType) {
        Intent intent = new Intent(activity, RegActivity.class);
        intent.putExtra("pageType", pageType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.alpha_out);
    }

    private void setupForPageType(int pageType) {
        // Reset mode hides the agreement row, the nickname field, its divider and the invite-code
        // row. That is also why onClick skips the checkbox check when pageType is 1.
        if (pageType == 1) {
            binding.tvTitle.setText("找回密码");
            binding.btnConfirm.setText("重置密码");
            binding.layoutProtocal.setVisibility(View.GONE);
            binding.etNickName.setVisibility(View.GONE);
            binding.vlineNickName.setVisibility(View.GONE);
            binding.layoutInputYaoqingma.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("注册");
            binding.btnConfirm.setText("完成注册");
            showAgreementText();
        }
    }

    @Override
    public void onRequestError(String code, String message) {
        dismissProgress();
        showToast(message);
    }

    @Override
    public void onAccountLoaded(Account account) {
        dismissProgress();
        SharedPreferencesHelper.getInstance(activity).putObject("sp_key_lr_acct", account);
        App.getInstance().setAccount(account);
        if (pageType == 2) {
            showToast("注册成功，请登录");
        } else {
            showToast("修改密码成功，请登录");
        }
        finishWithAnimation();
    }

    /**
     * Builds the agreement line with two colored, clickable ranges. The LinkMovementMethod set on
     * the TextView is what routes taps to the spans.
     */
    private void showAgreementText() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_tag));
        ProtocolSpan protocolSpan = new ProtocolSpan();
        // Range 7–13 covers the seven-character lead-in up to 《用户协议》, and 14–20 covers 《隐私政策》.
        // Editing the text means recounting these offsets.
        spannableString.setSpan(foregroundColorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(protocolSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A fresh color span is needed, because setting the same span object again would move it
        // off the first range.
        foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_tag));
        PrivacySpan privacySpan = new PrivacySpan();
        spannableString.setSpan(foregroundColorSpan, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacySpan, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置TextView的内容
        binding.tvRegPolice.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvRegPolice.setText(spannableString);
    }


    // 用户协议的ClickableSpan
    class ProtocolSpan extends ClickableSpan {

        /**
         * Opens the user-agreement page in WebActivity.
         */
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", "https://www.appsite.example/protocol");
            activity.startActivity(intent);
        }

        /**
         * super is not called, so the ForegroundColorSpan on the same range sets the color and no
         * underline is drawn.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
        }
    }

// 隐私政策的ClickableSpan

    class PrivacySpan extends ClickableSpan {

        /**
         * Opens the privacy-policy page in WebActivity, as the tvPrivacy click case does.
         */
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", "https://www.appsite.example/ghpStock/privacy");
            activity.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
        }
    }
}

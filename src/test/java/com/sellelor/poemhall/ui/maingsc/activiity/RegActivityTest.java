/*
 * Robolectric tests for the screen that both registers a user and resets a password. openLogin
 * signs out and reaches LoginActivity through the personal tab. openReg taps one of the login
 * screen's links and builds RegActivity from the intent that tap queued. requestCode and fill then
 * enter the SMS code and the passwords before btnConfirm is pressed. App's account is global
 * state, so each test sets or checks it itself. Network and SMS results arrive on posted work, so
 * the tests wait with AppTestSupport.idleUntil instead of asserting at once.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class RegActivityTest {

    /** The login screen as the personal tab opens it for a logged-out user. */
    private static LoginActivity openLogin() {
        // The account is cleared so that the personal tab is in its logged-out state before its
        // user-info row is tapped.
        App.getInstance().setAccount(null);
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        LoginActivityTest.personalTab(main).getView().findViewById(R.id.layoutUserInfo).performClick();
        // getNextStartedActivity takes the intent the tap queued, so LoginActivity is built with
        // exactly the extras the tab passed.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps a link of the login screen and opens the RegActivity it starts. */
    private static ActivityController<RegActivity> openReg(LoginActivity login, int linkId, int pageType) {
        login.findViewById(linkId).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // These checks pin the link contract: tvReg must start RegActivity with pageType 2 and
        // tvForgotPwd with pageType 1. A missing extra reads as 0 and fails.
        assertEquals(RegActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pageType, next.getIntExtra("pageType", 0));
        // setup runs create, start and resume, so the controller's activity already has its views.
        // Callers destroy it when they are done.
        return Robolectric.buildActivity(RegActivity.class, next).setup();
    }

    private static void text(RegActivity reg, int id, String value) {
        ((EditText) reg.findViewById(id)).setText(value);
    }

    /** Requests the SMS code and reads it from the SDK stand-in's log, as the user reads the SMS. */
    private static String requestCode(RegActivity reg, String phone) {
        text(reg, R.id.etPhone, phone);
        reg.findViewById(R.id.tvGetCode).performClick();
        // The log is read only after this toast has appeared, so the last SMSSDK entry belongs to
        // this request.
        assertTrue(AppTestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String message = logs.get(logs.size() - 1).msg;
        assertTrue(message.contains(phone));
        // The code is taken as the last space-separated word of the message; for a message "x y
        // 4321" this returns "4321".
        return message.substring(message.lastIndexOf(' ') + 1);
    }

    private static void fill(RegActivity reg, String code, String password, String confirm) {
        // All three fields are set together; the field-check test then changes single fields to
        // reach each validation branch.
        text(reg, R.id.etInputCode, code);
        text(reg, R.id.etPassword, password);
        text(reg, R.id.etPasswordConfirm, confirm);
    }

    /** Job 11: register from the login screen: SMS code checked, then doReg; the account is stored. */
    @Test
    public void registerWithSmsCode() {
        ActivityController<RegActivity> controller = openReg(openLogin(), R.id.tvReg, 2);
        RegActivity reg = controller.get();
        text(reg, R.id.etNickName, "诗友2001");
        String code = requestCode(reg, "13800002001");
        fill(reg, code, "secret1", "secret1");
        ((CheckBox) reg.findViewById(R.id.cbChooseProtocol)).setChecked(true);
        // With a nickname, the code, matching passwords and the protocol box checked, no field
        // check stops the click, so it goes on to verify the code and register.
        reg.findViewById(R.id.btnConfirm).performClick();

        // The activity finishing is the sign that registration completed; the assert fails if it
        // never finishes while idleUntil waits.
        assertTrue(AppTestSupport.idleUntil(reg::isFinishing));
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        // The stored account carries the nickname typed, which shows the registration result was
        // saved into App.
        assertEquals("诗友2001", App.getInstance().getAccount().getNickName());
        controller.destroy();
    }

    /** Job 11: forgotten password: SMS code checked, then doChangePwd; the new password logs in. */
    @Test
    public void resetPasswordThenLoginWithNewOne() {
        // The account must already exist on the backend so the reset has a phone whose password it
        // can change.
        LoginActivityTest.register("13800002002", "oldpass", "诗友2002");
        LoginActivity login = openLogin();
        // tvForgotPwd opens the same RegActivity with pageType 1. No nickname or protocol box is
        // set, and the reset still goes through without them.
        ActivityController<RegActivity> controller = openReg(login, R.id.tvForgotPwd, 1);
        RegActivity reg = controller.get();
        String code = requestCode(reg, "13800002002");
        fill(reg, code, "newpass", "newpass");
        reg.findViewById(R.id.btnConfirm).performClick();
        assertTrue(AppTestSupport.idleUntil(reg::isFinishing));
        assertEquals("修改密码成功，请登录", ShadowToast.getTextOfLatestToast());
        // Only the reset screen is destroyed; the LoginActivity from openLogin stays alive and is
        // reused below.
        controller.destroy();

        ((EditText) login.findViewById(R.id.etInputAccount)).setText("13800002002");
        ((EditText) login.findViewById(R.id.etInputPwd)).setText("newpass");
        // A login with "newpass" that finishes the login screen shows the server kept the changed
        // password. The stored phone confirms which account signed in.
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(AppTestSupport.idleUntil(login::isFinishing));
        assertEquals("13800002002", App.getInstance().getAccount().getPhone());
    }

    /** Job 11: the field checks stop registration with their toasts, in the order the code checks them. */
    @Test
    public void registrationFieldChecksShowToasts() {
        // Each step below fixes one field and asserts the next toast. This pins the order of the
        // checks: protocol, nickname, phone format, password match, then the server's code check.
        ActivityController<RegActivity> controller = openReg(openLogin(), R.id.tvReg, 2);
        RegActivity reg = controller.get();
        text(reg, R.id.etPhone, "13800002003");
        fill(reg, "000000", "secret3", "secret3");
        // The button is already enabled here, so the toasts below come from the click handler's
        // checks and not from a disabled button.
        assertTrue(reg.findViewById(R.id.btnConfirm).isEnabled());

        reg.findViewById(R.id.btnConfirm).performClick();
        // The nickname is still empty, yet the protocol toast appears, so the protocol check runs
        // first.
        assertEquals("注册前需同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        ((CheckBox) reg.findViewById(R.id.cbChooseProtocol)).setChecked(true);
        reg.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        text(reg, R.id.etNickName, "诗友2003");
        // With nickname and protocol now passing, a number starting with 2 fails the phone format
        // check.
        text(reg, R.id.etPhone, "23800002003");
        reg.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请检查输入的手机号是否正确", ShadowToast.getTextOfLatestToast());

        text(reg, R.id.etPhone, "13800002003");
        // The confirmation now differs from "secret3", so the password-match check is the one that
        // fails.
        text(reg, R.id.etPasswordConfirm, "secret4");
        reg.findViewById(R.id.btnConfirm).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        text(reg, R.id.etPasswordConfirm, "secret3");
        reg.findViewById(R.id.btnConfirm).performClick();
        // No code was requested in this test, so "000000" fails only at the server's verify step.
        // That answer arrives asynchronously, hence the wait, and no account is stored.
        assertTrue(AppTestSupport.idleUntil(() -> "验证码无效".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, App.getInstance().getAccount());
        controller.destroy();
    }
}

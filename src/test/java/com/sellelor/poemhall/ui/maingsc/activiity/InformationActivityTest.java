/*
 * Registers a new account for each test, opens InformationActivity from the personal tab, and
 * drives ChangeInfoActivity and the sex dialog to edit the profile. The main activity and personal
 * tab are kept in fields so the test can check what the tab shows after the profile screen is
 * destroyed. A separate login through AccountPresenter reads back what the server stored, and each
 * test uses its own phone number so the accounts stay distinct.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.sellelor.poemhall.App;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.presenter.AccountPresenter;
import com.sellelor.poemhall.ui.maingsc.fragment.TabPersonalFragment;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.widget.SexSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class InformationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TabMainActivity main;
    private TabPersonalFragment tab;

    /** Signs in with a new account and opens the profile from the personal tab. */
    private ActivityController<InformationActivity> openProfile(String phone) {
        // The nickname is "诗友" plus the phone number from index 7, e.g. 13800003001 gives 诗友3001;
        // the account becomes current before the main screen is built.
        App.getInstance().setAccount(LoginActivityTest.register(phone, "secret1", "诗友" + phone.substring(7)));
        main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        tab = LoginActivityTest.personalTab(main);
        tab.getView().findViewById(R.id.layoutUserInfo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(InformationActivity.class, next).setup();
    }

    /** Taps a row that opens ChangeInfoActivity, types the new text, saves, and hands the result back. */
    private static void change(InformationActivity info, int rowId, int requestCode, String newText) {
        info.findViewById(rowId).performClick();
        // This consumes the start together with its request code, which must equal the code passed
        // in for the row.
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ChangeInfoActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        ChangeInfoActivity edit = Robolectric.buildActivity(ChangeInfoActivity.class, request.intent).setup().get();
        ((EditText) edit.findViewById(R.id.etInput)).setText(newText);
        edit.findViewById(R.id.tvSave).performClick();
        // Saving must finish ChangeInfoActivity with RESULT_OK; Robolectric does not deliver the
        // result by itself, hence receiveResult below.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // receiveResult matches the request intent to its code and calls InformationActivity's
        // onActivityResult with the edit screen's result intent.
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    private static Account loginOnServer(String phone) {
        // A one-element array lets the anonymous callback hand the account out, since captured
        // locals must be effectively final.
        final Account[] found = new Account[1];
        AccountPresenter presenter = new AccountPresenter(RuntimeEnvironment.getApplication());
        presenter.setCallback(new AccountPresenter.AccountView() {
            public void onAccountLoaded(Account account) {
                found[0] = account;
            }

            // Errors are ignored, so a failed login shows only as idleUntil timing out and the
            // assertion below failing.
            public void onRequestError(String type, String msg) {
            }
        });
        presenter.login(phone, "secret1");
        assertTrue(AppTestSupport.idleUntil(() -> found[0] != null));
        return found[0];
    }

    /** Job 12: nickname, signature and sex edited; leaving the screen sends updateInfo and updates the personal tab. */
    @Test
    public void editsAreSentOnLeaving() {
        ActivityController<InformationActivity> controller = openProfile("13800003001");
        InformationActivity info = controller.get();
        assertEquals("13800003001", ((TextView) info.findViewById(R.id.tvPhone)).getText().toString());

        change(info, R.id.layoutNickname, 1, "新昵称");
        change(info, R.id.layoutSignature, 2, "学而时习之");
        info.findViewById(R.id.layoutSex).performClick();
        // Both showingDialog calls return the latest showing dialog, the SexSelectDialog that the
        // click opened.
        assertTrue(AppTestSupport.showingDialog() instanceof SexSelectDialog);
        AppTestSupport.showingDialog().findViewById(R.id.rbFemale).performClick();
        // Choosing female updates tvSex at once, before the profile screen is left.
        assertEquals("女", ((TextView) info.findViewById(R.id.tvSex)).getText().toString());

        // Pause, stop and destroy are driven explicitly; idleUntil with an always-true condition
        // then runs the main looper once and returns.
        controller.pause().stop().destroy();
        AppTestSupport.idleUntil(() -> true);
        assertEquals("新昵称", ((TextView) tab.getView().findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("学而时习之", ((TextView) tab.getView().findViewById(R.id.tvDesc)).getText().toString());
        // Logging in again fetches the account from the server, so the three checks below read
        // stored values, not the local copy.
        Account stored = loginOnServer("13800003001");
        assertEquals("新昵称", stored.getNickName());
        assertEquals("学而时习之", stored.getSignature());
        assertEquals("女", stored.getSexShow());
    }

    /** Job 12: log out clears the stored and the current account, also after an edit; the personal tab shows logged out. */
    @Test
    public void logoutClearsAccount() {
        ActivityController<InformationActivity> controller = openProfile("13800003002");
        InformationActivity info = controller.get();
        change(info, R.id.layoutNickname, 1, "新昵称");
        // Logout follows a nickname edit made in the same visit to the screen.
        info.findViewById(R.id.btnLoginout).performClick();
        controller.pause().stop().destroy();
        AppTestSupport.idleUntil(() -> true);

        assertTrue(info.isFinishing());
        assertNull(App.getInstance().getAccount());
        // The TypeToken's empty braces make an anonymous subclass that keeps the Account type for
        // reading sp_key_lr_acct back.
        assertNull(SharedPreferencesHelper.getInstance(app).getObject("sp_key_lr_acct", new TypeToken<Account>() {
        }));
        // The still-attached personal tab must show 未登录 as its nickname once the account is gone.
        assertEquals("未登录", ((TextView) tab.getView().findViewById(R.id.tvNickName)).getText().toString());
    }
}

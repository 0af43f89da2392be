/*
 * Drives the login screen end to end under Robolectric against the server. A helper registers an
 * account through AccountPresenter and then clears App's current account, so each test starts
 * signed out with a known phone and password. The main tab activity is built and its pager is
 * moved to the personal tab. A click on the user-info block must start LoginActivity, and that
 * intent is then used to build the real activity. Tests fill the two input fields and press login,
 * then check App's account, the stored preference entry, the latest toast and the tab's nickname
 * view.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.presenter.AccountPresenter;
import com.sellelor.poemhall.ui.maingsc.fragment.TabPersonalFragment;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    /**
     * Application context, used to read the preference entry that the login writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Registers an account on the backend through the app's presenter, then signs out; returns the account. */
    static Account register(String phone, String password, String nickName) {
        // A one-element array lets the anonymous callback hand the account back, because a local
        // captured by an inner class must be effectively final.
        final Account[] made = new Account[1];
        AccountPresenter presenter = new AccountPresenter(RuntimeEnvironment.getApplication());
        // Only a loaded account fills the array and errors are ignored, so a failed register shows
        // up as the assertion below failing, not as a message.
        presenter.setCallback(new AccountPresenter.AccountView() {
            public void onAccountLoaded(Account account) {
                made[0] = account;
            }

            public void onRequestError(String type, String msg) {
            }
        });
        presenter.register(phone, password, nickName);
        // The test does not go on until the callback has delivered an account; if none arrives,
        // the assertion fails here instead of returning null.
        assertTrue(AppTestSupport.idleUntil(() -> made[0] != null));
        // Clears App's account so the login flow starts signed out; the returned Account is still
        // the one the callback received.
        App.getInstance().setAccount(null);
        return made[0];
    }

    /** The personal tab of the main screen, shown as the user swipes to it. */
    static TabPersonalFragment personalTab(TabMainActivity main) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2, false);
        // The condition is always true and the result is ignored, so this call does not wait on
        // any state; it only sits between the page switch and the fragment lookup.
        AppTestSupport.idleUntil(() -> true);
        // Returns the first TabPersonalFragment the manager holds; if there is none, the test ends
        // with an AssertionError rather than a null.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabPersonalFragment) {
                return (TabPersonalFragment) fragment;
            }
        }
        throw new AssertionError("no personal tab");
    }

    private LoginActivity openLogin(TabPersonalFragment tab, TabMainActivity main) {
        // On a signed-out tab, the user-info block must start login; the intent is taken from the
        // shadow's queue, which getNextStartedActivity empties.
        tab.getView().findViewById(R.id.layoutUserInfo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The same intent, with any extras the tab set, builds the real LoginActivity through its
        // whole create, start and resume cycle.
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * setText replaces earlier input, so repeated calls within one test overwrite the fields
     * rather than append to them.
     */
    private static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.etInputAccount)).setText(phone);
        ((EditText) login.findViewById(R.id.etInputPwd)).setText(password);
    }

    /** Job 10: logged out, the personal tab opens login; the server accepts the password, the account is kept and shown. */
    @Test
    public void loginFromPersonalTabStoresAccountAndUpdatesTab() {
        // The phone is registered first so that the server knows its password; each test uses a
        // different phone so their accounts stay apart.
        register("13800001001", "secret1", "诗友1001");
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        TabPersonalFragment tab = personalTab(main);
        LoginActivity login = openLogin(tab, main);

        type(login, "13800001001", "secret1");
        login.findViewById(R.id.btnLogin).performClick();
        // A finishing activity is the test's sign that login succeeded and the screen closed
        // itself.
        assertTrue(AppTestSupport.idleUntil(login::isFinishing));

        assertEquals("13800001001", App.getInstance().getAccount().getPhone());
        // The stored account is read only as a string under this key and checked to contain the
        // phone; it is not parsed.
        assertTrue(SharedPreferencesHelper.getInstance(app).getString("sp_key_lr_acct", "").contains("13800001001"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The tab is the instance obtained before login, so its nickname view must have been
        // updated in place.
        assertEquals("诗友1001", ((TextView) tab.getView().findViewById(R.id.tvNickName)).getText().toString());
    }

    /** Job 10: short input keeps login off; a wrong password or an unknown phone shows the server's message and keeps the user out. */
    @Test
    public void loginErrorsShowServerMessage() {
        register("13800001002", "secret2", "诗友1002");
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        LoginActivity login = openLogin(personalTab(main), main);

        type(login, "13800001002", "short");
        // A five-character password leaves the login button disabled.
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());

        type(login, "13800001002", "wrong22");
        login.findViewById(R.id.btnLogin).performClick();
        // Each error step waits for its own toast text, so the second check can't pass on the
        // first step's toast.
        assertTrue(AppTestSupport.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));

        // An unregistered phone with a correct-length password must give a different server
        // message.
        type(login, "13800001999", "secret2");
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast())));
        // After both failures the screen stays open and App still holds no account, which depends
        // on register having cleared it.
        assertFalse(login.isFinishing());
        assertNull(App.getInstance().getAccount());
    }
}

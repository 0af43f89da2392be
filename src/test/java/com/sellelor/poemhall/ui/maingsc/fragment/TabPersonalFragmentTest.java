/*
 * Exercises the personal tab's earn entry under Robolectric: with the backend ad switch and the
 * stored sp_key_is_adv flag on and an account set on App, it opens TabMainActivity, moves the
 * pager to page 2, clicks layoutGetMoeny, waits for an onAdFailed line under the ADSuyiDemoLog tag
 * and checks that no activity was started.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.ui.maingsc.activiity.TabMainActivity;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TabPersonalFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Looks only at entries logged under ADSuyiDemoLog and matches by prefix, so whatever follows
     * the given text is ignored; gives false when that tag has no entries.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADSuyiDemoLog")) {
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }

    /** Job 16: with the ad switch on, a signed-in user's 看视频领奖励 requests a reward video; no ad comes. */
    @Test
    public void earnEntryRequestsRewardVideo() {
        AppTestRunner.backend().setOpenAdv(true);
        // The switch is turned on just before the try, so the finally turns it off again even when
        // setup or an assertion throws.
        try {
            SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_adv", true);
            Account account = new Account();
            account.setId(16);
            account.setNickName("诗友16");
            App.getInstance().setAccount(account);
            TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
            ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2, false);
            // The loop keeps the last TabPersonalFragment among the attached fragments; if none is
            // attached, tab stays null and getView below throws.
            TabPersonalFragment tab = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TabPersonalFragment) {
                    tab = (TabPersonalFragment) fragment;
                }
            }

            View earn = tab.getView().findViewById(R.id.layoutGetMoeny);
            assertEquals(View.VISIBLE, earn.getVisibility());
            earn.performClick();
            // The failure answer is posted for later rather than given inside performClick, so the
            // test idles until it is logged instead of checking at once.
            assertTrue(AppTestSupport.idleUntil(() -> logged("onAdFailed")));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            AppTestRunner.backend().setOpenAdv(false);
        }
    }
}

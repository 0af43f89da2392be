/*
 * Tests the main tab screen. launch goes through SplashAdActivity on a later launch with the ad
 * switch off, moves the clock 1 s to get the intent for TabMainActivity, and then stores the
 * switch as on before building the main screen. Because of that, the screen's config fetch can be
 * seen turning the switch off again. The tests cover the tab strip, an offline start, and the
 * upgrade download. Backend state is changed inside try and put back in finally, so later tests
 * see the defaults again.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.admobile.SplashAdActivity;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.widget.NoSlideViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TabMainActivityTest {

    /**
     * This is the same Application that SharedPreferencesHelper is given, so the preferences
     * written here are the ones the activities read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The launcher, on a later launch with the ad switch off, opens the main screen after 1 s. */
    private TabMainActivity launch() {
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_first", false);
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_adv", false);
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // The splash posts the start of the main screen after 1 s. idleFor advances the looper
        // clock by that much, so the intent is queued by the next line.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(TabMainActivity.class.getName(), main.getComponent().getClassName());
        // The server's open_adv is false: the switch is set on to see the main screen fetch it.
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_adv", true);
        return Robolectric.buildActivity(TabMainActivity.class, main).setup().get();
    }

    private static void swipeLeft(View pager) {
        long t = SystemClock.uptimeMillis();
        // The gesture runs along the vertical middle, starting at 90% of the width.
        float y = pager.getHeight() / 2f, from = pager.getWidth() * 0.9f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves of 7% of the width each carry the finger from 90% to 20% of the width. The
        // finger lifts there 110 ms after the down event, which makes a long, fast fling to the
        // left.
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * pager.getWidth() * 0.07f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, from - pager.getWidth() * 0.7f, y, 0));
        // The pager's settle scroll runs during this second, so getCurrentItem already reports the
        // new page afterwards.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** Job 3: three tabs; a swipe and a tap switch pages and restyle the strip; the ad switch comes from the server; same version: no upgrade dialog. */
    @Test
    public void tabsSwitchPagesAndAdSwitchIsFetched() {
        TabMainActivity main = launch();
        // The default is true, so the wait ends only when the stored value really becomes false,
        // meaning the main screen wrote the server's value over the true set in launch.
        assertTrue(AppTestSupport.idleUntil(() -> !SharedPreferencesHelper.getInstance(app).getBoolean("sp_key_is_adv", true)));
        NoSlideViewPager pager = main.findViewById(R.id.pager);
        // The first child of tabs is the strip, which holds one Button per tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(3, strip.getChildCount());
        assertEquals(main.getString(R.string.app_tab1), ((Button) strip.getChildAt(0)).getText().toString());
        assertEquals(main.getString(R.string.app_tab2), ((Button) strip.getChildAt(1)).getText().toString());
        // The third button shows app_tab4; the strip has no app_tab3 tab.
        assertEquals(main.getString(R.string.app_tab4), ((Button) strip.getChildAt(2)).getText().toString());
        // The selected colour is read once and then compared with the button colours after each
        // switch.
        int selected = main.getColor(R.color.text_tab_main);

        swipeLeft(pager);
        // The swipe alone moves the pager to page 1, so this pager does accept swipes.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, ((Button) strip.getChildAt(1)).getCurrentTextColor());

        strip.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(selected, ((Button) strip.getChildAt(2)).getCurrentTextColor());
        // The previously selected tab loses the colour, so only one tab is highlighted at a time.
        assertFalse(selected == ((Button) strip.getChildAt(1)).getCurrentTextColor());
        assertNull(AppTestSupport.showingDialog());
    }

    /** Job 3: offline, the failed config request leaves the stored ad switch as it was. */
    @Test
    public void offlineStartKeepsAdSwitch() {
        // With the backend stopped, the config request fails.
        AppTestRunner.stopBackend();
        try {
            TabMainActivity main = launch();
            // The condition never holds, so idleUntil runs posted work for its whole wait and lets
            // the failed request finish; its false result is not asserted.
            AppTestSupport.idleUntil(() -> false);
            // The default here is false, so reading true proves the switch stored in launch was
            // left as it was.
            assertTrue(SharedPreferencesHelper.getInstance(app).getBoolean("sp_key_is_adv", false));
            assertFalse(main.isFinishing());
        } finally {
            // backend() is called in finally so that later tests get a running server whether or
            // not this test passed.
            AppTestRunner.backend();
        }
    }

    /** Job 3: a newer server version shows the upgrade dialog; its button shows the progress bar and downloads the APK. */
    @Test
    public void newerVersionShowsUpgradeDialogWhoseButtonDownloadsApk() {
        // Version 2 is newer than the app's, so the check shows the dialog. It is reset to 1 in
        // finally.
        AppTestRunner.backend().setLatestVersionCode(2);
        try {
            TabMainActivity main = launch();
            assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.showingDialog() != null));
            Dialog dialog = AppTestSupport.showingDialog();
            ProgressBar progress = dialog.findViewById(R.id.progressbar);
            // Robolectric runs no service for bindService (it answers with a null binder): the library's own
            // download service is bound in-process, as Android would bind it.
            Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
            // The service's binder is registered under its component, so the library's bindService
            // call gets it instead of a null binder.
            shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                    Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(service));
            dialog.findViewById(R.id.btnUpgrade).performClick();
            // The progress bar becomes visible right away on click, before any bytes arrive.
            assertEquals(View.VISIBLE, progress.getVisibility());
            // The file name includes the version code, so version 2 is written to xpt_2.apk in the
            // external cache.
            File apk = new File(main.getExternalCacheDir(), "xpt_2.apk");
            // The library hands its callbacks to the main thread with short delays: the clock moves on as the test waits.
            assertTrue(AppTestSupport.idleUntil(() -> {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                return !dialog.isShowing();
            }));
            // The length is checked only after the dialog has closed, so the whole file must
            // already be on disk when the dialog goes away.
            assertEquals(8192, apk.length());
            // The file is not an APK of version 2: no install is started.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            // The latest version is reset even on failure, so other tests do not see an upgrade
            // dialog.
            AppTestRunner.backend().setLatestVersionCode(1);
        }
    }
}

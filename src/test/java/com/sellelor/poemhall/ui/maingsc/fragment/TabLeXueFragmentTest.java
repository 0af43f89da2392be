/*
 * Tests the 乐学 tab. launch sets the ad switch on the backend, keeps it off through the splash so
 * no splash ad is shown, stores it before building the main screen, and then taps the second tab.
 * lexue finds the fragment's view, and tap sends a down and up touch to a grid row. adFailures
 * counts onAdFailed lines under the ADSuyiDemoLog tag, so before and after counts measure only the
 * native ad requests made in between.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.admobile.SplashAdActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.PoemMainActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.RecordListActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.TabMainActivity;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TabLeXueFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The launcher (later launch, no splash ad) opens the main screen with the ad switch as given, stored and on the server; the 乐学 tab is tapped. */
    private TabMainActivity launch(boolean adv) {
        // The server's open_adv value is set to the same value that is stored below, so server and
        // stored switch agree.
        AppTestRunner.backend().setOpenAdv(adv);
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_first", false);
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_adv", false);
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_adv", adv);
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class, next).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private static View lexue(TabMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first TabLeXueFragment, or null when the manager holds none.
            if (f instanceof TabLeXueFragment) return f.getView();
        }
        return null;
    }

    private static int adFailures() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADSuyiDemoLog")) {
            if (item.msg.startsWith("onAdFailed")) count++;
        }
        return count;
    }

    /** A finger tap on the view's centre. */
    private static void tap(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // The tap lands at the row's centre in the list's coordinates, which are taken from the
        // row's left and top.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The touch is sent to the RecyclerView and not the row, so the list's own touch handling
        // turns it into an item click.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Job 5: the grid's four channels open their screens; with the ad switch on a native ad is asked for and none comes. */
    @Test
    public void channelsOpenTheirScreensAndNativeAdOnlyWithSwitchOn() {
        int failuresBefore = adFailures();
        TabMainActivity main = launch(true);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        View page = lexue(main);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        String[] titles = {"古诗词", "成语大全", "歇后语", "名人语录"};
        assertEquals(titles.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // findViewByPosition returns only attached rows, so each row is scrolled into view and
            // laid out first.
            grid.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            View row = grid.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvSubName)).getText().toString());
            tap(grid, row);
            Intent opened = shadowOf(main).getNextStartedActivity();
            // Channel 0 opens PoemMainActivity and the others open RecordListActivity with
            // contentType i + 1; for example, channel 1 gets 2 and channel 3 gets 4.
            assertEquals(i == 0 ? PoemMainActivity.class.getName() : RecordListActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(titles[i], opened.getStringExtra("title"));
            if (i > 0) assertEquals(i + 1, opened.getIntExtra("contentType", 0));
        }
        // Exactly one more failure means one native ad request was made with the switch on, and it
        // got no ad.
        assertEquals(failuresBefore + 1, adFailures());
        // With no ad loaded, the banner pager is never given an adapter.
        assertNull(((ViewPager) page.findViewById(R.id.bannerViewPager)).getAdapter());

        // With the switch off, no ad is asked for.
        launch(false);
        assertEquals(failuresBefore + 1, adFailures());
    }
}

/*
 * Walks by real clicks from the personal tab of TabMainActivity to AboutActivity. It checks the
 * version text, then follows each link into a built WebActivity and confirms that its WebView
 * loaded the same URL. Finally it closes the screen through its lifecycle and checks that the
 * app's activity list no longer holds it.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AboutActivityTest {

    /**
     * Each call consumes the intent its click started, so the two link checks can run one after
     * the other on the same AboutActivity.
     */
    private static void assertOpensWebPage(AboutActivity about, int linkId, String url) {
        about.findViewById(linkId).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        // The always-true condition makes idleUntil run the main looper once, letting queued work
        // settle before getLastLoadedUrl is read.
        AppTestSupport.idleUntil(() -> true);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** Job 15: 关于我们 (open without login) shows the version name; protocol and privacy open WebActivity on their URLs. */
    @Test
    public void aboutShowsVersionAndOpensWebPages() {
        // Clearing the account first gives the logged-out personal tab, whose layoutSetting row is
        // expected to start AboutActivity.
        App.getInstance().setAccount(null);
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        LoginActivityTest.personalTab(main).getView().findViewById(R.id.layoutSetting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class, next).setup();
        AboutActivity about = controller.get();

        assertEquals("V1.0", ((TextView) about.findViewById(R.id.textVersion)).getText().toString());
        assertOpensWebPage(about, R.id.tvProtocol, "https://www.app-site.example/protocol");
        assertOpensWebPage(about, R.id.tvPrivacy, "https://www.app-site.example/ghpStock/privacy");

        // Closed, the screen is no longer held by the app.
        about.onBackPressed();
        // Robolectric does not run the lifecycle steps that follow finish on its own, so pause,
        // stop and destroy are driven here before the list is checked.
        controller.pause().stop().destroy();
        assertFalse(App.getInstance().getAppData().getmActivityList().contains(about));
    }
}

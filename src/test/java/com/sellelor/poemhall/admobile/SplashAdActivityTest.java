/*
 * Drives SplashAdActivity along both launch paths by presetting the two preference flags it reads,
 * then checks which dialog appears, which permission is requested and which activity starts next.
 * On a first launch, agreeing in either consent dialog clears sp_key_is_first and requests
 * READ_PHONE_STATE, and either answer to that request leads to TabMainActivity. Later launches
 * show no dialog and reach TabMainActivity whether the ad switch is on or off.
 */
package com.sellelor.poemhall.admobile;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.dialog.PermissionTipDialog;
import com.sellelor.poemhall.dialog.PermissionTipDialog2;
import com.sellelor.poemhall.ui.maingsc.activiity.TabMainActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.WebActivity;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SplashAdActivityTest {

    /**
     * This is the application of the sandbox that runs the current test, so the preference writes
     * below go to that test's storage.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** SharedPreferencesHelper is a process-wide singleton: each test sets the flags it starts from. */
    private SplashAdActivity launch(boolean first, boolean adv) {
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_first", first);
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_adv", adv);
        // setup() runs create, start, post-create, resume and visible, so everything the activity
        // schedules during start-up is queued before the idle below.
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // One second of looper time covers the 1 s delays that the test comments describe, so the
        // consent dialog or the jump to the main screen has fired by the time of return.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        return splash;
    }

    private static String nextScreen(SplashAdActivity splash) {
        // Each call consumes one started intent, and null means no activity was started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Job 1: the consent sheet after 1 s; agreeing clears the flag, asks READ_PHONE_STATE, and granted opens the main screen. */
    @Test
    public void firstLaunchAgreeAsksPhoneStateThenOpensMainScreen() {
        SplashAdActivity splash = launch(true, false);
        Dialog sheet = AppTestSupport.showingDialog();
        // instanceof is false for null, so this also fails when no dialog is showing.
        assertTrue(sheet instanceof PermissionTipDialog);

        sheet.findViewById(R.id.tvAgree).performClick();
        // Reading with a default of true proves the flag was written as false, not merely left
        // unset.
        assertFalse(SharedPreferencesHelper.getInstance(app).getBoolean("sp_key_is_first", true));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);

        // Robolectric does not answer permission requests itself, so the grant is recorded on the
        // shadow app and the result callback is called by hand below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(TabMainActivity.class.getName(), nextScreen(splash));
    }

    /** Job 1: disagreeing shows the second sheet, whose agree goes on; the links open WebActivity. */
    @Test
    public void firstLaunchDisagreeShowsSecondSheetAndLinksOpenWebPages() {
        SplashAdActivity splash = launch(true, false);
        Dialog sheet = AppTestSupport.showingDialog();
        TextView content = sheet.findViewById(R.id.tvContent);
        // The consent text must be a Spanned with exactly two ClickableSpans; the cast throws if
        // it is plain text.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Only the first link is clicked, with the TextView as the widget argument, in the way a
        // link movement method would pass it.
        links[0].onClick(content);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.poemhall.example/protocol", web.getStringExtra("url"));

        // Cancelling the first dialog must leave PermissionTipDialog2 as the latest showing
        // dialog.
        sheet.findViewById(R.id.tvCancel).performClick();
        Dialog second = AppTestSupport.showingDialog();
        assertTrue(second instanceof PermissionTipDialog2);
        second.findViewById(R.id.tvAgree).performClick();
        assertFalse(SharedPreferencesHelper.getInstance(app).getBoolean("sp_key_is_first", true));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);

        // Denied, the permission still lets the app go on to the main screen.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(TabMainActivity.class.getName(), nextScreen(splash));
    }

    /** Job 2: later launches with the ad switch off open the main screen after 1 s. */
    @Test
    public void laterLaunchWithoutAdOpensMainScreen() {
        SplashAdActivity splash = launch(false, false);
        // A later launch shows no dialog; this assertEquals against null works like assertNull.
        assertEquals(null, AppTestSupport.showingDialog());
        assertEquals(TabMainActivity.class.getName(), nextScreen(splash));
    }

    /** Job 2: with the ad switch on the splash ad is requested; no ad comes, so the main screen opens. */
    @Test
    public void laterLaunchWithAdSwitchOnFallsBackToMainScreen() {
        // The grant comes before launch, so the ad path finds READ_PHONE_STATE already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashAdActivity splash = launch(false, true);
        // With the ad switch on, the same TabMainActivity start is expected within the 1 s idle in
        // launch.
        assertEquals(TabMainActivity.class.getName(), nextScreen(splash));
    }
}

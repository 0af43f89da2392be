/*
 * Builds screens directly with the extras they read and checks what each one shows, then runs both
 * splash activities to see where they lead. Main-looper time is moved forward by fixed amounts
 * with idleFor, and the next screen is read from each activity's shadow. For the first-run splash
 * the order matters: the tip dialog appears, the user agrees, permissions are requested, the
 * result callback runs, and only after more looper time does the main screen start.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.dialog.PermissionTipDialog;
import com.sellelor.poemhall.ui.chengyu.activity.ChengyuActivity;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: the small screens nothing in the app opens, started with the extras their code reads. */
@RunWith(AppTestRunner.class)
public class OtherScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.titlebar_midtitle)).getText().toString();
    }

    /**
     * Returns the class name of the next started activity, null if there is none, or the whole
     * intent's text when it has no component, as with the system permission request.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.toString() : next.getComponent().getClassName();
    }

    @Test
    public void webTextHistorySearchAndChengyuScreensShowTheirContent() {
        // The extra holds two HTML paragraphs; the text view shows them with a blank line between,
        // and trim drops the whitespace at the end.
        Intent text = new Intent(app, WebTextActivity.class).putExtra("description", "<p>静夜思</p><p>床前明月光</p>");
        WebTextActivity web = Robolectric.buildActivity(WebTextActivity.class, text).setup().get();
        assertEquals("静夜思\n\n床前明月光", ((TextView) web.findViewById(R.id.tvContent)).getText().toString().trim());

        assertEquals("历史", title(Robolectric.buildActivity(HistoryActivity.class).setup().get()));
        // For the search screen, only the inflation of its list container is checked.
        assertTrue(Robolectric.buildActivity(PoemSearchActivity.class).setup().get().findViewById(R.id.poem_list_container) != null);

        // Clearing the cached author list makes the categories come from the server, three of
        // them, as the assertion message says.
        SharedPreferencesHelper.getInstance(app).putObject("sp_key_author_list", null);
        ChengyuActivity chengyu = Robolectric.buildActivity(ChengyuActivity.class).setup().get();
        ListView dynasties = chengyu.findViewById(R.id.lvMainCategory);
        assertTrue("dynasties from the server", AppTestSupport.idleUntil(() -> dynasties.getAdapter().getCount() == 3));
    }

    @Test
    public void bothSplashesEndInMainScreen() {
        SplashActivity plain = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Half a second of looper time is enough for the plain splash to start the main screen and
        // finish itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(TabMainActivity.class.getName(), nextScreen(plain));
        assertTrue(plain.isFinishing());

        // With the first-run flag false, the other splash goes straight to the main screen after a
        // second.
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_first", false);
        com.sellelor.poemhall.ui.maingsc.adactivity.SplashActivity later =
                Robolectric.buildActivity(com.sellelor.poemhall.ui.maingsc.adactivity.SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(TabMainActivity.class.getName(), nextScreen(later));

        // With the flag true, the permission tip dialog is showing after 800 ms instead.
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_first", true);
        com.sellelor.poemhall.ui.maingsc.adactivity.SplashActivity first =
                Robolectric.buildActivity(com.sellelor.poemhall.ui.maingsc.adactivity.SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        Dialog sheet = AppTestSupport.showingDialog();
        assertTrue(sheet instanceof PermissionTipDialog);
        sheet.findViewById(R.id.tvAgree).performClick();
        // Agreeing clears the first-run flag, so a later launch takes the direct path checked
        // above.
        assertFalse(SharedPreferencesHelper.getInstance(app).getBoolean("sp_key_is_first", true));
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        // The first permission requested is READ_PHONE_STATE; the result below reports three grant
        // codes.
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Robolectric shows no system permission dialog, so the grant is recorded on the shadow
        // application and the result callback is called directly.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Robolectric records the permission request as a started activity, so that intent comes
        // out first, and the main screen appears only after another second.
        assertTrue("the system permission sheet, not yet the main screen", nextScreen(first).contains("REQUEST_PERMISSIONS"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(TabMainActivity.class.getName(), nextScreen(first));
    }
}

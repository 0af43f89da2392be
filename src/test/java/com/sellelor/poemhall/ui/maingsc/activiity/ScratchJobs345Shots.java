package com.sellelor.poemhall.ui.maingsc.activiity;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ScratchJobs345Shots {
    @Test
    public void shots() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getInstance(app).putBoolean2("sp_key_is_adv", false);
        AppTestRunner.backend().setLatestVersionCode(2);
        TabMainActivity a = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> AppTestSupport.showingDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppTestSupport.screenshot(a, new File("/tmp/shots345/upgrade.png"));
        AppTestSupport.showingDialog().findViewById(com.sellelor.poemhall.R.id.ivClose).performClick();
        AppTestRunner.backend().setLatestVersionCode(1);
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(com.sellelor.poemhall.R.id.tabs)).getChildAt(0);
        for (int i = 0; i < 3; i++) {
            strip.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            List<String> t = new ArrayList<>();
            AppTestSupport.collectTexts(a.getWindow().getDecorView(), t);
            System.out.println("TAB " + i + ": " + t);
            AppTestSupport.screenshot(a, new File("/tmp/shots345/tab" + i + ".png"));
        }
    }
}

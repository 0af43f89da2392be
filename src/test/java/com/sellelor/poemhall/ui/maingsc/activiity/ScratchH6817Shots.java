package com.sellelor.poemhall.ui.maingsc.activiity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.GscAuthor;
import com.sellelor.poemhall.been.GscPoem;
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
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchH6817Shots {
    private void shot(Activity a, String name) throws Exception {
        AppTestSupport.idleUntil(() -> false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> t = new ArrayList<>();
        AppTestSupport.collectTexts(a.getWindow().getDecorView(), t);
        System.out.println("SHOT " + name + ": " + t);
        AppTestSupport.screenshot(a, new File("/tmp/shots6817/" + name + ".png"));
    }

    private Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void shots() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shot(Robolectric.buildActivity(PoemMainActivity.class, intent(PoemMainActivity.class).putExtra("title", "古诗词")).setup().get(), "poemmain");
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putObject("sp_key_author_list", null);
        shot(Robolectric.buildActivity(PoemAuthorActivity.class, intent(PoemAuthorActivity.class).putExtra("title", "作者")).setup().get(), "authors");
        GscAuthor au = new GscAuthor();
        au.setName("李白");
        au.setDynasty("唐");
        shot(Robolectric.buildActivity(PoemListActivity.class, intent(PoemListActivity.class).putExtra("author", au)).setup().get(), "poemlist");
        GscPoem p = new GscPoem();
        p.setId(1);
        p.setTitle("观沧海");
        PoemDetailActivity d = Robolectric.buildActivity(PoemDetailActivity.class, intent(PoemDetailActivity.class).putExtra("poem", p)).setup().get();
        shot(d, "poemdetail");
        d.findViewById(com.sellelor.poemhall.R.id.ibRightSecondMenu).performClick();
        android.app.Dialog dlg = AppTestSupport.showingDialog();
        android.widget.ImageView qr = dlg.findViewById(com.sellelor.poemhall.R.id.qrcode);
        AppTestSupport.idleUntil(() -> qr.getDrawable() != null);
        System.out.println("QRDBG " + qr.getDrawable() + " " + qr.getWidth());
        File cache = d.getExternalCacheDir();
        for (File f : cache.getParentFile().listFiles()) {
            if (!f.getName().contains("qrshare")) continue;
            try { System.out.println("QRDBG stream " + android.graphics.BitmapFactory.decodeStream(new java.io.FileInputStream(f))); } catch (Throwable e) { System.out.println("QRDBG stream fail " + e); }
            try { byte[] b = java.nio.file.Files.readAllBytes(f.toPath()); System.out.println("QRDBG bytes " + android.graphics.BitmapFactory.decodeStream(new java.io.ByteArrayInputStream(b))); } catch (Throwable e) { System.out.println("QRDBG bytes fail " + e); }
            try { System.out.println("QRDBG cr " + d.getContentResolver().openInputStream(android.net.Uri.fromFile(f))); } catch (Throwable e) { System.out.println("QRDBG cr fail " + e); }
        }
        shot(d, "poemshare");
        shot(Robolectric.buildActivity(ChengyuListActivity.class).setup().get(), "chengyulist");
        Chengyu c = new Chengyu();
        c.setId(26);
        c.setTitle("锲而不舍");
        shot(Robolectric.buildActivity(ChengyuDetailActivity.class, intent(ChengyuDetailActivity.class).putExtra("chengyu", c)).setup().get(), "chengyudetail");
    }
}

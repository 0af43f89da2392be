/*
 * Starts the web essay screen with a Chapter that holds only id 1. It checks that the WebView
 * receives, through loadDataWithBaseURL, an HTML page with the title as an h3 heading and a line
 * of the essay.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.webkit.WebView;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.Chapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MeiwenWebActivityTest {

    /** Job 18: the essay from meiwen/getDetailById, title and content, loaded into the WebView as a page. */
    @Test
    public void loadsEssayAsWebPage() {
        Chapter chapter = new Chapter();
        chapter.setId(1);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MeiwenWebActivity.class).putExtra("meiwen", chapter);
        MeiwenWebActivity essay = Robolectric.buildActivity(MeiwenWebActivity.class, start).setup().get();
        WebView web = essay.findViewById(R.id.web);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; the record stays
        // null until the screen has built its page.
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        // The loaded HTML doubles as the failure message, so a mismatch prints what the WebView
        // received.
        assertTrue(page.data, page.data.contains("<h3>陋室铭</h3>") && page.data.contains("山不在高，有仙则名。"));
    }
}

/*
 * Checks that ShijieWebActivity, started with a Shijie carrying only id 3, fetches that item's
 * detail and renders it as HTML in its WebView.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.Shijie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ShijieWebActivityTest {

    /** Job 19: the news item from shijie/getDetailById loaded into the WebView as a page. */
    @Test
    public void loadsNewsItemAsWebPage() {
        // Gson fills only the id and leaves every other field at its default, so the page text can
        // come only from the detail request.
        Shijie item = new Gson().fromJson("{\"id\":3}", Shijie.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShijieWebActivity.class).putExtra("shijie", item);
        ShijieWebActivity news = Robolectric.buildActivity(ShijieWebActivity.class, start).setup().get();
        WebView web = news.findViewById(R.id.web);
        // loadDataWithBaseURL is recorded only once the detail has arrived, so the test waits for
        // the shadow to hold a value. Its data field is the HTML string that was passed.
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The page is the assertion message, so a failure prints the HTML that was actually
        // loaded.
        assertTrue(page, page.contains("<h3>端午节与粽子</h3>") && page.contains("端午节在农历五月初五"));
    }
}

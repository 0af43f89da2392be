/*
 * Opens the essay screen with a Chapter that carries only an id and a title, waits for the body
 * text to appear, and checks the title bar. It then clicks the right menu button and expects
 * WeixinShareDialog to be the dialog showing.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.widget.TextView;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.Chapter;
import com.sellelor.poemhall.dialog.WeixinShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class MeiwenDetailActivityTest {

    /** Job 18: the essay from meiwen/getDetailById as text under its title; share opens the share sheet. */
    @Test
    public void showsEssayTextAndShares() {
        Chapter chapter = new Chapter();
        chapter.setId(2);
        chapter.setTitle("爱莲说");
        // The Chapter is passed as the "meiwen" extra; only id 2 and the title are set, so the
        // body must come from the screen's own load.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MeiwenDetailActivity.class).putExtra("meiwen", chapter);
        MeiwenDetailActivity essay = Robolectric.buildActivity(MeiwenDetailActivity.class, start).setup().get();
        TextView text = essay.findViewById(R.id.tvDesc);
        // Only the start of the text is matched, so the rest of the essay's layout can change
        // without breaking the test.
        assertTrue(AppTestSupport.idleUntil(() -> text.getText().toString().startsWith("水陆草木之花")));
        assertEquals("爱莲说", ((TextView) essay.findViewById(R.id.titlebar_midtitle)).getText().toString());

        essay.findViewById(R.id.ibRigthFirstMenu).performClick();
        assertTrue(AppTestSupport.showingDialog() instanceof WeixinShareDialog);
    }
}

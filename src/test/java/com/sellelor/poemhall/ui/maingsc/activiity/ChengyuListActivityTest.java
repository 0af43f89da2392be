/*
 * Checks the idiom list against the backend that AppTestRunner starts: the first rows, paging up
 * to 26 items, and opening the first row's detail. It also checks the record that opening writes,
 * the favourite star on the current idiom and its neighbour, and the toast the share sheet gives.
 * Records are read straight from CacheRepository.findRecord(id, a, b): opening writes one with a =
 * 1, and starring writes one with a = 2.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.Record;
import com.sellelor.poemhall.presenter.CacheRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.sellelor.poemhall.ui.maingsc.activiity.PoemDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ChengyuListActivityTest {

    /** Job 17: the idiom list pages from the server; a row opens its detail, which steps to its neighbours and stores favourites as idioms. */
    @Test
    public void listOpensIdiomDetailWithNeighboursAndFavourite() {
        CacheRepository records = new CacheRepository(RuntimeEnvironment.getApplication());
        // Only the a = 2 records of ids 25 and 26 are deleted, so each run starts with nothing
        // starred; the a = 1 record is only checked for presence.
        for (int id : new int[]{25, 26}) {
            Record old = records.findRecord(id, 2, 2);
            if (old != null) records.delete(old);
        }

        ChengyuListActivity list = Robolectric.buildActivity(ChengyuListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows arrive asynchronously from the backend, so the test waits for a first child instead
        // of asserting right after setup.
        assertTrue(AppTestSupport.idleUntil(() -> rows.getChildCount() > 0));
        assertEquals("锲而不舍", text(rows.getChildAt(0), R.id.tvTitle));
        assertEquals("qiè ér bù shě", text(rows.getChildAt(0), R.id.tvPinyin));
        // Scrolling near the end of the loaded rows is expected to append a further page until the
        // adapter holds all 26 idioms.
        rows.scrollToPosition(19);
        assertTrue(AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 26));

        rows.scrollToPosition(0);
        // Scrolling back is settled by layout, so the wait ensures child 0 is adapter position 0
        // before it is tapped.
        AppTestSupport.idleUntil(() -> rows.getChildAdapterPosition(rows.getChildAt(0)) == 0);
        PoemMainActivityTest.tap(rows.getChildAt(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ChengyuDetailActivity.class.getName(), open.getComponent().getClassName());
        // The first row carries id 26; btnNext later shows id 25, so "next" steps to the lower id
        // here.
        assertEquals(26, ((Chengyu) open.getSerializableExtra("chengyu")).getId());

        ChengyuDetailActivity detail = Robolectric.buildActivity(ChengyuDetailActivity.class, open).setup().get();
        View root = detail.getWindow().getDecorView();
        // Detail text is filled in after a load, so the title is polled until it is non-empty.
        assertTrue(AppTestSupport.idleUntil(() -> text(root, R.id.tvGscTitle).length() > 0));
        assertEquals("qiè ér bù shě", text(root, R.id.tvGscTitle));
        assertEquals("锲而不舍", text(root, R.id.tvGscPoem));
        // The two ideographic spaces at the front are part of the expected text.
        assertEquals("　　不停地雕刻，比喻有恒心，有毅力。", text(root, R.id.tvGscTranslation));
        assertEquals("　　《荀子·劝学》", text(root, R.id.tvGscAnnotation));
        assertEquals("　　学习贵在锲而不舍。", text(root, R.id.tvGscBackDrop));
        // Merely opening the detail must already have written the a = 1 record.
        assertNotNull(records.findRecord(26, 1, 2));

        // The star is fetched once and reused after navigation below.
        View star = detail.getTitleBar().getRightFirstButton();
        star.performClick();
        assertNotNull(records.findRecord(26, 2, 2));
        // Starring writes the record with b = 2 and none with b = 1, the two values the favourites
        // test gives to idioms and poems.
        assertNull(records.findRecord(26, 2, 1));

        // The star acts on the idiom shown after stepping to the next one.
        detail.findViewById(R.id.btnNext).performClick();
        // Navigation reloads the same views, so the test waits for the new idiom's text rather
        // than a new screen.
        assertTrue(AppTestSupport.idleUntil(() -> text(root, R.id.tvGscPoem).equals("温故知新")));
        star.performClick();
        assertNotNull(records.findRecord(25, 2, 2));
        assertNotNull(records.findRecord(26, 2, 2));
        // A second click on the same idiom removes its favourite, so the star toggles.
        star.performClick();
        assertNull(records.findRecord(25, 2, 2));
        detail.findViewById(R.id.btnPre).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> text(root, R.id.tvGscPoem).equals("锲而不舍")));
        star.performClick();
        assertNull(records.findRecord(26, 2, 2));

        // Share: WeChat is not installed, so the sheet says so.
        detail.findViewById(R.id.ibRightSecondMenu).performClick();
        // The share dialog must be the latest showing one; if showingDialog returned null here,
        // this line would throw NullPointerException.
        AppTestSupport.showingDialog().findViewById(R.id.item_friend).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}

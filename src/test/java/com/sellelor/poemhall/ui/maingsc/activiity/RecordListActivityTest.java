/*
 * Runs the idiom list screen (contentType 2) against the server. A first page has 20 rows,
 * scrolling to the end appends a second page for 26 in all, and a pull-to-refresh goes back to 20.
 * A tap on the top row opens SimpleInfoDetailActivity. On that screen, next and previous move
 * through the list, the first menu button adds a favourite record and the second opens the share
 * dialog.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.dialog.WeixinShareDialog;
import com.sellelor.poemhall.presenter.CacheRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class RecordListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void tapRow(RecyclerView list, int position) {
        // findViewByPosition returns null for a row that is not laid out, so callers scroll and
        // wait before tapping.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the RecyclerView itself, at the row's centre in the list's coordinates,
        // so the list's own touch handling decides which row was tapped.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 9: idioms page in from the server (newest first), load more, pull to refresh; a tap opens the detail with previous/next, favourite and share. */
    @Test
    public void idiomListPagesAndOpensDetail() {
        Intent start = new Intent(app, RecordListActivity.class).putExtra("title", "成语大全").putExtra("contentType", 2);
        RecordListActivity list = Robolectric.buildActivity(RecordListActivity.class, start).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 20));

        rows.scrollToPosition(19);
        // Scrolling to the last of the 20 rows loads more; a total of 26 means the second page
        // held 6 rows.
        assertTrue("load more appends the second page", AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 26));

        // SwipeRefreshLayout has no public getter for its listener, so the private field mListener
        // is read by reflection and called the way a pull would call it.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(list.findViewById(R.id.swipeRefreshLayout), "mListener");
        pull.onRefresh();
        // The refresh replaces the rows with the first page, dropping the six appended ones.
        assertTrue("a pull reloads the first page", AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 20));

        rows.scrollToPosition(0);
        // tapRow needs row 0 laid out after the scroll back to the top.
        AppTestSupport.idleUntil(() -> rows.getLayoutManager().findViewByPosition(0) != null);
        tapRow(rows, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SimpleInfoDetailActivity.class.getName(), open.getComponent().getClassName());
        // With newest first, the top row carries id 26.
        assertEquals(26, ((BaseModel) open.getSerializableExtra("dataItem")).getId());

        SimpleInfoDetailActivity detail = Robolectric.buildActivity(SimpleInfoDetailActivity.class, open).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> "锲而不舍".equals(text(detail, R.id.tvGscPoem))));
        assertEquals("成语详解", text(detail, R.id.titlebar_midtitle));
        // As with poems, 1 as the second argument marks a history record; the third argument, 2,
        // matches the idioms' contentType.
        assertNotNull("history recorded", new CacheRepository(detail).findRecord(26, 1, 2));

        detail.findViewById(R.id.btnNext).performClick();
        // Next shows the idiom from the row below, and previous goes back to the first one.
        assertTrue("next is the row below", AppTestSupport.idleUntil(() -> "温故知新".equals(text(detail, R.id.tvGscPoem))));
        detail.findViewById(R.id.btnPre).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "锲而不舍".equals(text(detail, R.id.tvGscPoem))));

        CacheRepository cache = new CacheRepository(detail);
        // Removes any favourite left from an earlier run so that the click below adds one.
        if (cache.findRecord(26, 2, 2) != null) {
            cache.delete(cache.findRecord(26, 2, 2));
        }
        detail.findViewById(R.id.ibRigthFirstMenu).performClick();
        assertNotNull("favourite saved", cache.findRecord(26, 2, 2));
        // The menu button's drawable must be the one created from icon_favorite, read through
        // Robolectric's drawable shadow.
        assertEquals(R.drawable.icon_favorite,
                shadowOf(((ImageButton) detail.findViewById(R.id.ibRigthFirstMenu)).getDrawable()).getCreatedFromResId());

        // The second menu button opens the share sheet.
        detail.findViewById(R.id.ibRightSecondMenu).performClick();
        assertTrue(AppTestSupport.showingDialog() instanceof WeixinShareDialog);
    }
}

/*
 * Walks from the main screen's 乐学 tab into the 古诗词 channel, then through the tag lists of
 * PoemMainActivity to a poem detail and the author screen. A helper sends a touch down and up at a
 * view's centre, and a row counter leaves out list headers and footers. The test ends by
 * recreating the activity and counting its top-level fragments.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.GscPoem;
import com.sellelor.poemhall.ui.maingsc.fragment.TabLeXueFragment;
import com.sellelor.poemhall.ui.maingsc.fragment.TabPoemListFragment;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PoemMainActivityTest {

    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // The centre is worked out from left and top, which are in the parent's coordinates, so
        // the events are sent to the parent rather than the view.
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static int rows(ListView list) {
        // A ListView adapter's count includes its header and footer views, so they are subtracted
        // to count only poem rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Job 6: 古诗词 on the 乐学 tab opens the tag tabs; a tag's list comes from the server, a row opens the poem, the title button the authors. */
    @Test
    public void channelOpensPoemTagsWhoseListsOpenPoemsAndAuthors() {
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("sp_key_is_adv", false);
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        TabLeXueFragment lexue = null;
        // Finds the 乐学 fragment among the fragments the main screen holds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabLeXueFragment) lexue = (TabLeXueFragment) f;
        }
        RecyclerView channels = lexue.getView().findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> channels.getChildCount() > 0);
        // The first channel must be 古诗词, as the title check below confirms.
        tap(channels.getChildAt(0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PoemMainActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<PoemMainActivity> controller = Robolectric.buildActivity(PoemMainActivity.class, open).setup();
        PoemMainActivity poems = controller.get();
        assertEquals("古诗词", ((TextView) poems.findViewById(R.id.titlebar_midtitle)).getText().toString());
        TabPoemListFragment first = null;
        // The tag tabs sit in the child fragment manager of the activity's first fragment; the
        // first TabPoemListFragment there is the first tag's list.
        for (Fragment f : poems.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (first == null && f instanceof TabPoemListFragment) first = (TabPoemListFragment) f;
        }
        ListView list = first.getView().findViewById(R.id.observableListView);
        // The adapter may still be null before data arrives, so it is checked before rows are
        // counted.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && rows(list) > 0));
        for (int i = 0; i < rows(list); i++) {
            // Every poem in the first tag's list must have "t春," in its tag string, which ties
            // this list to the 春 tag.
            assertTrue(((GscPoem) list.getAdapter().getItem(i)).getTag().contains("t春,"));
        }

        // performItemClick runs the list's item-click handling for position 0 directly, with no
        // touch events.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(poems).getNextStartedActivity();
        assertEquals(PoemDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The poem passed on must be the adapter's item 0, compared by id.
        assertEquals(((GscPoem) list.getAdapter().getItem(0)).getId(), ((GscPoem) detail.getSerializableExtra("poem")).getId());

        poems.getTitleBar().getRightFirstButton().performClick();
        Intent authors = shadowOf(poems).getNextStartedActivity();
        assertEquals(PoemAuthorActivity.class.getName(), authors.getComponent().getClassName());
        // The author button passes the "title" extra that PoemAuthorActivity shows.
        assertEquals("作者", authors.getStringExtra("title"));

        // Turned, the screen keeps the one tags fragment the fragment manager restores.
        controller.recreate();
        // After recreate only one fragment sits in the top-level manager, so the screen does not
        // add a second tags fragment next to the restored one.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}

/*
 * Seeds the local database directly with 23 favourites and one history record for a signed-in
 * account, then opens FavoriteActivity from the two personal-tab rows. It checks a first page of
 * 20 rows below a footer, newest-first order by stored time, and load-more triggered by touch
 * drags. It also checks which detail activity and extras a tap starts for a poem and for an idiom,
 * and it clears the account at the end so later tests start logged out.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.FavoriteRecord;
import com.sellelor.poemhall.been.HistoryRecord;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.sellelor.poemhall.ui.maingsc.fragment.TabPersonalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.DbManager;
import org.xutils.x;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class FavoriteActivityTest {

    private static String rowTitle(ListView list, int position) {
        // Builds a fresh row from the adapter for the position, with null as convertView, so
        // titles can be read for rows that are off screen without reusing a visible row.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tvPoemTitle)).getText().toString();
    }

    /** A finger drawn up the list, as a user scrolls to its end. */
    private static void dragUp(ListView list) {
        float x = list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px above the bottom and moves up in ten 20 ms steps to 10 px from the
        // top; e.g. a 500 px list goes from y 490 to 10 in steps of 48 px.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, list.getHeight() - 10, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, list.getHeight() - 10 - step * (list.getHeight() - 20) / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 10, 0));
        // Two seconds of looper time let the fling, and any load-more request the scroll sets off,
        // be posted and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Finds TabPersonalFragment among the attached fragments; if none is attached, personal stays
     * null and the click throws NullPointerException.
     */
    private static FavoriteActivity open(TabMainActivity main, int entryId) {
        TabPersonalFragment personal = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabPersonalFragment) personal = (TabPersonalFragment) f;
        }
        personal.getView().findViewById(entryId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FavoriteActivity.class, next).setup().get();
    }

    /** Job 13: the personal tab's favourites and history list the local records newest first, 20 a page; a tap opens the item again. */
    @Test
    public void favouritesAndHistoryListNewestFirstAndReopen() throws Exception {
        Account account = new Account();
        account.setId(7);
        account.setPhone("13900000013");
        App.getInstance().setAccount(account);
        CacheRepository cache = new CacheRepository(App.getInstance());
        // The DaoConfig is read from CacheRepository's private static field by reflection, so the
        // test opens the same xUtils DbManager and can empty both tables.
        DbManager db = x.getDb(ReflectionHelpers.getStaticField(CacheRepository.class, "database"));
        db.delete(FavoriteRecord.class);
        db.delete(HistoryRecord.class);
        for (int i = 1; i <= 22; i++) {
            // Idiom favourites 1 to 22 get times 1001 to 1022, so 成语22 is the newest idiom and 成语1
            // the oldest.
            cache.save(new FavoriteRecord(i, "成语" + i, 2, 1000L + i));
        }
        // Time 5000 is newer than every idiom, so this poem is expected in row 0.
        cache.save(new FavoriteRecord(1, "观沧海", 1, 5000L));
        cache.save(new HistoryRecord(3, "画蛇添足", 2, 9000L));

        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        FavoriteActivity favourites = open(main, R.id.layoutFavorite);
        ListView list = favourites.findViewById(R.id.observableListView);
        assertEquals("我的收藏", ((TextView) favourites.findViewById(R.id.titlebar_midtitle)).getText().toString());
        // The footer is subtracted because the ListView adapter count includes footer views; 20 is
        // the first page of the 23 records.
        assertEquals(20, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("观沧海", rowTitle(list, 0));
        assertEquals("成语22", rowTitle(list, 1));

        // At most five drags are made, and the loop stops as soon as all 23 data rows are present.
        for (int i = 0; i < 5 && list.getAdapter().getCount() - list.getFooterViewsCount() < 23; i++) {
            dragUp(list);
        }
        assertTrue("load more brings the last page",
                AppTestSupport.idleUntil(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 23));
        // Position 22 is the last of 23 rows, the oldest record with time 1001.
        assertEquals("成语1", rowTitle(list, 22));

        shadowOf(list).performItemClick(0);
        Intent poem = shadowOf(favourites).getNextStartedActivity();
        assertEquals(PoemDetailActivity.class.getName(), poem.getComponent().getClassName());
        // Row 0 is the poem with id 1, opened in PoemDetailActivity under the "poem" extra.
        assertEquals(1, ((BaseModel) poem.getSerializableExtra("poem")).getId());
        shadowOf(list).performItemClick(1);
        Intent idiom = shadowOf(favourites).getNextStartedActivity();
        assertEquals(SimpleInfoDetailActivity.class.getName(), idiom.getComponent().getClassName());
        assertTrue(idiom.getSerializableExtra("dataItem") instanceof Chengyu);
        assertEquals(22, ((BaseModel) idiom.getSerializableExtra("dataItem")).getId());
        // The default of true makes this prove that isShowBottom was set to false, not just left
        // out.
        assertFalse(idiom.getBooleanExtra("isShowBottom", true));

        FavoriteActivity history = open(main, R.id.layoutHistory);
        ListView historyList = history.findViewById(R.id.observableListView);
        // The home tab's first card is seen (and recorded) now; the idiom seen earlier comes last.
        int last = historyList.getAdapter().getCount() - historyList.getFooterViewsCount() - 1;
        // The last position is counted from the end, so the check does not depend on how many
        // records opening TabMainActivity adds.
        assertEquals("画蛇添足", rowTitle(historyList, last));
        shadowOf(historyList).performItemClick(last);
        assertEquals(3, ((BaseModel) shadowOf(history).getNextStartedActivity().getSerializableExtra("dataItem")).getId());
        // The account is cleared only when every assertion above has passed.
        App.getInstance().setAccount(null);
    }
}

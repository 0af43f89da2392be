/*
 * Tests the home card list on the first tab. launchHome goes through the splash to the main
 * screen, finds TabHomeCardFragment and waits until its RecyclerView has cards. clearedRecords
 * deletes the quote records (contentType 4) for ids 1 to 30 with opType 1, which the tests read as
 * history, and opType 2, which they read as favourite. drag sends a finger gesture, and card and
 * shownPosition read the list's state. Together these check history records, paging, refresh, and
 * the login gate on star and share.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.admobile.SplashAdActivity;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.been.Record;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.dialog.WeixinShareDialog;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.sellelor.poemhall.ui.maingsc.activiity.LoginActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.TabMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TabHomeCardFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by launchHome; the tests read the intents the activity started from it.
     */
    private TabMainActivity main;

    /** The launcher, on a later launch with the ad switch off, opens the main screen; tab 1 is the home cards. */
    private RecyclerView launchHome() {
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_first", false);
        SharedPreferencesHelper.getInstance(app).putBoolean("sp_key_is_adv", false);
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(TabMainActivity.class, next).setup().get();
        Fragment home = null;
        // The last TabHomeCardFragment found is used. If there is none, home stays null and the
        // next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabHomeCardFragment) home = f;
        }
        RecyclerView cards = home.getView().findViewById(R.id.recyclerView);
        // The wait ends once the first cards arrive; the extra idle lets the rows lay out so
        // getChildAt and views are ready.
        assertTrue(AppTestSupport.idleUntil(() -> cards.getAdapter().getItemCount() > 0));
        shadowOf(getMainLooper()).idle();
        return cards;
    }

    /** The records database outlives a test: the quotes' history and favourites are cleared before each. */
    private CacheRepository clearedRecords() {
        CacheRepository records = new CacheRepository(app);
        // Only ids 1 to 30 are cleared; records for other ids survive between tests.
        for (int id = 1; id <= 30; id++) {
            for (int opType = 1; opType <= 2; opType++) {
                Record old = records.findRecord(id, opType, 4);
                if (old != null) records.delete(old);
            }
        }
        return records;
    }

    private static BaseModel card(RecyclerView cards, int position) {
        // The adapter is cast raw and its items to BaseModel, so any other item type throws here.
        return (BaseModel) ((BaseQuickAdapter) cards.getAdapter()).getItem(position);
    }

    private static int shownPosition(RecyclerView cards) {
        // This is the adapter position of the first attached row; with one card per screen, that
        // is the card being shown.
        return cards.getChildAdapterPosition(cards.getChildAt(0));
    }

    /** A finger drag on the view: from (x, fromY) to (x, toY) in 10 moves. */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move covers a tenth of the distance, 16 ms apart. The finger lifts at 200 ms,
            // and the 1.5 s idle lets the list snap.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** Job 4: quotes from the server one card per swipe, each card seen in the history; load more; pull to refresh. */
    @Test
    public void cardsSwipeOneByOneIntoHistoryLoadMoreAndRefresh() {
        App.getInstance().setAccount(null);
        CacheRepository records = clearedRecords();
        RecyclerView cards = launchHome();
        BaseModel first = card(cards, 0);
        assertEquals(4, first.getContentType());
        // The first card is recorded as history (opType 1) just by being shown, with no account
        // set.
        assertNotNull(records.findRecord(first.getId(), 1, 4));

        // An upward drag of half the height, from 80% to 30%, moves exactly one card, so position
        // 1 is shown and recorded.
        drag(cards, cards.getHeight() * 0.8f, cards.getHeight() * 0.3f);
        BaseModel second = card(cards, 1);
        assertEquals(1, shownPosition(cards));
        assertNotNull(records.findRecord(second.getId(), 1, 4));

        // Jumping to the last item triggers load more; more than 20 items means a second page was
        // appended.
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        assertTrue(AppTestSupport.idleUntil(() -> cards.getAdapter().getItemCount() > 20));

        cards.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        // The list's direct parent is the SwipeRefreshLayout.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) cards.getParent();
        // A downward drag from 10% to 90% of the height while at the top starts the refresh
        // spinner.
        drag(pull, pull.getHeight() * 0.1f, pull.getHeight() * 0.9f);
        assertTrue(pull.isRefreshing());
        // The spinner's view animation does not run on the JVM (robolectric/robolectric#5375): its end,
        // which tells the refresh listener, is played here.
        ReflectionHelpers.<Animation.AnimationListener>getField(pull, "mRefreshListener").onAnimationEnd(null);
        // The refresh replaces the list with a single page of 20 cards and stops the spinner.
        assertTrue(AppTestSupport.idleUntil(() -> cards.getAdapter().getItemCount() == 20 && !pull.isRefreshing()));
    }

    /** Job 4: star and share send a signed-out user to LoginActivity; signed in, the star keeps the card shown; signing out leaves no star on the next card. */
    @Test
    public void starAndShareNeedLoginAndStarFollowsTheCardShown() {
        App.getInstance().setAccount(null);
        CacheRepository records = clearedRecords();
        RecyclerView cards = launchHome();
        View shown = cards.getChildAt(0);
        // getNextStartedActivity takes each intent as it is read, so the second check sees the
        // share tap's own intent.
        shown.findViewById(R.id.ivStar).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shown.findViewById(R.id.ivShare).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Account account = new Account();
        // An Account with only an id set is enough for the star and share taps to go through
        // instead of opening login.
        account.setId(4001);
        App.getInstance().setAccount(account);
        BaseModel first = card(cards, 0);
        shown.findViewById(R.id.ivStar).performClick();
        shadowOf(getMainLooper()).idle();
        // The star both stores a favourite record (opType 2) and marks the model, which keeps the
        // shown card in step.
        assertNotNull(records.findRecord(first.getId(), 2, 4));
        assertTrue(first.isFavorite());
        shown.findViewById(R.id.ivShare).performClick();
        assertTrue(AppTestSupport.showingDialog() instanceof WeixinShareDialog);
        // The share dialog is dismissed so no dialog is left showing for the steps below.
        AppTestSupport.showingDialog().dismiss();

        App.getInstance().setAccount(null);
        drag(cards, cards.getHeight() * 0.8f, cards.getHeight() * 0.3f);
        assertEquals(1, shownPosition(cards));
        // After signing out, the card that comes into view shows no favourite state.
        assertFalse(card(cards, 1).isFavorite());
    }
}

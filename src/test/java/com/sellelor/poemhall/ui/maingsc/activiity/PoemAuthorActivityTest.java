/*
 * Tests the author screen, with dynasties on the left and authors on the right, on a short 320dp
 * screen so the author rows scroll. The cached author list is cleared first, so the first load
 * comes from the server and is then stored under a preference key. Scrolling the right list must
 * select the matching dynasty on the left, and tapping an author opens PoemListActivity. Finally
 * the cache is shortened by hand, and a second screen must show the shorter list, which proves
 * that it reads the cache.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.AuthorSort;
import com.sellelor.poemhall.been.GscAuthor;
import com.sellelor.poemhall.ui.maingsc.adapter.DynastyAdapter;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PoemAuthorActivityTest {

    private static PoemAuthorActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoemAuthorActivity.class).putExtra("title", "作者");
        return Robolectric.buildActivity(PoemAuthorActivity.class, intent).setup().get();
    }

    /** Job 7 (a short screen, so that the server's six rows of authors scroll): dynasties left, authors right, cached after the first load; scrolling syncs the dynasty; an author opens their poems with the count in the title. */
    @Test
    @Config(qualifiers = "h320dp")
    public void dynastiesAndAuthorsOpenTheAuthorsPoems() {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // Null clears any list left by an earlier test, so the server is asked.
        prefs.putObject("sp_key_author_list", null);
        PoemAuthorActivity authors = open();
        ListView dynasties = authors.findViewById(R.id.lvMainCategory);
        ListView rows = authors.findViewById(R.id.lvSecondCategory);
        // The test waits for laid-out child views, not just adapter data, because getChildAt below
        // needs real rows.
        assertTrue(AppTestSupport.idleUntil(() -> rows.getChildCount() > 0));
        assertEquals(3, dynasties.getAdapter().getCount());
        // Child 0 is the first visible row, so these lines check the first dynasty and the first
        // author of the first row.
        assertEquals("魏晋", ((TextView) dynasties.getChildAt(0).findViewById(R.id.tvMainCategory)).getText().toString());
        assertEquals("曹操", ((TextView) rows.getChildAt(0).findViewById(R.id.tvSecondCategory1)).getText().toString());

        // Row 1 starts the 唐 authors: scrolling it to the top selects 唐 on the left.
        rows.setSelection(1);
        // setSelection(1) brings row 1 to the top; after it reports first visible, the left
        // adapter must report position 1 as selected.
        AppTestSupport.idleUntil(() -> rows.getFirstVisiblePosition() == 1);
        assertEquals(1, ((DynastyAdapter) dynasties.getAdapter()).getSelectedPosition());

        // With row 1 at the top, child 0 is that row, and its first cell is the author tapped
        // next.
        TextView libai = rows.getChildAt(0).findViewById(R.id.tvSecondCategory1);
        assertEquals("李白", libai.getText().toString());
        libai.performClick();
        Intent poems = shadowOf(authors).getNextStartedActivity();
        assertEquals(PoemListActivity.class.getName(), poems.getComponent().getClassName());
        // The started intent builds the poem list screen, whose title shows the author's name with
        // the count of poems, 4 here, once they have loaded.
        PoemListActivity list = Robolectric.buildActivity(PoemListActivity.class, poems).setup().get();
        TextView title = list.findViewById(R.id.titlebar_midtitle);
        assertTrue(AppTestSupport.idleUntil(() -> title.getText().toString().equals("李白作品（4）")));

        // The second visit shows the stored list, not the server's.
        List<AuthorSort> cached = prefs.getObject("sp_key_author_list", new TypeToken<List<AuthorSort>>() {
        });
        assertEquals(3, cached.size());
        cached.remove(0);
        prefs.putObject("sp_key_author_list", cached);
        ListView again = open().findViewById(R.id.lvMainCategory);
        // A plain idle is enough because no server reply is awaited; a count of 2, not 3, shows
        // the cache was used.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, again.getAdapter().getCount());
    }
}

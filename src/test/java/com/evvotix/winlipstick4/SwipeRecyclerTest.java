/*
 * Tests the paging of BaseSwipeRecyclerFragment through Rows, a minimal subclass that installs an
 * empty adapter and records each page number getData is asked for. Pages are handed in through
 * refreshAdapter, and settle runs the main looper so that any load-more request a page triggers is
 * recorded. The tests cover the first request on start, appending later pages, a pull-down refresh
 * that goes back to page one and replaces the rows, and an empty page that stops further requests.
 */
package com.evvotix.winlipstick4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvotix.winlipstick4.mvp.ui.BaseSwipeRecyclerFragment;
import com.evvotix.winlipstick4.mvp.ui.adapter.BaseModelAdapter;
import com.jess.arms.mvp.IPresenter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeRecyclerTest {

    /** A list screen as the app would write one: it records each page it is asked for. */
    public static class Rows extends BaseSwipeRecyclerFragment<String, IPresenter> {
        /**
         * Page numbers in the order they were asked for, read from getPage() at each request.
         */
        final List<Integer> asked = new ArrayList<>();

        @Override
        public void setData(Object data) {
            // The text given here is what the list shows while it has no rows; the test finds it
            // as the list's first child.
            getAdapter(new BaseModelAdapter<>(android.R.layout.simple_list_item_1, new ArrayList<>()),
                    "nothing yet", R.drawable.bg_green_can_conner_22);
        }

        @Override
        public void getData() {
            asked.add(getPage());
        }
    }

    private Rows rows;

    @Before
    public void start() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rows = new Rows();
        // commitNow attaches the fragment at once; settle then lets the first getData run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rows).commitNow();
        settle();
    }

    @Test
    public void firstPageOnStartThenLoadMoreAppendsTheNextPage() {
        assertEquals(Arrays.asList(1), rows.asked);
        assertTrue(rows.getRetainInstance());
        RecyclerView list = rows.requireView().findViewById(R.id.recycler);
        assertEquals("nothing yet", ((TextView) list.getChildAt(0)).getText().toString());

        // Any non-empty page makes the list ask for the next one: three rows bring page 2, and the
        // two rows after them bring page 3.
        rows.refreshAdapter(page("a", "b", "c"));
        settle();
        assertEquals(Arrays.asList(1, 2), rows.asked);

        rows.refreshAdapter(page("d", "e"));
        settle();
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), data());
        assertEquals(Arrays.asList(1, 2, 3), rows.asked);
    }

    @Test
    public void refreshGoesBackToPageOneAndReplacesTheRows() {
        rows.refreshAdapter(page("a", "b", "c"));
        settle();
        // An empty page ends loading, so no page 3 is asked for.
        rows.refreshAdapter(page());
        settle();

        // Starting the spinner and calling onRefresh is what a pull-down does; the page number
        // goes back to 1.
        rows.startSwipeRefresh();
        rows.onRefresh();
        assertEquals(Arrays.asList(1, 2, 1), rows.asked);
        rows.refreshAdapter(page("x", "y"));
        settle();
        assertEquals(Arrays.asList("x", "y"), data());
        // The spinner only stops once the looper's clock moves 500 ms; after that load-more is on
        // again and page 2 is asked for once more.
        assertTrue(spinner().isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(spinner().isRefreshing());
        assertEquals("load-more is on again", Arrays.asList(1, 2, 1, 2), rows.asked);
    }

    @Test
    public void anEmptyPageEndsLoading() {
        rows.refreshAdapter(page("a", "b", "c"));
        settle();
        rows.refreshAdapter(page());
        settle();
        // Rebinding after the empty page asks for nothing, and the three rows stay as they were.
        rows.getBaseModelAdapter().notifyDataSetChanged();
        settle();
        assertEquals(Arrays.asList("a", "b", "c"), data());
        assertEquals(Arrays.asList(1, 2), rows.asked);
    }

    /** A page as the backend's JSON gives it: a mutable list. */
    private static List<String> page(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private List<String> data() {
        return rows.getBaseModelAdapter().getData();
    }

    private SwipeRefreshLayout spinner() {
        return rows.requireView().findViewById(R.id.swipe_refresh);
    }

    /**
     * Runs the main-looper tasks already due, without moving its clock forward.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Robolectric tests of the loan list tab: paging by 30 on load-more, refresh, item taps with and
 * without login, the four filter popups, and how a search handed over from the home tab combines
 * with the user's own filters. The since field marks how much of the server's request log has been
 * read, so searches and firstPage return only the dk!search.htm lines sent after the previous
 * call. Tests that need several pages switch the server to bigSeed and restore the shipped seed in
 * a finally block.
 */
package com.dalvivia.yuanbaoshu.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.databinding.FragmentHomeBinding;
import com.dalvivia.yuanbaoshu.databinding.FragmentLoanBinding;
import com.dalvivia.yuanbaoshu.support.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoanListTest {
    private FragmentLoanBinding loan;
    /**
     * Log position up to which search lines have been consumed; each call to searches moves it to
     * the end of the log.
     */
    private int since;

    private void start() {
        Tabs.start();
        loan = Tabs.binding("loan");
    }

    private void pick(View sort, int position) {
        Device.click(sort);
        // Each sort bar opens a popup, and its grid is found in the last window opened.
        AdapterView<?> grid = Device.lastWindow().findViewById(R.id.gv_filter);
        grid.performItemClick(grid.getChildAt(position), position, position);
        Device.settle();
    }

    /** The search requests sent since the last call. */
    private List<String> searches() {
        List<String> sent = Device.sent("dk!search.htm", since);
        since = Device.server().log().size();
        return sent;
    }

    /** The last first-page search sent since the last call (load-more asks for page 2 after it). */
    private String firstPage() {
        String last = null;
        for (String line : searches()) {
            // Load-more sends pageIndex=2 after a first page, so the last pageIndex=1 line is
            // kept; the result is null if none was sent.
            last = line.contains("pageIndex=1&") ? line : last;
        }
        return last;
    }

    private int shown() {
        return loan.loanRecycle.getAdapter().getItemCount();
    }

    /** Scrolls to the last row, which asks for the next page while one is expected. */
    private int scrollToEnd() {
        // Scrolling to the last row triggers load-more, and the returned count shows whether a
        // page was appended.
        loan.loanRecycle.scrollToPosition(shown() - 1);
        Device.settle();
        return shown();
    }

    /** The shipped seed with copies of its loans under new ids, 65 loans in all. */
    private static JSONObject bigSeed() throws IOException {
        JSONObject seed = JSON.parseObject(LoanListTest.class.getResourceAsStream("/apiserver/seed.json"), JSONObject.class);
        JSONArray loans = seed.getJSONArray("loans");
        // Copies cycle through the loans from index 0 with ids starting at 1000, until the list
        // holds 65.
        for (int i = 0; loans.size() < 65; i++) {
            JSONObject copy = new JSONObject(new HashMap<String, Object>(loans.getJSONObject(i)));
            copy.put("id", String.valueOf(1000 + i));
            loans.add(copy);
        }
        return seed;
    }

    private void tapItem(int position) {
        Device.click(loan.loanRecycle.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void listPagesOnLoadMoreRefreshesAndOpensDetailOrLogin() {
        start();
        since = Device.server().log().size();
        Tabs.tab(1);
        // The first visit to the tab sends a first-page search of size 30.
        assertTrue(searches().get(0).startsWith("dk!search.htm pageIndex=1&pageSize=30&"));
        assertEquals(8, shown());
        assertTrue(Device.texts(loan.loanRecycle).contains("月月借"));
        Tabs.tab(0);
        // Leaving and returning repeats the first-page search and still shows eight rows, not
        // sixteen.
        Tabs.tab(1);
        assertTrue(searches().get(0).startsWith("dk!search.htm pageIndex=1&"));
        assertEquals(8, shown());
        Tabs.pull(loan.pflLoan);
        assertTrue(searches().get(0).startsWith("dk!search.htm pageIndex=1&"));
        // A tap while logged out opens the login screen; after logging in, the same row opens its
        // detail with id 103.
        tapItem(0);
        assertEquals(LoginActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        Device.logIn("13800000004");
        tapItem(0);
        assertEquals("103", Device.nextStarted().getStringExtra("id"));
    }

    @Test
    public void loadMoreKeepsTheLastShortPage() throws IOException {
        Device.serve(bigSeed());
        try {
            start();
            Tabs.tab(1);
            // 65 loans in pages of 30 give 30, then 60, then 65 after the short last page of 5.
            assertEquals(30, shown());
            assertEquals(60, scrollToEnd());
            assertEquals(65, scrollToEnd());
        } finally {
            // Restores the shipped seed so that later tests see the usual loans.
            Device.serve(null);
        }
    }

    @Test
    public void aSortHandedOverFromHomePagesBy30() throws IOException {
        Device.serve(bigSeed());
        try {
            start();
            // The hot link hands a sort to the loan tab, and that list must still page by 30.
            Device.click(Tabs.<FragmentHomeBinding>binding("home").tvMoreHot);
            Tabs.deliver(Device.started(MainActivity.class));
            assertEquals(30, shown());
            assertEquals(60, scrollToEnd());
        } finally {
            Device.serve(null);
        }
    }

    @Test
    public void filtersSendTheirParametersTogetherAndNoMatchShowsTheEmptyView() {
        start();
        Tabs.tab(1);
        searches();
        // Picks build on each other: each first-page search keeps the filters chosen earlier.
        pick(loan.llSort1, 4);
        assertTrue(firstPage().contains("&minAverage=5000&maxAverage=10000&"));
        pick(loan.llSort2, 3);
        assertTrue(firstPage().contains("&minAverage=5000&maxAverage=10000&termFilterId=3&"));
        pick(loan.llSort3, 2);
        pick(loan.llSort4, 3);
        assertTrue(firstPage().contains("&minAverage=5000&maxAverage=10000&termFilterId=3&typeid=23&orderBy=4&"));
        assertEquals("[5000-1万, 1-3个月, 大额分期, 利率最低]", Device.texts(loan.llSort).toString());
        // Term option 1 together with the other filters matches no seeded loan, so the empty view
        // shows.
        pick(loan.llSort2, 1);
        assertEquals("[暂无数据]", Device.texts(loan.loanRecycle).toString());
    }

    @Test
    public void anAdsSearchResetsTheOtherLabelsIsAppliedOnceAndTheUsersFiltersStay() {
        start();
        Tabs.tab(1);
        pick(loan.llSort2, 1);
        assertEquals("14天以内", loan.tvSort2.getText().toString());
        Tabs.tab(0);
        FragmentHomeBinding home = Tabs.binding("home");
        // Image ad 1 hands over a search that sets all four labels, replacing the user's term
        // pick.
        home.gvImgad.performItemClick(null, 1, 1);
        Device.settle();
        Tabs.deliver(Device.started(MainActivity.class));
        assertEquals("[1万以上, 全部期限, 大额分期, 额度最高]", Device.texts(loan.llSort).toString());
        pick(loan.llSort1, 1);
        searches();
        Tabs.tab(0);
        Tabs.tab(1);
        // After the user picks a range, returning to the tab sends the ad's term and type with the
        // user's range, and the label keeps the user's pick, so the handed-over search is not
        // applied again.
        assertTrue(searches().get(0).contains("termFilterId=0&typeid=2&minAverage=0&maxAverage=1000&"));
        assertEquals("1000以下", loan.tvSort1.getText().toString());
    }
}

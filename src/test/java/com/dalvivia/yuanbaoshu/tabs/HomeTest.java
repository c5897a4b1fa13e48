/*
 * Robolectric tests of the home tab of MainActivity: its paged loan grids and dot indicators, the
 * timed auto-advance of both carousels, image and text ads, rolling notices, refresh,
 * guess-you-like, search and the daily sign-in. start launches the tabs through Tabs and keeps the
 * home fragment's data binding, so views are read through binding fields. Item taps go through
 * tap, and the intents they start are checked with Device.started, which also asserts the target
 * class. When a tap routes to the loan tab, its intent is handed back with Tabs.deliver, and the
 * loan fragment's labels are checked together with the search request the server logged.
 */
package com.dalvivia.yuanbaoshu.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.loan.LoanDetailActivity;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.aui.fragment.home.HomeFragment;
import com.dalvivia.yuanbaoshu.databinding.FragmentHomeBinding;
import com.dalvivia.yuanbaoshu.databinding.FragmentLoanBinding;
import com.dalvivia.yuanbaoshu.model.HomeGuessLike;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private FragmentHomeBinding home;

    /**
     * May be called again within a test to rebuild the screen; home is then rebound to the new
     * fragment.
     */
    private void start() {
        Tabs.start();
        home = Tabs.binding("home");
    }

    private static void tap(AdapterView<?> view, int position) {
        // The position doubles as the item id, and the child at that position is passed as the
        // clicked view.
        view.performItemClick(view.getChildAt(position), position, position);
        Device.settle();
    }

    /** Taps an item of page `page` of a loan pager. */
    private static void tapPage(ViewPager pager, int page, int position) {
        // Switching without a smooth scroll and then settling lets the pager lay out the page
        // before its children are searched.
        pager.setCurrentItem(page, false);
        Device.settle();
        // The pager's children need not follow page order, so the grid whose first item id is page
        // * 4 is picked. For example, page 1 is the grid starting at id 4.
        for (int i = 0; i < pager.getChildCount(); i++) {
            AdapterView<?> grid = (AdapterView<?>) pager.getChildAt(i);
            if (((com.dalvivia.yuanbaoshu.aui.activity.home.MyGridViewAdpter) grid.getAdapter()).getItemId(0) == page * 4) {
                tap(grid, position);
            }
        }
    }

    private static int dotRes(View dots, int i) {
        // Reads which drawable resource the dot image was built from, so the two dot states can be
        // told apart.
        return shadowOf(((ImageView) ((android.view.ViewGroup) dots).getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void feedShowsPagedGridsWithDotsAdsNoticesAndRefreshes() {
        start();
        // The shipped seed gives two pages to each loan pager with one dot per page, plus three
        // image ads, three text ads and three notices.
        assertEquals(2, home.viewpager.getAdapter().getCount());
        assertEquals(2, home.points.getChildCount());
        assertEquals(2, home.hotViewpager.getAdapter().getCount());
        assertEquals(2, home.hotPoints.getChildCount());
        assertEquals(3, home.gvImgad.getAdapter().getCount());
        assertEquals(3, home.gvGgao.getAdapter().getCount());
        assertEquals(3, home.rollText.getChildCount());
        assertTrue(Device.texts(home.getRoot()).containsAll(java.util.Arrays.asList("应急贷", "周转宝", "月月借", "借款攻略", "新手必看")));
        // After five seconds of looper time the main carousel has advanced once, and the two dots
        // swap resources.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, home.viewpager.getCurrentItem());
        assertEquals(R.mipmap.carousel2, dotRes(home.points, 0));
        assertEquals(R.mipmap.carousel, dotRes(home.points, 1));
        // Three more seconds, eight in all, advance the hot carousel. Five more, thirteen in all,
        // wrap the two-page main carousel from page 1 back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, home.hotViewpager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, home.viewpager.getCurrentItem());
        int homes = Device.sent("home!home.htm", 0).size();
        // A refresh sends exactly one more home request and rebuilds the dots without adding to
        // them.
        Tabs.pull(home.srfContent);
        assertEquals(homes + 1, Device.sent("home!home.htm", 0).size());
        assertEquals(2, home.points.getChildCount());
        // the auto-advance ends with the screen; a stored switch of "0" hides the image ads
        Handler newAd = Tabs.field(Tabs.fragment("home"), HomeFragment.class, "newAdHandler");
        Handler hot = Tabs.field(Tabs.fragment("home"), HomeFragment.class, "hotAdHandler");
        Tabs.main.pause().stop().destroy();
        assertFalse(newAd.hasMessages(2) || hot.hasMessages(1));
        // Stored before the next start so that the rebuilt fragment reads it while setting up the
        // ads.
        SpUtil.saveOrUpdate("key_vivi_switch", "0");
        start();
        assertEquals(View.GONE, home.gvImgad.getVisibility());
    }

    @Test
    public void guessLikeChangesAndOpensDetail() {
        start();
        assertEquals(4, home.gvGuessLike.getAdapter().getCount());
        int before = Device.sent("home!randDk.htm", 0).size();
        Device.click(home.tvChangeLikes);
        assertEquals(before + 1, Device.sent("home!randDk.htm", 0).size());
        // Read before the tap, after the change request, so that the detail's id can be matched to
        // the item actually tapped.
        String id = ((HomeGuessLike) home.gvGuessLike.getAdapter().getItem(2)).getId();
        tap(home.gvGuessLike, 2);
        assertEquals(id, Device.started(LoanDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void searchByAmountOpensLoanTabWithTheChosenAmount() {
        Device.settle();
        // Options whose positions differ from their filterids, so the two can't be confused.
        JSONObject sorts = JSONObject.parseObject(SpUtil.find("key_loan_sort"));
        Collections.reverse(sorts.getJSONArray("moneys"));
        // Saved back before start so that the search popup builds its list from the reversed
        // options.
        SpUtil.saveOrUpdate("key_loan_sort", sorts.toJSONString());
        start();
        // The icon path picks wheel position 1, and the bar path confirms without picking. Both
        // must hand over ids 4 and the 5000-1万 range.
        for (View search : new View[]{home.ivSearch, home.llSearch}) {
            Device.click(search);
            View pop = Device.lastWindow();
            if (search == home.ivSearch) {
                ((ListView) pop.findViewById(R.id.wheel_search)).performItemClick(null, 1, 1);
            }
            Device.click(pop.findViewById(R.id.tv_sure));
            Intent it = Device.started(MainActivity.class);
            assertEquals("1", it.getStringExtra("type"));
            assertEquals("4", it.getStringExtra("ids"));
            // The log size taken before delivery limits the check to the search the loan tab sends
            // in response.
            int since = Device.server().log().size();
            Tabs.deliver(it);
            FragmentLoanBinding loan = Tabs.binding("loan");
            assertEquals("5000-1万", loan.tvSort1.getText().toString());
            assertTrue(Device.sent("dk!search.htm", since).get(0).contains("minAverage=5000&maxAverage=10000"));
            // Back to the home tab so the next round starts from the same screen.
            Tabs.tab(0);
        }
    }

    @Test
    public void adsRouteByTypeAndMoreLinksSortTheLoanTab() {
        start();
        // Image ad 2 opens a web page with its own URL and title.
        tap(home.gvImgad, 2);
        Intent web = Device.started(NormalWebActivity.class);
        assertEquals("http://127.0.0.1/newbie.html", web.getStringExtra("url"));
        assertEquals("新手必看", web.getStringExtra("title"));
        tap(home.gvGgao, 1);
        // When logged out, text ad 1 starts the login screen with the new-task flag set.
        assertTrue((Device.started(LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Text ad 2 hands a full search to the loan tab, which fills all four labels and sends
        // every parameter in one request.
        tap(home.gvGgao, 2);
        int since = Device.server().log().size();
        Tabs.deliver(Device.started(MainActivity.class));
        FragmentLoanBinding loan = Tabs.binding("loan");
        assertEquals("1000-3000 14天以内 小额急借 最新上线", loan.tvSort1.getText() + " " + loan.tvSort2.getText() + " "
                + loan.tvSort3.getText() + " " + loan.tvSort4.getText());
        assertTrue(Device.sent("dk!search.htm", since).get(0).contains("orderBy=2&termFilterId=1&typeid=1&minAverage=1000&maxAverage=3000"));
        String[] orders = {"热门推荐", "最新上线"};
        // The hot and new links set orderBy 1 and 2 respectively, and each search starts at page
        // 1.
        for (int i = 0; i < 2; i++) {
            Tabs.tab(0);
            Device.click(i == 0 ? home.tvMoreHot : home.tvMoreNew);
            since = Device.server().log().size();
            Tabs.deliver(Device.started(MainActivity.class));
            assertEquals(orders[i], loan.tvSort4.getText().toString());
            assertTrue(Device.sent("dk!search.htm", since).get(0).startsWith("dk!search.htm orderBy=" + (i + 1) + "&pageIndex=1"));
        }
    }

    @Test
    public void loggedInTapsOpenTheLoanAtItsPageOffset() {
        // Once logged in, taps open the loan detail instead of the login screen.
        Device.logIn("13800000002");
        start();
        tapPage(home.viewpager, 1, 0);
        // The grids are chosen by page offset, so page 1 position 0 of the main pager and page 1
        // position 1 of the hot pager must open these specific loans.
        assertEquals("107", Device.started(LoanDetailActivity.class).getStringExtra("id"));
        tapPage(home.hotViewpager, 1, 1);
        assertEquals("104", Device.started(LoanDetailActivity.class).getStringExtra("id"));
        assertEquals(R.mipmap.carousel, dotRes(home.hotPoints, 1));
        tap(home.gvImgad, 0);
        assertEquals("101", Device.started(LoanDetailActivity.class).getStringExtra("id"));
        tap(home.gvGgao, 1);
        assertEquals("103", Device.started(LoanDetailActivity.class).getStringExtra("id"));
        // Advancing the notices before the tap means the opened id belongs to the notice showing
        // at that moment.
        home.rollText.showNext();
        Device.click(home.rollText);
        assertEquals("103", Device.started(LoanDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void serviceContactIsCopiedAndSignInToastsOnceADay() {
        Device.logIn("13800000003");
        start();
        // The first start of the day shows a custom toast view with both sign-in lines.
        assertEquals("[签到成功, 今日元宝已到账，明天记得再来哦]", Device.texts(ShadowToast.getLatestToast().getView()).toString());
        Device.click(home.tvCopy);
        assertEquals("借款助手服务号", Device.clip());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("微信公众号：“借款助手服务号”已复制到剪贴板"));
        // Reset so that any toast from the second start would be seen; none means the sign-in is
        // not repeated on the same day.
        ShadowToast.reset();
        start();
        assertNull(ShadowToast.getLatestToast());
    }
}

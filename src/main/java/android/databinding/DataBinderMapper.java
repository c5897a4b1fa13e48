/*
 * Connects data binding layout ids, root view tags and binding ids to the generated binding
 * classes. getLayoutId turns a tag string such as "layout/tab_home_0" into an R.layout constant,
 * and getDataBinder switches on those same constants to call the matching binding class's static
 * bind with the given view and DataBindingComponent. convertBrIdToString reads a name table
 * indexed by binding id. The only state is that static table, so the methods can be called in any
 * order, and unknown input yields 0 or null rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.databinding.ActivityAboutUsBinding;
import com.dalvivia.yuanbaoshu.databinding.ActivityLoanDetailBinding;
import com.dalvivia.yuanbaoshu.databinding.ActivityLoginBinding;
import com.dalvivia.yuanbaoshu.databinding.ActivityMainBinding;
import com.dalvivia.yuanbaoshu.databinding.ActivityMyWalletBinding;
import com.dalvivia.yuanbaoshu.databinding.ActivityNormalWebBinding;
import com.dalvivia.yuanbaoshu.databinding.ActivitySettingBinding;
import com.dalvivia.yuanbaoshu.databinding.ActivityWalletDetailBinding;
import com.dalvivia.yuanbaoshu.databinding.ActivityWebBinding;
import com.dalvivia.yuanbaoshu.databinding.DialogFocusQqBinding;
import com.dalvivia.yuanbaoshu.databinding.DialogFocusWechatBinding;
import com.dalvivia.yuanbaoshu.databinding.DialogGetMoneyBinding;
import com.dalvivia.yuanbaoshu.databinding.DialogInviteBinding;
import com.dalvivia.yuanbaoshu.databinding.FragmentAdLoanBinding;
import com.dalvivia.yuanbaoshu.databinding.FragmentHomeBinding;
import com.dalvivia.yuanbaoshu.databinding.FragmentLoanBinding;
import com.dalvivia.yuanbaoshu.databinding.FragmentMineBinding;
import com.dalvivia.yuanbaoshu.databinding.FragmentWebBinding;
import com.dalvivia.yuanbaoshu.databinding.ItemHomeAdLoanBinding;
import com.dalvivia.yuanbaoshu.databinding.ItemHomeGgaoBinding;
import com.dalvivia.yuanbaoshu.databinding.ItemHomeGuessLikeBinding;
import com.dalvivia.yuanbaoshu.databinding.ItemHomeImgAdBinding;
import com.dalvivia.yuanbaoshu.databinding.ItemIncomingBinding;
import com.dalvivia.yuanbaoshu.databinding.ItemLoanHomeBinding;
import com.dalvivia.yuanbaoshu.databinding.ItemLoanHomeFilterGvTvBinding;
import com.dalvivia.yuanbaoshu.databinding.ItemLoanHomeFilterLvTvBinding;
import com.dalvivia.yuanbaoshu.databinding.LayoutBannerImgBinding;
import com.dalvivia.yuanbaoshu.databinding.LayoutNoLoadMoreBinding;
import com.dalvivia.yuanbaoshu.databinding.PopHomeSearchLoanBinding;
import com.dalvivia.yuanbaoshu.databinding.PopLoanFilterGridviewBinding;
import com.dalvivia.yuanbaoshu.databinding.PopLoanFilterListviewBinding;
import com.dalvivia.yuanbaoshu.databinding.PopShareBottomBinding;
import com.dalvivia.yuanbaoshu.databinding.PopuLoanDateBinding;
import com.dalvivia.yuanbaoshu.databinding.PopuLoanSearchGridBinding;
import com.dalvivia.yuanbaoshu.databinding.TabHomeBinding;

/**
 * Package-private mapper with no instance fields; every method works only from its arguments and
 * the static name table at the end.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;

  /**
   * Takes no arguments and sets nothing, since the mapper keeps no fields to initialize.
   */
  public DataBinderMapper() {
  }

  /**
   * Builds the binding for a view by delegating to the generated class chosen by layoutId,
   * forwarding bindingComponent unchanged into its bind call. For example, R.layout.tab_home
   * returns TabHomeBinding.bind(view, bindingComponent). The binding class is chosen by the id
   * alone, so a view inflated from one layout but passed with another layout's id goes to the
   * other layout's class.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The case labels are R.layout constants, so any id outside this list, including the 0 that
    // getLayoutId returns on failure, matches no case and falls through to the null return.
    switch(layoutId) {
                case  R.layout.activity_about_us:
                    // Each branch returns directly, so no case falls through into the next one.
                    return ActivityAboutUsBinding.bind(view, bindingComponent);
                case  R.layout.activity_loan_detail:
                    return ActivityLoanDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_login:
                    return ActivityLoginBinding.bind(view, bindingComponent);
                case  R.layout.activity_main:
                    return ActivityMainBinding.bind(view, bindingComponent);
                case  R.layout.activity_my_wallet:
                    return ActivityMyWalletBinding.bind(view, bindingComponent);
                case  R.layout.activity_normal_web:
                    return ActivityNormalWebBinding.bind(view, bindingComponent);
                case  R.layout.activity_setting:
                    return ActivitySettingBinding.bind(view, bindingComponent);
                case  R.layout.activity_wallet_detail:
                    return ActivityWalletDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_web:
                    return ActivityWebBinding.bind(view, bindingComponent);
                case  R.layout.dialog_focus_qq:
                    return DialogFocusQqBinding.bind(view, bindingComponent);
                case  R.layout.dialog_focus_wechat:
                    return DialogFocusWechatBinding.bind(view, bindingComponent);
                case  R.layout.dialog_get_money:
                    return DialogGetMoneyBinding.bind(view, bindingComponent);
                case  R.layout.dialog_invite:
                    return DialogInviteBinding.bind(view, bindingComponent);
                case  R.layout.fragment_ad_loan:
                    return FragmentAdLoanBinding.bind(view, bindingComponent);
                case  R.layout.fragment_home:
                    return FragmentHomeBinding.bind(view, bindingComponent);
                case  R.layout.fragment_loan:
                    return FragmentLoanBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mine:
                    return FragmentMineBinding.bind(view, bindingComponent);
                case  R.layout.fragment_web:
                    return FragmentWebBinding.bind(view, bindingComponent);
                case  R.layout.item_home_ad_loan:
                    return ItemHomeAdLoanBinding.bind(view, bindingComponent);
                case  R.layout.item_home_ggao:
                    return ItemHomeGgaoBinding.bind(view, bindingComponent);
                case  R.layout.item_home_guess_like:
                    return ItemHomeGuessLikeBinding.bind(view, bindingComponent);
                case  R.layout.item_home_img_ad:
                    return ItemHomeImgAdBinding.bind(view, bindingComponent);
                case  R.layout.item_incoming:
                    return ItemIncomingBinding.bind(view, bindingComponent);
                case  R.layout.item_loan_home:
                    return ItemLoanHomeBinding.bind(view, bindingComponent);
                case  R.layout.item_loan_home_filter_gv_tv:
                    return ItemLoanHomeFilterGvTvBinding.bind(view, bindingComponent);
                case  R.layout.item_loan_home_filter_lv_tv:
                    return ItemLoanHomeFilterLvTvBinding.bind(view, bindingComponent);
                case  R.layout.layout_banner_img:
                    return LayoutBannerImgBinding.bind(view, bindingComponent);
                case  R.layout.layout_no_load_more:
                    return LayoutNoLoadMoreBinding.bind(view, bindingComponent);
                case  R.layout.pop_home_search_loan:
                    return PopHomeSearchLoanBinding.bind(view, bindingComponent);
                case  R.layout.pop_loan_filter_gridview:
                    return PopLoanFilterGridviewBinding.bind(view, bindingComponent);
                case  R.layout.pop_loan_filter_listview:
                    return PopLoanFilterListviewBinding.bind(view, bindingComponent);
                case  R.layout.pop_share_bottom:
                    return PopShareBottomBinding.bind(view, bindingComponent);
                case  R.layout.popu_loan_date:
                    return PopuLoanDateBinding.bind(view, bindingComponent);
                case  R.layout.popu_loan_search_grid:
                    return PopuLoanSearchGridBinding.bind(view, bindingComponent);
                // A layout listed here but missing from getLayoutId could still be bound from its
                // id, but could never be found from its tag; the two switches pair up by these
                // constants.
                case  R.layout.tab_home:
                    return TabHomeBinding.bind(view, bindingComponent);
        }
    // Reached for any unlisted layout id; the caller receives null, not an exception.
    return null;
  }

  /**
   * Overload for a binding built from several root views; it returns null for every layoutId, so
   * none of the layouts listed above is bound through this array form.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Resolves a root view tag to its layout id in two steps: a switch on the tag's hashCode picks
   * at most one candidate branch, then equals confirms the exact text. 0 is the result both for a
   * null tag and for an unknown tag, so callers cannot tell those two cases apart.
   */
  int getLayoutId(String tag) {
    // Checked first because tag.hashCode() below would throw NullPointerException on null.
    if (tag == null) {
      return 0;
    }
    // Each case label below is the hashCode of the string compared inside it, so one switch
    // narrows the search to a single branch instead of testing every string in turn.
    final int code = tag.hashCode();
    switch(code) {
                    case -2132590454: {
                        // equals is still needed after the hash match because String.hashCode is
                        // not unique; a different string sharing this hash fails here, hits break,
                        // and ends at the final return 0.
                        if(tag.equals("layout/dialog_focus_qq_0")) {
                            return  R.layout.dialog_focus_qq;
                        }
                        break;
                    }
                    case -1846341795: {
                        if(tag.equals("layout/activity_wallet_detail_0")) {
                            return  R.layout.activity_wallet_detail;
                        }
                        break;
                    }
                    case -1807288802: {
                        if(tag.equals("layout/item_incoming_0")) {
                            return  R.layout.item_incoming;
                        }
                        break;
                    }
                    case -1679129473: {
                        if(tag.equals("layout/pop_loan_filter_listview_0")) {
                            return  R.layout.pop_loan_filter_listview;
                        }
                        break;
                    }
                    case -1668020689: {
                        if(tag.equals("layout/pop_share_bottom_0")) {
                            return  R.layout.pop_share_bottom;
                        }
                        break;
                    }
                    case -1639551398: {
                        if(tag.equals("layout/activity_web_0")) {
                            return  R.layout.activity_web;
                        }
                        break;
                    }
                    case -1398886442: {
                        if(tag.equals("layout/activity_setting_0")) {
                            return  R.layout.activity_setting;
                        }
                        break;
                    }
                    case -1347174105: {
                        if(tag.equals("layout/pop_loan_filter_gridview_0")) {
                            return  R.layout.pop_loan_filter_gridview;
                        }
                        break;
                    }
                    case -1291462060: {
                        if(tag.equals("layout/item_loan_home_filter_gv_tv_0")) {
                            return  R.layout.item_loan_home_filter_gv_tv;
                        }
                        break;
                    }
                    // Example: the tag "layout/tab_home_0" lands on this label, passes equals and
                    // yields R.layout.tab_home, while "layout/tab_home_1" either lands elsewhere
                    // or fails equals and ends at return 0.
                    case -1194600257: {
                        if(tag.equals("layout/tab_home_0")) {
                            return  R.layout.tab_home;
                        }
                        break;
                    }
                    case -1148910951: {
                        if(tag.equals("layout/item_loan_home_filter_lv_tv_0")) {
                            return  R.layout.item_loan_home_filter_lv_tv;
                        }
                        break;
                    }
                    case -1146584360: {
                        if(tag.equals("layout/popu_loan_date_0")) {
                            return  R.layout.popu_loan_date;
                        }
                        break;
                    }
                    case -1115993926: {
                        if(tag.equals("layout/fragment_home_0")) {
                            return  R.layout.fragment_home;
                        }
                        break;
                    }
                    case -1080736378: {
                        if(tag.equals("layout/activity_loan_detail_0")) {
                            return  R.layout.activity_loan_detail;
                        }
                        break;
                    }
                    case -1001826165: {
                        if(tag.equals("layout/fragment_loan_0")) {
                            return  R.layout.fragment_loan;
                        }
                        break;
                    }
                    case -978359506: {
                        if(tag.equals("layout/fragment_mine_0")) {
                            return  R.layout.fragment_mine;
                        }
                        break;
                    }
                    case -780377069: {
                        if(tag.equals("layout/fragment_ad_loan_0")) {
                            return  R.layout.fragment_ad_loan;
                        }
                        break;
                    }
                    case -479293552: {
                        if(tag.equals("layout/dialog_focus_wechat_0")) {
                            return  R.layout.dialog_focus_wechat;
                        }
                        break;
                    }
                    case -438097701: {
                        if(tag.equals("layout/fragment_web_0")) {
                            return  R.layout.fragment_web;
                        }
                        break;
                    }
                    case -237232145: {
                        if(tag.equals("layout/activity_login_0")) {
                            return  R.layout.activity_login;
                        }
                        break;
                    }
                    case -175885640: {
                        if(tag.equals("layout/activity_normal_web_0")) {
                            return  R.layout.activity_normal_web;
                        }
                        break;
                    }
                    case -70790350: {
                        if(tag.equals("layout/activity_my_wallet_0")) {
                            return  R.layout.activity_my_wallet;
                        }
                        break;
                    }
                    case 423753077: {
                        if(tag.equals("layout/activity_main_0")) {
                            return  R.layout.activity_main;
                        }
                        break;
                    }
                    case 662115768: {
                        if(tag.equals("layout/item_home_ggao_0")) {
                            return  R.layout.item_home_ggao;
                        }
                        break;
                    }
                    case 726856405: {
                        if(tag.equals("layout/popu_loan_search_grid_0")) {
                            return  R.layout.popu_loan_search_grid;
                        }
                        break;
                    }
                    case 820651032: {
                        if(tag.equals("layout/item_loan_home_0")) {
                            return  R.layout.item_loan_home;
                        }
                        break;
                    }
                    case 862504617: {
                        if(tag.equals("layout/item_home_guess_like_0")) {
                            return  R.layout.item_home_guess_like;
                        }
                        break;
                    }
                    case 864620657: {
                        if(tag.equals("layout/layout_banner_img_0")) {
                            return  R.layout.layout_banner_img;
                        }
                        break;
                    }
                    case 895317227: {
                        if(tag.equals("layout/pop_home_search_loan_0")) {
                            return  R.layout.pop_home_search_loan;
                        }
                        break;
                    }
                    case 1015912521: {
                        if(tag.equals("layout/item_home_img_ad_0")) {
                            return  R.layout.item_home_img_ad;
                        }
                        break;
                    }
                    case 1018757388: {
                        if(tag.equals("layout/activity_about_us_0")) {
                            return  R.layout.activity_about_us;
                        }
                        break;
                    }
                    // Unlike the other cases, the expected tag here begins with
                    // "layout-sw550dp-large/" instead of "layout/", so for layout_no_load_more
                    // only that exact text resolves, and "layout/layout_no_load_more_0" matches no
                    // case and yields 0.
                    case 1108119658: {
                        if(tag.equals("layout-sw550dp-large/layout_no_load_more_0")) {
                            return  R.layout.layout_no_load_more;
                        }
                        break;
                    }
                    case 1546478764: {
                        if(tag.equals("layout/dialog_invite_0")) {
                            return  R.layout.dialog_invite;
                        }
                        break;
                    }
                    case 1853189910: {
                        if(tag.equals("layout/dialog_get_money_0")) {
                            return  R.layout.dialog_get_money;
                        }
                        break;
                    }
                    case 2077799716: {
                        if(tag.equals("layout/item_home_ad_loan_0")) {
                            return  R.layout.item_home_ad_loan;
                        }
                        break;
                    }
            } // end of switch
        // Fallback for any tag with no matching label, or whose hash matched while its text did
        // not; it returns the same 0 as the null check.
        return 0;
  }

  /**
   * Maps a binding id to its property name by direct array index: id 0 gives "_all", 1 gives
   * "applyCount" and 29 gives "viewModel".
   */
  String convertBrIdToString(int id) {
    // The range check stops negative or too-large ids from raising ArrayIndexOutOfBoundsException;
    // with the thirty entries in sKeys, both -1 and 30 return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder for the id-to-name table; as a nested static class, its array is built the first time
   * InnerBrLookup is accessed, which happens at the first convertBrIdToString call rather than
   * when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the id, so inserting, removing or moving an entry changes the name
     * every later id maps to. The entries are in sorted order, with "_all" at index 0.
     */
    static String[] sKeys = new String[] {
        "_all"
            ,"applyCount"
            ,"applyString"
            ,"balanceString"
            ,"countColor"
            ,"countString"
            ,"dateString"
            ,"ggaoLogo"
            ,"ggaoName"
            ,"icon"
            ,"imageUrl"
            ,"imgeUrl"
            ,"loanDate"
            ,"loanLogo"
            ,"loanName"
            ,"loanQuota"
            ,"logoUrl"
            ,"name"
            ,"nameString"
            ,"number"
            ,"picurlString"
            ,"placeholder"
            ,"quota"
            ,"reason"
            ,"reasonString"
            ,"tips"
            ,"typeIcon"
            ,"typeIconVisibility"
            ,"url"
            ,"viewModel"};
  }
}

package cn.telrelix.app.v2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.CommonAuthTitleBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSameCityBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloTextBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVoiceBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSearchFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSelectTopicBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSendGiftBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeDetailsBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareRecordBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSquareBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTaskBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTodayAllBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentUserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentVideoChatBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaitOrderBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaterfallBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWithdrawDetailBindingImpl;
import cn.telrelix.app.v2.databinding.IncludRegisterInfoBindingImpl;
import cn.telrelix.app.v2.databinding.IncludeShareImageBindingImpl;
import cn.telrelix.app.v2.databinding.ItemAd168BindingImpl;
import cn.telrelix.app.v2.databinding.ItemDynamicBindingImpl;
import cn.telrelix.app.v2.databinding.ItemMineContentBindingImpl;
import cn.telrelix.app.v2.databinding.ItemMovieViewBindingImpl;
import cn.telrelix.app.v2.databinding.ItemSameOptimizationBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutNewOtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutRecyclerviewBindingImpl;
import cn.telrelix.app.v2.databinding.OtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.RoomBgBindingImpl;
import cn.telrelix.app.v2.databinding.RoomBottomBindingImpl;
import cn.telrelix.app.v2.databinding.RoomWheatPlaceBindingImpl;
import cn.telrelix.app.v2.databinding.ViewFriendHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ViewInviteAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.ViewKtvPlayBindingImpl;
import cn.telrelix.app.v2.databinding.ViewListBindingImpl;
import cn.telrelix.app.v2.databinding.ViewOtherHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ViewSelectLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout resource id and an inflated view into the matching binding class. It first
 * converts the id to a compact localized id, then checks the view's tag before building anything.
 * Unknown layouts give null. A known layout whose view tag does not match throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This id is outside the 301–337 block. On the single-view path it goes to group index 2, since
   * (144 - 1) / 50 = 2. It also has the only case in the multi-view getDataBinder.
   */
  private static final int LAYOUT_COMMONAUTHTITLE = 144;

  /**
   * Ids 301 to 337 are contiguous and all go to group index 6. New ids must stay at or below 350,
   * or the dispatch switch needs another case.
   */
  private static final int LAYOUT_FRAGMENTSAMECITY = 301;

  private static final int LAYOUT_FRAGMENTSAYHELLOTEXT = 302;

  private static final int LAYOUT_FRAGMENTSAYHELLOVIDEO = 303;

  private static final int LAYOUT_FRAGMENTSAYHELLOVOICE = 304;

  private static final int LAYOUT_FRAGMENTSEARCHFILTER = 305;

  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 306;

  private static final int LAYOUT_FRAGMENTSENDGIFT = 307;

  private static final int LAYOUT_FRAGMENTSHAREINCOMEDETAILS = 308;

  private static final int LAYOUT_FRAGMENTSHAREINCOMERANK = 309;

  private static final int LAYOUT_FRAGMENTSHARERECORD = 310;

  private static final int LAYOUT_FRAGMENTSQUARE = 311;

  private static final int LAYOUT_FRAGMENTTASK = 312;

  private static final int LAYOUT_FRAGMENTTODAYALL = 313;

  private static final int LAYOUT_FRAGMENTUSER = 314;

  private static final int LAYOUT_FRAGMENTVIDEOCHAT = 315;

  private static final int LAYOUT_FRAGMENTWAITORDER = 316;

  private static final int LAYOUT_FRAGMENTWATERFALL = 317;

  private static final int LAYOUT_FRAGMENTWITHDRAWDETAIL = 318;

  private static final int LAYOUT_INCLUDREGISTERINFO = 319;

  private static final int LAYOUT_INCLUDESHAREIMAGE = 320;

  private static final int LAYOUT_ITEMAD168 = 321;

  private static final int LAYOUT_ITEMDYNAMIC = 322;

  private static final int LAYOUT_ITEMMINECONTENT = 323;

  private static final int LAYOUT_ITEMMOVIEVIEW = 324;

  private static final int LAYOUT_ITEMSAMEOPTIMIZATION = 325;

  private static final int LAYOUT_LAYOUTNEWOTHERHEADVIEW = 326;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 327;

  private static final int LAYOUT_OTHERHEADVIEW = 328;

  private static final int LAYOUT_ROOMBG = 329;

  private static final int LAYOUT_ROOMBOTTOM = 330;

  private static final int LAYOUT_ROOMWHEATPLACE = 331;

  private static final int LAYOUT_VIEWFRIENDHEAD = 332;

  private static final int LAYOUT_VIEWINVITEANCHOR = 333;

  private static final int LAYOUT_VIEWKTVPLAY = 334;

  private static final int LAYOUT_VIEWLIST = 335;

  private static final int LAYOUT_VIEWOTHERHEAD = 336;

  private static final int LAYOUT_VIEWSELECTLABEL = 337;

  /**
   * Maps layout resource ids to the small localized ids used in the switches. The capacity of 337
   * matches the highest localized id in use. A missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(337);

  /**
   * The map lives in a nested holder class, so it is created only when InnerLayoutIdLookup is
   * first used, not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout ids. The capacity is sized like the id lookup
     * above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(337);
  }

  /**
   * Builds bindings for localized ids 301 to 350. Each case accepts exactly one tag string. An id
   * in this range with no case returns null. A known id with a different tag throws and does not
   * try other layouts.
   */
  private final ViewDataBinding createLayoutBindingGroup7(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTSAMECITY: {
        // The literal is the receiver of equals, so a tag of another type simply fails to match.
        // The caller has already ruled out null.
        if ("layout/fragment_same_city_0".equals(tag)) {
          return new FragmentSameCityBindingImpl(component, view);
        }
        // The view's tag names a different layout than the one requested, so no binding class here
        // fits the view.
        throw new IllegalArgumentException("The tag for fragment_same_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAYHELLOTEXT: {
        if ("layout/fragment_say_hello_text_0".equals(tag)) {
          return new FragmentSayHelloTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_say_hello_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAYHELLOVIDEO: {
        if ("layout/fragment_say_hello_video_0".equals(tag)) {
          return new FragmentSayHelloVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_say_hello_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAYHELLOVOICE: {
        if ("layout/fragment_say_hello_voice_0".equals(tag)) {
          return new FragmentSayHelloVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_say_hello_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFILTER: {
        if ("layout/fragment_search_filter_0".equals(tag)) {
          return new FragmentSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOPIC: {
        if ("layout/fragment_select_topic_0".equals(tag)) {
          return new FragmentSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDGIFT: {
        if ("layout/fragment_send_gift_0".equals(tag)) {
          return new FragmentSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREINCOMEDETAILS: {
        if ("layout/fragment_share_income_details_0".equals(tag)) {
          return new FragmentShareIncomeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_income_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREINCOMERANK: {
        if ("layout/fragment_share_income_rank_0".equals(tag)) {
          return new FragmentShareIncomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_income_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARERECORD: {
        if ("layout/fragment_share_record_0".equals(tag)) {
          return new FragmentShareRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYALL: {
        if ("layout/fragment_today_all_0".equals(tag)) {
          return new FragmentTodayAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHAT: {
        if ("layout/fragment_video_chat_0".equals(tag)) {
          return new FragmentVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITORDER: {
        if ("layout/fragment_wait_order_0".equals(tag)) {
          return new FragmentWaitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERFALL: {
        if ("layout/fragment_waterfall_0".equals(tag)) {
          return new FragmentWaterfallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waterfall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWDETAIL: {
        if ("layout/fragment_withdraw_detail_0".equals(tag)) {
          return new FragmentWithdrawDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDREGISTERINFO: {
        if ("layout/includ_register_info_0".equals(tag)) {
          return new IncludRegisterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for includ_register_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESHAREIMAGE: {
        if ("layout/include_share_image_0".equals(tag)) {
          return new IncludeShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAD168: {
        if ("layout/item_ad_168_0".equals(tag)) {
          return new ItemAd168BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_168 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECONTENT: {
        if ("layout/item_mine_content_0".equals(tag)) {
          return new ItemMineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEVIEW: {
        if ("layout/item_movie_view_0".equals(tag)) {
          return new ItemMovieViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEOPTIMIZATION: {
        if ("layout/item_same_optimization_0".equals(tag)) {
          return new ItemSameOptimizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_optimization is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWOTHERHEADVIEW: {
        if ("layout/layout_new_other_head_view_0".equals(tag)) {
          return new LayoutNewOtherHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_other_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERHEADVIEW: {
        if ("layout/other_head_view_0".equals(tag)) {
          return new OtherHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMBG: {
        if ("layout/room_bg_0".equals(tag)) {
          return new RoomBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMBOTTOM: {
        if ("layout/room_bottom_0".equals(tag)) {
          return new RoomBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMWHEATPLACE: {
        if ("layout/room_wheat_place_0".equals(tag)) {
          return new RoomWheatPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_wheat_place is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFRIENDHEAD: {
        if ("layout/view_friend_head_0".equals(tag)) {
          return new ViewFriendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVITEANCHOR: {
        if ("layout/view_invite_anchor_0".equals(tag)) {
          return new ViewInviteAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invite_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKTVPLAY: {
        if ("layout/view_ktv_play_0".equals(tag)) {
          return new ViewKtvPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ktv_play is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIST: {
        if ("layout/view_list_0".equals(tag)) {
          return new ViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOTHERHEAD: {
        if ("layout/view_other_head_0".equals(tag)) {
          return new ViewOtherHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_other_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTLABEL: {
        if ("layout/view_select_label_0".equals(tag)) {
          return new ViewSelectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_label is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in group 6 that has no case, such as 338 to 350.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Localized ids therefore start at 1,
    // and 0 means this mapper does not know the layout, which makes the method return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this mapper get past this check. The caller gets null for any other
    // layout, not an exception.
    if(localizedLayoutId > 0) {
      // A missing tag is a hard error here, not a null result. Each factory case matches the tag
      // string to decide whether the view really came from the requested layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are split into groups of 50, each with its own factory method. For example,
      // 301 gives (301 - 1) / 50 = 6, which goes to createLayoutBindingGroup7. 144 gives 143 / 50
      // = 2, which goes to createLayoutBinding3. An id above 350 would give 7, match no case and
      // return null, so a new group also needs a new case here.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding5(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createLayoutBindingGroup7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. All views in the array are passed to the binding as
      // a whole.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only common_auth_title is bound from several root views. Any other known layout returns
      // null on this path, even though the single-view path can build it.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONAUTHTITLE: {
          if ("layout/common_auth_title_0".equals(tag)) {
            return new CommonAuthTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 here and never reaches the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. Any tag not in the map, including a
    // malformed one, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default is used here. The result is whatever InnerBrLookup holds for
    // this id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list capacity of 3 matches the three mappers added below. Layouts and ids that this
    // mapper does not cover are left to them. Every call builds new mapper instances and does not
    // reuse earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lang.common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }
}

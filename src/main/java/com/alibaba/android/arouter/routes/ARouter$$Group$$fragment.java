/*
 * Route table for the "fragment" group, which ARouter$$Root$$app names for that group. ARouter
 * loads it the first time a /fragment/ path is requested. Each entry ties a path key to a fragment
 * class, so navigating to it builds that fragment instead of starting a screen. Each parameter map
 * names the arguments that ARouter.inject can copy into @Autowired fields.
 */
package com.alibaba.android.arouter.routes;

import cn.telrelix.app.v2.module.find.ChatRoomFragment;
import cn.telrelix.app.v2.module.find.ChatRoomListFragment;
import cn.telrelix.app.v2.module.fingerweb.NewLotBarFragment;
import cn.telrelix.app.v2.module.live.ChatRoomRankListFragment;
import cn.telrelix.app.v2.module.live.LiveRankFragment;
import cn.telrelix.app.v2.module.live.ktv.ChitChatFragment;
import cn.telrelix.app.v2.module.live.ktv.MusicLibraryFragment;
import cn.telrelix.app.v2.module.live.ktv.PlayListFragment;
import cn.telrelix.app.v2.module.live.movie.MovieLibraryFragment;
import cn.telrelix.app.v2.module.message.gift.fragment.GiftClassTestFragment;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form that arouter-compiler generates for the app module (AROUTER_MODULE_NAME=app).
 */
public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ChatRoomFragment takes one argument, goneTopGroup, read by that name from the fragment's
    // arguments.
    atlas.put("/fragment/ChatRoomFragment", RouteMeta.build(RouteType.FRAGMENT, ChatRoomFragment.class, "/fragment/chatroomfragment", "fragment", new java.util.HashMap<String, Integer>(){{put("goneTopGroup", 0); }}, -1, -2147483648));
    atlas.put("/fragment/ChatRoomListFragment", RouteMeta.build(RouteType.FRAGMENT, ChatRoomListFragment.class, "/fragment/chatroomlistfragment", "fragment", new java.util.HashMap<String, Integer>(){{put("name", 8); }}, -1, -2147483648));
    // Same roomInfo and type pair, with the same codes, as the room screens in the activity group,
    // so a room's extras can be passed on under the same names.
    atlas.put("/fragment/ChatRoomRankListFragment", RouteMeta.build(RouteType.FRAGMENT, ChatRoomRankListFragment.class, "/fragment/chatroomranklistfragment", "fragment", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); put("type", 3); }}, -1, -2147483648));
    atlas.put("/fragment/ChitChatFragment", RouteMeta.build(RouteType.FRAGMENT, ChitChatFragment.class, "/fragment/chitchatfragment", "fragment", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    // The key says GiftClassFragment but the class is GiftClassTestFragment. Lookup goes by key.
    atlas.put("/fragment/GiftClassFragment", RouteMeta.build(RouteType.FRAGMENT, GiftClassTestFragment.class, "/fragment/giftclassfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/LiveRankFragment", RouteMeta.build(RouteType.FRAGMENT, LiveRankFragment.class, "/fragment/liverankfragment", "fragment", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/fragment/MovieLibraryFragment", RouteMeta.build(RouteType.FRAGMENT, MovieLibraryFragment.class, "/fragment/movielibraryfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/MusicLibraryFragment", RouteMeta.build(RouteType.FRAGMENT, MusicLibraryFragment.class, "/fragment/musiclibraryfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/NewLotBarFragment", RouteMeta.build(RouteType.FRAGMENT, NewLotBarFragment.class, "/fragment/newlotbarfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PlayListFragment", RouteMeta.build(RouteType.FRAGMENT, PlayListFragment.class, "/fragment/playlistfragment", "fragment", null, -1, -2147483648));
  }
}

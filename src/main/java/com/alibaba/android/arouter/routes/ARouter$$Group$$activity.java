/*
 * Route table for the "activity" group. loadInto fills ARouter's path map with one RouteMeta per
 * screen, each tying a path key to an activity class. ARouter$$Root$$app names this class for the
 * group, and ARouter loads the table the first time a path starting with /activity/ is requested,
 * then finds the screen by its exact key. Each entry's parameter map lists the extras that
 * ARouter.inject, called in BaseActivity.onCreate, writes into the screen's @Autowired fields.
 */
package com.alibaba.android.arouter.routes;

import cn.telrelix.app.v2.anchor.module.activity.room.AnchorEvaluationActivity;
import cn.telrelix.app.v2.anchor.module.activity.room.ApplyChatRoomActivity;
import cn.telrelix.app.v2.anchor.module.activity.room.RoomInfoEditActivity;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.anchor.module.fragment.message.SystemMessageActivity;
import cn.telrelix.app.v2.module.call.EndCallActivity;
import cn.telrelix.app.v2.module.call.ExperienceEndCallActivity;
import cn.telrelix.app.v2.module.live.AnchorCloseRoomActivity;
import cn.telrelix.app.v2.module.live.ChatRoomActivity;
import cn.telrelix.app.v2.module.live.ChatRoomRankListActivity;
import cn.telrelix.app.v2.module.live.CloseRoomActivity;
import cn.telrelix.app.v2.module.live.EditWelcomeActivity;
import cn.telrelix.app.v2.module.live.LiveDetailsActivity;
import cn.telrelix.app.v2.module.live.MusicListActivity;
import cn.telrelix.app.v2.module.live.RoomManageActivity;
import cn.telrelix.app.v2.module.live.ktv.ChatRoomKtvActivity;
import cn.telrelix.app.v2.module.live.ktv.MusicLibraryActivity;
import cn.telrelix.app.v2.module.live.movie.ChatRoomMovieActivity;
import cn.telrelix.app.v2.module.live.movie.MovieLibraryActivity;
import cn.telrelix.app.v2.module.match.MatchNewActivity;
import cn.telrelix.app.v2.module.mine.AboutActivity;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.NewLoginActivity;
import cn.telrelix.app.v2.module.start.NewLoginTwoActivity;
import cn.telrelix.app.v2.module.start.PhoneCodeActivity;
import cn.telrelix.app.v2.module.start.SelectMeetFriendActivity;
import cn.telrelix.app.v2.module.start.SelectSexActivity;
import cn.telrelix.app.v2.module.start.SetYoungsterActivity;
import cn.telrelix.app.v2.module.start.UploadHeaderActivity;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.module.start.WelcomeActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form that arouter-compiler generates for the app module (AROUTER_MODULE_NAME=app).
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Called by ARouter with the map it looks routes up in. Every put uses a distinct key, since a
   * repeated key would keep only the last entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes route type, target class, path, group, parameter map, priority and
    // extra flags. The last two are the same in every entry here. A null parameter map means the
    // screen declares no injected extras.
    atlas.put("/activity/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/activity/aboutactivity", "activity", null, -1, -2147483648));
    // The parameter map is an anonymous HashMap filled in its instance initializer. Each key is an
    // extra name, and each number is the type code ARouter uses to read that extra. A screen gets
    // roomInfo only when the caller put it under exactly that name.
    atlas.put("/activity/AnchorCloseRoomActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorCloseRoomActivity.class, "/activity/anchorcloseroomactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/activity/AnchorEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorEvaluationActivity.class, "/activity/anchorevaluationactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/AnchorMainActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorMainActivity.class, "/activity/anchormainactivity", "activity", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/activity/ApplyChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyChatRoomActivity.class, "/activity/applychatroomactivity", "activity", null, -1, -2147483648));
    // The chat, KTV and movie room screens take the same two extras, roomInfo and type, with the
    // same codes. One set of extras therefore serves any of them.
    atlas.put("/activity/ChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/activity/chatroomactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); put("type", 3); }}, -1, -2147483648));
    atlas.put("/activity/ChatRoomKtvActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomKtvActivity.class, "/activity/chatroomktvactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); put("type", 3); }}, -1, -2147483648));
    // The key is spelled ChatRoomMoiveActivity while the class is ChatRoomMovieActivity. Callers
    // must use the key as written, because lookup goes by key only.
    atlas.put("/activity/ChatRoomMoiveActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomMovieActivity.class, "/activity/chatroommoiveactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); put("type", 3); }}, -1, -2147483648));
    atlas.put("/activity/ChatRoomRankListActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomRankListActivity.class, "/activity/chatroomranklistactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/activity/CloseRoomActivity", RouteMeta.build(RouteType.ACTIVITY, CloseRoomActivity.class, "/activity/closeroomactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/activity/EditWelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, EditWelcomeActivity.class, "/activity/editwelcomeactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    // EndCallActivity takes three extras, time, type and userInfo, and each has its own type code
    // in the map.
    atlas.put("/activity/EndCallActivity", RouteMeta.build(RouteType.ACTIVITY, EndCallActivity.class, "/activity/endcallactivity", "activity", new java.util.HashMap<String, Integer>(){{put("time", 4); put("type", 3); put("userInfo", 10); }}, -1, -2147483648));
    atlas.put("/activity/ExperienceEndCallActivity", RouteMeta.build(RouteType.ACTIVITY, ExperienceEndCallActivity.class, "/activity/experienceendcallactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/LiveDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LiveDetailsActivity.class, "/activity/livedetailsactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/mainactivity", "activity", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    // The key /activity/MatchActivity leads to MatchNewActivity. The key, not the class name, is
    // what a caller passes.
    atlas.put("/activity/MatchActivity", RouteMeta.build(RouteType.ACTIVITY, MatchNewActivity.class, "/activity/matchactivity", "activity", new java.util.HashMap<String, Integer>(){{put("sayType", 8); }}, -1, -2147483648));
    atlas.put("/activity/MovieLibraryActivity", RouteMeta.build(RouteType.ACTIVITY, MovieLibraryActivity.class, "/activity/movielibraryactivity", "activity", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/activity/MusicLibraryActivity", RouteMeta.build(RouteType.ACTIVITY, MusicLibraryActivity.class, "/activity/musiclibraryactivity", "activity", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/activity/MusicListActivity", RouteMeta.build(RouteType.ACTIVITY, MusicListActivity.class, "/activity/musiclistactivity", "activity", null, -1, -2147483648));
    // These login steps declare no extras, so ARouter injects nothing into them.
    atlas.put("/activity/NewLoginActivity", RouteMeta.build(RouteType.ACTIVITY, NewLoginActivity.class, "/activity/newloginactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/NewLoginTwoActivity", RouteMeta.build(RouteType.ACTIVITY, NewLoginTwoActivity.class, "/activity/newlogintwoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PhoneCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneCodeActivity.class, "/activity/phonecodeactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/RoomInfoEditActivity", RouteMeta.build(RouteType.ACTIVITY, RoomInfoEditActivity.class, "/activity/roominfoeditactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/activity/RoomManageActivity", RouteMeta.build(RouteType.ACTIVITY, RoomManageActivity.class, "/activity/roommanageactivity", "activity", new java.util.HashMap<String, Integer>(){{put("roomInfo", 10); }}, -1, -2147483648));
    atlas.put("/activity/SelectMeetFriendActivity", RouteMeta.build(RouteType.ACTIVITY, SelectMeetFriendActivity.class, "/activity/selectmeetfriendactivity", "activity", null, -1, -2147483648));
    // SelectSexActivity is the one login-step screen with extras: loginType, plus
    // quickPhoneNumModel and wxLoginVM, which share roomInfo's type code.
    atlas.put("/activity/SelectSexActivity", RouteMeta.build(RouteType.ACTIVITY, SelectSexActivity.class, "/activity/selectsexactivity", "activity", new java.util.HashMap<String, Integer>(){{put("loginType", 3); put("quickPhoneNumModel", 10); put("wxLoginVM", 10); }}, -1, -2147483648));
    atlas.put("/activity/SetYoungsterActivity", RouteMeta.build(RouteType.ACTIVITY, SetYoungsterActivity.class, "/activity/setyoungsteractivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SystemMessageActivity", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/activity/systemmessageactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/UploadHeaderActivity", RouteMeta.build(RouteType.ACTIVITY, UploadHeaderActivity.class, "/activity/uploadheaderactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/activity/webactivity", "activity", null, -1, -2147483648));
    // Lookup goes by key, so the order of these puts has no effect.
    atlas.put("/activity/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/activity/welcomeactivity", "activity", null, -1, -2147483648));
  }
}

/*
 * Part of the stand-in for the app's server (see StubServer), which can't be had.
 */
package stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Other users: profiles, follows, friends, blacklists, promotion lists, anchors, calls, sign-in.
 */
final class SocialApi {
    private final ServerState state;

    SocialApi(ServerState state) {
        this.state = state;
    }

    void register(StubServer.Router r) {
        r.add("GET", "user/{userId}/home", q -> other(q));
        r.add("GET", "user/{userId}", q -> other(q));
        r.add("GET", "anchor/{userId}", q -> {
            ServerState.User user = other(q);
            if (!user.anchor) {
                throw new StubServer.ApiError(1101, "该用户不是主播");
            }
            return user;
        });
        r.add("GET", "user/{userId}/message", q -> {
            // The fields of the app's DBUserInfoModel.
            ServerState.User user = other(q);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Long.parseLong(user.id));
            m.put("nickname", user.nickname);
            m.put("headerImg", user.headerImg);
            m.put("anchor", user.anchor);
            m.put("voiceprice", user.voiceprice);
            m.put("videoprice", user.videoprice);
            m.put("textpricce", user.textpricce);
            m.put("black", user.black);
            m.put("enablevoice", user.enablevoice);
            m.put("enablevideo", user.enablevideo);
            m.put("online", user.online);
            m.put("viplevel", user.viplevel);
            return m;
        });
        r.add("POST", "user/{userId}/follow", q -> {
            ServerState.User me = q.user();
            ServerState.User target = state.requireUser(q.path("userId"));
            if (target == me) {
                throw new StubServer.ApiError(1102, "不能关注自己");
            }
            me.following.add(target.id);
            return "关注成功";
        });
        r.add("DELETE", "user/{userId}/follow", q -> {
            q.user().following.remove(state.requireUser(q.path("userId")).id);
            return "已取消关注";
        });
        r.add("POST", "user/{userId}/black", q -> {
            ServerState.User me = q.user();
            ServerState.User target = state.requireUser(q.path("userId"));
            me.blacklist.add(target.id);
            me.following.remove(target.id);
            return "已拉黑";
        });
        r.add("GET", "friend/list", q -> {
            ServerState.User me = q.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : me.following) {
                ServerState.User u = state.users.get(id);
                if (u != null && u.following.contains(me.id)) {
                    list.add(friendModel(u, me));
                }
            }
            return list;
        });
        r.add("DELETE", "friend/{userId}", q -> {
            ServerState.User me = q.user();
            ServerState.User target = state.requireUser(q.path("userId"));
            me.following.remove(target.id);
            target.following.remove(me.id);
            // an action without a payload: the answer carries no data
            return null;
        });
        r.add("POST", "friend/{userId}/setting", q -> {
            ServerState.User me = q.user();
            ServerState.User target = state.requireUser(q.path("userId"));
            String alias = AccountApi.string(q.json().getAsJsonObject(), "alias");
            if (alias == null || alias.isEmpty()) {
                me.aliases.remove(target.id);
            } else {
                me.aliases.put(target.id, alias);
            }
            return "设置成功";
        });
        r.add("POST", "friend/{userId}/apply", q -> {
            // Asking to be friends follows them; the friendship stands once they follow back.
            ServerState.User me = q.user();
            ServerState.User target = state.requireUser(q.path("userId"));
            if (target == me) {
                throw new StubServer.ApiError(1103, "不能添加自己为好友");
            }
            state.follow(me, target);
            return target.following.contains(me.id) ? "你们已经是好友了" : "好友申请已发送";
        });
        // Friend groups: the app shows its default group (id "0") ahead of these; none are made here.
        r.add("GET", "friend/group", q -> {
            q.user();
            return new ArrayList<>();
        });
        r.add("POST", "friend/{userId}/group/{groupId}", q -> {
            q.user();
            state.requireUser(q.path("userId"));
            if (!"0".equals(q.path("groupId"))) {
                throw new StubServer.ApiError(404, "分组不存在");
            }
            return "已移至我的好友";
        });
        // Settings about another user: "onlinePush" tells when they come online (on until switched off).
        r.add("GET", "user/{userId}/relation", q -> {
            Boolean value = q.user().relationSettings.get(state.requireUser(q.path("userId")).id + "/" + q.required("type"));
            return value == null || value;
        });
        r.add("POST", "user/{userId}/relation", q -> {
            ServerState.User me = q.user();
            ServerState.User target = state.requireUser(q.path("userId"));
            com.google.gson.JsonObject body = q.json().getAsJsonObject();
            me.relationSettings.put(target.id + "/" + AccountApi.string(body, "type"), body.get("value").getAsBoolean());
            return "设置成功";
        });
        r.add("GET", "friend/apply", q -> {
            // Users who follow me and whom I do not follow back.
            ServerState.User me = q.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServerState.User u : state.users.values()) {
                if (u != me && u.following.contains(me.id) && !me.following.contains(u.id)) {
                    Map<String, Object> apply = new LinkedHashMap<>();
                    apply.put("status", "apply");
                    apply.put("userName", u.nickname);
                    list.add(apply);
                }
            }
            return ServerState.content(ServerState.page(list, q.intParam("page", 0), q.intParam("size", 20)));
        });
        r.add("GET", "anchor/quality", q -> {
            ServerState.User me = q.user();
            List<ServerState.User> anchors = onlineAnchors(me);
            Collections.shuffle(anchors, state.random);
            return views(anchors.subList(0, Math.min(anchors.size(), Math.max(1, q.intParam("count", 1)))), me);
        });
        r.add("GET", "anchor/search", q -> {
            ServerState.User me = q.user();
            String keyword = q.param("keyword");
            List<ServerState.User> found = new ArrayList<>();
            for (ServerState.User u : onlineAnchors(me)) {
                if (keyword == null || u.nickname.contains(keyword) || String.valueOf(u.yuanfenhao).equals(keyword)) {
                    found.add(u);
                }
            }
            return ServerState.content(views(ServerState.page(found, q.intParam("page", 0), q.intParam("size", 20)), me));
        });
        r.add("GET", "promotion/sameCityRandom", q -> sameCity(q.user(), q.intParam("count", 2)));
        r.add("GET", "promotion/sameCityList", q -> sameCity(q.user(), 10));
        r.add("GET", "promotion/onlineQuality/{count}", q -> {
            // As anchor/quality: that many online anchors, drawn at random.
            ServerState.User me = q.user();
            List<ServerState.User> anchors = onlineAnchors(me);
            Collections.shuffle(anchors, state.random);
            return views(anchors.subList(0, Math.min(anchors.size(), Math.max(1, Integer.parseInt(q.path("count"))))), me);
        });
        r.add("POST", "assistant/{userId}", q -> {
            state.requireUser(q.path("userId"));
            return "sayhello".equals(q.param("type")) ? "已打招呼" : "已发送";
        });
        r.add("POST", "message/{sessionId}/inspect", q -> {
            // What the greeting to userId cost: a task card from the bag is used up; a text message to an
            // anchor is charged at the anchor's price.
            ServerState.User me = q.user();
            ServerState.User to = state.requireUser(q.param("userId"));
            String cardId = q.param("taskcardid");
            ServerState.BagItem card = cardId == null || cardId.isEmpty() ? null : me.bag.get(cardId);
            if (card != null && card.count > 0) {
                card.count--;
            } else if (cardId != null && !cardId.isEmpty()) {
                throw new StubServer.ApiError(1203, "您的搭讪卡已用完");
            }
            int coin = card == null && to.anchor && !me.anchor ? to.textpricce : 0;
            if (me.coins < coin) {
                throw new StubServer.ApiError(1201, "余额不足");
            }
            me.coins -= coin;
            to.diamond += coin;
            Map<String, Object> earnings = new LinkedHashMap<>();
            earnings.put("coin", coin);
            earnings.put("text", q.param("text"));
            return earnings;
        });
        r.add("GET", "call/{userId}/allow", q -> {
            ServerState.User me = q.user();
            ServerState.User to = state.requireUser(q.path("userId"));
            boolean video = "video".equals(q.param("callType"));
            if (to.blacklist.contains(me.id)) {
                throw new StubServer.ApiError(1301, "对方已将你拉黑");
            }
            if (video ? !to.enablevideo : !to.enablevoice) {
                throw new StubServer.ApiError(1302, "对方未开启" + (video ? "视频" : "语音") + "通话");
            }
            if (me.coins < (video ? to.videoprice : to.voiceprice)) {
                throw new StubServer.ApiError(1201, "余额不足");
            }
            return "ok";
        });
        r.add("GET", "call/{userId}/free", q -> {
            ServerState.User me = q.user();
            state.requireUser(q.path("userId"));
            return me.newuser && !me.payed;
        });
        r.add("GET", "anchor/imecho", q -> {
            // Users who follow the anchor and wait for a reply.
            ServerState.User me = q.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServerState.User u : state.users.values()) {
                if (u != me && u.following.contains(me.id)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userid", Long.parseLong(u.id));
                    m.put("nickname", u.nickname);
                    m.put("headerImg", u.headerImg);
                    m.put("createdDate", u.createdDate);
                    m.put("payed", u.payed);
                    m.put("followed", true);
                    m.put("friend", me.following.contains(u.id));
                    m.put("userLevel", (int) u.userLevel);
                    list.add(m);
                }
            }
            return list;
        });
        r.add("POST", "anchor/evaluation", q -> {
            q.user();
            ServerState.User anchor = state.requireUser(q.required("anchorId"));
            if (!anchor.anchor) {
                throw new StubServer.ApiError(1101, "该用户不是主播");
            }
            Map<String, String> evaluation = new LinkedHashMap<>();
            evaluation.put("userId", q.user().id);
            evaluation.put("evaluation", q.param("evaluation"));
            evaluation.put("tags", q.param("tags"));
            evaluation.put("content", q.param("content"));
            anchor.evaluations.add(evaluation);
            return "评价成功";
        });
        r.add("GET", "signin/list", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String day : q.user().signIns) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("createtime", day);
                list.add(m);
            }
            return list;
        });
        r.add("POST", "signin", q -> {
            ServerState.User me = q.user();
            String today = ServerState.today();
            for (String day : me.signIns) {
                if (day.startsWith(today)) {
                    throw new StubServer.ApiError(1401, "今天已经签到过了");
                }
            }
            me.signIns.add(ServerState.now());
            int reward = 10;
            me.coins += reward;
            return "签到成功，获得" + reward + "金币";
        });
    }

    private ServerState.User other(Request q) {
        ServerState.User viewer = state.userByToken(q.token);
        return state.view(state.requireUser(q.path("userId")), viewer);
    }

    private List<ServerState.User> onlineAnchors(ServerState.User me) {
        List<ServerState.User> list = new ArrayList<>();
        for (ServerState.User u : state.users.values()) {
            if (u != me && u.anchor && !"offline".equals(u.online) && !me.blacklist.contains(u.id)) {
                list.add(u);
            }
        }
        return list;
    }

    private List<ServerState.User> views(List<ServerState.User> users, ServerState.User viewer) {
        for (ServerState.User u : users) {
            state.view(u, viewer);
        }
        return users;
    }

    /** Random users of the viewer's city (any city when theirs is unknown), as {"first": user}. */
    private List<Map<String, Object>> sameCity(ServerState.User me, int count) {
        List<ServerState.User> list = new ArrayList<>();
        for (ServerState.User u : state.users.values()) {
            if (u != me && u.sex != me.sex && (me.city.isEmpty() || me.city.equals(u.city))) {
                list.add(u);
            }
        }
        Collections.shuffle(list, state.random);
        List<Map<String, Object>> answer = new ArrayList<>();
        for (ServerState.User u : list.subList(0, Math.min(count, list.size()))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("first", state.view(u, me));
            answer.add(m);
        }
        return answer;
    }

    private Map<String, Object> friendModel(ServerState.User u, ServerState.User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("myFriendid", Long.parseLong(u.id));
        m.put("myFriendNickname", u.nickname);
        m.put("alias", me.aliases.get(u.id));
        m.put("myFriendHeaderImg", u.headerImg);
        m.put("headerImgReal", "");
        m.put("myFriendIsAnchor", u.anchor);
        m.put("myFriendOnlineStatus", u.online);
        m.put("myFriendProvince", u.province);
        m.put("myFriendCity", u.city);
        m.put("myFriendStar", u.star);
        m.put("myFriendViplevel", u.viplevel);
        m.put("userLevel", u.userLevel);
        m.put("groupname", "我的好友");
        return m;
    }
}

/*
 * Part of the stand-in for the app's server (see StubServer), which can't be had.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat rooms: applying for one, its settings, sessions (open, enter, leave, close), favourites,
 * lists, member lists, mic income and rank lists; and the KTV resource pool.
 */
final class RoomApi {
    /** Mic seats besides the host's. */
    private static final int MIC_SEATS = 8;

    private final ServerState state;
    private final List<Map<String, Object>> resourcePool = new ArrayList<>();

    RoomApi(ServerState state) {
        this.state = state;
    }

    void register(StubServer.Router r) {
        r.add("GET", "chatroom/catalog", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String catalog : state.catalogs) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("catalog", catalog);
                list.add(m);
            }
            return list;
        });
        r.add("POST", "chatroom", q -> {
            ServerState.User me = q.user();
            JsonObject body = q.json().getAsJsonObject();
            String name = AccountApi.string(body, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new StubServer.ApiError(1501, "请输入房间名称");
            }
            for (ServerState.Room room : state.rooms.values()) {
                if (room.userid.equals(me.id) && !"auditnopass".equals(room.auditstatus)) {
                    throw new StubServer.ApiError(1502, "你已申请过房间");
                }
            }
            List<String> tags = new ArrayList<>();
            JsonElement t = body.get("tags");
            if (t != null && t.isJsonArray()) {
                for (JsonElement e : t.getAsJsonArray()) {
                    tags.add(e.getAsString());
                }
            }
            ServerState.Room room = state.newRoom(me, name.trim(), AccountApi.string(body, "accessMode"),
                    AccountApi.intOf(body, "coinPrice", 0), tags);
            // Applications are audited at once: an anchor's room passes, others wait.
            room.auditstatus = me.anchor ? "auditpass" : "waitaudit";
            return state.view(room, me);
        });
        r.add("GET", "chatroom/mine", q -> {
            ServerState.User me = q.user();
            String userId = q.param("userid");
            List<ServerState.Room> list = new ArrayList<>();
            for (ServerState.Room room : state.rooms.values()) {
                if (room.userid.equals(userId == null || userId.isEmpty() ? me.id : userId)) {
                    list.add(state.view(room, me));
                }
            }
            return ServerState.content(ServerState.page(list, q.intParam("page", 0), q.intParam("size", 20)));
        });
        r.add("POST", "chatroom/{roomId}/open", q -> {
            ServerState.User me = q.user();
            ServerState.Room room = state.requireRoom(q.path("roomId"));
            owner(room, me);
            if (!"auditpass".equals(room.auditstatus)) {
                throw new StubServer.ApiError(1503, "房间审核未通过");
            }
            ServerState.Session session = room.currentSessionid == null ? null : state.sessions.get(room.currentSessionid);
            if (session == null || session.closedAt != 0) {
                session = state.openSession(room);
            }
            session.present.add(me.id);
            session.visitors.add(me.id);
            return state.view(room, me);
        });
        r.add("POST", "chatroom/{roomId}/info", q -> {
            ServerState.User me = q.user();
            ServerState.Room room = state.requireRoom(q.path("roomId"));
            owner(room, me);
            for (Map.Entry<String, String> e : q.fields.entrySet()) {
                String v = e.getValue();
                switch (e.getKey()) {
                    case "name":
                        room.name = v;
                        break;
                    case "announcement":
                        room.announcement = v;
                        break;
                    case "catalog":
                        room.catalog = v;
                        break;
                    case "content":
                        room.content = v;
                        break;
                    case "accessMode":
                        if (!"all".equals(v) && !"password".equals(v)) {
                            throw new StubServer.ApiError(400, "accessMode: all or password");
                        }
                        room.accessMode = v;
                        break;
                    case "password":
                        room.password = v;
                        break;
                    default:
                        break;
                }
            }
            if ("password".equals(room.accessMode) && (room.password == null || room.password.isEmpty())) {
                throw new StubServer.ApiError(1504, "请设置房间密码");
            }
            return state.view(room, me);
        });
        r.add("POST", "chatroom/{roomId}/background", q -> {
            ServerState.User me = q.user();
            ServerState.Room room = state.requireRoom(q.path("roomId"));
            owner(room, me);
            byte[] image = q.files.isEmpty() ? null : q.files.values().iterator().next();
            if (image == null || image.length == 0) {
                throw new StubServer.ApiError(400, "missing file");
            }
            // The picture is kept as a data URL: there is no file store.
            room.backgroundImg = "data:image;base64," + Base64.getEncoder().encodeToString(image);
            return "背景已更换";
        });
        r.add("GET", "chatroom/favourite", q -> {
            ServerState.User me = q.user();
            List<ServerState.Room> list = new ArrayList<>();
            for (ServerState.Room room : state.rooms.values()) {
                if (room.favouredBy.contains(me.id)) {
                    list.add(state.view(room, me));
                }
            }
            return ServerState.content(ServerState.page(list, q.intParam("page", 0), q.intParam("size", 20)));
        });
        r.add("GET", "chatroom/popular", q -> {
            ServerState.User me = q.user();
            List<ServerState.Room> list = openRooms(me, null);
            list.sort(Comparator.comparingInt((ServerState.Room room) -> room.onlineusercount).reversed());
            return ServerState.content(ServerState.page(list, q.intParam("page", 0), q.intParam("size", 20)));
        });
        r.add("GET", "chatroom/search", q -> {
            ServerState.User me = q.user();
            List<ServerState.Room> list = openRooms(me, q.param("catalog"));
            return ServerState.content(ServerState.page(list, q.intParam("page", 0), q.intParam("size", 20)));
        });
        r.add("POST", "chatroom/{roomId}/favourite", q -> {
            state.requireRoom(q.path("roomId")).favouredBy.add(q.user().id);
            return "收藏成功";
        });
        r.add("DELETE", "chatroom/{roomId}/favourite", q -> {
            state.requireRoom(q.path("roomId")).favouredBy.remove(q.user().id);
            return "已取消收藏";
        });
        r.add("GET", "chatroom/{roomId}", q -> {
            ServerState.User viewer = state.userByToken(q.token);
            String platformRoomId = q.param("platformRoomId");
            if (platformRoomId != null && !platformRoomId.isEmpty()) {
                for (ServerState.Room room : state.rooms.values()) {
                    if (platformRoomId.equals(room.platformRoomId)) {
                        return state.view(room, viewer);
                    }
                }
            }
            return state.view(state.requireRoom(q.path("roomId")), viewer);
        });
        r.add("POST", "chatroom/session/{sessionId}/enter", q -> enter(q, null));
        r.add("POST", "chatroom/session/{sessionId}/enter/password", q -> enter(q, q.required("passwd")));
        r.add("POST", "chatroom/session/{sessionId}/exit", q -> {
            ServerState.Session session = state.requireSession(q.path("sessionId"));
            ServerState.User me = q.user();
            if (state.requireRoom(session.roomId).userid.equals(me.id)) {
                // The owner leaving closes the room, as close does.
                return close(q, true);
            }
            session.present.remove(me.id);
            session.seats.remove(me.id);
            return "已退出房间";
        });
        r.add("POST", "chatroom/session/{sessionId}/close", q -> close(q, true));
        r.add("POST", "chatroom/session/{sessionId}/errorClose", q -> close(q, false));
        r.add("POST", "chatroom/session/{sessionId}/tick", q -> {
            ServerState.Session session = live(q.path("sessionId"));
            ServerState.User me = q.user();
            session.present.add(me.id);
            JsonElement pos = q.json().isJsonObject() ? q.json().getAsJsonObject().get("pos") : null;
            if (pos != null && !pos.isJsonNull()) {
                session.seats.put(me.id, pos.getAsInt());
            }
            return String.valueOf(session.present.size());
        });
        r.add("POST", "chatroom/session/{sessionId}/switch", q -> {
            ServerState.Session session = live(q.path("sessionId"));
            ServerState.Room room = state.requireRoom(session.roomId);
            owner(room, q.user());
            String userId = q.required("userid");
            if (!session.present.contains(userId)) {
                throw new StubServer.ApiError(1601, "该用户不在房间内");
            }
            session.seats.put(userId, q.intParam("position", 0));
            return "已调整麦位";
        });
        r.add("GET", "chatroom/session/{sessionId}/summary", q -> {
            ServerState.Session session = state.requireSession(q.path("sessionId"));
            double gift = 0;
            for (double v : session.income.values()) {
                gift += v;
            }
            List<ServerState.User> top = new ArrayList<>();
            for (String id : sortedByValue(session.outlay)) {
                top.add(state.users.get(id));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("online", session.visitors.size());
            m.put("gift", String.valueOf(gift));
            long end = session.closedAt != 0 ? session.closedAt : System.currentTimeMillis();
            m.put("duration", end - session.openedAt);
            m.put("list", top.subList(0, Math.min(3, top.size())));
            return m;
        });
        r.add("POST", "chatroom/session/{sessionId}/comment", q -> {
            ServerState.Session session = state.requireSession(q.path("sessionId"));
            int stars = q.intParam("stars", 0);
            if (stars < 1 || stars > 5) {
                throw new StubServer.ApiError(1602, "请选择评分");
            }
            String comment = q.param("comment");
            state.requireRoom(session.roomId).comments.add(stars + ":" + (comment == null ? "" : comment));
            return "感谢你的评价";
        });
        r.add("POST", "chatroom/session/{sessionId}/users", q -> {
            ServerState.Session session = state.requireSession(q.path("sessionId"));
            ServerState.User me = q.user();
            List<Map<String, Object>> list = new ArrayList<>();
            JsonArray accounts = q.json().isJsonArray() ? q.json().getAsJsonArray() : new JsonArray();
            for (JsonElement e : accounts) {
                ServerState.User u = state.users.get(e.getAsString());
                if (u != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("first", state.view(u, me));
                    m.put("second", session.outlay.getOrDefault(u.id, 0d));
                    list.add(m);
                }
            }
            return list;
        });
        r.add("GET", "chatroom/session/{sessionId}/micincome", q -> {
            ServerState.Session session = state.requireSession(q.path("sessionId"));
            // Gift coins per mic position: entry 0 the host, entry i seat i - 1.
            List<String> list = new ArrayList<>();
            for (int pos = 0; pos <= MIC_SEATS; pos++) {
                list.add(String.valueOf(session.micIncome.getOrDefault(String.valueOf(pos), 0d).intValue()));
            }
            return list;
        });
        r.add("POST", "chatroom/session/{sessionId}/micincome/reset", q -> {
            ServerState.Session session = state.requireSession(q.path("sessionId"));
            owner(state.requireRoom(session.roomId), q.user());
            JsonArray positions = q.json().isJsonArray() ? q.json().getAsJsonArray() : new JsonArray();
            for (JsonElement e : positions) {
                session.micIncome.remove(e.getAsString());
            }
            return "已清空";
        });
        r.add("POST", "chatroom/blacklist", q -> blacklist(q, true));
        r.add("POST", "chatroom/blacklist/remove", q -> blacklist(q, false));
        r.add("GET", "chatroom/rank/session/income", q -> sessionRank(q, true));
        r.add("GET", "chatroom/rank/session/outlay", q -> sessionRank(q, false));
        r.add("GET", "chatroom/rank/income", q -> roomRank(q, true));
        r.add("GET", "chatroom/rank/outlay", q -> roomRank(q, false));

        r.add("POST", "ktv/resource", q -> {
            ServerState.User me = q.user();
            state.requireRoom(q.required("roomId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(resourcePool.size() + 1));
            m.put("roomId", q.param("roomId"));
            m.put("type", q.intParam("type", 0));
            m.put("content", q.required("content"));
            m.put("userid", me.id);
            m.put("playRound", 0);
            resourcePool.add(m);
            return "已添加";
        });
        r.add("GET", "ktv/resource", q -> {
            q.user();
            return ServerState.page(resourcePool, q.intParam("page", 0), q.intParam("size", 20));
        });
        r.add("POST", "ktv/resource/{resourcePoolId}/play", q -> {
            q.user();
            for (Map<String, Object> m : resourcePool) {
                if (m.get("id").equals(q.path("resourcePoolId"))) {
                    m.put("playRound", q.intParam("playRound", 0));
                    return m;
                }
            }
            throw new StubServer.ApiError(404, "资源不存在");
        });
        r.add("POST", "ktv/invite", q -> {
            ServerState.User me = q.user();
            ServerState.Room room = state.requireRoom(q.required("roomId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", q.param("title"));
            m.put("roomId", room.id);
            m.put("platformId", q.param("platformId"));
            m.put("inviter", me.id);
            return m;
        });
    }

    private static void owner(ServerState.Room room, ServerState.User me) {
        if (!room.userid.equals(me.id)) {
            throw new StubServer.ApiError(403, "只有房主可以操作");
        }
    }

    private ServerState.Session live(String sessionId) {
        ServerState.Session session = state.requireSession(sessionId);
        if (session.closedAt != 0) {
            throw new StubServer.ApiError(1603, "房间已关闭");
        }
        return session;
    }

    private Object enter(Request q, String password) {
        ServerState.Session session = live(q.path("sessionId"));
        ServerState.Room room = state.requireRoom(session.roomId);
        ServerState.User me = q.user();
        if (room.blacklist.contains(me.id)) {
            throw new StubServer.ApiError(1604, "你已被房主拉黑");
        }
        if ("password".equals(room.accessMode) && !room.userid.equals(me.id)) {
            if (password == null) {
                throw new StubServer.ApiError(1605, "请输入房间密码");
            }
            if (!password.equals(room.password)) {
                throw new StubServer.ApiError(1606, "房间密码错误");
            }
        }
        session.present.add(me.id);
        session.visitors.add(me.id);
        return "进入房间成功";
    }

    private Object close(Request q, boolean ownerOnly) {
        ServerState.Session session = state.requireSession(q.path("sessionId"));
        ServerState.Room room = state.requireRoom(session.roomId);
        ServerState.User me = q.user();
        if (ownerOnly) {
            owner(room, me);
        } else if (!room.userid.equals(me.id) && !session.visitors.contains(me.id)) {
            throw new StubServer.ApiError(403, "不在房间内");
        }
        if (session.closedAt == 0) {
            session.closedAt = System.currentTimeMillis();
            session.present.clear();
            session.seats.clear();
        }
        return "房间已关闭";
    }

    private Object blacklist(Request q, boolean add) {
        ServerState.User me = q.user();
        ServerState.User target = state.requireUser(q.required("targetId"));
        for (ServerState.Room room : state.rooms.values()) {
            if (room.userid.equals(me.id)) {
                if (add) {
                    room.blacklist.add(target.id);
                } else {
                    room.blacklist.remove(target.id);
                }
            }
        }
        return add ? "已加入黑名单" : "已移出黑名单";
    }

    private List<ServerState.Room> openRooms(ServerState.User me, String catalog) {
        List<ServerState.Room> list = new ArrayList<>();
        for (ServerState.Room room : state.rooms.values()) {
            ServerState.Session s = room.currentSessionid == null ? null : state.sessions.get(room.currentSessionid);
            if (s != null && s.closedAt == 0 && (catalog == null || catalog.isEmpty() || catalog.equals(room.catalog))) {
                list.add(state.view(room, me));
            }
        }
        return list;
    }

    private Object sessionRank(Request q, boolean income) {
        ServerState.User me = q.user();
        ServerState.Session session = state.requireSession(q.required("sessionId"));
        return rank(income ? session.income : session.outlay, me, q);
    }

    /** All sessions of the room added up; catalog "day" keeps today's sessions only. */
    private Object roomRank(Request q, boolean income) {
        ServerState.User me = q.user();
        ServerState.Room room = state.requireRoom(q.required("roomId"));
        boolean today = "day".equals(q.param("catalog"));
        long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % 86400000L;
        Map<String, Double> sum = new LinkedHashMap<>();
        for (ServerState.Session s : state.sessions.values()) {
            if (s.roomId.equals(room.id) && (!today || s.openedAt >= dayStart || s.closedAt == 0)) {
                for (Map.Entry<String, Double> e : (income ? s.income : s.outlay).entrySet()) {
                    sum.merge(e.getKey(), e.getValue(), Double::sum);
                }
            }
        }
        return rank(sum, me, q);
    }

    private Object rank(Map<String, Double> values, ServerState.User me, Request q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : sortedByValue(values)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userInfo", state.view(state.users.get(id), me));
            row.put("value", String.valueOf(values.get(id)));
            rows.add(row);
        }
        return ServerState.content(ServerState.page(rows, q.intParam("page", 0), q.intParam("size", 20)));
    }

    private static List<String> sortedByValue(Map<String, Double> values) {
        List<String> ids = new ArrayList<>(values.keySet());
        ids.sort((a, b) -> Double.compare(values.get(b), values.get(a)));
        return ids;
    }
}

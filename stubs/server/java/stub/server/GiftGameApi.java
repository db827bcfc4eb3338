/*
 * Part of the stand-in for the app's server (see StubServer), which can't be had.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.server.NimServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Wallet, gifts, the bag, paid barrages, red packets and the room games (lucky gift, turntable,
 * treasure box, golden eggs).
 */
final class GiftGameApi {
    private final ServerState state;
    private final Map<String, Game> games = new LinkedHashMap<>();
    private final List<Play> plays = new ArrayList<>();
    private final Map<String, RedPacket> redPackets = new LinkedHashMap<>();

    /** The app's push type of a game result (PushMessageType.GAME_RESULT). */
    static final String GAME_RESULT = "gameresult";
    /** The IM account the server's pushes come from. */
    static final String SYSTEM_ACCOUNT = "system";
    static final long PUSH_DELAY_MS = 200;
    private static final ScheduledExecutorService PUSHER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-push");
        t.setDaemon(true);
        return t;
    });

    /** A game, answered as GameMessageInfo. */
    static final class Game {
        String id;
        String gameType;
        String desc;
        String prizeRecipient;
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> priceCatalogs = new ArrayList<>();
        transient int freePlaysPerDay;
    }

    /** One result of a play. */
    static final class Play {
        String gameResultid;
        String gameId;
        String gameType;
        String roomId;
        String userId;
        String itemid;
        double coinValue;
        int payCoin;
        long time;
        boolean notified;
    }

    static final class RedPacket {
        String sessionId;
        int left;
        double coinsLeft;
        final List<String> robbedBy = new ArrayList<>();
    }

    GiftGameApi(ServerState state) {
        this.state = state;
        addGame("luckygift", "送幸运礼物有机会获得最高500倍金币返还", "player", new int[]{5, 20, 100, 500}, 0, 0);
        addGame("turntable", "每次转动消耗金币，奖品发放到背包", "player", new int[]{1, 10, 52, 1314}, 20, 1);
        addGame("openbox", "开启宝箱获得随机礼物", "player", new int[]{1, 10, 52, 1314}, 50, 0);
        addGame("goldenegg", "砸金蛋获得随机礼物，可赠送给麦上用户", "other", new int[]{1, 10, 52, 1314}, 20, 0);
    }

    private void addGame(String type, String desc, String recipient, int[] prizeGiftPrices, int price, int freePlays) {
        Game game = new Game();
        game.id = String.valueOf(games.size() + 1);
        game.gameType = type;
        game.desc = desc;
        game.prizeRecipient = recipient;
        game.freePlaysPerDay = freePlays;
        int i = 1;
        for (int coins : prizeGiftPrices) {
            ServerState.Gift gift = null;
            for (ServerState.Gift g : state.gifts.values()) {
                if (g.coinPrice == coins) {
                    gift = g;
                }
            }
            Map<String, Object> prize = new LinkedHashMap<>();
            prize.put("type", gift != null ? "gift" : "coin");
            prize.put("goodsInfo", gift);
            List<Object> prizes = new ArrayList<>();
            prizes.add(prize);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(i++));
            item.put("title", gift != null ? gift.name : "谢谢参与");
            item.put("prizeCost", String.valueOf(coins));
            item.put("prizes", prizes);
            game.items.add(item);
        }
        if (price > 0) {
            Map<String, Object> catalog = new LinkedHashMap<>();
            catalog.put("id", game.id + "-1");
            catalog.put("coinPrice", price);
            game.priceCatalogs.add(catalog);
            Map<String, Object> ten = new LinkedHashMap<>();
            ten.put("id", game.id + "-10");
            ten.put("coinPrice", price * 9);
            game.priceCatalogs.add(ten);
        }
        games.put(game.id, game);
    }

    void register(StubServer.Router r) {
        r.add("GET", "wallet/balance", q -> {
            ServerState.User me = q.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("canUserCoin", me.coins);
            m.put("diamond", me.diamond);
            return m;
        });
        r.add("GET", "gift/list", q -> new ArrayList<>(state.gifts.values()));
        r.add("GET", "bag", q -> {
            List<ServerState.BagItem> items = new ArrayList<>();
            for (ServerState.BagItem item : q.user().bag.values()) {
                if (item.count > 0) {
                    items.add(item);
                }
            }
            return items;
        });
        r.add("POST", "gift/{giftId}/send", q -> {
            ServerState.User me = q.user();
            ServerState.Gift gift = state.gifts.get(q.path("giftId"));
            if (gift == null) {
                throw new StubServer.ApiError(404, "礼物不存在");
            }
            JsonObject body = q.json().getAsJsonObject();
            List<String> micpos = new ArrayList<>();
            List<ServerState.User> receivers = receivers(body, me, micpos);
            int count = giveCount(body);
            double cost = (double) gift.coinPrice * count * receivers.size();
            if (me.coins < cost) {
                throw new StubServer.ApiError(1201, "余额不足");
            }
            me.coins -= cost;
            state.payGift(me, receivers, micpos, cost, session(body));
            return "赠送成功";
        });
        r.add("POST", "bag/{bagId}/send", q -> {
            ServerState.User me = q.user();
            ServerState.BagItem item = me.bag.get(q.path("bagId"));
            if (item == null) {
                throw new StubServer.ApiError(404, "背包中没有该礼物");
            }
            JsonObject body = q.json().getAsJsonObject();
            List<String> micpos = new ArrayList<>();
            List<ServerState.User> receivers = receivers(body, me, micpos);
            int count = giveCount(body) * receivers.size();
            if (item.count < count) {
                throw new StubServer.ApiError(1202, "背包礼物数量不足");
            }
            item.count -= count;
            state.payGift(me, receivers, micpos, (double) item.goodsInfo.coinPrice * count, session(body));
            return "赠送成功";
        });
        r.add("POST", "chatroom/barrage", q -> {
            ServerState.User me = q.user();
            if (!me.id.equals(q.required("userid"))) {
                throw new StubServer.ApiError(403, "只能为自己付费");
            }
            int price = 1;
            if (me.coins < price) {
                throw new StubServer.ApiError(1201, "余额不足");
            }
            me.coins -= price;
            return "弹幕已发送";
        });
        r.add("POST", "chatroom/session/{sessionId}/redpacket", q -> {
            ServerState.User me = q.user();
            ServerState.Session session = state.requireSession(q.path("sessionId"));
            int count = q.intParam("count", 0);
            int coin = q.intParam("coin", 0);
            if (count < 1 || coin < count) {
                throw new StubServer.ApiError(1701, "红包金额或个数不正确");
            }
            if (me.coins < coin) {
                throw new StubServer.ApiError(1201, "余额不足");
            }
            me.coins -= coin;
            RedPacket packet = new RedPacket();
            packet.sessionId = session.id;
            packet.left = count;
            packet.coinsLeft = coin;
            String id = String.valueOf(redPackets.size() + 1);
            redPackets.put(id, packet);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("count", count);
            m.put("coin", coin);
            return m;
        });
        r.add("POST", "chatroom/session/{sessionId}/redpacket/rob", q -> {
            ServerState.User me = q.user();
            RedPacket packet = null;
            String id = null;
            for (Map.Entry<String, RedPacket> e : redPackets.entrySet()) {
                RedPacket p = e.getValue();
                if (p.sessionId.equals(q.path("sessionId")) && p.left > 0 && !p.robbedBy.contains(me.id)) {
                    packet = p;
                    id = e.getKey();
                }
            }
            if (packet == null) {
                throw new StubServer.ApiError(1702, "红包已抢完");
            }
            double got = packet.left == 1 ? packet.coinsLeft
                    : Math.max(1, Math.floor(packet.coinsLeft / packet.left * 2 * state.random.nextDouble()));
            got = Math.min(got, packet.coinsLeft - (packet.left - 1));
            packet.left--;
            packet.coinsLeft -= got;
            packet.robbedBy.add(me.id);
            me.coins += got;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("coin", got);
            return m;
        });

        r.add("GET", "game/id/{gameId}", q -> requireGame(q.path("gameId")));
        r.add("GET", "game/lastPrize", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = plays.size() - 1; i >= 0 && list.size() < q.intParam("size", 20); i--) {
                Play play = plays.get(i);
                if (play.coinValue > 0 && q.required("roomId").equals(play.roomId)) {
                    Game game = games.get(play.gameId);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("playerUser", state.users.get(play.userId));
                    m.put("gamename", game.gameType);
                    m.put("prizeItem", item(game, play.itemid));
                    list.add(m);
                }
            }
            return list;
        });
        r.add("GET", "game/winners/room", q -> winners(q.param("roomId"), q.param("gameId"), q.param("order"), q));
        r.add("GET", "game/winners", q -> winners(null, q.param("gameId"), q.param("type"), q));
        r.add("GET", "game/{gameType}", q -> {
            q.user();
            return gameOfType(q.path("gameType"));
        });
        r.add("POST", "game/{gameType}/{gameId}/play", q -> {
            ServerState.User me = q.user();
            Game game = requireGame(q.path("gameId"));
            if (!game.gameType.equals(q.path("gameType"))) {
                throw new StubServer.ApiError(400, "game type and id differ");
            }
            JsonObject body = q.json().isJsonObject() ? q.json().getAsJsonObject() : new JsonObject();
            int playCount = Math.max(1, AccountApi.intOf(body, "playcount", 1));
            int price = price(game, AccountApi.string(body, "priceid"));
            int free = Math.min(playCount, freePlaysLeft(game, me));
            int cost = price * (playCount - free);
            if (me.coins < cost) {
                throw new StubServer.ApiError(1201, "余额不足");
            }
            me.coins -= cost;
            ServerState.User receiver = me;
            String other = AccountApi.string(body, "otheruserid");
            if ("other".equals(game.prizeRecipient) && other != null && !other.isEmpty()) {
                receiver = state.requireUser(other);
            }
            List<String> ids = new ArrayList<>();
            List<Play> drawn = new ArrayList<>();
            for (int i = 0; i < playCount; i++) {
                Map<String, Object> item = game.items.get(state.random.nextInt(game.items.size()));
                Play play = new Play();
                play.gameResultid = String.valueOf(plays.size() + 1);
                play.gameId = game.id;
                play.gameType = game.gameType;
                play.roomId = AccountApi.string(body, "chatroomid");
                play.userId = me.id;
                play.itemid = (String) item.get("id");
                play.coinValue = Double.parseDouble((String) item.get("prizeCost"));
                play.payCoin = price;
                play.time = System.currentTimeMillis();
                plays.add(play);
                drawn.add(play);
                ids.add(play.gameResultid);
                @SuppressWarnings("unchecked")
                Map<String, Object> prize = ((List<Map<String, Object>>) item.get("prizes")).get(0);
                if (prize.get("goodsInfo") != null) {
                    state.addToBag(receiver, (ServerState.Gift) prize.get("goodsInfo"), 1);
                }
            }
            pushResult(me, game, drawn, other);
            return String.join(",", ids);
        });
        r.add("GET", "game/{gameType}/{gameId}/count", q -> {
            Game game = requireGame(q.path("gameId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("playCount", freePlaysLeft(game, q.user()));
            return m;
        });
        r.add("POST", "game/{gameType}/notify", q -> {
            ServerState.User me = q.user();
            int n = 0;
            for (String id : q.required("bizIds").split(",")) {
                for (Play play : plays) {
                    if ((play.gameResultid.equals(id.trim()) || play.gameId.equals(id.trim())) && play.userId.equals(me.id)) {
                        play.notified = true;
                        n++;
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("notified", n);
            return m;
        });
        r.add("GET", "game/{gameType}/results", q -> {
            ServerState.User me = q.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Play play : plays) {
                if (play.userId.equals(me.id) && play.gameType.equals(q.path("gameType"))
                        && (q.param("roomId") == null || q.param("roomId").isEmpty() || q.param("roomId").equals(play.roomId))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userInfo", state.view(me, null));
                    row.put("value", String.valueOf(play.coinValue));
                    list.add(row);
                }
            }
            return ServerState.content(ServerState.page(list, q.intParam("page", 0), q.intParam("size", 20)));
        });
    }

    /**
     * Pushes the drawn results to the player the way the app receives them: a NIM custom
     * notification to the player's IM account (the user id) whose content is the app's push
     * (PushInfo) with messagetype "gameresult". The IM service is the in-process NIM stand-in; the
     * push leaves shortly after the play is answered, as a real IM push would.
     */
    private void pushResult(ServerState.User player, Game game, List<Play> drawn, String otherUserId) {
        List<Map<String, Object>> result = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        double won = 0;
        for (Play play : drawn) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("gameResultid", play.gameResultid);
            r.put("itemid", play.itemid);
            r.put("coinValue", play.coinValue);
            r.put("payCoin", play.payCoin);
            result.add(r);
            titles.add((String) item(game, play.itemid).get("title"));
            won += play.coinValue;
        }
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("messagetype", GAME_RESULT);
        push.put("type", game.gameType);
        push.put("gameid", game.id);
        push.put("chatroomid", drawn.isEmpty() ? null : drawn.get(0).roomId);
        push.put("otheruserid", otherUserId);
        push.put("title", won > 0 ? "恭喜获得 " + String.join("、", titles) : "很遗憾，没有中奖");
        push.put("hasPrize", won > 0);
        push.put("coinValue", won);
        push.put("time", System.currentTimeMillis());
        push.put("result", result);
        final CustomNotification notification = new CustomNotification();
        notification.setSessionId(player.id);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setFromAccount(SYSTEM_ACCOUNT);
        notification.setContent(StubServer.GSON.toJson(push));
        PUSHER.schedule(() -> NimServer.get().deliverNotification(notification),
                PUSH_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private Game requireGame(String id) {
        Game game = games.get(id);
        if (game == null) {
            throw new StubServer.ApiError(404, "游戏不存在");
        }
        return game;
    }

    private Game gameOfType(String type) {
        for (Game game : games.values()) {
            if (game.gameType.equals(type)) {
                return game;
            }
        }
        throw new StubServer.ApiError(404, "游戏不存在");
    }

    private static int price(Game game, String priceId) {
        if (game.priceCatalogs.isEmpty()) {
            return 0;
        }
        for (Map<String, Object> catalog : game.priceCatalogs) {
            if (catalog.get("id").equals(priceId)) {
                return (Integer) catalog.get("coinPrice");
            }
        }
        return (Integer) game.priceCatalogs.get(0).get("coinPrice");
    }

    private int freePlaysLeft(Game game, ServerState.User me) {
        long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % 86400000L;
        int today = 0;
        for (Play play : plays) {
            if (play.gameId.equals(game.id) && play.userId.equals(me.id) && play.time >= dayStart) {
                today++;
            }
        }
        return Math.max(0, game.freePlaysPerDay - today);
    }

    private static Map<String, Object> item(Game game, String itemId) {
        for (Map<String, Object> item : game.items) {
            if (item.get("id").equals(itemId)) {
                return item;
            }
        }
        return null;
    }


    /** Winners by coins won; order/type "day" keeps today's plays. */
    private Object winners(String roomId, String gameId, String order, Request q) {
        ServerState.User me = q.user();
        long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % 86400000L;
        Map<String, Double> won = new LinkedHashMap<>();
        for (Play play : plays) {
            if ((gameId == null || gameId.equals(play.gameId) || gameId.equals(play.gameType))
                    && (roomId == null || roomId.equals(play.roomId))
                    && (!"day".equals(order) || play.time >= dayStart)) {
                won.merge(play.userId, play.coinValue, Double::sum);
            }
        }
        List<String> ids = new ArrayList<>(won.keySet());
        ids.sort((a, b) -> Double.compare(won.get(b), won.get(a)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userInfo", state.view(state.users.get(id), me));
            row.put("value", String.valueOf(won.get(id)));
            rows.add(row);
        }
        return ServerState.content(ServerState.page(rows, q.intParam("page", 0), q.intParam("size", 20)));
    }

    /** The receivers of a gift; their mic positions go into micpos in the same order. */
    private List<ServerState.User> receivers(JsonObject body, ServerState.User me, List<String> micpos) {
        List<ServerState.User> list = new ArrayList<>();
        JsonElement users = body.get("receiverUsers");
        if (users != null && users.isJsonArray()) {
            for (JsonElement e : users.getAsJsonArray()) {
                String id = AccountApi.string(e.getAsJsonObject(), "userid");
                micpos.add(AccountApi.string(e.getAsJsonObject(), "micpos"));
                ServerState.User u = state.requireUser(id);
                if (u == me) {
                    throw new StubServer.ApiError(1203, "不能给自己送礼物");
                }
                list.add(u);
            }
        }
        if (list.isEmpty()) {
            throw new StubServer.ApiError(1204, "请选择收礼人");
        }
        return list;
    }

    private static int giveCount(JsonObject body) {
        String count = AccountApi.string(body, "giveCount");
        int n = count == null ? 1 : Integer.parseInt(count);
        if (n < 1) {
            throw new StubServer.ApiError(400, "giveCount");
        }
        return n;
    }

    private ServerState.Session session(JsonObject body) {
        String id = AccountApi.string(body, "chatroomsessionid");
        return id == null ? null : state.sessions.get(id);
    }
}

/*
 * Part of the stand-in for the app's server (see StubServer), which can't be had.
 */
package stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stand-in server knows, kept in memory. Fields that the app sees are named as its
 * models name them (UserInfo, RoomInfo, GiftInfo ...); the server's own bookkeeping is transient, so
 * Gson leaves it out of answers. The Router runs each call while holding this object's lock.
 */
public final class ServerState {

    // ---------------------------------------------------------------- users

    /** A user, answered as the app's UserInfo. */
    public static final class User {
        public String id;
        public String username;
        public String nickname;
        public String headerImg = "";
        public int sex;
        public String birthday = "";
        public String province = "";
        public String city = "";
        public String region = "";
        public String slogan = "";
        public String createdDate;
        public String imToken;
        public String online = "online";
        public int yuanfenhao;
        public boolean anchor;
        public boolean kf;
        public boolean payed;
        public boolean newuser = true;
        public int viplevel;
        public int star;
        public double userLevel;
        public int voiceprice = 30;
        public int videoprice = 60;
        public int textpricce = 1;
        public boolean enablevoice = true;
        public boolean enablevideo = true;
        public boolean realpersonauthok;
        /** The bound bank card, null until one is bound. */
        public String bankCard;
        public String bankName;
        /** An anchor's own record (AnchorInfoModel), filled per answer; null for other users. */
        public Map<String, Object> anchorInfoVO;
        public Setting setting = new Setting();
        public Tags tags = new Tags();
        // Filled per answer, from the asking user's point of view.
        public boolean followed;
        public boolean friend;
        public boolean black;
        public String alias;
        public int fanCount;
        public int point;
        public int outlay;

        transient String phone;
        transient String password;
        transient String wxopenid;
        transient double coins;
        transient double diamond;
        transient boolean imBound;
        transient final Set<String> following = new LinkedHashSet<>();
        transient final Set<String> blacklist = new HashSet<>();
        transient final Map<String, String> aliases = new HashMap<>();
        /** Settings about other users ("<user id>/<type>", e.g. onlinePush). */
        transient final Map<String, Boolean> relationSettings = new HashMap<>();
        /** Settings the app sends that UserInfo does not show (mute, enableassistant ...). */
        transient final Map<String, Object> otherSettings = new HashMap<>();
        transient final List<String> signIns = new ArrayList<>();
        transient final Map<String, BagItem> bag = new LinkedHashMap<>();
        /** Ratings users gave this anchor (evaluation, tags, content). */
        transient final List<Map<String, String>> evaluations = new ArrayList<>();

        public List<Map<String, String>> evaluations() {
            return evaluations;
        }
    }

    public static final class Setting {
        public boolean enablePush = true;
        public String height = "";
        public String profession = "";
    }

    public static final class Tags {
        public List<String> freeze = new ArrayList<>();
        public List<String> isShowGrade = new ArrayList<>();
        public List<String> gametag = new ArrayList<>();
    }

    // ---------------------------------------------------------------- gifts, bag, games

    /** A gift, answered as the app's GiftInfo. */
    public static final class Gift {
        public String id;
        public String name;
        public String iconUrl = "";
        public String effectUrl = "";
        public String soundUrl = "";
        public int coinPrice;
        public int needVipLevel;
        public String allowScene;
        public String giftBarTab;

        Gift(String id, String name, int coinPrice, String allowScene, String giftBarTab) {
            this.id = id;
            this.name = name;
            this.coinPrice = coinPrice;
            this.allowScene = allowScene;
            this.giftBarTab = giftBarTab;
        }
    }

    /** A bag entry, answered as BagGiftInfo. */
    public static final class BagItem {
        public String id;
        public Gift goodsInfo;
        public int count;
    }

    // ---------------------------------------------------------------- rooms

    /** A chat room, answered as RoomInfo. */
    public static final class Room {
        public String id;
        public String userid;
        public String nickname;
        public String headerImg;
        public String backgroundImg = "";
        public String name;
        public String announcement = "";
        public String platformRoomId;
        public String currentSessionid;
        public String accessMode = "all";
        public String auditstatus = "waitaudit";
        public int yuanfenhao;
        public int onlineusercount;
        public boolean favourite;
        public boolean follower;
        public Map<String, Boolean> allowGame = new LinkedHashMap<>();
        public Tags tags = new Tags();
        public String catalog = "";
        public String content = "";

        transient String password;
        transient int coinPrice;
        transient final Set<String> favouredBy = new HashSet<>();
        transient final Set<String> blacklist = new HashSet<>();
        transient final List<String> comments = new ArrayList<>();
    }

    /** One opening of a room, from open to close. */
    static final class Session {
        String id;
        String roomId;
        long openedAt;
        long closedAt;
        final Set<String> present = new LinkedHashSet<>();
        final Set<String> visitors = new LinkedHashSet<>();
        /** Coins each receiver earned in this session (mic income), by user id. */
        final Map<String, Double> income = new LinkedHashMap<>();
        /** Coins each sender spent in this session, by user id. */
        final Map<String, Double> outlay = new LinkedHashMap<>();
        final Map<String, Integer> seats = new HashMap<>();
        /** Gift coins received on each mic position ("0" host, "1".."8" seats). */
        final Map<String, Double> micIncome = new LinkedHashMap<>();
    }

    /** An object in the object storage. */
    static final class StoredObject {
        byte[] bytes;
        String contentType;
        String etag;
        long modified;
    }

    // ---------------------------------------------------------------- state

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Verify codes sent, by phone number. */
    final Map<String, String> verifyCodes = new HashMap<>();
    final Set<String> usedOneClickTokens = new HashSet<>();
    /** The phone number of the line one-click login resolves to (the device's SIM). */
    String carrierPhone = "13800138000";
    final Map<String, Object> appSetting = new LinkedHashMap<>();
    final Map<String, Object> uiSetting = new LinkedHashMap<>();
    final Map<String, Object> latestVersion = new LinkedHashMap<>();
    /** Objects in the object storage, by path (see ObjectStore). */
    final Map<String, StoredObject> objects = new HashMap<>();
    /** Temporary upload credentials handed out (oss/sts): access key id -> security token. */
    final Map<String, String> ossCredentials = new HashMap<>();
    /** Log files the app uploaded (crash reports, IM SDK logs, call records). */
    final List<Map<String, Object>> logs = new ArrayList<>();

    final Map<String, Gift> gifts = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final List<String> catalogs = new ArrayList<>();

    final Random random = new Random();
    private int nextUserId = 100001;
    private int nextRoomId = 1;
    private int nextSessionId = 1;
    private int nextBagId = 1;

    ServerState() {
        appSetting.put("register_mode", 0);
        appSetting.put("wxappID", "wx-stub-app");
        appSetting.put("wxAppSecret", "wx-stub-secret");
        appSetting.put("secretInfo", "one-click-stub-secret");
        appSetting.put("userAgreement", "about:blank#user-agreement");
        appSetting.put("privacyProtocol", "about:blank#privacy");
        appSetting.put("platformUsageAgreement", "about:blank#platform");
        appSetting.put("pushtip", 1);
        appSetting.put("user_sayhello", 0);
        appSetting.put("client_sayHello", "你好，很高兴认识你");
        appSetting.put("client_relationHeader", "");
        appSetting.put("client_showProvinceLocation", true);
        appSetting.put("client_showAnchorProvinceLocation", true);
        appSetting.put("client_isShowAnnouncement", false);
        appSetting.put("client_announcementUrl", "");
        appSetting.put("client_appUpdate", "");
        appSetting.put("freeUserImLocked", 0);
        appSetting.put("anchor_askforgift", 1);
        appSetting.put("video_need_minutes", 3);
        appSetting.put("voice_need_minutes", 3);

        uiSetting.put("promotionSameCityRandom", "promotion/sameCityList");
        uiSetting.put("promotionOnlineQualityRandom", "promotion/onlineQuality");
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("hiddenDynamic", "0");
        params.put("hiddenNewYuanba", "0");
        params.put("hiddenYuanba", "0");
        params.put("showMessgae", "1");
        params.put("isReckonCount", false);
        uiSetting.put("params", params);

        latestVersion.put("version", "1.0.0");
        latestVersion.put("strategy", "optional");
        latestVersion.put("desc", "");
        latestVersion.put("url", "");

        addGift(new Gift("1", "玫瑰", 1, "all", "热门"));
        addGift(new Gift("2", "棒棒糖", 10, "all", "热门"));
        addGift(new Gift("3", "爱心", 52, "chatroom", "热门"));
        addGift(new Gift("4", "跑车", 1314, "chatroom", "豪华"));
        addGift(new Gift("5", "搭讪卡", 0, "imandyuanbar", "特权"));

        catalogs.add("交友");
        catalogs.add("娱乐");
        catalogs.add("听歌");
        catalogs.add("游戏");
    }

    private void addGift(Gift gift) {
        gifts.put(gift.id, gift);
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    User userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    User userByOpenid(String openid) {
        for (User user : users.values()) {
            if (openid != null && openid.equals(user.wxopenid)) {
                return user;
            }
        }
        return null;
    }

    User requireUser(String id) {
        User user = users.get(id);
        if (user == null) {
            throw new StubServer.ApiError(404, "用户不存在");
        }
        return user;
    }

    /** A new user with an id, a public number, an IM token and the new-user wallet. */
    public User createUser(String phone, String nickname, int sex) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.yuanfenhao = 800000 + users.size() + 1;
        user.username = phone != null ? phone : "u" + user.id;
        user.nickname = nickname != null && !nickname.isEmpty() ? nickname : "用户" + user.id;
        user.sex = sex;
        user.phone = phone;
        user.createdDate = now();
        user.imToken = UUID.randomUUID().toString().replace("-", "");
        user.coins = 100;
        users.put(user.id, user);
        return user;
    }

    /** Sets what the user's wallet holds. */
    public void setCoins(User user, double coins) {
        user.coins = coins;
    }

    /** Signs the user in: a fresh token that names them. */
    public String issueToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    /** Sends a six-digit verify code to the phone (kept until used). */
    public String sendVerifyCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        verifyCodes.put(phone, code);
        System.out.println("stub server: verify code for " + phone + " is " + code);
        return code;
    }

    /** The code last sent to the phone, or null. */
    public String verifyCodeOf(String phone) {
        return verifyCodes.get(phone);
    }

    /** Checks and uses up the code sent to the phone. */
    void checkVerifyCode(String phone, String code) {
        if (code == null || code.isEmpty()) {
            throw new StubServer.ApiError(1002, "请输入验证码");
        }
        String sent = verifyCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new StubServer.ApiError(1002, "验证码错误");
        }
        verifyCodes.remove(phone);
    }

    /** Stores an object under its path; its ETag is the hex MD5 of its bytes, as OSS gives it. */
    StoredObject putObject(String name, byte[] bytes, String contentType) {
        StoredObject object = new StoredObject();
        object.bytes = bytes;
        object.contentType = contentType;
        object.etag = "\"" + String.format("%032X", new java.math.BigInteger(1, ObjectStore.digest(bytes))) + "\"";
        object.modified = System.currentTimeMillis();
        objects.put(name, object);
        return object;
    }

    /** The object kept under the path, or null. */
    public byte[] object(String name) {
        StoredObject object = objects.get(name);
        return object == null ? null : object.bytes;
    }

    /** The phone number one-click login resolves to (the device's line). */
    public void setCarrierPhone(String phone) {
        carrierPhone = phone;
    }

    public Map<String, Object> appSetting() {
        return appSetting;
    }

    public Map<String, Object> latestVersion() {
        return latestVersion;
    }

    /** The user as the viewer sees them: relation flags, counts and the viewer's remark name. */
    User view(User user, User viewer) {
        user.anchorInfoVO = user.anchor ? anchorInfo(user) : null;
        user.fanCount = 0;
        for (User other : users.values()) {
            if (other.following.contains(user.id)) {
                user.fanCount++;
            }
        }
        if (viewer != null && viewer != user) {
            user.followed = viewer.following.contains(user.id);
            user.friend = user.followed && user.following.contains(viewer.id);
            user.black = viewer.blacklist.contains(user.id);
            user.alias = viewer.aliases.get(user.id);
        } else {
            user.followed = false;
            user.friend = false;
            user.black = false;
            user.alias = null;
        }
        return user;
    }

    /** The anchor's record, with the fields of the user that the app's AnchorInfoModel reads. */
    private static Map<String, Object> anchorInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", Integer.parseInt(user.id));
        info.put("anchor", true);
        info.put("star", user.star);
        info.put("sex", user.sex);
        info.put("yuanfenhao", user.yuanfenhao);
        info.put("username", user.username);
        info.put("nickname", user.nickname);
        info.put("headerImg", user.headerImg);
        info.put("online", user.online);
        info.put("viplevel", user.viplevel);
        info.put("payed", user.payed);
        info.put("enablevoice", user.enablevoice);
        info.put("enablevideo", user.enablevideo);
        info.put("voiceprice", user.voiceprice);
        info.put("videoprice", user.videoprice);
        info.put("textpricce", user.textpricce);
        info.put("realpersonauthok", user.realpersonauthok);
        return info;
    }

    Room requireRoom(String id) {
        Room room = rooms.get(id);
        if (room == null) {
            throw new StubServer.ApiError(404, "房间不存在");
        }
        return room;
    }

    /** The user follows another. */
    public void follow(User who, User whom) {
        who.following.add(whom.id);
    }

    /** The rooms the user owns. */
    public List<Room> roomsOf(User owner) {
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.userid.equals(owner.id)) {
                list.add(room);
            }
        }
        return list;
    }

    /** Whether the room is open now: its current session is not closed. */
    public boolean isOpen(Room room) {
        Session session = room.currentSessionid == null ? null : sessions.get(room.currentSessionid);
        return session != null && session.closedAt == 0;
    }

    Room newRoom(User owner, String name, String accessMode, int coinPrice, List<String> tags) {
        Room room = new Room();
        room.id = String.valueOf(nextRoomId++);
        room.userid = owner.id;
        room.nickname = owner.nickname;
        room.headerImg = owner.headerImg;
        room.name = name;
        room.accessMode = accessMode == null ? "all" : accessMode;
        room.coinPrice = coinPrice;
        room.platformRoomId = "nim-room-" + room.id;
        room.yuanfenhao = owner.yuanfenhao;
        if (tags != null) {
            room.catalog = tags.isEmpty() ? "" : tags.get(0);
            room.tags.gametag.addAll(tags);
        }
        room.allowGame.put("luckygift", true);
        room.allowGame.put("goldenegg", true);
        room.allowGame.put("turntable", true);
        room.allowGame.put("openbox", true);
        rooms.put(room.id, room);
        return room;
    }

    Session openSession(Room room) {
        Session session = new Session();
        session.id = String.valueOf(nextSessionId++);
        session.roomId = room.id;
        session.openedAt = System.currentTimeMillis();
        sessions.put(session.id, session);
        room.currentSessionid = session.id;
        return session;
    }

    Session requireSession(String id) {
        Session session = sessions.get(id);
        if (session == null) {
            throw new StubServer.ApiError(404, "房间未开启");
        }
        return session;
    }

    /** The room as the viewer sees it. */
    Room view(Room room, User viewer) {
        room.favourite = viewer != null && room.favouredBy.contains(viewer.id);
        room.follower = viewer != null && viewer.following.contains(room.userid);
        Session session = room.currentSessionid == null ? null : sessions.get(room.currentSessionid);
        room.onlineusercount = session == null || session.closedAt != 0 ? 0 : session.present.size();
        return room;
    }

    /** Adds count of the gift with that id to the bag of the user with that id. */
    public BagItem addToBag(String userId, String giftId, int count) {
        return addToBag(requireUser(userId), gifts.get(giftId), count);
    }

    BagItem addToBag(User user, Gift gift, int count) {
        for (BagItem item : user.bag.values()) {
            if (item.goodsInfo.id.equals(gift.id)) {
                item.count += count;
                return item;
            }
        }
        BagItem item = new BagItem();
        item.id = String.valueOf(nextBagId++);
        item.goodsInfo = gift;
        item.count = count;
        user.bag.put(item.id, item);
        return item;
    }

    /**
     * Moves coins from the sender to the receivers and books them on the session's ranks and on
     * the receivers' mic positions (micpos[i] of receivers[i], null when not on a mic).
     */
    void payGift(User sender, List<User> receivers, List<String> micpos, double coins, Session session) {
        double each = receivers.isEmpty() ? 0 : coins / receivers.size();
        for (int i = 0; i < receivers.size(); i++) {
            User receiver = receivers.get(i);
            receiver.diamond += each;
            receiver.point += (int) each;
            if (session != null) {
                session.income.merge(receiver.id, each, Double::sum);
                if (micpos.get(i) != null) {
                    session.micIncome.merge(micpos.get(i), each, Double::sum);
                }
            }
        }
        sender.outlay += (int) coins;
        if (session != null) {
            session.outlay.merge(sender.id, coins, Double::sum);
        }
    }

    /** A page of a list: page counts from 0. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * Math.max(1, size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> content(List<?> items) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", items);
        return page;
    }
}

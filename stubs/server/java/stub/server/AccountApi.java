/*
 * Part of the stand-in for the app's server (see StubServer), which can't be had.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App settings, sign-in (verify code, one-click token, WeChat, device account, password) and the
 * signed-in user's own data.
 */
final class AccountApi {
    private final ServerState state;

    AccountApi(ServerState state) {
        this.state = state;
    }

    void register(StubServer.Router r) {
        r.add("GET", "app/setting", q -> state.appSetting);
        r.add("GET", "app/uiSetting", q -> state.uiSetting);
        r.add("GET", "app/version", q -> state.latestVersion);
        r.add("POST", "app/log", q -> {
            byte[] file = q.files.isEmpty() ? null : q.files.values().iterator().next();
            if (file == null || file.length == 0) {
                throw new StubServer.ApiError(400, "missing file");
            }
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("userId", q.user().id);
            log.put("type", q.required("type"));
            log.put("sessionId", q.param("sessionId"));
            log.put("text", new String(file, java.nio.charset.StandardCharsets.UTF_8));
            state.logs.add(log);
            return "上传成功";
        });

        r.add("POST", "sms/send", q -> {
            String phone = phone(q.required("phonenum"));
            state.sendVerifyCode(phone);
            return "验证码已发送至" + phone;
        });
        r.add("POST", "sms/bind", q -> {
            String phone = phone(q.required("phonenum"));
            if (state.userByPhone(phone) != null) {
                throw new StubServer.ApiError(1003, "该手机号已绑定其他账号");
            }
            state.sendVerifyCode(phone);
            return "验证码已发送至" + phone;
        });
        r.add("POST", "login/phone/check", q -> {
            String phone = phone(q.required("phonenum"));
            String code = q.param("verifycode");
            state.checkVerifyCode(phone, code);
            // The code was used up by the check: a new one goes with the answer for the next step.
            return phoneModel(phone, state.sendVerifyCode(phone));
        });
        r.add("POST", "login/verifycode", q -> {
            String phone = phone(q.required("phonenum"));
            state.checkVerifyCode(phone, q.param("verifycode"));
            ServerState.User user = state.userByPhone(phone);
            if (user == null) {
                throw new StubServer.ApiError(1004, "该手机号未注册");
            }
            return login(user);
        });
        r.add("POST", "register/verifycode", q -> {
            JsonObject body = q.json().getAsJsonObject();
            String phone = phone(string(body, "phonenum"));
            state.checkVerifyCode(phone, q.param("verifycode"));
            if (state.userByPhone(phone) != null) {
                throw new StubServer.ApiError(1005, "该手机号已注册");
            }
            ServerState.User user = state.createUser(phone, null, intOf(body, "sex", 0));
            applyProfile(user, body);
            return login(user);
        });
        r.add("POST", "login/onekey", q -> {
            String phone = resolveOneClickToken(q.required("token"));
            return phoneModel(phone, state.sendVerifyCode(phone));
        });
        r.add("POST", "login/onekey/phone", q -> resolveOneClickToken(q.required("token")));
        r.add("POST", "login/device", q -> {
            String phone = q.param("phonenum");
            ServerState.User user = phone == null || phone.isEmpty() ? null : state.userByPhone(phone);
            if (user == null) {
                user = state.createUser(phone == null || phone.isEmpty() ? null : phone, null, 0);
            }
            return login(user);
        });
        r.add("POST", "login/account", q -> {
            String account = q.required("account");
            String password = q.required("password");
            ServerState.User user = null;
            for (ServerState.User u : state.users.values()) {
                if (account.equals(u.username) || account.equals(u.phone) || account.equals(String.valueOf(u.yuanfenhao))) {
                    user = u;
                }
            }
            if (user == null || user.password == null || !user.password.equals(password)) {
                throw new StubServer.ApiError(1006, "账号或密码错误");
            }
            return login(user);
        });
        r.add("POST", "login/phone", q -> {
            JsonObject body = q.json().getAsJsonObject();
            String phone = phone(string(body, "phonenum"));
            ServerState.User user = state.userByPhone(phone);
            String password = string(body, "password");
            if (user == null || user.password == null || !user.password.equals(password)) {
                throw new StubServer.ApiError(1006, "账号或密码错误");
            }
            return login(user);
        });
        r.add("POST", "login/wechat/check", q -> {
            String accessToken = q.required("accessToken");
            String openid = q.required("openid");
            if (accessToken.isEmpty()) {
                throw new StubServer.ApiError(1007, "微信授权失败");
            }
            return phoneModelBase(state.userByOpenid(openid) != null ? "login" : "register", null, null);
        });
        r.add("POST", "login/wechat", q -> {
            JsonObject body = q.json().getAsJsonObject();
            String openid = string(body, "wxopenid");
            if (openid == null || openid.isEmpty() || string(body, "accessToken") == null) {
                throw new StubServer.ApiError(1007, "微信授权失败");
            }
            ServerState.User user = state.userByOpenid(openid);
            if (user == null) {
                String gender = string(body, "gender");
                int sex = "男".equals(gender) || "1".equals(gender) ? 1 : "女".equals(gender) || "2".equals(gender) ? 2 : 0;
                user = state.createUser(null, string(body, "name"), sex);
                user.wxopenid = openid;
                String icon = string(body, "iconurl");
                if (icon != null) {
                    user.headerImg = icon;
                }
            }
            return login(user);
        });

        r.add("GET", "user/info", q -> state.view(q.user(), null));
        r.add("POST", "user/bindIm", q -> {
            ServerState.User user = q.user();
            if (!user.id.equals(q.required("uid"))) {
                throw new StubServer.ApiError(403, "只能绑定自己的账号");
            }
            user.imBound = true;
            return user.imToken;
        });
        r.add("POST", "user/setting", q -> {
            ServerState.User user = q.user();
            JsonObject body = q.json().isJsonObject() ? q.json().getAsJsonObject() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                JsonElement v = e.getValue();
                switch (e.getKey()) {
                    case "enablePush":
                        user.setting.enablePush = v.getAsBoolean();
                        break;
                    case "height":
                        user.setting.height = v.getAsString();
                        break;
                    case "profession":
                        user.setting.profession = v.getAsString();
                        break;
                    case "enablevoice":
                        user.enablevoice = v.getAsBoolean();
                        break;
                    case "enablevideo":
                        user.enablevideo = v.getAsBoolean();
                        break;
                    case "voiceprice":
                        user.voiceprice = v.getAsInt();
                        break;
                    case "videoprice":
                        user.videoprice = v.getAsInt();
                        break;
                    case "nickname":
                    case "province":
                    case "city":
                    case "region":
                    case "birthday":
                    case "slogan":
                    case "headerImg":
                    case "sex":
                        applyProfile(user, single(e.getKey(), v));
                        break;
                    default:
                        user.otherSettings.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            return state.view(user, null);
        });
        r.add("POST", "user/beanchor", q -> {
            ServerState.User user = q.user();
            user.anchor = true;
            return state.view(user, null);
        });
        r.add("POST", "user/modify", q -> {
            ServerState.User user = q.user();
            applyProfile(user, q.json().getAsJsonObject());
            return state.view(user, null);
        });
        r.add("POST", "user/bindPhone", q -> {
            ServerState.User user = q.user();
            String phone = phone(q.required("phonenum"));
            state.checkVerifyCode(phone, q.required("verifycode"));
            if (state.userByPhone(phone) != null) {
                throw new StubServer.ApiError(1003, "该手机号已绑定其他账号");
            }
            user.phone = phone;
            return "绑定成功";
        });
        r.add("POST", "user/bindPhone/onekey", q -> {
            ServerState.User user = q.user();
            String phone = resolveOneClickToken(q.required("token"));
            ServerState.User other = state.userByPhone(phone);
            if (other != null && other != user) {
                throw new StubServer.ApiError(1003, "该手机号已绑定其他账号");
            }
            user.phone = phone;
            return "绑定成功";
        });
        r.add("GET", "oss/sts", q -> {
            // Temporary upload credentials for the signed-in user, valid for an hour.
            q.user();
            Map<String, Object> token = new LinkedHashMap<>();
            String keyId = "STS." + java.util.UUID.randomUUID().toString().replace("-", "");
            String securityToken = java.util.UUID.randomUUID().toString();
            state.ossCredentials.put(keyId, securityToken);
            token.put("accessKeyId", keyId);
            token.put("accessKeySecret", java.util.UUID.randomUUID().toString().replace("-", ""));
            token.put("securityToken", securityToken);
            token.put("expiration", System.currentTimeMillis() / 1000 + 3600);
            return token;
        });
        r.add("GET", "user/commonSentence", q -> {
            // Set through user/setting ("commonSentence": a JSON array of texts), kept in otherSettings.
            Object saved = q.user().otherSettings.get("commonSentence");
            java.util.List<String> list = new java.util.ArrayList<>();
            if (saved != null && saved.toString().startsWith("[")) {
                for (JsonElement item : new com.google.gson.JsonParser().parse(saved.toString()).getAsJsonArray()) {
                    list.add(item.getAsString());
                }
            } else if (saved != null && !saved.toString().isEmpty()) {
                list.add(saved.toString());
            }
            return list;
        });
        r.add("GET", "user/inviteUrl", q -> "http://127.0.0.1:" + StubServer.getPort() + "/invite?yfh=" + q.user().yuanfenhao);
    }

    private Map<String, Object> login(ServerState.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", state.issueToken(user));
        return info;
    }

    private static Map<String, Object> phoneModelBase(String action, String phone, String code) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("action", action);
        model.put("phonenum", phone);
        model.put("verifycode", code);
        return model;
    }

    /** "login" when the number has an account, else "register"; the code lets the next call through. */
    private Map<String, Object> phoneModel(String phone, String code) {
        return phoneModelBase(state.userByPhone(phone) != null ? "login" : "register", phone, code);
    }

    /** A one-click token ("pns-" + id, from the login SDK) names the device's line, once. */
    private String resolveOneClickToken(String token) {
        if (!token.startsWith("pns-") || !state.usedOneClickTokens.add(token)) {
            throw new StubServer.ApiError(1008, "一键登录失败，请使用其他方式登录");
        }
        return state.carrierPhone;
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StubServer.ApiError(1001, "请输入正确的手机号");
        }
        return phone;
    }

    private static void applyProfile(ServerState.User user, JsonObject body) {
        if (body == null) {
            return;
        }
        String v;
        if ((v = string(body, "nickname")) != null) user.nickname = v;
        if ((v = string(body, "province")) != null) user.province = v;
        if ((v = string(body, "city")) != null) user.city = v;
        if ((v = string(body, "region")) != null) user.region = v;
        if ((v = string(body, "birthday")) != null) user.birthday = v;
        if ((v = string(body, "slogan")) != null) user.slogan = v;
        if ((v = string(body, "headerImg")) != null) user.headerImg = v;
        if ((v = string(body, "password")) != null) user.password = v;
        if (body.has("sex") && !body.get("sex").isJsonNull()) user.sex = body.get("sex").getAsInt();
    }

    private static JsonObject single(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int intOf(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }
}

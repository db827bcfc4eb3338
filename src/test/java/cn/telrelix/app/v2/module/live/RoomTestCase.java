/*
 * Base for the room screen tests: it talks to the HTTP server through OkHttp to make accounts and
 * rooms, enters accounts into NIM chat rooms, and puts an account into the app's login and user
 * singletons. Each test starts signed out, then usually calls signUp, openRoom and enterNim before
 * starting a screen, and signIn when the screen reads the current user. The view helpers find a
 * screen's first list, a row by its text, and all visible texts. Lists are laid out by hand
 * because the test window draws no frames.
 */
package cn.telrelix.app.v2.module.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;

import java.io.IOException;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.server.StubServer;

/**
 * The room screens' tests: accounts and an open room made through the server stand-in's own calls (the
 * other side of the room plays through them), the signed-in user set as the app keeps it, and the texts a
 * screen shows.
 */
public abstract class RoomTestCase extends AppTestCase {
    /**
     * One client is shared by every call, and call executes its requests synchronously on the test
     * thread.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Bumped on every signUp, so two sign-ups within the same microsecond still get different
     * phone numbers.
     */
    private static int serial;

    /** A user on the server and their token. */
    static final class Account {
        String token;
        UserInfo user;

        String id() {
            return user.id;
        }
    }

    /**
     * Clears both singletons before each test, so an account set by the previous test's signIn
     * does not carry into the next screen.
     */
    @Before
    public void signedOut() {
        UserUtil.getInstance().setUserInfo(null);
        LoginUtil.getInstance().setLoginInfo(null);
    }

    /**
     * Sends method to path under the server's base URL, with the token header when one is given,
     * and returns the parsed JSON answer. An answer whose code is not 0 fails the test with the
     * path and the whole answer, and an I/O failure fails it too.
     */
    static JsonObject call(String method, String path, String token, String json) {
        Request.Builder b = new Request.Builder().url(StubServer.baseUrl() + path);
        if (token != null) {
            b.header("token", token);
        }
        // OkHttp refuses a body on GET and requires one on POST, so a GET goes without a body and
        // other methods send json, or {} when json is null.
        b.method(method, "GET".equals(method) ? null : RequestBody.create(JSON, json == null ? "{}" : json));
        try (Response response = HTTP.newCall(b.build()).execute()) {
            JsonObject result = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (result.get("code").getAsInt() != 0) {
                throw new AssertionError(path + ": " + result);
            }
            return result;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new user named nickname (unique per run). */
    static Account signUp(String nickname) {
        Account a = new Account();
        // The phone number is 139 plus eight digits: microseconds plus serial, taken mod 100000000
        // and zero-padded. For example, 123456789012 microseconds with serial 0 gives 56789012, so
        // 13956789012.
        a.token = call("POST", "login/device?phonenum=139" + String.format("%08d", (System.nanoTime() / 1000 + serial++) % 100000000),
                null, null).getAsJsonObject("data").get("token").getAsString();
        // The nickname is set before user/info is read, so the UserInfo kept on the account
        // already carries it.
        call("POST", "user/modify", a.token, "{\"nickname\":\"" + nickname + "\"}");
        a.user = new Gson().fromJson(call("GET", "user/info", a.token, null).get("data"), UserInfo.class);
        return a;
    }

    /** The app runs as this account (as the server knows it now). */
    static void signIn(Account a) {
        // Read again because the account may have changed since signUp, for example after openRoom
        // made it an anchor.
        a.user = new Gson().fromJson(call("GET", "user/info", a.token, null).get("data"), UserInfo.class);
        LoginSussInfo info = new LoginSussInfo();
        info.token = a.token;
        LoginUtil.getInstance().setLoginInfo(info);
        UserUtil.getInstance().setUserInfo(a.user);
    }

    /** The owner (made an anchor) applies for a room named name and opens it: a room with a live session. */
    static RoomInfo openRoom(Account owner, String name) {
        // The account is made an anchor first, then the room is applied for and opened; the
        // RoomInfo returned is parsed from the open call's answer.
        call("POST", "user/beanchor", owner.token, null);
        String id = call("POST", "chatroom", owner.token, "{\"name\":\"" + name + "\"}")
                .getAsJsonObject("data").get("id").getAsString();
        return room(call("POST", "chatroom/" + id + "/open", owner.token, null));
    }

    /** The room as the server holds it now. */
    static RoomInfo room(RoomInfo room, Account viewer) {
        return room(call("GET", "chatroom/" + room.id, viewer.token, null));
    }

    /**
     * Turns the answer's data object into a RoomInfo with Gson; an answer without data gives null.
     */
    static RoomInfo room(JsonObject answer) {
        return new Gson().fromJson(answer.get("data"), RoomInfo.class);
    }

    /** The account enters the room's NIM chat room (the app's own NIM login when it is the signed-in one). */
    static void enterNim(Account a, RoomInfo room, boolean asThisClient) {
        // Only the account playing this client logs in to the NIM server; every other account is
        // entered by its id alone.
        if (asThisClient) {
            com.netease.nimlib.server.NimServer.get().login(new com.netease.nimlib.sdk.auth.LoginInfo(a.id(), a.user.imToken));
        }
        com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData data =
                new com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData(room.platformRoomId);
        data.setNick(a.user.nickname);
        java.util.Map<String, Object> extension = new java.util.HashMap<>(); // what the room sends on entering
        extension.put("nickname", a.user.nickname);
        extension.put("anchor", a.user.anchor);
        extension.put("viplevel", a.user.viplevel);
        // star is always sent as 0, whatever the account's own value.
        extension.put("star", 0);
        extension.put("headerImg", a.user.headerImg);
        data.setExtension(extension);
        com.netease.nimlib.server.NimServer.get().enterRoom(a.id(), data);
    }

    static void enter(Account a, RoomInfo room) {
        // Enters the room's current session through the HTTP API, unlike enterNim, which enters
        // the NIM chat room.
        call("POST", "chatroom/session/" + room.currentSessionid + "/enter", a.token, null);
    }

    /** sender gives count of gift giftId (1 = one coin) to receiver in the room's session. */
    static void gift(Account sender, Account receiver, RoomInfo room, String giftId, int count) {
        call("POST", "gift/" + giftId + "/send", sender.token, "{\"receiverUsers\":[{\"userid\":\"" + receiver.id()
                + "\"}],\"giveCount\":\"" + count + "\",\"chatroomsessionid\":\"" + room.currentSessionid + "\"}");
    }

    /** The text of the last toast (MessageToast shows its text in a view of its own), or null. */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Falls back to ShadowToast's recorded text when the toast's view is not a TextView.
        return toast.getView() instanceof TextView ? String.valueOf(((TextView) toast.getView()).getText())
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Shows the dialog on a plain screen, as the room does, and hands back its window's view once it shows the text. */
    static View show(androidx.fragment.app.DialogFragment dialog, String tag, final String name) {
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), tag);
        final View[] root = new View[1];
        // root[0] is set inside the condition, so it holds the decor view from the check that
        // passed; an empty name passes as soon as the dialog exists.
        cn.telrelix.app.v2.TestSupport.waitUntil("the card shows " + name, () -> dialog.getDialog() != null
                && texts(root[0] = dialog.getDialog().getWindow().getDecorView()).contains(name));
        return root[0];
    }

    /** Lays the view out at 1000 x 2000 (the test's window draws no frames): a list makes its rows. */
    static void layOut(View view) {
        // EXACTLY specs force the size whatever the view asks for, and layout then places it, so a
        // RecyclerView binds as many rows as fit in 2000 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }

    /** The first list under the view. */
    static androidx.recyclerview.widget.RecyclerView list(View view) {
        // Depth-first search: the view itself, then each child's subtree in order; returns null
        // when no list is found.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text (the list is laid out first). */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Only rows laid out within the 1000 x 2000 area are searched, so a row further down a
        // long list is not found; the error lists every visible text.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in:\n" + texts(list));
    }

    /** Every text shown (visible) under the view, one a line. */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is invisible or gone hides its whole subtree, so its children are never
        // visited.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}

/*
 * Drives the chat partner's settings screen end to end against the stub server. It creates two
 * users who follow each other, signs one in, opens Settingctivity on the other, and then works the
 * screen's rows, dialogs and buttons. Each action is checked by polling with
 * TestSupport.waitUntil, mostly by reading the relation back from the server rather than from the
 * screen. The steps must run in order, because each one starts from the relation the previous step
 * left.
 */
package com.netease.nim.uikit.business.session.activity;

import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.model.SettingInfo;
import com.netease.nim.uikit.net.provider.ImServiceImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.HashMap;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import cn.telrelix.app.v2.view.GroupingDialog;
import stub.server.ServerState;
import stub.server.StubServer;

import static cn.telrelix.app.v2.module.start.MainActivityTest.await;

/** The chat partner's settings: their profile, and the rows and buttons answered by the server. */
public class SettingctivityTest extends AppTestCase {

    /** The row of that list showing the name, after a layout pass. */
    private static View row(Settingctivity screen, int listId, String name) {
        // Children are matched by the SettingInfo each one carries as its tag, so every child must
        // have one. Only the views the RecyclerView has laid out are searched, and null means no
        // such row yet, which the waits poll on.
        TestSupport.layout(screen.getWindow().getDecorView());
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((SettingInfo) list.getChildAt(i).getTag()).name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Blocks on the LangService call that ARouter finds; used to read followed, friend and alias
     * back from the server after each action.
     */
    private static UserInfo asSeenBy(String id) {
        return await(ARouter.getInstance().navigation(LangService.class).getHomeUserInfo(id));
    }

    @Test
    public void partnerSettingsShowTheProfileAndTheirRowsAnswer() {
        ServerState state = StubServer.state();
        ServerState.User other = state.createUser(null, "聊天对象", 2);
        ServerState.User me = state.createUser(null, "我自己", 1);
        // Follows in both directions set up the mutual relation that the later unfollow and delete
        // steps undo.
        state.follow(me, other);
        state.follow(other, me);
        MainActivityTest.signIn(me);
        // The nameGroup extra is the group name that the group step later expects the row to show
        // after the first list entry is picked.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Settingctivity.class)
                .putExtra("userId", other.id).putExtra("name", other.nickname).putExtra("nameGroup", "我的好友");

        Settingctivity screen = Robolectric.buildActivity(Settingctivity.class, open).setup().get();
        TextView nick = screen.findViewById(R.id.nick_name);
        TestSupport.waitUntil("the profile shows", () -> other.nickname.contentEquals(nick.getText()));

        // Online reminders: on until switched off on the server.
        TestSupport.waitUntil("the reminder row", () -> row(screen, R.id.recyclerView, "上线提醒") != null
                && ((SettingInfo) row(screen, R.id.recyclerView, "上线提醒").getTag()).selectStatus == 1);
        // The click switches the reminder off. The check reads the onlinePush relation setting
        // from the server through a separate ImServiceImpl initialised with this screen, polling
        // until it reports false.
        row(screen, R.id.recyclerView, "上线提醒").performClick();
        ImServiceImpl im = new ImServiceImpl();
        im.init(screen);
        HashMap<String, Object> onlinePush = new HashMap<>(Collections.singletonMap("type", "onlinePush"));
        TestSupport.waitUntil("the reminder is off", () -> !await(im.getRelationSetting(other.id, onlinePush)));

        // A friend's remark and group.
        TestSupport.waitUntil("the friend rows", () -> row(screen, R.id.friend_recyclerView, "备注") != null);
        row(screen, R.id.friend_recyclerView, "备注").performClick();
        TestSupport.waitUntil("the remark dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog") != null);
        // The remark row opens a GroupingDialog under the fragment tag applyLinkDialog; filling
        // its name field and pressing its confirm view saves the remark, which reads back as
        // alias.
        GroupingDialog remark = (GroupingDialog) screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
        remark.getBinding().groupingName.setText("老同学");
        remark.getBinding().tvSure.performClick();
        TestSupport.waitUntil("the remark is saved", () -> "老同学".equals(asSeenBy(other.id).alias));
        // The group row shows an AlertDialog list; clicking its first item, with no view, should
        // put the partner in the group named by the intent.
        row(screen, R.id.friend_recyclerView, "分组").performClick();
        TestSupport.waitUntil("the groups to pick", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView().performItemClick(null, 0, 0);
        TestSupport.waitUntil("moved to the group", () ->
                "我的好友".equals(((SettingInfo) row(screen, R.id.friend_recyclerView, "分组").getTag()).rightContent));

        // Unfollow, delete the friend, then ask to be friends again.
        screen.findViewById(R.id.bt_add_attention).performClick();
        // Both buttons act on the current relation: while following, the attention button
        // unfollows; while friends, the friend button deletes, its text turns to the add-friend
        // label, and a second click sends a request.
        TestSupport.waitUntil("unfollowed", () -> !asSeenBy(other.id).followed);
        screen.findViewById(R.id.bt_add_friend).performClick();
        TestSupport.waitUntil("no longer friends", () -> !asSeenBy(other.id).friend);
        TestSupport.waitUntil("the button offers friendship", () -> "加好友".contentEquals(
                ((TextView) screen.findViewById(R.id.bt_add_friend)).getText()));
        screen.findViewById(R.id.bt_add_friend).performClick();
        TestSupport.waitUntil("the request is sent", () -> asSeenBy(other.id).followed);
        // Not polled: the request already shows as followed, while friend stays false until the
        // partner accepts.
        assertFalse("a friend once they accept", asSeenBy(other.id).friend);
    }
}

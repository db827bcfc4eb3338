/*
 * Static helper that builds the intent for the NIM UIKit one-to-one chat activity and starts it
 * from any Context.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

/**
 * Opens chats.
 */
public class SessionHelper {

    private SessionHelper() {
    }

    /**
     * Opens the one-to-one chat with account. roomState tells the chat page where it was opened
     * from (0 from a room or a link, 1 from the friend list, 2 from pending orders), name is the
     * name shown for the other user and group the friend group it belongs to. The chat page
     * reads them as the extras "account" and "userId", "roomState", "name" and "nameGroup".
     */
    public static void startP2PSession(Context context, String account, int roomState, String name, String group) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        // The same account fills both the account and the userId extras.
        intent.putExtra("userId", account);
        intent.putExtra("roomState", roomState);
        intent.putExtra("name", name);
        intent.putExtra("nameGroup", group);
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only then; from an Activity the chat
        // joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

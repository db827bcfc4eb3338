/*
 * Converts a chat room member's extension map into the app's UserInfo, reading each field by key
 * and casting it to the expected type.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.UserInfo;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.math.BigDecimal;
import java.util.Map;

public class ChatRoomMemberUtils {

    /**
     * Builds a UserInfo from the member's extension map. A null member or extension gives an empty
     * UserInfo. Numbers are read as any Number: an extension that came through JSON (queue entries,
     * message attachments) carries them as Double.
     */
    public static UserInfo getUserInfo(ChatRoomMember member) {
        UserInfo userInfo = new UserInfo();
        if (member != null && member.getExtension() != null) {
            Map<String, Object> map = member.getExtension();
            // sex, viplevel and star are unboxed through intValue, so these keys must be present,
            // and a missing one throws NullPointerException; a JSON value of 2.0 gives 2.
            userInfo.sex = ((Number) map.get("sex")).intValue();
            userInfo.viplevel = ((Number) map.get("viplevel")).intValue();
            // The String and Boolean fields are plain casts: a missing key gives null, and a value
            // of another type throws ClassCastException.
            userInfo.id = (String) map.get("userId");
            userInfo.username = (String) map.get("userName");
            userInfo.headerImg = (String) map.get("headerImg");
            userInfo.address = (String) map.get("address");
            userInfo.followed = (Boolean) map.get("followed");
            userInfo.nickname = (String) map.get("nickname");
            userInfo.anchor = (Boolean) map.get("anchor");
            userInfo.star = ((Number) map.get("star")).intValue();
            // userLevel may be a BigDecimal or a Double; absent and 0 both yield 0.0, 12.5 stays
            // 12.5, and any other Number type fails the Double cast.
            if (map.get("userLevel") instanceof BigDecimal) {
                userInfo.userLevel = ((BigDecimal) map.get("userLevel")).doubleValue();
            } else {
                Double userLevel = (Double) map.get("userLevel");
                if (userLevel != null && userLevel != 0) {
                    userInfo.userLevel = userLevel;
                } else {
                    userInfo.userLevel = 0D;
                }
            }

            // payed must be stored as a String; only the exact text "true" sets it, and a missing
            // key gives false.
            if (TextUtils.equals((String) map.get("payed"), "true")) {
                userInfo.payed = true;
            } else {
                userInfo.payed = false;
            }
        }
        return userInfo;
    }
}

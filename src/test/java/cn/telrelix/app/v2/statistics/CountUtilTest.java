/*
 * Checks that CountUtil.onEventWithParams writes the signed-in user's id, nickname, sex and the
 * app version into the caller's map and keeps the keys already in it. With no user signed in it
 * adds nothing.
 */
package cn.telrelix.app.v2.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

/** Statistics events carry who sent them. */
public class CountUtilTest extends AppTestCase {

    @Test
    public void eventsOfASignedInUserCarryTheUserAndOthersGoBare() {
        UserInfo user = new UserInfo();
        user.id = "40001";
        user.nickname = "统计";
        // Sex 2 is expected to appear as "女" in the event.
        user.sex = 2;
        UserUtil.getInstance().setUserInfo(user);
        HashMap<String, String> values = new HashMap<>();
        values.put("roomId", "7");

        CountUtil.onEventWithParams("close_room", values);

        assertEquals("40001", values.get("userId"));
        assertEquals("统计", values.get("nickName"));
        assertEquals("女", values.get("sex"));
        // The version is the one the build under test reports, not something set by the test.
        assertEquals("1.0.8", values.get("version"));
        assertEquals("7", values.get("roomId"));

        // Clearing the user is what makes the second event leave its map empty.
        UserUtil.getInstance().setUserInfo(null);
        HashMap<String, String> bare = new HashMap<>();
        CountUtil.onEventWithParams("close_room", bare);
        assertTrue(bare.isEmpty());
    }
}

/*
 * Each test signs in a fresh server user, then opens AnchorEvaluationActivity with an anchor's id.
 * It taps tag chips by position, fills in the rating and comment, and sends. Once the screen
 * finishes, the server's record for that anchor must hold the chosen tags, the rating and the
 * trimmed comment.
 */
package cn.telrelix.app.v2.anchor.module.activity.room;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stub.server.ServerState;
import stub.server.StubServer;

/** A user rates an anchor with tags and a comment. */
public class AnchorEvaluationActivityTest extends AppTestCase {

    @Before
    public void signedInUser() {
        // The issued token is stored in LoginUtil so the app's requests are made as this user, and
        // UserUtil gets a user with the same id.
        ServerState state = StubServer.state();
        ServerState.User user = state.createUser(null, "rater", 1);
        LoginSussInfo login = new LoginSussInfo();
        login.token = state.issueToken(user);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo me = new UserInfo();
        me.id = user.id;
        UserUtil.getInstance().setUserInfo(me);
    }

    private AnchorEvaluationActivity rate(ServerState.User anchor, int... chips) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorEvaluationActivity.class)
                .putExtra("anchorId", anchor.id);
        AnchorEvaluationActivity screen = Robolectric.buildActivity(AnchorEvaluationActivity.class, intent).setup().get();
        RecyclerView tags = screen.getBinding().evaluationRv;
        for (int chip : chips) {
            // Chips are picked by their position in the laid-out list, and a second click on the
            // same chip deselects it.
            tags.getChildAt(chip).performClick();
        }
        screen.getBinding().evaluationTv.setText("差评");
        // The leading and trailing spaces should be trimmed before sending, as the content
        // assertion below expects.
        screen.getBinding().hitiTv.setText("  聊了两句就挂了 ");
        screen.getBinding().sayHelloSendTv.performClick();
        return screen;
    }

    @Test
    public void ratingReachesTheAnchorWithTheChosenTags() {
        ServerState.User anchor = StubServer.state().createUser(null, "anchor", 2);
        anchor.anchor = true;

        // Chips 1 and 3 stay chosen, while chip 0 is chosen and then unchosen, so exactly two tags
        // are sent.
        AnchorEvaluationActivity screen = rate(anchor, 1, 3, 0, 0); // the first chip twice: unchosen again
        TestSupport.waitUntil("the rating is sent", screen::isFinishing);

        assertEquals(1, anchor.evaluations().size());
        Map<String, String> rating = anchor.evaluations().get(0);
        assertEquals(new HashSet<>(Arrays.asList("敷衍了事", "引导去微信QQ平台")),
                new HashSet<>(Arrays.asList(rating.get("tags").split(","))));
        assertEquals("差评", rating.get("evaluation"));
        assertEquals("聊了两句就挂了", rating.get("content"));

        // a new rating screen starts with nothing chosen
        ServerState.User other = StubServer.state().createUser(null, "other", 2);
        other.anchor = true;
        // Only chip 3's tag arrives, which shows the first screen's choices did not carry over.
        TestSupport.waitUntil("sent", rate(other, 3)::isFinishing);
        assertEquals("引导去微信QQ平台", other.evaluations().get(0).get("tags"));
    }
}

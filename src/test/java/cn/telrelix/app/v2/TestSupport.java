/*
 * Static helpers shared by the app's Robolectric tests. startServer brings up StubServer once.
 * waitUntil pumps the main looper in 100 ms steps until a condition holds or 10 seconds of real
 * time pass. waitForStart builds on waitUntil by scanning the application's queue of
 * started-activity intents, which clearStarted empties. layout and collect let a test size a view
 * tree and read its visible texts.
 */
package cn.telrelix.app.v2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

/** What the tests share: the server stand-in on loopback, and waiting for the app's answers. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server stand-in once for the test run, on a free port of this machine. */
    public static synchronized void startServer() {
        try {
            // A port of 0 or less means the server is not running yet, and start(0) lets it pick
            // the port. The lock stops two callers from both starting it.
            if (StubServer.getPort() <= 0) {
                StubServer.start(0);
            }
        } catch (IOException e) {
            // Wrapped as an unchecked exception, so @BeforeClass methods and tests need not
            // declare IOException.
            throw new IllegalStateException(e);
        }
    }

    public interface Condition {
        boolean holds();
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds: the app's server answers and its
     * delayed steps arrive on it.
     */
    public static void waitUntil(String what, Condition condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idleFor also moves Robolectric's clock forward, so postDelayed steps come due. The
            // condition is checked after each step.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so a timeout ends the loop with an assertion error that names what
                // was awaited.
                fail("timed out waiting until " + what);
            }
            try {
                // A short real pause lets answers from the server's own threads reach the looper
                // before the next step.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt, the flag is restored and the wait ends without the condition
                // having held.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits until the app starts the screen of that class (ARouter starts them from the application). */
    public static Intent waitForStart(final String className) {
        // A one-slot array is used because the anonymous Condition can only capture final locals,
        // yet it must hand the match back.
        final Intent[] found = new Intent[1];
        waitUntil(className + " is started", new Condition() {
            @Override
            public boolean holds() {
                Intent next;
                // Pops started intents until one matches. Non-matching intents are consumed and
                // lost, while starts after the match stay queued.
                while (found[0] == null
                        && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) {
                        found[0] = next;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** Drops the screens started so far. */
    public static void clearStarted() {
        // Each call removes one intent from the queue, and the loop ends when it returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Lays the view out on a 1080 x 1920 screen, as the device does before it shows. */
    public static View layout(View root) {
        // Both sizes use EXACTLY, so the root fills the whole 1080 x 1920 area regardless of its
        // own layout params.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Adds the texts that the visible views under view show, in their order on the screen. */
    public static void collect(View view, List<String> texts) {
        // An invisible or gone view skips its whole subtree. Texts are then added parent first, in
        // child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

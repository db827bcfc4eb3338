/*
 * These are JUnit hooks that every app test inherits. The server starts once per class, and each
 * test begins with an empty queue of started activities. After each test, ARouter's static init
 * flags and its route warehouse are reset through reflection.
 */
package cn.telrelix.app.v2;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Base of the app's tests: the server stand-in runs on loopback, and each test starts from a fresh
 * MyApplication. Robolectric makes a new application for every test but keeps the static state of the
 * libraries: ARouter would go on starting screens from the first test's application, so its start-up is
 * undone after each test and runs again with the next MyApplication.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startServer() {
        TestSupport.startServer();
    }

    @Before
    public void dropEarlierStarts() {
        // Drained so that waitForStart only matches screens started by this test.
        TestSupport.clearStarted();
    }

    @After
    public void undoRouterStart() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        // The public ARouter and the internal _ARouter each keep their own flag, and Warehouse
        // holds the routes loaded at init. Leaving any of them set would skip the next
        // application's init.
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /**
     * The null receiver works because the field is static; setAccessible lets private fields be
     * written.
     */
    private static void setStatic(String className, String name, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}

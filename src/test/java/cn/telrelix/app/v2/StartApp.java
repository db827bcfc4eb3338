/*
 * Boots the app as a device would: MyApplication first, then WelcomeActivity through resume, with
 * the main looper idled so posted work runs. The activity's window and every showing
 * DialogFragment are printed as text. They are drawn one after another onto a single 720 x 1280
 * bitmap, which is written out as a PNG.
 */
package cn.telrelix.app.v2;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.telrelix.app.v2.module.start.WelcomeActivity;

/**
 * The start command (README): starts the server stand-in, then launches the app under Robolectric, its host here
 * (MyApplication, then the launcher activity), prints the texts on the screen and saves a screenshot to
 * target/start-screenshot.png. It drives nothing. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void launch() throws IOException {
        TestSupport.startServer();
        System.out.println("server stand-in at " + stub.server.StubServer.baseUrl());
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs what the launch posted to the main looper, so the screen and any dialogs are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        // The window itself may be transparent, so a white ground keeps the picture readable.
        canvas.drawColor(Color.WHITE);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(screen);
        draw(screen, canvas);
        // Dialogs live in windows of their own, outside the activity's decor view, so each one is
        // printed and drawn separately.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                View dialog = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                System.out.println("== dialog " + fragment.getClass().getSimpleName());
                printTexts(dialog);
                // Dims everything drawn so far before the dialog is drawn over it.
                canvas.drawColor(0x66000000);
                draw(dialog, canvas);
            }
        }
        // The relative path resolves against the working directory, so the target folder must
        // already exist there.
        File out = new File("target/start-screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Measures the view at exactly the canvas width and at most the canvas height, then lays it
     * out at the origin. It then shifts the view down to centre it vertically. For example, a
     * dialog 400 px high on the 1280 px canvas moves down (1280 - 400) / 2 = 440 px.
     */
    private static void draw(View view, Canvas canvas) {
        view.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int save = canvas.save();
        canvas.translate(0, (canvas.getHeight() - view.getMeasuredHeight()) / 2f);
        view.draw(canvas);
        // Restoring the saved state undoes the translation before the next view is drawn.
        canvas.restoreToCount(save);
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

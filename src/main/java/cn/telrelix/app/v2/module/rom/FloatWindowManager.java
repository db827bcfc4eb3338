/*
 * One lazily created instance, reached through getInstance, owns at most one overlay view added
 * straight to WindowManager from the application context, plus a key-value map and two callbacks.
 * applyForChatRoomWindow checks the overlay permission, builds and adds the view, and only then
 * asks the room page to close. Touches on the view are split into taps and drags by an 8dp
 * threshold, and a tap does something only while a ShowVoiceCallBack is set. closeRoom gives the
 * StopCallBack at most one call. onDestroy drops everything, including the instance itself.
 */
package cn.telrelix.app.v2.module.rom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a chat room running while its page is closed: a small floating window over other apps
 * and screens shows the room (avatar and name). Tapping it reopens the room page through the
 * ShowVoiceCallBack; its close button leaves the room through the stop callback. The room's data
 * is kept here under the keys the room page uses, until onDestroy.
 */
public class FloatWindowManager {

    /**
     * Key under which the room page keeps its IM enter result (EnterChatRoomResultData).
     */
    private static final String KEY_ENTER_RESULT_YUXIN = "enter_chat_room_result_data_from_yuxin";

    /**
     * Reopens the room page.
     */
    public interface ShowVoiceCallBack {
        void showWindow();
    }

    /**
     * Told once the floating window is up, so the room page can close.
     */
    public interface CloseCallBack {
        void onClose();
    }

    /**
     * Told when the room held in the window is to be left.
     */
    public interface StopCallBack {
        /**
         * closeRoom is the only caller here and always passes true.
         */
        void onStop(Boolean isStopped);
    }

    /**
     * Created lazily by getInstance and set back to null by onDestroy, so the next getInstance
     * after a teardown returns a new, empty manager.
     */
    private static FloatWindowManager mInstance;

    /**
     * Entries stay until onDestroy clears them; a put on an existing key replaces its value.
     */
    private final Map<String, Object> dataMap = new HashMap<>();
    private ShowVoiceCallBack showVoiceCallBack;
    /**
     * closeRoom clears this before calling it, so one stored callback fires at most once.
     */
    private StopCallBack stopCallBack;
    private View floatView;

    public static FloatWindowManager getInstance() {
        if (mInstance == null) {
            synchronized (FloatWindowManager.class) {
                if (mInstance == null) {
                    mInstance = new FloatWindowManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Removes the window and forgets the room: its data and callbacks.
     */
    public static void onDestroy() {
        synchronized (FloatWindowManager.class) {
            if (mInstance != null) {
                // Removes the view before the manager forgets it; the stop callback is dropped
                // without being called, unlike in closeRoom.
                mInstance.removeSmallWindow();
                mInstance.dataMap.clear();
                mInstance.showVoiceCallBack = null;
                mInstance.stopCallBack = null;
                mInstance = null;
            }
        }
    }

    public Object getData(String key) {
        return dataMap.get(key);
    }

    public void putData(String key, Object value) {
        dataMap.put(key, value);
    }

    public ShowVoiceCallBack getShowVoiceCallBack() {
        return showVoiceCallBack;
    }

    public void setShowVoiceCallBack(ShowVoiceCallBack showVoiceCallBack) {
        this.showVoiceCallBack = showVoiceCallBack;
    }

    /**
     * True when the room kept here is the IM chat room roomId.
     */
    public boolean isExistChatRoomIdEqual(String roomId) {
        // Example: a stored result with room id "123" and roomId "123" gives true; a null or empty
        // roomId gives false, and so does a missing entry or one of another type, because
        // instanceof is false for null.
        Object data = dataMap.get(KEY_ENTER_RESULT_YUXIN);
        return data instanceof EnterChatRoomResultData
                && !TextUtils.isEmpty(roomId)
                && TextUtils.equals(((EnterChatRoomResultData) data).getRoomId(), roomId);
    }

    /**
     * Shows the floating window for the room and then tells closeCallBack. Without the permission
     * to draw over other apps, the system page granting it is opened instead and the room page
     * stays.
     */
    public void applyForChatRoomWindow(String headerImg, String name, CloseCallBack closeCallBack, StopCallBack stopCallBack) {
        // Stored before the permission check, so a later closeRoom reaches this callback even when
        // no window was shown.
        this.stopCallBack = stopCallBack;
        Context context = MyApplication.getContext();
        // Runtime overlay permission starts with Android 6.0 (canDrawOverlays exists from API 23),
        // so on older versions the window is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            MessageToast.show(context, "请开启悬浮窗权限后再最小化房间");
            // The package URI opens the settings page of this app; NEW_TASK is required because
            // the application context is not an Activity.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // closeCallBack is not called, so the room page stays open and the caller has to try
            // again after the grant.
            return;
        }
        showSmallWindow(context, headerImg, name);
        if (closeCallBack != null) {
            closeCallBack.onClose();
        }
    }

    /**
     * Removes the floating window; the room and its data stay.
     */
    public void removeSmallWindow() {
        if (floatView != null) {
            WindowManager windowManager = (WindowManager) floatView.getContext().getSystemService(Context.WINDOW_SERVICE);
            try {
                // removeView throws IllegalArgumentException when the view is not attached;
                // ignoring it makes repeated removal harmless.
                windowManager.removeView(floatView);
            } catch (IllegalArgumentException ignored) {
                // already removed
            }
            floatView = null;
        }
    }

    /**
     * Leaves the room held in the window: the window goes and the stop callback is told.
     */
    public void closeRoom() {
        removeSmallWindow();
        // Read and cleared before the call, so onStop runs at most once even if it calls closeRoom
        // again.
        StopCallBack callBack = stopCallBack;
        stopCallBack = null;
        if (callBack != null) {
            callBack.onStop(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showSmallWindow(Context context, String headerImg, String name) {
        removeSmallWindow();
        // This is the dp-to-px factor: at density 3, the 6dp padding is 18px and the 44dp avatar
        // is 132px, and the int casts drop any fraction.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (6 * density);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        // The row is at least the 44dp avatar plus 6dp padding above and below, 56dp in all, so a
        // 28dp radius rounds both ends fully when the texts are not taller.
        background.setCornerRadius(28 * density);
        layout.setBackground(background);

        ImageView avatar = new ImageView(context);
        int avatarSize = (int) (44 * density);
        layout.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        if (!TextUtils.isEmpty(headerImg)) {
            Glide.with(context).load(headerImg).apply(RequestOptions.circleCropTransform()).into(avatar);
        }

        TextView nameView = new TextView(context);
        nameView.setText(name);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        nameView.setMaxEms(6);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setPadding(padding, 0, padding, 0);
        layout.addView(nameView);

        TextView closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextColor(Color.WHITE);
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        closeView.setPadding(padding, 0, padding, 0);
        // The close view takes its own touches through this click listener, so tapping it neither
        // drags the window nor reopens the room.
        closeView.setOnClickListener(v -> closeRoom());
        layout.addView(closeView);

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // TYPE_APPLICATION_OVERLAY is required for app overlays from Android 8.0, and TYPE_PHONE
        // is used below that. FLAG_NOT_FOCUSABLE leaves key input to the window underneath and
        // lets touches outside the view pass through to it.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With END gravity, x is measured from the right edge: the window starts 12dp in from the
        // right and 160dp down from the top.
        params.gravity = Gravity.TOP | Gravity.END;
        params.x = (int) (12 * density);
        params.y = (int) (160 * density);

        // A tap reopens the room; a drag moves the window.
        layout.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        moved = false;
                        // Returning true on DOWN is what makes the MOVE and UP events of the same
                        // gesture arrive here.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // The threshold is 8dp, which is 24px at density 3. Once it is passed,
                        // moved stays true for the rest of the gesture even if the finger comes
                        // back.
                        if (Math.abs(dx) > 8 * density || Math.abs(dy) > 8 * density) {
                            moved = true;
                        }
                        // x counts from the right edge, so a drag to the right (dx > 0) lowers it:
                        // startX 36 and dx +20 give x 16, nearer the right edge. y counts from the
                        // top, so dy is added.
                        params.x = startX - (int) dx;
                        params.y = startY + (int) dy;
                        windowManager.updateViewLayout(v, params);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // It is a tap only if the finger never passed the threshold. With no
                        // callback set, for example after onDestroy, the tap does nothing.
                        if (!moved && showVoiceCallBack != null) {
                            showVoiceCallBack.showWindow();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        // The view is added first and remembered afterwards, so floatView never points to a view
        // that failed to attach.
        windowManager.addView(layout, params);
        floatView = layout;
    }
}

/*
 * Copies text to and reads text from the system clipboard, turning a null context, a missing
 * service or a thrown exception into a silent no-op or an empty result.
 */
package cn.telrelix.app.v2.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lang.common.log.LogUtils;
import com.lang.common.utils.ToolsHelper;

/**
 * 粘贴板工具
 */
public class ClipboardUtil {
    /**
     * 粘贴板复制
     */
    public static void copy(String text, Context context) {
        // Null text or context does nothing; the text is trimmed before copying, so "  abc \n" is
        // stored as "abc", and the clip label is null.
        if (context == null || text == null) return;
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.
                CLIPBOARD_SERVICE);
        if (cmb == null) return;
        try {
            cmb.setPrimaryClip(ClipData.newPlainText(null, text.trim()));
            // The toast appears only after setPrimaryClip returns without throwing.
            ToolsHelper.showToast("复制成功");
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 粘贴板粘贴
     */
    public static String paste(Context context) {
        if (context == null) return "";
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.
                CLIPBOARD_SERVICE);
        if (cmb == null) return "";
        ClipData clip = null;
        try {
            // A failed read is logged and treated like an empty clipboard.
            clip = cmb.getPrimaryClip();
        } catch (Exception e) {
            LogUtils.e(e);
        }
        if (clip != null && clip.getItemCount() > 0) {
            try {
                // Only the first item is read; coerceToText turns non-text items such as URIs into
                // text, and the result is trimmed.
                return clip.getItemAt(0).coerceToText(context).toString().trim();
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return "";
    }
}

/*
 * Static helpers that configure the picker library's builder for three cases: images, one video,
 * and one cropped picture. Each uses GlideEngine as the image engine and a camera tile, then
 * launches the picker for a result.
 */
package cn.telrelix.app.v2.anchor.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the media picker. The picked items come back to the caller's onActivityResult under the
 * request code, read with PictureSelector.obtainMultipleResult.
 */
public class PictureSelectorUtils {

    private PictureSelectorUtils() {
    }

    /**
     * Up to maxNum pictures, with the camera offered as the first tile.
     */
    public static void selectImages(Fragment fragment, int requestCode, int maxNum) {
        // The mode follows maxNum: a value of 1 or less gives single selection, while 3 gives
        // multiple selection of up to 3. Picked images are compressed.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .isCamera(true)
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * One video.
     */
    public static void selectVideo(Fragment fragment, int requestCode) {
        // Unlike the image pickers, no compression is requested for the video.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCamera(true)
                .forResult(requestCode);
    }

    /**
     * One picture, cropped to the aspect ratio aspectX:aspectY.
     */
    public static void selectPicture(Activity activity, int requestCode, int aspectX, int aspectY) {
        // Launched from an Activity, so the result comes back to that activity. The crop is fixed
        // to aspectX:aspectY, for example 1 and 1 for a square, and the image is also compressed.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCamera(true)
                .isEnableCrop(true)
                .withAspectRatio(aspectX, aspectY)
                .isCompress(true)
                .forResult(requestCode);
    }
}

/*
 * ImageView that can draw an extra bitmap centred over its normal content. setCenterImgShow(true)
 * decodes the drawable resource and invalidates the view. onDraw paints the bitmap after
 * super.onDraw, so it sits on top of the image.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;

public class CenterImage extends ImageView {

    private boolean centerImgShow;

    private Paint paint;

    private Bitmap bitmap;

    /**
     * Each true call decodes the resource again. False only clears the flag: the bitmap is kept
     * and onDraw stops drawing it on the next redraw.
     */
    public void setCenterImgShow(boolean isShow) {
        this.centerImgShow = isShow;
        if (this.centerImgShow){
            bitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.icon_image_mc);
            invalidate();
        }

    }
    public CenterImage(Context context) {
        super(context);
        init();
    }

    public CenterImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CenterImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint = new Paint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centerImgShow&&bitmap!=null) {
            // Offsets use integer division. Example: a view 101 px wide and a bitmap 40 px wide
            // give 50 − 20 = 30 px from the left.
            canvas.drawBitmap(bitmap, getMeasuredWidth()/2 - bitmap.getWidth()/2, getMeasuredHeight()/2 - bitmap.getHeight()/2, paint);
        }

    }



}

/* Stand-in for ShadowLayout (com.lihang), which no registry serves: a FrameLayout drawn as a
 * rounded card (hl_layoutBackground, hl_cornerRadius) with a soft shadow around it (hl_shadowColor,
 * hl_shadowLimit = shadow size, hl_shadowOffsetX/Y). The shadow room is added to the padding so
 * the children sit on the card. */
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.telrelix.app.v2.R;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private float cornerRadius;
    private float shadowLimit;
    private float offsetX;
    private float offsetY;
    private int shadowColor;
    private int layoutBackground;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Only these six attributes are read: the library's other hl_ attributes, such as
        // per-corner radii, strokes or hl_shadowHidden, have no effect in this stub.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        cornerRadius = ta.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        shadowLimit = ta.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 5 * density);
        offsetX = ta.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
        offsetY = ta.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
        shadowColor = ta.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000);
        layoutBackground = ta.getColor(R.styleable.ShadowLayout_hl_layoutBackground, 0xFFFFFFFF);
        ta.recycle();
        setWillNotDraw(false);
        // Software layer: setShadowLayer on shapes needs it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int xPad = (int) (shadowLimit + Math.abs(offsetX));
        int yPad = (int) (shadowLimit + Math.abs(offsetY));
        setPadding(getPaddingLeft() + xPad, getPaddingTop() + yPad, getPaddingRight() + xPad, getPaddingBottom() + yPad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int xPad = (int) (shadowLimit + Math.abs(offsetX));
        int yPad = (int) (shadowLimit + Math.abs(offsetY));
        card.set(xPad, yPad, getWidth() - xPad, getHeight() - yPad);
        paint.setColor(layoutBackground);
        paint.setShadowLayer(shadowLimit, offsetX, offsetY, shadowColor);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}

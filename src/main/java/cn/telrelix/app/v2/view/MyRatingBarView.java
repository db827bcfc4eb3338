/*
 * Lays out a horizontal row of star images for a rating. The constructor reads the star count,
 * size and two drawables from the RatingBarView attributes and builds one ImageView per star.
 * Tapping a star sets the rating to its 1-based position, fills the stars up to it and notifies
 * the listener along with the bound tag object. Later setter calls only change fields, so
 * drawables take effect on the next updateStars call, and size and count changes do not rebuild
 * the existing star views.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;

/**
 * 自定义星星打分布局
 */
public class MyRatingBarView extends LinearLayout {

    //星星样式
    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;
    //星星个数
    private int starCount;
    //星星大小
    private float starImageSize;
    //是否可点击
    private boolean clickable;
    //当前评分
    private int rating;
    /**
     * Receives the bind object and the new rating after each accepted tap.
     */
    private OnRatingListener ratingListener;

    //绑定的对象，作为一个标记
    private Object bindObject;
    /* 构造方法*/
    public MyRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clickable = true;
        setOrientation(LinearLayout.HORIZONTAL); //横向
        //获取自定义属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        // Attributes are read by index in the RatingBarView styleable, defaulting to a size of 20
        // px and 5 stars; missing drawables stay null.
        starImageSize = typedArray.getDimension(3, 20);
        starCount = typedArray.getInteger(0, 5);
        starEmptyDrawable = typedArray.getDrawable(1);
        starFillDrawable = typedArray.getDrawable(2);
        typedArray.recycle();

        //初始化星星
        for (int i = 0; i < starCount; i++) {
            // The star size must already be read at this point, because createStarView sizes each
            // view from starImageSize.
            ImageView imageView = createStarView(context, attrs);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        // The star's child index gives the rating, for example the third star
                        // (index 2) gives 3.
                        int newRating = indexOfChild(v)+1;
                        //将当前等级设为最新等级
                        rating = newRating;
                        //调用方法更新星星
                        updateStars(newRating, true);
                        //点击星星后，callback
                        if (ratingListener!=null){
                            ratingListener.onRatingChanged(bindObject,rating);
                        }
                    }
                }
            });
            addView(imageView);
        }
    }

    /**
     * 设置是否可点击
     * @param isClickable
     */
    @Override
    public void setClickable(boolean isClickable){
        // Only the star click handlers check this flag; the parent View's own clickable state is
        // not changed.
        clickable = isClickable;
    }
    /*创建单个星星*/
    private ImageView createStarView(Context context, AttributeSet attrs){
        ImageView imageView = new ImageView(context);
        // Each star is a square starImageSize wide, rounded to whole pixels, for example 20.4
        // becomes 20.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                Math.round(starImageSize), Math.round(starImageSize));
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(10,0,10,0);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMaxWidth(10);
        imageView.setMaxHeight(10);

        return imageView;
    }

    /**
     * 根据比分更新星星显示
     */
    public void updateStars(int graded, boolean isClicked){

        // graded is clamped to 0..starCount, so 7 with 5 stars fills all 5. Only the star views
        // built so far are drawn, even when setStarCount asked for more.
        int count = Math.min(starCount, getChildCount());
        if (graded > count) graded = count;
        if (graded < 0) graded = 0;

        // With 5 stars and graded 3, stars 0 to 2 get the fill drawable here and the loop below
        // empties stars 4 and 3.
        for (int x = 0; x< graded; x++){
            ImageView imageView = (ImageView)getChildAt(x);
            imageView.setImageDrawable(starFillDrawable);
            // The scale animation runs only on tap-driven updates, not when the rating is set from
            // code.
            if (isClicked){
                //animation动画
                ScaleAnimation animation = new ScaleAnimation(0,0,1,1);
                getChildAt(x).startAnimation(animation);
            }
        }
        for (int x = count-1; x>= graded; x--){
            ImageView imageView = (ImageView)getChildAt(x);
            imageView.setImageDrawable(starEmptyDrawable);
        }
    }

    /**
     * 设置评分事件回调
     */
    public interface OnRatingListener{
        void onRatingChanged(Object bindObject,int graded);
    }
    /* 属性的 get set*/

    public int getStarCount(){
        return rating;
    }

    public void setStarFillDrawable(Drawable mStarFillDrawable) {
        this.starFillDrawable = mStarFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable mStarEmptyDrawable) {
        this.starEmptyDrawable = mStarEmptyDrawable;
    }

    /**
     * Star views are only built in the constructor, so a new count here just changes the limit
     * used by updateStars.
     */
    public void setStarCount(int mStarCount) {
        this.starCount = mStarCount;
    }

    /**
     * Only read when star views are created, so stars already built keep their size.
     */
    public void setStarImageSize(float mStarImageSize) {
        this.starImageSize = mStarImageSize;
    }


    /**
     * Passed back unchanged to the listener so one listener can tell several rating bars apart.
     */
    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }


    public void setOnRatingListener(OnRatingListener ratingListener) {
        this.ratingListener = ratingListener;
    }
}

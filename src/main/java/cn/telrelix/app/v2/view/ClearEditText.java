/*
 * EditText that shows a clear icon as its right compound drawable while it has text, and empties
 * the field when that area is tapped. init reads the icon from the ClearEditText styleable,
 * falling back to a default. It then sets the initial icon state and registers a TextWatcher, so
 * updateClearIcon runs again after every text change.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import cn.telrelix.app.v2.R;

/**
 * Description:     ClearEditText是一个带清除按钮的输入框，点击清除按钮可清空文本
 */
public class ClearEditText extends AppCompatEditText  {

    private static final int DEFAULT_CLEAR_ICON = R.drawable.ic_edittext_phone_clear;

    // 清除按钮
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // 获取自定义属性标签的内容
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        // Index 0 is the first attribute of the ClearEditText styleable. With no attrs, or no
        // value set, the default icon is used.
        int id = typedArray.getResourceId(0, DEFAULT_CLEAR_ICON); // 清除按钮
        // 设置图标
        clearIcon = getResources().getDrawable(id);

        // 当控件初始化时，根据内容更新清除按钮
        updateClearIcon();
        typedArray.recycle();  // 回收
        // 输入框监控
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            // 输入框文本改变后，更新清除按钮
            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    // 触摸事件，按下清除按钮区域时清空文本
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 按钮按下，并且当前按下的位置在清除按钮的区域内
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前按下的位置
            int eventX = (int) event.getX();
            // 清除按钮距编辑框右边缘的距离 ，超过显示范围不触发
            if (eventX >= (getWidth() - getCompoundPaddingRight()) && eventX < getWidth()) {
                setText("");
            }
        }
        // The event is still passed to super, so the touch also gets the normal focus and cursor
        // handling.
        return super.onTouchEvent(event);
    }



    // 更新显示状态，输入框有文本，显示清除按钮，否则不显示
    public void updateClearIcon() {
        //获取四个方向的复合Drawable
        Drawable[] drawables = this.getCompoundDrawables();
        // 有文本内容，显示清除按钮
        if (this.length() > 0) {
            this.setCompoundDrawablesWithIntrinsicBounds(
                    drawables[0], drawables[1], clearIcon, drawables[3]);
            // 无文本内容，隐藏清除按钮
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
        }
    }

    /**
     * Swaps the icon and applies it at once, based on the current text.
     */
    public void setIconClear(int id) {
        this.clearIcon = getResources().getDrawable(id);
        updateClearIcon();
    }

}

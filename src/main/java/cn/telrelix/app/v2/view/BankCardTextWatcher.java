/*
 * Formats card numbers typed into an EditText as groups of four digits separated by spaces.
 * Building an instance registers it as the field's TextWatcher, and attach is a shorthand for
 * that. beforeTextChanged records the old length and space count. onTextChanged copies the new
 * text into a buffer and decides whether to reformat. afterTextChanged strips and re-inserts the
 * spaces in that buffer, writes the result back with setText and moves the cursor past any spaces
 * that were added.
 */
package cn.telrelix.app.v2.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入监听，每输入4位数字自动添加空格，并修正光标位置
 */
public class BankCardTextWatcher implements TextWatcher {

    private static final int DEFAULT_MAX_LENGTH = 26;

    private int maxLength = DEFAULT_MAX_LENGTH;

    private EditText editText;

    /**
     * Text length before the current edit. onTextChanged compares against it so that an edit which
     * keeps the length does not trigger formatting.
     */
    private int previousLength = 0;

    /**
     * Toggled rather than simply set. Our own setText in afterTextChanged fires the callbacks
     * again while this is still true, so that nested onTextChanged flips it to false and the
     * nested afterTextChanged skips formatting.
     */
    private boolean formatPending = false;

    /**
     * Spaces in the text before the edit. If formatting ends up with more spaces than this, the
     * cursor is moved forward by the difference.
     */
    private int spaceCount =0;

    /**
     * Cleared in beforeTextChanged and refilled in onTextChanged, so it holds only the newest
     * text.
     */
    private StringBuffer textBuffer = new StringBuffer();

    /**
     * 对一个{@link EditText}启用输入监听并设置最大长度
     *
     * @param editText
     * @param maxLength 光标位置的最大值
     */
    public BankCardTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        editText.addTextChangedListener(this);
    }

    /**
     * 对{@link EditText}启用银行卡号格式化，使用默认最大长度
     */
    public static void attach(EditText editText) {
        new BankCardTextWatcher(editText, DEFAULT_MAX_LENGTH);
    }

    /**
     * 对{@link EditText}启用银行卡号格式化并设置最大长度
     *
     * @param editText
     * @param maxLength
     */
    public static void attach(EditText editText, int maxLength) {
        new BankCardTextWatcher(editText, maxLength);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = s.length();
        if (textBuffer.length() > 0) {
            textBuffer.delete(0, textBuffer.length());
        }
        spaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int currentLength = s.length();
        textBuffer.append(s.toString());
        // Formatting needs a real length change and more than 3 characters. With 3 or fewer
        // characters there is nothing to group, because the first space goes at index 4.
        if (currentLength != previousLength && currentLength > 3 && !formatPending) {
            formatPending = true;
        } else {
            formatPending = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatPending) {
            // The cursor is read before setText, which replaces both the text and the selection.
            int pos = editText.getSelectionEnd();

            // 首先去掉所有的空格
            for (int i = 0; i < textBuffer.length(); ) {
                if (textBuffer.charAt(i) == ' ') {
                    textBuffer.deleteCharAt(i);
                } else {
                    i++;
                }
            }

            // 按照规则增加空格
            int spaces = 0;
            for (int i = 0; i < textBuffer.length(); i++) {
                // Each inserted space pushes the later digits right by one, so the slots are 4, 9,
                // 14 and so on. Example: '12345678' gets a space at 4 and becomes '1234 5678',
                // length 9, and the loop then stops. A ninth digit would also get a space at 9.
                if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24) {
                    textBuffer.insert(i, ' ');
                    spaces++;
                }
            }
            //如果插入空格计数大于前面的空格计数，比如从少于5位变为大于5位，则示例中增加的空格为1，光标位置加1
            if (spaces > spaceCount) {
                pos += spaces - spaceCount;
            }

            char[] chars = new char[textBuffer.length()];
            textBuffer.getChars(0, textBuffer.length(), chars, 0);
            String result = textBuffer.toString();
            // 防止光标越界
            if (pos > result.length()) {
                pos = result.length();
            } else if (pos < 0) {
                pos = 0;
            }
            editText.setText(result);
            Editable etc = editText.getText();
            // The cursor is capped at maxLength even when the text itself is longer.
            Selection.setSelection(etc, pos >= maxLength ? maxLength : pos);
            formatPending = false;
        }
    }
}

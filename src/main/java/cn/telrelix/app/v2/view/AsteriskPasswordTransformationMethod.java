/*
 * Masks typed text with asterisks. The transformation wraps the source in a view that keeps the
 * source's length but returns '*' for every position, so cursor and selection offsets still line
 * up with the real text.
 */
package cn.telrelix.app.v2.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    /**
     * Holds a reference to the source rather than a snapshot. length() asks the source on every
     * call, so edits made later show up through the same wrapper.
     */
    private class PasswordCharSequence implements CharSequence {
        private CharSequence source;
        public PasswordCharSequence(CharSequence source) {
            this.source = source;}

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Each slice is wrapped again, so any sub-range that is measured or copied stays
            // masked too.
            return new PasswordCharSequence(source.subSequence(start, end));}

        @Override
        public char charAt(int index) {
            return '*';
        }
    }

}

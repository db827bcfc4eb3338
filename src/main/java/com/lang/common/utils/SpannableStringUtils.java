/*
 * A Builder holds one pending piece of text and its pending style. append and create flush that
 * piece into the shared result, with spans covering only its range, and then reset the style. So
 * style setters apply to the text from the latest getBuilder or append call, whether they are
 * called before or after it. create always returns the same SpannableStringBuilder; calling it
 * again adds nothing.
 */
package com.lang.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece: {@code getBuilder("a").append("b").setProportion(1.3f)}
 * styles only the last piece, "b". {@link Builder#create()} gives the finished text.
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence text;
        private int foregroundColor;
        private boolean hasForegroundColor;
        /**
         * -1 means no size change; flush ignores any value of 0 or below.
         */
        private float proportion = -1f;

        private Builder(CharSequence text) {
            this.text = text == null ? "" : text;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        /** Size of the piece relative to the view's text size. */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /** Ends the current piece and starts a new one with {@code text}. */
        public Builder append(CharSequence text) {
            flush();
            this.text = text == null ? "" : text;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return result;
        }

        private void flush() {
            // start and end bracket this piece alone: after "ab", appending "cd" puts the spans on
            // offsets 2 to 4.
            int start = result.length();
            result.append(text);
            int end = result.length();
            // An empty piece, including null turned into "", gets no spans.
            if (end > start) {
                if (hasForegroundColor) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the
                    // piece from taking its style.
                    result.setSpan(new ForegroundColorSpan(foregroundColor), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (proportion > 0) {
                    result.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The reset keeps a style set for one piece from carrying over into the next one.
            text = "";
            hasForegroundColor = false;
            proportion = -1f;
        }
    }
}

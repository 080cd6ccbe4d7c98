/*
 * Reflows a text view's text by inserting hard line breaks wherever a line would overflow the
 * width inside the padding. Each measure pass runs wrapText on the current text and sets the
 * result back. The view then shows breaks fixed at character positions rather than chosen by
 * normal word wrapping; lines already within the width pass through unchanged on later passes.
 */
package com.zalvetra.graduate.customView;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSplitTextView extends AppCompatTextView {

    public SpannableString spannableText;
    public int questionType;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private String wrapText(TextView tv) {
        String text = tv.getText().toString();
        Paint paint = tv.getPaint();
        // Measured width is only current after super.onMeasure, which is why wrapText is called
        // from there.
        float width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        StringBuilder builder = new StringBuilder();

        for (String string : text.replaceAll("\r", "").split("\n")) {
            if (paint.measureText(string) <= width) {
                builder.append(string);
            } else {
                float sum = 0;
                for (int i = 0; i != string.length(); i++) {
                    char c = string.charAt(i);
                    float charWidth = paint.measureText(String.valueOf(c));
                    sum += charWidth;
                    // The second test lets the first char of a line through even when it alone is
                    // wider than the width.
                    if (sum <= width || sum == charWidth) {
                        builder.append(c);
                    } else {
                        builder.append("\n");
                        sum = 0;
                        // Re-reads the char that overflowed so it starts the new line. A char wider
                        // than the width is kept alone on its own line, so the loop always advances.
                        i--;
                    }
                }
            }

            builder.append("\n");
        }

        // Every source line got a trailing newline; the last one is removed unless the text ended
        // with one, so empty text gives an empty result.
        if (!text.endsWith("\n")) {
            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        String text = wrapText(this);
        setText(text);
    }

    public void setquestionType(int questionType) {
        this.questionType = questionType;
    }

}

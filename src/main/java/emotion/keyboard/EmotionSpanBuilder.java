/*
 * Turns plain text into a SpannableString in which every bracketed emotion name that EmotionTable
 * knows is drawn as an image. The regex finds candidate names, and each one is looked up for a
 * drawable id. The drawable is decoded, scaled to a square about 1.3 times the TextView's text
 * size and laid over the name's characters. Names that are not in the table stay as plain text.
 */
package emotion.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import app.util.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 创建表情Spannable
 */

public class EmotionSpanBuilder {

    public static SpannableString buildEmotionSpannable(Context context, TextView mTextView, String text) {
        SpannableString spannableString = new SpannableString(text);
        Resources res = context.getResources();
        // Matches 【, then one or more characters from the range 一–龥 or word characters, then 】.
        // For example, it matches 【太快了】 but not an empty 【】.
        String regexEmotion = "\\【([一-龥\\w])+\\】";// 正则表达式，用来判断消息内是否有表情
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);
        while (matcherEmotion.find()) {
            // 获取匹配到的具体字符
            String key = matcherEmotion.group();
            // 匹配字符串的开始位置
            int start = matcherEmotion.start();
            // 利用表情名字获取到对应的图片
            Integer imgRes = EmotionTable.getIconResId(key);
            LogUtil.i("图片id", "" + imgRes);
            // getIconResId returns -1 for names missing from the table; such matches are left
            // unstyled.
            if (imgRes != null && imgRes != -1) {
                // 压缩表情图片
                int size = (int) mTextView.getTextSize() * 13 / 10;
                // The drawable is decoded again for each match, even when the same emotion appears
                // several times.
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                // The bitmap is forced into a size-by-size square, whatever its own aspect ratio.
                bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);

                ImageSpan span = new ImageSpan(context, bitmap);
                // 计算该图片名字的长度，也是要被替换的字符串的长度
                int end = start + key.length();
                // 将该图片替换字符串中规定的位置中
                spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return spannableString;
    }

}

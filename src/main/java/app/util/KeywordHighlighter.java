/*
 * Colors every occurrence of a keyword in a text, treating the keyword as literal text by escaping
 * regex metacharacters before compiling it.
 */
package app.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 高亮显示关键字
 */

public class KeywordHighlighter {

    /**
     * 替代含有正则表达式的字符
     * @param keyword 要过滤的字符串
     * @return 替换完成正则表达式后的字符串
     */
    public static String escapeRegex(String keyword) {
        if (!TextUtils.isEmpty(keyword)){
            // Backslash is escaped first, so the backslashes added for later characters are not
            // doubled again; e.g. "a.b" becomes "a\.b". Null or empty input is returned unchanged.
            String[] regex = new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String item: regex){
                if (keyword.contains(item)){
                    keyword = keyword.replace(item, "\\" + item);
                }
            }
        }
        return keyword;
    }

    /**
     * 用颜色高亮keyword
     * @param color 高亮的颜色
     * @param fullText 要高亮的全文
     * @param keyword 关键字
     * @return 高亮的关键字SpannableString
     */
    public static SpannableString highlightKeyword(int color, String fullText, String keyword){
        SpannableString spannableString = new SpannableString(fullText);

        // Both strings are escaped so that the contains check compares them alike, while matching
        // still runs over the original, unescaped text.
        keyword = escapeRegex(keyword);
        fullText = escapeRegex(fullText);

        if (fullText.contains(keyword) && !TextUtils.isEmpty(keyword)){
            try {
                // The escaped keyword matches only itself, e.g. "a.b" matches "a.b" but not "axb".
                Pattern pattern = Pattern.compile(keyword);
                Matcher matcher = pattern.matcher(spannableString);
                while (matcher.find()){
                    int start = matcher.start();
                    int end = matcher.end();
                    // Each non-overlapping match gets its own color span.
                    spannableString.setSpan(
                            new ForegroundColorSpan(color),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }catch (Exception e){
                // On a pattern error the text is returned without highlights.
                LogUtil.e("KeywordUtil", e.toString());
            }
        }
        return spannableString;
    }
}

/*
 * Defines the fixed emotion set and converts between its three forms: a bracketed display name
 * such as 【色】, an IMG tag string and a drawable resource id. The static block fills emotionNames
 * and emotionTags in the same order, so position i in one list matches position i in the other.
 * emotionIconMap maps each name to its drawable. The replace methods scan a string with a regex,
 * and each match is converted through the index-paired lookups. Anything without a pair is left as
 * it was, so a round trip keeps unknown text unchanged.
 */
package emotion.keyboard;

import com.zalvetra.graduate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionTable {
    public static androidx.collection.ArrayMap<String, Integer> EMPTY_MAP = new androidx.collection.ArrayMap<>();

    /**
     * Parallel to emotionTags; the index, not a map, links a name to its tag.
     */
    public static List<String> emotionNames = new ArrayList<>();

    public static List<String> emotionTags = new ArrayList<>();

    /**
     * Keyed by the bracketed name, which is the same string the grids insert and the span builder
     * matches.
     */
    public static androidx.collection.ArrayMap<String, Integer> emotionIconMap = new androidx.collection.ArrayMap<>();

    static {
        //将表情类型进行添加
        emotionIconMap.put("【你好】", R.drawable.e_smile);
        // Each entry adds to all three structures together; adding to only one or two, or in a
        // different order, breaks the index pairing that tagToEmotionName and nameToImgTag rely
        // on.
        emotionTags.add("<IMG src=\"emotion\\emotion.smile.gif\" custom=\"false\">");
        emotionNames.add("【你好】");
        emotionIconMap.put("【色】", R.drawable.e_se);
        emotionTags.add("<IMG src=\"emotion\\emotion.se.gif\" custom=\"false\">");
        emotionNames.add("【色】");
        emotionIconMap.put("【流泪】", R.drawable.e_ll);
        emotionTags.add("<IMG src=\"emotion\\emotion.ll.gif\" custom=\"false\">");
        emotionNames.add("【流泪】");
        emotionIconMap.put("【害羞】", R.drawable.e_hx);
        emotionTags.add("<IMG src=\"emotion\\emotion.hx.gif\" custom=\"false\">");
        emotionNames.add("【害羞】");
        emotionIconMap.put("【闭嘴】", R.drawable.e_bz);
        emotionTags.add("<IMG src=\"emotion\\emotion.bz.gif\" custom=\"false\">");
        emotionNames.add("【闭嘴】");
        emotionIconMap.put("【伤心】", R.drawable.e_cry);
        emotionTags.add("<IMG src=\"emotion\\emotion.cry.gif\" custom=\"false\">");
        emotionNames.add("【伤心】");
        emotionIconMap.put("【愤怒】", R.drawable.e_angerly);
        emotionTags.add("<IMG src=\"emotion\\emotion.angerly.gif\" custom=\"false\">");
        emotionNames.add("【愤怒】");
        emotionIconMap.put("【尴尬】", R.drawable.e_gg);
        emotionTags.add("<IMG src=\"emotion\\emotion.gg.gif\" custom=\"false\">");
        emotionNames.add("【尴尬】");
        emotionIconMap.put("【鼓掌】", R.drawable.e_gz);
        emotionTags.add("<IMG src=\"emotion\\emotion.gz.gif\" custom=\"false\">");
        emotionNames.add("【鼓掌】");
        emotionIconMap.put("【惊讶】", R.drawable.e_jy);
        emotionTags.add("<IMG src=\"emotion\\emotion.jy.gif\" custom=\"false\">");
        emotionNames.add("【惊讶】");
        emotionIconMap.put("【高兴】", R.drawable.e_laugh);
        emotionTags.add("<IMG src=\"emotion\\emotion.laugh.gif\" custom=\"false\">");
        emotionNames.add("【高兴】");
        emotionIconMap.put("【抠鼻】", R.drawable.e_kb);
        emotionTags.add("<IMG src=\"emotion\\emotion.kb.gif\" custom=\"false\">");
        emotionNames.add("【抠鼻】");
        emotionIconMap.put("【奋斗】", R.drawable.e_fd);
        emotionTags.add("<IMG src=\"emotion\\emotion.fd.gif\" custom=\"false\">");
        emotionNames.add("【奋斗】");
        emotionIconMap.put("【流汗】", R.drawable.e_lh);
        emotionTags.add("<IMG src=\"emotion\\emotion.lh.gif\" custom=\"false\">");
        emotionNames.add("【流汗】");
        emotionIconMap.put("【亲亲】", R.drawable.e_qq);
        emotionTags.add("<IMG src=\"emotion\\emotion.qq.gif\" custom=\"false\">");
        emotionNames.add("【亲亲】");
        emotionIconMap.put("【嘘】", R.drawable.e_xu);
        emotionTags.add("<IMG src=\"emotion\\emotion.xu.gif\" custom=\"false\">");
        emotionNames.add("【嘘】");
        emotionIconMap.put("【偷笑】", R.drawable.e_tx);
        emotionTags.add("<IMG src=\"emotion\\emotion.tx.gif\" custom=\"false\">");
        emotionNames.add("【偷笑】");
        emotionIconMap.put("【无聊】", R.drawable.e_nod);
        emotionTags.add("<IMG src=\"emotion\\emotion.nod.gif\" custom=\"false\">");
        emotionNames.add("【无聊】");
        emotionIconMap.put("【晕】", R.drawable.e_yun);
        emotionTags.add("<IMG src=\"emotion\\emotion.yun.gif\" custom=\"false\">");
        emotionNames.add("【晕】");
        emotionIconMap.put("【可怜】", R.drawable.e_kl);
        emotionTags.add("<IMG src=\"emotion\\emotion.kl.gif\" custom=\"false\">");
        emotionNames.add("【可怜】");
        emotionIconMap.put("【疑问】", R.drawable.e_question);
        emotionTags.add("<IMG src=\"emotion\\emotion.question.gif\" custom=\"false\">");
        emotionNames.add("【疑问】");
        emotionIconMap.put("【鄙视】", R.drawable.e_bs);
        emotionTags.add("<IMG src=\"emotion\\emotion.bs.gif\" custom=\"false\">");
        emotionNames.add("【鄙视】");
        emotionIconMap.put("【再见】", R.drawable.e_goodbye);
        emotionTags.add("<IMG src=\"emotion\\emotion.goodbye.gif\" custom=\"false\">");
        emotionNames.add("【再见】");
        emotionIconMap.put("【敲打】", R.drawable.e_qd);
        emotionTags.add("<IMG src=\"emotion\\emotion.qd.gif\" custom=\"false\">");
        emotionNames.add("【敲打】");
        emotionIconMap.put("【赞同】", R.drawable.e_agreed);
        // Tag sources differ in prefix and extension across entries; only the "emotion" start is
        // relied on by the tag regex.
        emotionTags.add("<IMG src=\"emotion\\feedback.agreed.png\" custom=\"false\">");
        emotionNames.add("【赞同】");
        emotionIconMap.put("【反对】", R.drawable.e_against);
        emotionTags.add("<IMG src=\"emotion\\feedback.against.gif\" custom=\"false\">");
        emotionNames.add("【反对】");
        emotionIconMap.put("【惊恐】", R.drawable.e_jk);
        emotionTags.add("<IMG src=\"emotion\\emotion.jk.gif\" custom=\"false\">");
        emotionNames.add("【惊恐】");
        emotionIconMap.put("【强悍】", R.drawable.e_qh);
        emotionTags.add("<IMG src=\"emotion\\emotion.qh.gif\" custom=\"false\">");
        emotionNames.add("【强悍】");
        emotionIconMap.put("【弱爆】", R.drawable.e_rb);
        emotionTags.add("<IMG src=\"emotion\\emotion.rb.gif\" custom=\"false\">");
        emotionNames.add("【弱爆】");
        // Three characters between the brackets; the name regex accepts any length of one or more.
        emotionIconMap.put("【太快了】", R.drawable.e_quickly);
        emotionTags.add("<IMG src=\"emotion\\feedback.quickly.png\" custom=\"false\">");
        emotionNames.add("【太快了】");
        emotionIconMap.put("【太慢了】", R.drawable.e_slowly);
        emotionTags.add("<IMG src=\"emotion\\feedback.slowly.png\" custom=\"false\">");
        emotionNames.add("【太慢了】");
        emotionIconMap.put("【礼物】", R.drawable.e_gift);
        emotionTags.add("<IMG src=\"emotion\\chat.gift.png\" custom=\"false\">");
        emotionNames.add("【礼物】");
        // The longest name in the table, four characters, which still fits the span builder's
        // bracket pattern.
        emotionIconMap.put("【值得思考】", R.drawable.e_think);
        emotionTags.add("<IMG src=\"emotion\\feedback.think.png\" custom=\"false\">");
        emotionNames.add("【值得思考】");
        emotionIconMap.put("【鲜花】", R.drawable.e_up);
        emotionTags.add("<IMG src=\"emotion\\rose.up.png\" custom=\"false\">");
        emotionNames.add("【鲜花】");
        emotionIconMap.put("【凋谢】", R.drawable.e_down);
        emotionTags.add("<IMG src=\"emotion\\rose.down.png\" custom=\"false\">");
        emotionNames.add("【凋谢】");

    }

    /**
     * Returns the live map itself, so changes made through it affect every lookup.
     */
    public static androidx.collection.ArrayMap<String, Integer> getEmotionIconMap() {
        return emotionIconMap;
    }

    /**
     * Also the live list, in the same order as emotionTags.
     */
    public static List<String> getEmotionNames() {
        return emotionNames;
    }

    /**
     * Maps a missing or null key to -1 instead of null. Callers such as the span builder test for
     * -1 to skip unknown names.
     */
    public static int getIconResId(String key) {
        Integer res = emotionIconMap.get(key);
        return res == null ? -1 : res;
    }

    //将以IMG标签展示的表情转换成【表情名】
    public static String tagToEmotionName(String tag) {
        String name;
        // contains and indexOf each scan the list; with duplicate tags the first index wins.
        if (emotionTags.contains(tag)) {
            int index = emotionTags.indexOf(tag);
            name = emotionNames.get(index);
        } else {
            // An unknown tag is returned as it is, so replaceImgTagsWithNames leaves it in place.
            name = tag;
        }
        return name;
    }

    //将以IMG标签展示的表情转换成【表情名】
    public static String replaceImgTagsWithNames(String original) {
        // Matches a tag whose src starts with "emotion" and has up to 22 further characters before
        // the closing quote. This covers sources such as emotion\feedback.agreed.png as well as
        // the emotion\emotion.*.gif ones.
        String regex = "<IMG src=\"emotion(.){0,22}\" custom=\"false\">";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(original);
        // The matcher keeps scanning the string it was built on, not the reassigned variable. Each
        // found tag is replaced at every occurrence at once, so later finds of the same tag change
        // nothing. For example, a text holding the 【色】 tag twice becomes "【色】…【色】" after the first
        // find.
        while (m.find()) {
            String tag = m.group();
            original = original.replace(tag, tagToEmotionName(tag));
        }
        return original;
    }

    //将表情对应的文字转换成以IMG标签展示的表情
    public static String replaceNamesWithImgTags(String original) {
        // The same bracket pattern as the span builder, so every name that would be rendered as an
        // image is also converted here.
        String regex = "\\【([一-龥\\w])+\\】";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(original);
        // As above, String.replace swaps every occurrence of a name. For example, "好【色】" becomes
        // "好" followed by the tag at index 1 of emotionTags; an unknown 【abc】 stays unchanged.
        while (m.find()) {
            String tag = m.group();
            original = original.replace(tag, nameToImgTag(tag));
        }
        return original;
    }

    //将【表情名】转换成以IMG标签展示的表情
    public static String nameToImgTag(String emotionName) {
        String tag;
        // With duplicate names, indexOf returns the first, so the earliest tag is used.
        if (emotionNames.contains(emotionName)) {
            int index = emotionNames.indexOf(emotionName);
            tag = emotionTags.get(index);
        } else {
            tag = emotionName;
        }
        return tag;
    }

}

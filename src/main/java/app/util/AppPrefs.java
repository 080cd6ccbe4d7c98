/*
 * Typed accessors over one SharedPreferences file; each key is written by its setter with apply
 * and read with a fixed default. Strings default to empty, most flags to false (FirstToLive to
 * true), and ints and the open time to 0. The subject list is kept as Gson JSON. Generic getString
 * and setStringPref use the same file as the named keys.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvetra.graduate.TGApplication;
import com.zalvetra.graduate.bean.result.DirectoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings and login session (SharedPreferences "app_prefs"): consent, the logged
 * in user, the chosen exam and subjects, and the small per-feature flags.
 */
public class AppPrefs {
    private static final String FILE = "app_prefs";

    /**
     * Looked up on every call; the platform caches the instance per file name.
     * TGApplication.mContext must already be set.
     */
    private static SharedPreferences prefs() {
        return TGApplication.mContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * apply changes the in-memory values at once and writes to disk later, so a read right after a
     * write sees the new value.
     */
    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key and a stored empty string both read as the empty string.
     */
    private static String get(String key) {
        return prefs().getString(key, "");
    }

    // ---- consent and session ----

    public static boolean isAgreeProtocol() {
        // Without a stored answer, consent counts as not given.
        return prefs().getBoolean("AgreeProtocol", false);
    }

    public static void setAgreeProtocol(boolean agree) {
        put("AgreeProtocol", agree);
    }

    public static boolean isLoggedIn() {
        return prefs().getBoolean("LoggedIn", false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        put("LoggedIn", loggedIn);
    }

    public static String getUserTableId() {
        return get("UserTableId");
    }

    public static void setUserTableId(String userTableId) {
        put("UserTableId", userTableId);
    }

    /**
     * The user id that requests carry: the numeric UserTableId stored at login, 0 when logged out.
     */
    public static int getUserID() {
        // The login flag is checked first, so a leftover id never counts while logged out.
        if (!isLoggedIn()) {
            return 0;
        }
        try {
            // Example: a stored " 42 " trims to 42; an empty or non-numeric id gives 0 through the
            // catch.
            return Integer.parseInt(getUserTableId().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getUserAuthKey() {
        return get("UserAuthKey");
    }

    public static void setUserAuthKey(String authKey) {
        put("UserAuthKey", authKey);
    }

    public static String getUserPhone() {
        return get("UserPhone");
    }

    public static void setUserPhone(String phone) {
        put("UserPhone", phone);
    }

    public static String getNickName() {
        return get("NickName");
    }

    public static void setNickName(String nickName) {
        put("NickName", nickName);
    }

    public static String getHeadPortrait() {
        return get("HeadPortrait");
    }

    public static void setHeadPortrait(String url) {
        put("HeadPortrait", url);
    }

    /**
     * Logs out: the session goes, the phone (to prefill the next login) and the settings stay.
     */
    public static void clearUserData() {
        // One editor, so the five removals land together; AgreeProtocol, the exam keys and the
        // feature flags are among the keys left.
        prefs().edit()
                .remove("LoggedIn")
                .remove("UserTableId")
                .remove("UserAuthKey")
                .remove("NickName")
                .remove("HeadPortrait")
                .apply();
    }

    // ---- exam and subjects ----

    public static boolean isExamChosen() {
        return prefs().getBoolean("ChooseExam", false);
    }

    public static void setChooseExam(boolean chosen) {
        put("ChooseExam", chosen);
    }

    public static int getDirectoryId2() {
        return prefs().getInt("DirectoryId2", 0);
    }

    public static void setDirectoryId2(int id) {
        put("DirectoryId2", id);
    }

    public static int getDirectoryId3() {
        return prefs().getInt("DirectoryId3", 0);
    }

    public static void setDirectoryId3(int id) {
        put("DirectoryId3", id);
    }

    public static String getDirectoryName3() {
        return get("DirectoryName3");
    }

    public static void setDirectoryName3(String name) {
        put("DirectoryName3", name);
    }

    /**
     * The chosen subjects, empty when none are stored (the home popup then lists only "更多科目").
     */
    public static List<DirectoryListBean.InfoBean> getDirectoryList3() {
        // A null default tells an absent key from a stored value. setDirectoryList3(null) removes
        // the key, while an empty list is stored as [] and comes back empty.
        String json = prefs().getString("DirectoryList3", null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<DirectoryListBean.InfoBean>>() {}.getType());
    }

    public static void setDirectoryList3(List<DirectoryListBean.InfoBean> list) {
        if (list == null) {
            prefs().edit().remove("DirectoryList3").apply();
        } else {
            put("DirectoryList3", new Gson().toJson(list));
        }
    }

    // ---- per-item values ----

    public static String getNotice(int noticeId) {
        // One key per notice: notice 7 uses Notice7. An unseen notice reads as empty.
        return get("Notice" + noticeId);
    }

    public static void setNotice(int noticeId, String date) {
        put("Notice" + noticeId, date);
    }

    public static boolean isFeedBack(String liveId) {
        // One key per live id, such as FeedBack123; false until it is set to true.
        return prefs().getBoolean("FeedBack" + liveId, false);
    }

    public static void setFeedBack(String liveId, boolean done) {
        put("FeedBack" + liveId, done);
    }

    /**
     * A caller key such as NickName reads the same value as the named getter. Reading a key stored
     * as another type, such as LoggedIn, throws ClassCastException.
     */
    public static String getString(String key) {
        return get(key);
    }

    public static void setStringPref(String key, String value) {
        put(key, value);
    }

    // ---- home, words, search, settings ----

    public static long getLastOpenTime() {
        // Stored as a long, so its setter calls putLong directly rather than a put helper.
        return prefs().getLong("LastOpenTime", 0);
    }

    public static void setLastOpenTime(long time) {
        prefs().edit().putLong("LastOpenTime", time).apply();
    }

    public static int getWeekOpenDays() {
        return prefs().getInt("WeekOpenDays", 0);
    }

    public static void setWeekOpenDays(int days) {
        put("WeekOpenDays", days);
    }

    public static int getWordsLearningPlan() {
        return prefs().getInt("WordsLearningPlan", 0);
    }

    public static void setWordsLearningPlan(int plan) {
        put("WordsLearningPlan", plan);
    }

    /**
     * True once the first word has been collected (and its hint shown).
     */
    public static boolean isFirstCollectWord() {
        return prefs().getBoolean("FirstCollectWord", false);
    }

    public static void markFirstCollectWord() {
        put("FirstCollectWord", true);
    }

    public static String getHistory() {
        return get("History");
    }

    public static void setHistory(String history) {
        put("History", history);
    }

    public static boolean isNeedUpgrade() {
        return prefs().getBoolean("NeedUpgrade", false);
    }

    public static void setNeedUpgrade(boolean needUpgrade) {
        put("NeedUpgrade", needUpgrade);
    }

    public static boolean isNoWifiPlay() {
        return prefs().getBoolean("NoWifiPlay", false);
    }

    public static void setNoWifiPlay(boolean allowed) {
        put("NoWifiPlay", allowed);
    }

    public static boolean isFirstToLive() {
        // Defaults to true, unlike the other flags, so it reads true until something is stored.
        return prefs().getBoolean("FirstToLive", true);
    }

    public static void setFirstToLive(boolean first) {
        put("FirstToLive", first);
    }

    public static boolean isExternalStorage() {
        // Reads the ExternalStorage flag, false when it was never stored.
        return prefs().getBoolean("ExternalStorage", false);
    }
}

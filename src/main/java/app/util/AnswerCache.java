/*
 * Keeps one exam's answers in memory, keyed by subject id, and saves or restores them as a JSON
 * list in a preference store under the user table id joined with a caller's key.
 * loadOrBuildAnswers restores a saved list when one exists; otherwise it builds one entry per
 * question from the question list and notes the first unanswered question number along the way.
 * Callers then replace entries with putAnswer or addAnswer, read them with getAnswer or
 * getAnswerList, and persist them with saveAnswers. clearAnswers empties memory and deletes the
 * stored copy. Callers that go through getSingleton all share the same map and flags.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 缓存考试的回答
 */
public class AnswerCache {

    /**
     * Created lazily by getSingleton; volatile so that a thread that sees it non-null also sees
     * the finished object under double-checked creation.
     */
    public static volatile AnswerCache singleton;
    public long timestamp;
    /**
     * Set to each question in turn while loadOrBuildAnswers builds entries, so after a build it
     * refers to the last question in the list.
     */
    public TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX currentSubject;
    /**
     * Assigned only from the deserialized cache and cleared along with the map; getAnswerList does
     * not read it but rebuilds a list from answerMap.
     */
    public List<UserAnswer.LstTExamSubjectsBean> answerList = new ArrayList<>();
    //是否有回答标记
    public boolean hasReply = false;
    //第一个未回答题号
    public String firstUnansweredNo = "";

    /**
     * Keyed by sbjId and kept in insertion order, so saved and listed answers follow question
     * order; putting an id again replaces the value without moving it.
     */
    public LinkedHashMap<Integer, UserAnswer.LstTExamSubjectsBean> answerMap
            = new LinkedHashMap<>();

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static AnswerCache getSingleton() {
        if (singleton == null) {
            synchronized (AnswerCache.class) {
                if (singleton == null) {
                    singleton = new AnswerCache();
                }
            }
        }
        return singleton;
    }

    /**
     * 将Map转为列表
     */
    private List<UserAnswer.LstTExamSubjectsBean> toAnswerList() {
        // Copies the map values in insertion order into a new list, so an empty map yields an
        // empty list rather than null; the answer beans themselves are the same objects the map
        // holds.
        List<UserAnswer.LstTExamSubjectsBean> temp = new ArrayList<>();
        if (answerMap != null) {
            if (answerMap.size() > 0) {
                for (Map.Entry<Integer, UserAnswer.LstTExamSubjectsBean> entrySet : answerMap.entrySet()) {
                    temp.add(entrySet.getValue());
                }
            }
        }
        return temp;
    }


    public List<UserAnswer.LstTExamSubjectsBean> getAnswerList() {
        return toAnswerList();
    }

    public String getFirstUnansweredNo() {
        return firstUnansweredNo;
    }

    /**
     * 是否有已经设置答案的题目
     */
    public boolean hasAnyReply() {
        // Returns true at the first entry with a non-empty reply; each entry without one sets
        // hasReply to false, so an empty map returns whatever hasReply held before.
        if (answerMap != null) {
            if (answerMap.size() > 0) {
                Set<Map.Entry<Integer, UserAnswer.LstTExamSubjectsBean>> entrySet = answerMap.entrySet();
                for (Map.Entry<Integer, UserAnswer.LstTExamSubjectsBean> entry : entrySet) {
                    UserAnswer.LstTExamSubjectsBean value = entry.getValue();
                    if (value != null && !TextUtils.isEmpty(value.getReplyAnswer())) {//有一个题已经设置了答案
                        return (hasReply = true);
                    } else {
                        hasReply = false;
                    }
                }
            }
        }
        return hasReply;
    }

    public void clearAnswers(int taskID) {
        // The removed key is the user table id followed by the task id as text, e.g. 12 and 5 give
        // "125", which is the key saveAnswers writes when given "5".
        answerMap.clear();
        answerList.clear();
        PrefsStore.removeKey("" + AppPrefs.getUserTableId() + taskID);
        hasReply = false;
        firstUnansweredNo = "";
    }

    /**
     * Returns null both when the map is empty and when no entry has this subject id.
     */
    public UserAnswer.LstTExamSubjectsBean getAnswer(int subId) {
        if (answerMap != null) {
            if (answerMap.size() > 0) {
                return answerMap.get(subId);
            }
            return null;
        }
        return null;
    }

    /**
     * Same effect as putAnswer: stores the bean under its sbjId and replaces any earlier entry for
     * that id.
     */
    public void addAnswer(UserAnswer.LstTExamSubjectsBean subjectsBean) {

        answerMap.put(subjectsBean.getSbjId(), subjectsBean);
    }

    public void putAnswer(UserAnswer.LstTExamSubjectsBean bean) {
        answerMap.put(bean.getSbjId(), bean);
    }

    /**
     * 保存回答内容
     *
     * @param PrefsKey Prefs储存时的Key
     */
    public void saveAnswers(String PrefsKey) {

        // Serializes the map's values rather than the answerList field, so the saved JSON reflects
        // every put made since loading.
        List<UserAnswer.LstTExamSubjectsBean> ansListToSave = toAnswerList();
        String answerToSave = new Gson().toJson(ansListToSave);
        PrefsStore.putStringQuietly(AppPrefs.getUserTableId() + PrefsKey, answerToSave);
    }

    /**
     * 加载或者初始化答案内容
     *
     * @param Key 本地缓存的Key
     * @param questions 题目列表
     * @return 总是返回true
     */
    public boolean loadOrBuildAnswers(String Key, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> questions) {
        // Reset first so that entries and the unanswered number from an earlier exam never mix
        // with this one.
        answerMap.clear();
        answerList.clear();
        firstUnansweredNo = "";

        List<UserAnswer.LstTExamSubjectsBean> ansBeanList;

        // A non-empty key tries the saved copy first; a non-empty saved list is used as it is, and
        // the question list is then ignored.
        if (Key != null && !TextUtils.isEmpty(Key)) {
            ansBeanList = loadAnswersFromCache(Key);
            if (ansBeanList != null && ansBeanList.size() > 0) {

                for (UserAnswer.LstTExamSubjectsBean ans : ansBeanList) {
                    // Each restored entry gets a start time of 0 before it is stored under its
                    // sbjId.
                    ans.setStartTime(0);
                    answerMap.put(ans.getSbjId(), ans);
                    String replyAnswer = ans.getReplyAnswer();
                    // firstUnansweredNo takes the defineNO of the first restored entry, in saved
                    // order, whose reply is empty, and stays empty when every entry has a reply.
                    if (TextUtils.isEmpty(replyAnswer)) {
                        String defineNO = ans.getDefineNO();
                        if (TextUtils.isEmpty(firstUnansweredNo)) {
                            firstUnansweredNo = defineNO;
                        }
                    }
                }

                return true;
            }
        }
        if (questions != null && questions.size() > 0) {
            int size = questions.size();
            for (int i = 0; i < size; i++) {
                currentSubject = questions.get(i);

                // Numbers are shown one-based: a question with NO 0 gets defineNO "1", and the
                // same value is used for firstUnansweredNo.
                int No = currentSubject.getNO() + 1;
                int sbjType = currentSubject.getSbjType();

                UserAnswer.LstTExamSubjectsBean subjectsBean = new UserAnswer.LstTExamSubjectsBean();

                // The default label comes first, but selection is still by value: types 16 and 51
                // and types 5 and 10 reach their own cases, and every other type reaches the
                // default.
                switch (sbjType) {
                    default: {
                        int sbjId = currentSubject.getSbjId();
                        String rightAnswer = currentSubject.getRightAnswer();
                        String replyAnswer = currentSubject.getReplyAnswer();

                        subjectsBean.setSbjId(sbjId);
                        subjectsBean.setSbjType(sbjType);
                        subjectsBean.setScore(currentSubject.getScore());
                        subjectsBean.setRightAnswer(rightAnswer);
                        subjectsBean.setDefineNO(String.valueOf(No));
                        subjectsBean.setTimeUse(currentSubject.getTimeUse());
                        if (!TextUtils.isEmpty(replyAnswer)) {
                            subjectsBean.setReplyAnswer(replyAnswer);
                        } else {
                            subjectsBean.setReplyAnswer("");
                            if (TextUtils.isEmpty(firstUnansweredNo)) {
                                firstUnansweredNo = String.valueOf(currentSubject.getNO() + 1);
                            }
                        }
                        // The original reply is compared, not the empty string stored above;
                        // TextUtils.equals treats two nulls as equal, so right answer "A" with no
                        // reply gives 2, but a null right answer with a null reply gives 1.
                        if (TextUtils.equals(rightAnswer, replyAnswer)) {
                            subjectsBean.setIsCorrect(1);
                        } else {
                            subjectsBean.setIsCorrect(2);
                        }
                    }
                    break;
                    case 16:
                    case 51: {
                        // Types 16 and 51 copy every field from the first child subject only, so
                        // the entry is keyed by that child's sbjId; with a null or empty child
                        // list the bean is still added, unfilled.
                        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> lstTExamSubjects = currentSubject.getLstTExamSubjects();
                        if (lstTExamSubjects != null && lstTExamSubjects.size() > 0) {
                            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean subjectsBean1 = lstTExamSubjects.get(0);
                            String rightAnswer = subjectsBean1.getRightAnswer();
                            String replyAnswer = subjectsBean1.getReplyAnswer();
                            int sbjID = subjectsBean1.getSbjId();

                            int sbjType1 = subjectsBean1.getSbjType();
                            float score = subjectsBean1.getScore();
                            int timeUse = subjectsBean1.getTimeUse();
                            subjectsBean.setDefineNO(String.valueOf(No));
                            subjectsBean.setSbjId(sbjID);
                            subjectsBean.setSbjType(sbjType1);
                            subjectsBean.setScore(score);
                            subjectsBean.setRightAnswer(rightAnswer);
                            subjectsBean.setTimeUse(timeUse);

                            if (!TextUtils.isEmpty(replyAnswer)) {
                                subjectsBean.setReplyAnswer(replyAnswer);
                            } else {
                                subjectsBean.setReplyAnswer("");
                                if (TextUtils.isEmpty(firstUnansweredNo)) {
                                    firstUnansweredNo = String.valueOf(No);
                                }
                            }
                            if (TextUtils.equals(rightAnswer, replyAnswer)) {
                                subjectsBean.setIsCorrect(1);
                            } else {
                                subjectsBean.setIsCorrect(2);
                            }
                        }
                    }
                    break;
                    case 5:
                    case 10: {
                        // Types 5 and 10 are always marked correct and get no reply, so they never
                        // become the first unanswered question.
                        subjectsBean.setIsCorrect(1);
                        int sbjId = currentSubject.getSbjId();
                        subjectsBean.setSbjId(sbjId);
                        subjectsBean.setSbjType(sbjType);
                        subjectsBean.setScore(currentSubject.getScore());
                        subjectsBean.setRightAnswer(currentSubject.getRightAnswer());
                        subjectsBean.setDefineNO(String.valueOf(No));
                        subjectsBean.setTimeUse(currentSubject.getTimeUse());
                    }
                    break;
                }
                // Every question adds an entry; when two questions share a sbjId, only the later
                // bean remains.
                addAnswer(subjectsBean);
            }
        }
        return true;
    }

    /**
     * 从储存的本地缓存中读取一个回答列表
     *
     * @param PrefsKey 实际的Key为UserTableId + PrefsKey
     * @return 缓存的回答列表
     */
    public List<UserAnswer.LstTExamSubjectsBean> loadAnswersFromCache(String PrefsKey) {
        // The stored key is the user table id followed by PrefsKey. When nothing is stored, the
        // current answerList is returned, which loadOrBuildAnswers has just cleared; the TypeToken
        // subclass carries the generic list type that Gson needs.
        String tasks = PrefsStore.getStringOrEmpty(AppPrefs.getUserTableId() + PrefsKey);

        if (tasks != null && !TextUtils.isEmpty(tasks)) {
            answerList = new Gson()
                    .fromJson(tasks, new AnswerListTypeToken(this).getType());
        }
        return answerList;
    }

    /**
     * Current time in whole seconds since the epoch, narrowed to int.
     */
    public int getTime() {
        return (int) (System.currentTimeMillis() / 1000);
    }

}

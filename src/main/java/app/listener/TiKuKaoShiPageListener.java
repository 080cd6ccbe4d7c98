/*
 * Keeps the exam screen in step with the question pager. onPageScrolled records the page position.
 * Scroll-state changes compare the subject ID from before and after a gesture to spot a swipe on
 * the last question, which refreshes the answer card. onPageSelected updates the current index,
 * collect status, counters, title and the answer's start time.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import app.util.AnswerCache;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

public class TiKuKaoShiPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Set by each onPageScrolled call; onPageScrollStateChanged reads it as the page now in view.
     */
    public int position;
    /**
     * Subject ID saved when a drag or settle begins and checked on idle to see whether the page
     * actually changed.
     */
    public int lastSubjectId;
    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiPageListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                lastSubjectId = TiKuKaoShiActivity.getSubjects(activity).get(position).getSbjId();
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // On idle the subject count is set from this page's sbjType.
                int subjectId = TiKuKaoShiActivity.getSubjects(activity).get(position).getSbjId();
                TiKuKaoShiActivity.setSubjectCount(activity,
                        TiKuKaoShiActivity.getSubjects(activity).get(position).getSbjType());

                // 在最后一题继续滑动时
                if (!(TiKuKaoShiActivity.isSwipingRightOf(activity) && TiKuKaoShiActivity.getSubjects(activity).size() == 1)) {
                    // Last index with the same ID before and after means the gesture stayed on the
                    // final question. Example: 10 subjects, index 9, same ID, so the answer card
                    // is refreshed and the swipe flag cleared.
                    if (TiKuKaoShiActivity.getCurrentIndex(activity) ==
                            TiKuKaoShiActivity.getSubjects(activity).size() - 1
                            && lastSubjectId == subjectId) {
                        TiKuKaoShiActivity.setClose(activity, false);
                        // The close flag is cleared first, and the flag read back here is what the
                        // refresh receives.
                        TiKuKaoShiActivity.triggerRefreshAnswerCard(activity, TiKuKaoShiActivity.isClose(activity));
                        TiKuKaoShiActivity.setSwipingRight(activity, false);
                    }
                }
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                // Settling also overwrites the saved ID, so on idle the ID is compared with the
                // one at settle start.
                lastSubjectId = TiKuKaoShiActivity.getSubjects(activity).get(position).getSbjId();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
    }

    @Override
    public void onPageSelected(int index) {
        // The index is stored first because every lookup below reads it back through
        // getCurrentIndex.
        TiKuKaoShiActivity.setCurrentIndex(activity, index);
        // 同步当前页的收藏状态
        String isCollect = TiKuKaoShiActivity.getSubjects(activity)
                .get(TiKuKaoShiActivity.getCurrentIndex(activity)).getIsCollect();
        // The collect flag is a string: null or any value of 0 or less becomes 0, so "1" gives 1
        // and "-1" gives 0. A non-numeric string makes parseInt throw.
        if (isCollect == null) {
            TiKuKaoShiActivity.setCollectStatus(activity, 0);
        } else {
            TiKuKaoShiActivity.setCollectStatus(activity, Integer.parseInt(isCollect));
        }
        if (TiKuKaoShiActivity.getCollectStatus(activity) <= 0) {
            TiKuKaoShiActivity.setCollectStatus(activity, 0);
        }

        TiKuKaoShiActivity.setSubjectCount(activity,
                TiKuKaoShiActivity.getSubjects(activity).get(TiKuKaoShiActivity.getCurrentIndex(activity)).getSbjType());

        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX lstExamBeanX =
                TiKuKaoShiActivity.getSubjects(activity).get(TiKuKaoShiActivity.getCurrentIndex(activity));

        // The counter shows a 1-based position: index 4 of 20 gives "5" and "/20".
        activity.mTvCurrentNum.setText(String.valueOf(index + 1));
        activity.mTvTotalNum.setText("/" + String.valueOf(TiKuKaoShiActivity.getSubjects(activity).size()));
        activity.showSpecialTitle(TiKuKaoShiActivity.getSubjects(activity).get(index).getSbjTypeName());

        // The time from the answer cache becomes the start time of this question's answer.
        int time = AnswerCache.getSingleton().getTime();
        // 16、51 题型取第一道子题的 ID
        if (16 == TiKuKaoShiActivity.getSubjectCount(activity) || 51 == TiKuKaoShiActivity.getSubjectCount(activity)) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean lstTExamSubjectsBean =
                    lstExamBeanX.getLstTExamSubjects().get(0);
            TiKuKaoShiActivity.setSubjectId(activity, lstTExamSubjectsBean.getSbjId());
        } else {
            TiKuKaoShiActivity.setSubjectId(activity, lstExamBeanX.getSbjId());
        }

        // No null check follows, so the cache must hold an answer for every subject ID looked up
        // here.
        UserAnswer.LstTExamSubjectsBean o = AnswerCache.getSingleton().getAnswer(TiKuKaoShiActivity.getSubjectId(activity));
        o.setStartTime(time);
        // The updated answer is written back so the cache keeps the new start time.
        AnswerCache.getSingleton().putAnswer(o);
    }
}

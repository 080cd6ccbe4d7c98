/*
 * Runs after the exam questions load; the Boolean it receives is not read. It fills the position
 * counter and gives the subjects to the question adapter. It then jumps to AnswerCache's first
 * unanswered number, or, when that number is empty, marks the exam closed and refreshes the answer
 * card. Finally it shows the current question's type and starts the timer from the stored total
 * use time.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import app.util.AnswerCache;
import app.util.PrefsStore;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

public class TiKuKaoShiLoadConsumer implements rx.functions.Action1<Boolean> {
    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiLoadConsumer(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean loaded) {
        this.activity.mTvCurrentNum.setText(String.valueOf(1));
        // Example: 40 subjects show 1 and /40.
        this.activity.mTvTotalNum.setText("/" + String.valueOf(TiKuKaoShiActivity.getSubjects(this.activity).size()));
        TiKuKaoShiActivity.getQuestionAdapter(this.activity).updateData(TiKuKaoShiActivity.getSubjects(this.activity));
        String firstUnansweredNo = AnswerCache.getSingleton().getFirstUnansweredNo();
        if (!TextUtils.isEmpty(firstUnansweredNo)) {
            TiKuKaoShiActivity.triggerJumpToQuestion(this.activity, firstUnansweredNo);
        } else {
            // Taken when the number is null or empty. The close flag is set first because the
            // refresh reads it back through isClose.
            TiKuKaoShiActivity.setClose(this.activity, true);
            TiKuKaoShiActivity.triggerRefreshAnswerCard(this.activity, TiKuKaoShiActivity.isClose(this.activity));
        }
        // The subjects list must be non-empty here, since it is indexed by getCurrentIndex.
        this.activity.showSpecialTitle(((TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) TiKuKaoShiActivity.getSubjects(this.activity).get(TiKuKaoShiActivity.getCurrentIndex(this.activity))).getSbjTypeName());
        TiKuKaoShiActivity.triggerStartTimer(this.activity, TiKuKaoShiActivity.getTotalUseTime(this.activity));
        // Show the guide mask only the first time questions are opened
        if (!PrefsStore.getBoolean("firstQuestion")) {
            this.activity.iv_question_mask.setVisibility(View.VISIBLE);
            PrefsStore.putBooleanQuietly("firstQuestion", true);
        }
    }
}

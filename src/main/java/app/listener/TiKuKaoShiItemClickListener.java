/*
 * Handles taps in the exam screen's answer-card list. The tapped entry's defineNO is used to jump
 * to that question, the card is hidden, and the title shows the subject type of the question that
 * is now current. Long clicks return false, so they are not consumed.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import java.util.List;

public class TiKuKaoShiItemClickListener implements com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener {
    public final TiKuKaoShiActivity activity;
    public final List list;

    public TiKuKaoShiItemClickListener(TiKuKaoShiActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The list is raw; each entry must be a UserAnswer.LstTExamSubjectsBean, or the cast
        // throws ClassCastException.
        String defineNO = ((UserAnswer.LstTExamSubjectsBean) list.get(position)).getDefineNO();
        TiKuKaoShiActivity.triggerJumpToQuestion(this.activity, defineNO);
        TiKuKaoShiActivity.triggerHideAnswerCard(this.activity);
        // The title comes from the activity's subjects list at getCurrentIndex, read after the
        // jump. That list is separate from the answer entries held here.
        this.activity.showSpecialTitle(((TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) TiKuKaoShiActivity.getSubjects(this.activity).get(TiKuKaoShiActivity.getCurrentIndex(this.activity))).getSbjTypeName());
    }
}

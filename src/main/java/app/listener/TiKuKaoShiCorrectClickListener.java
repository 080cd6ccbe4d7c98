/*
 * Opens CorrectActivity for the question now shown in the exam. The question's id and type are
 * first saved on the activity, the more popup is closed, and both values then go into the intent.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zalvetra.graduate.activity.CorrectActivity;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.base.BaseActivity;

/**
 * 题库考试-打开CorrectActivity按钮监听
 */
public class TiKuKaoShiCorrectClickListener implements View.OnClickListener {

    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiCorrectClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current index must point into the subject list, or get throws.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subjectsBeanX = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) TiKuKaoShiActivity.getSubjects(activity).get(TiKuKaoShiActivity.getCurrentIndex(activity));
        TiKuKaoShiActivity.setPageState(activity, subjectsBeanX.getSbjId());
        TiKuKaoShiActivity.setPendingCount(activity, subjectsBeanX.getSbjType());
        TiKuKaoShiActivity.getMorePopup(activity).dismiss();
        // The mContext field from BaseActivity serves as the context for the intent.
        Intent mIntent = new Intent(((BaseActivity) activity).mContext, CorrectActivity.class);
        // The id is sent as a string through String.valueOf, e.g. 1024 becomes "1024", so the
        // receiving screen reads the extra as a string.
        mIntent.putExtra("SubjectID", String.valueOf(TiKuKaoShiActivity.getPageState(activity)));
        // SubjectType is the subject type stored above.
        mIntent.putExtra("SubjectType", String.valueOf(TiKuKaoShiActivity.getPendingCount(activity)));
        activity.startActivity(mIntent);
    }
}

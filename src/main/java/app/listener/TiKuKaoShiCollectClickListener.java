/*
 * Toggles whether the current exam question is collected. It needs a network connection and a
 * logged-in user first; without them it shows a toast and returns, or opens the login dialog. A
 * logged-in user gets the current subject's id and type stored on the activity, then either a
 * collect request with an updated icon or the cancel dialog. The more popup is dismissed at the
 * end unless the network check failed.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.base.BaseActivity;
import app.presenter.ExamPresenter;
import app.util.AppPrefs;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

/**
 * 题库考试-收藏按钮监听
 */
public class TiKuKaoShiCollectClickListener implements View.OnClickListener {

    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiCollectClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils2.isNetworkConnected(((BaseActivity) activity).mContext)) {
            ToastUtils.showToast("亲，请检查网络");
            // Returning here also skips the popup dismissal at the end.
            return;
        }
        if (!AppPrefs.isLoggedIn()) {
            TiKuKaoShiActivity.triggerShowLoginDialog(activity);
        } else {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subjectsBeanX = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) TiKuKaoShiActivity.getSubjects(activity).get(TiKuKaoShiActivity.getCurrentIndex(activity));
            // The id is stored before the switch because the submit call below reads it back from
            // page state.
            TiKuKaoShiActivity.setPageState(activity, subjectsBeanX.getSbjId());
            TiKuKaoShiActivity.setPendingCount(activity, subjectsBeanX.getSbjType());
            switch (TiKuKaoShiActivity.getCollectStatus(activity)) {
                case 0:
                    TiKuKaoShiActivity.setCollectStatus(activity, 1);
                    TiKuKaoShiActivity.getCollectIcon(activity).setImageResource(R.drawable.shoucang_xuanzhong);
                    // Exam tag "special" or "intelligenBrush" gives flag 1 and any other tag gives
                    // 0, and getExamTag must not return null.
                    int examFlag = (TiKuKaoShiActivity.getExamTag(activity).equals("special") || TiKuKaoShiActivity.getExamTag(activity).equals("intelligenBrush")) ? 1 : 0;
                    ((ExamPresenter) TiKuKaoShiActivity.getPresenter(activity)).submitExam(examFlag, TiKuKaoShiActivity.getPaperId(activity), TiKuKaoShiActivity.getPageState(activity));
                    break;
                // The flag flips back to 0 here, before the cancel dialog opens, and this branch
                // sends no request; status values other than 0 or 1 do nothing.
                case 1:
                    TiKuKaoShiActivity.setCollectStatus(activity, 0);
                    TiKuKaoShiActivity.triggerCancelCollectDialog(activity);
                    break;
            }
        }
        TiKuKaoShiActivity.getMorePopup(activity).dismiss();
    }
}

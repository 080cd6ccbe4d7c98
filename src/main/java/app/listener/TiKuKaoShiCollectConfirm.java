/*
 * Confirm-button handler: it sets the collect icon back to its normal image, submits the exam
 * through the activity's presenter, then closes the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import app.presenter.ExamPresenter;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

public class TiKuKaoShiCollectConfirm implements DialogInterface.OnClickListener {
    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiCollectConfirm(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TiKuKaoShiActivity.getCollectIcon(activity).setImageResource(R.drawable.soucang_normal);
        // Tags "special" and "intelligenBrush" submit with type 1 and every other tag with type 0.
        // getExamTag must not return null, or equals throws.
        int examType = (TiKuKaoShiActivity.getExamTag(activity).equals("special")
                || TiKuKaoShiActivity.getExamTag(activity).equals("intelligenBrush"))
                ? 1
                : 0;
        ((ExamPresenter) TiKuKaoShiActivity.getPresenter(activity)).submitExam
                (examType, TiKuKaoShiActivity.getPaperId(activity), TiKuKaoShiActivity.getPageState(activity));
        // The dialog is dismissed only after submitExam returns.
        dialog.dismiss();
    }
}

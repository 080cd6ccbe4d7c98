/*
 * Opens the add-note page for the TiKu exam subject now on screen, or shows the login dialog when
 * no one is logged in. The subject at the current index is stored in the activity's page state by
 * its id, which is then read back as the SubjectID extra along with the subject's content.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zalvetra.graduate.activity.AddNoteActivity;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.base.BaseActivity;
import app.util.AppPrefs;

// 题库考试界面
public class TiKuAddNoteClickListener implements View.OnClickListener {
    public final TiKuKaoShiActivity activity;

    public TiKuAddNoteClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.isLoggedIn()) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX bean =
                    TiKuKaoShiActivity.getSubjects(activity).get(TiKuKaoShiActivity.getCurrentIndex(activity));
            // Page state is set before the intent is built, because the SubjectID extra is read
            // back from it.
            TiKuKaoShiActivity.setPageState(activity, bean.getSbjId());

            String sbjContent;
            int sbjType = bean.getSbjType();
            // Types 16 and 51 take their content from the first nested subject, so those subjects
            // need at least one nested entry.
            if (sbjType == 16 || sbjType == 51) {
                sbjContent = bean.getLstTExamSubjects().get(0).getSbjContent();
            } else {
                sbjContent = bean.getSbjContent();
            }

            Intent intent = new Intent(((BaseActivity)activity).mContext, AddNoteActivity.class);
            intent.putExtra("SubjectID", TiKuKaoShiActivity.getPageState(activity));
            intent.putExtra("SbjContent", sbjContent);
            activity.startActivity(intent);
        } else {
            TiKuKaoShiActivity.triggerShowLoginDialog(activity);
        }
    }
}

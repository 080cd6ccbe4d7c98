/*
 * Handles taps on the first-level list of the exam chooser. Tapping a different directory records
 * it as selected, repaints the first list and replaces the second-level list with that directory's
 * sub-entries.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.ChooseExamActivity;
import com.zalvetra.graduate.bean.result.DirectoryListBean;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class ChooseExamItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ChooseExamActivity activity;

    public ChooseExamItemClickListener(ChooseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        DirectoryListBean.InfoBean infoBean = ChooseExamActivity.getLevelOneList(activity).get(position);
        // Tapping the row that is already selected does nothing, so the second list keeps its
        // contents.
        if (ChooseExamActivity.getSelectedDirectoryId(activity) != infoBean.getDirectoryID()) {
            ChooseExamActivity.setSelectedDirectoryId(activity, infoBean.getDirectoryID());
            ChooseExamActivity.getLevelOneAdapter(activity).notifyDataSetChanged();
            List<DirectoryListBean.InfoBean> levelTwoList = infoBean.getSub();
            // Clearing before addAll leaves the shared list with only the new directory's
            // children. applySelection runs on the incoming list before it is copied in.
            ChooseExamActivity.getLevelTwoList(activity).clear();
            ChooseExamActivity.applySelection(activity, levelTwoList);
            ChooseExamActivity.getLevelTwoList(activity).addAll(levelTwoList);
            ChooseExamActivity.getLevelTwoAdapter(activity).notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}

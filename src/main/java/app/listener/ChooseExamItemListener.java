/*
 * Handles taps on the level-two exam list. A tap flips the selection flag of the tapped directory
 * bean, then refreshes the whole adapter so every check icon is redrawn from the beans.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.ChooseExamActivity;
import com.zalvetra.graduate.bean.result.DirectoryListBean;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ChooseExamItemListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ChooseExamActivity activity;

    public ChooseExamItemListener(ChooseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        ((DirectoryListBean.InfoBean) ChooseExamActivity.getLevelTwoList(activity).get(position)).changeSelect();
        // A full refresh is needed because the adapter reads selection only from the beans when it
        // binds.
        ChooseExamActivity.getLevelTwoAdapter(activity).notifyDataSetChanged();
    }
}

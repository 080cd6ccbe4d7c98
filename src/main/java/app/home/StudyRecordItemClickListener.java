/*
 * Opens the test report for a tapped study record. It passes the record's report id and a tag
 * chosen from the fragment's position, so one report screen can serve both record tabs.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.TestReportActivity;
import com.zalvetra.graduate.bean.result.StudyRecordListBean;
import com.zalvetra.graduate.fragment.StudyRecordFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class StudyRecordItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final StudyRecordFragment fragment;

    public StudyRecordItemClickListener(StudyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A null or empty list makes the tap do nothing, so a tap that arrives before data loads
        // cannot index into a missing list.
        if (StudyRecordFragment.listOf(this.fragment) != null && StudyRecordFragment.listOf(this.fragment).size() > 0) {
            String id = ((StudyRecordListBean.InfoBean)StudyRecordFragment.listOf(this.fragment).get(position)).getReportID();
            Intent intent = new Intent(StudyRecordFragment.contextOf(this.fragment), TestReportActivity.class);
            intent.putExtra("reportID", id);
            // Position 0 sends the tag moni_linian; any other position sends special.
            if (StudyRecordFragment.positionOf(this.fragment) == 0) {
                intent.putExtra("tag", "moni_linian");
            } else {
                intent.putExtra("tag", "special");
            }

            this.fragment.startActivity(intent);
        }

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}

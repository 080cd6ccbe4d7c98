/*
 * Opens the wrong-exercise screen when an error-list row is tapped. It sends the paper id read
 * from the fragment's list, the fixed tag cuiti and the fragment's position as the question-bank
 * type; long presses are left to other handlers.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.WrongExerciseActivity;
import com.zalvetra.graduate.bean.result.ErrorListBean;
import com.zalvetra.graduate.fragment.ErrorListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ErrorListItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ErrorListFragment fragment;

    public ErrorListItemClickListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(ErrorListFragment.getActivityAlt(this.fragment), WrongExerciseActivity.class);
        // The tapped position indexes the fragment's own list, so that list must be the one
        // backing the adapter, or the wrong paper id is sent.
        intent.putExtra("PaperID", ((ErrorListBean.InfoBean)ErrorListFragment.getList(this.fragment).get(position)).getPaperId());
        intent.putExtra("tag", "cuiti");
        intent.putExtra("TiKU_TYPE", ErrorListFragment.getPosition(this.fragment));
        ErrorListFragment.getActivityForAdapter(this.fragment).startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}

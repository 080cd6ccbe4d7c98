/*
 * Opens the free-class detail screen for a tapped row of the home fragment's free-class list. The
 * class id, name and show type are passed as intent extras, read from the fragment's data list at
 * the tapped position.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.bean.result.FreeClassListBean;
import com.zalvetra.graduate.fragment.HomeFragment;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

public class HomeFreeClassClickListener implements OnItemClickListener {

    public final HomeFragment fragment;

    public HomeFreeClassClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The position indexes the fragment's data list directly, so the shown rows must match
        // that list one to one, with no header offset.
        FreeClassListBean.InfoBean bean = HomeFragment.getDatas(fragment).get(position);
        Intent intent = new Intent(HomeFragment.getHostActivity(fragment), FreeClassDetailActivity.class);
        intent.putExtra("classid",bean.getClassId()); // 课程id
        intent.putExtra("classname",bean.getClassName());
        intent.putExtra("class_type",bean.getClassShowType());
        fragment.startActivity(intent);
    }
}

/*
 * Handles taps in the home directory popup. Tapping the last row opens exam selection for a
 * result. Tapping any other row stores that directory's id and name, refreshes the header and
 * rebinds the list so the highlight moves. The popup is dismissed in both cases.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.ChooseExamActivity;
import com.zalvetra.graduate.bean.result.DirectoryListBean;
import com.zalvetra.graduate.fragment.HomeFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.util.AppPrefs;

public class HomeDirectoryItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeDirectoryItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (position == HomeFragment.getItems(this.fragment).size() - 1) {
            // The chosen exam comes back through the fragment's onActivityResult with request code
            // 10000.
            this.fragment.startActivityForResult(new Intent(HomeFragment.getContextActivity(this.fragment), ChooseExamActivity.class), 10000);
        } else {
            AppPrefs.setDirectoryId3(((DirectoryListBean.InfoBean)HomeFragment.getItems(this.fragment).get(position)).getDirectoryID());
            AppPrefs.setDirectoryName3(((DirectoryListBean.InfoBean)HomeFragment.getItems(this.fragment).get(position)).getDirectoryName());
            // The id and name are written before the header refresh and the rebind, so both read
            // the new selection; HomeDirectoryAdapter compares each row against this id.
            HomeFragment.invokeRefreshHeader(this.fragment);
            HomeFragment.getAdapter(this.fragment).notifyDataSetChanged();
        }

        // Dismissal follows either branch, so the popup closes whether the user picked a directory
        // or went to exam selection.
        HomeFragment.getClassPopup(this.fragment).dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}

/*
 * Opens the explanation screen when a favourites row is tapped. It sends the paper id from the
 * fragment's list, the fixed tag shoucang and a question-bank type derived from the fragment's
 * position.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.TestExplainActivity;
import com.zalvetra.graduate.bean.result.ErrorListBean;
import com.zalvetra.graduate.fragment.ShouCangListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ShouCangListItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ShouCangListFragment fragment;

    public ShouCangListItemClickListener(ShouCangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(ShouCangListFragment.getContextActivity(this.fragment), TestExplainActivity.class);
        // The tapped position indexes the fragment's list, which must be the list backing the
        // adapter's rows.
        intent.putExtra("PaperID", ((ErrorListBean.InfoBean)ShouCangListFragment.getList(this.fragment).get(position)).getPaperId());
        intent.putExtra("tag", "shoucang");
        // The type is one less than the fragment's position, so position 1 sends 0; the error list
        // sends its position unchanged.
        intent.putExtra("TiKU_TYPE", ShouCangListFragment.getPosition(this.fragment) - 1);
        ShouCangListFragment.getFragmentContext(this.fragment).startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}

/*
 * Opens the detail screen for a tapped search result and passes the matching question object in a
 * Bundle under the key "question".
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.SearchActivity;
import com.zalvetra.graduate.activity.SearchDetailActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 搜索-点击搜索结果监听
 */
public class SearchItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long clicks are not consumed, so no special action happens and default handling
        // continues.
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes the activity's data list directly, so that list must be the one the
        // adapter shows or the wrong question is opened.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX data = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) SearchActivity.getDatas(activity).get(position);
        Bundle mBundle = new Bundle();
        // The bean goes in as a Serializable, and the detail screen reads it back under the same
        // key.
        mBundle.putSerializable("question", data);
        SearchActivity.forwardToActivity(activity, SearchDetailActivity.class, mBundle);
    }
}

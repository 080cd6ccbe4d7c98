/*
 * Renders the home directory list, colouring each row's name to mark the current choice. The last
 * row, and any row whose id equals the id held by AppPrefs, use tg_color1; every other row uses
 * tg_color3. The row count comes from the fragment's items list, which has to be the list backing
 * this adapter.
 */
package app.home;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.DirectoryListBean;
import com.zalvetra.graduate.fragment.HomeFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.util.AppPrefs;

public class HomeDirectoryAdapter extends CommonAdapter<DirectoryListBean.InfoBean> {
    public final HomeFragment fragment;

    public HomeDirectoryAdapter(HomeFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean bean, int position) {
        TextView tv_content_1 = (TextView)holder.getView(R.id.tv_text);
        // The final position is highlighted whatever its id; with 4 items, position 3 always gets
        // tg_color1.
        if (position == HomeFragment.getItems(this.fragment).size() - 1) {
            tv_content_1.setTextColor(this.fragment.getResources().getColor(R.color.tg_color1));
            tv_content_1.setText(bean.getDirectoryName());
        } else if (bean.getDirectoryID() == AppPrefs.getDirectoryId3()) {
            tv_content_1.setTextColor(this.fragment.getResources().getColor(R.color.tg_color1));
            tv_content_1.setText(bean.getDirectoryName());
        } else {
            tv_content_1.setTextColor(this.fragment.getResources().getColor(R.color.tg_color3));
            tv_content_1.setText(bean.getDirectoryName());
        }

    }
}

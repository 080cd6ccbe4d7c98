/*
 * Binds each favourited paper into a row with its title and count, reusing the error list's bean
 * type and view ids.
 */
package app.home;

import android.content.Context;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.ErrorListBean;
import com.zalvetra.graduate.fragment.ShouCangListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShouCangListAdapter extends CommonAdapter<ErrorListBean.InfoBean> {
    public final ShouCangListFragment fragment;

    public ShouCangListAdapter(ShouCangListFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, ErrorListBean.InfoBean bean, int position) {
        holder.setText(R.id.tv_paper_title, bean.getPaperTitle());
        // The suffix here is only 道, so a DoNum of 3 shows as 3道, unlike the error list's 道题.
        holder.setText(R.id.tv_error_num, bean.getDoNum() + "道");
    }
}

/*
 * Renders each entry of the error list into a recycler row. The CommonAdapter base calls convert
 * once for each bound position, passing that position's bean, and convert copies the bean's paper
 * title and count into the row.
 */
package app.home;

import android.content.Context;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.ErrorListBean;
import com.zalvetra.graduate.fragment.ErrorListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ErrorListAdapter extends CommonAdapter<ErrorListBean.InfoBean> {
    public final ErrorListFragment fragment;

    public ErrorListAdapter(ErrorListFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, ErrorListBean.InfoBean bean, int position) {
        holder.setText(R.id.tv_paper_title, bean.getPaperTitle());
        // The count is joined directly to the suffix, so a DoNum of 5 shows as 5道题.
        holder.setText(R.id.tv_error_num, bean.getDoNum() + "道题");
    }
}

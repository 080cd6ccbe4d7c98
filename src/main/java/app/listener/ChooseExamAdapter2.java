/*
 * Binds each row of the level-two exam directory list. The row title shows the directory name, and
 * the iv_choosed icon is shown or hidden from the bean's isSelecd flag, so each rebind redraws the
 * current selection.
 */
package app.listener;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.ChooseExamActivity;
import com.zalvetra.graduate.bean.result.DirectoryListBean;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ChooseExamAdapter2 extends CommonAdapter<DirectoryListBean.InfoBean> {

    public final ChooseExamActivity activity;

    public ChooseExamAdapter2(ChooseExamActivity activity, Context context, int layoutId, List<DirectoryListBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean bean, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(bean.getDirectoryName());
        // Selection is changed elsewhere, so the icon only updates when the adapter is notified
        // and rebinds.
        holder.setVisible(R.id.iv_choosed, bean.isSelecd());
    }
}

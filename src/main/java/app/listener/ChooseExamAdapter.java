/*
 * Binds each top-level directory row in the exam chooser and highlights the row whose directory id
 * matches the activity's current selection. The selection is read from the activity on every bind,
 * so changing it and calling notifyDataSetChanged is enough to move the highlight.
 */
package app.listener;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.ChooseExamActivity;
import com.zalvetra.graduate.bean.result.DirectoryListBean;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class ChooseExamAdapter extends CommonAdapter<DirectoryListBean.InfoBean> {
    public final ChooseExamActivity activity;

    public ChooseExamAdapter(ChooseExamActivity activity, Context context, int layoutId, List<DirectoryListBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean infoBean, int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        tv_title.setText(infoBean.getDirectoryName());
        int directoryID = infoBean.getDirectoryID();
        // Both branches set the text color and the row background, because recycled row views keep
        // whatever colors the previous item left.
        if (directoryID == ChooseExamActivity.getSelectedDirectoryId(activity)) {
            tv_title.setTextColor(activity.getResources().getColor(R.color.tg_color1));
            holder.getConvertView().setBackgroundColor(activity.getResources().getColor(R.color.tg_color7));
        } else {
            tv_title.setTextColor(activity.getResources().getColor(R.color.tg_color3));
            // Unselected rows use a fixed light gray literal instead of a color resource.
            holder.getConvertView().setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
    }
}

/*
 * Binds each study record into a row, showing the paper name and the creation time exactly as the
 * bean supplies them, with no formatting.
 */
package app.home;

import android.content.Context;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.StudyRecordListBean;
import com.zalvetra.graduate.fragment.StudyRecordFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StudyRecordAdapter extends CommonAdapter<StudyRecordListBean.InfoBean> {
    public final StudyRecordFragment fragment;

    public StudyRecordAdapter(StudyRecordFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, StudyRecordListBean.InfoBean bean, int position) {
        holder.setText(R.id.tv_record_title, bean.getPaperName());
        holder.setText(R.id.tv_time, bean.getCreateTime());
    }
}

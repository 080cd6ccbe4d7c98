/*
 * Binds each notice row of the message list from a MessageBean.InfoBean, using the layout id and
 * list passed to the common adapter.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.MyMessageListActivity;
import com.zalvetra.graduate.bean.result.MessageBean;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class MessageListAdapter extends CommonAdapter<MessageBean.InfoBean> {

    private final MyMessageListActivity activity;

    public MessageListAdapter(MyMessageListActivity activity, Context context, int mLayoutId, List<MessageBean.InfoBean> mList) {
        super(context, mLayoutId, mList);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, MessageBean.InfoBean infoBean, int position) {
        // Title, type and creation time are shown exactly as the bean gives them, with no
        // formatting of the time text.
        holder.setText(R.id.tv_name, infoBean.getNoticeTitle());
        holder.setText(R.id.tv_type, infoBean.getNoticeType());
        holder.setText(R.id.tv_time, infoBean.getCreateTime());
    }
}

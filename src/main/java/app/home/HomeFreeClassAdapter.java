/*
 * Binds each free class into a recycler row, showing its name and listener count and loading its
 * cover image with Glide.
 */
package app.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.FreeClassListBean;
import com.zalvetra.graduate.fragment.HomeFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeFreeClassAdapter extends CommonAdapter<FreeClassListBean.InfoBean> {
    public final HomeFragment fragment;

    public HomeFreeClassAdapter(HomeFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, FreeClassListBean.InfoBean bean, int position) {
        holder.setText(R.id.tv_class_name, bean.getClassName());
        // The count is followed by the suffix, so a LearnCount of 120 shows as 120人已听.
        holder.setText(R.id.tv_renshu, bean.getLearnCount() + "人已听");
        ImageView iv_img = (ImageView)holder.getView(R.id.iv_img);
        RequestOptions options = new RequestOptions();
        // The same drawable is shown while loading and when loading fails, and centerCrop fills
        // the view, cropping any overflow.
        options.placeholder(R.drawable.zhanweitu_shipin).error(R.drawable.zhanweitu_shipin).centerCrop();
        // mContext comes from the CommonAdapter base, so the Glide request is tied to the context
        // the adapter was built with.
        Glide.with(mContext).load(bean.getClassImg()).apply(options).into(iv_img);
    }
}

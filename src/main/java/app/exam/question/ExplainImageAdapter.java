/*
 * Grid adapter for one explanation row's images. Each cell starts a Glide load with the same
 * placeholder and error drawable, and hands the result to a BitmapTarget. That target fills this
 * adapter's bitmaps slot for the cell's position and enables tap-to-view.
 */
package app.exam.question;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class ExplainImageAdapter extends CommonAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> {
    public final ExplainAdapter explainAdapter;
    public final List bitmaps;

    public ExplainImageAdapter(ExplainAdapter explainAdapter, Context context, int layoutResId, List data, List bitmaps) {
        super(context, layoutResId, data);
        this.explainAdapter = explainAdapter;
        this.bitmaps = bitmaps;
    }

    @Override
    public void convert(ViewHolder helper, TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean item, final int position) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.jiexi_defult).error(R.drawable.jiexi_defult);
        final ImageView imageView = (ImageView) helper.getView(R.id.fiv);
        // The target carries this adapter and the position, so the finished bitmap lands in the
        // slot matching this grid cell.
        Glide.with(QuestionAdapter2.getItemContext(explainAdapter.questionAdapter)).load(item.getSrc()).apply(requestOptions).into(new BitmapTarget(this, imageView, position));
    }
}

/*
 * Loads each explanation image into a grid cell with Glide, showing the same placeholder while
 * loading and on failure. Glide does not load straight into the ImageView. It hands the drawable
 * to an ExplainImageLoadTarget, which sets the bitmap, records it in the shared bitmaps list at
 * the cell's position, and only then makes the cell clickable.
 */
package app.fragment.question;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ExplainImageAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> {
    public final CaseExplainAdapter caseExplainAdapter;
    /**
     * Fixed-size list of Bitmap slots, one per image. The load target fills it by position and the
     * pager dialog reads it, so images not yet loaded remain null.
     */
    public final List bitmaps;

    public ExplainImageAdapter(CaseExplainAdapter caseExplainAdapter, Context context, int layoutId, List datas, List bitmaps) {
        super(context, layoutId, datas);
        this.caseExplainAdapter = caseExplainAdapter;
        this.bitmaps = bitmaps;
    }

    @Override
    public void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean item, int position) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.jiexi_defult).error(R.drawable.jiexi_defult);
        ImageView iv = holder.getView(R.id.fiv);

        Glide.with(mContext).load(item.getSrc()).apply(requestOptions).into(new ExplainImageLoadTarget(this,iv,position) );
    }

    /**
     * Static accessor for the context inherited from CommonAdapter, used by the image click
     * listener to open the dialog.
     */
    public static Context getContext(ExplainImageAdapter adapter) {
        return adapter.mContext;
    }
}

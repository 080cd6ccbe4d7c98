package app.fragment.question;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import java.util.List;

import e.d.a.d_2;
import e.d.a.h.g_2;
import e.p.a.a.b_2;
import e.p.a.a.a.c_2;

/**
 * Shows one explanation's images in a grid and collects their bitmaps for the pager dialog.
 */
public class ExplainImageAdapter extends b_2<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> {
    public final CaseExplainAdapter caseExplainAdapter;
    public final List bitmaps;

    public ExplainImageAdapter(CaseExplainAdapter caseExplainAdapter, Context context, int layoutId, List datas, List bitmaps) {
        super(context, layoutId, datas);
        this.caseExplainAdapter = caseExplainAdapter;
        this.bitmaps = bitmaps;
    }

    @Override
    public void a(c_2 holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean item, int position) {
        // The same placeholder is shown while loading and after a failed load.
        g_2 requestOptions = new g_2().ug(R.drawable.jiexi_defult).error(R.drawable.jiexi_defult);
        ImageView iv = holder.La(R.id.fiv);

        // The target keeps the row position so the loaded bitmap lands in the matching slot of the
        // shared list.
        d_2.ya(mContext).load(item.getSrc()).b(requestOptions).c(new ExplainImageLoadTarget(this,iv,position) );
    }

    public static Context getContext(ExplainImageAdapter adapter) {
        return adapter.mContext;
    }
}

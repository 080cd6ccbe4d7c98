package app.exam.question;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;
import e.d.a.d_2;
import e.d.a.h.g_2;
import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

import java.util.List;

/**
 * Loads each explanation image with a default placeholder that is also shown on error. The result
 * goes to a BitmapTarget tied to this position.
 */
public class ExplainImageAdapter extends b_2<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> {
    public final ExplainAdapter explainAdapter;
    public final List bitmaps;

    public ExplainImageAdapter(ExplainAdapter explainAdapter, Context context, int layoutResId, List data, List bitmaps) {
        super(context, layoutResId, data);
        this.explainAdapter = explainAdapter;
        this.bitmaps = bitmaps;
    }

    @Override
    public void a(c_2 helper, TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean item, final int position) {
        g_2 requestOptions = new g_2().ug(R.drawable.jiexi_defult).error(R.drawable.jiexi_defult);
        final ImageView imageView = (ImageView) helper.La(R.id.fiv);
        // The load is passed its position, so each finished bitmap is stored in its own slot
        // whatever order the loads finish in.
        d_2.ya(QuestionAdapter2.getItemContext(explainAdapter.questionAdapter)).load(item.getSrc()).b(requestOptions).c(new BitmapTarget(this, imageView, position));
    }
}

/*
 * Binds exam explanation beans into the shared explanation row: title, content with literal
 * backslash-n sequences turned into line breaks, and the first explanation image if there is one.
 */
package e.k.a.b.explain;

import android.content.Context;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import java.util.List;

public class ExamExplainAdapter extends ExplainAdapter {

    public ExamExplainAdapter(Context context,
            List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> items, String type) {
        super(context, items, type);
    }

    @Override
    public void bindExplain(int position, ExplainViewHolder viewHolder, Object o) {
        // The raw base adapter hands each item over as Object, so it is cast to the exam
        // explanation bean; a bean of another type throws ClassCastException.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean explain = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean) o;
        String explainTitle = explain.getExplainTitle();
        String explainContent = explain.getExplainContent();
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean> fullExplainImg = explain.getFullExplainImg();
        viewHolder.tv_jiexi.setText(explainTitle);
        // Example: stored text " A\nB " with a literal backslash-n is trimmed and shown as A and B
        // on separate lines.
        viewHolder.tv_jiexi_content.setText(explainContent.trim().replace("\\n", "\n"));
        // Null or empty image lists clear the ImageView.
        if (fullExplainImg != null && fullExplainImg.size() > 0) {

            // Only the first image in the list is shown.
            loadImage(fullExplainImg.get(0).getSrc(), viewHolder.iv_jiexi);
        } else {
            viewHolder.iv_jiexi.setImageDrawable(null);
        }
    }
}

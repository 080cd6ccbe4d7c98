/*
 * Binds explanation beans from the LstTExamSubjectsBean nested inside LstTExamSubjectsBeanX into
 * the shared row. It shows the title, the trimmed content with backslash-n sequences turned into
 * line breaks, and the first image if there is one.
 */
package e.k.a.b.explain;

import android.content.Context;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import java.util.List;

public class SubjectExplainAdapter extends ExplainAdapter {

    public SubjectExplainAdapter(Context context,
            List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> items,
            String type) {
        super(context, items, type);
    }

    @Override
    public void bindExplain(int position, ExplainViewHolder viewHolder, Object o) {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean explain;
        // Cast from Object because the raw base adapter passes items along without their type; a
        // bean of another type throws ClassCastException.
        explain = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean) o;
        String explainTitle = explain.getExplainTitle();
        String explainContent = explain.getExplainContent();
        viewHolder.tv_jiexi.setText(explainTitle);
        viewHolder.tv_jiexi_content.setText(explainContent.trim().replace("\\n", "\n"));

        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean.ExplainImgBean> fullExplainImg = explain.getFullExplainImg();
        // A null or empty image list skips loading and leaves iv_jiexi unchanged.
        if (fullExplainImg != null && fullExplainImg.size() > 0) {
            loadImage(fullExplainImg.get(0).getSrc(), viewHolder.iv_jiexi);

        }
    }
}

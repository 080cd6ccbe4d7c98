/*
 * Binds the same JiXi explanation bean as JiXiExplainAdapter, but takes the list before the
 * context in its constructor and converts backslash-n sequences without trimming the content
 * first.
 */
package e.k.a.b.explain;

import android.content.Context;

import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

import java.util.List;

public class ParsedExplainAdapter extends ExplainAdapter {

    public ParsedExplainAdapter(List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> items, String type,
            Context context) {
        super(context, items, type);

    }

    @Override
    public void bindExplain(int position, ExplainViewHolder viewHolder, Object o) {
        // Cast from Object because the base adapter is used as a raw type.
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean explain = (TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean) o;

        String explainTitle = explain.getExplainTitle();
        String explainContent = explain.getExplainContent();
        List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> fullExplainImg = explain.getFullExplainImg();
        // Only the first image is loaded; a null or empty list leaves the ImageView as it was.
        if (fullExplainImg != null && fullExplainImg.size() >0) {
            String src = fullExplainImg.get(0).getSrc();
            loadImage(src, viewHolder.iv_jiexi);
        }
        viewHolder.tv_jiexi.setText(explainTitle);
        viewHolder.tv_jiexi_content.setText(explainContent.replace("\\n","\n"));
    }
}

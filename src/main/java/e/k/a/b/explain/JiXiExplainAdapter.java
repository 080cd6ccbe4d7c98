/*
 * Binds JiXi explanation beans into the shared explanation row, turning literal backslash-n
 * sequences in the trimmed content into line breaks and loading the first image when one is
 * present.
 */
package e.k.a.b.explain;

import android.content.Context;

import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

import java.util.List;

public class JiXiExplainAdapter extends ExplainAdapter {

    public JiXiExplainAdapter(Context context, List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> items,
            String type) {
        super(context, items, type);
    }

    @Override
    public void bindExplain(int position, ExplainViewHolder viewHolder, Object o) {
        // Items arrive as Object from the raw base type, so anything other than this bean fails
        // the cast.
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean explain = (TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean) o;
        String explainTitle = explain.getExplainTitle();
        String explainContent = explain.getExplainContent();
        viewHolder.tv_jiexi.setText(explainTitle);
        viewHolder.tv_jiexi_content.setText(explainContent.trim().replace("\\n", "\n"));

        List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> fullExplainImg = explain.getFullExplainImg();
        // A null or empty image list leaves iv_jiexi untouched.
        if (fullExplainImg != null && fullExplainImg.size() > 0) {
            String src = fullExplainImg.get(0).getSrc();
            loadImage(src, viewHolder.iv_jiexi);

        }
    }
}

/*
 * Binds each explanation entry of an exam subject to a list row. Each row shows a title and a
 * content text in which literal backslash-n sequences become line breaks. When the entry has
 * images, the row also shows a nested three-column grid. That grid is driven by
 * ExplainImageAdapter, which gets this adapter and a bitmap list sized to the image count.
 * ExplainImageLoadTarget fills that list as images arrive, and the image click listener hands the
 * list to the pager dialog.
 */
package app.fragment.question;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.adapter.FullyGridLayoutManager;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.fragment.questionFragments.CaseAnalysisFragment;

import java.util.Arrays;
import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CaseExplainAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> {

    public final CaseAnalysisFragment fragment;

    public CaseExplainAdapter(CaseAnalysisFragment fragment, Context context, int layoutId, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean item, int position) {
        TextView tv_explain_title = holder.getView(R.id.tv_explain_title);
        TextView tv_explain_content = holder.getView(R.id.tv_explain_content);
        tv_explain_title.setText(item.getExplainTitle());
        // Trimming runs first, so whitespace around the raw text is dropped. Each two-character
        // backslash-plus-n sequence then becomes a real newline, so stored text a\nb with a
        // literal backslash shows as two lines.
        tv_explain_content.setText(item.getExplainContent().trim().replace("\\n", "\n"));

        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean.ExplainImgBean>
                fullExplainImg = item.getFullExplainImg();

        RecyclerView rv_explain_imgs = holder.getView(R.id.rv_explain_imgs);
        // A null or empty image list hides the grid. Rows are recycled, so the else branch is
        // needed to hide a grid that an earlier item left visible.
        if (fullExplainImg != null && fullExplainImg.size() > 0) {
            rv_explain_imgs.setVisibility(View.VISIBLE);
            rv_explain_imgs.setLayoutManager(new FullyGridLayoutManager(mContext, 3, FullyGridLayoutManager.VERTICAL, false));
            // Arrays.asList over a new array gives a fixed-size list of nulls, one slot per image;
            // three images give [null, null, null]. Slots can be set by position but cannot be
            // added or removed.
            List bitmaps = Arrays.asList(new Bitmap[fullExplainImg.size()]);
            rv_explain_imgs.setAdapter(new ExplainImageAdapter(this,mContext,R.layout.item_problem_detail_img,fullExplainImg,bitmaps));
        } else {
            rv_explain_imgs.setVisibility(View.GONE);
        }
    }
}

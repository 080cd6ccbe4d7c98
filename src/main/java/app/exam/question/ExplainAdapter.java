/*
 * Binds each explanation row: the title, the trimmed content with escaped newlines turned into
 * line breaks, and an optional three-column image grid. For rows with images it builds an
 * ExplainImageAdapter together with a bitmaps list that has one slot per image. BitmapTarget fills
 * those slots as loads finish, and ImageClickListener passes the list to the photo dialog.
 */
package app.exam.question;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.adapter.FullyGridLayoutManager;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.Arrays;
import java.util.List;

public class ExplainAdapter extends CommonAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> {
    public final QuestionAdapter2 questionAdapter;
    public final RecyclerView imageContainer;

    public ExplainAdapter(QuestionAdapter2 questionAdapter, Context context, int layoutResId, List data, RecyclerView imageContainer) {
        super(context, layoutResId, data);
        this.questionAdapter = questionAdapter;
        this.imageContainer = imageContainer;
    }

    @Override
    public void convert(ViewHolder helper, TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean item, int position) {
        TextView tv_explain_title = (TextView) helper.getView(R.id.tv_explain_title);
        TextView tv_explain_content = (TextView) helper.getView(R.id.tv_explain_content);
        tv_explain_title.setText(item.getExplainTitle());
        // trim() runs before the replace, so only real surrounding whitespace is removed, not the
        // escaped sequences.
        tv_explain_content.setText(item.getExplainContent().trim().replace("\\n", "\n"));

        final List imgBeans = item.getFullExplainImg();
        RecyclerView imagesView = (RecyclerView) helper.getView(R.id.rv_explain_imgs);
        // The row's grid is hidden when it has no images and shown again when it has some.
        if (imgBeans == null || imgBeans.size() <= 0) {
            imagesView.setVisibility(View.GONE);
        } else {
            //如果有的话，加载下载图片显示
            imagesView.setVisibility(View.VISIBLE);
            // Three columns per row; for example, five images take two rows.
            imagesView.setLayoutManager(new FullyGridLayoutManager(QuestionAdapter2.getAdapterContext(questionAdapter), 3, GridLayoutManager.VERTICAL, false));
            // Arrays.asList over a new Bitmap array gives a fixed-size list of nulls, one per
            // image. set() works on it, but add() would throw. A new list per bind drops bitmaps
            // loaded by an earlier bind.
            final List bitmaps = Arrays.asList(new Bitmap[imgBeans.size()]);
            imagesView.setAdapter(new ExplainImageAdapter(this, QuestionAdapter2.getHostContext(questionAdapter), R.layout.item_problem_detail_img, imgBeans, bitmaps));
        }
    }
}

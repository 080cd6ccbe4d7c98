/*
 * Binds search results to list rows. Each row shows the question type name in parentheses followed
 * by the trimmed question text, with the current keyword highlighted and the type prefix coloured.
 */
package app.listener;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.SearchActivity;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.KeywordHighlighter;

import java.util.List;

/**
 * Adapter over the search result beans; the activity provides resources and the current keyword.
 */
public class SearchResultAdapter extends CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> {

    public final SearchActivity activity;

    public SearchResultAdapter(SearchActivity activity, Context context, int layoutId, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX itemData, int position) {
        // A null content stays null here, so the check below skips it.
        String content = itemData.getSbjContent() == null ? null : itemData.getSbjContent().trim();
        // A missing type name gives empty parentheses "()" before the content, and a name " Single
        // " gives "(Single)".
        String sbjType = "(" + (itemData.getSbjTypeName() == null ? "" : itemData.getSbjTypeName().trim()) + ")";
        if (content != null) {
            // Highlighting runs over the full prefixed text, so a keyword that matches inside the
            // type name is coloured too.
            SpannableString ss = KeywordHighlighter.highlightKeyword(activity.getResources().getColor(R.color.tg_color1), sbjType + content, SearchActivity.getKeyword(activity));
            // The prefix span covers indices 0 to sbjType.length(), e.g. 0 to 8 for "(Single)", so
            // the whole type label takes the same colour.
            ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.tg_color1)), 0, sbjType.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.getView(R.id.tv_search_item)).setText(ss);
        }
    }
}

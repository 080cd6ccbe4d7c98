/*
 * Binds each favourited word into a row, showing the word itself and its first paraphrase.
 */
package app.home;

import android.content.Context;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.WordsBean;
import com.zalvetra.graduate.fragment.ShouCangWordsFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShouCangWordsAdapter extends CommonAdapter<WordsBean.InfoBean> {
    public final ShouCangWordsFragment fragment;

    public ShouCangWordsAdapter(ShouCangWordsFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, WordsBean.InfoBean bean, int position) {
        holder.setText(R.id.tv_word, bean.getLexicon());
        // Only the first paraphrase is shown, so the list needs at least one entry or get(0)
        // throws.
        holder.setText(R.id.tv_translate, (String)bean.getParaPhrase().get(0));
    }
}

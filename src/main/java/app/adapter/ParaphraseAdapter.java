/*
 * Lists the paraphrase strings of one word, writing each into tv_word_paraphrase of the row layout
 * passed in. WordPagerAdapter creates one for each page and passes itself in.
 */
package app.adapter;

import android.content.Context;

import com.zalvetra.graduate.R;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class ParaphraseAdapter extends CommonAdapter<String> {
    public final WordPagerAdapter wordPagerAdapter;

    public ParaphraseAdapter(WordPagerAdapter wordPagerAdapter, Context context, int mLayoutId, List<String> mDatas) {
        super(context, mLayoutId, mDatas);
        this.wordPagerAdapter = wordPagerAdapter;
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_word_paraphrase, s);
    }
}

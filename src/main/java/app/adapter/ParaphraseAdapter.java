package app.adapter;

import android.content.Context;

import com.zalvetra.graduate.R;

import java.util.List;

import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

/**
 * Each string in the list becomes one row in the paraphrase text view.
 */
public class ParaphraseAdapter extends b_2<String> {
    public final WordPagerAdapter wordPagerAdapter;

    public ParaphraseAdapter(WordPagerAdapter wordPagerAdapter, Context context, int mLayoutId, List<String> mDatas) {
        super(context, mLayoutId, mDatas);
        this.wordPagerAdapter = wordPagerAdapter;
    }

    @Override
    public void a(c_2 holder, String s, int position) {
        holder.m(R.id.tv_word_paraphrase, s);
    }
}

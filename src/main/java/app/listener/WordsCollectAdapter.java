package app.listener;

import android.content.Context;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.WordsCollectActivity;

import java.util.List;

import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

/**
 * Adapter for collected words that shows each string in the paraphrase text view.
 */
public class WordsCollectAdapter extends b_2<String> {

  public final WordsCollectActivity activity;

  public WordsCollectAdapter(WordsCollectActivity activity, Context context, int layoutId,
      List datas) {
    super(context, layoutId, datas);
    this.activity = activity;
  }

  @Override public void a(c_2 holder, String s, int position) {
    holder.m(R.id.tv_word_paraphrase, s);
  }
}

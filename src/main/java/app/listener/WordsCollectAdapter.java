/*
 * Adapter for the collected words screen. It writes each string item into the tv_word_paraphrase
 * text view of its row.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.WordsCollectActivity;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class WordsCollectAdapter extends CommonAdapter<String> {

  public final WordsCollectActivity activity;

  public WordsCollectAdapter(WordsCollectActivity activity, Context context, int layoutId,
      List datas) {
    super(context, layoutId, datas);
    this.activity = activity;
  }

  /**
   * Position is not used; the item string alone decides the row's text.
   */
  @Override public void convert(ViewHolder holder, String s, int position) {
    holder.setText(R.id.tv_word_paraphrase, s);
  }
}

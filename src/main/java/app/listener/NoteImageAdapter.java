package app.listener;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.NoteDetailActivity;

import java.util.List;

import e.d.a.d_2;
import e.d.a.h.g_2;
import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

/**
 * Adapter that loads note image URLs into tiles and shares the bitmaps list with each load target.
 */
public class NoteImageAdapter extends b_2<String> {

  public final NoteDetailActivity activity;
  public final List bitmaps;

  public NoteImageAdapter(NoteDetailActivity activity, Context context, int layoutId,
      List datas, List bitmaps) {
    super(context, layoutId, datas);
    this.activity = activity;
    this.bitmaps = bitmaps;
  }

  /**
   * Static accessor so ImageLoadTarget can reach this adapter's context.
   */
  public static Context getContext(NoteImageAdapter adapter) {
    return adapter.mContext;
  }

  @Override public void a(c_2 holder, String url, final int position) {
    final ImageView view = (ImageView) holder.La(R.id.fiv);
    // The same drawable serves as both the placeholder and the error image.
    g_2 options = new g_2().ug(R.drawable.shangchuanbiji).error(R.drawable.shangchuanbiji);
    d_2.ya(mContext).load(url).b(options).c(new ImageLoadTarget(this, view, position));
  }
}

/*
 * RecyclerView adapter for a note's images. Each item is a URL that Glide loads into an
 * ImageLoadTarget, which fills the shared bitmaps list and opens the large-image dialog on tap.
 */
package app.listener;

import android.content.Context;
import android.widget.ImageView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.NoteDetailActivity;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class NoteImageAdapter extends CommonAdapter<String> {

  public final NoteDetailActivity activity;
  public final List bitmaps;

  public NoteImageAdapter(NoteDetailActivity activity, Context context, int layoutId,
      List datas, List bitmaps) {
    super(context, layoutId, datas);
    this.activity = activity;
    this.bitmaps = bitmaps;
  }

  /**
   * Static accessor so ImageLoadTarget can read the adapter's mContext.
   */
  public static Context getContext(NoteImageAdapter adapter) {
    return adapter.mContext;
  }

  @Override public void convert(ViewHolder holder, String url, final int position) {
    final ImageView view = (ImageView) holder.getView(R.id.fiv);
    // The same drawable is shown while an image loads and if loading fails.
    RequestOptions options = new RequestOptions().placeholder(R.drawable.shangchuanbiji).error(R.drawable.shangchuanbiji);
    // Each load gets its own target carrying the position, so each bitmap lands in the matching
    // slot of the bitmaps list.
    Glide.with(mContext).load(url).apply(options).into(new ImageLoadTarget(this, view, position));
  }
}

/*
 * Shows a RecyclerView list of lessons. Each row gets the lesson name plus a color and a marker
 * image that depend on the recorded flag. Every bind attaches a SelectionItemClickListener built
 * from the adapter, the position and the holder. Callers can store an OnItemClickListener through
 * setItemClickListener. The list is held by reference, so changes made to it outside the adapter
 * show up after a notify call.
 */
package app.player.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;

import java.util.List;

public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.PlayerViewHolder> {
  /**
   * The adapter keeps this list as given and does not copy it. It may be null, which getItemCount
   * treats as empty.
   */
  public List<PlayerListBean> mList;
  public Context mContext;

  public PlayerListAdapter(Context mContext, List<PlayerListBean> mList) {
    this.mContext = mContext;
    this.mList = mList;
  }

  public static List<PlayerListBean> getList(PlayerListAdapter adapter) {
    return adapter.mList;
  }

  public static Context getContext(PlayerListAdapter adapter) {
    return adapter.mContext;
  }

  @Override
  public int getItemCount() {
    // A null list reports zero rows, so onBindViewHolder is never reached with it.
    return mList == null ? 0 : mList.size();
  }

  @Override
  public void onBindViewHolder(@NonNull PlayerViewHolder holder, final int position) {
    holder.player_item_text.setText(mList.get(position).getLessonName());
    // Recorded lessons are highlighted and show the marker image
    if (mList.get(position).isRecorded()) {
      // Rows are recycled, so each branch sets both the text color and the image visibility.
      // Setting only one would leave stale state from an earlier row.
      holder.player_item_text.setTextColor(mContext.getResources().getColor(R.color.tg_color1));
      holder.player_item_image.setVisibility(View.VISIBLE);
    }else{
      holder.player_item_text.setTextColor(mContext.getResources().getColor(R.color.white));
      holder.player_item_image.setVisibility(View.GONE);
    }

    // A new listener is created on every bind, capturing this row's position and holder.
    holder.itemView.setOnClickListener(new SelectionItemClickListener(this, position, holder));
  }

  @Override
  public @NonNull
  PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflating with a null parent means the layout_ attributes on the root of the item layout are
    // not applied.
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_player_layout, null);
    return new PlayerViewHolder(view);
  }

  /**
   * Holds the row's text and marker image, looked up once when the holder is created.
   */
  class PlayerViewHolder extends RecyclerView.ViewHolder {
    public TextView player_item_text;
    public ImageView player_item_image;

    public PlayerViewHolder(View itemView) {
      super(itemView);
      player_item_text = (TextView) itemView.findViewById(R.id.player_item_text);
      player_item_image = (ImageView) itemView.findViewById(R.id.player_item_image);
    }

    public static TextView getPlayerItemText(PlayerViewHolder holder) {
      return holder.player_item_text;
    }

    public static ImageView getPlayerItemImage(PlayerViewHolder holder) {
      return holder.player_item_image;
    }
  }

  /**
   * Set through setItemClickListener and null until then.
   */
  public OnItemClickListener itemClickListener;

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * Callback that receives the index of the chosen row.
   */
  public interface OnItemClickListener {
    void onItemChosen(int position);
  }

}

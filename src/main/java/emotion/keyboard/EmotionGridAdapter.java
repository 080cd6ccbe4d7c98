/*
 * Supplies one square image cell per emotion key to a grid, plus one extra cell at the end that
 * shows the delete icon. Each emotion cell looks up its drawable through EmotionTable by the key
 * string, and the same key list also feeds getItem for the click handler.
 */
package emotion.keyboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalvetra.graduate.R;

import java.util.List;

public class EmotionGridAdapter extends BaseAdapter {
    public List<String> emotionKeys;
    public Context context;
    public int itemSize;

    public EmotionGridAdapter(Context context, List<String> data, int size) {
        this.context = context;
        this.emotionKeys = data;
        this.itemSize = size;
    }

    @Override
    public int getCount() {
        // One more than the key count, so the delete cell always exists, even for an empty key
        // list (count 1, just the delete cell).
        return emotionKeys.size() + 1;
    }

    @Override
    public String getItem(int position) {
        return emotionKeys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ImageView iv;
        iv = new ImageView(context);
        // A padding of an eighth of the cell size on each side leaves three quarters for the icon:
        // with itemSize 80, the padding is 10 and the image area is 60 by 60.
        iv.setPadding(itemSize / 8, itemSize / 8, itemSize / 8, itemSize / 8);
        iv.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        // The last position is the delete cell; every earlier position indexes emotionKeys
        // directly.
        if (position == getCount() - 1) {
            iv.setImageResource(R.drawable.compose_emotion_delete);
        } else {
            iv.setImageResource(EmotionTable.getIconResId(emotionKeys.get(position)));
        }
        return iv;
    }
}

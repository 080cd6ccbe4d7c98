/*
 * Holds the title view of a group header row and shows the InfoBean's title in it; titleView is
 * looked up once by id and reused on every bind.
 */
package app.client.main.adapter.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.zalvetra.graduate.bean.result.LiveClassResult;

public class LiveTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public LiveTitleViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
    }

    public void bindData(LiveClassResult.InfoBean result) {
        titleView.setText(result.getTitle());
    }
}

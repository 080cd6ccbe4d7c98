/*
 * Opens a tapped notice from the message list in the web page activity, building its address from
 * the notice id; long presses are not handled.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ServerConfig;

import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.MyMessageListActivity;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

public class MessageItemClickListener implements OnItemClickListener {

    private final MyMessageListActivity activity;

    public MessageItemClickListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // position indexes the activity's mList directly; e.g. notice id 42 gives mobileHost +
        // "/bk/msg.html?id=42&source=1".
        String url = ServerConfig.mobileHost + "/bk/msg.html?id=" + activity.mList.get(position).getNoticeId() + "&source=1";
        Bundle webview_bundle_url = new Bundle();
        webview_bundle_url.putString("webview_url", url);
        MyMessageListActivity.startActivityWithBundle(activity, HtmlActivity.class, webview_bundle_url);
    }

    @Override
    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // Returning false reports the long press as not consumed.
        return false;
    }
}

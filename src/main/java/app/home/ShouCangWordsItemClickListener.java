/*
 * Opens the word detail screen for a tapped favourites word. The whole bean for that position is
 * put into the intent, and the screen is started from the fragment's context.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.activity.WordsCollectActivity;
import com.zalvetra.graduate.fragment.ShouCangWordsFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.Serializable;

public class ShouCangWordsItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ShouCangWordsFragment fragment;

    public ShouCangWordsItemClickListener(ShouCangWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(ShouCangWordsFragment.getContextActivity(this.fragment), WordsCollectActivity.class);
        // The bean is sent as a Serializable extra under word_info, so its class must implement
        // Serializable or the cast fails.
        intent.putExtra("word_info", (Serializable)ShouCangWordsFragment.getList(this.fragment).get(position));
        ShouCangWordsFragment.getFragmentContext(this.fragment).startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}

/*
 * Handles taps on a word page's collect button. An uncollected word is toggled at once through
 * onCollectToggle. A collected one first asks for confirmation in a CustomDialog, whose OK button
 * goes through ConfirmClickListener to the same toggle.
 */
package app.adapter;

import android.view.View;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.WordsBean;

import app.widget.CustomDialog;

public class CollectClickListener implements View.OnClickListener {
    public final WordPagerAdapter wordPagerAdapter;
    public final WordsBean.InfoBean bean;
    public final int position;

    public CollectClickListener(WordPagerAdapter wordPagerAdapter, WordsBean.InfoBean bean, int position) {
        this.wordPagerAdapter = wordPagerAdapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The state comes from the bean captured when the page was bound, along with its page
        // position, and is read at tap time.
        boolean isCollect = bean.getIsCollect();
        if (isCollect) {
            CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(WordPagerAdapter.getContext(wordPagerAdapter), 2);
            String body = WordPagerAdapter.getContext(wordPagerAdapter).getString(R.string.cancleCollect);
            builder.setBody(body)
                    .setOkListener(new ConfirmClickListener(this))
                    .create().show();
        } else {
            wordPagerAdapter.onCollectToggle(position);
        }
    }
}

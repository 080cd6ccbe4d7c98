/*
 * Caps the feedback text in FeedBackPopupWindow at 200 characters and keeps the counter view
 * tvZishu showing the current length out of 200, with a different colour once the limit is
 * reached. Only afterTextChanged does any work.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;

public class WordLimitWatcher implements TextWatcher {
    private final FeedBackPopupWindow popup;

    public WordLimitWatcher(FeedBackPopupWindow popup){
        this.popup=popup;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // At exactly 200 characters the counter changes colour without a toast. Above 200, for
        // example after a paste brings the text to 230, the toast shows and delete(200, 230) trims
        // it back, which calls this watcher again with length 200.
        if (editable.length() >= 200) {
            if (editable.length() > 200) {
                ToastUtils.showToast("仅限200字以内哦");
            }
            editable.delete(200, editable.length());
            popup.tvZishu.setTextColor(FeedBackPopupWindow.getHostContext(popup).getResources().getColor(R.color.tg_color1));
        } else {
            popup.tvZishu.setTextColor(FeedBackPopupWindow.getHostContext(popup).getResources().getColor(R.color.tg_color8));

        }
        // The length is read after trimming, so the counter never shows more than 200.
        popup.tvZishu.setText(String.valueOf(editable.length() + "/200"));
    }
}

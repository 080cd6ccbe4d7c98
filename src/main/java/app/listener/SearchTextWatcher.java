/*
 * Reacts to edits in the search box. Non-blank input hides the history panel and enables the
 * search button; blank input shows history, hides the empty view's default state, reloads history
 * and disables the button. Input is also capped at 38 characters.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalvetra.graduate.activity.SearchActivity;

import app.util.ToastUtils;

/**
 * 搜索-输入搜索词监听
 */
public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The checks use the trimmed text, so input made only of spaces counts as empty.
        String key = s.toString().trim();
        if (key.length() > 0) {
            activity.ll_history.setVisibility(View.GONE);
            activity.tv_search.setEnabled(true);
        } else {
            activity.ll_history.setVisibility(View.VISIBLE);
            SearchActivity.getEmptyView(activity).hideDefaultView();
            SearchActivity.refreshHistory(activity);
            activity.tv_search.setEnabled(false);
        }
        // Input longer than 38 characters is cut to its first 38 with a toast, e.g. 40 characters
        // become 38.
        if (key.length() > 38) {
            ToastUtils.showToast("字数超过限制");
            key = key.substring(0, 38);
            // setText fires this watcher again with the shortened text, which is now within the
            // limit and passes straight through.
            activity.et_search.setText(key);
        }
        // Moves the cursor to the end of the text, since setText places it back at the start.
        activity.et_search.setSelection(activity.et_search.getText().length());
    }
}

/*
 * Watches the feedback text. After each edit it recolors the submit button by the minimum length,
 * trims any text past the maximum and refreshes the character counter.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.FeedBackActivity;

public class FeedBackTextWatcher implements TextWatcher {

    public final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity activity) {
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
        // Only the text color changes with the length; whether the button is enabled is not set
        // here.
        if (s.length()< FeedBackActivity.getMinLength(activity)){
            activity.btnSubmit.setTextColor(activity.getResources().getColor(R.color.tg_color5));
        }else {
            activity.btnSubmit.setTextColor(activity.getResources().getColor(R.color.tg_color10));

        }
        // Deleting inside afterTextChanged runs this watcher again, and that second pass sees the
        // maximum length and deletes nothing. Example: max 200 and 205 characters, so characters
        // 200 to 205 are removed.
        if (s.length()>FeedBackActivity.getMaxNum(activity)){
            s.delete(FeedBackActivity.getMaxNum(activity),s.length());
        }
        // Counter text is the current length over a fixed 200, for example "57/200".
        activity.tvZishu.setText(String.valueOf(s.length()+"/200"));
    }
}

/*
 * Keeps the correction text field within 200 characters and updates a counter label for it. Length
 * is measured on the text with leading and trailing spaces trimmed, so surrounding spaces never
 * count toward the limit. Only afterTextChanged does any work; the other two TextWatcher callbacks
 * are empty.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util.ToastUtils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.CorrectActivity;

public class CorrectContentWatcher implements TextWatcher {
    public final CorrectActivity activity;

    public CorrectContentWatcher(CorrectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String content = editable.toString().trim();
        // Cut the content down to 200 characters and warn the user
        if (content.length() > 200) {
            // Example: 205 trimmed characters keep the first 200, and the counter reads 200/200 in
            // the warning color.
            String substring = content.substring(0, 200);
            this.activity.et_correct_content.setText(substring);
            this.activity.tv_num.setText(substring.length() + "/200");
            this.activity.tv_num.setTextColor(this.activity.getResources().getColor(R.color.tg_color1));
            ToastUtils.show("仅限200字以内哦");
        } else if (content.length() == 200) {
            this.activity.tv_num.setTextColor(this.activity.getResources().getColor(R.color.tg_color1));
            this.activity.tv_num.setText(content.length() + "/200");
            return;
        } else {
            // Below the limit the counter uses the normal color, so 37 characters read 37/200.
            this.activity.tv_num.setTextColor(this.activity.getResources().getColor(R.color.tg_color6));
            this.activity.tv_num.setText(content.length() + "/200");
            return;
        }

        // Reached only in the cut case, where the text was replaced; the caret is put after the
        // last character so typing continues at the end.
        EditText et_correct_content = this.activity.et_correct_content;
        et_correct_content.setSelection(et_correct_content.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

}

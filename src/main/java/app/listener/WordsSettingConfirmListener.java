/*
 * Dialog OK handler that dismisses the dialog first, then has WordsSettingActivity commit.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.WordsSettingActivity;

/**
 * OK of the words-plan confirmation dialogs: closes the dialog and saves the chosen count.
 */
public class WordsSettingConfirmListener implements DialogInterface.OnClickListener {

    public final WordsSettingActivity activity;

    public WordsSettingConfirmListener(WordsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The count is not passed in; callCommit uses whatever value the activity holds at click
        // time.
        WordsSettingActivity.callCommit(activity);
    }
}

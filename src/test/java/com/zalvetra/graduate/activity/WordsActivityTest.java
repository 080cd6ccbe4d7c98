/*
 * Drives the words flow end to end under Robolectric. The setting screen picks plan 1 through its
 * dialog, and its commit starts WordsActivity. The first page of that screen is checked against
 * the loaded word list, and then its word is collected. Leaving the screen is checked by asking
 * the course model whether today's plan is marked performed. Each step waits on state set by the
 * one before it, so the steps must stay in this order.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.WordsPlanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.Session;
import app.model.CourseModel;
import app.util.AppPrefs;
import app.widget.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class WordsActivityTest {

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given string,
     * returning null when none does; a view that is not a group fails the instanceof check, so the
     * loop ends at once and only groups are descended.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void planIsPickedWordsAreShownCollectedAndTheDayIsMarkedDone() {
        // The returned id is reused at the end to query the plan of this same user.
        int userId = Session.login();
        WordsSettingActivity setting = Robolectric.buildActivity(WordsSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordsSettingActivity.class).putExtra("WORDS_TYPE", 1)).setup().get();
        setting.findViewById(R.id.rl_setting).performClick();
        // The click on rl_setting opened a dialog; its confirm button is found by its text in the
        // latest dialog's window, so this must come right after that click.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Runs posted main-thread work so the dialog's choice reaches the setting screen before
        // the commit.
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.tv_commit).performClick();
        // Commit stores the chosen plan and records the start of the words screen, which is then
        // launched by hand from the recorded intent.
        assertEquals(1, AppPrefs.getWordsLearningPlan());
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(WordsActivity.class.getName(), next.getComponent().getClassName());

        WordsActivity words = Robolectric.buildActivity(WordsActivity.class, next).setup().get();
        // The list fills asynchronously; reading the pager before it has entries would find no
        // page.
        Session.waitFor(() -> words.mList.size() > 0);
        View page = words.vpWords.getChildAt(0);
        assertEquals("今日计划1/1", ((TextView) page.findViewById(R.id.tv_today_plan)).getText().toString());
        assertEquals(words.mList.get(0).getLexicon(), ((TextView) page.findViewById(R.id.tv_word)).getText().toString());

        page.findViewById(R.id.tv_shoucang).performClick();
        // The flag is set only when the collect request returns, and the hint dialog appears after
        // that.
        Session.waitFor(() -> words.mList.get(0).getIsCollect());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(withText(hint.getWindow().getDecorView(), "收藏成功，可以在【我的收藏】中查看") != null);

        // Leaving sends the day's words, which marks today's plan as done.
        words.onBackPressed();
        AtomicReference<WordsPlanResult> plan = new AtomicReference<>();
        // The wait on the static loading dialog being cleared lets the submit finish before the
        // plan is queried.
        Session.waitFor(() -> LoadingDialog.loadingDialog == null);
        // Errors are only printed, so a failing query leaves plan null and the wait below decides
        // the outcome.
        new CourseModel().getWordsPlan(userId).subscribe(plan::set, Throwable::printStackTrace);
        Session.waitFor(() -> plan.get() != null);
        assertTrue(plan.get().getInfo().isIsPerform());
    }
}

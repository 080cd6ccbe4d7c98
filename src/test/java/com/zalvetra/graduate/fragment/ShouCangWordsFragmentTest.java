/*
 * Checks a collected word through the words collect tab. Word id 2 is collected for the user if it
 * is not already. The test then opens the collect screen's right tab, clicks the row for
 * "abstract" and checks that the detail screen shows it as collected. It uncollects the word
 * through the confirm dialog. After going back, it waits until the list no longer holds the word
 * or shows its empty state.
 */
package com.zalvetra.graduate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.ViewPagerActivity;
import com.zalvetra.graduate.activity.WordsCollectActivity;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.WordsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.Session;
import app.model.WordsApi;

@RunWith(RobolectricTestRunner.class)
public class ShouCangWordsFragmentTest {

    /**
     * True when any loaded row's lexicon equals the word exactly.
     */
    private static boolean listed(ShouCangWordsFragment fragment, String word) {
        return fragment.mList.stream().anyMatch(w -> w.getLexicon().equals(word));
    }

    @Test
    public void collectedWordIsListedOpenedAndRemoved() {
        int userId = Session.login();
        AtomicReference<WordsBean> collected = new AtomicReference<>();
        new WordsApi().getWordsByType(1, userId).subscribe(collected::set, Throwable::printStackTrace);
        Session.waitFor(() -> collected.get() != null);
        // Collects word id 2 only when the type-1 list lacks it, so a rerun against the same
        // server starts from the same state; the later wait expects this word to be "abstract".
        if (collected.get().getInfo() == null || collected.get().getInfo().stream().noneMatch(w -> w.getId() == 2)) {
            AtomicReference<BaseResult> done = new AtomicReference<>();
            new WordsApi().submitWordsProgress(userId, 1, 2).subscribe(done::set, Throwable::printStackTrace);
            Session.waitFor(() -> done.get() != null);
        }

        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("TiKU_TYPE", 2)).setup().get();
        // The right radio button switches to the words tab, whose fragment is then found by type
        // among the manager's fragments.
        pager.findViewById(R.id.rb_right).performClick();
        ShouCangWordsFragment words = (ShouCangWordsFragment) pager.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShouCangWordsFragment).findFirst().get();
        Session.waitFor(() -> listed(words, "abstract"));
        // The row search stops at the word, which the wait above guarantees is present.
        int row = 0;
        while (!words.mList.get(row).getLexicon().equals("abstract")) row++;
        words.rvPaper.getChildAt(row).performClick();
        Intent open = shadowOf(pager).getNextStartedActivity();

        WordsCollectActivity detail = Robolectric.buildActivity(WordsCollectActivity.class, open).setup().get();
        assertEquals("abstract", detail.tvWord.getText().toString());
        assertEquals("已收藏", detail.tvShoucang.getText().toString());
        detail.tvShoucang.performClick();
        // Uncollecting asks for confirmation; the OK button sends the request, and the label turns
        // back to "收藏" once it returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Session.waitFor(() -> "收藏".contentEquals(detail.tvShoucang.getText()));

        detail.onBackPressed();
        // Runs the return to the list so that its reload starts.
        shadowOf(Looper.getMainLooper()).idle();
        // The list reloads without the word; when nothing is left the empty hint covers it.
        Session.waitFor(() -> !listed(words, "abstract") || words.stateView.getVisibility() == View.VISIBLE);
        // Either outcome passes, since the list may have held only this word.
        assertTrue(!listed(words, "abstract") || words.stateView.getVisibility() == View.VISIBLE);
    }
}

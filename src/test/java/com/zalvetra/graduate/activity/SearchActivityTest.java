/*
 * Searches questions on SearchActivity under a fresh session with exam 13 chosen. A keyword with
 * no match shows the empty view's message, and a matching keyword fills datas with one question.
 * Both keywords end up in the stored history in the order they were searched. Clicking the found
 * row starts SearchDetailActivity with the question as a serializable extra, and that screen shows
 * the right answer and an empty rate.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Session;
import app.util.AppPrefs;

/** Questions are searched by keyword, the keyword kept in the history, and a found question opened. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.chooseExam(1, 13, "数学一");
    }

    /**
     * Types the keyword and taps the search label; the results arrive asynchronously, so callers
     * wait afterwards.
     */
    private static void search(SearchActivity screen, String keyword) {
        screen.et_search.setText(keyword);
        Session.click(screen.tv_search);
    }

    @Test
    public void aKeywordFindsItsQuestionWhichOpensWithItsAnswer() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();

        // The search with no results comes first, so the history check below also shows that a
        // keyword is kept when nothing is found.
        search(screen, "没有这样的题");
        Session.waitFor(() -> screen.emptyView.tv_default_title.isShown());
        assertEquals("未找到与关键词相关的题目", screen.emptyView.tv_default_title.getText().toString());

        search(screen, "函数");
        Session.waitFor(() -> !screen.datas.isEmpty());
        assertEquals(1, screen.datas.size());
        // History is stored as a JSON array string, oldest first.
        assertEquals("[\"没有这样的题\",\"函数\"]", AppPrefs.getHistory());
        // Forces measure and layout so the RecyclerView attaches its first row before the row's
        // text is read.
        screen.rvPaper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvPaper.layout(0, 0, 1080, 1920);
        assertEquals("(单选题)函数 f(x)=|x| 在 x=0 处（ ）", ((TextView) screen.rvPaper.getChildAt(0).findViewById(R.id.tv_search_item)).getText().toString());

        screen.rvPaper.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question =
                (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) detail.getSerializableExtra("question");
        assertEquals(3012, question.getSbjId());
        SearchDetailActivity page = Robolectric.buildActivity(SearchDetailActivity.class, detail).setup().get();
        // The answer view is looked up repeatedly until the detail screen has built it from the
        // loaded question.
        Session.waitFor(() -> page.findViewById(R.id.tv_single_right_answer) != null);
        assertEquals("B", ((TextView) page.findViewById(R.id.tv_single_right_answer)).getText().toString());
        // Nobody has answered it yet: no rate.
        assertEquals("--", ((TextView) page.findViewById(R.id.tv_single_rate)).getText().toString());
    }
}

/*
 * Checks the collected-questions list. Question 1011 of paper 101 is collected through SubjectApi.
 * The collect tab (kind 2) is then awaited until paper 101 shows, and that row's title is checked.
 * Clicking the row starts TestExplainActivity with tag "shoucang" and type 0, which loads that
 * single question.
 */
package com.zalvetra.graduate.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.zalvetra.graduate.activity.TestExplainActivity;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.ErrorListBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Session;
import app.model.SubjectApi;

/** The papers with collected questions are listed and open those questions. */
@RunWith(RobolectricTestRunner.class)
public class ShouCangListFragmentTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Index of the first row with the paper id, or -1; it is also the adapter position clicked
     * below.
     */
    private static int rowOf(List<ErrorListBean.InfoBean> rows, int paperId) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getPaperId() == paperId) return i;
        return -1;
    }

    @Test
    public void aCollectedQuestionIsListedUnderItsPaperAndOpens() {
        // Collected from a paper exam (type 0), as its explanation page collects it.
        AtomicReference<BaseResult> reply = new AtomicReference<>();
        new SubjectApi().addSubjects(0, 101, 1011).subscribe(reply::set, Throwable::printStackTrace);
        // Errors are only printed, so this wait keeps the test from going on before the collect
        // reply arrives.
        Session.waitFor(() -> reply.get() != null);

        ShouCangListFragment papers = StudyRecordFragmentTest.firstTab(2, ShouCangListFragment.class, f -> rowOf(f.mList, 101) >= 0);
        int row = rowOf(papers.mList, 101);
        assertEquals("考研政治真题（节选）", papers.mList.get(row).getPaperTitle());
        // Measured and laid out so the row has a child view to click.
        StudyRecordFragmentTest.layOut(papers.rvPaper);
        papers.rvPaper.getChildAt(row).performClick();
        Intent open = shadowOf(papers.getActivity()).getNextStartedActivity();
        assertEquals("shoucang", open.getStringExtra("tag"));
        assertEquals(0, open.getIntExtra("TiKU_TYPE", -1));

        TestExplainActivity questions = Robolectric.buildActivity(TestExplainActivity.class, open).setup().get();
        Session.waitFor(() -> !questions.subjects.isEmpty());
        assertEquals(1011, questions.subjects.get(0).getSbjId());
        // The total shows one question, since only one was collected in this fresh session.
        assertEquals("/1", questions.mTvTotalNum.getText().toString());
    }
}

/*
 * Checks the wrong-question book round trip. A hand-in with wrong answers puts paper 102 into the
 * book. Clicking its row starts the redo screen with the paper id and tag "cuiti", and every
 * question there is answered with its right option. After the hand-in, the error records API no
 * longer lists the paper. The session state from setUp (login, chosen exam, phone-state
 * permission) must exist before any screen is built.
 */
package com.zalvetra.graduate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.WrongExerciseActivity;
import com.zalvetra.graduate.bean.result.ErrorListBean;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Session;
import app.model.ErrorListApi;
import app.util.AppPrefs;

/** A wrongly answered question lands in the wrong-question book, is redone right and leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorListFragmentTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        // Granted up front so screens that read phone state do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Linear search returning the index of the first row with that paper id, or -1; the index is
     * also the adapter position clicked below.
     */
    private static int rowOf(java.util.List<ErrorListBean.InfoBean> rows, int paperId) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getPaperId() == paperId) return i;
        return -1;
    }

    @Test
    public void aWrongAnswerIsRedoneRightAndLeavesTheBook() {
        Session.handIn(102, 0, "1021=A", "1022=A");

        // Kind 3 opens the book; the predicate keeps waiting until the loaded list contains paper
        // 102.
        ErrorListFragment book = StudyRecordFragmentTest.firstTab(3, ErrorListFragment.class, f -> rowOf(f.mList, 102) >= 0);
        int row = rowOf(book.mList, 102);
        // Rows exist as children only after a measure and layout pass; getChildAt(row) relies on
        // every row up to it fitting in the laid-out height.
        StudyRecordFragmentTest.layOut(book.rvPaper);
        book.rvPaper.getChildAt(row).performClick();
        Intent redo = shadowOf(book.getActivity()).getNextStartedActivity();
        assertEquals(102, redo.getIntExtra("PaperID", 0));
        assertEquals("cuiti", redo.getStringExtra("tag"));

        WrongExerciseActivity screen = Robolectric.buildActivity(WrongExerciseActivity.class, redo).setup().get();
        Session.waitFor(() -> screen.subjects != null);
        assertTrue(screen.subjects.stream().anyMatch(q -> q.getSbjId() == 1021));
        ViewPager pager = screen.mVpTikukaoshiContent;
        for (int i = 0; i < screen.subjects.size(); i++) {
            pager.setCurrentItem(i);
            // A wait whose condition is already true, used only to let pending work run after the
            // page change.
            Session.waitFor(() -> true);
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = screen.subjects.get(i);
            // The pager keeps neighbouring pages as children in no fixed order, so the current
            // question's page is found by matching its content text.
            for (int p = 0; p < pager.getChildCount(); p++) {
                ViewGroup page = (ViewGroup) pager.getChildAt(p);
                if (question.getSbjContent().contentEquals(((TextView) page.findViewById(R.id.tv_question_content)).getText())) {
                    RecyclerView options = page.findViewById(R.id.rlv_kaoshi_options);
                    // The option index is the answer letter's offset from 'A', so "C" gives child
                    // 2; only the first letter of the right answer is used.
                    options.getChildAt(question.getRightAnswer().charAt(0) - 'A').performClick();
                }
            }
        }
        // Swiping on past the last question shows the hand-in view.
        screen.pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        // A drag followed by idle is the sequence the listener reacts to while on the last page.
        screen.pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        Session.click(screen.tv_back_wrong_exercise);
        Session.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());

        AtomicReference<ErrorListBean> book2 = new AtomicReference<>();
        new ErrorListApi().getErrorRecords(1, 11, AppPrefs.getUserID(), 0).subscribe(book2::set, Throwable::printStackTrace);
        Session.waitFor(() -> book2.get() != null);
        // A null info counts as an empty book, the same as paper 102 being absent.
        assertEquals(-1, book2.get().getInfo() == null ? -1 : rowOf(book2.get().getInfo(), 102));
    }
}

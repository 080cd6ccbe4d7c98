/*
 * Page-change listener that passes each newly selected page index to
 * ExamQuestionAdapter.setPagerPosition for its own adapter; SimpleOnPageChangeListener's empty
 * defaults ignore scrolling and state changes.
 */
package app.exam.question;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the exam adapter's sub-question index in step with the page the user swipes to.
 */
public class SubQuestionPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final ExamQuestionAdapter adapter;

    public SubQuestionPageListener(ExamQuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        ExamQuestionAdapter.setPagerPosition(adapter, position);
    }
}

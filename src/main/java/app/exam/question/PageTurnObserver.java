/*
 * Rx callback that ignores its emitted value and moves the pager to the adapter's current
 * sub-question index, so each emission turns the page there.
 */
package app.exam.question;

import androidx.viewpager.widget.ViewPager;

import rx.functions.Action1;

//翻页监听器
public class PageTurnObserver implements Action1<Long>{
    public final ExamQuestionAdapter2 adapter;
    public final ViewPager pager;
    public PageTurnObserver(ExamQuestionAdapter2 adapter, ViewPager pager){

        this.adapter = adapter;
        this.pager = pager;
    }


    @Override
    public void call(Long aLong) {
        pager.setCurrentItem(ExamQuestionAdapter2.getSubIndex(adapter));
    }

}

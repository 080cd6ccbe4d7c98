/*
 * Hides the question mask image on the exam screen as soon as the mask is touched.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

/**
 * 题库考试-题目蒙版触摸监听
 */
public class MaskTouchListener implements View.OnTouchListener {

    public final TiKuKaoShiActivity activity;

    public MaskTouchListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.iv_question_mask.setVisibility(View.GONE);
        // Returning true consumes the touch, so the event does not reach views beneath the mask.
        return true;
    }
}

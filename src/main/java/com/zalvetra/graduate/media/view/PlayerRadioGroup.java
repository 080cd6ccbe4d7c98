/*
 * Acts as a radio group whose RadioButtons may sit anywhere below it in nested layouts. After
 * inflation it walks the whole child tree once, gives every RadioButton a RadioCheckListener and
 * records the button that is already checked. The listener objects use the static accessors to
 * change the checked button and to reach the change listener.
 */
package com.zalvetra.graduate.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.player.list.RadioCheckListener;

/**
 * 播放器选项单选组：keeps one RadioButton checked among those it holds at any depth.
 */
public class PlayerRadioGroup extends LinearLayout {
    private RadioButton checkedButton;
    private OnCheckedChangeListener checkedChangeListener;

    public PlayerRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static OnCheckedChangeListener getCheckedChangeListener(PlayerRadioGroup group) {
        return group.checkedChangeListener;
    }

    /**
     * Unchecks the button checked before, so one button stays checked.
     */
    public static void setCheckedButton(PlayerRadioGroup group, RadioButton button) {
        // Clicking the checked button again leaves it checked; passing null unchecks the previous
        // button and leaves none recorded.
        if (group.checkedButton != null && group.checkedButton != button) {
            group.checkedButton.setChecked(false);
        }
        group.checkedButton = button;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the inflated children exist, so buttons added later in code get no listener.
        bindButtons(this);
    }

    /**
     * Depth-first walk. If several buttons start checked, the last one found becomes
     * checkedButton, and the others stay checked until another click replaces them.
     */
    private void bindButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                child.setOnClickListener(new RadioCheckListener(this, (RadioButton) child));
                if (((RadioButton) child).isChecked()) {
                    checkedButton = (RadioButton) child;
                }
            } else if (child instanceof ViewGroup) {
                bindButtons((ViewGroup) child);
            }
        }
    }

    public interface OnCheckedChangeListener {
        /**
         * checkedId is the view id of the chosen button; ZPlayer looks the button up by it to read
         * its tag.
         */
        void onCheckedChanged(PlayerRadioGroup group, int checkedId);
    }
}

/*
 * An edit text with a clear icon at its right edge. The icon shows while the field has focus and
 * text, and hides on focus loss; a tap released over it empties the field. Text changes toggle the
 * icon through onTextChanged, so clearing the text also hides it.
 */
package com.zalvetra.graduate.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.zalvetra.graduate.R;

@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

	public Drawable	clearDrawable;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Index 2 is the right drawable; one set in XML is used, otherwise the default resource.
		clearDrawable = getCompoundDrawables()[2];

		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(R.drawable.denglu_qingkong);
		}

		// setCompoundDrawables uses the drawable's own bounds, so they are set once here to its
		// intrinsic size.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());

		setClearIconVisible(false);

		setOnFocusChangeListener(this);

		addTextChangedListener(this);
	}

	public void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(getCompoundDrawables()[2] != null) {
			// Hits only on ACTION_UP with x strictly inside the icon's span: width 300, right
			// padding 20 and icon 40 accept 240 < x < 280.
			boolean tounch = event.getAction() == MotionEvent.ACTION_UP
				&& (event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth())
				&& (event.getX() < getWidth() - getPaddingRight());
			if(tounch) {
				setText("");
			}
		}
		// The event still reaches EditText, so focus and cursor handling run after a clear.
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs on every change even without focus, so a programmatic setText can show the icon on
		// an unfocused field.
		setClearIconVisible(s.length() > 0);
	}

	public void startShake(){
		this.setAnimation(createShakeAnimation(5));
	}
	public static Animation createShakeAnimation(int counts){
		// CycleInterpolator swings between -1 and 1, so the view shakes from -10 to 10 px; with
		// counts 5 that is five 200 ms cycles over 1000 ms.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		CycleInterpolator interpolator = new CycleInterpolator(counts);
		translateAnimation.setInterpolator(interpolator);
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}
}

/*
 * Builds a title bar from an inflated layout holding a back button, a title, a right icon and a
 * right text. Its style comes from XML attributes read by index when the view is created, and a
 * value of -1 means unset and keeps the layout's default. Clicks on the back button go to
 * onBackClick, and clicks on either the right icon or the right text go to onRightClick of the
 * optional TitleClickListener. Setters let code change the title, icons, visibility and right text
 * later.
 */
package com.zalvetra.graduate.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zalvetra.graduate.R;

public class TGTitle extends RelativeLayout implements View.OnClickListener {
  public ImageView btn_back, btn_right;//返回 右侧按钮
  public TextView tv_title; // 标题
  public TextView tv_right; // 右侧文字
  public TitleClickListener titleListener;

  public TGTitle(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attachToRoot is true, so the layout's views become children of this view and the
    // findViewById calls below can reach them.
    LayoutInflater.from(context).inflate(R.layout.layout_title, this, true);
    btn_back = (ImageView) findViewById(R.id.btn_back);
    tv_title = (TextView) findViewById(R.id.tv_title);
    btn_right = (ImageView) findViewById(R.id.btn_right);
    tv_right = (TextView) findViewById(R.id.tv_right);

    // 定义属性
    TypedArray ta = context.obtainStyledAttributes(attrs,
            R.styleable.TGTitle);

    // The attribute at index 5 must be set, because its text is converted with toString without a
    // null check.
    String c_title = ta.getText(5).toString();
    int c_titleTextColor = ta.getColor(3,
            Color.parseColor("#333333"));
    // A size of -1 marks an unset title size, which setTitleStyle then skips.
    float c_titleTextSize = ta.getDimensionPixelSize(
            4, -1);
    CharSequence right_text = ta.getText(0);

    setTitleStyle(c_title, c_titleTextColor, c_titleTextSize);
    // Right text that is absent or empty hides the right text view.
    setRightText(right_text);

    int c_btn_backImg = ta.getResourceId(
            1, -1);
    if (c_btn_backImg != -1) {
      btn_back.setImageResource(c_btn_backImg);
    }
    // Visibility attributes use the codes that visibilityFromCode maps, not View constants, and -1
    // marks unset.
    int c_btn_backVisible = ta.getInt(6, -1);
    if (c_btn_backVisible != -1) {
      btn_back.setVisibility(visibilityFromCode(c_btn_backVisible));
    }
    int c_btn_rightImg = ta.getResourceId(
            2, -1);
    if (c_btn_rightImg != -1) {
      btn_right.setImageResource(c_btn_rightImg);
    }
    int c_btn_rightVisible = ta.getInt(
            7, -1);
    if (c_btn_rightVisible != -1) {
      btn_right.setVisibility(visibilityFromCode(c_btn_rightVisible));
    }

    // The TypedArray is recycled only after every value has been read from it.
    ta.recycle();
    bindClickListeners();
  }


  /**
   * 设置标题样式
   */

  private void setTitleStyle(String title, int textColor, float titleSize) {
    tv_title.setText(title);
    tv_title.setTextColor(textColor);
    // 标题的字体大小可在此定义
    if (titleSize != -1) {
      // The size is read in pixels, so it is applied in pixels.
      tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
    }

  }

  private void bindClickListeners() {
    btn_right.setOnClickListener(this);
    btn_back.setOnClickListener(this);
    tv_right.setOnClickListener(this);
  }

  /**
   * The drawable goes to the left of the right text, and padding is the pixel gap between it and
   * the text.
   */
  public void setRightIcon(@DrawableRes int resId, int padding) {
    tv_right.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    tv_right.setCompoundDrawablePadding(padding);
  }


  /**
   * Returns the displayed title with surrounding whitespace removed.
   */
  public String getTitle() {
    return tv_title.getText().toString().trim();
  }

  @Override
  public void onClick(View v) {
    // Both right-side views report the same onRightClick. With no listener set, clicks do nothing.
    switch (v.getId()) {
      case R.id.btn_back:
        if (titleListener != null)
          titleListener.onBackClick();
        break;
      case R.id.btn_right:
        if (titleListener != null)
          titleListener.onRightClick();
        break;
      case R.id.tv_right:
        if (titleListener != null)
          titleListener.onRightClick();
        break;
      default:
        break;
    }
  }

  public void setBtn_backResourceId(int resId) {
    this.btn_back.setImageResource(resId);
  }

  /**
   * Takes a View visibility constant directly, unlike the numeric codes used in XML.
   */
  public void setBtn_backVisibility(int visibility) {
    this.btn_back.setVisibility(visibility);
  }

  public void setBtn_rightResourceId(int resId) {
    this.btn_right.setImageResource(resId);
  }

  public void setBtn_rightVisiblity(int visibility) {
    this.btn_right.setVisibility(visibility);
  }

  public void setRightText(CharSequence text) {
    if (!TextUtils.isEmpty(text)) {
      tv_right.setVisibility(View.VISIBLE);
      tv_right.setText(text);
    } else {
      tv_right.setVisibility(View.GONE);
    }
  }

  public void setTitle(String title) {
    this.tv_title.setText(title);
  }

  public void setTitleListener(TitleClickListener listener) {
    this.titleListener = listener;
  }

  public void setTitle(int resId) {
    this.tv_title.setText(resId);
  }

  /**
   * For example, code 2 gives GONE, and any value outside 0 to 2 falls back to VISIBLE.
   */
  private int visibilityFromCode(int code) {
    switch (code) {
      case 0:
        return View.VISIBLE;
      case 1:
        return View.INVISIBLE;
      case 2:
        return View.GONE;

      default:
        return View.VISIBLE;
    }
  }

  public interface TitleClickListener {
    public void onBackClick();

    public void onRightClick();
  }
}

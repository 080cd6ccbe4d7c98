/*
 * Places child views left to right and wraps to a new row when the next child would pass the right
 * edge, as used for tag chips. onMeasure measures all children, then computeLayout walks them in
 * order and stores each child's final bounds as a Rect in its tag. onLayout later applies those
 * tags, so it depends on a measure pass having run first. setTags replaces all children with one
 * styled TextView per string, each wired to a FlowItemClickListener that gets the list and its
 * index.
 */
package com.zalvetra.graduate.customView;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import app.widget.FlowItemClickListener;
import app.util.DensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流式布局适合标签控件，关键功能就是测量和布局
 */
public class FlowLayout extends ViewGroup {


  public FlowLayout(Context context) {
    super(context);
  }

  /**
   * @return 返回一个map，包含两个元素，一个是子view总共使用的宽度，另一个是子view总共使用的高度。
   */
  private Map<String, Integer> computeLayout(int specSizeWidth) {
    int offsetX = getPaddingLeft();//X坐标偏移
    int offsetY = getPaddingTop();//Y坐标偏移
    boolean isOneLine = true;//是否是一行
    //计算每一个子控件的位置
    int maxHeight = 0;//最大高度，
    for (int index = 0; index < getChildCount(); index++) {
      //取出每一个子view
      View child = getChildAt(index);

      int childMeasuredWidth = child.getMeasuredWidth();
      int childMeasuredHeight = child.getMeasuredHeight();
      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      childMeasuredWidth += (lp.leftMargin + lp.rightMargin);
      childMeasuredHeight += (lp.topMargin + lp.bottomMargin);
      //保存当前行中最大的高度作为这一行的高度
      maxHeight = Math.max(maxHeight, childMeasuredHeight);
      //当一行存不下的时候需要换一行
      if (offsetX + childMeasuredWidth > specSizeWidth) {
        //每次到一行最开始，重置offsetX
        offsetX = getPaddingLeft();
        offsetY += maxHeight;
        maxHeight = childMeasuredHeight;
        isOneLine = false;
      }
      //偏移x的距离
      offsetX += childMeasuredWidth;
      // The stored Rect excludes the margins: left and top move in by the leading margins, and
      // right and bottom pull back by the trailing ones.
      Rect rect = new Rect(offsetX - childMeasuredWidth + lp.leftMargin,
              offsetY + lp.topMargin, offsetX - lp.rightMargin,
              offsetY + childMeasuredHeight - lp.bottomMargin);

      child.setTag(rect);
    }
    Map<String, Integer> map = new HashMap<>();
    // A single row reports the width actually used, including the left padding. Any wrap reports
    // the full limit instead.
    if (isOneLine) {
      map.put("allChildWidth", offsetX);//保存所有子view的宽度
    } else {
      map.put("allChildWidth", specSizeWidth);
    }
    map.put("allChildHeight", offsetY + maxHeight + getPaddingBottom());
    return map;
  }


  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int index = 0; index < getChildCount(); index++) {
      View view = getChildAt(index);
      // The tag must hold a Rect written by computeLayout, and only onMeasure calls computeLayout.
      Rect rect = (Rect) getChildAt(index).getTag();

      //为子view的布局设定边界
      view.layout(rect.left,
              rect.top,
              rect.right,
              rect.bottom);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    //先测量所有子view，千万不要忘记调用
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    // The spec width minus the right padding becomes the wrap limit for computeLayout, because row
    // offsets already start after the left padding.
    int specWidth = MeasureSpec.getSize(widthMeasureSpec);//获取宽度
    int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);//宽度模式

    int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
    int specHeight = MeasureSpec.getSize(heightMeasureSpec);

    int widthSize = 0;
    int heightSize = 0;

    //以上代码获取了宽度的值和模式、高度的值和模式

    //----------以上为关键变量的保存
    //--------------------接下去为父控件根据自己的模式测量自己
    Map<String, Integer> sizeMap = computeLayout(specWidth - getPaddingRight());

    // UNSPECIFIED mode leaves the width at 0; the height then uses the children's total.
    if (specWidthMode == MeasureSpec.EXACTLY) {
      //如果是精准模式：自己就是自己，匹配父控件测量结果
      widthSize = specWidth;
    } else if (specWidthMode == MeasureSpec.AT_MOST) {
      //如果是Wrap_Content，则需要计算所有子view使用的宽度和高度
      widthSize = sizeMap.get("allChildWidth");
    }

    // Only an exact height spec is taken as given. Wrap and unspecified heights use the rows'
    // total plus the vertical padding.
    if (specHeightMode == MeasureSpec.EXACTLY) {
      heightSize = specHeight;
    } else {
      heightSize = sizeMap.get("allChildHeight");
    }
    //测量结束需要保存一下
    setMeasuredDimension(widthSize, heightSize);
  }


  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public interface OnTagClickListener {

    void onTagClick(String tag);
  }

  public FlowLayout.OnTagClickListener listener;

  public void setListener(FlowLayout.OnTagClickListener listener) {
    this.listener = listener;
  }


  public void setTags(final List<String> data) {
    Context context = getContext();
    // One params object is shared by every tag, giving each a 10dp right and bottom margin as the
    // gap between chips.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    lp.setMargins(0, 0, DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10));
    // Old tags are removed first, so calling this again replaces the tags instead of appending. An
    // empty list leaves the layout empty.
    removeAllViews();
    for (int i = 0; i < data.size(); i++) {
      TextView tv = new TextView(context);
      // Each tag gets 20dp of horizontal and 11dp of vertical padding, and long text stays on one
      // line ending in an ellipsis.
      tv.setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 11), DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 11));
      tv.setText(data.get(i));
      tv.setSingleLine();
      tv.setEllipsize(TextUtils.TruncateAt.END);
      tv.setGravity(Gravity.CENTER);
      tv.setBackgroundResource(R.drawable.shape_history);
      tv.setLayoutParams(lp);
      // The index is copied into a final local so the listener receives this tag's own position.
      final int tags = i;
      tv.setOnClickListener(new FlowItemClickListener(FlowLayout.this, data, tags));
      addView(tv, lp);
    }
    // Asks for a new measure pass, which recomputes the stored Rects for the new children.
    requestLayout();
  }
}

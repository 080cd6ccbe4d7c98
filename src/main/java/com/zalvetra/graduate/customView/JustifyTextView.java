/*
 * Draws a TextView's text itself so that every wrapped line except the last is stretched to the
 * view's full width. onDraw takes the line breaks from the parent's Layout and advances the
 * baseline by a line height it computes. It sends each line that does not end in a newline to
 * drawJustifiedLine, while paragraph ends and the last line are drawn left-aligned. A justified
 * line is drawn one character at a time with equal extra gaps, after any leading two-space indent
 * or pair of ideographic spaces is drawn without extra spacing.
 */
package com.zalvetra.graduate.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @describe 两端对齐的TextView
 */
public class JustifyTextView extends AppCompatTextView {


  public JustifyTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static final String INDENT = "  ";

  /**
   * Shared between onDraw and drawJustifiedLine, and reset and advanced during each draw.
   */
  public int baselineY; //正在绘制的基线的Y坐标
  public int lineWidth; //Layout内部的宽度


  /** 给一行文字绘制两端对齐 */
  private void drawJustifiedLine(Canvas canvas, int lineStartIndex, String line, float desiredWidth) {
    float x = 0;
    if (hasIndent(lineStartIndex, line)) {
      canvas.drawText(INDENT, 0, baselineY, getPaint());
      x += StaticLayout.getDesiredWidth(INDENT, getPaint());
      line = line.substring(INDENT.length());
    }
    int length = line.length() - 1;
    int start = 0;
    if (line.length() > 2 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000') {
      // Chinese Space
      String temp = line.substring(start, start + 2);
      float tempWidth = StaticLayout.getDesiredWidth(temp, getPaint());
      canvas.drawText(temp, x, baselineY, getPaint());
      x += tempWidth;
      start += 2;
    }
    // The spare width is split over the gaps between characters. With a measured width of 300, a
    // desired width of 270 and an 11-character line, each of the 10 gaps grows by 3 pixels.
    float d = (lineWidth - desiredWidth) / length;
    for (int i = start; i < line.length(); i++) {
      String c = String.valueOf(line.charAt(i));
      float cw = StaticLayout.getDesiredWidth(c, getPaint());
      canvas.drawText(c, x, baselineY, getPaint());
      x += cw + d;
    }
  }


  /** 判断这一行是否可以进行两端对齐 如：以换行符结尾就无法两端对齐 */
  private boolean isJustifiable(String line) {
    if (line == null || line.length() == 0 || line.charAt(line.length() - 1) == '\n') {
      return false;
    }
    return true;
  }


  /**  判断这一行是否要缩进  */
  private boolean hasIndent(int lineStartIndex, String text) {
    // Only two leading ASCII spaces followed by at least two more characters count as an indent.
    if (text.length() > INDENT.length() + 1 && text.charAt(0) == ' ' && text.charAt(1) == ' ') {
      return true;
    }
    return false;
  }


  @Override
  public void onDraw(Canvas canvas) {
    TextPaint paint = getPaint();
    // 以下代码是为了延用父类的格式
    paint.setColor(getCurrentTextColor());
    paint.drawableState = getDrawableState();
    // Drawing starts at x 0 and spans the full measured width, so padding is not applied.
    lineWidth = getMeasuredWidth();
    String text = getText().toString();
    baselineY = 0;
    // 第一行的基线为字体大小
    baselineY += getTextSize();
    Layout layout = getLayout();
    if (layout == null) {
      return;
    }
    // 每个TextView的实现都不同,通过此种方法获取行距
    Paint.FontMetrics fm = paint.getFontMetrics();
    // The line height is the font's ascent-to-descent span rounded up, multiplied by the spacing
    // multiplier, increased by the extra spacing, then truncated to int.
    int textHeight = (int) ((int) Math.ceil(fm.descent - fm.ascent) * layout.getSpacingMultiplier() + layout.getSpacingAdd());
    for (int i = 0; i < layout.getLineCount(); i++) {
      int lineStart = layout.getLineStart(i);
      int lineEnd = layout.getLineEnd(i);
      // 获得一行大概的宽度
      float desiredWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
      String line = text.substring(lineStart, lineEnd);
      // 只对非最后一行进行两端对齐
      if (i < layout.getLineCount() - 1) {
        // 不是每行都需要左右 两端对齐
        if (isJustifiable(line)) {
          drawJustifiedLine(canvas, lineStart, line, desiredWidth);
        } else {
          canvas.drawText(line, 0, baselineY, paint);
        }
      } else {
        // 最后一行左对齐
        canvas.drawText(line, 0, baselineY, paint);
      }
      baselineY += textHeight;
    }
  }


  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }
}

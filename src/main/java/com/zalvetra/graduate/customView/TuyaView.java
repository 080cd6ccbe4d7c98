/*
 * Freehand drawing view that records each finger stroke as a path and paint pair and supports
 * undo, redo and clear. Touch down starts a Path, moves extend it with quadratic curves, and touch
 * up draws it into an offscreen bitmap and pushes the record onto savePath. onDraw shows that
 * bitmap plus any stroke still in progress. Undo and clear rebuild the bitmap from savePath, while
 * redo draws the restored stroke straight onto the current bitmap.
 */
package com.zalvetra.graduate.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.flags.FirstFlag;
import app.util.DensityUtil;
import app.util.RxEventBus;

import java.util.ArrayList;
import java.util.List;

public class TuyaView extends View {
    public Context context; //上下文变量
    public int paintColor = Color.BLACK; //画笔颜色,默认黑色
    public boolean drawEnabled = false; //是否可以绘图.默认false

    public int currentSize = 3;
    public int screenWidth; //屏幕宽度
    public int screenHeight; //屏幕高度

    public PathRecord currentRecord;
    public Path mPath;
    public Bitmap mBitmap;
    public Canvas mCanvas;
    public Paint mPaint;
    public Paint bitmapPaint;// 画布的画笔
    /**
     * Moves shorter than 4 px on both axes are ignored, so the path is not extended for every
     * small jitter.
     */
    public static final float TOUCH_TOLERANCE = 4;
    // 保存Path路径的集合,用List集合来模拟栈
    public List<PathRecord> savePath;
    // 保存被删除的Path路径的栈
    public List<PathRecord> redoPaths;

    public float mX, mY;

    public TuyaView(Context context) {
        super(context);
        init(context);
    }

    public TuyaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TuyaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化窗口数据
     */
    private void init(Context context) {
        this.context = context;
        screenWidth = DensityUtil.getScreenWidth(context);
        screenHeight = DensityUtil.getScreenHeight(context);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        initCanvas();

        savePath = new ArrayList<>();
        redoPaths = new ArrayList<>();
    }

    /**
     * 初始化画布
     */
    public void initCanvas() {
        initPaint(); // 初始化画笔
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        // 创建一个与屏幕相同大小的缓存区
        mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        mBitmap.eraseColor(Color.argb(0, 0, 0, 0));
        mCanvas = new Canvas(mBitmap); // 即在缓存区上绘制
        mCanvas.drawColor(Color.argb(2, 0, 0, 0));
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE); // 画笔属性是空心
        mPaint.setStrokeJoin(Paint.Join.ROUND); // 设置笔刷的图形样式(圆滑)
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true); // 抗锯齿边缘平滑
        mPaint.setDither(true); // 抗抖动 即平滑渐变
        mPaint.setStrokeWidth(currentSize);
        mPaint.setColor(paintColor);
    }

    private void touch_start(float x, float y) {
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        // From (10,10) to (12,15), dy = 5 reaches the tolerance, so a curve is added with control
        // point (10,10) ending at the midpoint (11,12.5).
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // 使用曲线
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    private void touch_up() {
        // Finishes the stroke from the last midpoint to the last accepted touch point before
        // burning it into the bitmap.
        mPath.lineTo(mX, mY);
        mCanvas.drawPath(mPath, mPaint);
        // FirstFlag is posted whenever a stroke lands in an empty list, which includes the first
        // stroke after undo or clear has emptied it.
        if (savePath != null && savePath.size() == 0) {
            RxEventBus.getDefault().post(new FirstFlag(true));
        }
        savePath.add(currentRecord);
        // Clearing mPath stops onDraw from drawing the live stroke, since it is now in the bitmap.
        mPath = null;// 重新置空
    }

    public boolean canUndo() {
        if (savePath != null && savePath.size() > 0) {
            return true;
        }
        return false;
    }

    public boolean canRedo() {
        if (redoPaths != null && redoPaths.size() > 0) {
            return true;
        }
        return false;
    }

    public void undo() {
        // 将最后一个Path保存到redoList中
        if (savePath != null && savePath.size() > 0) {
            PathRecord lastPath = savePath.get(savePath.size() - 1);

            // The stroke is moved to the redo stack, and the bitmap is rebuilt because a stroke
            // cannot be erased from it directly.
            redoPaths.add(lastPath);
            savePath.remove(savePath.size() - 1);

            redrawSavedPaths();
        }
    }

    public void recover() {
        if (redoPaths.size() > 0) {
            PathRecord redoPath = redoPaths.get(redoPaths.size() - 1);
            savePath.add(redoPath);
            mCanvas.drawPath(redoPath.path, redoPath.paint);
            redoPaths.remove(redoPaths.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        // Skips the bitmap rebuild when there is nothing to clear.
        if ((savePath != null && savePath.size() > 0) || (redoPaths != null && redoPaths.size() > 0)) {
            savePath.clear();
            redoPaths.clear();

            redrawSavedPaths();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, bitmapPaint);
        if (mPath != null) {
            // The in-progress stroke is drawn on top of the bitmap with the current paint.
            canvas.drawPath(mPath, mPaint);
        }
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mPath = new Path();
                currentRecord = new PathRecord();
                // The record holds the same Path object that later moves extend, so it stays
                // current without copying.
                currentRecord.path = mPath;
                // initCanvas creates a new Paint each time, so records made earlier keep the paint
                // they were drawn with.
                currentRecord.paint = mPaint;
                touch_start(x, y);
                invalidate(); // 刷新
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                touch_move(x, y);
                invalidate();

                break;
            }
            case MotionEvent.ACTION_UP: {
                touch_up();
                invalidate();
                //路径保存到savePath中
                break;
            }
        }

        // Returning true for every event keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    private void redrawSavedPaths() {
        // 清空画布,重新绘制一遍
        initCanvas();

        for (PathRecord record : savePath) {
            mCanvas.drawPath(record.path, record.paint);
        }

        invalidate();
    }

    /**
     * Pairs a stroke with its paint so replay in redrawSavedPaths and recover uses the stroke's
     * own settings.
     */
    private class PathRecord {
        public Path path;
        public Paint paint;
    }
}

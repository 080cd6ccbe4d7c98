/*
 * Touch listener that passes each event to a GestureDetector first. Events the detector consumes
 * stop there, and an unconsumed ACTION_UP ends the player's gesture.
 */
package app.player.list;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.graduate.media.view.ZPlayer;

/**
 * 播放器触摸监听器
 */
public class PlayerTouchListener implements View.OnTouchListener {
    public final ZPlayer player;
    public final GestureDetector gestureDetector;

    public PlayerTouchListener(ZPlayer player, GestureDetector gestureDetector) {
        this.player = player;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // An up event that the detector consumes returns early, so endGesture is not called for
        // it.
        if (gestureDetector.onTouchEvent(event)) {
            // 如果手势检测器处理了触摸事件，直接返回true
            return true;
        }
        
        // 判断是否是抬起事件
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            // 调用手势结束处理方法
            ZPlayer.endGesture(player);
        }
        
        // 返回false，不阻止事件向下传递
        return false;
    }
}

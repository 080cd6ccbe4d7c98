package e.k.a.media;

import android.view.View;
import android.widget.MediaController;

/**
 * 媒体播放控制器接口类
 */

public interface VideoControls {

    /**
     * 设置播放器
     */
    void setMediaPlayer(MediaController.MediaPlayerControl player);

    /**
     * 显示播放器控制器
     */
    void show();

    /**
     * 显示播放器控制器，设置超时时长
     */
    void show(int timeout);

    /**
     * 隐藏播放器控制器
     */
    void hide();

    /**
     * 设置控制器对应的播放器锚点视图
     */
    void setAnchorView(View view);

    /**
     * 设置控制器是否可用
     */
    void setEnabled(boolean enable);

    /**
     * 判断该控制器是否已经显示
     */
    boolean isShowing();

    /**
     * 将控制器添加到窗口上
     */
    void attachToView(View window);
}

/*
 * Contract between the video view and the surface that draws the video. The view pushes size,
 * rotation, layout and aspect ratio in, and asks shouldWaitForResize before starting playback. It
 * also registers RenderCallbacks to learn when a RenderSurface is created, changed or destroyed,
 * so a player can be bound to that surface through bindPlayer.
 */
package e.k.a.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放渲染视图接口
 */
public interface RenderView {

    //以下为渲染类型
    int AR_FIT_PARENT = 0;
    int AR_FILL_PARENT = 1;
    int AR_WRAP_CONTENT = 2;
    int AR_MATCH_PARENT = 3;
    int AR_16_9_FIT_PARENT = 4;
    int AR_4_3_FIT_PARENT = 5;


    /**
     * 获取渲染之后的视图
     */
    View getView();

    /**
     * 设置视频布局，包括布局方式和播放宽高比
     */
    void setVideoLayout(int videoLayout, int aspectRatio);

    /**
     * 设置播放宽高比
     */
    void setAspectRatio(int aspectRatio);

    /**
     * 设置视频的旋转，以角度为单位
     */
    void setVideoRotation(int degree);

    /**
     * 设置视频的宽和高
     */
    void setVideoSize(int videoWidth, int videoHeight);

    /**
     * 是否在重新设置宽度的等待过程中
     */
    boolean shouldWaitForResize();

    /**
     * 增加RenderView的回调
     */
    void addRenderCallback(@NonNull RenderCallback callback);

    /**
     * 移除RenderView的回调
     */
    void removeRenderCallback(@NonNull RenderCallback callback);

    /**
     * 抽象了一个渲染表面，用于获取surface、surfaceHolder、surfaceTexture的接口
     */
    interface RenderSurface {
        /**
         * Any of the three surface accessors may return null, so callers check before using the
         * result.
         */
        @Nullable
        Surface getSurface();

        @Nullable
        SurfaceHolder getSurfaceHolder();

        @Nullable
        SurfaceTexture getSurfaceTexture();

        /**
         * Declared non-null because SurfaceCallback compares it with the view's current render
         * view to ignore callbacks that come from a different render view.
         */
        @NonNull
        RenderView getRenderView();

        /**
         * 将播放器与渲染表面绑定在一起
         */
        void bindPlayer(IMediaPlayer mMediaPlayer);
    }

    /**
     * 渲染回调
     */
    interface RenderCallback {
        /**
         * 表面创建时
         */
        void onSurfaceCreated(@NonNull RenderSurface holder, int width, int height);

        /**
         * 表面变化时
         */
        void onSurfaceChanged(@NonNull RenderSurface holder, int format, int width, int height);

        /**
         * 表面销毁时
         */
        void onSurfaceDestroyed(@NonNull RenderSurface holder);
    }
}

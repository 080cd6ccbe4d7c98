/*
 * Adds abstract engine calls for string option lookups, private mode, feeding external GL textures
 * and EGL contexts, virtual background, and video smoothing and sharpness.
 */
package app.media.config;

import android.opengl.EGLContext;

public abstract class RtcEngineEx extends RtcEngine
{
    public abstract int setPrivateMode(String reconsumeReason, boolean capacityChangeTime);

    public abstract String getOptionValue(String key, int percent, int percentInPartition, int total);

    public abstract String getParameters(String key);

    /**
     * Overloaded by context type: android.opengl.EGLContext is the EGL14 form and the javax one is
     * EGL10; setEglContext follows the same split.
     */
    public abstract int pushExternalTexture(int textureID, EGLContext eglContext, int width, int height, long timestampMs);

    public abstract int pushExternalTexture(int textureID, javax.microedition.khronos.egl.EGLContext eglContext, int width, int height, long timestampMs);

    public abstract int setEglContext(EGLContext eglContext);

    public abstract int setEglContext(javax.microedition.khronos.egl.EGLContext eglContext);

    public abstract int getVideoPlayoutVolume();

    public abstract int enableVirtualBackground(boolean enabled);

    public abstract int setVirtualBackgroundSource(boolean enabled);

    public abstract int setVideoSmoothing(int level);

    public abstract int setVideoSharpness(int level);
}

package video.call;

import android.content.Context;
import android.view.SurfaceView;

import video.call.impl.RtcEngineImpl2;
import video.engine.MultiAnswerListener;

/*
 * 【主要功能】 接入视频能力
 *    - 连接互联网视频服务
 *    - 连接频道，进行音视频、数据传输，接收频道内成员 状态信息
 *  
 * 【使用方式】
 *    i. 初始化创建 VideoEngine 
 *  	ii. 配置参数，注册代理  
 *    iii. 连接频道   
 *    
 */
public abstract class VideoEngine
{
    /**
     * One instance shared by every createEngine caller until destroy clears it.
     */
    public static RtcEngineImpl2 sharedEngine = null;

    /**
     * 创建 VideoEngine 的单例.
     * @param appContext activity 的上下文
     * @param appId 鉴权信息
     * @param handler 过程的回调处理
     * @return VideoEngine 实例, appContext 为空时返回 null
     * 
     * @note 请优先使用该方法创建单例对象
     */
    public static VideoEngine createEngine(Context appContext, String appId, EngineListener handler)
    {
        if (null == appContext)
        {
            return null;
        }

        if (null == sharedEngine)
        {
            sharedEngine = new RtcEngineImpl2(appContext, appId, handler);
        }
        else
        {
            // A repeated call keeps the existing object and hands it the new context, appId and
            // handler, so earlier callers see the change.
            sharedEngine.updateEngine(appContext, appId, handler);
        }

        return sharedEngine;
    }

    public static synchronized void destroy()
    {
        if (null == sharedEngine)
        {
            return;
        }

        // The engine is released before the reference is cleared, and the static
        // MultiAnswerListener state is torn down last.
        sharedEngine.release();
        sharedEngine = null;

        MultiAnswerListener.destroy();
    }

    /**
     * 获取SDK的版本号
     * @return 版本号
     */
    public static String getSdkVersion()
    {
        return MultiAnswerListener.getSdkVersion();
    }

    /**
     * 获取SDK的构建号
     * @return 构建号
     */
    public static String getBuildNumber()
    {
        return MultiAnswerListener.getBuildNumber();
    }

    /**
     * 设置媒体日志的路径.
     * @param logPath 日志路径名
     */
    public abstract int setLogPath(String logPath);

    /**
     * 设置显示窗口来显示本地设备采集到的视频帧.
     * @param local 本地视频的显示窗口
     * @param videoRenderMode 视频显示的渲染模式
     */
    public abstract int setupVideoView(SurfaceView local, int videoRenderMode);

    /**
     * Unlike the other setters, this returns no status code.
     */
    public abstract void setRenderer(VideoRenderer renderer);

    /**
     * 加入视频频道.
     * @param channelName 频道的唯一标识名
     * @param rtcToken 频道密钥
     * @param optionalInfo 视频配置
     * @param optionalUid 用户的唯一标识
     */
    public abstract int joinChannel(
                            String channelName,
                            String rtcToken,
                            VideoConfig optionalInfo,
                            int optionalUid);

    /**
     * 停止预览
     */
    public abstract int stopPreview();

    /**
     * 获取当前状态
     */
    public abstract int getState();

    /**
     * 设置会话
     * @return void
     */
    public abstract void setCallSession(CallSession session);

    /**
     * 获取配置
     * @return VideoConfig
     */
    public abstract VideoConfig getVideoConfig();

    /**
     * 获取引擎
     * @return MultiAnswerListener
     */
    public abstract MultiAnswerListener getRtcEngine();

}

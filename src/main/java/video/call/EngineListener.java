package video.call;

/*
 * 
 * 【主要功能】引擎（网络连接）的 过程状态 回调处理
 * 
 * 【使用方式】
 *    在 VideoEngine 的 createEngine 方法 中传入
 *    
 */

public abstract class EngineListener
{
    public void onError(int error)
    {
    }

    public void onWarning(int warn)
    {
    }

    public void onConnecting()
    {
    }

    public void onConnected()
    {
    }

    public void onReconnecting()
    {
    }

    public void onDisconnected()
    {
    }

    // 用户加入了频道。
    public void onUserJoined(String channel, int uid, int elapsed)
    {

    }

    // 用户退出了频道。
    public void onUserLeft(String channel, int uid, int elapsed)
    {
    }

    // 已经加入频道
    public void onChannelJoined(String channel)
    {
    }

    // 用户使用的网络质量。
    public void onNetworkQuality(int uid, int txQuality, int rxQuality)
    {
    }

    // 统计当前的 数据传输
    public void onCallStats(CallStats stat)
    {
    }

}

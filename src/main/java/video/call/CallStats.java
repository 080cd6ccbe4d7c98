/*
 * Copies a RawStats snapshot field by field into public fields that business code reads directly.
 * The constructor needs a non-null rawData, and because every field is a primitive, later changes
 * to the RawStats do not affect this copy.
 */
package video.call;

import video.engine.EngineTypes.RawStats;

/**
 * 
 * 【主要功能】包装数据传输统计输出，供业务 直接使用
 *
 */
public class CallStats
{
    public int duration;

    public int txBytes;
    public int rxBytes;

    public int txPackets;
    public int rxPackets;

    public int txLost;
    public int rxLost;

    public int rtt;
    public double cpuAppUsage;
    public double cpuTotalUsage;

    public CallStats(RawStats rawData)
    {
        duration = rawData.duration;

        txBytes = rawData.txBytes;
        rxBytes = rawData.rxBytes;

        txPackets = rawData.txPackets;
        rxPackets = rawData.rxPackets;

        txLost = rawData.txLost;
        rxLost = rawData.rxLost;

        rtt = rawData.rtt;
        cpuAppUsage = rawData.cpuAppUsage;
        cpuTotalUsage = rawData.cpuTotalUsage;
    }
}

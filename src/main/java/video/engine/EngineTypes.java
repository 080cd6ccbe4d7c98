/*
 * A holder for plain engine data classes; the RawStats fields are public and mutable, and stay
 * zero until filled.
 */
package video.engine;

/**
 * Data types the call engine reports.
 */
public class EngineTypes {

    /** Transfer totals of a call, copied field by field into CallStats. */
    public static class RawStats {
        public int duration;
        public int txBytes, rxBytes;
        public int txPackets, rxPackets;
        public int txLost, rxLost;
        public int rtt;
        public double cpuAppUsage, cpuTotalUsage;
    }
}

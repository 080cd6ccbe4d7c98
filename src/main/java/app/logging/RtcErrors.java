/*
 * Holds integer codes as constants in a nested Codes class, with no methods or state. Each value
 * equals the number in its constant's name. These are compile-time constants, which javac copies
 * into the classes that use them, so changing one here requires recompiling those classes. The
 * values fall in bands of 100s, 1000s, 10001, 13000s and 14000s, with gaps such as 1103, 13002 to
 * 13005, 14006, 14017, 14018 and 14025 to 14027.
 */
package app.logging;

public class RtcErrors {
    /**
     * Static and nested, so its constants are reached as RtcErrors.Codes.NAME without an RtcErrors
     * instance; when adding a code, keep the number in its name equal to its value.
     */
    public static class Codes {
        public static final int CODE_100 = 100;
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        public static final int CODE_1002 = 1002;
        public static final int CODE_10001 = 10001;
        public static final int CODE_1005 = 1005;
        public static final int CODE_1006 = 1006;
        public static final int CODE_1007 = 1007;
        public static final int CODE_1101 = 1101;
        public static final int CODE_1102 = 1102;
        public static final int CODE_1104 = 1104;
        public static final int CODE_1105 = 1105;
        public static final int CODE_1106 = 1106;
        public static final int CODE_1107 = 1107;
        public static final int CODE_1108 = 1108;
        public static final int CODE_1109 = 1109;
        public static final int CODE_1110 = 1110;
        public static final int CODE_1111 = 1111;
        public static final int CODE_1112 = 1112;
        public static final int CODE_1113 = 1113;
        public static final int CODE_1114 = 1114;
        public static final int CODE_1115 = 1115;
        public static final int CODE_1116 = 1116;
        public static final int CODE_1117 = 1117;
        public static final int CODE_1118 = 1118;
        public static final int CODE_1119 = 1119;
        public static final int CODE_13001 = 13001;
        public static final int CODE_13006 = 13006;
        public static final int CODE_13007 = 13007;
        public static final int CODE_13008 = 13008;
        public static final int CODE_13010 = 13010;
        public static final int CODE_13013 = 13013;
        public static final int CODE_13014 = 13014;
        public static final int CODE_13015 = 13015;
        public static final int CODE_13016 = 13016;
        public static final int CODE_13017 = 13017;
        public static final int CODE_13018 = 13018;
        public static final int CODE_13019 = 13019;
        public static final int CODE_13020 = 13020;
        public static final int CODE_14000 = 14000;
        public static final int CODE_14001 = 14001;
        public static final int CODE_14002 = 14002;
        public static final int CODE_14003 = 14003;
        public static final int CODE_14004 = 14004;
        public static final int CODE_14005 = 14005;
        public static final int CODE_14007 = 14007;
        public static final int CODE_14008 = 14008;
        public static final int CODE_14009 = 14009;
        public static final int CODE_14010 = 14010;
        public static final int CODE_14011 = 14011;
        public static final int CODE_14012 = 14012;
        public static final int CODE_14013 = 14013;
        public static final int CODE_14014 = 14014;
        public static final int CODE_14015 = 14015;
        public static final int CODE_14016 = 14016;
        public static final int CODE_14019 = 14019;
        public static final int CODE_14020 = 14020;
        public static final int CODE_14021 = 14021;
        public static final int CODE_14022 = 14022;
        public static final int CODE_14023 = 14023;
        public static final int CODE_14024 = 14024;
        public static final int CODE_14028 = 14028;
        public static final int CODE_14029 = 14029;
        public static final int CODE_14030 = 14030;
        public static final int CODE_14031 = 14031;
        public static final int CODE_14032 = 14032;
        public static final int CODE_14033 = 14033;
    }

}

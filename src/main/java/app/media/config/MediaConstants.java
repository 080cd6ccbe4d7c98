/*
 * Holds the integer codes used across the media package as public static final fields, plus three
 * enums that pair a name with a fixed int. Every field is a compile-time constant, so the compiler
 * copies its number into each class that reads it, and changing a value here means rebuilding
 * those classes too. More than twenty fields hold 0, and many other numbers recur under different
 * names, so a bare int does not say which group it came from. The enums keep the group in the type
 * and hand back the raw int through toValue.
 */
package app.media.config;

/**
 * All members are static and there is no declared constructor, so any instance of this class
 * carries no state of its own.
 */
public class MediaConstants {
    /**
     * The STATUS_ codes jump (1014, 1016, 1019, 1031, then 1032 and 1033), so no base-plus-offset
     * rule or loop can produce them; compare against the named field each time.
     */
    public static final int STATUS_1014 = 1014;
    /**
     * ERR_1004 through ERR_1013 run one apart, but the series then resumes at 1015, 1017 and 1018,
     * while 1014, 1016 and 1019 are STATUS_ names, so both groups share the 1000s range and the
     * group must be known from context.
     */
    public static final int ERR_1004 = 1004;
    public static final int PROFILE_1 = 1;
    public static final int TYPE_3 = 3;
    /**
     * EVENT_710 to EVENT_714 are consecutive, but 713 is declared twice, once here and once as
     * EVENT_713_ALIAS.
     */
    public static final int EVENT_710 = 710;
    public static final int PRESET_1 = 1;
    public static final int STATUS_1016 = 1016;
    public static final int ERR_1005 = 1005;
    public static final int PROFILE_2 = 2;
    public static final int TYPE_4 = 4;
    public static final int EVENT_711 = 711;
    public static final int PRESET_2 = 2;
    public static final int STATUS_1019 = 1019;
    public static final int ERR_1006 = 1006;
    public static final int PROFILE_3 = 3;
    public static final int TYPE_5 = 5;
    public static final int EVENT_712 = 712;
    public static final int PRESET_3 = 3;
    public static final int STATUS_1031 = 1031;
    public static final int ERR_1007 = 1007;
    public static final int PROFILE_4 = 4;
    public static final int TYPE_6 = 6;
    public static final int EVENT_713 = 713;
    public static final int PRESET_4 = 4;
    /**
     * Deprecated, so each use still compiles but with a warning; no other field here holds 110.
     */
    @Deprecated
    public static final int ERR_INVALID_TOKEN = 110;
    /**
     * ERR_OK, RESULT_0 and the other zero-valued fields compare equal with ==, so a check against
     * ERR_OK also matches any of them.
     */
    public static final int ERR_OK = 0;
    public static final int STATUS_1032 = 1032;
    public static final int ERR_1008 = 1008;
    public static final int PROFILE_5 = 5;
    public static final int TYPE_7 = 7;
    /**
     * Same value as EVENT_713, so either name works in an == test, but the two cannot both be case
     * labels in one switch: Java rejects duplicate case constants at compile time.
     */
    public static final int EVENT_713_ALIAS = 713;
    public static final int RESULT_0 = 0;
    public static final int STATUS_1033 = 1033;
    public static final int ERR_1009 = 1009;
    public static final int QUALITY_0 = 0;
    public static final int TYPE_8 = 8;
    public static final int EVENT_714 = 714;
    public static final int RESULT_1 = 1;
    public static final int STATUS_1051 = 1051;
    public static final int ERR_1010 = 1010;
    public static final int QUALITY_1 = 1;
    public static final int TYPE_9 = 9;
    public static final int GRADE_1 = 1;
    public static final int RESULT_2 = 2;
    public static final int STATUS_1052 = 1052;
    public static final int ERR_1011 = 1011;
    public static final int QUALITY_2 = 2;
    public static final int TYPE_10 = 10;
    public static final int GRADE_2 = 2;
    public static final int RESULT_3 = 3;
    public static final int STATUS_1053 = 1053;
    public static final int ERR_1012 = 1012;
    public static final int QUALITY_3 = 3;
    public static final int FLAG_0 = 0;
    public static final int GRADE_3 = 3;
    public static final int RESULT_4 = 4;
    public static final int ERR_1 = 1;
    public static final int ERR_1013 = 1013;
    public static final int QUALITY_4 = 4;
    public static final int FLAG_1 = 1;
    public static final int GRADE_4 = 4;
    public static final int RESULT_5 = 5;
    public static final int ERR_2 = 2;
    public static final int ERR_1015 = 1015;
    public static final int QUALITY_5 = 5;
    public static final int OUTPUT_MODE_1 = 1;
    public static final int GRADE_5 = 5;
    public static final int RESULT_6 = 6;
    public static final int ERR_3 = 3;
    public static final int ERR_1017 = 1017;
    public static final int QUALITY_6 = 6;
    public static final int OUTPUT_MODE_2 = 2;
    public static final int PHASE_0 = 0;
    public static final int RESULT_7 = 7;
    /**
     * StreamMediaType.NONE is built from this field, so the enum and the int keep the same number.
     */
    public static final int MEDIA_TYPE_NONE = 0;
    public static final int ERR_4 = 4;
    public static final int ERR_1018 = 1018;
    public static final int REASON_0 = 0;
    @Deprecated
    public static final int OUTPUT_MODE_3 = 3;
    public static final int PHASE_1 = 1;
    public static final int RESULT_8 = 8;
    /**
     * This and LIMIT_NONE are the only negative values in the class, so -1 cannot be confused with
     * any other field here.
     */
    public static final int NETWORK_TYPE_UNKNOWN = -1;
    public static final int ERR_5 = 5;
    public static final int ERR_1022 = 1022;
    public static final int REASON_1 = 1;
    public static final int DEGRADATION_0 = 0;
    public static final int PHASE_2 = 2;
    public static final int RESULT_9 = 9;
    public static final int ERR_6 = 6;
    public static final int ERR_1023 = 1023;
    public static final int REASON_2 = 2;
    public static final int DEGRADATION_1 = 1;
    public static final int PHASE_3 = 3;
    public static final int RESULT_10 = 10;
    public static final int ERR_7 = 7;
    public static final int ERR_1030 = 1030;
    public static final int REASON_3 = 3;
    public static final int DEGRADATION_2 = 2;
    public static final int PHASE_4 = 4;
    /**
     * The low ERR_ series runs 1 to 7, then 9 to 15, then 17 to 19, with no 8 or 16, so code must
     * not assume every number in that range has a name.
     */
    public static final int ERR_9 = 9;
    public static final int ERR_1359 = 1359;
    public static final int REASON_4 = 4;
    public static final int LIMIT_0 = 0;
    public static final int PHASE_5 = 5;
    public static final int ERR_10 = 10;
    public static final int ERR_1360 = 1360;
    public static final int REASON_5 = 5;
    /**
     * LIMIT_ values are declared as 0, 2063, 15, 14, 12, 8 and then -1, so declaration order says
     * nothing about size, and range checks need explicit comparisons.
     */
    public static final int LIMIT_2063 = 2063;
    public static final int PHASE_6 = 6;
    public static final int ERR_11 = 11;
    public static final int ERR_1501 = 1501;
    public static final int REASON_6 = 6;
    public static final int LIMIT_15 = 15;
    public static final int PHASE_7 = 7;
    public static final int ERR_12 = 12;
    public static final int ERR_1600 = 1600;
    public static final int REASON_7 = 7;
    public static final int LIMIT_14 = 14;
    public static final int PHASE_8 = 8;
    public static final int ERR_13 = 13;
    public static final int ERR_1601 = 1601;
    public static final int REASON_8 = 8;
    public static final int LIMIT_12 = 12;
    public static final int PHASE_9 = 9;
    public static final int ERR_14 = 14;
    public static final int ERR_1602 = 1602;
    public static final int REASON_9 = 9;
    public static final int LIMIT_8 = 8;
    public static final int PHASE_10 = 10;
    public static final int ERR_15 = 15;
    /**
     * Only this one of ERR_1600 to ERR_1603 is deprecated; its three neighbours compile without a
     * warning.
     */
    @Deprecated
    public static final int ERR_1603 = 1603;
    public static final int STATE_0 = 0;
    public static final int LIMIT_NONE = -1;
    public static final int PHASE_11 = 11;
    public static final int ERR_17 = 17;
    @Deprecated
    public static final int LEGACY_ERR_0 = 0;
    public static final int STATE_1 = 1;
    public static final int CODEC_0 = 0;
    public static final int PHASE_12 = 12;
    public static final int ERR_18 = 18;
    @Deprecated
    public static final int LEGACY_ERR_2 = 2;
    public static final int STATE_2 = 2;
    public static final int CODEC_1 = 1;
    public static final int PHASE_13 = 13;
    public static final int ERR_19 = 19;
    @Deprecated
    public static final int LEGACY_ERR_10 = 10;
    public static final int STATE_3 = 3;
    public static final int CODEC_2 = 2;
    public static final int FORMAT_0 = 0;
    public static final int PRIORITY_0 = 0;
    public static final int ERR_101 = 101;
    @Deprecated
    public static final int LEGACY_ERR_12 = 12;
    public static final int STATE_4 = 4;
    public static final int CODEC_3 = 3;
    public static final int FORMAT_1 = 1;
    public static final int PRIORITY_1 = 1;
    public static final int ERR_102 = 102;
    @Deprecated
    public static final int LEGACY_ERR_13 = 13;
    public static final int STREAM_STATE_0 = 0;
    public static final int CODEC_4 = 4;
    public static final int FORMAT_2 = 2;
    public static final int PRIORITY_2 = 2;
    @Deprecated
    public static final int ERR_109 = 109;
    @Deprecated
    public static final int LEGACY_ERR_20 = 20;
    public static final int STREAM_STATE_1 = 1;
    public static final int CODEC_5 = 5;
    public static final int FORMAT_3 = 3;
    public static final int ROLE_1 = 1;
    public static final int ERR_111 = 111;
    @Deprecated
    public static final int LEGACY_ERR_22 = 22;
    public static final int STREAM_STATE_2 = 2;
    /**
     * SCALE_ holds 0, 1, 50 and 100, so its values are not a dense run either.
     */
    public static final int SCALE_0 = 0;
    public static final int FORMAT_4 = 4;
    public static final int ROLE_2 = 2;
    public static final int ERR_112 = 112;
    @Deprecated
    public static final int LEGACY_ERR_23 = 23;
    public static final int STREAM_STATE_3 = 3;
    public static final int SCALE_1 = 1;
    public static final int FORMAT_5 = 5;
    public static final int ROLE_3 = 3;
    public static final int ERR_113 = 113;
    @Deprecated
    public static final int LEGACY_ERR_30 = 30;
    public static final int STREAM_STATE_4 = 4;
    public static final int SCALE_50 = 50;
    /**
     * LEGACY_MODE_ fields are deprecated like the LEGACY_ERR_ ones, so uses compile with a
     * warning.
     */
    @Deprecated
    public static final int LEGACY_MODE_1 = 1;
    public static final int LEVEL_0 = 0;
    public static final int ERR_114 = 114;
    @Deprecated
    public static final int LEGACY_ERR_32 = 32;
    public static final int STREAM_STATE_5 = 5;
    public static final int SCALE_100 = 100;
    @Deprecated
    public static final int LEGACY_MODE_2 = 2;
    public static final int LEVEL_1 = 1;
    public static final int ERR_115 = 115;
    @Deprecated
    public static final int LEGACY_ERR_33 = 33;
    public static final int STREAM_STATE_6 = 6;
    public static final int TOGGLE_0 = 0;
    public static final int LAYOUT_0 = 0;
    public static final int LEVEL_2 = 2;
    public static final int ERR_116 = 116;
    @Deprecated
    public static final int LEGACY_ERR_35 = 35;
    public static final int STREAM_REASON_0 = 0;
    public static final int TOGGLE_1 = 1;
    public static final int LAYOUT_1 = 1;
    public static final int LEVEL_3 = 3;
    public static final int ERR_120 = 120;
    @Deprecated
    public static final int LEGACY_ERR_36 = 36;
    public static final int STREAM_REASON_1 = 1;
    public static final int RENDER_MODE_0 = 0;
    public static final int LAYOUT_2 = 2;
    public static final int LEVEL_4 = 4;
    public static final int ERR_123 = 123;
    @Deprecated
    public static final int LEGACY_ERR_37 = 37;
    public static final int STREAM_REASON_2 = 2;
    public static final int RENDER_MODE_1 = 1;
    public static final int POSITION_1 = 1;
    public static final int LEVEL_5 = 5;
    public static final int ERR_124 = 124;
    @Deprecated
    public static final int LEGACY_ERR_38 = 38;
    public static final int STREAM_REASON_3 = 3;
    public static final int RENDER_MODE_2 = 2;
    public static final int POSITION_2 = 2;
    public static final int LEVEL_6 = 6;
    public static final int ERR_125 = 125;
    @Deprecated
    public static final int LEGACY_ERR_39 = 39;
    public static final int STREAM_REASON_4 = 4;
    public static final int EVENT_0 = 0;
    public static final int POSITION_3 = 3;
    public static final int LEVEL_8 = 8;
    public static final int ERR_126 = 126;
    @Deprecated
    public static final int LEGACY_ERR_100 = 100;
    public static final int STREAM_REASON_5 = 5;
    public static final int EVENT_1 = 1;
    public static final int SOURCE_0 = 0;
    public static final int LEVEL_16 = 16;
    public static final int ERR_127 = 127;
    @Deprecated
    public static final int LEGACY_ERR_40 = 40;
    public static final int STREAM_REASON_6 = 6;
    public static final int EVENT_2 = 2;
    public static final int SOURCE_1 = 1;
    public static final int LEVEL_20 = 20;
    public static final int ERR_128 = 128;
    @Deprecated
    public static final int LEGACY_ERR_42 = 42;
    public static final int STREAM_REASON_7 = 7;
    public static final int EVENT_3 = 3;
    public static final int SOURCE_2 = 2;
    public static final int STATUS_103 = 103;
    public static final int ERR_129 = 129;
    @Deprecated
    public static final int LEGACY_ERR_43 = 43;
    public static final int DIRECTION_0 = 0;
    public static final int EVENT_10 = 10;
    public static final int TARGET_0 = 0;
    public static final int STATUS_104 = 104;
    public static final int ERR_130 = 130;
    @Deprecated
    public static final int LEGACY_ERR_45 = 45;
    public static final int DIRECTION_1 = 1;
    public static final int EVENT_14 = 14;
    public static final int TARGET_1 = 1;
    /**
     * Deprecated while STATUS_103, 104, 106 and 107 around it are not, so a warning appears only
     * on uses of 105.
     */
    @Deprecated
    public static final int STATUS_105 = 105;
    public static final int ERR_151 = 151;
    @Deprecated
    public static final int LEGACY_ERR_47 = 47;
    public static final int DIRECTION_2 = 2;
    public static final int EVENT_15 = 15;
    public static final int TARGET_2 = 2;
    public static final int STATUS_106 = 106;
    public static final int ERR_152 = 152;
    @Deprecated
    public static final int LEGACY_ERR_48 = 48;
    public static final int CLIENT_ROLE_1 = 1;
    public static final int EVENT_20 = 20;
    public static final int TARGET_3 = 3;
    public static final int STATUS_107 = 107;
    public static final int ERR_153 = 153;
    @Deprecated
    public static final int LEGACY_ERR_49 = 49;
    public static final int CLIENT_ROLE_2 = 2;
    public static final int EVENT_21 = 21;
    public static final int EFFECT_0 = 0;
    public static final int STATUS_111 = 111;
    public static final int ERR_154 = 154;
    @Deprecated
    public static final int LEGACY_ERR_50 = 50;
    public static final int MIRROR_MODE_0 = 0;
    public static final int EVENT_22 = 22;
    public static final int EFFECT_1 = 1;
    public static final int STATUS_118 = 118;
    public static final int ERR_155 = 155;
    @Deprecated
    public static final int LEGACY_ERR_52 = 52;
    public static final int MIRROR_MODE_1 = 1;
    public static final int EVENT_23 = 23;
    public static final int EFFECT_2 = 2;
    public static final int STATUS_119 = 119;
    public static final int ERR_156 = 156;
    @Deprecated
    public static final int LEGACY_ERR_54 = 54;
    public static final int MIRROR_MODE_2 = 2;
    public static final int EVENT_701 = 701;
    public static final int EFFECT_3 = 3;
    public static final int STATUS_121 = 121;
    public static final int ERR_1001 = 1001;
    @Deprecated
    public static final int LEGACY_ERR_55 = 55;
    public static final int TYPE_0 = 0;
    /**
     * Holds 701, the same value as EVENT_701 and STATUS_701, so all three names match one int in
     * an == test.
     */
    public static final int EVENT_701_ALIAS = 701;
    public static final int EFFECT_4 = 4;
    public static final int STATUS_122 = 122;
    public static final int ERR_1002 = 1002;
    @Deprecated
    public static final int LEGACY_ERR_30_ALIAS = 30;
    public static final int TYPE_1 = 1;
    public static final int EVENT_702 = 702;
    public static final int EFFECT_5 = 5;
    public static final int STATUS_701 = 701;
    @Deprecated
    public static final int ERR_1003 = 1003;
    public static final int PROFILE_0 = 0;
    public static final int TYPE_2 = 2;
    public static final int EVENT_703 = 703;
    public static final int PRESET_0 = 0;
    
    /**
     * Each value, 0 to 5, currently equals the constant's ordinal(). Read value rather than
     * ordinal(): inserting or reordering a constant would shift ordinals while each value stays
     * the same.
     */
    public enum AudioScenario {
        DEFAULT(0),
        CHATROOM_ENTERTAINMENT(1),
        EDUCATION(2),
        GAME_STREAMING(3),
        SHOWROOM(4),
        CHATROOM_GAMING(5);
    
        /**
         * Holds the int that was passed to the constructor; it gives the same result whether read
         * directly or through toValue.
         */
        public int value;
    
        AudioScenario(int value) {
            this.value = value;
        }
    
        /**
         * Reads the field of the given constant, so a null argument throws NullPointerException
         * rather than returning a default.
         */
        public static int toValue(AudioScenario scenario) {
            return scenario.value;
        }
    }
    
    /**
     * The hex literals 0x00 to 0x05 are plain 0 to 5, the same numbers as PROFILE_0 to PROFILE_5;
     * for example, MUSIC_STANDARD.value == PROFILE_2 is true.
     */
    public enum AudioProfile {
        DEFAULT(0x00),
        SPEECH_STANDARD(0x01),
        MUSIC_STANDARD(0x02),
        MUSIC_STANDARD_STEREO(0x03),
        MUSIC_HIGH_QUALITY(0x04),
        MUSIC_HIGH_QUALITY_STEREO(0x05);
    
        public int value;
    
        AudioProfile(int value) {
            this.value = value;
        }
    
        /**
         * Like AudioScenario.toValue, this dereferences its argument, so passing null throws
         * NullPointerException.
         */
        public static int toValue(AudioProfile profile) {
            return profile.value;
        }
    }
    
    /**
     * AUDIO_AND_VIDEO's 0x03 equals 0x01 | 0x02, so value & 0x01 is nonzero for AUDIO_ONLY and
     * AUDIO_AND_VIDEO, and value & 0x02 is nonzero for VIDEO_ONLY and AUDIO_AND_VIDEO; NONE yields
     * 0 for both tests.
     */
    public enum StreamMediaType {
        /**
         * An enum constant can take MEDIA_TYPE_NONE as its argument because that field is a
         * compile-time constant of the enclosing class.
         */
        NONE(MEDIA_TYPE_NONE),
        AUDIO_ONLY(0x01),
        VIDEO_ONLY(0x02),
        AUDIO_AND_VIDEO(0x03);
    
        public int value;
    
        StreamMediaType(int value) {
            this.value = value;
        }
    
        /**
         * Returns the stored int unchanged; mapping an int back to a constant needs a search over
         * values(), because no reverse lookup is declared here.
         */
        public static int toValue(StreamMediaType type) {
            return type.value;
        }
    }
}

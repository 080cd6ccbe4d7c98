// Stand-in for banner 1.4 (com.youth.banner): the indicator style and gravity values of a Banner.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}

// Stand-in for banner 1.4 (com.youth.banner): page change animations of a Banner.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /** The plain slide from one page to the next. */
    public static final ViewPager.PageTransformer Default = (page, position) -> { };
}

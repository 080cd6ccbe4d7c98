// Stand-in for banner 1.4 (com.youth.banner): the click callback of a Banner.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

/*
 * Tap listener placed on each pager page that forwards any photo tap to its adapter's
 * onPhotoTapped, so the adapter subclass decides what a tap does, such as dismissing a dialog.
 */
package app.util;

import android.view.View;

import app.widget.zoom.PhotoViewAttacher;

/**
 * 点击退出图片浏览Dialog的PagerAdapter的内部ZoomImageView的点击事件
 * 通过onPhotoTapped()方法来关闭dialog，PagerAdapter具有Context，来获取屏幕的高度和宽度，判断图片是否做放大，
 * 如果做了放大，就传递给ZoomImage的zoomTo(float scale, float focalX, float focalY)方法作缩放.
 */

public class PagerTapListener implements PhotoViewAttacher.PhotoTapListener {

    public final PhotoDialogs.PhotoPagerAdapter owner;

    public PagerTapListener(PhotoDialogs.PhotoPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        owner.onPhotoTapped();
    }
}

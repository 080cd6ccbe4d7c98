/*
 * Builds full-screen dialogs that show pictures: one shows a single bitmap in a zoomable view, the
 * other pages through a list of bitmaps with a ViewPager, and a helper sizes a plain ImageView to
 * the screen. Both dialogs use the same full-screen style and status bar setup, pre-zoom any image
 * larger than the screen by its overflow ratio, and close when the picture is tapped. The pager's
 * pages come from PhotoPagerAdapter, whose subclass decides what a tap does through onPhotoTapped.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.widget.zoom.ZoomImageView;

import com.zalvetra.graduate.R;

import java.util.List;

/**
 * 图片展示Dialog的创建
 */
public class PhotoDialogs {


    /**
     * 单张图片的调整
     * @param context 上下文
     * @param imgWidth 图片宽度
     * @param imgHeight 图片高度
     * @param imageView 图片母控件
     */
    public static void adjustImageViewSize(Context context, double imgWidth, double imgHeight, ImageView imageView) {
        // The screen size is the bounding box for every branch below.
        double viewWidth = DensityUtil.getScreenWidth(context);
        double viewHeight = DensityUtil.getScreenHeight(context);

        //图片宽高比
        double imgProportion = imgWidth / imgHeight;
        //母控件代表的imageview的布局参数
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();

        //宽超出屏幕
        if (imgWidth > viewWidth && imgHeight < viewHeight){
            // Wide case, e.g. a 2160x1000 image on a 1080x1920 screen has ratio 2.16, so the view
            // becomes 1080x500.
            imageParams.width = (int) viewWidth;
            // The height follows the image's width-to-height ratio, so the image keeps its shape
            // while the width is clamped to the screen.
            imageParams.height = (int) (viewWidth / imgProportion);
            imageView.setLayoutParams(imageParams);
        }else if (imgHeight > viewHeight && imgWidth < viewWidth){//高超出屏幕
            // The width follows the image's width-to-height ratio, so the image keeps its shape
            // while the height is clamped to the screen.
            imageParams.width = (int) (viewHeight * imgProportion);
            // Tall case, e.g. a 500x3840 image on that screen has ratio about 0.13, so the view
            // becomes 250x1920.
            imageParams.height = (int) viewHeight;
            imageView.setLayoutParams(imageParams);
        }else if (imgHeight < viewHeight && imgWidth < viewWidth && (imgHeight > (2 * imgWidth))){
            //高宽都不超过容器 高很长
            imageParams.width = (int) imgWidth;
            // A tall image that fits and is more than twice as high as it is wide keeps its own
            // size, e.g. 300x800 stays 300x800.
            imageParams.height = (int) imgHeight;
            imageView.setLayoutParams(imageParams);
        }
        else {//其余默认情况下,宽度为屏幕宽度的4/5
            // Also reached when the image exceeds the screen both ways or equals it on a side:
            // e.g. 400x300 on a 1080-wide screen gives 864x648, and 2160x3840 gives 864x1536.
            imageParams.width = (int) (viewWidth * 4 / 5);
            imageParams.height = (int) (viewWidth * 4 / 5 / imgProportion);
            imageView.setLayoutParams(imageParams);
        }
    }

    /**
     * 显示单张图片的Dialog
     * @param bitmap 要显示的图片
     * @param context 上下文
     */
    public static void showPhotoDialog(Context context, Bitmap bitmap){

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        final Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        ZoomImageView imageView = new ZoomImageView(context);
        // -1 is MATCH_PARENT for both width and height, so the view fills the dialog.
        androidx.appcompat.app.ActionBar.LayoutParams layoutParams = new androidx.appcompat.app.ActionBar.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, so older devices keep the translucent bar
        // without a color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.setStatusBarColor(context.getResources().getColor(R.color.tg_color4));
        }
        dialog.setContentView(imageView);
        dialog.show();

        int screenWidth = DensityUtil.getScreenWidth(context);
        int screenHeight = DensityUtil.getScreenHeight(context);

        // Oversize images are pre-zoomed by their overflow ratio around (0, 0), e.g. 2160 wide on
        // a 1080 screen gives 2; when the height also overflows, the height ratio is applied last.
        if (imageWidth > screenWidth){
            float scale = (float) imageWidth / (float) screenWidth;
            imageView.zoomTo(scale, 0, 0);
        }

        if (imageHeight > screenHeight){
            float scale = (float) imageHeight / (float) screenHeight;
            imageView.zoomTo(scale, 0, 0);
        }
        // Any tap on the picture dismisses the dialog.
        imageView.setOnPhotoTapListener(new DismissTapListener(dialog));
    }



    /**
     * 显示图片的pager浏览dialog
     * @param context 上下文
     * @param images 图片列表
     * @param position 开始显示的位置
     */
    public static void showPagerDialog(Context context, List<Bitmap> images, int position){
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        ViewPager viewPager = new ViewPager(context);
        androidx.appcompat.app.ActionBar.LayoutParams vp = new androidx.appcompat.app.ActionBar.LayoutParams(-1, -1);
        vp.gravity = Gravity.CENTER;
        viewPager.setLayoutParams(vp);
        // The adapter holds the dialog so that a tap on any page can dismiss it.
        viewPager.setAdapter(new DialogPagerAdapter(context, images, dialog));
        // Set after the adapter so the position is checked against its page count; ViewPager
        // clamps out-of-range values to the first or last page.
        viewPager.setCurrentItem(position);

        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.setStatusBarColor(context.getResources().getColor(R.color.tg_color4));
        }

        dialog.setContentView(viewPager);
        dialog.show();
    }
    /**
     * 图片展示适配器
     */
    abstract static class PhotoPagerAdapter extends PagerAdapter {

        /**
         * Kept as given; getCount reads the list's size on each call, so the list must not be
         * null.
         */
        public Context context;
        public List<Bitmap> bitmaps;


        public PhotoPagerAdapter(Context context, List<Bitmap> bitmaps) {
            this.context = context;
            this.bitmaps = bitmaps;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this position; the cast holds
            // because every page object is a ZoomImageView.
            container.removeView((ZoomImageView) object);
        }

        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its view, so an identity comparison matches them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is built fresh with the same centered layout and overflow pre-zoom as the
            // single-picture dialog.
            ZoomImageView zoomImageView = new ZoomImageView(context);
            androidx.appcompat.app.ActionBar.LayoutParams layoutParams = new androidx.appcompat.app.ActionBar.LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;
            zoomImageView.setLayoutParams(layoutParams);
            zoomImageView.setImageBitmap(bitmaps.get(position));

            int imageWidth = bitmaps.get(position).getWidth();
            int imageHeight = bitmaps.get(position).getHeight();

            int screenWidth = DensityUtil.getScreenWidth(context);
            int screenHeight = DensityUtil.getScreenHeight(context);
            if (imageWidth > screenWidth){
                float scale = (float) imageWidth / (float) screenWidth;
                zoomImageView.zoomTo(scale, 0, 0);
            }

            if (imageHeight > screenHeight){
                float scale = (float) imageHeight / (float) screenHeight;
                zoomImageView.zoomTo(scale, 0, 0);
            }

            // Taps go through PagerTapListener to this adapter's onPhotoTapped.
            zoomImageView.setOnPhotoTapListener(new PagerTapListener(this));
            // The view is added to the container and also returned as the page key, as
            // PagerAdapter requires.
            container.addView(zoomImageView);
            return zoomImageView;
        }

        /**
         * 图片被点击时调用
         */
        public abstract void onPhotoTapped();
    }
}

/*
 * Posted by ReplayHandler when a page change uses SDK rendering. It scales the page to the device
 * screen width, keeping the aspect ratio, and passes the new size to setDocLayoutParams on the
 * object from DWLiveFlexibleReplay.e. It then installs a DocWebViewClient on the object from j and
 * shows the object from f with the page as background. For .jpg page URLs it also loads a matching
 * index.html.
 */
package app.replay.flexible;

import android.view.View;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.util.DevicesUtil;
import com.bokecc.sdk.mobile.live.widget.DocWebViewClient;

public class PageInfoLayoutTask implements Runnable {

    public final ReplayHandler handler;
    public final PageInfo pageInfo;

    public PageInfoLayoutTask(ReplayHandler handler, PageInfo pageInfo) {
        this.handler = handler;
        this.pageInfo = pageInfo;
    }

    @Override
    public void run() {
        // 计算文档的初始尺寸
        int deviceScreenWidth = DevicesUtil.getDeviceScreenWidth(DWLiveFlexibleReplay.h(handler.replay));
        // The height is scaled by screenWidth / pageWidth in float, then truncated to int. A
        // 1000×750 page on a 1080-pixel screen becomes 810 high (750 × 1.08). The height must be
        // set before the width, because this factor reads the old width.
        pageInfo.setHeight((int) (pageInfo.getHeight() * ((float) deviceScreenWidth / pageInfo.getWidth())));
        pageInfo.setWidth(deviceScreenWidth);

        // 设置视频和文档的初始尺寸
        DWLiveFlexibleReplay.e(handler.replay).setDocLayoutParams(pageInfo.getWidth(), pageInfo.getHeight(),
                DWLiveFlexibleReplay.i(handler.replay), false);
        DWLiveFlexibleReplay.j(handler.replay).setWebViewClient(new DocWebViewClient(DWLiveFlexibleReplay.j(handler.replay)));
        DWLiveFlexibleReplay.f(handler.replay).setVisibility(View.VISIBLE);
        DWLiveFlexibleReplay.f(handler.replay).setBackgroundBitmap(pageInfo);
        // 图片链接时改为加载对应的 index.html
        if (pageInfo.getPageUrl() != null && pageInfo.getPageUrl().endsWith(".jpg")) {
            // replace swaps every ".jpg" in the string, not only the ending. For example, a URL
            // ending in /p/1.jpg becomes one ending in /p/1/index.html.
            String url = pageInfo.getPageUrl().replace(".jpg", "/index.html");
            DWLiveFlexibleReplay.j(handler.replay).loadUrl(url);
        }
        DWLiveFlexibleReplay.j(handler.replay).setVisibility(View.VISIBLE);
    }
}

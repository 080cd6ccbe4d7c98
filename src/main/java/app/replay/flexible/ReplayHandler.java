/*
 * Applies replay events chosen by msg.what. Code 1 calls drawPath(json, false) and code 11 calls
 * addDrawPath on the object from DWLiveFlexibleReplay.f. Code 12 calls showDrawPath(false), code 2
 * switches the document page and code 3 sends a page animation. ReplaySeekTask sends codes 2, 3
 * and 11 per due item and a final 12. Page changes and animations are not applied inline; they are
 * posted as runnables onto the objects from j or f. The no-argument Handler constructor binds this
 * handler to the Looper of the thread that creates it.
 */
package app.replay.flexible;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageChange;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayHandler extends Handler {

    public final DWLiveFlexibleReplay replay;

    public ReplayHandler(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // SDK 绘制
            case 1:
                // For this code, msg.obj must be a ReplayDrawData; any other type throws
                // ClassCastException.
                final ReplayDrawData drawData = (ReplayDrawData) msg.obj;
                try {
                    // A record whose data is not valid JSON is logged and skipped. The message is
                    // not retried.
                    JSONObject jsonObject = new JSONObject(drawData.getData());
                    DWLiveFlexibleReplay.f(replay).drawPath(jsonObject, false);
                } catch (JSONException e) {
                    Log.e("DWLiveFlexibleReplay", e.getLocalizedMessage());
                }
                break;
            // 文档或页面切换
            case 2:
                ReplayPageChange pageChange = (ReplayPageChange) msg.obj;
                PageInfo pageInfo = new PageInfo();
                pageInfo.setPageIndex(pageChange.getPageNum());
                pageInfo.setPageUrl(HttpUtil.getUrl(pageChange.getUrl(), DWLiveFlexibleReplay.g(replay)));
                pageInfo.setDocId(pageChange.getEncryptDocId());
                pageInfo.setUseSDk(pageChange.isUseSDK());
                pageInfo.setWidth(pageChange.getWidth());
                pageInfo.setHeight(pageChange.getHeight());
                // isUseSDk picks the render path. True posts PageInfoLayoutTask, which rescales
                // the page to the screen width. False passes the page's own width and height to
                // setDocLayoutParams with true as the last argument.
                if (pageInfo.isUseSDk()) {
                    // 切换到文档视图，并加载页面
                    DWLiveFlexibleReplay.j(replay).post(new PageInfoLayoutTask(this, pageInfo));
                } else {
                    // The visibility swap is posted, so it runs after this message is handled. The
                    // two calls below run immediately.
                    DWLiveFlexibleReplay.f(replay).post(new ReplayViewSwitchTask(this));
                    // 设置视频和文档的初始尺寸
                    DWLiveFlexibleReplay.f(replay).setBackgroundBitmap(pageInfo);
                    DWLiveFlexibleReplay.e(replay).setDocLayoutParams(pageInfo.getWidth(), pageInfo.getHeight(),
                            DWLiveFlexibleReplay.i(replay), true);
                }
                break;
            // 动画切换
            case 3:
                final ReplayPageAnimation pageAnimation = (ReplayPageAnimation) msg.obj;
                try {
                    // The keys docid, step and page make up the object that AnimationChangeTask
                    // passes to on_cc_live_dw_animation_change.
                    JSONObject animationJson = new JSONObject();
                    animationJson.put("docid", pageAnimation.getEncryptDocId());
                    animationJson.put("step", pageAnimation.getStep());
                    animationJson.put("page", pageAnimation.getPageNum());
                    DWLiveFlexibleReplay.j(replay).post(new AnimationChangeTask(this, animationJson));
                } catch (JSONException e) {
                    // If a put fails, nothing is posted for that animation step.
                    e.printStackTrace();
                }
                break;
            case 11:
                final ReplayDrawData replayDrawData = (ReplayDrawData) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(replayDrawData.getData());
                    DWLiveFlexibleReplay.f(replay).addDrawPath(jsonObject);
                } catch (JSONException e) {
                    Log.e("DWLiveFlexibleReplay", e.getLocalizedMessage());
                }
                break;
            case 12:
                // ReplaySeekTask sends this code after every due item, so the paths added through
                // code 11 are already in place when this runs.
                DWLiveFlexibleReplay.f(replay).showDrawPath(false);
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }
}

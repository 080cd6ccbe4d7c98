/*
 * Drives the course screen. Each public method shows a loading message, asks CourseModel for one
 * stream, subscribes a ResultCallback subclass wrapped in CallbackObserver, and registers it with
 * addSubscription. The callbacks reach view through their outer reference to close the message and
 * show the data.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.CourseListView;
import app.model.CourseModel;

public class CoursePresenter extends BasePresenter<CourseListView> {

    public CourseModel model;

    public CoursePresenter() {
        this.model = new CourseModel();
    }

    /**
     *  获取倒计时
     */
    public void getCountDown() {
        // The message is shown before subscribing so that a response arriving quickly cannot run
        // its dismissLoading before the message appears.
        view.showMessage("加载中...", false);
        addSubscription(model.getCountDown().subscribe(new CallbackObserver<>(new CountDownCallback(this))));
    }


    /**
     * 直播公开课公共接口（根据类型获得直播课程）
     *
     * @param recommisLevlID
     * @param pageSize
     */
    public void getFreeClassList(int recommisLevlID, int pageSize) {
        view.showMessage("加载中...", false);
        addSubscription(model.getFreeClassList(recommisLevlID, pageSize).subscribe(new CallbackObserver<>(new FreeClassCallback(this))));
    }

    /**
     * 获取轮播banner
     */

    public void getLunBo(int levlId) {
        view.showMessage("加载中...", false);
        addSubscription(model.getLunBo(levlId).subscribe(new CallbackObserver<>(new LunBoCallback(this))));
    }

    /**
     * 获取做题结果统计
     *
     * @param levlId
     * @param zuoTiType
     */
    public void getZuoTiTongJi(int levlId, int zuoTiType) {
        view.showMessage("加载中...", false);
        addSubscription(model.getZuoTiTongJi(levlId, zuoTiType).subscribe(new CallbackObserver<>(new PracticeStatsCallback(this))));
    }

    /**
     * 获取单词计划
     *
     * @param levlId
     */
    public void getWordsPlan(int levlId) {
        // Unlike the other methods, this message text has no trailing ellipsis.
        view.showMessage("加载中", false);
        addSubscription(model.getWordsPlan(levlId).subscribe(new CallbackObserver<>(new WordsPlanCallback(this))));
    }
}

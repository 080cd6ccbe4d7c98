/*
 * Declares five independent callbacks, each delivering one result type to the implementing view:
 * countdown, free class list, banners, words plan and exercise stats. The interface fixes no order
 * among them, and each may arrive on its own.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.CountDownResult;
import com.zalvetra.graduate.bean.result.FreeClassListBean;
import com.zalvetra.graduate.bean.result.LunBoBean;
import com.zalvetra.graduate.bean.result.WordsPlanResult;
import com.zalvetra.graduate.bean.result.ZuoTiTongJi;

public interface CourseListView extends app.base.BaseView {
    void showCountDown(CountDownResult countDownResult);

    void showFreeClassList(FreeClassListBean freeClassListBean);

    void showBanners(LunBoBean lunBoBeen);

    void showWordsPlan(WordsPlanResult wordsPlanResult);

    void showExerciseStats(ZuoTiTongJi zuoTiTongJi);
}

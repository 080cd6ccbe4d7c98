/*
 * Shows the word plan on CoursePresenter's view. On failure it still calls showWordsPlan with a
 * locally built result, so both paths hand the view a plan to render.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.WordsPlanResult;

import app.api.ResultCallback;

public class WordsPlanCallback extends ResultCallback<WordsPlanResult> {

    public final CoursePresenter outer;

    public WordsPlanCallback(CoursePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(String errorMsg) {
        outer.view.dismissLoading();

        // 失败时按未执行的计划显示
        WordsPlanResult.InfoBean info = new WordsPlanResult.InfoBean();
        info.setIsPerform(false);
        // The other fields of this result and its info keep whatever their no-argument
        // constructors set.
        WordsPlanResult fakeResult = new WordsPlanResult();
        fakeResult.setInfo(info);

        outer.view.showWordsPlan(fakeResult);
    }

    @Override
    public void onSuccess2(WordsPlanResult result) {
        outer.view.dismissLoading();
        outer.view.showWordsPlan(result);
    }
}

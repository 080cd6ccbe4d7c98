/*
 * Declares callbacks for a WordsBean and a BaseResult paired with an int position.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.WordsBean;

public interface WordsView extends app.base.BaseView {
    void showWords(WordsBean wordsBeen);

    void showResult(BaseResult baseResult, int position);
}

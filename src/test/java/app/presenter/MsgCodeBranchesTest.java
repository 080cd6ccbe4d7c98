/*
 * Feeds JSON replies straight into WrongQuestionCallback.onNext and LoginSubscriber.onSuccess2 and
 * records which view methods the presenters call. PaperView implements both view interfaces and
 * appends one label per call to the shared calls list. wrongQuestions and login clear that list,
 * attach a fresh presenter to a new PaperView, parse the JSON with Gson and return the recorded
 * calls; no network is involved.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.LoginResult;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.exam.view.LoginView;
import app.exam.view.TiKuPaperView;

/**
 * The reply codes: "001" shows the data, "002" the empty state, "100" the server's kicked-out text,
 * "103" an error dialog, anything else a plain error.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCodeBranchesTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * An inner class, so its methods can append to the enclosing test's calls list.
     */
    private class PaperView implements TiKuPaperView, LoginView {
        public void showPaperAnalysis(TiKuKaoShiBean bean) { calls.add("paper"); }
        public void showEmpty() { calls.add("empty"); }
        /**
         * The labels are what the assertions match, not what the method names say: showLoading is
         * logged as "collected" and hideLoading5 as "no questions".
         */
        public void showLoading() { calls.add("collected"); }
        public void hideLoading5() { calls.add("no questions"); }
        public void showMessage(String msg) { calls.add("message " + msg); }
        public void showLoginResult(LoginResult result) { calls.add("logged in"); }
        public void showError(String msg) { calls.add("dialog " + msg); }
        /**
         * Records nothing, so a call to the two-argument showMessage never shows up in calls.
         */
        public void showMessage(String msg, boolean cancelable) { }
        public void dismissLoading() { calls.add("dismiss"); }
        public void onError(String msg) { calls.add("error " + msg); }
    }

    private List<String> wrongQuestions(String json) {
        calls.clear();
        WrongExercisePresenter presenter = new WrongExercisePresenter();
        presenter.attachView(new PaperView());
        // onNext is called directly, so the presenter sees the parsed bean as if a request had
        // returned it.
        new WrongQuestionCallback(presenter).onNext(new Gson().fromJson(json, TiKuKaoShiBean.class));
        return calls;
    }

    private List<String> login(String json) {
        calls.clear();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new PaperView());
        new LoginSubscriber(presenter).onSuccess2(new Gson().fromJson(json, LoginResult.class));
        return calls;
    }

    @Test
    public void wrongQuestionRepliesByCode() {
        // Every branch first calls dismissLoading, then exactly one method chosen by MsgCode.
        assertEquals("[dismiss, paper]", wrongQuestions("{\"MsgCode\":\"001\"}").toString());
        assertEquals("[dismiss, empty]", wrongQuestions("{\"MsgCode\":\"002\"}").toString());
        // For code 100 the shown text comes from MsgContent.
        assertEquals("[dismiss, message 已在别处登录]",
                wrongQuestions("{\"MsgCode\":\"100\",\"MsgContent\":\"已在别处登录\"}").toString());
        assertEquals("[dismiss, error 出错]", wrongQuestions("{\"MsgCode\":\"105\",\"MsgContent\":\"出错\"}").toString());
    }

    @Test
    public void loginRepliesByCode() {
        assertEquals("[dismiss, logged in]", login("{\"MsgCode\":\"001\"}").toString());
        // Login replies take their error text from ErrMsg rather than MsgContent.
        assertEquals("[dismiss, dialog 密码错误]", login("{\"MsgCode\":\"103\",\"ErrMsg\":\"密码错误\"}").toString());
        assertEquals("[dismiss, error 未知]", login("{\"MsgCode\":\"999\",\"ErrMsg\":\"未知\"}").toString());
    }
}

/*
 * Drives the words screen through WordsApi: loading word segments or pages, deleting a word and
 * committing words. Each call shows a message on WordsView and subscribes a ResultCallback in
 * CallbackObserver that dismisses it.
 */
package app.presenter;

import com.zalvetra.graduate.bean.request.CommitWordsBean;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.WordsView;
import app.model.WordsApi;

public class WordsPresenter extends BasePresenter<WordsView> {
    public WordsApi model = new WordsApi();

    // only bookId and start are passed on to the request
    public void loadWordSegment(int bookId, int type, int start,int size) {
        view.showMessage("加载中...", false);
        addSubscription(model.getWordsByType(bookId, start).subscribe(new CallbackObserver(new WordsQuerySubscriber(this))));
    }

    /**
     * Deletion is sent as submitWordsProgress with stat; position is not sent and only goes to
     * WordDeleteSubscriber for the view.
     */
    public void deleteWord(int bookId, int wordId, int stat, int position) {
        view.showMessage("加载中...", false);
        addSubscription(model.submitWordsProgress(bookId, wordId, stat).subscribe(new CallbackObserver(new WordDeleteSubscriber(this, position))));
    }

    public void loadWordsList(int bookId, int page) {
        view.showMessage("加载中...", false);
        addSubscription(model.getWords(bookId, page).subscribe(new CallbackObserver(new WordsListSubscriber(this))));
    }

    /**
     * CommitWordsSubscriber only dismisses loading, so the view receives no commit result.
     */
    public void commitWords(CommitWordsBean commitWordsBean) {
        view.showMessage("加载中...", false);
        addSubscription(model.commitWords(commitWordsBean).subscribe(new CallbackObserver(new CommitWordsSubscriber(this))));
    }
}

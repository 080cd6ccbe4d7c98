/*
 * Word-list calls on the main service: load words for a study table, load words by classification,
 * record a word's study status and commit a batch.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.request.CommitWordsBean;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.WordsBean;

import rx.Observable;

public class WordsApi {
  public Observable<WordsBean> getWords(int studyTableId, int subjectID) {
    // The fixed 17 is appended after the two IDs.
    return ApiClient.getInstance()
        .getApiService()
        .getLexicon(studyTableId, subjectID, 17)
        .compose(ObservableTransformers.schedulerTransformer());
  }

  /**
   * The fixed 20 goes between the classification and the caller's page position.
   */
  public Observable<WordsBean> getWordsByType(int classificationID, int for_SelectedPosition) {
    return ApiClient.getInstance()
        .getApiService()
        .getLexiconCollect(classificationID,20,for_SelectedPosition)
        .compose(ObservableTransformers.schedulerTransformer());
  }

  /**
   * Sends the word's status for this study table to collectLexicon.
   */
  public Observable<BaseResult> submitWordsProgress(int studyTableId, int wordId, int WordStudyStatus) {
    return ApiClient.getInstance()
        .getApiService()
        .collectLexicon(studyTableId, wordId, WordStudyStatus)
        .compose(ObservableTransformers.schedulerTransformer());
  }

  /**
   * The CommitWordsBean is posted as given.
   */
  public Observable<BaseResult> commitWords(CommitWordsBean commitWordsBean) {
    return ApiClient.getInstance()
        .getApiService()
        .commitWords(commitWordsBean)
        .compose(ObservableTransformers.schedulerTransformer());
  }
}

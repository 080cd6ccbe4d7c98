// Stand-in for the CC live SDK (com.bokecc), plain: the live room's event listener; every event is optional.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;

import org.json.JSONObject;

public interface DWLiveListener {

    default void onException(DWLiveException exception) {}

    default void onLivePlayedTime(int playedTime) {}

    default void onLivePlayedTimeException(Exception exception) {}

    default void onPublicChatMessage(ChatMessage message) {}

    default void onSilenceUserChatMessage(ChatMessage message) {}

    default void onPrivateChat(PrivateChatInfo info) {}

    default void onPrivateChatSelf(PrivateChatInfo info) {}

    default void onChatMessageStatus(String status) {}

    default void onCustomMessage(String message) {}

    default void onBanChat(int mode) {}

    default void onUnBanChat(int mode) {}

    default void onBanStream(String reason) {}

    default void onUnbanStream() {}

    default void onBroadcastMsg(String message) {}

    default void onInformation(String message) {}

    default void onNotification(String message) {}

    default void onKickOut(int type) {}

    default void onSwitchSource(String source) {}

    default void onSwitchVideoDoc(boolean videoMain) {}

    default void onUserCountMessage(int count) {}

    default void onPageChange(String docId, String docName, int width, int height, int pageNum, int pageSize) {}

    default void onQuestion(Question question) {}

    default void onPublishQuestion(String questionId) {}

    default void onAnswer(Answer answer) {}

    default void onRollCall(int duration) {}

    default void onStartLottery(String lotteryId) {}

    default void onLotteryResult(boolean isWin, String lotteryCode, String lotteryId, String winnerName) {}

    default void onStopLottery(String lotteryId) {}

    default void onPrizeSend(int type, String viewerId, String viewerName) {}

    default void onVoteStart(int voteCount, int voteType) {}

    default void onVoteStop() {}

    default void onVoteResult(JSONObject result) {}

    default void onQuestionnairePublish(QuestionnaireInfo info) {}

    default void onQuestionnaireStop(String questionnaireId) {}

    default void onQuestionnaireStatis(QuestionnaireStatisInfo info) {}

    default void onExeternalQuestionnairePublish(String title, String externalUrl) {}

    default void onPracticePublish(PracticeInfo info) {}

    default void onPracticeSubmitResult(PracticeSubmitResultInfo info) {}

    default void onPracticStatis(PracticeStatisInfo info) {}

    default void onPracticRanking(PracticeRankInfo info) {}

    default void onPracticeStop(String practiceId) {}

    default void onPracticeClose(String practiceId) {}
}

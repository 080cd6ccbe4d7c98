// Stand-in for the Gensee live SDK (com.gensee): events of the live room a Player joined.
package com.gensee.player;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.routine.UserInfo;

import java.util.List;

public interface OnPlayListener {
    void onJoin(int result);

    void onErr(int errCode);

    void onLeave(int reason);

    void onReconnecting();

    void onInvite(int type, boolean isOpen);

    void onRollcall(int timeout);

    void onLottery(int cmd, String info);

    void onLiveInfo(LiveInfo liveInfo);

    void onPublish(boolean isPlaying);

    void onVideoBegin();

    void onVideoEnd();

    void onVideoSize(int width, int height, boolean isAs);

    void onVideoDataNotify();

    void onAudioLevel(int level);

    void onCaching(boolean isCaching);

    void onGetUserInfo(UserInfo[] users);

    void onUserJoin(UserInfo user);

    void onUserLeave(UserInfo user);

    void onUserUpdate(UserInfo user);

    void onRosterTotal(int total);

    void onPublicMsg(BroadCastMsg msg);

    void onSubject(String subject);

    void onLiveText(String language, String text);

    void onFileShare(int cmd, String fileName, String fileUrl);

    void onFileShareDl(int ret, String fileUrl, String fileSavePath);

    void onDocSwitch(int docType, String docName);

    void onPageSize(int pos, int width, int height);

    void onScreenStatus(boolean isAs);

    void onModuleFocus(int focus);

    void onIdcList(List<PingEntity> list);

    void onRewordEnable(boolean enable, boolean fromCache);

    void onRedBagTip(RewardResult result);

    void onGotoPay(PayInfo info);

    void onThirdVote(String url);

    void onMicNotify(int notify);

    void onCameraNotify(int notify);
}

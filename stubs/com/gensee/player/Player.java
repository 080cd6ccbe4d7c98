// Stand-in for the Gensee live SDK (com.gensee): the live room client; there is no Gensee server to reach, so joining fails and room requests report failure.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;

public class Player {
    /** The onJoin result for a server that could not be reached. */
    public static final int JOIN_CONNECT_FAILED = 10;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void setGSVideoView(GSVideoView view) {
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setLocalVideoView(LocalTextureVideoView view) {
    }

    public void setOnChatListener(OnChatListener listener) {
    }

    public void join(Context context, InitParam param, OnPlayListener listener) {
        mHandler.post(() -> listener.onJoin(JOIN_CONNECT_FAILED));
    }

    public void leave() {
    }

    public void release(Context context) {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void audioSet(boolean mute) {
    }

    public void videoSet(boolean mute) {
    }

    public void chatToPublic(ChatMsg msg, OnTaskRet ret) {
        notJoined(ret);
    }

    public void rollCallAck(boolean signed, OnTaskRet ret) {
        notJoined(ret);
    }

    public void inviteAck(int type, boolean accept, OnTaskRet ret) {
        notJoined(ret);
    }

    public void openCamera(Context context, boolean open, OnTaskRet ret) {
        notJoined(ret);
    }

    public void openMic(Context context, boolean open, OnTaskRet ret) {
        notJoined(ret);
    }

    public void handUp(boolean up, OnTaskRet ret) {
        notJoined(ret);
    }

    /** This client in the room; with no room joined it has no id (0). */
    public UserInfo getSelfInfo() {
        return new UserInfo();
    }

    private void notJoined(OnTaskRet ret) {
        if (ret != null) {
            mHandler.post(() -> ret.onTaskRet(false, 0, "not in a live room"));
        }
    }
}

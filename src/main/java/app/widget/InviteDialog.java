/*
 * Shows a call-invite dialog whose text and background depend on the call type, and forwards
 * button taps and the back key to an InviteCallback. The constructor builds the whole view.
 * showCallingState later swaps the accept and reject buttons for minimize and hang-up and sets
 * inCall, which decides what back does. The callback is read on every click and back press, so
 * setCallback must run before the dialog can get input.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.graduate.R;

public  class InviteDialog extends Dialog implements View.OnClickListener {


    public Context mContext;

    public InviteCallback callback;

    public ImageView btn_minimize,iv_bg;

    public TextView btn_hangup, btn_reject, btn_accept,tv_des;

    /**
     * Call type given to the constructor and compared against the constants below; any value other
     * than 1 or 2 is treated as the combined audio and video case.
     */
    public int mType;
    public int INVITE_AUIDO = 1;
    public int INVITE_VIDEO = 2;
    public int INVITE_MUTI = 3;

    /**
     * Set by showCallingState and never cleared here; while it is true, back means minimize
     * instead of reject.
     */
    public boolean inCall = false;

    public InviteDialog(@NonNull Context context, int type) {
        super(context, R.style.Dialog);
        mContext = context;
        mType = type;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite, null);
        btn_minimize = (ImageView) view.findViewById(R.id.btn_minimize);
        btn_hangup = (TextView) view.findViewById(R.id.btn_hangup);
        btn_reject = (TextView) view.findViewById(R.id.btn_reject);
        btn_accept = (TextView) view.findViewById(R.id.btn_accept);
        tv_des = (TextView) view.findViewById(R.id.tv_des);
        iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
        String des;
        // Each branch fills the live_invite_details format with a word naming the call kind
        // (voice, video, or audio and video) and picks the background; type 3 shares the video
        // image.
        if(mType==INVITE_AUIDO){
            des = mContext.getString(R.string.live_invite_details,"语音");
            iv_bg.setImageResource(R.drawable.icon_live_voice);
        } else if(mType==INVITE_VIDEO){
            des = mContext.getString(R.string.live_invite_details,"视频");
            iv_bg.setImageResource(R.drawable.icon_live_video);
        } else {
            des = mContext.getString(R.string.live_invite_details,"音视频");
            iv_bg.setImageResource(R.drawable.icon_live_video);
        }

        tv_des.setText(des);

        btn_hangup.setOnClickListener(this);
        btn_accept.setOnClickListener(this);
        btn_minimize.setOnClickListener(this);
        btn_reject.setOnClickListener(this);

        // Outside touches must not close the dialog, since closing is left to the callback.
        setCanceledOnTouchOutside(false);

        setContentView(view);
    }

    /**
     * Switches to the in-call layout: only minimize and hang-up stay visible, the text becomes "in
     * call", and the background is reloaded through Glide, center-cropped and cached on disk.
     */
    public void showCallingState(){
        inCall = true;
        btn_minimize.setVisibility(View.VISIBLE);
        btn_hangup.setVisibility(View.VISIBLE);

        btn_accept.setVisibility(View.GONE);
        btn_reject.setVisibility(View.GONE);
        tv_des.setText("通话中");
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(R.drawable.icon_live_voice_ing)
                .apply(requestOptions)
                .into(iv_bg);
    }

    public void setCallback(InviteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBackPressed() {
        // Back never dismisses the dialog itself; it is routed to the callback like the matching
        // button.
        if (inCall) {
            callback.onMinimize();
        } else {
            callback.onReject();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_minimize:    //最小化

                callback.onMinimize();
                break;
            // Rejecting an invite and hanging up an active call both end in onReject.
            case R.id.btn_reject:    //拒绝
            case R.id.btn_hangup:    //挂断
                callback.onReject();

                break;
            case R.id.btn_accept:    //接受通话
                callback.onAccept();
                break;
        }
    }

    public interface InviteCallback {
        void onMinimize();//最小化

        void onReject();//拒绝通话

        void onAccept();//接受通话
    }
}

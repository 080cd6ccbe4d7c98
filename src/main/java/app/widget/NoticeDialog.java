/*
 * Shows one notice's title and body in a fixed-width, centered dialog. The OK button opens the
 * full notice in an in-app web page and closes the dialog; the close icon only closes it. All
 * content comes from the InfoBean passed to the constructor, which must not be null because
 * initView reads it at once.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.bean.result.NoticeBean;

import app.api.ServerConfig;
import app.util.DensityUtil;

public class NoticeDialog extends Dialog implements View.OnClickListener {



    public final NoticeBean.InfoBean noticeInfo;
    public Context mContext;
    public TextView tv_title;

    public TextView tv_message;

    public Button btn_ok;

    public View iv_close;

    public NoticeDialog(@NonNull Context context, NoticeBean.InfoBean info) {
        super(context, R.style.Dialog);
        mContext = context;
        noticeInfo = info;
        initView();
    }

    private void initView() {
        // Outside taps are ignored, but the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice, null);
        addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(view);

        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        btn_ok = (Button) view.findViewById(R.id.btn_ok);
        iv_close = view.findViewById(R.id.iv_close);

        btn_ok.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        tv_title.setText(noticeInfo.getNoticeTitle());
        tv_message.setText(noticeInfo.getContent());


        // Width is set to 263 dp converted to pixels and the window is centered; height is left to
        // the layout.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = DensityUtil.dip2px(mContext,263);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // The page URL joins the mobile host, the message page path and the notice id; for
                // example, id 42 gives mobileHost + "/bk/msg.html?id=42&source=1".
                String webviewUrl = ServerConfig.mobileHost + "/bk/msg.html?id=" + noticeInfo.getNoticeId() + "&source=1";
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("webview_url",webviewUrl);
                mContext.startActivity(intent);
                // Dismissing after startActivity means the notice is gone when the user comes back
                // from the page.
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
        }
    }

}

/*
 * Popup that shows the lottery drawing state on the lottery_layout content. initPopup looks up the
 * child views and wires the close button, so it must run before showLoading, which uses those
 * views. Show and dismiss animations come from AnimUtils.
 */
package e.c.a.a.c.lottery.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import app.ui.popup.BasePopup;
import app.live.core.util.AnimUtils;

/**
 * 摇号弹窗
 */
public class LotteryDrawDialog extends BasePopup {

    private LinearLayout loseLayout;
    private LinearLayout winLayout;
    private TextView navTipsText;
    private ImageView closeButton;
    private TextView winnerNameText;
    private TextView codeText;
    private ImageView loadingIcon;

    public LotteryDrawDialog(Context context) {
        super(context);

    }

    @Override
    public Animation createShowAnimation() {
        return AnimUtils.showAnimation();
    }

    @Override
    public Animation createDismissAnimation() {
        return AnimUtils.dismissAnimation();
    }

    @Override
    public void initPopup() {
        navTipsText = (TextView) findViewById(R.id.lottery_nav_tips);

        closeButton = (ImageView) findViewById(R.id.lottery_close);
        // The close button only dismisses this dialog; it does not change the manager's sticky
        // state or timer.
        closeButton.setOnClickListener(new DrawCloseListener(this));

        loadingIcon = (ImageView) findViewById(R.id.iv_lottery_loading);
        // Plays the loading GIF through Glide, showing a tenth-size thumbnail first while the full
        // image loads.
        com.bumptech.glide.Glide.with(mContext)
                .asGif()
                .load(R.drawable.lottery_loading_gif)
                .thumbnail(0.1f)
                .into(loadingIcon);

        winLayout = (LinearLayout) findViewById(R.id.ll_lottery_win);
        codeText = (TextView) findViewById(R.id.lottery_code);

        loseLayout = (LinearLayout) findViewById(R.id.ll_lottery_lose);
        winnerNameText = (TextView) findViewById(R.id.lottery_winnner_name);
    }

    public void showLoading() {
        // This hides the loading icon too, so the next line turns it back on; the win and lose
        // layouts stay hidden.
        hideResultViews();
        loadingIcon.setVisibility(View.VISIBLE);
        navTipsText.setText("正在抽奖");
    }

    /**
     * Puts the popup in a neutral state with no icon and no result layout visible.
     */
    private void hideResultViews() {
        loadingIcon.setVisibility(View.GONE);
        winLayout.setVisibility(View.GONE);
        loseLayout.setVisibility(View.GONE);
    }


    @Override
    public int getContentView() {
        return R.layout.lottery_layout;
    }
}

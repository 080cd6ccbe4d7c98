/*
 * Popup over the lottery layout that shows a win or a lose result. initPopup looks up the views,
 * wires the close button to a dismiss listener and hides the loading image. setResult then
 * switches the title tip and which of the two sections is visible. setResult uses the fields that
 * initPopup fills, so it must run after it.
 */
package e.c.a.a.c.lottery.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import app.live.core.util.AnimUtils;
import app.ui.popup.BasePopup;

/**
 * 摇号结果弹窗: the win part (with the attached message) or the lose part (with the winner's name)
 * of the lottery layout.
 */
public class LotteryResultDialog extends BasePopup {

    private TextView navTipsText;
    private LinearLayout winLayout;
    private LinearLayout loseLayout;
    private TextView codeText;
    private TextView winnerNameText;

    public LotteryResultDialog(Context context) {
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
        ImageView closeButton = (ImageView) findViewById(R.id.lottery_close);
        closeButton.setOnClickListener(new ResultDismissListener(this));
        ((ImageView) findViewById(R.id.iv_lottery_loading)).setVisibility(View.GONE);
        winLayout = (LinearLayout) findViewById(R.id.ll_lottery_win);
        codeText = (TextView) findViewById(R.id.lottery_code);
        loseLayout = (LinearLayout) findViewById(R.id.ll_lottery_lose);
        winnerNameText = (TextView) findViewById(R.id.lottery_winnner_name);
    }

    /**
     * Both texts are always set, whatever isWin is; only the visibility of their sections decides
     * which one the user sees, so the unused value just lands in a hidden view.
     */
    public void setResult(boolean isWin, String winnerName, String attachedMsg) {
        navTipsText.setText(isWin ? "恭喜您中奖了" : "很遗憾，您没有中奖");
        winLayout.setVisibility(isWin ? View.VISIBLE : View.GONE);
        loseLayout.setVisibility(isWin ? View.GONE : View.VISIBLE);
        codeText.setText(attachedMsg);
        winnerNameText.setText(winnerName);
    }

    @Override
    public int getContentView() {
        return R.layout.lottery_layout;
    }
}

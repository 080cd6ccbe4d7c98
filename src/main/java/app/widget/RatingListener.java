/*
 * Reacts to rating changes in FeedBackPopupWindow. Any positive rating makes the commit text
 * clickable and recolours it, and whole-star ratings from 1 to 5 set a matching satisfaction
 * label.
 */
package app.widget;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;
import com.zalvetra.graduate.customView.RatingBar;

public class RatingListener implements RatingBar.RatingChangeListener{
    private final FeedBackPopupWindow popup;

    public RatingListener(FeedBackPopupWindow popup){
        this.popup=popup;
    }
    @Override
    public void onRatingChanged(float Rating) {
        if (Rating > 0) {
            popup.tvCommit.setClickable(true);
            popup.tvCommit.setTextColor(FeedBackPopupWindow.getHostContext(popup).getResources().getColor(R.color.tg_color1));
        }
        // Only the exact values 1 to 5 change the label. A rating such as 2.5 or 0 leaves the
        // previous text, and a drop back to 0 does not make commit unclickable again.
        if (Rating == 1) {
            popup.tvEvaluate.setText("非常不满意");
        } else if (Rating == 2) {
            popup.tvEvaluate.setText("不满意");
        } else if (Rating == 3) {
            popup.tvEvaluate.setText("一般");
        } else if (Rating == 4) {
            popup.tvEvaluate.setText("比较满意");
        } else if (Rating == 5) {
            popup.tvEvaluate.setText("非常满意");
        }
    }

}

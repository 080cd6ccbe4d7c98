/*
 * Handles a tap on one star image inside a RatingBar and sets the new rating from the tapped index
 * and the current rating. When the bar's mode allows it, repeated taps on the last lit star toggle
 * it between half and full.
 */
package app.widget;

import android.view.View;
import android.widget.ImageView;

import com.zalvetra.graduate.customView.RatingBar;

import java.math.BigDecimal;

public class StarClickListener implements View.OnClickListener {

    public final RatingBar ratingBar;
    public final ImageView star;

    public StarClickListener(RatingBar ratingBar, ImageView star) {
        this.ratingBar = ratingBar;
        this.star = star;
    }

    @Override
    public void onClick(View v) {
        if (RatingBar.isClickEnabled(ratingBar)) {

            // 首先判断当前星星数目与所点击星星索引的位置，
            // 以便添加相应的星星数目



            //选中的整颗星数目
            double starCount = RatingBar.getStarCount(ratingBar);
            // selectInteger ends as the index of the last lit star: 3.0 gives 2, 2.5 gives 2, and
            // 0 gives -1, so a tap on the first star counts as a higher index.
            int selectInteger = (int) starCount;
            // The float goes through its decimal string so the fraction is exact; for example, 2.5
            // minus 2 gives 0.5.
            double selectDecimal = new BigDecimal(Float.toString(RatingBar.getStarCount(ratingBar)))
                    .subtract(new BigDecimal(Integer.toString(selectInteger)))
                    .doubleValue();
            if(selectDecimal==0){
                selectInteger=selectInteger-1;
            }
            // 当前位置>已选择位置
            if (ratingBar.indexOfChild(v) > selectInteger) {
                ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
            }

            // 当前位置 = 已选择位置
            else if (ratingBar.indexOfChild(v) == selectInteger) {

                //设置点击后不改变，则停止
                if (RatingBar.getStarMode(ratingBar) == RatingBar.StarMode.Full) {
                    return;
                }

                //否则最后一颗星则变成半颗，再次点击則满颗星

                if (star
                        .getDrawable()
                        .getCurrent()
                        .getConstantState()
                        .equals(RatingBar.getStarHalfDrawable(ratingBar).getConstantState())) {
                    ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
                } else {
                    ratingBar.setStar(ratingBar.indexOfChild(v) + 0.5f);
                }
            }

            // 当前位置<已选择位置
            else {
                // A tap below the last lit star lowers the rating; for example, rating 4 and a tap
                // on index 1 give 2.
                ratingBar.setStar(ratingBar.indexOfChild(v) + 1.0f);
            }
        }
    }

}

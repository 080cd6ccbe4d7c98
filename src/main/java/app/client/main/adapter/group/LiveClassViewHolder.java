/*
 * Holds the views of one live-class row and fills them from a LiveListsBean in bindData. Title,
 * time and teacher name are copied straight across, and the follower count appears only when
 * showFollowers was set at construction. The teacher avatar is loaded as a circle through Glide
 * with a default icon, and the status code picks the right-hand label, colour and icon. Status 1
 * shows an animated GIF, 3 a playback icon, and every other value the upcoming state.
 */
package app.client.main.adapter.group;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.LiveClassResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.DensityUtil;

public class LiveClassViewHolder extends RecyclerView.ViewHolder {
    public final TextView tv_title;
    public final TextView tv_time;
    public final TextView tv_right;
    public final TextView tv_followers;
    public final TextView tv_teacher_name;
    public final ImageView iv_right;
    public final ImageView iv_teacher_head;
    /**
     * Set by the constructor; decides on each bind whether tv_followers is shown or hidden.
     */
    public boolean showFollowers;

    public LiveClassViewHolder(View itemView, boolean showFollowers) {
        super(itemView);
        this.showFollowers = showFollowers;
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_right = itemView.findViewById(R.id.tv_right);
        tv_followers = itemView.findViewById(R.id.tv_followers);
        tv_teacher_name = itemView.findViewById(R.id.tv_teacher_name);
        iv_right = itemView.findViewById(R.id.iv_right);
        iv_teacher_head = itemView.findViewById(R.id.iv_teacher_head);
    }

    public void bindData(LiveClassResult.InfoBean.LiveListsBean result) {
        tv_title.setText(result.getLiveName());
        tv_time.setText(result.getLiveTime());
        tv_teacher_name.setText(result.getTeacherName());
        // Visibility is set explicitly in both branches rather than relying on the layout's
        // default.
        if (showFollowers) {
            tv_followers.setVisibility(View.VISIBLE);
            // Example: a getPerson() of 12 shows "12人关注".
            tv_followers.setText(result.getPerson() + "人关注");
        } else {
            tv_followers.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(result.getBigImagePath())) {
            // Clearing any pending Glide request first stops an earlier load from replacing the
            // default icon when it finishes.
            Glide.with(iv_teacher_head).clear(iv_teacher_head);
            iv_teacher_head.setImageResource(R.drawable.icon_tearcher_default);
        } else {

            Object tag = iv_teacher_head.getTag();
            // The path is compared with the view's plain getTag() value before a new load is
            // started.
            if (!result.getBigImagePath().equals(tag)) {
                // Placeholder and error both use the default teacher icon, and circleCrop applied
                // after fitCenter gives a round avatar.
                RequestOptions RequestOptions = new RequestOptions();
                RequestOptions.error(R.drawable.icon_tearcher_default);
                RequestOptions.placeholder(R.drawable.icon_tearcher_default);
                RequestOptions.fitCenter();
                RequestOptions.circleCrop();
                iv_teacher_head.setTag(R.id.indexTag, null);
                Glide.with(iv_teacher_head).load(result.getBigImagePath()).apply(RequestOptions).into(iv_teacher_head);
                iv_teacher_head.setTag(R.id.indexTag, result.getBigImagePath());
            }
        }

        // Example: a status of 2 matches no case and falls to default, which shows the upcoming
        // label and icon.
        switch (result.getStatue()) {
            case 1://直播中
                tv_right.setText("直播中");
                tv_right.setTextColor(tv_right.getResources().getColor(R.color.tg_color1));
                // The GIF is forced to a square of 24dp on each side, converted to pixels through
                // DensityUtil.dip2px.
                RequestOptions option = new RequestOptions()
                        .override(DensityUtil.dip2px(DensityUtil.getContext(), 24.0F), DensityUtil.dip2px(DensityUtil.getContext(), 24.0F));

                Glide.with(iv_right).asGif().apply(option).load(R.drawable.living).into(iv_right);
                break;
            default://待直播
                tv_right.setText("待直播");
                iv_right.setImageResource(R.drawable.yuyue_hui);
                tv_right.setTextColor(tv_right.getResources().getColor(R.color.tg_color11));
                break;
            case 3://回放
                tv_right.setText("回放");
                // This runs after tv_time was set above, so it replaces the time with the playback
                // prompt only when the live time is empty.
                if (TextUtils.isEmpty(result.getLiveTime())) {
                    tv_time.setText("查看回放");
                }
                iv_right.setImageResource(R.drawable.playback);
                tv_right.setTextColor(tv_right.getResources().getColor(R.color.tg_color11));
                break;
        }
    }
}

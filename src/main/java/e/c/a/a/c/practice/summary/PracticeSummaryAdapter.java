/*
 * Feeds one question's per-option answer statistics to a RecyclerView. Each row shows a letter
 * label, a bar whose length is the option's count relative to maxCount, and a two-tone text with
 * the head count and percentage. Correct options use rightBar and other options use wrongBar. Only
 * setOptions refreshes the list, so setMaxCount should be called before it.
 */
package e.c.a.a.c.practice.summary;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;

import com.zalvetra.graduate.R;

import java.util.ArrayList;

/**
 * 答卷统计列表适配器
 */
public class PracticeSummaryAdapter extends RecyclerView.Adapter<PracticeSummaryAdapter
        .OptionViewHolder> {


    private Context mContext;

    private LayoutInflater inflater;

    /**
     * Maps option.getIndex() to its label, so the index must be in the range 0 to 5.
     */
    private String orders[] = {"A：", "B：", "C：", "D：", "E：", "F："};
    /**
     * 单个卷的选项统计信息
     */
    private ArrayList<PracticeStatisInfo.OptionStatis> options = new ArrayList<>();
    /**
     * 所有选项中，人数最多的选项的选择人数
     */
    private int maxCount;

    public PracticeSummaryAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.practice_summary_single, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, final int position) {
        PracticeStatisInfo.OptionStatis option = options.get(position);
        // Both bars get the same scale: with maxCount 20, a count of 5 fills a quarter of the bar.
        holder.wrongBar.setMax(maxCount);
        holder.rightBar.setMax(maxCount);
        // Both visibilities are set on every bind because recycled holders may still show the
        // other bar from an earlier row.
        if (option.isCorrect()) {
            holder.wrongBar.setVisibility(View.GONE);
            holder.rightBar.setVisibility(View.VISIBLE);
            holder.rightBar.setProgress(option.getCount());
        } else {
            holder.wrongBar.setVisibility(View.VISIBLE);
            holder.rightBar.setVisibility(View.GONE);
            holder.wrongBar.setProgress(option.getCount());
        }
        holder.orderText.setText(orders[option.getIndex()]);

        // For a count of 12 this is "12人 ", so the first span covers characters 0 to 4 and the
        // second runs from 4 to the end.
        String peopleCount = option.getCount() + "人 ";
        String rateIndex = "(" + option.getPercent() + ")";
        String final_content = peopleCount + rateIndex;
        SpannableString spanText = new SpannableString(final_content);
        // The head count is drawn in the lighter grey and the bracketed percentage in the darker
        // grey.
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0,
                peopleCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                peopleCount.length(),
                final_content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.countText.setText(spanText);
    }

    @Override
    public int getItemCount() {
        // setOptions can store null, and the list then shows no rows.
        return options == null ? 0 : options.size();
    }

    public void setOptions(ArrayList<PracticeStatisInfo.OptionStatis> options) {
        this.options = options;
        // Redraws every row. maxCount is not part of this refresh, so a later setMaxCount needs
        // another setOptions or a manual notify.
        this.notifyDataSetChanged();
    }

    public void setMaxCount(int mostPeopleCount) {
        maxCount = mostPeopleCount;
    }

    /**
     * Looks up the row's four views once at creation, so binding does not search the view tree
     * again.
     */
    final class OptionViewHolder extends RecyclerView.ViewHolder {
        private TextView orderText;
        private ProgressBar rightBar;
        private ProgressBar wrongBar;
        private TextView countText;

        public OptionViewHolder(View itemView) {
            super(itemView);
            orderText = (TextView) itemView.findViewById(R.id.qs_summary_order);
            rightBar = (ProgressBar) itemView.findViewById(R.id.right_summary_progressBar);
            wrongBar = (ProgressBar) itemView.findViewById(R.id.wrong_summary_progressBar);
            countText = (TextView) itemView.findViewById(R.id.qs_summary_count);
        }
    }
}

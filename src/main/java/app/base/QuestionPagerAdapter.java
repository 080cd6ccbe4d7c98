/*
 * PagerAdapter that inflates a fresh view for every page from one layout and lets the subclass
 * fill it through fillItemView; nothing is recycled, and destroyItem only removes the view. The
 * page view is its own key in isViewFromObject. ItemHolder lets subclasses keep the views they
 * find in the page's tag through bindViewHolder, and bindQuestionItem and loadImage share the stem
 * and picture handling, through Glide.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import java.util.List;

/**
 * One question per page: each page inflates the layout given at construction and is filled by
 * fillItemView.
 */
public abstract class QuestionPagerAdapter<T> extends PagerAdapter {
    public Context context;
    /**
     * May be null, which getCount treats as zero pages; updateData swaps the reference, it does
     * not copy the list.
     */
    public List<T> dataList;
    public int layoutRes;

    /**
     * The views of one question page; each adapter fills the ones its layout has.
     */
    public static class ItemHolder {
        public AutoSplitTextView tv_question_content;
        public ImageView iv_image;
        public View ivExtra;
        public RecyclerView rlv_kaoshi_options;
        public RelativeLayout rl_new_jiexi;
        public RecyclerView rlv_jiexi;
        public ViewPager vp_sub_question;
        public TextView tvTitle;
        public TextView tv_right_answer1;
        public TextView tv_my_answer1;
        public TextView tv_time_use1;
        public TextView tv_orrect_rate1;
    }

    public QuestionPagerAdapter(Context context, List<T> dataList, int layoutRes) {
        this.context = context;
        this.dataList = dataList;
        this.layoutRes = layoutRes;
    }

    public abstract void fillItemView(View view, int position);

    public void updateData(List<T> dataList) {
        this.dataList = dataList;
        // PagerAdapter's default getItemPosition keeps existing pages in place, so built pages
        // keep their old content until recreated; the page count does update.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, then added explicitly below, because the pager expects
        // instantiateItem to add the page itself.
        View view = LayoutInflater.from(context).inflate(layoutRes, container, false);
        fillItemView(view, position);
        container.addView(view);
        // The returned view is the key that destroyItem and isViewFromObject receive.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void bindViewHolder(View view, ItemHolder holder) {
        view.setTag(holder);
    }

    /**
     * Shows the stem with its type label, and its image when there is one.
     */
    public void bindQuestionItem(AutoSplitTextView questionText, ImageView questionImage, int questionType, String question, String imageUrl) {
        questionText.setText(question);
        questionText.setquestionType(questionType);
        // A null URL leaves the image view as the layout declares it.
        if (imageUrl != null) {
            loadImage(imageUrl, questionImage);
        }
    }

    public void loadImage(String url, ImageView imageView) {
        // Shown before the load finishes, so the space appears at once and fills in later; unlike
        // QuestionImageTarget, no page check happens.
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(imageView);
    }
}

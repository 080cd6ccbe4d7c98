/*
 * Pages through a day's word list, one inflated page per word showing progress, the word, a
 * collect button and its paraphrases in a nested RecyclerView. Each page view is also the key that
 * ViewPager tracks for that page. Collecting goes through CollectClickListener, and the abstract
 * onCollectToggle leaves to each subclass what a toggle does. notifyDataSetChanged and
 * getItemPosition work together so that a refresh rebuilds pages already on screen.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.WordsBean;

import java.util.List;

public abstract class WordPagerAdapter extends PagerAdapter{
    public List<WordsBean.InfoBean> list;
    public Context context;
    public int invalidateCount = 0;//数据刷新的个数，解决notifyDataSetChanged()方法刷新不能更新ViewPager问题

    public WordPagerAdapter(Context context, List<WordsBean.InfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public static Context getContext(WordPagerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // With 10 words, notifyDataSetChanged sets the counter to 10, so the next 10 calls answer
        // -2 and later calls fall back to the superclass.
        if (invalidateCount > 0) {
            --invalidateCount;
            // -2：让ViewPager重建该页
            return -2;
        } else {
            return super.getItemPosition(object);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without a parent and then added by hand, and destroyItem removes
        // the same view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_words, null);
        bindItemView(view, position);
        container.addView(view);
        return view;
    }

    private void bindItemView(View view, int position) {
        WordsBean.InfoBean bean = list.get(position);
        TextView tv_today_plan = (TextView) view.findViewById(R.id.tv_today_plan);
        TextView tv_word = (TextView) view.findViewById(R.id.tv_word);
        TextView tv_shoucang = (TextView) view.findViewById(R.id.tv_shoucang);
        // The label, icon and captured bean reflect isCollect only at bind time, so a page shows a
        // new state only once it is rebuilt.
        tv_shoucang.setOnClickListener(new CollectClickListener(this,bean,position));
        if (bean.getIsCollect()) {
            tv_shoucang.setText("已收藏");
            tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.shoucang_words, 0, 0);
        } else {
            tv_shoucang.setText("收藏");
            tv_shoucang.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.weishoucang_words, 0, 0);

        }
        // For example, position 0 of 20 words reads 今日计划1/20.
        tv_today_plan.setText("今日计划" + (position + 1) + "/" + list.size());
        tv_word.setText(bean.getLexicon());
        RecyclerView rv_paraPhrase = (RecyclerView) view.findViewById(R.id.rv_paraPhrase);
        rv_paraPhrase.setLayoutManager(new LinearLayoutManager(context));
        ParaphraseAdapter adapter = new ParaphraseAdapter(this,context, R.layout.item_word_paraphrase, bean.getParaPhrase());
        rv_paraPhrase.setAdapter(adapter);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    @Override
    public void notifyDataSetChanged() {
        invalidateCount = getCount();
        super.notifyDataSetChanged();
    }
    /**
     * 收藏取消收藏
     * @param position
     */
    public abstract void onCollectToggle(int position);
}

/*
 * Lists the lessons of a course, marks at most one as playing, and can show a download button on
 * each row. Callers change the display through setItems, setSelectedPosition and setDownload, and
 * each of these redraws the whole list. A tap on a download button goes through a
 * LessonDownloadClickListener to the DownloadListener set on the adapter, carrying the row's
 * position. Rows are recycled through a LessonViewHolder stored in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;

import java.util.ArrayList;
import java.util.List;

public class LessonAdapter extends BaseAdapter {

    public Context context;
    public List<FreeClassDetailBean.InfoBean.LessonListBean> items = new ArrayList<>();
    public DownloadListener downloadListener;
    /**
     * Index of the lesson shown as playing; -1, or any index outside the list, marks none.
     */
    public int selectedPosition = -1;
    public boolean isDownload = false;//是否显示下载

    public LessonAdapter(List<FreeClassDetailBean.InfoBean.LessonListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<FreeClassDetailBean.InfoBean.LessonListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null && items.size() > 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LessonViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dian_bo_detail, null);
            holder = new LessonViewHolder();
            holder.iv_play_state = (ImageView) convertView.findViewById(R.id.iv_play_state);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_teacher = (TextView) convertView.findViewById(R.id.tv_teacher);
            holder.btn_download = (TextView) convertView.findViewById(R.id.btn_download);
            convertView.setTag(holder);
        } else {
            holder = (LessonViewHolder) convertView.getTag();
        }
        FreeClassDetailBean.InfoBean.LessonListBean bean = items.get(position);
        holder.tv_teacher.setText(bean.getLessonTeacher() + "  " + bean.getKeShi());
        holder.tv_name.setText(bean.getLessonName());
        // Both branches set icon, color and weight, because a recycled row may still carry another
        // lesson's playing look.
        if (selectedPosition == position) {
            holder.iv_play_state.setImageResource(R.drawable.zaibofang);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.tg_color10));
            holder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.iv_play_state.setImageResource(R.drawable.play_waiting);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.tg_color4));
            holder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // A fresh listener on each bind replaces the one from the row's previous lesson, so the
        // captured position matches what the row shows.
        holder.btn_download.setOnClickListener(new LessonDownloadClickListener(this, position));
        //显示下载
        if (isDownload) {
            holder.btn_download.setVisibility(View.VISIBLE);
        } else {
            holder.btn_download.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setDownload(boolean download) {
        isDownload = download;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any download button can be tapped, because the click path calls it
     * without a null check.
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public interface DownloadListener {
        void onDownload(int position);
    }

    /**
     * LessonDownloadClickListener uses this to read the current listener at tap time.
     */
    public static DownloadListener getDownloadListener(LessonAdapter adapter) {
        return adapter.downloadListener;
    }

    class LessonViewHolder {
        public TextView tv_name;//视频标题
        public TextView tv_teacher;//老师
        public ImageView iv_play_state;//播放状态
        public TextView btn_download;//下载
    }


}

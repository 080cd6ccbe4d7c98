/*
 * CommonAdapter binding each PaperListBean.InfoBean to a row. convert runs on every bind, sets the
 * two texts and attaches a fresh click listener that captures that row's bean, so a recycled row
 * acts on its current item. A click builds a Bundle and asks PaperListActivity to open
 * TiKuKaoShiActivity with it.
 */
package app.listener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.PaperListActivity;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.bean.result.PaperListBean;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * Paper rows: the title and the server's button text. The button opens the paper for answering;
 * btnStatus goes along as operateStatus, so 1 continues the saved answers.
 */
public class PaperListAdapter extends CommonAdapter<PaperListBean.InfoBean> {
    /**
     * Needed for accessSpecialId and accessNavigate at click time.
     */
    public final PaperListActivity activity;

    public PaperListAdapter(PaperListActivity activity, Context context, int layoutId, List<PaperListBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, final PaperListBean.InfoBean infoBean, int position) {
        holder.setText(R.id.tv_paper_title, infoBean.getPaperTitle());
        holder.setText(R.id.btn_paper, infoBean.getBtnText());
        // Each bind replaces the listener set for the row's previous item, and the final infoBean
        // is what the new one captures.
        holder.getView(R.id.btn_paper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is built at click time, so the tag follows the activity's special id
                // at that moment.
                Bundle bundle = new Bundle();
                // 章节练习 (special 4) answers as chapter practice; the other lists are papers.
                bundle.putString("tag", PaperListActivity.accessSpecialId(activity) == 4 ? "zhangjie_lianxi" : "moni_linian");
                // Example: special id 4 with PaperId 12 and BtnStatus 1 sends tag zhangjie_lianxi,
                // PaperID 12 and operateStatus 1. The receiver must read these exact,
                // case-sensitive keys.
                bundle.putInt("PaperID", infoBean.getPaperId());
                bundle.putInt("operateStatus", infoBean.getBtnStatus());
                PaperListActivity.accessNavigate(activity, TiKuKaoShiActivity.class, bundle);
            }
        });
    }
}

package app.adapter;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.DirectoryBean;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemDirectoryDelegate implements ItemViewDelegate<DirectoryBean> {
    @Override
    public boolean b(DirectoryBean item, int position) {
        return !item.isGrop();
    }

    @Override
    public void a(ViewHolder holder, DirectoryBean item, int position) {
        holder.m(R.id.tv_title,item.getDirectoryName());
        // Only item rows show the selected mark.
        holder.t(R.id.iv_choosed,item.isSelecd());
    }

    @Override
    public int Kb() {
        return R.layout.item_interested2;
    }

}

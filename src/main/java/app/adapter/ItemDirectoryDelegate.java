package app.adapter;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.DirectoryBean;

import e.p.a.a.a.a_2;
import e.p.a.a.a.c_2;

public class ItemDirectoryDelegate implements a_2<DirectoryBean> {
    @Override
    public boolean b(DirectoryBean item, int position) {
        return !item.isGrop();
    }

    @Override
    public void a(c_2 holder, DirectoryBean item, int position) {
        holder.m(R.id.tv_title,item.getDirectoryName());
        // Only item rows show the selected mark.
        holder.t(R.id.iv_choosed,item.isSelecd());
    }

    @Override
    public int Kb() {
        return R.layout.item_interested2;
    }

}

/*
 * Row delegate for directory entries whose isGrop flag is clear, the complement of
 * GroupDirectoryDelegate. Each row shows the name and shows the iv_choosed mark only while
 * isSelecd is true, so a rebind after a selection change updates the mark.
 */
package app.adapter;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.DirectoryBean;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemDirectoryDelegate implements ItemViewDelegate<DirectoryBean> {
    @Override
    public boolean isForViewType(DirectoryBean item, int position) {
        return !item.isGrop();
    }

    @Override
    public void convert(ViewHolder holder, DirectoryBean item, int position) {
        holder.setText(R.id.tv_title,item.getDirectoryName());
        holder.setVisible(R.id.iv_choosed,item.isSelecd());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_interested2;
    }

}

/*
 * Row delegate for directory entries whose isGrop flag is set. Such a group row shows only the
 * directory name in tv_title, using item_interested1, and ItemDirectoryDelegate takes the
 * remaining entries.
 */
package app.adapter;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.DirectoryBean;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class GroupDirectoryDelegate implements ItemViewDelegate<DirectoryBean> {
    @Override
    public boolean isForViewType(DirectoryBean item, int position) {
        return item.isGrop();
    }

    @Override
    public void convert(ViewHolder holder, DirectoryBean item, int position) {
        holder.setText(R.id.tv_title,item.getDirectoryName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_interested1;
    }
}

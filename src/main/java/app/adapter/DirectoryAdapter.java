package app.adapter;

import android.content.Context;

import com.zalvetra.graduate.bean.result.DirectoryBean;

import java.util.List;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * Shows directory entries in a RecyclerView with two row kinds, group headers and selectable
 * items. Each entry matches exactly one of the two delegates through its isGrop flag.
 */
public class DirectoryAdapter extends MultiItemTypeAdapter<DirectoryBean> {
    public DirectoryAdapter(Context context, List<DirectoryBean> directoryBeanList) {
        super(context, directoryBeanList);
        addItemViewDelegate(new GroupDirectoryDelegate());
        addItemViewDelegate(new ItemDirectoryDelegate());
    }
}

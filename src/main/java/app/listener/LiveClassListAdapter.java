/*
 * Grouped list adapter for live classes. Each InfoBean is a group shown with a title row, and its
 * getLiveLists entries are the child rows beneath that title. The base adapter maps flat positions
 * to group and child indexes and calls these hooks, and getChildCount tells it how many children
 * each group has.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.client.main.adapter.group.GroupedAdapter;
import app.client.main.adapter.group.LiveClassViewHolder;
import app.client.main.adapter.group.LiveTitleViewHolder;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.LiveClassListActivity;
import com.zalvetra.graduate.bean.result.LiveClassResult;

import java.util.List;

public class LiveClassListAdapter extends GroupedAdapter<LiveClassResult.InfoBean, LiveTitleViewHolder, LiveClassViewHolder> {
    public final LiveClassListActivity activity;
    public final LayoutInflater inflater;

    public LiveClassListAdapter(LiveClassListActivity activity, List<LiveClassResult.InfoBean> dataList, LayoutInflater inflater) {
        super(dataList);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public void onBindGroupViewHolder(LiveTitleViewHolder holder, int groupPosition) {
        holder.bindData(getGroup(groupPosition));
    }

    @Override
    public LiveClassViewHolder onCreateChildViewHolder(ViewGroup parent) {
        // Child rows are inflated without attaching to parent, so the RecyclerView can add them
        // itself. The false flag is passed to the view holder's constructor.
        return new LiveClassViewHolder(inflater.inflate(R.layout.item_open_class, parent, false), false);
    }

    @Override
    public LiveTitleViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        return new LiveTitleViewHolder(inflater.inflate(R.layout.item_group_open_class, parent, false));
    }

    @Override
    public void onBindChildViewHolder(LiveClassViewHolder holder, int groupPosition, int childPosition) {
        // childPosition indexes the same list that getChildCount counts, so both methods must read
        // getLiveLists.
        holder.bindData(getGroup(groupPosition).getLiveLists().get(childPosition));
    }

    @Override
    public int getChildCount(LiveClassResult.InfoBean infoBean) {
        // A group with an empty list shows only its title, and a null list throws here.
        return infoBean.getLiveLists().size();
    }
}

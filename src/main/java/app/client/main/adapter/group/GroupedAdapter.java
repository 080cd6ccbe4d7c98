/*
 * Flattens a list of groups into one RecyclerView list: each group takes a title row plus
 * getChildCount rows, and every position is mapped back to a group and child by walking the groups
 * from the start. ItemType ordinals serve as view types; onCreateViewHolder builds the matching
 * holder and fixes its click listener once, and onBindViewHolder uses the same mapping to pick the
 * group or child bind and the cast.
 */
package app.client.main.adapter.group;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of groups, each shown as its title row followed by its child rows; subclasses create and
 * bind the two kinds of holder and say how many children a group has.
 */
public abstract class GroupedAdapter<T, G extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ItemType {
        /**
         * Both child types use onCreateChildViewHolder and holder type C, but RecyclerView pools
         * them apart as separate view types.
         */
        GROUP_TITLE, FIRST_CHILD, NOT_FIRST_CHILD
    }

    /**
     * Where an adapter position falls: its group, and its index among the group's children (-1
     * for the title row).
     */
    public static class ItemInfo {
        public int group;
        public int child;

        public ItemInfo(int group, int child) {
            this.group = group;
            this.child = child;
        }
    }

    /**
     * getItemCount treats null as empty, so getItemInfo and getGroup are reached only once groups
     * is set.
     */
    public List<T> groups;
    public OnGroupClickListener onGroupClickListener;
    public OnChildClickListener onChildClickListener;

    public GroupedAdapter(List<T> groups) {
        this.groups = groups;
    }

    public abstract G onCreateGroupViewHolder(ViewGroup parent);

    public abstract C onCreateChildViewHolder(ViewGroup parent);

    public abstract void onBindGroupViewHolder(G holder, int groupPosition);

    public abstract void onBindChildViewHolder(C holder, int groupPosition, int childPosition);

    public abstract int getChildCount(T group);

    public static OnGroupClickListener getOnGroupClickListener(GroupedAdapter adapter) {
        return adapter.onGroupClickListener;
    }

    public static OnChildClickListener getOnChildClickListener(GroupedAdapter adapter) {
        return adapter.onChildClickListener;
    }

    public void setData(List<T> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    /**
     * Sets the child-row listener.
     */
    public void setOnItemClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    public T getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public ItemInfo getItemInfo(int position) {
        // Walks from the first group on every call. With groups of 2 and 3 children, rows 0 to 2
        // are group 0 and rows 3 to 6 group 1; position 4 fails 4 < 3, then start is 3 and 4 < 7
        // gives group 1, child 4 - 3 - 1 = 0.
        int start = 0;
        for (int group = 0; group < groups.size(); group++) {
            int rows = 1 + getChildCount(groups.get(group));
            if (position < start + rows) {
                return new ItemInfo(group, position - start - 1);
            }
            start += rows;
        }
        // null past the last row; callers here use it directly, so positions must stay below
        // getItemCount.
        return null;
    }

    public ItemType getItemType(int position) {
        int child = getItemInfo(position).child;
        // Child -1 is the title row, 0 the first child, anything above it a later child.
        return child < 0 ? ItemType.GROUP_TITLE : child == 0 ? ItemType.FIRST_CHILD : ItemType.NOT_FIRST_CHILD;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (groups != null) {
            for (T group : groups) {
                // A group counts its title row even when it has no children.
                count += 1 + getChildCount(group);
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ItemType.GROUP_TITLE.ordinal()) {
            G holder = onCreateGroupViewHolder(parent);
            // The listener is attached once, when the holder is created, and given the holder
            // itself rather than a fixed position.
            holder.itemView.setOnClickListener(new GroupClickListener(this, holder));
            return holder;
        }
        C holder = onCreateChildViewHolder(parent);
        holder.itemView.setOnClickListener(new ChildClickListener(this, holder));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemInfo info = getItemInfo(position);
        // The casts hold only while the view type from getItemViewType agrees with this mapping,
        // that is, while groups and child counts change only along with a notify.
        if (info.child < 0) {
            onBindGroupViewHolder((G) holder, info.group);
        } else {
            onBindChildViewHolder((C) holder, info.group, info.child);
        }
    }
}

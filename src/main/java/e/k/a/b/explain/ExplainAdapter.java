/*
 * Base RecyclerView adapter for explanation lists: every row inflates jiexi_item1 into an
 * ExplainViewHolder, and subclasses fill it through bindExplain. A null list is replaced by an
 * empty ArrayList, so getItemCount never sees null. loadImage fetches a URL with Glide into an
 * ExplainImageTarget, which sizes the ImageView and makes it open a photo dialog; the static
 * getContext gives those helpers this adapter's context.
 */
package e.k.a.b.explain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.JustifyTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class ExplainAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes made to the caller's list change what the adapter shows.
     */
    public List<T> items;
    public Context context;
    public LayoutInflater inflater;

    public ExplainAdapter(Context context, List<T> items, String type) {
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView does the attaching itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.jiexi_item1, parent, false);
        return new ExplainViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExplainViewHolder viewHolder = (ExplainViewHolder) holder;
        if (items.size() > 0) {
            if (items != null) {
                T explain = items.get(position);
                bindExplain(position, viewHolder, explain);
            }
        }
    }

    /**
     * Receives the item at position; subclasses cast it to their bean and set the title, content
     * and image.
     */
    public abstract void bindExplain(int position, ExplainViewHolder viewHolder, T explain);

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void loadImage(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.load_fail_pic);
        options.placeholder(R.drawable.load_fail_pic);
        options.fitCenter();
        // Skipping the memory cache makes each bind load the image again rather than reuse a copy
        // held in memory.
        options.skipMemoryCache(true);
        // A custom target is used instead of into(imageView) so the loaded result can resize the
        // view and attach the click handler.
        Glide.with(context).load(url).apply(options).into(new ExplainImageTarget(this, imageView));
    }

    public static class ExplainViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_jiexi;
        public JustifyTextView tv_jiexi_content;
        public ImageView iv_jiexi;

        public ExplainViewHolder(View itemView) {
            super(itemView);
            tv_jiexi = (TextView) itemView.findViewById(R.id.tv_jiexi);
            tv_jiexi_content = (JustifyTextView) itemView.findViewById(R.id.tv_jiexi_content);
            iv_jiexi = (ImageView) itemView.findViewById(R.id.iv_jiexi);
        }

    }

    public static Context getContext(ExplainAdapter adapter) {
        return adapter.context;
    }
}

package app.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the loaded avatar drawable for one chat row and puts it into that row's avatar view.
 */
public class ChatAvatarTarget extends SimpleTarget<Drawable> {
    public final ChatAdapter adapter;
    public final ChatAdapter.ChatViewHolder holder;

    public ChatAvatarTarget(ChatAdapter adapter, ChatAdapter.ChatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        holder.avatarView.setTag(this);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The holder is the one captured when the load began; skip it if the row was since rebound
        // to another load.
        if (holder.avatarView.getTag() != this) {
            return;
        }
        holder.avatarView.setImageDrawable(resource);
    }
}

package app.adapter;

import android.graphics.drawable.Drawable;

import c.a.F;
import c.a.G;

import e.d.a.h.a.m_2;
import e.d.a.h.b.f_2;

/**
 * Receives the loaded avatar drawable for one chat row and puts it into that row's avatar view.
 */
public class ChatAvatarTarget extends m_2<Drawable> {
    public final ChatAdapter adapter;
    public final ChatAdapter.ChatViewHolder holder;

    public ChatAvatarTarget(ChatAdapter adapter, ChatAdapter.ChatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(@F Drawable resource, @G f_2<? super Drawable> transition) {
        // The holder is the one captured when the load began, so a recycled row may show this
        // drawable.
        holder.avatarView.setImageDrawable(resource);
    }
}

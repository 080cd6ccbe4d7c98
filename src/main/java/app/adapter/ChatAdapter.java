/*
 * Binds chat messages to list rows. Each row shows a sender avatar and one text line that starts
 * with the sender's name. A short code in the message puts a picture at the right of the text; any
 * other message becomes text with inline emotion images. Avatars come from a URL through Glide
 * into a ChatAvatarTarget, or else from a stock portrait picked by number. Rows are recycled
 * through a ChatViewHolder kept in the view tag, so each bind resets what an earlier message set.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.ChatItemBeen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import emotion.keyboard.EmotionSpanBuilder;
import emotion.keyboard.EmotionTable;

import java.util.List;

//聊天信息
public class ChatAdapter extends BaseAdapter {

    /**
     * Messages in display order; the adapter reads this same list on every bind.
     */
    public List<ChatItemBeen> datas;
    public Context context;

    public ChatAdapter(List<ChatItemBeen> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas != null && datas.size() > 0 ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ChatViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_gs, null);
            holder = new ChatViewHolder();
            holder.messageView = (TextView) convertView.findViewById(R.id.tv_chat);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_touxiang);
            convertView.setTag(holder);
        } else {
            holder = (ChatViewHolder) convertView.getTag();
        }
        ChatItemBeen bean = datas.get(position);
        String name = bean.getChatName();
        // The full-width colon follows the name, so the prefix is name.length() + 1 chars long;
        // for name "Tom" the prefix "Tom：" spans 0 to 4.
        SpannableStringBuilder builder = new SpannableStringBuilder(name).append("：");
        //是否图片表情
        switch (bean.getChatMessage()) {
            case "1":
                holder.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kou_one, 0);
                break;
            case "2":
                holder.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kou_two, 0);
                break;
            case "A":
            case "a":
                holder.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kou_a, 0);
                break;
            case "B":
            case "b":
                holder.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kou_b, 0);
                break;
            case "C":
            case "c":
                holder.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kou_c, 0);
                break;
            case "D":
            case "d":
                holder.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kou_d, 0);
                break;
            default:
                //设置图文消息
                holder.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The right-hand drawable is cleared just above because a recycled row may still
                // show a code picture. Image tags are swapped for emotion names before
                // EmotionSpanBuilder builds the spans against this TextView.
                SpannableString message = EmotionSpanBuilder.buildEmotionSpannable(context, holder.messageView, EmotionTable.replaceImgTagsWithNames(bean.getChatMessage()));
                builder.append(message);
                break;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#bbbbbb"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD_ITALIC);
        // Both spans cover only the name and colon, so the message text keeps the TextView's own
        // color and style.
        builder.setSpan(colorSpan, 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.messageView.setText(builder);
        //是否有头像
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // The ChatAvatarTarget built below tags avatarView with itself, and it draws its
            // result only while that tag still stands, so a newer bind of the recycled row wins.
            RequestOptions headOptions = new RequestOptions();
            headOptions.placeholder(R.drawable.touxiang_denglu)
                    .error(R.drawable.touxiang_denglu) //错误
                    .fitCenter()
                    .circleCrop();
            // 加载头像
            Glide.with(context).load(bean.getImgUrl()).apply(headOptions).into(new ChatAvatarTarget(this, holder));
        } else {
            // Without a URL, values 0 to 4 pick a stock portrait. Any other value sets nothing, so
            // a recycled row keeps its old avatar. A load still running for the row's old message
            // no longer reaches it.
            holder.avatarView.setTag(null);
            switch (bean.getTouXiang()) {
                case 0:
                    holder.avatarView.setImageResource(R.drawable.portrait_chat1);
                    break;
                case 1:
                    holder.avatarView.setImageResource(R.drawable.portrait_chat2);
                    break;
                case 2:
                    holder.avatarView.setImageResource(R.drawable.portrait_chat3);
                    break;
                case 3:
                    holder.avatarView.setImageResource(R.drawable.portrait_chat4);
                    break;
                case 4:
                    holder.avatarView.setImageResource(R.drawable.portrait_chat5);
                    break;
            }
        }
        return convertView;
    }

    /**
     * Caches the row's two views so findViewById runs only when a row is first inflated.
     */
    class ChatViewHolder {
        public ImageView avatarView;
        public TextView messageView;
    }
}

/*
 * Handles taps in an emotion grid for the EditText held by the shared EmotionKeyboard. A tap on
 * the last cell sends a delete key press to the field. A tap on any other cell inserts that cell's
 * bracketed name at the cursor. The whole text is then rebuilt into image spans, and the cursor is
 * put back after the inserted name.
 */
package emotion.keyboard;

import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

//让每个表情点击后和输入框内容拼接起来
public class EmotionItemClickListener implements AdapterView.OnItemClickListener {
    public final EmotionKeyboard emotionKeyboard;

    public EmotionItemClickListener(EmotionKeyboard emotionKeyboard) {
        this.emotionKeyboard = emotionKeyboard;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        // Taps from grids backed by any other adapter type are ignored.
        if (adapter instanceof EmotionGridAdapter) {
            EmotionGridAdapter ea = (EmotionGridAdapter) adapter;
            // The same rule as EmotionGridAdapter.getView: the last index is the delete cell.
            if (position == ea.getCount() - 1) {
                // 如果点击了最后一个回退按钮，则调用删除键事件
                EmotionKeyboard.getEditText(emotionKeyboard).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                // 如果点击了表情，则添加到输入框中
                String emotionName = ea.getItem(position);
                // The insertion point is read before the text is replaced, because setText resets
                // the selection.
                int curPosition = EmotionKeyboard.getEditText(emotionKeyboard).getSelectionStart();
                StringBuilder sb = new StringBuilder(EmotionKeyboard.getEditText(emotionKeyboard).getText().toString());
                // With text "ab", the cursor at 1 and the name 【色】, this gives "a【色】b", and the
                // cursor later lands at 1 + 3 = 4.
                sb.insert(curPosition, emotionName);
                // 特殊文字处理，将表情等转换一下
                SpannableString spannableString = EmotionSpanBuilder.buildEmotionSpannable(EmotionKeyboard.mContext, EmotionKeyboard.getEditText(emotionKeyboard), sb.toString());
                // The whole text is replaced, so spans are rebuilt for every emotion name in it,
                // not only the new one.
                EmotionKeyboard.getEditText(emotionKeyboard).setText(spannableString);
                // 将光标设置到新增完表情的右侧
                EmotionKeyboard.getEditText(emotionKeyboard).setSelection(curPosition + emotionName.length());
            }
        }
    }
}

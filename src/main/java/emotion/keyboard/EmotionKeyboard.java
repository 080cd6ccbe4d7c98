/*
 * Holds one shared keyboard instance and the EditText that emotion taps write into. The Context is
 * kept in a static field that every getInstance call overwrites, and the span builder uses it when
 * rendering. setEditText must be called before any grid tap, because the listener reads the field
 * at tap time, not when it is created.
 */
package emotion.keyboard;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.EditText;

public class EmotionKeyboard {

    public static Context mContext;

    public EditText editText;

    public static EmotionKeyboard instance;

    /**
     * Double-checked locking creates the instance once; later calls only replace the static
     * Context.
     */
    public static EmotionKeyboard getInstance(Context context) {
        EmotionKeyboard.mContext = context;
        if (instance == null) {
            synchronized (EmotionKeyboard.class) {
                if (instance == null) {
                    instance = new EmotionKeyboard();
                }
            }
        }
        return instance;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public static EditText getEditText(EmotionKeyboard emotionKeyboard) {
        return emotionKeyboard.editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        // Each call returns a new listener bound to this instance, so every grid sees the same
        // current EditText.
        return new EmotionItemClickListener(this);
    }
}

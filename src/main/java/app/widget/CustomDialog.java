/*
 * Builds a centred dialog from one of two inflated layouts. Callers fill a DialogBuilder through
 * chained setters and then call create(), which inflates the layout, fills the title, body and
 * button labels with fallbacks for empty text, wires the buttons to OkClickListener and
 * CancelClickListener, and sizes the window to 80% of the display width. Those button listeners
 * read the builder's listeners back through the static getters when clicked. As a result, setting
 * a listener after create() still changes what a click does, while setting text after create()
 * changes nothing.
 */
package app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.graduate.R;

public class CustomDialog extends Dialog {

    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public CustomDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class DialogBuilder {

        /**
         * Must be an Activity, because create() casts it to reach the window manager.
         */
        public Context context;
        public String ok;
        public String title;
        public String cancelText;
        public String body;
        public OnClickListener okListener;
        public OnClickListener cancelListener;
        public DialogInterface.OnKeyListener keyListener;
        /**
         * The button and text view fields are filled by create() from the inflated layout and are
         * null before it runs.
         */
        public Button cancelButton;
        public Button okButton;

        public TextView bodyView;
        public TextView mTitle;
        /**
         * Any value other than 1 inflates the two-button layout, but create() wires the cancel
         * button only when the value is exactly 2.
         */
        public int layoutType;//1布局一  2布局二

        /**
         * @param context the parent context
         * @param layoutType 1 for the single-button layout, otherwise the two-button layout
         */
        public DialogBuilder(Context context,int layoutType) {
            this.context = context;
            this.layoutType=layoutType;
        }

        /**
         * Both static getters are called by the button listeners on each click. A null result
         * makes the button fall back to just dismissing the dialog.
         */
        public static OnClickListener getCancelListener(DialogBuilder builder) {
            return builder.cancelListener;
        }

        public static OnClickListener getOkListener(DialogBuilder builder) {
            return builder.okListener;
        }

        public DialogBuilder setCancelText(String cancel) {
            this.cancelText = cancel;
            return this;
        }

        public DialogBuilder setOkText(String ok) {
            this.ok = ok;
            return this;
        }

        public DialogBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setCancelListener(OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public DialogBuilder setOkListener(OnClickListener listener) {
            this.okListener = listener;
            return this;
        }

        /**
         * Creates an {@link CustomDialog} with the arguments supplied to this
         * builder. It does not {@link CustomDialog#show()} the dialog.
         */
        public CustomDialog create() {
            // Touching outside does not cancel the dialog, but the back key still can unless the
            // key listener consumes it.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            if(keyListener!=null){
                dialog.setOnKeyListener(keyListener);
            }
            View layout;
            if(layoutType==1){
                layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_one, null);
            }else{
                layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_two, null);
            }

            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // For layout type 1 the cancel button is never looked up, so cancelButton keeps its
            // previous value.
            if(layoutType==2){
                cancelButton = (Button) layout.findViewById(R.id.btn_cancle);
                // Null and empty text both fall back to the built-in default label.
                if (TextUtils.isEmpty(cancelText)) {
                    cancelButton.setText("取消");
                } else {
                    cancelButton.setText(cancelText);
                }
                cancelButton.setOnClickListener(new CancelClickListener(this,dialog));
            }

                    // Both layouts must contain btn_ok, tv_body and tv_title, or the setText calls
                    // below throw NullPointerException.
                    okButton=(Button)layout.findViewById(R.id.btn_ok);
            if (TextUtils.isEmpty(ok)) {
                okButton.setText("确定");
            } else {
                okButton.setText(ok);
            }
            okButton.setOnClickListener(new OkClickListener(this,dialog));
                   bodyView=(TextView) layout.findViewById(R.id.tv_body);
            // A null or empty body yields an empty text view rather than passing null to setText.
            if ((TextUtils.isEmpty(body))){
                bodyView.setText("");
            }else {
                bodyView.setText(body);
            }
            mTitle = (TextView) layout.findViewById(R.id.tv_title);
            if (TextUtils.isEmpty(title))
                mTitle.setText("");
            else
                mTitle.setText(title);

            Window window = dialog.getWindow();
            // Width is 80% of the default display width, truncated to an int: on a display 1080
            // pixels wide, params.width becomes 864.
            Activity activity=(Activity)context;
            WindowManager m = activity.getWindowManager();
            WindowManager.LayoutParams params = window.getAttributes();  //获取对话框当前的参值
            window.setGravity(Gravity.CENTER);
            params.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);

            // Writing the attributes back is what applies the new width to the window.
            window.setAttributes(params);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}

/*
 * Non-cancelable dialog shown when a words session ends. One button starts WordsActivity again,
 * and the other opens WordsSettingActivity in its change-plan mode. Both then dismiss the dialog,
 * and setContent fills its message text.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.WordsActivity;
import com.zalvetra.graduate.activity.WordsSettingActivity;

public class WordsFinishDialog extends Dialog implements View.OnClickListener {
    public Button btn_agin;
    public TextView tv_change_plan;
    public TextView tv_content;
    public Context mContext;
    public WordsFinishDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
        initView();
    }
    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_words_finish, null);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        btn_agin = (Button) view.findViewById(R.id.btn_agin);
        tv_change_plan = (TextView) view.findViewById(R.id.tv_change_plan);

        btn_agin.setOnClickListener(this);
        tv_change_plan.setOnClickListener(this);
        // With cancel disabled, the two click targets are the only ways to close the dialog.
        setCancelable(false);
        setContentView(view);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btn_agin:
                // The activity is started from the dialog's context before dismissing, so the host
                // context must be able to start activities.
                mContext.startActivity(new Intent(mContext, WordsActivity.class));
                dismiss();
                break;
            case R.id.tv_change_plan:
                Intent intent=new Intent(mContext, WordsSettingActivity.class);
                // WORDS_TYPE 1 asks WordsSettingActivity for the change-plan mode.
                intent.putExtra("WORDS_TYPE",1);//1.变更计划
                mContext.startActivity(intent);
                dismiss();
                break;
        }
    }

    /**
     * tv_content exists once the constructor has run, so this can be called before or after show.
     */
    public void setContent(String count) {
        tv_content.setText(count);
    }
}

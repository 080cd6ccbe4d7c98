/*
 * Collects an error report about one question. The user ticks up to four report categories and may
 * add text. Submit then sends the user, phone, question ID and type, the joined categories and the
 * text through SubmitPresenter. The question ID and type arrive as string extras "SubjectID" and
 * "SubjectType" and are parsed to int only at submit. The page closes when the presenter calls
 * either ProgressView callback.
 */
package com.zalvetra.graduate.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.exam.view.ProgressView;
import app.listener.CorrectContentWatcher;
import app.listener.CorrectTitleListener;
import app.presenter.SubmitPresenter;
import app.util.AppPrefs;
import app.util.CommonUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CorrectActivity extends BaseMvpActivity<ProgressView, SubmitPresenter> implements ProgressView {

    @BindView(R.id.title)
    public TGTitle tgTitle;
    @BindView(R.id.ckb_option1)
    public CheckBox ckb_option1;
    @BindView(R.id.ckb_option2)
    public CheckBox ckb_option2;
    @BindView(R.id.ckb_option3)
    public CheckBox ckb_option3;
    @BindView(R.id.ckb_option4)
    public CheckBox ckb_option4;
    @BindView(R.id.et_correct_content)
    public EditText et_correct_content;
    @BindView(R.id.tv_input_num)
    public TextView tv_num;
    @BindView(R.id.tv_correct_tijiao)
    public TextView tv_correct_tijiao;
    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;

    public StringBuffer sb;
    public String subjectId;
    public String subjectType;
    /**
     * Holds the four checkboxes in display order, which is the order their labels appear in the
     * joined range string.
     */
    public List<CheckBox> ckbList;

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter();
    }

    @Override
    public void initView() {
        tgTitle.setTitle("题目纠错");
        tgTitle.setTitleListener(new CorrectTitleListener(this));
        // Both extras must hold decimal integers, since Integer.parseInt at submit throws on null
        // or non-numeric text.
        subjectId = getIntent().getStringExtra("SubjectID");
        subjectType = getIntent().getStringExtra("SubjectType");


        ckbList = new ArrayList<>();
        ckbList.add(ckb_option1);
        ckbList.add(ckb_option2);
        ckbList.add(ckb_option3);
        ckbList.add(ckb_option4);

        et_correct_content.addTextChangedListener(new CorrectContentWatcher(this));

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_correct;
    }

    @Override
    public void initBaseData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void showLoading() {
       finish();
    }

    @Override
    public void hideLoading2() {
        // Only this callback tells the user the report went through before closing.
        Toast.makeText(mContext,"您的问题已提交",Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * Checkbox clicks are routed here too but match no case, so only the submit id does anything;
     * the boxes toggle themselves.
     */
    @OnClick({R.id.ckb_option1,R.id.ckb_option2,R.id.ckb_option3,R.id.ckb_option4,R.id.tv_correct_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_correct_tijiao://提交
               String range = getRange();
               // At least one category is required; the text may be empty after trimming and is
               // sent as is.
               if (!TextUtils.isEmpty(range)){
                   String content=et_correct_content.getText().toString().trim();
                   // Checked before calling the presenter, so no request is made offline.
                   if(!CommonUtils.isNetworkConnected(mContext)){
                       ToastUtils.show(getString(R.string.default_no_network_title));
                       return;
                   }
                   mPresenter.submit(AppPrefs.getUserID(),AppPrefs.getUserPhone(),Integer.parseInt(subjectId),
                           Integer.parseInt(subjectType),range,content);
               }else{
                   ToastUtils.show("请选择纠错范围");
               }
                break;
      }
    }

    /**
     * 获取选择的纠错项，以逗号分隔
     */
    public String getRange() {
        // Recreated on every call, so earlier calls leave nothing behind.
        sb = new StringBuffer();
        for (CheckBox ckb : ckbList) {
            if (ckb.isChecked()) {
                sb.append(ckb.getText().toString()+",");
            }
        }
        String result = sb.toString();
        // Drops the final comma: with boxes labelled X and Y checked, "X,Y," becomes "X,Y"; with
        // none checked, the empty string is returned unchanged.
        if (result.length()>0){
            result=result.substring(0,result.length()-1);
        }
        return result;
    }


}

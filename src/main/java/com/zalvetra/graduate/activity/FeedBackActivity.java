/*
 * Runs the feedback screen: the user picks one of three categories, types a message and submits
 * it. selectTab repaints the category buttons and records the choice in selected, which starts at
 * 1 after initView. onClick checks the text against minLength and hands the phone number (or
 * "anonymous"), the category and the text to UploadPresenter. On success, showPostResult replaces
 * the layout with a confirmation screen whose buttons share one listener. The static getters let
 * the text watcher and other helper classes read this activity's length limits.
 */
package com.zalvetra.graduate.activity;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.BaseResult;

import app.base.BaseMvpActivity;
import app.listener.FeedBackBackClickListener;
import app.listener.FeedBackTextWatcher;
import app.presenter.UploadPresenter;
import app.exam.view.PostResultView;
import app.util.AppPrefs;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseMvpActivity<PostResultView, UploadPresenter> implements PostResultView {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_kecheng)
    public ImageView ivKecheng;
    @BindView(R.id.tv_kecheng)
    public TextView tvKecheng;
    @BindView(R.id.btn_kecheng_jianyi)
    public LinearLayout btnKechengJianyi;
    @BindView(R.id.iv_gongneng)
    public ImageView ivGongneng;
    @BindView(R.id.tv_gongneng)
    public TextView tvGongneng;
    @BindView(R.id.btn_gongneng_jianyi)
    public LinearLayout btnGongnengJianyi;
    @BindView(R.id.iv_kadun)
    public ImageView ivKadun;
    @BindView(R.id.btn_kadun_bengkui)
    public LinearLayout btnKadunBengkui;
    @BindView(R.id.et_yijian)
    public EditText etYijian;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
    @BindView(R.id.tv_kadun)
    public TextView tvKadun;
    @BindView(R.id.tv_zishu)
    public TextView tvZishu;
    /**
     * Chosen category, 1 to 3 once initView has run; it is -1 only before the first selectTab
     * call. It is sent as its decimal string, so category 2 goes out as "2".
     */
    public int selected = -1;
    /**
     * Upper length limit that other classes read through getMaxNum; nothing in this class checks
     * it on submit.
     */
    public int MAX_NUM = 200;
    /**
     * Shortest text onClick will send; also read through getMinLength.
     */
    public int minLength=5;
    /**
     * Created along with the activity and attached in showPostResult to both buttons of the
     * success layout.
     */
    public View.OnClickListener listener = new FeedBackBackClickListener(this);
    /**
     * Attached to the input field in initData, after the views are bound.
     */
    public TextWatcher textWatcher = new FeedBackTextWatcher(this);

    /**
     * Static accessors through which the watcher and other helper classes read the limits of a
     * given activity.
     */
    public static int getMinLength(FeedBackActivity activity) {
        return activity.minLength;
    }

    public static int getMaxNum(FeedBackActivity activity) {
        return activity.MAX_NUM;
    }

    /**
     * Repaints the three category buttons so only the chosen one gets the red shape drawable and
     * its highlighted icon, while the other two get the plain color and their unselected icons.
     * Choosing the current category again does nothing. A value outside 1 to 3 repaints nothing
     * but is still stored in selected.
     */
    private void selectTab(int selectedTxt){
        if(selected!=selectedTxt){
            switch (selectedTxt){
                case 1://课程建议
                    btnKechengJianyi.setBackgroundResource(R.drawable.shape_shaixuan_red_btn);
                    btnGongnengJianyi.setBackgroundColor(getResources().getColor(R.color.tg_color7));
                    btnKadunBengkui.setBackgroundColor(getResources().getColor(R.color.tg_color7));
                    ivKecheng.setImageResource(R.drawable.kechengjianyi);
                    ivGongneng.setImageResource(R.drawable.gongnengjianyi_weidianji);
                    ivKadun.setImageResource(R.drawable.kadun_weidianji);
                    break;
                case 2://功能建议
                    btnKechengJianyi.setBackgroundColor(getResources().getColor(R.color.tg_color7));
                    btnGongnengJianyi.setBackgroundResource(R.drawable.shape_shaixuan_red_btn);
                    btnKadunBengkui.setBackgroundColor(getResources().getColor(R.color.tg_color7));
                    ivKecheng.setImageResource(R.drawable.kechengjianyi_weidianji);
                    ivGongneng.setImageResource(R.drawable.gongnengjianyi);
                    ivKadun.setImageResource(R.drawable.kadun_weidianji);
                    break;
                case 3://卡顿崩溃
                    btnKechengJianyi.setBackgroundColor(getResources().getColor(R.color.tg_color7));
                    btnGongnengJianyi.setBackgroundColor(getResources().getColor(R.color.tg_color7));
                    btnKadunBengkui.setBackgroundResource(R.drawable.shape_shaixuan_red_btn);
                    ivKecheng.setImageResource(R.drawable.kechengjianyi_weidianji);
                    ivGongneng.setImageResource(R.drawable.gongnengjianyi_weidianji);
                    ivKadun.setImageResource(R.drawable.kadun);
                    break;
            }
            selected=selectedTxt;
        }
    }

    @Override
    public void initBaseData() {
    }

    @Override
    public void initView() {
        // Preselects the first category, so selected is no longer -1 by the time the user can
        // submit.
        selectTab(1);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // etYijian is bound by this point, so the watcher can be attached here.
        etYijian.addTextChangedListener(textWatcher);
    }

    @Override
    public UploadPresenter createPresenter() {
        return new UploadPresenter();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                String feedBackContent = etYijian.getText().toString();
                // Empty or too short text is dropped with no message: with minLength 5, "abcd" (4
                // characters) returns here and nothing is sent.
                if (TextUtils.isEmpty(feedBackContent) || feedBackContent.length() < minLength) {
                    return;
                }
                String userPhone = AppPrefs.getUserPhone();
                // Without a stored phone number the feedback is still sent, under the literal user
                // name "anonymous".
                if (TextUtils.isEmpty(userPhone)) {
                    userPhone = "anonymous";
                }
                // The server reply comes back through showPostResult.
                presenter.uploadFiles(userPhone, String.valueOf(selected), feedBackContent);
                break;
        }
    }

    @Override
    public void showPostResult(BaseResult result) {
        //上传反馈内容成功
        setContentView(R.layout.activity_feedback_succeed);
        // setContentView has replaced the whole feedback layout, so the success views are looked
        // up fresh and both share the one listener created with the activity.
        findViewById(R.id.iv_close).setOnClickListener(listener);
        findViewById(R.id.btn_finish).setOnClickListener(listener);
    }

    @OnClick({R.id.btn_kecheng_jianyi, R.id.btn_gongneng_jianyi, R.id.btn_kadun_bengkui})
    public void choose(View view) {
        // Maps the three category buttons to 1, 2 and 3, in the same order that selectTab paints
        // them.
        switch (view.getId()) {
            case R.id.btn_kecheng_jianyi:
                selectTab(1);
                break;
            case R.id.btn_gongneng_jianyi:
                selectTab(2);
                break;
            case R.id.btn_kadun_bengkui:
                selectTab(3);
                break;
        }
    }
}

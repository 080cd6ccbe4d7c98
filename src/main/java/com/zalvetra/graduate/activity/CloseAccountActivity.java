/*
 * Runs the account-closing flow. The close button opens a confirmation dialog, and its OK button
 * sends the user ID to CancelPresenter. The presenter's result swaps the apply panel for the
 * result panel and clears stored user data. Layout buttons are handled by onViewClicked, while the
 * dialog's buttons use this activity as their View.OnClickListener and land in onClick. The back
 * key leads to LoginGuidanceActivity once no user is logged in.
 */
package com.zalvetra.graduate.activity;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.appcompat.app.AlertDialog;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.exam.view.ResultSubmitView;
import app.listener.CloseAccountCheckListener;
import app.listener.CloseAccountTitleListener;
import app.presenter.CancelPresenter;
import app.util.AppPrefs;
import app.util.StringUtils;

/**
 * 注销账号页面
 */
public class CloseAccountActivity extends BaseMvpActivity<ResultSubmitView, CancelPresenter> implements ResultSubmitView, View.OnClickListener {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.ckb_confirm)
    public CheckBox ckbConfirm;
    @BindView(R.id.btn_close_account)
    public Button btnCloseAccount;
    @BindView(R.id.ll_apply)
    public LinearLayout llApply;
    @BindView(R.id.ll_result)
    public LinearLayout llResult;

    public AlertDialog confirmDialog;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        title.setTitleListener(new CloseAccountTitleListener(this));
        // Changes to the confirm checkbox go to CloseAccountCheckListener, which is given this
        // page.
        ckbConfirm.setOnCheckedChangeListener(new CloseAccountCheckListener(this));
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
        return R.layout.activity_close_account;
    }

    @Override
    public void initBaseData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public CancelPresenter createPresenter() {
        return new CancelPresenter();
    }

    @OnClick({R.id.btn_close_account, R.id.btn_i_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close_account:
                showConfirmDialog();
                break;
            case R.id.btn_i_know:
                navigateTo(LoginGuidanceActivity.class);
                break;
        }
    }

    /**
     * 显示确认弹框
     */
    private void showConfirmDialog() {
        // The dialog is built once and reused, so its text keeps the masked phone number read on
        // the first show.
        if (confirmDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Dialog);
            View view = View.inflate(mContext, R.layout.dialog_close_account, null);
            TextView textView = view.findViewById(R.id.tv_content);
            view.findViewById(R.id.btn_ok).setOnClickListener(this);
            view.findViewById(R.id.btn_cancel).setOnClickListener(this);
            // fromHtml renders the bold and strong tags so the warning parts stand out in the
            // dialog text.
            textView.setText(Html.fromHtml("你当前正在注销蓝枫账号：" + StringUtils.maskPhoneNumber(AppPrefs.getUserPhone()) +
                    "点击“确认注销”后将<font><strong>无法恢复</strong></font>，" +
                    "同时账号中的<b>全部内容将被删除</b>（包括不限于已购课程、订单、做题等全部蓝枫个人数据和资产），" +
                    "建议你再想想哦。"));
            confirmDialog = builder.setView(view).create();
        }
        confirmDialog.show();
    }

    @Override
    public void showSubmitResult(BaseResult result) {
        // The result itself is not inspected: any call here switches panels and clears the user
        // data.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        llApply.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        // After this clear, onBackPressed routes to login guidance whenever isLoggedIn reports
        // false.
        AppPrefs.clearUserData();
    }

    @Override
    public void onBackPressed() {
        // Checked at each press, so before the account is closed, back behaves normally for a
        // logged-in user.
        if (!AppPrefs.isLoggedIn()){
            navigateTo(LoginGuidanceActivity.class);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                break;
            case R.id.btn_ok:
                // The dialog stays open while the request runs; showSubmitResult dismisses it.
                mPresenter.cancel(AppPrefs.getUserID());
                break;
        }
    }
}

/*
 * Lets the user edit their nickname. initView fills the field from AppPrefs and focuses it, and
 * the iv_share button sends the trimmed text through NickNamePresenter. showNickNameResult stores
 * the new name and returns it to the caller. A blank entry stops at a toast and never reaches the
 * presenter.
 */
package com.zalvetra.graduate.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.PostNickNameBean;

import app.base.BaseMvpActivity;
import app.presenter.NickNamePresenter;
import app.exam.view.NickNameView;
import app.util.AppPrefs;
import app.util.ToastUtils;

public class ModifyNickNameActivity extends BaseMvpActivity<NickNameView, NickNamePresenter> implements NickNameView {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.activity_modify_nick_name_et)
    public EditText activityModifyNickNameEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    public void initBaseData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initView() {
        refresh();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void showMessage(String mode) {
    }

    @OnClick({R.id.btn_back, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.iv_share:
                String name = activityModifyNickNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请填写昵称");
                    return;
                }
                // Integer.parseInt throws NumberFormatException when the stored user table id is
                // not a number.
                presenter.postNickName(Integer.parseInt(AppPrefs.getUserTableId()), name);
                break;
        }
    }

    private void refresh() {
        String nickName = AppPrefs.getNickName();
        activityModifyNickNameEt.setText(nickName);
        activityModifyNickNameEt.requestFocus();
    }

    @Override
    public NickNamePresenter createPresenter() {
        return new NickNamePresenter();
    }

    @Override
    public void showNickNameResult(PostNickNameBean bean) {
        // Success needs code "001" and a non-null info; if either fails, the server's error text
        // is shown.
        if (bean.getMsgCode().equals("001") && bean.getInfo() != null) {
            // Prefs keep the name the server returned, while the result extra below carries the
            // field's trimmed text.
            AppPrefs.setNickName(bean.getInfo().getNickName());
            ToastUtils.show("修改成功");
            Intent intent = new Intent();
            intent.putExtra("nick_name", activityModifyNickNameEt.getText().toString().trim());
            // The caller receives RESULT_OK with "nick_name". On failure the screen stays open and
            // sets no result.
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show(bean.getErrMsg());
        }
    }
}

/*
 * Shows the user's avatar, nickname and phone number from AppPrefs and lets the user change the
 * avatar or the nickname. Tapping the avatar row opens a cropping picture selector. Its result,
 * handled in onActivityResult, uploads each compressed image through MainPresenter2.fetch.
 * showUploadPictureResult then updates the avatar and saves its address, handles an expired login,
 * or shows the server's error. Tapping the name row opens ModifyNickNameActivity for a result, and
 * the returned nickname is shown directly.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.UploadPictureDataResult;
import com.zalvetra.graduate.customView.TGTitle;

import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import app.listener.PersonalTitleListener;
import app.base.BaseMvpActivity;
import app.presenter.MainPresenter2;
import app.exam.view.UploadPictureView;
import app.util.AppPrefs;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe :个人信息页
 */

public class PersonalActivity extends BaseMvpActivity<UploadPictureView, MainPresenter2>
        implements UploadPictureView {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.activity_personal_head_iv)
    public ImageView activityPersonalHeadIv;
    @BindView(R.id.activity_personal_name_tv)
    public TextView activityPersonalNameTv;
    @BindView(R.id.activity_personal_phone_tv)
    public TextView activityPersonalPhoneTv;

    /**
     * Request code passed to navigateForResult for the nickname editor and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_NICK_NAME = 10002;
    public static final int REQUEST_CODE_PHONE = 10003;
    public static final int REQUEST_CODE_HEAD = 10001;
    /**
     * Replaced as a whole with the picker's selection on each result.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public MainPresenter2 createPresenter() {
        return new MainPresenter2();
    }

    @Override
    public void initBaseData() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        title.setTitleListener(new PersonalTitleListener(this));
        // Values come from AppPrefs, so the page shows whatever was stored when it was built.
        refresh();
    }

    ///刷新页面
    private void refresh() {
        // The default avatar is shown while loading and when loading fails, and the image is
        // cropped to a circle.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.touxiang_denglu)
                .error(R.drawable.touxiang_denglu)
                .circleCrop();
        com.bumptech.glide.Glide.with(this)
                .load(AppPrefs.getHeadPortrait())
                .apply(myOptions)
                .into(activityPersonalHeadIv);
        activityPersonalNameTv.setText(AppPrefs.getNickName());
        activityPersonalPhoneTv.setText(AppPrefs.getUserPhone());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored for every
        // request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Each selected item that was compressed is uploaded in its own request and others are
            // skipped: with two items of which one is compressed, exactly one upload is sent.
            case 188://  图片选择器 获取图片路径
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectedMedia) {
                    if (media.isCompressed()) {
                        String path = media.getCompressPath();
                        File file = new File(path);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The image is sent as the multipart form field "file" under the file's
                        // own name.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        // The user table id is stored as a string, and Integer.parseInt throws
                        // NumberFormatException if it is not numeric.
                        presenter.fetch(Integer.parseInt(AppPrefs.getUserTableId()), part);
                    }
                }
                break;
            case REQUEST_CODE_NICK_NAME:
                // Shows the nickname returned in the "nick_name" extra without reloading it from
                // AppPrefs.
                activityPersonalNameTv.setText(data.getStringExtra("nick_name"));
                break;
        }

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @OnClick({R.id.activity_personal_head_rl, R.id.activity_personal_name_rl})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.activity_personal_head_rl:
                // The picked image comes back later through onActivityResult.
                PictureSelectorHelper.openPictureSelectorCrop(this);
                break;
            case R.id.activity_personal_name_rl:
                navigateForResult(ModifyNickNameActivity.class, REQUEST_CODE_NICK_NAME);
                break;
        }
    }

    // 上传图片返回
    @Override
    public void showUploadPictureResult(UploadPictureDataResult data) {
        // A null message code is ignored without feedback. "100" is handled as an expired login,
        // "001" as success, and any other code shows the server's error text.
        if (data.getMsgCode() != null) {
            if (data.getMsgCode().equals("100")) {
                handleLoginExpired();
            } else if (data.getMsgCode().equals("001")) {
                ToastUtils.show("修改成功");
                RequestOptions myOptions = new RequestOptions()
                        .error(R.drawable.touxiang_denglu)
                        .circleCrop();
                // The returned info is used as the new avatar's image source.
                com.bumptech.glide.Glide.with(this)
                        .load(data.getInfo())
                        .apply(myOptions)
                        .into(activityPersonalHeadIv);
                // Saved so that refresh shows the new avatar the next time this page is built.
                AppPrefs.setHeadPortrait(data.getInfo());
            } else {
                ToastUtils.show(data.getErrMsg());
            }
        }
    }

    /*登录过期：清除用户数据并跳转登录引导页*/
    public void handleLoginExpired() {
        // User data is cleared before leaving, so the login guidance page starts without the old
        // session.
        AppPrefs.clearUserData();
        navigateTo(LoginGuidanceActivity.class);
        Toast.makeText(mContext, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
    }
}

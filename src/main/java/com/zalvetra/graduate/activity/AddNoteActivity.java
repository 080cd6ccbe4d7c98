/*
 * Edits one question's note. The screen starts from a note passed in by the caller or one fetched
 * by the presenter, and showNoteDetails shows either. Images picked in the selector reach
 * mediaList through onActivityResult. Saving first sends new local files to
 * presenter.uploadImages; showUploadResult then appends the returned URLs to imgList and calls
 * saveNote, and on success showDeleteResult closes the screen with RESULT_OK. When no image is
 * new, save goes straight to saveNote.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.request.AddNoteBean;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.NoteDetailsBean;
import com.zalvetra.graduate.bean.result.UploadFilesBean;

import app.adapter.PhotoAdapter;
import app.base.BaseMvpActivity;
import app.exam.view.NoteUploadView;
import app.listener.AddNoteImagePreviewListener;
import app.listener.AddNotePickerListener;
import app.presenter.NoteEditPresenter;
import app.util.AppPrefs;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Adds or edits the note of one question: text and up to 4 images. New images are uploaded first,
 * then the note is saved with all image URLs.
 */
public class AddNoteActivity extends BaseMvpActivity<NoteUploadView, NoteEditPresenter> implements NoteUploadView {

    @BindView(R.id.tv_sbj_content)
    public TextView tvSbjContent;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;

    /**
     * Both start from the intent or 0 and are replaced by the loaded note's ids; a noteId of 0 is
     * sent when no note was loaded.
     */
    public int subjectId;
    public int noteId;
    /**
     * Picked images and, when editing, the note's stored images (their path is the URL).
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * The URLs sent with the note, rebuilt on each save: stored URLs come first, then the ones
     * returned by the upload.
     */
    public List<String> imgList = new ArrayList<>();
    public PhotoAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_note;
    }

    @Override
    public NoteEditPresenter createPresenter() {
        return new NoteEditPresenter();
    }

    @Override
    public void initBaseData() {
        subjectId = getIntent().getIntExtra("SubjectID", 0);
    }

    @Override
    public void initView() {
        tvSbjContent.setText(getIntent().getStringExtra("SbjContent"));
        // Four images per grid row. The adapter shows mediaList itself, so adding to the list and
        // notifying the adapter is enough to show new images.
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
        photoAdapter = new PhotoAdapter(mContext, new AddNotePickerListener(this));
        photoAdapter.setList(mediaList);
        photoAdapter.setOnItemClickListener(new AddNoteImagePreviewListener(this));
        rvPhoto.setAdapter(photoAdapter);
    }

    @Override
    public void initListeners() {
        // Editing from the note detail screen brings the loaded note; otherwise the question's
        // stored note, if any, is fetched.
        NoteDetailsBean noteDetailsBean = (NoteDetailsBean) getIntent().getSerializableExtra("NoteDetailBean");
        if (noteDetailsBean != null) {
            showNoteDetails(noteDetailsBean);
        } else {
            presenter.loadNoteForEdit(AppPrefs.getUserID(), subjectId);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the picture selector's request code, as in AddNotePickerListener.
        if (resultCode == RESULT_OK && requestCode == 188) {
            mediaList.addAll(PictureSelector.obtainMultipleResult(data));
            photoAdapter.notifyDataSetChanged();
        }
    }

    private void save() {
        // Cleared first, so a second save after a failed upload does not send the same URL twice.
        imgList.clear();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            // The selector's compressed copy is used when one exists. A path starting with http is
            // a stored image and is kept as it is; any other path is a local file, sent as a
            // multipart part named "file".
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            if (path.startsWith("http")) {
                imgList.add(path);
            } else {
                File file = new File(path);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
            }
        }
        // With two stored images and one new one, there is one part, so the upload runs and the
        // note is saved only in showUploadResult. With two stored images only, the note is saved
        // at once.
        if (parts.isEmpty()) {
            saveNote();
        } else {
            presenter.uploadImages(parts);
        }
    }

    private void saveNote() {
        // The text is trimmed, so a note of only spaces is saved as empty.
        presenter.saveNote(new AddNoteBean(subjectId, noteId, imgList, etNote.getText().toString().trim()));
    }

    @Override
    public void showNoteDetails(NoteDetailsBean noteDetailsBean) {
        // Only msgCode "001" counts as success; any other reply leaves the screen unchanged.
        if (!"001".equals(noteDetailsBean.getMsgCode())) {
            return;
        }
        // Only the first question in the reply is used.
        NoteDetailsBean.InfoBean.LstTExamSubjectsBean subject = noteDetailsBean.getInfo().getLstTExamSubjects().get(0);
        subjectId = subject.getSbjId();
        noteId = subject.getNoteId();
        etNote.setText(subject.getNoteContent());
        if (!TextUtils.isEmpty(subject.getImgUrl())) {
            // ImgUrl is a comma-separated list: "a.jpg,b.jpg" gives two entries typed image/jpeg,
            // added after any images already in the list.
            for (String url : subject.getImgUrl().split(",")) {
                mediaList.add(new LocalMedia(url, "image/jpeg"));
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUploadResult(UploadFilesBean uploadFilesBean) {
        // A failed upload shows the server's message and saves nothing.
        if ("001".equals(uploadFilesBean.getMsgCode())) {
            imgList.addAll(uploadFilesBean.getInfo());
            saveNote();
        } else {
            ToastUtils.show(uploadFilesBean.getErrMsg());
        }
    }

    /**
     * The save result (the presenter reports it through this method).
     */
    @Override
    public void showDeleteResult(BaseResult baseResult) {
        if ("001".equals(baseResult.getMsgCode())) {
            ToastUtils.show("保存成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.show(baseResult.getErrMsg());
        }
    }

    public static List<LocalMedia> getMediaList(AddNoteActivity activity) {
        return activity.mediaList;
    }
}

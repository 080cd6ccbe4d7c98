package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.NoteDetailsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import app.SeededLogin;
import app.model.NoteDetailApi;
import app.widget.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class AddNoteActivityTest {

    @Test
    public void noteWithPickedImageIsUploadedAndSaved() throws Exception {
        int userId = SeededLogin.login();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class)
                .putExtra("SubjectID", 1021).putExtra("SbjContent", "物质的唯一特性是（ ）");
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class, start).setup().get();
        SeededLogin.await(() -> LoadingDialog.loadingDialog == null);

        activity.etNote.setText("客观实在性");
        // The add tile opens the picker; it hands back one image file.
        activity.rvPhoto.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(1, activity.mediaList.size());

        activity.findViewById(R.id.tv_save).performClick();
        SeededLogin.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        AtomicReference<NoteDetailsBean> saved = new AtomicReference<>();
        new NoteDetailApi().getNoteDetails(userId, 1021).subscribe(saved::set, Throwable::printStackTrace);
        SeededLogin.await(() -> saved.get() != null);
        NoteDetailsBean.InfoBean.LstTExamSubjectsBean note = saved.get().getInfo().getLstTExamSubjects().get(0);
        assertEquals("客观实在性", note.getNoteContent());
        assertTrue(note.getImgUrl(), note.getImgUrl().contains("/files/"));
    }
}

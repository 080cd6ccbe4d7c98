/*
 * Runs the note flow against the server that Session logs into: AddNoteActivity receives a picked
 * image and text and saves them, then NoteDetailActivity shows the saved note and opens the editor
 * to change it. Session.waitFor polls until a condition holds, since loading and uploads finish
 * asynchronously. Activity results are delivered by hand through Robolectric shadows, because no
 * picker or other activity actually runs.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zalvetra.graduate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.Session;
import app.widget.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class AddNoteActivityTest {

    @Test
    public void noteWithPickedImageIsUploadedAndSaved() throws Exception {
        Session.login();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class)
                .putExtra("SubjectID", 1021).putExtra("SbjContent", "物质的唯一特性是（ ）");
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class, start).setup().get();
        // Waits for the screen's initial loading dialog to close before anything is typed or
        // tapped.
        Session.waitFor(() -> LoadingDialog.loadingDialog == null);

        activity.etNote.setText("客观实在性");
        // The add tile opens the picker; it hands back one image file.
        activity.rvPhoto.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 8 × 8 PNG, so the picked file can be decoded and uploaded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file URI back as the picker's result, which adds one entry to mediaList.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(1, activity.mediaList.size());

        activity.findViewById(R.id.tv_save).performClick();
        // Saving uploads the note and image, then finishes the screen with RESULT_OK.
        Session.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Edited from the note's detail screen, the stored image stays and the text changes.
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class).putExtra("SubjectID", 1021)).setup().get();
        // currentSubject is set once the detail request returns.
        Session.waitFor(() -> detail.currentSubject != null);
        assertEquals("客观实在性", detail.tvNotes.getText().toString());
        detail.btn_bianji.performClick();
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The editor is built from the intent the detail screen started, so it opens prefilled
        // with the saved text and image.
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, edit).setup().get();
        assertEquals("客观实在性", editor.etNote.getText().toString());
        assertEquals(1, editor.mediaList.size());
        editor.etNote.setText("物质的唯一特性是客观实在性");
        editor.findViewById(R.id.tv_save).performClick();
        Session.waitFor(editor::isFinishing);
        // Delivers the editor's result to the detail screen, which then reloads the note.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, null);
        Session.waitFor(() -> detail.tvNotes.getText().toString().startsWith("物质"));
        assertEquals("物质的唯一特性是客观实在性", detail.tvNotes.getText().toString());
        // After the edit the image URL still contains /files/, so the uploaded image was kept
        // while only the text changed.
        assertTrue(detail.currentSubject.getImgUrl(), detail.currentSubject.getImgUrl().contains("/files/"));
    }
}

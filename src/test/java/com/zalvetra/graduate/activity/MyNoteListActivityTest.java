/*
 * Adds two notes through NotesApi as a logged-in user, then drives MyNoteListActivity and
 * NoteDetailActivity in Robolectric. It finds the row for subject 3011 and checks that clicking it
 * starts the detail screen with that subject id. It then checks the note text, deletes the note
 * from the detail screen, and checks that the still-open list no longer holds that subject. Every
 * asynchronous step is awaited with Session.waitFor, either on an AtomicReference that the
 * subscriber fills or on LoadingDialog.loadingDialog going back to null.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.request.AddNoteBean;
import com.zalvetra.graduate.bean.result.BaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.Session;
import app.model.NotesApi;
import app.widget.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class MyNoteListActivityTest {

    @Test
    public void noteIsListedOpenedAndDeleted() {
        Session.login();
        // Two notes are added so the list has more than one row, and the 3011 row has to be
        // searched for rather than assumed to be first.
        for (int sbjId : new int[]{3012, 3011}) {
            AtomicReference<BaseResult> added = new AtomicReference<>();
            new NotesApi().addNote(new AddNoteBean(sbjId, 0, new ArrayList<>(), "重要极限")).subscribe(added::set, Throwable::printStackTrace);
            // Waits for each add on its own, so both notes exist on the server before the list
            // screen loads.
            Session.waitFor(() -> added.get() != null);
        }

        MyNoteListActivity list = Robolectric.buildActivity(MyNoteListActivity.class).setup().get();
        Session.waitFor(() -> LoadingDialog.loadingDialog == null);
        int row = -1;
        // The loop keeps the last matching index, and row stays -1 when no entry matches, which
        // the next assertion catches. getSbjId is compared as a string here, while the intent
        // extra below is read as an int.
        for (int i = 0; i < list.mList.size(); i++) if (list.mList.get(i).getSbjId().equals("3011")) row = i;
        assertTrue(row >= 0);
        // Every note has its own row on the screen.
        assertEquals(list.mList.size(), list.rlv.getChildCount());
        list.rlv.getChildAt(row).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(3011, open.getIntExtra("SubjectID", 0));

        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, open).setup().get();
        Session.waitFor(() -> LoadingDialog.loadingDialog == null);
        assertEquals("重要极限", ((TextView) detail.findViewById(R.id.tv_notes)).getText().toString());

        detail.findViewById(R.id.btn_delete).performClick();
        // Waits for the detail screen to finish before reading the toast, so the delete reply has
        // already arrived.
        Session.waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Session.waitFor(() -> LoadingDialog.loadingDialog == null);
        // The same list instance is checked, so this only passes once its mList has been reloaded
        // after the delete; an empty list also passes.
        for (int i = 0; i < list.mList.size(); i++) assertTrue(!list.mList.get(i).getSbjId().equals("3011"));
    }
}

/*
 * Checks the error-report screen for one question. A submit with no range chosen is refused and
 * leaves the screen open. Once the second range option is ticked and a description is typed, the
 * report goes through and the screen closes.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Session;

/** An error in a question is reported with its range and description. */
@RunWith(RobolectricTestRunner.class)
public class CorrectActivityTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
    }

    @Test
    public void aReportNeedsARangeAndIsThenSent() {
        // The question is identified only by these two string extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorrectActivity.class)
                .putExtra("SubjectID", "1021").putExtra("SubjectType", "1");
        CorrectActivity screen = Robolectric.buildActivity(CorrectActivity.class, intent).setup().get();

        Session.click(screen.tv_correct_tijiao);
        assertEquals("请选择纠错范围", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        Session.click(screen.ckb_option2);
        screen.et_correct_content.setText("答案应为B");
        // The counter shows the typed length over the limit: the five characters of the
        // description give 5/200.
        assertEquals("5/200", screen.tv_num.getText().toString());
        Session.click(screen.tv_correct_tijiao);
        // The submit completes asynchronously, so the toast is read only after the activity starts
        // finishing.
        Session.waitFor(screen::isFinishing);
        assertEquals("您的问题已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}

/*
 * Checks AppPrefs session storage: how the request user id follows the stored user table id and
 * the login flag, what clearUserData wipes and what it keeps, and that the chosen subject list
 * round-trips while null stores an empty list. Each test writes through the static setters and
 * reads back through the getters.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvetra.graduate.bean.result.DirectoryListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void theUserIdOfRequestsIsTheStoredUserTableIdWhileLoggedIn() {
        // Before anything is stored and logged in, the user id reads as 0.
        assertEquals(0, AppPrefs.getUserID());
        AppPrefs.setUserTableId("1234");
        AppPrefs.setLoggedIn(true);
        // The stored string "1234" comes back as the int 1234 once the login flag is set.
        assertEquals(1234, AppPrefs.getUserID());
    }

    @Test
    public void logoutClearsTheSessionButKeepsThePhoneAndTheExamChoice() {
        AppPrefs.setUserPhone("13800000000");
        AppPrefs.setUserTableId("1234");
        AppPrefs.setNickName("nick");
        AppPrefs.setLoggedIn(true);
        AppPrefs.setChooseExam(true);

        AppPrefs.clearUserData();

        assertFalse(AppPrefs.isLoggedIn());
        assertEquals(0, AppPrefs.getUserID());
        // The cleared nickname reads back as an empty string, not null.
        assertEquals("", AppPrefs.getNickName());
        assertEquals("13800000000", AppPrefs.getUserPhone());
        assertTrue(AppPrefs.isExamChosen());
    }

    @Test
    public void theChosenSubjectsSurviveAndAreClearedByNullToNone() {
        DirectoryListBean.InfoBean subject = new DirectoryListBean.InfoBean();
        subject.setDirectoryID(42);
        AppPrefs.setDirectoryList3(Collections.singletonList(subject));
        assertEquals(42, AppPrefs.getDirectoryList3().get(0).getDirectoryID());
        // Passing null clears the stored list, and the getter then returns an empty list rather
        // than null.
        AppPrefs.setDirectoryList3(null);
        assertTrue(AppPrefs.getDirectoryList3().isEmpty());
    }
}

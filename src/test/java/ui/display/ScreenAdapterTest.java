package ui.display;

import static org.junit.Assert.assertEquals;


import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenAdapterTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void widthScaledPaddingFollowsA320dpReferenceScreen() {
        ScreenAdapter.init(RuntimeEnvironment.getApplication());
        assertEquals(360, ScreenAdapter.screenWidthDp);
        // 32dp on a 320dp reference becomes 36dp on a 360dp screen, at 3 px per dp.
        assertEquals(108, ScreenAdapter.scaleDpToPx(32));
        assertEquals(96, ScreenAdapter.dpToPx(32));
    }
}

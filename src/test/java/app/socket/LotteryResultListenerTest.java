/*
 * Feeds lottery-result JSON strings straight into LotteryResultListener.call and records what it
 * passes on to a DWLiveListener. The handler is built for one viewer. The tests check that a
 * result naming that viewer reports a win with the code, and that a result for anyone else reports
 * no code and, while prizes remain, first announces a new lottery start.
 */
package app.socket;

import static org.junit.Assert.assertEquals;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LotteryResultListenerTest {

    private final List<String> events = new ArrayList<>();

    private final DWLiveListener listener = new DWLiveListener() {
        @Override
        public void onStartLottery(String lotteryId) {
            events.add("start " + lotteryId);
        }

        @Override
        public void onLotteryResult(boolean isWin, String lotteryCode, String lotteryId, String winnerName) {
            events.add(isWin + " " + lotteryCode + " " + lotteryId + " " + winnerName);
        }
    };

    /**
     * Builds a payload with the fixed lotteryCode C42 and lotteryId L1; only remainNum, viewerId
     * and viewerName vary.
     */
    private static String result(int remainNum, String viewerId, String viewerName) {
        return "{\"remainNum\":" + remainNum + ",\"lotteryCode\":\"C42\",\"viewerId\":\"" + viewerId
                + "\",\"viewerName\":\"" + viewerName + "\",\"lotteryId\":\"L1\"}";
    }

    @Test
    public void theViewerNamedByIdAndNameWinsWithTheCode() {
        LotteryResultListener handler = new LotteryResultListener(new SocketEventHandler(), listener,
                new Viewer("v1", "Lin", "key"));

        // remainNum is 0, so only the result event follows and no new start is announced.
        handler.call(result(0, "v1", "Lin"));

        assertEquals(1, events.size());
        assertEquals("true C42 L1 Lin", events.get(0));
    }

    @Test
    public void anotherWinnerGivesNoCodeAndRemainingPrizesRestartTheLottery() {
        LotteryResultListener handler = new LotteryResultListener(new SocketEventHandler(), listener,
                new Viewer("v1", "Lin", "key"));

        // Same id but another name is not this viewer.
        handler.call(result(2, "v1", "Wang"));

        // The id matches but the name does not, so the result is false with a null code; remainNum
        // 2 makes the start event come before it.
        assertEquals(2, events.size());
        assertEquals("start L1", events.get(0));
        assertEquals("false null L1 Wang", events.get(1));
    }
}

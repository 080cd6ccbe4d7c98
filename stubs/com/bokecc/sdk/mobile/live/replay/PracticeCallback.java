// Stand-in for the CC live SDK (com.bokecc), plain: the answer to a replay's practice lookup.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;

public interface PracticeCallback {
    void onPracticeInfo(PracticeInfo practiceInfo);
}

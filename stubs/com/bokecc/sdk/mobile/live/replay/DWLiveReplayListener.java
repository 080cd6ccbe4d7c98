// Stand-in for the CC live SDK (com.bokecc), plain: a replay's event listener.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;

public interface DWLiveReplayListener {

    default void onException(DWLiveException exception) {}

    default void onPageChange(String docId, String docName, int pageNum, int docTotalPage) {}
}

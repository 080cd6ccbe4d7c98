// Stand-in for the CC live SDK (com.bokecc), plain: the engine's init callback, told when the X5 web core is ready.
package com.bokecc.sdk.mobile.live;

public class DWLiveEngine {

    private static InitCallback initCallback;

    public static InitCallback getInitCallback() {
        return initCallback;
    }

    public interface InitCallback {
        void onInitFinished(boolean success);
    }
}

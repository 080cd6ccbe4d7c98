// Stand-in for the CC live SDK (com.bokecc), plain: the SDK's internal event bus; posts go nowhere.
package com.bokecc.sdk.mobile.live.eventbus;

public class CCEventBus {

    private static final CCEventBus DEFAULT = new CCEventBus();

    public static CCEventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}

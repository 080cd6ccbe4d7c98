// Stand-in for the Lebo screencast SDK (com.hpplay): a found screencast device; with no SDK no device search runs, so none is ever found.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String mName;

    public LelinkServiceInfo(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}

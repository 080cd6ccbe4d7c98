// Stand-in for the CC live SDK (com.bokecc), plain: the SDK's checked exception.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {

    public DWLiveException(ErrorCode errorCode, String message) {
        super(message);
    }
}

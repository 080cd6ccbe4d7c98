// Stand-in for the CC live SDK (com.bokecc), plain: error codes carried by DWLiveException.
package com.bokecc.sdk.mobile.live.Exception;

public enum ErrorCode {
    INVALID_REQUEST, NETWORK_ERROR, PROCESS_FAIL
}

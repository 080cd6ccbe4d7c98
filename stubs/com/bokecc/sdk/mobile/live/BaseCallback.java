// Stand-in for the CC live SDK (com.bokecc), plain: a one-shot result callback.
package com.bokecc.sdk.mobile.live;

public interface BaseCallback<T> {

    void onSuccess(T result);

    void onError(String message);
}

package com.lansaro.android.zeroClickSdk;

/**
 * Told the zero-click token that was made, or why none was.
 */
public interface SimplZeroClickTokenListener {
    void onSuccess(SimplZeroClickTokenAuthorization simplZeroClickTokenAuthorization);

    void onFailure(Throwable throwable);
}

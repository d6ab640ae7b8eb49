/*
 * Callback pair for a request: success receives the result and failed receives the error.
 */
package com.syvitia.quickride.androidapp.retrofitSetup;

public interface RetrofitResponseListener<T> {

    void success(T data);

    void failed(Throwable error);
}

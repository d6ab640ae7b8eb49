package com.syvitia.quickride.androidapp.retrofitSetup;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.AndroidClientLogger;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.HttpURLConnection;

import retrofit2.HttpException;

/**
 * Rx observer that converts rest call errors into proper exceptions
 * before passing them on to the subclass.
 *
 * @param <T> the type parameter
 */
public abstract class CallbackWrapperRx<T extends QRServiceResult> extends DisposableObserver<T> {

    private static final String TAG = "com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx";

    /**
     * Converts any Rx error into one exception for onErrorRes. A lack of network is checked first,
     * so it is reported as 9204 whatever the original error was.
     */
    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "Error while making rest call : ", e);
        try {
            boolean isNetWorkAvailable = RetrofitUtils.isDataConnectionAvailable();
            if (!isNetWorkAvailable) {
                Log.e(TAG, "Network is not available");
                onErrorRes(new RestClientException(9204));
                return;
            }
            // HTTP failures carry a status code and an error body. The parsed resultData is used
            // when present, otherwise only the status code.
            if (e instanceof HttpException) {
                HttpException apiException = ((HttpException) e);
                ErrorWrapper errorWrapper = RetrofitUtils.convertErrorJsonToPOJO(apiException.response().errorBody().string(), ErrorWrapper.class);
                if (errorWrapper != null && errorWrapper.getResultData() != null) {
                    onErrorRes(RetrofitUtils.processResponseErrorToProperException(apiException.code(), errorWrapper.getResultData(), e, new AndroidClientLogger()));
                    return;
                }
                onErrorRes(RetrofitUtils.processResponseErrorToProperException(apiException.code(), null, e, new AndroidClientLogger()));
                return;
            }
            // A refused connection is reported as HTTP 404.
            if (e instanceof ConnectException) {
                onErrorRes(RetrofitUtils.processResponseErrorToProperException(HttpURLConnection.HTTP_NOT_FOUND, null, e, new AndroidClientLogger()));
                return;
            }
            // Errors with no HTTP status are reported with code 100.
            onErrorRes(RetrofitUtils.processResponseErrorToProperException(100, null, e, new AndroidClientLogger()));
        } catch (Exception exObj) {
            // If the conversion itself throws, the original error is passed on unchanged, so
            // onErrorRes is still called exactly once.
            Log.e(TAG, "Exception in onError() : ", exObj);
            onErrorRes(e);
        }
    }

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    @Override
    public void onComplete() {

    }

    /**
     * This method will be called when the published observable emits a result
     *
     * @param result the result data
     */
    public abstract void onSuccess(T result);

    /**
     * This method will be called when the published observable fails
     *
     * @param e the error
     */
    public abstract void onErrorRes(Throwable e);
}

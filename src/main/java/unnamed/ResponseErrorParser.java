/*
 * Turns a failed API response into an error message string and notifies a configured listener of
 * errors or retries.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import co.belrabex.hypersnapsdk.objects.HVError;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

@SuppressLint("LogNotTimber")
public final class ResponseErrorParser {

    public static ResponseErrorParser instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Centralized error body parsing
    public static String parseErrorBody(ApiCallResponse response) {
        // Successful responses return an empty string and trigger no notification.
        if (response.isSuccessful()) return "";

        // Kept as the result when there is no error body or reading it fails.
        String errorMessage = "Server Error";
        ResponseBody errorBody = response.errorBody;
        if (errorBody != null) {
            try {
                // OkHttp response bodies are one-shot, so this body cannot be read again
                // afterwards.
                errorMessage = errorBody.string();
            } catch (IOException e) {
                Log.e(ResponseErrorParser.class.getCanonicalName(), e.getMessage());
            }
        }

        notifyUi(response.code(), errorMessage, false);

        return errorMessage;
    }

    /**
     * The status code and message are not passed on. Only onRetry or onError is called, and only
     * when the listener is enabled and set.
     */
    public static void notifyUi(int statusCode, String errorMessage, boolean isRetry) {
        if (isRetry) {
            if (AppConfigHolder.getInstance().isListenerEnabled) {
                if (AppConfigHolder.getInstance().listener != null) {
                    AppConfigHolder.getInstance().listener.onRetry();
                }
            }
        } else {
            if (AppConfigHolder.getInstance().isListenerEnabled) {
                if (AppConfigHolder.getInstance().listener != null) {
                    AppConfigHolder.getInstance().listener.onError();
                }
            }
        }
    }

    public interface Callback2 {
        void onSuccess();
        void onError(HVError error);
    }

}

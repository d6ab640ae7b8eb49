/*
 * Handles the result of a remote config request. A successful response becomes the SDK instance's
 * config and the listener is told of success. An HTTP error or a transport failure notifies the UI
 * as the flag allows, replaces the config and reports an error to the listener.
 */
package unnamed;

import android.util.Log;

import co.belrabex.hypersnapsdk.objects.HVError;

import java.io.IOException;

public final class ConfigFetchCallback implements ApiCallback<co.belrabex.hypersnapsdk.b.e_2> {

/**
 * The constructor sets this to false. It picks which analytics event a success logs and whether a
 * transport failure is shown through notifyUi.
 */
public final boolean showErrorOnFailure;
public final ResponseErrorParser.Callback2 listener;
public final ResponseErrorParser configManager;

@Override
public void onResponse(ApiCall<co.belrabex.hypersnapsdk.b.e_2> call, ApiCallResponse<co.belrabex.hypersnapsdk.b.e_2> response) {
    if (response.isSuccessful()) {
            if (showErrorOnFailure) {
                    if (HvSdkInstance.getInstance().shouldLogAnalytics && HvSdkInstance.getInstance().analyticsLogger != null) {
                            HvSdkInstance.getInstance().analyticsLogger.logConfigFetchSuccess();
                        }
                } else if (HvSdkInstance.getInstance().shouldLogAnalytics && HvSdkInstance.getInstance().analyticsLogger != null) {
                    HvSdkInstance.getInstance().analyticsLogger.logConfigLoadSuccess();
                }
            // The config is set before onSuccess runs, so the listener already sees the new value.
            HvSdkInstance.getInstance().config = response.body;
            listener.onSuccess();
    } else {
            // Falls back to "Server Error" when there is no error body or reading it throws
            // IOException, which is only logged.
            String error = "Server Error";
            if (response.errorBody != null) {
                    try {
                            error = response.errorBody.string();
                        } catch (IOException io) {
                            Log.e(ConfigFetchCallback.class.getCanonicalName(), io.getMessage());
                        }
                }
            ResponseErrorParser.notifyUi(response.code(), error, showErrorOnFailure);
            HvSdkInstance.getInstance().resetConfig();
            listener.onError(new HVError(response.code(), "Could not get remote configs"));
        }
}

@Override
public void onFailure(ApiCall<co.belrabex.hypersnapsdk.b.e_2> call, Throwable throwable) {
        if (showErrorOnFailure) {
                ResponseErrorParser.notifyUi(12, throwable.getMessage(), true);
            }
        // A transport failure stores a newly constructed e_2 as the config, while an HTTP error
        // goes through resetConfig instead.
        HvSdkInstance.getInstance().config = new co.belrabex.hypersnapsdk.b.e_2();
        // Code 12 is used both for the UI notice above and for the error passed to the listener.
        HVError error = new HVError(12, "Could not get remote configs");
        listener.onError(error);
    }

public ConfigFetchCallback(ResponseErrorParser configManager, ConfigLoadListener listener) {
        this.configManager = configManager;
        this.showErrorOnFailure = false;
        this.listener = listener;
    }
}

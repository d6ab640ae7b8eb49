/*
 * Entry point for the offline Aadhaar flow. start checks its inputs and SDK setup, then hands the
 * config and callback to AadhaarOfflineActivity.launch. Results return through OfflineCallback,
 * and UploadListener declares upload lifecycle events.
 */
package co.belrabex.offlinekyc.aadhaar;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.DefaultStrings;
import unnamed.InitializationException;
import unnamed.SdkGlobals;

public final class HVAadhaarOfflineManager {

    /**
     * Created eagerly as a shared instance. start is static and uses no instance state.
     */
    public final static HVAadhaarOfflineManager instance = new HVAadhaarOfflineManager();

    public interface OfflineCallback {
        void onError(HVAadhaarOfflineError error);

        /** The downloaded Aadhaar XML as JSON; the verification screen leaves on it. */
        default void onSuccess(JSONObject xmlJSON) {
            // The default only logs, so an implementer that needs the JSON must override it.
            Log.d(OfflineCallback.class.getName(), "offline KYC completed");
        }
    }

    public interface UploadListener {
        void onStarted();

        void onFailed();

        void onCompleted();

        void onCancelled();

        void onRetry();

        void onDismissed();
    }

    /**
     * Throws IllegalArgumentException for a null activity, an empty or null API value, or a value
     * java.net.URL cannot parse. For example, "api.example/kyc" fails because it has no scheme.
     * Both DefaultStrings values must be non-empty, or InitializationException is thrown before
     * launch.
     */
    public static void start(Activity context, HVAadhaarOfflineConfig config, OfflineCallback offlineCallback) {
        if (context == null) {
            throw new IllegalArgumentException("context variable cannot be null");
        } else if ((TextUtils.isEmpty(config.getOfflineKycApi()))) {
            throw new IllegalArgumentException("OfflineKycApi variable cannot be empty or null");
        } else {
            try {
                new URL(config.getOfflineKycApi());
            } catch (MalformedURLException e){
                throw new IllegalArgumentException("OfflineKycApi URL is malformed");
            }
            String sharedValue = SdkGlobals.sharedValue;
            if (TextUtils.isEmpty(DefaultStrings.placeholderValue) || TextUtils.isEmpty(DefaultStrings.defaultValue))
                throw new InitializationException("You have not set either the appId or appKey");
            if ((DefaultStrings.defaultValue.isEmpty() || DefaultStrings.placeholderValue.isEmpty())) {
                throw new IllegalArgumentException("SDK not initialised. Please use the init function to set appId and appKey in your Application class");
            }
        }
        AadhaarOfflineActivity.launch(context, config, offlineCallback, null, SdkGlobals.sharedValue, false);
    }
}

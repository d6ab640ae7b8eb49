/*
 * Sends a Truecaller installation-verification request for a phone number and reports the reply to
 * the VerificationCallback as success or failure. performRequest casts the session holder to
 * RetrofitService and calls verifyInstallation with its request key. It then enqueues the call
 * with this object as its Retrofit callback.
 */
package unnamed;

import com.truecaller.android.sdk.TrueException;
import com.truecaller.android.sdk.clients.VerificationCallback;
import com.truecaller.android.sdk.clients.VerificationDataBundle;
import com.truecaller.android.sdk.models.VerifyInstallationModel;

import java.util.Map;

public final class TruecallerVerificationRequest extends CallbackTask {
    public final VerifyInstallationModel installationModel;
    public final String phoneNumber;
    public final MarkerContainer sessionHolder;

    public TruecallerVerificationRequest(String str, VerifyInstallationModel verifyInstallationModel, VerificationCallback verificationCallback, MarkerContainer markerContainer) {
        super(verificationCallback, true, 5);
        this.sessionHolder = markerContainer;
        this.phoneNumber = str;
        this.installationModel = verifyInstallationModel;
    }

    @Override
    public final void performRequest() {
        // The cast needs the holder to be a RetrofitService; any other MarkerContainer throws
        // ClassCastException here.
        RetrofitService retrofitService = (RetrofitService) this.sessionHolder;
        retrofitService.apiService.verifyInstallation(this.phoneNumber, retrofitService.requestKey, this.installationModel).enqueue(this);
    }

    @Override
    public final void handleResponse(Object obj) {
        Map map = (Map) obj;
        // The presence of accessToken alone marks success, and requestNonce is copied as it is,
        // which is null if it is absent.
        if (map.containsKey("accessToken")) {
            String str = (String) map.get("accessToken");
            String str2 = (String) map.get("requestNonce");
            VerificationDataBundle verificationDataBundle = new VerificationDataBundle();
            verificationDataBundle.a("accessToken", str);
            verificationDataBundle.a("requestNonce", str2);
            this.callback.onRequestSuccess(this.requestCode, verificationDataBundle);
            return;
        }
        // Any reply without accessToken is reported as a TrueException with code 1.
        this.callback.onRequestFailure(this.requestCode, new TrueException(1, "Unknown error"));
    }

    @Override
    public final void onRetry() {
    }
}

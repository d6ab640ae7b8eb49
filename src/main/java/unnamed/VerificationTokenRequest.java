/*
 * Fetches a Truecaller profile with a bearer token and reports it to the verification callback.
 * execute builds the Authorization header and enqueues the profile request with this task as its
 * callback. handleResponse copies the token and nonce onto the profile and delivers it in a bundle
 * under the task's request code. handleTokenOnly delivers only the token, under request code 7.
 */
package unnamed;

import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.clients.VerificationCallback;
import com.truecaller.android.sdk.clients.VerificationDataBundle;

public final class VerificationTokenRequest extends CallbackTask {
    public final String accessToken;
    public final String nonce;
    public final ProfileService apiService;


    /**
     * str becomes the nonce and str2 the access token. The superclass receives the callback, true
     * and 6.
     */
    public VerificationTokenRequest(String str, String str2, VerificationCallback verificationCallback, RetrofitService retrofitService) {
        super(verificationCallback, true, 6);
        this.accessToken = str2;
        this.apiService = retrofitService;
        this.nonce = str;
    }

    @Override
    public final void execute() {
        // The cast holds because the constructor only accepts a RetrofitService.
        RetrofitService retrofitService = (RetrofitService) apiService;
        // For example, token abc gives the header "Bearer abc".
        String authorization = String.format("Bearer %s", accessToken);
        retrofitService.api.fetchProfile(authorization).enqueue(this);
    }

    @Override
    public final void handleResponse(Object obj) {
        // The token and nonce are written onto the received profile before it is bundled under
        // "profile".
        TrueProfile trueProfile = (TrueProfile) obj;
        trueProfile.accessToken = accessToken;
        trueProfile.requestNonce = nonce;
        VerificationDataBundle verificationDataBundle = new VerificationDataBundle();
        verificationDataBundle.a("profile", trueProfile);
        callback.onRequestSuccess(requestCode, verificationDataBundle);
    }

    @Override
    public final void handleTokenOnly() {
        VerificationDataBundle verificationDataBundle = new VerificationDataBundle();
        verificationDataBundle.a("accessToken", accessToken);
        callback.onRequestSuccess(7, verificationDataBundle);
    }
}

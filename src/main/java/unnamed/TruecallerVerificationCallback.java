/*
 * Handles the response to a Truecaller verification request by branching on its numeric status.
 * Status 0 stores the verification token and starts SMS-based OTP retrieval. Status 1 uses the
 * returned access token to fetch the profile. Any other status reports an "Unknown error" failure,
 * and timeouts and cancellations are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.truecaller.android.sdk.TrueException;
import com.truecaller.android.sdk.clients.VerificationCallback;
import com.truecaller.android.sdk.clients.VerificationDataBundle;
import com.truecaller.android.sdk.clients.otpVerification.TruecallerOtpReceiver;

import java.lang.ref.WeakReference;
import java.util.Map;

public class TruecallerVerificationCallback extends CallbackTask {

    public final MarkerContainer tokenHolder;
    public final ListenerAdapter2 contextHolder;

    /**
     * tokenHolder is a RetrofitService stored in a MarkerContainer field; onResponse casts it
     * back, so it must remain a RetrofitService.
     */
    public TruecallerVerificationCallback(
            VerificationCallback callback,
            RetrofitService tokenHolder,
            ListenerAdapter2 contextHolder,
            int requestCode) {
        super(callback, false, requestCode);
        this.tokenHolder = tokenHolder;
        this.contextHolder = contextHolder;
    }

    @Override
    public final void onResponse(Object responseObject) {
        final Map<String, Object> response = (Map<String, Object>) responseObject;
        // Comparing the Double with 0.0 or 1.0 unboxes it, so a response without a status throws
        // NullPointerException.
        Double status = (Double) response.get("status");
        if (status == 0.0) {
            String verificationToken = (String) response.get("verificationToken");
            long currentTime = System.currentTimeMillis();
            ((RetrofitService) tokenHolder).verificationToken = verificationToken;
            startSmsRetrieval(response);
        } else if (status == 1.0) {
            String accessToken = (String) response.get("accessToken");
            String requestNonce = (String) response.get("requestNonce");
            RetrofitService retrofitService = (RetrofitService) tokenHolder;
            retrofitService.getClass();

            VerificationTokenRequest verificationTokenRequest =
                    new VerificationTokenRequest(requestNonce, accessToken, this.verificationCallback, retrofitService);
            // The profile call is authorized with the access token as a Bearer header, and its
            // result goes to a VerificationTokenRequest carrying the nonce and the original
            // callback.
            String authHeader = String.format("Bearer %s", accessToken);

            retrofitService.api.fetchProfile(authHeader).j(verificationTokenRequest);

        } else {
            TrueException trueException = new TrueException(1, "Unknown error");
            this.verificationCallback.onRequestFailure(this.requestCode, trueException);
        }
    }

    public void startSmsRetrieval(Map<String, Object> response) {
        Double ttl = (Double) response.get("tokenTtl");
        // A missing tokenTtl defaults to 300 and is passed on as the Double's string, so 300.0
        // becomes "300.0".
        if (ttl == null) ttl = 300.0;
        VerificationDataBundle verificationDataBundle = new VerificationDataBundle();
        verificationDataBundle.a("ttl", ttl.toString());
        verificationDataBundle.a("requestNonce", (String) response.get("requestNonce"));
        VerificationCallback verificationCallback = this.verificationCallback;
        // Success with code 1 is reported before the context check, so the caller is told even
        // when retrieval cannot start.
        verificationCallback.onRequestSuccess(1, verificationDataBundle);
        Context context = (Context) ((WeakReference) contextHolder.target).get();
        // If the context behind the weak reference has been collected, no SMS retriever is started
        // and no receiver is registered.
        if (context == null) {
            return;
        } else {
            SmsRetriever.getClient(context).startSmsRetriever();
            TruecallerOtpReceiver truecallerOtpReceiver = new TruecallerOtpReceiver(verificationCallback);
            // The OTP receiver gets the same callback and listens for SMS_RETRIEVED_ACTION.
            context
                    .registerReceiver(
                            truecallerOtpReceiver,
                            new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
        }
    }

    @Override
    public final void onTimeout() {}

    @Override
    public final void onCancelled() {}
}

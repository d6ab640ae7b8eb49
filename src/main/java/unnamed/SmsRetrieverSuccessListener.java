package unnamed;

import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;

/**
 * Once the SMS retriever has started, the screen's SMS receiver is given the screen as its OTP
 * listener and registered for the retrieved-SMS broadcast, which Play services sends system-wide
 * with its permission (onDestroy unregisters it).
 */
public final class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {
    public final QRPhoneNumberVerificationActivity activity;

    public SmsRetrieverSuccessListener(QRPhoneNumberVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        if (activity.smsReceiver == null) {
            return;
        }
        activity.smsReceiver.initOTPListener(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        ContextCompat.registerReceiver(activity, activity.smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }
}

/*
 * Receives SMS Retriever broadcasts from Google Play services and pulls a one-time password out of
 * the delivered message. A caller registers an OTPReceiveListener through initOTPListener.
 * onReceive then reports either the parsed code or a timeout to that listener. If no listener is
 * registered, the result is dropped.
 */
package com.syvitia.quickride.androidapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class GoogleSMSBroadcastReceiver extends BroadcastReceiver {

    public OTPReceiveListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent) {


        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            Log.d("com.syvitia.quickride.androidapp.GoogleSMSBroadcastReceiver", "otp status "+status);
            // A missing status ends handling with no callback.
            if(status ==null){
                return;
            }
            // SUCCESS and TIMEOUT are handled. Other codes fall through with no callback.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.d("com.syvitia.quickride.androidapp.GoogleSMSBroadcastReceiver", "otp received");
                    // Strips the "[#]" text and a fixed marker string, then trims, so the offsets
                    // below count from the cleaned remainder.
                    message = message.replace("[#]", "");
                    message = message.replace("ceUU4H4DKSl","").trim();
                    Log.d("com.syvitia.quickride.androidapp.GoogleSMSBroadcastReceiver", "otp trimmed");
                    String otp;
                    // The code is read from fixed positions and then trimmed. When the phrase "the
                    // code" is present it takes characters 22 to 26 (five characters), and
                    // otherwise characters 13 to 16 (four characters). A message shorter than the
                    // end index throws StringIndexOutOfBoundsException.
                    if (message.contains("the code")) {
                        otp = message.substring(22, 27).trim();
                    } else {
                        otp = message.substring(13, 17).trim();
                    }
                    if(otpListener!=null){
                        otpListener.onOTPReceived(otp);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if(otpListener!=null){
                        otpListener.onOTPTimeOut();
                    }
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops both callbacks, since each use is
     * null-checked.
     */
    public void initOTPListener(OTPReceiveListener otpListener){
        this.otpListener = otpListener;
    }

    /**
     * onOTPReceived gets the trimmed code on a SUCCESS status, and onOTPTimeOut fires on a TIMEOUT
     * status.
     */
    public interface OTPReceiveListener {

        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }

}

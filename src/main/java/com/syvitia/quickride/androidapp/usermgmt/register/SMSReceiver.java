/*
 * Reads incoming SMS PDUs and pulls a code out of messages from a fixed set of sender IDs, passing
 * it to a listener held in a static field. For each message, an activation text yields its first
 * number and a text containing "password" yields its last five characters. A message matching both
 * checks delivers two codes. Any exception is logged and swallowed, which also stops the remaining
 * PDUs of that broadcast from being read.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.util.Log;

import com.syvitia.quickride.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recieve sms message
 */
public class SMSReceiver extends BroadcastReceiver {

    /**
     * Static, so a listener set through one instance is seen by every other instance of this
     * receiver.
     */
    public static OnSmsReceivedListener listener;

    public SMSReceiver() {
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("SMS Reciever","On recieve of message");
        try {
            if(intent != null && intent.getExtras() != null) {
                Object[] pdus = (Object[]) intent.getExtras().get("pdus");
                if(pdus != null) {
                    SmsMessage[] messages = new SmsMessage[pdus.length];
                    for(int i = 0; i < messages.length; i++){
                        // Each PDU is decoded and tested on its own; a long SMS split into parts
                        // is never joined into one body.
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        String sendingAddress = messages[i].getOriginatingAddress();
                        // Sender IDs are matched as case-sensitive substrings of the originating
                        // address, while "activat" is matched without regard to case and also
                        // covers "activation code".
                        if ((sendingAddress.contains("QUIKRD") || sendingAddress.contains("QuikRd") || sendingAddress.contains("NOTIFY") || sendingAddress.contains("PLVSMS")|| sendingAddress.contains("WeRide") || sendingAddress.contains("GRides"))
                                && messages[i].getMessageBody() != null && (StringUtils.containsIgnoreCase(messages[i].getMessageBody(), "activation code") || StringUtils.containsIgnoreCase(messages[i].getMessageBody(), "activat"))) {
                            // Digits with an optional decimal part: for "Your activation code is
                            // 4821" the first match is "4821", but for "Pay 12.5 then use 4821" it
                            // is "12.5".
                            Pattern p = Pattern.compile("\\d+(?:\\.\\d+)?");
                            Matcher m = p.matcher(messages[i].getMessageBody());
                            while (m.find()) {
                                String string = m.group();
                                if(listener != null) {
                                    listener.onSmsReceived(string);
                                }
                                // Ends the loop after the first match, so at most one code is sent
                                // per message from this branch.
                                break;
                            }
                        }
                        // Independent of the branch above, and "password" is matched
                        // case-sensitively here.
                        if ((sendingAddress.contains("QUIKRD") || sendingAddress.contains("QuikRd") || sendingAddress.contains("NOTIFY") || sendingAddress.contains("PLVSMS")|| sendingAddress.contains("WeRide") || sendingAddress.contains("GRides"))
                                && messages[i].getMessageBody() != null && messages[i].getMessageBody().contains("password")) {
                            String string = messages[i].getMessageBody();
                            // Takes the last five characters: a body ending "password AB12C" gives
                            // "AB12C". A body shorter than five characters throws here and is
                            // caught below.
                            string = string.substring(string.length() - 5, string.length());
                            if(listener != null) {
                                listener.onSmsReceived(string);
                            }
                        }

                    }
                }
            }
        } catch (Throwable t) {
            Log.e(SMSReceiver.class.getName(), "onReceive SMS failed", t);
        }
    }

    public void setOnSmsReceivedListener(OnSmsReceivedListener onSmsReceivedListener) {
        SMSReceiver.listener = onSmsReceivedListener;
    }

    public interface OnSmsReceivedListener {
        void onSmsReceived(String code);
    }
}

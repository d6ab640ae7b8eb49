package com.syvitia.quickride.testing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Play services' SMS Retriever on the device (set in robolectric.properties): starting
 * it succeeds, as on a phone with Play services; the SMS then arrives as the system broadcast that
 * AppRun.deliverSms sends. The class is the library's implementation of SmsRetrieverClient.
 */
@Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab", isInAndroidSdk = false)
public class SmsRetrieverOnDevice {
    @Implementation
    protected Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}

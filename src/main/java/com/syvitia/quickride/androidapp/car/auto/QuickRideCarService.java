package com.syvitia.quickride.androidapp.car.auto;

import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.car.app.CarAppService;
import androidx.car.app.Session;
import androidx.car.app.validation.HostValidator;

import com.syvitia.quickride.androidapp.car.auto.session.QuickRideCarSession;

/**
 * The Android Auto entry point: the car host binds to this service, which hands it a
 * QuickRideCarSession. Notifications address it by component with their actions ("AppOpen",
 * "RideJoinRequest"), which reach the session's onNewIntent.
 */
public class QuickRideCarService extends CarAppService {

    @NonNull
    @Override
    public HostValidator createHostValidator() {
        // A debuggable build accepts any host; a release build only the hosts of the library's
        // allow list.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return HostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
        }
        return new HostValidator.Builder(getApplicationContext())
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build();
    }

    @NonNull
    @Override
    public Session onCreateSession() {
        return new QuickRideCarSession();
    }
}

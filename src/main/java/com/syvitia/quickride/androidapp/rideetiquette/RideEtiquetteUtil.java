package com.syvitia.quickride.androidapp.rideetiquette;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.RideEtiquetteCertificationWebViewFragment;

public class RideEtiquetteUtil {

    /**
     * Intent that opens the ride etiquette certification questionnaire (the page the profile's
     * certification web view shows) in a browser, for the logged-in user. A null userName takes the
     * user's name from the cache. The auth token the in-app web view adds is left out, because the
     * page leaves the app here. Throws IllegalStateException when no questionnaire URL is
     * configured.
     */
    public static Intent getRideEtiquetteQuestionaryIntent(String userName, boolean isMobile, Context context) {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        String url = configurationCache == null || configurationCache.getClientConfiguration() == null ? null
                : configurationCache.getClientConfiguration().getRideEtqtCertificationUrl();
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("Ride etiquette certification url not configured");
        }
        if (userName == null) {
            userName = UserDataCache.getCacheInstance(context).getUserName(context);
        }
        StringBuilder builder = new StringBuilder(url);
        RideEtiquetteCertificationWebViewFragment.appendParam(builder, "?", "userId", UserDataCache.getLoggedInUserUserId());
        RideEtiquetteCertificationWebViewFragment.appendParam(builder, "&", "isMobile", isMobile);
        RideEtiquetteCertificationWebViewFragment.appendParam(builder, "&", "name", Uri.encode(userName));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()));
        // The context may be the application's, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

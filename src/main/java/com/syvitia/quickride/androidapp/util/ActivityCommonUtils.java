package com.syvitia.quickride.androidapp.util;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public class ActivityCommonUtils {

    /**
     * The chat icon of a tab's action bar: opens the chat screen. A user who needs a subscription,
     * while the subscription feature is on, gets the subscription screen instead, with the asked-for
     * screen under "tab".
     */
    public static void navigateToSwitchFragment(QuickRideFragment fragment, String tab) {
        ClientConfiguration client = ConfigurationCache.getSingleInstance().getClientConfiguration();
        if (UserDataCache.getCacheInstance().isSubscriptionRequiredForUser() && client.isEnableUserSubscriptionFeature()) {
            Bundle bundle = new Bundle();
            bundle.putString("tab", tab);
            fragment.navigate(R.id.action_global_subscriptionRequiredFragment, bundle);
        } else {
            fragment.navigate(R.id.action_global_GlobalChatFragment);
        }
    }
}

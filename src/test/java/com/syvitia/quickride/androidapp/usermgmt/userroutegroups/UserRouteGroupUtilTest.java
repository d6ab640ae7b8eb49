package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserRouteGroupUtilTest {

    @Test
    public void routeGroupIsSuggestedForAHomeOrOfficeNearItsEndsOnly() {
        // The client configuration the server sent at start-up (group matching threshold 5 km).
        ConfigurationCache.createNewInstance(RuntimeEnvironment.getApplication()).updateClientConfiguration(new ClientConfiguration());
        // Koramangala to Whitefield, about 14 km apart.
        UserRouteGroup group = new UserRouteGroup();
        group.setFromLocationLatitude(12.9352);
        group.setFromLocationLongitude(77.6245);
        group.setToLocationLatitude(12.9698);
        group.setToLocationLongitude(77.7500);

        // Home about a kilometre from the group's start; no office.
        assertTrue(UserRouteGroupUtil.isApplicableForSuggesting(group, 12.9400, 77.6300, 0.0, 0.0));
        // Home at the group's far end.
        assertFalse(UserRouteGroupUtil.isApplicableForSuggesting(group, 12.9698, 77.7500, 0.0, 0.0));
        // Office near the group's end; no home.
        assertTrue(UserRouteGroupUtil.isApplicableForSuggesting(group, 0.0, 0.0, 12.9650, 77.7450));
        // Home near the start but office far from the end.
        assertFalse(UserRouteGroupUtil.isApplicableForSuggesting(group, 12.9400, 77.6300, 13.0500, 77.5900));
    }
}

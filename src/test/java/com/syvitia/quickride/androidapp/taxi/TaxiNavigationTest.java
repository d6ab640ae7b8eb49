package com.syvitia.quickride.androidapp.taxi;

import static org.junit.Assert.assertNotNull;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

import com.syvitia.quickride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The taxi screens move between each other through the home activity's navigation graph; an id
 * the graph does not know makes navigate() throw.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiNavigationTest {

    /** After a cancel, on completion and from help, the taxi screens reach their next screen. */
    @Test
    public void taxiTripFlowsFindTheirNextScreenInTheGraph() {
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new ActivityNavigator(RuntimeEnvironment.getApplication()));
        provider.addNavigator("fragment", new Navigator<NavDestination>() {
            @Override
            public NavDestination createDestination() {
                return new NavDestination("fragment");
            }
        });
        NavGraph graph = new NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(R.xml.nav_graph);

        int[] actions = {
                R.id.action_global_taxiLiveRideFragment, // booked / notification
                R.id.action_global_taxiChatConversationFragment, // chat with the driver
                R.id.action_global_taxiRidePassengerCancellationFragment_pop__taxiHome, // driver or operator cancelled
                R.id.action_global_taxiRidePassengerTripReportPopUpFragment, // completed, or fare pending
                R.id.action_global_otherHelpIssuesFragment, // taxi help: other issues
                R.id.action_global_completeCorporateProfileFragment, // corporate tagging
                R.id.action_global_verify_organization_fragment,
        };
        for (int action : actions) {
            assertNotNull(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(action), graph.getAction(action));
        }
        assertNotNull("legalFragment", graph.findNode(R.id.legalFragment)); // taxi help: legal
    }
}

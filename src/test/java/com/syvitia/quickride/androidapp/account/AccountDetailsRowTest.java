/*
 * Inflates the app's navigation graph with a fragment navigator inside a bare activity. It checks
 * that each account-menu row's navigation id is an action from the accounts screen that leads to
 * the expected fragment. Rows are followed in the order getAccountDetailsRow returns them, so the
 * joined list of simple class names also fixes the menu's order.
 */
package com.syvitia.quickride.androidapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.FragmentNavigator;

import com.syvitia.quickride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain Application replaces the manifest's application class for this run, and Conscrypt is
 * turned off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountDetailsRowTest {

    /** The screen a row's action opens, from the row's own screen in the app's navigation graph. */
    private static String opens(NavGraph graph, int fromScreen, int actionId) {
        // The action is looked up from the accounts screen's node, and a missing one fails with
        // its id in the message.
        NavAction action = graph.findNode(fromScreen).getAction(actionId);
        assertNotNull("action " + actionId, action);
        NavDestination destination = graph.findNode(action.getDestinationId());
        assertNotNull("destination of action " + actionId, destination);
        // The regex drops everything up to the last dot, so a name ending in
        // ".preferences.MyPreferencesFragment" becomes MyPreferencesFragment. The cast requires
        // every destination reached here to be a fragment destination.
        return ((FragmentNavigator.Destination) destination).getClassName().replaceAll(".*\\.", "");
    }

    /** Every row of the account menu opens its screen through the navigation graph. */
    @Test
    public void accountMenuRowsOpenTheirScreens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostController nav = new NavHostController(activity);
        // Inflating a graph of fragment destinations needs a registered FragmentNavigator.
        // android.R.id.content only serves as its container id, since nothing is navigated to.
        nav.getNavigatorProvider().addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);

        List<String> screens = new ArrayList<>();
        for (AccountDetailsRow row : AccountDetailsRow.getAccountDetailsRow(activity)) {
            screens.add(opens(graph, R.id.accountsFragmentNew, row.getNavigationId()));
        }
        // Comparing the list's toString checks both the five screens and their order.
        assertEquals("[VerifyProfileFragment, QuickRideWalletFragment, ReferAndEarnFragment, MyOffersFragment, MyPreferencesFragment]",
                screens.toString());
    }
}

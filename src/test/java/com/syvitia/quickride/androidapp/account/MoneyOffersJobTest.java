package com.syvitia.quickride.androidapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.offers.MyOffersFragment;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Offers from the start: the servers' offers come with the app's start; the offers screen (from
 * the account screen) shows those for this phone, the servers record what was seen, and an offer
 * tapped is recorded on that impression and opens where the offer leads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneyOffersJobTest {

    /** On a phone whose screen shows the account screen's rows below its profile card. */
    @Test
    public void theOffersSeenAreRecordedAndTheFuelOfferOpensTheWallet() {
        QuickRideHomeActivity home = MoneyJobsTest.carpoolUser("9777900001", "Ritu Bhat");
        String me = String.valueOf(MoneyJobsTest.me());
        AppRun.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof AccountsFragmentNew && home.getCurrentDestination().getView() != null, "the account screen");
        RecyclerView rows = home.getCurrentDestination().getView().findViewById(R.id.account_details_recycler);
        AppRun.waitFor(() -> rows.getChildCount() > 0, "the account rows");
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(home.getString(R.string.offers_description))) AppRun.tap(rows.getChildAt(i));
        }
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof MyOffersFragment && home.getCurrentDestination().getView() != null, "the offers screen");
        RecyclerView offers = home.getCurrentDestination().getView().findViewById(R.id.offers_list);
        RecyclerView filters = home.getCurrentDestination().getView().findViewById(R.id.rv_offer_filter);
        // Of the three offers the iPhone's is left out; the higher priority (fuel, 2) comes first.
        AppRun.waitFor(() -> offers.getAdapter() != null && offers.getChildCount() == 2, "the two offers");
        assertEquals(3, filters.getAdapter().getItemCount());
        AppRun.waitFor(() -> MoneyJobsTest.money().offerImpressions.containsValue(me + " 9101 displayTime")
                && MoneyJobsTest.money().offerImpressions.containsValue(me + " 9102 displayTime"), "the offers seen recorded");
        AppRun.waitFor(AppRun::settled, "the impressions' answer");

        AppRun.tap(offers.getChildAt(0).findViewById(R.id.offers_image_view));
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof QuickRideWalletFragment, "the wallet");
        AppRun.waitFor(() -> MoneyJobsTest.money().offerImpressions.containsValue(me + " 9101 displayTime clickTime"), "the click recorded");
        assertTrue(MoneyJobsTest.money().offerImpressions.containsValue(me + " 9102 displayTime"));
    }
}

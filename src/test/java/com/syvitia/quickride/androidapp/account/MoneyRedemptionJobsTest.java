package com.syvitia.quickride.androidapp.account;

import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.carpoolUser;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.me;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.money;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.account.encash.ViewRedemptionFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.taxi.TaxiJobsTest;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Encashing points to the user's UPI id and the past redemptions; a ride giver declining a refund asked for. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRedemptionJobsTest {

    /**
     * The user asks for 100 recharged points by UPI: the first time the app asks for the UPI id and
     * saves it, the second time the points go out for review; past redemptions list the request.
     */
    @Test
    public void pointsEncashedToUpiShowInPastRedemptions() {
        QuickRideHomeActivity home = carpoolUser("9773900001", "Meera Joshi");
        MoneyJobsTest.recharge(openWallet(home), R.id.points100);
        money().gatewayPaid(money().pendingOrders(me()).keySet().iterator().next());
        home.onBackPressed();

        encashByUpi(home);
        View[] next = {null};
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (next[0] = TaxiJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.next))) != null
                && next[0].hasOnClickListeners(), "the UPI id sheet");
        // The id field above the button.
        ((EditText) ((android.view.ViewGroup) next[0].getParent()).getChildAt(0)).setText("meera.joshi@okbank");
        next[0].performClick();
        // Once the id is saved the app leaves the wallet.
        AppRun.waitFor(() -> !(home.getCurrentDestination() instanceof QuickRideWalletFragment), "the UPI id saved");

        QuickRideWalletFragment wallet = encashByUpi(home);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null, "the gateway charges to confirm");
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        AppRun.waitFor(() -> money().account(me()).getBalance() == 0, "the points out");
        assertEquals("Encashed through UPI_TRANSFER", money().transactions(me()).get(0).getDescription());
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.description) != null, "the redemption's message");
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.encash_success_message_changed), ((android.widget.TextView) done.findViewById(R.id.description)).getText().toString());
        done.findViewById(R.id.neg_button).performClick();

        MoneyJobsTest.fromHistory(wallet, R.id.menu_item_past_redemptions);
        ViewRedemptionFragment past = TaxiJobsTest.screen(home, ViewRedemptionFragment.class);
        RecyclerView rows = past.getView().findViewById(R.id.account_statement_list);
        AppRun.waitFor(() -> rows.getChildCount() == 1, "the redemption listed");
        assertTrue(AppRun.texts(rows.getChildAt(0)).containsAll(java.util.List.of("Redemption review", "100")));
    }

    /** From the wallet's earned page the user picks UPI and asks for 100 points. */
    private static QuickRideWalletFragment encashByUpi(QuickRideHomeActivity home) {
        QuickRideWalletFragment wallet = openWallet(home);
        ((TabLayout) wallet.getView().findViewById(R.id.tabs)).getTabAt(1).select();
        AppRun.waitFor(() -> wallet.encashFragment.getView() != null && wallet.encashFragment.userAccountInfo != null
                && wallet.encashFragment.userAccountInfo.getPurchasedPoints() == 100, "the earned page with the balance");
        RecyclerView methods = wallet.encashFragment.getView().findViewById(R.id.rv_redemption);
        View[] upi = {null};
        AppRun.waitFor(() -> {
            for (int i = 0; i < methods.getChildCount(); i++) {
                if (AppRun.texts(methods.getChildAt(i)).contains(home.getString(R.string.upi_transfer))) upi[0] = methods.getChildAt(i);
            }
            if (upi[0] == null) methods.scrollBy(0, -methods.getHeight() / 2);
            return upi[0] != null;
        }, "UPI among the methods");
        upi[0].findViewById(R.id.rl_base).performClick();
        ((EditText) wallet.encashFragment.getView().findViewById(R.id.et_redeem_points)).setText("100");
        wallet.encashFragment.getView().findViewById(R.id.b_encash).performClick();
        return wallet;
    }
}

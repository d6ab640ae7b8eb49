package com.syvitia.quickride.androidapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionRequiredFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionSuccessfulFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.ConfirmYourCarpoolSubscriptionFragment;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Carpool subscriptions from the start: a user whom the servers' operator marked as needing a
 * subscription meets the subscription screen where the home's chat would open, picks a package,
 * is sent to add money while the account is short, and once the added money is paid buys the
 * package from the account; then the chat opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneySubscriptionJobTest {

    @Test
    public void aUserMarkedAsNeedingASubscriptionBuysOneFromTheAccountAndIsLetThrough() {
        MoneyJobsTest.money().requireSubscription("9776900001");
        QuickRideHomeActivity home = MoneyJobsTest.carpoolUser("9776900001", "Kavya Menon");
        View required = chatFromHome(home, SubscriptionRequiredFragment.class);
        RecyclerView packages = required.findViewById(R.id.subscription_required_includ).findViewById(R.id.subscription_recycler_view1);
        AppRun.waitFor(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 3, "the packages offered");
        // A distance of the user's own: under the minimum the answer names the minimum; above it, a package priced by the km.
        View custom = required.findViewById(R.id.subscription_required_includ);
        TextView distanceError = custom.findViewById(R.id.error_in_distance);
        ((TextView) custom.findViewById(R.id.subscription_custom_text_view)).setText("60");
        AppRun.tap(custom.findViewById(R.id.subscription_package_text_view));
        AppRun.waitFor(() -> distanceError.getVisibility() == View.VISIBLE, "the distance's error");
        assertTrue(distanceError.getText().toString(), distanceError.getText().toString().contains("minimum kms for subscription is100kms"));
        ((TextView) custom.findViewById(R.id.subscription_custom_text_view)).setText("320");
        AppRun.tap(custom.findViewById(R.id.subscription_package_text_view));
        AppRun.waitFor(() -> custom.findViewById(R.id.subscription_card_layout).getVisibility() == View.VISIBLE, "the quoted package");
        assertEquals(View.GONE, distanceError.getVisibility());
        View card = custom.findViewById(R.id.subscription_card_layout);
        String quote = ((TextView) card.findViewById(R.id.subscription_custom_kms_text_view1)).getText() + " " + ((TextView) card.findViewById(R.id.subscription_custom_rupee_text_view)).getText();
        assertTrue(quote, quote.contains("320") && quote.contains("128"));
        AppRun.tap(required.findViewById(R.id.subscription_required_includ).findViewById(R.id.confirm_subscription));
        View confirm = showing(home, ConfirmYourCarpoolSubscriptionFragment.class);
        assertTrue(AppRun.texts(confirm).toString(), AppRun.texts(confirm).stream().anyMatch(t -> t.contains("250") && t.contains("99")));

        // The account is empty: the app offers to add money, by a payment link that the gateway pays.
        AppRun.tap(confirm.findViewById(R.id.subscribe_button_text));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.amount_700) != null, "the add-money sheet");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.amount_700));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.add_money_btn));
        AppRun.waitFor(() -> MoneyJobsTest.money().pendingOrders(MoneyJobsTest.me()).containsValue(700.0)
                && AppRun.texts(AppRun.frontWindow()).contains(home.getString(R.string.payment)), "the payment link's page");
        MoneyJobsTest.money().gatewayPaid(MoneyJobsTest.money().pendingOrders(MoneyJobsTest.me()).keySet().iterator().next());
        AppRun.waitFor(() -> MoneyJobsTest.money().account(MoneyJobsTest.me()).getBalance() == 700, "the added money");
        // The user leaves the payment page (its paid page shows in a browser, not here): the app asks to cancel, she answers yes.
        AppRun.back(home);
        AppRun.tapText(AppRun.frontWindow(), home.getString(R.string.yes_button));
        AppRun.back(home); // and closes the add-money sheet under it
        // A moment later the user subscribes again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRun.tap(showing(home, ConfirmYourCarpoolSubscriptionFragment.class).findViewById(R.id.subscribe_button_text));
        View done = showing(home, SubscriptionSuccessfulFragment.class);
        assertEquals(601, MoneyJobsTest.money().account(MoneyJobsTest.me()).getBalance(), 0);
        assertEquals("Carpool subscription of 250 km", MoneyJobsTest.money().transactions(MoneyJobsTest.me()).get(0).getDescription());

        // Subscribed: back on the home, its chat opens the chats.
        AppRun.tap(done.findViewById(R.id.stack_96));
        chatFromHome(home, GlobalChatFragment.class);
    }

    /** The user taps the chat on the carpool home; the screen it opens. */
    private static View chatFromHome(QuickRideHomeActivity home, Class<? extends Fragment> expected) {
        View page = showing(home, CarPoolHomePageFragment.class);
        AppRun.tap(page.findViewById(R.id.chatLayout));
        return showing(home, expected);
    }

    private static View showing(QuickRideHomeActivity home, Class<? extends Fragment> screen) {
        AppRun.waitFor(() -> screen.isInstance(home.getCurrentDestination()) && home.getCurrentDestination().getView() != null, screen.getSimpleName());
        return home.getCurrentDestination().getView();
    }
}

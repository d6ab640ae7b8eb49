package com.syvitia.quickride.androidapp.account;

import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.carpoolUser;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.me;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.money;
import static com.syvitia.quickride.androidapp.account.MoneyJobsTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.recharge.LinkedWalletsAdapter;
import com.syvitia.quickride.androidapp.taxi.TaxiJobsTest;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/**
 * Linked wallets from the start against the server stand-in: the user links a Paytm wallet on the
 * wallet's recharge page (Paytm, played by the run, holds a wallet for the number and sends the
 * OTP), the linked list shows it, and the user takes it off as default, sets it as default again
 * and unlinks it; the wallet opened again over itself goes back to the first; its rewards page
 * shares the referral message.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyWalletJobsTest {

    @Test
    public void aPaytmWalletIsLinkedWithItsOtpShownAndUnlinked() {
        String phone = "9775900001";
        QuickRideHomeActivity home = carpoolUser(phone, "Farah Siddiqui");
        money().paytmHoldsWalletFor(phone);
        View page = openWallet(home).rechargeFragment.getView();
        RecyclerView wallets = page.findViewById(R.id.wallet_rv); // the wallets' list shows open
        AppRun.waitFor(() -> wallets.getChildCount() > 0, "the wallets to link");
        for (int i = 0; i < wallets.getChildCount(); i++) {
            if (AppRun.texts(wallets.getChildAt(i)).contains("Paytm")) AppRun.tap(TaxiJobsTest.find(wallets.getChildAt(i), "LINK"));
        }
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.submit_button) != null, "the linking sheet");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(phone, ((EditText) sheet.findViewById(R.id.enterMobileNumEditText)).getText().toString());
        AppRun.tap(sheet.findViewById(R.id.submit_button));

        // Paytm's SMS: the user types its OTP into the app's OTP dialog.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().findViewById(R.id.otpCodeEditText) != null, "the OTP dialog");
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        List<String> sms = money().smsTo(phone);
        String otp = sms.get(sms.size() - 1).replaceAll("\\D", "");
        ((EditText) otpDialog.findViewById(R.id.otpCodeEditText)).setText(otp);
        AppRun.tap(otpDialog.findViewById(R.id.submit_button));
        AppRun.waitFor(() -> money().linkedWallets(me()).size() == 1, "the wallet linked");

        RecyclerView linked = page.findViewById(R.id.linked_wallets_rv);
        AppRun.waitFor(() -> page.findViewById(R.id.linked_wallet_details_rl).getVisibility() == View.VISIBLE
                && linked.getChildCount() == 1 && AppRun.texts(linked.getChildAt(0)).contains("Paytm"), "the linked Paytm wallet listed");
        assertEquals(phone, money().linkedWallets(me()).get(0).getMobileNo());

        // The default wallet is taken off as default first.
        AppRun.tap(linked.getChildAt(0).findViewById(R.id.iv_cancel_remove_default));
        // (the row's menu icon carries the row's position as its id)
        AppRun.waitFor(() -> !money().linkedWallets(me()).get(0).getDefaultWallet() && linked.getChildCount() == 1
                && menuIcon(linked).getVisibility() == View.VISIBLE, "the wallet no longer the default");
        // Its menu sets it as the default again; the default shows the cross in place of the menu,
        // so the user takes it off as default again and its menu deletes it.
        AppRun.waitFor(() -> menuIcon(linked).isShown(), "the wallet's menu icon shown");
        AppRun.tap(menuIcon(linked));
        AppRun.tapMenuItem(R.id.menu_item_set_as_default);
        AppRun.waitFor(() -> money().linkedWallets(me()).get(0).getDefaultWallet() && linked.getChildCount() == 1
                && linked.getChildAt(0).findViewById(R.id.iv_cancel_remove_default).isShown(), "the wallet the default again");
        AppRun.tap(linked.getChildAt(0).findViewById(R.id.iv_cancel_remove_default));
        AppRun.waitFor(() -> !money().linkedWallets(me()).get(0).getDefaultWallet() && linked.getChildCount() == 1
                && menuIcon(linked).isShown(), "the wallet's menu icon shown again");
        AppRun.tap(menuIcon(linked));
        AppRun.tapMenuItem(R.id.menu_item_delete);
        AppRun.waitFor(() -> money().linkedWallets(me()).isEmpty() && page.findViewById(R.id.linked_wallet_details_rl).getVisibility() == View.GONE, "the wallet unlinked");
    }

    /** The user opens the wallet from the drawer, again from the drawer over it, and goes back to the first. */
    @Test
    public void theWalletOpenedAgainOverItselfGoesBackToTheFirst() {
        QuickRideHomeActivity home = carpoolUser("9775900002", "Imran Sheikh");
        QuickRideWalletFragment first = openWallet(home);
        AppRun.waitFor(() -> first.rewardsFragment != null && first.rewardsFragment.getView() != null, "the first wallet's rewards page");
        QuickRideWalletFragment second = openWallet(home);
        AppRun.waitFor(() -> second.rewardsFragment != null && second.rewardsFragment.getView() != null, "the second wallet's rewards page");
        AppRun.back(home);
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof QuickRideWalletFragment && home.getCurrentDestination() != second
                && ((QuickRideWalletFragment) home.getCurrentDestination()).rewardsFragment != null
                && ((QuickRideWalletFragment) home.getCurrentDestination()).rewardsFragment.getView() != null, "the first wallet again");
    }

    /** On the wallet's recharge page the user changes where refunds go, from the original source to the wallet. */
    @Test
    public void theUserHasRefundsMadeToTheWallet() {
        QuickRideHomeActivity home = carpoolUser("9775900003", "Rekha Pillai");
        View refunds = openWallet(home).rechargeFragment.getView().findViewById(R.id.default_refund_method_view);
        AppRun.waitFor(() -> refunds.getVisibility() == View.VISIBLE && AppRun.texts(refunds).contains(home.getString(R.string.original_payment_source)), "the refund method");
        AppRun.tap(refunds.findViewById(R.id.update_button));
        AppRun.tap(refunds.findViewById(R.id.qr_wallet));
        AppRun.tap(refunds.findViewById(R.id.button_submit));
        // The page shows the preferences as the servers answer the update (the chooser, which names the wallet too, closed).
        View chosen = refunds.findViewById(R.id.rv_selected_refund_method);
        AppRun.waitFor(() -> chosen.isShown() && AppRun.texts(chosen).contains(home.getString(R.string.quick_ride_wallet)), "refunds to the wallet");
    }

    /** On the wallet's rewards page the user taps Share: the share sheet carries the referral message. */
    @Test
    public void theRewardsPageSharesTheReferralMessage() {
        QuickRideHomeActivity home = carpoolUser("9775900004", "Nikhil Bhatt");
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.tap(((TabLayout) wallet.getView().findViewById(R.id.tabs)).getTabAt(2).view);
        AppRun.waitFor(() -> wallet.rewardsFragment != null && wallet.rewardsFragment.getView() != null
                && wallet.rewardsFragment.getView().isShown(), "the rewards page");
        AppRun.tap(wallet.rewardsFragment.getView().findViewById(R.id.tv_share));
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        Intent share = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(String.valueOf(text), text != null && text.contains(home.getString(R.string.usingQuickRide))
                && text.endsWith(wallet.rewardsFragment.referralUrl));
    }

    private static View menuIcon(RecyclerView linked) {
        return ((LinkedWalletsAdapter.LinkedWalletsAdapterViewHolder) linked.getChildViewHolder(linked.getChildAt(0))).menuIcon;
    }
}

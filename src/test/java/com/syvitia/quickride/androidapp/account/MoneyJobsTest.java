package com.syvitia.quickride.androidapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.offers.MyOffersFragment;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolRecurringRideTest;
import com.syvitia.quickride.androidapp.commutePass.CommutePassDetailsFragment;
import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment;
import com.syvitia.quickride.androidapp.account.transaction.ViewTransactionFragment;
import com.syvitia.quickride.androidapp.account.transfer.TransferFragment;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.standin.MoneyArea;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Money jobs from the start against the server stand-in: a signed-up user opens the wallet from
 * the home screen's drawer, recharges (the gateway answers not available; the gateway's side sets
 * one order paid), transfers points to a second user and encashes them; from the account screen
 * the user applies coupon codes on the offers screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneyJobsTest {

    static MoneyArea money() {
        return AppRun.server().area(MoneyArea.class);
    }

    static long me() {
        return Long.parseLong(SessionManager.getInstance().getUserId());
    }

    /**
     * A new user signs up and goes through the onboarding as a passenger who skips what can be
     * skipped (home and office, picture, verification), agrees to the pledge and picks carpool: the
     * carpool home, whose drawer holds the wallet.
     */
    static QuickRideHomeActivity carpoolUser(String phone, String name) {
        return carpoolUser(phone, name, null, null);
    }

    /** As above; with a home and an office (null: skipped), the commute the onboarding asks for. */
    static QuickRideHomeActivity carpoolUser(String phone, String name, String home_, String office) {
        return carpoolUser(phone, name, null, home_, office);
    }

    /** As above; with a vehicle's registration number (null: none), as a ride giver. */
    static QuickRideHomeActivity carpoolUser(String phone, String name, String vehicle, String home_, String office) {
        QuickRideHomeActivity home = AppRun.signUp(phone, name);
        tap(home, OnBoardingUserPreferenceSelectionFragment.class, R.id.carpool_title_rl);
        if (vehicle == null) {
            tap(home, OnBoardingPreferenceFragment.class, R.id.rl_ride_taker); // a ride taker goes on at once (no offer to confirm)
        } else {
            tap(home, OnBoardingPreferenceFragment.class, R.id.rl_ride_giver);
            AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.car_registration_name_editText) != null, "the vehicle sheet");
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.car_registration_name_editText)).setText(vehicle);
            AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.continue_button));
        }
        if (home_ != null) {
            AppRun.waitFor(() -> home.getCurrentDestination() instanceof OnBoardingRideCreationFragment && home.getCurrentDestination().getView() != null, "the commute");
            android.view.View commute = home.getCurrentDestination().getView();
            CarpoolRecurringRideTest.touch(commute.findViewById(R.id.location_from));
            CarpoolRecurringRideTest.pickOnSearchScreen(home, home_);
            CarpoolRecurringRideTest.touch(commute.findViewById(R.id.location_to));
            CarpoolRecurringRideTest.pickOnSearchScreen(home, office);
            AppRun.tap(commute.findViewById(R.id.continue_button));
            // The commute is saved as a regular ride before the onboarding goes on.
            AppRun.waitFor(() -> {
                com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache rides = com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache.getRidesCacheInstance();
                return rides != null && !(vehicle == null ? rides.getRegularPassengerRides() : rides.getRegularRiderRides()).isEmpty();
            }, "the commute saved");
        } else {
            tap(home, OnBoardingRideCreationFragment.class, R.id.skip_button);
            AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_skip) != null, "the skip warning");
            AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_skip));
        }
        // The rest of the onboarding as its screens come (the commute's saves may bring a screen
        // again): the picture and verification skipped, the pledge agreed, carpool picked.
        java.util.Set<Fragment> tapped = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        AppRun.waitFor(() -> {
            Fragment now = home.getCurrentDestination();
            if (now == null || now.getView() == null) return false;
            if (assuredPassOffer() != null) { // the carpool home behind may offer its pass over a step: closed
                AppRun.back(home);
                return false;
            }
            if (tapped.contains(now)) return false;
            int step = now instanceof OnBoardingAddProfilePictureFragment ? R.id.skip_textview
                    : now instanceof VerifyProfileFragment ? R.id.skip_button
                    : now instanceof QRPledgeDisplayFragment ? R.id.agree_button
                    : now instanceof OnBoardingUserPreferenceSelectionFragment ? R.id.carpool_title_rl : 0;
            if (step == 0) return !now.getClass().getName().contains(".onboardflow.");
            if (now.getView().findViewById(step).hasOnClickListeners()) {
                tapped.add(now);
                AppRun.tap(now.getView().findViewById(step));
            }
            return false;
        }, "the end of the onboarding");
        if (((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.quickRideWalletFragment) == null) {
            AppRun.tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.carPoolHomePageFragment));
        }
        AppRun.waitFor(() -> ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.quickRideWalletFragment) != null, "the carpool home");
        return home;
    }

    /** The carpool home's assured pass offer, when it is the window in front; else null. */
    private static android.view.View assuredPassOffer() {
        android.view.View front = AppRun.frontWindow();
        return front != null && AppRun.texts(front).contains("Assured pass offer") ? front : null;
    }

    /** Taps the view on the screen once the screen is there. */
    static void tap(QuickRideHomeActivity home, Class<?> screen, int viewId) {
        AppRun.waitFor(() -> screen.isInstance(home.getCurrentDestination()) && home.getCurrentDestination().getView() != null
                && home.getCurrentDestination().getView().findViewById(viewId).hasOnClickListeners(), screen.getSimpleName());
        AppRun.tap(home.getCurrentDestination().getView().findViewById(viewId));
    }

    /** The user opens the wallet from the drawer; answers the wallet once its pages are there. */
    static QuickRideWalletFragment openWallet(QuickRideHomeActivity home) {
        Fragment before = home.getCurrentDestination();
        OnHome.drawerItem(home, R.id.quickRideWalletFragment);
        AppRun.waitFor(() -> home.getCurrentDestination() != before && home.getCurrentDestination() instanceof QuickRideWalletFragment
                && ((QuickRideWalletFragment) home.getCurrentDestination()).rechargeFragment != null
                && ((QuickRideWalletFragment) home.getCurrentDestination()).rechargeFragment.getView() != null, "the wallet's pages");
        return (QuickRideWalletFragment) home.getCurrentDestination();
    }

    /** The user picks an item of the wallet's history menu (the icon beside the menu). */
    static void fromHistory(QuickRideWalletFragment wallet, int item) {
        AppRun.tap(wallet.actionBarView.findViewById(R.id.iv_past_transactions));
        AppRun.tapMenuItem(item);
    }

    private static String shownBalance(QuickRideWalletFragment wallet) {
        return ((TextView) wallet.rechargeFragment.getView().findViewById(R.id.qr_balance)).getText().toString();
    }

    /** The user recharges on the wallet's recharge page (100 + 200 ...); the gateway answers not available. */
    static void recharge(QuickRideWalletFragment wallet, int... steps) {
        RechargeFragment page = wallet.rechargeFragment;
        ((EditText) page.getView().findViewById(R.id.recharge_points_editText)).setText("");
        for (int step : steps) AppRun.tap(page.getView().findViewById(step));
        int before = money().pendingOrders(me()).size();
        String answer = "Paytm payment is not available";
        boolean toldBefore = ShadowToast.showedToast(answer); // another toast may follow the answer's
        AppRun.tap(page.getView().findViewById(R.id.recharge_button));
        AppRun.waitFor(() -> money().pendingOrders(me()).size() > before, "a Paytm order");
        AppRun.waitFor(() -> toldBefore ? answer.equals(ShadowToast.getTextOfLatestToast()) : ShadowToast.showedToast(answer), "the gateway's answer");
    }

    /** The gateway's side: the user's open order is paid. */
    private static void gatewayPays() {
        money().gatewayPaid(money().pendingOrders(me()).keySet().iterator().next());
    }

    @Test
    public void rechargeIsUnpaidUntilTheGatewayPaysThenTheWalletShowsIt() {
        QuickRideHomeActivity home = carpoolUser("9800003701", "Meera Nair");
        QuickRideWalletFragment wallet = openWallet(home);
        recharge(wallet, R.id.points200);
        assertEquals(0, money().account(me()).getPurchasedPoints(), 0);
        assertEquals(200, money().pendingOrders(me()).values().iterator().next(), 0);

        gatewayPays();
        QuickRideWalletFragment reopened = openWallet(home);
        AppRun.waitFor(() -> shownBalance(reopened).startsWith("200"), "the recharged balance on the wallet page");

        // The statement lists the recharge.
        fromHistory(reopened, R.id.menu_item_viewtransactions);
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof ViewTransactionFragment && home.getCurrentDestination().getView() != null, "the statement");
        RecyclerView statement = home.getCurrentDestination().getView().findViewById(R.id.account_statement_list);
        AppRun.waitFor(() -> statement.getChildCount() == 1 && String.join(" ", AppRun.texts(statement.getChildAt(0))).contains("200"), "the recharge in the statement");
    }

    /**
     * The user picks Amazon Pay on the wallet's recharge page for 100 points; Amazon Pay answers
     * not available, and the answer reaches the recharge page the user is on, which shows it.
     */
    @Test
    public void amazonPaysAnswerReachesTheRechargePage() {
        QuickRideHomeActivity home = carpoolUser("9800003707", "Farah Khan");
        RechargeFragment page = openWallet(home).rechargeFragment;
        RecyclerView methods = page.getView().findViewById(R.id.rv_payment_options);
        AppRun.waitFor(() -> methods.getChildCount() == 3, "the recharge methods");
        AppRun.tap(methods.getChildAt(1).findViewById(R.id.rl_recharge));
        ((EditText) page.getView().findViewById(R.id.recharge_points_editText)).setText("");
        AppRun.tap(page.getView().findViewById(R.id.points100));
        AppRun.tap(page.getView().findViewById(R.id.recharge_button));
        // Android runs Amazon Pay's screen, which answers the activity with its result.
        android.app.Activity amazonPay = AppRun.nextScreen(home);
        AppRun.waitFor(amazonPay::isFinishing, "Amazon Pay's answer");
        shadowOf(home).receiveResult(amazonPay.getIntent(), shadowOf(amazonPay).getResultCode(), shadowOf(amazonPay).getResultIntent());
        AppRun.waitFor(() -> "Amazon Pay is not available".equals(ShadowToast.getTextOfLatestToast()), "Amazon Pay's answer shown");
        assertTrue(home.getCurrentDestination() instanceof QuickRideWalletFragment);
        assertEquals(0, money().account(me()).getBalance(), 0);
    }

    @Test
    public void pointsTransferredReachTheOtherUsersAccount() {
        SecondPhone friend = SecondPhone.signUp("9800003702", "Ravi Kumar");
        QuickRideHomeActivity home = carpoolUser("9800003703", "Lata Iyer");
        recharge(openWallet(home), R.id.points100, R.id.points200);
        gatewayPays();
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.waitFor(() -> shownBalance(wallet).startsWith("300"), "the balance");

        AppRun.tap(wallet.actionBarView.findViewById(R.id.iv_menu));
        AppRun.tapMenuItem(home.getString(R.string.send_payment_for_ride));
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof TransferFragment, "the transfer screen");
        Fragment transfer = home.getCurrentDestination();
        EditText number = transfer.getView().findViewById(R.id.transferToNumberEditText);
        EditText points = transfer.getView().findViewById(R.id.transfer_pointsET);
        number.requestFocus();
        number.setText(friend.phone);
        points.requestFocus();
        // Entering the empty points field shows no error yet.
        org.junit.Assert.assertNull(points.getError());
        points.setText("120");
        AppRun.idle();
        AppRun.tap(transfer.getView().findViewById(R.id.transfer));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null, "the transfer confirmation");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        AppRun.waitFor(() -> money().account(friend.userId).getBalance() > 0 && AppRun.settled(), "the transfer");
        assertEquals(120, money().account(friend.userId).getPurchasedPoints(), 0);
        assertEquals(180, money().account(me()).getBalance(), 0);
        // The other user is told once the points are in (published after the credit).
        AppRun.waitFor(() -> AppRun.server().events().published.stream()
                .anyMatch(m -> m.startsWith("userMsg/" + friend.userId + " ") && m.contains("ACCOUNT_TRANSACTION")), "the other user told");
    }

    /** Points beyond the balance: the servers' 1201 carries the shortfall, and the app opens its add-money screen. */
    @Test
    public void aTransferBeyondTheBalanceOpensAddMoney() {
        SecondPhone friend = SecondPhone.signUp("9849049001", "Irfan Qureshi");
        QuickRideHomeActivity home = carpoolUser("9849049002", "Gauri Deshpande");
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.tap(wallet.actionBarView.findViewById(R.id.iv_menu));
        AppRun.tapMenuItem(home.getString(R.string.send_payment_for_ride));
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof TransferFragment && home.getCurrentDestination().getView() != null, "the transfer screen");
        android.view.View transfer = home.getCurrentDestination().getView();
        EditText number = transfer.findViewById(R.id.transferToNumberEditText);
        EditText points = transfer.findViewById(R.id.transfer_pointsET);
        number.requestFocus();
        number.setText(friend.phone);
        points.requestFocus();
        points.setText("120");
        AppRun.idle();
        AppRun.tap(transfer.findViewById(R.id.transfer));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null, "the transfer confirmation");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment, "the add-money screen");
        assertEquals(0, money().account(friend.userId).getBalance(), 0);
    }

    @Test
    public void encashedPointsLeaveTheAccountAndWaitForReview() {
        QuickRideHomeActivity home = carpoolUser("9800003704", "Asha Rao");
        recharge(openWallet(home), R.id.points100);
        gatewayPays();
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.tap(((TabLayout) wallet.getView().findViewById(R.id.tabs)).getTabAt(1).view);
        AppRun.waitFor(() -> wallet.encashFragment.getView() != null && wallet.encashFragment.userAccountInfo != null
                && wallet.encashFragment.userAccountInfo.getPurchasedPoints() == 100, "the earned page with the balance");
        // The user picks Paytm and asks for 100 points.
        RecyclerView methods = wallet.encashFragment.getView().findViewById(R.id.rv_redemption);
        for (int i = 0; i < methods.getChildCount(); i++) {
            if (AppRun.texts(methods.getChildAt(i)).contains("Paytm")) AppRun.tap(methods.getChildAt(i).findViewById(R.id.rl_base));
        }
        ((EditText) wallet.encashFragment.getView().findViewById(R.id.et_redeem_points)).setText("100");
        AppRun.tap(wallet.encashFragment.getView().findViewById(R.id.b_encash));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dwoaActionButton) != null, "the encash sheet");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dwoaActionButton));

        AppRun.waitFor(() -> money().account(me()).getBalance() == 0, "the redemption");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(home.getString(R.string.paytm_encash_review_message)), "the review message");
    }

    /** On a phone whose screen shows the account screen's rows below its profile card. */
    @Test
    public void aKnownCouponCodeIsAppliedAndAnUnknownOneRefused() {
        QuickRideHomeActivity home = carpoolUser("9800003706", "Nisha Pal");
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof AccountsFragmentNew && home.getCurrentDestination().getView() != null, "the account screen");
        RecyclerView rows = home.getCurrentDestination().getView().findViewById(R.id.account_details_recycler);
        AppRun.waitFor(() -> rows.getChildCount() > 0, "the account rows");
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(home.getString(R.string.offers_description))) AppRun.tap(rows.getChildAt(i));
        }
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof MyOffersFragment, "the offers screen");
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.apply_promo));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.input_promo) != null, "the coupon sheet");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.input_promo)).setText("NOSUCHCODE");
        AppRun.tap(sheet.findViewById(R.id.apply_button));
        AppRun.waitFor(() -> "Invalid promo code".contentEquals(((TextView) sheet.findViewById(R.id.promoCodeError)).getText()), "the unknown code's error");

        ((EditText) sheet.findViewById(R.id.input_promo)).setText("ride50");
        AppRun.tap(sheet.findViewById(R.id.apply_button));
        AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Promo Code Applied Successfully!"), "the coupon applied");
    }

    /** The shown text of the latest toast and of the latest dialog. */
    static String answerShown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return ShadowToast.getTextOfLatestToast() + " " + (dialog == null || !dialog.isShowing() ? "" : AppRun.texts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void linkingAWalletAnswersTheProvidersNotAvailable() {
        QuickRideHomeActivity home = carpoolUser("9703700002", "Kavya Shetty");
        android.view.View page = openWallet(home).rechargeFragment.getView();
        RecyclerView wallets = page.findViewById(R.id.wallet_rv); // the wallets' list shows open
        AppRun.waitFor(() -> wallets.getChildCount() > 0, "the wallets to link");
        for (int i = 0; i < wallets.getChildCount(); i++) {
            if (AppRun.texts(wallets.getChildAt(i)).contains("Paytm")) AppRun.tap(com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find(wallets.getChildAt(i), "LINK"));
        }
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.submit_button) != null, "the linking sheet");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit_button));
        AppRun.waitFor(() -> answerShown().contains("not available"), "the provider's answer");
        assertEquals(android.view.View.GONE, page.findViewById(R.id.linked_wallet_details_rl).getVisibility());
    }

    /** The user links a provider from a category of the wallet's page: its row's LINK, then the sheet's link button. */
    private static void linkFromWallet(QuickRideHomeActivity home, int category, int list, String provider) {
        android.view.View page = openWallet(home).rechargeFragment.getView();
        RecyclerView wallets = page.findViewById(list); // a category's list that shows open stays open
        if (!wallets.isShown()) AppRun.tap(page.findViewById(category).findViewById(R.id.payment_category_rl));
        AppRun.waitFor(() -> wallets.getChildCount() > 0, "the providers to link");
        for (int i = 0; i < wallets.getChildCount(); i++) {
            if (AppRun.texts(wallets.getChildAt(i)).stream().anyMatch(provider::equalsIgnoreCase)) AppRun.tap(com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find(wallets.getChildAt(i), "LINK"));
        }
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.link_button) != null && ShadowDialog.getLatestDialog().findViewById(R.id.link_button).isShown(), "the linking sheet");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.link_button));
    }

    /** Linking Amazon Pay from the wallet starts Amazon Pay's authorization, which answers not available. */
    @Test
    public void linkingAmazonPayAnswersNotAvailable() {
        QuickRideHomeActivity home = carpoolUser("9849049021", "Pooja Kamath");
        linkFromWallet(home, R.id.wallet_view, R.id.wallet_rv, home.getString(R.string.amazon_pay));
        // Android runs Amazon Pay's screen, which answers the activity with its result.
        android.app.Activity amazonPay = AppRun.nextScreen(home);
        AppRun.waitFor(amazonPay::isFinishing, "Amazon Pay's answer");
        shadowOf(home).receiveResult(amazonPay.getIntent(), shadowOf(amazonPay).getResultCode(), shadowOf(amazonPay).getResultIntent());
        AppRun.waitFor(() -> "Amazon Pay is not available".equals(ShadowToast.getTextOfLatestToast()), "Amazon Pay's answer shown");
    }

    /** Linking Simpl (pay later) from the wallet asks Simpl, which can't be reached: the app's Simpl alert says so. */
    @Test
    public void linkingSimplAnswersItCannotBeReached() {
        QuickRideHomeActivity home = carpoolUser("9849049022", "Kiran Joshi");
        linkFromWallet(home, R.id.pay_later_view, R.id.pay_later_rv, home.getString(R.string.simpl));
        AppRun.waitFor(() -> answerShown().contains("Unable to reach Simpl. Please try again"), "Simpl's answer");
    }

    /** A top-up through a payment link (the link's page answers not available) is credited once the gateway pays it. */
    @Test
    public void aTopUpByPaymentLinkIsCreditedOncePaid() {
        QuickRideHomeActivity home = carpoolUser("9703700004", "Rohit Sen");
        AppRun.tap(openWallet(home).rechargeFragment.getView().findViewById(R.id.add_money_txt));
        addMoneyByLink(home);
        assertEquals(0, money().account(me()).getBalance(), 0);

        gatewayPays();
        AppRun.back(home); // off the payment link's page, which asks whether to cancel the transaction: yes
        AppRun.tap(AppRun.frontWindow().findViewById(R.id.positive_button));
        QuickRideWalletFragment wallet = openWallet(home);
        AppRun.waitFor(() -> shownBalance(wallet).startsWith("700"), "the topped-up balance");
    }

    /**
     * With home and office set at the onboarding, the wallet offers commute passes for that route;
     * buying one on an empty account ends in the add-money path, and after a recharge the pass is
     * bought from the balance.
     */
    @Test
    public void aCommutePassNeedsTheBalanceAndIsPaidFromIt() {
        QuickRideHomeActivity home = carpoolUser("9703700005", "Deepa Nair", "Koramangala", "Whitefield");
        buyThePassOfTenRides(home);
        // Short of points: the payment methods offer adding money, by a payment link.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.add_money_txt) != null, "the add-money path");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.add_money_txt));
        addMoneyByLink(home);
        gatewayPays();
        AppRun.back(home); // off the payment link's page, which asks whether to cancel the transaction: yes
        AppRun.waitFor(() -> AppRun.frontWindow() != null && AppRun.frontWindow().findViewById(R.id.positive_button) != null, "the cancel question");
        AppRun.tap(AppRun.frontWindow().findViewById(R.id.positive_button));
        buyThePassOfTenRides(home);
        AppRun.waitFor(() -> money().account(me()).getBalance() < 700 && AppRun.settled(), "the pass paid");
        assertTrue(money().transactions(me()).get(0).getDescription().startsWith("Commute pass of 10 rides"));
    }

    /**
     * A ride giver with a home and an office is offered an assured pass for that route on the
     * offers screen and subscribes to it.
     */
    @Test
    public void aRideGiverSubscribesToTheAssuredPassOffered() {
        QuickRideHomeActivity home = carpoolUser("9703700006", "Vikram Rao", "KA01AB1234", "Koramangala", "Whitefield");
        // the home shows the offer in a dialog (over the onboarding's last steps or after them); the
        // user closes it (back) and finds the offer in the account
        AppRun.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.getWindow() != null
                && AppRun.texts(dialog.getWindow().getDecorView()).contains("Assured pass offer")), "the assured pass offered on the home");
        if (assuredPassOffer() != null) AppRun.back(home);
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof AccountsFragmentNew && home.getCurrentDestination().getView() != null, "the account screen");
        RecyclerView rows = home.getCurrentDestination().getView().findViewById(R.id.account_details_recycler);
        AppRun.waitFor(() -> rows.getChildCount() > 0, "the account rows");
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(home.getString(R.string.offers_description))) AppRun.tap(rows.getChildAt(i));
        }
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof MyOffersFragment && home.getCurrentDestination().getView() != null, "the offers screen");
        android.view.View offer = home.getCurrentDestination().getView().findViewById(R.id.lv_assured_pass_offer);
        AppRun.waitFor(() -> offer.getVisibility() == android.view.View.VISIBLE, "the assured pass offer");
        AppRun.tap(offer);
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof com.syvitia.quickride.androidapp.assuredPass.AssuredPassDetailsFragment
                && home.getCurrentDestination().getView() != null, "the assured pass");
        AppRun.waitFor(() -> home.getCurrentDestination().getView().findViewById(R.id.bt_activated_assured_pass_allow).hasOnClickListeners(), "the assured pass's details");
        AppRun.tap(home.getCurrentDestination().getView().findViewById(R.id.bt_activated_assured_pass_allow));
        AppRun.waitFor(() -> answerShown().contains(home.getString(R.string.assured_pass_activated_confirmation) + "840.0 is activated"), "the pass activated");
    }

    /** From the wallet's pass offer, the user buys the pass of 10 rides and accepts its terms. */
    private static void buyThePassOfTenRides(QuickRideHomeActivity home) {
        android.view.View page = openWallet(home).rechargeFragment.getView();
        AppRun.waitFor(() -> page.findViewById(R.id.lv_commute_pass_offer).getVisibility() == android.view.View.VISIBLE, "the pass offer");
        AppRun.tap(page.findViewById(R.id.bt_buy_now));
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof CommutePassOfferFragment && home.getCurrentDestination().getView() != null, "the passes");
        RecyclerView offers = home.getCurrentDestination().getView().findViewById(R.id.rv_commute_pass_list);
        AppRun.waitFor(() -> offers.getChildCount() > 0 && offers.getAdapter().getItemCount() == 3, "three passes");
        // The user picks the pass of 10 rides.
        int[] tenRides = {-1};
        AppRun.waitFor(() -> {
            for (int i = 0; i < offers.getChildCount(); i++) {
                if (AppRun.texts(offers.getChildAt(i)).contains("10 Rides")) tenRides[0] = i;
            }
            if (tenRides[0] < 0) offers.scrollBy(0, offers.getHeight() / 2);
            return tenRides[0] >= 0;
        }, "the pass of 10 rides");
        AppRun.tap(offers.getChildAt(tenRides[0]));
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof CommutePassDetailsFragment && home.getCurrentDestination().getView() != null, "the pass");
        AppRun.tap(home.getCurrentDestination().getView().findViewById(R.id.bt_buy_ride_pass));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null, "the pass terms");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
    }

    /** On the add-money screen the user picks 700 and adds it; the payment link's order stays unpaid. */
    private static void addMoneyByLink(QuickRideHomeActivity home) {
        AppRun.waitFor(() -> home.getCurrentDestination() instanceof com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment
                && home.getCurrentDestination().getView() != null, "the add-money screen");
        android.view.View screen = home.getCurrentDestination().getView();
        AppRun.idle();
        AppRun.tap(screen.findViewById(R.id.amount_700));
        AppRun.tap(screen.findViewById(R.id.add_money_btn));
        AppRun.waitFor(() -> money().pendingOrders(me()).containsValue(700.0), "the payment link's order");
        AppRun.waitFor(() -> AppRun.frontWindow() != null && AppRun.frontWindow().findViewById(R.id.webView) != null, "the payment link's page");
    }
}

/*
 * Shows the passenger what is still owed after a taxi trip and collects it, either online through
 * a chosen or default linked wallet or by confirming cash handed to the driver. onCreateView reads
 * the passenger, payment details and invoice from the arguments, fills the fare breakup list and
 * listens for trip payment broadcasts. onViewCreated then runs setupPaymentOptions, which picks
 * the cash, linked wallet or account balance flow, and the last two can start a payment by
 * themselves. The pending amount is kept in paymentDetails and refreshed from TaxiTripCache.
 * payNowTriggered stops automatic payment from repeating until a successful wallet screen result
 * clears it, and the static handlePaymentError puts a failed payment back onto a fragment's views.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import java.util.List;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import androidx.activity.OnBackPressedCallback;
import android.content.Intent;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.FeedbackSubmitCallback;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.PassengerFareBreakupRetrievalRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationTaxiFareSummaryAdaptor;
import com.syvitia.quickride.androidapp.taxipool.outstation.PassengerFareBreakupInfo;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.BroadCastReceiverUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.databinding.CompleteTaxiPaymentFragmentBinding;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.exception.TaxiDemandManagementException;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.fare.PassengerPaymentDetails;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class CompleteTaxiPaymentFragment extends QuickRideFragment {
    /**
     * Argument keys read in onCreateView; the three values are cast and then used without null
     * checks, so each must be in the Bundle.
     */
    public static String TAXI_PASSENGER = "TAXI_PASSENGER";
    public static String PASSENGER_PYMT_DETAILS = "PASSENGER_PYMT_DETAILS";
    public static String TAXI_RIDE_INVOICE = "TAXI_RIDE_INVOICE";
    /**
     * Sent as the fare type to GettingPaymentDetailsForRideFareTypeRetrofit in onCreateView.
     */
    public static String TRIP_FINAL_SETTLEMENT = "TripFinalSettlement";
    /**
     * Used both as an action in the intent filter built in onCreateView and as the action checked
     * first in paymentBroadcastReceiver.
     */
    public static String CASH_PAYMENT_REJECTED_STATUS = "CASH_PAYMENT_REJECTED_STATUS";
    /**
     * Set by autoPayNow and showCashPaymentPending; cleared only by a successful result in
     * paymentStatusReceiver.
     */
    public boolean payNowTriggered = false;
    /**
     * When not blank, payNow uses it in place of the user's default linked wallet type, and
     * addMoney passes it on.
     */
    public String selectedWalletType;
    /**
     * Set to true just before navigateUp in onBackPressed.
     */
    public boolean navigatingBack;
    public CompleteTaxiPaymentFragmentBinding binding;
    public TaxiRidePassenger passenger;
    public TaxiRideInvoice invoice;
    /**
     * Its pending amount is overwritten by updateFareFromCache, so balance checks after that
     * compare against the cached figure.
     */
    public PassengerPaymentDetails paymentDetails;
    /**
     * Calls payNow directly, so unlike autoPayNow it ignores payNowTriggered.
     */
    public final View.OnClickListener payClickListener = view -> payNow(view);
    /** Paying in cash: the cash confirmation step replaces the pending screen. */
    public final View.OnClickListener cashPaidClickListener = view -> {
        binding.cashInitiatedView.setVisibility(View.GONE);
        binding.pendingScreenLl.setVisibility(View.GONE);
        binding.cashInitiateLl.setVisibility(View.VISIBLE);
    };
    /**
     * Opens the wallet dialog and registers paymentStatusReceiver for its result.
     */
    public final View.OnClickListener payOnlineClickListener = view -> showWallet(view);
    /**
     * Balance of the linked wallet: shown rounded up, with the insufficient-balance text and the
     * Add Money button when it is below the pending amount. Payment is attempted either way.
     */
    public final GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver walletBalanceListener = balances -> {
        LinkedWallet linkedWallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(passenger.getPaymentType());
        // With no balances map or no linked wallet of the passenger's payment type, balance stays
        // null and the balance views are left as they were.
        Double balance = (balances == null || linkedWallet == null) ? null : balances.get(linkedWallet.getType());
        if (balance != null) {
            binding.balance.setVisibility(View.VISIBLE);
            // Math.ceil returns a double, so a balance of 120.4 shows as "121.0".
            binding.balance.setText(String.valueOf(Math.ceil(balance)));
            boolean isLowBalance = balance < paymentDetails.getAmountPending();
            binding.addMoneyButton.setVisibility(isLowBalance ? View.VISIBLE : View.GONE);
        }
        autoPayNow();
    };
    /**
     * Results of the wallet screens opened from here (payment, add money, method change): the
     * receiver removes itself, then a success sets the payment options up again and a failure
     * shows them for another try.
     */
    public final BroadcastReceiver paymentStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means each registration handles one result; a failure, such as
            // the receiver not being registered, is only logged.
            try {
                activity.unregisterReceiver(this);
            } catch (Throwable t) {
                Log.e(CompleteTaxiPaymentFragment.class.getName(), "unregisterReceiver failed ", t);
            }
            // A missing STATUS extra counts as failure, since equalsIgnoreCase with null is false.
            if ("PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(intent.getStringExtra("STATUS"))) {
                // Clearing the guard lets setupPaymentOptions start an automatic payment again
                // with the new method or balance.
                payNowTriggered = false;
                setupPaymentOptions();
            } else {
                showPaymentOptions();
            }
        }
    };
    /**
     * Trip payment updates: a rejected cash payment brings the pending screen back, any other
     * update has the pending amount validated again.
     */
    public final BroadcastReceiver paymentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The return keeps a rejected cash payment from starting pending amount validation.
            if (CASH_PAYMENT_REJECTED_STATUS.equals(intent.getAction())) {
                binding.cashInitiatedView.setVisibility(View.GONE);
                binding.cashInitiateLl.setVisibility(View.GONE);
                binding.pendingScreenLl.setVisibility(View.VISIBLE);
                return;
            }
            validatePendingAmount();
        }
    };
    public OnBackPressedCallback backPressCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        removeActionBar();
        binding = CompleteTaxiPaymentFragmentBinding.inflate(inflater);
        binding.setFragment(this);

        passenger = (TaxiRidePassenger) getArguments().getSerializable(TAXI_PASSENGER);
        paymentDetails = (PassengerPaymentDetails) getArguments().getSerializable(PASSENGER_PYMT_DETAILS);
        invoice = (TaxiRideInvoice) getArguments().getSerializable(TAXI_RIDE_INVOICE);

        // This first call creates the back callback, which onPause and onResume then only toggle.
        setBackPressEnabled(true);

        // Outstation trips get outstation rows and other trips local rows; both start from the
        // invoice alone and are replaced once fareBreakupListener gets the fetched breakup.
        if ("Outstation".equalsIgnoreCase(passenger.getTripType())) {
            OutStationTaxiFareSummaryAdaptor outStationTaxiFareSummaryAdaptor =
                    new OutStationTaxiFareSummaryAdaptor(activity, 0, passenger.getId(), PassengerFareBreakupInfo.getFareBreakupInfo(activity, invoice, null));
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.rvFareBreakUp.getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvFareBreakUp.setLayoutManager(layoutManager);
            binding.rvFareBreakUp.setAdapter(outStationTaxiFareSummaryAdaptor);

            PassengerFareBreakupRetrievalRetrofit passengerFareBreakupRetrievalRetrofit =
                    new PassengerFareBreakupRetrievalRetrofit(passenger.getId(), false, fareBreakupListener(outStationTaxiFareSummaryAdaptor, true));
            passengerFareBreakupRetrievalRetrofit.execute();
        } else {
            OutStationTaxiFareSummaryAdaptor localTaxiFareSummaryAdaptor =
                    new OutStationTaxiFareSummaryAdaptor(activity, 0, passenger.getId(), PassengerFareBreakupInfo.getFareBreakupInfoLocalTrip(activity, invoice, null));
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.rvFareBreakUp.getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvFareBreakUp.setLayoutManager(layoutManager);
            binding.rvFareBreakUp.setAdapter(localTaxiFareSummaryAdaptor);
            PassengerFareBreakupRetrievalRetrofit retrofit =
                    new PassengerFareBreakupRetrievalRetrofit(passenger.getId(), false, fareBreakupListener(localTaxiFareSummaryAdaptor, false));
            retrofit.execute();

        }
        // Each tap on the fare breakup header shows or hides the list.
        binding.fareBreakup.setOnClickListener(view -> binding.rvFareBreakUp.setVisibility(binding.rvFareBreakUp.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The result is used only as a trigger to read the fare again; a failure is logged and the
        // screen keeps its current fare.
        new GettingPaymentDetailsForRideFareTypeRetrofit(activity, invoice.getSourceRefId(), TRIP_FINAL_SETTLEMENT
                , new RetrofitResponseListener<List<TaxiUserAdditionalPaymentDetails>>() {
                    @Override
                    public void success(List<TaxiUserAdditionalPaymentDetails> additionalPayments) {
                        // Settled extra payments change what is pending, so the fare is read again.
                        updateFareFromCache();
                    }

                    @Override
                    public void failed(Throwable error) {
                        Log.e(CompleteTaxiPaymentFragment.class.getName(), "final settlement payment details failed", error);
                    }
                });

        // These stay registered for the fragment's life and are removed in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("taxiRidePaymentStatus");
        intentFilter.addAction("paymentStatusUpdate");
        intentFilter.addAction(CASH_PAYMENT_REJECTED_STATUS);
        BroadCastReceiverUtils.registerReceiverBasedOnVersion(activity, paymentBroadcastReceiver, intentFilter, 4);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            activity.unregisterReceiver(paymentBroadcastReceiver);
        } catch (Throwable t) {
            Log.e(CompleteTaxiPaymentFragment.class.getName(), "unregisterReceiver failed ", t);
        }
        try {
            activity.unregisterReceiver(paymentStatusReceiver);
        } catch (Throwable t) {
            Log.e(CompleteTaxiPaymentFragment.class.getName(), "unregisterReceiver failed ", t);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Disabled while paused so this fragment does not take back presses when it is not in
        // front.
        setBackPressEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackPressEnabled(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run here rather than in onCreateView because it observes with
        // getViewLifecycleOwner.
        setupPaymentOptions();
        binding.paymentLinkView.setOnClickListener(payOnlineClickListener);
        binding.payCash.setOnClickListener(cashPaidClickListener);
        binding.paidCash.setOnClickListener(cashPaidClickListener);

// cash initiated view
        binding.cashInitiatedView.setVisibility(View.GONE);
        binding.pendingScreenLl.setVisibility(View.VISIBLE);
        binding.cashInitiateLl.setVisibility(View.GONE);
        // Uses the pending amount held when the view is created, at one decimal.
        binding.confirmCashBtn.setText(activity.getResources().getString(R.string.cash_paid_to_driver_txt, StringUtil.getPointsWithOneDecimal(paymentDetails.getAmountPending())));
        // Completion of the validation navigates back; a failure shows the payment options again.
        binding.refreshCashPaymentIcon.setOnClickListener(clickedView -> validatePendingAmount());
        binding.backButtonInitiated.setOnClickListener(clickedView -> onBackPressed());

        binding.backButton.setOnClickListener(clickedView -> onBackPressed());
        binding.payOnlineBtn.setOnClickListener(payOnlineClickListener);
        binding.payOnlineButton.setOnClickListener(payOnlineClickListener);
        binding.cancelButton.setOnClickListener(clickedView -> showPaymentOptions());
        binding.customerSupportLink.setOnClickListener(clickedView -> PermissionSeekUtil.callSupportExecutiveWithPermission(activity));
    }

    /**
     * Resets the screen to online payment, then branches: cash mode shows the cash prompt and
     * stops; no linked wallet of the passenger's payment type, or a wallet type LinkedWalletUtils
     * does not know, falls back to the account balance check; otherwise the wallet status is shown
     * and its balance fetched, and walletBalanceListener takes over from there.
     */
    public final void setupPaymentOptions() {
        binding.paymentView.setVisibility(View.VISIBLE);
        binding.payCashText.setVisibility(View.GONE);
        binding.cashPaidLyt.setVisibility(View.GONE);
        binding.payCash.setVisibility(View.VISIBLE);
        binding.changePaymentMethod.setVisibility(View.GONE);
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        // The settlement time shown comes from the cached client configuration.
        binding.desc4Title.setText(binding.desc4Title.getResources().getString(R.string.online_payment_settle_txt, clientConfiguration.getDriverOnlineSettlementInMin()));

        binding.fare.setText(binding.fare.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(paymentDetails.getAmountPending())));
        binding.scanToPay.setOnClickListener(payOnlineClickListener);
        binding.refreshPaymentIcon.setOnClickListener(view -> refreshOutstationTaxiFareDetails());
        // setupPaymentOptions runs again after each successful wallet result, so old observers are
        // removed first; without this they would pile up and re-read the fare once per observer.
        TaxiTripCache.getInstance().getPassengerFareBreakupMutableLiveData().removeObservers(getViewLifecycleOwner());
        TaxiTripCache.getInstance().getPassengerFareBreakupMutableLiveData().observe(getViewLifecycleOwner(),
                passengerFareBreakUp -> {
                    if (passengerFareBreakUp != null) {
                        updateFareFromCache();
                    }
                });
        // Reads the cache now so the fare and pending amount are current before the branches below
        // use them.
        updateFareFromCache();
        // In cash mode no online payment starts, since showCashPaymentPending sets
        // payNowTriggered.
        if (isPaymentModeCash()) {
            showCashPaymentPending();
            return;
        }
        binding.changePaymentMethod.setVisibility(View.VISIBLE);
        LinkedWallet linkedWallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(passenger.getPaymentType());
        if (linkedWallet == null) {
            checkWalletBalance();
            return;
        }

        // The pair's second value is used as the string resource for the wallet name; a null pair
        // means the type is not known.
        Pair<Integer, Integer> walletType = LinkedWalletUtils.getWalletInfoTuple(linkedWallet.getType());
        if (walletType == null) {
            checkWalletBalance();
            return;
        }

        // Stays hidden until walletBalanceListener receives a balance for this wallet.
        binding.balance.setVisibility(View.GONE);
        showWalletStatus(walletType, linkedWallet);
        ArrayList<String> linkedWalletTypeList = new ArrayList<>();
        linkedWalletTypeList.add(linkedWallet.getType());

        // The result reaches walletBalanceListener, which shows the balance and then calls
        // autoPayNow.
        new GetBalanceOfAllLinkedWalletRetrofit(UserDataCache.getLoggedInUserUserId()
                , linkedWalletTypeList, QuickRideApplication.getInstance().getCurrentActivity(), walletBalanceListener);

    }


    /**
     * Overwrites paymentDetails' pending amount with the cached value, so later balance checks use
     * the latest figure. A pending amount of zero or less outside cash mode calls autoPayNow, under
     * the payNowTriggered guard. On a cache miss a fetch is started instead.
     */
    public final void updateFareFromCache() {
        // Looked up by passenger id, the same key used for the fare breakup fetches.
        PassengerFareBreakUp fareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(passenger.getId());
        if(fareBreakUp!=null){
            binding.fare.setText(binding.fare.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(fareBreakUp.getPendingAmount())));
            paymentDetails.setAmountPending(fareBreakUp.getPendingAmount());
            if (fareBreakUp.getPendingAmount() <= 0 && !isPaymentModeCash()) {
                autoPayNow();
            }
        }else {
            refreshOutstationTaxiFareDetails();
        }
    }

    /**
     * Compares the account balance with the pending amount: for example 80 against 100 sets the
     * insufficient text and shows Add Money, 150 against 100 hides Add Money. In both cases
     * autoPayNow runs.
     */
    public final void checkWalletBalance() {
        binding.payNowButton.setVisibility(View.VISIBLE);
        Account account = UserDataCache.getCacheInstance().getAccountInformation();
        boolean isLowBalance = account.getBalance() < paymentDetails.getAmountPending();
        if (isLowBalance) {
            binding.lowBalance.setText("Quick Ride wallet - Insufficient Balance");
        }
        binding.addMoneyButton.setVisibility(isLowBalance ? View.VISIBLE : View.GONE);
        autoPayNow();
    }

    /**
     * At most one automatic payNow runs per reset of the guard; payNowButton is passed as the
     * view.
     */
    public final void autoPayNow() {
        if (!payNowTriggered) {
            payNowTriggered = true;
            payNow(binding.payNowButton);
        }
    }

    /**
     * An EXPIRED status, in any case, shows relink and hides Pay Now, with the text "<wallet name>
     * - Wallet Expired"; any other status shows Pay Now.
     */
    public final void showWalletStatus(Pair<Integer, Integer> walletType, LinkedWallet linkedWallet) {
        if ("EXPIRED".equalsIgnoreCase(linkedWallet.getStatus())) {
            binding.relink.setVisibility(View.VISIBLE);
            binding.lowBalance.setText(binding.lowBalance.getResources().getString(walletType.second) + " - Wallet Expired");
            binding.payNowButton.setVisibility(View.GONE);
        } else {
            binding.relink.setVisibility(View.GONE);
            binding.payNowButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Setting payNowTriggered here blocks autoPayNow, whether called from walletBalanceListener or
     * updateFareFromCache.
     */
    public final void showCashPaymentPending() {
        //payCash = pay via cash
        binding.paymentView.setVisibility(View.GONE);
        binding.payCashText.setVisibility(View.VISIBLE);
        binding.cashPaidLyt.setVisibility(View.VISIBLE);
        binding.payCash.setVisibility(View.GONE);
        payNowTriggered = true;
    }

    /**
     * The request charges the passenger's payment type; the chosen walletType, selected or
     * default, goes only to FeedbackSubmitCallback. The payment view is swapped for a loader until
     * showPaymentOptions hides it again.
     */
    public void payNow(View view) {
        String defaultLinkedWalletType = UserDataCache.getCacheInstance(activity).getDefaultLinkedWalletTypeOfUser();
        String walletType = StringUtils.isNotBlank(selectedWalletType) ? selectedWalletType : defaultLinkedWalletType;

        binding.paymentView.setVisibility(View.GONE);
        binding.paymentProgressView.setVisibility(View.VISIBLE);
        binding.changePaymentMethod.setVisibility(View.GONE);
        GlideApp.with(QuickRideApplication.getInstance().getCurrentActivity())
                .load(R.raw.line_loader)
                .into(binding.processingImage);

        TaxiRidePaymentRetrofit taxiRidePaymentRetrofit = new TaxiRidePaymentRetrofit(passenger.getId(), passenger.getPaymentType(), false, new
                FeedbackSubmitCallback(this, walletType, 19));

        taxiRidePaymentRetrofit.execute();
    }

    public void refreshOutstationTaxiFareDetails() {
        PassengerFareBreakupRetrievalRetrofit passengerFareBreakupRetrievalRetrofit =
                new PassengerFareBreakupRetrievalRetrofit(passenger.getId(), false, null);
        passengerFareBreakupRetrievalRetrofit.execute();
    }

    /**
     * Cash mode passes "CASH" to the dialog; the receiver is registered so the wallet screen's
     * result reaches paymentStatusReceiver.
     */
    public void showWallet(View view) {
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, null, true,
                true, false,
                isPaymentModeCash() ? "CASH" : null, false);
        registerPaymentReceivers();
    }

    /**
     * Opens the add money flow for selectedWalletType and listens for its result.
     */
    public void addMoney(View view) {
        PaymentUtils.checkForAddMoneyAvailableAndNavigate(QuickRideApplication.getInstance().getCurrentActivity(), false, null, null, false, null,
                false, null, false, selectedWalletType);
        registerPaymentReceivers();
    }

    /**
     * Passes "CASH" when the passenger's payment mode is cash, in any case, and listens for the
     * relink result.
     */
    public void relink(View view) {
        PaymentUtils.displayWalletRelinkDialog(activity, false, true,
                "CASH".equalsIgnoreCase(passenger.getPaymentMode()) ?
                        "CASH" : null, false, true,
                passenger.getPaymentType());
        registerPaymentReceivers();
    }

    /**
     * Asks PendingAmountValidateScheduler for an instance keyed by passenger id and the taxipool
     * short code; a completed payment navigates back, a failed one shows the payment options
     * again.
     */
    public final void validatePendingAmount() {
        PendingAmountValidateScheduler pendingAmountValidateScheduler = PendingAmountValidateScheduler.getInstance(passenger.getId(), com.syvitia.quickride.QuickRideApplication.TAXIPOOL.getShortCode(), new PendingAmountValidateScheduler.Listener() {
            @Override
            public void paymentCompleted() {
                onBackPressed();
            }

            @Override
            public void paymentFailed() {
                showPaymentOptions();
            }
        });
        pendingAmountValidateScheduler.validatePayment();
    }

    /**
     * Called by showWallet, addMoney, relink and handlePaymentError; since the receiver removes
     * itself on its first result, each registration serves one result.
     */
    public final void registerPaymentReceivers() {
        IntentFilter paymentStatusReceiverIntentFilter = new IntentFilter();
        paymentStatusReceiverIntentFilter.addAction("PAYMENT_STATUS_RECEIVER");
        paymentStatusReceiverIntentFilter.addAction("ACTION_ADD_MONEY_STATUS");
        paymentStatusReceiverIntentFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");

        BroadCastReceiverUtils.registerReceiverBasedOnVersion(QuickRideApplication.getInstance().getCurrentActivity(), paymentStatusReceiver,
                paymentStatusReceiverIntentFilter, 4);
    }

    /**
     * The first call creates the callback and registers it with this fragment as lifecycle owner.
     * Later calls only toggle it. onCreateView makes the first call, so the callback exists before
     * onPause or onResume.
     */
    public final void setBackPressEnabled(boolean enabled) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(enabled);
        } else {
            backPressCallback = new OnBackPressedCallback(enabled) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }

    /**
     * Shows "<wallet name> - Payment method not responding", or " - Payment method not responding"
     * when the type is not known. UPI errors go to LinkedWalletModalDialog unless no UPI app is
     * present for an intent-flow wallet outside cash mode; other errors go to RideManagementUtils,
     * and receivers are registered only when it returns true.
     */
    public static void handlePaymentError(CompleteTaxiPaymentFragment fragment, Throwable t, String walletType) {
        Pair<Integer, Integer> walletTypePair = LinkedWalletUtils.getWalletInfoTuple(walletType);
        String walletString = walletTypePair != null ? fragment.binding.lowBalance.getResources().getString(walletTypePair.second) : "";
        fragment.binding.lowBalance.setText(walletString + " - Payment method not responding");

        if (t instanceof TaxiDemandManagementException && TaxiBookingUtils.isUPIPaymentError(t)) {
            fragment.registerPaymentReceivers();
            // For example, an intent-flow wallet with an empty UPI app list in online mode shows
            // the no-UPI-apps text and returns early.
            if (LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(walletType) && LinkedWalletModalDialog.getUpiPaymentMethods(fragment.activity).isEmpty() && !fragment.isPaymentModeCash()) {
                fragment.binding.lowBalance.setText(R.string.dont_have_upi_apps);
                fragment.showPaymentOptions();
                return;
            }
            LinkedWalletModalDialog.handleUpiError(fragment.activity, (TaxiDemandManagementException) t, fragment.passenger);
        } else {
            if (RideManagementUtils.handleRiderInviteFailedException(t, null, QuickRideApplication.getInstance().getCurrentActivity(),
                    null, false, false, false, null, com.syvitia.quickride.QuickRideApplication.TAXIPOOL, true, StringUtils.equalsIgnoreCase("CASH", fragment.passenger.getPaymentMode()) ? "CASH" : null, true, walletType)) {
                fragment.registerPaymentReceivers();
            }
        }
        // Every path ends with the payment options shown again; the early return calls
        // showPaymentOptions itself.
        fragment.showPaymentOptions();
    }

    /**
     * Fills the fare summary with the latest breakup (outstation or local rows); a failed request
     * fills it from the invoice alone.
     */
    public final RetrofitResponseListener<PassengerFareBreakUp> fareBreakupListener(OutStationTaxiFareSummaryAdaptor adaptor, boolean outstation) {
        return new RetrofitResponseListener<PassengerFareBreakUp>() {
            @Override
            public void success(PassengerFareBreakUp fareBreakUp) {
                adaptor.updateData(outstation ? PassengerFareBreakupInfo.getFareBreakupInfo(activity, invoice, fareBreakUp)
                        : PassengerFareBreakupInfo.getFareBreakupInfoLocalTrip(activity, invoice, fareBreakUp));
            }

            @Override
            public void failed(Throwable error) {
                adaptor.updateData(outstation ? PassengerFareBreakupInfo.getFareBreakupInfo(activity, invoice, null)
                        : PassengerFareBreakupInfo.getFareBreakupInfoLocalTrip(activity, invoice, null));
            }
        };
    }

    /**
     * In cash mode the online options stay hidden, and only the progress view is removed.
     */
    public final void showPaymentOptions() {
        if (!isPaymentModeCash()) {
            binding.paymentView.setVisibility(View.VISIBLE);
            binding.changePaymentMethod.setVisibility(View.VISIBLE);
        }
        binding.paymentProgressView.setVisibility(View.GONE);
    }

    /**
     * A null passenger counts as not cash; the mode is compared with "CASH" ignoring case.
     */
    public boolean isPaymentModeCash() {
        if (passenger == null) {
            return false;
        }
        return StringUtils.equalsIgnoreCase(passenger.getPaymentMode(), "CASH");
    }

    /**
     * Needed because receivers and scheduler callbacks can call this after the fragment is gone,
     * and navigateUp must only run while it is alive.
     */
    public void onBackPressed() {
        if (ActivityUtils.isFragmentAlive(this)) {
            navigatingBack = true;
            navigateUp();
        }
    }
}

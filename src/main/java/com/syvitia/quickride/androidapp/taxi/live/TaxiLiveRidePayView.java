/*
 * Drives the payment panel of a live taxi ride. reload reads the passenger's fare breakup from
 * TaxiTripCache and the viewmodel's state to pick one of three outcomes: hide the panel, show a
 * pending payment, or show a paid summary. A pending payment can be by cash, payment link, in-app
 * wallet, or a linked wallet whose balance is fetched asynchronously into balanceReceiver. User
 * actions (add money, relink, choose wallet) open flows elsewhere and then register
 * paymentStatusReceiver on the current activity. That receiver unregisters itself on its first
 * broadcast, then reloads, pays, or changes the payment mode. payNow swaps in a progress view and
 * asks the viewmodel to pay.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.databinding.TaxiLiveRidePayViewBinding;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.fare.TaxiPaymentDetails;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.CallbackDispatcher2;
import unnamed.PaidAmountClickListener;
import unnamed.ViewUtils;

public class TaxiLiveRidePayView {
    public final TaxiLiveRidePayViewBinding binding;
    /**
     * Controls display: false hides the payable amount and suppresses the paid summary; true hides
     * the whole panel when a pending payment is in cash mode.
     */
    public final boolean showPayable;
    /**
     * Prints at most two decimals with no trailing zeros, e.g. 150.0 becomes "150" and 12.5
     * becomes "12.5".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * The activity the receiver was registered on, kept so unregistering uses the same context;
     * null means it is not registered.
     */
    private Context registeredContext;

    /**
     * Requests a payment link for this passenger's id; a non-null result starts the payment
     * through payNow, and errors go to ErrorProcessUtil. It is also invoked with a null view after
     * the payment mode switches to a payment link.
     */
    public final OnSingleClickListener payNowListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            PendingPaymentsUtils.initiatePaymentThroughPaymentLink(QuickRideApplication.getInstance().getCurrentActivity(),
                    null, binding.getViewmodel().getTaxiRidePassenger().getId(), new RetrofitResponseListener<PaymentLinkData>() {
                                @Override
                                public void success(PaymentLinkData paymentLinkData) {
                                    if (paymentLinkData != null) {
                                        payNow(null);
                                    }
                                }

                                @Override
                                public void failed(Throwable error) {
                                    ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), error, false, null);
                                }
                            }, com.syvitia.quickride.QuickRideApplication.TAXI);
        }
    };
    public final GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver balanceReceiver = new GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver() {
        @Override
        public void received(Map<String, Double> balanceMap) {
            // The balance arrives asynchronously, so it is ignored once the fragment is gone
            // rather than touching its views.
            if(!ActivityUtils.isFragmentAlive(binding.getFragment())){
                return;
            }
            LinkedWallet linkedWallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(binding.getViewmodel().getTaxiRidePassenger().getPaymentType());
            // If the passenger's payment type no longer maps to a linked wallet, the panel falls
            // back to the in-app wallet balance.
            if(linkedWallet == null){
                showWalletBalance();
                return;
            }
            Double balance = balanceMap.get(linkedWallet.getType());
            binding.payNowButton.setVisibility(View.VISIBLE);
            // Resets the label, since an earlier expired result may have replaced it with the
            // expired text.
            binding.lowBalance.setText(binding.lowBalance.getResources().getString(R.string.low_balance));
            if ("EXPIRED".equalsIgnoreCase(linkedWallet.getStatus())) {
                binding.balance.setVisibility(View.GONE);
                binding.lowBalance.setVisibility(View.VISIBLE);
                String payment = binding.lowBalance.getResources().getString(R.string.expired);
                binding.lowBalance.setText(payment);
                binding.relinkButton.setVisibility(View.VISIBLE);
                binding.payNowButton.setVisibility(View.GONE);
            } else if (balance == null) {
                binding.balance.setVisibility(View.GONE);
                binding.lowBalance.setVisibility(View.GONE);
                binding.addMoneyButton.setVisibility(View.GONE);
            } else {
                binding.balance.setVisibility(View.VISIBLE);
                // Rounds up before display, e.g. 123.2 becomes "124.0" because the double is
                // printed directly.
                binding.balance.setText(String.valueOf(Math.ceil(balance)));
                // Example: with a fare of 200, a balance of 150 shows low balance and add money
                // and hides pay now. A balance of 250 shows pay now only if the taxi has started
                // or the wallet is a UPI or payment-link type.
                boolean showLowBalance = balance < binding.getViewmodel().getFareToBePaid();
                binding.lowBalance.setVisibility(showLowBalance ? View.VISIBLE: View.GONE);
                binding.payNowButton.setVisibility(!showLowBalance && (binding.getViewmodel().isTaxiStarted()
                        || StringUtils.equalsAnyIgnoreCase(linkedWallet.getType(), "UPI", "UPI_AGGR","UPI_PHONEPE", "UPI_GPAY", "PAYMENT_LINK")) ? View.VISIBLE : View.GONE);

                binding.addMoneyButton.setVisibility(showLowBalance ? View.VISIBLE: View.GONE);
            }
        }
    };

    public final BroadcastReceiver paymentStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters on the first delivery, so each registration handles one broadcast; the
            // next user action registers again.
            unRegisterPaymentBroadcastReceiver();
            AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
            final String status = intent.getStringExtra("STATUS");
            TaxiPaymentDetails taxiPaymentDetails = binding.getViewmodel().getTaxiPaymentDetails();
            switch (intent.getAction()) {
                case "ACTION_PAYMENT_METHOD_CHANGE": {
                    if ("PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                        final String paymentType = intent.getStringExtra("PAYMENT_TYPE");
                        ProgressDialog previousProgress = new ProgressDialog(activity);
                        previousProgress.show();
                        // Any payment type other than CASH is sent as ONLINE mode, and the type
                        // itself is passed unchanged.
                        binding.getViewmodel().updatePaymentMode(!StringUtils.equalsIgnoreCase(paymentType, "CASH") ? "ONLINE" : "CASH", paymentType,
                                new RetrofitResponseListener<TaxiRidePassenger>() {
                                    @Override
                                    public void success(TaxiRidePassenger taxiRidePassenger) {
                                        previousProgress.dismiss();
                                        // After switching to a payment link, the link flow starts
                                        // at once through payNowListener.
                                        if (StringUtils.equalsIgnoreCase("PAYMENT_LINK", paymentType)) {
                                            payNowListener.onClick(null);
                                        }
                                    }

                                    @Override
                                    public void failed(Throwable error) {
                                        previousProgress.dismiss();
                                        ErrorProcessUtil.processException(activity, error, false, null);
                                    }
                                });
                    }
                }
                break;
                case "PAYMENT_STATUS_RECEIVER": {
                    // When the last payment details carry a UPI payment error, a successful status
                    // retries the payment instead of reloading.
                    if (taxiPaymentDetails != null && TaxiBookingUtils.isUPIPaymentError(taxiPaymentDetails.getTaxiDemandManagementException())) {
                        if ("PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                            payNow(null);
                        } else {
                            // The snackbar is anchored to the home drawer layout of the current
                            // activity.
                            Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.home_drawer_layout), "Payment Failed", Snackbar.LENGTH_SHORT);
                            snackbar.getView();
                            snackbar.show();
                        }
                    } else {
                        if ("PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                            // Hands null breakup data for this passenger to the trip cache before
                            // reload reads the breakup again.
                            TaxiTripCache.getInstance().updatePassengerFareBreakupData(null, binding.getViewmodel().getTaxiRidePassenger().getId());
                            reload();
                        } else {
                            Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.home_drawer_layout), "Payment Failed", Snackbar.LENGTH_SHORT);
                            snackbar.getView();
                            snackbar.show();
                        }
                    }
                }
                break;
                case "ACTION_ADD_MONEY_STATUS":
                    if ("PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                        // A successful top-up only needs a reload, which recomputes the balances
                        // and buttons.
                        reload();
                    }
                    break;

            }
        }
    };

    public TaxiLiveRidePayView(TaxiLiveRidePayViewBinding binding, boolean showPayable) {
        this.binding = binding;
        this.binding.setView(this);
        this.showPayable = showPayable;
    }

    /**
     * Listens for three actions: payment status, add-money status and payment-method change.
     */
    public final void registerPaymentBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PAYMENT_STATUS_RECEIVER");
        intentFilter.addAction("ACTION_ADD_MONEY_STATUS");
        intentFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        // Unregistering first stops the same receiver from being registered twice and moves it to
        // the current activity.
        unRegisterPaymentBroadcastReceiver();
        registeredContext = QuickRideApplication.getInstance().getCurrentActivity();
        // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps.
        ContextCompat.registerReceiver(registeredContext, paymentStatusReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unRegisterPaymentBroadcastReceiver() {
        if (registeredContext == null) {
            return;
        }
        // Any failure, for example when the receiver is already unregistered, is only logged;
        // finally clears the context in either case.
        try {
            registeredContext.unregisterReceiver(paymentStatusReceiver);
        } catch (Throwable th) {
            Log.e(TaxiLiveRidePayView.class.getCanonicalName(), "unRegisterPaymentBroadcastReceiver", th);
        } finally {
            registeredContext = null;
        }
    }

    /**
     * Opens the add-money flow for the passenger's payment type, then listens for its status
     * broadcast.
     */
    public void addMoney(View view){
        PaymentUtils.checkForAddMoneyAvailableAndNavigate(QuickRideApplication.getInstance().getCurrentActivity(), false, null, null, true, null, false, null,false,
                binding.getViewmodel().getTaxiRidePassenger().getPaymentType());
        registerPaymentBroadcastReceiver();
    }

    /**
     * The pair holds a drawable resource id in first and a string resource id in second.
     */
    public final void showPaymentOption( Pair<Integer,Integer> walletInfoTuple) {
        binding.icon.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(walletInfoTuple.first);
        ViewUtils.setTextColorRes(binding.name, R.color.black);
        binding.name.setText(binding.name.getResources().getString(walletInfoTuple.second));
    }

    public final void showWalletBalance() {
        binding.icon.setVisibility(View.INVISIBLE);
        ViewUtils.setTextColorRes(binding.name, R.color.black);
        binding.name.setText(binding.name.getResources().getString(R.string.quick_ride_wallet));

        Account account =  UserDataCache.getCacheInstance().getAccountInformation();
        // Example: with an account balance of 100 and a fare of 120, add money and low balance are
        // shown. Pay now is shown only when the taxi has started and the balance covers the fare.
        boolean showLowBalance = account.getBalance() < binding.getViewmodel().getFareToBePaid();
        binding.addMoneyButton.setVisibility(showLowBalance ? View.VISIBLE: View.GONE);
        binding.lowBalance.setVisibility(showLowBalance ? View.VISIBLE: View.GONE);
        if(binding.getViewmodel().isTaxiStarted() && !showLowBalance) {
            binding.payNowButton.setVisibility(View.VISIBLE);
        } else {
            binding.payNowButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses the view swap that payNow makes, bringing back the pay and add-money controls.
     */
    public final void showAddMoneyView() {
        binding.paymentAddmoneyView.setVisibility(View.VISIBLE);
        binding.paymentProgressView.setVisibility(View.GONE);
    }

    public void payNow(View view) {
        // Returns without changes when the fragment is no longer alive.
        if(!ActivityUtils.isFragmentAlive(binding.getFragment())){
            return;
        }
        binding.paymentAddmoneyView.setVisibility(View.GONE);
        binding.paymentProgressView.setVisibility(View.VISIBLE);

        GlideApp.with(QuickRideApplication.getInstance().getCurrentActivity()).load(R.raw.line_loader).into(binding.processingImage);
        // observer handles the result of the payment request
        binding.getViewmodel().getTaxiRidePaymentDetailsRestCallEventMutableLiveData()
                .observe(binding.getFragment().getViewLifecycleOwner(), new CallbackDispatcher2(this, 7));
        // The observer is bound to the fragment's view lifecycle owner and is attached before the
        // request is started.
        binding.getViewmodel().payNow();
    }

    public void relink(View view) {
        // Passes "CASH" only when the current payment mode is cash, otherwise null.
        PaymentUtils.displayWalletRelinkDialog(QuickRideApplication.getInstance().getCurrentActivity(),
                false, true, StringUtils.equalsAnyIgnoreCase("CASH", binding.getViewmodel().getTaxiRidePassenger().getPaymentMode())? "CASH": null, false, true,
                binding.getViewmodel().getTaxiRidePassenger().getPaymentType());
        registerPaymentBroadcastReceiver();
    }

    public void showWallet(View view){
        // For an exclusive taxi, the exclusive flag is passed as true, plus "CASH" when paying in
        // cash; for a shared taxi, both are false and null.
        boolean isSharedTaxi = !binding.getViewmodel().isExclusiveTaxi();
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false,
                null, true, !isSharedTaxi, false, !isSharedTaxi && binding.getViewmodel().isPaymentModeCash() ? "CASH" : null, false);
        registerPaymentBroadcastReceiver();
    }

    public void reload() {
        // Starts from the payment view each time, so a previous paid state does not linger.
        binding.paidView.setVisibility(View.GONE);
        binding.paymentView.setVisibility(View.VISIBLE);
        PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(binding.getViewmodel().getTaxiRidePassenger().getId());
        // A missing breakup or a total fare of 0 or less hides the panel entirely.
        if (passengerFareBreakUp != null && passengerFareBreakUp.getTotalFare() > 0) {
            // Rides whose partner code is SAVAARI never show this panel.
            if(binding.getViewmodel().getTaxiRideGroup() != null && "SAVAARI".equalsIgnoreCase(binding.getViewmodel().getTaxiRideGroup().getTaxiPartnerCode())){
                binding.getRoot().setVisibility(View.GONE);
                return;
            }
            if (binding.getViewmodel().isPaymentPending()) {
                // The pending amount is set before the visibility decisions, so it is ready in
                // every branch that shows it.
                binding.payableAmount.setText(
                        binding.payableAmount.getResources().getString(R.string.amount_placeholder,
                                decimalFormat.format(passengerFareBreakUp.getPendingAmount())));

                if (binding.getViewmodel().isPaymentModeCash() && showPayable) {
                    binding.getRoot().setVisibility(View.GONE);
                    return;
                } else {
                    binding.getRoot().setVisibility(View.VISIBLE);
                }
                // Cash payments show only the cash label, with every pay, balance and amount
                // control hidden.
                if (binding.getViewmodel().isPaymentModeCash()) {
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.icon.setImageResource(R.drawable.ic_cash_wallet);
                    ViewUtils.setTextColorRes(binding.name, R.color.black);
                    binding.name.setText(binding.name.getResources().getString(R.string.pay_by_cash));

                    binding.payNowButton.setVisibility(View.GONE);
                    binding.lowBalance.setVisibility(View.GONE);
                    binding.balance.setVisibility(View.GONE);
                    binding.paymentAddmoneyView.setVisibility(View.GONE);
                    binding.payableAmount.setVisibility(View.GONE);
                    return;
                }
                binding.payableAmount.setVisibility(showPayable ? View.VISIBLE : View.GONE);
                // Tapping the payable amount scrolls the fragment to its fare breakup.
                binding.payableAmount.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        binding.getFragment().scrollToFareBreakup();
                    }
                });
                binding.paymentAddmoneyView.setVisibility(View.VISIBLE);
                // Hidden by default; only an expired linked wallet shows it again.
                binding.relinkButton.setVisibility(View.GONE);

                String selectedPaymentType = binding.getViewmodel().getTaxiRidePassenger().getPaymentType();
                if (StringUtils.equalsIgnoreCase(selectedPaymentType, "PAYMENT_LINK")) {
                    showPaymentOption(Pair.create(R.drawable.ic_payment_link, R.string.pay_by_other_modes));
                    binding.payNowButton.setVisibility(View.VISIBLE);
                    binding.addMoneyButton.setVisibility(View.GONE);
                    binding.balance.setVisibility(View.GONE);
                    binding.lowBalance.setVisibility(View.GONE);
                } else if (StringUtils.equalsIgnoreCase(selectedPaymentType, "INAPP")) {
                    showWalletBalance();
                } else {
                    // Any type other than PAYMENT_LINK and INAPP is looked up as a linked wallet;
                    // if none is linked, the in-app wallet balance is shown.
                    LinkedWallet linkedWallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(selectedPaymentType);
                    if (linkedWallet == null) {
                        showWalletBalance();
                        return;
                    }
                    Pair<Integer, Integer> walletInfoTuple = LinkedWalletUtils.getWalletInfoTuple(linkedWallet.getType());
                    // A wallet type with no icon and name mapping also falls back to the in-app
                    // wallet display.
                    if (walletInfoTuple == null) {
                        showWalletBalance();
                    } else {
                        showPaymentOption(walletInfoTuple);
                        ArrayList<String> walletTypes = new ArrayList<>();
                        walletTypes.add(linkedWallet.getType());

                        // An expired wallet gets the relink button and no balance request.
                        if ("EXPIRED".equalsIgnoreCase(linkedWallet.getStatus())) {
                            binding.lowBalance.setText(binding.lowBalance.getResources().getString(R.string.expired));
                            binding.relinkButton.setVisibility(View.VISIBLE);
                            binding.payNowButton.setVisibility(View.GONE);
                        } else {
                            // The balance stays hidden until balanceReceiver fills it from the
                            // asynchronous request for this single wallet type.
                            binding.balance.setVisibility(View.GONE);
                            binding.lowBalance.setText(binding.lowBalance.getResources().getString(R.string.low_balance));
                            new GetBalanceOfAllLinkedWalletRetrofit(UserDataCache.getLoggedInUserUserId(), walletTypes,
                                    QuickRideApplication.getInstance().getCurrentActivity(), balanceReceiver);
                        }
                    }
                }
            } else {
                // The paid summary is hidden when showPayable is false or when the enterprise
                // display flag is true.
                if(!showPayable || binding.getViewmodel().isDisplayPaymentViewForEnterprise()){
                    binding.getRoot().setVisibility(View.GONE);
                    return;
                }
                binding.getRoot().setVisibility(View.VISIBLE);
                binding.paidView.setVisibility(View.VISIBLE);
                binding.paymentView.setVisibility(View.GONE);
                PassengerFareBreakUp passengerFareBreakUpForPaidView = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(binding.getViewmodel().getTaxiRidePassenger().getId());
                if(passengerFareBreakUpForPaidView == null){
                    binding.walletIcon.setVisibility(View.INVISIBLE);
                    binding.walletName.setText(binding.name.getResources().getString(R.string.quick_ride_wallet));
                }else{
                    // Paid amount is the total minus the pending amount, e.g. 450 and 50 format as
                    // "400".
                    binding.paidAmount.setText(
                            binding.paidAmount.getResources().getString(R.string.amount_placeholder,
                                    decimalFormat.format(passengerFareBreakUpForPaidView.getTotalFare() - passengerFareBreakUpForPaidView.getPendingAmount())));

                    binding.paidAmount.setOnClickListener(new PaidAmountClickListener(this));
                    if(binding.getViewmodel().isPaymentModeCash()){
                        binding.walletIcon.setImageResource(R.drawable.ic_cash_wallet);
                        binding.walletName.setText(binding.name.getResources().getString(R.string.pay_by_cash));
                    }else{
                        String walletType = null;
                        List<RidePaymentDetails> ridePaymentDetailsList = passengerFareBreakUpForPaidView.getRidePaymentDetails();
                        if(!CollectionUtils.isEmpty(ridePaymentDetailsList)){
                            // Takes the first payment that is not INAPP; if the list is empty or
                            // holds only INAPP, walletType stays null and is passed as is.
                            for (RidePaymentDetails ridePaymentDetails : ridePaymentDetailsList) {
                                if (!StringUtils.equalsIgnoreCase(ridePaymentDetails.getWalletType(),"INAPP")) {
                                    walletType = ridePaymentDetails.getWalletType();
                                    break;
                                }
                            }
                        }
                        Pair<Integer,Integer> walletInfoTuple = LinkedWalletUtils.getWalletInfoTuple(walletType);
                        // Without a mapping for the wallet type, the summary shows the in-app
                        // wallet name and no icon.
                        if (walletInfoTuple == null) {
                            binding.walletIcon.setVisibility(View.INVISIBLE);
                            binding.walletName.setText(binding.name.getResources().getString(R.string.quick_ride_wallet));
                            return;
                        }
                        binding.walletIcon.setImageResource(walletInfoTuple.first);
                        binding.walletName.setText(binding.name.getResources().getString(walletInfoTuple.second));
                    }
                }
            }
        } else {
            // Reached when no breakup is cached or the total fare is not positive.
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * No-argument form for callers without a view; it behaves like a tap with a null view.
     */
    public void payNow() {
        payNow(null);
    }
}

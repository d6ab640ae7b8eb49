/*
 * Drives the payment section of a live taxi ride screen from a data-binding layout and its view
 * model. reload() reads the passenger's fare breakup from the trip cache. It then sets visibility,
 * text, fonts and click handlers for totals, coupons, pickup charges, paid payments and outstation
 * inclusion lists, and hands the nested pay area to TaxiLiveRidePayView. showWallet() opens the
 * wallet dialog and registers a broadcast receiver on the current activity. When a success
 * broadcast arrives, the receiver updates the payment mode through the view model and sends an
 * analytics event. Payment links are requested both from reload(), when the view model flag is
 * set, and from the link click listener.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.OutstaionInclusionExclusionView;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationTaxiFareSummaryAdaptor;
import com.syvitia.quickride.androidapp.taxipool.outstation.PassengerFareBreakupInfo;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.databinding.TaxiLiveRidePaymentViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.fare.TaxiTnCData;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.syvitia.quickride.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.PaymentItemSelectListener;
import unnamed.PaymentLinkCallback;
import unnamed.ViewUtils;

public class TaxiLiveRidePaymentView {

    /**
     * Generated binding for the layout; its view model and fragment variables are read on every
     * reload, so they must be set before reload() runs.
     */
    public final TaxiLiveRidePaymentViewBinding binding;
    public final PaymentLinkClickListener paymentLinkClickListener;
    public final FareSummaryToggleListener fareSummaryToggleListener;
    public final PaymentMethodChangeReceiver paymentMethodChangeReceiver;
    public final TaxiLiveRidePayView payView;
    /**
     * Drops trailing zeros and rounds to two places, for example 120.50 becomes "120.5", 120.0
     * becomes "120" and 99.999 becomes "100".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.##");
    /**
     * Activity the receiver is currently registered with, or null when nothing is registered;
     * unregistering goes through this same activity.
     */
    private AppCompatActivity receiverActivity;
    /**
     * Unregisters the receiver when the host activity is destroyed, so the registration does not
     * outlive that activity.
     */
    private final LifecycleEventObserver receiverLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unregisterPaymentMethodChangeReceiver();
        }
    };

    /**
     * Safe to call repeatedly: it returns at once when nothing is registered.
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is no longer
     * registered, for example after onReceive removed it; that is logged and cleanup still
     * finishes.
     */
    private void unregisterPaymentMethodChangeReceiver() {
        if (receiverActivity == null) {
            return;
        }
        try {
            receiverActivity.unregisterReceiver(paymentMethodChangeReceiver);
        } catch (IllegalArgumentException e) {
            Log.e(TaxiLiveRidePaymentView.class.getName(), "unregisterPaymentMethodChangeReceiver", e);
        }
        receiverActivity.getLifecycle().removeObserver(receiverLifecycleObserver);
        receiverActivity = null;
    }

    /**
     * The fragment and view model are copied from the outer binding into the nested pay-view
     * binding before TaxiLiveRidePayView is built around it.
     */
    public TaxiLiveRidePaymentView(TaxiLiveRidePaymentViewBinding taxiLiveRidePaymentViewBinding) {
        this.fareSummaryToggleListener = new FareSummaryToggleListener();
        this.paymentLinkClickListener = new PaymentLinkClickListener();
        this.paymentMethodChangeReceiver = new PaymentMethodChangeReceiver();
        binding = taxiLiveRidePaymentViewBinding;
        binding.setView(this);
        binding.taxiLiveRidePayView.setFragment(binding.getFragment());
        binding.taxiLiveRidePayView.setViewmodel(binding.getViewmodel());
        payView = new TaxiLiveRidePayView(binding.taxiLiveRidePayView, false);

    }

    /**
     * Sums every recorded payment and shows the paid and refund rows only when the sum exceeds the
     * total fare. For example, payments of 300 and 250 against a total of 500 give 550, so "550"
     * is shown with the refund note. These rows are only ever shown here, never hidden again.
     */
    public void checkAndDisplayExtraAmountPaidView(PassengerFareBreakUp breakUp) {
        List<RidePaymentDetails> ridePaymentDetailsList = breakUp.getRidePaymentDetails();
        if (CollectionUtils.isEmpty(ridePaymentDetailsList) || ridePaymentDetailsList.size() < 1) {
            return;
        }
        double totalpaidPayment = 0.0;
        for (RidePaymentDetails payment : ridePaymentDetailsList) {
            totalpaidPayment += payment.getAmount();
        }
        if (totalpaidPayment > 0.0 && totalpaidPayment > breakUp.getTotalFare()) {
            binding.totalFareAmountPaid.setText(binding.totalFareAmountPaid.getResources().getString(R.string.amount_placeholder, amountFormat.format(totalpaidPayment)));
            binding.totalFarePaid.setVisibility(View.VISIBLE);
            binding.totalFareAmountPaid.setVisibility(View.VISIBLE);
            binding.extraPaidRefundTv.setVisibility(View.VISIBLE);
        }

    }

    public void reload() {
        // For enterprise-paid rides, only the enterprise text stays visible and nothing else is
        // refreshed.
        if (binding.getViewmodel().isDisplayPaymentViewForEnterprise()) {
            binding.allPaymentDetailsRl.setVisibility(View.GONE);
            binding.amountPaidByEnterpriseText.setVisibility(View.VISIBLE);
            binding.taxiLiveRidePayView.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.allPaymentDetailsRl.setVisibility(View.VISIBLE);
        binding.amountPaidByEnterpriseText.setVisibility(View.GONE);
        binding.taxiLiveRidePayView.getRoot().setVisibility(View.VISIBLE);
        // The flag is cleared right after the link is requested, so a later reload does not create
        // another link.
        if (binding.getViewmodel().isCreatePaymentLink()) {
            initiatePaymentLink();
            binding.getViewmodel().setCreatePaymentLink(false);
        }
        TaxiTripCache taxiTripCache = TaxiTripCache.getInstance();
        PassengerFareBreakUp breakup = taxiTripCache.getPassengerFareBreakupForTrip(binding.getViewmodel().getTaxiRidePassenger().getId());
        // Without a cached breakup, or with a total fare of zero or less, the whole payment view
        // is hidden.
        if (breakup == null || breakup.getTotalFare() <= 0.0) {
            binding.taxiLiveRidePaymentView.setVisibility(View.GONE);
        } else {
            binding.taxiLiveRidePaymentView.setVisibility(View.VISIBLE);
            payView.reload();
            boolean paymentPending = binding.getViewmodel().isPaymentPending();
            // The trip type must be non-null here, because equalsIgnoreCase is called on it.
            boolean isOutstation = binding.getViewmodel().getTaxiRidePassenger().getTripType().equalsIgnoreCase("Outstation");
            binding.paymentOnline.setVisibility(isOutstation ? View.GONE : View.VISIBLE);
            binding.paymentOnline.setText(binding.getViewmodel().isPaymentModeCash() ? R.string.cash : R.string.online_payment);
            binding.balanceToBePaidValue.setOnClickListener(null);
            binding.balanceToBePaidLayout.setVisibility(View.VISIBLE);
            // Starts from the passenger's pending amount without the currency placeholder; the
            // pending-balance branch below replaces this text with the breakup's formatted amount.
            binding.balanceToBePaidValue.setText(amountFormat.format(binding.getViewmodel().getTaxiRidePassenger().getPendingAmount()));

            // Builds the outstation list under fixed keys: 0 inclusions, 1 exclusions, 2
            // facilities, 3 extras. Missing lists become empty, and extras always gets a
            // cancellation-policy entry added, so key 3 never ends up empty.
            if (isOutstation) {
                // The breakup is expected to carry a vehicle-class fare for outstation trips,
                // since it is used without a null check.
                FareForVehicleClass fareForVehicleClass = breakup.getFareForVehicleClass();
                OutstaionInclusionExclusionView outstationInclusionExcusionView = (OutstaionInclusionExclusionView) binding.outstationInclusionExcusionView;
                Map<Integer, List<TaxiTnCData>> items = new HashMap<>();
                items.put(0, fareForVehicleClass.getTaxiTnCSummary() != null && fareForVehicleClass.getTaxiTnCSummary().getInclusions() != null ? fareForVehicleClass.getTaxiTnCSummary().getInclusions() : new ArrayList<>());
                items.put(1, fareForVehicleClass.getTaxiTnCSummary() != null && fareForVehicleClass.getTaxiTnCSummary().getExclusions() != null ? fareForVehicleClass.getTaxiTnCSummary().getExclusions() : new ArrayList<>());
                items.put(2, fareForVehicleClass.getTaxiTnCSummary() != null && fareForVehicleClass.getTaxiTnCSummary().getFacilities() != null ? fareForVehicleClass.getTaxiTnCSummary().getFacilities() : new ArrayList<>());
                List<TaxiTnCData> extras = new ArrayList<>();
                if (fareForVehicleClass.getTaxiTnCSummary() != null && CollectionUtils.isNotEmpty(fareForVehicleClass.getTaxiTnCSummary().getExtras())) {
                    extras.addAll(fareForVehicleClass.getTaxiTnCSummary().getExtras());
                }
                TaxiTnCData taxiTnCData = new TaxiTnCData();
                taxiTnCData.setDescription(binding.outstationInclusionExcusionView.getResources().getString(R.string.outstation_cancellation_policy));
                extras.add(taxiTnCData);
                items.put(3, extras);
                outstationInclusionExcusionView.initializeInclusionExclusionData(binding.getFragment(), items, false);
            }
            AppCompatActivity org = QuickRideApplication.getInstance().getCurrentActivity();
            RecyclerView recyclerView = binding.taxiFareSummaryView.findViewById(R.id.rv_fare_break_up);
            long rideId = binding.getViewmodel().getTaxiRideGroup().getId();
            long passengerId = binding.getViewmodel().getTaxiRidePassenger().getId();
            // A new fare-breakup list and adapter are built on every reload.
            List<PassengerFareBreakupInfo> items = PassengerFareBreakupInfo.prepareOutStationTaxiFareInfo(org, binding.getViewmodel().isAddPaymentRequired(), breakup, binding.getViewmodel().isRentalTaxi());
            OutStationTaxiFareSummaryAdaptor mAdapter = new OutStationTaxiFareSummaryAdaptor(org, rideId, passengerId, items);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(mAdapter);

            // The acknowledgement shows only when money is pending, the trip is not outstation and
            // the ride group status is "Started". The outstation and cash checks further down can
            // still hide it.
            boolean isApplicableToShowPaymentAck = breakup.getPendingAmount() > 0.0 && !isOutstation;
            boolean showPaymentAck = isApplicableToShowPaymentAck && "Started".equalsIgnoreCase(binding.getViewmodel().getTaxiRideGroup().getStatus());
            binding.paymentAck.setVisibility(showPaymentAck ? View.VISIBLE : View.GONE);
            binding.changePaymentMethod.setVisibility(breakup.getPendingAmount() > 0.0 ? View.VISIBLE : View.GONE);
            binding.paymentLinkView.setVisibility(View.GONE);
            binding.totalFareLayout.setVisibility(View.VISIBLE);
            // Total shown net of coupon: a total of 500 with a 50 coupon displays 450.
            binding.totalAmount.setText(binding.totalAmount.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal((breakup.getTotalFare() - breakup.getCouponBenefit()))));
            binding.extraFare.setVisibility(breakup.getExtraPickUpCharges() > 0.0 ? View.VISIBLE : View.GONE);
            binding.infoIcon.setVisibility(breakup.getExtraPickUpCharges() > 0.0 ? View.VISIBLE : View.GONE);
            // Splits the total into ride fare and pickup charge, for example a total of 500 with a
            // pickup charge of 40 shows 460 and 40. The row is visible only when the pickup charge
            // is above zero.
            binding.extraFare.setText(binding.extraFare.getResources().getString(R.string.ride_fare_plus_pickup_fare, StringUtil.getPointsWithTwoDecimal(breakup.getTotalFare() - breakup.getExtraPickUpCharges()), StringUtil.getPointsWithTwoDecimal(breakup.getExtraPickUpCharges())));
            if (breakup.getCouponBenefit() > 0.0) {
                binding.discountPointsInfo.setText(binding.discountPointsInfo.getResources().getString(R.string.coupon_code_applied_info, breakup.getCouponCode(), StringUtil.getPointsWithTwoDecimal(breakup.getCouponBenefit())));
                binding.tvDiscountedAmount.setText(binding.tvDiscountedAmount.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(breakup.getTotalFare())));
                // The strike-through flag is only added here and never cleared by this code.
                binding.tvDiscountedAmount.setPaintFlags(binding.tvDiscountedAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            binding.discountPointsInfo.setVisibility(breakup.getCouponBenefit() <= 0.0 ? View.GONE : View.VISIBLE);
            binding.tvDiscountedAmount.setVisibility(breakup.getCouponBenefit() <= 0.0 ? View.GONE : View.VISIBLE);
            // The net fare (total minus coupon) less the amount still pending, compared exactly
            // with 0.0. With total 500, coupon 50 and pending 450 it is 0, so the row reads "fare
            // to be paid" and the balance row is hidden. With pending 200 it is 250, so "Total
            // Fare" is used and the balance shows 200.
            double pendingAmount = breakup.getTotalFare() - breakup.getCouponBenefit() - breakup.getPendingAmount();
            if (pendingAmount == 0.0) {
                binding.totalFare.setText(binding.totalFare.getResources().getString(R.string.fare_to_be_paid));
                binding.balanceToBePaidLayout.setVisibility(View.GONE);
                ViewUtils.setTextColorRes(binding.totalAmount, R.color.blue_link);
                binding.totalAmount.setOnClickListener(fareSummaryToggleListener);
                binding.totalAmount.setTypeface(ResourcesCompat.getFont(binding.totalAmount.getContext(), R.font.roboto_medium));
            } else {
                binding.totalFare.setText("Total Fare");
                // Every branch links the total amount to the fare-summary toggle; only the font
                // and the balance text differ.
                if (breakup.getPendingAmount() > 0.0) {
                    binding.balanceToBePaidLayout.setVisibility(View.VISIBLE);
                    binding.balanceToBePaidValue.setText(binding.balanceToBePaidValue.getResources().getString(R.string.amount_placeholder, amountFormat.format(breakup.getPendingAmount())));
                    binding.totalAmount.setOnClickListener(fareSummaryToggleListener);
                    ViewUtils.setTextColorRes(binding.totalAmount, R.color.blue_link);
                    binding.totalAmount.setTypeface(ResourcesCompat.getFont(binding.totalFare.getContext(), R.font.roboto_regular));
                } else {
                    binding.balanceToBePaidLayout.setVisibility(View.VISIBLE);
                    binding.totalAmount.setOnClickListener(fareSummaryToggleListener);
                    ViewUtils.setTextColorRes(binding.totalAmount, R.color.blue_link);
                    binding.totalAmount.setTypeface(ResourcesCompat.getFont(binding.totalAmount.getContext(), R.font.roboto_medium));
                }
            }
            if (CollectionUtils.isNotEmpty(breakup.getRidePaymentDetails())) {
                // When the single-payment case applies, tapping the paid list toggles the fare
                // summary instead. The same flag is passed to the adapter and to the item select
                // listener.
                boolean disableDropdownIcon = false;
                // A single payment covering the whole fare replaces the total fare row
                if (breakup.getCouponBenefit() == 0.0 && breakup.getCashAmount() == 0.0 && breakup.getPendingAmount() == 0.0 && breakup.getRidePaymentDetails().size() == 1) {
                    binding.totalFareLayout.setVisibility(View.GONE);
                    binding.rvPaidPayments.setOnClickListener(fareSummaryToggleListener);
                    disableDropdownIcon = true;
                }
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(binding.rvPaidPayments.getContext());
                binding.rvPaidPayments.setLayoutManager(layoutManager);
                TaxiFarePaidInfoAdaptor adaptor = new TaxiFarePaidInfoAdaptor(breakup.getRidePaymentDetails(), disableDropdownIcon, binding.getViewmodel().getTaxiRidePassenger().getTripType(), new PaymentItemSelectListener(this, disableDropdownIcon));
                binding.rvPaidPayments.setAdapter(adaptor);
            }

            // The listener is attached even though the link view was hidden above; it only takes
            // effect if the view is shown elsewhere.
            binding.paymentLinkView.setOnClickListener(paymentLinkClickListener);

            // Runs after the fare rows are set, so the extra-paid rows appear on top of that
            // state.
            checkAndDisplayExtraAmountPaidView(breakup);

            // For outstation trips this overrides the acknowledgement visibility set earlier.
            // Tapping the inclusions row only shows the detail view and never hides it.
            if (isOutstation) {
                binding.paymentAck.setVisibility(View.GONE);
                binding.inclusionExclusions.setVisibility(View.VISIBLE);
                binding.inclusionExclusionSeparator.setVisibility(View.VISIBLE);
                binding.inclusionExclusions.setOnClickListener(view -> {
                    binding.outstationInclusionExcusionView.setVisibility(View.VISIBLE);
                });

            }

            // The order of these exits matters. An allotted taxi with nothing pending stops here,
            // so the change-payment visibility set from the pending amount stays as it is, and the
            // later checks do not run.
            if (!paymentPending && binding.getViewmodel().isTaxiAllotted()) {
                return;
            }
            // For this partner code, changing the payment method is hidden, and the cash check
            // below is skipped.
            if ("SAVAARI".equalsIgnoreCase(binding.getViewmodel().getTaxiRideGroup().getTaxiPartnerCode())) {
                binding.changePaymentMethod.setVisibility(View.GONE);
                return;
            }
            if (binding.getViewmodel().isPaymentModeCash()) {
                binding.paymentAck.setVisibility(View.GONE);
            }
        }

    }

    public void showWallet(View view) {

        // The local holds the negation, so !isExclusiveTaxi passes the view model's own value.
        // "CASH" is passed only when the view model reports an exclusive taxi in cash mode.
        boolean isExclusiveTaxi = !binding.getViewmodel().isExclusiveTaxi();
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, null, true, !isExclusiveTaxi, false,
                (!isExclusiveTaxi && binding.getViewmodel().isPaymentModeCash()) ? "CASH" : null, false);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        // Any earlier registration is removed first, so the receiver is never registered twice.
        // The current activity is remembered so that the same activity is used later to
        // unregister.
        unregisterPaymentMethodChangeReceiver();
        receiverActivity = QuickRideApplication.getInstance().getCurrentActivity();
        // With RECEIVER_NOT_EXPORTED, broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(receiverActivity, paymentMethodChangeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Tying cleanup to the activity lifecycle removes the registration on ON_DESTROY even if
        // no broadcast ever arrives.
        receiverActivity.getLifecycle().addObserver(receiverLifecycleObserver);
    }

    /**
     * Requests a link for the current passenger id under the taxi category. On success the
     * returned PaymentLinkData is not passed on and the callback gets null; a failure passes its
     * error to the callback.
     */
    public final void initiatePaymentLink() {
        PaymentLinkCallback paymentLinkCallback = new PaymentLinkCallback(this);
        PendingPaymentsUtils.initiatePaymentThroughPaymentLink(QuickRideApplication.getInstance().getCurrentActivity(), null,
                binding.getViewmodel().getTaxiRidePassenger().getId(), new RetrofitResponseListener<PaymentLinkData>() {
                    @Override
                    public void success(PaymentLinkData paymentLinkData) {
                        paymentLinkCallback.success(null);
                    }

                    @Override
                    public void failed(Throwable error) {
                        paymentLinkCallback.failed(error);
                    }
                }, com.syvitia.quickride.QuickRideApplication.TAXI);
    }

    /**
     * Handles the wallet screen's result. It first tries to unregister itself from the current
     * activity; any error is logged and handling continues. Because receiverActivity is not
     * cleared here, a later unregister call goes through the caught IllegalArgumentException path.
     */
    public class PaymentMethodChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                QuickRideApplication.getInstance().getCurrentActivity().unregisterReceiver(paymentMethodChangeReceiver);
            } catch (Throwable e) {
                Log.e(TaxiLiveRidePaymentView.class.getName(), "unRegisterPaymentBroadcastReceiver", e);
            }
            AppCompatActivity org = QuickRideApplication.getInstance().getCurrentActivity();
            String status = intent.getStringExtra("STATUS");
            // Only the payment-method-change action is handled; any other action falls through the
            // switch with no effect.
            switch (intent.getAction()) {
                case "ACTION_PAYMENT_METHOD_CHANGE":
                    // Only a success status continues. A payment type of "CASH", in any case, maps
                    // to mode CASH; anything else, including null, maps to ONLINE.
                    if ("PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                        String paymentType = intent.getStringExtra("PAYMENT_TYPE");
                        // The dialog is shown before the asynchronous update and dismissed in both
                        // the success and failure callbacks.
                        ProgressDialog progressDialog = new ProgressDialog(org);
                        progressDialog.show();
                        binding.getViewmodel().updatePaymentMode(!StringUtils.equalsIgnoreCase(paymentType, "CASH") ? "ONLINE" : "CASH", paymentType, new RetrofitResponseListener<TaxiRidePassenger>() {
                            @Override
                            public void success(TaxiRidePassenger passenger) {
                                // After switching to a payment link, a link is created at once by
                                // calling the link listener's onClick directly.
                                if (StringUtils.equalsIgnoreCase("PAYMENT_LINK", intent.getStringExtra("PAYMENT_TYPE"))) {
                                    paymentLinkClickListener.onClick(null);
                                }
                                progressDialog.dismiss();
                            }

                            @Override
                            public void failed(Throwable error) {
                                progressDialog.dismiss();
                                ErrorProcessUtil.processException(org, error, false, null);
                            }
                        });
                        // The analytics event is sent right after the update is dispatched,
                        // without waiting for its result. Its paymentMode therefore reflects
                        // whatever passenger the view model holds at that moment.
                        TaxiRidePassenger renterTaxiPassenger = binding.getViewmodel().getTaxiRidePassenger();
                        if (renterTaxiPassenger != null) {
                            HashMap<String, Object> properties = new HashMap<>();
                            properties.put("userId", SessionManager.getInstance().getUserId());
                            properties.put("taxiPassengerId", String.valueOf(renterTaxiPassenger.getId()));
                            properties.put("tripType", renterTaxiPassenger.getTripType());
                            properties.put("fromAddress", renterTaxiPassenger.getStartAddress());
                            properties.put("toAddress", renterTaxiPassenger.getEndAddress());
                            // The start time in milliseconds is converted to the date string
                            // format used for storage.
                            properties.put("startTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date(renterTaxiPassenger.getStartTimeMs())));
                            properties.put("shareType", renterTaxiPassenger.getShareType());
                            properties.put("paymentMode", renterTaxiPassenger.getPaymentMode());
                            properties.put("paymentType", paymentType);
                            // Names the property key that marks the event as unique per user.
                            properties.put("eventUniqueField", "userId");
                            AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getApplicationContext()).triggerEvent("qrTaxiPaymentMode", properties);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Creates a payment link when tapped; the receiver also calls it directly after a switch to
     * the payment-link type.
     */
    private class PaymentLinkClickListener extends OnSingleClickListener {
        @Override
        public void onSingleClick(View v) {
            initiatePaymentLink();
        }
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, makes the next click show the summary.
     * Attached to the total amount and, in the single-payment case, to the paid payments list.
     */
    public class FareSummaryToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (binding.taxiFareSummaryView.getVisibility() == View.VISIBLE) {
                binding.taxiFareSummaryView.setVisibility(View.GONE);
            } else {
                binding.taxiFareSummaryView.setVisibility(View.VISIBLE);
            }
        }
    }

}

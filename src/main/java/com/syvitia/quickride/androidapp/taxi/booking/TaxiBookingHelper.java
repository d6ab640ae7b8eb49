/*
 * Books a taxi and handles the result, including a payment step that may follow a failed booking.
 * bookTaxi copies its arguments into public fields and sends a TaxiBookingRetrofit request, with
 * bookingListener as its callback. A completed booking goes to handleBookingSuccess. A failure
 * goes to handleBookingFailure, which may register paymentReceiver on the stored activity. When a
 * payment or add-money status broadcast arrives, the receiver unregisters itself. It then
 * completes the pending booking, books again from the stored fields, or shows a failure and
 * cancels the ride. Because the receiver reads the fields set by bookTaxi, bookTaxi must run
 * before any failure handling.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelTaxiRidePassengerRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.Analytics;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.exception.TaxiDemandManagementException;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import unnamed.TaxiBookingDetailsCallback;

public class TaxiBookingHelper {
    public static final String LOG_TAG = TaxiBookingUtils.class.getName();

    /**
     * The activity is used to register and unregister the receiver, to find views for the snackbar
     * and to show dialogs.
     */
    public AppCompatActivity activity;
    public TaxiRidePassenger ridePassenger;
    public int passengerCount;
    public String bookingSource;
    public String bookingReferrer;
    public RetrofitResponseListener<TaxiRidePassengerDetails> responseListener;
    /**
     * This holds the last response that carried a server-side exception and is cleared when the
     * request itself fails; the payment receiver checks it to choose its branch.
     */
    public TaxiRidePassengerDetails passengerDetails;
    public boolean sharedBooking;
    public double totalPrice;
    public String journeyType;
    public String companyType;

    /**
     * Receives the outcome of every TaxiBookingRetrofit request started by bookTaxi.
     */
    public final TaxiBookingRetrofit.Listener bookingListener = new TaxiBookingRetrofit.Listener() {

        @Override
        public void completed(TaxiRidePassengerDetails passengerDetails) {
            // The caller's listener is told first, and success is called even when the details
            // carry an exception, so callers must check getException themselves.
            if (responseListener != null) {
                responseListener.success(passengerDetails);
            }
            // A response with an exception is a failure reported by the server; its details are
            // kept so the payment receiver can later complete or cancel that ride.
            if (passengerDetails.getException() != null) {
                TaxiBookingHelper.this.passengerDetails   = passengerDetails;
                TaxiBookingHelper.handleBookingFailure(TaxiBookingHelper.this, passengerDetails, null);
            } else {
                TaxiBookingHelper.handleBookingSuccess(TaxiBookingHelper.this, passengerDetails.getTaxiRidePassenger());
            }

        }

        @Override
        public void failed(Throwable error) {
            // After a transport failure there are no details, so a later payment broadcast either
            // rebooks or shows only the failure message.
            TaxiBookingHelper.this.passengerDetails = null;
            if (responseListener != null) {
                responseListener.failed(error);
            }
            TaxiBookingHelper.handleBookingFailure(TaxiBookingHelper.this, null, error);
        }

    };


    /**
     * This receiver is registered only by handleBookingFailure, for the two actions it filters on.
     */
    public final BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means each registration handles a single broadcast, even when
            // the action does not match.
            unRegisterPaymentBroadcastReceiver();
            // A null action does not match any value, so the broadcast is ignored.
            if(!StringUtils.equalsAnyIgnoreCase(intent.getAction(), "PAYMENT_STATUS_RECEIVER", "ACTION_ADD_MONEY_STATUS")) {
                return;
            }
            // When the stored details carry a UPI payment error, the cached entry is removed
            // before handleBookingSuccess looks the details up again. Otherwise the booking is
            // sent again with the stored arguments and a null responseListener, which replaces the
            // caller's listener for the retry.
            if ("PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(intent.getStringExtra("STATUS"))) {
                // Payment succeeded: complete the pending UPI booking, or book the taxi again.
                if (passengerDetails != null && TaxiBookingUtils.isUPIPaymentError(passengerDetails.getException())) {
                    TaxiTripCache.getInstance().removeTaxiRidePassengerDetails(passengerDetails.getTaxiRidePassenger().getId());
                    TaxiBookingHelper.handleBookingSuccess(TaxiBookingHelper.this, passengerDetails.getTaxiRidePassenger());
                } else {
                    bookTaxi(activity, ridePassenger, passengerCount, bookingSource, bookingReferrer, totalPrice, sharedBooking, journeyType, companyType, null);
                }
            } else {
                // A failed status with stored UPI-error details shows the message and cancels that
                // ride; stored details with any other exception lead to no action; no details
                // shows only the message.
                if (passengerDetails != null) {
                    if (TaxiBookingUtils.isUPIPaymentError(passengerDetails.getException())) {
                        final View view = activity.findViewById(R.id.home_drawer_layout);
                        Snackbar snackbar = Snackbar.make(view, "Payment Failed", Snackbar.LENGTH_SHORT);
                        snackbar.getView();
                        snackbar.show();

                        final ProgressDialog progressDialog = new ProgressDialog(activity);
                        progressDialog.show();

                        // On a successful cancel, the back press leaves the booking screen; a
                        // failed cancel is reported through ErrorProcessUtil.
                        new CancelTaxiRidePassengerRetrofit(passengerDetails.getTaxiRidePassenger().getId(), "Payment cancelled by user", new RetrofitResponseListener<Void>() {
                            @Override
                            public void success(Void response) {
                                progressDialog.dismiss();
                                activity.onBackPressed();
                            }

                            @Override
                            public void failed(Throwable error) {
                                progressDialog.dismiss();
                                ErrorProcessUtil.processException(activity, error, false, null);
                            }
                        }).execute();
                    }
                } else {
                    final View view = activity.findViewById(R.id.home_drawer_layout);
                    Snackbar snackbar = Snackbar.make(view, "Payment Failed", Snackbar.LENGTH_SHORT);
                    snackbar.getView();
                    snackbar.show();
                }

            }
        }
    };

    /**
     * Unregisters from the activity used to register. The exception Android throws for a
     * receiver that is not registered is only logged.
     */
    private void unRegisterPaymentBroadcastReceiver() {
        try {
            activity.unregisterReceiver(paymentReceiver);
        } catch (Throwable e) {
            Log.e(LOG_TAG, "unRegisterPaymentBroadcastReceiver", e);
        }
    }

    /**
     * The exception is taken from the details when they are present, otherwise from error; for
     * example, a failure with null details and a UPI payment error takes the UPI branch.
     */
    public static void handleBookingFailure(TaxiBookingHelper taxiBookingHelper, TaxiRidePassengerDetails passengerDetails, Throwable error) {
        AppCompatActivity activity = taxiBookingHelper.activity;
        Throwable failedException = passengerDetails == null ? error : passengerDetails.getException();
        // The receiver is registered before the wallet dialog opens, so the payment status
        // broadcast can reach it.
        if (TaxiBookingUtils.isUPIPaymentError(failedException)) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("PAYMENT_STATUS_RECEIVER");
            intentFilter.addAction("ACTION_ADD_MONEY_STATUS");
            ContextCompat.registerReceiver(activity, taxiBookingHelper.paymentReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            LinkedWalletModalDialog.handleUpiError(activity, (TaxiDemandManagementException) failedException, taxiBookingHelper.ridePassenger);
         } else if (RideManagementUtils.handleRiderInviteFailedException(failedException, null, activity, null, false, false, false,
                null, com.syvitia.quickride.QuickRideApplication.TAXIPOOL, true, StringUtils.equalsAnyIgnoreCase("CASH", taxiBookingHelper.ridePassenger.getPaymentMode()) ? "CASH" : null, false,
                taxiBookingHelper.ridePassenger.getPaymentType())) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("PAYMENT_STATUS_RECEIVER");
            intentFilter.addAction("ACTION_ADD_MONEY_STATUS");
            ContextCompat.registerReceiver(activity, taxiBookingHelper.paymentReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    public static void handleBookingSuccess(TaxiBookingHelper taxiBookingHelper, TaxiRidePassenger taxiRidePassenger) {
        // A booking made from a taxi invite removes that invite's notification.
        if (taxiRidePassenger.getRefInviteId() != null) {
            NotificationStore.getInstance(taxiBookingHelper.activity).removeTaxiInviteNotificationByInvitation(taxiRidePassenger.getRefInviteId());
        }
        // The stored details are looked up by passenger id, and the helper and the passenger are
        // handed to the callback.
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassenger.getId(), new TaxiBookingDetailsCallback(taxiBookingHelper, taxiRidePassenger));
        Analytics.logSearchedEvent(QuickRideApplication.getInstance().getCurrentActivity(), "taxi_ride");
    }

    /**
     * Every argument is stored so that the payment receiver can repeat this same booking later.
     */
    public void bookTaxi(AppCompatActivity activity, TaxiRidePassenger ridePassenger, int numberOfPassengers, String bookingSource,
                         String bookingReferrer, double totalPrice, boolean sharedBooking, String journeyType, String companyType,
                         RetrofitResponseListener<TaxiRidePassengerDetails> responseListener) {

        this.activity = activity;
        this.ridePassenger = ridePassenger;
        this.passengerCount = numberOfPassengers;
        this.bookingSource = bookingSource;
        this.bookingReferrer = bookingReferrer;
        this.responseListener = responseListener;
        this.sharedBooking = sharedBooking;
        this.totalPrice = totalPrice;
        this.journeyType = journeyType;
        this.companyType = companyType;
        String tripType = ridePassenger.getTripType();
        String businessType = null;
        // businessType is "Employee" only for a "Business" journey whose company type is not
        // "Enterprise"; for example, Business with Enterprise gives null, and a null journeyType
        // or companyType also gives null.
        if (journeyType != null && companyType != null) {
            businessType = (journeyType.equalsIgnoreCase("Business") && (!companyType.equalsIgnoreCase("Enterprise"))) ? "Employee" : null;
        }
        // An expected end time of 0 is sent as null, and a null refRequestId as 0; a non-numeric
        // refRequestId makes Long.parseLong throw.
        TaxiBookingRetrofit  retrofit = new TaxiBookingRetrofit(new Date(ridePassenger.getStartTimeMs()),
                ridePassenger.getExpectedEndTimeMs() == 0 ? null : new Date(ridePassenger.getExpectedEndTimeMs()), ridePassenger.getStartAddress(), ridePassenger.getEndAddress(),
                ridePassenger.getStartLat(), ridePassenger.getStartLng(), ridePassenger.getEndLat(), ridePassenger.getEndLng(), tripType,
                ridePassenger.getJourneyType(), ridePassenger.getShareType(), ridePassenger.getMaxFare(),numberOfPassengers,
                ridePassenger.getRefRequestId()!=null?Long.parseLong(ridePassenger.getRefRequestId()):0, ridePassenger.getTaxiVehicleCategory(),
                ridePassenger.getFixedFareRefId(), ridePassenger.getTaxiType(),ridePassenger.getRefInviteId(), ridePassenger.getTaxiGroupId(),
                ridePassenger.getStartCity(), ridePassenger.getStartState(), ridePassenger.getEndCity(), ridePassenger.getEndState(),
                ridePassenger.getPaymentMode(), ridePassenger.getRentalPkgId(), ridePassenger.getStartArea(), ridePassenger.getEndArea(),
                bookingSource, bookingReferrer, totalPrice,ridePassenger.getPaymentType(), bookingListener,
                ridePassenger.getExclusiveFixedFareRefId(),ridePassenger.getCouponCode(),
                journeyType, businessType, activity);
        // The result arrives through bookingListener, not through a return value.
        retrofit.execute();
    }
}

/*
 * Polls the payment state of a booking every five seconds until it is paid or an attempt limit is
 * reached, then reports to a Listener. Carpool products check the fare breakup's paid flag. Other
 * products check the pending amount in the payment details and store that amount in TaxiTripCache.
 * Callers get the shared instance with getInstance and start polling with validatePayment. The
 * static instance is cleared on either final outcome, so the next getInstance call builds a fresh
 * scheduler.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.PassengerRideFareBreakupRetrofit;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;
import com.syvitia.quickride.taxi.model.fare.PassengerPaymentDetails;

import org.apache.commons.lang3.StringUtils;

public class PendingAmountValidateScheduler {
    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.live.PendingAmountValidateScheduler";
    public final Listener listener;
    public final long bookingId;
    public final String productShortCode;

    /**
     * Shared scheduler, kept while the booking id matches and set back to null after
     * paymentCompleted or paymentFailed.
     */
    public static PendingAmountValidateScheduler instance;
    /**
     * Counts the checks that have sent a request; it is compared with the product's limit before
     * each new request.
     */
    public int attempts = 0;
    /**
     * Stays null until validatePayment; retries are posted only while it is set, so it also marks
     * that polling has started.
     */
    public Handler handler = null;

    public PendingAmountValidateScheduler(long bookingId,String shortCode, Listener listener) {
        this.bookingId = bookingId;
        this.listener = listener;
        this.productShortCode = shortCode;
        handler = null;
    }

    /**
     * For the same booking id the existing instance is returned as is, keeping the short code and
     * listener from the first call.
     */
    public static PendingAmountValidateScheduler getInstance(long bookingId,String shortCode, Listener listener) {
        if (instance == null || instance.bookingId != bookingId) {
            instance = new PendingAmountValidateScheduler(bookingId, shortCode,listener);
        }
        return instance;
    }

    public final void checkPaymentStatus() {
        Log.e(TAG,"getPaymentStatus "+attempts);

        // Example for a non-carpool booking: after 20 unpaid or failed checks, the next call finds
        // attempts equal to 20 and reports paymentFailed without sending a request.
        if (attempts >= (StringUtils.equalsAnyIgnoreCase(productShortCode,QuickRideApplication.CARPOOL.getShortCode() )? 5 : 20)) { //5 -> 20 secs, 20 -> 1 min 40 secs
            listener.paymentFailed();
            instance = null;
        } else {
           // Counting happens before the request, so failed calls use up attempts just as unpaid
           // results do.
           attempts++;
           if(StringUtils.equalsAnyIgnoreCase(QuickRideApplication.CARPOOL.getShortCode(),productShortCode)){
               new PassengerRideFareBreakupRetrofit(bookingId, true, new RetrofitResponseListener() {
                   @Override
                   public void success(Object responseObject) {
                       PassengerRideFareBreakUp passengerRideFareBreakup = (PassengerRideFareBreakUp) responseObject;
                       // A paid breakup ends polling at once; otherwise the same check runs again
                       // after the delay.
                       if (passengerRideFareBreakup.isPaid()) {
                           listener.paymentCompleted();
                           instance = null;
                       } else {
                           if (handler != null) {
                               handler.postDelayed(() -> {
                                   checkPaymentStatus();
                               }, 5000); // every 5 secs, we will hit the api
                           }
                       }
                   }

                   @Override
                   public void failed(Throwable error) {
                       Log.e(TAG, "getPaymentStatus failed", error);
                       if (handler != null) {
                           handler.postDelayed(() -> {
                               checkPaymentStatus();
                           }, 5000); // every 5 secs, we will hit the api
                       }
                   }
               });
           }else {
               new PassengerPaymentDetailsRetrofit(bookingId, new RetrofitResponseListener() {
                   @Override
                   public void success(Object responseObject) {
                       PassengerPaymentDetails passengerPaymentDetails = (PassengerPaymentDetails) responseObject;
                       // The cache gets the latest pending amount on every response, before
                       // deciding whether to stop.
                       TaxiTripCache.getInstance().updatePendingAmount(bookingId, passengerPaymentDetails.getAmountPending());
                       // Only an exact zero pending amount counts as completed; any other value
                       // schedules another check.
                       if (passengerPaymentDetails.getAmountPending() == 0.0) {
                           listener.paymentCompleted();
                           instance = null;
                       } else {
                           if (handler != null) {
                               handler.postDelayed(() -> {
                                   checkPaymentStatus();
                               }, 5000); // every 5 secs, we will hit the api
                           }
                       }
                   }

                   @Override
                   public void failed(Throwable error) {
                       Log.e(TAG, "getPaymentStatus failed", error);
                       if (handler != null) {
                           handler.postDelayed(() -> {
                               checkPaymentStatus();
                           }, 5000); // every 5 secs, we will hit the api
                       }
                   }
               }).execute();
           }
        }
    }

    /**
     * Creates the main-thread handler and runs the first check; later calls find the handler set
     * and do nothing, so only one polling loop runs per instance.
     */
    public void validatePayment() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            checkPaymentStatus();
        }
    }

    /**
     * Receives the final outcome of a polling run.
     */
    public interface Listener {
        void paymentCompleted();
        void paymentFailed();
    }
}

/*
 * Reacts to the result of a pending-amount payment check for the live ride pay view. Both outcomes
 * switch the view back to its add-money state. On success, the cached fare breakup and pending
 * amount for the passenger are cleared before the passenger details are reloaded from the cache.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;

public final class TaxiPaymentListener implements PendingAmountValidateScheduler.Listener {

    public final TaxiLiveRidePayView payView;

    public TaxiPaymentListener(TaxiLiveRidePayView payView) {
        this.payView = payView;
    }

    @Override
    public void paymentCompleted() {
        // Restoring the add-money view comes first on both paths, so the view leaves its
        // in-progress state whatever the result.
        payView.showAddMoneyView();
        // Both cache updates use the passenger id from the view model. The reload on the next line
        // then reads a null fare breakup and a pending amount of 0.0, so it must come after them.
        TaxiTripCache.getInstance().updatePassengerFareBreakupData(null, payView.binding.getViewmodel().getTaxiRidePassenger().getId());
        TaxiTripCache.getInstance().updatePendingAmount(payView.binding.getViewmodel().getTaxiRidePassenger().getId(), 0.0);
        payView.binding.getViewmodel().getTaxiRidePassengerDetailsFromCache();
    }

    @Override
    public void paymentFailed() {
        payView.showAddMoneyView();
        // The message is shown on whatever activity is current, not necessarily the one holding
        // the pay view.
        Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "Payment failed, Try again", Toast.LENGTH_LONG).show();
    }
}

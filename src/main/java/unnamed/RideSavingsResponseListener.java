/*
 * Fills the eco-savings panel of a trip report when the passenger-ride request answers. If the
 * ride has a non-zero overlapping distance, it shows the layout and its view. It then computes
 * petrol saved and CO2 reduced for that distance, each rounded to one decimal, and passes them to
 * showEcoDetails with the seat count and the trip list. A null ride, a zero distance or a failed
 * call leaves the panel as it is.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RideContribution;
import com.syvitia.quickride.util.NumberUtils;

public final class RideSavingsResponseListener implements RetrofitResponseListener {
    public final UserTripReportFragment reportFragment;
    public final RelativeLayout savingsLayout;
    public final View savingsView;
    public final RecyclerView tripRecycler;

    public RideSavingsResponseListener(UserTripReportFragment userTripReportFragment, RelativeLayout relativeLayout, View view, RecyclerView recyclerView) {
        this.reportFragment = userTripReportFragment;
        this.savingsLayout = relativeLayout;
        this.savingsView = view;
        this.tripRecycler = recyclerView;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener
    public void failed(Throwable error) {
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener
    public void success(Object response) {
        PassengerRide passengerRide = (PassengerRide) response;
        // Only exactly 0.0 counts as no shared distance; any other value goes on to the display.
        if (passengerRide == null || passengerRide.getOverLappingDistance() == 0.0d) {
            return;
        }
        // 0 is View.VISIBLE; both views stay hidden unless a usable ride arrives.
        this.savingsLayout.setVisibility(0);
        this.savingsView.setVisibility(0);
        UserTripReportFragment.showEcoDetails(this.reportFragment, NumberUtils.round(RideContribution.petrolSavedForDistance(passengerRide.getOverLappingDistance()), 1), passengerRide.getNoOfSeats(), this.tripRecycler, NumberUtils.round(RideContribution.co2ReducedForDistance(passengerRide.getOverLappingDistance()), 1));
    }
}

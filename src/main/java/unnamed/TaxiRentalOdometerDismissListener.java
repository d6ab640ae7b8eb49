/*
 * Click listener tied to one start-odometer review dialog, passed in through the constructor; its
 * single-click callback dismisses that dialog and does nothing else with the clicked view.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalStartOdometerReviewDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class TaxiRentalOdometerDismissListener extends OnSingleClickListener {
    public final TaxiLiveRideRentalStartOdometerReviewDialog dialog;

    @Override
    public final void onSingleClick(View view) {
        this.dialog.dismiss();
    }

    public TaxiRentalOdometerDismissListener(TaxiLiveRideRentalStartOdometerReviewDialog taxiLiveRideRentalStartOdometerReviewDialog) {
        this.dialog = taxiLiveRideRentalStartOdometerReviewDialog;
    }
}

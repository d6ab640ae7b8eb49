/*
 * The clickType set at construction chooses the branch: 0 passes the clicked view to
 * applyPromocode. Any other value reads the view model's enterprise trip type and builds a trip
 * type selection bottom sheet for the current activity. That sheet is given the type and a
 * TripTypeSelectionListener for the same payment view.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.rideview.liverideui.TripTypeSelectionBottomSheetDialog;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingPaymentView;
import com.syvitia.quickride.databinding.TaxiBookingPaymentViewBinding;

/**
 * Applies a promo code (type 0) or lets the user select the personal or business option for taxi on click
 */

public final class TaxiTripClickListener implements View.OnClickListener {
    public final int clickType;
    public final TaxiBookingPaymentView taxiBookingPaymentView;

    public TaxiTripClickListener(TaxiBookingPaymentView taxiBookingPaymentView, int clickType) {
        this.clickType = clickType;
        this.taxiBookingPaymentView = taxiBookingPaymentView;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                taxiBookingPaymentView.applyPromocode(v);
                return;
            default:
                TaxiBookingPaymentViewBinding taxiBookingPaymentViewBinding = taxiBookingPaymentView.binding;
                // Defaults to "Personal", and only a value matching Personal or Business while
                // ignoring case replaces it, keeping its own casing: "business" stays "business",
                // while null or "Corporate" becomes "Personal".
                String type = "Personal";
                if ("Personal".equalsIgnoreCase(taxiBookingPaymentViewBinding.getViewmodel().getEnterpriseTripType())) {
                    type = taxiBookingPaymentViewBinding.getViewmodel().getEnterpriseTripType();
                } else if ("Business".equalsIgnoreCase(taxiBookingPaymentViewBinding.getViewmodel().getEnterpriseTripType())) {
                    type = taxiBookingPaymentViewBinding.getViewmodel().getEnterpriseTripType();
                }

                // The activity is looked up from QuickRideApplication at click time rather than
                // held by this listener.
                new TripTypeSelectionBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), type, new TripTypeSelectionListener(taxiBookingPaymentView));
                return;
        }
    }
}

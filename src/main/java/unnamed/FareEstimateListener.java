/*
 * Handles the reply to a fare-estimate request made for the high-fare view. Both outcomes first
 * dismiss the optional progress dialog. Failures go to ErrorProcessUtil. A successful reply either
 * shows its error message in a modal dialog, or has its fares classified and scanned for the
 * passenger's vehicle category. All user-facing output goes to whichever activity
 * QuickRideApplication reports as current when the reply arrives, not to one captured when the
 * request was sent.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiLiveRideInstantBookingHighFareView;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import java.util.List;

public final class FareEstimateListener implements RetrofitResponseListener {
    public final ProgressDialog dialog;
    public final TaxiLiveRideInstantBookingHighFareView view;

    @Override
    public final void failed(final Throwable t) {
        // As in success, a null dialog is skipped: the high-fare view passes none.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), t, false, null);
    }

    @Override
    public final void success(final Object o) {
        // The reply object must be a DetailedEstimatedFare; anything else throws
        // ClassCastException before the dialog is dismissed.
        final DetailedEstimatedFare detailedEstimatedFare = (DetailedEstimatedFare)o;
        final ProgressDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (detailedEstimatedFare.getError() != null) {
            // The text shown is the error's userMsg, passed along with false and no listener.
            QuickRideModalDialog.displayErrorDialog(QuickRideApplication.getInstance().getCurrentActivity(), (detailedEstimatedFare.getError() != null) ? detailedEstimatedFare.getError().getUserMsg() : "We are not serving in this area", false, null);
        }
        else {
            final List<FareForVehicleClass> classifyAvailableTaxiFares = TaxiBookingUtils.classifyAvailableTaxiFares(detailedEstimatedFare);
            // A null or empty classification ends handling silently, with no dialog shown.
            if (NullSafeCollections.isNullOrEmpty(classifyAvailableTaxiFares)) {
                return;
            }
            // The model is read from the view's binding when the reply arrives, and its vehicle
            // category must be non-null or equalsIgnoreCase throws.
            final TaxiRidePassenger taxiRidePassenger = this.view.binding.getModel();
            for (final FareForVehicleClass fareForVehicleClass : classifyAvailableTaxiFares) {
                // Matching ignores case, so a category of sedan matches a fare class SEDAN; the
                // loop stops at the first match.
                if (taxiRidePassenger.getTaxiVehicleCategory().equalsIgnoreCase(fareForVehicleClass.getVehicleClass())) {
                    break;
                }
            }
        }
    }

    public FareEstimateListener(final TaxiLiveRideInstantBookingHighFareView view, final ProgressDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
}

/*
 * Reacts to a fare-estimate RestCallEvent: once the event may be processed it dismisses the
 * progress dialog, then reports an exception or an estimate error, or else picks a fare from the
 * classified list and opens a payment sheet whose listener acts on the view with that fare's id.
 * Nothing happens while canProcessTheResponse is false, and the dialog stays up then.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideJoinStatusMembersView;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

import java.util.List;

public final class FareEstimateHandler implements ValueConsumer {
    public final TaxiLiveRideJoinStatusMembersView view;
    public final ProgressDialog progressDialog;

    public FareEstimateHandler(TaxiLiveRideJoinStatusMembersView taxiLiveRideJoinStatusMembersView, ProgressDialog progressDialog) {
        this.view = taxiLiveRideJoinStatusMembersView;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onLiveDataValue(Object value) {
        // The value must be a RestCallEvent, and when no exception was recorded its data must be a
        // DetailedEstimatedFare, or the casts throw ClassCastException.
        RestCallEvent event = (RestCallEvent) value;
        if (event.canProcessTheResponse()) {
            this.progressDialog.dismiss();
            Throwable exception = event.getException();
            FareForVehicleClass selectedFare = null;
            // Exceptions take priority; an error object inside the data is checked only when no
            // exception was recorded.
            if (exception != null) {
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(),
                        event.getException(), false, null);
            } else if (((DetailedEstimatedFare) event.getData()).getError() != null) {
                QuickRideModalDialog.displayErrorDialog(QuickRideApplication.getInstance().getCurrentActivity(),
                        ((DetailedEstimatedFare) event.getData()).getError() != null
                        ? ((DetailedEstimatedFare) event.getData()).getError().getUserMsg()
                        : "We are not serving in this area", false, null);
            } else {
                // A null or empty fare list ends the call silently after the dialog is dismissed,
                // with no message shown.
                List<FareForVehicleClass> fares = TaxiBookingUtils.classifyAvailableTaxiFares((DetailedEstimatedFare) event.getData());
                if (!NullSafeCollections.isNullOrEmpty(fares)) {
                    // Take the first fare offered for one of the exclusive car classes
                    for (FareForVehicleClass fare : fares) {
                        // Matching is case-insensitive and the first fare in list order wins, so a
                        // list holding SUV-Electric then Sedan selects SUV-Electric.
                        if ("Hatchback".equalsIgnoreCase(fare.getVehicleClass())
                                || "Sedan".equalsIgnoreCase(fare.getVehicleClass())
                                || "Sedan-Electric".equalsIgnoreCase(fare.getVehicleClass())
                                || "SUV-Electric".equalsIgnoreCase(fare.getVehicleClass())) {
                            selectedFare = fare;
                            break;
                        }
                    }
                    // When no fare belongs to these four classes the method returns without
                    // telling the user.
                    if (selectedFare == null) {
                        return;
                    }
                    String fixedFareId = selectedFare.getFixedFareId();
                    double maxTotalFare = selectedFare.getMaxTotalFare();
                    TaxiLiveRideJoinStatusMembersView view = this.view;
                    double initialFare = view.binding.getViewmodel().getTaxiRidePassenger().getInitialFare();
                    // The third amount is the selected fare's maximum minus the passenger's
                    // initial fare, e.g. 350.0 and 200.0 give 150.0; a maximum below the initial
                    // fare gives a negative value.
                    TaxiPoolModalDialog.openTaxiPoolToExclusivePaymentBottomSheetDialog(QuickRideApplication.getInstance()
                            .getCurrentActivity(), maxTotalFare, initialFare, maxTotalFare - initialFare,
                            new ExclusiveTaxiSwitchListener(view, fixedFareId));
                    return;
                }
            }
        }
    }
}

/*
 * Response callback that fills an outstation fare summary adaptor with fare breakup rows for a
 * local taxi trip. On success the response is treated as a PassengerFareBreakUp and combined with
 * the fragment's activity and taxi ride invoice. On failure the same builder runs with a null
 * breakup, so the adaptor is refreshed either way.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationTaxiFareSummaryAdaptor;
import com.syvitia.quickride.androidapp.taxipool.outstation.PassengerFareBreakupInfo;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

public final class FareBreakupListener implements RetrofitResponseListener {
    public final OutStationTaxiFareSummaryAdaptor fareSummaryAdaptor;
    public final TaxiRidePassengerTripReportFragment tripReportFragment;

    public FareBreakupListener(TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment, OutStationTaxiFareSummaryAdaptor outStationTaxiFareSummaryAdaptor) {
        this.tripReportFragment = taxiRidePassengerTripReportFragment;
        this.fareSummaryAdaptor = outStationTaxiFareSummaryAdaptor;
    }

    @Override
    public final void success(Object response) {
        // Throws ClassCastException if the response is not a PassengerFareBreakUp.
        PassengerFareBreakUp passengerFareBreakUp = (PassengerFareBreakUp) response;
        TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment = this.tripReportFragment;
        // Activity and invoice are read from the fragment when the response arrives, not when this
        // listener is built, so later changes to those fields are used.
        this.fareSummaryAdaptor.updateData(PassengerFareBreakupInfo.getFareBreakupInfoLocalTrip(taxiRidePassengerTripReportFragment.activity, taxiRidePassengerTripReportFragment.taxiRideInvoice, passengerFareBreakUp));
    }

    @Override
    public final void failed(Throwable th) {
        TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment = this.tripReportFragment;
        // The throwable is ignored. The summary is rebuilt with no breakup instead of being left
        // stale.
        this.fareSummaryAdaptor.updateData(PassengerFareBreakupInfo.getFareBreakupInfoLocalTrip(taxiRidePassengerTripReportFragment.activity, taxiRidePassengerTripReportFragment.taxiRideInvoice, (PassengerFareBreakUp) null));
    }
}

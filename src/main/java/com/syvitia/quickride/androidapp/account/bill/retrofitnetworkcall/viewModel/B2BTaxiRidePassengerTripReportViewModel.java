/*
 * Holds the enterprise trip report, the taxi ride passenger and a completed-ride flag for a trip
 * report screen. The values are filled either from the screen's arguments by setBundleData or
 * through the setters, and they last as long as this ViewModel does.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.domain.model.enterprisemgmt.invoice.EnterpriseTripReport;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public class B2BTaxiRidePassengerTripReportViewModel extends ViewModel {

    public EnterpriseTripReport enterpriseTripReport;
    public boolean completedRide;
    public TaxiRidePassenger taxiRidePassenger;

    public EnterpriseTripReport getEnterpriseTripReport() {
        return enterpriseTripReport;
    }

    public TaxiRidePassenger getTaxiRidePassenger() {
        return taxiRidePassenger;
    }

    public boolean isCompletedRide() {
        return completedRide;
    }

    /**
     * A null bundle leaves every field as it was. Otherwise all three fields are overwritten: a
     * missing isCompletedRide key reads as false, and a missing serializable key gives null for
     * that object.
     */
    public void setBundleData(Bundle bundle){
        if(bundle != null){
            enterpriseTripReport = (EnterpriseTripReport) bundle.getSerializable("FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE");
            completedRide = bundle.getBoolean("isCompletedRide",false);
            taxiRidePassenger = (TaxiRidePassenger) bundle.getSerializable("TAXI_RIDE_PASSENGER");
        }
    }

    public void setCompletedRide(boolean completedRide) {
        this.completedRide = completedRide;
    }

    public void setEnterpriseTripReport(EnterpriseTripReport enterpriseTripReport) {
        this.enterpriseTripReport = enterpriseTripReport;
    }

    public void setTaxiRidePassenger(TaxiRidePassenger taxiRidePassenger) {
        this.taxiRidePassenger = taxiRidePassenger;
    }
}

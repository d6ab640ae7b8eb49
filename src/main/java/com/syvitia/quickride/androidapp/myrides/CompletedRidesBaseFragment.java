/*
 * Base class for the completed-rides screens. Each time the fragment starts, it asks the subclass
 * to load closed rides, and it sends a tapped ride to the right trip report.
 * GetTripReportForCompletedRidesAsyncTask fetches rider and passenger reports and answers through
 * the callback methods here, which open the report screen or show a toast. Taxi rides go through
 * TaxiTripCache instead. The ride-cache callbacks ignore the data they receive and only handle
 * retrieval failure. The activity field is never assigned in this class, so subclasses must set it
 * before any of these methods run.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MiscHelpers;

public abstract class CompletedRidesBaseFragment extends QuickRideFragment implements MyRidesCacheListener, GetTripReportForCompletedRidesAsyncTask.GettingTripReportFromServer {

    protected ProgressDialog progressDialog;
    protected AppCompatActivity activity;
    /**
     * This flag is cleared when retrieval fails, and nothing in this class sets it to true.
     */
    public boolean closedRetrievedSuccessfully = false;
    public final String TAG = CompletedRidesBaseFragment.class.getName();

    /**
     * Does nothing when no dialog was created or when it is already hidden.
     */
    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Each call creates a new dialog and replaces the field, so closeProgressDialog can only close
     * the most recent one.
     */
    public void displayProgressDialog() {
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
    }

    /**
     * A Rider ride that is not cancelled opens the trip report when it has 2 passengers, and the
     * no-passenger screen when it has 0. A Passenger ride that is not cancelled opens the report
     * only if its rider ride id is above 0, and otherwise nothing happens. A cancelled Rider or
     * Passenger ride opens the cancelled report when online, or shows a toast when offline. Any
     * other ride type does nothing.
     */
    public void displayTripReportOrPopUpMenu(Ride ride, View view) {
        if ("Rider".equalsIgnoreCase(ride.getRideType()) && !"Cancelled".equalsIgnoreCase(ride.getStatus())) {
            RiderRide riderRide = (RiderRide) ride;
            if (riderRide.getNoOfPassengers() > 0) {
                showTripReport(ride);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RIDER_RIDE", riderRide);
                navigate(R.id.action_global_riderTripReportNoPassenger,bundle);
            }
        }

        // The rider branch above does not return, but neither this test nor the next can match a
        // Rider ride that is not cancelled, so nothing more runs.
        if ("Passenger".equalsIgnoreCase(ride.getRideType()) && !"Cancelled".equalsIgnoreCase(ride.getStatus())) {
            PassengerRide passengerRide = (PassengerRide) ride;
            if (passengerRide.getRideId() > 0) {
                showTripReport(ride);
                return;
            }
        }
        if (("Rider".equalsIgnoreCase(ride.getRideType()) || "Passenger".equalsIgnoreCase
                (ride.getRideType())) && "Cancelled".equalsIgnoreCase(ride.getStatus())) {
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                if (activity != null && !activity.isFinishing())
                    MiscHelpers.showToast(activity, R.string.internet_error, activity, Toast.LENGTH_SHORT);
            } else
                RideViewUtils.navigateToCancelledTripReport(activity, ride);
        }
    }

    public void navigateToTripReportTaxiRidePassenger(TaxiRidePassenger taxiRidePassenger) {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            if (activity != null && !activity.isFinishing())
                MiscHelpers.showToast(activity, R.string.internet_error, activity, Toast.LENGTH_SHORT);
            return;
        }
        // The dialog is shown before the lookup and passed to the navigation helpers. It is
        // dismissed here only when the details are null or the lookup fails.
        ProgressDialog tripProgressDialog = new ProgressDialog(activity);
        tripProgressDialog.show();
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassenger.getId(), new TaxiTripListener() {
            @Override
            public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                if (taxiRidePassengerDetails != null) {
                    // A non-zero enterprise id selects the B2B report, and 0 selects the regular
                    // one.
                    if (taxiRidePassengerDetails.getEnterpriseId() != 0) {
                        RideManagementUtils.navigateB2BTaxiRidePassengerTripReport(taxiRidePassenger, tripProgressDialog);
                    } else {
                        RideManagementUtils.navigateTaxiRidePassengerTripReport(taxiRidePassenger, tripProgressDialog);
                    }
                } else if (tripProgressDialog.isShowing()) {
                    tripProgressDialog.dismiss();
                }
            }

            @Override
            public void failed(Throwable error) {
                if (tripProgressDialog.isShowing())
                    tripProgressDialog.dismiss();
                ErrorProcessUtil.processException(activity, error, false, null);
            }
        });
    }

    /**
     * The result arrives later through one of the trip report callbacks below, because this
     * fragment is passed to the task as its listener.
     */
    public final void showTripReport(Ride closedRide) {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            if (activity != null && !activity.isFinishing())
                MiscHelpers.showToast(activity, R.string.internet_error, activity, Toast.LENGTH_SHORT);
            return;
        }
        GetTripReportForCompletedRidesAsyncTask getTripReportAsyncTask = new GetTripReportForCompletedRidesAsyncTask(closedRide, activity, true, this);
        getTripReportAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * These screens ignore the cache data; subclasses may override these methods.
     */
    @Override
    public void receiveActiveRides(Map<Long, RiderRide> activeRideAsRider,
                                   Map<Long, PassengerRide> activeRideAsPassenger, Map<Long, RegularRiderRide> activeRideAsRegularRider,
                                   Map<Long, RegularPassengerRide> activeRideAsRegularPassenger) {
        //Do Nothing
    }

    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> regularPassengers) {
        //Do nothing
    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider regularRiderRide) {
        //Do nothing
    }

    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
        //Do nothing
    }

    /**
     * The success flag is reset before the error is reported, so a subclass that checks it after a
     * failed load sees false.
     */
    @Override
    public void onRetrievalFailure(RestClientException exception) {
        closedRetrievedSuccessfully = false;
        ErrorProcessUtil.processException(activity, exception, false, null);
    }

    /**
     * Loading here instead of at creation refreshes the list each time the screen becomes visible
     * again.
     */
    @Override
    public void onStart() {
        Log.d(TAG, "onStart of completed rides fragment");
        super.onStart();
        loadClosedRides();
    }

    public abstract void checkAndDisplayNoRidesLayout(int setTextId1, int setTextId2);

    public abstract void loadClosedRides();

    /**
     * CollectionUtils.isEmpty treats a null list and an empty list the same way, so both show the
     * invoice-not-available toast.
     */
    @Override
    public void riderTripReportReceivedSuccessfully(List<RideBillingDetails> tripReport, Ride ride) {
        if (CollectionUtils.isEmpty(tripReport)) {
            MiscHelpers.showToast(activity, R.string.invoice_not_available, activity, Toast.LENGTH_LONG);
        } else {
            Bundle bundle = new Bundle();
            // The cast requires the task to deliver a list type that is Serializable; any other
            // type throws ClassCastException.
            bundle.putSerializable("tripReport", (Serializable) tripReport);
            // The two report callbacks build the same bundle and differ only in
            // COMPLETED_RIDE_TYPE, which is Rider here and Passenger below.
            bundle.putString("COMPLETED_RIDE_TYPE", "Rider");
            bundle.putLong("COMPLETED_RIDE_ID", ride.getId());
            bundle.putBoolean("isCompletedRide", true);
            navigate(R.id.action_global_userTripReportFragment, bundle);
        }
    }

    @Override
    public void passengerTripReportReceivedSuccessfully(List<RideBillingDetails> tripReport, Ride ride) {
        if (CollectionUtils.isEmpty(tripReport)) {
            MiscHelpers.showToast(activity, R.string.invoice_not_available, activity, Toast.LENGTH_LONG);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tripReport", (Serializable) tripReport);
            bundle.putString("COMPLETED_RIDE_TYPE", "Passenger");
            bundle.putBoolean("isCompletedRide", true);
            bundle.putLong("COMPLETED_RIDE_ID", ride.getId());

            navigate(R.id.action_global_userTripReportFragment, bundle);
        }
    }

    /**
     * The error goes to ErrorProcessUtil first, and then a fixed toast is also shown if the
     * activity is still running.
     */
    @Override
    public void tripreportReceivedFailed(Throwable error) {
        ErrorProcessUtil.processException(activity, error, false, null);
        if (activity != null && !activity.isFinishing())
            MiscHelpers.showToast(activity, R.string.get_trip_report_failed, activity, Toast.LENGTH_SHORT);
    }

}

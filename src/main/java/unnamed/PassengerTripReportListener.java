/*
 * Receives the result of fetching a completed ride's trip report for a taxi-pool notification. On
 * success with at least one report, it packs the reports and the ride's type and id into a Bundle.
 * It then navigates the handler's activity to the trip report screen. After a failure or a
 * passenger success, the notification stored under the handler's rideId is deleted.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.GetTripReportForCompletedRidesAsyncTask;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.notification.TaxiPoolTripReportNotificationActionHandler;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class PassengerTripReportListener implements GetTripReportForCompletedRidesAsyncTask.GettingTripReportFromServer {
    public final TaxiPoolTripReportNotificationActionHandler handler;
    public final PassengerRide ride;

    public PassengerTripReportListener(TaxiPoolTripReportNotificationActionHandler handler,
                                       PassengerRide ride) {

        this.handler = handler;
        this.ride = ride;
    }

    @Override
    public void tripreportReceivedFailed(Throwable t) {
        // A failed fetch only removes the notification; this listener shows the user nothing.
        NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(handler.rideId);

    }

    @Override
    public void passengerTripReportReceivedSuccessfully(List<RideBillingDetails> tripReports,
                                                        Ride passengerCompletedRide) {

        // The activity is later cast to QuickRideHomeActivity, so the handler must supply one or
        // the cast throws.
        AppCompatActivity activity = TaxiPoolTripReportNotificationActionHandler.getHandlerActivity(handler);
        // isNotEmpty is false for both null and an empty list. In that case no navigation happens,
        // but the notification is still deleted below.
        if (CollectionUtils.isNotEmpty(tripReports)) {

            final Bundle bundle = new Bundle();
            Ride completedRide = ride;
            if (completedRide.getRideType().equalsIgnoreCase("Rider") && completedRide.getActualStartTime() == null) {
                completedRide.getStartTime();
            }

            // The list object must itself be Serializable at runtime, otherwise this cast throws
            // ClassCastException.
            bundle.putSerializable("tripReport", (Serializable) tripReports);
            bundle.putBoolean("isCompletedRide", true);
            bundle.putString("COMPLETED_RIDE_TYPE", completedRide.getRideType());
            bundle.putLong("COMPLETED_RIDE_ID", completedRide.getId());
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_userTripReportFragment, bundle);

        }


        NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(handler.rideId);

    }

    /**
     * Rider reports are ignored here, so this callback neither navigates nor deletes the
     * notification.
     */
    @Override
    public void riderTripReportReceivedSuccessfully(List<RideBillingDetails> tripReports,
                                                    Ride rideWithActivePassengerRides) {

    }
}

/*
 * Shows a car-screen message with START and CANCEL actions for one rider ride. START checks the
 * time window, then passes the ride's user id, user name and ride id to
 * RideViewUtils.startRiderRide. Its listener closes the screen on success, or shows a toast on
 * failure so the rider can press START again.
 */
package com.syvitia.quickride.androidapp.car.auto.ride;

import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.model.Action;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Template;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

/**
 * Asks the rider to confirm starting a ride that is not the cached active one. START starts it
 * (at most 60 minutes before its start time, as on the ride screen); CANCEL goes back.
 */
public class RideStartConfirmScreen extends QuickRideBaseScreen {
    /**
     * The ride to start; only its start time, user id, user name and id are read.
     */
    public final RiderRide riderRide;

    public RideStartConfirmScreen(CarContext carContext, RiderRide riderRide) {
        super(carContext);
        this.riderRide = riderRide;
    }

    @Override
    public Template onGetTemplate() {
        // The template returned by the base screen is discarded; this screen returns its own
        // message template.
        super.onGetTemplate();
        MessageTemplate.Builder builder = new MessageTemplate.Builder("Do you want to start this ride now?");
        builder.setTitle(getCarContext().getString(R.string.app_name));
        builder.setHeaderAction(Action.BACK);
        builder.addAction(new Action.Builder().setTitle("START").setOnClickListener(this::startRide).build());
        builder.addAction(new Action.Builder().setTitle("CANCEL").setOnClickListener(this::finish).build());
        return builder.build();
    }

    public final void startRide() {
        // It is too early while the start time moved 60 minutes earlier still lies ahead: for a
        // 10:00 start, pressing at 08:30 gives 09:00 > 08:30 and only the toast is shown; from
        // 09:00 on the ride is started.
        if (DateUtils.substractMinutes(riderRide.getStartTime(), 60).getTime() > new Date().getTime()) {
            CarToast.makeText(getCarContext(), "You can start the ride only 60 minutes before its start time", CarToast.LENGTH_LONG).show();
            return;
        }
        RideViewUtils.startRiderRide(riderRide.getUserId(), riderRide.getUserName(), riderRide.getId(), getCarContext(),
                new ParticipantActionCompleteListener() {
                    @Override
                    public void onParticipantActionComplete(String rideType, String status) {
                        // Success pops this screen, returning to the previous one.
                        finish();
                    }

                    @Override
                    public void onParticipantActionFailed(Throwable error) {
                        CarToast.makeText(getCarContext(), "Ride could not be started. Please try again", CarToast.LENGTH_LONG).show();
                    }
                });
    }
}

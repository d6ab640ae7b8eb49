/*
 * Shows a message screen with an "Offer Carpool" action for when no active rider ride exists. It
 * registers for ride updates at construction, and each update calls invalidate. Every rebuild
 * checks MyActiveRidesCache for an active rider ride and sends a "RefreshScreen" broadcast when it
 * finds one, so the session can move to another screen.
 */
package com.syvitia.quickride.androidapp.car.auto.ride;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.core.graphics.drawable.IconCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.common.CarUtils;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import androidx.car.app.model.constraints.CarIconConstraints;
import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;
import androidx.car.app.model.constraints.CarColorConstraints;
import unnamed.CallbackDispatcher5;

public class NoRideScreen extends QuickRideBaseScreen implements RideUpdateListener {

    /**
     * Registers under the same "MY_RIDE_VIEW_KEY" key used by the current-ride screen, then pops
     * the stack back to its root. Without a cache instance nothing is registered.
     */
    public NoRideScreen(CarContext carContext) {
        super(carContext);
        MyActiveRidesCache myActiveRidesCache =  MyActiveRidesCache.getRidesCacheInstance();
        if(myActiveRidesCache != null){
            myActiveRidesCache.addRideUpdateListener(this,"MY_RIDE_VIEW_KEY");
        }
        this.getScreenManager().popToRoot();
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        RiderRide riderRide = null;
        if (myActiveRidesCache != null) {
            Ride ride = myActiveRidesCache.getActiveRiderRide();
            // The cached active ride is cast to RiderRide. A null result leaves riderRide null,
            // and no broadcast is sent.
            riderRide = (RiderRide) ride;
        }
        // An active ride exists, so let the session switch to the ride screen
        if(riderRide != null){
            Intent intent = new Intent();
            intent.setAction("RefreshScreen");
            // The message template is still built and returned after the broadcast.
            getCarContext().sendBroadcast(intent);
        }
        Action.Builder startRideBuilder = new Action.Builder();
        startRideBuilder.setTitle("Offer Carpool");
        CarColor carColor = CarColor.RED;
        // RED is a standard car color, so this check passes.
        CarColorConstraints.STANDARD_ONLY.validateOrThrow(carColor);
        startRideBuilder.setBackgroundColor(carColor);
        startRideBuilder.setOnClickListener(new CallbackDispatcher5(this, 4));

        MessageTemplate.Builder messageBuilder = new MessageTemplate.Builder(CarUtils.getColoredString("Travelling?  Share Empty Seats & Save Money!\n", "Your Route . Your Time . Your Choice", CarColor.RED));
        messageBuilder.setTitle(getCarContext().getResources().getString(R.string.app_name));
        messageBuilder.setHeaderAction(Action.BACK);
        IconCompat icon = IconCompat.createWithResource(getCarContext(), R.drawable.auto_noride);
        // The icon is checked before wrapping and the CarIcon after it. Either check throws if the
        // default constraints do not accept it.
        CarIconConstraints.DEFAULT.checkSupportedIcon(icon);
        CarIcon carIcon = new CarIcon.Builder(icon).build();
        CarIconConstraints.DEFAULT.validateOrThrow(carIcon);
        messageBuilder.setIcon(carIcon);
        Action action = startRideBuilder.build();
        messageBuilder.addAction(action);

        return messageBuilder.build();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        super.onStart(owner);
        setFinishOnBackPressed(true);
    }

    /**
     * Any ride update rebuilds the template, which reruns the active-ride check in onGetTemplate.
     */
    @Override
    public void participantStatusUpdated(RideStatus rideStatus) {
        this.invalidate();
    }

    @Override
    public void participantRideRescheduled(RideStatus rideStatus) {
        this.invalidate();
    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
        invalidate();
    }

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {
        invalidate();
    }
}

/*
 * Shows one ride participant's details to the rider on a car screen: a row with the start address,
 * pickup time and photo, a profile verification row, and Call and Picked-Up actions, under a back
 * header and a Back action in the strip. While keepScreenOpen is true the pane only shows a
 * loading state, and the timeout does not close the screen. A missing photo or missing
 * verification data is requested asynchronously. The verification callback calls invalidate so the
 * host asks for a fresh template, and each rebuild reads the cache again.
 */
package com.syvitia.quickride.androidapp.car.auto.rideparticipants;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.core.graphics.drawable.IconCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.HashMap;

import org.apache.commons.lang3.tuple.Triple;

import unnamed.ActionClickListener;
import unnamed.CallbackDispatcher5;
import unnamed.RideParticipantPhotoReceiver;
import unnamed.ScreenClickListener;
import androidx.car.app.model.Template;
import androidx.lifecycle.LifecycleOwner;

public class RideParticipantDetailsScreen extends QuickRideBaseScreen {

    /**
     * The participant whose details are shown. Its user id keys the photo and verification
     * lookups, and its ride fields fill the first row.
     */
    public final RideParticipant participant;
    /**
     * The rider's ride. Only its id is used, as the riderRideId analytics value.
     */
    public final RiderRide riderRide;
    public final String logTag = RideParticipantDetailsScreen.class.getName();
    /**
     * Photo for the large image slot. While it is null, each template build shows the default
     * contact drawable and asks the image cache again.
     */
    public Bitmap profileBitmap;

    /**
     * When true, the pane shows only a loading indicator and screenTimeOut leaves the screen open.
     */
    public boolean keepScreenOpen = false;

    public RideParticipantDetailsScreen(CarContext carContext, RiderRide riderRide, RideParticipant participant) {
        super(carContext);
        this.participant = participant;
        this.riderRide = riderRide;
    }

    /**
     * Sends one analytics event tagged with the logged-in user id, this rider ride id and the
     * given passenger ride id. Any Throwable, from the preference lookup through to the analytics
     * call, is logged and swallowed, so tracking never breaks the caller.
     */
    public final void trackEvent(long passengerRideId, String eventName) {
        try {
            HashMap<String, Object> trackingValues = new HashMap<>();
            trackingValues.put("userId", SharedPreferencesHelper.getLoggedInUserId(getCarContext()));
            trackingValues.put("riderRideId", riderRide.getId());
            trackingValues.put("passengerRideId", passengerRideId);
            AnalyticsWrapper.getAnalyticsWrapper(getCarContext()).triggerEvent(eventName,trackingValues);
        } catch (Throwable e) {
            Log.e(logTag, "trackEvent failed ", e);
        }
    }

    @Override
    public Template onGetTemplate() {
        super.onGetTemplate();
        Pane.Builder paneBuilder = new Pane.Builder();
        // The loading pane has no rows or actions, but the title, header and action strip below
        // are still built.
        if(keepScreenOpen){
            paneBuilder.setLoading(true);
        } else {
            Row.Builder profileBuilder = new Row.Builder();
            // A single space, rather than an empty string, keeps the row title non-empty when the
            // participant has no start address.
            String callDetail = participant.getStartAddress() != null ? participant.getStartAddress() : " ";
            profileBuilder.setTitle(callDetail);
            // The text is empty when the pickup time is unknown. Otherwise it is "Pickup At : "
            // followed by RideViewUtils' formatting of the pickup time in epoch millis.
            String pickupDetail = participant.getPickUpTime() != null ? "Pickup At : " + RideViewUtils.getTimeString(participant.getPickUpTime().getTime()) : "";
            profileBuilder.addText(pickupDetail);
            if(profileBitmap != null) {
                IconCompat profileIcon = IconCompat.createWithBitmap(profileBitmap);
                profileBuilder.setImage(new CarIcon.Builder(profileIcon).build(), Row.IMAGE_TYPE_LARGE);
            } else{
                IconCompat profileIcon = IconCompat.createWithResource(getCarContext(), R.drawable.default_contact);
                profileBuilder.setImage(new CarIcon.Builder(profileIcon).build(), Row.IMAGE_TYPE_LARGE);
                // The request carries a receiver wrapping this screen. The default drawable stays
                // until a later build finds profileBitmap set.
                ImageCache.getInstance().getUserSmallImage(getCarContext(), participant.getImageURI(),
                        participant.getGender(), 2, null,
                        new RideParticipantPhotoReceiver(this), String.valueOf(participant.getUserId()), false);
            }
            Row profile = profileBuilder.build();
            paneBuilder.addRow(profile);
            // The cache is read synchronously first. On a miss, an asynchronous fetch starts whose
            // success only invalidates, so the next build finds the data in the cache. Failures
            // are ignored, and the row keeps its null-data rendering.
            ProfileVerificationData profileVerificationData = UserDataCache.getCacheInstance(getCarContext()).getProfileVerificationData(participant.getUserId());
            if(profileVerificationData == null) {
                UserDataCache.getCacheInstance(getCarContext()).getProfileVerificationData(String.valueOf(participant.getUserId()), new UserDataCacheReceiver() {
                    @Override
                    public void receiveDataFromCacheSucceed(Object data) {
                        invalidate();
                    }

                    @Override
                    public void receiveDataFromCacheFailed(Throwable e) {

                    }
                });
            }
            // This is called even with null data, so ProfileUtils supplies the text and icon shown
            // before verification loads. Only the left and middle values of the triple are used.
            Triple<String, Integer, Integer> profileVerificationInfo = ProfileUtils.getProfileVerificationInfo(getCarContext(), profileVerificationData);
            Row.Builder verificationBuilder = new Row.Builder();
            verificationBuilder.setTitle(profileVerificationInfo.getLeft());
            IconCompat carIcon1 = IconCompat.createWithResource(getCarContext(), profileVerificationInfo.getMiddle());
            verificationBuilder.setImage(new CarIcon.Builder(carIcon1).build(), Row.IMAGE_TYPE_SMALL);
            paneBuilder.addRow(verificationBuilder.build());

            Action call = new Action.Builder()
                    .setTitle("Call")
                    .setOnClickListener(new CallbackDispatcher5(this, 5))
                    .build();
            paneBuilder.addAction(call);

            Action arrived = new Action.Builder()
                    .setTitle("Picked-Up")
                    .setBackgroundColor(CarColor.RED)
                    .setFlags(1)
                    .setOnClickListener(new ActionClickListener(this, 3))
                    .build();
            paneBuilder.addAction(arrived);
        }
        // The title falls back to "User" when the participant or its name is null.
        return new PaneTemplate.Builder(paneBuilder.build())
                .setTitle(participant != null && participant.getName() != null ? participant.getName() : "User")
                .setHeaderAction(Action.BACK)
                .setActionStrip(new ActionStrip.Builder()
                        .addAction(new Action.Builder()
                                .setIcon(new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_return_ride)).build())
                                .setTitle("Back")
                                .setOnClickListener(new ScreenClickListener(this, 1))
                                .build())
                        .build())
                .build();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        // Starts the base class timer, whose expiry calls screenTimeOut.
        setScreenTimeOut();
    }

    @Override
    public void screenTimeOut() {
        super.screenTimeOut();
        // Closes the screen on timeout only when keepScreenOpen is false.
        if(!keepScreenOpen) {
            finish();
        }
    }
}

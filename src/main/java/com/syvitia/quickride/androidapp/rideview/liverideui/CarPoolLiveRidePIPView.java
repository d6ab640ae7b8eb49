/*
 * Builds the short ETA and pickup text shown in picture-in-picture mode. reload makes the view
 * visible only in that mode and fills it with no ETA, while updateInfoForPIPMode also accepts
 * route metrics and the time since they were fetched. The ETA text is built first, and
 * appendPickupInfo then either wraps that text with the next pickup's name or replaces it with a
 * pickup time or the ride's end time.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.LiveRidePipViewBinding;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import org.shadow.apache.commons.lang3.StringUtils;

/**
 * Picture in picture View for car pool live ride activity
 */
public class CarPoolLiveRidePIPView extends QuickRideBindingBaseView {

    public final LiveRidePipViewBinding pipBinding;

    public CarPoolLiveRidePIPView(LiveRidePipViewBinding binding) {
       this.pipBinding = binding;
    }

    /**
     * The builder's current contents control the result: if it is blank, a pickup time is written;
     * if it is not, its text is reused as the ETA.
     */
    public final void appendPickupInfo(SpannableStringBuilder spannableStringBuilder) {
        RideParticipant nextPickupParticipant = null;

        nextPickupParticipant = pipBinding.getViewmodel().getRideParticipantForParticipantId();
        RiderRide rideInfo = pipBinding.getViewmodel().getRiderRide();
        if(nextPickupParticipant == null && rideInfo != null){
            // The fallback lookup is tried only when a rider ride exists, so with no rider ride a
            // missing participant leads to the end-time text.
            nextPickupParticipant = pipBinding.getViewmodel().getNextParticipantInfo();
        }
        if (nextPickupParticipant == null) {
            // Takes the tokens at indexes 3 and 4 of the space-split date string, so the formatted
            // date must have at least five space-separated parts.
            String[] dateTimeStringWithDay = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(pipBinding.getViewmodel().getCurrentRide().getExpectedEndTime()).split(" ");
            spannableStringBuilder.clear();
            spannableStringBuilder.append("End Time").append("\n");
            spannableStringBuilder.append(dateTimeStringWithDay[3]).append(" ").append(dateTimeStringWithDay[4]);
        } else if (StringUtils.isNotBlank(spannableStringBuilder.toString())) {
            // The ETA is read as plain text before clearing; for example, "5 Mins" becomes "Pickup
            // " plus the name passed through getDisplayableString with 7, a new line, then "in 5
            // Mins".
            String etaText = spannableStringBuilder.toString();
            spannableStringBuilder.clear();
            spannableStringBuilder.append("Pickup ").append(StringUtil.getDisplayableString(nextPickupParticipant.getName(), 7)).append("\n");
            spannableStringBuilder.append("in ").append(etaText);
        } else if (nextPickupParticipant.getPickUpTime() != null) {
            //Time should always be in future and if not assign current time.
            Date nextParticipantPickupTime = nextPickupParticipant.getPickUpTime().before(new Date()) ? new Date() : nextPickupParticipant.getPickUpTime();
            // When the builder is blank and the pickup time is null, none of the branches runs and
            // the builder is left empty.
            String[] dateTimeStringWithDay = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(nextParticipantPickupTime).split(" ");
            spannableStringBuilder.append("Pickup ").append(StringUtil.getDisplayableString(nextPickupParticipant.getName(), 7)).append("\n");
            spannableStringBuilder.append("at ").append(dateTimeStringWithDay[3]).append(" ").append(dateTimeStringWithDay[4]);
        }
    }

    @Override
    public void reload() {
        if (AppUtil.isInPictureInPictureMode(((QuickRideFragment) pipBinding.getFragment()).activity)) {
            pipBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            pipBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        updateInfoForPIPMode(null,0);
    }


    /**
     * lastRouteServiceTime is treated as seconds, since it is divided by 60 for the "min ago" text
     * and values up to 60 count as fresh.
     */
    public void updateInfoForPIPMode(RouteMetrics rideEta, int lastRouteServiceTime) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if(rideEta != null) {
            // Error code 7008 replaces the ETA with the red pickup_point_ncrossed string.
            if(rideEta.getError() != null && rideEta.getError().getErrorCode() == 7008) {
                String errorText = pipBinding.getRoot().getResources().getString(R.string.pickup_point_ncrossed);
                SpannableString wordToSpan = new SpannableString(errorText);
                wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, errorText.length(), 0);
                spannableStringBuilder.append(wordToSpan);
            } else if(lastRouteServiceTime <= 60) {
                int journeyDurationInTraffic = rideEta.getJourneyDurationInTraffic();
                // journeyDurationInTraffic is formatted as minutes: 45 gives "45 Mins", 120 gives
                // "2 Hours", and 135 gives "2 Hours 15 Mins", each followed by " away" for
                // passenger rides.
                if (journeyDurationInTraffic <=59) {
                    spannableStringBuilder.append(String.valueOf(journeyDurationInTraffic)).append(" Mins")
                            .append(pipBinding.getViewmodel().isPassengerRide() ? " away" : "");
                } else if(journeyDurationInTraffic %60 == 0) {
                    spannableStringBuilder.append(String.valueOf(journeyDurationInTraffic/60)).append(" Hours")
                            .append(pipBinding.getViewmodel().isPassengerRide() ? " away" : "");
                } else {
                    spannableStringBuilder.append(String.valueOf(journeyDurationInTraffic/60)).append(" Hours ")
                            .append(String.valueOf(journeyDurationInTraffic%60)).append(" Mins")
                            .append(pipBinding.getViewmodel().isPassengerRide() ? " away" : "");
                }
            } else {
                // Stale metrics show their age with integer division; for example, 150 gives "2
                // min ago".
                spannableStringBuilder.append(String.valueOf(lastRouteServiceTime/60)).append( " min ago");
            }

            // Rider rides with fresh metrics get the pickup wrapping, and passenger rides get a
            // "Ride Started" prefix unless the error is 7008.
            if (!pipBinding.getViewmodel().isRiderRide() || lastRouteServiceTime <=60) {
                if(pipBinding.getViewmodel().isRiderRide()) {
                    appendPickupInfo(spannableStringBuilder);
                } else if( rideEta.getError() == null || rideEta.getError().getErrorCode() != 7008) {
                    spannableStringBuilder.insert(0,"Ride Started\n");
                }
            } else if(lastRouteServiceTime > 60) {
                // For rider rides with stale metrics, the age text is discarded so
                // appendPickupInfo starts from a blank builder and shows a pickup time or end
                // time.
                spannableStringBuilder.clear();
                appendPickupInfo(spannableStringBuilder);
            }
        } else {
            Ride rideInfo = pipBinding.getViewmodel().getRiderRide();
            if (rideInfo != null && "Delayed".equalsIgnoreCase(rideInfo.getStatus())) {
                SpannableString wordToSpan = new SpannableString("Ride is Delayed");
                // The span covers all 15 characters of "Ride is Delayed".
                wordToSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 15, 0);
                spannableStringBuilder.append(wordToSpan);
            } else {
                if (!pipBinding.getViewmodel().isRiderRide()) {
                    // Returns before setText, so a passenger ride with no ETA keeps whatever text
                    // the view already shows.
                    return;
                }
                spannableStringBuilder.clear();
                appendPickupInfo(spannableStringBuilder);
            }
        }
        // SPANNABLE keeps the red color spans set above.
        pipBinding.eta.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }
}

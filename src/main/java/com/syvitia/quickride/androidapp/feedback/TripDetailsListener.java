/*
 * Fills the trip feedback card once passenger details for the recently closed trip arrive. It
 * makes the card and its container visible, then shows the destination city, the actual end time,
 * and the driver's name and photo. It then attaches a rating listener that carries the details,
 * passenger, fragment and container view. A failed lookup hides the card.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import unnamed.FeedbackActionHandler;

public final class TripDetailsListener implements TaxiTripListener {
    public final UserFeedBackView.TripLoadContext holder;

    public TripDetailsListener(UserFeedBackView.TripLoadContext holder) {
        this.holder = holder;
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // A null result leaves the card and container hidden, as intializeFeedBackView set both to
        // GONE before the lookup.
        if (taxiRidePassengerDetails != null) {
            holder.userFeedBackView.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
            // The date comes from the cached passenger's actual end time, not from the fetched
            // details, and is formatted with the day, short month and 12-hour clock.
            holder.userFeedBackView.tv_trip_date_and_time.setText(holder.userFeedBackView.activity.getResources().getString(R.string.trip_to_destination_on_date_and_time,
                    StringUtil.getCityNameForTaxiOutStation(String.valueOf(holder.passenger.getEndAddress())), DateUtils.getRequiredFormatStringBasedOnFormat(new Date(holder.passenger.getActualEndTimeMs()), "dd MMM, hh:mm a")));
            holder.userFeedBackView.how_was_the_trip_with_driver.setText(holder.userFeedBackView.activity.getResources()
                    .getString(R.string.how_was_ride_wth, taxiRidePassengerDetails.getTaxiRideGroup().getDriverName()));
            // Glide shows the default rider drawable while loading and also when the driver image
            // fails to load.
            GlideApp.with(holder.userFeedBackView.activity).load(taxiRidePassengerDetails.getTaxiRideGroup().getDriverImageURI()).placeholder(R.drawable.taxi_rider_default)
                    .error(R.drawable.taxi_rider_default).into(holder.userFeedBackView.driverImage);
            // The listener is attached only after the details exist, so rating the bar can pass
            // them on.
            holder.userFeedBackView.ratingbar_multi_user.setOnRatingChangeListener(new FeedbackActionHandler(this,taxiRidePassengerDetails,holder.passenger,holder.fragment,holder.view));
        }
    }

    @Override
    public void failed(Throwable error) {
        holder.userFeedBackView.setVisibility(View.GONE);
    }
}

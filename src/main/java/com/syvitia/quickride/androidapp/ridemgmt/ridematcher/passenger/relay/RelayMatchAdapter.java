/*
 * Binds one RelayRideMatch into a RelayRideViewHolder: rider names, total percent and points,
 * first-leg pickup time, long-distance date, vehicle icons, three distances, profile images and
 * mid-location text. It is not a RecyclerView adapter; the constructor reads the long-distance
 * threshold and then calls onBindViewHolder, so each construction binds one row. A mid-location
 * name missing from the match is fetched asynchronously through MidLocationNameCallback, and the
 * invite button passes the match to the item click listener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Date;

public class RelayMatchAdapter {

    /**
     * Default profile drawables are loaded on first need and reused by later setUserImage calls on
     * this instance.
     */
    public Drawable maleDefaultDrawable;
    public Drawable femaleDefaultDrawable;
    public final MatchedUserAndTaxiRecyclerAdapter.ItemClickListener itemClickListener;
    protected final Ride newRide;
    protected AppCompatActivity activity;
    /**
     * Distance at or above which the first leg counts as long distance; taken from the cached
     * client configuration, or a fresh ClientConfiguration's default when no cache exists.
     */
    public final double longDistanceThreshold;

    public RelayMatchAdapter(AppCompatActivity activity, RelayRideMatch relayRideMatch, Ride newRide, MatchedUserAndTaxiRecyclerAdapter.ItemClickListener itemClickListener, @NonNull MatchedUsersViewHolders.RelayRideViewHolder holder, int position) {
       this.activity=activity;
       this.itemClickListener=itemClickListener;
       this.newRide=newRide;
        // The threshold must be set before binding, because onBindViewHolder reads it.
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (configurationCache == null) {
            longDistanceThreshold = new ClientConfiguration().getLongDistanceForUser();
        } else {
            longDistanceThreshold = configurationCache.getClientConfiguration().getLongDistanceForUser();
        }
        onBindViewHolder(holder,position,relayRideMatch);
    }


    /**
     * Uses a default drawable when there is no image cache or no image URI: gender "F" in any case
     * picks female, anything else, including null, picks male.
     */
    public void setUserImage(MatchedUser matchedRider, ImageView imageView) {
        ImageCache imageCache = ImageCache.getInstance();
        if (imageCache == null || matchedRider.getImageURI() == null) {
            if ("F".equalsIgnoreCase(matchedRider.getGender())) {
                if (femaleDefaultDrawable == null)
                    femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                imageView.setImageDrawable(femaleDefaultDrawable);
            } else {
                if (maleDefaultDrawable == null)
                    maleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_male_default);
                imageView.setImageDrawable(maleDefaultDrawable);
            }
            return;
        }
        // Otherwise the cache loads the small image into the view, given the user id as a string.
        imageCache.getUserSmallImage(activity, matchedRider.getImageURI(), matchedRider.getGender(), 1,
                imageView, null, String.valueOf(matchedRider.getUserid()), false);
    }

    public void onBindViewHolder(@NonNull MatchedUsersViewHolders.RelayRideViewHolder holder, int position,RelayRideMatch relayRideMatch) {
        // Shown as stored, e.g. a total of 150 becomes "150%".
        holder.matchedPerTextView.setText(relayRideMatch.getTotalMatchingPercent()+"%");

        final MatchedRider firstLeg = relayRideMatch.getFirstLegMatch();
        final MatchedRider secondLeg = relayRideMatch.getSecondLegMatch();

        holder.userName1.setText(firstLeg.getName());
        holder.userName2.setText(secondLeg.getName());
        holder.pointsTv.setText(StringUtil.getPointsWithOneDecimal(relayRideMatch.getTotalPoints())+ activity.getResources().getString(R.string.points));
        // A pkTime of 0 means no epoch time, so the Date pickupTime is used; the long-distance
        // date below follows the same rule.
        if(firstLeg.getPkTime()!=0) {
            holder.time.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(firstLeg.getPkTime())));
            holder.amOrPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(firstLeg.getPkTime())));
        }else {
            holder.time.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(firstLeg.getPickupTime()));
            holder.amOrPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(firstLeg.getPickupTime()));
        }
        // Only the first leg's distance is compared with the threshold.
        if(firstLeg.getDistance()>=longDistanceThreshold) {
            holder.longDistanceLayout.setVisibility(View.VISIBLE);
            holder.longDistanceDateTv.setVisibility(View.VISIBLE);
            if(firstLeg.getPkTime()!=0) {holder.longDistanceDateTv.setText(DateUtils.getDateWithOutSpecialCharsWithoutYear(new Date(firstLeg.getPkTime())));
            }else {
                holder.longDistanceDateTv.setText(DateUtils.getDateWithOutSpecialCharsWithoutYear(firstLeg.getPickupTime()));
            }
        }else {
            // Only the layout is hidden here; the date view's visibility is left as set on an
            // earlier bind.
            holder.longDistanceLayout.setVisibility(View.GONE);
        }
        // "Bike" in any case gets the bike icon; any other value, including null, gets the car
        // icon.
        if("Bike".equalsIgnoreCase(firstLeg.getVehicleType())) {
            holder.firstVehicleIcon.setBackgroundResource(R.drawable.ic_bike_svg);
        }else {
            holder.firstVehicleIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
        }
        if("Bike".equalsIgnoreCase(secondLeg.getVehicleType())) {
            holder.secondVehicleIcon.setBackgroundResource(R.drawable.ic_bike_svg);
        }else {
            holder.secondVehicleIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
        }
        // Distances in km: ride start to first pickup, first drop to second pickup (the change at
        // the mid point), and second drop to ride end.
        double distanceInKm1 = LocationUtils.getDistance(newRide.getStartLatitude(), newRide.getStartLongitude(), firstLeg.getPickupLocationLatitude(), firstLeg.getPickupLocationLongitude());
        double distanceInKm2 = LocationUtils.getDistance(firstLeg.getDropLocationLatitude(), firstLeg.getDropLocationLongitude(), secondLeg.getPickupLocationLatitude(), secondLeg.getPickupLocationLongitude());
        double distanceInKm4 = LocationUtils.getDistance(secondLeg.getDropLocationLatitude(), secondLeg.getDropLocationLongitude(), newRide.getEndLatitude(), newRide.getEndLongitude());
        // Converted to metres for display, e.g. 1.25 km passes 1250.
        holder.tvFirstPickupDistance.setText(GoogleMapUtilsv2.getReadableDistance(distanceInKm1*1000));
        holder.tvSecondPickupDistance.setText(GoogleMapUtilsv2.getReadableDistance(distanceInKm2*1000));
        holder.tvDropDistance.setText(GoogleMapUtilsv2.getReadableDistance(distanceInKm4*1000));
        setUserImage(firstLeg, holder.userImage1);
        setUserImage(secondLeg, holder.userImage2);
        TextView midLocationTv = holder.midLocationTv;
        // Tagged on every bind, so a lookup still running for an earlier match leaves this view alone.
        midLocationTv.setTag(relayRideMatch);
        // An address already in the match, from the server or an earlier lookup, is shown at once;
        // otherwise a lookup starts from the mid-point coordinates and fills the view later.
        if(relayRideMatch.getMidLocationAddress() != null && !relayRideMatch.getMidLocationAddress().isEmpty()) {
            String midLocDist = StringUtil.getDisplayableStringWithMinLength(relayRideMatch.getMidLocationAddress(), 10, 18, ",")
                    + " (" + StringUtil.getDateTimeString(relayRideMatch.getTimeDeviationInMins()) + ")";
            midLocationTv.setText(midLocDist);
        }else {
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.pickup.RouteDetailView", relayRideMatch.getMidLocationLat(), relayRideMatch.getMidLocationLng(), activity, new MidLocationNameCallback(this, relayRideMatch, midLocationTv));
        }
        // Set on every bind, so a click always sends the match currently bound to this row.
        holder.sendInviteTextView.setOnClickListener((View v)->  {itemClickListener.onRelayRideJoinClick(relayRideMatch);});
    }

        /**
         * Join callback taking a match; the bind above calls the same-named method on
         * MatchedUserAndTaxiRecyclerAdapter.ItemClickListener.
         */
        public interface RelayRideJoinClickListener{
            void onRelayRideJoinClick(RelayRideMatch relayRideMatch);
        }

}

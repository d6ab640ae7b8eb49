/*
 * Fills the shared-ride detail card for one matched user from the binding's view model. It shows
 * name, rating, pickup and start times, photo, route match, role-dependent button labels and
 * seats, ride status, company verification and vehicle icon. Whether the view model has an
 * existing ride for the route decides the lower layout. With one, a confirm panel shows the fare,
 * a drawn route, the matched rider's seats and call and chat buttons; without one, the offer/join
 * seat panel shows. Clicks are passed to the binding's fragment, and the static seat helper fills
 * whichever icon and seat list it is given.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.FragmentSharedRiderRideJoinRideBinding;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

import unnamed.CallbackDispatcher4;
import unnamed.ChatClickListener;
import unnamed.DispatchClickListener;

public class MatchedUserSharedRideDetailsView {

    public final FragmentSharedRiderRideJoinRideBinding binding;
    
    public MatchedUserSharedRideDetailsView(@NonNull FragmentSharedRiderRideJoinRideBinding binding) {
        this.binding = binding;
        this.binding.setView(this);
    }

    /**
     * Sets a bike or car icon and fills the seat list for a matched rider. When capacity is 0 or
     * less the seat list is hidden.
     */
    public static void setVehicleIconAndSeats(MatchedUser matchedUserInfo, AppCompatImageView vehicleIcon, RecyclerView vehicleSeatsRecyclerView) {
		// Throws ClassCastException if the user is not a MatchedRider. reload calls this only
		// after the role has been checked as "Rider".
		MatchedRider matchedRiderInfo = (MatchedRider) matchedUserInfo;
		// The value passed on is capacity minus getAvailableSeats. For example, capacity 4 with 3
		// available gives 1.
		int noOfAvailableSeats = matchedRiderInfo.getCapacity() - matchedRiderInfo.getAvailableSeats();

		if ("Bike".equalsIgnoreCase(matchedRiderInfo.getVehicleType())) {
			vehicleIcon.setBackgroundResource(R.drawable.ic_bike_svg);
		} else {
			vehicleIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
		}

		int capacity = matchedRiderInfo.getCapacity();
		if (capacity <= 0) {
			vehicleSeatsRecyclerView.setVisibility(View.GONE);
		} else {
			vehicleSeatsRecyclerView.setVisibility(View.VISIBLE);
			MatchedRiderSeatsAdapter.display(vehicleSeatsRecyclerView, capacity, noOfAvailableSeats, false);
		}
	}

    /**
     * The root is made visible before the null check, so a null matched user leaves the card shown
     * but unfilled.
     */
    public void reload(){
        binding.getRoot().setVisibility(View.VISIBLE);
        // activity must be non-null, because its resources are read for labels below.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        Ride currentUserRide;
        MatchedUser matchedUserInfo = binding.getViewmodel().getMatchedUserInfo();
        if (matchedUserInfo == null) return;
        binding.tvMatchedUserDetailViewUsername.setText(matchedUserInfo.getName());

        // With reviews, the rating is rounded and shown with the review count: rating 4.6 with 12
        // reviews gives "5(12)". With no reviews, the not-applicable string is shown instead.
        if(matchedUserInfo.getNoOfReviews()!=0){
           binding.feedbacks.setText(Math.round(matchedUserInfo.getRating()) + "(" + matchedUserInfo.getNoOfReviews() + ")");
        }else {
           binding.feedbacks.setText(activity.getResources().getString(R.string.not_applicable_string));
        }
        String pickupTimePlusMeridian ;
        // The pickup time has four possible sources. A matched passenger with a reach-to-pickup
        // Date uses that Date, unless the getPsgReachToPk milliseconds are non-zero, in which case
        // those win. Every other case prefers getPkTime milliseconds when non-zero and otherwise
        // falls back to getPickupTime.
        if(matchedUserInfo instanceof MatchedPassenger && matchedUserInfo.getPassengerReachTimeToPickup() != null){
            if(matchedUserInfo.getPsgReachToPk()!=0){
                pickupTimePlusMeridian = String.format("%s %s",
                        DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(
                                matchedUserInfo.getPsgReachToPk())),
                        DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUserInfo.getPsgReachToPk())));
            }else{
                pickupTimePlusMeridian = String.format("%s %s",
                        DateUtils.getTimeStringFromDateForSingleDigitForHours(
                                matchedUserInfo.getPassengerReachTimeToPickup()),
                        DateUtils.getTimeStringFromDateOnlyMeridian(
                                matchedUserInfo.getPassengerReachTimeToPickup()));
            }
        }else{
            if(matchedUserInfo.getPkTime()!=0){
                pickupTimePlusMeridian = String.format("%s %s",
                        DateUtils.getTimeStringFromDateForSingleDigitForHours(
                                new Date(matchedUserInfo.getPkTime())),
                        DateUtils.getTimeStringFromDateOnlyMeridian(
                                new Date(matchedUserInfo.getPkTime())));
            }else{
                pickupTimePlusMeridian = String.format("%s %s",
                        DateUtils.getTimeStringFromDateForSingleDigitForHours(
                                matchedUserInfo.getPickupTime()),
                        DateUtils.getTimeStringFromDateOnlyMeridian(
                                matchedUserInfo.getPickupTime()));
            }

        }

        // Combines the start date (no year) with its hour text and meridian, separated by " | ".
        String rideDateAndTime = String.format("%s | %s %s",
                DateUtils.getDateWithOutSpecialCharsWithoutYear(matchedUserInfo.getStartDate()),
                DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUserInfo.getStartDate()),
                DateUtils.getTimeStringFromDateOnlyMeridian(matchedUserInfo.getStartDate()));
        // Loads the small profile photo into the user image, using gender as an extra input to the
        // cache call.
        ImageCache.getInstance().getUserSmallImage(
                activity.getApplicationContext(), matchedUserInfo.getImageURI(),
                matchedUserInfo.getGender(), 1,
                binding.ivMatchedUserDetailViewVpUserimage, null, null,
                false);
        binding.rideDateTv.setText(rideDateAndTime);
        binding.pickupTimeTxt.setText("Pickup " + pickupTimePlusMeridian);
        binding.tvMatchedUserDetailRouteMatch.setText(matchedUserInfo.getMatchPercentage()+"%");

        // Riders get the join label on both buttons and the seat row. Everyone else gets the offer
        // label on both buttons and a seat-count text instead.
        if ("Rider".equalsIgnoreCase(matchedUserInfo.getUserRole())) {
            binding.rideOfferJoinBtn.setText(activity.getResources().getString(R.string.join_ride_txt));
            binding.createRideOfferJoinBtn.setText(activity.getResources().getString(R.string.join_ride_txt));
            binding.seatsLl.setVisibility(View.VISIBLE);
            binding.noOfSeatsTxt.setVisibility(View.GONE);
            setVehicleIconAndSeats(matchedUserInfo,binding.vehicleSeatsImg, binding.vehicleSeatsRv);
        } else {
            binding.rideOfferJoinBtn.setText(activity.getResources().getString(R.string.offer_rides));
            binding.createRideOfferJoinBtn.setText(activity.getResources().getString(R.string.offer_rides));
            binding.seatsLl.setVisibility(View.GONE);
            binding.noOfSeatsTxt.setVisibility(View.VISIBLE);
            // The seat count is set only for a MatchedPassenger. Otherwise the text keeps whatever
            // it held before.
            if(matchedUserInfo instanceof  MatchedPassenger){
                binding.noOfSeatsTxt.setText(((MatchedPassenger) matchedUserInfo).getRequiredSeats()+" seat");
            }
        }

        // The current user's ride is read from the view model when the button is clicked, not when
        // the listener is set.
        binding.createRideOfferJoinBtn.setOnClickListener(view -> {
                binding.getFragment().displayRideCreatingDialog(false, binding.getViewmodel().getCurrentUserRide());
        });

        binding.rideOfferJoinBtn.setOnClickListener(view -> {
            binding.getFragment().continueRideJoinOption();
        });

        binding.ivMatchedUserDetailViewVpUserimage.setOnClickListener(view -> {
            // The first argument is true when the offer/join seat panel is hidden, which happens
            // when an existing ride for the route was found below. Visibility is read at click
            // time, after reload has finished.
            binding.getFragment().navigateToUserProfile(
            	binding.offerRideSeatRl.getVisibility() == View.GONE,
				false,
				matchedUserInfo,
				matchedUserInfo.getUserid());
        });

        // The status label appears only for a rider whose ride status is "Started". INVISIBLE
        // keeps the label's space in the layout.
        if ("Rider".equalsIgnoreCase(matchedUserInfo.getUserRole())) {
            MatchedRider matchedRiderInfo= (MatchedRider) matchedUserInfo;
            if("Started".equalsIgnoreCase(matchedRiderInfo.getRideStatus())){
                binding.tvMatchedUserDetailVpRidestatus.setVisibility(View.VISIBLE);
                binding.tvMatchedUserDetailVpRidestatus.setText(matchedRiderInfo.getRideStatus());
            }else {
                binding.tvMatchedUserDetailVpRidestatus.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvMatchedUserDetailVpRidestatus.setVisibility(View.INVISIBLE);
        }

        // The company text set here is replaced below with a title-cased name when the company
        // name is non-empty.
        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(),
                binding.tvMatchedUserDetailVpCompanyname, binding.verificationStatusImageView, matchedUserInfo.getCompanyName(),matchedUserInfo.getProfileVerificationData());

        if(matchedUserInfo.getCompanyName()!=null && !matchedUserInfo.getCompanyName().isEmpty()){
           binding.tvMatchedUserDetailVpCompanyname.setText(StringUtil.toTitleCase(matchedUserInfo.getCompanyName()));
        }

        // The vehicle model icon shows only when the matched user is a rider with a bike;
        // otherwise it is hidden.
        if(matchedUserInfo instanceof  MatchedRider){

            if("Bike".equalsIgnoreCase(((MatchedRider)matchedUserInfo).getVehicleType())){
                binding.matchedUserVehicleModelIcon.setVisibility(View.VISIBLE);
                binding.matchedUserVehicleModelIcon.setImageResource(R.drawable.ic_bike_svg);
            }else {
                binding.matchedUserVehicleModelIcon.setVisibility(View.GONE);
            }
        }else{
            binding.matchedUserVehicleModelIcon.setVisibility(View.GONE);
        }
        // An existing ride for this route switches the card to the confirm layout. Without one,
        // the offer/join layout is used and no call or chat listeners are set.
        if(binding.getViewmodel().getExistingRidePresentForRoute()!=null){
            binding.offerRideSeatRl.setVisibility(View.GONE);
            binding.confirmJoinLl.setVisibility(View.VISIBLE);
            binding.tvMatchedUserDetailRouteMatch.setVisibility(View.VISIBLE);
            binding.routeMatchTxt.setVisibility(View.VISIBLE);
            activity = QuickRideApplication.getInstance().getCurrentActivity();
            // The fare shown is getPoints, or getNewFare when getFareChange is true. For example,
            // points 40 with a changed fare of 35 shows 35 followed by " Points".
            double points = matchedUserInfo.getPoints();
            if(matchedUserInfo.getFareChange())
                points= matchedUserInfo.getNewFare();
            binding.ridePointsTxt.setText(StringUtil.getPointsWithTwoDecimal(points) +" Points");
            // currentUserRide must be non-null, because its ride type is read on the next line.
            currentUserRide = binding.getViewmodel().getCurrentUserRide();
            // When the viewer is a passenger, the route uses the viewer's own polyline and start
            // and end points with the matched user's pickup and drop. Failures inside this branch
            // are logged and caught, so the rest of reload still runs.
            if("Passenger".equalsIgnoreCase(currentUserRide.getRideType())){
                try {
                    if(matchedUserInfo instanceof MatchedRider){
                        if("Bike".equalsIgnoreCase(((MatchedRider)matchedUserInfo).getVehicleType())){
                            binding.ivCarIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                        }else {
                            binding.ivCarIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                        }
                    }
                    // The route is drawn only when the viewer's ride has a polyline, and the car
                    // icon is set only for a matched rider.
                    if(currentUserRide.getRoutePathPolyline()!=null){
                        try {
                            GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistanceMatchingOptions(currentUserRide.getRoutePathPolyline(),
                                    new LatLng(currentUserRide.getStartLatitude(),currentUserRide.getStartLongitude()),
                                    new LatLng(currentUserRide.getEndLatitude(),currentUserRide.getEndLongitude()),
                                    new LatLng(matchedUserInfo.getPickupLocationLatitude(),matchedUserInfo.getPickupLocationLongitude()),
                                    new LatLng(matchedUserInfo.getDropLocationLatitude(),matchedUserInfo.getDropLocationLongitude()),
                                    activity, new CallbackDispatcher4(this, 12));
                        }catch(Exception exception) {
                            Log.e(MatchedUserSharedRideDetailsView.class.getName(), "drawPassengerRouteWithWalkingDistanceMatchingOptions failed", exception);

                        }
                    }
                }catch(Exception exception) {
                    Log.e(MatchedUserSharedRideDetailsView.class.getName(), "distance setting failed", exception);

                }

            }else {
                // When the viewer is not a passenger, the matched user's own polyline and from and
                // to points are drawn instead. Any exception from this call is not caught here.
                if(matchedUserInfo.getRoutePolyline()!=null) {
                    GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistanceMatchingOptions(matchedUserInfo.getRoutePolyline(),
                            new LatLng(matchedUserInfo.getFromLocationLatitude(),matchedUserInfo.getFromLocationLongitude()),
                            new LatLng(matchedUserInfo.getToLocationLatitude(),matchedUserInfo.getToLocationLongitude()),
                            new LatLng(matchedUserInfo.getPickupLocationLatitude(),matchedUserInfo.getPickupLocationLongitude()),
                            new LatLng(matchedUserInfo.getDropLocationLatitude(),matchedUserInfo.getDropLocationLongitude()),
                            activity,
                            new CallbackDispatcher4(this, 12));
                }
                // The icon follows the viewer's own vehicle type, and only when the viewer's ride
                // is a RiderRide.
                if(currentUserRide instanceof RiderRide){
                    if("Bike".equalsIgnoreCase(((RiderRide)currentUserRide).getVehicleType())){
                        binding.ivCarIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                    }else {
                        binding.ivCarIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                    }
                }
            }
            // The seat row in the confirm panel reuses the static helper, again guarded by the
            // "Rider" role before the cast.
            if("Rider".equalsIgnoreCase(matchedUserInfo.getUserRole())){
                binding.matchingUserSeatsLl.setVisibility(View.VISIBLE);
                setVehicleIconAndSeats(matchedUserInfo, binding.matchedVehicleIcon, binding.seatsRv);
            }else {
                binding.matchingUserSeatsLl.setVisibility(View.GONE);
            }
            // Both click listeners capture this matched user and the activity from this reload
            // call.
            binding.callIcon.setOnClickListener(new DispatchClickListener(6, this, matchedUserInfo, activity)) ;
            binding.chatIcon.setOnClickListener(new ChatClickListener(2, this, activity, matchedUserInfo));
        }else {
            // Without an existing ride, the confirm panel and route-match fields are hidden in
            // favour of the offer/join seat panel.
            binding.offerRideSeatRl.setVisibility(View.VISIBLE);
            binding.confirmJoinLl.setVisibility(View.GONE);
            binding.tvMatchedUserDetailRouteMatch.setVisibility(View.GONE);
            binding.routeMatchTxt.setVisibility(View.GONE);
        }
    }
}

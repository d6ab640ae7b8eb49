/*
 * Fills a card that offers a passenger one matched taxi-pool group. It picks a joined passenger to
 * represent the group and shows that person's name and photo, the group's fare and the pickup
 * time. Tapping the card and tapping the join button both navigate to the group detail screen with
 * the same bundle. Only the flag that asks for the pickup and drop dialog differs between them.
 * Tapping the photo opens that passenger's profile instead. The activity must be a
 * QuickRideHomeActivity and the ride a PassengerRide, because both are cast when navigating.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ImageLoader;

public class TaxiPoolBestMatchPageView extends RelativeLayout {

    @BindView(R.id.taxi_pool_intro_tv)
    TextView howItWorksLyt;

    @BindView(R.id.taxipool_desc)
    TextView taxipoolDesc;

    @BindView(R.id.image_view)
    ImageView userImageView;

    @BindView(R.id.matching_username)
    TextView matchingUserNameText;

    @BindView(R.id.fare)
    TextView fareTv;

    @BindView(R.id.pick_up_time_tv)
    TextView pickUpTimeTv;

    @BindView(R.id.join_button)
    TextView joinButton;

    @BindView(R.id.taxi_pool_matching_card)
    CardView taxiPoolMatchingCard;

    public TaxiPoolBestMatchPageView(Context context) {
        super(context);
    }

    public TaxiPoolBestMatchPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaxiPoolBestMatchPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TaxiPoolBestMatchPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initializeTaxiPoolMatchingCardView(AppCompatActivity activity, @NonNull View taxiPoolMatchingCard, @NonNull Ride rideObj, @NonNull MatchedTaxiRideGroup taxiGroup) {
        // Stops at the passenger with pickup order 1; without one, the last joined passenger is used
        TaxiRidePassenger passenger = null;
        if (!CollectionUtils.isEmpty(taxiGroup.getJoinedPassengers())) {
            for (TaxiRidePassenger taxiRidePassenger : taxiGroup.getJoinedPassengers()) {
                passenger = taxiRidePassenger;
                if (passenger.getPickupOrder() == 1) {
                    break;
                }
            }
        }
        // This copy exists because the lambdas below can only capture an effectively final
        // variable, and passenger is reassigned in the loop.
        TaxiRidePassenger pickupPassenger = passenger;
        // Null only when the group has no joined passengers. In that case both views are hidden
        // and no click listeners are set.
        if (pickupPassenger == null) {
            taxiPoolMatchingCard.setVisibility(View.GONE);
            setVisibility(GONE);
            return;
        }
        // A single joined passenger shows the group's maximum fare; any more show the minimum. For
        // example, with min 120 and max 200, one passenger shows 200 and two show 120.
        if (taxiGroup.getJoinedPassengers().size() == 1) {
            fareTv.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(taxiGroup.getMaxPoints()));
        } else {
            fareTv.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(taxiGroup.getMinPoints()));
        }
        matchingUserNameText.setText(activity.getResources().getString(R.string.join_taxi_with_name, StringUtil.toTitleCase(pickupPassenger.getUserName())));

        // The pickup time comes from the group rather than the chosen passenger; a value of zero
        // displays the epoch time.
        Date pickupTime = new Date(taxiGroup.getPickupTimeMs());
        pickUpTimeTv.setText(DateUtils.getTwelveHourTimeFormatForDate(pickupTime));

        ImageCache imageCache = ImageCache.getInstance();
        // A network image is loaded only when the cache exists and the URI is non-null and
        // non-empty; any other case falls back to the gender-based placeholder.
        if (imageCache != null && pickupPassenger.getImageURI() != null) {
            if (pickupPassenger.getImageURI() != null && !pickupPassenger.getImageURI().isEmpty()) {
                imageCache.getUserSmallImage(activity.getApplicationContext(), pickupPassenger.getImageURI(), pickupPassenger.getGender(),
                        1, userImageView,
                        null, String.valueOf(pickupPassenger.getUserId()), false);
            } else {
                setDefaultUserImage(activity, userImageView, pickupPassenger);

            }
        } else {
            setDefaultUserImage(activity, userImageView, pickupPassenger);
        }
        userImageView.setOnClickListener(view -> navigateToProfile(activity, pickupPassenger.getUserId()));
        howItWorksLyt.setOnClickListener(new HowItWorksClickListener(activity));
        // The casts to PassengerRide and QuickRideHomeActivity happen at tap time, so a ride or
        // activity of another type fails on the click, not while the card is set up.
        this.taxiPoolMatchingCard.setOnClickListener(view -> openMatchedRideGroupDetail(this, taxiGroup, (PassengerRide) rideObj, pickupPassenger, activity, false));
        joinButton.setOnClickListener(view -> openMatchedRideGroupDetail(this, taxiGroup, (PassengerRide) rideObj, pickupPassenger, activity, true));
    }

    /**
     * Builds an invite with the pickup passenger's taxi group as the taxi side and rideObj as the
     * passenger side. It adds the ride's coordinates and seats and the group's fare range and
     * fixed-fare reference. It then navigates with the invite, ride, group and dialog flag stored
     * under four string keys.
     */
    public static void openMatchedRideGroupDetail(TaxiPoolBestMatchPageView taxiPoolBestMatchPageView, MatchedTaxiRideGroup taxiGroup, PassengerRide rideObj, TaxiRidePassenger pickupPassenger, AppCompatActivity activity, boolean openPickupAndDropDialog) {

        TaxiRideInvite taxiRideInvite = new TaxiRideInvite(pickupPassenger.getTaxiGroupId(), pickupPassenger.getUserId(), pickupPassenger.getId(), "Taxi",
                rideObj.getUserId(), rideObj.getId(), "Passenger", rideObj.getRoutePathPolyline(),
                rideObj.getDistance(), taxiGroup.getPickupTimeMs());

        taxiRideInvite.setFromLat(rideObj.getStartLatitude());
        taxiRideInvite.setFromLng(rideObj.getStartLongitude());
        taxiRideInvite.setToLat(rideObj.getEndLatitude());
        taxiRideInvite.setToLng(rideObj.getEndLongitude());
        taxiRideInvite.setNoOfSeats(rideObj.getNoOfSeats());
        taxiRideInvite.setMinFare(taxiGroup.getMinPoints());
        taxiRideInvite.setMaxFare(taxiGroup.getMaxPoints());
        taxiRideInvite.setFixedFareRefId(taxiGroup.getFixedFareRefId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAXI_RIDE_INVITE", taxiRideInvite);
        bundle.putSerializable("PASSENGER_RIDE", rideObj);
        bundle.putSerializable("MATCHED_TAXI_RIDE_GROUP", taxiGroup);
        bundle.putSerializable("OPEN_PICK_UP_AND_DROP_DIALOG", openPickupAndDropDialog);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_matchedTaxiRideGroupDetailViewFragment, bundle);
    }

    /**
     * The literal-first equalsIgnoreCase means a null gender does not throw. "F" in either case
     * gets the female placeholder; anything else, including null, gets the male one.
     */
    public static void setDefaultUserImage(AppCompatActivity activity, ImageView imageView, TaxiRidePassenger passenger) {
        if ("F".equalsIgnoreCase(passenger.getGender())) {
            ImageLoader.loadDrawable(activity, R.drawable.profile_female_default, imageView);
        } else {
            ImageLoader.loadDrawable(activity, R.drawable.profile_male_default, imageView);
        }
    }

    /**
     * The user id is passed as a string, and join actions are turned off on the profile screen.
     */
    public void navigateToProfile(AppCompatActivity activity, long userId) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(userId));
        bundle.putBoolean("isJoinActionRequired", false);
        ((QuickRideHomeActivity)activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }



}

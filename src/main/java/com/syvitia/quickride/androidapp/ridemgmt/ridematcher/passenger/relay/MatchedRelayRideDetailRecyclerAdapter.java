/*
 * Binds RelayRideMatch items to rows that show the two riders of a relay side by side, the first
 * leg and the second leg. onBindViewHolder takes both legs and runs the same steps for each. It
 * sets the name, loads the image through loadUserImage, sets company and verification through
 * setCompanyInfo, sets the rating through setRating and the pickup time through setPickUpTime. It
 * then picks a bike or car icon and draws a seat strip with MatchedRiderSeatsAdapter. The static
 * helpers receive their views as arguments, so one helper serves either half of a row. Taps on a
 * profile image go to the optional OnClickReceiver.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedRiderSeatsAdapter;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ViewUtils;

public class MatchedRelayRideDetailRecyclerAdapter extends RecyclerView.Adapter<MatchedRelayRideDetailRecyclerAdapter.ViewHolder> {

    public final AppCompatActivity activity;
    /**
     * Both default avatars are loaded lazily the first time a rider needs one, then reused for
     * every later row.
     */
    public Drawable maleDefaultDrawable;
    public Drawable femaleDefaultDrawable;
    public final OnClickReceiver onClickReceiver;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so the adapter
     * shows later changes to that list once it is notified.
     */
    public List<RelayRideMatch> relayRideMatches = new ArrayList<>();

    public MatchedRelayRideDetailRecyclerAdapter(List<RelayRideMatch> relayRideMatchList, AppCompatActivity activity, OnClickReceiver onClickReceiver) {
        this.relayRideMatches = relayRideMatchList;
        this.onClickReceiver = onClickReceiver;
        this.activity = activity;
    }

    /**
     * Fields ending in 1 hold the first-leg views and fields ending in 2 hold the second-leg
     * views. Each is looked up once here, so binding a recycled row avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView userImage1;
        public ImageView userImage2;
        public ImageView userVerificationIcon1;
        public ImageView userVerificationIcon2;
        public ImageView first_vehicle_model;
        public RecyclerView firstMatchingRelaySeatsRv;
        public ImageView second_vehicle_model;
        public RecyclerView secondMatchingRelaySeatsRv;
        public TextView userName1;
        public TextView userName2;
        public TextView companyName1;
        public TextView companyName2;
        public TextView rating1;
        public TextView noOfRatings1;
        public TextView rating2;
        public TextView noOfRatings2;
        public TextView pickUpTime1;
        public TextView pickUpTimeAMPM1;
        public TextView pickUpTime2;
        public TextView pickUpTimeAMPM2;
        public LinearLayout ratingLayout1;
        public LinearLayout ratingLayout2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            userImage1 = itemView.findViewById(R.id.iv_first_matched_relay_user_image_view);
            userImage2 = itemView.findViewById(R.id.iv_second_matched_relay_user_image_view);
            userVerificationIcon1 = itemView.findViewById(R.id.first_matched_relay_verification_status_imageView);
            userVerificationIcon2 = itemView.findViewById(R.id.second_matched_relay_verification_status_imageView);
            first_vehicle_model = itemView.findViewById(R.id.first_matched_relay_user_vehicle_model_icon);
            firstMatchingRelaySeatsRv = itemView.findViewById(R.id.first_relay_match_seats_rv);
            second_vehicle_model = itemView.findViewById(R.id.second_matched_relay_user_vehicle_model_icon);
            secondMatchingRelaySeatsRv = itemView.findViewById(R.id.second_matched_relay_seats_rv);
            userName1 = itemView.findViewById(R.id.tv_first_matched_relay_user_detail_view_username);
            userName2 = itemView.findViewById(R.id.tv_second_matched_relay_user_detail_view_username);
            companyName1 = itemView.findViewById(R.id.first_matched_relay_tv_matched_user_detail_vp_companyname);
            companyName2 = itemView.findViewById(R.id.second_matched_relay_tv_matched_user_detail_vp_companyname);
            rating1 = itemView.findViewById(R.id.first_matching_relay_ratingTextView);
            noOfRatings1 = itemView.findViewById(R.id.first_matching_relay_noOfReviewsTv);
            rating2 = itemView.findViewById(R.id.second_matched_relay_ratingTextView);
            noOfRatings2 = itemView.findViewById(R.id.second_matched_relay_noOfReviewsTv);
            pickUpTime1 = itemView.findViewById(R.id.first_matching_relay_timeResults);
            pickUpTimeAMPM1 = itemView.findViewById(R.id.first_matching_relay_timeAMorPM);
            pickUpTime2 = itemView.findViewById(R.id.second_matched_relay_timeResults);
            pickUpTimeAMPM2 = itemView.findViewById(R.id.second_matched_relay_timeAMorPM);
            ratingLayout1 = itemView.findViewById(R.id.first_matching_relay_ratingLinearLayout);
            ratingLayout2 = itemView.findViewById(R.id.second_matched_relay_ratingLinearLayout);
        }
    }

    /**
     * Prefers the epoch-millisecond pkTime when it is non-zero and treats zero as not set, falling
     * back to the pickupTime Date. Both text views get the same instant, one formatted as the hour
     * and minute and the other as the meridian only.
     */
    public static void setPickUpTime(TextView pickUpTime, TextView pickUpTimeAMPM, MatchedRider relaySegmentMatchedRider) {
        if (relaySegmentMatchedRider.getPkTime() != 0) {
            pickUpTime.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(relaySegmentMatchedRider.getPkTime())));
            pickUpTimeAMPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(relaySegmentMatchedRider.getPkTime())));
        } else {
            pickUpTime.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(relaySegmentMatchedRider.getPickupTime()));
            pickUpTimeAMPM.setText(DateUtils.getTimeStringFromDateOnlyMeridian(relaySegmentMatchedRider.getPickupTime()));
        }
    }

    public static void setRating(MatchedRider relayLegRider, LinearLayout ratingLayout, TextView rating, TextView noOfRatings) {
        // A default DecimalFormat drops trailing zeros and rounds to three decimals, e.g. 4.0
        // shows as "4" and 4.5 as "4.5".
        DecimalFormat format = new DecimalFormat();
        format.setDecimalSeparatorAlwaysShown(false);
        // A rating below 1, including 0 for an unrated rider, hides the whole rating layout; the
        // NA text is still written to the hidden view. Otherwise a rating of 4.5 with 12 reviews
        // shows "4.5" and "(12)".
        if (relayLegRider.getRating() < 1) {
            ratingLayout.setVisibility(View.GONE);
            rating.setText("NA");
            noOfRatings.setText("");
        } else {
            ratingLayout.setVisibility(View.VISIBLE);
            rating.setText("" + format.format(relayLegRider.getRating()));
            noOfRatings.setText("(" + relayLegRider.getNoOfReviews() + ")");
        }
    }

    public static void setCompanyInfo(ImageView companyVerificationImageView, TextView companyEmailTv, MatchedRider relayLegRider) {
        // The method is static, so it uses the application's current activity instead of the
        // adapter's activity field.
        final AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        ProfileUtils.setProfileVerificationInfo(currentActivity, companyEmailTv, companyVerificationImageView, relayLegRider.getCompanyName(), relayLegRider.getProfileVerificationData());
        // ProfileUtils fills the text and the icon first, then the icon is forced visible whatever
        // ProfileUtils chose.
        companyVerificationImageView.setVisibility(View.VISIBLE);
        // Only a non-null, non-empty company name overwrites the text ProfileUtils set, and it is
        // converted to title case.
        if (relayLegRider.getCompanyName() != null && !relayLegRider.getCompanyName().isEmpty())
            companyEmailTv.setText(StringUtil.toTitleCase(relayLegRider.getCompanyName()));
    }

    /**
     * Uses the ImageCache only when an instance exists and the rider has an image URI. Otherwise
     * it picks a default avatar by gender, where "F" in either case counts as female. Any other
     * value, including null, gets the male avatar.
     */
    public final void loadUserImage(MatchedRider matchedRider, ImageView imageView) {
        ImageCache imageCache = ImageCache.getInstance();
        if (imageCache != null && matchedRider.getImageURI() != null) {
            imageCache.getUserSmallImage(activity, matchedRider.getImageURI(), matchedRider.getGender(), 1, imageView, null, String.valueOf(matchedRider.getUserid()), false);
        } else {
            boolean isFemale = "F".equalsIgnoreCase(matchedRider.getGender());
            if (isFemale) {
                if (femaleDefaultDrawable == null) {
                    femaleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_female_default);
                }
                imageView.setImageDrawable(femaleDefaultDrawable);
            } else {
                if (maleDefaultDrawable == null) {
                    maleDefaultDrawable = activity.getResources().getDrawable(R.drawable.profile_male_default);
                }
                imageView.setImageDrawable(maleDefaultDrawable);
            }
        }
        // The listener is replaced on every bind, so a recycled view always opens the rider it
        // currently shows. With no receiver set, the tap does nothing.
        imageView.setOnClickListener(view -> {
            if (onClickReceiver != null)
                onClickReceiver.navigateToProfileDisplay(matchedRider);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.matched_relay_ride_details_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both legs are used without null checks, so every RelayRideMatch in the list must carry a
        // first-leg and a second-leg rider.
        RelayRideMatch relayRideMatch = relayRideMatches.get(position);
        MatchedRider relayFirstLegRider = relayRideMatch.getFirstLegMatch();
        holder.userName1.setText(relayFirstLegRider.getName());
        loadUserImage(relayFirstLegRider, holder.userImage1);
        setCompanyInfo(holder.userVerificationIcon1, holder.companyName1, relayFirstLegRider);
        setRating(relayFirstLegRider, holder.ratingLayout1, holder.rating1, holder.noOfRatings1);
        setPickUpTime(holder.pickUpTime1, holder.pickUpTimeAMPM1, relayFirstLegRider);

        // Only a vehicle type equal to "Bike" in any case gets the bike icon; every other value,
        // null included, gets the car icon.
        if ("Bike".equalsIgnoreCase(relayFirstLegRider.getVehicleType())) {
            holder.first_vehicle_model.setBackgroundResource(R.drawable.ic_bike_svg);
        } else {
            holder.first_vehicle_model.setBackgroundResource(R.drawable.ic_car_svg_icon);
        }

        int capacity = relayFirstLegRider.getCapacity();
        // Filled seats are capacity minus available seats, e.g. capacity 4 with 1 seat available
        // gives 3 filled.
        int filledSeats = relayFirstLegRider.getCapacity() - relayFirstLegRider.getAvailableSeats();
        RecyclerView rvSeats = holder.firstMatchingRelaySeatsRv;
        // A capacity of 0 or less hides the seat strip instead of drawing an empty one; the view
        // is shown again explicitly in the other branch because rows are recycled.
        if (capacity <= 0) {
            rvSeats.setVisibility(View.GONE);
        } else {
            rvSeats.setVisibility(View.VISIBLE);
            MatchedRiderSeatsAdapter.display(rvSeats, capacity, filledSeats, false);
        }

        // The second leg repeats the first-leg steps against the views whose names end in 2.
        MatchedRider relaySecondLegRider = relayRideMatch.getSecondLegMatch();
        holder.userName2.setText(relaySecondLegRider.getName());
        loadUserImage(relaySecondLegRider, holder.userImage2);
        setCompanyInfo(holder.userVerificationIcon2, holder.companyName2, relaySecondLegRider);
        setRating(relaySecondLegRider, holder.ratingLayout2, holder.rating2, holder.noOfRatings2);
        setPickUpTime(holder.pickUpTime2, holder.pickUpTimeAMPM2, relaySecondLegRider);

        if ("Bike".equalsIgnoreCase(relaySecondLegRider.getVehicleType())) {
            holder.second_vehicle_model.setBackgroundResource(R.drawable.ic_bike_svg);
        } else {
            holder.second_vehicle_model.setBackgroundResource(R.drawable.ic_car_svg_icon);
        }

        int secondCapacity = relaySecondLegRider.getCapacity();
        int secondFilledSeats = relaySecondLegRider.getCapacity() - relaySecondLegRider.getAvailableSeats();
        RecyclerView secondRvSeats = holder.secondMatchingRelaySeatsRv;
        // Same capacity rule as the first leg: a capacity of 0 or less hides this strip.
        if (secondCapacity <= 0) {
            secondRvSeats.setVisibility(View.GONE);
        } else {
            secondRvSeats.setVisibility(View.VISIBLE);
            MatchedRiderSeatsAdapter.display(secondRvSeats, secondCapacity, secondFilledSeats, false);
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per relay match, and each row covers both legs.
        return relayRideMatches.size();
    }

    /**
     * Supplied by the host screen so that tapping a rider's image can open that rider's profile.
     */
    public interface OnClickReceiver {
        void navigateToProfileDisplay(MatchedRider matchedRider);
    }
}

/*
 * Binds recurring-ride matches into recycler rows for one section, filling each row from a
 * MatchedRegularUser and the viewing Ride. Two switches decide what a row shows. Whether the
 * viewing ride is a passenger ride picks which route is drawn and which vehicle views appear.
 * isConnectedMode hides rating, time, points and seat details and turns the action button into
 * Remove. The shared users list and the single RowClickListener link rows to actions: each invite
 * button's id is set to its position, and a confirmed remove goes through
 * RemoveConfirmationListener back to the subclass and the adapter listener.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CumulativeTravelDistance;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.MatchedUsersViewUtil;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.sectionedrecyclerview.Section;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import unnamed.CommonUtils2;
import unnamed.HolderClickListener;
import unnamed.ImageUtils2;
import unnamed.MultiActionClickListener2;
import unnamed.MultiActionListener2;
import unnamed.MultiClickListener;
import unnamed.RideCallbackHandler;

public abstract class MatchedRegularUsersBaseSection extends Section<MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterViewHolder> {
    /**
     * Backing list shared with RowClickListener and RemoveConfirmationListener. A confirmed remove
     * deletes from it directly, so it must be mutable, and button ids index into it.
     */
    public final List<MatchedRegularUser> users;
    /**
     * Told the index of a removed row through onChangeListener after the list has shrunk.
     */
    public final MatchedRegularUsersAdapterListener listener;
    protected Ride ride;
    /**
     * Taken from the backFromRegularRideProfile argument. When true, rows show the Remove action
     * and hide rating, time, points, seat and route-detail views.
     */
    public final boolean isConnectedMode;
    protected final AppCompatActivity activity;
    /**
     * One listener instance serves every row's invite button and tells rows apart by the view id
     * that onBind sets to the position.
     */
    public final RowClickListener clickListener = new RowClickListener(this);

    public MatchedRegularUsersBaseSection(AppCompatActivity activity, List<MatchedRegularUser> users, Ride ride, boolean backFromRegularRideProfile, MatchedRegularUsersAdapterListener listener) {
        this.users = users;
        this.ride = ride;
        this.activity = activity;
        this.isConnectedMode = backFromRegularRideProfile;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.recurring_recommended_rides;
    }

    @Override
    public MatchedRegularUsersAdapterViewHolder getViewHolder(View layout) {
        // Inflates the row with no parent and gives it match-width, wrap-height recycler params,
        // because a view inflated without a parent gets no layout params from its XML root.
        @SuppressLint("InflateParams") View matchedUserListRow = LayoutInflater.from(layout.getContext()).inflate(R.layout.recurring_recommended_rides, null, false);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        matchedUserListRow.setLayoutParams(params);
        return new MatchedRegularUsersAdapterViewHolder(matchedUserListRow);
    }

    @Override
    public int getItemCount() {
        // Shows at most 50 rows whatever the list size: with 80 users only the first 50 are bound,
        // and with 0 the section is empty.
        int matchedUserVisibilityCount=50;
        return Math.min(users.size(), matchedUserVisibilityCount);
    }

    @Override
    public void onBind(MatchedRegularUsersAdapterViewHolder holder, int position) {
        MatchedRegularUser user = users.get(position);
        holder.userNameTextView.setText(StringUtil.toTitleCase(user.getName()));
        holder.rowView.setTag(position);
        // Images load only when the activity is still a usable Glide context; otherwise the image
        // view is left untouched.
        boolean isContextValidForGlide = ImageUtils.isValidContextForGlide(activity);
        if (isContextValidForGlide) {
            // Gender "F", in any case, picks the female placeholder and error drawable. Every
            // other value, including null, gets the male one.
            if ("F".equalsIgnoreCase(user.getGender())) {
                GlideApp.with(activity).load(user.getImageURI()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_female).error(R.drawable.default_female).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.userImageView);
            } else {
                GlideApp.with(activity).load(user.getImageURI()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_male).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.default_male).into(holder.userImageView);
            }
        }
        // True for any ride type other than Passenger or RegularPassenger, compared ignoring case.
        // A null ride type also counts as true, because equalsIgnoreCase(null) is false.
        boolean isTakerView = !"Passenger".equalsIgnoreCase(ride.getRideType()) && !"RegularPassenger".equalsIgnoreCase(ride.getRideType());
        if (isTakerView) {
            // This branch hides the vehicle, seat, giver/taker and total distance views and sets
            // the match percentage straight away.
            holder.availableSeatsLayout.setVisibility(View.GONE);
            holder.vehicleModelIcon.setVisibility(View.GONE);
            holder.rideGiversLayout.setVisibility(View.GONE);
            holder.rideTakersLayout.setVisibility(View.GONE);
            holder.totalDistanceTextView.setTag(position);
            holder.totalDistanceTextView.setVisibility(View.GONE);
            MatchedRegularUsersBaseSection.setMatchPercentage(holder, user);
            // Draws the matched user's own polyline between their from and to points, with pickup
            // and drop marked, and reports to MultiActionListener2 with action code 3. If the user
            // has no polyline, nothing is drawn.
            if (user.getRoutePolyline() != null) {
                LatLng pickUpLatLng = new LatLng(user.getPickupLocationLatitude(), user.getPickupLocationLongitude());
                LatLng dropLatLng = new LatLng(user.getDropLocationLatitude(), user.getDropLocationLongitude());
                GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistanceMatchingOptions(user.getRoutePolyline(), new LatLng(user.getFromLocationLatitude(), user.getFromLocationLongitude()), new LatLng(user.getToLocationLatitude(), user.getToLocationLongitude()), pickUpLatLng, dropLatLng,
                        (activity), new MultiActionListener2(MatchedRegularUsersBaseSection.this, holder, 3));
            }
            // The car icon follows the viewing ride's vehicle type: bike, or car otherwise. It is
            // left unchanged when the ride is not a RegularRiderRide.
            if (ride instanceof RegularRiderRide) {
                if ("Bike".equalsIgnoreCase(((RegularRiderRide)ride).getVehicleType())) {
                   holder.carIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                } else {
                    holder.carIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                }
            }
        }
        else {
            try {
                holder.totalDistanceTextView.setTag(position);
                // A one-element array, so the vehicle type can be handed to RideCallbackHandler as
                // a holder. It stays empty unless the user is a MatchedRegularRider.
                String[] vehicleType = {""};
                if (user instanceof MatchedRegularRider) {
                    vehicleType[0] = ((MatchedRegularRider) user).getVehicleType();
                    // A bike rider gets bike icons, a hidden seat layout and the BIKE POOL label.
                    // Any other vehicle type, null included, gets car icons, visible seats and no
                    // label.
                    if ("Bike".equalsIgnoreCase(vehicleType[0])) {
                        holder.vehicleModelIcon.setVisibility(View.VISIBLE);
                        holder.vehicleModelIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                        holder.carIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                        holder.availableSeatsLayout.setVisibility(View.GONE);
                        holder.bikePoolTextView.setText("BIKE POOL");
                        holder.bikePoolTextView.setVisibility(View.VISIBLE);
                    } else {
                        holder.vehicleModelIcon.setVisibility(View.VISIBLE);
                        holder.vehicleModelIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                        holder.carIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                        holder.availableSeatsLayout.setVisibility(View.VISIBLE);
                        holder.bikePoolTextView.setVisibility(View.GONE);
                    }
                }
                // Draws the viewing ride's own route from its start to its end, with the user's
                // pickup and drop marked, and passes the user, the vehicle type holder and the row
                // to the callback. The match percentage is set directly only when the ride has no
                // polyline. This catch logs drawing failures so the rest of the row still binds.
                try {
                    if (ride.getRoutePathPolyline() != null) {
                        LatLng pickUpLatLng = new LatLng(user.getPickupLocationLatitude(), user.getPickupLocationLongitude());
                        LatLng dropLatLng = new LatLng(user.getDropLocationLatitude(), user.getDropLocationLongitude());
                        GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistanceMatchingOptions(ride.getRoutePathPolyline(), new LatLng(ride.getStartLatitude(), ride.getStartLongitude()), new LatLng(ride.getEndLatitude(), ride.getEndLongitude()), pickUpLatLng, dropLatLng, activity,
                                new RideCallbackHandler(MatchedRegularUsersBaseSection.this, user, vehicleType, holder));
                    } else {
                        MatchedRegularUsersBaseSection.setMatchPercentage(holder, user);
                    }
                } catch (Exception e) {
                    Log.e(MatchedRegularUsersBaseSection.class.getName(), "drawPassengerRouteWithWalkingDistanceMatchingOptions failed", e);
                }
            } catch (Exception e) {
                // The outer catch stops a failure in the vehicle setup from skipping the bindings
                // below.
                Log.e(MatchedRegularUsersBaseSection.class.getName(), "distance setting failed", e);
            }
        }
        // Start distance is treated as metres. Above 999 it shows in kilometres with one decimal,
        // e.g. 1500 becomes "1.5 KM ". From just above 0 up to 999 it is rounded to whole metres,
        // e.g. 450.6 becomes "451 M ". Zero or negative shows "0 M ".
        double distance = MatchedUsersViewUtil.getStartDistance(ride, user);
        double distanceInKiloMetres = distance / 1000;
        DecimalFormat decimalFormat1 = new DecimalFormat("##.0");
        if (distance > 999) {
            holder.takerPickupDistanceTextView.setText(decimalFormat1.format(distanceInKiloMetres) + " KM ");
        } else if (distance > 0) {
            holder.takerPickupDistanceTextView.setText(new DecimalFormat("#").format(distance) + " M ");
        } else {
            holder.takerPickupDistanceTextView.setText("0 M ");
        }
        // Hides the passengers-joined view for any user that is not a MatchedRegularRider; for
        // riders its visibility is left as it was.
        if (!(user instanceof MatchedRegularRider)) {
            holder.passengersJoinedLayout.setVisibility(View.GONE);
        }
        if (isConnectedMode) {
            holder.ratingLayout.setVisibility(View.GONE);
            holder.noOfReviewsTextView.setVisibility(View.GONE);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setDecimalSeparatorAlwaysShown(false);
            // A rating below 1, including 0, marks a new user: the new-user badge shows and the
            // review count hides. Otherwise the rating drops a trailing separator, so 4.0 with 12
            // reviews shows "4(12)" and 4.5 shows "4.5(12)".
            if (user.getRating() < 1) {
                holder.ratingLayout.setVisibility(View.VISIBLE);
                holder.noOfReviewsTextView.setVisibility(View.GONE);
                holder.newUserLayout.setVisibility(View.VISIBLE);
            } else {
                holder.ratingLayout.setVisibility(View.VISIBLE);
                holder.noOfReviewsTextView.setVisibility(View.VISIBLE);
                holder.noOfReviewsTextView.setText(decimalFormat.format(user.getRating()) + "(" + user.getNoOfReviews() + ")");
                holder.newUserLayout.setVisibility(View.GONE);
            }
        }
        if (isConnectedMode) {
            holder.tripTimeLayout.setVisibility(View.GONE);
        } else {
            holder.timeMeridianTextView.setVisibility(View.VISIBLE);
            holder.timeTextView.setVisibility(View.VISIBLE);
            // A passenger with a reach-to-pickup time, or any user with a pickup time, shows the
            // hour and AM/PM parts of getStartDate. If neither is set, both time views are hidden.
            if (user instanceof MatchedRegularPassenger && user.getPassengerReachTimeToPickup() != null) {
                holder.timeTextView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(user.getStartDate()));
                holder.timeMeridianTextView.setText(DateUtils.getTimeStringFromDateOnlyMeridian(user.getStartDate()));
            } else if (user.getPickupTime() != null) {
                holder.timeTextView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(user.getStartDate()));
                holder.timeMeridianTextView.setText(DateUtils.getTimeStringFromDateOnlyMeridian(user.getStartDate()));
            } else {
                holder.timeMeridianTextView.setVisibility(View.GONE);
                holder.timeTextView.setVisibility(View.GONE);
            }
        }
        //Verification
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        // Verification views are filled using the application's current activity, not this
        // section's. A non-empty company name then replaces whatever text that call put in the
        // view.
        ProfileUtils.setProfileVerificationInfo(currentActivity, holder.companyNameTextView, holder.verificationStatusImageView, user.getCompanyName(), user.getProfileVerificationData());
        if (user.getCompanyName() != null && !user.getCompanyName().isEmpty()) {
            holder.companyNameTextView.setText(user.getCompanyName());
        }
        if (isConnectedMode) {
            holder.pointsLayout.setVisibility(View.GONE);
        } else {
            holder.pointsRequiredTextView.setVisibility(View.VISIBLE);
            holder.pointsRequiredTextView.setText(StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(user, user.getPoints())));
        }
        // A non-zero on-time rating reuses the seat views, e.g. "87%" with the label "On Time". A
        // missing or zero rating makes the layout INVISIBLE, so it still takes up space. The
        // rating string must parse as an int, or parseInt throws NumberFormatException here.
        if (user.getUserOnTimeComplianceRating() != null && Integer.parseInt(user.getUserOnTimeComplianceRating()) != 0) {
            holder.noOfSeatsAndInvitedLayout.setVisibility(View.VISIBLE);
            String onTimeCompliance = user.getUserOnTimeComplianceRating() + "%";
            holder.noOfSeatsTextView.setText(onTimeCompliance);
            holder.noOfSeatsTextView.setSingleLine();
            holder.seatsTextView.setText("On Time");
        } else {
            holder.noOfSeatsAndInvitedLayout.setVisibility(View.INVISIBLE);
        }
        // Runs after the block above, so connected mode collapses the layout whatever the rating.
        if (isConnectedMode) {
            holder.noOfSeatsAndInvitedLayout.setVisibility(View.GONE);
        }
        boolean favouritePartner = UserDataCache.getCacheInstance().isFavouritePartner(user.getUserid());
        // Both branches set the visibility, so a recycled row never keeps the icon from a previous
        // user.
        if (favouritePartner) {
            holder.favouriteUserIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favouriteUserIcon.setVisibility(View.GONE);
        }
        if (isConnectedMode) {
            holder.sendInviteTextView.setText(activity.getString(R.string.remove));
        } else {
            holder.sendInviteTextView.setText(activity.getString(R.string.send_invite));
        }
        // The invite button's id becomes the row position, which RowClickListener uses to index
        // users. After this, the button can no longer be found by its layout id.
        holder.sendInviteLayout.setId(position);
        holder.sendInviteLayout.setOnClickListener(clickListener);
        // A ride id of 0 turns the row grey and shows how long ago the user last created a ride.
        if (user.getRideid() == 0) {
            holder.rowView.setBackgroundResource(R.drawable.listview_grey_selector);
            holder.lastRideCreatedTimeTextView.setVisibility(View.VISIBLE);
            Date lastCreatedDate = user.getLastRideCreatedTime();
            Date today = new Date();
            // Days default to 1 when the date is missing or not in the past, and any computed
            // difference below 1 is raised to 1. So a difference of 0 shows 1 with the singular
            // day_ago string, while 3 uses days_ago.
            int noOfDays = 1;
            if (lastCreatedDate != null) {
                if (lastCreatedDate.getTime() < today.getTime()) {
                    noOfDays = DateUtils.calculateTimeDifferenceBetweenDatesInDays(today, lastCreatedDate);
                    if (noOfDays < 1) {
                        noOfDays = 1;
                    }
                }
            }
            String lastRideCreatedTimeString = activity.getResources().getString(R.string.last_ride_created);
            if (noOfDays == 1) {
                lastRideCreatedTimeString = ImageUtils2.appendStringResource(activity, R.string.day_ago, new StringBuilder().append(lastRideCreatedTimeString).append(noOfDays));
            } else {
                lastRideCreatedTimeString = ImageUtils2.appendStringResource(activity, R.string.days_ago, new StringBuilder().append(lastRideCreatedTimeString).append(noOfDays));
            }
            holder.lastRideCreatedTimeTextView.setText(lastRideCreatedTimeString);
        } else {
            // A row with a ride resets its background and clears the label, since a recycled row
            // may still show the grey no-ride state.
            holder.rowView.setBackgroundResource(R.drawable.listview_selector);
            holder.lastRideCreatedTimeTextView.setVisibility(View.GONE);
            holder.lastRideCreatedTimeTextView.setText(null);
        }
        // Weekend days are subtracted so that only a plain Monday to Friday schedule reaches 5
        int weekScheduleDays = 0;
        // Each chosen day appends "Xxx," in week order. Mon to Fri counts 5 and gets the fixed
        // Monday to Friday text, while Mon, Wed and Sat counts 1 and is listed.
        String dateString = "";
        if (user.getMonday() != null) {
            dateString = "Mon,";
            weekScheduleDays += 1;
        }
        if (user.getTuesday() != null) {
            weekScheduleDays += 1;
            dateString = dateString.concat("Tue,");
        }
        if (user.getWednesday() != null) {
            weekScheduleDays += 1;
            dateString = CommonUtils2.concat(dateString, "Wed,");
        }
        if (user.getThursday() != null) {
            weekScheduleDays += 1;
            dateString = CommonUtils2.concat(dateString, "Thu,");
        }
        if (user.getFriday() != null) {
            weekScheduleDays += 1;
            dateString = CommonUtils2.concat(dateString, "Fri,");
        }
        if (user.getSaturday() != null) {
            weekScheduleDays -= 1;
            dateString = CommonUtils2.concat(dateString, "Sat,");
        }
        if (user.getSunday() != null) {
            weekScheduleDays -= 1;
            dateString = CommonUtils2.concat(dateString, "Sun,");
        }
        // Otherwise chop removes the trailing comma, so Mon, Wed and Sat reads "Ride
        // Scheduled-Mon,Wed,Sat". With no days the text ends at the hyphen, since chop leaves an
        // empty string empty.
        if (weekScheduleDays == 5) {
            holder.weekDaysTextView.setText("Ride Scheduled-Monday to Friday");
        } else {
            holder.weekDaysTextView.setText("Ride Scheduled-" + StringUtils.chop(dateString));
        }
        // The photo always uses MultiActionClickListener2 with code 11. The row click uses
        // MultiClickListener with the user and code 12 in connected mode, and HolderClickListener
        // with the position and code 1 otherwise.
        holder.userImageView.setOnClickListener(new MultiActionClickListener2(MatchedRegularUsersBaseSection.this, user, 11));
        if (isConnectedMode) {
            holder.rowView.setOnClickListener(new MultiClickListener(MatchedRegularUsersBaseSection.this, user, 12));
        } else {
            holder.rowView.setOnClickListener(new HolderClickListener(MatchedRegularUsersBaseSection.this, position, 1));
        }
        // Applied last, so connected mode overrides the giver/taker and time visibility set
        // earlier, hides the car and points block and relabels the route match.
        if (isConnectedMode) {
            holder.rideGiversLayout.setVisibility(View.GONE);
            holder.rideTakersLayout.setVisibility(View.GONE);
            holder.tripTimeLayout.setVisibility(View.GONE);
            holder.carPointsLayout.setVisibility(View.GONE);
            holder.routeMatchTextView.setText("Connected Match");
        }
    }

    /**
     * Fills the pickup and drop distances and shows the givers layout; it returns early when the
     * info is null or not yet retrieved. The cast needs the section's ride to be a
     * RegularRiderRide, or a ClassCastException is thrown. Both distances are multiplied by 1000
     * before GoogleMapUtilsv2 formats them, e.g. 2.5 becomes 2500.0.
     */
    public static void bindDistanceInfo(MatchedRegularUsersBaseSection section, MatchedRegularUsersAdapterViewHolder holder, CumulativeTravelDistance distanceInfo) {
        if (distanceInfo == null || !distanceInfo.isCumulativeDistanceRetrieved()) {
            return;
        }
        if ("Bike".equalsIgnoreCase(((RegularRiderRide) section.ride).getVehicleType())) {
            holder.carIcon.setBackgroundResource(R.drawable.ic_bike_svg);

        } else {
            holder.carIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);

        }
        holder.rideGiversLayout.setVisibility(View.VISIBLE);
        holder.rideTakersLayout.setVisibility(View.GONE);
        double startDistance = distanceInfo.getStartToPickupDistance() * 1000.0;
        String readableDistance = GoogleMapUtilsv2.getReadableDistance(startDistance);
        holder.pickupDistanceTextView.setText(readableDistance);
        double endDistance = distanceInfo.getDropToEndDistance() * 1000.0;
        readableDistance = GoogleMapUtilsv2.getReadableDistance(endDistance);
        holder.dropDistanceTextView.setText(readableDistance);

    }

    /**
     * Called by RowClickListener when the invite button is tapped outside connected mode.
     */
    public abstract void onInviteClick(MatchedRegularUser user);

    /**
     * Called once a remove is confirmed, before the user is taken out of users.
     */
    public abstract void onRemoveClick(MatchedRegularUser user);

    public abstract void completeInvite(MatchedRegularUser user);

   /**
    * Holds a row's views, each found once by id when the row is created, so onBind only sets
    * content and visibility.
    */
   public static class MatchedRegularUsersAdapterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView userImageView;
        public final TextView userNameTextView;
        public final LinearLayout tripTimeLayout;
        public final ImageView verificationStatusImageView;
        public final TextView companyNameTextView;
        public final LinearLayout ratingLayout;
        public final TextView noOfReviewsTextView;
        public final TextView timeMeridianTextView;
        public final ImageView vehicleModelIcon;
        public final TextView matchingPercentageTextView;
        public final TextView timeTextView;
        public final LinearLayout noOfSeatsAndInvitedLayout;
        public final TextView noOfSeatsTextView;
        public final TextView seatsTextView;
        public final ImageView favouriteUserIcon;
        public final TextView weekDaysTextView;
        public final RelativeLayout sendInviteLayout;
        public final TextView sendInviteTextView;
        public final LinearLayout rowView;
        public final TextView lastRideCreatedTimeTextView;
        public final LinearLayout pointsLayout;
        public final TextView pointsRequiredTextView;
        public final TextView totalDistanceTextView;
        public final RelativeLayout availableSeatsLayout;
        public final RelativeLayout rideGiversLayout;
        public final RelativeLayout rideTakersLayout;
        public final TextView pickupDistanceTextView;
        public final TextView dropDistanceTextView;
       public final LinearLayout passengersJoinedLayout;
       public final RelativeLayout carPointsLayout;
       public final TextView bikePoolTextView;
        public final TextView takerPickupDistanceTextView;
        public final TextView routeMatchTextView;
        public final ImageView carIcon;
        public final LinearLayout newUserLayout;
        public final RelativeLayout fullMatchLayout;


        public MatchedRegularUsersAdapterViewHolder(View itemView) {
            super(itemView);
            this.timeTextView = (TextView) itemView.findViewById(R.id.timeResults);
            TextView pointsTextView = (TextView) itemView.findViewById(R.id.points_textview);
            this.pointsLayout = (LinearLayout) itemView.findViewById(R.id.pointsLayout2);
            this.userImageView = (ImageView) itemView.findViewById(R.id.regular_userImageResults);
            this.userNameTextView = (TextView) itemView.findViewById(R.id.regular_usernameResults);
            this.tripTimeLayout = itemView.findViewById(R.id.user_trip_time_layout);
            this.verificationStatusImageView = (ImageView) itemView.findViewById(R.id.verification_status_imageView);
            this.companyNameTextView = (TextView) itemView.findViewById(R.id.companyNameTextView);
            this.ratingLayout = (LinearLayout) itemView.findViewById(R.id.ratingLinearLayout);
            this.noOfReviewsTextView = (TextView) itemView.findViewById(R.id.noOfReviewsTv);
            this.timeMeridianTextView = (TextView) itemView.findViewById(R.id.timeAMorPM);
            this.vehicleModelIcon = itemView.findViewById(R.id.matched_user_vehicle_model_icon);
            TextView rideStatusTextView = itemView.findViewById(R.id.rideStatusTV);
            this.matchingPercentageTextView = itemView.findViewById(R.id.matchingPerTextView);
            this.lastRideCreatedTimeTextView = (TextView) itemView.findViewById(R.id.lastRideCreatedTime);
            this.noOfSeatsAndInvitedLayout = itemView.findViewById(R.id.noOfSeatsAndInvitedLayout);
            this.noOfSeatsTextView = itemView.findViewById(R.id.noOfSeatsTextView);
            this.seatsTextView = itemView.findViewById(R.id.seats_textview);
            this.favouriteUserIcon = itemView.findViewById(R.id.fav_user_icon);
            RelativeLayout verificationLayout = itemView.findViewById(R.id.verification_layout);
            LinearLayout dateLayout = itemView.findViewById(R.id.regular_week_day_view);
            this.weekDaysTextView = itemView.findViewById(R.id.week_days_txt);
            this.sendInviteLayout = itemView.findViewById(R.id.regular_send_invite_lyt);
            this.sendInviteTextView = itemView.findViewById(R.id.regular_send_invite_text);
            ImageView expandImageView = itemView.findViewById(R.id.arrow_down_image);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.ride_note_layout);
            this.rowView = itemView.findViewById(R.id.row_view);
            this.pointsRequiredTextView = itemView.findViewById(R.id.points_required);
            this.totalDistanceTextView = itemView.findViewById(R.id.tv_total_distance);
            this.carIcon = itemView.findViewById(R.id.iv_carIcon);
            this.bikePoolTextView = itemView.findViewById(R.id.tv_bike_pool);
            this.availableSeatsLayout = itemView.findViewById(R.id.rl_car_available_seats);
            this.rideGiversLayout = itemView.findViewById(R.id.rl_ride_givers_layouts);
            this.rideTakersLayout = itemView.findViewById(R.id.rl_ride_taker_layouts);
            AppCompatImageView riderTaker = itemView.findViewById(R.id.iv_carIcon_taker);
            TextView textView = itemView.findViewById(R.id.tv_total_distance_taker);
            this.pickupDistanceTextView = itemView.findViewById(R.id.tv_pickup_distance);
            this.dropDistanceTextView = itemView.findViewById(R.id.tv_drop_distance);
            this.takerPickupDistanceTextView = itemView.findViewById(R.id.tv_pickup_distance_takers);
            this.passengersJoinedLayout = (LinearLayout) itemView.findViewById(R.id.no_of_passenger_joined_layout);
            TextView actualFareTextView = itemView.findViewById(R.id.actual_fare);
            TextView pointsRequired2TextView = itemView.findViewById(R.id.points_required2);
            TextView remindButton = itemView.findViewById(R.id.remind_button);
            ImageView remindImageView = itemView.findViewById(R.id.remind_image);
            AppCompatImageView statusImageView = itemView.findViewById(R.id.imageview_status);
            RelativeLayout inviteLayout = itemView.findViewById(R.id.rl_invite_layout);
            TextView inviteSentTextView = itemView.findViewById(R.id.tv_invite_sent);
            this.carPointsLayout = itemView.findViewById(R.id.rl_main_car_points);
            this.routeMatchTextView = itemView.findViewById(R.id.tv_routematch);
            this.newUserLayout = (LinearLayout) itemView.findViewById(R.id.newUserLinearLayout);
            this.fullMatchLayout = itemView.findViewById(R.id.full_match_rl);
        }
    }

    /**
     * Makes the percentage view visible and shows getMatchPercentage with a percent sign, e.g. 75
     * becomes "75%".
     */
    public static void setMatchPercentage(MatchedRegularUsersAdapterViewHolder holder, MatchedRegularUser user) {
        holder.matchingPercentageTextView.setVisibility(View.VISIBLE);
        if("RegularPassenger".equalsIgnoreCase(user.getUserRole())
                && user.getMatchPercentageOnMatchingUserRoute() != 0) {
            holder.matchingPercentageTextView.setText(user.getMatchPercentage()+ "%");
        } else {
            holder.matchingPercentageTextView.setText(user.getMatchPercentage() + "%");
        }
    }

    /**
     * Opens the profile screen through the home activity's navigation. A null user does nothing,
     * and the activity must be a QuickRideHomeActivity for the cast to succeed.
     */
    public void navigateToProfile(MatchedUser user){
        if(user == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(user.getUserid()));

        bundle.putBoolean("isJoinActionRequired", false);
        // A user whose role is Rider passes its on-time rating. Any other role passes ISRIDER
        // instead, which is true only for MatchedRider or MatchedRegularRider instances.
        if("Rider".equalsIgnoreCase(user.getUserRole())){
            bundle.putString("ON_TIME_COMPLIANCE", user.getUserOnTimeComplianceRating());
        }else{
            bundle.putBoolean("ISRIDER", user instanceof MatchedRider || user instanceof MatchedRegularRider);

        }
        // Either rider type gets a Vehicle built from its own fields, with id 0 and capacity
        // narrowed to short. Any other user sends no vehicle.
        if (user instanceof MatchedRider) {
            MatchedRider matchedUser = (MatchedRider) user;
            Vehicle vehicle = new Vehicle(0, matchedUser.getUserid(),
                    matchedUser.getModel(),
                    matchedUser.getVehicleNumber(),
                    (short) matchedUser.getCapacity(),
                    matchedUser.getFare(),
                    matchedUser.getVehicleImageURI(),
                    matchedUser.getVehicleMakeAndCategory(),
                    matchedUser.getAdditionalFacilities(),
                    matchedUser.getVehicleType()
            );
            bundle.putSerializable("USER_VEHICLE", vehicle);
        } else if (user instanceof MatchedRegularRider) {
            MatchedRegularRider matchedUser = (MatchedRegularRider) user;
            Vehicle vehicle = new Vehicle(0, matchedUser.getUserid(),
                    matchedUser.getModel(),
                    matchedUser.getVehicleNumber(),
                    (short) matchedUser.getCapacity(),
                    matchedUser.getFare(),
                    matchedUser.getVehicleImageURI(),
                    matchedUser.getVehicleMakeAndCategory(),
                    matchedUser.getAdditionalFacilities(),
                    matchedUser.getVehicleType()
            );
            bundle.putSerializable("USER_VEHICLE", vehicle);
        }

        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    /**
     * Adapter callbacks. onChangeListener receives the index of a row that
     * RemoveConfirmationListener has just removed.
     */
    public interface MatchedRegularUsersAdapterListener {
        void onChangeListener(int index);

        void onClickListener(int index);
    }
}

/*
 * Binds a list of matched riders and passengers into RecyclerView rows for one ride, showing each
 * match's name, photo, vehicle, pickup time, route-match figure, fare points, rating, last
 * response time and already-joined co-riders. onBindViewHolder drives each row: it reads the
 * fragment's argument flags and the invite and notification stores to choose the join and reject
 * buttons, calls showRouteMatchPercentage and setupFareActions for the fare area, and calls
 * showRidePassengers, which feeds setPassengerImage, for co-rider photos. Click handling goes to
 * listener objects that receive this adapter and often a row position stored as a view tag. A
 * confirmed fare change in handleFareChange is passed on through
 * MatchedUserRouteInterface.continueJoin. The adapter keeps the caller's list and one participant
 * image map shared by all rows.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.StartingScreen;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ClickHandler;
import unnamed.DispatchClickListener;
import unnamed.MatchedUserRouteClickListener;
import unnamed.MultiClickListener;
import unnamed.PointsTextClickListener;
import unnamed.RouteAdapterClickListener;
import unnamed.RouteClickListener;
import unnamed.RouteItemClickListener;
import unnamed.ViewClickListener;
import unnamed.ViewUtils;

/**
 * Adapter for matched-user rows; the rows reflect whatever is in the list passed to the
 * constructor, so that list must stay mutable and non-null for addData, clearData and getItemCount
 * to work.
 */
public class MatchedUserRouteRecyclerAdapter extends RecyclerView.Adapter<MatchedUserRouteRecyclerAdapter.MatchedUserRouteViewHolder>{

    /**
     * Held by reference, not copied: addData and clearData change this same list object in place,
     * so the caller sees the change as well.
     */
    public final List<MatchedUser> matchedUsers;
    /**
     * Taken from the fragment in the constructor and used for resources, image loading, the invite
     * cache and the profile navigation cast in setPassengerImage.
     */
    public final AppCompatActivity activity;
    /**
     * The current user's own ride; its type ("Rider", "Passenger", "RegularPassenger", "Taxi")
     * selects the fare, vehicle and on-time branches in onBindViewHolder.
     */
    public final Ride ride;
    /**
     * When true, and the match is not a rider and the accept-only argument is not set, the join
     * button is labelled with the switch-rider text.
     */
    public final boolean isSwitchRiderAllowed;
    /**
     * Its arguments Bundle supplies the row flags such as isJoinActionRequired and
     * IS_INVITE_BY_CONTACT, so it must be non-null whenever a row is bound.
     */
    public final QuickRideFragment fragment;
    /**
     * Receives continueJoin after a fare change is confirmed in handleFareChange.
     */
    public final MatchedUserRouteInterface routeInterface;

    /**
     * The fragment must be non-null, because its activity field is read here to set the activity
     * used by every other method.
     */
    public MatchedUserRouteRecyclerAdapter(List<MatchedUser> matchedUsers, Ride ride, boolean isSwitchRiderAllowed, MatchedUserRouteInterface routeInterface, QuickRideFragment fragment) {
        this.matchedUsers = matchedUsers;
        this.ride = ride;
        this.routeInterface = routeInterface;
        this.isSwitchRiderAllowed = isSwitchRiderAllowed;
        this.fragment = fragment;
        this.activity = fragment.activity;
    }
    /**
     * Maps a participant's user id to the ImageView made for that participant; one map serves
     * every row and is cleared on each showRidePassengers call, so it only ever holds the
     * last-drawn row's participants.
     */
    public final LongSparseArray<ImageView> participantImageViews = new LongSparseArray<>();

    /**
     * Replaces the held list's contents with the given users and redraws every row. The argument
     * must be a different list object from the one held, since clear() runs first and would
     * otherwise empty both before addAll copies anything.
     */
    public void addData(List<MatchedUser> matchedUsers) {
        this.matchedUsers.clear();
        this.matchedUsers.addAll(matchedUsers);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one matched-user row, looked up once by id from the inflated item layout
     * so binding does not search the tree again.
     */
    public static class MatchedUserRouteViewHolder extends RecyclerView.ViewHolder {

        public final TextView ratingText;
        public final TextView noOfReviewsText;
        public final LinearLayout ratingLayout;
        public final TextView matchPercentText;
        public final TextView pointsRequired2Text;
        /**
         * Non-final unlike its siblings, but only assigned here; onBindViewHolder hands it to
         * MatchedRiderSeatsAdapter.display when the rider has free seats.
         */
        public RecyclerView seatsRv;
        public final RelativeLayout carAvailableSeatsLayout;
        public final TextView bikePoolText;
        public final TextView pointsText;
        public final TextView actualFareText;
        public final TextView usernameText;
        public final ImageView userImage;
        public final TextView rideStatusText;
        public final RelativeLayout userDetailLayout;
        public final Button joinButton;
        public final Button rejectButton;
        public final LinearLayout actionLayout;
        public final TextView lastResponseTimeText;
        public final ImageView lastResponseTimeIcon;
        public final TextView companyNameText;
        public final ImageView verificationStatusIcon;
        public final ImageView vehicleIcon;
        public final TextView timeText;
        public final TextView amPmText;
        public final RelativeLayout fullMatchCarPointsLayout;
        public final LinearLayout pointsLayout;
        public final TextView pointsRequiredText;
        public final LinearLayout pointsLayout2;
        public final TextView fullMatchText;
        public final ImageView onTimeIcon;
        public final TextView onTimePercentText;
        public final TextView onTimeOrSeatsText;
        public final RelativeLayout joinRejectLayout;
        public final LinearLayout rideParticipantsLayout;
        public final LinearLayout rideParticipantsContainer;
        public final RelativeLayout ratingsAndOnTimeLayout;

        /**
         * Every field is filled from the item layout inflated in onCreateViewHolder; an id missing
         * from that layout leaves the field null and the later set-up call on it fails.
         */
        public MatchedUserRouteViewHolder(View view) {
            super(view);
            ratingText = view.findViewById(R.id.ratingTextView);
            noOfReviewsText = view.findViewById(R.id.noOfReviewsTv);
            ratingLayout = view.findViewById(R.id.ratingLinearLayout);
            matchPercentText = view.findViewById(R.id.matching_per_textView);
            pointsRequired2Text = view.findViewById(R.id.points_required2);
            seatsRv = view.findViewById(R.id.seats_rv);
            carAvailableSeatsLayout = view.findViewById(R.id.rl_car_available_seats);
            bikePoolText = view.findViewById(R.id.tv_bike_pool);
            pointsText = view.findViewById(R.id.points_textview);
            actualFareText = view.findViewById(R.id.actual_fare);
            usernameText = view.findViewById(R.id.tv_matched_user_detail_view_username);
            userImage = view.findViewById(R.id.iv_matched_user_detail_view_vp_userimage);
            rideStatusText = view.findViewById(R.id.tv_matched_user_detail_vp_ridestatus);
            userDetailLayout = view.findViewById(R.id.rl_matched_user_detail_view_vp);
            joinButton = view.findViewById(R.id.b_matched_user_detail_vp_join);
            rejectButton = view.findViewById(R.id.b_matched_user_detail_vp_reject);
            actionLayout = view.findViewById(R.id.action_btn);
            lastResponseTimeText = view.findViewById(R.id.tv_matched_user_detail_vp_last_response_time);
            lastResponseTimeIcon = view.findViewById(R.id.iv_last_response_time);
            companyNameText = view.findViewById(R.id.tv_matched_user_detail_vp_companyname);
            verificationStatusIcon = view.findViewById(R.id.verification_status_imageView);
            vehicleIcon = view.findViewById(R.id.matched_user_vehicle_icon);
            timeText = view.findViewById(R.id.timeResults);
            amPmText = view.findViewById(R.id.timeAMorPM);
            fullMatchCarPointsLayout = view.findViewById(R.id.rl_main_car_points);
            pointsLayout = view.findViewById(R.id.points_layout);
            pointsRequiredText = view.findViewById(R.id.points_required);
            pointsLayout2 =  view.findViewById(R.id.points_layout_2);
            fullMatchText = view.findViewById(R.id.full_match_rl);
            onTimeIcon = view.findViewById(R.id.iv_matched_user_detail_view_ontime_icon);
            onTimePercentText = view.findViewById(R.id.tv_matched_user_detail_view_ontime_percent);
            onTimeOrSeatsText = view.findViewById(R.id.tv_matched_user_detail_view_ontime_or_no_of_seats);
            joinRejectLayout = view.findViewById(R.id.button_action_jion_reject);
            rideParticipantsLayout = view.findViewById(R.id.rideParticipantsLyt);
            rideParticipantsContainer = view.findViewById( R.id.rideParticipants);
            ratingsAndOnTimeLayout = view.findViewById(R.id.tv_matched_user_detail_view_ratings_and_on_time_rl);
        }
    }

    /**
     * Draws the small photos of passengers already on a rider's ride. Only a "Rider" role with a
     * nonzero ride id, at least one filled seat and a non-empty participant list shows the strip;
     * every other case hides it.
     */
    public final void showRidePassengers(MatchedUserRouteViewHolder view, MatchedUser matchedUser ) {
        if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {

            // The role string is trusted to match the class here, so a "Rider" role on an object
            // that is not a MatchedRider fails the cast.
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            // Filled seats are capacity minus available seats; for example capacity 4 and 3
            // available gives 1, which passes the check.
            if (matchedRider.getRideid() != 0 && (matchedRider.getCapacity() - matchedRider.getAvailableSeats()) > 0
                    && matchedRider.getRidePartcipants().size() > 0) {
                view.rideParticipantsLayout.setVisibility(View.VISIBLE);
                List<UserBasicInfo> rideParticipants = matchedRider.getRidePartcipants();
                // The container and the id map are emptied first so that re-binding the same row
                // does not stack a second set of photos next to the first.
                removeAllViews(view);
                participantImageViews.clear();
                // Each photo gets the next id from this counter, 0, 1, 2 and so on, in list order.
                int startId = 0;
                for (final UserBasicInfo rideParticipant : rideParticipants) {
                    // The map was just cleared, so a hit here means the same user id appears twice
                    // in this list; the loop then stops, and any later participants in the list
                    // are not shown either.
                    if (participantImageViews.get(rideParticipant.getUserId()) != null) {
                        Log.d(StartingScreen.LOG_TAG, "Duplicate" + rideParticipant.getUserId());
                        break;
                    }
                    setPassengerImage( rideParticipant, startId++,matchedUser,view);
                }

            } else {
                view.rideParticipantsLayout.setVisibility(View.GONE);
            }
        } else {
            view.rideParticipantsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the current ride is a "Rider" ride and the invite cache reports an invitation
     * for this matched user that was accepted but still awaits payment; a null ride or any other
     * ride type gives false.
     */
    public final boolean isJoinPaymentPending(MatchedUser matchedUser) {
        RideInviteCache invitationCache = RideInviteCache.getInstance(activity);
        if (null != ride && StringUtils.equalsIgnoreCase(ride.getRideType(), "Rider")) {
            return invitationCache.isAnyInvitationAcceptedAndPaymentPendingForMatchedUser(ride.getId(), matchedUser.getUserid(), ride.getRideType());
        }
        return false;
    }

    /**
     * Empties the held list in place and redraws, leaving zero rows.
     */
    public void clearData() {
        matchedUsers.clear();
        notifyDataSetChanged();
    }

    /**
     * Opens a fare-change flow for one match. A MatchedRider gets the request-fare dialog;
     * anything else is cast to MatchedPassenger and the ride to RiderRide, so that branch requires
     * the current ride to be a RiderRide.
     */
    public final void handleFareChange(MatchedUser matchedUser) {
        if (matchedUser instanceof MatchedRider) {
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            RideFareChangeRequestUtils.handleRequestFareChange(matchedRider, activity, new RideFareChangeRequestDialog.FareChangeRequest() {
                @Override
                public void confirm(double newPoints) {
                    // On confirm the new fare and the changed flag are stored on the match itself
                    // before continuing, so the next bind of this row shows the new fare with the
                    // old one struck through.
                    matchedRider.setNewFare(newPoints);
                    matchedRider.setFareChange(true);
                    routeInterface.continueJoin(matchedRider);
                }

                // Cancelling leaves the match unchanged and does not continue the join.
                @Override
                public void cancel() {

                }
            });
        } else {
            MatchedPassenger matchedPassenger = (MatchedPassenger) matchedUser;
            // The rider's per-km fare is passed so the utility can judge the passenger's offer
            // against it.
            RideFareChangeRequestUtils.handleFareChangeForRider(matchedPassenger, activity, ((RiderRide) ride).getFarePerKm(), new RideFareChangeRequestDialog.FareChangeRequest() {
                @Override
                public void confirm(double newPoints) {
                    matchedPassenger.setNewFare(newPoints);
                    matchedPassenger.setFareChange(true);
                    routeInterface.continueJoin(matchedPassenger);
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    /**
     * Fills the full-match label and percentage text. The value compared with the client
     * configuration threshold is always the route-based percentage; for example with a threshold
     * of 90, a route match of 95 counts as full and 80 shows "Route Match".
     */
    public final void showRouteMatchPercentage(MatchedUserRouteViewHolder view, MatchedUser matchedUser, int position) {
        view.fullMatchText.setVisibility(View.VISIBLE);
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        // A passenger with a nonzero route-based percentage shows that percentage and always sets
        // up fare actions; every other match shows getMatchPercentage instead.
        if ("Passenger".equalsIgnoreCase(matchedUser.getUserRole()) && matchedUser.getMatchPercentageOnMatchingUserRoute() != 0) {
            setupFareActions(view,matchedUser,position);
            view.fullMatchCarPointsLayout.setVisibility(View.VISIBLE);
            // At or above the threshold the percentage text is hidden, leaving only the full-match
            // label for this passenger.
            if(matchedUser.getMatchPercentageOnMatchingUserRoute()>=clientConfiguration.getMinRouteMatchPercentageToConsiderAsFullMatch()){
                view.fullMatchText.setVisibility(View.VISIBLE);
                view.matchPercentText.setVisibility(View.GONE);
                view.fullMatchCarPointsLayout.setVisibility(View.VISIBLE);

            }else{
                view.fullMatchText.setText("Route Match");
                view.matchPercentText.setVisibility(View.VISIBLE);
                view.matchPercentText.setText(matchedUser.getMatchPercentageOnMatchingUserRoute()+"%");
                view.fullMatchCarPointsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // In this branch fare actions are set up only at or above the threshold; below it
            // setupFareActions is not called, so pointsLayout2 keeps whatever listener it already
            // had.
            if(matchedUser.getMatchPercentageOnMatchingUserRoute()>=clientConfiguration.getMinRouteMatchPercentageToConsiderAsFullMatch()){
                view.fullMatchText.setVisibility(View.VISIBLE);
                view.matchPercentText.setVisibility(View.VISIBLE);
                view.matchPercentText.setText(matchedUser.getMatchPercentage() + "%");
                setupFareActions(view,matchedUser,position);
                view.fullMatchCarPointsLayout.setVisibility(View.VISIBLE);
            }else{
                view.fullMatchText.setText("Route Match");
                view.matchPercentText.setVisibility(View.VISIBLE);
                view.matchPercentText.setText(matchedUser.getMatchPercentage()+"%");
                view.fullMatchCarPointsLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Decides whether the second points area is tappable for a fare request and colours it. The
     * per-km fare is worked out first because the passenger test needs it.
     */
    public final void setupFareActions(MatchedUserRouteViewHolder view, MatchedUser matchedUser, int position) {
        // Stays 0 unless the current ride is a "Rider" ride, so for other ride types the passenger
        // test is given a zero per-km fare.
        float farePerKm = 0;
        if ("Rider".equalsIgnoreCase(ride.getRideType())) {
            if(ride instanceof RiderRide){
                farePerKm = ((RiderRide) ride).getFarePerKm();
            }else {
                Vehicle ridersVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(QuickRideApplication.getInstance().getApplicationContext());
                farePerKm = ((ridersVehicle != null) ? ridersVehicle.getFare() : 3.5F);
            }

        }
        // Tappable when the match has a ride and either it is a rider whose points allow a fare
        // request, or it is a passenger with no accepted-but-unpaid invitation whose points,
        // compared with farePerKm, allow one.
        if (matchedUser.getRideid() != 0 && (("Rider".equalsIgnoreCase(matchedUser.getUserRole()) && RideFareChangeRequestUtils.isRequestFareActionToBeGiven(matchedUser.getPoints(), matchedUser.getAllowFareChange()))
                || ("Passenger".equalsIgnoreCase(matchedUser.getUserRole()) && !isJoinPaymentPending(matchedUser) && RideFareChangeRequestUtils.isRequestFareActionToBeGivenToRider(matchedUser.getPoints(), farePerKm, matchedUser.getAllowFareChange())))) {
            // The row position goes into the tag so the listener, which only gets this adapter and
            // a code, can find which row was tapped.
            view.pointsLayout2.setOnClickListener(new ClickHandler(this, 17));
            view.pointsLayout2.setTag(position);
            int color = activity.getResources().getColor(R.color.blue_link);
            view.pointsText.setTextColor(color);
        } else {
            // A match with both a ride id and a ride pass id gets a different listener bound to
            // the match object itself instead of a row position.
            if (matchedUser.getRideid() != 0 && matchedUser.getRidePassId() != 0) {
                // The old listener is cleared before the new one is set; the row is not recycled,
                // so an earlier bind of the same row may have left one.
                view.pointsLayout2.setOnClickListener(null);
                view.pointsLayout2.setOnClickListener(
                        new RouteItemClickListener(this, matchedUser, 1)
                );
            } else {
                // The remaining case has no click action; the position tag is still set and both
                // texts turn green.
                view.pointsLayout2.setOnClickListener(null);
                view.pointsLayout2.setTag(position);
                int color = activity.getResources().getColor(R.color.green_new_matching_options);
                view.pointsRequired2Text.setTextColor(color);
                int color1 = activity.getResources().getColor(R.color.green_new_matching_options);
                view.pointsText.setTextColor(color1);
            }
        }
    }

    @NonNull
    @Override
    public MatchedUserRouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same item layout; viewType is not used, so there is a single row
        // type.
        View view = ViewUtils.inflate(parent,R.layout.matched_user_details_recyclerview_item,parent,false);
        return new MatchedUserRouteViewHolder(view);
    }

    /**
     * Builds one participant photo for a row: inflates the participant layout without a parent,
     * hides its seat count, loads the user's small image, fixes its size at 30 dp, and adds it to
     * the row's participant container.
     */
    public void setPassengerImage( UserBasicInfo rider, int startId,MatchedUser matchedUser,MatchedUserRouteViewHolder matchedUserRouteViewHolder) {
        Context context = activity;
        // Inflated with a null parent because addView below attaches it; the lint warning for this
        // is suppressed.
        @SuppressLint("InflateParams") View userRequest = View.inflate( context, R.layout.route_view_participant, null);
        ImageView img = userRequest.findViewById(R.id.rideParticipantImage_rideview);
        TextView seats = userRequest.findViewById(R.id.rideParticipantNoOfSeatsTextView);

        seats.setVisibility(View.GONE);
        // Loading is handed to the image cache with the gender, which presumably picks a default
        // picture when there is no image URI.
        ImageCache.getInstance().getUserSmallImage(context.getApplicationContext(), rider.getImageURI(), rider.getGender(),
                1, img, null, null,false);
        ViewGroup.LayoutParams lParam = img.getLayoutParams();
        lParam.width = DisplayUtils.dpToPx(30);
        lParam.height = DisplayUtils.dpToPx(30);
        img.setLayoutParams(lParam);
        // startId comes from the loop in showRidePassengers, so ids repeat across rows and only
        // tell photos apart within one row.
        img.setId(startId);

        // Tapping a photo opens that participant's profile with the join action turned off; the
        // cast requires the activity to be a QuickRideHomeActivity.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", String.valueOf(rider.getUserId()));
                bundle.putBoolean("isJoinActionRequired", false);
                ((QuickRideHomeActivity)activity).navigate(R.id.action_global_profileDisplayFragment,bundle);
            }
        });
        matchedUserRouteViewHolder.rideParticipantsContainer.addView(userRequest);
        // Recorded last, after the view is in the container, so the duplicate check in
        // showRidePassengers sees only photos already added.
        participantImageViews.put(rider.getUserId(), img);
    }

    /**
     * Fills one row. The steps run in a fixed order and later steps overwrite earlier ones, so the
     * final button label, colours and points text come from the last rule that applies.
     */
    @Override
    public void onBindViewHolder(@NonNull MatchedUserRouteViewHolder view, int position) {
        if(matchedUsers != null && !matchedUsers.isEmpty()){
            // Marking the holder non-recyclable keeps this row's views tied to this position,
            // which the asynchronous participant callback below depends on when it writes into the
            // same holder later.
            view.setIsRecyclable(false);
            MatchedUser matchedUser = matchedUsers.get(position);
            view.joinRejectLayout.setVisibility(View.VISIBLE);
            if (null != matchedUser) {
                final RideInviteCache invitationCache = RideInviteCache.getInstanceIfExists();
                // Both buttons carry the row position in their tag for their click listeners,
                // which are built with only this adapter and a code.
                view.joinButton.setTag(position);
                view.rejectButton.setTag(position);

                String matchedUserName = StringUtil.toTitleCase(matchedUser.getName());
                view.usernameText.setText(matchedUserName);
                ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), matchedUser.getImageURI(), matchedUser.getGender(),
                        1, view.userImage, null, null,false);
                view.joinRejectLayout.setVisibility(View.VISIBLE);
                // First pass at the join label: riders and regular riders get the join-ride text;
                // otherwise the accept-only flag, then the switch-rider flag, then the offer-rides
                // text decide, in that order of precedence.
                if ("Rider".equalsIgnoreCase(matchedUser.getUserRole()) || "RegularRider".equalsIgnoreCase(matchedUser.getUserRole())) {
                    view.joinButton.setText("  " + activity.getResources().getString(R.string.join_ride) + "  ");
                } else if (fragment.getArguments().getBoolean("IS_ONLY_ACCEPT_BUTTON_REQUIRED",false)) {
                    view.joinButton.setText(activity.getResources().getString(R.string.positive));
                } else if (isSwitchRiderAllowed) {
                    view.joinButton.setText(activity.getResources().getString(R.string.switch_rider));
                } else {
                    view.joinRejectLayout.setVisibility(View.VISIBLE);
                    view.joinButton.setText("    " + activity.getResources().getString(R.string.offer_rides) + "    ");
                }
                // A caller that says no join action is required hides the join button, even though its label is set above.
                if(!fragment.getArguments().getBoolean("isJoinActionRequired",true)){
                    view.joinButton.setVisibility(View.GONE);
                }

                // The accept-button flag overrides the label chosen above and also shows the
                // reject button.
                if(fragment.getArguments().getBoolean("IS_ACCEPT_BUTTON_REQUIRED",false)){
                    view.joinRejectLayout.setVisibility(View.VISIBLE);
                    view.joinButton.setText("  " + activity.getResources().getString(R.string.positive) + "  ");
                    view.rejectButton.setVisibility(View.VISIBLE);
                }

                // If the current user already sent this match an invitation, the label becomes the
                // remind text, replacing any earlier label.
                if (RideInviteCache.getInstance(activity).getInvitationSentByUserForTheRide(ride.getId(),ride.getRideType(),matchedUsers.get(position).getRideid()) != null) {
                    view.joinButton.setText(activity.getResources().getString(R.string.remind));
                }

                // An invitation from the match, found in either the invite cache or the
                // notification store, wins over the remind label: the button reads as acceptance
                // and reject is shown. If no invite cache instance exists yet, this check is
                // skipped entirely.
                if (invitationCache != null && (invitationCache.anyInvitationSentByMatchedUserForTheRide(ride.getId(),ride.getRideType(),matchedUser.getRideid())
                        || NotificationStore.getInstance(activity).anyInvitationSentByMatchedUserForTheRide(ride.getId(),ride.getRideType(),matchedUser.getRideid()) )) {
                    view.joinButton.setText("  " + activity.getResources().getString(R.string.positive) + "  ");
                    view.rejectButton.setVisibility(View.VISIBLE);
                }

                // Reject is hidden after the steps that show it, so this argument and the
                // regular-role rule below always win over them.
                if(fragment.getArguments().getBoolean("IS_REJECT_BUTTON_NOT_REQUIRED",false)){
                    view.rejectButton.setVisibility(View.GONE);
                }

                if ("RegularRider".equalsIgnoreCase(matchedUser.getUserRole()) || "RegularPassenger".equalsIgnoreCase(matchedUser.getUserRole())) {
                    view.rejectButton.setVisibility(View.GONE);
                }

                // For a Rider ride whose invitation to this match is accepted and awaiting
                // payment, the whole action area is hidden; otherwise both action layouts are
                // shown again.
                if (invitationCache != null && StringUtils.equalsIgnoreCase(ride.getRideType(), "Rider")
                        && invitationCache.isAnyInvitationAcceptedAndPaymentPendingForMatchedUser(ride.getId(), matchedUser.getUserid(), ride.getRideType())) {
                    view.actionLayout.setVisibility(View.GONE);
                } else {
                    view.joinRejectLayout.setVisibility(View.VISIBLE);
                    view.actionLayout.setVisibility(View.VISIBLE);
                }


                /* Get vehicle type*/
                MatchedUser matchedUser1 = matchedUsers.get(position);
                // First vehicle pass: only a MatchedRider gets an icon via setImageResource; a
                // bike also gets a 25 dp size and a 20 dp left margin, and an unknown car model
                // leaves the icon as it was.
                if (matchedUser1 instanceof MatchedRider) {
                    MatchedRider matchedRider = (MatchedRider) matchedUser1;
                    String vehicleType = matchedRider.getVehicleType();
                    String model = matchedRider.getModel();
                    if ("Bike".equalsIgnoreCase(vehicleType)) {
                        view.vehicleIcon.setVisibility(View.VISIBLE);
                        view.vehicleIcon.setImageResource(R.drawable.ic_bike_svg);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.vehicleIcon.getLayoutParams();
                        layoutParams.width = (int) activity.getResources().getDimension(R.dimen._25dp);
                        layoutParams.height = (int) activity.getResources().getDimension(R.dimen._25dp);
                        layoutParams.leftMargin = (int) activity.getResources().getDimension(R.dimen._20dp);
                        view.vehicleIcon.setLayoutParams(layoutParams);
                    } else {
                        if ("Hatch Back".equalsIgnoreCase(model)) {
                            view.vehicleIcon.setVisibility(View.VISIBLE);
                            view.vehicleIcon.setImageResource(R.drawable.hatchback_black_svg_img);
                        } else if ("Sedan".equalsIgnoreCase(model)) {
                            view.vehicleIcon.setVisibility(View.VISIBLE);
                            view.vehicleIcon.setImageResource(R.drawable.sedan_black_svg_img);
                        } else if ("SUV".equalsIgnoreCase(model) || "Premium".equalsIgnoreCase(model)) {
                            view.vehicleIcon.setVisibility(View.VISIBLE);
                            view.vehicleIcon.setImageResource(R.drawable.suv_black_svg_img);
                        }
                    }
                } else {
                    view.vehicleIcon.setVisibility(View.GONE);
                }

                MatchedUser matchedUser2 = matchedUsers.get(position);
                // Passengers with a reach-to-pickup Date show a passenger reach time; every other
                // match shows a pickup time. The long values are treated as epoch milliseconds and
                // turned into Dates.
                if(matchedUser2 instanceof MatchedPassenger && matchedUser2.getPassengerReachTimeToPickup() != null) {
                    // Under one fixed application name the long reach time is used only when both
                    // it and the pickup long are nonzero; under any other name a nonzero reach
                    // long is enough.
                    if("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
                        if (matchedUser2.getPsgReachToPk() != 0 && matchedUser2.getPkTime() != 0) {
                            view.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser2.getPsgReachToPk())));
                            view.amPmText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser2.getPsgReachToPk())));
                        } else {
                            view.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser2.getPassengerReachTimeToPickup()));
                            view.amPmText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser2.getPassengerReachTimeToPickup()));
                        }
                    }
                    else if(matchedUser2.getPsgReachToPk() != 0) {
                        view.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser2.getPsgReachToPk())));
                        view.amPmText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser2.getPsgReachToPk())));
                    }
                    else {
                        view.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser2.getPassengerReachTimeToPickup()));
                        view.amPmText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser2.getPassengerReachTimeToPickup()));
                    }
                }else {
                    // A nonzero pickup long wins over the pickup Date; for example pkTime 0 falls
                    // back to getPickupTime.
                    if (matchedUser2.getPkTime() != 0) {
                        view.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(matchedUser2.getPkTime())));
                        view.amPmText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(matchedUser2.getPkTime())));
                    } else {
                        view.timeText.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(matchedUser2.getPickupTime()));
                        view.amPmText.setText(DateUtils.getTimeStringFromDateOnlyMeridian(matchedUser2.getPickupTime()));
                    }
                }
                /* Ride type is passenger, regular passenger or taxi */
                if ("Passenger".equalsIgnoreCase(ride.getRideType()) ||
                        "RegularPassenger".equalsIgnoreCase(ride.getRideType()) ||
                        "Taxi".equalsIgnoreCase(ride.getRideType()) ) {
                    // Second vehicle pass for passenger-side rides, covering regular riders too;
                    // it sets the icon as a background and switches between the car seats area and
                    // the bike-pool label.
                    try {
                        if (matchedUser instanceof MatchedRider || matchedUser instanceof MatchedRegularRider) {
                            String vehicleType;
                            String model;
                            if (matchedUser instanceof MatchedRider) {
                                vehicleType = ((MatchedRider) matchedUser).getVehicleType();
                            } else
                                vehicleType = ((MatchedRegularRider) matchedUser).getVehicleType();

                            // The model is read from whichever rider kind this is.
                            model = (matchedUser instanceof MatchedRider) ? ((MatchedRider) matchedUser).getModel() : ((MatchedRegularRider) matchedUser).getModel();

                            // A bike hides the car seats area and shows the bike-pool label; every
                            // car model, including an unknown one, does the reverse.
                            if ("Bike".equalsIgnoreCase(vehicleType)) {
                                view.vehicleIcon.setVisibility(View.VISIBLE);
                                view.vehicleIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                                view.carAvailableSeatsLayout.setVisibility(View.GONE);
                                view.bikePoolText.setText("BIKE POOL");
                                view.bikePoolText.setVisibility(View.VISIBLE);
                            } else {
                                if ("Hatch Back".equalsIgnoreCase(model)) {
                                    view.vehicleIcon.setVisibility(View.VISIBLE);
                                    view.vehicleIcon.setBackgroundResource(R.drawable.hatckback_car_icon);
                                    view.carAvailableSeatsLayout.setVisibility(View.VISIBLE);
                                    view.bikePoolText.setVisibility(View.GONE);
                                } else if ("Sedan".equalsIgnoreCase(model)) {
                                    view.vehicleIcon.setVisibility(View.VISIBLE);
                                    view.vehicleIcon.setBackgroundResource(R.drawable.sedan_car_icon);
                                    view.carAvailableSeatsLayout.setVisibility(View.VISIBLE);
                                    view.bikePoolText.setVisibility(View.GONE);
                                } else if ("SUV".equalsIgnoreCase(model) || "Premium".equalsIgnoreCase(model)) {
                                    view.vehicleIcon.setVisibility(View.VISIBLE);
                                    view.vehicleIcon.setBackgroundResource(R.drawable.suv_car_icon);
                                    view.carAvailableSeatsLayout.setVisibility(View.VISIBLE);
                                    view.bikePoolText.setVisibility(View.GONE);
                                } else {
                                    view.vehicleIcon.setVisibility(View.VISIBLE);
                                    view.vehicleIcon.setBackgroundResource(R.drawable.hatckback_car_icon);
                                    view.carAvailableSeatsLayout.setVisibility(View.VISIBLE);
                                    view.bikePoolText.setVisibility(View.GONE);
                                }
                            }

                        }

                        /* route match display */

                        view.fullMatchText.setVisibility(View.VISIBLE);
                        // When the match percentage counts as full, only the full-match label is
                        // shown; otherwise showRouteMatchPercentage decides, and it may still hide
                        // the percentage if the route-based value crosses its own threshold.
                        boolean displayFullMatch = RideViewUtils.isDisplayFullMatch(matchedUser.getMatchPercentage());
                        if (displayFullMatch) {
                            view.matchPercentText.setVisibility(View.GONE);
                            view.fullMatchCarPointsLayout.setVisibility(View.VISIBLE);
                        } else {
                            view.fullMatchText.setText("Route Match");
                            view.matchPercentText.setVisibility(View.VISIBLE);
                            showRouteMatchPercentage(view, matchedUser, position);

                        }


                    } catch (Exception e) {
                        // vehicle and route match details are shown best effort
                    }

                }else {
                    // Rider-side rides show no vehicle icon or seats area for the match and go
                    // straight to showRouteMatchPercentage.
                    view.carAvailableSeatsLayout.setVisibility(View.GONE);
                    view.vehicleIcon.setVisibility(View.GONE);
                    showRouteMatchPercentage(view, matchedUser, position);
                }
                // Shown points start as the match's points; with a fare change they become the new
                // fare and the original is struck through. For example points 50 and new fare 40
                // show 40 with 50 crossed out.
                double owingPoints = matchedUser.getPoints();
                boolean fareChanged = matchedUser.getFareChange();
                if (fareChanged) {
                    owingPoints = matchedUser.getNewFare();
                    view.actualFareText.setVisibility(View.VISIBLE);
                    view.actualFareText.setText(StringUtil.getPointsWithTwoDecimal(matchedUser.getPoints()));
                    view.actualFareText.setPaintFlags(view.actualFareText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    view.actualFareText.setVisibility(View.GONE);
                }

                // This text is provisional: it is replaced below by the value after floor or ceil.
                String points = StringUtil.getPointsWithTwoDecimal(owingPoints);
                view.pointsRequiredText.setText(points);
                // Same derivation as in setupFareActions: 0 unless the ride is a "Rider" ride,
                // then the RiderRide fare, the default vehicle's fare, or 3.5.
                float farePerKm = 0;
                if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                    if(ride instanceof RiderRide){
                        farePerKm = ((RiderRide) ride).getFarePerKm();
                    }else {
                        Vehicle ridersVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(QuickRideApplication.getInstance().getApplicationContext());
                        farePerKm = ((ridersVehicle != null) ? ridersVehicle.getFare() : 3.5F);
                    }

                }
                // Same test as setupFareActions but without the payment-pending check, and it
                // applies to the main points area rather than the second one.
                if (matchedUser.getRideid() != 0 && (("Rider".equalsIgnoreCase(matchedUser.getUserRole())) && RideFareChangeRequestUtils.isRequestFareActionToBeGiven(matchedUser.getPoints(), matchedUser.getAllowFareChange())
                        || ("Passenger".equalsIgnoreCase(matchedUser.getUserRole())) && RideFareChangeRequestUtils.isRequestFareActionToBeGivenToRider(matchedUser.getPoints(), farePerKm, matchedUser.getAllowFareChange()))) {
                    view.pointsLayout.setOnClickListener(
                            new RouteAdapterClickListener(this, 1)
                    );
                    view.pointsLayout.setTag(position);
                    // Taxi rides keep the tappable area in dark text instead of the blue link
                    // colour.
                    if ("Taxi".equalsIgnoreCase(ride.getRideType())){
                        view.pointsRequiredText.setTextColor(activity.getResources().getColor(R.color._CC000000));
                        view.pointsText.setTextColor(activity.getResources().getColor(R.color._CC000000));
                    }else{
                        view.pointsRequiredText.setTextColor(activity.getResources().getColor(R.color.blue_link));
                        view.pointsText.setTextColor(activity.getResources().getColor(R.color.blue_link));
                    }

                } else {
                    // With both a ride id and a ride pass id the area gets a listener bound to the
                    // match; otherwise it has no action and is greyed.
                    if (matchedUser.getRideid() != 0 && matchedUser.getRidePassId() != 0) {
                        view.pointsLayout.setOnClickListener(null);
                        view.pointsLayout.setOnClickListener(
                                new RouteClickListener(this, matchedUser, 3)
                        );
                    } else {
                        view.pointsLayout.setOnClickListener(null);
                        view.pointsLayout.setTag(position);
                        view.pointsRequiredText.setTextColor(activity.getResources().getColor(R.color.greyscale_grey));
                        view.pointsText.setTextColor(activity.getResources().getColor(R.color.greyscale_grey));
                    }
                }

                // setDecimalSeparatorAlwaysShown(false) keeps whole ratings free of a trailing
                // separator, so 4.0 shows as "4" and 4.5 as "4.5".
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setDecimalSeparatorAlwaysShown(false);

                // Ratings below 1, including 0, count as no rating: the rating area and on-time
                // icon are hidden and the text is set to "NA".
                if (matchedUser.getRating() < 1) {
                    view.ratingLayout.setVisibility(View.GONE);
                    view.ratingText.setText("NA");
                    view.noOfReviewsText.setText("");
                    view.onTimeIcon.setVisibility(View.GONE);
                } else {
                    view.ratingLayout.setVisibility(View.VISIBLE);
                    String rating = "" + decimalFormat.format(matchedUser.getRating());
                    view.ratingText.setText(rating);
                    String reviews = "(" + matchedUser.getNoOfReviews() + ")";
                    view.noOfReviewsText.setText(reviews);
                    // The on-time figure is shown when the current ride is a passenger ride or the
                    // match is a regular passenger; its text is only changed when a compliance
                    // value exists, so a null value leaves the previous text.
                    if ("Passenger".equalsIgnoreCase(ride.getRideType()) || "RegularPassenger".equalsIgnoreCase(matchedUser.getUserRole())) {
                        view.ratingsAndOnTimeLayout.setVisibility(View.VISIBLE);
                        view.onTimeOrSeatsText.setVisibility(View.VISIBLE);
                        view.onTimeOrSeatsText.setText("Ontime");
                        view.onTimePercentText.setVisibility(View.VISIBLE);
                        if (matchedUser.getUserOnTimeComplianceRating() != null) {
                            view.onTimePercentText.setText(String.valueOf(matchedUser.getUserOnTimeComplianceRating()));
                        }
                    } else {
                        view.ratingsAndOnTimeLayout.setVisibility(View.GONE);
                    }
                }

                // Each click target gets a new listener object per bind; the join and reject
                // listeners find their row through the position tags set earlier.
                view.joinButton.setOnClickListener(
                        new RouteAdapterClickListener(this, 0)
                );

                view.rejectButton.setOnClickListener(
                        new MatchedUserRouteClickListener(this, 0)
                );


                view.userImage.setOnClickListener(
                        new DispatchClickListener(5, this, view, matchedUser)
                );

                view.vehicleIcon.setOnClickListener(
                        new RouteClickListener(this, matchedUser, 1)
                );
                view.userDetailLayout.setOnClickListener(
                        new ViewClickListener(2, this, view, matchedUser)
                );

                /* points after floor or ceil for the matched user type */
                double owingPoints1 = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints());
                // The fare is read again and both the new and the original points go through
                // RideViewUtils.applyFloorOrCeilForMatchedUserType, so the final display shows the
                // adjusted values instead of the raw ones set above.
                fareChanged = matchedUser.getFareChange();
                if (fareChanged) {
                    view.actualFareText.setVisibility(View.VISIBLE);
                    owingPoints1 = RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getNewFare());
                    view.actualFareText.setText(String.format("%s", StringUtil.getPointsWithTwoDecimal(RideViewUtils.applyFloorOrCeilForMatchedUserType(matchedUser, matchedUser.getPoints()))));
                    view.actualFareText.setPaintFlags(view.actualFareText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // This is the final points text for the row, overwriting the unrounded value set
                // earlier.
                view.pointsRequiredText.setText(StringUtil.getPointsWithTwoDecimal(owingPoints1));
                view.pointsText.setText(activity.getResources().getString(R.string.Points));




                // A zero last response time hides both the icon and the text; otherwise the text
                // is "Today", "1 day ago" for a difference of 0 or 1, or, for example, "5 days
                // ago" for 5.
                Date date = new Date(matchedUser.getLastResponseTime());
                if (matchedUser.getLastResponseTime() == 0) {
                    view.lastResponseTimeIcon.setVisibility(View.GONE);
                    view.lastResponseTimeText.setVisibility(View.GONE);
                } else {
                    view.lastResponseTimeIcon.setVisibility(View.VISIBLE);
                    view.lastResponseTimeText.setVisibility(View.VISIBLE);
                    if (DateUtils.isToday(date)) {
                        view.lastResponseTimeText.setText("Today");
                    } else {
                        int difference = DateUtils.getTheDifferenceInDays(date);
                        if (difference == 0 || difference == 1) {
                            view.lastResponseTimeText.setText("1 day ago");
                        } else {
                            view.lastResponseTimeText.setText(difference + " days ago");
                        }

                    }
                }

                view.lastResponseTimeText.setOnClickListener(
                        new MatchedUserRouteClickListener(this, 1)
                );

                // Only a rider whose status is "Started" shows the status; INVISIBLE rather than
                // GONE keeps the space the text takes, so the layout does not shift between rows.
                if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
                    MatchedRider matchedRider1 = (MatchedRider) matchedUser;
                    if ("Started".equalsIgnoreCase(matchedRider1.getRideStatus())) {
                        view.rideStatusText.setVisibility(View.VISIBLE);
                        view.rideStatusText.setText(matchedRider1.getRideStatus());
                    } else {
                        view.rideStatusText.setVisibility(View.INVISIBLE);
                    }

                } else {
                    view.rideStatusText.setVisibility(View.INVISIBLE);
                }

                // Company name and verification badge are drawn from the match's data into the
                // row's two views.
                ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(), view.companyNameText, view.verificationStatusIcon, matchedUser.getCompanyName(),matchedUser.getProfileVerificationData());
                // For riders and passengers on a saved ride (id above 0) or an invite-by-contact
                // screen, the points texts are recoloured and may become tappable fare-request
                // targets, overwriting the colours set earlier.
                if (("Rider".equalsIgnoreCase(matchedUser.getUserRole()) || "Passenger".equalsIgnoreCase(matchedUser.getUserRole()))
                        && ( ride.getId() > 0 || fragment.getArguments().getBoolean("IS_INVITE_BY_CONTACT",false) )
                ) {
                    if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
                        MatchedRider matchedRider1 = (MatchedRider) matchedUser;
                        // Taxi rides get dark non-tappable text; otherwise a rider whose points
                        // allow a fare request gets blue text and listeners on all three fare
                        // texts.
                        if ("Taxi".equalsIgnoreCase(ride.getRideType())){
                            view.pointsRequiredText.setTextColor(activity.getResources().getColor(R.color._CC000000));
                            view.actualFareText.setTextColor(activity.getResources().getColor(R.color._a6a6a6));
                            view.pointsText.setTextColor(activity.getResources().getColor(R.color._CC000000));
                        } else if (RideFareChangeRequestUtils.isRequestFareActionToBeGiven(matchedRider1.getPoints(), matchedRider1.getAllowFareChange())) {
                            view.pointsRequiredText.setTextColor(activity.getResources().getColor(R.color.blue_link));
                            view.actualFareText.setTextColor(activity.getResources().getColor(R.color._a6a6a6));
                            view.pointsText.setTextColor(activity.getResources().getColor(R.color.blue_link));
                            view.pointsText.setOnClickListener(new MultiClickListener(this, matchedUser,14));
                            view.actualFareText.setOnClickListener(
                                    new RouteClickListener(this, matchedUser, 2)
                            );
                            view.pointsRequiredText.setOnClickListener(
                                    new PointsTextClickListener(this, matchedUser, 1)
                            );
                        }
                    } else {
                        MatchedPassenger matchedPassenger = (MatchedPassenger) matchedUser;
                        // A passenger who has a taxi ride gets dark text; otherwise the fare texts
                        // are tappable only when no payment is pending, the current user owns this
                        // ride, and the passenger's points allow a request against the per-km
                        // fare.
                        if (matchedPassenger.getPassengerTaxiRideId() != 0) {
                            view.pointsRequiredText.setTextColor(activity.getResources().getColor(R.color._CC000000));
                            view.actualFareText.setTextColor(activity.getResources().getColor(R.color._a6a6a6));
                            view.pointsText.setTextColor(activity.getResources().getColor(R.color._CC000000));
                        } else if (!isJoinPaymentPending(matchedUser) && ride.getUserId() == UserDataCache.getLoggedInUserUserId()
                                && RideFareChangeRequestUtils.isRequestFareActionToBeGivenToRider(matchedPassenger.getPoints(), (ride instanceof RiderRide) ? ((RiderRide) ride).getFarePerKm() : farePerKm, matchedPassenger.getAllowFareChange())) {
                            view.pointsRequiredText.setTextColor(activity.getResources().getColor(R.color.blue_link));
                            view.actualFareText.setTextColor(activity.getResources().getColor(R.color._a6a6a6));
                            view.pointsText.setTextColor(activity.getResources().getColor(R.color.blue_link));
                            view.pointsText.setOnClickListener(
                                    new RouteItemClickListener(this, matchedUser, 0)
                            );
                            view.actualFareText.setOnClickListener(new RouteClickListener(this, matchedUser, 0));
                            view.pointsRequiredText.setOnClickListener(new PointsTextClickListener(this, matchedUser, 0));
                        }
                    }
                }

                // Regular riders and passengers on a saved ride or invite-by-contact screen always
                // end up with plain dark fare text.
                if (("RegularRider".equalsIgnoreCase(matchedUser.getUserRole())
                        || "RegularPassenger".equalsIgnoreCase(matchedUser.getUserRole()))
                        && (ride.getId() > 0 || fragment.getArguments().getBoolean("IS_INVITE_BY_CONTACT",false)) ) {
                    view.pointsRequiredText.setTextColor(activity.getResources().getColor(R.color._CC000000));
                    view.actualFareText.setTextColor(activity.getResources().getColor(R.color._a6a6a6));
                    view.pointsText.setTextColor(activity.getResources().getColor(R.color._CC000000));
                }

                // Filled seats are capacity minus available, and empty seats are capacity minus
                // filled, which equals the available count; for example capacity 4 and 1 available
                // gives 3 filled and 1 empty.
                if (matchedUser instanceof MatchedRider) {
                    MatchedRider matchedRider = (MatchedRider) matchedUser;
                    int noOfFilledSeats = matchedRider.getCapacity() - matchedRider.getAvailableSeats();
                    int noOfEmptySeats = matchedRider.getCapacity() - noOfFilledSeats;
                    // No empty seats, or a negative count, hides the seat list; otherwise it is
                    // drawn without nested scrolling so it does not fight the outer list.
                    if(noOfEmptySeats <= 0){
                        view.seatsRv.setVisibility(View.GONE);
                    } else {
                        view.seatsRv.setVisibility(View.VISIBLE);
                        view.seatsRv.setNestedScrollingEnabled(false);
                        MatchedRiderSeatsAdapter.display(view.seatsRv, noOfEmptySeats, 0, true);
                    }

                    // A rider with a ride and filled seats but no cached participants triggers a
                    // request for the joined passengers, passing the match's pickup and drop
                    // coordinates.
                    if (matchedRider.getRideid() != 0 && (matchedRider.getCapacity() - matchedRider.getAvailableSeats()) > 0
                            && matchedRider.getRidePartcipants().size() == 0) {
                        new GetAlreadyJoinedPassengersOfTheRideRetrofit(matchedRider.getRideid(), ride.getUserId(), matchedRider.getPickupLocationLatitude(), matchedRider.getPickupLocationLongitude(),
                                matchedRider.getDropLocationLatitude(),
                                matchedRider.getDropLocationLongitude(), new GetAlreadyJoinedPassengersOfTheRideRetrofit.JoinedPassengersCallback() {

                            @Override
                            public void onPassengersJoined(List<UserBasicInfo> joinedPassengers) {
                                // The result can arrive after the screen closes, so nothing is
                                // drawn once the activity is finishing.
                                if (activity.isFinishing()) {
                                    return;
                                }
                                // The list may have been replaced or shortened while the request
                                // ran; the row is updated only if this position still holds this
                                // very match object.
                                if (position >= matchedUsers.size() || matchedUsers.get(position) != matchedUser) {
                                    return;
                                }

                                if (joinedPassengers.size() > 0) {
                                    // Storing the participants on the rider means a later bind of
                                    // this row takes the cached branch below and skips a second
                                    // request.
                                    matchedRider.setRidePartcipants(joinedPassengers);
                                    initializeVariablesWithData(view);
                                    showRidePassengers(view,matchedUser);
                                } else {
                                    view.rideParticipantsLayout.setVisibility(View.GONE);
                                }

                            }
                            @Override
                            public void onError(Throwable error) {
                                // A failed request is only logged; the participant area keeps its
                                // current visibility.
                                Log.e(StartingScreen.LOG_TAG, "GetAlreadyJoinedPassengersOfTheRideRetrofit Failed", error);
                            }
                        });

                    } else if (matchedRider.getRidePartcipants().size() > 0) {
                        // Participants already cached are drawn at once; a rider with no filled
                        // seats or no ride id and no participants gets the area hidden.
                        showRidePassengers(view, matchedUser);
                    } else {
                        view.rideParticipantsLayout.setVisibility(View.GONE);
                    }
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the held list's size, read on every call, so changes made through
        // addData and clearData show up after their notify call.
        return matchedUsers.size();
    }

    public void initializeVariablesWithData(MatchedUserRouteViewHolder view) {
        view.rideParticipantsContainer.findViewById(R.id.rideParticipants);

    }

    /**
     * Clears the row's participant container so showRidePassengers can rebuild the photos from
     * scratch.
     */
    public void removeAllViews(MatchedUserRouteViewHolder view){
        view.rideParticipantsContainer.removeAllViews();
    }

    /**
     * Callbacks the adapter's owner supplies; continueJoin receives a match whose new fare and
     * fare-change flag were set in handleFareChange.
     */
    public interface MatchedUserRouteInterface {



        void continueJoin(MatchedUser matchedUser);

        /**
         * Takes two flags plus the match so the owner can decide how the profile screen opens.
         */
        void navigateToProfileDisplay(boolean isProfileNeedToBeDisplayedForActionWithoutJoin, boolean hasMoreInfo, MatchedUser matchedUser);

        void continueReject();

    }


}

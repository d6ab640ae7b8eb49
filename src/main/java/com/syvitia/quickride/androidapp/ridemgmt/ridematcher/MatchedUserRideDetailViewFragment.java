/*
 * Builds the detail screen for one matched user on top of MatchedUserRideDetailViewBaseFragment,
 * using its shared fields rootView, activity, currentMatchedUser, currentUserRide, matchedUsers
 * and preferredRole. setContentToView inflates rootView. Every later view lookup depends on that.
 * initializeVariablesWithData reads the preferred role, then calls showBottomSheetMoreDetails.
 * That method fills the vehicle, ride-notes and report/block sections and ends by drawing the walk
 * path and distances. initializeJoinButton separately picks the join and reject buttons' labels
 * and visibility from the matched user's role, the fragment arguments and any pending invitation.
 * Static helpers open vehicle details and the block-reason dialog for a given fragment.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.block.UserBlockAsyncTask;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.MatchedUsersViewUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.BlockReasonListener;
import unnamed.ClickHandler;
import unnamed.MultiActionClickListener2;
import unnamed.TravelDistanceMarkerListener;

/**
 * Shows partial profile and ride info of a matched user.
 *
 */

@SuppressLint("DefaultLocale")
public class MatchedUserRideDetailViewFragment extends MatchedUserRideDetailViewBaseFragment {

    /**
     * Passed as the first Vehicle constructor argument when building the vehicle shown in
     * openVehicleDetails.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Left empty here, so the call from initializeVariablesWithData has no effect in this
     * fragment.
     */
    @Override
    public void setMatchingPercent(MatchedUser currentMatchedUser) {}

    /**
     * Runs the block request on the app's shared thread pool rather than the default serial
     * executor, and passes navigateUp as the callback handed to the task.
     */
    public void callBlockUserAsyncTask(long loggedInUserId, long userIdToBlock, String reason) {
        new UserBlockAsyncTask(activity, loggedInUserId, userIdToBlock, this::navigateUp, false, reason)
                .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * Falls back to a freshly constructed ClientConfiguration only when the cache singleton itself
     * is null; otherwise returns whatever the cache holds.
     */
    public ClientConfiguration getClientConfigurationFromCache() {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (configurationCache == null) return new ClientConfiguration();
        return configurationCache.getClientConfiguration();
    }

    /**
     * Asks for a block reason when the block text is clicked.
     */
    public static void onBlockUserClicked(MatchedUserRideDetailViewFragment fragment, MatchedUser matchedUser, View view) {
        // The clicked view must be a TextView, or this cast throws ClassCastException.
        TextView blockUserText = (TextView) view;
        // The dialog opens only if the label contains the localized block string. Its title reuses
        // the current label, so "Block <name>" becomes "Reason to Block <name>".
        if (blockUserText.getText().toString().contains(fragment.activity.getResources().getString(R.string.block))) {
            QuickRideModalDialog.showBlockReasonDialog(fragment.activity, "Reason to " + blockUserText.getText().toString(),
                    new BlockReasonListener(fragment, matchedUser));
        }
    }

    /**
     * Navigates to the vehicle details view of the matched user.
     */
    public static void openVehicleDetails(MatchedUserRideDetailViewFragment fragment) {
        // USER_ID is always put, but USER_VEHICLE only for MatchedRider and MatchedRegularRider.
        // Other matched users reach the vehicle screen with the id alone.
        Bundle bundle = new Bundle();
        bundle.putLong("USER_ID", fragment.currentMatchedUser.getUserid());
        MatchedUser currentMatchedUser = fragment.currentMatchedUser;
        if (currentMatchedUser instanceof MatchedRider) {
            MatchedRider matchedRider = (MatchedRider) currentMatchedUser;
            // Capacity is narrowed to short, so a value above 32767 would wrap.
            Vehicle userVehicle = new Vehicle(DEFAULT_INT, matchedRider.getUserid(), matchedRider.getModel(), matchedRider.getVehicleNumber(),
                    (short) matchedRider.getCapacity(), matchedRider.getFare(), matchedRider.getVehicleImageURI(), matchedRider.getVehicleMakeAndCategory(),
                    matchedRider.getAdditionalFacilities(), matchedRider.getVehicleType());
            bundle.putSerializable("USER_VEHICLE", userVehicle);
        } else if (currentMatchedUser instanceof MatchedRegularRider) {
            MatchedRegularRider matchedRider = (MatchedRegularRider) currentMatchedUser;
            Vehicle userVehicle = new Vehicle(DEFAULT_INT, matchedRider.getUserid(), matchedRider.getModel(), matchedRider.getVehicleNumber(),
                    (short) matchedRider.getCapacity(), matchedRider.getFare(), matchedRider.getVehicleImageURI(), matchedRider.getVehicleMakeAndCategory(),
                    matchedRider.getAdditionalFacilities(), matchedRider.getVehicleType());
            bundle.putSerializable("USER_VEHICLE", userVehicle);
        }
        ((QuickRideHomeActivity) fragment.activity).navigate(R.id.vehicleIconToVehicleDetailsView,bundle);
    }

    /**
     * Compares only the calendar year, month and day fields of the deprecated Date getters, in the
     * default time zone. Times of 08:00 and 23:59 on the current day both return true. A null date
     * throws NullPointerException.
     */
    public static boolean isGivenDateIsToday(Date givenDate) {
        Date today = new Date();
        return givenDate.getYear() == today.getYear()
            && givenDate.getMonth() == today.getMonth()
            && givenDate.getDate() == today.getDate();
    }

    /**
     * Later steps override earlier ones, so order matters. First the role-based label is set, then
     * join may be hidden. Next the accept flag and any pending invitation switch to the positive
     * label and show reject. After that the reject-hide flag and regular roles hide reject.
     * Finally the container is hidden if neither button shows. getArguments() must be non-null.
     */
    @Override
    public void initializeJoinButton() {
        Button joinButton = rootView.findViewById(R.id.join_matched_user);
        Button rejectButton = rootView.findViewById(R.id.reject_matched_user);
        RideInviteCache instance = RideInviteCache.getInstanceIfExists();

        // A rider-side matched user always starts with the join-ride label; otherwise the label
        // depends on the IS_ONLY_ACCEPT_BUTTON_REQUIRED flag and preferredRole.
        if ("Rider".equalsIgnoreCase(currentMatchedUser.getUserRole()) ||
                "RegularRider".equalsIgnoreCase(currentMatchedUser.getUserRole())) {
            joinButton.setText(activity.getResources().getString(R.string.join_ride));
        } else if (getArguments().getBoolean("IS_ONLY_ACCEPT_BUTTON_REQUIRED", false)) {
            joinButton.setText(activity.getResources().getString(R.string.positive));
        } else {
            if (preferredRole) joinButton.setText(activity.getResources().getString(R.string.switch_rider));
            else joinButton.setText(activity.getResources().getString(R.string.offer_rides));
        }

        // Hiding join here does not stop the later steps from changing its text.
        if (!getArguments().getBoolean("isJoinActionRequired", true)) {
            joinButton.setVisibility(View.GONE);
        }

        // Accept button required: set positive button text and show reject button.
        if (getArguments().getBoolean("IS_ACCEPT_BUTTON_REQUIRED", false)) {
            joinButton.setText(activity.getResources().getString(R.string.positive));
            rejectButton.setVisibility(View.VISIBLE);
        }
        // RideInviteCache may not exist yet, and this whole check is skipped when there is no
        // current ride. An invitation found in either the cache or the NotificationStore turns the
        // buttons into accept/reject.
        if (instance != null && currentUserRide != null) {
            boolean anyInvitationSentByDOTheRide = instance.anyInvitationSentByMatchedUserForTheRide(currentUserRide.getId(),
                    currentUserRide.getRideType(), currentMatchedUser.getRideid());
            if (anyInvitationSentByDOTheRide || NotificationStore.getInstance(activity).anyInvitationSentByMatchedUserForTheRide(currentUserRide.getId(),
                    currentUserRide.getRideType(), currentMatchedUser.getRideid())) {
                joinButton.setText(activity.getResources().getString(R.string.positive));
                rejectButton.setVisibility(View.VISIBLE);
            }
        }

        // Evaluated after the invitation step, so this flag wins over it and keeps reject hidden.
        if (getArguments().getBoolean("IS_REJECT_BUTTON_NOT_REQUIRED", false)) {
            rejectButton.setVisibility(View.GONE);
        }
        // Regular riders and regular passengers never get a reject button, whatever the arguments
        // or invitations say.
        if ("RegularRider".equalsIgnoreCase(currentMatchedUser.getUserRole())||
                "RegularPassenger".equalsIgnoreCase(currentMatchedUser.getUserRole())){
            rejectButton.setVisibility(View.GONE);
        }
        joinButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                continueWithMatchedUser(currentMatchedUser);
            }
        });
        rejectButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                rejectUser();
            }
        });
        initializePaymentPendingView();
        // The action_buttons container is removed only when both buttons are non-visible, checked
        // after initializePaymentPendingView has run.
        if (joinButton.getVisibility() != View.VISIBLE && rejectButton.getVisibility() != View.VISIBLE) {
            rootView.findViewById(R.id.action_buttons).setVisibility(View.GONE);
        }
    }

    /**
     * Branches on the current user's ride type. For Passenger, RegularPassenger or Taxi rides, it
     * shows the matched rider's vehicle icon, the pickup distance, and the current ride's route
     * with the matched pickup and drop points. For any other type, it shows the matched user's
     * route and the current user's own vehicle icon.
     */
    @Override
    public void initializeWalkPathAndDistance(MatchedUser currentMatchedUser, View mView) {
        RelativeLayout rideGiversLayout = mView.findViewById(R.id.rl_ride_givers_layouts);
        RelativeLayout rideTakerLayout = mView.findViewById(R.id.rl_ride_taker_layouts);
        TextView pickupDistanceTakersText = mView.findViewById(R.id.tv_pickup_distance_takers);
        TextView pickupDistanceText = mView.findViewById(R.id.tv_pickup_distance);
        TextView dropDistanceText = mView.findViewById(R.id.tv_drop_distance);
        AppCompatImageView carIcon = mView.findViewById(R.id.iv_carIcon);
        AppCompatImageView bikeIcon = mView.findViewById(R.id.iv_bikeicon);
        TextView rideGiverTakerText = mView.findViewById(R.id.text_for_ridegiver_ridetaker);
        RelativeLayout rideGiverTakerLayout = mView.findViewById(R.id.rl_text_for_ridegiver_ridetaker);
        View viewAboveRideGiverTaker = mView.findViewById(R.id.view_above_text_for_ridegiver_ridetaker);
        if ("Passenger".equalsIgnoreCase(currentUserRide.getRideType())||
                "RegularPassenger".equalsIgnoreCase(currentUserRide.getRideType())||
                "Taxi".equalsIgnoreCase(currentUserRide.getRideType())) {
            try {
                // A MatchedRider is checked by vehicle type, but a MatchedRegularRider by its
                // model. The bike icon appears only when that value equals "Bike", ignoring case.
                if (currentMatchedUser instanceof MatchedRider || currentMatchedUser instanceof MatchedRegularRider) {
                    String rideType;
                    if (currentMatchedUser instanceof MatchedRider) {
                        rideType = ((MatchedRider) currentMatchedUser).getVehicleType();
                    } else {
                        rideType = ((MatchedRegularRider) currentMatchedUser).getModel();
                    }
                    if ("Bike".equalsIgnoreCase(rideType)) {
                        bikeIcon.setVisibility(View.VISIBLE);
                        carIcon.setVisibility(View.GONE);
                        bikeIcon.setBackgroundResource(R.drawable.ic_bike_svg);
                    } else {
                        carIcon.setVisibility(View.VISIBLE);
                        bikeIcon.setVisibility(View.GONE);
                        carIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
                    }
                }
                rideGiversLayout.setVisibility(View.VISIBLE);
                rideTakerLayout.setVisibility(View.GONE);
                rideGiverTakerText.setVisibility(View.VISIBLE);
                rideGiverTakerText.setText(activity.getResources().getString(R.string.matching_ridegiver));
                // The start distance is treated as metres. 1500 shows "1.5  KM " and 999 shows
                // "999  M ". Zero or negative shows "0 M ". The "##.0" pattern always keeps one
                // decimal, so 1000 shows "1.0  KM ".
                double travelDistance = MatchedUsersViewUtil.getStartDistance(currentUserRide, this.currentMatchedUser);
                double travelDistanceKm = travelDistance / 1000;
                NumberFormat numberFormat = new DecimalFormat("##.0");
                pickupDistanceTakersText.setVisibility(View.VISIBLE);
                if (travelDistance > 999)
                    pickupDistanceTakersText.setText(numberFormat.format(travelDistanceKm) + "  KM ");
                else if (travelDistance > 0) {
                    pickupDistanceTakersText.setText(new DecimalFormat("#").format(travelDistance) + "  M ");
                } else {
                    pickupDistanceTakersText.setText("0 M ");
                }
                // A separate try means a route-drawing failure is logged without undoing the icons
                // and distance text already set. The outer catch covers everything above it.
                try {
                    // Drawing needs the current ride's polyline; its start and end points anchor
                    // the route, with the matched pickup and drop marked on it.
                    if (this.currentUserRide.getRoutePathPolyline() != null) {
                        LatLng pickUpLatLng = new LatLng(currentMatchedUser.getPickupLocationLatitude(), currentMatchedUser.getPickupLocationLongitude());
                        LatLng dropLatLng = new LatLng(currentMatchedUser.getDropLocationLatitude(), currentMatchedUser.getDropLocationLongitude());
                        GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistanceMatchingOptions(this.currentUserRide.getRoutePathPolyline(),
                                new LatLng(this.currentUserRide.getStartLatitude(), this.currentUserRide.getStartLongitude()),
                                new LatLng(this.currentUserRide.getEndLatitude(), this.currentUserRide.getEndLongitude()),
                                pickUpLatLng, dropLatLng, activity, new TravelDistanceMarkerListener(currentMatchedUser, bikeIcon, carIcon, pickupDistanceText, dropDistanceText));
                    }
                } catch(Exception e) {
                    Log.e(MatchedUserRideDetailViewFragment.class.getName(), "drawPassengerRouteWithWalkingDistanceMatchingOptions failed", e);
                }
            } catch (Exception e) {
                Log.e(MatchedUserRideDetailViewFragment.class.getName(), "distance setting failed", e);
            }

        }
        else {
            // The giver/taker caption and its divider are hidden in this branch, unlike the
            // passenger branch.
            rideGiversLayout.setVisibility(View.VISIBLE);
            rideTakerLayout.setVisibility(View.GONE);
            rideGiverTakerLayout.setVisibility(View.GONE);
            viewAboveRideGiverTaker.setVisibility(View.GONE);
            double pickupDropdistance = MatchedUsersViewUtil.getStartDistance(currentUserRide, this.currentMatchedUser);
            double travelDistanceKm = pickupDropdistance / 1000;
            NumberFormat numberFormat = new DecimalFormat("##.0");
            pickupDistanceTakersText.setVisibility(View.VISIBLE);
            // Same thresholds as the passenger branch. The label is built by concatenation but
            // comes out identical, for example "2.3  KM ".
            if (pickupDropdistance > 999)
                pickupDistanceTakersText.setText(numberFormat.format(travelDistanceKm) + " " + " KM ");
            else if (pickupDropdistance > 0)
                pickupDistanceTakersText.setText(new DecimalFormat("#").format(pickupDropdistance) + " " + " M ");
            else
                pickupDistanceTakersText.setText("0 M ");

            // Uses the matched user's own route and from/to points. RouteDistanceListener later
            // rewrites the pickup and drop distance texts when the drawing reports them.
            if (currentMatchedUser.getRoutePolyline() != null) {
                LatLng pickUpLatLng = new LatLng(currentMatchedUser.getPickupLocationLatitude(), currentMatchedUser.getPickupLocationLongitude());
                LatLng dropLatLng = new LatLng(currentMatchedUser.getDropLocationLatitude(), currentMatchedUser.getDropLocationLongitude());
                GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistanceMatchingOptions(currentMatchedUser.getRoutePolyline(),
                        new LatLng(currentMatchedUser.getFromLocationLatitude(), currentMatchedUser.getFromLocationLongitude()),
                        new LatLng(currentMatchedUser.getToLocationLatitude(), currentMatchedUser.getToLocationLongitude()),
                        pickUpLatLng, dropLatLng, activity, new RouteDistanceListener(rideGiversLayout, rideTakerLayout, pickupDistanceText, dropDistanceText));
            }

            // The icon here reflects the current user's vehicle, with a grey car for anything not
            // "Bike". The backgrounds are set on views looked up from rootView;
            // showBottomSheetMoreDetails passes rootView as mView, so these are the same views.
            if (currentUserRide instanceof RiderRide || currentUserRide instanceof RegularRiderRide) {
                String vehicleType;
                if (currentUserRide instanceof RiderRide) {
                    vehicleType = ((RiderRide) currentUserRide).getVehicleType();
                } else {
                    vehicleType = ((RegularRiderRide) currentUserRide).getVehicleType();
                }
                if ("Bike".equalsIgnoreCase(vehicleType)) {
                    bikeIcon.setVisibility(View.VISIBLE);
                    carIcon.setVisibility(View.GONE);
                    rootView.findViewById(R.id.iv_bikeicon).setBackgroundResource(R.drawable.ic_bike_svg);
                } else {
                    carIcon.setVisibility(View.VISIBLE);
                    bikeIcon.setVisibility(View.GONE);
                    rootView.findViewById(R.id.iv_carIcon).setBackgroundResource(R.drawable.ic_car_grey);
                }
            }
        }
    }

    /**
     * Does nothing at all when matchedUsers is null, including the walk-path drawing at its end.
     */
    @Override
    public void showBottomSheetMoreDetails() {
        if (matchedUsers != null) {
            MatchedUser matchedUser = currentMatchedUser;
            View view = rootView;
            TextView vehicleDetailsTitle = view.findViewById(R.id.tv_matched_user_detail_view_title_vehicle);
            TextView vehicleType = view.findViewById(R.id.iv_matched_user_detail_view_vehicle_type);
            TextView vehicleNumber = view.findViewById(R.id.iv_matched_user_detail_view_vehicle_no);
            TextView modelVehicleCategoryText = view.findViewById(R.id.make_and_model_text_view);
            TextView additionalFacilities = view.findViewById(R.id.vehicle_features_text_view);
            ImageView vehicleIcon = view.findViewById(R.id.iv_matched_user_detail_view_vehicle_ic);

            // The vehicle section is shown first and hidden again below when the matched user is
            // not a rider.
            this.rootView.findViewById(R.id.vehicle_details).setVisibility(View.VISIBLE);
            this.rootView.findViewById(R.id.view_above_vehicle_details).setVisibility(View.VISIBLE);
            if (matchedUser instanceof MatchedRider || matchedUser instanceof MatchedRegularRider) {
                String vehicleMakeAndCategory = null;
                String model = null;
                String vehicleType1 = null;
                String vehicleImageURI = null;
                // Both rider kinds fill the vehicle text differently. For MatchedRider, the model
                // is followed by a space when make and category exist, and the make and facilities
                // go to their own title-cased fields. For MatchedRegularRider, the text becomes
                // "model | make", and those two fields are not set.
                if (matchedUser instanceof MatchedRider) {
                    MatchedRider matchedRider = (MatchedRider) matchedUser;
                    vehicleType.setText(matchedRider.getModel());
                    vehicleMakeAndCategory = matchedRider.getVehicleMakeAndCategory();
                    if (matchedRider.getVehicleMakeAndCategory() != null) {
                        vehicleType.setText(String.format("%s ", matchedRider.getModel()));
                    }
                    vehicleNumber.setText(matchedRider.getVehicleNumber());
                    modelVehicleCategoryText.setText(StringUtil.toTitleCase((vehicleMakeAndCategory)));
                    additionalFacilities.setText(StringUtil.toTitleCase(matchedRider.getAdditionalFacilities()));
                    vehicleType1 = matchedRider.getVehicleType();
                    model = matchedRider.getModel();
                    vehicleImageURI = matchedRider.getVehicleImageURI();
                } else {
                    MatchedRegularRider matchedRiderRegular = (MatchedRegularRider) matchedUser;
                    vehicleType.setText(matchedRiderRegular.getModel());
                    vehicleMakeAndCategory = matchedRiderRegular.getVehicleMakeAndCategory();
                    if (matchedRiderRegular.getVehicleMakeAndCategory() != null) {
                        vehicleType.setText(String.format("%s | %s", matchedRiderRegular.getModel(), matchedRiderRegular.getVehicleMakeAndCategory()));
                    }
                    vehicleNumber.setText(matchedRiderRegular.getVehicleNumber());
                    vehicleType1 = matchedRiderRegular.getVehicleType();
                    model = matchedRiderRegular.getModel();
                    vehicleImageURI = matchedRiderRegular.getVehicleImageURI();
                }
                vehicleDetailsTitle.setText(activity.getResources().getString(R.string.vehicle_details_title));

                // The fallback image is chosen by vehicle type for bikes, then by model: Hatch
                // Back, Sedan, SUV or Premium, else a green car. The same drawable serves as
                // placeholder and error, so it shows while loading and if the URI fails.
                if ("Bike".equalsIgnoreCase(vehicleType1)) {
                    GlideApp.with(activity)
                        .load(vehicleImageURI)
                        .placeholder(R.drawable.ic_bike_svg)
                        .error(R.drawable.ic_bike_svg)
                        .into(vehicleIcon);
                } else if ("Hatch Back".equalsIgnoreCase(model)) {
                    GlideApp.with(activity)
                        .load(vehicleImageURI)
                        .placeholder(R.drawable.hatckback_car_icon)
                        .error(R.drawable.hatckback_car_icon)
                        .into(vehicleIcon);
                } else if ("Sedan".equalsIgnoreCase(model)) {
                    GlideApp.with(activity)
                        .load(vehicleImageURI)
                        .placeholder(R.drawable.sedan_car_icon)
                        .error(R.drawable.sedan_car_icon)
                        .into(vehicleIcon);
                } else if ("SUV".equalsIgnoreCase(model) || "Premium".equalsIgnoreCase(model)) {
                    GlideApp.with(activity)
                        .load(vehicleImageURI)
                        .placeholder(R.drawable.suv_car_icon)
                        .error(R.drawable.suv_car_icon)
                        .into(vehicleIcon);
                } else {
                    GlideApp.with(activity)
                        .load(vehicleImageURI)
                        .placeholder(R.drawable.ic_car_green_color)
                        .error(R.drawable.ic_car_green_color)
                        .into(vehicleIcon);
                }
                RelativeLayout layoutForVehicleDetail = view.findViewById(R.id.vehicle_details);
                // Taps on the whole vehicle section go to ClickHandler with this fragment and 16.
                layoutForVehicleDetail.setOnClickListener(new ClickHandler(this,16));
            } else {
                this.rootView.findViewById(R.id.vehicle_details).setVisibility(View.GONE);
                this.rootView.findViewById(R.id.view_above_vehicle_details).setVisibility(View.GONE);
            }
            initializeRideNotes(currentMatchedUser, rootView);

            MatchedUser currentMatchedUser = this.currentMatchedUser;
            View innerRootView = this.rootView;

            TextView reportUserText = innerRootView.findViewById(R.id.tv_matched_user_detail_view_report_user);
            TextView blockUserText = innerRootView.findViewById(R.id.tv_matched_user_detail_view_block_user);
            // The block label reads "Block <name>"; onBlockUserClicked later reuses this text for
            // the dialog title.
            reportUserText.setText("Not a genuine profile? Report");
            blockUserText.setText(String.format("Block %s", currentMatchedUser.getName()));
            UserProfile userProfile = new UserProfile(String.valueOf(currentMatchedUser.getUserid()), null,
                    null, null, null, null, currentMatchedUser.getImageURI());
            userProfile.setGender(currentMatchedUser.getGender());
            // Block taps go through MultiActionClickListener2 with code 12, and report taps
            // through ScreenshotClickListener.
            blockUserText.setOnClickListener(new MultiActionClickListener2(this, currentMatchedUser, 12));
            reportUserText.setOnClickListener(new ScreenshotClickListener(this));
            // Runs last, passing rootView so the walk-path views come from the same tree as this
            // section.
            initializeWalkPathAndDistance(this.currentMatchedUser, rootView);
        }
    }

    /**
     * Notes show only when non-null and non-empty; a whitespace-only note still counts as present.
     * The text view comes from bottomSheet, but the layout and divider are looked up in rootView.
     */
    public void initializeRideNotes(MatchedUser currentMatchedUser, View bottomSheet) {
        TextView rideNotesText = bottomSheet.findViewById(R.id.iv_matched_user_detail_view_ridenotes);
        if (currentMatchedUser.getRideNotes() != null && !currentMatchedUser.getRideNotes().isEmpty()) {
            rideNotesText.setText(currentMatchedUser.getRideNotes());
            rideNotesText.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ride_note_layout).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.view_above_ride_notes).setVisibility(View.VISIBLE);
        } else {
            rideNotesText.setVisibility(View.GONE);
            rootView.findViewById(R.id.ride_note_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.view_above_ride_notes).setVisibility(View.GONE);
        }
    }

    @Override
    public void initializeVariablesWithData() {
        // preferredRole is read only for a plain Passenger ride, defaulting to false. For other
        // ride types it keeps the base class value, which initializeJoinButton uses for its label.
        if (currentUserRide != null && "Passenger".equalsIgnoreCase(currentUserRide.getRideType())) {
            preferredRole = getArguments().getBoolean("PREFERRED_ROLE", false);
        }
        setMatchingPercent(currentMatchedUser);
        showBottomSheetMoreDetails();
    }

    /**
     * Must run before the other methods, since they all find views through rootView. It inflates
     * without attaching, leaving attachment to the caller.
     */
    @Override
    public View setContentToView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_matched_user_detail_view, container, false);
        return rootView;
    }

    /**
     * Feedback is ignored in this fragment.
     */
    @Override
    public void setFeedBackText(ArrayList<String> feedback) {}

    @Override
    public void hideActionBar() {
        removeActionBar();
    }
}

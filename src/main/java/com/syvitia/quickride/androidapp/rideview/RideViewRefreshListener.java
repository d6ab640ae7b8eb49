/*
 * Rebuilds the live ride screen each time a ride refresh delivers a RestCallEvent, and reloads
 * again when the ride's route is updated. The event is ignored unless it can be processed. After
 * the loading shimmer is replaced by content, an error goes to the error handler. A cancelled ride
 * clears markers and may leave the screen, and a completed ride leaves and opens the trip report.
 * Otherwise the views, listeners, banners and match counts are refreshed from the fragment's view
 * model. One-shot requests carried in the fragment's arguments are acted on and then cleared, so a
 * later refresh does not repeat them.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.syvitia.quickride.androidapp.myrides.cache.CreateContactUsingUserBasicInfoRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.RideCurrentLocationRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideRouteUpdateRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideCreationAndInviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.databinding.BottomSheetLiveRideBinding;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Calendar;
import java.util.Date;

import unnamed.BackClickListener3;
import unnamed.ClickActionHandler;
import unnamed.RefreshRideClickListener;
import unnamed.ResultDispatcher;
import unnamed.RideViewClickListener;
import unnamed.RideViewRunnable;
import unnamed.SimplApprovalReceiver;
import unnamed.ValueConsumer;

public final class RideViewRefreshListener implements ValueConsumer, RideRouteUpdateRetrofit.RideRouteUpdateReceiver {
    public final RideViewParentFragment fragment;

    @Override
    public final void onLiveDataValue(Object value) {
        // The LiveData value is cast without a check, so only RestCallEvent values may be posted
        // to this observer.
        RestCallEvent restCallEvent = (RestCallEvent) value;
        fragment.getClass();
        // When the event cannot be processed, nothing changes and the shimmer keeps running.
        if (restCallEvent.canProcessTheResponse()) {
            // The shimmer is stopped and the content shown before the branches, so error, cancel
            // and complete outcomes also end the loading state.
            fragment.binding.loadingLyt.stopShimmer();
            fragment.binding.loadingLyt.setVisibility(View.GONE);
            fragment.binding.carpoolLiveRideContentView.getRoot().setVisibility(View.VISIBLE);
            if (restCallEvent.getException() != null) {
                ErrorProcessUtil.processException(fragment.activity, restCallEvent.getException(), true, null);
            } else if (org.apache.commons.lang3.StringUtils.equalsAnyIgnoreCase(fragment.getViewModel().getCurrentRide().getStatus(), new String[]{"ArchCancel", "Cancelled"})) {
                fragment.clearParticipantMarkers();
                // The ride view leaves only while it is the screen shown: the user's own cancel may have opened
                // its report over it already, and navigating up then would close the report instead.
                androidx.navigation.NavBackStackEntry shown = fragment.activity instanceof com.syvitia.quickride.androidapp.QuickRideHomeActivity
                        ? ((com.syvitia.quickride.androidapp.QuickRideHomeActivity) fragment.activity).getNavController().getCurrentBackStackEntry() : null;
                if (shown == null || shown.getId().equals(fragment.getTag())) fragment.backPressed();
            } else if (org.apache.commons.lang3.StringUtils.equalsAnyIgnoreCase(fragment.getViewModel().getCurrentRide().getStatus(), new String[]{"Completed", "ArchCom"})) {
                // A completed ride leaves the ride view unconditionally and only then checks
                // whether to open the trip report.
                fragment.clearParticipantMarkers();
                fragment.backPressed();
                RideManagementUtils.checkAndNavigateToTripReport(fragment.getViewModel().getCurrentRide());
            } else {
                // Reached for every active status: views are reloaded first, so everything below
                // reads already-refreshed state.
                fragment.actionBar.reload();
                fragment.carPoolLiveRideContentView.reload();
                fragment.carPoolLiveRideContentView.updatePIPView(null, 0);
                fragment.handlePictureInPictureModeChanged();
                fragment.initialiseNavigationIcon();
                // a joined passenger can call the rider until the pickup is 10 minutes or more in the past
                boolean showCallRider = false;
                // A ride that is not a joined passenger ride never shows the call button.
                if (fragment.binding.getViewmodel().isPassengerRideJoined()) {
                    // If either the rider or the ride has not started, the button is always shown.
                    if (fragment.binding.getViewmodel().isRiderStarted() && fragment.binding.getViewmodel().isRideStarted()) {
                        // The current ride is cast to PassengerRide here, which holds only because
                        // isPassengerRideJoined was true. The ride's start time stands in when no
                        // pickup time is set.
                        Date date = ((PassengerRide) fragment.binding.getViewmodel().getCurrentRide()).getPickupTime();
                        if (date == null) {
                            date = fragment.binding.getViewmodel().getCurrentRide().getStartTime();
                        }
                        // If both times are null the button stays hidden.
                        if (date != null) {
                            if (!date.before(new Date())) {
                                showCallRider = true;
                            } else if (Math.abs(DateUtils.calculateTimeDifferenceFromCurrentTimeInMins(date)) < 10) {
                                showCallRider = true;
                            }
                        }
                    } else {
                        showCallRider = true;
                    }
                }
                if (showCallRider) {
                    fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.callRiderLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.callRiderLayout.setVisibility(View.GONE);
                }
                fragment.initializeAnimateToCurrentRidePath();
                fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.refreshButton.setOnClickListener(new RefreshRideClickListener(fragment));
                fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.cardViewExpandCollapse.setOnClickListener(new RideViewClickListener(fragment, 1));
                fragment.setRiderVehicleDetails();
                // A riderRideId of 0 skips the joined dialog and the current-location handling.
                if (fragment.getViewModel().getRiderRideId() != 0) {
                    Log.d("com.syvitia.quickride.androidapp.rideview.RideViewParentFragment", "handling of scheduled ride :" + fragment.getViewModel().getRiderRideId());
                    // When the active rides cache is not loaded, the screen backs out instead of
                    // reading ride details.
                    if (MyActiveRidesCache.getRidesCacheInstance() == null) {
                        fragment.activity.onBackPressed();
                    } else {
                        // Both locals hold the same view-model value. The first is dereferenced
                        // without a null check below, so ride details must exist once a rider ride
                        // id is set.
                        RideDetailInfo rideDetailInfo = fragment.binding.getViewmodel().getRideDetailInfo();
                        RideDetailInfo joinedDialogRideDetailInfo = fragment.binding.getViewmodel().getRideDetailInfo();
                        // The joined dialog opens only when the DISPLAY_JOINED_DIALOG argument is
                        // anything other than "false" (case-insensitive, default "false"). The
                        // "passengerid" argument, default "0", must also be a participant of the
                        // ride. A non-numeric id throws NumberFormatException from parseLong.
                        if(fragment.getArguments() != null && joinedDialogRideDetailInfo != null && !String.valueOf(false).equalsIgnoreCase(fragment.getArguments().getString("DISPLAY_JOINED_DIALOG", "false")) && joinedDialogRideDetailInfo.getRideParticipant(Long.parseLong(fragment.getArguments().getString("passengerid", "0"))) != null) {
                            // The flag is reset before the dialog opens, so later refreshes of the
                            // same fragment do not show it again.
                            fragment.getArguments().putBoolean("DISPLAY_JOINED_DIALOG", false);
                            long passengerId = Long.parseLong(fragment.getArguments().getString("passengerid"));
                            // The contact is created from the participant's basic info alongside
                            // opening the dialog.
                            new CreateContactUsingUserBasicInfoRetrofit(joinedDialogRideDetailInfo, fragment.getViewModel().getCurrentRide().getRideType(), passengerId);
                            new RideJoinedBottomSheetDialog(fragment.activity, joinedDialogRideDetailInfo, fragment.getViewModel().getCurrentRide().getRideType(), passengerId).openDialog();
                        }
                        // A stored location is used only when both it and its update time exist
                        // and the update is younger than MIN_TIME_DIFF_CURRENT_LOCATION. Otherwise
                        // a fresh location is requested, provided the ride has a rider ride id.
                        if (rideDetailInfo.getRideCurrentLocation() != null && rideDetailInfo.getRideLocationUpdateTime() != null && DateUtils.calculateTimeDifferenceBetweenDates(Calendar.getInstance().getTime(), rideDetailInfo.getRideLocationUpdateTime()) < RideViewParentFragment.MIN_TIME_DIFF_CURRENT_LOCATION) {
                            fragment.rideCurrentLocation = new LatLng(rideDetailInfo.getRideCurrentLocation().getLatitude(), rideDetailInfo.getRideCurrentLocation().getLongitude());
                        } else if (rideDetailInfo.getRiderRideId() != 0) {
                            new RideCurrentLocationRetrofit(rideDetailInfo.getRiderRideId());
                        }
                    }
                }
                if (fragment.getArguments() != null) {
                    // A pending reschedule request opens the reschedule flow once; its key is then
                    // removed through getBundle().
                    if ("Reschedule".equalsIgnoreCase(fragment.getArguments().getString("ACTION_PERFORMED"))) {
                        RideViewPopUpMenu.handleRideReschedule(fragment.activity, fragment.getViewModel().getCurrentRide(), new ResultDispatcher(7));
                        fragment.getBundle().remove("ACTION_PERFORMED");
                    }
                    String notificationId = fragment.getArguments().getString("Id");
                    // The "Id" argument must parse as an int; the stored notification with that id
                    // is deleted.
                    if (notificationId != null) {
                        NotificationStore.getInstance(fragment.activity).deleteNotification(Integer.parseInt(notificationId));
                    }
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet);
                    // The "CHECK RIDE ETIQUETTE" request forces full screen if needed, expands the
                    // sheet and scrolls to the video list. ACTION is then set to null so it runs
                    // once.
                    if (fragment.getArguments() != null && org.shadow.apache.commons.lang3.StringUtils.equalsIgnoreCase(fragment.getArguments().getString("ACTION"), "CHECK RIDE ETIQUETTE")) {
                        if (!fragment.binding.getViewmodel().isFullScreenDisplayed()) {
                            fragment.restoreFullScreen();
                        }
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        BottomSheetLiveRideBinding bottomSheetLiveRide = fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide;
                        fragment.scrollToViewBottom(bottomSheetLiveRide.bottomSheet, bottomSheetLiveRide.carpoolLiveRideBottomView.reyclerViewVideo);
                        fragment.getArguments().putString("ACTION", null);
                    }
                    if (fragment.getArguments() != null) {
                        // The relay match is cast to PassengerRide use, so it is expected only on
                        // passenger rides. It is cleared afterwards, whether or not one was
                        // present.
                        RelayRideMatch relayRideMatch = (RelayRideMatch) fragment.getArguments().getSerializable("MATCHED_REAY_RIDE");
                        if (relayRideMatch != null) {
                            new RelayRideCreationAndInviteDialog(fragment.activity, (PassengerRide) fragment.getViewModel().getCurrentRide(), relayRideMatch).show();
                        }
                        fragment.getArguments().putSerializable("MATCHED_REAY_RIDE", null);
                    }
                }
                // Location update needs are re-evaluated only when the ride is not in requested
                // state and the listener singleton exists.
                if (!fragment.getViewModel().isRideRequested() && LocationChangeListener.getInstance() != null) {
                    LocationChangeListener.getInstance().refreshLocationUpdateRequirementStatus();
                }
                ProfileVerificationData loggedInUserProfileVerificationData = UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData();
                // The verification banner stays hidden once the email was verified at least once.
                // A missing verification record counts as unverified and shows the clickable
                // banner.
                if (loggedInUserProfileVerificationData != null && loggedInUserProfileVerificationData.getEmailVerifiedAtleastOnce()) {
                    fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.verificationRl.setVisibility(View.GONE);
                } else {
                    fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.verificationRl.setVisibility(View.VISIBLE);
                    fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.verificationRl.setOnClickListener(new ClickActionHandler(fragment, 29));
                }
                // The offer layout is hidden unless the passenger ride is requested and the offer
                // may be shown for this ride id. Otherwise approval is checked asynchronously and
                // a click handler is attached.
                if (!fragment.getViewModel().isPassengerRideRequested() || !LinkedWalletUtils.isSimplOfferCanBeDisplayedForExistingUser(fragment.activity, String.valueOf(fragment.getViewModel().getCurrentRide().getId()))) {
                    fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.llSimplOffer.setVisibility(View.GONE);
                } else {
                    LinkedWalletUtils.isUserApprovedOnSimpl(fragment.activity, new SimplApprovalReceiver(fragment));
                    fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.llSimplOffer.setOnClickListener(new BackClickListener3(fragment, 7));
                }
                // Rider rides count matching passengers only when unfrozen and still open to
                // additions. Non-rider rides count matching riders unless the user is the
                // moderator.
                if (fragment.binding.getViewmodel().isRiderRide()) {
                    if (!fragment.binding.getViewmodel().getRiderRide().getFreezeRide() && RideViewUtils.isPassengerAdditionAllowed(fragment.binding.getViewmodel().getCurrentRide())) {
                        fragment.getMatchingPassengersCount();
                    }
                } else if (!fragment.binding.getViewmodel().isModerator()) {
                    fragment.getMatchingRidersCount();
                }
                // One runnable is delayed 500 ms on the main thread. The other is posted to the
                // action button view, so it runs after that view's pending layout.
                new Handler(Looper.getMainLooper()).postDelayed(new RideViewRunnable(fragment, 1), 500);
                fragment.onMapReady();
                fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.carpoolLiveRideActionButtonView.getRoot().post(new RideViewRunnable(fragment, 2));
                fragment.checkAndDisplayRiderAcceptedPaymentDialogue();
            }
        }
    }

    @Override
    public final void updatedRideRoute(RideRoute rideRoute) {
        fragment.refreshRideInformation();
    }

    public RideViewRefreshListener(RideViewParentFragment fragment) {
        this.fragment = fragment;
    }
}

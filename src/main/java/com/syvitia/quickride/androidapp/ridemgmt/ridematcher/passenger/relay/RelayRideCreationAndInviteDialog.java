/*
 * Drives a bottom sheet that splits one passenger ride into two relay legs at a match's mid
 * location, then invites one rider for each leg, one step at a time. The field currentStep and the
 * four status strings form a small state machine. refreshUi draws the sheet for the current step
 * and, when that step's status is still OPEN, starts the step's network call. Each call sets its
 * status to IN_PROGRESS before refreshing. Its callback then sets SUCCESS or FAILED and, after a
 * short Handler delay, advances currentStep and refreshes again. show() must run first, since it
 * binds every view and seeds the states that start the chain, and a failed invite can register a
 * broadcast receiver that reopens the sheet and retries once a payment result arrives.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QuickRideException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;
import unnamed.ImageLoader;

/**
 * Holds the activity for inflation, network callbacks and receiver registration. All progress
 * lives in the public fields below, which are changed from network callbacks and delayed
 * runnables.
 */
public class RelayRideCreationAndInviteDialog {

    public static final String LOG_TAG = RelayRideCreationAndInviteDialog.class.getName();

    /**
     * Steps in the order the flow visits them: first ride, second ride, first invite, second
     * invite, completed. refreshUi compares them ignoring case and renders any value that matches
     * none of the first four, null included, as completed.
     */
    public static final String ITEM_FIRST_RIDE = "firstRide";
    public static final String ITEM_SECOND_RIDE = "secondRide";
    public static final String ITEM_FIRST_INVITE = "firstInvite";
    public static final String ITEM_SECOND_INVITE = "secondInvite";
    public static final String ITEM_COMPLETED = "completed";

    /**
     * Per-step states. A step starts OPEN, is IN_PROGRESS while its request runs and ends SUCCESS
     * or FAILED. refreshUi only starts a request when it sees OPEN, so the status must leave OPEN
     * before the next refresh, or the request would start again.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_IN_PROGRESS = "IN_PROGRESS";
    public static final String STATUS_FAILED = "FAILED";
    public static final String STATUS_SUCCESS = "SUCCESS";

    /**
     * Source ride and relay match supply the addresses, coordinates, drop time and the two riders
     * to invite. The legs are built from clones, so the code here never changes the source ride.
     */
    public final AppCompatActivity activity;
    public final PassengerRide ride;
    public final RelayRideMatch match;

    /**
     * Created in show(). It is later hidden and shown again around the payment flow and made
     * cancellable in refreshUi's completed branch.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * True from a successful show() until the sheet is dismissed. hide() is not a dismiss, so this
     * stays true while the sheet is hidden for payment.
     */
    public boolean showing;
    /**
     * Holds one of the ITEM_ values. Only delayed runnables in the callbacks advance it, and
     * refreshUi, the try again button and the payment receiver read it.
     */
    public String currentStep;
    public String firstRideStatus;
    public String firstInviteStatus;
    public String secondRideStatus;
    public String secondInviteStatus;
    /**
     * Rides returned by the server for each leg. The invite methods read them, so each invite may
     * only run after its leg has been created.
     */
    public PassengerRide firstRide;
    public PassengerRide secondRide;
    /**
     * Non-null only between registerPaymentStatusReceiver and unregisterPaymentStatusReceiver. The
     * null check in register keeps at most one instance registered.
     */
    public PaymentStatusReceiever paymentStatusReceiver;

    /**
     * Hidden in the completed state, where doneLayout takes its place.
     */
    public RelativeLayout actionsLayout;

    /**
     * The first* views always show the step now running, whichever leg it concerns, and the
     * second* views preview the next step dimmed. refreshUi rewrites their text for each step
     * rather than adding rows.
     */
    public RelativeLayout firstActionLayout;
    public RelativeLayout firstActionImageLayout;
    public ProgressBar firstActionProgressBar;
    public ImageView firstActionDoneIcon;
    public TextView firstActionTitle;
    public TextView firstActionDesc;
    public RelativeLayout firstLocationLayout;
    public TextView firstFromLocationText;
    public TextView firstToLocationText;

    public RelativeLayout secondActionLayout;
    public TextView secondActionTitle;
    public TextView secondActionDesc;
    public RelativeLayout secondLocationLayout;
    public TextView secondFromLocationText;
    public TextView secondToLocationText;

    /**
     * Holds the go back and try again controls. It is shown only when a ride leg fails to be
     * created, never when an invite fails.
     */
    public RelativeLayout createFailedLayout;

    public RelativeLayout doneLayout;
    public TextView successfulText;
    public Button tryAgainButton;

    /**
     * Only stores references. Nothing is inflated or sent until show() is called.
     */
    public RelayRideCreationAndInviteDialog(AppCompatActivity activity, PassengerRide ride, RelayRideMatch match) {
        this.activity = activity;
        this.ride = ride;
        this.match = match;
    }

    /**
     * Builds leg one from a clone of the source ride. The status goes IN_PROGRESS before
     * refreshUi, so refreshUi's OPEN check does not call this method again. The try again button
     * also calls it directly.
     */
    public final void createFirstRide() {
        firstRideStatus = STATUS_IN_PROGRESS;
        refreshUi();
        PassengerRide currentRide = ride;
        try {
            // The clone leaves the source ride untouched. Its id and route id are zeroed and its
            // promo code cleared rather than carried over from the source.
            PassengerRide firstRide = currentRide.clone();
            firstRide.setPromocode(null);
            firstRide.setId(0L);
            // Leg one ends at the mid location. The start address and coordinates stay those of
            // the source.
            firstRide.setEndAddress(match.getMidLocationAddress());
            firstRide.setEndLatitude(match.getMidLocationLat());
            firstRide.setEndLongitude(match.getMidLocationLng());
            firstRide.setRouteId(0);
            // Links the new leg to the source ride through the source id, and relay leg 1 marks it
            // as the first of the pair.
            firstRide.setParentId(currentRide.getId());
            firstRide.setRelayLeg(1);
            // Start time is pushed 10000 ms later. A source start of t milliseconds becomes t +
            // 10000, ten seconds after the source ride.
            firstRide.setStartTime(new Date(firstRide.getStartTime().getTime() + 10000));
            new PassengerRideCreationRetrofit(firstRide,
                    null, activity, new PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(PassengerRide passengerRide) {
                    // Stored on the outer field, not on the local of the same name above, because
                    // sendFirstInvite reads this.firstRide.
                    RelayRideCreationAndInviteDialog.this.firstRide = passengerRide;
                    firstRideStatus = STATUS_SUCCESS;
                    refreshUi();
                    // Shows the success state for 1000 ms before switching to the second ride
                    // step. Its status is still OPEN, so that refresh starts createSecondRide.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentStep = ITEM_SECOND_RIDE;
                            refreshUi();
                        }
                    }, 1000);
                }

                @Override
                public void createRideFailed(Throwable throwable) {
                    // currentStep is left unchanged, so the sheet stays on this step, showing the
                    // failed layout and its try again button.
                    firstRideStatus = STATUS_FAILED;
                    refreshUi();
                    // Opens the subscription screen when the error is a QuickRideException
                    // carrying either of the two checked error codes. Any other failure only shows
                    // the failed state.
                    if(throwable != null && throwable instanceof QuickRideException && ((QuickRideException) throwable).getError().getErrorCode() == 1176 ||
                        throwable instanceof QuickRideException && ((QuickRideException) throwable).getError().getErrorCode() == 8028) {
                        NavigationUtils.navigateToSubscriptionRequiredFragment();
                    }
                }
            }, false, false,
                    false, true, null);
        } catch (CloneNotSupportedException e){
            Log.e(LOG_TAG, "Could not clone ride object to create repeat ride",e);
        }

    }

    /**
     * Builds leg two the same way as leg one, but it keeps the source ride's end, starts from the
     * mid location and is marked relay leg 2.
     */
    public final void createSecondRide() {
        secondRideStatus = STATUS_IN_PROGRESS;
        refreshUi();
        PassengerRide currentRide = ride;
        try {
            PassengerRide secondRide = currentRide.clone();
            secondRide.setPromocode(null);
            secondRide.setId(0L);
            secondRide.setStartAddress(match.getMidLocationAddress());
            secondRide.setStartLatitude(match.getMidLocationLat());
            secondRide.setStartLongitude(match.getMidLocationLng());
            secondRide.setRouteId(0);
            secondRide.setParentId(currentRide.getId());
            secondRide.setRelayLeg(2);
            // Leg two starts at the first-leg match's drop time rather than at the source start
            // time.
            secondRide.setStartTime(match.getFirstLegMatch().getDropTime());
            new PassengerRideCreationRetrofit(secondRide,
                    null, activity, new PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(PassengerRide passengerRide) {
                    RelayRideCreationAndInviteDialog.this.secondRide = passengerRide;
                    secondRideStatus = STATUS_SUCCESS;
                    refreshUi();
                    // After 1000 ms the step becomes first invite, and that refresh starts
                    // sendFirstInvite(true).
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentStep = ITEM_FIRST_INVITE;
                            refreshUi();
                        }
                    }, 1000);

                }

                @Override
                public void createRideFailed(Throwable throwable) {
                    // Failure handling matches leg one. The step stays on second ride, so try
                    // again calls createSecondRide.
                    secondRideStatus = STATUS_FAILED;
                    refreshUi();
                    if(throwable != null && throwable instanceof QuickRideException && ((QuickRideException) throwable).getError().getErrorCode() == 1176 ||
                            throwable instanceof QuickRideException && ((QuickRideException) throwable).getError().getErrorCode() == 8028) {
                        NavigationUtils.navigateToSubscriptionRequiredFragment();
                    }
                }
            }, false, false,
                    false, true, null);
        } catch (CloneNotSupportedException e){
            Log.e(LOG_TAG, "Could not clone ride object to create repeat ride",e);
        }

    }

    /**
     * Invites the first-leg match to firstRide, asking for that ride's seat count.
     * registerPaymentReceiver is true on the first attempt from refreshUi and false on the retry
     * from the payment receiver. So a failure after a payment is marked failed without starting
     * another payment round.
     */
    public final void sendFirstInvite(boolean registerPaymentReceiver) {
        List<MatchedUser> riderToInvite = new ArrayList<>();

        riderToInvite.add(match.getFirstLegMatch());
        firstInviteStatus = STATUS_IN_PROGRESS;
        refreshUi();
        // firstRide must already hold the created leg, since its seats and the ride itself are
        // passed here.
        new PassengerInviteRidersRetrofit(riderToInvite, firstRide, firstRide.getNoOfSeats(),
                false, false, 0, null, null, activity, false, false,
                new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
                    @Override
                    public void riderInviteComplete(List<MatchedUser> invitedRiders) {
                        firstInviteStatus = STATUS_SUCCESS;
                        refreshUi();
                        // After 1000 ms the flow moves on to the second invite.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                currentStep = ITEM_SECOND_INVITE;
                                refreshUi();
                            }
                        }, 1000);
                    }

                    @Override
                    public void riderInviteFailed(List<Throwable> riderInviteFailedExceptions) {
                        // On the retry path the failure is final: the step is marked failed and
                        // the flow moves on.
                        if (!registerPaymentReceiver) {
                            markFirstInviteFailed();
                            return;
                        }
                        // Listen for a payment result so the invite can be retried after payment
                        registerPaymentStatusReceiver();
                        // Only the first exception is handed to the shared handler. A false result
                        // unregisters the receiver and marks the step failed. A true result hides
                        // the sheet and leaves the receiver registered, so a later payment
                        // broadcast can reopen the sheet and retry. A null or empty list also
                        // hides the sheet and waits for a broadcast.
                        if (riderInviteFailedExceptions != null && !riderInviteFailedExceptions.isEmpty()) {
                            if (!RideManagementUtils.handleRiderInviteFailedException(riderInviteFailedExceptions.get(0), firstRide, activity, null,
                                    false, false, true, null, QuickRideApplication.CARPOOL, false, null, false, null)) {
                                unregisterPaymentStatusReceiver();
                                markFirstInviteFailed();
                            } else {
                                bottomSheetDialog.hide();
                            }
                        } else {
                            bottomSheetDialog.hide();
                        }
                    }
                });
    }

    // Marks the first invite as failed and moves on to the second invite after a short delay
    public void markFirstInviteFailed() {
        // No failed layout is shown for invites, so a failed first invite never blocks the second
        // leg's invite. The summary later reports which one failed.
        firstInviteStatus = STATUS_FAILED;
        refreshUi();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                currentStep = ITEM_SECOND_INVITE;
                refreshUi();
            }
        }, 1000);
    }

    /**
     * Works like sendFirstInvite, but for the second-leg match and secondRide, and success leads
     * to the completed summary.
     */
    public final void sendSecondInvite(boolean registerPaymentReceiver) {
        List<MatchedUser> riderToInvite = new ArrayList<>();

        riderToInvite.add(match.getSecondLegMatch());
        secondInviteStatus = STATUS_IN_PROGRESS;
        refreshUi();
        // secondRide must already hold the created second leg; its seat count is requested.
        new PassengerInviteRidersRetrofit(riderToInvite, secondRide, secondRide.getNoOfSeats(),
                false, false, 0, null, null, activity, false, false,
                new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
                    @Override
                    public void riderInviteComplete(List<MatchedUser> invitedRiders) {
                        secondInviteStatus = STATUS_SUCCESS;
                        refreshUi();
                        // Waits only 200 ms, rather than 1000 ms as elsewhere, before the summary
                        // replaces the action rows.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                currentStep = ITEM_COMPLETED;
                                refreshUi();
                            }
                        }, 200);
                    }

                    @Override
                    public void riderInviteFailed(List<Throwable> riderInviteFailedExceptions) {
                        // As with the first invite, the false flag comes from the payment
                        // receiver's retry and ends the step.
                        if (!registerPaymentReceiver) {
                            markSecondInviteFailed();
                            return;
                        }
                        // Listen for a payment result so the invite can be retried after payment
                        registerPaymentStatusReceiver();
                        // A true result from the handler keeps the receiver and hides the sheet. A
                        // false result cleans up and marks the step failed.
                        if (riderInviteFailedExceptions != null && !riderInviteFailedExceptions.isEmpty()) {
                            if (!RideManagementUtils.handleRiderInviteFailedException(riderInviteFailedExceptions.get(0), secondRide, activity, null,
                                    false, false, true, null, QuickRideApplication.CARPOOL, false, null, false, null)) {
                                unregisterPaymentStatusReceiver();
                                markSecondInviteFailed();
                            } else {
                                bottomSheetDialog.hide();
                            }
                        } else {
                            bottomSheetDialog.hide();
                        }
                    }
                });
    }

    // Marks the second invite as failed and moves on to the summary after a short delay
    public void markSecondInviteFailed() {
        // After 1000 ms the flow moves to completed, where the summary names the rider whose
        // invite failed.
        secondInviteStatus = STATUS_FAILED;
        refreshUi();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                currentStep = ITEM_COMPLETED;
                refreshUi();
            }
        }, 1000);
    }

    /**
     * Renders the sheet for currentStep and its status, then starts the step's request if that
     * status is OPEN. The request sets IN_PROGRESS and calls back in here. Every view field must
     * already be bound by show(). Each status branch sets the title, colour, icon background,
     * spinner and done icon together, so a new status must handle all five.
     */
    public final void refreshUi() {
        PassengerRide currentRide = ride;
        if (ITEM_FIRST_RIDE.equalsIgnoreCase(currentStep)) {
            firstActionLayout.setVisibility(View.VISIBLE);
            firstLocationLayout.setVisibility(View.VISIBLE);
            firstActionDesc.setVisibility(View.GONE);
            firstFromLocationText.setText(currentRide.getStartAddress());
            firstToLocationText.setText(match.getMidLocationAddress());
            // Four status branches. A null or unknown status matches none of them and leaves the
            // row as it was.
            if (STATUS_IN_PROGRESS.equalsIgnoreCase(firstRideStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.creating_first_ride, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.white_background, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.VISIBLE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_OPEN.equalsIgnoreCase(firstRideStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.create_first_ride, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_gray, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_SUCCESS.equalsIgnoreCase(firstRideStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.first_ride_created, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.green, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_green, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.VISIBLE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_FAILED.equalsIgnoreCase(firstRideStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.first_ride_creation_failed, firstActionTitle);
                // A failed leg hides its route and shows the failed layout in its place.
                firstLocationLayout.setVisibility(View.GONE);
                ViewUtils.setTextColorFromResource(activity, R.color.red, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_d89999, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.VISIBLE);
            }

            // The second row previews the next step, the second ride, at half opacity.
            secondActionLayout.setVisibility(View.VISIBLE);
            secondLocationLayout.setVisibility(View.VISIBLE);
            secondActionDesc.setVisibility(View.GONE);
            ViewUtils.setTextFromResource(activity, R.string.create_second_ride, secondActionTitle);
            ViewUtils.setTextColorFromResource(activity, R.color.black, secondActionTitle);
            secondActionTitle.setAlpha(0.5f);
            secondFromLocationText.setText(match.getMidLocationAddress());
            secondToLocationText.setText(currentRide.getEndAddress());


            // Runs after the views are set, so the OPEN row is drawn first. createFirstRide then
            // redraws it as IN_PROGRESS.
            if (STATUS_OPEN.equalsIgnoreCase(firstRideStatus)) {
                createFirstRide();
            }
        } else if (ITEM_SECOND_RIDE.equalsIgnoreCase(currentStep)) {
            // In this step the first row shows the second leg's route, from the mid location to
            // the source end.
            firstActionLayout.setVisibility(View.VISIBLE);
            firstLocationLayout.setVisibility(View.VISIBLE);
            firstActionDesc.setVisibility(View.GONE);
            firstFromLocationText.setText(match.getMidLocationAddress());
            firstToLocationText.setText(currentRide.getEndAddress());
            if (STATUS_IN_PROGRESS.equalsIgnoreCase(secondRideStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.creating_second_ride, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.white_background, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.VISIBLE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_OPEN.equalsIgnoreCase(secondRideStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.create_second_ride, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_gray, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_SUCCESS.equalsIgnoreCase(secondRideStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.second_ride_created, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.green, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_green, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.VISIBLE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_FAILED.equalsIgnoreCase(secondRideStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.second_ride_creation_failed, firstActionTitle);
                firstLocationLayout.setVisibility(View.GONE);
                ViewUtils.setTextColorFromResource(activity, R.color.red, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_d89999, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.VISIBLE);
            }

            // Previews the next step, the first invite, showing the rider's name instead of a
            // route.
            secondActionLayout.setVisibility(View.VISIBLE);
            secondLocationLayout.setVisibility(View.GONE);
            secondActionDesc.setVisibility(View.VISIBLE);
            ViewUtils.setTextFromResource(activity, R.string.send_first_invite, secondActionTitle);
            secondActionDesc.setText("To " + match.getFirstLegMatch().getName());
            ViewUtils.setTextColorFromResource(activity, R.color.black, secondActionTitle);
            secondActionTitle.setAlpha(0.5f);

            // Starts leg two only on the first refresh of this step. Later refreshes see
            // IN_PROGRESS or a final status.
            if (STATUS_OPEN.equalsIgnoreCase(secondRideStatus)) {
                createSecondRide();
            }
        } else if (ITEM_FIRST_INVITE.equalsIgnoreCase(currentStep)) {
            // Invite steps hide the route and show the rider as "To" followed by the rider's name.
            firstActionLayout.setVisibility(View.VISIBLE);
            firstLocationLayout.setVisibility(View.GONE);
            firstActionDesc.setVisibility(View.VISIBLE);
            firstActionDesc.setText("To " + match.getFirstLegMatch().getName());
            if (STATUS_IN_PROGRESS.equalsIgnoreCase(firstInviteStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.sending_first_invite, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.white_background, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.VISIBLE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_OPEN.equalsIgnoreCase(firstInviteStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.send_first_invite, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_gray, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_SUCCESS.equalsIgnoreCase(firstInviteStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.first_invite_sent, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_green, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.VISIBLE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_FAILED.equalsIgnoreCase(firstInviteStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.first_invite_sending_failed, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.red, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_d89999, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.GONE);
                // Unlike a ride failure, a failed invite keeps the failed layout hidden, because
                // the flow moves on by itself.
                createFailedLayout.setVisibility(View.GONE);
            }

            secondActionLayout.setVisibility(View.VISIBLE);
            secondLocationLayout.setVisibility(View.GONE);
            secondActionDesc.setVisibility(View.VISIBLE);
            ViewUtils.setTextFromResource(activity, R.string.send_second_invite, secondActionTitle);
            secondActionDesc.setText("To " + match.getSecondLegMatch().getName());
            ViewUtils.setTextColorFromResource(activity, R.color.black, secondActionTitle);
            secondActionTitle.setAlpha(0.5f);

            // Passing true lets the first failure go through the payment handling before the step
            // gives up.
            if (STATUS_OPEN.equalsIgnoreCase(firstInviteStatus)) {
                sendFirstInvite(true);
            }
        } else if (ITEM_SECOND_INVITE.equalsIgnoreCase(currentStep)) {
            firstActionLayout.setVisibility(View.VISIBLE);
            firstLocationLayout.setVisibility(View.GONE);
            firstActionDesc.setVisibility(View.VISIBLE);
            firstActionDesc.setText("To " + match.getSecondLegMatch().getName());
            if (STATUS_IN_PROGRESS.equalsIgnoreCase(secondInviteStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.sending_second_invite, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.white_background, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.VISIBLE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_OPEN.equalsIgnoreCase(secondInviteStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.send_second_invite, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_gray, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_SUCCESS.equalsIgnoreCase(secondInviteStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.second_invite_sent, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.black, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_green, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.VISIBLE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            } else if (STATUS_FAILED.equalsIgnoreCase(secondInviteStatus)) {
                ViewUtils.setTextFromResource(activity, R.string.second_invite_sending_failed, firstActionTitle);
                ViewUtils.setTextColorFromResource(activity, R.color.red, firstActionTitle);
                ImageLoader.setBackgroundFromResource(activity, R.drawable.circle_d89999, firstActionImageLayout);
                firstActionDoneIcon.setVisibility(View.GONE);
                firstActionProgressBar.setVisibility(View.GONE);
                createFailedLayout.setVisibility(View.GONE);
            }

            // This is the last action step and nothing follows it, so the second row is made
            // invisible while still keeping its space.
            secondActionLayout.setVisibility(View.INVISIBLE);


            if (STATUS_OPEN.equalsIgnoreCase(secondInviteStatus)) {
                sendSecondInvite(true);
            }
        } else {
            // Swaps the action rows for the done layout and makes the sheet cancellable again,
            // after show() made it non-cancellable.
            actionsLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.VISIBLE);
            bottomSheetDialog.setCancelable(true);
            // Picks the message from the four statuses. For example, both rides and the first
            // invite SUCCESS with the second invite FAILED matches the second branch and names the
            // second-leg rider. Any mix not covered, such as both invites failed, falls through to
            // the last message.
            if (STATUS_SUCCESS.equalsIgnoreCase(firstRideStatus)
                    && STATUS_SUCCESS.equalsIgnoreCase(secondRideStatus)
                    && STATUS_SUCCESS.equalsIgnoreCase(firstInviteStatus)
                    && STATUS_SUCCESS.equalsIgnoreCase(secondInviteStatus)) {

                ViewUtils.setTextFromResource(activity, R.string.rides_created_invites_sent_successfully, successfulText);
            } else if (STATUS_SUCCESS.equalsIgnoreCase(firstRideStatus)
                    && STATUS_SUCCESS.equalsIgnoreCase(secondRideStatus)
                    && STATUS_SUCCESS.equalsIgnoreCase(firstInviteStatus)) {
                // Three lines give room for the longer message with the rider's name, which is
                // passed with 20 to StringUtil.getDisplayableString.
                successfulText.setLines(3);
                successfulText.setText(String.format(activity.getResources().getString(R.string.rides_created_one_invites_failed),
                        StringUtil.getDisplayableString(match.getSecondLegMatch().getName(), 20)));
            } else if (STATUS_SUCCESS.equalsIgnoreCase(firstRideStatus)
                    && STATUS_SUCCESS.equalsIgnoreCase(secondRideStatus)
                    && STATUS_SUCCESS.equalsIgnoreCase(secondInviteStatus)) {
                successfulText.setLines(3);
                successfulText.setText(String.format(activity.getResources().getString(R.string.rides_created_one_invites_failed),
                        StringUtil.getDisplayableString(match.getFirstLegMatch().getName(), 20)));
            } else {
                successfulText.setLines(3);
                ViewUtils.setTextFromResource(activity, R.string.rides_created_invites_failed, successfulText);
            }
        }
    }

    /**
     * Builds the sheet, binds every view field that refreshUi uses, seeds all four statuses as
     * OPEN at the first ride step and refreshes. That refresh starts createFirstRide before the
     * sheet appears. Any exception is logged and the sheet is not shown.
     */
    public void show() {
        if (activity == null) {
            return;
        }
        try {
            bottomSheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
            View sheetView = activity.getLayoutInflater().inflate(com.syvitia.quickride.R.layout.relay_ride_create_invite_view, null);

            bottomSheetDialog.setContentView(sheetView);
            // The behaviour belongs to the sheet's parent container, which exists only after
            // setContentView.
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
            // The window background is transparent, so only the inflated layout's own background
            // is visible.
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            actionsLayout = sheetView.findViewById(R.id.actions_rl);

            firstActionLayout = sheetView.findViewById(R.id.first_action_rl);
            secondActionLayout = sheetView.findViewById(R.id.second_action_rl);
            doneLayout = sheetView.findViewById(R.id.done_rl);

            firstActionImageLayout = sheetView.findViewById(R.id.first_action_image_rl);
            RelativeLayout secondActionImageLayout = sheetView.findViewById(R.id.second_action_image_rl);

            View action1SideView = sheetView.findViewById(R.id.action1_side_view);
            View action2SideView = sheetView.findViewById(R.id.action2_side_view);

            firstActionProgressBar = sheetView.findViewById(R.id.action1ProgressBar);
            firstActionDoneIcon = sheetView.findViewById(R.id.first_action_done_iv);
            ImageView secondActionDoneIcon = sheetView.findViewById(R.id.second_action_done_iv);

            firstActionTitle = sheetView.findViewById(R.id.action1_title_tv);
            secondActionTitle = sheetView.findViewById(R.id.action2_title_tv);

            firstActionDesc = sheetView.findViewById(R.id.action1_desc_tv);
            secondActionDesc = sheetView.findViewById(R.id.action2_desc_tv);

            firstFromLocationText = sheetView.findViewById(R.id.action1_from_location_tv);
            firstToLocationText = sheetView.findViewById(R.id.action1_to_location_tv);

            secondFromLocationText = sheetView.findViewById(R.id.action2_from_location_tv);
            secondToLocationText = sheetView.findViewById(R.id.action2_to_location_tv);

            firstLocationLayout = sheetView.findViewById(R.id.action1_location_rl);
            secondLocationLayout = sheetView.findViewById(R.id.action2_location_rl);

            ImageView successfulIcon = sheetView.findViewById(R.id.successful_iv);
            successfulText = sheetView.findViewById(R.id.successful_tv);


            createFailedLayout = sheetView.findViewById(R.id.create_ride_failed_rl);
            tryAgainButton = sheetView.findViewById(R.id.action1_try_again_btn);

            TextView goBackText = sheetView.findViewById(R.id.action1_goback_tv);

            // Go back dismisses the sheet, and the dismiss listener then clears showing.
            goBackText.setOnClickListener(v -> bottomSheetDialog.dismiss());

            // Try again retries only the ride step now shown. The failed layout is never visible
            // during invite steps, so other steps need no branch.
            tryAgainButton.setOnClickListener(v -> {
                if (ITEM_FIRST_RIDE.equalsIgnoreCase(currentStep)) {
                    createFirstRide();
                } else if (ITEM_SECOND_RIDE.equalsIgnoreCase(currentStep)) {
                    createSecondRide();
                }
            });


            // Every step starts OPEN and the step is set before refreshUi, which is what starts
            // the first request.
            firstRideStatus = STATUS_OPEN;
            firstInviteStatus = STATUS_OPEN;
            secondRideStatus = STATUS_OPEN;
            secondInviteStatus = STATUS_OPEN;
            currentStep = ITEM_FIRST_RIDE;
            refreshUi();
            // The sheet is non-cancellable while requests run. The completed branch of refreshUi
            // turns cancelling back on.
            bottomSheetDialog.setCancelable(false);

            // measure(0, 0) passes unspecified specs and yields the content's natural height. That
            // height becomes the peek height, and the sheet opens fully expanded.
            sheetView.measure(0, 0);
            mBehavior.setPeekHeight(sheetView.getMeasuredHeight(), false);
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.setOnDismissListener(dialog -> showing = false);

            bottomSheetDialog.show();
            showing = true;
        } catch (Throwable tr) {
            Log.e(LOG_TAG, "show() failed", tr);
        }
    }

    /**
     * Listens for three payment-related actions. RECEIVER_NOT_EXPORTED means only broadcasts from
     * within the app reach it. A second call does nothing while a receiver exists, and failures
     * are logged, not thrown.
     */
    public void registerPaymentStatusReceiver() {
        try {
            if (paymentStatusReceiver == null) {
                paymentStatusReceiver = new PaymentStatusReceiever();
                IntentFilter filter = new IntentFilter();
                filter.addAction("PAYMENT_STATUS_RECEIVER");
                filter.addAction("ACTION_ADD_MONEY_STATUS");
                filter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
                ContextCompat.registerReceiver(activity, paymentStatusReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } catch (Throwable tr) {
            Log.e(LOG_TAG, "registerPaymentStatusReceiver failed()", tr);
        }
    }

    /**
     * Nulls the field after unregistering, so the next register creates a fresh receiver. With
     * nothing registered it does nothing.
     */
    public void unregisterPaymentStatusReceiver() {
        try {
            if (paymentStatusReceiver != null) {
                activity.unregisterReceiver(paymentStatusReceiver);
                paymentStatusReceiver = null;
            }
        } catch (Throwable tr) {
            Log.e(LOG_TAG, "unRegisterPaymentStatusReceiver failed()", tr);
        }
    }

    /**
     * One-shot. On a matching broadcast it reopens the sheet, unregisters itself and resolves
     * whichever invite step was waiting for payment.
     */
    public class PaymentStatusReceiever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && StringUtils.equalsAnyIgnoreCase(intent.getAction(),
                    "PAYMENT_STATUS_RECEIVER", "ACTION_PAYMENT_METHOD_CHANGE",
                    "ACTION_ADD_MONEY_STATUS")) {
                // Only the status PAYMENT_STATUS_SUCCESS, ignoring case, counts. A missing extra
                // or any other value marks the waiting invite failed.
                String status = intent.getStringExtra("STATUS");

                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }
                // Unregistering comes before the retry, and the retry passes false, so it cannot
                // start a second payment round.
                unregisterPaymentStatusReceiver();
                if ("PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(status)) {
                    // Any step other than first invite is treated as the second invite.
                    if (ITEM_FIRST_INVITE.equalsIgnoreCase(currentStep)) {
                        sendFirstInvite(false);
                    } else {
                        sendSecondInvite(false);
                    }
                } else {
                    if (ITEM_FIRST_INVITE.equalsIgnoreCase(currentStep)) {
                        markFirstInviteFailed();
                    } else {
                        markSecondInviteFailed();
                    }
                }
            }
        }
    }

    /**
     * Returns the showing flag, so it stays true while the sheet is only hidden during payment.
     */
    public boolean isVisible() {
        return showing;
    }
}

/*
 * Lists several ride invites for one ride and lets the user select, accept or reject them in bulk,
 * or open one in the route view. Accepting runs through acceptOrSendInvite or acceptInvitation to
 * checkSeatsThenJoin, which asks before reusing seats on a full rider ride, and on to
 * sendJoinRequest. Rejecting runs through a reason dialog to rejectInvite. getMatchedUserInfo
 * fetches the other party and passes it to MatchedUserCallback, which joins or calls back into
 * moveToMatchedUserRouteViewActivity. updateInviteStatusAndClose records the final status and
 * closes the dialog.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.RideInviteActionListener;
import unnamed.MultipleAcceptInviteRejectListener;
import unnamed.RejectInviteClickListener;
import unnamed.SeatReuseConfirmListener;

public class MultipleAcceptDialog extends Dialog {
    public final String logTag = MultipleAcceptDialog.class.getName();
    public final AppCompatActivity activity;
    public final List<RideInvite> invites;
    /**
     * Created in initViews, so it stays null until onCreate has run.
     */
    public MultipleRideInvitesRecyclerAdapter adapter;
    public final Ride ride;
    public final  RideInvite invite;
    /**
     * Makes getMatchedUserInfo fetch passengers and makes the route view load the rider ride from
     * the active rides cache. It is also passed on to the join and reject requests.
     */
    public final boolean isFromRiderSide;
    public final QuickRideFragment fragment;
    public static final int ZERO_INDEX = 0;

    /**
     * The fragment must be attached to an AppCompatActivity, because the activity is both cast and
     * used as the dialog context.
     */
    public MultipleAcceptDialog(List<RideInvite> invites, RideInvite invite, Ride ride, QuickRideFragment fragment, boolean isFromRiderSide) {
        super(fragment.getActivity());
        this.activity = (AppCompatActivity) fragment.getActivity();
        this.invites = invites;
        this.ride = ride;
        this.invite = invite;
        this.isFromRiderSide = isFromRiderSide;
        this.fragment = fragment;
    }

    // Records the new invite status, removes the invite from the ride view and closes the dialog
    public static void updateInviteStatusAndClose(MultipleAcceptDialog dialog, String status, RideInvite invite) {
        AppCompatActivity activity = dialog.activity;
        // The notification is removed first, then the new status is cached, then the invite view
        // is dropped from the ride view when that view is showing.
        NotificationStore.getInstance(activity).removeInviteNotificationByInvitation(invite.getId());
        RideInviteStatus rideInviteStatus = new RideInviteStatus(invite.getId(), status, invite.getRideId(),
                invite.getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
        RideInviteCache.getInstance(activity).updateRideInviteStatus(rideInviteStatus);
        // The child at index 0 of the nav host is taken as the screen on show, and its invite view
        // is removed only when it is the ride view.
        Fragment hostFragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (hostFragment instanceof NavHostFragment) {
            Fragment currentFragment = hostFragment.getChildFragmentManager().getFragments().get(0);
            if (currentFragment instanceof RideViewFragment) {
                ((RideViewFragment) currentFragment).removeInviteView();
            }
        }
        // Cancelling is skipped while the activity is finishing.
        if (!activity.isFinishing()) {
            dialog.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any setup error is logged here rather than thrown out of onCreate.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_multiple_accept);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // The dialog takes 90% of the screen width with height fitted to content, so a 1080 px
            // wide screen gives 972 px.
            getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);

            initViews();
        } catch (Throwable t) {
            Log.e(logTag, "displayMultipleAcceptDialog failed", t);
        }
    }

    public void initViews() {
        RecyclerView invitesList = findViewById(R.id.multi_invites_list);
        invitesList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // The adapter gets the focused invite's id and a bridge back to this dialog for per-row
        // actions.
        adapter = new MultipleRideInvitesRecyclerAdapter(activity, invite.getId(), invites,new MultipleAcceptInterfaceBridge(this));
        invitesList.setAdapter(adapter);
        invitesList.requestLayout();

        final LinearLayout selectAllLayout = findViewById(R.id.select_all_checkBox_layout);
        final TextView selectAllText = findViewById(R.id.select_all_text);
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as the toggle state. "Select All" selects every row and flips
                // the label; any other text unselects every row.
                if ("Select All".equalsIgnoreCase(selectAllText.getText().toString())) {
                    selectAllText.setText("DeSelect All");
                    adapter.selectAll();
                } else {
                    selectAllText.setText("Select All");
                    adapter.unselectAll();
                }
            }
        });
        Button acceptInvites = findViewById(R.id.accept_invites_button);
        TextView rejectInvites = findViewById(R.id.decline_invites_button);
        // Bulk accept and decline go through listeners that hold this dialog.
        acceptInvites.setOnClickListener(new AcceptInvitesClickListener(this));
        rejectInvites.setOnClickListener(new RejectInviteClickListener(this));
    }

    /**
     * Takes the route-view arguments. A fare proposed on the matched user may turn into a
     * fare-change invite; otherwise the invite is accepted.
     */
    public void acceptOrSendInvite(Bundle args) {
        MatchedUser matchedUser = (MatchedUser) args.getSerializable("MATCHED USER");
        RideInvite invite = (RideInvite) args.getSerializable("RIDE_INVITATION");
        // On a passenger ride, a proposed fare below the invite's fare (new fare if changed, else
        // points) sends a fare-change invite to the rider. Example: points 60 with no change and a
        // proposed 50 calls handleInviteToRider.
        if (matchedUser.getFareChange() && ((invite.getFareChange() && matchedUser.getNewFare() < invite.getNewFare()) || (!invite.getFareChange() && matchedUser.getNewFare() < invite.getPoints()))
                && "Passenger".equalsIgnoreCase(ride.getRideType())) {
            RideFareChangeRequestUtils.handleInviteToRider((MatchedRider) matchedUser, (PassengerRide) ride, null, activity, true);
        } else if (matchedUser.getFareChange() && ((invite.getFareChange() && matchedUser.getNewFare() > invite.getNewRiderFare()) || (!invite.getFareChange() && matchedUser.getNewFare() > invite.getRiderPoints())) && "Rider".equalsIgnoreCase(ride.getRideType())) {
            RideFareChangeRequestUtils.handleInviteToPassenger((MatchedPassenger) matchedUser, (RiderRide) ride, null, activity, true);
        } else {
            // The two match percentages are mapped by role. For a rider, the user's own percentage
            // is the passenger route figure; for a passenger, it is the rider route figure.
            int matchPercentageOnPassengerRoute = 0;
            int matchPercentageOnRiderRoute = 0;
            if (matchedUser.getUserRole().equalsIgnoreCase("Rider")) {
                matchPercentageOnPassengerRoute = matchedUser.getMatchPercentage();
                matchPercentageOnRiderRoute = matchedUser.getMatchPercentageOnMatchingUserRoute();
            } else if (matchedUser.getUserRole().equalsIgnoreCase("Passenger")) {
                matchPercentageOnPassengerRoute = matchedUser.getMatchPercentageOnMatchingUserRoute();
                matchPercentageOnRiderRoute = matchedUser.getMatchPercentage();
            }
            invite.setMatchPercentageOnPassengerRoute(matchPercentageOnPassengerRoute);
            invite.setMatchPercentageOnRiderRoute(matchPercentageOnRiderRoute);
            acceptInvitation(matchedUser.getNewFare(), matchedUser.getFareChange(), invite, matchedUser.getName());

        }
    }

    /**
     * A rider facing an updated fare below the invite's rider points must confirm before joining,
     * and NO does nothing. Example: rider points 100 and a new fare of 80 brings up the
     * confirmation.
     */
    public void acceptInvitation(double newFarePerSeat, boolean isPriceUpdated, RideInvite invite, String userRideType) {
        final String currentUserRideType = RideManagementUtils.getCurrentUserRideTypeBasedOnInvitingUserRideType(invite.getRideType());
        if ("Rider".equalsIgnoreCase(currentUserRideType) && isPriceUpdated && newFarePerSeat < invite.getRiderPoints()) {
            // Copied to finals so the anonymous listener can pass them on.
            final double newFare = newFarePerSeat;
            final boolean fareChange = isPriceUpdated;
            final RideInvite invite1 = invite;
            QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, userRideType,
                    newFarePerSeat, invite.getRiderPoints(), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            checkSeatsThenJoin(newFare, fareChange, invite1, currentUserRideType);
                        }

                        @Override
                        public void doSecondaryAction() {

                        }

                        @Override
                        public void handleCheckBox(boolean showAlways) {
                        }
                    });
        } else {
            checkSeatsThenJoin(newFarePerSeat, isPriceUpdated, invite, currentUserRideType);
        }
    }

    /**
     * Only rider joins check seats. With zero or fewer available seats the user must confirm
     * reusing seats, and SeatReuseConfirmListener keeps the join arguments for the later request.
     */
    public void checkSeatsThenJoin(double newFare, boolean fareChange, final RideInvite invite, String currentUserRideType) {
        if ("Rider".equalsIgnoreCase(currentUserRideType)) {
            RiderRide riderRide = (RiderRide) ride;
            if (riderRide.getAvailableSeats() <= 0) {
                String msg = ImageLoader.getFormattedString(activity, R.string.confirm_msg_for_reusing_seats_of_ride, new StringBuilder().append(riderRide.getNoOfPassengers()));
                QuickRideModalDialog.displayNextStepAlertDialog(activity, null, msg, null, activity
                        .getResources().getString(R.string.accept_caps), activity.getResources().getString(R.string.cancel_cap),
                        new SeatReuseConfirmListener(this,currentUserRideType, newFare, fareChange, invite),true,false);
                return;
            }
        }
        sendJoinRequest( newFare, fareChange, invite, currentUserRideType);
    }

    public void sendJoinRequest(double newFare, boolean fareChange, RideInvite invite, String currentUserRideType) {
        // The points sent come from the invite for this ride's type, and the outcome goes to a
        // RideInviteActionListener holding this dialog and the invite.
        new JoinPassengerToRiderRideRetrofit(ride, invite.getRideId(), invite.getRiderId(), invite.getPassengerRideId(), currentUserRideType,
                invite.getPassengerId(), invite.getPickupAddress(), invite.getPickupLatitude(), invite.getPickupLongitude(), invite.getPickupTime(),
                invite.getDropAddress(), invite.getDropLatitude(), invite.getDropLongitude(), invite.getDropTime(),
                invite.getMatchedDistance(), RideViewUtils.getPointsFromRideInvitation(invite,ride.getRideType()), invite.getNoOfSeats(),
                invite.getId(), newFare, activity, false, fareChange, true,
                invite.getPkTime(), invite.getDpTime(),invite.getMatchPercentageOnPassengerRoute(),invite.getMatchPercentageOnRiderRoute(),invite.getRideType(),isFromRiderSide, null,new RideInviteActionListener(this, invite), true);
    }

    /**
     * A reject from the route view asks for a reason first, and cancelling the reason dialog
     * leaves the invite untouched.
     */
    public void rejectInvitationFromRouteView(Bundle args) {
        final RideInvite invite = (RideInvite) args.getSerializable("RIDE_INVITATION");
        String userType = ride.getRideType();
        QuickRideModalDialog.showRejectReasonDialog(activity, userType, null, new QuickRideModalDialog.RideRejectReasonAlertDialogListener() {
            @Override
            public void reasonGiven(String reason) {
                rejectInvite(invite, reason);
            }

            @Override
            public void userCancelled() {
            }
        });
    }

    public void rejectInvite(RideInvite invite, String reason) {
        // Ids are sent as strings, and the outcome goes to a MultipleAcceptInviteRejectListener
        // holding this dialog and the invite.
        new RiderRejectingPassengerInvitationRetrofit(String.valueOf(invite.getRideId()), String.valueOf(invite.getRiderId()),
                String.valueOf(invite.getPassengerRideId()), String.valueOf(invite.getPassengerId()), String.valueOf(invite.getId()),
                invite.getRideType(), activity, reason, false, isFromRiderSide,new MultipleAcceptInviteRejectListener(this,invite));
    }

    /**
     * Picks the other party's type. On a rider ride or on the rider side it is "Passenger", or
     * "Taxi" when the invite's ride type is taxi; otherwise it is "Rider".
     */
    public void getMatchedUserInfo(RideInvite invite, boolean joinDirectly) {
        String matchedUserType = "Passenger";
        if("Rider".equalsIgnoreCase(ride.getRideType()) || isFromRiderSide) {
            String invitedRideType = invite.getRideType();
            if (!"Taxi".equalsIgnoreCase(invitedRideType)) {
                matchedUserType = "Passenger";
            } else {
                matchedUserType = "Taxi";
            }
        } else{
            matchedUserType = "Rider";
        }

        // The result arrives in a MatchedUserCallback in invite mode, carrying joinDirectly and
        // the chosen type.
        GetMatchingUserRetrofit getMatchingUserRetrofit = new GetMatchingUserRetrofit(
                activity,invite.getRideId(),invite.getPassengerRideId(),invite.getPassengerId(),matchedUserType,new MatchedUserCallback(this,invite,joinDirectly,matchedUserType));
    }

    /**
     * Opens the route-detail screen for one matched user, with the invite and flags that mark the
     * multi-accept flow; a null user opens nothing.
     */
    public void moveToMatchedUserRouteViewActivity(MatchedUser matchedUser, RideInvite rideinvite) {
        if (matchedUser == null) return;
        // A passenger's required seats are taken from the invite, so the route view shows the
        // invited seat count.
        if (matchedUser instanceof MatchedPassenger){
            ((MatchedPassenger) matchedUser).setRequiredSeats(rideinvite.getNoOfSeats());
        }
        ArrayList<MatchedUser> activeMatches = new ArrayList<>();
        activeMatches.add(matchedUser);
        Bundle args = new Bundle();
        args.putSerializable("MATCHED USER", matchedUser);
        args.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", activeMatches);
        args.putSerializable("RIDE_INVITATION", rideinvite);
        args.putBoolean("IS_FROM_MULTI_ACCEPT", true);
        args.putBoolean("IS_TO_MULTI_REJECT", true);
        args.putSerializable("CURRENT_USER_RIDE", ride);
        // On the rider side, the rider ride cached for the invite's ride id replaces the current
        // ride. If none is cached, a centred toast is shown and nothing opens.
        if (isFromRiderSide) {
            RiderRide riderRide = MyActiveRidesCache.getRidesCacheInstance().getRiderRideConnectedPassenger(rideinvite.getRideId());
            if (riderRide == null) {
                Toast toast = Toast.makeText(activity, activity.getString(R.string.rider_ride_not_available), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            args.putSerializable("CURRENT_USER_RIDE", riderRide);
        }
        fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, args, 208);
        if(!matchedUser.getShownAlready()) {
            matchedUser.setShownAlready(true);
        }
        // Hidden rather than dismissed, so the dialog and its selection state stay in place after
        // navigation.
        hide();
    }

}

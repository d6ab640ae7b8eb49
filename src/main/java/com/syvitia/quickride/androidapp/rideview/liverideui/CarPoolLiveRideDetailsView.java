/*
 * Drives the live carpool ride panel that a fragment binds to. It fills the participant,
 * invitation, taxi-invite and next-pickup widgets from the binding's view model, and turns taps
 * into contact menus, pickups, chats and ride-path navigation. reload rebuilds the whole panel and
 * picks the next pickup passenger, whose ETA card updateNextPickupParticipant draws from cached
 * route metrics. Invitation results arrive through onFragmentResult and pass a chain of checks
 * (counter fare, fare confirmation, seats, helmet, verification) before a join request is sent;
 * RideInviteActionListener or RideInviteActionFallbackListener handles its outcome. The view
 * model's selected participant id is shared state, with 0 meaning no selection, and so is the
 * taxiPoolMembers list that reload fills for updateInviteVisibility.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultipleAcceptDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerRejectingRiderInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderRejectingPassengerInvitationRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideInviteDetailsDialog;
import com.syvitia.quickride.androidapp.rideview.RideViewInvitationsAdapter;
import com.syvitia.quickride.androidapp.rideview.RideViewParticipantAdapter;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache;
import com.syvitia.quickride.androidapp.rideview.otp.PickupPassengerByRiderService;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberData;
import com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberRVAdapter;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;
import com.syvitia.quickride.androidapp.util.PopUpUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.CarpoolLiveRideDetailsViewBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.CarPoolOptionClickListener;
import unnamed.ChatOpeningReceiver;
import androidx.core.content.ContextCompat;
import unnamed.MatchingPassengersCallback;
import unnamed.LiveRideMatchingRidersCountCallback;
import unnamed.MemberClickListener;
import unnamed.ParticipantProfileCallback;
import unnamed.RejectRideInviteListener;
import unnamed.RideInviteClickListener;
import unnamed.RiderRejectCallback;
import unnamed.UserBasicInfoCallback;
import unnamed.UserOtpCallback;

/**
 * Listens for clicks on its own rider widgets and receives callbacks from the participant and
 * invitation adapters it creates in reload, passing itself to them. Every method reads live data
 * through binding.getViewmodel() and binding.getFragment(), so the binding must have both set
 * before reload or any handler runs.
 */
public class CarPoolLiveRideDetailsView extends QuickRideBindingBaseView implements RideViewParticipantAdapter.RideViewParticipantAdapterListener, View.OnClickListener, RideViewInvitationsAdapter.RideViewInvitationsAdapterListener {
    /**
     * Feedback dialog that onFragmentResult fills with speech-recognition results. It is written
     * to only while it is non-null and on screen.
     */
    public FeedBackToUserDialog feedbackDialog;

    /**
     * Binding passed in at construction; besides the widgets it holds the view model and fragment
     * that every method reads.
     */
    public final CarpoolLiveRideDetailsViewBinding binding;
    /**
     * Raw list of taxi pool members that reload builds from active taxi invitations, or null when
     * there are none. updateInviteVisibility treats null as empty.
     */
    public ArrayList taxiPoolMembers;

    /**
     * Invite details dialog that reload dismisses when a joined passenger has no invitations left;
     * it stays null until something assigns it.
     */
    public RideInviteDetailsDialog rideInviteDetailsDialog=null;

    public CarPoolLiveRideDetailsView(CarpoolLiveRideDetailsViewBinding binding){
        this.binding = binding;
    }

    /**
     * Handles taps on the next-pickup card for the view model's selected participant: the more
     * button opens contact options and the pickup button starts a pickup. A selected id of 0 means
     * nothing is selected, so the tap is ignored.
     */
    public static void pickupPassengerClicked(CarPoolLiveRideDetailsView liveRideView, View view) {
        CarpoolLiveRideDetailsViewBinding binding = liveRideView.binding;
        if (binding.getViewmodel().getSelectedParticipantId()==0) {
            return;
        }
        if(view == binding.tvNextPickupMore){
            // The selected id is turned into a string because showContactOptions looks
            // participants up by parsing it back to a long.
            liveRideView.showContactOptions(view,String.valueOf(binding.getViewmodel().getSelectedParticipantId()));
        }else if( view == binding.pickupPassengerView){
            // The card is hidden before the participant lookup, so it is gone even when no
            // participant matches the selected id and nothing else happens.
            binding.rideViewPickupPassengerView.setVisibility(View.GONE);
            RideParticipant nextPickUpParticipant = binding.getViewmodel().getRideParticipantForParticipantId();
            if (nextPickUpParticipant != null) {
                UserProfile loggedInUserProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
                // Builds the pickup service from the rider ride id, the logged-in profile and the
                // current ride's distance; validateAndPickupPassenger then runs the checks and the
                // pickup.
                new PickupPassengerByRiderService(nextPickUpParticipant, binding.getViewmodel().getRiderRideId(), loggedInUserProfile,
                        binding.getViewmodel().getCurrentRide().getDistance(), binding.getFragment().activity).validateAndPickupPassenger();
            }
        }
    }

    /**
     * Shows an empty-state prompt for a rider with no passengers. The count view is hidden on
     * every call, but the prompt is filled only for a rider ride with at most one participant,
     * that is, the rider alone.
     */
    public static void showNoPassengersFound(CarPoolLiveRideDetailsView liveRideView, TextView countTextView) {
        CarpoolLiveRideDetailsViewBinding binding = liveRideView.binding;
        if (binding.getViewmodel().isRiderRide() && CollectionUtils.size(binding.getViewmodel().getRideParticipants()) <= 1) {
            binding.addPassengersBottomText.setVisibility(View.VISIBLE);
            binding.addPassengersBottomText.setText(R.string.ride_takers_txt);
            String noPassengerText = binding.getRoot().getResources().getString(R.string.no_passenger_found_text);
            String inviteText = binding.getRoot().getResources().getString(R.string.invite_by_contact);
            // The text is the no-passenger string and the invite string joined by one space. The
            // span starts at the length of the first part, so it colours the space and the invite
            // text; a 20-character first part colours from index 20 to the end.
            binding.noSharedOptionsTextView.setText(String.format("%s %s", noPassengerText, inviteText));
            SpannableString spannableText = new SpannableString(binding.noSharedOptionsTextView.getText().toString());
            spannableText.setSpan(new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.blue_link)),
                    noPassengerText.length(), binding.noSharedOptionsTextView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.noSharedOptionsTextView.setText(spannableText, TextView.BufferType.SPANNABLE);
            // Tapping anywhere on the text, not only the coloured part, opens contact invitations.
            binding.noSharedOptionsTextView.setClickable(true);
            binding.noSharedOptionsTextView.setOnClickListener(v -> liveRideView.inviteContacts());
        }
        countTextView.setVisibility(View.GONE);
    }

    /**
     * Updates an invitation's status in the invite cache and removes its notification, using the
     * activity currently in front. The new status record copies the invitation's ids and ride type
     * and adds the given status string; the two outcome listeners pass Accepted, Rejected or
     * RideCancelled.
     */
    public static void updateInviteStatus(CarPoolLiveRideDetailsView liveRideView, String status, RideInvite rideInvitation) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        NotificationStore.getInstance(activity).removeInviteNotificationByInvitation(rideInvitation.getId());
        RideInviteStatus rideInviteStatus = new RideInviteStatus(rideInvitation.getId(),status,rideInvitation.getRideId(),rideInvitation.getPassengerRideId(),
                rideInvitation.getRiderId(),rideInvitation.getPassengerId(),rideInvitation.getRideType());
        RideInviteCache.getInstance(activity).updateRideInviteStatus(rideInviteStatus);
    }

    /**
     * Decides whether this participant's pickup OTP is shown. When the pickup service says an OTP
     * is needed, the user with the current ride's owner id is fetched with its OTP and
     * UserOtpCallback fills the view later; otherwise the OTP text is hidden at once.
     */
    public static void handlePickupOtp(CarPoolLiveRideDetailsView liveRideView, UserProfile riderProfile, RideParticipant participant) {
        CarpoolLiveRideDetailsViewBinding binding = liveRideView.binding;
        if (new PickupPassengerByRiderService(participant, binding.getViewmodel().getRiderRideId(), riderProfile,
                binding.getViewmodel().getCurrentRide().getDistance(), binding.getFragment().activity).isOTPRequiredToPickup()) {
            // The lookup is keyed by the current ride's owner, not by the participant passed in.
            UserDataCache.getCacheInstance().getUserWithOTP(binding.getViewmodel().getCurrentRide().getUserId(), new UserOtpCallback(liveRideView));
        } else {
            binding.pickupOtpTextview.setVisibility(View.GONE);
        }
    }

    /**
     * Routes taps from the rider image, rider details, switch-ride row and find-partner button;
     * any other id falls to default and does nothing.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rider_image:
            case R.id.rider_details:
                // A null rider ride means no rider is known yet, so there is nobody to contact.
                if(binding.getViewmodel().getRiderRide() != null){
                    showContactOptions(view,String.valueOf(binding.getViewmodel().getRiderRide().getUserId()));
                }
                break;
            case R.id.switch_ride_rl:
            case R.id.ride_view_find_rider_passenger_before_join:
                if(binding.getViewmodel().getCurrentRide()!=null){
                    // A frozen rider ride takes no new partners, so the rider gets a centred toast
                    // and the switch breaks out before any navigation.
                    if (binding.getViewmodel().getRiderRide() != null
                            && "Rider".equalsIgnoreCase(binding.getViewmodel().getCurrentRide().getRideType()) &&
                            binding.getViewmodel().getRiderRide().getFreezeRide()) {
                        Toast toast = Toast.makeText(binding.getRoot().getContext(), binding.getRoot().getResources().getString(R.string.freez_ride), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        break;
                    }
                    // Navigating to the invite screen needs a data connection; without one the tap
                    // is dropped with no message.
                    if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(binding.getRoot().getContext())) {
                        binding.getFragment().navigateToInvite(false);
                    }
                }
                break;
            default:
                break;
        }
    }



    /**
     * Handles results delivered to the fragment. The result code travels inside the bundle under
     * resultCode.
     */
    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        final int resultCode = data.getInt("resultCode", -1);
        // Request 512 carries the RecognizerIntent results list, which is copied into the feedback
        // dialog only while it is showing.
        if(requestCode == 512 && resultCode == Activity.RESULT_OK){
            ArrayList<String> commentsFromUser = data.getStringArrayList(RecognizerIntent.EXTRA_RESULTS);
            if (feedbackDialog!=null && feedbackDialog.isShowing()) {
                feedbackDialog.setCommentsToTextView(commentsFromUser);
            }
        }
        // Request 208 returns a matched user and an invitation. When it comes from the
        // multi-accept dialog, IS_TO_MULTI_REJECT chooses rejection over acceptance; otherwise
        // acceptance is skipped while the activity is finishing.
        if (requestCode == 208 && resultCode == Activity.RESULT_OK) {
            boolean isMultiAcceptDialogOpened = data.getBoolean("IS_FROM_MULTI_ACCEPT",false);

            if(isMultiAcceptDialogOpened){
                boolean isMultiReject = data.getBoolean("IS_TO_MULTI_REJECT",false);
                if(isMultiReject){
                    rejectInvitationFromRouteView(data);
                }else{
                    acceptOrSendInvite(data);
                }
            }
            else if(!binding.getFragment().activity.isFinishing()) {
                acceptOrSendInvite(data);
            }
        }
    }

    /**
     * Reads the matched user and invitation from the result bundle. A proposed fare that is worse
     * for the other side becomes a counter request, and anything else continues to
     * acceptInvitation. A missing current ride or invitation shows a toast instead.
     */
    public void acceptOrSendInvite(Bundle data){
        final MatchedUser rideInvitationToConvertMatchedUser =  (MatchedUser) data.getSerializable("MATCHED USER");
        RideInvite fromRideInvitation = (RideInvite) data.getSerializable("RIDE_INVITATION");
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        final Ride currentRide = binding.getViewmodel().getCurrentRide();
        if (currentRide != null  && fromRideInvitation != null) {
            // Passenger side: a new fare below the invitation's fare (its newFare if it already
            // changed fare, otherwise its points) becomes a fare-change request to the rider. For
            // example, points 100 with no fare change and a proposed 80 goes to
            // handleInviteToRider and stops here.
            if(rideInvitationToConvertMatchedUser.getFareChange() && ((fromRideInvitation.getFareChange() && rideInvitationToConvertMatchedUser.getNewFare() < fromRideInvitation.getNewFare())
                    || (!fromRideInvitation.getFareChange() && rideInvitationToConvertMatchedUser.getNewFare() < fromRideInvitation.getPoints())) && "Passenger".equalsIgnoreCase(currentRide.getRideType())) {
                // The matched user is cast to MatchedRider and the current ride to PassengerRide,
                // which the passenger ride-type check above makes consistent.
                RideFareChangeRequestUtils.handleInviteToRider((MatchedRider) rideInvitationToConvertMatchedUser, (PassengerRide) currentRide, null,activity,false);
                return;
            }
            else if(rideInvitationToConvertMatchedUser.getFareChange() && ((fromRideInvitation.getFareChange() && rideInvitationToConvertMatchedUser.getNewFare() > fromRideInvitation.getNewRiderFare())
                    || (!fromRideInvitation.getFareChange() && rideInvitationToConvertMatchedUser.getNewFare() > fromRideInvitation.getRiderPoints())) && "Rider".equalsIgnoreCase(currentRide.getRideType())) {
                RideFareChangeRequestUtils.handleInviteToPassenger((MatchedPassenger) rideInvitationToConvertMatchedUser, (RiderRide) currentRide, null,activity,false);
                return;
            }
            // No counter case applied, so the matched user's fare and fare-change flag are carried
            // into acceptance.
            acceptInvitation(rideInvitationToConvertMatchedUser.getNewFare(), rideInvitationToConvertMatchedUser.getFareChange(), rideInvitationToConvertMatchedUser, fromRideInvitation);
        }
        else{
            Toast.makeText(activity, "Ride is not available try after some time", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation when an accepted fare change is worse for the current user, then
     * continues to checkSeatsAndJoin. The current user's role is derived from the inviting side's
     * ride type.
     */
    public void acceptInvitation(double newFare, boolean isFareChange, final MatchedUser rideInvitationToConvertMatchedUser, final RideInvite fromRideInvitation) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        final String currentUserRideType = RideManagementUtils.getCurrentUserRideTypeBasedOnInvitingUserRideType(fromRideInvitation.getRideType());
        // A rider accepting less than riderPoints confirms first. For example, newFare 90 against
        // riderPoints 120 opens the dialog; only its primary action continues, and the secondary
        // action ends the join.
        if ("Rider".equalsIgnoreCase(currentUserRideType) && isFareChange && newFare < fromRideInvitation.getRiderPoints()) {
            QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, rideInvitationToConvertMatchedUser.getName(),newFare,fromRideInvitation.getRiderPoints(), new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    checkSeatsAndJoin(currentUserRideType,newFare, isFareChange,rideInvitationToConvertMatchedUser,fromRideInvitation);
                }

                @Override
                public void doSecondaryAction() {}

                @Override
                public void handleCheckBox(boolean isChecked) {}
            });
        }
        else if ("Passenger".equalsIgnoreCase(currentUserRideType) && isFareChange && newFare > fromRideInvitation.getPoints()) {
            QuickRideModalDialog.displayFareChangeAcceptConfirmationDialog(activity, rideInvitationToConvertMatchedUser.getName(),newFare,fromRideInvitation.getPoints(), new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    checkSeatsAndJoin(currentUserRideType,newFare, isFareChange,rideInvitationToConvertMatchedUser,fromRideInvitation);
                }
                @Override
                public void doSecondaryAction() {}

                @Override
                public void handleCheckBox(boolean isChecked) {}
            });
        } else {
            // Without a fare change, or with a change in the current user's favour, the join goes
            // ahead without a prompt.
            checkSeatsAndJoin(currentUserRideType,newFare, isFareChange,rideInvitationToConvertMatchedUser,fromRideInvitation);
        }
    }

    /**
     * Finds the rider ride whose seats matter and asks before joining when it has none free. For a
     * moderator the current ride is a passenger ride and the connected rider ride comes from the
     * active rides cache; a rider uses the current ride; a plain passenger has no rider ride here,
     * so the seat check is skipped.
     */
    public final void checkSeatsAndJoin( final String currentUserRideType,final double newFare, final boolean isFareChnage, final MatchedUser rideInvitationToConvertMatchedUser, final RideInvite fromRideInvitation){
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        RiderRide riderRide = null;
        if (binding.getViewmodel().isModerator()) {
            PassengerRide passengerRide = (PassengerRide)binding.getViewmodel().getCurrentRide();
            riderRide = MyActiveRidesCache.getRidesCacheInstance().getRiderRideConnectedPassenger(passengerRide.getRideId());
            // A moderator whose connected rider ride is not in the cache cannot join, so the flow
            // stops with a centred toast.
            if (riderRide == null) {
                Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.rider_ride_not_available), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        } else if ("Rider".equalsIgnoreCase(currentUserRideType)) {
            riderRide = (RiderRide)binding.getViewmodel().getCurrentRide();
        }

        // Zero or fewer available seats prompts to reuse seats, with a message that starts with
        // the passenger count. Accept goes on to joinRide; cancel ends the flow.
        if(riderRide!=null && riderRide.getAvailableSeats() <= 0){
            QuickRideModalDialog.displayNextStepAlertDialog(activity, null, riderRide.getNoOfPassengers() + activity.getResources().getString(R.string.confirm_msg_for_reusing_seats_of_ride),
                    null, activity.getResources().getString(R.string.accept_caps),activity.getResources().getString(R.string.cancel_cap), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            joinRide(currentUserRideType, newFare, isFareChnage, rideInvitationToConvertMatchedUser, fromRideInvitation);
                        }

                        @Override
                        public void doSecondaryAction() {

                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }
                    }, true, false);
            return;
        }
        joinRide(currentUserRideType,newFare, isFareChnage,rideInvitationToConvertMatchedUser,fromRideInvitation);
    }

    /**
     * Last gate before the join request: an unverified matched user needs consent unless an
     * exemption holds.
     */
    public final void checkVerificationAndJoin(final String currentUserRideType, double newFare, final boolean isFareChnage, final MatchedUser rideInvitationToConvertMatchedUser, final RideInvite fromRideInvitation) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        UserDataCache cacheInstance = UserDataCache.getCacheInstance(activity);
        Ride currentRide = binding.getViewmodel().getCurrentRide();
        // A verified matched user joins at once.
        if(rideInvitationToConvertMatchedUser.getVerificationStatus()) {
            joinWithMatchedUser(currentUserRideType, newFare, isFareChnage, rideInvitationToConvertMatchedUser, fromRideInvitation);
        }
        else if ("M".equalsIgnoreCase(cacheInstance.getCurrentUserGender()) || cacheInstance.getVerifyDialogStatus(activity,String.valueOf(currentRide.getUserId())) || rideInvitationToConvertMatchedUser.getTotalNoOfRideShared()>=clientConfiguration.getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog()) {
            joinWithMatchedUser(currentUserRideType, newFare, isFareChnage, rideInvitationToConvertMatchedUser, fromRideInvitation);
        }else {
            // Otherwise the verification dialog asks, and only its primary action joins.
            VerifyValidationDialog.displayVerificationCheckDialog(activity,currentRide.getUserId(),new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    joinWithMatchedUser(currentUserRideType, newFare, isFareChnage, rideInvitationToConvertMatchedUser, fromRideInvitation);
                }

                @Override
                public void doSecondaryAction() {
                }

                @Override
                public void handleCheckBox(boolean isChecked) {
                }
            },false);
        }
    }

    /**
     * Join step that runs after the seat check. With a matched user, a bike rider with a helmet
     * triggers a helmet question before verification; without a matched user, the join request is
     * built from the invitation's own data.
     */
    public final void joinRide(final String currentUserRideType, double newFare, final boolean isFareChnage, final MatchedUser rideInvitationToConvertMatchedUser, final RideInvite fromRideInvitation) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if(rideInvitationToConvertMatchedUser != null) {
            if ("Rider".equalsIgnoreCase(rideInvitationToConvertMatchedUser.getUserRole())) {
                MatchedRider rider = (MatchedRider) rideInvitationToConvertMatchedUser;
                // Applies only to a matched rider on a bike whose helmet flag is set; other riders
                // and all passengers go straight on to checkVerificationAndJoin.
                if ("Bike".equalsIgnoreCase(rider.getVehicleType()) && rider.getRiderHasHelmet()) {
                    QuickRideModalDialog.displayNextStepAlertDialog(activity,  activity.getResources().getString(R.string.helmet_tittle),
                            null, null, activity.getResources().getString(R.string.helmet_positive_action),
                            activity.getResources().getString(R.string.helmet_negative_action), new QuickRideModalDialog.ModelDialogActionListener() {
                                @Override
                                public void doPrimaryAction() {
                                    checkVerificationAndJoin(currentUserRideType, newFare, isFareChnage, rideInvitationToConvertMatchedUser, fromRideInvitation);
                                }

                                @Override
                                public void doSecondaryAction() {
                                    // Declining the helmet prompt rejects the invitation as a
                                    // passenger, sending the helmet rejection reason and the
                                    // rider's vehicle type; RejectRideInviteListener handles the
                                    // result.
                                    String rejectReason = activity.getResources().getString(R.string.helmet_rejection_reason_passenger);
                                    String vehicleType = rider.getVehicleType();
                                    AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                                    new PassengerRejectingRiderInvitationRetrofit(String.valueOf(fromRideInvitation.getRideId()),
                                            String.valueOf(fromRideInvitation.getRiderId()), String.valueOf(fromRideInvitation.getPassengerRideId()),
                                            String.valueOf(fromRideInvitation.getPassengerId()), fromRideInvitation.getRideType(),
                                            String.valueOf(fromRideInvitation.getId()), currentActivity, rejectReason, vehicleType, new RejectRideInviteListener(currentActivity, CarPoolLiveRideDetailsView.this, fromRideInvitation));
                                }

                                @Override
                                public void handleCheckBox(boolean isChecked) {

                                }
                            }, true, false);
                    return;
                }
            }
            checkVerificationAndJoin(currentUserRideType,newFare, isFareChnage,rideInvitationToConvertMatchedUser,fromRideInvitation);
        }
        else{
            // Join built from the invitation: its pickup and drop, matched distance, points for
            // the current ride type, seat count and id, with pickup-time recalculation on and both
            // match percentages 0. RideInviteActionListener maps the outcome onto the invite's
            // status.
            new JoinPassengerToRiderRideRetrofit(binding.getViewmodel().getCurrentRide(),fromRideInvitation.getRideId(),fromRideInvitation.getRiderId(),
                    fromRideInvitation.getPassengerRideId(),currentUserRideType, fromRideInvitation.getPassengerId(), fromRideInvitation.getPickupAddress(),
                    fromRideInvitation.getPickupLatitude(), fromRideInvitation.getPickupLongitude(), fromRideInvitation.getPickupTime(),
                    fromRideInvitation.getDropAddress(), fromRideInvitation.getDropLatitude(), fromRideInvitation.getDropLongitude(),
                    fromRideInvitation.getDropTime(),fromRideInvitation.getMatchedDistance(),RideViewUtils.getPointsFromRideInvitation(fromRideInvitation,binding.getViewmodel().getCurrentRide().getRideType()), fromRideInvitation.getNoOfSeats(),
                    fromRideInvitation.getId(), newFare,activity,false, isFareChnage,true, fromRideInvitation.getPkTime(),
                    fromRideInvitation.getDpTime(),0,0,fromRideInvitation.getRideType(),binding.getViewmodel().isModerator(), null,new RideInviteActionListener(activity, this, fromRideInvitation),true);
        }
    }

    /**
     * Sends the join with the matched user's pickup, drop, distance, points and timing, and the
     * invitation's ids and seat count. RideInviteActionFallbackListener handles the outcome.
     */
    public final void joinWithMatchedUser(String currentUserRideType, double newFare, boolean isFareChnage, MatchedUser rideInvitationToConvertMatchedUser, RideInvite fromRideInvitation) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        int myMatchPercentageOnInruteUser = 0;
        int myMatchPercentageOnOtherRoute = 0;
        // For a matched rider the first value is its match percentage and the second its
        // percentage on the matching user's route; for a matched passenger the two are swapped.
        // Any other role leaves both at 0.
        if(rideInvitationToConvertMatchedUser != null && rideInvitationToConvertMatchedUser.getUserRole().equalsIgnoreCase("Rider")){
            myMatchPercentageOnInruteUser = rideInvitationToConvertMatchedUser.getMatchPercentage();
            myMatchPercentageOnOtherRoute = rideInvitationToConvertMatchedUser.getMatchPercentageOnMatchingUserRoute();
        }else if(rideInvitationToConvertMatchedUser != null && rideInvitationToConvertMatchedUser.getUserRole().equalsIgnoreCase("Passenger")){
            myMatchPercentageOnInruteUser = rideInvitationToConvertMatchedUser.getMatchPercentageOnMatchingUserRoute();
            myMatchPercentageOnOtherRoute = rideInvitationToConvertMatchedUser.getMatchPercentage();
        }
        new JoinPassengerToRiderRideRetrofit(binding.getViewmodel().getCurrentRide(),fromRideInvitation.getRideId(),fromRideInvitation.getRiderId(),
                fromRideInvitation.getPassengerRideId(),currentUserRideType, fromRideInvitation.getPassengerId(), rideInvitationToConvertMatchedUser.getPickupLocationAddress(),
                rideInvitationToConvertMatchedUser.getPickupLocationLatitude(), rideInvitationToConvertMatchedUser.getPickupLocationLongitude(), rideInvitationToConvertMatchedUser.getPickupTime(),
                rideInvitationToConvertMatchedUser.getDropLocationAddress(), rideInvitationToConvertMatchedUser.getDropLocationLatitude(), rideInvitationToConvertMatchedUser.getDropLocationLongitude(),
                rideInvitationToConvertMatchedUser.getDropTime(),rideInvitationToConvertMatchedUser.getDistance(),rideInvitationToConvertMatchedUser.getPoints(), fromRideInvitation.getNoOfSeats(),
                fromRideInvitation.getId(), newFare,activity,false, isFareChnage,rideInvitationToConvertMatchedUser.getPickupTimeRecalculationRequired(), rideInvitationToConvertMatchedUser.getPkTime(), rideInvitationToConvertMatchedUser.getDpTime(),
                myMatchPercentageOnInruteUser,myMatchPercentageOnOtherRoute,fromRideInvitation.getRideType(),binding.getViewmodel().isModerator(),null,new RideInviteActionFallbackListener(activity, this, fromRideInvitation),true);
    }

    /**
     * Opens a popup of actions for a participant. The option array depends on the current user's
     * role, the participant's chat and call settings, ride note, call support value and ride
     * status. Selecting the current ride's own user does nothing.
     */
    public final void showContactOptions(View view, String selectedUserId) {
        Log.i(CarPoolLiveRideDetailsView.class.getName(), "Contacting of selected user" + selectedUserId);

        if (String.valueOf(selectedUserId).equals(String.valueOf(binding.getViewmodel().getCurrentRide().getUserId()))) {
            return;
        }
        // The id string must parse as a long; the participant is looked up among the view model's
        // ride participants.
        RideParticipant rideParticipant = RideViewUtils.getRideParticipantForParticipantId(binding.getViewmodel().getRideParticipants(), Long.parseLong(selectedUserId));
        // With no matching participant, a toast is shown only while the activity is alive, and the
        // menu is not opened.
        if (rideParticipant == null)
        {
            if(binding.getFragment().activity != null && !binding.getFragment().activity.isFinishing()) {
                Toast toast = Toast.makeText(binding.getFragment().activity, "Unable to retrieve user details , Please try after sometime", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            return;

        }
        // Starts from the participant's chat flag, but once a logged-in profile is cached it is
        // replaced by that profile's verification status.
        boolean currentUserContactEnabled = rideParticipant.getEnableChatAndCall();
        UserDataCache cache = UserDataCache.getCacheInstance(binding.getFragment().activity);
        if (cache != null) {
            UserProfile currentUserProfile = cache.getLoggedInUserProfile();
            if (currentUserProfile != null) {
                currentUserContactEnabled = currentUserProfile.getVerificationstatus();
            }
        }

        Ride currentRide = binding.getViewmodel().getCurrentRide();
        String callSupport = rideParticipant.getCallSupport();
        // True only when the current ride is a passenger ride and the selected user is that ride's
        // rider; such a user gets the remove-style arrays below.
        boolean isSelectedUserArePassengerWhenCurrentUserIsRider = binding.getViewmodel().isPassengerRide() && selectedUserId.equalsIgnoreCase(String.valueOf(binding.getViewmodel().getRiderRide().getUserId())) ? true : false;
        // Moderators are found from the participant list, the participant's status and the current
        // ride owner. A rider participant with moderators skips the no-chat and call tiers below
        // and lands in the contact tier.
        List<RideParticipant> rideModerators = RideViewUtils.getModeratorsAvaialableForRide(binding.getViewmodel().getRideParticipants(),rideParticipant.getStatus(),currentRide.getUserId());
        boolean isSelectedUserIsRiderAlongWithModerator = rideParticipant.getRider() && !rideModerators.isEmpty() ? true : false;
        String[] titlesToShow;

        // A rider who is not a moderator gets arrays that depend on pickup state through
        // getCallOptionTitles; everyone else gets fixed arrays.
        if(!binding.getViewmodel().isModerator() && binding.getViewmodel().isRiderRide()) {
            // Both flags need the current ride started and differ on whether this participant has
            // started too. Before the ride starts both are false, and getCallOptionTitles falls
            // back to the remove-route array.
            boolean isRideAndParticipantStarted = "Started".equalsIgnoreCase(currentRide.getStatus()) && "Started".equalsIgnoreCase(rideParticipant.getStatus()) ? true : false;
            boolean isRideStartedParticipantNotStarted = "Started".equalsIgnoreCase(currentRide.getStatus()) && !"Started".equalsIgnoreCase(rideParticipant.getStatus()) ? true : false;
            boolean isNotAllowToDisplayPickUpOptionToRider = RideViewUtils.isNotAllowToDisplayPickUpOptionToRider(binding.getFragment().activity);
            // Three tiers choose the array family: no chat when neither the participant's flag nor
            // currentUserContactEnabled allows it, call arrays when call support is "0", and full
            // contact arrays otherwise. Each tier has a variant for a participant with a ride
            // note.
            if (!rideParticipant.getEnableChatAndCall() && !currentUserContactEnabled) {
                if (rideParticipant.getRideNote() != null) {
                    titlesToShow = getCallOptionTitles(isRideAndParticipantStarted, isRideStartedParticipantNotStarted, isNotAllowToDisplayPickUpOptionToRider,
                            R.array.call_type_titles_with_ride_note_without_chat_without_pickup, R.array.call_type_titles_with_ride_note_without_chat,
                            R.array.call_type_titles_with_remove_dropped_off_add_ride_note_without_chat, R.array.call_type_titles_with_remove_route_and_add_ride_note_without_chat);
                }else {
                    titlesToShow = getCallOptionTitles(isRideAndParticipantStarted, isRideStartedParticipantNotStarted, isNotAllowToDisplayPickUpOptionToRider,
                            R.array.call_type_titles_with_remove_pickup_without_chat_without_pickup, R.array.call_type_titles_with_remove_pickup_without_chat,
                            R.array.call_type_titles_with_remove_dropped_off_without_chat, R.array.call_type_titles_with_remove_route_without_chat);
                }

            } else if ("0".equalsIgnoreCase(callSupport)) {
                if (rideParticipant.getRideNote() != null) {
                    titlesToShow = getCallOptionTitles(isRideAndParticipantStarted, isRideStartedParticipantNotStarted, isNotAllowToDisplayPickUpOptionToRider,
                            R.array.call_type_titles_with_ride_note_without_pickup, R.array.call_type_titles_with_ride_note,
                            R.array.call_type_titles_with_remove_dropped_off_add_ride_note, R.array.call_type_titles_with_remove_route_and_add_ride_note);
                } else {
                    titlesToShow = getCallOptionTitles(isRideAndParticipantStarted, isRideStartedParticipantNotStarted, isNotAllowToDisplayPickUpOptionToRider,
                            R.array.call_type_titles_with_remove_pickup_without_pickup, R.array.call_type_titles_with_remove_pickup,
                            R.array.call_type_titles_with_remove_dropped_off, R.array.call_type_titles_with_remove_route);

                }
            } else {
                if (rideParticipant.getRideNote() != null) {
                    titlesToShow = getCallOptionTitles(isRideAndParticipantStarted, isRideStartedParticipantNotStarted, isNotAllowToDisplayPickUpOptionToRider,
                            R.array.contact_type_titles_with_ride_note_without_pickup, R.array.contact_type_titles_with_ride_note,
                            R.array.contact_type_titles_with_remove_dropped_off_and_add_ride_note, R.array.contact_type_titles_with_remove_route_add_ride_note);
                } else {
                    titlesToShow = getCallOptionTitles(isRideAndParticipantStarted, isRideStartedParticipantNotStarted, isNotAllowToDisplayPickUpOptionToRider,
                            R.array.contact_type_titles_with_remove_pickup_without_pickup, R.array.contact_type_titles_with_remove_pickup, R.array.contact_type_titles_with_remove_dropped_off
                            , R.array.contact_type_titles_with_remove_route);
                }
            }
        } else {
            // Passengers and moderators use the same three tiers with fixed arrays.
            if (!isSelectedUserIsRiderAlongWithModerator && !rideParticipant.getEnableChatAndCall() && !currentUserContactEnabled) {
                if (rideParticipant.getRideNote() != null) {
                    titlesToShow =  binding.getRoot().getResources().getStringArray(!isSelectedUserArePassengerWhenCurrentUserIsRider ? R.array.call_type_titles_with_ride_notes_without_chat
                            : R.array.call_type_titles_with_remove_and_ride_note_without_chat);
                } else {
                    titlesToShow =  binding.getRoot().getResources().getStringArray(!isSelectedUserArePassengerWhenCurrentUserIsRider ? R.array.call_type_titles_without_chat :
                            R.array.call_type_titles_with_remove_without_chat);
                }

            } else if (!isSelectedUserIsRiderAlongWithModerator && "0".equalsIgnoreCase(callSupport)) {
                if (rideParticipant.getRideNote() != null) {
                    titlesToShow =  binding.getRoot().getResources().getStringArray(!isSelectedUserArePassengerWhenCurrentUserIsRider ? R.array.call_type_titles_with_ride_notes
                            : R.array.call_type_titles_with_remove_and_ride_note_without_chat);
                } else {
                    titlesToShow =  binding.getRoot().getResources().getStringArray(!isSelectedUserArePassengerWhenCurrentUserIsRider ? R.array.call_type_titles :
                            R.array.call_type_titles_with_remove_without_chat);
                }

            } else {
                if (rideParticipant.getRideNote() != null) {
                    titlesToShow = binding.getRoot().getResources().getStringArray(!isSelectedUserArePassengerWhenCurrentUserIsRider ? R.array.contact_type_titles_with_ride_notes :
                            R.array.call_type_titles_with_remove_and_ride_note_without_chat);
                } else {
                    titlesToShow =  binding.getRoot().getResources().getStringArray(!isSelectedUserArePassengerWhenCurrentUserIsRider ? R.array.contact_type_titles :
                            R.array.call_type_titles_with_remove_without_chat);
                }
            }
        }
        // Appends the participant's title-cased name to the title that equals the un_join string,
        // compared ignoring case; all other titles pass through unchanged.
        final ArrayList<String> modifiedTitles = new ArrayList<>();
        for (String callTitle : titlesToShow) {
            if (StringUtils.equalsAnyIgnoreCase(callTitle, binding.getRoot().getResources().getString(R.string.un_join))) {
                modifiedTitles.add(callTitle.replace(callTitle, callTitle + " " + StringUtil.toTitleCase(rideParticipant.getName())));
            } else {
                modifiedTitles.add(callTitle);
            }
        }

        // The click listener gets the original titles, not the renamed ones, so none of the labels
        // it receives carries the appended name.
        PopUpUtils.displayPopupForView(binding.getFragment(), view, modifiedTitles, new CarPoolOptionClickListener(this,titlesToShow,callSupport,rideParticipant,currentRide,
                selectedUserId,rideModerators));
    }

    /**
     * Empty-state prompt for a passenger with no riders: it hides the matching count and shows the
     * no-rider text with the invite part coloured as a link, as in showNoPassengersFound but
     * without a ride-type check.
     */
    public final void showNoRiderFound() {
        binding.matchingPassengersCountTextView.setVisibility(View.GONE);
        String noRiderText = binding.getRoot().getResources().getString(R.string.no_rider_found_text);
        binding.noSharedOptionsTextView.setText(String.format("%s %s", noRiderText,
                binding.getRoot().getResources().getString(R.string.invite_by_contact)));
        SpannableString spannableText = new SpannableString(binding.noSharedOptionsTextView.getText().toString());
        spannableText.setSpan(new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.blue_link)),
                noRiderText.length(), binding.noSharedOptionsTextView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.noSharedOptionsTextView.setText(spannableText, TextView.BufferType.SPANNABLE);
        binding.noSharedOptionsTextView.setOnClickListener(v -> inviteContacts());
    }

    // Picks the option titles by ride/participant state: pickup allowed or not, dropped off, or route-only.
    public final String[] getCallOptionTitles(boolean isRideAndParticipantStarted, boolean  isRideStartedParticipantNotStarted, boolean  isNotAllowToDisplayPickUpOptionToRider,
                                         int callTypeTextWithoutPickUp, int callTypeTextWithPickUp, int callTypeTextWithRemoveDroppedOff,int contactTypeTextWitRemoveRoute){
        // Order matters. A started ride with the participant not yet started offers pickup, a
        // started ride with the participant started offers drop-off removal, and everything else,
        // including a ride not yet started, offers route removal.
        Resources resources = binding.getRoot().getResources();
        if(isRideStartedParticipantNotStarted){
            // The flag is negative: when pickup display is not allowed, the without-pickup array
            // is used.
            return resources.getStringArray(!isNotAllowToDisplayPickUpOptionToRider?callTypeTextWithPickUp:callTypeTextWithoutPickUp);
        }
        if(isRideAndParticipantStarted){
            return resources.getStringArray(callTypeTextWithRemoveDroppedOff);
        }
        return resources.getStringArray(contactTypeTextWitRemoveRoute);
    }

    /**
     * Opens the ride-path screen for a participant. It sends the current user's polyline, ride
     * type and id, along with the participant's ride id, pickup and drop coordinates, fare and
     * addresses. Both start and end points are required; otherwise a toast is shown while the
     * activity is alive.
     */
    public final void showRidePath(RideParticipant participant) {
        LatLng startPoint = participant.getStartPoint();
        if (startPoint != null && participant.getEndPoint() != null) {
            Bundle bundle = new Bundle();
            Ride currentRide = binding.getViewmodel().getCurrentRide();
            bundle.putString("CURRENT_USER_PATH", currentRide.getRoutePathPolyline());
            bundle.putString("CURRENT_USER_RIDE_TYPE", currentRide.getRideType());
            bundle.putLong("CURRENT_USER_RIDEID", currentRide.getId());
            bundle.putLong("JOINED_USER_RIDE_ID", participant.getRideId());
            bundle.putDouble("PICK_UP_LAT", participant.getStartPoint().getLatitude());
            bundle.putDouble("PICK_UP_LON", participant.getStartPoint().getLongitude());
            bundle.putDouble("DROP_LAT", participant.getEndPoint().getLatitude());
            bundle.putDouble("DROP_LON", participant.getEndPoint().getLongitude());
            bundle.putDouble("CURRENT_USER_FARE", participant.getPoints());
            bundle.putString("PICKUP_ADDRESS", participant.getStartAddress());
            bundle.putString("DROP_ADDRESS", participant.getEndAddress());
            binding.getFragment().navigate(R.id.action_rideViewFragment_to_ridePathDisplayActivity, bundle, 0);
            return;
        }
        if(binding.getFragment().activity != null && !binding.getFragment().activity.isFinishing()) {
            Toast toast = Toast.makeText(binding.getFragment().activity, binding.getRoot().getResources().getString(R.string.ride_participant_not_retrieved), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Opens contact invitations for the current ride, which is passed as a serializable under
     * scheduleRide.
     */
    public final void inviteContacts() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("scheduleRide", binding.getViewmodel().getCurrentRide());
        binding.getFragment().navigate(R.id.action_global_inviteContactsFragment, bundle, 0);
    }

    /**
     * Logs a chat analytics event and opens the conversation with the participant. The event name
     * depends on the current user's role, and status is the rider ride's status only when the
     * participant is the rider, null otherwise.
     */
    public final void openChat(RideParticipant participant, String selectedUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("recieverId", participant.getUserId());
        boolean isRider = participant.getRider();
        params.put("status", isRider ? binding.getViewmodel().getRiderRide().getStatus() : null);
        if (binding.getViewmodel().isRiderRide()) {
            AnalyticsWrapper.getAnalyticsWrapper(binding.getFragment().activity).triggerEvent("RiderChatInitiated", params);
        } else {
            AnalyticsWrapper.getAnalyticsWrapper(binding.getFragment().activity).triggerEvent("PassengerChatInitiated", params);
        }
        Log.i(CarPoolLiveRideDetailsView.class.getName(), "User selected chat option");
        // The selected id must parse as a long; this id, not the participant's own, keys the
        // conversation.
        long userId = Long.parseLong(selectedUserId);
        // The display name is cut with a limit of 8 before the contact is built from it and the
        // participant's image, gender, call support and chat flag.
        String displayName = com.syvitia.quickride.util.StringUtils.stripStringToDisplayableLength(participant.getName(), 8);
        String gender = participant.getGender();
        String imageURI = participant.getImageURI();
        String callSupport = participant.getCallSupport();
        boolean enableChatAndCall = participant.getEnableChatAndCall();
        Boolean isParticipantRider = participant.getRider();
        Contact contact = RidePartnersCache.createContactForUser(new UserBasicInfo(userId, imageURI, gender, displayName,
                callSupport, enableChatAndCall));
        // The conversation may arrive later; ChatOpeningReceiver opens it and is told whether the
        // participant is the rider.
        ConversationCache.getSingleInstance().getConversation(userId, contact, new ChatOpeningReceiver(this, isParticipantRider));
    }

    /**
     * Rejects an invitation returned by the multi-accept dialog after asking for a reason;
     * cancelling the reason dialog does nothing. A missing ride or invitation shows a toast
     * instead.
     */
    public void rejectInvitationFromRouteView(Bundle data) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        final RideInvite rideInvitationToReject = (RideInvite) data.getSerializable("RIDE_INVITATION");
        final Ride currentRide = binding.getViewmodel().getCurrentRide();
        if (currentRide != null  && rideInvitationToReject != null) {
            QuickRideModalDialog.showRejectReasonDialog(activity, currentRide.getRideType(), null, new QuickRideModalDialog.RideRejectReasonAlertDialogListener() {
                @Override
                public void userCancelled() {
                }

                @Override
                public void reasonGiven(String reason) {
                    // Uses whichever activity is in front when the reason is given, not the one
                    // captured before the dialog opened.
                    AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
                    // Sends the rejection as the rider, with the moderator flag;
                    // RiderRejectCallback handles the result.
                    new RiderRejectingPassengerInvitationRetrofit(String.valueOf(rideInvitationToReject.getRideId()),
                            String.valueOf(rideInvitationToReject.getRiderId()), String.valueOf(rideInvitationToReject.getPassengerRideId()),
                            String.valueOf(rideInvitationToReject.getPassengerId()), String.valueOf(rideInvitationToReject.getId()),
                            rideInvitationToReject.getRideType(), activity, reason, false, binding.getViewmodel().isModerator(), new RiderRejectCallback(CarPoolLiveRideDetailsView.this, rideInvitationToReject));
                }
            });
        }
        else
        {
            Toast.makeText(activity, "Ride is not available try after some time", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the panel from the view model: title, participant strip and next pickup, joined
     * members, the rider card for a joined passenger, invitations, taxi invites, and the
     * find-partner row with its matching count. The early returns for a frozen rider ride and for
     * a moderator on a passenger ride skip the find-partner setup at the end.
     */
    @Override
    public void reload() {
        // The co-riders title is used when a rider has passengers or a moderator views a passenger
        // ride.
        if((binding.getViewmodel().isRiderRide() && (binding.getViewmodel().getPassengersParticipantInfo().size() > 0 )) || (binding.getViewmodel().isPassengerRide() &&  binding.getViewmodel().isModerator())) {
            binding.rideMatchTitle.setText(binding.getRoot().getResources().getString(R.string.coRidersTitle));
        } else {
            binding.rideMatchTitle.setText(R.string.rideMatchTitle);
        }
        // This first call still sees the previous adapters and taxi list; the second call, after
        // invitations and taxi invites are loaded, settles visibility.
        updateInviteVisibility();
        // An empty adapter replaces any previous one, so a ride that now shows no participant
        // strip keeps no stale entries.
        RideViewParticipantAdapter adapter = new RideViewParticipantAdapter(new ArrayList<>(), binding.getViewmodel().getCurrentRide(),binding.getViewmodel().isModerator(),binding.getViewmodel().getSelectedParticipantId(),this);
        binding.recyclerRideRiderParticipants.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerRideRiderParticipants.setAdapter(adapter);
        // The pickup card is hidden in every branch, and only updateNextPickupParticipant makes it
        // visible again.
        if(binding.getViewmodel().isPassengerRide() && !binding.getViewmodel().isModerator() ) {
            binding.rideViewPickupPassengerView.setVisibility(View.GONE);
        } else if (binding.getViewmodel().isRiderRide() && CollectionUtils.size(binding.getViewmodel().getRideParticipants()) <= 1) {
            binding.rideViewPickupPassengerView.setVisibility(View.GONE);
        } else {
            binding.rideViewPickupPassengerView.setVisibility(View.GONE);
            List<RideParticipant> passengersParticipant = binding.getViewmodel().getPassengersParticipantInfo();
            boolean isPreselected = false;
            if(!passengersParticipant.isEmpty()) {
                int pos = -1;

                // Finds the next pickup: the first passenger not yet started, limited to the
                // selected id when one is set. With passengers [A started, B waiting, C waiting]
                // and nothing selected, B is chosen at pos 1; with C selected, B is skipped and C
                // is chosen at pos 2.
                for (RideParticipant passenger : passengersParticipant) {
                    pos++;
                    if ("Started".equalsIgnoreCase(passenger.getStatus()) ||  (binding.getViewmodel().getSelectedParticipantId() != 0 && passenger.getUserId() != binding.getViewmodel().getSelectedParticipantId())) {
                        continue;
                    }
                    isPreselected = true;
                    binding.getViewmodel().setSelectedParticipantId(passenger.getUserId());
                    // show the cached ETA for the selected passenger
                    if (passenger.getStartPoint() != null) {
                        // The ETA comes only from the cache, keyed by ride id, rider user id and
                        // the pickup coordinates. With no cached entry the card stays hidden,
                        // though the selection is still set.
                        RouteMetrics routeMetrics = ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetricsFromCache(binding.getViewmodel().getCurrentRide().getId(), binding.getViewmodel().getRiderRide().getUserId() + "",
                                passenger.getStartPoint().getLatitude(), passenger.getStartPoint().getLongitude());
                        if (routeMetrics != null) {
                            updateNextPickupParticipant(pos, passenger, routeMetrics);
                        }
                    }
                    break;
                }
                // No candidate was found, either because all passengers started or the selected
                // one is gone. The first passenger is selected, and its ETA is shown only if it
                // has not started.
                if (!isPreselected) {
                    // Fallback that keeps a selection: the first passenger is chosen, and its ETA
                    // card appears only if it has not started and has a start point with a cached
                    // entry.
                    RideParticipant passenger = passengersParticipant.get(0);
                    binding.getViewmodel().setSelectedParticipantId(passenger.getUserId());
                    if (!"Started".equalsIgnoreCase(passenger.getStatus()) && passenger.getStartPoint() != null) {
                        RouteMetrics routeMetrics = ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetricsFromCache(binding.getViewmodel().getCurrentRide().getId(), binding.getViewmodel().getRiderRide().getUserId() + "",
                                passenger.getStartPoint().getLatitude(), passenger.getStartPoint().getLongitude());
                        if (routeMetrics != null) {
                            updateNextPickupParticipant(0, passenger, routeMetrics);
                        }
                    }
                }
            }
            // For a moderator the rider is put first only after selection, so pos above counts
            // passengers only. The rider is inserted into the list returned by
            // getPassengersParticipantInfo.
            if (binding.getViewmodel().isModerator()) {
                RideParticipant riderParticipantData  = RideViewUtils.getRiderParticipantInfo(binding.getViewmodel().getRideParticipants());
                if(riderParticipantData != null) {
                    passengersParticipant.add(0, riderParticipantData);
                }
            }
            RideViewParticipantAdapter adapterNexr = new RideViewParticipantAdapter(passengersParticipant, binding.getViewmodel().getCurrentRide(), binding.getViewmodel().isModerator(),binding.getViewmodel().getSelectedParticipantId(),this);
            binding.recyclerRideRiderParticipants.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerRideRiderParticipants.setAdapter(adapterNexr);
            binding.recyclerRideRiderParticipants.setNestedScrollingEnabled(false);
        }
        // The joined-member strip starts empty with no selection (0) until the check below fills
        // it.
        RideViewParticipantAdapter adapterJoinedMember = new RideViewParticipantAdapter(new ArrayList<>(), binding.getViewmodel().getCurrentRide(),binding.getViewmodel().isModerator(),0,this);
        binding.recyclerViewJoinedMember.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewJoinedMember.setAdapter(adapterJoinedMember);
        // A joined passenger who is not a moderator sees the participants kept by the capacity
        // filter; a filtered list of exactly one hides the strip and its separator.
        if (!binding.getViewmodel().isModerator() && binding.getViewmodel().isPassengerRideJoined()) {
            binding.rideViewJoinedMemberOrPickupPassengerView.setVisibility(View.VISIBLE);
            binding.viewLineAboveJoinedMember.setVisibility(View.VISIBLE);
            List<RideParticipant> joinedParticipant = RideViewUtils.filterRideParticipantsBasedOnCapacityLogic(binding.getViewmodel().getPassengersParticipantInfo());
            if(joinedParticipant.size() == 1){
                binding.rideViewJoinedMemberOrPickupPassengerView.setVisibility(View.GONE);
                binding.viewLineAboveJoinedMember.setVisibility(View.GONE);
            }else{
                binding.rideViewJoinedMemberOrPickupPassengerView.setVisibility(View.VISIBLE);
                binding.viewLineAboveJoinedMember.setVisibility(View.VISIBLE);
                RideViewParticipantAdapter joinedMemberAdapter = new RideViewParticipantAdapter(joinedParticipant, binding.getViewmodel().getCurrentRide(), binding.getViewmodel().isModerator(),0,this);
                binding.recyclerViewJoinedMember.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.recyclerViewJoinedMember.setAdapter(joinedMemberAdapter);
            }
        } else {
            binding.rideViewJoinedMemberOrPickupPassengerView.setVisibility(View.GONE);
            binding.viewLineAboveJoinedMember.setVisibility(View.GONE);
        }
        // Rider card for a joined passenger. Any failure inside is caught and logged with the
        // participant count, so the rest of reload still runs.
        try {
            if (!binding.getViewmodel().isModerator() && binding.getViewmodel().isPassengerRideJoined()) {
                RideParticipant riderParticipant = RideViewUtils.getRiderParticipantInfo(binding.getViewmodel().getRideParticipants());
                if (riderParticipant != null) {
                    binding.ridViewInvitesView.setVisibility(View.GONE);
                    binding.rideViewRiderDetailsToPassengerView.setVisibility(View.VISIBLE);
                    ImageCache.getInstance().getUserSmallImage(binding.getRoot().getContext(), riderParticipant.getImageURI(), riderParticipant.getGender(), 1, binding.ivRiderImage, null, String.valueOf(riderParticipant.getUserId()), true);
                    binding.tvRiderName.setText(StringUtil.toTitleCase(riderParticipant.getName()));
                    // The ride note box appears only for a non-empty note, shown with its first
                    // letter capitalised.
                    if (org.apache.commons.lang.StringUtils.isNotEmpty(riderParticipant.getRideNote())) {
                        binding.riderNotesTxt.setText(org.apache.commons.lang3.StringUtils.capitalize(riderParticipant.getRideNote()));
                        binding.rideNotesRl.setVisibility(View.VISIBLE);
                    } else {
                        binding.rideNotesRl.setVisibility(View.GONE);
                    }
                    // When the rider requires an OTP at pickup and the logged-in user is among the
                    // participants, the rider's profile is fetched and ParticipantProfileCallback
                    // fills the OTP view later.
                    boolean isOTPRequiredToPickup = riderParticipant.getOtpRequiredToPickup();
                    if (isOTPRequiredToPickup) {
                        RideParticipant loggedInRideParticipant = RideViewUtils.getRideParticipantForParticipantId(binding.getViewmodel().getRideParticipants(), UserDataCache.getLoggedInUserUserId());
                        if (loggedInRideParticipant != null) {
                            UserDataCache.getCacheInstance().getUserProfile(String.valueOf(riderParticipant.getUserId()), new ParticipantProfileCallback(this, loggedInRideParticipant));
                        }
                    } else {
                        binding.pickupOtpTextview.setVisibility(View.GONE);
                    }

                    RiderRide riderRideData = binding.getViewmodel().getRiderRide();
                    // Vehicle text is the upper-cased number, with make and category on a second
                    // line when that field is not blank.
                    String vehicleDetails = StringUtils.isNotBlank(riderRideData.getVehicleMakeAndCategory()) ?
                            StringUtils.upperCase(riderRideData.getVehicleNumber()) + "\n" + riderRideData.getVehicleMakeAndCategory()
                            : StringUtils.upperCase(riderRideData.getVehicleNumber());
                    binding.tvRiderRiderVehicleDetails.setText(vehicleDetails);
                    binding.tvRiderRideStatus.setText(RideViewUtils.getStatusToShow(riderParticipant.getStatus(), riderRideData.getStartTime()));
                    // A Scheduled status is shown in black at text size 10; any other status is
                    // green.
                    if ("Scheduled".equalsIgnoreCase(riderParticipant.getStatus())) {
                        binding.tvRiderRideStatus.setTextColor(binding.getRoot().getResources().getColor(R.color.black));
                        binding.tvRiderRideStatus.setTextSize(10);
                    } else {
                        binding.tvRiderRideStatus.setTextColor(binding.getRoot().getResources().getColor(R.color._28c64d));
                    }
                }
            } else {
                binding.ridViewInvitesView.setVisibility(View.VISIBLE);
                binding.rideViewRiderDetailsToPassengerView.setVisibility(View.GONE);
            }

        } catch (Throwable ex) {
            Log.e(CarPoolLiveRideDetailsView.class.getName(), "loadRideParticipantImages failed, count : " + binding.getViewmodel().getRideParticipants().size(), ex);
        }
        // Click handlers are bound again on each reload, and each reads the selection when tapped,
        // not when bound.
        binding.tvNextPickupMore.setOnClickListener(v -> pickupPassengerClicked(this, v));
        binding.pickupPassengerView.setOnClickListener(v -> pickupPassengerClicked(this, v));
        binding.llChatOrCallView.setOnClickListener(v -> {
            if(binding.getViewmodel().getSelectedParticipantId()!=0) {
                showContactOptions(v,String.valueOf(binding.getViewmodel().getSelectedParticipantId()));
            }
        });
        binding.ivRiderImage.setOnClickListener(this);
        binding.riderDetails.setOnClickListener(this);
        // A rider with a ride id and more than one participant, but an empty participant strip,
        // gets the end-ride text; other riders see the finding-passenger text and passengers the
        // finding-rider text.
        if(binding.getViewmodel().getRiderRideId() != 0 && binding.getViewmodel().isRiderRide() && (binding.recyclerRideRiderParticipants.getAdapter() == null || binding.recyclerRideRiderParticipants.getAdapter().getItemCount() == 0)
                && binding.getViewmodel().getRideParticipants().size() > 1){
            binding.noSharedOptionsTextView.setText(binding.getRoot().getResources().getString(R.string.end_ride_message));
        }  else if(binding.getViewmodel().isRiderRide()) {
            binding.noSharedOptionsTextView.setText(binding.getRoot().getResources().getString(R.string.finding_passenger_text));
        } else {
            binding.noSharedOptionsTextView.setText(binding.getRoot().getResources().getString(R.string.finding_rider_text));
        }

        // Switch-ride is shown only on a passenger ride that is neither requested nor started.
        if(!binding.getViewmodel().isRiderRide() && !binding.getViewmodel().isPassengerRideRequested() && !binding.getViewmodel().isPassengerRideStarted()){
            binding.switchRideRl.setVisibility(View.VISIBLE);
        }else{
            binding.switchRideRl.setVisibility(View.GONE);
        }
        binding.switchRideRl.setOnClickListener(this);
        // Invitations are requested from the view model before the list is read.
        binding.getViewmodel().getRideInvitesForCurrentUser();
        List<RideInvite> inviteList = binding.getViewmodel().getListRideInvitations();
        // A joined passenger gets a sent-invites button instead of the invitation strip. An empty
        // list hides it and closes any open invite details dialog.
        if (!binding.getViewmodel().isModerator() && binding.getViewmodel().isPassengerRideJoined()){
            if(CollectionUtils.isEmpty(inviteList)) {
                binding.sentInviteLl.setVisibility(View.GONE);
                if(rideInviteDetailsDialog!=null){
                    rideInviteDetailsDialog.dismiss();
                }
            }else{
                binding.sentInviteLl.setVisibility(View.VISIBLE);
            }
            binding.sentInviteLl.setOnClickListener(new RideInviteClickListener(this,inviteList));
        } else {
            RideViewInvitationsAdapter invitationsAdapter = new RideViewInvitationsAdapter(binding.getFragment().activity,inviteList,binding.getViewmodel().getCurrentRide(),false,this);
            binding.recyclerRideInvitation.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerRideInvitation.setAdapter(invitationsAdapter);
            binding.recyclerRideInvitation.setNestedScrollingEnabled(false);
            binding.recyclerRideInvitation.setHasFixedSize(false);
        }

        // Taxi invitations are hidden while a passenger ride is requested. Otherwise each active
        // taxi invite becomes a member entry whose last field is 0, and the list is kept in
        // taxiPoolMembers for updateInviteVisibility.
        if(binding.getViewmodel().isPassengerRideRequested()){
            binding.carpoolTaxiInviteRecyclerView.setVisibility(View.GONE);
        }else {
            List<TaxiRideInvite> list = TaxiInviteCache.getInstance(binding.getFragment().activity).getActiveTaxiInvitationsForRide(binding.getViewmodel().getCurrentRide().getId());
            if (!CollectionUtils.isEmpty(list)) {
                binding.carpoolTaxiInviteRecyclerView.setVisibility(View.VISIBLE);
                ArrayList<TaxiPoolMemberData> taxiPoolMemberData = new ArrayList<>();
                for (TaxiRideInvite rideInvite : list) {
                    taxiPoolMemberData.add(new TaxiPoolMemberData(rideInvite.getInvitingUserId(), rideInvite.getInvitingUserName(), rideInvite.getInvitingUserGender(), rideInvite.getInvitingUserImageURI(), rideInvite.getId(), rideInvite.getStatus(), 0));
                }
                taxiPoolMembers =taxiPoolMemberData;
                MemberClickListener clickListener = new MemberClickListener(this, 0);
                TaxiPoolMemberRVAdapter memberAdapter = new TaxiPoolMemberRVAdapter(taxiPoolMemberData, clickListener);
                binding.carpoolTaxiInviteRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.carpoolTaxiInviteRecyclerView.setAdapter(memberAdapter);
                binding.carpoolTaxiInviteRecyclerView.setNestedScrollingEnabled(false);
                binding.carpoolTaxiInviteRecyclerView.setHasFixedSize(false);
            }else{
                taxiPoolMembers = null;
                binding.carpoolTaxiInviteRecyclerView.setVisibility(View.GONE);
            }
        }

        // Recomputed now that the invitations and taxiPoolMembers are current.
        updateInviteVisibility();
        if(binding.getViewmodel().isRiderRide()){
            RiderRide riderRide = (RiderRide)binding.getViewmodel().getCurrentRide();
            binding.rideVewSeparatorView.setVisibility(View.VISIBLE);
            // On an open rider ride the add-passenger control is shown, and when adding is allowed
            // the loader plays endlessly (repeat count -1) while MatchingPassengersCallback
            // fetches the matches.
            if(!riderRide.getFreezeRide()) {
                binding.rideFreezedTxt.setVisibility(View.GONE);
                binding.imgAddPassengers.setVisibility(View.VISIBLE);
                binding.imgAddPassengers.setImageResource(R.drawable.participant_list_icon);
                binding.addPassengersBottomText.setText(binding.getRoot().getResources().getString(R.string.ride_takers_txt));
                if (RideViewUtils.isPassengerAdditionAllowed(binding.getViewmodel().getCurrentRide())) {
                    binding.userCountLoader.setVisibility(View.VISIBLE);
                    binding.userCountLoader.playAnimation();
                    binding.userCountLoader.setRepeatCount(-1);
                    binding.matchingPassengersCountTextView.setVisibility(View.GONE);
                    binding.getViewmodel().getMatchingPassengers(new MatchingPassengersCallback(this));
                }
            } else {
                // A frozen rider ride hides the add controls, clears the find button's listener
                // and returns before the listener at the end is bound.
                binding.rideFreezedTxt.setVisibility(View.VISIBLE);
                binding.imgAddPassengers.setVisibility(View.GONE);
                binding.addPassengersBottomText.setText(null);
                binding.rideViewFindRiderPassengerBeforeJoin.setOnClickListener(null);
                binding.userCountLoader.setVisibility(View.GONE);
                binding.matchingPassengersCountTextView.setVisibility(View.GONE);
                return;
            }
        } else {
            // A moderator on a passenger ride hides the separator and the find row, then returns.
            if (binding.getViewmodel().isModerator()) {
                binding.rideVewSeparatorView.setVisibility(View.GONE);
                binding.rideViewFindRiderPassengerBeforeJoin.setVisibility(View.GONE);
                return;
            }
            binding.imgAddPassengers.setImageResource(R.drawable.participant_list_riders);
            binding.addPassengersBottomText.setText(binding.getRoot().getResources().getString(R.string.add_rider));
            TextView matchingRidersCountTextView = binding.matchingPassengersCountTextView;
            // The riders count is fetched only when ride preferences are cached. FromRideCreation
            // is read from the fragment bundle with false as default, and
            // LiveRideMatchingRidersCountCallback updates the count view.
            if (!binding.getViewmodel().isRiderRide() && UserDataCache.getCacheInstance() != null && UserDataCache.getCacheInstance().getLoggedInUserRidePreferences() != null && !binding.getViewmodel().isRiderRide()) {
                binding.matchingPassengersCountTextView.setVisibility(View.GONE);
                matchingRidersCountTextView.setVisibility(View.GONE);
                binding.userCountLoader.setVisibility(View.VISIBLE);
                binding.userCountLoader.playAnimation();
                binding.userCountLoader.setRepeatCount(-1);
                binding.getViewmodel().getMatchingRiders(binding.getFragment().getBundle().getBoolean("FromRideCreation",false),new LiveRideMatchingRidersCountCallback(this, matchingRidersCountTextView));
            }
        }
        // Reached for an open rider ride and for a passenger ride that is not moderated; clicks on
        // the row go to onClick.
        binding.rideViewFindRiderPassengerBeforeJoin.setVisibility(View.VISIBLE);
        binding.rideViewFindRiderPassengerBeforeJoin.setOnClickListener(this);

    }

    /**
     * Opens the right dialog for a tapped invitation; nothing happens while the invitation list is
     * null.
     */
    @Override
    public void onInviteDialogClick(RideInvite rideInvitation) {
        List<RideInvite> inviteList = binding.getViewmodel().getListRideInvitations();
        if (inviteList == null) {
            return;
        }
        Ride currentRide = binding.getViewmodel().getCurrentRide();
        // For invitations the current user sent, a payment-pending one opens the pay sheet with
        // the current ride cast to PassengerRide. Any other status fetches the other party's basic
        // info (the passenger for a rider, the rider for a passenger), and UserBasicInfoCallback
        // continues from there.
        if (rideInvitation.getInvitingUserId() == currentRide.getUserId()) {
            if(StringUtils.equalsIgnoreCase(rideInvitation.getInvitationStatus(), "AcceptedAndPaymentPending"))
            {
                new CarpoolPayForRideBottomSheetDialog(binding.getFragment()).show((PassengerRide) binding.getViewmodel().getCurrentRide(), rideInvitation, binding.getViewmodel().getPassengerRideFareBreakup(),binding.getViewmodel().isModerator());
            }
            else{
                UserDataCache.getCacheInstance().getUserBasicInfo("Rider".equalsIgnoreCase(binding.getViewmodel().getCurrentRide().getRideType())? rideInvitation.getPassengerId(): rideInvitation.getRiderId(), new UserBasicInfoCallback(this,rideInvitation));
            }
        } else if ("Rider".equalsIgnoreCase(currentRide.getRideType())) {
            // A rider receiving a payment-pending invitation gets the single dialog directly.
            if(StringUtils.equalsIgnoreCase(rideInvitation.getInvitationStatus(), "AcceptedAndPaymentPending"))
            {
                showInviteDialog(rideInvitation);
                return;
            }
            // Counts the other invitations, leaving out payment-pending ones and any the logged-in
            // user sent. Two or fewer open the single dialog and more open multi-accept; four
            // invitations with one payment-pending leave three, so multi-accept is used.
            List<RideInvite>  listOfNotAcceptedAndPaymentPendingRideInviteStatusExceptLoggedInUser = new ArrayList<>(4);
            for(RideInvite rInvite : inviteList){
                if(StringUtils.equalsIgnoreCase(rInvite.getInvitationStatus(), "AcceptedAndPaymentPending") || rInvite.getInvitingUserId() == UserDataCache.getLoggedInUserUserId())
                {
                    continue;
                }
                listOfNotAcceptedAndPaymentPendingRideInviteStatusExceptLoggedInUser.add(rInvite);
            }

            if(listOfNotAcceptedAndPaymentPendingRideInviteStatusExceptLoggedInUser.size() <= 2){
                showInviteDialog(rideInvitation);
            }
            else {
                MultipleAcceptDialog multipleAcceptDialog = new MultipleAcceptDialog(listOfNotAcceptedAndPaymentPendingRideInviteStatusExceptLoggedInUser,rideInvitation, binding.getViewmodel().getCurrentRide(),binding.getFragment(),binding.getViewmodel().isModerator());
                if (!binding.getFragment().activity.isFinishing()) {
                    multipleAcceptDialog.show();
                }
            }
        } else {
            // A passenger receiving an invitation gets the single dialog.
            showInviteDialog(rideInvitation);
        }
    }

    /**
     * Shows the single invitation dialog with the current ride and its type, unless the activity
     * is finishing.
     */
    public final void showInviteDialog(RideInvite rideInvitation){
        InviteDialog inviteDialog = new InviteDialog(rideInvitation, binding.getViewmodel().getCurrentRide(), binding.getViewmodel().getCurrentRide().getRideType(), binding.getFragment(), binding.getViewmodel().isModerator());
        if (!binding.getFragment().activity.isFinishing()) {
            inviteDialog.show();
        }
    }

    /**
     * Hides the invite and participant scroller and shows the empty-state text when there are no
     * invitations, no taxi members and fewer than two participants. Otherwise the scroller shows,
     * and the empty-state text appears beside it only when there are two or more participants but
     * the participant adapter exists and is empty.
     */
    public final void updateInviteVisibility() {
        if (!CollectionUtils.isNotEmpty(binding.getViewmodel().getListRideInvitations()) && !CollectionUtils.isNotEmpty(taxiPoolMembers)
                && CollectionUtils.size(binding.getViewmodel().getRideParticipants())  < 2) {
            binding.scrollRiderInvite.setVisibility(View.GONE);
            binding.noSharedOptionsTextView.setVisibility(View.VISIBLE);
        } else {
            binding.scrollRiderInvite.setVisibility(View.VISIBLE);
            if (CollectionUtils.size(binding.getViewmodel().getRideParticipants())  >= 2 && binding.recyclerRideRiderParticipants.getAdapter() != null && binding.recyclerRideRiderParticipants.getAdapter().getItemCount() == 0) {
                binding.noSharedOptionsTextView.setVisibility(View.VISIBLE);
            } else {
                binding.noSharedOptionsTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles a tap in a participant strip. A passenger who is not a moderator always gets contact
     * options. For a rider or moderator, tapping a participant who has not started during a
     * started ride makes them the next pickup and requests their ETA, provided the rider's live
     * location is known and the participant is found; other cases open contact options.
     */
    @Override
    public void participantClicked(View view, RideParticipant rideParticipant) {
        if (!binding.getViewmodel().isRiderRide() && !binding.getViewmodel().isModerator()) {
            showContactOptions(view, String.valueOf(rideParticipant.getUserId()));
        } else {
            if (!rideParticipant.getStatus().equalsIgnoreCase("Started") && binding.getViewmodel().isRideStarted()) {
                if(binding.getViewmodel().isRideStarted() && rideParticipant.getStatus().equalsIgnoreCase("Started")){
                        showContactOptions(view, String.valueOf(rideParticipant.getUserId()));
                }
                else if(binding.getViewmodel().getRideParticipantLocationFromRideParticipantLocationObjects(binding.getViewmodel().getRiderRide().getUserId()) != null){
                    // The loader plays while the ETA is pending; updateNextPickupParticipant hides
                    // it again.
                    binding.nextPickupLottieViewLoadingAnimation.setVisibility(View.VISIBLE);
                    binding.nextPickupLottieViewLoadingAnimation.playAnimation();
                    RideParticipant ride = RideViewUtils.getRideParticipantForParticipantId(binding.getViewmodel().getRideParticipants(),rideParticipant.getUserId());
                    if(ride != null){
                        // A participant with no start point gets null metrics without a cache
                        // lookup.
                        RouteMetrics routeMetrics = ride.getStartPoint() == null ? null : ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetricsFromCache(binding.getViewmodel().getCurrentRide().getId(), binding.getViewmodel().getRiderRide().getUserId() + "",
                                ride.getStartPoint().getLatitude(), ride.getStartPoint().getLongitude());
                        // The selection changes before the ETA is announced, so whatever handles
                        // notifyNextParticipantEta sees the new participant selected.
                        binding.getViewmodel().setSelectedParticipantId(ride.getUserId());
                        // routeMetrics may be null when nothing is cached for this pickup point or
                        // there is no start point; it is passed on as is.
                        binding.getViewmodel().notifyNextParticipantEta(routeMetrics);
                    }else {
                        showContactOptions(view,String.valueOf(rideParticipant.getUserId()));
                    }
                }else {
                    showContactOptions(view, String.valueOf(rideParticipant.getUserId()));
                }
            } else {
                showContactOptions(view, String.valueOf(rideParticipant.getUserId()));
            }
        }
    }

    /**
     * Info dialog saying the ride is closed; its action does nothing.
     */
    public final void showRideClosedDialog() {
        QuickRideModalDialog.displayInfoDialog(binding.getFragment().activity, binding.getRoot().getResources().getString(R.string.ride_closed), false, () -> {
        }, 0);
    }

    /**
     * Clears the pickup selection to 0, hides the pickup card and passes the cleared selection to
     * the current participant adapter with the crossed flag false.
     */
    public void resetParticipants() {
        binding.getViewmodel().setSelectedParticipantId(0);
        binding.rideViewPickupPassengerView.setVisibility(View.GONE);
        RideViewParticipantAdapter adapterNexr = (RideViewParticipantAdapter)binding.recyclerRideRiderParticipants.getAdapter();
        if (adapterNexr != null) {
            adapterNexr.setSelectedParticipantId(binding.getViewmodel().getSelectedParticipantId(), false);
        }
    }

    /**
     * Fills the next-pickup card for the participant at index and shows it. The label is taken
     * from pickup_name_list at index, clamped to the last entry, so with three names index 5 uses
     * the third. An OTP suffix is added when the pickup needs one.
     */
    public void updateNextPickupParticipant(int index, RideParticipant participant, RouteMetrics metrics) {
        String[] passengerNames = binding.getRoot().getResources().getStringArray(R.array.pickup_name_list);
        String passengerName;
        if (index < passengerNames.length) {
            passengerName = passengerNames[index];
        } else {
            passengerName = passengerNames[passengerNames.length - 1];
        }
        // The OTP check here builds the pickup service with the current ride's id.
        PickupPassengerByRiderService  pickupPassengerByRiderService = new PickupPassengerByRiderService(participant,binding.getViewmodel().getCurrentRide().getId(),UserDataCache.getCacheInstance().getLoggedInUserProfile(),binding.getViewmodel().getCurrentRide().getDistance(), binding.getFragment().activity);
        if (pickupPassengerByRiderService.isOTPRequiredToPickup()) {
            passengerName = passengerName + " - OTP REQUIRED";
        }
        binding.tvNextPickupText.setText(passengerName);
        binding.nextPickupLottieViewLoadingAnimation.setVisibility(View.GONE);
        binding.tvNextPickupDistance.setVisibility(View.VISIBLE);
        // A metrics error is shown as Already Crossed, with white text and icons on the crossed
        // background, and the adapter receives true as the crossed flag.
        if (metrics.getError() != null) {
            // The pickup note is shown only when non-empty and is otherwise cleared and hidden;
            // the normal branch below uses the same rule.
            if(participant.getPickupNote() != null && !participant.getPickupNote().isEmpty())
            {
                binding.nextPickupNotes.setText(participant.getPickupNote());
                binding.nextPickupNotes.setVisibility(View.VISIBLE);
            }else{
                binding.nextPickupNotes.setText(null);
                binding.nextPickupNotes.setVisibility(View.GONE);
            }
            binding.tvNextPickupDistance.setText("Already Crossed");
            binding.tvNextPickupText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.tvNextPickupDistance.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.nextPickupNotes.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.rideViewPickupPassengerView.setBackgroundResource(R.drawable.pickup_crossed);
            binding.nextPickupChatOrCallImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(),R.color.white), PorterDuff.Mode.SRC_IN);
            binding.nextPickupMoreImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(),R.color.white), PorterDuff.Mode.SRC_IN);
            binding.nextPickupPickupImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(),R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
            // Distance bands, using the code's own m label: under 3 shows the near-pickup text,
            // under 5 only the minutes, and under 1000 whole metres and minutes, so 450.7 with 6
            // min gives 450m, 6 min away. From 1000 up it shows km, for example 2345 goes through
            // LocationUtils.round(2.345, 1).
            int duration = metrics.getJourneyDurationInTraffic();
            String timeText = "";
            if (metrics.getRouteDistance() < 3) {
                timeText += binding.getRoot().getResources().getString(R.string.near_to_pickup);
            }
            else if (metrics.getRouteDistance() < 5) {
                timeText += duration + " min away";
            }
            else if (metrics.getRouteDistance() < 1000) {
                timeText += ((int)metrics.getRouteDistance()) + "m, " + duration + " min away";
            } else {
                double km = LocationUtils.round(metrics.getRouteDistance()/1000.0,1);
                timeText += km + " km, " + duration + " min away";
            }

            if(participant.getPickupNote() != null && !participant.getPickupNote().isEmpty())
            {
                binding.nextPickupNotes.setText(participant.getPickupNote());
                binding.nextPickupNotes.setVisibility(View.VISIBLE);
            }else{
                binding.nextPickupNotes.setText(null);
                binding.nextPickupNotes.setVisibility(View.GONE);
            }
            binding.tvNextPickupDistance.setText(timeText);
            binding.nextPickupNotes.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
            binding.tvNextPickupText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
            binding.tvNextPickupDistance.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
            binding.nextPickupChatOrCallImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(),R.color._5f5725), PorterDuff.Mode.SRC_IN);
            binding.nextPickupMoreImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(),R.color._5f5725), PorterDuff.Mode.SRC_IN);
            binding.nextPickupPickupImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(),R.color._5f5725), PorterDuff.Mode.SRC_IN);
            binding.rideViewPickupPassengerView.setBackgroundResource(R.drawable.pickedup_back);
        }
        binding.rideViewPickupPassengerView.setVisibility(View.VISIBLE);
        // The adapter's highlighted item follows the view model's selection and is told whether
        // the pickup was crossed.
        RideViewParticipantAdapter adapterNexr = (RideViewParticipantAdapter)binding.recyclerRideRiderParticipants.getAdapter();
        if (adapterNexr != null) {
            adapterNexr.setSelectedParticipantId(binding.getViewmodel().getSelectedParticipantId(),metrics.getError()!=null?true:false);
        }
    }
}

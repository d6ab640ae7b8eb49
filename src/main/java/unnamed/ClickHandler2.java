/*
 * Handles clicks for many unrelated screens with one listener class. The constructor stores a
 * target object and an integer id, and onClick casts the target to the type that id's case expects
 * and calls into it. Ids 0 through 28 each have their own case, and every other id falls to the
 * default. The pairing of id and target type is the caller's contract: a target of the wrong type
 * makes the cast throw ClassCastException only when the view is clicked. Some cases validate
 * input, toggle panel visibility or start a request, while others only dismiss or navigate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelReasonAndAction;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelReasonListAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.AdvanceAmountForDriverBookingDialogue;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideCreateByInviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewPickupOrDropPointUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideTopView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideModerationView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;
import com.syvitia.quickride.androidapp.rideview.liverideui.OfficialEmailVerificationListener;
import com.syvitia.quickride.androidapp.rideview.ridemoderation.RideModerationInfoDialogue;
import com.syvitia.quickride.androidapp.rideview.routedeviation.NewRouteFoundView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.booking.OutstationBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingRentalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.live.CompleteTaxiPaymentFragment;
import com.syvitia.quickride.androidapp.taxi.live.LocalTaxiBookedView;
import com.syvitia.quickride.androidapp.taxi.live.OutStationTaxiBookedView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePaymentView;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.LiveRideCallSupportBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.ReachEscalationConfirmationDialog;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideDateEditDialog;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideEditDialog;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.tips.WarningModelLessDialogue;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatFragment;
import com.syvitia.quickride.androidapp.usermgmt.AlternateContactSuccessListener;
import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.androidapp.usermgmt.ContactModeratorDialog;
import com.syvitia.quickride.androidapp.usermgmt.UpdateAlternateNumberRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficialEmailVerificationRetrofit;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.databinding.LocalTaxiBookedLayoutBinding;
import com.syvitia.quickride.databinding.TaxiLiveRidePaymentViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

import java.util.Date;
import java.util.List;

// Shared click listener; actionId selects which view's click is handled.
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Fixed at construction and read only by the switch in onClick, so a given listener instance
     * always performs the same action.
     */
    public final int actionId;
    /**
     * Typed as Object so one class can serve every screen; it must be an instance of the type that
     * actionId's case casts to, or that cast throws on click.
     */
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order; nothing is checked
     * here, so a bad pairing surfaces only at click time.
     */
    public ClickHandler2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Every case returns right after its work, so no case falls through into the next. The clicked
     * view is read only by cases 12, 13 and 26.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless case 4 finds a start point with both coordinates nonzero; only that
        // case reads it.
        Location location = null;
        switch (this.actionId) {
            // Assumes the dialog's activity is the home activity and navigates it to the
            // auto-confirm rides destination.
            case 0:
                ((QuickRideHomeActivity) ((RideJoinedBottomSheetDialog) this.target).activity).navigate(R.id.action_global_autoConfirmRidesActivity);
                return;
            // The target may be any bottom sheet dialog; the click just dismisses it.
            case 1:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).dismiss();
                return;
            case 2:
                RideCancelReasonListAdapter.ReasonViewHolder reasonViewHolder = (RideCancelReasonListAdapter.ReasonViewHolder) this.target;
                RideCancelReasonListAdapter rideCancelReasonListAdapter = reasonViewHolder.outer;
                List<CancelReasonAndAction> list = rideCancelReasonListAdapter.actions;
                View reasonLayout = reasonViewHolder.reasonLayout;
                // The row layout's tag holds an Integer position into the adapter's action list.
                // That entry's pre-action is set to "Chat" before the same entry is passed to
                // handlePreAction, so the handler gets the updated entry. A tag that is not an
                // Integer, or a position outside the list, throws here.
                list.get(((Integer) reasonLayout.getTag()).intValue()).setPreAction("Chat");
                rideCancelReasonListAdapter.handlePreAction(rideCancelReasonListAdapter.actions.get(((Integer) reasonLayout.getTag()).intValue()));
                return;
            case 3:
                int i3 = AdvanceAmountForDriverBookingDialogue.DEFAULT_VALUE;
                ((AdvanceAmountForDriverBookingDialogue) this.target).hide();
                // Runs after the advance-amount dialog has been hidden, passing false for all four
                // flags of the wallet check.
                PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, false);
                return;
            case 4:
                RideCreateByInviteDialog rideCreateByInviteDialog = (RideCreateByInviteDialog) this.target;
                // A start point counts as set only when latitude and longitude are both nonzero.
                // For example, a start of 12.97, 77.59 with the label "Station Road" yields a
                // Location with those values, while a start with either coordinate exactly 0.0
                // leaves location null.
                if (rideCreateByInviteDialog.newRide.getStartLatitude() != 0.0d && rideCreateByInviteDialog.newRide.getStartLongitude() != 0.0d) {
                    double startLatitude = rideCreateByInviteDialog.newRide.getStartLatitude();
                    double startLongitude = rideCreateByInviteDialog.newRide.getStartLongitude();
                    // The address is taken from the displayed from-location text, not from the
                    // ride object.
                    String fromAddress = rideCreateByInviteDialog.binding.tvFromLocation.getText().toString();
                    location = new Location(startLatitude, startLongitude, fromAddress);
                }
                ((MatchedUserSharedRideDetailViewBaseFragment.DismissCallback) rideCreateByInviteDialog.listener).outerFragment.startLocationSelectionActivity(location, 502);
                // The call above opens location selection with request code 502, passing null when
                // no start point was set; the listener must be a DismissCallback or that cast
                // throws. The dialog is dismissed only after selection has been started.
                rideCreateByInviteDialog.dismiss();
                return;
            case 5:
                InviteMatchedUsersFragment inviteMatchedUsersFragment = (InviteMatchedUsersFragment) this.target;
                String str3 = InviteMatchedUsersFragment.LOG_TAG;
                // Invites whatever users the fragment reports as selected at click time.
                inviteMatchedUsersFragment.inviteSelectedUsers(inviteMatchedUsersFragment.getSelectedMatchedUsers());
                return;
            case 6:
                RideViewPickupOrDropPointUpdateFragment rideViewPickupOrDropPointUpdateFragment = (RideViewPickupOrDropPointUpdateFragment) this.target;
                String str4 = RideViewPickupOrDropPointUpdateFragment.RIDER_PATH;
                rideViewPickupOrDropPointUpdateFragment.confirmPickupPoint();
                return;
            case 7:
                ((CarPoolLiveRideDetailsView) this.target).inviteContacts();
                return;
            case 8:
                CarPoolLiveRideTopView carPoolLiveRideTopView = (CarPoolLiveRideTopView) this.target;
                // The from-signup flag is cleared in the view model before navigateToInvite(false)
                // runs.
                carPoolLiveRideTopView.binding.getViewmodel().setFromSignup(false);
                carPoolLiveRideTopView.binding.getFragment().navigateToInvite(false);
                return;
            case 9:
                CarpoolLiveRideModerationView carpoolLiveRideModerationView = (CarpoolLiveRideModerationView) this.target;
                // The displayed status is saved, keyed by the current ride id, before the dialogue
                // is built or shown.
                SharedPreferencesHelper.saveRideModeratorInfoDisplayedStatus(carpoolLiveRideModerationView.binding.getViewmodel().getCurrentRide().getId());
                // The dialogue gets the fragment's activity, the moderation toggle switch, the
                // ride type and a CallbackDispatcher4 with id 20 bound to this view. It is stored
                // on the view before show, so the view holds a reference to the open dialogue.
                carpoolLiveRideModerationView.moderationInfoDialogue = new RideModerationInfoDialogue(((QuickRideFragment) carpoolLiveRideModerationView.binding.getFragment()).activity, carpoolLiveRideModerationView.binding.toggleSwitchEnabledrideModeration, carpoolLiveRideModerationView.binding.getViewmodel().getCurrentRide().getRideType(), new CallbackDispatcher4(carpoolLiveRideModerationView, 20));
                carpoolLiveRideModerationView.moderationInfoDialogue.show();
                return;
            case 10:
                CorporateProfileBottomSheetDialog corporateProfileBottomSheetDialog = (CorporateProfileBottomSheetDialog) this.target;
                // Codes shorter than 4 characters are rejected locally: the entry is cleared and
                // the wrong-code message is shown, with no request made. For example "12" stops
                // here, while "1234" goes on to verification.
                if (corporateProfileBottomSheetDialog.enteredOtp.length() < 4) {
                    corporateProfileBottomSheetDialog.binding.llOtpEnterLayout.setText((CharSequence) null);
                    ViewUtils.setTextFromResource(corporateProfileBottomSheetDialog.activity, R.string.wrong_verif_code, corporateProfileBottomSheetDialog.binding.wrongVerificationCode);
                    corporateProfileBottomSheetDialog.binding.wrongVerificationCode.setVisibility(View.VISIBLE);
                    return;
                }
                KeyBoardUtil.closeKeyBoard(corporateProfileBottomSheetDialog.activity);
                // The submit button is disabled before the request is created; nothing in this
                // handler enables it again.
                corporateProfileBottomSheetDialog.binding.submitOtpBtn.setEnabled(false);
                AppCompatActivity appCompatActivity = corporateProfileBottomSheetDialog.activity;
                // The session's user id string is parsed to a long; a non-numeric id throws
                // NumberFormatException here.
                long userId = Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId());
                String enteredOtp = corporateProfileBottomSheetDialog.enteredOtp;
                String loggedInUserOfficialEmail = UserDataCache.getCacheInstance().getLoggedInUserOfficialEmail();
                // The verification object is created but neither kept nor called further; its last
                // argument wraps this dialog in an OfficialEmailVerificationListener.
                new UserOfficialEmailVerificationRetrofit(appCompatActivity, userId, enteredOtp, loggedInUserOfficialEmail, false, false, new OfficialEmailVerificationListener(corporateProfileBottomSheetDialog));
                return;
            case 11:
                NewRouteFoundView newRouteFoundView = (NewRouteFoundView) this.target;
                newRouteFoundView.getClass();
                MyRoutesCache myRoutesCache = MyRoutesCache.getInstance();
                Ride ride = newRouteFoundView.ride;
                // Requests a route between the ride's start and end coordinates through the view's
                // locations, with a source tag built from the ride type: a type T gives
                // "Android.App.T.CustomRoute.NewRouteFoundView". The current activity is passed,
                // and a NewRouteReceiver bound to this view gets the result.
                myRoutesCache.getUserRoute(ride.getId(), "Android.App." + ride.getRideType() + ".CustomRoute.NewRouteFoundView", ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(), newRouteFoundView.locations, false, QuickRideApplication.getInstance().getCurrentActivity(), true, new NewRouteReceiver(newRouteFoundView));
                return;
            case 12:
                ((OutstationBookingPaymentView) this.target).applyPromocode(view);
                return;
            case 13:
                ((TaxiBookingPaymentView) this.target).showWallet(view, false);
                return;
            case 14:
                TaxiBookingRentalView taxiBookingRentalView = (TaxiBookingRentalView) this.target;
                // Shows the rental rules with every rental package and the one currently selected,
                // both read from the view model at click time.
                TaxiPoolModalDialog.displayRentalRulesDialog(taxiBookingRentalView.binding.getViewmodel().getAllRentalPackages(), taxiBookingRentalView.binding.getViewmodel().getSelectedRentalPackage());
                return;
            case 15:
                CompleteTaxiPaymentFragment completeTaxiPaymentFragment = (CompleteTaxiPaymentFragment) this.target;
                String str6 = CompleteTaxiPaymentFragment.TAXI_PASSENGER;
                completeTaxiPaymentFragment.validatePendingAmount();
                return;
            case 16:
                LocalTaxiBookedView localTaxiBookedView = (LocalTaxiBookedView) this.target;
                LocalTaxiBookedLayoutBinding localTaxiBookedLayoutBinding = localTaxiBookedView.binding;
                // A shown panel collapses and an INVISIBLE or GONE one expands.
                if (localTaxiBookedLayoutBinding.actionView.getVisibility() == View.VISIBLE) {
                    AnimationUtils.collapse(localTaxiBookedLayoutBinding.actionView);
                    return;
                }
                AnimationUtils.expandWith(localTaxiBookedLayoutBinding.actionView);
                return;
            case 17:
                OutStationTaxiBookedView outStationTaxiBookedView = (OutStationTaxiBookedView) this.target;
                outStationTaxiBookedView.getClass();
                AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                double startLat = outStationTaxiBookedView.binding.getViewmodel().getTaxiRidePassenger().getStartLat();
                double startLng = outStationTaxiBookedView.binding.getViewmodel().getTaxiRidePassenger().getStartLng();
                String startAddress = outStationTaxiBookedView.binding.getViewmodel().getTaxiRidePassenger().getStartAddress();
                // Bounds the picker: the earliest allowed time is derived from the passenger's
                // start location, and the picker opens at the passenger's current start time.
                Date minPickupTimeAcceptedForLocalTaxi = TaxiBookingUtils.getMinPickupTimeAcceptedForLocalTaxi(new Location(startLat, startLng, startAddress));
                long startTimeMs = outStationTaxiBookedView.binding.getViewmodel().getTaxiRidePassenger().getStartTimeMs();
                Date startDate = new Date(startTimeMs);
                // The chosen time goes to a CallbackDispatcher5 with id 8 bound to this view; this
                // handler itself changes nothing before returning.
                new DateTimePicker(currentActivity, minPickupTimeAcceptedForLocalTaxi, startDate, new CallbackDispatcher5(outStationTaxiBookedView, 8)).displayDateTimePicker();
                return;
            case 18:
                TaxiLiveRideDriverDetailsView taxiLiveRideDriverDetailsView = (TaxiLiveRideDriverDetailsView) this.target;
                taxiLiveRideDriverDetailsView.getClass();
                AppCompatActivity currentActivity2 = QuickRideApplication.getInstance().getCurrentActivity();
                LiveRideCallSupportBottomSheetDialog liveRideCallSupportBottomSheetDialog = new LiveRideCallSupportBottomSheetDialog(currentActivity2);
                // The support agent details are read from LiveData at click time and are null if
                // no value has been set yet; they are passed with the ride group and passenger to
                // the new bottom sheet.
                SupportAgentDetails supportAgentDetails = (SupportAgentDetails) taxiLiveRideDriverDetailsView.binding.getViewmodel().getSupportAgentDetailsMutableLiveData().getValue();
                liveRideCallSupportBottomSheetDialog.toDisplayLiveRideCallSupportBottomSheetDialog(supportAgentDetails, taxiLiveRideDriverDetailsView.binding.getViewmodel().getTaxiRideGroup(), taxiLiveRideDriverDetailsView.binding.getViewmodel().getTaxiRidePassenger());
                return;
            case 19:
                TaxiLiveRidePaymentView taxiLiveRidePaymentView = (TaxiLiveRidePaymentView) this.target;
                TaxiLiveRidePaymentViewBinding taxiLiveRidePaymentViewBinding = taxiLiveRidePaymentView.binding;
                // Exact float match: only a rotation of 90 counts as expanded. Any other angle,
                // including the initial one, expands the panel.
                if (taxiLiveRidePaymentViewBinding.arrowImage.getRotation() == 90.0f) {
                    // 270 is the collapsed arrow position, and GONE removes the inclusion and
                    // exclusion panel from layout entirely.
                    taxiLiveRidePaymentViewBinding.arrowImage.setRotation(270.0f);
                    taxiLiveRidePaymentViewBinding.outstationInclusionExcusionView.setVisibility(View.GONE);
                    return;
                }
                taxiLiveRidePaymentViewBinding.arrowImage.setRotation(90.0f);
                taxiLiveRidePaymentViewBinding.outstationInclusionExcusionView.setVisibility(View.VISIBLE);
                return;
            case 20:
                ReachEscalationConfirmationDialog reachEscalationConfirmationDialog = (ReachEscalationConfirmationDialog) this.target;
                reachEscalationConfirmationDialog.dismiss();
                return;
            case 21:
                TaxiHelpFragment taxiHelpFragment = (TaxiHelpFragment) this.target;
                int i4 = TaxiHelpFragment.DEFAULT_VALUE;
                taxiHelpFragment.getClass();
                // Opens the feedback destination with an empty argument bundle.
                taxiHelpFragment.navigate(R.id.action_global_feedbackToSystemFragment, new Bundle());
                return;
            case 22:
                RegularTaxiRideDateEditDialog regularTaxiRideDateEditDialog = (RegularTaxiRideDateEditDialog) this.target;
                int i5 = RegularTaxiRideDateEditDialog.UNSET;
                regularTaxiRideDateEditDialog.dismiss();
                return;
            case 23:
                RegularTaxiRideEditDialog regularTaxiRideEditDialog = (RegularTaxiRideEditDialog) this.target;
                int i6 = RegularTaxiRideEditDialog.UNSET;
                regularTaxiRideEditDialog.dismiss();
                return;
            case 24:
                TaxiChatConversationFragment taxiChatConversationFragment = (TaxiChatConversationFragment) this.target;
                String str7 = TaxiChatConversationFragment.LOG_TAG;
                taxiChatConversationFragment.getClass();
                // Opens map location selection with request code 575 and an empty bundle, then
                // closes the keyboard.
                taxiChatConversationFragment.navigate(R.id.action_global_locationSelectionFromMapFragment, new Bundle(), 575);
                KeyBoardUtil.closeKeyboardAlways(taxiChatConversationFragment.activity);
                return;
            case 25:
                WarningModelLessDialogue warningModelLessDialogue = (WarningModelLessDialogue) this.target;
                int i8 = WarningModelLessDialogue.DEFAULT_CODE;
                // Dismisses the warning, then stores the current time as the moment the
                // battery-low alert was last shown.
                warningModelLessDialogue.dismissView();
                SharedPreferencesHelper.updateBatteryLowAlertDialogueShownTime(warningModelLessDialogue.getContext(), System.currentTimeMillis());
                return;
            case 26:
                // Hides the soft keyboard using the clicked view's window token, then triggers the
                // activity's back navigation.
                UserGroupChatFragment userGroupChatFragment = (UserGroupChatFragment) this.target;
                ((InputMethodManager) userGroupChatFragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                userGroupChatFragment.activity.onBackPressed();
                return;
            case 27:
                ContactDialog contactDialog = (ContactDialog) this.target;
                // String.valueOf turns a null text into the string "null" instead of throwing, so
                // the checks below always get a string.
                String alternateNumber = String.valueOf(contactDialog.alternateContactEditText.getText());
                // The number must pass User.validatePhone and also be exactly 10 characters long;
                // each failure sets its own error on the field and stops. For example "98765"
                // fails one of the two checks, and only a number passing both reaches the update
                // request.
                if (User.validatePhone(alternateNumber).isError()) {
                    contactDialog.alternateContactEditText.setError("Invalid contact No");
                    return;
                } else if (alternateNumber.length() != 10) {
                    contactDialog.alternateContactEditText.setError("Please enter valid 10 digit no");
                    return;
                } else {
                    // The success listener gets the number as well as the dialog.
                    new UpdateAlternateNumberRetrofit(contactDialog.activity, SessionManager.getInstance().getUserId(), alternateNumber, new AlternateContactSuccessListener(contactDialog, alternateNumber));
                    return;
                }
            case 28:
                ContactModeratorDialog contactModeratorDialog = (ContactModeratorDialog) this.target;
                // The arrow is set from the list's state before the toggle: a visible list gets 0
                // degrees as it is hidden, and an INVISIBLE or GONE list gets 180 as it is shown.
                contactModeratorDialog.arrowDownImage.setRotation(contactModeratorDialog.ridersRecyclerView.getVisibility() == View.VISIBLE ? 0.0f : 180.0f);
                View expandableView = contactModeratorDialog.ridersRecyclerView;
                // VISIBLE becomes GONE; INVISIBLE or GONE becomes VISIBLE.
                expandableView.setVisibility(expandableView.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                return;
            default:
                // Any id not matched above lands here, so the target must be an
                // AddFavouriteLocationView. It opens location selection with no initial location
                // and request code 1001 for the view's fragment.
                AddFavouriteLocationView addFavouriteLocationView = (AddFavouriteLocationView) this.target;
                addFavouriteLocationView.navigateToLocationSelectionActivity(null, 1001, addFavouriteLocationView.fragment);
                return;
        }
    }
}

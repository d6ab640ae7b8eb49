/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object, an argument and an integer action id, and onClick switches on that id, casts
 * target and argument to the types its branch expects and calls into them. Most branches forward
 * to a method, listener or navigation call on the target; a few toggle visibility and arrow
 * rotation, and others build network requests with callback objects that carry the target for the
 * reply. The listener keeps no state of its own beyond its three final fields; changes land in the
 * target objects, in dialog fields or in UserDataCache. The two-argument constructor fixes id 29,
 * which falls to the default branch; any id outside 0 to 28 lands there too and needs an activity
 * target and a bottom sheet argument.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.AirportBottomSheetDialog;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment;
import com.syvitia.quickride.androidapp.account.bill.BillAndRideCancellationReport;
import com.syvitia.quickride.androidapp.account.bill.RefundRequestDisplayFragment;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RiderRefundToPassengerRetrofit;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.linkedwallet.PaymentCategoryItem;
import com.syvitia.quickride.androidapp.linkedwallet.PaymentCategoryView;
import com.syvitia.quickride.androidapp.myrides.FrequentRidesRVAdapter;
import com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.CallHistoryAdapter;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideUpdateListener;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRidesResumeAdaptor;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideJoinedMembersView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactInfo;
import com.syvitia.quickride.androidapp.ridemgmt.rider.PassengerCheckInListener;
import com.syvitia.quickride.androidapp.ridemgmt.rider.PassengersNotCheckedInListRecyclerViewAdapter;
import com.syvitia.quickride.androidapp.rideview.RideUpdateBaseFragment;
import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewParticipantAdapter;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideTopView;
import com.syvitia.quickride.androidapp.rideview.otp.ProgressAndACKBottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.BookingTaxiForSomeOneBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUpdateNewFareRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiLiveRideInstantBookingHighFareView;
import com.syvitia.quickride.androidapp.taxi.live.CashPaymentConfirmBottomSheetDialogue;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.EndorsableUsersRecyclerAdapter;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.syvitia.quickride.androidapp.util.ImageAndTextDisplayAdaptor;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.databinding.MatchedUserSharedJoinedMembersViewBinding;
import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingHighFareViewBinding;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PhoneContact;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import org.shadow.apache.commons.lang3.StringUtils;

/* Shared click listener; actionId selects which handler runs with target and argument. */
public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; if target or argument do not match the types its branch casts to, the
     * mismatch shows up only on click, as a ClassCastException.
     */
    public final int actionId;
    /**
     * The object the selected branch acts on; its expected type depends on actionId, for example a
     * RecyclerView for 4 or an InviteDialog for 15.
     */
    public final Object target;
    /**
     * The second value for the branch, usually the clicked item or a view to toggle; case 9
     * expects a String user id and case 10 a RegularRide array whose first element is used.
     */
    public final Object argument;

    /**
     * Parameter order differs from field order: target, argument, then the id. Nothing is checked
     * here, so null or wrongly typed values fail only inside onClick.
     */
    public MultiActionClickListener2(Object target, Object argument, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    /* Dismisses the dialog, then opens the auto-confirm rides screen. */
    public MultiActionClickListener2(AppCompatActivity activity, BottomSheetDialog dialog) {
        this.actionId = 29;
        this.argument = dialog;
        this.target = activity;
    }

    /**
     * Each case returns right after its work, so no branch falls through into the next. The
     * clicked view itself is used only where a branch needs its tag, id or a popup anchor: cases
     * 12, 17, 19, 22 and 25.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared outside the switch but assigned and read only in case 26.
        UserProfile cloneUserProfile;
        switch (this.actionId) {
            // The dialog's own click listener hears a negative-button press first, and only then
            // is the sheet passed as argument dismissed.
            case 0:
                ((AirportBottomSheetDialog) this.target).clickListener.onClick((BottomSheetDialog) this.argument, DialogInterface.BUTTON_NEGATIVE);
                ((BottomSheetDialog) this.argument).dismiss();
                return;
            case 1:
                // Setting the static UserDataCache.isFreerideTipDisplayed flag records the tip as
                // seen for the whole process; then the layout collapses, the argument image is
                // hidden and the toolbar icons are shown again.
                CarPoolHomePageFragment carPoolHomePageFragment = (CarPoolHomePageFragment) this.target;
                ImageView imageView = (ImageView) this.argument;
                // getClass() here and in later cases discards its result; its only effect is an
                // early NullPointerException if the target is null.
                carPoolHomePageFragment.getClass();
                UserDataCache.isFreerideTipDisplayed = Boolean.TRUE;
                AnimationUtils.collapse(carPoolHomePageFragment.freerideLayout);
                imageView.setVisibility(View.GONE);
                carPoolHomePageFragment.showMenuNotificationAndWhatsAppIcons();
                return;
            case 2:
                // The target is cast to CarPoolHomePageFragment but held as the base fragment
                // type, so navigateToProfileEdit is called through the base type, with flags
                // false, true, false after the layout is hidden.
                QuickrideHomePageBaseFragment homePageFragment = (CarPoolHomePageFragment) this.target;
                RelativeLayout relativeLayout = (RelativeLayout) this.argument;
                homePageFragment.getClass();
                relativeLayout.setVisibility(View.GONE);
                homePageFragment.navigateToProfileEdit(false, true, false);
                return;
            case 3:
                // Builds a RiderRefundToPassengerRetrofit with the request's points, recipient,
                // source id and invoice, plus the fixed values 0L and true; RefundRequestCallback
                // holds the fragment and request for the reply. sourceRefId must parse as a long,
                // or NumberFormatException is thrown before anything is built.
                RefundRequestDisplayFragment refundRequestDisplayFragment = (RefundRequestDisplayFragment) this.target;
                RefundRequest refundRequest = (RefundRequest) this.argument;
                new RiderRefundToPassengerRetrofit(refundRequestDisplayFragment.activity, 0L, refundRequest.getPoints(), refundRequest.getToUserId(), Long.parseLong(refundRequest.getSourceRefId()), refundRequest.getInvoiceId(), true, new RefundRequestCallback(refundRequestDisplayFragment, refundRequest));
                return;
            case 4:
                // Toggles the list by its visibility: GONE expands it and points the arrow at 90
                // degrees, while VISIBLE or INVISIBLE collapses it with the arrow at 270.
                RecyclerView recyclerView = (RecyclerView) this.target;
                ImageView arrowView = (ImageView) this.argument;
                if (recyclerView.getVisibility() == View.GONE) {
                    AnimationUtils.expandWith(recyclerView);
                    arrowView.setRotation(90.0f);
                    return;
                }
                arrowView.setRotation(270.0f);
                AnimationUtils.collapse(recyclerView);
                return;
            case 5:
                // All three dialog strings come from the adapter's activity; the report supplies
                // only the billing details passed to the pending-bill reminder dialog.
                RiderParticipantsAdaptor riderParticipantsAdaptor = (RiderParticipantsAdaptor) this.target;
                BillAndRideCancellationReport billAndRideCancellationReport = (BillAndRideCancellationReport) this.argument;
                AppCompatActivity appCompatActivity = riderParticipantsAdaptor.activity;
                LinkedWalletModalDialog.displayPendingBillClearanceRequestDialogForRider(appCompatActivity, appCompatActivity.getString(R.string.bill_pending_title), appCompatActivity.getString(R.string.reminder_dialog_content), appCompatActivity.getResources().getString(R.string.request_now), billAndRideCancellationReport.getRideBillingDetails());
                return;
            case 6:
                // Unlike case 4, the state is read from the arrow: exactly 90 degrees counts as
                // open, so it turns to 270 and hides the layout; any other rotation, including an
                // initial 0, shows the layout and sets 90.
                ImageView toggleArrowView = (ImageView) this.target;
                RelativeLayout toggledLayout = (RelativeLayout) this.argument;
                if (toggleArrowView.getRotation() == 90.0f) {
                    toggleArrowView.setRotation(270.0f);
                    toggledLayout.setVisibility(View.GONE);
                    return;
                }
                toggleArrowView.setRotation(90.0f);
                toggledLayout.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Hands the clicked payment category straight to the listener given as target.
                PaymentCategoryView.PaymentViewClickListener paymentViewClickListener = (PaymentCategoryView.PaymentViewClickListener) this.target;
                PaymentCategoryItem paymentCategoryItem = (PaymentCategoryItem) this.argument;
                paymentViewClickListener.paymentViewClicked(paymentCategoryItem);
                return;
            case 8:
                // The adapter's listener field must be set; it receives the Ride argument for
                // editing.
                FrequentRidesRVAdapter frequentRidesRVAdapter = (FrequentRidesRVAdapter) this.target;
                frequentRidesRVAdapter.listener.onEditRideSelected((Ride) this.argument);
                return;
            case 9:
                // Opens the profile screen through the global action with the user id as a String
                // and join action off; the final 0 goes to the fragment's navigate unchanged.
                CallHistoryAdapter callHistoryAdapter = (CallHistoryAdapter) this.target;
                String profileUserId = (String) this.argument;
                callHistoryAdapter.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", profileUserId);
                bundle.putBoolean("isJoinActionRequired", false);
                callHistoryAdapter.fragment.navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
                return;
            case 10:
                // Only element 0 is shown in the week-days dialog, while the whole array goes to
                // RegularRideUpdateListener with the adapter; an empty array throws
                // ArrayIndexOutOfBoundsException.
                RegularRidesResumeAdaptor regularRidesResumeAdaptor = (RegularRidesResumeAdaptor) this.target;
                RegularRide[] regularRideArr = (RegularRide[]) this.argument;
                regularRidesResumeAdaptor.getClass();
                RegularRide regularRide = regularRideArr[0];
                RegularRideCreationModalDialog.showWeekDaysDialog(regularRidesResumeAdaptor.activity, null, regularRide, new RegularRideUpdateListener(regularRidesResumeAdaptor, regularRideArr));
                return;
            // Forwards the matched regular user to the section's profile navigation.
            case 11:
                ((MatchedRegularUsersBaseSection) this.target).navigateToProfile((MatchedRegularUser) this.argument);
                return;
            case 12:
                // The static helper receives the fragment, the matched user and the clicked view
                // together.
                MatchedUserRideDetailViewFragment.onBlockUserClicked((MatchedUserRideDetailViewFragment) this.target, (MatchedUser) this.argument, view);
                return;
            case 13:
                // Both the fragment and the matched user's info are read from the view's binding;
                // the joined member contributes only its user id to the profile navigation.
                MatchedUserSharedRideJoinedMembersView matchedUserSharedRideJoinedMembersView = (MatchedUserSharedRideJoinedMembersView) this.target;
                UserBasicInfo joinedMember = (UserBasicInfo) this.argument;
                MatchedUserSharedJoinedMembersViewBinding matchedUserSharedJoinedMembersViewBinding = matchedUserSharedRideJoinedMembersView.binding;
                matchedUserSharedJoinedMembersViewBinding.getFragment().navigateToUserProfile(false, true, matchedUserSharedJoinedMembersViewBinding.getViewmodel().getMatchedUserInfo(), joinedMember.getUserId());
                return;
            case 14:
                // A one-way swap: the target layout is hidden and the argument layout shown, with
                // no path back in this branch.
                RelativeLayout hiddenLayout = (RelativeLayout) this.target;
                RelativeLayout shownLayout = (RelativeLayout) this.argument;
                hiddenLayout.setVisibility(View.GONE);
                shownLayout.setVisibility(View.VISIBLE);
                return;
            case 15:
                // inviteDialog.ride must be a RiderRide or the cast throws; its fare per km is the
                // base for the rider's fare-change flow, and FareChangeCallback carries the dialog
                // and passenger.
                InviteDialog inviteDialog = (InviteDialog) this.target;
                MatchedPassenger matchedPassenger = (MatchedPassenger) this.argument;
                float farePerKm = ((RiderRide) inviteDialog.ride).getFarePerKm();
                FareChangeCallback fareChangeCallback = new FareChangeCallback(inviteDialog, matchedPassenger);
                RideFareChangeRequestUtils.handleFareChangeForRider(matchedPassenger, inviteDialog.activity, farePerKm, fareChangeCallback);
                return;
            case 16:
                InviteContactsAndGroupRecyclerAdapter inviteContactsAndGroupRecyclerAdapter = (InviteContactsAndGroupRecyclerAdapter) this.target;
                InviteContactInfo inviteContactInfo = (InviteContactInfo) this.argument;
                inviteContactsAndGroupRecyclerAdapter.getClass();
                // The contact id must be a numeric string, or NumberFormatException is thrown; an
                // id of 0 makes the click do nothing.
                long contactId = Long.parseLong(inviteContactInfo.getContact().getContactId());
                if (contactId != 0) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("USER_ID", String.valueOf(contactId));
                    bundle2.putBoolean("isJoinActionRequired", false);
                    inviteContactsAndGroupRecyclerAdapter.fragment.navigate(R.id.action_global_profileDisplayFragment, bundle2, 0);
                    return;
                }
                return;
            case 17:
                PassengersNotCheckedInListRecyclerViewAdapter passengersNotCheckedInListRecyclerViewAdapter = (PassengersNotCheckedInListRecyclerViewAdapter) this.target;
                PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder participantHolder = (PassengersNotCheckedInListRecyclerViewAdapter.ParticipantHolder) this.argument;
                passengersNotCheckedInListRecyclerViewAdapter.getClass();
                // The four OTP fields are joined in order and the request goes out only when the
                // result is exactly 4 characters; for example '1', '2', '' and '4' give '124',
                // length 3, so the click is ignored without any message.
                String otp = participantHolder.otpText1.getText().toString() + participantHolder.otpText2.getText().toString() + participantHolder.otpText3.getText().toString() + participantHolder.otpText4.getText().toString();
                if (otp.length() == 4) {
                    // The clicked view's tag must be an Integer index into participants, or the
                    // cast or lookup throws.
                    RideParticipant rideParticipant = passengersNotCheckedInListRecyclerViewAdapter.participants.get(((Integer) view.getTag()).intValue());
                    participantHolder.pickupOtpError.setVisibility(View.GONE);
                    // The progress sheet is shown before the request and handed to
                    // PassengerCheckInListener along with the participant and holder.
                    ProgressAndACKBottomSheetDialogue progressAndACKBottomSheetDialogue = new ProgressAndACKBottomSheetDialogue(passengersNotCheckedInListRecyclerViewAdapter.activity);
                    progressAndACKBottomSheetDialogue.show();
                    // Asks for status "Started" for this participant, acting as "Rider", with the
                    // typed OTP as proof.
                    new PassengerRideStatusUpdateRetrofit(rideParticipant.getRideId(), rideParticipant.getUserId(), rideParticipant.getName(), rideParticipant.getRiderRideId(), "Started", true, "Rider", otp, passengersNotCheckedInListRecyclerViewAdapter.activity, false, new PassengerCheckInListener(passengersNotCheckedInListRecyclerViewAdapter, progressAndACKBottomSheetDialogue, rideParticipant, participantHolder));
                    return;
                }
                return;
            case 18:
                ((RideUpdateFragment) this.target).showVehicleConfigDialog((Vehicle) this.argument);
                return;
            case 19:
                RideViewParticipantAdapter rideViewParticipantAdapter = (RideViewParticipantAdapter) this.target;
                RideViewParticipantAdapter.ViewHolder viewHolder = (RideViewParticipantAdapter.ViewHolder) this.argument;
                rideViewParticipantAdapter.getClass();
                // Any failure here, such as a non-Integer tag or an index outside the list, is
                // logged and swallowed.
                try {
                    RideParticipant clickedParticipant = rideViewParticipantAdapter.participants.get(((Integer) view.getTag()).intValue());
                    // get() may return null, in which case the click is dropped.
                    RideViewParticipantAdapter.RideViewParticipantAdapterListener rideViewParticipantAdapterListener = rideViewParticipantAdapter.listenerRef.get();
                    if (rideViewParticipantAdapterListener != null) {
                        rideViewParticipantAdapterListener.participantClicked(viewHolder.profileImage, clickedParticipant);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e(RideUpdateBaseFragment.LOG_TAG, "select ride participant failed", th);
                    return;
                }
            case 20:
                // The passenger ride goes to the ride view serialized under the "RideObj" key.
                CarPoolLiveRideTopView carPoolLiveRideTopView = (CarPoolLiveRideTopView) this.target;
                PassengerRide passengerRide = (PassengerRide) this.argument;
                carPoolLiveRideTopView.getClass();
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("RideObj", passengerRide);
                carPoolLiveRideTopView.binding.getFragment().navigate(R.id.action_global_rideViewFragment, bundle3);
                return;
            case 21:
                BookingTaxiForSomeOneBottomSheetDialog bookingTaxiForSomeOneBottomSheetDialog = (BookingTaxiForSomeOneBottomSheetDialog) this.target;
                BottomSheetDialogue bottomSheetDialogue = (BottomSheetDialogue) this.argument;
                // When StringUtils.equals matches the button text to the skip string, the dialog only
                // closes and nothing is stored.
                if (StringUtils.equals(bookingTaxiForSomeOneBottomSheetDialog.binding.buttonActionName.getText().toString(), bookingTaxiForSomeOneBottomSheetDialog.activity.getResources().getString(R.string.skip))) {
                    bottomSheetDialogue.dismiss();
                    return;
                }
                // The validation error is shown and the sheet stays open when the name is blank or
                // the mobile number is not all digits; otherwise the contact is stored and reported.
                if (StringUtils.isBlank(bookingTaxiForSomeOneBottomSheetDialog.name) || !StringUtils.isNumeric(bookingTaxiForSomeOneBottomSheetDialog.mobileNumber)) {
                    bookingTaxiForSomeOneBottomSheetDialog.showValidationError();
                    return;
                }
                // The sheet closes before storing; when no contact was picked, a new PhoneContact
                // is made with the mobile number as its id.
                bottomSheetDialogue.dismiss();
                if (bookingTaxiForSomeOneBottomSheetDialog.selectedContact == null) {
                    bookingTaxiForSomeOneBottomSheetDialog.selectedContact = new PhoneContact();
                    bookingTaxiForSomeOneBottomSheetDialog.selectedContact.setContactId(bookingTaxiForSomeOneBottomSheetDialog.mobileNumber);
                }
                bookingTaxiForSomeOneBottomSheetDialog.selectedContact.setContactName(bookingTaxiForSomeOneBottomSheetDialog.name);
                // isNumeric passed above, but Long.parseLong still throws for digit strings beyond
                // long range, for example 20 digits.
                bookingTaxiForSomeOneBottomSheetDialog.selectedContact.setMobileNo(Long.parseLong(bookingTaxiForSomeOneBottomSheetDialog.mobileNumber));
                // The contact is stored in UserDataCache before the listener is told the name and
                // number.
                UserDataCache.getCacheInstance(bookingTaxiForSomeOneBottomSheetDialog.activity).storeBookingForOtherContactSelected(bookingTaxiForSomeOneBottomSheetDialog.selectedContact);
                bookingTaxiForSomeOneBottomSheetDialog.listener.clickOnActionButton(bookingTaxiForSomeOneBottomSheetDialog.name, bookingTaxiForSomeOneBottomSheetDialog.mobileNumber);
                return;
            case 22:
                TaxiLiveRideInstantBookingHighFareView taxiLiveRideInstantBookingHighFareView = (TaxiLiveRideInstantBookingHighFareView) this.target;
                TaxiLiveRideInstantBookingHighFareViewBinding taxiLiveRideInstantBookingHighFareViewBinding = (TaxiLiveRideInstantBookingHighFareViewBinding) this.argument;
                taxiLiveRideInstantBookingHighFareView.getClass();
                // One listener serves both buttons of the view and picks the action by comparing
                // the clicked view's id.
                if (view.getId() == taxiLiveRideInstantBookingHighFareViewBinding.tryWithNewFareButton.getId()) {
                    // Without a suggestion update the click does nothing; otherwise a progress
                    // dialog on the current activity is shown and the new-fare request runs with
                    // the booking id and the suggested fixed fare id, and TaxiBookingCallback
                    // receives both the view and the dialog.
                    if (taxiLiveRideInstantBookingHighFareView.suggestionUpdate != null) {
                        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
                        progressDialog.show();
                        new TaxiBookingUpdateNewFareRetrofit(taxiLiveRideInstantBookingHighFareView.binding.getModel().getId(), taxiLiveRideInstantBookingHighFareView.suggestionUpdate.getFixedFareId(), new TaxiBookingCallback(taxiLiveRideInstantBookingHighFareView, progressDialog)).execute();
                        return;
                    }
                    return;
                } else if (view.getId() == taxiLiveRideInstantBookingHighFareViewBinding.retryTrip.getId()) {
                    // Retry is a broadcast action; setPackage limits delivery to receivers in the
                    // app's own package.
                    Intent intent = new Intent();
                    intent.setAction("TAXI_BOOKING_RETRY_ACTION");
                    intent.setPackage("com.syvitia.quickride");
                    QuickRideApplication.getInstance().sendBroadcast(intent);
                    return;
                } else {
                    return;
                }
            case 23:
                // The secondary action runs before the sheet is dismissed.
                CashPaymentConfirmBottomSheetDialogue cashPaymentConfirmBottomSheetDialogue = (CashPaymentConfirmBottomSheetDialogue) this.target;
                QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener = (QuickRideModalDialog.ModelDialogActionListener) this.argument;
                cashPaymentConfirmBottomSheetDialogue.getClass();
                modelDialogActionListener.doSecondaryAction();
                cashPaymentConfirmBottomSheetDialogue.dismiss();
                return;
            case 24:
                // The certification is passed serialized under the "RIDE_ETQT_CERTIFICATION" key.
                ProfileDisplayFragment profileDisplayFragment = (ProfileDisplayFragment) this.target;
                RideEtiquetteCertification etiquetteCertification = (RideEtiquetteCertification) this.argument;
                profileDisplayFragment.getClass();
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("RIDE_ETQT_CERTIFICATION", etiquetteCertification);
                profileDisplayFragment.navigate(R.id.action_profileDisplayFragment_to_RideEtqtCertificationFragment, bundle4, 0);
                return;
            case 25:
                EndorsableUsersRecyclerAdapter endorsableUsersRecyclerAdapter = (EndorsableUsersRecyclerAdapter) this.target;
                EndorsableUser endorsableUser = (EndorsableUser) this.argument;
                endorsableUsersRecyclerAdapter.getClass();
                // The popup is anchored to the clicked view.
                PopupMenu popupMenu = new PopupMenu(endorsableUsersRecyclerAdapter.activity, view);
                popupMenu.getMenuInflater().inflate(R.menu.endorsement_request_menu, popupMenu.getMenu());
                // "Remind" sends the pending request to the user again.
                popupMenu.setOnMenuItemClickListener(item -> {
                    // Returns false for any other item, or when no click listener is set, so the
                    // click is reported as not handled.
                    if (item.getItemId() == R.id.endorsement_request_remind && endorsableUsersRecyclerAdapter.clickListener != null) {
                        endorsableUsersRecyclerAdapter.clickListener.onRequestClicked(endorsableUser);
                        return true;
                    }
                    return false;
                });
                popupMenu.show();
                return;
            case 26:
                VerifyOrganisationFragment verifyOrganisationFragment = (VerifyOrganisationFragment) this.target;
                UserProfile userProfile = (UserProfile) this.argument;
                // An empty field skips to the 'email required' toast at the end; otherwise the
                // profile is cloned so edits go to the copy, not to userProfile.
                if (!verifyOrganisationFragment.orgEmailView.getText().toString().isEmpty()) {
                    KeyBoardUtil.closeKeyBoard(verifyOrganisationFragment.activity);
                    try {
                        cloneUserProfile = (UserProfile) userProfile.clone();
                    } catch (CloneNotSupportedException unused) {
                        cloneUserProfile = null;
                    }
                    String enteredEmail = verifyOrganisationFragment.orgEmailView.getText().toString();
                    boolean isValidEmail = true;
                    // An invalid address shows a long toast and returns focus to the field, and
                    // nothing is saved.
                    if (enteredEmail.length() == 0 || EmailUtil.validateEmail(enteredEmail)) {
                        isValidEmail = true;
                    } else {
                        Toast.makeText(verifyOrganisationFragment.activity, "Enter valid email id", Toast.LENGTH_LONG).show();
                        isValidEmail = false;
                    }
                    if (!isValidEmail) {
                        verifyOrganisationFragment.orgEmailView.requestFocus();
                    } else if (enteredEmail.equalsIgnoreCase(cloneUserProfile.getEmail())) {
                        Toast.makeText(verifyOrganisationFragment.activity, "Email not editted", Toast.LENGTH_SHORT).show();
                    } else {
                        cloneUserProfile.setEmail(enteredEmail);
                        // Checks run in order: data connection, official domain, office email,
                        // then role or department address; the first one that fails refocuses the
                        // field and shows its dialog, and no save happens.
                        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(verifyOrganisationFragment.activity)) {
                            verifyOrganisationFragment.orgEmailView.requestFocus();
                            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(verifyOrganisationFragment.activity);
                        } else if (!EmailUtil.checkWhetherItIsOfficialEmailId(enteredEmail)) {
                            verifyOrganisationFragment.orgEmailView.requestFocus();
                            QuickRideModalDialog.displayInfoDialog(verifyOrganisationFragment.activity, verifyOrganisationFragment.activity.getResources().getString(R.string.not_official_email_dialog), false, null, 0);
                        } else if (!EmailUtil.checkIsOfficeEmailAndConveyAccordingly(enteredEmail)) {
                            verifyOrganisationFragment.orgEmailView.requestFocus();
                            QuickRideModalDialog.displayInfoDialog(verifyOrganisationFragment.activity, verifyOrganisationFragment.activity.getResources().getString(R.string.not_official_email_dialog), false, null, 0);
                        } else if (EmailUtil.checkRoleOrDepartmentEmails(enteredEmail)) {
                            verifyOrganisationFragment.orgEmailView.requestFocus();
                            QuickRideModalDialog.displayInfoDialog(verifyOrganisationFragment.activity, verifyOrganisationFragment.activity.getResources().getString(R.string.public_domain_error_text), false, null, 0);
                        } else {
                            // Every check passed: the send button is disabled, the verify and OTP
                            // layouts hide, and a loading animation plays while
                            // ProfileSavingAsyncTask saves the clone on the app thread pool;
                            // OrganisationVerificationReceiver gets the fragment and the clone.
                            verifyOrganisationFragment.sendOtpButton.setEnabled(false);
                            verifyOrganisationFragment.rootView.findViewById(R.id.verify_profile_layout).setVisibility(View.GONE);
                            verifyOrganisationFragment.otpLayout.setVisibility(View.GONE);
                            verifyOrganisationFragment.playCongratsAnimation("loading_otp.json", true, false);
                            new ProfileSavingAsyncTask(verifyOrganisationFragment.activity, null, Boolean.FALSE, Boolean.TRUE, cloneUserProfile, null, false, true, false, false, new OrganisationVerificationReceiver(verifyOrganisationFragment, cloneUserProfile)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                        }
                    }
                    // The OrgEmailEntered event fires for every non-empty entry, whether or not it
                    // passed validation, keyed by the session's user id.
                    AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                    String userId = SessionManager.getInstance().getUserId();
                    // Analytics failures are ignored.
                    try {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("userId", userId);
                        hashMap.put("eventUniqueField", "userId");
                        AnalyticsWrapper.getAnalyticsWrapper(currentActivity).triggerEvent("OrgEmailEntered", hashMap);
                        return;
                    } catch (Throwable unused2) {
                        return;
                    }
                }
                // Reached only when the email field was empty.
                MiscHelpers.showToast(verifyOrganisationFragment.activity, R.string.email_required, verifyOrganisationFragment.activity, Toast.LENGTH_LONG);
                return;
            case 27:
                // notifyDataSetChanged runs after the listener, so every row is rebound once the
                // listener has handled the chosen pair.
                ImageAndTextDisplayAdaptor imageAndTextDisplayAdaptor = (ImageAndTextDisplayAdaptor) this.target;
                Pair pair = (Pair) this.argument;
                imageAndTextDisplayAdaptor.itemClickListener.onItemSelected(pair);
                imageAndTextDisplayAdaptor.notifyDataSetChanged();
                return;
            case 28:
                // A null listener is allowed; the sheet is dismissed either way.
                QuickRideModalDialog.DuplicateEmailFoundListner duplicateEmailFoundListner = (QuickRideModalDialog.DuplicateEmailFoundListner) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.argument;
                if (duplicateEmailFoundListner != null) {
                    duplicateEmailFoundListner.loginWithNewNumber();
                }
                bottomSheetDialog.dismiss();
                return;
            // Handles id 29 from the two-argument constructor and any other unmatched id: the
            // sheet closes before the activity navigates.
            default:
                ((BottomSheetDialog) this.argument).dismiss();
                ((QuickRideHomeActivity) ((AppCompatActivity) this.target)).navigate(R.id.action_global_autoConfirmRidesActivity);
                return;
        }
    }
}

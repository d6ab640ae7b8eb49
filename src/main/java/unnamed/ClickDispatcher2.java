/*
 * Routes a click to one of many fixed actions, chosen by the integer clickId given at construction
 * and applied to the Object target given with it. Each case casts target to the type it expects,
 * so an id must be paired with a target of that type or the cast throws ClassCastException at
 * click time. Most cases open a dialog, navigate a fragment or dismiss a dialog. Ids outside 0 to
 * 22 hand the click to target as a ClickHandler. Every case returns right after its work, so no
 * case falls through into the next.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.rideview.LocationAccuracySelectionDialogue;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.rideview.location.LocationStatus;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.OutstationBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.live.CompleteTaxiPaymentFragment;
import com.syvitia.quickride.androidapp.taxi.live.LocalTaxiBookedView;
import com.syvitia.quickride.androidapp.taxi.live.OutStationTaxiBookedView;
import com.syvitia.quickride.androidapp.taxi.live.PreferredDriverView;
import com.syvitia.quickride.androidapp.taxi.live.SearchingBestDriverView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideRentalEndOdometerReviewDialog;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationPaymentDetailView;
import com.syvitia.quickride.androidapp.tips.WarningModelLessDialogue;
import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.androidapp.usermgmt.ContactModeratorDialog.ContactCallback;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.TrueCallerMissedVerificationDialog;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.EndorsementTutorialDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.androidapp.usermgmt.register.ProbableUserOtpInitializer;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.Objects;

/**
 * One instance serves one listener slot: the id and target pair is fixed for its lifetime because
 * both fields are final.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Selects the case in onClick; values 0 to 22 have their own case and any other value goes to
     * the default.
     */
    public final int clickId;
    /**
     * Receiver of the action; its runtime type must match the cast in the case that clickId
     * selects.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            // Ids 0 and 1 only forward the click, with the clicked view, to promo-code handlers on
            // the booking payment views.
            case 0:
                ((OutstationBookingPaymentView) target).removePromocode(view);
                return;
            case 1:
                ((TaxiBookingPaymentView) target).applyPromocode(view);
                return;
            case 2:
                CompleteTaxiPaymentFragment paymentFragment = (CompleteTaxiPaymentFragment) target;
                // This hides the initiated and pending views and shows the cash-initiate layout.
                paymentFragment.binding.cashInitiatedView.setVisibility(View.GONE);
                paymentFragment.binding.pendingScreenLl.setVisibility(View.GONE);
                // The two hide steps run before the show, so the cash-initiate layout is the only
                // one of the three left visible.
                paymentFragment.binding.cashInitiateLl.setVisibility(View.VISIBLE);
                return;
            case 3:
                LocalTaxiBookedView localBookedView = (LocalTaxiBookedView) target;
                // getClass() acts as a null check: a null target throws NullPointerException
                // before any dialog is built; ids 3 to 7 use the same pattern.
                localBookedView.getClass();
                // Ids 3 to 6 show the same passenger cancel dialog and differ only in which taxi
                // view supplies the passenger from its bound view model; the dialog uses the
                // activity the application reports as current, and the third argument is null.
                new RideCancelAlertDialog().displayRideCancelAlertDialogForTaxiRidePassenger(
                        QuickRideApplication.getInstance().getCurrentActivity(),
                        localBookedView.binding.getViewmodel().getTaxiRidePassenger(), null);
                return;
            case 4:
                OutStationTaxiBookedView outStationBookedView = (OutStationTaxiBookedView) target;
                outStationBookedView.getClass();
                new RideCancelAlertDialog().displayRideCancelAlertDialogForTaxiRidePassenger(
                        QuickRideApplication.getInstance().getCurrentActivity(),
                        outStationBookedView.binding.getViewmodel().getTaxiRidePassenger(), null);
                return;
            case 5:
                PreferredDriverView preferredDriverView = (PreferredDriverView) target;
                preferredDriverView.getClass();
                new RideCancelAlertDialog().displayRideCancelAlertDialogForTaxiRidePassenger(
                        QuickRideApplication.getInstance().getCurrentActivity(),
                        preferredDriverView.binding.getViewmodel().getTaxiRidePassenger(), null);
                return;
            case 6:
                SearchingBestDriverView searchingDriverView = (SearchingBestDriverView) target;
                searchingDriverView.getClass();
                new RideCancelAlertDialog().displayRideCancelAlertDialogForTaxiRidePassenger(
                        QuickRideApplication.getInstance().getCurrentActivity(),
                        searchingDriverView.binding.getViewmodel().getTaxiRidePassenger(), null);
                return;
            case 7:
                TaxiLiveRideDriverDetailsView driverDetailsView = (TaxiLiveRideDriverDetailsView) target;
                driverDetailsView.getClass();
                // The bundle carries the passenger record's id, read through the view model's
                // passenger details, under the TAXI_TRIP_ID key for the chat destination.
                Bundle bundle = new Bundle();
                bundle.putLong("TAXI_TRIP_ID", driverDetailsView.binding.getViewmodel().getTaxiRidePassengerDetails().getTaxiRidePassenger().getId());
                // Navigation goes through the fragment held by the view's binding, so that binding
                // must hold a fragment when the click arrives.
                driverDetailsView.binding.getFragment().navigate(R.id.action_global_taxiChatConversationFragment, bundle);
                return;
            case 8:
                TaxiLiveRideRentalEndOdometerReviewDialog odometerReviewDialog = (TaxiLiveRideRentalEndOdometerReviewDialog) target;
                int value = TaxiLiveRideRentalEndOdometerReviewDialog.defaultZero;
                odometerReviewDialog.dismiss();
                return;
            case 9:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) target).dismiss();
                return;
            case 10:
                OutStationPaymentDetailView paymentDetailView = (OutStationPaymentDetailView) target;
                // The dialog is null-checked, and the add-money flow runs whether or not a dialog
                // was there to close.
                if (paymentDetailView.dialog != null) {
                    paymentDetailView.dialog.dismiss();
                }
                // The add-money check starts from the view's activity with every optional argument
                // false, empty or null.
                PaymentUtils.checkForAddMoneyAvailableAndNavigate(paymentDetailView.activity, false, "", null, false, null, false, null, false, null);
                return;
            case 11:
                WarningModelLessDialogue dialogue = (WarningModelLessDialogue) target;
                int clicks = WarningModelLessDialogue.DEFAULT_CODE;
                dialogue.getClass();
                // Without a location listener instance the status cannot be read, so the dialogue
                // is simply closed.
                LocationChangeListener locationChangeListener = LocationChangeListener.getInstance();
                if (locationChangeListener == null) {
                    dialogue.dismissView();
                    return;
                }
                // Each recognised status leads to one remedy; a status that matches none of the
                // branches leaves the dialogue open and does nothing.
                LocationStatus status = locationChangeListener.getCurrentLocationUpdateStatus().locationStatus;
                if (status == LocationStatus.LocationEnabled) {
                    dialogue.dismissView();
                } else if (status == LocationStatus.LocationDeniedInApp) {
                    // The dialogue's context must be an AppCompatActivity here and in the branches
                    // below, or the cast throws.
                    new LocationAccuracySelectionDialogue((AppCompatActivity) dialogue.getContext()).initializeAndDisplay();
                } else if (status == LocationStatus.LocationDenied) {
                    // The dialogue is registered as the permission callback before the request is
                    // sent, here with request code 1 for fine and coarse location.
                    QuickRideBaseFragmentActivity.setPermissionCallback(dialogue);
                    PermissionSeekUtil.requestPermissionFromUser(1, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                            (AppCompatActivity) dialogue.getContext());
                } else if (status == LocationStatus.GPSDisabled) {
                    // Same registration, then the services-enable dialog is shown with the
                    // location request that matches the listener's required accuracy and request
                    // code 333.
                    QuickRideBaseFragmentActivity.setPermissionCallback(dialogue);
                    ServicesAndFeaturesAvailabilityChecker.displayLocationServicesEnableDialog(locationChangeListener.getLocationRequestBasedOnLocationAccuracyRequired(),
                            (AppCompatActivity) dialogue.getContext(), 333);
                } else if (status == LocationStatus.LocationNotConsistent) {
                    // For an inconsistent location a custom dialog is built on the spot; its whole
                    // setup is wrapped in try, so any failure is only logged.
                    AppCompatActivity activity = (AppCompatActivity) dialogue.getContext();
                    Dialog fDialog = new Dialog(activity);
                    try {
                        fDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        fDialog.setContentView(R.layout.dialog_location_accuracy);
                        Objects.requireNonNull(fDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Width is 90 percent of the screen, truncated to int: a 1080-pixel-wide
                        // screen gives 972 pixels; height wraps the content.
                        fDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
                        ((Button) fDialog.findViewById(R.id.btnLocationAccuracyGotIt)).setOnClickListener(new ViewClickDispatcher(fDialog, 13));
                        // Not cancelable, so back presses and outside touches do not close it; the
                        // got-it button's ViewClickDispatcher with id 13 is the listener wired for
                        // it.
                        fDialog.setCancelable(false);
                        // Showing is skipped on a finishing activity, so no window is added to an
                        // activity that is going away.
                        if (!activity.isFinishing()) {
                            fDialog.show();
                        }
                    } catch (Throwable e) {
                        Log.e("com.syvitia.quickride.androidapp.tips.WarningModelLessDialogue", "displayServerNotReachableErrorDialog failed", e);
                    }
                }
                return;
            case 12:
                ContactDialog contactDialog = (ContactDialog) target;
                contactDialog.getClass();
                Log.i("com.syvitia.quickride.androidapp.usermgmt.ContactDialog", "User selected chat option");
                // Opens a personal chat with the dialog's user, passing its call-and-message flag,
                // its source and target tags, and contextual messages built for the activity.
                ClientCommunicationUtils.openChatDialog(contactDialog.activity, contactDialog.userId, contactDialog.showCallAndMessage,
                        contactDialog.sourceTag, contactDialog.targetTag, ChatContextualUtil.getContextualChatMessagesForPersonalChat(contactDialog.activity), true);
                // This dialog and, when set, its parent are both closed after the chat opens.
                contactDialog.dismiss();
                if (contactDialog.parentDialog != null) {
                    contactDialog.parentDialog.dismiss();
                }
                return;
            case 13:
                ModeratorContactsAdapter moderatorsAdapter = (ModeratorContactsAdapter) target;
                moderatorsAdapter.getClass();
                try {
                    // The row's position comes from the clicked view's tag, which must be an
                    // Integer; a missing tag, a tag of another type, or a position outside the
                    // participants list throws and is caught and logged below.
                    int position = (Integer) view.getTag();
                    // The adapter's listener is cast to ContactCallback to reach its owner dialog,
                    // whose listener places the call before the owner is dismissed.
                    ModeratorContactListener modCallback = moderatorsAdapter.contactCallback;
                    RideParticipant rideParticipant = moderatorsAdapter.participants.get(position);
                    ((ContactCallback) modCallback).owner.listener.callRideParticipant(rideParticipant);
                    ((ContactCallback) modCallback).owner.dismiss();
                } catch (Throwable t) {
                    Log.e("ii2", "onItemSelect failed", t);
                }
                return;
            case 14:
                AddFavouriteLocationView fLocationView = (AddFavouriteLocationView) target;
                // Opens location selection with no preset location, request code 1002 and the
                // view's fragment.
                fLocationView.navigateToLocationSelectionActivity(null, 1002, fLocationView.fragment);
                return;
            case 15:
                QuickRideFragment userGroupsFragment = (QuickRideFragment) target;
                userGroupsFragment.navigate(R.id.action_myUserGroupsFragment_to_createNewUserGroupFragment);
                return;
            case 16:
                TrueCallerMissedVerificationDialog missedVerificationDialog = (TrueCallerMissedVerificationDialog) target;
                String tag = TrueCallerMissedVerificationDialog.TAG;
                // Shows a fixed privacy-notice page in a web view dialog titled Terms and
                // Conditions, on the dialog's activity, with every other option null.
                new WebViewDialog(missedVerificationDialog.activity, null, null, null, null,
                        "https://developer.truecaller.com/phone-number-verification/privacy-notice",
                        "Terms and Conditions", null).show();
                return;
            case 17:
                EndorsementTutorialDisplayFragment tutorialFragment = (EndorsementTutorialDisplayFragment) target;
                // The host activity handles back first, and only then does the fragment navigate
                // to the endorsement request screen, passing 0 as the third argument.
                tutorialFragment.hostActivity.onBackPressed();
                tutorialFragment.navigate(R.id.action_global_requestForEndorsementFragment, null, 0);
                return;
            case 18:
                VerifyOrganisationFragment verifyOrganisationFragment = (VerifyOrganisationFragment) target;
                // Passes 150 as the third navigate argument, where id 17 passes 0.
                verifyOrganisationFragment.navigate(R.id.action_verifyOrganisationFragment_to_companyIdCardVerificationFragment, null, 150);
                return;
            case 19:
                QRPhoneNumberVerificationActivity verificationActivity = (QRPhoneNumberVerificationActivity) target;
                String tag2 = QRPhoneNumberVerificationActivity.SOCIAL_USER_PROFILE;
                verificationActivity.getClass();
                // The phone number comes from the activity's launching intent under the PHONE
                // extra; if that extra is absent, getStringExtra yields null and null is passed
                // on.
                ProbableUserOtpInitializer.getInstance().initiateOtpForContact(verificationActivity.getIntent().getStringExtra(QRPhoneNumberVerificationActivity.PHONE), verificationActivity);
                return;
            case 20:
                UserVacationBaseFragment vacationFragment = (UserVacationFragment) target;
                int clicks6 = UserVacationFragment.NO_VALUE;
                vacationFragment.getClass();
                // The picker bounds depend on the static start time shared on the base fragment,
                // not on this instance.
                Date date = UserVacationBaseFragment.startTime;
                Date minimum;
                Date maximum;
                // Example: with startTime at 10:00 the earliest choice is 16:00 that day, from a
                // clone of startTime shifted by 6 hours, and the latest is 10:00 the next day;
                // with no startTime both bounds are now, so the range is a single moment.
                if (date != null) {
                    minimum = DateUtils.addHoursAndMins((Date) date.clone(), 6, 0);
                    maximum = DateUtils.addDays(UserVacationBaseFragment.startTime, 1);
                } else {
                    minimum = new Date();
                    maximum = new Date();
                }
                // The chosen date comes back through CallbackDispatcher2 with id 15 on the
                // vacation fragment.
                new DateTimePicker(vacationFragment.activity, minimum, maximum, new CallbackDispatcher2(vacationFragment, 15)).displayDatePicker();
                return;
            case 21:
                ((Dialog) target).dismiss();
                return;
            case 22:
                WebViewDialog webViewDialog = (WebViewDialog) target;
                // Back moves within the web view's history while it has entries; once there is
                // nothing to go back to, form data and history are cleared and the dialog closes.
                if (webViewDialog.webView.canGoBack()) {
                    webViewDialog.webView.goBack();
                } else {
                    webViewDialog.webView.clearFormData();
                    webViewDialog.webView.clearHistory();
                    webViewDialog.webView.goBack();
                    webViewDialog.dismiss();
                }
                return;
            default:
                ((ClickHandler) target).onClick(view);
                return;
        }
    }

    /**
     * Argument order is target first, then id; both are kept for every later click.
     */
    public ClickDispatcher2(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }
}

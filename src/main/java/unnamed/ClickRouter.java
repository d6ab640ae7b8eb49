/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and an int kind, and onClick switches on kind, casts target to the type that case
 * expects and runs that screen's action. Kinds 0 to 28 each have their own case, and every other
 * value falls to the default branch. Only the callers keep each kind paired with the right target
 * type; a wrong pair throws ClassCastException when the view is clicked, not when the listener is
 * built. Each case returns as soon as its action is done, so no case falls through into the next.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.AirportBottomSheetDialog;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.ProductPostedFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.account.bill.MonthlyInvoiceReportRetrofit;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerCancellationFragment;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.account.bill.UserCancellationReportFragment;
import com.syvitia.quickride.androidapp.account.bill.UserTripReportFragment;
import com.syvitia.quickride.androidapp.account.transaction.MonthlyReportFragment;
import com.syvitia.quickride.androidapp.common.help.ExpandableCustomerInfoFragment;
import com.syvitia.quickride.androidapp.emergency.SosEmergencyDialog;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.groupchat.chat.MyCommunityFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.location.TaxiLocationSelectionFragment;
import com.syvitia.quickride.androidapp.myrides.MyRidesCompletedRVAdapter;
import com.syvitia.quickride.androidapp.myrides.MyTaxiTripsFragment;
import com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.CallHistoryFragment;
import com.syvitia.quickride.androidapp.offers.MyOffersFragment;
import com.syvitia.quickride.androidapp.referral.shareWithContacts.InviteContactsActivityReferral;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.databinding.OfferDisplayViewBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

// Shared click listener; kind selects which target screen handles the click.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Object the selected case acts on; its runtime type must match that case's cast, for example
     * a WeakReference holding a Context for kind 11 or a RadioButton for kind 6.
     */
    public final Object target;
    /**
     * Picks the switch case in onClick; no range is enforced, so any int outside 0 to 28 reaches
     * the default branch.
     */
    public final int kind;

    /**
     * Stores both values without checks, so an unknown kind or a mismatched target only shows up
     * at click time.
     */
    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final HVDocsActivity hVDocsActivity = (HVDocsActivity) target;
                // The capture button. There is no camera to capture with here, so the capture ends
                // as not available and the screen closes.
                HVDocsActivity.finishWithResult(new HVError(HVDocsActivity.ERROR_CAMERA_NOT_AVAILABLE, "Document capture is not available on this device"), null);
                // finishWithResult is called through the class name with a null second argument
                // rather than on this instance, so this activity is finished in a separate step
                // afterwards.
                hVDocsActivity.finish();
                return;
            case 1:
                final Fragment textureFragment = (Fragment) target;
                try {
                    // The face config comes with the capture screen's intent. Each tap flips the
                    // setting, alternating between back and front camera, and the screen is
                    // recreated to open the other camera.
                    Intent intent = textureFragment.requireActivity().getIntent();
                    HVFaceConfig config = (HVFaceConfig) intent.getSerializableExtra("hvFaceConfig");
                    config.setShouldUseBackCamera(!config.getShouldUseBackCamera());
                    intent.putExtra("hvFaceConfig", config);
                    textureFragment.requireActivity().recreate();
                } catch (Exception e) {
                    // Every exception is caught and logged under "TextureFragment", so a failed
                    // switch never propagates out of the click; the error reporter is told if set.
                    ErrorLogger.logError("Camera switch failed", e, "TextureFragment");
                    if (AppConfigHolder.getInstance().errorReporter != null) {
                        AppConfigHolder.getInstance().errorReporter.reportError();
                    }
                }
                return;
            case 2:
                AirportBottomSheetDialog airportBottomSheetDialog = (AirportBottomSheetDialog) target;
                airportBottomSheetDialog.dismiss();
                return;
            case 3:
                OfferDisplayViewBinding offerDisplayViewBinding = (OfferDisplayViewBinding) target;
                // Collapses the offers layout held by the binding through AnimationUtils.collapse;
                // nothing here expands it again.
                AnimationUtils.collapse(offerDisplayViewBinding.offersLayout);
                return;
            case 4:
                OtherPostedProductDetailFragment otherPostedProductDetailFragment = (OtherPostedProductDetailFragment) target;
                // The fragment is removed from the QuickShareCache comment listeners before the
                // back press, so it is not left registered once it leaves the screen.
                QuickShareCache.getSingleInstance(otherPostedProductDetailFragment.activity).removeProductCommentListener(otherPostedProductDetailFragment);
                otherPostedProductDetailFragment.activity.onBackPressed();
                return;
            case 5:
                final ProductPostedFragment productPostedFragment = (ProductPostedFragment) target;
                // Navigates with the action to the my-product-posts destination and 0 as the
                // second argument.
                productPostedFragment.navigate(R.id.action_productPostedFragment_to_myProductPostsFragment, 0);
                return;
            case 6:
                RadioButton radioButton = (RadioButton) target;
                radioButton.setChecked(false);
                return;
            case 7:
                QuickrideHomePageFragment quickrideHomePageFragment = (QuickrideHomePageFragment) target;
                // Passes no initial value and the fixed code 503 on to
                // startLocationSelectionActivity unchanged.
                quickrideHomePageFragment.startLocationSelectionActivity(null, 503);
                return;
            case 8:
                AccountsFragmentNew accountsFragmentNew = (AccountsFragmentNew) target;
                AppCompatActivity appCompatActivity = accountsFragmentNew.activity;
                // The cached user name is compared ignoring case, so "quick ride taxi user" also
                // matches. On a match the update-name dialog is shown, with a DismissListener of
                // kind 0 bound to this fragment. Any other name, including null, opens the profile
                // display with an empty Bundle.
                if (StringUtils.equalsIgnoreCase("Quick Ride Taxi User", UserDataCache.getCacheInstance(appCompatActivity).getUserName(appCompatActivity))) {
                    QuickRideModalDialog.ShowUpdateUserNameDialog(accountsFragmentNew.activity, new DismissListener(accountsFragmentNew, 0));
                    return;
                } else {
                    accountsFragmentNew.navigate(R.id.action_global_profileDisplayFragment, new Bundle(), 0);
                    return;
                }
            case 9:
                TaxiRidePassengerCancellationFragment taxiRidePassengerCancellationFragment = (TaxiRidePassengerCancellationFragment) target;
                // The popup is anchored to the clicked view and gets the taxi ride passenger from
                // the binding's view model, with null as its third argument.
                RideViewPopUpMenu.displayPopUpMenuTaxiRidePassenger(view, taxiRidePassengerCancellationFragment.binding.getViewModel().getTaxiRidePassenger(), null, taxiRidePassengerCancellationFragment);
                return;
            case 10:
                TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment = (TaxiRidePassengerTripReportFragment) target;
                // The fare breakup layout must exist under the binding root; findViewById returns
                // null otherwise and the visibility check then throws.
                LinearLayout linearLayout = (LinearLayout) taxiRidePassengerTripReportFragment.binding.getRoot().findViewById(R.id.fare_breakup_layout);
                // Each click toggles the fare breakup.
                if (linearLayout.getVisibility() == View.VISIBLE) {
                    linearLayout.setVisibility(View.GONE);
                    return;
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                    return;
                }
            case 11:
                // The Context is read through a WeakReference, so this listener does not keep it
                // strongly reachable; get() yields null once it has been collected.
                RatingBarUtil.reViewOnPlayStore((Context) ((WeakReference) target).get());
                // After the review call, the rate-us status for the current session user is set to
                // true.
                UserDataCache.getCacheInstance().updateAllowRateUsDialogStatus(true, SessionManager.getInstance().getUserId());
                return;
            case 12:
                ((UserCancellationReportFragment) target).activity.onBackPressed();
                return;
            case 13:
                UserTripReportFragment userTripReportFragment = (UserTripReportFragment) target;
                AppCompatActivity reportActivity = userTripReportFragment.activity;
                int menuResID = userTripReportFragment.getMenuResID();
                // A new PopupMenu is built on every click, anchored to the clicked view. Its menu
                // resource comes from the fragment, and its items go to a BillMenuClickListener
                // holding both the fragment and its activity.
                final PopupMenu popupMenu = new PopupMenu(reportActivity, view);
                popupMenu.getMenuInflater().inflate(menuResID, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new BillMenuClickListener(userTripReportFragment, reportActivity));
                popupMenu.show();
                return;
            case 14:
                MonthlyReportFragment monthlyReportFragment = (MonthlyReportFragment) target;
                List<Date> selectedDates = monthlyReportFragment.binding.calendarView.getSelectedDates();
                // A null or empty selection skips the request and shows a short toast instead.
                if (!NullSafeCollections.isNullOrEmpty(selectedDates)) {
                    Date date = selectedDates.get(0);
                    // Both ends are formatted as a four-digit year, then month and day, joined by
                    // dashes, in the default time zone. The start is the first selected date and
                    // the end is what ViewUtils.getFromEnd returns for the list and -1.
                    String startDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    String endDate = new SimpleDateFormat("yyyy-MM-dd").format((Date) ViewUtils.getFromEnd(selectedDates, -1));
                    // The MonthlyInvoiceReportRetrofit instance is not kept; the fragment is
                    // reached only through the MonthlyReportListener passed to it.
                    new MonthlyInvoiceReportRetrofit(startDate, endDate, SessionManager.getInstance().getUserId(), new MonthlyReportListener(monthlyReportFragment));
                    return;
                }
                Toast.makeText(monthlyReportFragment.activity, "Please select date range", Toast.LENGTH_SHORT).show();
                return;
            case 15:
                ExpandableCustomerInfoFragment expandableCustomerInfoFragment = (ExpandableCustomerInfoFragment) target;
                // The cached client configuration is used without a null check. A null or empty
                // taxi support number makes the click do nothing.
                ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
                if (clientConfigurationFromCache.getTaxiSupportMobileNumber() != null && !clientConfigurationFromCache.getTaxiSupportMobileNumber().isEmpty()) {
                    CallUtils.getInstance().makeCallToSupport(clientConfigurationFromCache.getTaxiSupportMobileNumber(), expandableCustomerInfoFragment.activity, "TaxiShare", "TaxiDriver");
                    return;
                }
                return;
            case 16:
                SosEmergencyDialog sosEmergencyDialog = (SosEmergencyDialog) target;
                sosEmergencyDialog.dismiss();
                // Dismisses first, then cancels the countdown if one is running and clears the
                // field, so no reference to the stopped timer remains before the cancel listener
                // is told.
                CountDownTimer countDownTimer = sosEmergencyDialog.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                sosEmergencyDialog.countDownTimer = null;
                sosEmergencyDialog.finishListener.onCancelEmergency();
                return;
            case 17:
                UserFeedBackDilog userFeedBackDilog = (UserFeedBackDilog) target;
                float rating = userFeedBackDilog.rating;
                // A rating of 0 or less counts as none given; nothing is saved and a long toast
                // is shown.
                if (rating <= 0.0f) {
                    Toast.makeText(userFeedBackDilog.activity, "Please give rating", Toast.LENGTH_LONG).show();
                    return;
                }
                // A rating of 5 or more opens the review through the current activity and sets the
                // rate-us status only when a cache instance exists; the reason is left as it was.
                if (rating >= 5.0f) {
                    RatingBarUtil.reViewOnPlayStore(QuickRideApplication.getInstance().getCurrentActivity());
                    if (UserDataCache.getCacheInstance() != null) {
                        UserDataCache.getCacheInstance().updateAllowRateUsDialogStatus(true, SessionManager.getInstance().getUserId());
                    }
                } else if (rating == 4.0f || "other".equalsIgnoreCase(userFeedBackDilog.reason)) {
                    userFeedBackDilog.reason = userFeedBackDilog.reasonInput.getText().toString();
                }
                // Reached for every rating above 0, so feedback is saved with false whichever
                // branch ran.
                userFeedBackDilog.saveFeedback(false);
                return;
            case 18:
                MyCommunityFragment myCommunityFragment = (MyCommunityFragment) target;
                // The title and search icon return and the search row is hidden.
                myCommunityFragment.binding.titleTv.setVisibility(View.VISIBLE);
                myCommunityFragment.binding.rlSearchIcon.setVisibility(View.VISIBLE);
                myCommunityFragment.binding.llSecond.setVisibility(View.GONE);
                myCommunityFragment.binding.contactForChatSearchEtTb.clearFocus();
                myCommunityFragment.binding.contactForChatSearchEtTb.setText("");
                // Both lists are filtered with the empty string to show everything again; the call
                // history fragment may be null and is reset only when present.
                myCommunityFragment.allContactsFragment.filterMessages("");
                myCommunityFragment.allGroupsFragment.filterMessages("");
                CallHistoryFragment callHistoryFragment = myCommunityFragment.callHistoryFragment;
                if (callHistoryFragment != null) {
                    callHistoryFragment.filterCallLogs("");
                }
                KeyBoardUtil.closeKeyBoard(view, myCommunityFragment.activity);
                return;
            case 19:
                final GlobalChatFragment globalChatFragment = (GlobalChatFragment) target;
                Bundle bundle = new Bundle();
                // The flag and the title tell the central chat destination that it was opened from
                // global chat.
                bundle.putBoolean("isFromGlobalChat", true);
                bundle.putString("title", "Select contact for Chat");
                globalChatFragment.navigate(R.id.action_global_CentralChatFragment, bundle);
                return;
            case 20:
                TaxiLocationSelectionFragment taxiLocationSelectionFragment = (TaxiLocationSelectionFragment) target;
                taxiLocationSelectionFragment.setOnBackPressCallBack(false);
                taxiLocationSelectionFragment.onBackPressed();
                return;
            case 21:
                ((QuickRideHomeActivity) ((MyRidesCompletedRVAdapter) target).activity).navigate(R.id.action_myRidesFragment_to_myRidesCompletedFragment);
                return;
            case 22:
                MyTaxiTripsFragment myTaxiTripsFragment = (MyTaxiTripsFragment) target;
                myTaxiTripsFragment.activity.onBackPressed();
                return;
            case 23:
                MyOffersFragment myOffersFragment = (MyOffersFragment) target;
                myOffersFragment.activity.onBackPressed();
                return;
            case 24:
                QuickRideFragment quickRideFragment = (QuickRideFragment) target;
                quickRideFragment.navigate(R.id.action_global_referAndEarnFragment, new Bundle(), 0);
                return;
            case 25:
                // Back handling is delegated to the activity's static handleBackClick with the
                // clicked view.
                InviteContactsActivityReferral.handleBackClick((InviteContactsActivityReferral) target, view);
                return;
            case 26:
                RegularRideFragment regularRideFragment = (RegularRideFragment) target;
                regularRideFragment.navigateUp();
                return;
            case 27:
                ((HighAlertAcceptationFragment) target).hostActivity.onBackPressed();
                return;
            case 28:
                HighAlertInvitationFragment highAlertInvitationFragment = (HighAlertInvitationFragment) target;
                // The close event is tracked with the current ride before the back press leaves
                // the screen.
                highAlertInvitationFragment.trackEvent(highAlertInvitationFragment.ride, "HighAlertClosed");
                highAlertInvitationFragment.onBackPressed();
                return;
            default:
                // Also catches negative kinds and any value above 28, all treated as a
                // RideCreationFirstStepBaseFragment target.
                RideCreationFirstStepBaseFragment rideCreationFirstStepBaseFragment = (RideCreationFirstStepBaseFragment) target;
                rideCreationFirstStepBaseFragment.navigateToRouteSelectionActivity();
                return;
        }
    }
}

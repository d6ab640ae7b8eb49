/*
 * Builds and runs the dialogs and bottom sheets for cancelling a ride, switching the ride giver,
 * unjoining a participant and cancelling a taxi or taxi-pool booking. Each one lets the user pick
 * a reason from a list or popup, and free text is used when the other or not-listed reason is
 * chosen. The instance holds the reason list and the current selection: list taps write
 * selectedCancelReason, and the submit paths (cancelRideWithReason, unJoinRideParticipant,
 * TaxiPoolSubmitClickListener) read it, so a reason must be picked before submitting. Submissions
 * start request objects with callback objects, and in most cases the sheet is dismissed straight
 * away instead of after the reply. Static helpers fill the compensation section, add participant
 * tiles, open the reason popup and test the payment type for a refund wallet.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.GetMaxTripCancellationFeeRetrofit;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationMenuItemClickListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.CancelRideWhenRideParticipantGetEffectedRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.RideCancellationReasonUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Compensation;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ActivityDialogDismissListener;
import unnamed.ActivityDismissListener;
import unnamed.CancelRideClickListener;
import unnamed.RideCancelSubmitClickListener;
import unnamed.RideCancelConfirmClickListener;
import unnamed.RideCancellationPolicyClickListener;
import unnamed.ClickDispatcher3;
import unnamed.ClickHandler2;
import unnamed.CommonUtils2;
import unnamed.DefaultRefundMethodCallback;
import unnamed.DeductCancellationCacheReceiver;
import unnamed.DialogDismissClickListener;
import unnamed.ErrorLogger;
import unnamed.KeyboardVisibilityListener;
import unnamed.MultiActionListener2;
import unnamed.RejectReasonSubmitListener;
import unnamed.RideCancelCallbackImpl;
import unnamed.RideCancelClickListener;
import unnamed.ParticipantUnjoinClickListener;
import unnamed.ViewUtils;

public class RideCancelAlertDialog {

    /**
     * Built by setupCancelReasonList for the current ride and handed to the reason adapter. It is
     * assigned only when a ride type is given, so a null ride type leaves whatever value it
     * already had.
     */
    public List<CancelReasonAndAction> cancelReasons;
    /**
     * Reason last tapped in any list shown by this instance, or built from preSelectedReason in
     * the switch sheet. cancelRideWithReason, unJoinRideParticipant and
     * TaxiPoolSubmitClickListener read it directly, so they require a choice first; only the taxi
     * passenger cancel button returns early when it is null. An instance reused for several sheets
     * carries the choice over.
     */
    public CancelReasonAndAction selectedCancelReason;

    /**
     * Opens a popup filled from the taxi cancellation reason menu resource, anchored to the given
     * view. The chosen item is handled by RideCreationMenuItemClickListener, which gets the reason
     * field and the value 1.
     */
    public static void showCancellationReasonMenu(AppCompatActivity activity, EditText reason, View view) {
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_taxi_cancellation_reason_list, popup.getMenu());

        popup.setOnMenuItemClickListener(new RideCreationMenuItemClickListener(reason, 1));
        popup.show();
    }

    /**
     * Fills the compensation part of a cancel sheet. System wave-offs are skipped. The largest
     * free-cancellation balance among the remaining entries picks the branch, each entry with a
     * balance counts as one free cancellation used, and the amounts of entries without a balance
     * are summed as points. The first list entry alone decides who pays and supplies totals and
     * validity. Example: balances 3 and 0, with 50.0 on the second entry, give available 3,
     * adjusted 1 and points 50.
     */
    public static void populateCompensationViews(View cancelAlertView, BottomSheetDialog bottomSheetDialog, AppCompatActivity activity, String userRole, ArrayList<Compensation> compensations) {
        RecyclerView refdList = cancelAlertView.findViewById(R.id.list_available_free_cancellations);
        TextView compensationTitle = cancelAlertView.findViewById(R.id.tv_cancellation_title);
        TextView compensationSubTitle = cancelAlertView.findViewById(R.id.tv_cancellation_subtitle);
        TextView policyLink = cancelAlertView.findViewById(R.id.tv_cancellation_policy_link);
        CheckBox waveOffcheckBox = cancelAlertView.findViewById(R.id.wave_off_checkbox);
        Button dontCancel = cancelAlertView.findViewById(R.id.button_dont_cancel);
        dontCancel.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        dontCancel.setOnClickListener(new ClickHandler2(bottomSheetDialog, 1));
        ImageView compensationImageView = cancelAlertView.findViewById(R.id.iv_compensation_on_other);
        policyLink.setOnClickListener(new RideCancellationPolicyClickListener(activity));

        long freeCancellationsAdjusted = 0;
        long freeCancellationsAvailable = 0;
        int totalExtraCompensationPoints = 0;
        String headerText;
        // single element array, shared with the user profile callback
        String[] compensationText = new String[1];

        for (Compensation compensation : compensations) {
            if (compensation.isSystemWaveOff()) {
                continue;
            }
            if (compensation.getFreeCancellationsAvailable() > freeCancellationsAvailable) {
                freeCancellationsAvailable = compensation.getFreeCancellationsAvailable();
            }
            if (compensation.getFreeCancellationsAvailable() > 0) {
                freeCancellationsAdjusted = freeCancellationsAdjusted + 1;
            } else {
                // Each amount is cast to int before it is added, so 20.9 and 30.9 add up to 50,
                // not 51.
                totalExtraCompensationPoints += ((int) compensation.getCompensationAmount());
            }
        }

        // Label for the other party: a Rider's penalty is described against Ride Takers, and any
        // other role's against Ride Givers.
        String data = userRole.equalsIgnoreCase("Rider") ? "Ride Taker" : "Ride Giver";
        Compensation compensation = compensations.get(0);
        // No free cancellations are left, so the penalty is in points. If the current user pays,
        // the header shows the points and the fee text; otherwise the penalty is shown as falling
        // on the other party and the wave-off checkbox is made visible. This is the only branch
        // here that shows that checkbox.
        if (freeCancellationsAvailable <= 0) {
            compensationImageView.setVisibility(View.VISIBLE);
            compensationImageView.setImageResource(R.drawable.ic_penalty_applicable);
            if (compensation.getPayingUser() == ViewUtils.getCurrentUserId()) {
                headerText = ViewUtils.formatPoints("Penalty - ", totalExtraCompensationPoints, " Points");
                compensationText[0] = activity.getResources().getString(R.string.cancellation_fee_info, totalExtraCompensationPoints, data);
            } else {
                headerText = "Penalty on ".concat(data);
                waveOffcheckBox.setVisibility(View.VISIBLE);
                compensationText[0] = activity.getResources().getString(R.string.cancellation_fee_info_other, totalExtraCompensationPoints, data);
            }
        } else if (compensation.getPayingUser() == ViewUtils.getCurrentUserId()) {
            refdList.setVisibility(View.VISIBLE);
            refdList.setAdapter(new AvailableFreeCancellationAdaptor(compensation.getTotalFreeCancellations(), freeCancellationsAvailable, (int) freeCancellationsAdjusted));
            refdList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            headerText = activity.getResources().getString(R.string.deduct_free_cacellation, freeCancellationsAdjusted);
            // For example, 3 available minus 1 adjusted leaves 2, so the validity text is built; 1
            // minus 1 leaves 0, which selects the next-cancellation-onwards text.
            long remainingFreeCancellationsCount = freeCancellationsAvailable - freeCancellationsAdjusted;
            if (remainingFreeCancellationsCount <= 0) {
                compensationText[0] = "0 free cancellations remaining. Cancelling Fee is applicable from the next cancellation onwards";
            } else {
                // The validity end is today plus getValidityOfFreeCancellations() days. The
                // formatted string is split on spaces: the second token is parsed as the day
                // number and joined with the third, so the format must give at least three tokens
                // with a numeric second one.
                String validityDate = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(DateUtils.addDays(new Date(), compensation.getValidityOfFreeCancellations()));
                String[] split = validityDate.split(" ");
                // The suffix is th for days 11 to 13; otherwise it is picked from the last digit
                // of the day: 1 gives st, 2 gives nd, 3 gives rd, and any other digit gives th.
                // Example: 21 becomes 21st.
                String prefix = (Integer.parseInt(split[1]) % 100 >= 11 && Integer.parseInt(split[1]) % 100 <= 13) ? "th " : Integer.parseInt(split[1]) % 10 == 1 ? "st " : Integer.parseInt(split[1]) % 10 == 2 ? "nd " : Integer.parseInt(split[1]) % 10 == 3 ? "rd " : "th ";
                // For example, day token 22 becomes 22nd, followed by the third token.
                compensationText[0] = activity.getResources().getString(R.string.remaining_cancellations, remainingFreeCancellationsCount, split[1] + prefix + split[2]);
            }
            // A Rider who also owes points from entries with no balance gets both header and text
            // replaced. With 1 adjusted and 50 points the header reads Penalty - Lose 1 Free
            // Cancellation + 50 Points.
            if (totalExtraCompensationPoints > 0 && "Rider".equalsIgnoreCase(userRole)) {
                headerText = "Penalty - Lose " + freeCancellationsAdjusted + " Free Cancellation + " + totalExtraCompensationPoints + " Points";
                compensationText[0] = "As you have exhausted all free cancellation credits a Cancelling Fee will be applied on this cancellation to compensate to Ride Takers for the inconvenience caused.";
            }
        } else {
            // Free cancellations remain but another user pays, so the hammer icon is shown and the
            // penalty is worded as falling on the other party.
            compensationImageView.setVisibility(View.VISIBLE);
            compensationImageView.setImageResource(R.drawable.ic_hammer);
            headerText = "Penalty on ".concat(data);
            if ("Rider".equalsIgnoreCase(userRole)) {
                compensationText[0] = activity.getResources().getString(R.string.deduct_free_cacellation_other, freeCancellationsAdjusted, data);
                // The text is written first from the count and label. The paying user's profile is
                // then requested by id, and DeductCancellationCacheReceiver gets the same one-slot
                // array, the activity and the adjusted count.
                UserDataCache.getCacheInstance(activity).getUserProfile(String.valueOf(compensation.getPayingUser()), new DeductCancellationCacheReceiver(compensationText, activity, freeCancellationsAdjusted));
            } else {
                compensationText[0] = "Ride giver lost one free cancellation by cancelling this ride";
            }
        }
        // Both views are set from headerText and the array slot as they stand when this line runs.
        compensationTitle.setText(headerText);
        compensationSubTitle.setText(compensationText[0]);
    }

    /**
     * Returns true when the wallet list for the payment type has at least one entry and no INAPP,
     * or contains INAPP with more than one entry. A null or empty list, or a single INAPP entry,
     * gives false. Example: [INAPP] gives false, [INAPP, another] gives true, [another] gives
     * true.
     */
    public static boolean hasRefundWallet(final String pymtType) {
        final List<String> wallets = LinkedWalletTransaction.getTxnWallets(pymtType);
        if (CollectionUtils.isEmpty(wallets)) {
            return false;
        }

        if (wallets.contains("INAPP") && wallets.size() > 1) {
            return true;
        }

        if (!wallets.contains("INAPP") && wallets.size() >= 1) {
            return true;
        }

        return false;
    }

    /**
     * Inflates one row_grid tile per call and adds it to the layout. The image is requested from
     * ImageCache with the participant's image URI, gender and user id; the name goes into the
     * text.
     */
    public static void addParticipantView(AppCompatActivity activity, LinearLayout cancelParticipantsLayout, RideParticipant participant) {
        View rowView = android.view.View.inflate(activity, R.layout.row_grid, null);
        ImageView img = rowView.findViewById(R.id.image);
        TextView txt = rowView.findViewById(R.id.text);
        ImageCache.getInstance().getUserSmallImage(activity, participant.getImageURI(), participant.getGender(), 1, img, null, String.valueOf(participant.getUserId()), false);
        txt.setText(participant.getName());
        cancelParticipantsLayout.addView(rowView);
    }

    /**
     * Only passenger rides whose payment type has a refund wallet go through the refund step.
     * Account preferences are loaded, and DefaultRefundMethodCallback gets the ride id and a
     * listener that moves on to cancelRideWithReason once a default refund method is updated. The
     * PassengerRide cast runs only after the type check passes, because && short-circuits.
     */
    public final void cancelRideAfterRefundCheck(AppCompatActivity activity, Ride ride, RideCancelAlertDialogActionListener cancelDialogListner, BottomSheetDialog bottomSheetDialog, CheckBox waveOffcheckBox, boolean isSeat, EditText cancellationReason) {
        if ("Passenger".equalsIgnoreCase(ride.getRideType()) && hasRefundWallet(((PassengerRide) ride).getPymtType())) {
            long rideId = ride.getId();
            LinkedWalletModalDialog.SelectDefaultRefundMethodListner selectDefaultRefundMethodListner = new LinkedWalletModalDialog.SelectDefaultRefundMethodListner() {
                @Override
                public void defaultRefundMethodUpdated(String defaultRefundMethod) {
                    cancelRideWithReason(activity, ride, cancelDialogListner, bottomSheetDialog, waveOffcheckBox, isSeat, cancellationReason);
                }

                @Override
                public void cancelled() {
                }
            };
            UserDataCache.getCacheInstance(activity).getAccountPreferences(activity, true, new DefaultRefundMethodCallback(activity, rideId, selectDefaultRefundMethodListner));
        } else {
            cancelRideWithReason(activity, ride, cancelDialogListner, bottomSheetDialog, waveOffcheckBox, isSeat, cancellationReason);
        }
    }

    /**
     * Requires a selected reason. The "other" reason takes the typed text instead of its label.
     * When StringUtils.isEmpty holds for the result, an error is shown on the field and nothing is sent.
     * Otherwise the cancel request is made and the sheet closes without waiting for its result.
     */
    public final void cancelRideWithReason(AppCompatActivity activity, Ride ride, RideCancelAlertDialogActionListener cancelDialogListner, BottomSheetDialog bottomSheetDialog, CheckBox waveOffcheckBox, boolean isSeat, EditText cancellationReason) {
        // The keyboard is closed before the reason is checked, so it is closed even when the
        // reason turns out to be empty.
        KeyBoardUtil.closeKeyboardAlways(activity);
        String cancellationTextReason = selectedCancelReason.getReason().equalsIgnoreCase(activity.getString(R.string.other_text)) ? cancellationReason.getText().toString() : selectedCancelReason.getReason();
        if (StringUtils.isEmpty(cancellationTextReason)) {
            ErrorLogger.showError(activity, R.string.please_provide_a_reason, cancellationReason);
        } else {
            // RideCancelCallbackImpl receives this instance, the action listener, isSeat, the
            // activity and the ride. The wave-off checkbox state travels with the reason.
            new CancelRideWhenRideParticipantGetEffectedRetrofit(activity, ride, cancellationTextReason, waveOffcheckBox.isChecked(), new RideCancelCallbackImpl(this, cancelDialogListner, isSeat, activity, ride));
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Local trips use the taxi support number and every other trip type uses the outstation one.
     * The call is placed only when StringUtils.isNotEmpty holds for the number.
     */
    public void checkAndAskCallPermissionForUser(String tripType, AppCompatActivity activity) {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        String number = "Local".equalsIgnoreCase(tripType) ? clientConfiguration.getQuickRideSupportNumberForTaxi() : clientConfiguration.getQuickRideSupportNumberForOutstationTaxi();
        if (StringUtils.isNotEmpty(number)) {
            CallUtils.getInstance().makeCallToSupport(number, activity, null, null);
        }
    }

    /**
     * Shows an untitled dialog sized to 90% of the screen in each direction; for example, 1080 by
     * 2340 px gives 972 by 2106. The arrow opens the reason popup, the ignore button dismisses the
     * dialog, and ActivityDialogDismissListener gets the activity and 1 for the dismissal.
     */
    public void displayAlertDialogToCancelBookedTaxi(final AppCompatActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_window_message);

        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9);
        int height = (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.9);
        dialog.getWindow().setLayout(width, height);

        TextView title = dialog.findViewById(R.id.cancel_alert_title);
        title.setText(R.string.confirm_cancel_title);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button ignoreButton = dialog.findViewById(R.id.cancelAlert_ignoreButton);
        LinearLayout cancellationArrow = dialog.findViewById(R.id.cancellationArrowLayout);
        EditText cancellationReason = dialog.findViewById(R.id.cancel_reason);
        cancellationArrow.setOnClickListener(new ReasonPickerClickListener(activity, cancellationReason));
        ignoreButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialog.setOnDismissListener(new ActivityDialogDismissListener(activity, 1));
        // The dialog is shown only while the activity is not finishing. Anything thrown by show()
        // is logged with this class's name instead of reaching the caller.
        try {
            if (!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e(RideCancelAlertDialog.class.getName(), "displayAlertDialogToCancelBookedTaxi displaying dialog failed", e);
        }
    }

    /**
     * Same 90% dialog for a taxi ride. The cancel button sends the cancellation
     * with the ride, the reason field and listner. The ignore button reports to
     * rideInstanceCancelCallBack.
     */
    public void displayAlertDialogToCancelTaxiRide(final AppCompatActivity activity, Ride ride, RideInstanceCancelCallBack rideInstanceCancelCallBack, RideCancelAlertDialogActionListener listner) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_window_message);

        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9);
        int height = (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.9);

        dialog.getWindow().setLayout(width, height);

        TextView title = dialog.findViewById(R.id.cancel_alert_title);
        title.setText(R.string.confirm_cancel_title);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button cancellbutton = dialog.findViewById(R.id.cancelAlert_cancelButton);
        Button ignoreButton = dialog.findViewById(R.id.cancelAlert_ignoreButton);
        LinearLayout cancellationArrow = dialog.findViewById(R.id.cancellationArrowLayout);
        EditText cancellationReason = dialog.findViewById(R.id.cancel_reason);
        cancellationArrow.setOnClickListener(new ReasonMenuClickListener(activity, cancellationReason));
        // This path takes the reason only from the text field that the popup listener is given,
        // and never reads selectedCancelReason. The request goes out with wave-off false and
        // isSeat false, and the dialog closes at once.
        cancellbutton.setOnClickListener(v -> {
            String cancellationTextReason = cancellationReason.getText().toString();
            if (StringUtils.isEmpty(cancellationTextReason)) {
                ErrorLogger.showError(activity, R.string.please_provide_a_reason, cancellationReason);
            } else {
                new CancelRideWhenRideParticipantGetEffectedRetrofit(activity, ride, cancellationTextReason, false, new RideCancelCallbackImpl(this, listner, false, activity, ride));
                dialog.dismiss();
            }
        });
        ignoreButton.setOnClickListener(new ClickDispatcher3(rideInstanceCancelCallBack, dialog, 10));
        dialog.setOnDismissListener(new ActivityDismissListener(activity, 0));
        try {
            if (!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e(RideCancelAlertDialog.class.getName(), "displayRideCancelAlertDialogOnRideParticipantsEffected displaying dialog failed", e);
        }
    }

    /**
     * Shows a bottom sheet with the cancellation reasons for the given ride.
     * @param activity activity in which the dialog is shown
     * @param ride ride to be cancelled
     * @param riderRide rider ride used to build the cancellation reasons
     * @param rideParticipants participants shown in the dialog
     * @param compensationNeeded passed on to the cancellation reason list
     * @param listener listener passed on to the cancel actions
     * @param fragment fragment used by the reason actions
     */
    public void displayRideCancelAlertDialog(final AppCompatActivity activity, final Ride ride, RiderRide riderRide,
                                             List<RideParticipant> rideParticipants, final boolean compensationNeeded,
                                             final RideCancelAlertDialogActionListener listener, QuickRideFragment fragment) {
        // Participants affected by the cancellation are listed, setupCancelReasonList builds the
        // reasons and shows the sheet, and the submit and confirm buttons are then wired to their
        // listeners.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);

        View cancelAlertView = CommonUtils2.inflateIntoSheet(activity, R.layout.ride_cancellation_alert_window, null, bottomSheetDialog);
        final EditText cancellationReason = cancelAlertView.findViewById(R.id.write_reason);
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from((View) cancelAlertView.getParent());
        TextView titleText = cancelAlertView.findViewById(R.id.reject_reason_alert_title);
        titleText.setText(R.string.confirm_cancel);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button submit = cancelAlertView.findViewById(R.id.submitButton);
        // Submit stays disabled until a reason is tapped; the list listener in
        // setupCancelReasonList enables it and turns it green.
        submit.setEnabled(false);
        submit.setText(activity.getResources().getString(R.string.cancel_reason));

        final LinearLayout compensationLayout = cancelAlertView.findViewById(R.id.compensation_layout);
        final LinearLayout cancellationReasonScrollView = cancelAlertView.findViewById(R.id.ll_cancellation_reason);
        final CheckBox waveOffcheckBox = cancelAlertView.findViewById(R.id.wave_off_checkbox);
        TextView reasonWillShared = cancelAlertView.findViewById(R.id.reason_will_shared_text);

        // Ends up as the last participant that passes the filter below, or null. It goes to
        // setupCancelReasonList for the Call and Chat actions.
        RideParticipant activeParticipant = null;
        if (rideParticipants != null && rideParticipants.size() > 0) {
            LinearLayout cancelParticipantsLayout = cancelAlertView.findViewById(R.id.cancel_partcipant);
            TextView confirmCancelText = cancelAlertView.findViewById(R.id.CancelAlert_with_passengers);
            HorizontalScrollView cancelParticipantScroll = cancelAlertView.findViewById(R.id.cancel_participants);

            confirmCancelText.setVisibility(View.VISIBLE);
            cancelParticipantScroll.setVisibility(View.VISIBLE);
            confirmCancelText.setText("Are you sure you want to cancel?");
            for (RideParticipant participant : rideParticipants) {
                // Null entries and the ride owner's own entry are skipped. Of the rest, only those
                // with an overlapping route or moderation enabled get a tile.
                if (participant == null || participant.getUserId() == ride.getUserId()) {
                    continue;
                }
                if (participant.getHasOverlappingRoute() || participant.getRideModerationEnabled()) {
                    addParticipantView(activity, cancelParticipantsLayout, participant);
                    reasonWillShared.setVisibility(View.VISIBLE);
                    activeParticipant = participant;
                    if (ride.getRideType().equalsIgnoreCase("Rider")) {
                        // For a Rider ride the text says Ride Takers when the passed list has more
                        // than one entry, and names the participant otherwise; passenger rides
                        // always name the participant. With several matches the text is rewritten
                        // each time, so the last one wins.
                        reasonWillShared.setText( activity.getResources().getString(R.string.reason_will_be_shared_with_ride_giver, (rideParticipants.size() > 1) ?
                                "Ride Takers" : participant.getName()));
                    } else {
                        reasonWillShared.setText( activity.getResources().getString(R.string.reason_will_be_shared_with_ride_giver, participant.getName()));
                    }
                }
            }
        }

        // Called with isSeat false and isJoinedRide false. The sheet is shown inside this call,
        // and the listeners below are attached right after on the same thread, before any tap is
        // dispatched.
        setupCancelReasonList(ride, riderRide, bottomSheetDialog, activity, ride.getRideType(), bottomSheet, cancelAlertView, cancellationReason, compensationNeeded, submit, false, activeParticipant, false, fragment);

        // The same AtomicBoolean instance goes to both button listeners, so a value set through
        // one is seen by the other.
        final AtomicBoolean isSeat = new AtomicBoolean(false);
        submit.setOnClickListener(new RideCancelSubmitClickListener(cancelAlertView, waveOffcheckBox, cancellationReason, compensationLayout, cancellationReasonScrollView, activity, listener, this, ride, bottomSheetDialog, isSeat));

        Button cancel = cancelAlertView.findViewById(R.id.button_cancel);
        cancel.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        cancel.setOnClickListener(new RideCancelConfirmClickListener(this, activity, ride, listener, bottomSheetDialog, waveOffcheckBox, isSeat, cancellationReason));
    }

    /**
     * Reasons come from RideCancellationReasonUtils with no group size and no passenger. A tap
     * stores the selection on this instance and greens the cancel text. The cancel text hands off
     * to TaxiPoolSubmitClickListener, which reads that stored selection.
     */
    public void displayRideCancelAlertDialogForTaxiPool(final AppCompatActivity activity, final Ride ride, RideCancelAlertDialogActionListener listner) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View cancelAlertView = CommonUtils2.inflateIntoSheet(activity, R.layout.ride_cancellation_taxi_pool_window, null, bottomSheetDialog);
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from((View) cancelAlertView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 600 dp is converted to pixels with the display metrics; for example, 1650 px at density
        // 2.75.
        bottomSheet.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 600, activity.getResources().getDisplayMetrics()), false);

        RecyclerView taxiPoolcancelReasonslist = cancelAlertView.findViewById(R.id.rv_taxipool_cancel_reason);
        EditText cancellationReason = cancelAlertView.findViewById(R.id.write_reason);
        TextView cancelRideText = cancelAlertView.findViewById(R.id.cancel_ride_tv);
        TextView policyText = cancelAlertView.findViewById(R.id.cancellation_policy_tv);
        ViewUtils.setTextFromResource(activity, R.string.cancel_taxipool, cancelRideText);

        List<CancelReasonAndAction> cancelReasons = RideCancellationReasonUtils.getRideCancelReasonWithActionsForTaxiPool(activity, null, null);

        taxiPoolcancelReasonslist.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        RideCancelReasonListAdapter.RideCancelReasonListener rideCancelReasonListener = new RideCancelReasonListAdapter.RideCancelReasonListener() {
            @Override
            public void onClick(CancelReasonAndAction cancelReasonAndAction) {
                selectedCancelReason = cancelReasonAndAction;
                // The field is cleared on every tap, so text typed under an earlier choice does
                // not carry over to a new one.
                cancellationReason.setText("");
                cancelRideText.setBackground(activity.getResources().getDrawable(R.drawable.taxipool_green_view));

                // Only the my-reason-not-listed string opens the free-text field.
                // TaxiPoolSubmitClickListener tests the same string to choose between the typed
                // text and the label.
                if (ViewUtils.isReasonEqualToResource(activity,R.string.taxi_cancellation_reason_my_reason_not_listed, selectedCancelReason.getReason())) {
                    AnimationUtils.expandWith(cancellationReason);
                } else {
                    AnimationUtils.collapse(cancellationReason);
                }
            }

            // List actions are ignored in this sheet.
            @Override
            public void onClickAction(String action) {

            }
        };

        RideCancelReasonListAdapter cancelReasonsAdapter = new RideCancelReasonListAdapter(activity, cancelReasons, false, rideCancelReasonListener);
        taxiPoolcancelReasonslist.setAdapter(cancelReasonsAdapter);
        cancelRideText.setOnClickListener(new TaxiPoolSubmitClickListener(this, activity, cancellationReason, ride, listner, bottomSheetDialog));
        policyText.setOnClickListener(new TaxiPoolPolicyClickListener(activity));
        // Cancelling the sheet dismisses it and closes the keyboard through
        // SheetCancelKeyboardListener.
        bottomSheetDialog.setOnCancelListener(new SheetCancelKeyboardListener(bottomSheetDialog, activity));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.show();
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Looks up the passenger's group in TaxiTripCache for its share type, then starts the
     * maximum-fee request. It builds the reason list for that share type and passenger, and sends
     * the cancellation itself through CancelTaxiRidePassengerRetrofit instead of the shared submit
     * listeners.
     */
    public void displayRideCancelAlertDialogForTaxiRidePassenger(final AppCompatActivity activity, TaxiRidePassenger taxiRidePassenger, RideCancelAlertDialogActionListener listner) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View cancelAlertView = CommonUtils2.inflateIntoSheet(activity, R.layout.ride_cancellation_taxi_pool_window, null, bottomSheetDialog);
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from((View) cancelAlertView.getParent());
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 700 dp in pixels; for example, 1925 px at density 2.75.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 700, activity.getResources().getDisplayMetrics());

        bottomSheet.setPeekHeight(height, false);

        RecyclerView rv_taxipool_cancel_reason = cancelAlertView.findViewById(R.id.rv_taxipool_cancel_reason);
        EditText rvCancellationReason = cancelAlertView.findViewById(R.id.write_reason);
        TextView cancelRideTextView = cancelAlertView.findViewById(R.id.cancel_ride_tv);
        ImageView cancelIconDialog = cancelAlertView.findViewById(R.id.cancel_icon_dialog);

        TextView cancellationPolicy = cancelAlertView.findViewById(R.id.cancellation_policy_tv);
        TextView cancellationCharges = cancelAlertView.findViewById(R.id.cancel_charges_txt);
        RelativeLayout cancellationTxtRelLayout = cancelAlertView.findViewById(R.id.cancellation_txt_lyt);

        // groupSize and taxiRideGroup stay null when the cache instance, the passenger details or
        // the group is missing.
        String groupSize = null;
        TaxiRidePassengerDetails taxiRidePassengerDetails;
        TaxiRideGroup taxiRideGroup = null;
        TaxiTripCache taxiTripCache = TaxiTripCache.getInstance();
        if (taxiTripCache != null) {
            taxiRidePassengerDetails = taxiTripCache.getTaxiRidePassengerDetails(taxiRidePassenger.getId());
            if (taxiRidePassengerDetails != null && taxiRidePassengerDetails.getTaxiRideGroup() != null) {
                taxiRidePassengerDetails.getTaxiRideGroup().getNoOfPassengers();
                groupSize = taxiRidePassengerDetails.getTaxiRideGroup().getShareType();
                taxiRideGroup = taxiRidePassengerDetails.getTaxiRideGroup();
            }
        }

        EditText finalRvCancellationReason = rvCancellationReason;
        // The fee request starts here on its own. CancellationFeeResponseListener shows or hides
        // the fee line when it answers, whatever happens in the rest of the sheet.
        new GetMaxTripCancellationFeeRetrofit(activity, taxiRidePassenger.getId(), new CancellationFeeResponseListener(taxiRideGroup, taxiRidePassenger, cancellationCharges, activity, cancellationTxtRelLayout)).execute();
        cancelIconDialog.setOnClickListener(new DismissClickListener(bottomSheetDialog));

        // An Exclusive share type, compared ignoring case, gets the cancel_taxi wording; every
        // other value, null included, gets cancel_taxipool.
        if ("Exclusive".equalsIgnoreCase(groupSize)) {
            ViewUtils.setTextFromResource(activity, R.string.cancel_taxi, cancelRideTextView);
        } else {
            ViewUtils.setTextFromResource(activity, R.string.cancel_taxipool, cancelRideTextView);
        }

        List<CancelReasonAndAction> cancelReasons = RideCancellationReasonUtils.getRideCancelReasonWithActionsForTaxiPool(activity, groupSize, taxiRidePassenger);

        rv_taxipool_cancel_reason.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        RideCancelReasonListAdapter.RideCancelReasonListener rideCancelReasonListener = new RideCancelReasonListAdapter.RideCancelReasonListener() {
            @Override
            public void onClick(CancelReasonAndAction cancelReasonAndAction) {
                selectedCancelReason = cancelReasonAndAction;
                // Clearing the field fires ReasonTextWatcher, which sets grey because the field is
                // now empty. The next line then sets green, so the order of these two lines
                // matters.
                rvCancellationReason.setText("");
                cancelRideTextView.setBackground(activity.getResources().getDrawable(R.drawable.taxipool_green_view));

                // For the not-listed-other reason the button goes back to grey and the field
                // opens; ReasonTextWatcher greens it once text is typed.
                if (ViewUtils.isReasonEqualToResource(activity, R.string.taxi_cancellation_reason_my_reason_not_listed_other, selectedCancelReason.getReason())) {
                    cancelRideTextView.setBackground(activity.getResources().getDrawable(R.drawable.taxi_pool_gray_view));

                    AnimationUtils.expandWith(rvCancellationReason);
                } else {
                    AnimationUtils.collapse(rvCancellationReason);
                }
            }

            @Override
            public void onClickAction(String action) {
                // Only the Call Support action is handled. It calls the support number for the
                // passenger's trip type and then closes the sheet.
                if ("Call Support".equalsIgnoreCase(action)) {
                    checkAndAskCallPermissionForUser(taxiRidePassenger.getTripType(), activity);
                    bottomSheetDialog.dismiss();
                }
            }
        };

        RideCancelReasonListAdapter cancelReasonsAdapter = new RideCancelReasonListAdapter(activity, cancelReasons, true, rideCancelReasonListener);
        rvCancellationReason.addTextChangedListener(new ReasonTextWatcher(finalRvCancellationReason, cancelRideTextView, activity));
        rv_taxipool_cancel_reason.setAdapter(cancelReasonsAdapter);
        cancelRideTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.closeKeyboardAlways(activity);
                // A tap before any reason is chosen only closes the keyboard.
                if (selectedCancelReason == null) {
                    return;
                }
                // Typed text is used only for the not-listed-other reason. An empty result puts an
                // error on the field and keeps the sheet open.
                String cancellationReason = ViewUtils.isReasonEqualToResource(activity, R.string.taxi_cancellation_reason_my_reason_not_listed_other, selectedCancelReason.getReason()) ? finalRvCancellationReason.getText().toString() : selectedCancelReason.getReason();
                if (StringUtils.isEmpty(cancellationReason)) {
                    finalRvCancellationReason.requestFocus();
                    finalRvCancellationReason.setError("Field cannot be empty");
                    return;
                }
                // A progress dialog covers the request. The sheet itself is dismissed as soon as
                // the request is started, and the progress dialog is dismissed on either outcome.
                final ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.show();
                new CancelTaxiRidePassengerRetrofit(taxiRidePassenger.getId(), cancellationReason, new RetrofitResponseListener<Void>() {
                    @Override
                    public void success(Void response) {
                        progressDialog.dismiss();
                        // The listener may be null, and it is told only on success.
                        if(listner != null) {
                            listner.onCancel();
                        }
                    }

                    @Override
                    public void failed(Throwable error) {
                        progressDialog.dismiss();
                        // On failure the error goes to ErrorProcessUtil and the listener is not
                        // called.
                        ErrorProcessUtil.processException(activity, error, false, null);
                    }
                }).execute();
                bottomSheetDialog.dismiss();
            }
        });

        cancellationPolicy.setOnClickListener(new TaxiCancellationPolicyClickListener(taxiRidePassenger, activity));
        // Cancelling the sheet dismisses it and closes the keyboard.
        bottomSheetDialog.setOnCancelListener(new DialogCancelKeyboardListener(bottomSheetDialog, activity));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.show();
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Reuses the cancel layout with switch wording. Reasons are built as for a Passenger, with
     * isSwitch true for the given participant, and that participant is shown as the one the reason
     * is shared with.
     */
    public void displayRideParticipantSwitchAlertDialog(AppCompatActivity activity, Ride ride, RideParticipant rideParticipant, long hopOnLocationId, RiderRide riderRide, String preSelectedReason, SwitchRiderReceiver switchRiderReceiver, QuickRideFragment fragment) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View cancelAlertView = CommonUtils2.inflateIntoSheet(activity, R.layout.ride_cancellation_alert_window, null, bottomSheetDialog);
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from((View) cancelAlertView.getParent());

        TextView title = cancelAlertView.findViewById(R.id.reject_reason_alert_title);
        title.setText("Switch Reasons");
        final EditText cancellationReason = cancelAlertView.findViewById(R.id.write_reason);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button submit = cancelAlertView.findViewById(R.id.submitButton);
        submit.setText(activity.getResources().getString(R.string.switch_rider));
        final CheckBox waveOffcheckBox = cancelAlertView.findViewById(R.id.wave_off_checkbox);
        // setupCancelReasonList shows the sheet here, before the participant views below are
        // filled in.
        setupCancelReasonList(ride, riderRide, bottomSheetDialog, activity, "Passenger", bottomSheet, cancelAlertView, cancellationReason, false, submit, false, rideParticipant, true, fragment);

        final LinearLayout compensationLayout = cancelAlertView.findViewById(R.id.compensation_layout);

        final LinearLayout cancellationReasonScrollView = cancelAlertView.findViewById(R.id.ll_cancellation_reason);

        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout cancellationPassenger = cancelAlertView.findViewById(R.id.cancel_partcipant);
        TextView withPassengers = cancelAlertView.findViewById(R.id.CancelAlert_with_passengers);
        HorizontalScrollView participantScroll = cancelAlertView.findViewById(R.id.cancel_participants);
        TextView reasonWillShared = cancelAlertView.findViewById(R.id.reason_will_shared_text);

        reasonWillShared.setVisibility(View.VISIBLE);
        reasonWillShared.setText(activity.getResources().getString(R.string.reason_will_be_shared_with_ride_giver,rideParticipant.getName()));
        withPassengers.setVisibility(View.VISIBLE);
        participantScroll.setVisibility(View.VISIBLE);
        withPassengers.setText("Are you sure you want to switch the Ride giver?");
        addParticipantView(activity, cancellationPassenger, rideParticipant);

        final View activityRootView = bottomSheetDialog.getWindow().getDecorView();
        // KeyboardVisibilityListener is attached to the window's decor view and is called on every
        // global layout of it.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(activityRootView));
        submit.setOnClickListener(new CancelRideClickListener(this, activity, cancellationReason, hopOnLocationId, switchRiderReceiver, bottomSheetDialog, compensationLayout, cancellationReasonScrollView, cancelAlertView));
        // A non-blank preSelectedReason skips the choice: it is stored as the selection, with the
        // other two constructor values null, and submit is clicked at once. This must come after
        // setOnClickListener, because callOnClick runs whatever listener is set at that moment and
        // does nothing without one.
        if (StringUtils.isNotBlank(preSelectedReason)) {
            selectedCancelReason = new CancelReasonAndAction(preSelectedReason, null, null);
            submit.callOnClick();
        }

        Button cancel = cancelAlertView.findViewById(R.id.button_cancel);
        cancel.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        cancel.setText(activity.getResources().getString(R.string.switch_rider));
        Button dontSwitch = cancelAlertView.findViewById(R.id.button_dont_cancel);
        dontSwitch.setText("DON'T SWITCH");
        cancel.setOnClickListener(new RejectReasonSubmitListener(this, activity, cancellationReason, switchRiderReceiver, bottomSheetDialog));
    }

    /**
     * Reasons are built for rideType with isJoinedRide true, and the participant is shown as the
     * one the reason is shared with. Both the submit and the cancel button start the unjoin
     * through their listeners with the ride, passenger ride and user ids, the source and the
     * receiver.
     */
    public void displayRideParticipantUnJoinAlertDialog(final AppCompatActivity activity, Ride ride, RideParticipant rideParticipant, long rideId, long passengerRideId, long userId, String source, String rideType, RiderRide riderRide, RemoveParticipantReceiver removeParticipantReceiver, boolean isSeat, QuickRideFragment fragment) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View cancelAlertView = CommonUtils2.inflateIntoSheet(activity, R.layout.ride_cancellation_alert_window, null, bottomSheetDialog);
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from((View) cancelAlertView.getParent());

        TextView title = cancelAlertView.findViewById(R.id.reject_reason_alert_title);
        title.setText(R.string.cancel_title);
        final EditText cancellationReason = cancelAlertView.findViewById(R.id.write_reason);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button submit = cancelAlertView.findViewById(R.id.submitButton);
        submit.setText(activity.getResources().getString(R.string.unjoin));
        final CheckBox waveOffcheckBox = cancelAlertView.findViewById(R.id.wave_off_checkbox);
        setupCancelReasonList(ride, riderRide, bottomSheetDialog, activity, rideType, bottomSheet, cancelAlertView, cancellationReason, false, submit, true, rideParticipant, false, fragment);

        final LinearLayout compensationLayout = cancelAlertView.findViewById(R.id.compensation_layout);

        final LinearLayout cancellationReasonScrollView = cancelAlertView.findViewById(R.id.ll_cancellation_reason);

        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout cancellationPassenger = cancelAlertView.findViewById(R.id.cancel_partcipant);
        TextView withPassengers = cancelAlertView.findViewById(R.id.CancelAlert_with_passengers);
        HorizontalScrollView participantScroll = cancelAlertView.findViewById(R.id.cancel_participants);
        TextView reasonWillShared = cancelAlertView.findViewById(R.id.reason_will_shared_text);

        reasonWillShared.setVisibility(View.VISIBLE);
        reasonWillShared.setText(activity.getResources().getString(R.string.reason_will_be_shared_with_ride_giver, rideParticipant.getName()));
        withPassengers.setVisibility(View.VISIBLE);
        participantScroll.setVisibility(View.VISIBLE);
        withPassengers.setText("Are you sure you want to unjoin?");
        addParticipantView(activity, cancellationPassenger, rideParticipant);

        final View activityRootView = bottomSheetDialog.getWindow().getDecorView();
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(activityRootView));
        submit.setOnClickListener(new RideCancelClickListener(passengerRideId, rideId, userId, cancelAlertView, waveOffcheckBox, cancellationReason, compensationLayout, cancellationReasonScrollView, activity, removeParticipantReceiver, this, rideParticipant, bottomSheetDialog, rideType, source));

        Button cancel = cancelAlertView.findViewById(R.id.button_cancel);
        cancel.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        cancel.setText(activity.getResources().getString(R.string.unjoin));
        Button dontCancel = cancelAlertView.findViewById(R.id.button_dont_cancel);
        dontCancel.setText("DON'T UNJOIN");
        cancel.setOnClickListener(new ParticipantUnjoinClickListener(this, activity, rideId, passengerRideId, userId, source, rideType, rideParticipant, waveOffcheckBox, removeParticipantReceiver, bottomSheetDialog, cancellationReason));
    }


    /**
     * Shared setup for the cancel, switch and unjoin sheets. It makes the sheet cancelable with a
     * 500 dp peek, builds the reason list and its listener, and shows the sheet unless the
     * activity is finishing. A tap stores the reason, clears the text, enables submit and raises
     * the peek to full screen height; list actions open other screens or contact the participant,
     * then close the sheet.
     */
    public final void setupCancelReasonList(final Ride ride, RiderRide riderRide, final BottomSheetDialog bottomSheetDialog, final AppCompatActivity activity,
                                       final String rideType, final BottomSheetBehavior<View> bottomSheet, View cancelAlertView, final EditText cancellationReason,
                                       final boolean isSeat, final Button submitButton, final boolean isJoinedRide, RideParticipant rideParticipant, boolean isSwitch, QuickRideFragment fragment) {
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 500 dp; for example, 1375 px at density 2.75.
        bottomSheet.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics()), false);

        RecyclerView cancelReasonRv = cancelAlertView.findViewById(R.id.list_liveride_cancel_reason);

        // With no ride type the list is hidden, but the adapter below is still built from the
        // current cancelReasons.
        if (rideType == null) {
            cancelReasonRv.setVisibility(View.GONE);
        } else {
            this.cancelReasons = RideCancellationReasonUtils.getCancellationReasonsWithActions(ride, riderRide, rideType, isSeat, isJoinedRide, rideParticipant, isSwitch);
        }

        cancelReasonRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        RideCancelReasonListAdapter.RideCancelReasonListener rideCancelReasonListener = new RideCancelReasonListAdapter.RideCancelReasonListener() {
            @Override
            public void onClick(CancelReasonAndAction cancelReasonAndAction) {
                selectedCancelReason = cancelReasonAndAction;
                cancellationReason.setText("");
                submitButton.setBackground(activity.getResources().getDrawable(R.drawable.green_rounded_corner));
                submitButton.setEnabled(true);
                // The free-text field opens only for the other_text reason, compared ignoring
                // case. This is the same test cancelRideWithReason and unJoinRideParticipant use
                // to pick the typed text.
                if (selectedCancelReason.getReason().equalsIgnoreCase(activity.getString(R.string.other_text))) {
                    AnimationUtils.expandWith(cancellationReason);
                } else {
                    AnimationUtils.collapse(cancellationReason);
                }

                // The peek becomes the full screen height, so the sheet opens fully once a reason
                // is chosen.
                int height = DisplayUtils.getHeightOfTheScreen(activity);
                bottomSheet.setPeekHeight(height, false);
            }

            @Override
            public void onClickAction(String action) {
                // Action strings are compared ignoring case but otherwise exactly, including the
                // trailing space in Switch Ride. Every handled action closes the sheet: the
                // navigation actions close it before moving on, while Call and Chat close it after
                // contacting the participant.
                if ("Edit Ride".equalsIgnoreCase(action)) {
                    bottomSheetDialog.dismiss();
                    RideViewPopUpMenu.handleUpdateRide(ride, fragment);
                } else if ("Switch Ride ".equalsIgnoreCase(action) || "Invite Others".equalsIgnoreCase(action)) {
                    bottomSheetDialog.dismiss();
                    RideCancellationReasonUtils.navigateToInvite(ride, false, selectedCancelReason.getReason(), fragment);
                } else if ("Switch Ride (Car Filter On)".equalsIgnoreCase(action)) {
                    bottomSheetDialog.dismiss();
                    RideCancellationReasonUtils.navigateToInvite(ride, true, selectedCancelReason.getReason(), fragment);
                } else if ("Reschedule".equalsIgnoreCase(action)) {
                    bottomSheetDialog.dismiss();
                    RideViewPopUpMenu.handleRideReschedule(activity, ride, new MultiActionListener2(activity, ride, 4));
                } else if ("Call".equalsIgnoreCase(action)) {
                    // Call and Chat need a non-null rideParticipant, because they read its user
                    // id, contact number and call support setting.
                    RideCancellationReasonUtils.checkAndAskCallPermissionForUser(activity, rideParticipant.getUserId(), rideParticipant.getContactNo(), ride);
                    bottomSheetDialog.dismiss();
                } else if ("Chat".equalsIgnoreCase(action)) {
                    ClientCommunicationUtils.openChatDialog(activity, rideParticipant.getUserId(), CallOptionUtil.callOptionCanBeEnabled(rideParticipant.getCallSupport(), rideParticipant.getUserId()), null, ride.getRideType(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(activity), true);
                    bottomSheetDialog.dismiss();
                }
            }
        };
        RideCancelReasonListAdapter cancelReasonsAdapter = new RideCancelReasonListAdapter(activity, cancelReasons, true, rideCancelReasonListener);

        cancelReasonRv.setAdapter(cancelReasonsAdapter);
        // The sheet is shown here rather than by the callers. It is skipped while the activity is
        // finishing, and anything thrown by show() is logged.
        try {
            if (!activity.isFinishing())
                bottomSheetDialog.show();
        } catch (Throwable e) {
            Log.e(RideCancelAlertDialog.class.getName(), "displayRideCancelAlertDialogOnRideParticipantsEffected displaying dialog failed", e);
        }
    }

    /**
     * Calls the API to remove the ride participant from the ride and dismisses the dialog.
     *
     * @param context               in which this Dialog is displayed
     * @param rideId                ride id passed to the unjoin call
     * @param passengerRideId       passenger ride id passed to the unjoin call
     * @param participantId         id of the participant to unjoin
     * @param participantPassengers passed to the unjoin call
     * @param rideTakerRole         passed to the unjoin call
     * @param rideParticipant       participant to unjoin from the ride
     * @param bottomSheetDialog     container for current dialog view which will be dismissed.
     * @param showWaveOff           when set, the compensation wave off dialog is shown after a successful unjoin
     * @param reasonInput           cancellationReason edittext view
     */
    public final void unJoinRideParticipant(final AppCompatActivity context, long rideId, long passengerRideId, long participantId, String participantPassengers, String rideTakerRole, RideParticipant rideParticipant, final CheckBox waveOffcheckBox, RemoveParticipantReceiver removeParticipantReceiver, BottomSheetDialog bottomSheetDialog, final boolean showWaveOff, EditText reasonInput) {
        // The typed text replaces the label only for the other_text reason, the same rule
        // cancelRideWithReason follows.
        String cancellationTextReason = selectedCancelReason.getReason().equalsIgnoreCase(context.getString(R.string.other_text)) ? reasonInput.getText().toString() : selectedCancelReason.getReason();
        // When StringUtils.isEmpty holds for the reason, an error is shown on the field and no request
        // is made.
        if (StringUtils.isEmpty(cancellationTextReason)) {
            ErrorLogger.showError(context, R.string.please_provide_a_reason, reasonInput);
        } else {
            // The unjoin call gets the participant's joined distance and the wave-off checkbox
            // state; the receiver below runs when the call answers.
            new UnJoinRideParticipantFromRideRetrofit(rideId, passengerRideId, participantId, rideParticipant.getDistanceJoined(), participantPassengers, rideTakerRole, cancellationTextReason, rideParticipant, context, waveOffcheckBox.isChecked(), new UnJoinRideParticipantFromRideRetrofit.UnJoinRideParticipantFromRideReceiver() {
                @Override
                public void unjoinSuccess() {
                    // After a successful unjoin, a post action of Refer Community/Company shows
                    // the refer dialog, and showWaveOff then adds the wave-off dialog.
                    if (selectedCancelReason != null && "Refer Community/Company".equalsIgnoreCase(selectedCancelReason.getPostAction())) {
                        QuickRideModalDialog.displayReferDialogWhenNoMatches(context);
                    }
                    if (showWaveOff) {
                        QuickRideModalDialog.displayCompensationWaveoff(context, false, null);
                    }
                }

                @Override
                public void unjoinFailure(Throwable e) {
                    ErrorProcessUtil.processException(context, e, false, null);
                }
            });
            // The receiver's primary action and the dismissal run as soon as the request starts,
            // before its result; a failure is reported only through ErrorProcessUtil.
            removeParticipantReceiver.doPrimaryAction();

            bottomSheetDialog.dismiss();
            // When context is the home activity and its current destination is a ChatFragment, it
            // navigates up out of the chat.
            if (context instanceof QuickRideHomeActivity) {
                if (((QuickRideHomeActivity) context).getCurrentDestination() instanceof ChatFragment) {
                    ((QuickRideHomeActivity) context).navigateUp();
                }
            }
        }
    }

    /**
     * onCancel is called directly once a taxi passenger cancellation succeeds; the other paths
     * hand the listener to callback objects.
     */
    public interface RideCancelAlertDialogActionListener {
        void onCancel();
    }

    /**
     * Handed to the switch sheet's button listeners.
     */
    public interface SwitchRiderReceiver {
        public void switchRider(String removeReason);
    }

    /**
     * Run by unJoinRideParticipant right after the unjoin request is started.
     */
    public interface RemoveParticipantReceiver {
        void doPrimaryAction();
    }
}

/*
 * Static builders for the taxi pool and taxi booking dialogs. They cover outstation payment
 * choice, switching a pool booking to exclusive, a four-step ride progress tracker, info and error
 * sheets, a loading shimmer, rental rules, risk alert entry and listing, and charges added by the
 * driver. Each method inflates its own layout and wires listeners that dismiss the dialog or call
 * back through the small interfaces declared here. It then sizes the window. No state is kept
 * between calls. The risk alert reason sheet hands its selections to RiskAlertSubmitListener,
 * whose response listener later dismisses that same sheet.
 */
package com.syvitia.quickride.androidapp.taxipool;

import com.google.android.gms.tasks.Tasks;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.RentalExtraFareInfoAdapter;
import com.syvitia.quickride.androidapp.feedback.ReasonSelectionAdapter;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.taxi.booking.RentalTaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TripExtaInfoAdapter;
import com.syvitia.quickride.androidapp.taxi.live.RaisedRisksAdapter;
import com.syvitia.quickride.androidapp.taxi.live.TaxiAdditionalPaymentsAdaptor;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationPaymentDetailView;
import com.syvitia.quickride.androidapp.taxipool.outstation.OutStationTaxiFareSummaryAdaptor;
import com.syvitia.quickride.androidapp.taxipool.outstation.PassengerFareBreakupInfo;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.databinding.RaisedRisksBottomSheetDialogBinding;
import com.syvitia.quickride.databinding.TaxiBookingExtraInfoBinding;
import com.syvitia.quickride.databinding.TaxiBookingFareChangeDialogBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.fare.TaxiTnCData;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;
import com.syvitia.quickride.util.DateUtils;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ClickDispatcher2;
import unnamed.CommonUtils2;
import unnamed.DialogActionClickListener2;
import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.ItemClickDispatcher;
import unnamed.GmsTaskCompleteListener;

/**
 * Has no fields, so every call builds a fresh, independent dialog.
 */
public class TaxiPoolModalDialog {


    /**
     * Full-screen sheet that shows totalPoints as the price of going exclusive. Confirm dismisses
     * the sheet and then calls clickOnAction. Every close, including the one caused by confirm,
     * reaches the dismiss listener and so calls onCancelAction. Dismiss listeners run after the
     * click handler returns, so a confirm yields clickOnAction first and onCancelAction
     * afterwards.
     */
    public static void openTaxiPoolToExclusivePaymentBottomSheetDialog(AppCompatActivity activity, double totalPoints,
                                                                 double socUsed, double walletUsed, TaxiPoolActionDialogListener listener) {

        BottomSheetDialogue openTaxiPoolToExclusivePaymentBottomSheetDialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.taipool_to_exclusive_payment_desc_dialog, null);
        openTaxiPoolToExclusivePaymentBottomSheetDialog.setContentView(bottomSheetView);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View)(bottomSheetView.getParent()));
        // A peek height equal to the screen height makes the sheet open fully expanded rather than
        // half collapsed.
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

        TextView taxiPoolExclusivePoints = bottomSheetView.findViewById(R.id.exclusive_taxi_points);
        Button confirmBt = bottomSheetView.findViewById(R.id.confirm_button);
        TextView noBT = bottomSheetView.findViewById(R.id.no_button_cancel);

        String rupeeSymbol = activity.getResources().getString(R.string.rupees_symbol);
        // The rupee symbol resource is prefixed to the formatted amount.
        taxiPoolExclusivePoints.setText(rupeeSymbol + StringUtil.getPointsWithTwoDecimal(totalPoints));
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTaxiPoolToExclusivePaymentBottomSheetDialog.dismiss();
                listener.clickOnAction();
            }
        });

        // The no button only closes the sheet; the caller learns of it through onCancelAction in
        // the dismiss listener.
        noBT.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openTaxiPoolToExclusivePaymentBottomSheetDialog.dismiss();
            }
        });

        openTaxiPoolToExclusivePaymentBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                openTaxiPoolToExclusivePaymentBottomSheetDialog.dismiss();
                listener.onCancelAction();
            }
        });

        // A transparent window background leaves only the inflated layout visible. The window is
        // then stretched to fill the screen.
        openTaxiPoolToExclusivePaymentBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        openTaxiPoolToExclusivePaymentBottomSheetDialog.show();
        openTaxiPoolToExclusivePaymentBottomSheetDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        openTaxiPoolToExclusivePaymentBottomSheetDialog.show();
        openTaxiPoolToExclusivePaymentBottomSheetDialog.setCancelable(true);

    }

    /**
     * The taxi pool to exclusive sheet for a booking's fare breakup, showing the exclusive fare.
     * Confirming hands over to onConfirm; closing the sheet otherwise does nothing more.
     */
    public static void showTaxiPoolToExclusivePaymentBottomSheetDialog(AppCompatActivity activity, PassengerFareBreakUp passengerFareBreakUp,
                                                                       java.util.function.Consumer<Void> onConfirm) {
        // Wallet and other usage are passed as zero; only the exclusive fare from the breakup is
        // shown.
        openTaxiPoolToExclusivePaymentBottomSheetDialog(activity, passengerFareBreakUp.getExclusiveFare(), 0, 0, new TaxiPoolActionDialogListener() {
            @Override
            public void clickOnAction() {
                onConfirm.accept(null);
            }

            // Left empty so that the onCancelAction which follows every confirm, and any plain
            // close, has no effect for this caller.
            @Override
            public void onCancelAction() {
            }
        });
    }

    /**
     * Offers either an advance of the configured percentage of totalPoints or, when the client
     * configuration allows it, the full fare. Done is handled by DialogActionClickListener2, which
     * receives both radio buttons, the dialog, this listener and the configuration.
     */
    public static void openOutstationBookingPaymentBottomSheetDialog(AppCompatActivity activity,double totalPoints,OutStationPaymentActionDialogListener outStationPaymentActionDialogListener) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        // The returned view must already sit inside the sheet container, because its parent is
        // passed to BottomSheetBehavior.from, which throws if that parent carries no
        // BottomSheetBehavior.
        View bottomSheetView =  CommonUtils2.inflateIntoSheet(activity,R.layout.outstation_taxi_booking_payment_dialog, null,dialog);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View)(bottomSheetView.getParent()));
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

        RadioButton twentyPercentRadioButton = dialog.findViewById(R.id.twenty_percent_radio_button);
        TextView twentyPercentTv = dialog.findViewById(R.id.twenty_percent_tv);
        TextView twentyPercentPrize = dialog.findViewById(R.id.twenty_percent_prize);

        RadioButton fullFareRadioButton = dialog.findViewById(R.id.estimated_fare_radio_button);
        TextView  estimatedFare = dialog.findViewById(R.id.estimated_prize_tv);

        LinearLayout paymentMethodLayout=dialog.findViewById(R.id.ll_payment_method);

        LinearLayout walletMethodLayout=dialog.findViewById(R.id.ll_wallet_method);
        TextView refundPolicyTv = dialog.findViewById(R.id.refund_policy_tv);

        RelativeLayout addPayment = dialog.findViewById(R.id.rl_addPayment);
        TextView done = dialog.findViewById(R.id.done_button_tv);

        // The cached client configuration supplies the advance percentage and the full-payment
        // switch. Both are read below, so it must be present.
        ClientConfiguration configuration=Configuration.getClientConfigurationFromCache();

        twentyPercentTv.setText("Pay "+configuration.getOutStationTaxiAdvancePaymentPercentage()+"%");
        // Advance = ceil(percentage × total / 100), rounded up to a whole rupee. Example: 20% of
        // 1234.5 gives 24690 / 100 = 246.9, and ceil makes it 247.0.
        double twentyPercentageAmount = Math.ceil((double) (configuration.getOutStationTaxiAdvancePaymentPercentage()*totalPoints) / 100);

        String rupeeSymbol = activity.getResources().getString(R.string.rupees_symbol);
        twentyPercentPrize.setText(rupeeSymbol +StringUtil.getPointsWithTwoDecimal(twentyPercentageAmount));
        estimatedFare.setText(rupeeSymbol +StringUtil.getPointsWithTwoDecimal(totalPoints));
       // With full payment disabled, the full-fare row and its divider are hidden and the advance
       // is the only visible option.
       if(!configuration.isEnableOutStationTaxiFullPayment()){
           dialog.findViewById(R.id.hundred_percent_payment_rl).setVisibility(View.GONE);
           dialog.findViewById(R.id.hundred_percent_payment_below_view).setVisibility(View.GONE);
       }

        // The payment-method section is set up with the advance amount, not with totalPoints.
        OutStationPaymentDetailView outStationPaymentDetailView = new OutStationPaymentDetailView(bottomSheetView, activity,dialog,paymentMethodLayout,walletMethodLayout);
        outStationPaymentDetailView.paymentDetailLogic(twentyPercentageAmount);

        // Each radio button unchecks the other when it becomes checked, so at most one stays
        // selected. Unchecking calls the other listener with false, which does nothing, so the two
        // listeners never loop.
        twentyPercentRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                fullFareRadioButton.setChecked(false);
        });

        fullFareRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                twentyPercentRadioButton.setChecked(false);
        });

        // Closes this sheet before starting the wallet-linking flow; the sheet is not reopened
        // here.
        addPayment.setOnClickListener(v -> {
            dialog.dismiss();
            PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, true, false);
        });

        done.setOnClickListener(new DialogActionClickListener2(twentyPercentRadioButton, dialog, outStationPaymentActionDialogListener, configuration, fullFareRadioButton));
        refundPolicyTv.setOnClickListener(v -> {
            NavigationUtils.navigateToCancellationPolicy(activity, "https://rides.example/outstation_cp.php");
        });

        // Back or an outside tap only dismisses the sheet. The outstation listener gets no call in
        // that case.
        dialog.setOnCancelListener(cancelledDialog -> {
            dialog.dismiss();});
        // Window set up with full width and height, as in the other sheets of this class.
        ImageLoader.setupDialogWindow(0,dialog.getWindow(),dialog,ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
    }

    /**
     * Callback given to the outstation sheet's Done handler, which receives one int.
     */
    public interface OutStationPaymentActionDialogListener {
        void clickOnAction(int ADVANCE_PAYMENT_PERCENTAGE);
    }

    /**
     * Plain full-screen dialog with no title and a white background. Got it closes it and the
     * policy link opens the cancellation policy page.
     */
    public static void openHowItWorksTaxiPoolBottomSheetDialog(AppCompatActivity activity) {

        Dialog openHowItWorksTaxiPoolBottomSheetDialog = new Dialog(activity);
        openHowItWorksTaxiPoolBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        openHowItWorksTaxiPoolBottomSheetDialog.setContentView(R.layout.taxi_pool_how_it_work_screen);
        openHowItWorksTaxiPoolBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        TextView gotIt = openHowItWorksTaxiPoolBottomSheetDialog.findViewById(R.id.got_it_button_tv);
        TextView cancellationPolicyTv = openHowItWorksTaxiPoolBottomSheetDialog.findViewById(R.id.cancellation_policy_tv);
        gotIt.setOnClickListener(v -> {
            openHowItWorksTaxiPoolBottomSheetDialog.dismiss();
        });

        cancellationPolicyTv.setOnClickListener(v -> {
            NavigationUtils.navigateToCancellationPolicy(activity, "https://rides.example/taxipool_cp.php");
        });
        openHowItWorksTaxiPoolBottomSheetDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT);
        openHowItWorksTaxiPoolBottomSheetDialog.setCancelable(true);
        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // dialog is shown only while the activity is alive.
        if(!activity.isFinishing()){
            openHowItWorksTaxiPoolBottomSheetDialog.show();
        }
    }

    /**
     * Draws a four-step progress tracker for the live ride. Each step has a circle layout, a tick
     * image and a number label. A reached step gets the dark circle with its tick shown and number
     * hidden. The current step gets the green circle with its number, and later steps stay gray
     * with their text at half opacity. The branch is chosen by share type and then by the view
     * model's status flags.
     */
    public static void openNextStepTaxiBottomSheetDialog(AppCompatActivity activity,TaxiLiveRideViewModel taxiLiveRideViewModel){
        // The shown amount is the passenger's initial fare. The 12-hour pickup time is used only
        // in the exclusive confirmed message.
        String taxiShareType =  taxiLiveRideViewModel.getTaxiRidePassenger().getShareType();
        int seatCount = taxiLiveRideViewModel.getTaxiRideGroup().getNoOfPassengers();
        String points = StringUtil.getPointsWithTwoDecimal(taxiLiveRideViewModel.getTaxiRidePassenger().getInitialFare());
        String time = DateUtils.getTwelveHourTimeFormatForDate(new Date(taxiLiveRideViewModel.getTaxiRidePassenger().getPickupTimeMs()));
        BottomSheetDialog nextTaxiBottomSheetDialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.taxipool_next_step_bottom_sheet_dialog, null);
        nextTaxiBottomSheetDialog.setContentView(bottomSheetView);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View)(bottomSheetView.getParent()));
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

        TextView taxiPoolTittle = nextTaxiBottomSheetDialog.findViewById(R.id.taxipool_joined_tittle);
        TextView taxiPoolConfirmedTittle = nextTaxiBottomSheetDialog.findViewById(R.id.taxipool_confirmed_tittle);
        TextView taxiPoolAlloTittle = nextTaxiBottomSheetDialog.findViewById(R.id.taxipool_allotted_tittle);
        TextView taxiPoolStartedTittle = nextTaxiBottomSheetDialog.findViewById(R.id.taxipool_started_tittle);
        TextView joinedSubText = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_joined_sub_text);
        TextView confirmedSubText = nextTaxiBottomSheetDialog.findViewById(R.id.taxipool_confirmed_sub_text);
        TextView allottedSubText = nextTaxiBottomSheetDialog.findViewById(R.id.taxipool_allotted_subtext);
        TextView startedSubText = nextTaxiBottomSheetDialog.findViewById(R.id.taxipool_started_sub_text);
        RelativeLayout imageConform1 = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_image1_rl);
        RelativeLayout imageConform2 = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_image2_rl);
        RelativeLayout imageConform3 = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_image3_rl);
        RelativeLayout imageConform4 = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_image4_rl);
        ImageView imEn1 = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_image1);
        ImageView imEn2 = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_image2);
        ImageView imEn3 = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_image3);
        ImageView imEn4 = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_image4);
        TextView image1Number = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_joined_number1_tv);
        TextView image2Number = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_joined_number2_tv);
        TextView image3Number = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_joined_number3_tv);
        TextView image4Number = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_pool_joined_number4_tv);
        RelativeLayout confirmedRideModeRl = nextTaxiBottomSheetDialog.findViewById(R.id.confirmed_next_step_rl);
        RelativeLayout allottedRideModeRl = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_allotted_next_step_rl);
        RelativeLayout startRide = nextTaxiBottomSheetDialog.findViewById(R.id.taxi_started_next_step_rl);
        RelativeLayout introPornts1Rl = nextTaxiBottomSheetDialog.findViewById(R.id.intro_points1_rl);
        TextView exclusivePrice = nextTaxiBottomSheetDialog.findViewById(R.id.taxipool_exclusive_points);
        LinearLayout inviteFr = nextTaxiBottomSheetDialog.findViewById(R.id.invite_friends);
        inviteFr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A group with fewer than two passengers gets the more-people-required message prefixed
        // with "1 ". The branches below decide whether it survives. Exclusive rides and the final
        // sharing branch overwrite it. The started, allotted and confirmed sharing branches hide
        // it, so only the sharing pending state shows it.
        if(seatCount <2){
            String seatCountText ="1"+" ";
            ErrorLogger.showMessageWithPrefix(activity,R.string.more_people_required_to_confirm_the_pool,new StringBuilder(seatCountText),confirmedSubText);
        }
        // The share type is matched ignoring case. Any other value, including null, takes the
        // sharing branch.
        if("Exclusive".equalsIgnoreCase(taxiShareType)){
            joinedSubText.setText("Exclusive Taxi,  "+activity.getResources().getString(R.string.amount_placeholder,points));
            introPornts1Rl.setVisibility(View.GONE);
            taxiPoolConfirmedTittle.setText(activity.getResources().getString(R.string.exclusive_taxi_booked));
            // If the pickup time has already passed, the message ends with "soon"; otherwise it
            // ends with "before" and the pickup time.
            if(taxiLiveRideViewModel.getTaxiRidePassenger().getPickupTimeMs()<=System.currentTimeMillis()) {
                confirmedSubText.setText(activity.getResources().getString(R.string.driver_details_will_be_shared)+" soon");
            }else {
                confirmedSubText.setText(activity.getResources().getString(R.string.driver_details_will_be_shared)+" before "+time);
            }
            exclusivePrice.setVisibility(View.VISIBLE);
            exclusivePrice.setText(points);
            allottedSubText.setText(activity.getResources().getString(R.string.driver_details_shared));
            startedSubText.setText(activity.getResources().getString(R.string.taxi_will_pick_you_from_door_step));

            // Exclusive flags are tested started first, then allotted. A ride with both flags set
            // renders as started, and one with neither renders in the confirmed state.
            if(taxiLiveRideViewModel.isTaxiStarted()){
                imageConform2.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform3.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform4.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));

                imEn2.setVisibility(View.VISIBLE);
                imEn3.setVisibility(View.VISIBLE);
                imEn4.setVisibility(View.VISIBLE);

                image2Number.setVisibility(View.GONE);
                image3Number.setVisibility(View.GONE);
                image4Number.setVisibility(View.GONE);

                taxiPoolConfirmedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                confirmedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                allottedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setTextColor(activity.getResources().getColor(R.color.black));
            }else if(taxiLiveRideViewModel.isTaxiAllotted()){
                imageConform2.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform3.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform4.setBackground(activity.getResources().getDrawable(R.drawable.circle_green));

                imEn2.setVisibility(View.VISIBLE);
                imEn3.setVisibility(View.VISIBLE);
                imEn4.setVisibility(View.GONE);

                image2Number.setVisibility(View.GONE);
                image3Number.setVisibility(View.GONE);
                image4Number.setVisibility(View.VISIBLE);
                // The first intro row is hidden for exclusive rides, so the labels shift down by
                // one and this fourth circle reads 3.
                image4Number.setText("3");

                taxiPoolConfirmedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                confirmedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                allottedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                // Each state reveals the panel for the step after it. Allotted shows the started
                // panel, confirmed shows the allotted panel, and pending or no status shows the
                // confirmed panel. Started shows none.
                startRide.setVisibility(View.VISIBLE);
            }else {

                imageConform2.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform3.setBackground(activity.getResources().getDrawable(R.drawable.circle_green));
                imageConform4.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray));

                imEn2.setVisibility(View.VISIBLE);
                imEn3.setVisibility(View.GONE);
                imEn4.setVisibility(View.GONE);

                image2Number.setVisibility(View.GONE);
                image3Number.setVisibility(View.VISIBLE);
                image3Number.setText("2");
                image4Number.setVisibility(View.VISIBLE);
                image4Number.setText("3");

                taxiPoolConfirmedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                // Half opacity dims the step text that the ride has not reached yet.
                taxiPoolStartedTittle.setAlpha(0.5f);
                confirmedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                allottedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setAlpha(0.5f);
                allottedRideModeRl.setVisibility(View.VISIBLE);
            }
        }else {

            // Sharing flags are tested in order: started, allotted, confirmed, pending. The first
            // true flag decides the branch. With none set, the final branch draws every step as
            // not reached.
            joinedSubText.setText("Sharing,  "+activity.getResources().getString(R.string.amount_placeholder,points));
            if(taxiLiveRideViewModel.isTaxiStarted()){

                imageConform1.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform2.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform3.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform4.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));

                imEn1.setVisibility(View.VISIBLE);
                imEn2.setVisibility(View.VISIBLE);
                imEn3.setVisibility(View.VISIBLE);
                imEn4.setVisibility(View.VISIBLE);

                image1Number.setVisibility(View.GONE);
                image2Number.setVisibility(View.GONE);
                image3Number.setVisibility(View.GONE);
                image4Number.setVisibility(View.GONE);

                taxiPoolTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolConfirmedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                joinedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                // Hiding this sub-text also hides any more-people-required message set above.
                confirmedSubText.setVisibility(View.GONE);
                allottedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setTextColor(activity.getResources().getColor(R.color.black));
            } else if(taxiLiveRideViewModel.isTaxiAllotted()){
                imageConform1.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform2.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform3.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform4.setBackground(activity.getResources().getDrawable(R.drawable.circle_green));

                imEn1.setVisibility(View.VISIBLE);
                imEn2.setVisibility(View.VISIBLE);
                imEn3.setVisibility(View.VISIBLE);
                imEn4.setVisibility(View.GONE);

                image1Number.setVisibility(View.GONE);
                image2Number.setVisibility(View.GONE);
                image3Number.setVisibility(View.GONE);
                image4Number.setVisibility(View.VISIBLE);

                taxiPoolTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolConfirmedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                joinedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                confirmedSubText.setVisibility(View.GONE);
                allottedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startRide.setVisibility(View.VISIBLE);
            }else if(taxiLiveRideViewModel.isTaxiConfirmed()){

                imageConform1.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform2.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform3.setBackground(activity.getResources().getDrawable(R.drawable.circle_green));
                imageConform4.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray));

                imEn1.setVisibility(View.VISIBLE);
                imEn2.setVisibility(View.VISIBLE);
                imEn3.setVisibility(View.GONE);
                imEn4.setVisibility(View.GONE);

                image1Number.setVisibility(View.GONE);
                image2Number.setVisibility(View.GONE);
                image3Number.setVisibility(View.VISIBLE);
                image4Number.setVisibility(View.VISIBLE);

                taxiPoolTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolConfirmedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setAlpha(0.5f);
                joinedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                confirmedSubText.setVisibility(View.GONE);
                allottedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setAlpha(0.5f);
                allottedRideModeRl.setVisibility(View.VISIBLE);
            } else if(taxiLiveRideViewModel.isTaxiPending()){

                imageConform1.setBackground(activity.getResources().getDrawable(R.drawable.circle_484848));
                imageConform2.setBackground(activity.getResources().getDrawable(R.drawable.circle_green));
                imageConform3.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray));
                imageConform4.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray));

                imEn1.setVisibility(View.VISIBLE);
                imEn2.setVisibility(View.GONE);
                imEn3.setVisibility(View.GONE);
                imEn4.setVisibility(View.GONE);

                image1Number.setVisibility(View.GONE);
                image2Number.setVisibility(View.VISIBLE);
                image3Number.setVisibility(View.VISIBLE);
                image4Number.setVisibility(View.VISIBLE);

                taxiPoolTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolConfirmedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setAlpha(0.5f);
                taxiPoolStartedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setAlpha(0.5f);
                joinedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                confirmedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                allottedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                allottedSubText.setAlpha(0.5f);
                startedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setAlpha(0.5f);
                confirmedRideModeRl.setVisibility(View.VISIBLE);

            }else {

                // With no status flag set, every circle is gray and every number is shown, as the
                // ride has reached no step yet.
                imageConform1.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray));
                imageConform2.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray));
                imageConform3.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray));
                imageConform4.setBackground(activity.getResources().getDrawable(R.drawable.circle_gray));

                imEn1.setVisibility(View.GONE);
                imEn2.setVisibility(View.GONE);
                imEn3.setVisibility(View.GONE);
                imEn4.setVisibility(View.GONE);

                image1Number.setVisibility(View.VISIBLE);
                image2Number.setVisibility(View.VISIBLE);
                image3Number.setVisibility(View.VISIBLE);
                image4Number.setVisibility(View.VISIBLE);

                taxiPoolTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolTittle.setAlpha(0.5f);
                taxiPoolConfirmedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolConfirmedTittle.setAlpha(0.5f);
                taxiPoolAlloTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolAlloTittle.setAlpha(0.5f);
                taxiPoolStartedTittle.setTextColor(activity.getResources().getColor(R.color.black));
                taxiPoolStartedTittle.setAlpha(0.5f);
                taxiPoolTittle.setTextColor(activity.getResources().getColor(R.color.black));
                joinedSubText.setAlpha(0.5f);
                confirmedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                confirmedSubText.setAlpha(0.5f);
                // Replaces the sub-text, including any more-people-required message, with the
                // general explanation of how a pool gets confirmed.
                confirmedSubText.setText(activity.getResources().getString(R.string.once_required_seats_based_on_sharing_type_nare_filled_pool_gets_confirmed));
                allottedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                allottedSubText.setAlpha(0.5f);
                startedSubText.setTextColor(activity.getResources().getColor(R.color.black));
                startedSubText.setAlpha(0.5f);
                confirmedRideModeRl.setVisibility(View.VISIBLE);
            }
        }
        // No dismiss or cancel listener is set, so closing this sheet reports nothing to the
        // caller.
        ImageLoader.setupDialogWindow(0,nextTaxiBottomSheetDialog.getWindow(),nextTaxiBottomSheetDialog,ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        nextTaxiBottomSheetDialog.setCancelable(true);

    }



    /**
     * Centered confirm dialog with caller-supplied texts. Confirm calls clickOnAction and then
     * dismisses. Cancel, back and an outside tap only dismiss, so onCancelAction is never called
     * from here.
     */
    public static void displayTaxiPoolActionButtonInfoDialog(AppCompatActivity activity,String informationMessage,String actionText,
                                                          String cancelText,TaxiPoolActionDialogListener taxiPoolActionDialogListener){

            final Dialog dialog = new Dialog(activity);
            // The try covers only the building of the dialog. Any failure there is logged and
            // dropped, leaving the caller with no dialog and no callback.
            try {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.taxipool_action_button_info_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView informationTxt = dialog.findViewById(R.id.information_message);
                informationTxt.setText(informationMessage);

                Button confirmBt = dialog.findViewById(R.id.b_confirm);
                confirmBt.setText(actionText);
                // This click runs later on the UI thread, outside the try above, so an exception
                // thrown by clickOnAction is not caught by it.
                confirmBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        taxiPoolActionDialogListener.clickOnAction();
                        dialog.dismiss();
                    }
                });

                Button cancelBt = dialog.findViewById(R.id.b_cancel);
                cancelBt.setText(cancelText);
                cancelBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // 90% of the screen width, truncated to whole pixels. A 1080 px screen gives
                // (int)(1080 × 0.9) = 972 px, and the height wraps the content.
                int screenWidth = (int) (DisplayUtils.getWidthOfTheScreen(activity)*0.9);

                dialog.getWindow().setLayout(screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        dialog.dismiss();
                    }
                });

                if(!activity.isFinishing()){
                    dialog.show();
                }
            }catch (Throwable e){
                Log.e(TaxiPoolModalDialog.class.getName(),"displayTaxiPoolActionButtonInfoDialog failed",e);
            }
    }

    /**
     * Within this class, onCancelAction is called only by the exclusive payment sheet's dismiss
     * listener. clickOnAction is called on confirm by that sheet and by the action button dialog.
     */
    public interface TaxiPoolActionDialogListener{

        void clickOnAction();

        void onCancelAction();
    }

    public interface TaxiBookingForSomeOneDialogListener {

        void clickOnActionButton(String name,String phoneNumber);

        void clickOnPersonal();

        void clickOnContact();

    }
    
    /**
     * Shows errorMessage in a sheet that opens fully expanded. The Got it button's handler is a
     * ClickDispatcher2 built with this dialog.
     */
    public static void openDriverServiceUnAvailableErrorBottomSheetDialog(AppCompatActivity activity,String errorMessage) {

        BottomSheetDialog bottomSheetDialog=new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.taxi_service_unavailable_error_dialog, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) (bottomSheetView.getParent()));
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

        TextView serviceUnAvailableErrorTv = bottomSheetDialog.findViewById(R.id.service_unavailable_tittle);
        Button gotItButton = bottomSheetDialog.findViewById(R.id.got_it_button);
        serviceUnAvailableErrorTv.setText(errorMessage);
        gotItButton.setOnClickListener(new ClickDispatcher2(bottomSheetDialog,9));
        ImageLoader.setupDialogWindow(0,bottomSheetDialog.getWindow(),bottomSheetDialog,ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Returns the dialog so the caller can dismiss it when loading ends. It is not cancelable, so
     * back cannot close it and only the caller can. The dialog is returned even when the activity
     * is finishing and it was never shown.
     */
    public static Dialog showTaxiPoolShimmerEffectDialog(AppCompatActivity activity, Date pickupTime,String shareType,String vehicleModel){

        Dialog shimmerDialog=new Dialog(activity,R.style.Theme_Dialog);
        shimmerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shimmerDialog.setContentView(R.layout.taxipool_shimmer_effect_dialog);
        shimmerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));

        TextView tvPickTime = shimmerDialog.findViewById(R.id.tv_action_bar_title);
        ImageView taxiTittle = shimmerDialog.findViewById(R.id.taxi_iv);
        TextView taxipoolTittle = shimmerDialog.findViewById(R.id.tv_taxipool_booking);

        tvPickTime.setText(DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(pickupTime));

        // A null share type hides both the title and the icon. "Exclusive" or "Exclusive Taxi", in
        // any case, gets the exclusive title with the vehicle type. Any other value gets the
        // joining text.
        if(shareType !=null){
            String vehicleType = TaxiTripUtils.getVehicleType(vehicleModel);
            if("Exclusive".equalsIgnoreCase(shareType) || "Exclusive Taxi".equalsIgnoreCase(shareType)){
                taxipoolTittle.setText(activity.getResources().getString(R.string.scedule_exclusive_taxi,vehicleType));
                taxiTittle.setImageResource(R.drawable.ic_taxi_text);
            } else {
                taxipoolTittle.setText("Joining Taxipool...");
                taxiTittle.setImageResource(R.drawable.taxi_pool_tittle);
            }
            taxipoolTittle.setVisibility(View.VISIBLE);
            taxiTittle.setVisibility(View.VISIBLE);
        }else {
            taxipoolTittle.setVisibility(View.GONE);
            taxiTittle.setVisibility(View.GONE);
        }
        shimmerDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT);
        shimmerDialog.setCancelable(false);

        if(!activity.isFinishing()){
            shimmerDialog.show();
        }
        return shimmerDialog;
    }

    /**
     * Lists the packages in the same range as rentalPackage and describes the selected package's
     * hours and distance. It has no activity parameter and works on the application's current
     * activity.
     */
    public static void displayRentalRulesDialog(List<RentalPackageConfig> allRentalPackages, RentalPackageConfig rentalPackage) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.rental_pkg_rules_dialog, null);
        dialog.setContentView(bottomSheetView);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView rentalDescriptionTv = bottomSheetView.findViewById(R.id.rental_pkg_description);
        RecyclerView extraFareInfoRv = bottomSheetView.findViewById(R.id.rental_extra_fare_info);

        // Selecting the packages of the same range is left to RentalTaxiBookingUtils; the adapter
        // shows whatever list it returns.
        List<RentalPackageConfig> packagesForSelectedPackageRange = RentalTaxiBookingUtils.getAllRentalPackagesForSelectedPackageRange(allRentalPackages,rentalPackage);

        RentalExtraFareInfoAdapter rentalExtraFareInfoAdapter = new RentalExtraFareInfoAdapter(packagesForSelectedPackageRange,activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        extraFareInfoRv.setLayoutManager(linearLayoutManager);
        extraFareInfoRv.setAdapter(rentalExtraFareInfoAdapter);


        // Hours come from dividing the package minutes by 60.
        String rentalPkgHours = String.valueOf(rentalPackage.getPkgDurationInMins()/60);
        String rentalPkgKms = String.valueOf(rentalPackage.getPkgDistanceInKm());
        String pkgDescription = activity.getResources().getString(R.string.rental_rules_description, rentalPkgHours,rentalPkgKms);

        rentalDescriptionTv.setText(pkgDescription);

        dialog.setOnDismissListener(dismissedDialog -> { dialog.dismiss(); });

        if(!activity.isFinishing()){
            dialog.show();
        }
    }

    /**
     * Shows the given terms entries in a list. The binding is attached through
     * BottomSheetDialogue.setBottomSheetBehavior.
     */
    public static void taxiBookingExtraInfoBottomSheetDialog(AppCompatActivity activity, List<TaxiTnCData> taxiTnCDataList) {
        BottomSheetDialogue dialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        dialog.setCancelable(true);
        TaxiBookingExtraInfoBinding binding = TaxiBookingExtraInfoBinding.inflate(activity.getLayoutInflater());
        dialog.setBottomSheetBehavior(binding);
        // Clears the background of Material's bottom-sheet container so only the binding's own
        // background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.infoRv.setLayoutManager(layoutManager);
        TripExtaInfoAdapter adapter = new TripExtaInfoAdapter(taxiTnCDataList);
        binding.infoRv.setAdapter(adapter);
    }

    /**
     * Same sheet set-up as the terms sheet, with the fixed fare-change layout and no data bound.
     */
    public static void taxiBookingFareChangeExtraInfoBottomSheetDialog(AppCompatActivity activity) {
        BottomSheetDialogue dialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        dialog.setCancelable(true);
        TaxiBookingFareChangeDialogBinding binding = TaxiBookingFareChangeDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setBottomSheetBehavior(binding);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Sheet for raising a risk alert on the passenger's ride. A reason is picked from a list, or
     * Others is picked and a reason typed. The send button is handed to RiskAlertSubmitListener.
     * The button colour is only a cue: the button stays clickable and the submit listener does the
     * real validation.
     */
    public static void displayReasonAlertDialogForTaxiRidePassenger(AppCompatActivity activity, TaxiRidePassengerDetails taxiRidePassengerDetails, OnItemClickListener<RideRiskAssessment> listener) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.taxi_ride_reason_of_alert_window,null,bottomSheetDialog);
        // One-element arrays act as mutable holders. The adapter callback below writes the reason.
        // RiskAlertSubmitListener reads the reason and writes the alert type. Captured locals
        // cannot be reassigned from an anonymous class.
        String[] reason = new String[1];
        String[] alertType = new String[1];
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(((View) bottomSheetView.getParent()));
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Converts 700 dp to pixels for the peek height. At a density of 3.0 that is 2100 px.
        int widthInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 700, activity.getResources().getDisplayMetrics());
        bottomSheetBehavior.setPeekHeight(widthInPixels, false);

        RecyclerView alertReasonRv = bottomSheetView.findViewById(R.id.rv_alert_reason);

        EditText writeReasonET = bottomSheetView.findViewById(R.id.write_reason);
        TextView sendAlert = bottomSheetView.findViewById(R.id.send_alert_tv);

        String[] reasons;
        // A passenger status of "Started", in any case, selects the after-pickup reasons. Any
        // other status selects the before-pickup reasons.
        if("Started".equalsIgnoreCase(taxiRidePassengerDetails.getTaxiRidePassenger().getStatus())){
             reasons = activity.getResources().getStringArray(R.array.after_taxi_pickup_alert_reason);
        }else {
            reasons = activity.getResources().getStringArray(R.array.before_taxi_pickup_alert_reason);
        }
        alertReasonRv.setLayoutManager(new LinearLayoutManager(activity));
        ReasonSelectionAdapter reasonSelectionAdapter = new ReasonSelectionAdapter(Arrays.asList(reasons), new ReasonSelectionAdapter.FeedbackReasonListener() {
            @Override
            public void onClick(String str) {
                reason[0] = str;
                // Clearing the text fires afterTextChanged, which turns the button gray. The green
                // set on the next line overrides that for preset reasons. For Others, the gray set
                // just after makes the button wait for typed text.
                writeReasonET.setText("");
                sendAlert.setBackground(activity.getResources().getDrawable(R.drawable.taxipool_green_view));
                if (str.equalsIgnoreCase(activity.getResources().getString(R.string.others))) {
                    sendAlert.setBackground(activity.getResources().getDrawable(R.drawable.taxi_pool_gray_view));
                    AnimationUtils.expandWith(writeReasonET);
                } else {
                    AnimationUtils.collapse(writeReasonET);
                }
            }
        });

        writeReasonET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Tracks whether the input holds text: gray when empty, green otherwise.
                if(StringUtils.isEmpty(writeReasonET.getText())){
                    sendAlert.setBackground(activity.getResources().getDrawable(R.drawable.taxi_pool_gray_view));
                } else {
                    sendAlert.setBackground(activity.getResources().getDrawable(R.drawable.taxipool_green_view));
                }
            }
        });


        alertReasonRv.setAdapter(reasonSelectionAdapter);

        // The submit listener also gets the sheet and the input, so it can flag an empty reason
        // and its response listener can close the sheet.
        sendAlert.setOnClickListener(new RiskAlertSubmitListener(activity, reason, writeReasonET, alertType, taxiRidePassengerDetails, listener, bottomSheetDialog));
        // Closes the keyboard as well, since the input may still hold focus when the sheet is
        // cancelled.
        bottomSheetDialog.setOnCancelListener(dialog -> {
            bottomSheetDialog.dismiss();
            KeyBoardUtil.closeKeyboardAlways(activity);
        });

        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.show();
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Lists already raised risk assessments. The adapter's callback result is passed back to the
     * caller as a task.
     */
    public static void displayRideRiskAssements(AppCompatActivity activity,List<RideRiskAssessment> rideRiskAssessments, GmsTaskCompleteListener taskCompleteListener){
        BottomSheetDialogue riskAssementsListDialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        riskAssementsListDialog.setCancelable(true);
        RaisedRisksBottomSheetDialogBinding binding = RaisedRisksBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
        riskAssementsListDialog.setBottomSheetBehavior(binding);
        riskAssementsListDialog.show();
        riskAssementsListDialog.setCancelable(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.risksRv.setLayoutManager(layoutManager);
        // Tasks.forResult wraps the adapter's result in an already successful Task, so the
        // listener can read it with getResult.
        RaisedRisksAdapter risksAdapter = new RaisedRisksAdapter(rideRiskAssessments, result -> {
            // A resolution that leaves nothing to show closes the list and tells the caller.
            riskAssementsListDialog.dismiss();
            taskCompleteListener.onComplete(Tasks.forResult(result));
        });
        binding.risksRv.setAdapter(risksAdapter);
    }

    /**
     * Shows the user's own additional payments when any exist. Otherwise it shows the driver-added
     * extra fares as rows.
     */
    public static void paymentsByDriverDialog(AppCompatActivity activity, List<TaxiTripExtraFareDetails> extraFareDetails, List<TaxiUserAdditionalPaymentDetails> additionalPaymentDetails) {

        // A missing or finishing activity is replaced with the application's current activity
        // before any view is built.
        if (activity == null || activity.isFinishing()) {
            activity = QuickRideApplication.getInstance().getCurrentActivity();
        }

        BottomSheetDialog paymentsByDriverDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity,R.layout.payments_added_by_driver_dialog, null,paymentsByDriverDialog);

        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(((View) bottomSheetView.getParent()));

        RecyclerView recyclerView = bottomSheetView.findViewById(R.id.rv_fare_break_up);
        TextView addedChargesTV = bottomSheetView.findViewById(R.id.charges_add_txt);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Additional payments take priority. The extra fare list is used only when that list is
        // null or empty, and it must then be non-null for the loop below.
        if(CollectionUtils.isNotEmpty(additionalPaymentDetails)) {
            addedChargesTV.setText("Payments made by me");
            TaxiAdditionalPaymentsAdaptor userAdditionalPayments = new TaxiAdditionalPaymentsAdaptor(additionalPaymentDetails, activity);
            recyclerView.setAdapter(userAdditionalPayments);


        }else {
            List<PassengerFareBreakupInfo> fareBreakupInfoList = new ArrayList<>();
            addedChargesTV.setText("Charges added by driver");
            for (TaxiTripExtraFareDetails taxiTripExtraFareDetails : extraFareDetails) {
                // The formatted creation date is split on single spaces and tokens 1 to 4 are
                // rejoined, dropping token 0. Parts [A, B, C, D, E] become "B C, D E". The format
                // must yield at least five tokens or the indexing throws.
                String[] dateSplit = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(taxiTripExtraFareDetails.getCreationDateMs())).split(" ",0);
                String dateAndTime = dateSplit[1] + " " + dateSplit[2] + ", " + dateSplit[3] + " " + dateSplit[4];
                // Every row is built with the fixed type 2, empty middle strings and the fare
                // detail attached.
                fareBreakupInfoList.add(new PassengerFareBreakupInfo(2, dateAndTime, "","",false,taxiTripExtraFareDetails));
            }
            OutStationTaxiFareSummaryAdaptor outStationTaxiFareSummaryAdaptor = new OutStationTaxiFareSummaryAdaptor(activity,0,0,fareBreakupInfoList);
            recyclerView.setAdapter(outStationTaxiFareSummaryAdaptor);
        }
        // A peek height equal to the screen height opens the sheet fully expanded; it is set once
        // the list content is in place.
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        ImageLoader.setupDialogWindow(0,paymentsByDriverDialog.getWindow(),paymentsByDriverDialog,ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        paymentsByDriverDialog.setCancelable(true);
    }

}

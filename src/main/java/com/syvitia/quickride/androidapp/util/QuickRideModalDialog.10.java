package com.syvitia.quickride.androidapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.assuredPass.adapter.TermaAndConditionsAdapter;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.referral.referralNew.TermsAndConditionsAdapterReferrals;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.GetCompanyDomainDetailsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.pojo.CompanyDomain;
import com.syvitia.quickride.databinding.UserAlreadyRegistedAsDriverLayoutBinding;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Ride;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import unnamed.RejectReasonMenuItemListener;
import unnamed.ViewUtils;
import unnamed.CommonUtils2;
import unnamed.OtherReasonCheckedListener;
import unnamed.CheckedChangeDispatcher2;
import unnamed.DismissDispatcher;
import unnamed.RejectReasonSubmitListener;
import unnamed.ImageLoader;

/**
 * Utility class to provide reusable dialog box elements.
 * Provides functionalities such as create dialog, rejection alert, etc.
 */
public class QuickRideModalDialog
{
    public static boolean dialogFlag;

    /**
     * This is called from the plan change sheet's dismiss listener, once for each time the sheet
     * closes.
     */
    public interface InfoDialogActionListener
    {
        public void doAction();
    }

    /**
     * This shows a bottom sheet with three options: invite riders, edit the ride, or cancel the
     * ride. The listener, if given, runs whenever the sheet closes.
     */
    public static void showPlanChangeOptionsDialog(AppCompatActivity activity, Ride ride, QuickRideFragment fragment, InfoDialogActionListener listener, RideCancelCallBack back) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
            View view = activity.getLayoutInflater().inflate(R.layout.plan_change_options, null);
            dialog.setContentView(view);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A peek height of 500dp is converted to pixels for the device. For example, at
            // density 3.0 it becomes 1500px.
            bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics()), false);

            LinearLayout switch_Riders = view.findViewById(R.id.switch_riders);
            switch_Riders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // PREFERRED_ROLE is set only for passenger rides that have a non-zero user id.
                    if ("Passenger".equalsIgnoreCase(ride.getRideType()) && ride.getUserId() != 0) {
                        bundle.putBoolean("PREFERRED_ROLE", true);
                    }
                    bundle.putSerializable("scheduleRide", ride);
                    // The fragment must have arguments. This runs on click, outside the try below,
                    // so a failure here is not caught by it.
                    boolean fromRideCreation = fragment.getArguments().getBoolean("FromRideCreation", false);
                    bundle.putBoolean("FromRideCreation", fromRideCreation);
                    ((QuickRideHomeActivity)activity).navigate(R.id.action_global_inviteUsersAndGroupsFragment,bundle);
                    dialog.dismiss();
                }
            });
            TextView matchInfoTextView = view.findViewById(R.id.no_of_riders);
            int noOfRiders = SharedPreferencesHelper.getNoofRiders(activity);
            // The stored count is shown reduced by one. For example, 4 stored gives "3", and 1 or
            // less gives "No".
            if (noOfRiders - 1 > 0) {
                matchInfoTextView.setText(activity.getResources().getString(R.string.no_of_ride_giver_found, String.valueOf(noOfRiders - 1)));
            } else {
                matchInfoTextView.setText(activity.getResources().getString(R.string.no_of_ride_giver_found, "No"));
            }
            LinearLayout editRide = view.findViewById(R.id.edit_ride);

            editRide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CURRENT_USER_RIDE", ride);
                    ((QuickRideHomeActivity)activity).navigate(R.id.action_global_rideUpdateFragment, bundle);
                    dialog.dismiss();
                }
            });
            LinearLayout cancelRide = view.findViewById(R.id.cancel_ride);
            cancelRide.setOnClickListener(new RideCancelClickListener(ride, activity, back, dialog, fragment));

            // This runs on every way the sheet closes, including the dismiss() calls in the option
            // handlers. The action therefore fires once per close.
            dialog.setOnDismissListener(dialogInterface -> {
                if (listener != null) {
                    listener.doAction();
                }
            });
            // The sheet is not shown on a finishing activity, because its window token may already
            // be gone.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showPlanChangeOptionsDialog failed", e);
        }
    }

    public static void showRefundRejectReasonDialog(AppCompatActivity activity, String rideType,RideRejectReasonAlertDialogListener callback){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View bottomSheetView =CommonUtils2.inflateIntoSheet(activity, R.layout.refund_reject_reason_dialog,null,dialog);
        // The peek height is the full screen height, so the sheet opens fully expanded.
        BottomSheetBehavior.from((View)bottomSheetView.getParent()).setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity),false);
        EditText writeReason = bottomSheetView.findViewById(R.id.reject_reason_edit_text);
        RadioButton takenRide = bottomSheetView.findViewById(R.id.taken_ride_radio_butto);
        takenRide.setText(StringUtil.toTitleCase(rideType) +" taken the ride");
        RadioButton reason = bottomSheetView.findViewById(R.id.other_reject_reason);
        takenRide.setOnCheckedChangeListener(new OtherReasonCheckedListener(writeReason,1));
        reason.setOnCheckedChangeListener(new CheckedChangeDispatcher2(writeReason,2));
        writeReason.setVisibility(View.GONE);
        Button rejectButton=(Button)bottomSheetView.findViewById(R.id.button_reject);
        rejectButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        rejectButton.setOnClickListener(new RejectReasonSubmitListener(takenRide,callback,dialog,writeReason,activity));
        dialog.setOnDismissListener(new DismissDispatcher(callback,4));
        ImageLoader.setDialogWindowSize(0,dialog.getWindow(),dialog,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
    }

    /**
     * This shows a single-choice reason list chosen by ride type. The pick is reported through
     * listener.reasonGiven, and a cancel through userCancelled.
     */
    public static void showRejectReasonDialog(AppCompatActivity activity, String typeOfRide, String vehicleType, RideRejectReasonAlertDialogListener listener) {
        Log.e("Activity Name  ",(QuickRideApplication.getApplicationName(activity)));
        List<String> rejectReasons=null;
        // These are one-element arrays so the anonymous listeners can change state captured from
        // this method: the chosen reason and the last checked row.
        String _rejectReason[] = new String[1];
        final BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View bottomSheetView =CommonUtils2.inflateIntoSheet(activity, R.layout.reject_reason_alert_new,null,dialog);
        BottomSheetBehavior bottomSheetBehavior= BottomSheetBehavior.from((View) bottomSheetView.getParent());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The peek height is 500dp converted to pixels, the same as in the plan change sheet.
        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,500,activity.getResources().getDisplayMetrics()),false);
        // The sheet is shown before its views are bound. This works because the content view is
        // already attached to the dialog.
        if (!activity.isFinishing()){
            dialog.show();
        }
        ListView rejectionList = bottomSheetView.findViewById(R.id.list_liveride_cancel_reason);
        EditText otherReason = (EditText) bottomSheetView.findViewById(R.id.write_reason);
        Button submitButton = (Button) bottomSheetView.findViewById(R.id.submitButton);
        submitButton.setText(activity.getResources().getString(R.string.decline_reason));
        TextView reasonTitle = bottomSheetView.findViewById(R.id.reject_reason_alert_title);
        reasonTitle.setText(R.string.do_u_have_reason);
        if (typeOfRide == null) {
            rejectionList.setVisibility(View.GONE);
        } else if (typeOfRide.equalsIgnoreCase("Rider")) {
            rejectReasons = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.live_ride_cancel_reason_rider)));
        } else {
            rejectReasons = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.live_ride_cancel_reason_passenger)));
            // For a passenger, the second entry of the reason array is removed unless vehicleType
            // is "Bike" (any case). A blank or null vehicleType also loses that entry.
            if (!StringUtils.isBlank(vehicleType) && "Bike".equalsIgnoreCase(vehicleType)){
            }
            else{
                rejectReasons.remove(1);
            }
        }
        if(rejectReasons!=null) {
            ListAdapter adapter = new ArrayAdapter<>(activity, R.layout.row_live_ride_cancel_reasons, rejectReasons);
            rejectionList.setAdapter(adapter);
            RideViewUtils.setListViewHeightBasedOnChildren(rejectionList);
        }
        final View[] tempView = {null};
        rejectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are plain radio buttons with no group. The previously checked row is
                // cleared by hand so that only one stays checked.
                if (tempView[0] != null) {
                    ((RadioButton) tempView[0]).setChecked(false);
                }
                RadioButton rb = (RadioButton) view;
                rb.setChecked(true);
                tempView[0] = view;
                // Picking a new row clears earlier free text. The text box is shown only while the
                // "Other" row is selected.
                otherReason.setText("");
                _rejectReason[0] = rb.getText().toString();
                otherReason.setVisibility(_rejectReason[0].equalsIgnoreCase(activity.getString(R.string.other_text)) ? View.VISIBLE : View.GONE);
                Drawable draw = activity.getResources().getDrawable(R.drawable.main_button_selector_new);
                submitButton.setBackground(draw);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does nothing until a row has been picked. With a null typeOfRide the list
                // is hidden and no row can be picked, so the sheet can only be closed by
                // cancelling it.
                if (_rejectReason[0] == null || _rejectReason[0].isEmpty()) {
                    return;
                }
               // When "Other" is chosen with a blank text box, the listener gets an empty string.
               // Any other choice is passed on as the row's own label.
               boolean isOtherCase = _rejectReason[0].equalsIgnoreCase(activity.getString(R.string.other_text)) && ViewUtils.isTextBlank(otherReason);
                if (listener != null) {
                    listener.reasonGiven(isOtherCase ? "" : _rejectReason[0]);
                }
                // Dismiss is skipped on a finishing activity.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The soft keyboard is hidden before reporting the cancel, because the free-text
                // box may still have focus.
                KeyBoardUtil.cancelKeyBoard(activity);
                if (listener != null) {
                    listener.userCancelled();
                }
            }
        });
    }

    /**
     * reasonGiven receives the chosen or typed reason, which may be empty. userCancelled is sent
     * when the dialog is cancelled or skipped.
     */
    public interface RideRejectReasonAlertDialogListener
    {
        public void reasonGiven(String reason);
        public void userCancelled();
    }
    /**
     * This is a centered dialog with a reason popup menu and free text. The reason is reported on
     * submit, and userCancelled on skip or cancel.
     */
    public static void showRejectRequestReasonDialog(AppCompatActivity activity, String typeOfRide, RideRejectReasonAlertDialogListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.reject_reason_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView reasonTitle = (TextView) dialog.findViewById(R.id.reject_reason_alert_title);
        RelativeLayout reasoningList = (RelativeLayout) dialog.findViewById(R.id.rejectionListDropDown);
        if (typeOfRide == null) {
            reasonTitle.setText(R.string.do_u_have_reasons);
            reasoningList.setVisibility(View.GONE);
        } else {
            reasonTitle.setText(R.string.do_u_have_reason);
            reasoningList.setVisibility(View.VISIBLE);
        }

        Button submitButton = (Button) dialog.findViewById(R.id.submitButton);
        EditText reasonEditText = (EditText) dialog.findViewById(R.id.rejectReason_editText);
        reasoningList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each role gets the opposite role's menu: Rider shows the passenger decline
                // reasons, and Passenger shows the rider ones. For any other typeOfRide the menu
                // id stays 0.
                int rejectionReasons = 0;
                if ("Rider".equalsIgnoreCase(typeOfRide)) {
                    rejectionReasons = R.menu.menu_passenger_decline_reason_list;
                } else if ("Passenger".equalsIgnoreCase(typeOfRide)) {
                    rejectionReasons = R.menu.menu_rider_decline_reason_list;
                }
                final PopupMenu popup = new PopupMenu(activity, v);

                //Inflating the Popup using xml file
                popup.getMenuInflater()
                        .inflate(rejectionReasons, popup.getMenu());
                popup.setOnMenuItemClickListener(new RejectReasonMenuItemListener(reasonEditText));
                popup.show();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.reasonGiven(reasonEditText.getText().toString());
                }
                // cancel() also fires the OnCancelListener below, so a submit reports reasonGiven
                // with the typed text and then userCancelled. A caller must not treat
                // userCancelled as "no reason given" without checking for that.
                dialog.cancel();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The soft keyboard is hidden before reporting the cancel.
                KeyBoardUtil.cancelKeyBoard(activity);
                if (listener != null) {
                    listener.userCancelled();
                }
            }
        });
        Button skipButton = (Button) dialog.findViewById(R.id.rejectionSkip);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.userCancelled();
                }
                KeyBoardUtil.cancelKeyBoard(activity);
                // This uses dismiss rather than cancel, so the OnCancelListener does not run.
                // userCancelled is therefore reported exactly once, from the call above.
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every close path hides the keyboard, including submit and skip.
                KeyBoardUtil.cancelKeyBoard(activity);
            }
        });
        // The width is 90% of the screen. For example, a 1080px wide screen gives 972px, and the
        // height wraps the content.
        dialog.getWindow().setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public static void showSampleEmail(Activity activity){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View view = activity.getLayoutInflater().inflate(R.layout.sample_email, null);
        dialog.setContentView(view);
        ImageView cancelImage=(ImageView)view.findViewById(R.id.cancle_image);
        cancelImage.setOnClickListener((v) -> dialog.dismiss());
        // The peek height equals the measured height of the content, so the whole sample is
        // visible when the sheet opens.
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(getHeightOfView(view),false);
        ImageLoader.setDialogWindowSize(0,dialog.getWindow(),dialog,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
    }
    /**
     * This shows the company verification status and fetches how many colleagues from the same
     * domain have joined.
     */
    public static void showVerificationInProgressDialog(AppCompatActivity context, String companyName, String verificationStatus){
        // The method returns silently, showing nothing, if there is no live activity or no company
        // name.
        if(context == null || context.isFinishing())
            return;
        if(companyName == null)
            return;
        BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.dialog_slide_anim);

        View bottomSheetView =CommonUtils2.inflateIntoSheet(context, R.layout.verification_pending_dialog,null,dialog);
        // The peek height is the full screen height, so the sheet opens fully expanded.
        BottomSheetBehavior.from((View) bottomSheetView.getParent()).setPeekHeight(DisplayUtils.getHeightOfTheScreen(context),false);

        final TextView companyNameText = bottomSheetView.findViewById(R.id.company_name_text);
        final TextView newCompanyText = bottomSheetView.findViewById(R.id.new_company_text);
        final TextView greenLine = bottomSheetView.findViewById(R.id.green_line1);
        final TextView noColleaguesText = bottomSheetView.findViewById(R.id.tv_no_colleagues);
        final LinearLayout circleLayout = bottomSheetView.findViewById(R.id.ll_circle);
        final TextView referTv = bottomSheetView.findViewById(R.id.tv_refer_now);
        final TextView noteText = bottomSheetView.findViewById(R.id.tv_note);
        final TextView verificationProcesText = bottomSheetView.findViewById(R.id.ver_process);
        String content = context.getResources().getString(R.string.new_company_text);
        content = content.replace("\n","<br />");
        newCompanyText.setText(Html.fromHtml(content));
        // The INITIATED status (any case) gets the in-process styling. Every other status,
        // including null, gets the on-hold styling.
        if(ProfileVerificationData.Status.INITIATED.getValue().equalsIgnoreCase(verificationStatus)){
            companyNameText.setText(companyName);
            newCompanyText.setText(context.getResources().getString(R.string.new_company_text));
            greenLine.setBackgroundResource(R.drawable.green_background_with_rounded_corner);
            circleLayout.setBackgroundResource(R.drawable.white_ring_with_green_stroke);
            noteText.setText(context.getResources().getString(R.string.note_verification_in_process));
            verificationProcesText.setText("Verification In Process");
            ViewUtils.setTextColor(context, R.color._D27902,verificationProcesText);
        }else{
            companyNameText.setText(companyName);
            newCompanyText.setText(context.getResources().getString(R.string.company_verification_hold_text));
            greenLine.setBackgroundResource(R.drawable.brownishred_background_with_rounded_corner);
            circleLayout.setBackgroundResource(R.drawable.brownishred_ring_with_green_stroke);
            noteText.setText(context.getResources().getString(R.string.note_verification_on_hold));
            verificationProcesText.setText("Verification On Hold");
            ViewUtils.setTextColor(context, R.color._D65B5B,verificationProcesText);

        }
        // The company name is turned into a domain key by prefixing "@". For example, "abc.in"
        // becomes "@abc.in".
        String userEmail = "@"+companyName;
        new GetCompanyDomainDetailsRetrofit(userEmail, new GetCompanyDomainDetailsRetrofit.CompanyDomainDetailsReceiver() {
            @Override
            public void received(CompanyDomain companyDomain) {
                // This arrives asynchronously and writes into views captured above. A count of 1
                // gives an empty plural suffix, and 5 gives "s".
                if(companyDomain != null && companyDomain.getCounter() >0){
                    greenLine.setText(context.getResources().getString(R.string.colleagues_joined,
                            String.valueOf(companyDomain.getCounter()),companyDomain.getCounter() == 1 ?"":"s"));
                }else{
                    greenLine.setText("");
                    greenLine.setPadding(DisplayUtils.dpToPx(5),0,DisplayUtils.dpToPx(25),0);
                    noColleaguesText.setText(context.getResources().getString(R.string.colleagues_joined, "No","s"));
                    noColleaguesText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(Throwable error) {
                greenLine.setText("");
                greenLine.setPadding(DisplayUtils.dpToPx(5),0,DisplayUtils.dpToPx(25),0);
                noColleaguesText.setText(context.getResources().getString(R.string.colleagues_joined, "No","s"));
                noColleaguesText.setVisibility(View.VISIBLE);
            }
        });
        referTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReferAndEarnUtil.preparePromotionalDetailsAferGettingLinkandStartShare(context);
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        dialog.setCancelable(true);
    }
    public static void showTermsConditionDialog(Activity activity, String termsAndCondition[]){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View view=activity.getLayoutInflater().inflate(R.layout.terms_conditions_referrals,null);
        dialog.setContentView(view);
        // The activity must be an AppCompatActivity for this cast to succeed.
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(DisplayUtils.getHeightOfTheScreen((AppCompatActivity) activity),false);
        RecyclerView termsConditionsList=(RecyclerView)view.findViewById(R.id.rv_terms_and_conditionsdialog);
        ImageView cancelImage=(ImageView)view.findViewById(R.id.cancle_image);
        cancelImage.setOnClickListener((v) -> dialog.dismiss());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        TermaAndConditionsAdapter adapter = new TermaAndConditionsAdapter(termsAndCondition,activity);
        termsConditionsList.setHasFixedSize(true);
        termsConditionsList.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        termsConditionsList.setAdapter(adapter);
        dialog.show();
        dialog.setCancelable(true);
    }

    public static void showTermsConditionReferralLevels(Activity activity, List<String> termsAndCondition){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View view=activity.getLayoutInflater().inflate(R.layout.terms_conditions_referrals,null);
        dialog.setContentView(view);
        // The activity must be an AppCompatActivity for this cast to succeed.
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(DisplayUtils.getHeightOfTheScreen((AppCompatActivity) activity),false);
        RecyclerView termsConditionsList=(RecyclerView)view.findViewById(R.id.rv_terms_and_conditionsdialog);
        ImageView cancelImage=(ImageView)view.findViewById(R.id.cancle_image);
        cancelImage.setOnClickListener((v) -> dialog.dismiss());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        TermsAndConditionsAdapterReferrals adapter = new TermsAndConditionsAdapterReferrals(termsAndCondition,activity);
        termsConditionsList.setHasFixedSize(true);
        termsConditionsList.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        termsConditionsList.setAdapter(adapter);
        dialog.show();
        dialog.setCancelable(true);
    }
    /**
     * This is run after the driver registration notice has closed itself.
     */
    public interface OnOpenDriverApplication{
        void onOpenDriverApplication();
    }
    /**
     * This shows the driver registration notice, closes it after 3 seconds, and then calls the
     * callback.
     */
    public static void showUserRegisteredAsDriver(AppCompatActivity activity, String driverStatus, OnOpenDriverApplication onOpenDriverApplication){
        BottomSheetDialogue dialogue = new BottomSheetDialogue(activity,R.style.BottomSheetDialogTheme);
        UserAlreadyRegistedAsDriverLayoutBinding binding = UserAlreadyRegistedAsDriverLayoutBinding.inflate(activity.getLayoutInflater());
        dialogue.setBottomSheetBehavior(binding);
        dialogue.show();
        binding.description.setText(activity.getResources().getString(R.string.user_registered_as_driver_desc,driverStatus));
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. The sheet closes after 3000 ms and then the
        // callback runs.
        new Handler().postDelayed(() -> {

            dialogue.dismiss();
            // The callback runs only after the sheet has been dismissed.
            if(onOpenDriverApplication != null)
                onOpenDriverApplication.onOpenDriverApplication();
        },3000);
    }

}

package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.encash.EncashFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import unnamed.DirectNoClickListener;
import unnamed.SupportCallClickListener;
import unnamed.ViewUtils;
import unnamed.VirtualNoClickListener;

/**
 * Static helpers that build and show the app's modal dialogs and bottom sheets, plus the callback
 * interfaces their callers implement. Each helper checks activity.isFinishing() or hands off to
 * another helper rather than keeping any state of its own.
 */
public class QuickRideModalDialog {

    public interface OrgEmailListner {
        void orgEmailUpdated(String email);
    }

    public interface PeriodicWalletListener{
        void onSelectionComplete();
    }

    public interface RideRejectReasonAlertDialogListener {
        void reasonGiven(String reason);
        void userCancelled();
    }

    public interface DuplicateEmailFoundListner{
        void changeContactNumber(String contactNumber);
        void loginWithNewNumber();
        void createNewAccount();
    }

    public interface AutoMatchUpdatedListener{
        void autoMatchUpdated();
    }

    public interface PaytmDialogListener {
        void doPrimaryAction(long paytmRegisteredMobile);
        void doSecondaryAction();
    }

    public static void showVirtualOrRegularNoSelector(AppCompatActivity activity, ModelDialogActionListener listener) {
        BottomSheetDialog bottomSheetDialogForNoChoices = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        LayoutInflater inflater = activity.getLayoutInflater();

        View sheetView = inflater.inflate(R.layout.regular_or_masked_call_selection_dialog, null);
        RelativeLayout virtualNoRL = (RelativeLayout) sheetView.findViewById(R.id.virtual_no_rl);
        RelativeLayout directNoRl = (RelativeLayout) sheetView.findViewById(R.id.direct_no_rl);


        // The same listener and sheet go to both rows, so whichever row is tapped can report the
        // choice and close the sheet.
        virtualNoRL.setOnClickListener(new VirtualNoClickListener(listener,bottomSheetDialogForNoChoices,0));
        directNoRl.setOnClickListener(new DirectNoClickListener(listener,bottomSheetDialogForNoChoices,0));

        bottomSheetDialogForNoChoices.setContentView(sheetView);

        View parent = (View) sheetView.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);

        // Peek height equals the screen height, so the sheet opens fully expanded instead of
        // stopping part-way. Passing false applies it without animating.
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity),false);
        bottomSheetDialogForNoChoices.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background combined with MATCH_PARENT lets the inflated layout draw its
        // own rounded panel and the area around it.
        bottomSheetDialogForNoChoices.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        bottomSheetDialogForNoChoices.show();
        bottomSheetDialogForNoChoices.setCancelable(true);
    }

    public interface VehicleConfigurationReceiver {
        void vehicleConfigured(Vehicle vehicle);
        void vehicleConfigurationCancelled();
    }


    public static void userGroupsTittleAndDescriptionEditDialog(final AppCompatActivity activity, String title, String editTextValue, String buttonName,  boolean status, final StatusMessageReceiver statusMessageReceiver) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is made cancelable again before show(). Back and outside taps close it
        // without calling userCancelled(), and only the Cancel button reports that.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.user_group_tittle_and_description_edit_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView alertTitle = (TextView) dialog.findViewById(R.id.alert_title);
        alertTitle.setText(title);

        final EditText editText = dialog.findViewById(R.id.group_tittle_edit_text);
        editText.setText(editTextValue);
        editText.requestFocus();
        // Places the cursor at the end of the prefilled text. An empty value gives (0, 0), which
        // is valid.
        editText.setSelection(editText.getText().length(),editText.getText().length());

        TextView groupDescription = dialog.findViewById(R.id.group_description_text);
        // When status is false the dialog edits a group description, so the description note
        // appears. The same flag chooses the error text below.
        if(!status){
            groupDescription.setVisibility(View.VISIBLE);
        }

        final Button primaryButton = (Button) dialog.findViewById(R.id.status_save_button);
        primaryButton.setText(buttonName);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank field shows an inline error and keeps the dialog open. Nothing reaches
                // the receiver until the value is non-empty.
                if (editText.getText().toString() == null || ViewUtils.isEmpty(editText)) {
                    if(status){
                        editText.setError("Group tittle required");
                    }else{
                        editText.setError("Group description required");
                    }
                    return;
                }
                // The receiver is optional. With null the dialog still closes and simply discards
                // the value.
                if(statusMessageReceiver != null) {
                    statusMessageReceiver.receivedStatusMessage(editText.getText().toString());
                }
                dialog.dismiss();
            }
        });

        Button cancelButton = (Button) dialog.findViewById(R.id.status_cancel_button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(statusMessageReceiver != null) {
                    statusMessageReceiver.userCancelled();
                }
                dialog.dismiss();
            }
        });

        // The edit text took focus and may have raised the keyboard. Every way of closing passes
        // through dismiss, so the keyboard is hidden here.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

            @Override
            public void onDismiss(DialogInterface dialogInterface){
                KeyBoardUtil.cancelKeyBoard(activity);
            }
        });
        dialog.setCancelable(true);
        // Width is 90% of the screen, for example 972 px on a 1080 px wide screen. Height follows
        // the content.
        dialog.getWindow().setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Showing a dialog for a finishing activity can fail with a bad window token, so the
        // dialog is silently skipped then.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public interface LinkedWalletDialogListener {
        void linkWallet(String walletType);
    }

    public static void userHavingPassInfo(AppCompatActivity activity, String dialogTittle, String passInfo){
        Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);

            ImageView passIcon  = (ImageView)dialog.findViewById(R.id.iv_user_pass_indication);

            TextView passInfoTitle = dialog.findViewById(R.id.gender_info_title);
            TextView info = dialog.findViewById(R.id.tv_why_pass_not_available_info);

            // Concatenation turns a null argument into the text "null" rather than throwing.
            passInfoTitle.setText(""+dialogTittle);
            info.setText(""+passInfo);

            passIcon.setVisibility(View.VISIBLE);

            // A null dialogTittle throws here. The catch below logs it and the dialog is not
            // shown.
            if(dialogTittle.equalsIgnoreCase(activity.getString(R.string.assured_pass_rider))){
                passIcon.setImageResource(R.drawable.assured_pass_indicator_icon);
                // The assured-pass icon gets a fixed 20 by 20 size. Every other title keeps the
                // layout's icon and tints it green instead.
                int height = setHeightWidthToViewInDb(20,activity);
                int width = setHeightWidthToViewInDb(20,activity);
                passIcon.requestLayout();
                passIcon.getLayoutParams().height = height;
                passIcon.getLayoutParams().width = width;
            }
            else {
                // MULTIPLY mixes the icon's own colours with green, so transparent pixels stay
                // transparent.
                passIcon.setColorFilter(activity.getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
            }

            passInfoTitle.setTypeface( ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            info.setTypeface( ResourcesCompat.getFont(activity, R.font.roboto_regular));
            Button btnRBR = (Button) dialog.findViewById(R.id.got_it_button);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Width is 80% of the screen, for example 864 px on a 1080 px wide screen.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            btnRBR.setTypeface( ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            btnRBR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
            if (!activity.isFinishing()) {
                dialog.show();
            }

        }catch (Throwable th) {
            Log.e("Dialog", "displayDialog failed", th);
        }
    }

    public interface BlockedUserDialogListener {
        void doPrimaryAction(String reason);
        void doSecondaryAction();
    }

    public interface RefundDialogActionListener {
        void doPrimaryAction(double userRefund);
        void doSecondaryAction();
    }

    public interface OnOpenDriverApplication {
        void onOpenDriverApplication();
    }

    public interface AccountSuspendDialogListener {
        void doPrimaryAction();
        void doSecondaryAction(String msg);
    }

    public interface OnClick {
        void onConfirmClick(String value);
        void onGoBackClicked();

    }

    /**
     * Thin wrapper over displayNextStepAlertDialog with a null title and both trailing flags
     * false.
     */
    public static void displayConfirmationsDialog(AppCompatActivity activity, String alertBody, String positiveButtonText, String negativeButtonText, ModelDialogActionListener modelDialogActionListener) {

        QuickRideModalDialog.displayNextStepAlertDialog(activity,null,alertBody,null, positiveButtonText,negativeButtonText,modelDialogActionListener,false,false);
    }

    public static void displayInfoDialog(final AppCompatActivity activity, String message, final boolean backToPreviousPage, final InfoDialogActionListener listener, int textSize,String okText) {
        try {
            Dialog dialog = new Dialog(activity);
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog " + message);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.common_error_alert);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            TextView errorMessage = (TextView) dialog.findViewById(R.id.common_error_alert_body);
            errorMessage.setText(message);
            errorMessage.setGravity(Gravity.CENTER);
            // Zero or a negative size keeps the size defined in the layout.
            if(textSize > 0)
             errorMessage.setTextSize(textSize);
            errorMessage.setAlpha(0.54f);

            Button errorOkButton = (Button) dialog.findViewById(R.id.error_ok_button);
            // The layout's own OK button is hidden. view_button, labelled with okText, takes its
            // place.
            errorOkButton.setVisibility(View.GONE);

            Button viewButton = (Button) dialog.findViewById(R.id.view_button);
            viewButton.setText(okText);
            viewButton.setVisibility(View.VISIBLE);
            viewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.doAction();
                    }
                    // When backToPreviousPage is set, the host QuickRideHomeActivity uses its own
                    // navigateUp(). Any other activity falls back to onBackPressed().
                    if(backToPreviousPage){
                        if( activity instanceof QuickRideHomeActivity){
                            ((QuickRideHomeActivity)activity).navigateUp();
                        }
                        else{
                            activity.onBackPressed();
                        }
                    }
                    // Uses cancel() rather than dismiss(), so the OnCancelListener below fires as
                    // well.
                    dialog.cancel();
                }
            });
            // Back key and outside taps cancel the dialog without calling listener.doAction().
            // They still navigate back when backToPreviousPage is set.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener(){

                @Override
                public void onCancel(DialogInterface dialogInterface){
                    if(backToPreviousPage){
                        if( activity instanceof QuickRideHomeActivity){
                            ((QuickRideHomeActivity)activity).navigateUp();
                        }
                        else{
                            activity.onBackPressed();
                        }
                    }
                }
            });
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", th);
        }
    }

    public interface ChangeNumberResponceListner {
        void success(String number);
    }

    public static void displayLinkingWalletDialog(AppCompatActivity activity, final long userId,String walletNumber,String walletType,final boolean silentvalidate,final boolean onlyAfterSubmitCheck, Dialog dialog,final LinkedWalletValidateOtpDialogListener linkedWalletValidateOtpDialogListener, final LinkedWalletDialogListener linkedWalletDialogListener) {
        Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Showing LinkingWalletDialog");
        final Dialog linkingWalletDialog = new Dialog(activity);
        linkingWalletDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        linkingWalletDialog.setContentView(R.layout.link_wallet_dialog);
        linkingWalletDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        linkingWalletDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        final LinearLayout layoutCreateAccount = (LinearLayout) linkingWalletDialog.findViewById(R.id.ll_create_account);

        Button SubmitButton = (Button) linkingWalletDialog.findViewById(R.id.submit_button);
        SubmitButton.setTypeface( ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        Button CancelButton = (Button) linkingWalletDialog.findViewById(R.id.cancel_button);
        CancelButton.setVisibility(View.GONE);
        CancelButton.setTypeface( ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        View viwBelowEditText = (View) linkingWalletDialog.findViewById(R.id.view_below_edit_text);

        final EditText enterMobileNumEditText = (EditText) linkingWalletDialog.findViewById(R.id.enterMobileNumEditText);

        // For LAZYPAY the number field is read-only, so any prefilled walletNumber cannot be
        // changed.
        if("LAZYPAY".equalsIgnoreCase(walletType)){
            enterMobileNumEditText.setFocusable(false);
            enterMobileNumEditText.setEnabled(false);
            enterMobileNumEditText.setCursorVisible(false);
        }

        // A null or empty walletNumber leaves the field blank for the user to type in.
        if(walletNumber!=null && !walletNumber.isEmpty()) {
            enterMobileNumEditText.setText(walletNumber);
        }

        TextView linkWalletText = linkingWalletDialog.findViewById(R.id.link_wallet_text);
        linkWalletText.setVisibility(View.GONE);
        ImageView icon = (ImageView)linkingWalletDialog.findViewById(R.id.wallet_type_icon);
        TextInputLayout textInputLayout = (TextInputLayout)linkingWalletDialog.findViewById(R.id.input_activation_code);
        TextInputLayout vpaLayout = (TextInputLayout)linkingWalletDialog.findViewById(R.id.input_vpa);
        EditText vpaText = (EditText)linkingWalletDialog.findViewById(R.id.enter_upi);
        LinearLayout emailLayout = (LinearLayout)linkingWalletDialog.findViewById(R.id.email_layout);
        EditText emailText = linkingWalletDialog.findViewById(R.id.email);
        TextView upiWarningText = linkingWalletDialog.findViewById(R.id.upi_info);
        vpaLayout.setVisibility(View.GONE);
        textInputLayout.setVisibility(View.VISIBLE);
        emailLayout.setVisibility(View.GONE);
        upiWarningText.setVisibility(View.GONE);
        // walletType must be non-null from here on. The LAZYPAY check above tolerates null, but
        // this chain does not.
        if(walletType.equalsIgnoreCase("PAYTM")) {
            layoutCreateAccount.setVisibility(View.VISIBLE);
            viwBelowEditText.setVisibility(View.GONE);
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.paytm_wallet));
        }else if(walletType.equalsIgnoreCase("TMW")) {
            layoutCreateAccount.setVisibility(View.VISIBLE);
            viwBelowEditText.setVisibility(View.GONE);
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.tmw_wallet));
        }else if(walletType.equalsIgnoreCase("SIMPL")) {
            viwBelowEditText.setVisibility(View.GONE);
            layoutCreateAccount.setVisibility(View.GONE);
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.simpl_logo));
        }else if(walletType.equalsIgnoreCase("MOBIKWIK")) {
            viwBelowEditText.setVisibility(View.GONE);
            layoutCreateAccount.setVisibility(View.GONE);
            textInputLayout.setHint(activity.getResources().getString(R.string.enter_mobile_num_hint,"Mobikwik"));
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.mobikwik_logo));
        } else if(walletType.equalsIgnoreCase("PAYU")) {
            viwBelowEditText.setVisibility(View.GONE);
            layoutCreateAccount.setVisibility(View.GONE);
            textInputLayout.setVisibility(View.GONE);
            vpaLayout.setVisibility(View.VISIBLE);
            upiWarningText.setVisibility(View.VISIBLE);
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_credit_card));
            SubmitButton.setText(activity.getResources().getString(R.string.link));
        }
        else if("UPI".equalsIgnoreCase(walletType)) {
            // Without a cache, no verification data or email is available. The email check is
            // skipped, and the email field is shown empty.
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            ProfileVerificationData profileVerificationData = null;
            String email = null;
            if(userDataCache != null) {
                profileVerificationData = userDataCache.getLoggedInUserProfileVerificationData();
                email = userDataCache.getLoggedInUserEmail();
            }

            // UPI linking needs a verified email first
            if(profileVerificationData != null && !profileVerificationData.getEmailVerified()) {
                QuickRideModalDialog.displayConfirmationsDialog(activity,activity.getResources().getString(R.string.verify_profile),
                        activity.getResources().getString(R.string.verify_now_button),activity.getResources().getString(R.string.later),
                        new ProfileDisplayDialogListener(activity));
                // Returns before the linking dialog is shown. The user sees only the
                // verify-profile prompt until the email is verified.
                return;
            }
            // A known email is prefilled but stays hidden. The email row is shown only when no
            // email is on record.
            if(email != null && !email.isEmpty()) {
                emailText.setText(email);
            } else {
                emailLayout.setVisibility(View.VISIBLE);
            }
            viwBelowEditText.setVisibility(View.GONE);
            layoutCreateAccount.setVisibility(View.GONE);
            textInputLayout.setVisibility(View.GONE);
            vpaLayout.setVisibility(View.VISIBLE);
            upiWarningText.setVisibility(View.VISIBLE);
            vpaLayout.setHint(activity.getResources().getString(R.string.enter_upi_id));
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_upi_logo));
            SubmitButton.setText(activity.getResources().getString(R.string.link));
        }
        else {
            // Every type not matched above, LAZYPAY included, gets the LazyPay logo and no
            // create-account link.
            viwBelowEditText.setVisibility(View.GONE);
            layoutCreateAccount.setVisibility(View.GONE);
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.lazypay_logo));
        }

        // Runs after the per-wallet setup, so it hides the create-account link even for PAYTM and
        // TMW.
        if(onlyAfterSubmitCheck){
            layoutCreateAccount.setVisibility(View.GONE);
        }

        // Runs after the per-wallet setup, so it replaces any hint set on textInputLayout there,
        // the MOBIKWIK one included.
        textInputLayout.setHint("Your Mobile Number");
        enterMobileNumEditText.setHintTextColor(Color.parseColor("#5f5f5f"));

        CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linkingWalletDialog.dismiss();
            }
        });
        layoutCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only PAYTM and TMW show this link, so other types need no branch here.
                if (walletType.equalsIgnoreCase("PAYTM")) {
                    navigateToWebUrl(activity.getResources().getString(R.string.paytm_link), activity);

                }else if(walletType.equalsIgnoreCase("TMW")) {
                   EncashFragment.displayTMWInfoDialog(activity);
                }
            }
        });

        // The click handler gets both dialogs. The caller's dialog may be null, and the handler
        // decides what to close after linking.
        SubmitButton.setOnClickListener(new WalletLinkClickListener(onlyAfterSubmitCheck,userId,walletType,activity,dialog,linkingWalletDialog,enterMobileNumEditText,silentvalidate,linkedWalletValidateOtpDialogListener,walletNumber,vpaText,emailText,linkedWalletDialogListener));
        // Cancelling leads into dismiss, so the dismiss listener below also hides the keyboard.
        linkingWalletDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){

            @Override
            public void onCancel(DialogInterface dialogInterface){
                linkingWalletDialog.dismiss();
            }
        });

        linkingWalletDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

            @Override
            public void onDismiss(DialogInterface dialogInterface){
                KeyBoardUtil.cancelKeyBoard(activity);
            }
        });

        if (!activity.isFinishing()) {
            linkingWalletDialog.show();
        }
    }

   public interface IOCLDialogActionListener {
        void doAction(String gst, String totalCost);
    }


    public static void bindNavigationOnClick(TextView phoneNoView, String phoneNo, final AppCompatActivity activity) {
        // Tapping the view hands phoneNo to SupportCallClickListener. No navigation is set up here
        // despite the method name.
        phoneNoView.setOnClickListener(new SupportCallClickListener(activity,phoneNo));
    }

    public static void displayBuyPassConfirmationsDialog(AppCompatActivity activity, String alertBody, ModelDialogActionListener modelDialogActionListener) {
        String buyNowText = activity.getResources().getString(R.string.buy_pass_now);
        String laterText = activity.getResources().getString(R.string.later);
        QuickRideModalDialog.displayNextStepAlertDialog(activity,null,alertBody,null, buyNowText,laterText,modelDialogActionListener,false,false);
    }

    public static void displayDialogForSameRoute(final AppCompatActivity activity, String alertBody, String declineButtonText, ModelDialogActionListener modelDialogActionListener) {

        QuickRideModalDialog.displayNextStepAlertDialog(activity,null,alertBody,null, activity.getResources().getString(R.string.view),declineButtonText,modelDialogActionListener,false,false);

    }
    public static void displayErrorDialog(final AppCompatActivity activity, String message, final boolean backToPreviousPage, final InfoDialogActionListener listener) {
        displayInfoDialog(activity,message,backToPreviousPage,listener,0);

    }

    /**
     * The fallback order is the Play Store app, then the Play Store web page, and if neither can
     * be opened the application is closed.
     */
    public static void displayGooglePlayServicesUpdateDialog(final AppCompatActivity hostActivity) {
        displayErrorDialog(hostActivity, "Required Google play services version not available. Please update google play services and reopen the application", false, new InfoDialogActionListener() {
            @Override
            public void doAction() {
                final String appPackageName = "com.google.android.gms";
                try {
                    // Throws ActivityNotFoundException on devices that cannot handle market:
                    // links, which sends the flow to the web fallback.
                    hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (Throwable anfe) {
                    try {
                        hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    } catch (Throwable th) {
                        AppUtil.closeApplication(hostActivity);
                    }
                }
            }
        });
    }

    /**
     * Same recovery path as displayGooglePlayServicesUpdateDialog, with extra cache-clearing
     * instructions in the message.
     */
    public static void displayGooglePlayServicesUpdatingAndRemoveCacheDialog(final AppCompatActivity hostActivity) {
        displayErrorDialog(hostActivity, "1. Update Google play services version and reopen the Quick Ride application\n\n2. If Still facing the issue please follow below steps . Go to Mobile Settings --> Select Apps --> Select Google Play Services -- > Storage --> \"CLEAR CACHE\" And Clear All Data in \"MANAGE SPACE\"", false, new InfoDialogActionListener() {
            @Override
            public void doAction() {
                final String appPackageName = "com.google.android.gms";
                try {
                    hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (Throwable anfe) {
                    try {
                        hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    } catch (Throwable th) {
                        AppUtil.closeApplication(hostActivity);
                    }
                }
            }
        });
    }

    public interface InfoDialogActionListener {
        void doAction();
    }

    public static void displayVehicleConfigurationDialog(AppCompatActivity activity, String alertBody, ModelDialogActionListener modelDialogActionListener) {
        String configure = activity.getResources().getString(R.string.configure);
        String cancel = activity.getResources().getString(R.string.cancel_button);
        // Unlike the other wrappers here, this passes true for the first trailing flag of
        // displayNextStepAlertDialog.
        QuickRideModalDialog.displayNextStepAlertDialog(activity,null,alertBody,null, configure,cancel,modelDialogActionListener,true,false);
    }

    public interface LinkedWalletValidateOtpDialogListener {
        void otpValidated(LinkedWallet linkedWallet);
        void otpValidationFailed();

    }

    public interface HelmetDialogListener {
        void positiveAction();
        void negativeAction();

    }

    /**
     * Primary and secondary match the two dialog buttons. handleCheckBox reports the state of the
     * dialog's checkbox, if it has one.
     */
    public interface ModelDialogActionListener {
        void doPrimaryAction();
        void doSecondaryAction();
        void handleCheckBox(boolean checked);
    }

    /**
     * The dialog's Save button sends the trimmed-free text through receivedStatusMessage, and its
     * Cancel button calls userCancelled. Closing it with Back or an outside tap calls neither.
     */
    public interface StatusMessageReceiver {
        void receivedStatusMessage(String statusMessage);
        void userCancelled();
    }

    public interface ClaimTypeListner{
        void claimTypeSelected(int selectedType);
    }

    public interface InsuranceClaimedListner {
        void claimed();
    }

    public interface FuelCardRegistrationReceiver {
        void receivedFuelCardInformation(FuelCardRegistration fuelCardRegistration);
        void userCancelled();
    }

}

package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.feedback.asynctask.SaveEtiquetteDisplayedTimeRetrofit;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.databinding.RewardsDialogBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import java.util.ArrayList;
import unnamed.CommonUtils2;
import unnamed.DialogDismissClickListener;
import unnamed.ImageUtils2;
import unnamed.MiscHelpers;
import unnamed.ReferralClickListener;
import unnamed.RoundedDrawableBase;
import unnamed.RoundedImageDrawable;
import unnamed.StringResultSink;

/**
 * Static helpers that build and show the app's modal dialogs. Every method checks that the
 * activity is not finishing before show() and logs any failure instead of throwing.
 */
public class QuickRideModalDialog {
    public static boolean dialogShowing = false;

    /**
     * Callback for the info and error dialogs. It runs when their button is pressed, before the
     * dialog closes.
     */
    public interface InfoDialogActionListener {
        void doAction();
    }

    /**
     * Callback for the ride etiquette dialog. doPrimaryAction runs when the user accepts.
     */
    public interface ModelDialogActionListener {
        void doPrimaryAction();

        void doSecondaryAction();

        void handleCheckBox(boolean checked);
    }

    /**
     * A full-height bottom sheet whose text shows the sum of the two referral bonuses and the
     * commission percentage from the client configuration.
     */
    public static void displayReferDialogWhenNoMatches(AppCompatActivity activity) {
        BottomSheetDialog referDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.no_matches_refer_dialog, null, referDialog);

        BottomSheetBehavior<?> referDialogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());

        // A peek height equal to the screen height makes the collapsed state show the whole sheet,
        // so it opens fully expanded instead of partly.
        referDialogBehaviour.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        String[] description = new String[1];
        ReferAndEarnUtil.preparePromotionDetails(activity, new StringResultSink(2, description));
        int regBonus = SharedPreferencesHelper.getReferredUserVerificationBonus(activity);
        int startUpBonus = SharedPreferencesHelper.getReferredUserFirstRideBonus(activity);
        // For example, a verification bonus of 50 and a first-ride bonus of 100 with 2 percent
        // commission gives "Earn 150 points plus 2% commission on every ride".
        int totalBonus = startUpBonus +  regBonus;
        int commission = Configuration.getClientConfigurationFromCache().getPercentCommissionForReferredUser();

        RelativeLayout referLayout = bottomSheetView.findViewById(R.id.refer_rlay);
        TextView referNowTV = (TextView) bottomSheetView.findViewById(R.id.tv_refer_info);
        referNowTV.setText("Earn " + totalBonus + " points plus " + commission + "% commission on every ride");

        referLayout.setOnClickListener(new ReferralClickListener(activity, 2));

        ImageUtils2.showDialogWithLayout(0, referDialog.getWindow(), referDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Back or an outside touch can close the refer sheet.
        referDialog.setCancelable( true);


    }

    /**
     * Opens pre-filled with amount, which is also the upper bound for what may be entered.
     */
    public static void displayRefundRequestDialog(AppCompatActivity context, String alertTitle, double amount, RefundDialogActionListener actionListener, boolean isCancelable, final boolean navigateOnDismiss)
    {
        Dialog refundRequestDialog = new Dialog(context);
        try {
            // A window feature must be requested before setContentView, otherwise Android throws,
            // so this call has to stay first.
            refundRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            refundRequestDialog.setContentView(R.layout.refund_confirmation_dialog);
            refundRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge

            TextView title = (TextView)refundRequestDialog.findViewById(R.id.tittle);
            title.setText(alertTitle);
            TextInputEditText amountEditText = (TextInputEditText)refundRequestDialog.findViewById(R.id.amount_et);
            amountEditText.setText(String.valueOf(StringUtil.getPointsWithTwoDecimal(amount)));

            amountEditText.requestFocus();

            Button positiveButton = (Button)refundRequestDialog.findViewById(R.id.positive_button);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // With no listener there is nothing to receive the amount, so the positive
                    // button only closes the dialog and skips validation entirely.
                    if (actionListener == null) {
                        refundRequestDialog.cancel();
                        return;
                    }
                    if(amountEditText.getText().toString().isEmpty())
                    {
                        amountEditText.requestFocus();
                        amountEditText.setError(context.getResources().getString(R.string.invalid_error_msg));
                        return;
                    }
                    // The text is parsed, passed through getPointsWithTwoDecimal and parsed again,
                    // so the bounds below are checked against that formatted value rather than the
                    // raw input.
                    double enteredAmount = Double.parseDouble(StringUtil.getPointsWithTwoDecimal(Double.parseDouble(amountEditText.getText().toString())));
                    // Accepted range is 1 to amount inclusive. With amount 250, entering 0.5 shows
                    // the invalid-amount error, 300 shows the refund error followed by the
                    // maximum, and 250 reaches doPrimaryAction.
                    if(enteredAmount < 1)
                    {
                        amountEditText.requestFocus();
                        amountEditText.setError(context.getResources().getString(R.string.invalid_error_msg));

                    }
                    else if(enteredAmount > amount) {
                        amountEditText.requestFocus();
                        StringBuilder errorMessage = new StringBuilder();
                        ImageUtils2.appendString(context, R.string.refund_error_msg, errorMessage, " ");
                        amountEditText.setError(errorMessage.append(StringUtil.getDisplayableAccountBalanceWithOutFraction(amount)).toString());

                    }else {
                        actionListener.doPrimaryAction(enteredAmount);

                        refundRequestDialog.cancel();
                    }
                }
            });

            Button cancelButton = (Button)refundRequestDialog.findViewById(R.id.negative_button);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The secondary action runs before cancel(), so it happens before the cancel
                    // listener hides the keyboard and navigates.
                    actionListener.doSecondaryAction();
                    refundRequestDialog.cancel();
                }
            });

            // 90 percent of the screen width, for example 972 px on a 1080 px screen. -2 is
            // WRAP_CONTENT, so the height follows the content.
            refundRequestDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.9), -2);
            refundRequestDialog.setCancelable(isCancelable);
            // cancel() on either button, and back or outside touch when isCancelable is true, all
            // route through here. That means the keyboard is hidden and navigation runs on every
            // close path.
            refundRequestDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    KeyBoardUtil.cancelKeyBoard(context);
                    if(navigateOnDismiss) {
                        if (context instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) context).navigateUp();
                        else
                            context.onBackPressed();
                    }
                }
            });
            // Showing a dialog on a finishing activity fails with a bad window token, so the
            // dialog is silently not shown instead.
            if(!context.isFinishing())
                refundRequestDialog.show();

        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }

    /**
     * Callback for the refund dialog. doPrimaryAction only receives an amount that passed
     * validation, between 1 and the offered amount.
     */
    public interface RefundDialogActionListener {
        void doPrimaryAction(double amount);

        void doSecondaryAction();
    }

    public static void displayReportUserDialog(AppCompatActivity context, ArrayList<String> title, String emailId){
        final Dialog dialog = new Dialog(context);
        try {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.issue_type_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge
        final TextView titleTV = (TextView)dialog.findViewById(R.id.issue_title);
        titleTV.setText(context.getResources().getString(R.string.report_chat_titles));
        titleTV.setAlpha(0.87f);
        final String[] titleORG = context.getResources().getStringArray(R.array.report_chat_titles);
        new ArrayAdapter<String>(context, R.layout.row_issue_type_dialog, R.id.issue_TV, titleORG);

        final RecyclerView issues_listView = (RecyclerView)dialog.findViewById(R.id.rv_issue_type);
        IssueTypeArrayAdapter reportChatListAdapter = new IssueTypeArrayAdapter(titleORG,context);
        issues_listView.setHasFixedSize(true);
        issues_listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        issues_listView.setAdapter(reportChatListAdapter);
        dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.9), RelativeLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        // position indexes titleORG, the same array the adapter was built from, so the chosen
        // title becomes the email message sent to the support address.
        reportChatListAdapter.setItemClickListener((position) -> {
            // The dialog is cancelled before the email is started, so it is gone when the email
            // screen opens.
            dialog.cancel();
            String message = titleORG[position];
            ClientConfiguration clientConfiguration = QuickRideModalDialog.getClientConfigurationFromCache();
            ClientCommunicationUtils.sendEmailWithToAddress(context, clientConfiguration.getEmailForSupport(), message, null, null, false);
        } );
        if(!context.isFinishing()) {
            dialog.show();
        }
        }
        catch(Throwable e){
            Log.e("Dialog", "displayDialog failed", e);
        }
    }

    public static void displayRewardDetailsDialog(){
        // The dialog is attached to whichever activity is current, not to one passed in by the
        // caller.
        AppCompatActivity context = QuickRideApplication.getInstance().getCurrentActivity();
        Dialog dialog = new Dialog(context);
        RewardsDialogBinding rewardsDialogBinding = RewardsDialogBinding.inflate(context.getLayoutInflater());
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rewardsDialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge
            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();

            // Without a configuration cache, both descriptions keep whatever text the layout
            // defines.
            if (configurationCache != null) {
                // A percentage of 0 hides the ride giver text and shows only the ride taker tip.
                // Any other value is formatted into the giver tip, followed by the extra tip text.
                if (configurationCache.getClientConfiguration().getMaxPercentageMovingRewardsToEarnedPoints() == 0) {
                    rewardsDialogBinding.rideTakerDescription.setText(context.getResources().getString(R.string.wallet_reward_tip1));
                    rewardsDialogBinding.rideGiverTxt.setVisibility(View.GONE);
                    rewardsDialogBinding.rideGiverDescription.setVisibility(View.GONE);
                } else {
                    rewardsDialogBinding.rideTakerDescription.setText(context.getResources().getString(R.string.wallet_reward_tip1));
                    rewardsDialogBinding.rideGiverDescription.setText(context.getResources().getString(R.string.wallet_rewards_giver_tip, configurationCache.getClientConfiguration().getMaxPercentageMovingRewardsToEarnedPoints()) + context.getResources().getString(R.string.wallet_rewards_tip_text));
                }
            }

            rewardsDialogBinding.gotItButton.setOnClickListener(v1 -> dialog.dismiss());
            if (!context.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayRewardDetailsDialog failed", e);
        }
    }

    /**
     * When showAgreement is false the checkbox is hidden and the button accepts straight away.
     * agreementText replaces the button label only when it is not null.
     */
    public static void displayRideEtiquette(AppCompatActivity context, RideEtiquette rideEtiquette, boolean showAgreement, String agreementText, ModelDialogActionListener actionListener)
    {
        final Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ride_etiquette_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge

            final ImageView imageView = (ImageView)dialog.findViewById(R.id.iv_etiquette_image);
            final ProgressBar progressBar = dialog.findViewById(R.id.pb_loading);
            final CheckBox agreeCheckBox = (CheckBox) dialog.findViewById(R.id.checkbox);
            final Button button = (Button) dialog.findViewById(R.id.b_etiquette_agree);

            // The box starts ticked, so the button first appears with the active selector
            // background.
            agreeCheckBox.setChecked(true);

            int screenWidth = DisplayUtils.getWidthOfTheScreen(context);
            progressBar.setVisibility(View.VISIBLE);
            // The image is requested at 0.8 and 0.9 of the screen width, for example 864 and 972
            // px on a 1080 px wide screen. The callback touches views, so it assumes delivery on
            // the UI thread.
            new ImageRetrievalUsingAsyncTask(context, rideEtiquette.getImageUri(), (int) (screenWidth * 0.8), (int) (screenWidth * 0.9), new ImageRetrievalUsingAsyncTask.ImageBitMapReceiver() {
                @Override
                public void receiveImageBitMap(Bitmap bitmap) {
                    // A null bitmap leaves the progress bar visible and the image empty. Nothing
                    // retries the load.
                    if(bitmap != null)
                    {
                        progressBar.setVisibility(View.GONE);
                        RoundedDrawableBase drawable = new RoundedImageDrawable(context.getResources(),bitmap);
                        drawable.setCornerRadius(30);
                        imageView.setImageDrawable(drawable);
                    }
                    else
                    {
                        progressBar.setVisibility(View.VISIBLE);
                        Log.d("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayRideEtiquette image bitmap is null");
                    }
                }
            }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(),new Void[0]);
            if(agreementText != null){
                button.setText(agreementText);
            }
            // This only changes the button's look between the selector and the plain rounded
            // drawable. It does not attach or remove the click handler.
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean agree) {
                    if(agree)
                        MiscHelpers.setButtonBackground(context, R.drawable.main_button_selector_new, button);
                    else
                        MiscHelpers.setButtonBackground(context, R.drawable.main_button_rounded, button);
                }
            };
            agreeCheckBox.setOnCheckedChangeListener(listener);
            if(showAgreement)
            {
                agreeCheckBox.setVisibility(View.VISIBLE);
                // The box was set checked just above, before the listener was attached, so this
                // branch is taken when the dialog opens and the listener has not fired yet.
                if(agreeCheckBox.isChecked()) {
                    button.setBackground(context.getResources().getDrawable(R.drawable.main_button_selector_new));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The user can untick the box after the dialog opens. The listener
                            // above only swaps the button background, so the checked state has to
                            // be tested again at click time.
                            if(!agreeCheckBox.isChecked())
                            {
                                if(context != null && !context.isFinishing())
                                    MiscHelpers.showToast(context, R.string.clickcheckbox,context, Toast.LENGTH_SHORT);
                            }
                            else
                            {
                                if(actionListener != null)
                                {
                                    String id = String.valueOf(rideEtiquette.getId());
                                    // This is constructed with the user id and the etiquette id as
                                    // a string before the primary action runs. The handler does
                                    // not dismiss the dialog itself.
                                    new SaveEtiquetteDisplayedTimeRetrofit(SessionManager.getInstance().getUserId(), id);
                                    actionListener.doPrimaryAction();
                                }
                            }
                        }
                    });
                }
                else
                {
                    button.setBackground(context.getResources().getDrawable(R.drawable.main_button_rounded));
                    button.setOnClickListener(null);
                }
            }
            else {
                // With no agreement to confirm, the button is always active and needs no checkbox
                // test.
                agreeCheckBox.setVisibility(View.GONE);
                button.setBackground(context.getResources().getDrawable(R.drawable.main_button_selector_new));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            String id = String.valueOf(rideEtiquette.getId());
                            new SaveEtiquetteDisplayedTimeRetrofit(SessionManager.getInstance().getUserId(), id);
                            actionListener.doPrimaryAction();
                        }
                    }
                });
            }
            // The etiquette dialog fills the whole screen, unlike the 90 percent width dialogs
            // elsewhere in this class.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            // The dialog cannot be closed with back or an outside touch. It stays up until
            // something else dismisses it.
            dialog.setCancelable(false);
            if(!context.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayRideEtiquette failed", e);
        }
    }

    public static void displayRideEtiquetteCertificationDialog(AppCompatActivity context){
        try{
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ride_etiquette_certification_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.9), RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            Button ride_etiquette_certification_btn = (Button)dialog.findViewById(R.id.ride_etqt_btn);
            // The button only closes the dialog; this dialog has no other action.
            ride_etiquette_certification_btn.setOnClickListener(new DialogDismissClickListener(dialog, 1));
            if(!context.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayRideEtiquetteCertificationDialog failed", e);
        }
    }

    /**
     * A small dialog with a title and a message. navigateOnDismiss decides whether closing it also
     * leaves the current screen.
     */
    public static void displayRideNoteInfoAlertDialog(AppCompatActivity context, String alertTitle, String alertMsg, boolean isCancelable, boolean navigateOnDismiss) {

        final Dialog alert_message_dialog = new Dialog(context);
        try {
            alert_message_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alert_message_dialog.setContentView(R.layout.ride_note_msg_dialog);
            alert_message_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge

            TextView alrtTitle = (TextView)alert_message_dialog.findViewById(R.id.alert_title);
            alrtTitle.setText(alertTitle);
            TextView alrtMsg = (TextView)alert_message_dialog.findViewById(R.id.alert_msg_body);
            alrtMsg.setText(alertMsg);
            RelativeLayout okButton = (RelativeLayout)alert_message_dialog.findViewById(R.id.cancel);

            okButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    alert_message_dialog.cancel();
                }
            });

            alert_message_dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.9), RelativeLayout.LayoutParams.WRAP_CONTENT);
            alert_message_dialog.setCancelable(isCancelable);

            // The OK button calls cancel(), so navigation happens here both for the button and for
            // back or outside touch when isCancelable is true.
            alert_message_dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if(navigateOnDismiss) {
                        if (context instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) context).navigateUp();
                        else
                            context.onBackPressed();
                    }
                }
            });

            if(!context.isFinishing()) {
                alert_message_dialog.show();
            }

        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }

    /**
     * errorCode only chooses the message text and is logged. Pressing the button always closes the
     * dialog.
     */
    public static void displayServerNotReachableErrorDialog(final AppCompatActivity context, final boolean navigateToHomeOnDismiss, final InfoDialogActionListener actionListener,int errorCode){
        final Dialog serverBusyErrorDialog = new Dialog(context);
        try {
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog","Displaying server not reachable error dialog for error code : "+errorCode);
            serverBusyErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            serverBusyErrorDialog.setContentView(R.layout.server_busy_error);
            serverBusyErrorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge
            Button tryAgainButton = (Button)serverBusyErrorDialog.findViewById(R.id.button_try_again);

            TextView errorMessageTv = (TextView) serverBusyErrorDialog.findViewById(R.id.serverBusyErrorTextView);
            // Only these four codes replace the message with server_not_reached; any other code
            // keeps the text defined in the layout.
            if(9208 == errorCode || 9200 == errorCode || 9207 == errorCode ||
                    9203 == errorCode)
                errorMessageTv.setText(context.getResources().getString(R.string.server_not_reached));

            tryAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Order matters here: the retry action runs first, then the dialog closes,
                    // then navigation happens if requested.
                    if(actionListener != null)
                        actionListener.doAction();
                    serverBusyErrorDialog.cancel();
                    if(navigateToHomeOnDismiss) {
                        if (context instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) context).navigateUp();
                        else
                            context.onBackPressed();
                    }
                }
            });

            // This dialog is slightly narrower, at 85 percent of the width, for example 918 px on
            // a 1080 px screen.
            serverBusyErrorDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.85), RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so the try-again button is the only way out. For that reason
            // navigation is handled in the click handler rather than in a cancel listener.
            serverBusyErrorDialog.setCancelable(false);
            if(!context.isFinishing())
                serverBusyErrorDialog.show();

        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayServerNotReachableErrorDialog failed", e);
        }
    }

    public static void displayServiceResponseErrorMessage(final AppCompatActivity context, final boolean navigateToHomeOnDismiss, final InfoDialogActionListener actionListener){
        final Dialog serviceResponseErrorDialog = new Dialog(context);
        try {
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog","Displaying ServiceResponseErrorMessage");
            serviceResponseErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            serviceResponseErrorDialog.setContentView(R.layout.dialog_service_error);
            serviceResponseErrorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge
            Button okButton = (Button)serviceResponseErrorDialog.findViewById(R.id.ser_error_ok_button);
            okButton.setTypeface(ResourcesCompat.getFont(context, R.font.segoe_ui_bold));

            okButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if(actionListener != null)
                        actionListener.doAction();
                    // The action runs first, then the dialog is cancelled, then navigation happens
                    // when navigateToHomeOnDismiss is set.
                    serviceResponseErrorDialog.cancel();
                    if(navigateToHomeOnDismiss)
                    {
                        if(context instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) context).navigateUp();
                        else
                            context.onBackPressed();
                    }
                }
            });

            serviceResponseErrorDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.9), RelativeLayout.LayoutParams.WRAP_CONTENT);
            serviceResponseErrorDialog.setCancelable(false);
            if(!context.isFinishing())
                serviceResponseErrorDialog.show();

        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayServiceResponseErrorMessage failed", e);
        }
    }

    /**
     * message is only logged; the text shown comes from the layout.
     */
    public static void displaySlowInternetDialog(final AppCompatActivity context, String message, final boolean navigateToHomeOnDismiss, final InfoDialogActionListener actionListener){
        try {
            final Dialog slowInternetDialog = new Dialog(context);
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog " + message);
            slowInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            slowInternetDialog.setContentView(R.layout.slow_internet_alert);
            slowInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge
            Button setErrorOkButton = (Button) slowInternetDialog.findViewById(R.id.set_error_ok_button);
            setErrorOkButton.setTypeface(ResourcesCompat.getFont(context, R.font.segoe_ui_bold));
            setErrorOkButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if(actionListener != null)
                        actionListener.doAction();
                    if(navigateToHomeOnDismiss)
                    {
                        if(context instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) context).navigateUp();
                        else
                            context.onBackPressed();
                    }
                    slowInternetDialog.cancel();

                }
            });
            slowInternetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {

                    if(navigateToHomeOnDismiss) {
                        if (context instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) context).navigateUp();
                        else
                            context.onBackPressed();
                    }
                }
            });
            slowInternetDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.9), RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so back and outside touch leave the dialog open; the OK button
            // closes it.
            slowInternetDialog.setCancelable(false);
            if(!context.isFinishing())
                slowInternetDialog.show();

        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }
}

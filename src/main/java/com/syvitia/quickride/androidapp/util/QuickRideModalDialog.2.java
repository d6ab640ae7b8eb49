package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.databinding.DuplicateRideCreateAlertBinding;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import unnamed.ActivityDismissListener;
import unnamed.CommonUtils2;
import unnamed.MiscHelpers;
import unnamed.MultiActionClickListener2;
import unnamed.MultiClickListener;
import unnamed.SwitchClickListener;
import unnamed.UiHelpers;
import unnamed.VirtualNoClickListener;
import unnamed.ViewUtils;

public class QuickRideModalDialog
{
    public static boolean dialogShowing = false;

    /**
     * Callbacks for the generic dialogs. handleCheckBox is called only from displayDialog, after a
     * button action.
     */
    public interface ModelDialogActionListener
    {
        void doPrimaryAction();

        void doSecondaryAction();

        void handleCheckBox(boolean isChecked);
    }

    /**
     * Shows a bottom-sheet alert. A null title, message, button text or checkbox label hides that
     * element, and a null listener makes the buttons just close the sheet.
     */
    public static void displayDialog(AppCompatActivity activity, String title, String message, String buttonOnetext,final String buttonTwotext, final String dontShowAgainLabelText, final ModelDialogActionListener listener)
    {
        // Any failure while building the sheet is logged and swallowed. The caller gets no
        // callback and no dialog.
        try
        {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
            View sheetView = activity.getLayoutInflater().inflate(R.layout.alert_dialog_permission, null);
            // The content must be set before BottomSheetBehavior.from, because the sheet view gets
            // its bottom-sheet parent only when it is attached.
            bottomSheetDialog.setContentView(sheetView);
            // Peek height is in pixels. At 1200 px most phones open the sheet nearly fully
            // expanded.
            BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(1200, false);
            bottomSheetDialog.setCancelable(true);
            View relativeLayout = sheetView.findViewById(R.id.rlSheet);
            Drawable drawable = activity.getResources().getDrawable(R.drawable.top_corner_circle_shape);
            relativeLayout.setBackground(drawable);

            if (title != null) {
                TextView charSequence = sheetView.findViewById(R.id.alert_title);
                charSequence.setText(title);
                charSequence.setVisibility(View.VISIBLE);
            } else
                sheetView.findViewById(R.id.alert_title).setVisibility(View.GONE);
            if (message != null) {
                TextView alertMsgBody= sheetView.findViewById(R.id.alert_msg_body);
                alertMsgBody.setText(message);
                alertMsgBody.setVisibility(View.VISIBLE);
            } else
                sheetView.findViewById(R.id.alert_msg_body).setVisibility(View.GONE);
            if (buttonOnetext != null)
            {
                sheetView.findViewById(R.id.rlPermission).setVisibility(View.VISIBLE);
                Button primaryButton = sheetView.findViewById(R.id.positive_button);
                primaryButton.setText(buttonOnetext);
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null){
                            listener.doPrimaryAction();
                            // The checkbox is read at tap time and reported after the action
                            // callback, even when the checkbox row is hidden.
                            listener.handleCheckBox(((CheckBox) sheetView.findViewById(R.id.dont_show_checkbx)).isChecked());
                        }
                        // dismiss() does not fire the cancel listener, so a button tap never also
                        // triggers doSecondaryAction from onCancel.
                        bottomSheetDialog.dismiss();
                    }
                });
            }
            else
                sheetView.findViewById(R.id.positive_button).setVisibility(View.GONE);
            if (buttonTwotext != null)
            {
                Button secondaryButton = sheetView.findViewById(R.id.negative_button);
                secondaryButton.setText(buttonTwotext);
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null){
                            listener.doSecondaryAction();
                            listener.handleCheckBox(((CheckBox) sheetView.findViewById(R.id.dont_show_checkbx)).isChecked());
                        }
                        bottomSheetDialog.dismiss();
                    }
                });
            }
            else
                sheetView.findViewById(R.id.negative_button).setVisibility(View.GONE);
            CheckBox dontShowAgainCheckBox= sheetView.findViewById(R.id.dont_show_checkbx);
            if(dontShowAgainLabelText != null)
            {
                dontShowAgainCheckBox.setVisibility(View.VISIBLE);
                dontShowAgainCheckBox.setText(dontShowAgainLabelText);
            }
            else
                dontShowAgainCheckBox.setVisibility(View.GONE);

            // Back press or outside touch reports the secondary action only. handleCheckBox is not
            // called, so the checkbox state is dropped on cancel.
            bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                public void onCancel(DialogInterface dialog)
                {
                    if(listener != null)
                        listener.doSecondaryAction();
                    dialog.dismiss();
                }
            });
            // The width is 90% of the screen. For example, a 1080 px wide screen gives a 972 px
            // dialog, with height fitted to content.
            bottomSheetDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
            // A dialog must not be shown on a finishing activity, so it is skipped silently and no
            // callback fires.
            if(!activity.isFinishing())
                bottomSheetDialog.show();
        }
        catch (Throwable e)
        {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayDialogWithTitleAndOneAction failed", e);
        }
    }

    /**
     * Shows a plain dialog with one action. The button reports the primary action and a cancel
     * reports the secondary one, and both are skipped when listener is null.
     */
    public static void displayDialogWithTitleAndOneAction(AppCompatActivity activity, String title, String buttonText,
                                                          String description, final ModelDialogActionListener listener){
        try
        {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_with_title_one_action);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button action = (Button) dialog.findViewById(R.id.dwoaActionButton);
            action.setText(buttonText);
            action.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    if(listener != null)
                        listener.doPrimaryAction();
                    dialog.dismiss();
                }
            });

            TextView tvDescription = (TextView) dialog.findViewById(R.id.dwoaDescription);
            tvDescription.setText(description);
            TextView tvTitle = (TextView) dialog.findViewById(R.id.dwoaTitle);
            tvTitle.setText(title);

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                public void onCancel(DialogInterface arg0)
                {
                    if (listener != null)
                    {
                        listener.doSecondaryAction();
                    }
                    dialog.dismiss();
                }
            });
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
            if(!activity.isFinishing())
                dialog.show();
        }
        catch (Throwable e)
        {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayDialogWithTitleAndOneAction failed", e);
        }

    }

    /**
     * This is a yes/no confirmation with no title. The button labels come from string resources.
     */
    public static void displayConfirmationsDialog(AppCompatActivity activity, String message, final ModelDialogActionListener listener)
    {
        displayNextStepAlertDialog( activity, null, message, null, activity.getResources().getString(R.string.yes_button),
                                    activity.getResources().getString(R.string.no_button),listener,false, false);
    }

    /**
     * Builds the call-permission bottom sheet. Button callbacks go to the given click listener
     * classes, and the dialog is handed to configureWindow at full width and height.
     */
    public static void displayConfirmationsDialogForCallPermission(AppCompatActivity activity, String title, String message, String dontShowAgainLabelText, final ModelDialogActionListener listener){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);

        View sheetView = activity.getLayoutInflater().inflate(R.layout.call_permission_dialog, null);
        Button positiveButton = (Button) sheetView.findViewById(R.id.positive_button);
        Button negativeButton = (Button) sheetView.findViewById(R.id.negative_button);

        positiveButton.setOnClickListener(new MultiClickListener(listener,dialog,22));

        negativeButton.setOnClickListener(new VirtualNoClickListener(listener,dialog,1));

        // Content is attached here, before the behavior lookup on the next line needs the sheet's
        // parent.
        dialog.setContentView(sheetView);
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        // Peek height set to the full screen height makes the sheet open fully expanded.
        int height = DisplayUtils.getHeightOfTheScreen(activity);
        mBehavior.setPeekHeight(height, false);


        CommonUtils2.configureWindow(0,dialog.getWindow(),dialog,
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setCancelable(true);
    }

    /**
     * Builds the duplicate-email sheet. Login, change-number and continue each route to a
     * different callback on the DuplicateEmailFoundListner.
     */
    public static void displayEmailErrorInfoDialogWithAction(AppCompatActivity activity, String errorMsg,String changedNo,String existedPhoneNumber, String errorMessage, boolean loginAsNewUser,String changedNoLabel,String existedPhoneNumberLabel, final DuplicateEmailFoundListner listener) {
        // The bottom sheet is built outside the try, so only failures after construction are
        // logged and swallowed.
        final BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.BottomSheetDialogTheme);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.email_already_exist_error_dialog);

            TextView errorInfo = dialog.findViewById(R.id.tv_info);
            errorInfo.setText(errorMsg);

            Button loginButton = dialog.findViewById(R.id.login_button);
            RelativeLayout rlContinue = dialog.findViewById(R.id.rl_continue);
            TextView tvContinue = dialog.findViewById(R.id.continue_tv);
            TextView changeContactNumberTv = dialog.findViewById(R.id.change_number_tv);
            // An empty or null number falls back to a fixed label. The existing number is always
            // masked before display, and the new number is shown as given.
            changeContactNumberTv.setText(activity.getResources().getString(R.string.change_number, org.apache.commons.lang3.StringUtils.isNotEmpty(existedPhoneNumber) ? com.syvitia.quickride.util.StringUtils.maskString(existedPhoneNumber,4,8,'X') : "Existed Number",org.apache.commons.lang3.StringUtils.isNotEmpty(changedNo) ? changedNo : "New Number"));
            loginButton.setText(activity.getResources().getString(R.string.login_with_no,org.apache.commons.lang3.StringUtils.isNotEmpty(existedPhoneNumber) ? com.syvitia.quickride.util.StringUtils.maskString(existedPhoneNumber,4,8,'X') : "Existed Number"));

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen. For example, a 1080 px wide screen gives 864 px.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);

            // The continue-as-new-user row is offered only when loginAsNewUser is true.
            if(loginAsNewUser)
                rlContinue.setVisibility(View.VISIBLE);
            else
                rlContinue.setVisibility(View.GONE);

            loginButton.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            loginButton.setOnClickListener(new MultiActionClickListener2(listener, dialog, 28));
            tvContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Creating a new account leaves the dialog open. Only the other actions hand
                    // the dialog on to their listeners.
                    if (listener != null)
                        listener.createNewAccount();
                }
            });
            changeContactNumberTv.setOnClickListener(new ChangeContactNumberClickListener(activity,existedPhoneNumberLabel,changedNo,changedNoLabel,errorMessage,dialog,existedPhoneNumber,listener));
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("Dialog", "displayErrorInfoDialogWithAction failed", e);
        }
    }

    /**
     * Shows an error with a single action button. The optional title is hidden rather than shown
     * empty.
     */
    public static void displayErrorInfoDialogWithAction(AppCompatActivity activity, String title, String errorMessage, String actionTitle, final ModelDialogActionListener listener)
    {
        // As with the other dialogs built before their try block, a constructor failure here is
        // not caught.
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.error_dialog_with_action);
            TextView errorTitle =  (TextView) dialog.findViewById(R.id.info_title);
            TextView errorInfo =  (TextView) dialog.findViewById(R.id.tv_info);
            // The title view is hidden when StringUtils.d(title) holds. Otherwise it shows the
            // given title.
            if(org.shadow.apache.commons.lang3.StringUtils.d(title))
                errorTitle.setVisibility(View.GONE);
            else
                errorTitle.setText(title);
            errorTitle.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            errorInfo.setText(errorMessage);

            Button action = (Button) dialog.findViewById(R.id.got_it_button);
            action.setText(actionTitle);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            action.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            // No cancel listener is set, so closing by back press or outside touch notifies
            // nobody.
            action.setOnClickListener(new SwitchClickListener(listener, dialog, 16));
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("Dialog", "displayErrorInfoDialogWithAction failed", e);
        }
    }

    public static void displayFareChangeAcceptConfirmationDialog(AppCompatActivity activity,String requesterName, double fareProposed, double standardFare, final ModelDialogActionListener listener)
    {
        // The dialog is built non-cancelable, so the user can leave it only through ACCEPT or
        // REJECT. Both amounts are shown with two decimals.
        displayFareChangeAcceptDialog(  activity, UiHelpers.concat(requesterName, " is requesting with fare change , do you want to accept ? "),
                                        "Fare Proposed : ", ""+ StringUtil.getPointsWithTwoDecimal(fareProposed)," Pts ",
                                        "( Standard Fare : " + StringUtil.getPointsWithTwoDecimal(standardFare)+" Pts )",
                                        "ACCEPT", "REJECT",listener,false, false);
    }

    /**
     * Shows a fare-change prompt with fixed fields. cancelable controls back press and outside
     * touch only, and the buttons always close the dialog.
     */
    public static void displayFareChangeAcceptDialog(AppCompatActivity activity, String title, String msgBody, String msgFare, String msgPts, String recommendation, String PositiveButtonText, String négativeButtonText, final ModelDialogActionListener listener, boolean cancelable, final boolean navigateToAPreviousScreenOnCancel)
    {
        // The dialog is created before the try, so a failure in the constructor reaches the caller
        // instead of being logged.
        Dialog dialog = new Dialog(activity);
        try
        {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fare_change_accept_alert_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final Dialog finalDialog = dialog;
            TextView title1 = (TextView) dialog.findViewById(R.id.alert_title);
            title1.setText(title);

            TextView body = (TextView) dialog.findViewById(R.id.alert_msg_body);
            body.setText(msgBody);

            TextView fare = (TextView) dialog.findViewById(R.id.alert_msg_fare);
            fare.setText(msgFare);

            TextView pts = (TextView) dialog.findViewById(R.id.alert_msg_pts);
            pts.setText(msgPts);

            TextView standardFare = (TextView) dialog.findViewById(R.id.alert_msg_recomendation);
            standardFare.setText(recommendation);

            Button primaryButton = (Button) dialog.findViewById(R.id.positive_button);
            primaryButton.setText(PositiveButtonText);
            primaryButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // The listener is called without a null check, so callers must pass a non-null
                    // listener or the tap throws outside the try block.
                    listener.doPrimaryAction();
                    // cancel() rather than dismiss() runs the cancel listener after every button
                    // tap, so with navigateToAPreviousScreenOnCancel set, both ACCEPT and REJECT
                    // also navigate back.
                    finalDialog.cancel();
                }
            });

            Button secondaryButton = (Button) dialog.findViewById(R.id.negative_button);
            secondaryButton.setText(négativeButtonText);
            secondaryButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    listener.doSecondaryAction();
                    finalDialog.cancel();
                }
            });

            finalDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
            finalDialog.setCancelable(cancelable);

            // This runs on back press or outside touch (only when cancelable is true) and after
            // either button, because both buttons call cancel().
            finalDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                public void onCancel(DialogInterface dialog)
                {
                    if (navigateToAPreviousScreenOnCancel)
                    {
                        // The home activity is sent up its own navigation stack. Any other
                        // activity gets a plain back press.
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        }
                        else
                        {
                            activity.onBackPressed();
                        }
                    }
                }
            });
            if(!activity.isFinishing())
                finalDialog.show();
        }
        catch (Throwable e)
        {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }

    /**
     * Callbacks for the duplicate-email sheet, one per user choice.
     */
    public interface DuplicateEmailFoundListner{

        void createNewAccount();
        void loginWithNewNumber();
        void changeContactNumber(String changedNo);
    }

    /**
     * The receiver gets either the entered registration or a cancel notice. After a submit it gets
     * both.
     */
    public interface FuelCardRegistrationReceiver
    {
        void receivedFuelCardInformation(FuelCardRegistration fuelCardRegistration);
        void userCancelled();
    }

    /**
     * Prompts the user to enter fuel card registration information with all the information required for fuel card registration of a
     * user
     *
     * @param userContactNumner contact number the fuel card is registered with
     */
    public static void displayFirstEncashInformationDialog(final AppCompatActivity activity, final String userContactNumner, final FuelCardRegistrationReceiver fuelCardRegistrationInfoReceiver)
    {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.encash_information_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final List<String> petrolCards = ConfigurationCache.getSingleInstance().getAvailablePetrolCards();

        final EditText deliveryAddressEditText = (EditText) dialog.findViewById(R.id.deliveryAddressEditText);
        TextView petrolCardTextView = (TextView) dialog.findViewById(R.id.preferredPetroCardTextView);
        ImageView petrolCardDropDown = (ImageView) dialog.findViewById(R.id.pertolCardDropDownImage);
        // At least one petrol card must be configured. An empty list throws here, and nothing in
        // this method catches it.
        petrolCardTextView.setText(petrolCards.get(0));

        petrolCardDropDown.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPopupMenu(activity, v, petrolCardTextView, petrolCards);
            }
        });
        LinearLayout preferredPetrolCardLayout = (LinearLayout) dialog.findViewById(R.id.preferredPetroCardLayout);
        preferredPetrolCardLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPopupMenu(activity,v,petrolCardTextView,petrolCards);
            }
        });

        Button submitButton = (Button) dialog.findViewById(R.id.submitButtonEncashInfo);
        submitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean isValid = true;

                // An empty address marks the field with an error and keeps the dialog open.
                boolean isEmpty = ViewUtils.isTextEmpty(deliveryAddressEditText);

                if(deliveryAddressEditText.getText().toString() == null || isEmpty)
                {
                    isValid = false;
                    deliveryAddressEditText.setError("Delivery address required");
                }

                if(isValid)
                {
                    FuelCardRegistration fuelCardRegistration = new FuelCardRegistration( MiscHelpers.currentUserId(), userContactNumner,
                                                                                            deliveryAddressEditText.getText().toString(), null,
                                                                                            null);
                    if(fuelCardRegistrationInfoReceiver != null)
                        fuelCardRegistrationInfoReceiver.receivedFuelCardInformation(fuelCardRegistration);

                    // cancel() rather than dismiss() fires the cancel listener below, so a
                    // successful submit reaches the receiver as receivedFuelCardInformation
                    // followed by userCancelled.
                    dialog.cancel();
                }
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface arg0)
            {
                // The keyboard is hidden on every cancel, including the one a successful submit
                // triggers.
                KeyBoardUtil.cancelKeyBoard(activity);

                if (fuelCardRegistrationInfoReceiver != null)
                    fuelCardRegistrationInfoReceiver.userCancelled();
            }
        });
        dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing())
            dialog.show();
    }


    /**
     * Both button handlers call the listener without a null check, so listener must be non-null.
     */
    public static void displayDuplicateRideAlert(AppCompatActivity activity, String title, String alertMessage, String okBtnLabel, String cancelBtnLabel, final ModelDialogActionListener listener) {
        final BottomSheetDialogue sheet = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        DuplicateRideCreateAlertBinding binding = DuplicateRideCreateAlertBinding.inflate(activity.getLayoutInflater());
        sheet.setBottomSheetBehavior(binding);
        // A blank title hides the title view, and a blank cancel label hides the negative button.
        if (org.apache.commons.lang.StringUtils.isNotBlank(title)) {
            binding.title.setText(title);
        } else {
            binding.title.setVisibility(View.GONE);
        }
        binding.description.setText(alertMessage);
        binding.positiveButton.setText(okBtnLabel);

        if (org.apache.commons.lang.StringUtils.isNotBlank(cancelBtnLabel)) {
            binding.negativeButton.setText(cancelBtnLabel);
        } else {
            binding.negativeButton.setVisibility(View.GONE);
        }

        binding.positiveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.doPrimaryAction();
                sheet.dismiss();
            }
        });

        binding.negativeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.doSecondaryAction();
                sheet.dismiss();
            }
        });
    }

    public static void displayEcometerInfoDialog(final AppCompatActivity activity, String level)
    {
        try
        {
            final Dialog dialog = new Dialog(activity);
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog " + level);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ecometer_info_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title =  (TextView) dialog.findViewById(R.id.title);
            title.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            TextView info =  (TextView) dialog.findViewById(R.id.info);
            ImageView banyanTreeImageView = (ImageView) dialog.findViewById(R.id.banyan_tree_image);
            LinearLayout nextLevelView = (LinearLayout) dialog.findViewById(R.id.next_level_view);
            TextView nextTree = (TextView) dialog.findViewById(R.id.next_tree);
            ImageView treeImageView = (ImageView) dialog.findViewById(R.id.tree_image);

            // A null level returns before show(), so nothing is displayed. An unrecognised level
            // shows the layout's default content.
            if(level == null)
                return;
            // Levels match case-insensitively. Each level shows its own tree and names the next
            // one. PLATINUM is the last level, so it hides the next-level row.
            if("SILVER".equalsIgnoreCase(level))
            {
                treeImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bamboo_tree));
                title.setText("Lucky Bamboo");
                info.setText(activity.getResources().getString(R.string.ecometer_level1_info));
                nextTree.setText("Growing Bonsai");
            }
            else if("GOLD".equalsIgnoreCase(level))
            {
                treeImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bonsai_tree));
                title.setText("Growing Bonsai");
                info.setText(activity.getResources().getString(R.string.ecometer_level2_info));
                nextTree.setText("Steady Ashoka");
            }
            else if("DIAMOND".equalsIgnoreCase(level))
            {
                treeImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ashoka_tree));
                title.setText("Steady Ashoka");
                info.setText(activity.getResources().getString(R.string.ecometer_level3_info));
                nextTree.setText("Leader Banyan");
            }
            else if("PLATINUM".equalsIgnoreCase(level))
            {
                treeImageView.setVisibility(View.GONE);
                banyanTreeImageView.setVisibility(View.VISIBLE);
                title.setText("Leader Banyan");
                info.setText(activity.getResources().getString(R.string.ecometer_level4_info));
                nextLevelView.setVisibility(View.GONE);
            }


            ImageView dismissButton = (ImageView) dialog.findViewById(R.id.close_button);
            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                public void onCancel(DialogInterface arg0)
                {
                    dialog.cancel();
                }
            });
            // Unlike the other dialogs, this one fills the full screen width and height.
            dialog.getWindow().setLayout( DisplayUtils.getWidthOfTheScreen(activity), ViewGroup.LayoutParams.MATCH_PARENT);
            if(!activity.isFinishing())
                dialog.show();
        }
        catch (Throwable e)
        {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayEcometerInfoDialog failed", e);
        }
    }

    /**
     * The dismiss listener runs on every close of the sheet, whether by back press, outside touch
     * or a dismiss from the continue flow.
     */
    public static void displayEndorsementConfirmationDialog(final AppCompatActivity activity, long vehicleId, String requesterName, final RechargeFragment.ModalDialogActionListener listener)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);

        View sheetView = UiHelpers.inflateIntoSheet(activity, R.layout.endorsement_confirmation_dialog,null,dialog);

        // inflateIntoSheet must already have attached sheetView to the dialog. Otherwise the
        // parent has no bottom-sheet behavior and from() throws.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());

        TextView heading = sheetView.findViewById(R.id.endorsement_req_text);
        heading.setText(activity.getResources().getString(R.string.endorsement_accept_text, requesterName));

        LinearLayout offerChooseLayout = sheetView.findViewById(R.id.select_offer_layout);
        RelativeLayout congratsAnimationLayout = sheetView.findViewById(R.id.ll_congrats_animation);
        RelativeLayout loadingAnimationLayout = sheetView.findViewById(R.id.loading_animation_layout);

        Button continueButton = sheetView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new EndorsementAcceptClickListener(loadingAnimationLayout,offerChooseLayout,continueButton,vehicleId,congratsAnimationLayout,dialog,listener,activity));
        int height = DisplayUtils.getHeightOfTheScreen(activity);
        // As with the call-permission sheet, a full-screen peek height opens this sheet fully
        // expanded.
        mBehavior.setPeekHeight(height, false);

        CommonUtils2.configureWindow(0,dialog.getWindow(),dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setCancelable(true);
        dialog.setOnDismissListener(new ActivityDismissListener(listener,2));

    }

}

package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.encash.PluxeeCardApplicationRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.ViewUtils;
import unnamed.MiscHelpers;
import unnamed.CommonUtils2;
import unnamed.ImageLoader;

/**
 * Static builders for dialogs, bottom sheets and popup menus. Dialog builders catch every
 * Throwable and only log it, and they show the dialog only while the activity is not finishing.
 */
public class QuickRideModalDialog {

    public static boolean dialogShowing;


    /**
     * Handed on to the registration listener created on submit.
     */
    public interface InfoDialogActionListener {
        void doAction();
    }

    /**
     * Receives the address as typed when the enter button is tapped.
     */
    public interface OrgEmailListner {
        void orgEmailUpdated(String email);
    }

    public interface ModelDialogActionListener {

        void doPrimaryAction();

        void doSecondaryAction();

        void handleCheckBox(boolean checked);
    }

    public static void displaySodexoOrPluxeeApplicationDialog(AppCompatActivity activity, String alertTitle,
                                                              String userName, String provider, String triggeredByScreen, InfoDialogActionListener actionListener) {
        final Dialog dialog = new Dialog(activity);
        try {
            // A window feature must be requested before setContentView, or the call throws. This
            // order recurs in every Dialog built here.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.sodexo_registration);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            LinearLayout ll_action_bar = dialog.findViewById(R.id.ll_action_bar);
            TextView infoTitleTV = dialog.findViewById(R.id.registration_text);
            ImageView iv_back = dialog.findViewById(R.id.iv_back);
            EditText et_first_name = dialog.findViewById(R.id.name_field);
            EditText et_last_name = dialog.findViewById(R.id.lname_field);
            Button btn_submit = dialog.findViewById(R.id.b_submit);
            btn_submit.setBackground(activity.getResources().getDrawable(R.drawable.main_button_selector_new));

            if (alertTitle != null) {
                infoTitleTV.setText(alertTitle);
            }
            // If the split yields null, both fields stay empty. Element 0 fills the first name and
            // element 1 the last name, and any further parts are ignored.
            String[] nameArray = StringUtil.splitString(userName);
            if (nameArray != null) {
                et_first_name.setText(nameArray[0]);
                et_first_name.setSelection(et_first_name.getText().length());
                if (nameArray.length > 1) {
                    et_last_name.setText(nameArray[1]);
                    et_last_name.setSelection(et_last_name.getText().length());
                }
            }
            // Tapping the action bar closes the dialog just like the back icon.
            ll_action_bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String fName = et_first_name.getText().toString();
                    // Fields are checked first name first, so at most one error shows at a time.
                    // Both names are required.
                    if (fName == null || fName.isEmpty()) {
                        et_first_name.setError("Enter your name");
                        return;
                    }

                    String lName = et_last_name.getText().toString();
                    if (lName == null || lName.isEmpty()) {
                        et_last_name.setError("Enter your last name");
                        return;
                    }

                    // Only the user id is set on the registration, and the names and provider go
                    // to the request separately. The submit click does not dismiss the dialog, so
                    // it stays open while the request runs. The dialog and the caller's listener
                    // are handed to FuelCardRegistrationListener.
                    FuelCardRegistration cardRegistration = new FuelCardRegistration(ViewUtils.getCurrentUserId(), null, null, null, null, null, 0);
                    new PluxeeCardApplicationRetrofit(activity, cardRegistration, fName, lName, provider, triggeredByScreen, new FuelCardRegistrationListener(dialog, activity, actionListener));

                }
            });
            // This dialog fills the whole screen, unlike the others here, which take 90% of the
            // width.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(true);

            // Showing a dialog on a finishing activity fails for lack of a valid window, so the
            // dialog is simply not shown then.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displaySodexoApplicationDialog failed", e);
        }
    }


    public static void displaySupportInwardMailDialog(AppCompatActivity activity, ModelDialogActionListener listener) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View root = CommonUtils2.inflateIntoSheet(activity, R.layout.support_inward_mail_dialog, null, sheetDialog);
        // from() gets the parent of the inflated layout, so that parent must be the sheet view
        // carrying a BottomSheetBehavior. from() throws otherwise.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        TextView send_email_for_verfn = root.findViewById(R.id.send_email_for_verfn);
        String bEmail = Configuration.getClientConfigurationFromCache().getAutoVerificationMail();
        String initialText = activity.getResources().getString(R.string.send_email_for_verifn, bEmail);
        SpannableStringBuilder sb = new SpannableStringBuilder(initialText);
        // The e-mail address closes the message and is shown in bold
        final StyleSpan bss = new StyleSpan(Typeface.BOLD);
        // The bold range starts at message length minus address length. With a 60-character
        // message and a 20-character address, characters 40 to 60 are bold. This holds only while
        // the string resource ends with the address, and a null address throws before anything is
        // shown.
        sb.setSpan(bss, initialText.length() - bEmail.length(), initialText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        send_email_for_verfn.setText(sb);
        Button btn_send_email = root.findViewById(R.id.btn_send_email);
        btn_send_email.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        btn_send_email.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserDataCache userDataCache = UserDataCache.getCacheInstance();
                // Without a user cache a toast appears and the sheet stays open.
                if (userDataCache == null) {
                    MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, Toast.LENGTH_SHORT);
                    return;
                }
                String subject = "Verify Profile - " + userDataCache.getLoggedInUserContactNo();
                String body = "Dear Quick Ride,\n\n" +
                        "As per the profile verification process on Quick Ride App kindly complete my organization verification using this email from my side.\n\n" +
                        "Regards,\n" + StringUtil.toTitleCase(userDataCache.getUserName(activity));
                // The recipient is read from the configuration again at click time. It is not the
                // bEmail captured when the text was built.
                ClientCommunicationUtils.sendEmail(activity, Configuration.getClientConfigurationFromCache().getAutoVerificationMail(), body, subject);
                // The sheet closes before the listener runs. A null listener is allowed.
                sheetDialog.dismiss();
                if (listener != null)
                    listener.doPrimaryAction();
            }
        });

        // A peek height of the full screen height opens the sheet fully expanded instead of
        // half-way. false applies it without animation.
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        ImageLoader.applyWindowStyle(Color.TRANSPARENT, sheetDialog.getWindow(), sheetDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sheetDialog.setCancelable(true);
    }

    public static void displayTMWInformationDialog(AppCompatActivity activity, String header, String description1,
                                                   String description2, String linkText, String positiveButtonText,
                                                   ModelDialogActionListener tmwActionListener) {
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.tmw_information_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView titleTextView = dialog.findViewById(R.id.alert_title);
            titleTextView.setText(header);
            ImageView rewardImageView = dialog.findViewById(R.id.tmw_image);

            TextView description1TextView = dialog.findViewById(R.id.tmw_description1);
            description1TextView.setText(description1);
            TextView description2TextView = dialog.findViewById(R.id.tmw_description2);
            description2TextView.setText(description2);

            TextView descriptionLikHereTV = dialog.findViewById(R.id.click_here_link_for_tmw);
            TextView descriptionKnowMoreTV = dialog.findViewById(R.id.to_know_more_for_tmw);
            descriptionLikHereTV.setTextColor(activity.getResources().getColor(R.color.blue_link));
            descriptionLikHereTV.setText(linkText);
            descriptionKnowMoreTV.setText(activity.getResources().getString(R.string.tmw_click_here_to_know_more));
            descriptionLikHereTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The page opens in a WebViewDialog. If no activity can handle it, a toast
                        // appears only while the activity is still alive.
                        new WebViewDialog(activity, null, null, null, null, activity.getResources().getString(R.string.tmwpay), "TMW", null).show();
                    } catch (final ActivityNotFoundException e) {
                        if (activity != null && !activity.isFinishing())
                            MiscHelpers.showToast(activity, R.string.couldnt_connect, activity, Toast.LENGTH_SHORT);
                    }
                }
            });

            TextView descriptionTittle = dialog.findViewById(R.id.steps_to_apply_tittle);
            descriptionTittle.setText(activity.getResources().getString(R.string.apply_for_tmw_tittle));
            TextView steps = dialog.findViewById(R.id.steps_for_tmw);
            String textMessage = activity.getResources().getString(R.string.apply_for_tmw_step1) + '\n' +
                    activity.getResources().getString(R.string.apply_for_tmw_step2) + '\n' +
                    activity.getResources().getString(R.string.apply_for_tmw_step3) + '\n' +
                    activity.getResources().getString(R.string.apply_for_tmw_step4) + '\n' +
                    activity.getResources().getString(R.string.apply_for_tmw_step5);
            steps.setText(textMessage);

            TextView baseEmailTextView = dialog.findViewById(R.id.tmw_support_mail);
            TextView tmwContactNoTextView = dialog.findViewById(R.id.tmw_contact_no);

            // The configuration is read once. The shown e-mail and phone and the ones used on
            // click are the same values.
            ClientConfiguration clientConfiguration = getClientConfigurationFromCache();
            baseEmailTextView.setText(clientConfiguration.getTmwSupportEmail());
            baseEmailTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfiguration.getTmwSupportEmail(), null, null, null, false);
                }
            });
            tmwContactNoTextView.setText(clientConfiguration.getTmwSupportPhone());
            tmwContactNoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallUtils.getInstance().makeCallToSupport(clientConfiguration.getTmwSupportPhone(), activity, null,null);
                }
            });

            RelativeLayout cancel = dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });

            Button positive_Button = (Button) dialog.findViewById(R.id.positive_button);
            positive_Button.setText(positiveButtonText);
            positive_Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tmwActionListener must be non-null here. The close control above cancels
                    // without calling any listener.
                    tmwActionListener.doPrimaryAction();
                    dialog.cancel();
                }
            });

            // The width is 90% of the screen, truncated to whole pixels: 1080 px gives 972. The
            // height follows the content.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }

    public static void displayTMWRedemptionDialog(AppCompatActivity activity, String description, String toShareMsg, String positiveMsg,
                                                  String negativeMsg, ModelDialogActionListener actionListener) {

        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.tmw_redemption_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            TextView descriptionTV = dialog.findViewById(R.id.description);
            descriptionTV.setText(description);
            TextView share_step_msg = dialog.findViewById(R.id.share_msg);
            share_step_msg.setSelected(true);
            share_step_msg.requestFocus();
            share_step_msg.setFocusable(false);
            share_step_msg.setText(toShareMsg);

            // toShareMsg is parsed as HTML, so its markup is rendered rather than shown as text.
            share_step_msg.setText(Html.fromHtml(toShareMsg));
            final CheckBox dontShowCheckBox = dialog.findViewById(R.id.dont_show_checkbx);

            share_step_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ticking the box is saved for the logged-in session user before the share
                    // page opens.
                    if (dontShowCheckBox.isChecked()) {
                        UserDataCache.getCacheInstance().updateEncashSuccessDialogStatus(true, SessionManager.getInstance().getUserId());
                    }

                    new WebViewDialog(activity, null, null, null, null, "https://goo.gl/WZXkHT", "TMW",null).show();
                    dialog.cancel();
                }
            });
            // The checkbox starts unchecked on every showing, so opting out needs a fresh tick
            // each time.
            dontShowCheckBox.setChecked(false);
            Button positiveButton = dialog.findViewById(R.id.pos_button);
            positiveButton.setText(positiveMsg);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dontShowCheckBox.isChecked()) {
                        UserDataCache.getCacheInstance().updateEncashSuccessDialogStatus(true, SessionManager.getInstance().getUserId());
                    }
                    actionListener.doPrimaryAction();
                    dialog.cancel();
                }
            });

            Button negativeButton = dialog.findViewById(R.id.neg_button);
            negativeButton.setText(negativeMsg);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dontShowCheckBox.isChecked()) {
                        UserDataCache.getCacheInstance().updateEncashSuccessDialogStatus(true, SessionManager.getInstance().getUserId());
                    }
                    actionListener.doSecondaryAction();
                    dialog.cancel();
                }
            });

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The dialog cannot be cancelled, so back and outside touches do nothing. The share
            // link and the two buttons are the only ways out, and each saves the checkbox choice
            // before closing.
            dialog.setCancelable(false);
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }


    public static void displayTransferConfirmationDialog(AppCompatActivity activity, String title, String body, ModelDialogActionListener actionListener) {
        String header = activity.getResources().getString(R.string.transfer_confirmation);
        String positiveBtnText = activity.getResources().getString(R.string.confirm);
        String negativeBtnText = activity.getResources().getString(R.string.cancel_button);
        // The header and button labels are fixed transfer texts, and the caller supplies only the
        // title and body.
        displayNextStepAlertDialog(activity, header, title, body, positiveBtnText, negativeBtnText, actionListener, true, false);
    }

    public static void displayUserSubscriptionDialog(AppCompatActivity activity, String title,String body,String message,String postitiveButtonText,String negativeButtonText
            ,ModelDialogActionListener actionListener, boolean cancelable, boolean dismissOnBack){

        final Dialog dialog = new Dialog(activity);
        try{
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.user_subscription_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView alertTitleTV = dialog.findViewById(R.id.alert_title);
            View seperator = dialog.findViewById(R.id.viewLine);
            // The title and its separator are shown or hidden together, so an empty title leaves
            // no stray line.
            if(title != null && !title.isEmpty()){
                alertTitleTV.setText(title);
                alertTitleTV.setVisibility(View.VISIBLE);
                seperator.setVisibility(View.VISIBLE);
            }else{
                alertTitleTV.setVisibility(View.GONE);
                seperator.setVisibility(View.GONE);
            }
            TextView alertSubTitleTV = dialog.findViewById(R.id.alert_msg_body);
            if(body != null && !body.isEmpty()) {
                alertSubTitleTV.setVisibility(View.VISIBLE);
                alertSubTitleTV.setText(Html.fromHtml(body), TextView.BufferType.SPANNABLE);
            }else{
                alertSubTitleTV.setVisibility(View.GONE);
            }
            // The body opens the subscription page only while visible, since a GONE view receives
            // no clicks.
            alertSubTitleTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new WebViewDialog(activity, null, null, null, null, activity.getResources().getString(R.string.subscription_url), "Subscription", null).show();
                }
            });
            TextView alertMessageTV = dialog.findViewById(R.id.alert_msg_recomendation);
            if(message != null && !message.isEmpty()){
                alertMessageTV.setText(message);
                alertMessageTV.setVisibility(View.VISIBLE);
            }else{
                alertMessageTV.setVisibility(View.GONE);
            }
            Button postiveButton = dialog.findViewById(R.id.positive_button);
            postiveButton.setText(postitiveButtonText);
            postiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionListener.doPrimaryAction();
                    dialog.cancel();
                }
            });

            Button negativeButton = dialog.findViewById(R.id.negative_button);
            // Without text the negative button is hidden. When shown, its click only calls
            // doSecondaryAction and leaves the dialog open, unlike the positive button.
            if(negativeButtonText != null && !negativeButtonText.isEmpty()){
                negativeButton.setText(negativeButtonText);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.doSecondaryAction();
                    }
                });
            }else{
                negativeButton.setVisibility(View.GONE);
            }
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(cancelable);
            // Dialog.cancel() also runs this listener, so the positive button's cancel() below
            // leads here too. With dismissOnBack set, confirming therefore also navigates back,
            // not just pressing back or touching outside.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // The home activity goes up through navigateUp, and any other activity uses
                    // its back handling.
                    if (dismissOnBack) {
                        if (activity instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity)activity).navigateUp();
                        else
                            activity.onBackPressed();
                    }
                }
            });
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }


    public static void displayVehicleModalList(AppCompatActivity activity, View anchor, final TextView targetView, String category) {
        int vehicleModels;
        PopupMenu popup;
        // Categories are compared ignoring case. Anything other than Car or Bike, including null,
        // gets the taxi model menu. The MyRide app has its own car model list.
        if ("Car".equalsIgnoreCase(category)) {
            if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))){
                vehicleModels = R.menu.car_models_menu_for_myride;
            }else {
                vehicleModels = R.menu.car_models_menu;
            }
        }
        else if ("Bike".equalsIgnoreCase(category))
            vehicleModels = R.menu.bike_models_menu;
        else
            vehicleModels = R.menu.taxi_models_menu;
        popup = new PopupMenu(activity, anchor);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(vehicleModels, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            public boolean onMenuItemClick(MenuItem item) {
                // The item's title, not its id, is written to the target view. Returning true
                // marks the click as handled.
                String model = item.getTitle().toString();
                targetView.setText(model);
                return true;
            }
        });
        popup.show();
    }

    public static void displayVehicleSeatList(AppCompatActivity activity, View anchor,
                                              final TextView targetView, String category, String type) {
        int seatsInCar;
        PopupMenu popup;
        if ("Car".equalsIgnoreCase(category)) {
            if (!"MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))){
                // When category is Car and the app is not MyRide, type must be non-null. Hatchback
                // and premium get the hatchback seat menu, and every other type gets the general
                // car menu.
                if(type.equals(activity.getString(R.string.hatchBack)) || type.equals(activity.getString(R.string.premium))){
                    seatsInCar = R.menu.hatchback_seat_menu;
                }else {
                    seatsInCar = R.menu.no_of_seats_in_car_menu;
                }
            }else {
                seatsInCar = R.menu.no_of_seats_in_car_menu;
            }
        }
        else if ("Bike".equalsIgnoreCase(category))
            seatsInCar = R.menu.no_of_seats_in_bike_menu;
        else
            seatsInCar = R.menu.no_of_seats_in_car_menu;
        popup = new PopupMenu(activity, anchor);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(seatsInCar, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                String model = item.getTitle().toString();
                targetView.setText(model);
                return true;
            }
        });
        popup.show();
    }


    public static void displayVerificationInfoDialog(AppCompatActivity activity, String currentOrgEmail, OrgEmailListner listner) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View root = CommonUtils2.inflateIntoSheet(activity, R.layout.email_verification_info_dialog, null, sheetDialog);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

        final ImageView enterButton = root.findViewById(R.id.enter_button);
        EditText orgMail = root.findViewById(R.id.org_email);
        orgMail.requestFocus();
        orgMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enter button is offered only for a non-empty text holding an '@'
                boolean isEmpty = ViewUtils.isEditTextEmpty(orgMail);
                if (isEmpty || !orgMail.getText().toString().contains("@")) {
                    enterButton.setVisibility(View.GONE);
                } else {
                    enterButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (!org.shadow.apache.commons.lang3.StringUtils.c(currentOrgEmail)) {
            orgMail.setText(currentOrgEmail);
            // setText above has already fired the text watcher, which may have hidden the button.
            // This line shows it anyway, so a prefilled address without an '@' still gets the
            // enter button.
            enterButton.setVisibility(View.VISIBLE);
        } else {
            enterButton.setVisibility(View.GONE);
        }
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text goes out as typed, untrimmed, and the sheet closes even with no
                // listener.
                if (listner != null) {
                    listner.orgEmailUpdated(orgMail.getText().toString());
                }
                sheetDialog.dismiss();
                // The field took focus when the sheet opened, so the keyboard is closed once the
                // sheet is gone.
                KeyBoardUtil.closeKeyBoard(activity);
            }
        });
        ImageLoader.applyWindowStyle(Color.TRANSPARENT, sheetDialog.getWindow(), sheetDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sheetDialog.setCancelable(true);
    }

    public static void displayWhatsAppMessageEnableDialog(AppCompatActivity activity, ModelDialogActionListener actionListener) {

        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.whats_app_message_enabling_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            Button posButton = dialog.findViewById(R.id.b_allow);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null)
                        actionListener.doPrimaryAction();
                    dialog.dismiss();
                }
            });
            Button negButton = dialog.findViewById(R.id.b_later);
            negButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                    dialog.dismiss();
                }
            });
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            // Back or an outside touch counts as "later" and calls doSecondaryAction. The two
            // buttons use dismiss(), which does not run this listener, so neither button's action
            // is reported twice.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (actionListener != null)
                        actionListener.doSecondaryAction();
                    dialog.dismiss();
                }
            });
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayWhatsAppMessageEnableDialog failed", e);
        }
    }
}

package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.account.encash.PeriodicLinkingAsyncTask;
import com.syvitia.quickride.androidapp.account.encash.ShellRegistrationRetrofit;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.UserProfile;
import com.google.android.material.textfield.TextInputEditText;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CallbackAdapter;
import unnamed.MiscHelpers;
import unnamed.DialogDismissClickListener;
import unnamed.ImageLoader;
import unnamed.ClickDispatcher4;
import unnamed.AddCustomerClickListener;

/**
 * Static builders for modal dialogs and bottom sheets about fuel cards and offers. Each one
 * returns without showing anything when the activity is finishing.
 */
public class QuickRideModalDialog {

    /**
     * Collects a postal address for a Shell fuel card and starts registration on submit. When
     * linkPeriodically is set, it also starts periodic linking for "SHELL" alongside the
     * registration, not after it.
     */
    public static void displayFirstEncashInformationForShellDialog(final AppCompatActivity activity, String fuelCardNumber, FuelCardRegistrationReceiver fuelCardRegistrationReceiver, boolean linkPeriodically, PeriodicWalletListener periodicWalletListener, boolean periodicLinkingOption){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.encash_shell_information_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView address1 = (TextView) dialog.findViewById(R.id.address1_editText);
        TextView address2 = (TextView) dialog.findViewById(R.id.address2_editText);
        TextView address3 = (TextView) dialog.findViewById(R.id.address3_editText);
        TextView city = (TextView) dialog.findViewById(R.id.city_editText);
        TextView state = (TextView) dialog.findViewById(R.id.state_editText);
        TextView pincode = (TextView) dialog.findViewById(R.id.pincode_editText);
        Button signUpButton = (Button) dialog.findViewById(R.id.sign_up_button);
        List availablePetrolCards = ConfigurationCache.getSingleInstance().getAvailablePetrolCards();
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The required fields are checked in order: address line 1, city, state, pincode.
                // Only the first empty one gets focus and an error, and the handler returns
                // without building a registration. Address lines 2 and 3 are optional.
                if (ImageLoader.isEmpty(address1) || address1.getText().toString() == null) {
                    address1.requestFocus();
                    address1.setError(activity.getResources().getString(R.string.enter_adress));
                    return;
                }
                if (city.getText().toString() == null || ImageLoader.isEmpty(city)) {
                    city.requestFocus();
                    city.setError(activity.getResources().getString(R.string.enter_city));
                    return;
                }
                if (state.getText().toString() == null || ImageLoader.isEmpty(state)) {
                    state.requestFocus();
                    state.setError(activity.getResources().getString(R.string.enter_state));
                    return;
                }
                String pincodeText = pincode.getText().toString();
                if (pincodeText == null || pincodeText.isEmpty()) {
                    pincode.requestFocus();
                    pincode.setError(activity.getResources().getString(R.string.enter_pincode));
                    return;
                }
                // A pincode that is not a valid int, such as one with spaces or longer than the
                // int range, makes parseInt throw NumberFormatException, and nothing in this
                // handler catches it.
                int pin = Integer.parseInt(pincodeText);
                String address2Text = address2.getText().toString() == null && ImageLoader.isEmpty(address2) ? null : address2.getText().toString();
                String address3Text = address3.getText().toString() == null && ImageLoader.isEmpty(address3) ? null : address3.getText().toString();
                String address1Text = address1.getText().toString();
                String cityText = city.getText().toString();
                String stateText = state.getText().toString();
                // The new registration gets a generated id, status "ACTIVE" and the current time
                // as its creation date.
                FuelCardRegistration fuelCardRegistration = new FuelCardRegistration(MiscHelpers.generateId(), fuelCardNumber, address1Text, address2Text, address3Text, stateText, cityText, pin, null, null, "ACTIVE", new Date(), null);
                // This is cancel(), not dismiss(), so the cancel listener below also runs on a
                // valid submit. The keyboard is closed and the receiver's userCancelled() is
                // called before registration starts.
                dialog.cancel();
                // The constructor is called only for its side effects. The instance is not kept.
                new ShellRegistrationRetrofit(activity, SessionManager.getInstance().getUserId(), fuelCardRegistration, fuelCardNumber, fuelCardRegistrationReceiver);
                if (linkPeriodically) {
                    String userId = SessionManager.getInstance().getUserId();
                    new PeriodicLinkingAsyncTask(activity, userId, "SHELL", null, periodicWalletListener, periodicLinkingOption).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                KeyBoardUtil.cancelKeyBoard(activity);
                if (fuelCardRegistrationReceiver != null) {
                    fuelCardRegistrationReceiver.userCancelled();
                }
            }
        });
        // The flag is set on the activity's window, not the dialog's, and nothing in this method
        // clears it. It stays in effect after the dialog closes.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // The dialog is sized to 90% of the screen width, so a 1080 px wide screen gives 972 px.
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Showing a dialog over a finishing activity fails. In that case the dialog is built but
        // never shown.
        if (!activity.isFinishing())
            dialog.show();
    }

    /**
     * This is displayInfoWithAction with no extra action argument.
     */
    public static void displayInfoDialog(final AppCompatActivity activity, String infoText, boolean showDismiss, InfoDialogActionListener infoDialogActionListener, int imageId){
        displayInfoWithAction(activity, infoText, showDismiss, infoDialogActionListener, imageId,null);
    }

    /**
     * Bottom sheet describing one redemption method. A tab group switches between the "about" and
     * "how to apply" panes.
     */
    public static void displayInfoDialogForRedemption(final AppCompatActivity activity, RedemptionMethods redemptionMethods, String header, String subHeader, String step1, String step2, String step3, String step4, String tollFreeNumber, String emailAddress, String customerCareNumber, LinkedWalletDialogListener linkedWalletDialogListener) {
        final BottomSheetDialogue bottomSheetDialogue = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        bottomSheetDialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialogue.setCancelable(true);
        bottomSheetDialogue.setContentView(R.layout.info_dialog_for_redemption);
        ImageView imageView = (ImageView) bottomSheetDialogue.findViewById(R.id.redem_image);
        LinearLayout about_fuel_card = (LinearLayout) bottomSheetDialogue.findViewById(R.id.about_fuel_card);
        LinearLayout how_to_apply = (LinearLayout) bottomSheetDialogue.findViewById(R.id.how_to_apply);
        TextView stepsToApply = (TextView) bottomSheetDialogue.findViewById(R.id.steps_to_apply_tittle);
        LinearLayout knowMore = (LinearLayout) bottomSheetDialogue.findViewById(R.id.know_more_web_view);
        TextView title = (TextView) bottomSheetDialogue.findViewById(R.id.title);
        TextView emailId = (TextView) bottomSheetDialogue.findViewById(R.id.email_id_text);
        TextView header1 = (TextView) bottomSheetDialogue.findViewById(R.id.about_fuel_card1);
        TextView header2 = (TextView) bottomSheetDialogue.findViewById(R.id.about_fuel_card2);
        TextView header3 = (TextView) bottomSheetDialogue.findViewById(R.id.about_fuel_card3);
        TextView step_1 = (TextView) bottomSheetDialogue.findViewById(R.id.how_to_apply_step1);
        TextView step_2 = (TextView) bottomSheetDialogue.findViewById(R.id.how_to_apply_step2);
        TextView step_3 = (TextView) bottomSheetDialogue.findViewById(R.id.how_to_apply_step3);
        TextView step_4 = (TextView) bottomSheetDialogue.findViewById(R.id.how_to_apply_step4);
        Button applyButton = (Button) bottomSheetDialogue.findViewById(R.id.apply_button);
        TextView tollFreeNum = (TextView) bottomSheetDialogue.findViewById(R.id.toll_free_text1);
        TextView tollFree = (TextView) bottomSheetDialogue.findViewById(R.id.toll_free_text);
        TextView mailID = (TextView) bottomSheetDialogue.findViewById(R.id.email_id);
        TextView slash = (TextView) bottomSheetDialogue.findViewById(R.id.slash);
        TextView customerCare = (TextView) bottomSheetDialogue.findViewById(R.id.other_contact);
        slash.setVisibility(View.GONE);
        customerCare.setVisibility(View.GONE);
        about_fuel_card.setVisibility(View.VISIBLE);
        // A missing image clears the view instead of keeping the layout's default drawable.
        if (redemptionMethods.getImageUri() == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageDrawable(redemptionMethods.getImageUri());
        }
        header1.setText(header);
        header2.setText(subHeader);
        step_1.setText(step1);
        step_2.setText(step2);
        step_3.setText(step3);
        // Types are compared ignoring case. Sodexo gets a "know more" web link. Pluxee hides that
        // link and the second and third headers. Any other type hides step 4 and builds its title
        // from the type name.
        if ("SODEXO FUEL CARD".equalsIgnoreCase(redemptionMethods.getType())) {
            title.setText(StringUtil.toTitleCase("SODEXO FUEL CARD"));
            step_4.setText(step4);
            knowMore.setVisibility(View.VISIBLE);
            TextView clickHere = (TextView) bottomSheetDialogue.findViewById(R.id.click_here);
            clickHere.setOnClickListener(view -> {
                try {
                    WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, activity.getResources().getString(R.string.sodexo_link), StringUtil.toTitleCase("SODEXO FUEL CARD"), null);
                    webViewDialog.show();
                } catch (ActivityNotFoundException e) {
                    if (activity != null && !activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.couldnt_connect, activity, 0);
                    }
                }
            });
        } else if ("PLUXEE FUEL CARD".equalsIgnoreCase(redemptionMethods.getType())) {
            title.setText(StringUtil.toTitleCase(title.getResources().getString(R.string.pluxee)));
            step_4.setText(step4);
            knowMore.setVisibility(View.GONE);
            header2.setVisibility(View.GONE);
            header3.setVisibility(View.GONE);
        } else {
            step_4.setVisibility(View.GONE);
            title.setText(redemptionMethods.getType() + " " + activity.getResources().getString(R.string.FUEL_CARD));
        }
        // Apply button visibility is decided only for HP and IOCL, where an info-only method hides
        // it. Every other type keeps the layout's setting.
        if (redemptionMethods.getType().equalsIgnoreCase("HP") || redemptionMethods.getType().equalsIgnoreCase("IOCL")) {
            if (redemptionMethods.isInfo()) {
                applyButton.setVisibility(View.GONE);
            }else{
                applyButton.setVisibility(View.VISIBLE);
            }
        }
        // The sheet is closed before the listener starts linking.
        applyButton.setOnClickListener(view -> {
            if (bottomSheetDialogue != null)
                bottomSheetDialogue.dismiss();
            if (linkedWalletDialogListener != null) {
                linkedWalletDialogListener.linkWallet(redemptionMethods.getType());
            }
        });
        about_fuel_card.setVisibility(View.VISIBLE);
        SegmentedButtonGroup group = (SegmentedButtonGroup) bottomSheetDialogue.findViewById(R.id.segment);
        group.setOnClickedButtonListener(new FuelMethodTabSelectedListener(about_fuel_card, how_to_apply, group, tollFreeNum, tollFreeNumber, mailID, emailAddress,activity,redemptionMethods, stepsToApply, slash, customerCare, customerCareNumber,emailId,tollFree));
        bottomSheetDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelling, by back press or touching outside, is turned into a plain dismiss.
        bottomSheetDialogue.setOnCancelListener(dialog -> bottomSheetDialogue.dismiss());
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9);
        bottomSheetDialogue.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing())
            bottomSheetDialogue.show();

    }

    /**
     * Asks for first and last name for an IOCL application and passes both to the listener on
     * submit.
     */
    public static void displayIOCLApplicationDialog(AppCompatActivity activity,String completeName, IOCLDialogActionListener iOCLDialogActionListener){
        final Dialog dialog = new Dialog(activity);
        try
        {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.iocl_registration);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout ll_action_bar = (LinearLayout)dialog.findViewById(R.id.ll_action_bar);
            ImageView iv_back = (ImageView)dialog.findViewById(R.id.iv_back);
            LinearLayout name_layout = (LinearLayout)dialog.findViewById(R.id.name_layout);
            EditText name_field = (EditText) dialog.findViewById(R.id.name_field);
            EditText lName_field = (EditText) dialog.findViewById(R.id.lname_field);
            Button b_submit = (Button) dialog.findViewById(R.id.b_submit);

            // When the name cannot be split, both fields are left empty. Only the first two parts
            // are used, so further parts are dropped.
            String[] splittedNames = StringUtil.splitString(completeName);
            if(splittedNames!=null){
                name_field.setText(splittedNames[0]);
                name_field.setSelection(name_field.getText().length());
                if(splittedNames.length>1){
                    lName_field.setText(splittedNames[1]);
                    lName_field.setSelection(lName_field.getText().length());
                }
            }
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

            b_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String firstName = name_field.getText().toString();
                    // Both names are required. The first empty one gets an error and submission
                    // stops.
                    if(firstName ==null || firstName.isEmpty()){
                        name_field.setError("Enter your name");
                        return;
                    }
                    String lastName = lName_field.getText().toString();
                    if(lastName==null || lastName.isEmpty()){
                        lName_field.setError("Enter your last name");
                        return;
                    }
                    // Dismissing is skipped over a finishing activity, but the listener is still
                    // called.
                    if (!activity.isFinishing())
                        dialog.dismiss();
                    iOCLDialogActionListener.doAction(firstName, lastName);
                }
            });

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing())
                dialog.show();

        } catch (Throwable e){
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog","displayIOCLApplicationDialog failed",e);
        }
    }

    /**
     * Full-screen HP Pay registration form: salutation, names, mobile number, birth date and a
     * terms checkbox. Submission is handled by AddCustomerClickListener.
     */
    public static void displayHpRefuelApplicationDialog(final AppCompatActivity activity, String completeName, String mobileNumber, InfoDialogActionListener infoDialogActionListener){
        final Dialog dialog = new Dialog(activity);
        try
        {
            // These are one-element arrays so the inner listeners, which can capture only final
            // locals, share values that change later. The arrays themselves are handed to the
            // submit listener and the date callback.
            Date[] currentDate = {new Date()}, dob = new Date[1];
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.hp_refuel_registration);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout ll_action_bar = (LinearLayout)dialog.findViewById(R.id.ll_action_bar);
            ImageView iv_back = (ImageView)dialog.findViewById(R.id.iv_back);
            EditText name_field = (EditText) dialog.findViewById(R.id.name_field);
            EditText lName_field = (EditText) dialog.findViewById(R.id.lname_field);
            TextInputEditText textInputEditText = (TextInputEditText) dialog.findViewById(R.id.enterMobileNumEditText);
            // The mobile number is prefilled but stays editable.
            textInputEditText.setText(mobileNumber);
            TextView dateOfBirth = (TextView) dialog.findViewById(R.id.tv_birthday);
            UserProfile userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
            // When the profile already holds a birth date, the birthday row and its divider are
            // hidden and that date is used. Otherwise dob[0] stays null until a date is picked.
            if(userProfile.getDateOfBirth()!=null){
                dateOfBirth.setVisibility(View.GONE);
                dialog.findViewById(R.id.v_3).setVisibility(View.GONE);
                dob[0] = userProfile.getDateOfBirth();
            }
            Button b_submit = (Button) dialog.findViewById(R.id.b_submit);
            String[] splittedNames = StringUtil.splitString(completeName);
            if(splittedNames!=null){
                name_field.setText(splittedNames[0]);
                name_field.setSelection(name_field.getText().length());
                if(splittedNames.length>1){
                    lName_field.setText(splittedNames[1]);
                    lName_field.setSelection(lName_field.getText().length());
                }
            }
            CheckBox checkBox=  dialog.findViewById(R.id.hppay_tc_checkbox);
            String termsAndConditions = activity.getResources().getString(R.string.terms_and_conditions,activity.getString(R.string.terms_conditions));

            // earliest selectable birth date is 100 years back
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR, -100);
            final Date   minDate = calendar.getTime();
            Date maxDate = new Date();
            SpannableString ss = new SpannableString(termsAndConditions);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link keeps the checkbox's text style with no underline.
                    ds.setUnderlineText(false);
                }
                @Override
                public void onClick(@NonNull View view) {
                    WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null,  "https://www.hppay.in/program-details", "Terms and Conditions",null);
                    webViewDialog.show();
                }
            };
            // The clickable span covers the trailing characters of the formatted text, as many as
            // the inserted phrase has, so it lands on the link only while that phrase ends the
            // formatted string. For example, 45 characters of text ending in a 20-character phrase
            // give a span of 25 to 45.
            int spanStart = termsAndConditions.length()-activity.getString(R.string.terms_conditions).length();
            int spanEnd = termsAndConditions.length();
            ss.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            checkBox.setText(ss);

            // ClickableSpan gets no clicks without LinkMovementMethod. The transparent highlight
            // stops the span flashing a colour when tapped.
            checkBox.setMovementMethod(LinkMovementMethod.getInstance());
            checkBox.setHighlightColor(Color.TRANSPARENT);
            Spinner spinner = (Spinner)dialog.findViewById(R.id.salutation);
            ll_action_bar.setOnClickListener(new DialogDismissClickListener(dialog, 2));

            iv_back.setOnClickListener(new ClickDispatcher4(dialog, 4));

            b_submit.setOnClickListener(new AddCustomerClickListener(name_field,lName_field,textInputEditText,dob,activity,checkBox,spinner,infoDialogActionListener,dialog));
            

            // The picker reads its upper bound from currentDate[0] at click time, not when the
            // dialog is built.
            currentDate[0] = maxDate;
            dateOfBirth.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    CallbackAdapter cb = new CallbackAdapter(7, dob, currentDate, dateOfBirth);
                    DateTimePicker dateTimeDialog = new DateTimePicker(activity, minDate, currentDate[0], cb);
                    dateTimeDialog.displayDatePicker();
                    dateTimeDialog.setMaxDate(dateTimeDialog.getmDatePicker(),-18);
                }
            });

            String salutations[] = activity.getResources().getStringArray(R.array.salutation);
            ArrayAdapter arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, salutations);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(arrayAdapter);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    if(selectedItemView!=null){
                        // The selected item's left padding is zeroed on every selection so the
                        // text lines up with the fields below it.
                        selectedItemView.setPadding(0,selectedItemView.getPaddingTop(),selectedItemView.getPaddingRight(),selectedItemView.getPaddingBottom());
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parentView) { }
            });

            // Gender "M" selects position 0 and anything else selects position 1, so this follows
            // the order of R.array.salutation.
            if(UserDataCache.getCacheInstance()!=null && UserDataCache.getCacheInstance().getCurrentUserGender().equalsIgnoreCase("M")){
                spinner.setSelection(0);
            }else {
                spinner.setSelection(1);
            }

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing())
                dialog.show();

        } catch (Throwable e){
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog","displayHpRefuelApplicationDialog failed",e);
        }
    }

    /**
     * Called with the method type when the user taps apply in the redemption sheet.
     */
    public interface LinkedWalletDialogListener{
        void linkWallet(String payoutMethod);
    }

    public interface InfoDialogActionListener{
        void doAction();
    }

    /**
     * Receives the non-empty first and last name from the IOCL form.
     */
    public interface IOCLDialogActionListener{
        void doAction(String firstname,String lastName);
    }

    /**
     * userCancelled() is called whenever the Shell address dialog is cancelled, including from its
     * own submit path.
     */
    public interface FuelCardRegistrationReceiver{
        void receivedFuelCardInformation(FuelCardRegistration fuelCardRegistration);

        void userCancelled();
    }

    /**
     * Explains the free ride offer. The points string and validDays are inserted into the text as
     * given.
     */
    public static void displayFreerideInfoDialog(AppCompatActivity activity, String freeRideOfferPoints,int validDays){
        final Dialog dialog = new Dialog(activity);
        try
        {

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.freeride_info_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView title = (TextView) dialog.findViewById(R.id.freeride_title);
            TextView freeride_text = (TextView) dialog.findViewById(R.id.freeride_text);
            TextView freeride_step2_text = (TextView) dialog.findViewById(R.id.freeride_step2_text);
            TextView freeride_step3_text = (TextView) dialog.findViewById(R.id.freeride_step3_text);
            freeride_text.setText(activity.getResources().getString(R.string.freeride_text2)+" "+freeRideOfferPoints+" "+activity.getResources().getString(R.string.points_small));
            freeride_step2_text.setText(activity.getResources().getString(R.string.freeride_steps2_sub1)+" "+freeRideOfferPoints+" "+activity.getResources().getString(R.string.freeride_steps2_sub2)+"  OR \n"+activity.getResources().getString(R.string.freeride_steps2_sub3)+" "+freeRideOfferPoints+" points");
            freeride_step3_text.setText("This offer is only valid for "+String.valueOf(validDays)+" "+activity.getResources().getString(R.string.freeride_steps3));
            title.setAlpha(0.87f);
            // This dialog is narrower, at 80% of the screen width, so a 1080 px screen gives 864
            // px.
            int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing())
                dialog.show();

        } catch (Throwable e){
            Log.e("Dialog","displayDialog failed",e);
        }
    }

    public interface PeriodicWalletListener{
        void onSelectionComplete();
    }

    
}

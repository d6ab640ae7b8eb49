package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.common.serverConfig.ProfileReportReasonAdapterRecycler;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.ChangeContactNumberBeforeLoginRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import unnamed.CommonUtils2;
import unnamed.DismissActionListener;
import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;

// Static helpers that build and show modal dialogs and read the client configuration.
public class QuickRideModalDialog {

    /**
     * Receives the text entered in the status sheet, or notice that the user backed out.
     */
    public interface StatusMessageReceiver {
        void receivedStatusMessage(String message);

        void userCancelled();
    }

    /**
     * Called with the new number once the change through email verification succeeds.
     */
    public interface ChangeNumberResponceListner {

        void success(String newContactNumber);

    }

    /**
     * Callbacks for the two buttons of a modal dialog and for its optional checkbox.
     */
    public interface ModelDialogActionListener {
        void doPrimaryAction();

        void doSecondaryAction();

        void handleCheckBox(boolean isChecked);
    }

    public static void helmetRequiredAlertForRider(AppCompatActivity activity, HelmetDialogListener helmetListener) {

        try {
            View viewOfmodal;
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,
                    R.style.dialog_slide_anim);
            viewOfmodal = activity.getLayoutInflater().inflate(R.layout.helmet_required_dialog_for_rider, null);
            bottomSheetDialog.setContentView(viewOfmodal);
            // The sheet's parent container exists only after setContentView, so this lookup must
            // stay after that call.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) viewOfmodal.getParent());
            View view1 = viewOfmodal;
            bottomSheetDialog.setCancelable(true);
            // A transparent window background lets the layout's own shape show instead of the
            // default sheet background.
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // 500 dp is converted to pixels so the peek height is the same physical size on every
            // screen density.
            int maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics());
            behavior.setPeekHeight(maxHeight, false);
            AppCompatButton positiveButton = view1.findViewById(R.id.positive_action);
            TextView negativeButton = view1.findViewById(R.id.negative_action);

            positiveButton.setOnClickListener(v -> {
                helmetListener.positiveAction();
                bottomSheetDialog.dismiss();
            });

            negativeButton.setOnClickListener(v -> {
                helmetListener.negativeAction();
                bottomSheetDialog.dismiss();
            });
            // The dialog is only shown while the activity is alive. Showing it on a finishing
            // activity would fail on a dead window token.
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showPlanChangeOptionsDialog failed", t);

        }
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the result is the view's natural height in
     * pixels, unconstrained by any parent. This overwrites the view's current measured size.
     */
    public static int getHeightOfView(View view) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return view.getMeasuredHeight();
    }

    public static int getBonusPointsForRider() {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (configurationCache == null) {
            return new ClientConfiguration().getBonusPointsForRiderOnFirstRideCompletion();
        } else if (configurationCache.getClientConfiguration() != null && configurationCache.getClientConfiguration().getBonusPointsForRiderOnFirstRideCompletion() != 0) {
            return configurationCache.getClientConfiguration().getBonusPointsForRiderOnFirstRideCompletion();
        } else {
            return new ClientConfiguration().getBonusPointsForRiderOnFirstRideCompletion();
        }
    }

    public static int getFreeRideValidityPeriod() {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (configurationCache == null) {
            return new ClientConfiguration().getFreeRideValidityPeriod();
        } else if (configurationCache.getClientConfiguration() != null && configurationCache.getClientConfiguration().getFreeRideValidityPeriod() != 0) {
            return configurationCache.getClientConfiguration().getFreeRideValidityPeriod();
        } else {
            return new ClientConfiguration().getFreeRideValidityPeriod();
        }
    }

    /**
     * Never returns null. A missing cache or a missing configuration both produce a fresh default
     * ClientConfiguration.
     */
    public static ClientConfiguration getClientConfigurationFromCache(){
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        ClientConfiguration clientConfiguration =  configurationCache==null?new ClientConfiguration():configurationCache.getClientConfiguration();
        if (clientConfiguration == null)
            return new ClientConfiguration();

        return clientConfiguration;
    }

    public static void showActivateMobileNumberThroughEmailDialog(AppCompatActivity activity, final String newContactNumber, final String existedNumber, final String countryCode, final String emailId, final String userIdentifier, final ChangeNumberResponceListner listner) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.activate_changed_number);
            TextView tvInfo = dialog.findViewById(R.id.tv_info);
            AppCompatImageView cancelIv = dialog.findViewById(R.id.cancle_iv);
            cancelIv.setOnClickListener(v -> dialog.dismiss());
            // One-element arrays let the anonymous watchers below write digits into variables
            // captured from this method.
            final String[] otpDigit0 = new String[1];
            final String[] otpDigit1 = new String[1];
            final String[] otpDigit2 = new String[1];
            final String[] otpDigit3 = new String[1];
            final String[] otpDigit4 = new String[1];

            String existedMobileNumber = "Existed Number";
            // The placeholder text stays when no existing number is given. Otherwise a masked form
            // of the number goes into the message.
            if (StringUtils.isNotEmpty(existedNumber))
                existedMobileNumber = com.syvitia.quickride.util.StringUtils.maskString(existedNumber, 2, 6, 'X');
            tvInfo.setText(activity.getResources().getString(R.string.verify_email_to_change_existing_quick_ride_account, emailId, existedMobileNumber, newContactNumber));

            TextView otpSentInfo = dialog.findViewById(R.id.otp_sent_info);
            final TextView tvPin = dialog.findViewById(R.id.tv_otp_error);
            final EditText otpText1 = (EditText) dialog.findViewById(R.id.otp_text_1);
            final EditText otpText2 = (EditText) dialog.findViewById(R.id.otp_text_2);
            final EditText otpText3 = (EditText) dialog.findViewById(R.id.otp_text_3);
            final EditText otpText4 = (EditText) dialog.findViewById(R.id.otp_text_4);

            // Only the first box starts enabled. Each box enables the next once it holds a
            // character, which forces entry from left to right.
            otpText2.setEnabled(false);
            otpText3.setEnabled(false);
            otpText4.setEnabled(false);
            otpText1.requestFocus();

            otpSentInfo.setText(activity.getResources().getString(R.string.otp_sent_to_email, emailId));

            TextView resendOTPLinkTextView = dialog.findViewById(R.id.resendActivationCode_link_textView);
            resendOTPLinkTextView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "User clicked resend code");
                    final ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                    ChangeContactNumberBeforeLoginRetrofit changeContactNumberBeforeLoginRetrofit = new ChangeContactNumberBeforeLoginRetrofit(userIdentifier, newContactNumber, countryCode, emailId, null);
                    if (activity != null && !activity.isFinishing()) {
                        progressDialog.dismiss();
                    }
                    MiscHelpers.showToast(activity, R.string.resend_activation_code, activity, Toast.LENGTH_SHORT);
                }
            });
            otpText1.requestFocus();
            otpText1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A filled first box enables and focuses the second. Clearing it only restores
                    // the background; box 2 stays enabled.
                    if (s.length() > 0) {
                        otpText2.setEnabled(true);
                        otpDigit1[0] = s.toString();
                        otpText1.setBackground(activity.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
                        otpText2.requestFocus();
                    } else
                        ErrorLogger.applyBackgroundDrawable(activity, R.drawable.light_grey_rounded_corners, otpText1);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            otpText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        otpText3.setEnabled(true);
                        otpDigit2[0] = s.toString();
                        tvPin.setVisibility(View.GONE);
                        otpText2.setBackground(activity.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
                        otpText3.requestFocus();
                    } else {
                        otpText3.setEnabled(false);
                        otpText1.requestFocus();
                        otpText2.setBackground(activity.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            otpText3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        otpText4.setEnabled(true);
                        otpDigit3[0] = s.toString();
                        tvPin.setVisibility(View.GONE);
                        otpText3.setBackground(activity.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
                        otpText4.requestFocus();
                    } else {
                        otpText2.requestFocus();
                        otpText3.setBackground(activity.getResources().getDrawable(R.drawable.light_grey_rounded_corners));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The fourth box gets its own watcher, which receives every digit holder, the dialog
            // and the result listener.
            otpText4.addTextChangedListener(new MobileNumberTextWatcher(otpDigit4, otpText4, otpText3, activity, otpDigit0, otpDigit1, otpDigit2, otpDigit3, tvPin, userIdentifier, newContactNumber, countryCode, emailId, dialog,listner));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // The dialog is 80% of the screen width, for example 864 px on a 1080 px screen. Its
            // height follows the content.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e("Dialog", "displayErrorInfoDialogWithAction failed", t);
        }
    }

    public static void onboardSkipWarningDialog(AppCompatActivity activity, ModelDialogActionListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,
                R.style.dialog_slide_anim);
        View skipWarningView = CommonUtils2.inflateIntoSheet(activity, R.layout.skip_warning_dialog, null, bottomSheetDialog);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) skipWarningView.getParent());
        TextView skipButton = skipWarningView.findViewById(R.id.tv_skip);
        Button dontSkipButton = skipWarningView.findViewById(R.id.dont_skip_button);

        skipButton.setOnClickListener(v -> {
            listener.doSecondaryAction();
            bottomSheetDialog.dismiss();
        });

        // The "don't skip" button only closes the sheet; it notifies the listener directly in no
        // way.
        dontSkipButton.setOnClickListener(v -> bottomSheetDialog.dismiss());
        // A peek height equal to the full screen height makes the sheet open fully expanded.
        int maxHeight = DisplayUtils.getHeightOfTheScreen(activity);
        behavior.setPeekHeight(maxHeight, false);
        ImageLoader.applyWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.setCancelable(true);
        // The dismiss listener receives the action listener, so every way of closing the sheet
        // goes through it.
        bottomSheetDialog.setOnDismissListener(new DismissActionListener(listener, 1));
    }

    /**
     * doPrimaryAction receives the comma-joined reasons and is never called with an empty string.
     */
    public interface BlockedUserDialogListener {
        void doPrimaryAction(String enteredReason);

        void doSecondaryAction();
    }

    public static void reportOptionReasonDisplay(final AppCompatActivity activity, final BlockedUserDialogListener receiver) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.report_option_in_profile);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView title = dialog.findViewById(R.id.title);
        title.setText(activity.getResources().getString(R.string.select_reason));
        title.setAlpha(0.87f);
        RecyclerView reasonList = (RecyclerView) dialog.findViewById(R.id.reason_list);

        String[] requiredReason = activity.getResources().getStringArray(R.array.report_profile_titles);
        ArrayList<String> reports = new ArrayList<>(Arrays.asList(requiredReason));

        final CheckBox reasonCheckBox = (CheckBox) dialog.findViewById(R.id.reason_checkBox);
        // The adapter holds the selection state, which is read only when the positive button is
        // pressed.
        final ProfileReportReasonAdapterRecycler recycler = new ProfileReportReasonAdapterRecycler(activity, reports);

        reasonList.setLayoutManager(new LinearLayoutManager(activity));
        reasonList.setAdapter(recycler);

        Button positiveButton = dialog.findViewById(R.id.positive_button);
        final LinearLayout writeReasonLayout = (LinearLayout) dialog.findViewById(R.id.write_reason_layout);
        final EditText writeReason = (EditText) dialog.findViewById(R.id.write_reason);
        LinearLayout otherReasonLayout = dialog.findViewById(R.id.other_reason_layout);

        // Calling setChecked with the value just received does not notify again, because
        // CompoundButton only fires on a real change. This listener alone decides whether the
        // write-reason field is shown.
        reasonCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            reasonCheckBox.setChecked(isChecked);
            if (isChecked) {
                writeReasonLayout.setVisibility(View.VISIBLE);
            } else {
                writeReasonLayout.setVisibility(View.GONE);
            }
        });

        // Tapping anywhere on the row flips the checkbox. The change listener then shows or hides
        // the text field.
        otherReasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reasonCheckBox.isChecked())
                    reasonCheckBox.setChecked(false);
                else
                    reasonCheckBox.setChecked(true);
            }
        });

        positiveButton.setOnClickListener(v -> {
            StringBuilder message = new StringBuilder();
            List<String> selectedReasons = recycler.getSelectedReasons();
            if (reasonCheckBox.isChecked()) {
                writeReasonLayout.setVisibility(View.VISIBLE);
                message.append(writeReason.getText().toString());
                // The comma is added only when typed text exists, so a checked box with an empty
                // field adds no leading comma.
                if (!message.toString().equals(""))
                    message.append(",");
            }
            // Selected reasons are joined in reverse list order, with commas between them and none
            // after index 0. For example, typed text "late" with selections [A, B] gives
            // "late,B,A". Typed text "late" with no selections gives "late,".
            for (int i = selectedReasons.size() - 1; i >= 0; i--) {
                message.append(selectedReasons.get(i));
                if (i != 0)
                    message.append(",");
            }
            // An empty result shows a toast and leaves the dialog open. The receiver is only
            // called with a non-empty string.
            if (!message.toString().equals("")) {
                if (receiver != null) {
                    receiver.doPrimaryAction(message.toString());
                }
                // cancel() also runs the cancel listener set below, so after doPrimaryAction the
                // receiver gets doSecondaryAction as well. Moving this to dismiss() would change
                // that.
                dialog.cancel();
            } else {
                if (activity != null && !activity.isFinishing())
                    MiscHelpers.showToast(activity, R.string.report_reason_mandatory, activity, Toast.LENGTH_LONG);
            }
        });

        Button negativeButton = dialog.findViewById(R.id.negative_button);
        negativeButton.setOnClickListener(v -> {
            if (receiver != null) {
                receiver.doSecondaryAction();
            }
            // cancel() runs the cancel listener too, so this path reaches doSecondaryAction twice:
            // once here and once from the listener.
            dialog.cancel();
        });
        // This listener runs on every cancel: the back key, a touch outside, and both buttons'
        // cancel() calls. It always hides the keyboard before notifying the receiver.
        dialog.setOnCancelListener(dialog1 -> {
            KeyBoardUtil.cancelKeyBoard(activity);
            if (receiver != null)
                receiver.doSecondaryAction();
        });
        // The dialog is 90% of the screen width, for example 972 px on a 1080 px screen.
        dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }


    public static void navigateToProfileDisplay(AppCompatActivity activity) {
        Bundle analyticsBundle = new Bundle();
        String userId = SessionManager.getInstance().getUserId();
        // USER_ID is added only when the session has a non-empty id. The profile screen always
        // gets isJoinActionRequired=false.
        if (userId != null && !userId.isEmpty())
            analyticsBundle.putString("USER_ID", userId);
        // The cast assumes the caller is a QuickRideHomeActivity; any other activity throws
        // ClassCastException.
        analyticsBundle.putBoolean("isJoinActionRequired", false);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, analyticsBundle);
    }

    public static void openUserSubscriptionDialog(final AppCompatActivity activity) {
        boolean isUserSubscriptionOptional = true;
        String description;
        // 100 applies only when no ConfigurationCache exists. Otherwise the cached subscription
        // amount replaces it, even if that amount is 0.
        int requiredAmount = 100;
        int subscriptionAmount;
        if (ConfigurationCache.getSingleInstance() != null) {
            isUserSubscriptionOptional = ConfigurationCache.getSingleInstance().getUserSubscriptionMandatory();
            subscriptionAmount = ConfigurationCache.getSingleInstance().getUserSubscriptionAmount();
            requiredAmount = subscriptionAmount;
        }
        // This is copied into an effectively final local so the anonymous listener below can
        // capture it.
        final int finalSubscriptionAmount = requiredAmount;
        description = activity.getResources().getString(R.string.subscription_desc3) + "\n\n" + activity.getResources().getString(R.string.subscription_desc4);
        String someDescription = "<u><font color='#1E90FF'>" + activity.getResources().getString(R.string.subscription_desc1) + "</font></u> " + activity.getResources().getString(R.string.subscription_desc2);

        displayUserSubscriptionDialog(activity, activity.getResources().getString(R.string.subscription_tittle), someDescription, description,
                activity.getResources().getString(R.string.subscription_button), activity.getResources().getString(R.string.contact_support), new ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        Account account = UserDataCache.getCacheInstance(activity).getAccountInformation();
                        double walletBalance = account.getBalance();
                        double reservedBalance = account.getReserved();
                        // Only the unreserved part of the wallet counts. With balance 150,
                        // reserved 60 and amount 100, 90 < 100, so the user goes to recharge.
                        if ((walletBalance - reservedBalance) < finalSubscriptionAmount) {
                            moveToRechargeFragment(activity);
                        } else {
                            String title = activity.getResources().getString(R.string.subscription_confirmation_tittle);
                            String message = activity.getResources().getString(R.string.subscription_confirmation_description);
                            displayNextStepAlertDialog(
                                    activity, title, message, null, activity.getResources().getString(R.string.confirm), activity.getResources().getString(R.string.cancel_button), new SubscribeCashDialogListener(activity), false, false);
                        }
                    }

                    @Override
                    public void doSecondaryAction() {
                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                }, !isUserSubscriptionOptional, false);
    }

    public static void moveToRechargeFragment(AppCompatActivity activity) {
        Bundle bundle = new Bundle();
        // Index 0 selects the wallet fragment's first page. The cast requires a
        // QuickRideHomeActivity.
        bundle.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 0);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_quickRideWalletFragment, bundle);
    }

    public static void navigateToWebUrl(String url, final AppCompatActivity activity) {
        try {
            final WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, url, "linkWallet", null);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, webViewDialog);
        } catch (Throwable t) {
            // Any failure opening the web dialog is logged. The toast appears only while the
            // activity is still alive.
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "navigateToWebUrl falied", t);
            if (activity != null && !activity.isFinishing())
                Toast.makeText(activity, R.string.couldnt_connect, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Callbacks for the helmet sheet's buttons. Each one fires just before the sheet is dismissed.
     */
    public interface HelmetDialogListener {
        void positiveAction();

        void negativeAction();
    }

    public static void passNotAvailableInfo(AppCompatActivity context, String Title, String messageToShow) {
        final Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);

            TextView title = (TextView) dialog.findViewById(R.id.gender_info_title);
            TextView message = (TextView) dialog.findViewById(R.id.tv_why_pass_not_available_info);
            // Concatenating with "" turns a null argument into the text "null" rather than
            // throwing.
            title.setText("" + Title);
            message.setText("" + messageToShow);
            title.setTypeface(ResourcesCompat.b(context,R.font.roboto_medium));
            message.setTypeface(ResourcesCompat.b(context,R.font.roboto_regular));
            Button okButton = (Button) dialog.findViewById(R.id.got_it_button);

            // The match ignores case. Other titles keep the button's layout text, and a null title
            // throws here, where the catch below logs it.
            if (Title.equalsIgnoreCase("Pause Ride") || Title.equalsIgnoreCase("Recurring Ride"))
                okButton.setText("Got It");

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable((int) 0));
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            okButton.setTypeface(ResourcesCompat.b(context,R.font.segoe_ui_bold));


            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();

                }

            });

            if (!context.isFinishing()) {

                dialog.show();

            }
        } catch (Throwable t) {
            Log.e("Dialog", "displayDialog failed", t);
        }


    }

    /**
     * The argument is treated as dp and converted to pixels for the current display. For example,
     * 48 at density 2.0 returns 96.
     */
    public static int setHeightWidthToViewInDb(int pixels, AppCompatActivity activity) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels,
                activity.getResources().getDisplayMetrics());
    }

    public static void rideNotesDisplayDialog(final AppCompatActivity activity, String title, String buttonTitle, final StatusMessageReceiver receiver) {
        final BottomSheetDialogue dialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        dialog.setCancelable(true);
        dialog.setBottomSheetBehavior(R.layout.status_message_entry_dialog);
        // The sheet container is made transparent so only the inflated layout's background is
        // visible.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        final EditText statusTextView = dialog.findViewById(R.id.statusMessageEditText);
        statusTextView.setText(title);
        // Puts the cursor at the end of the prefilled text so typing appends to it.
        statusTextView.setSelection(statusTextView.getText().length(), statusTextView.getText().length());

        // Posting with a 50 ms delay makes the keyboard request run after this method returns and
        // the sheet has been laid out.
        statusTextView.postDelayed(() -> CommonUtils.showKeyBoard(statusTextView, activity), 50);

        Button saveButton = dialog.findViewById(R.id.status_save_button);
        saveButton.setText(buttonTitle);
        saveButton.setOnClickListener(v -> {
            // The receiver gets the raw text, including an empty string. A null receiver just
            // closes the sheet.
            if (receiver != null)
                receiver.receivedStatusMessage(statusTextView.getEditableText().toString());
            dialog.dismiss();
        });

        // Every dismissal, whether by save, back or outside touch, hides the keyboard.
        dialog.setOnDismissListener(dialog1 -> KeyBoardUtil.cancelKeyBoard(activity));
    }
}

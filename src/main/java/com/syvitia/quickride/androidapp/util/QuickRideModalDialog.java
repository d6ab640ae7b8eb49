package com.syvitia.quickride.androidapp.util;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.databinding.DialogUpdateUserNameBinding;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import unnamed.ViewUtils;
import unnamed.PopupMenuTitleListener;
import unnamed.CommonUtils2;
import unnamed.BottomSheetClickListener;
import unnamed.DialogDismissListener;
import unnamed.MultiActionClickListener2;
import unnamed.DismissActionListener;
import unnamed.ImageLoader;
import unnamed.DirectNoClickListener;
import unnamed.ChatClickListener;
import unnamed.PermissionChecker;
import unnamed.ViewClickListener;
import unnamed.AutoMatchSwitchChangeListener;
import unnamed.ActionDialogClickListener;

/**
 * Static builders for the app's dialogs and bottom sheets. Most wrap their work in catch Throwable
 * and only log, so a failure never reaches the caller. show() is skipped when the activity is
 * finishing.
 */
public class QuickRideModalDialog {
    public static boolean dialogShowing;
    /**
     * Alpha for body text, 0 = transparent, 1 = opaque.
     */
    public static final float OPACITY_FOR_BODY = 0.54f;
    /**
     * Alpha for title text, higher than the body so titles stand out.
     */
    public static final float OPACITY_FOR_TITLE = 0.87f;


    /**
     * Bottom sheet for entering a user name. It is cancelable by back press or outside touch. The
     * keyboard is raised right after show() so typing can start at once.
     */
    public static void ShowUpdateUserNameDialog(AppCompatActivity activity, DialogInterface.OnDismissListener onDismissListener) {
        BottomSheetDialogue dialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateUserNameBinding binding = DialogUpdateUserNameBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setOnDismissListener(onDismissListener);
        KeyBoardUtil.showKeyBoard(activity);
        // getWindow() is non-null here because setContentView has created the window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        binding.submitNameButton.setOnClickListener(new ChatClickListener(6,activity,binding,dialog));
    }

    /**
     * Adds one item per title in list order, so duplicates give duplicate items and an empty list
     * adds none.
     */
    public static void showPopupMenu(AppCompatActivity context, View view, TextView textview, List<String> titleList) {
        PopupMenu popup = new PopupMenu(context, view);
        for (String title : titleList) {
            popup.getMenu().add(title);
        }
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.empty_menu, popup.getMenu());
        //handling menu item click event
        popup.setOnMenuItemClickListener(new PopupMenuTitleListener(textview));
        popup.show();
    }


    /**
     * Shows a passenger's billing details with a refund action. The same user id is looked up
     * twice: the first lookup fills the photo, the second the company line and badge. Failed
     * lookups are ignored, so those views keep their layout defaults.
     */
    public static void dialogParticipantDetails(final AppCompatActivity activityContext, final RideBillingDetails billingDetails, final long currentUserId) {
        final Dialog dialog = new Dialog(activityContext);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_ride_participants_details);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            final ImageView profileImage=(ImageView)dialog.findViewById(R.id.ic_user_image);
            final TextView rideCost = (TextView) dialog.findViewById(R.id.tv_name);
            final TextView distance = (TextView) dialog.findViewById(R.id.organization_name);
            final ImageView verification_iv = dialog.findViewById(R.id.iv_verification);
            final TextView  endLocation = (TextView) dialog.findViewById(R.id.to_location);
            final TextView startLocation = (TextView) dialog.findViewById(R.id.from_location);
            final TextView startTime = (TextView) dialog.findViewById(R.id.tv_start_time);
            final TextView rideDistance = (TextView) dialog.findViewById(R.id.tv_distance);
            final TextView rideFare = (TextView) dialog.findViewById(R.id.tv_total_points);
            final TextView refund = dialog.findViewById(R.id.tv_refund);
            long passengerId = billingDetails.getFromUserId();
            UserDataCache.getCacheInstance(activityContext).getUserProfile(String.valueOf(passengerId), new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                    UserProfile passengerProfile = (UserProfile) data;
                    if (passengerProfile != null) {
                        // A case-insensitive "F" picks the female placeholder. Any other gender,
                        // null included, gets the male one.
                        if ("F".equalsIgnoreCase(passengerProfile.getGender())) {
                            GlideApp.with(activityContext).load(passengerProfile.getImageURI())
                                    .placeholder(R.drawable.profile_female_default).error(R.drawable.profile_female_default).into(profileImage);
                        } else {
                            GlideApp.with(activityContext).load(passengerProfile.getImageURI())
                                    .placeholder(R.drawable.profile_male_default).error(R.drawable.profile_male_default).into(profileImage);
                        }
                    }

                }

                @Override
                public void receiveDataFromCacheFailed(Throwable throwable) {

                }
            });
            rideCost.setText(StringUtil.toTitleCase(billingDetails.getFromUserName()));
            endLocation.setText(billingDetails.getEndLocation());
            startLocation.setText(billingDetails.getStartLocation());
            startTime.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(billingDetails.getStartTimeMs())));
            // "%s%s" joins the converted distance and the KM string with no space between them.
            rideDistance.setText(String.format("%s%s", AppUtil.getDistanceBasedOnApp(billingDetails.getDistance(), QuickRideApplication.getApplicationName(activityContext.getApplicationContext())), activityContext.getResources().getString(R.string.KM)));
            // Up to two fraction digits in the default locale, with grouping. For example, 123.456
            // shows as "123.46" and 50.0 as "50".
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            rideFare.setText(df.format(billingDetails.getRideFare()));
            // This overload may return null, hence the check; the first lookup above uses the
            // context overload.
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            if (userDataCache != null) {
                userDataCache.getUserProfile(String.valueOf(billingDetails.getFromUserId()), new UserDataCacheReceiver() {
                    @Override
                    public void receiveDataFromCacheSucceed(Object data) {
                        UserProfile userProfile = (UserProfile) data;
                        // The company and badge appear only for a verified user with a non-empty
                        // company name; otherwise both are hidden.
                        if (userProfile.getVerificationstatus() && userProfile.getCompanyname() != null && !userProfile.getCompanyname().isEmpty()) {
                            distance.setText(StringUtil.toTitleCase(userProfile.getCompanyname()));
                            verification_iv.setVisibility(View.VISIBLE);
                        } else {
                            distance.setVisibility(View.GONE);
                            verification_iv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void receiveDataFromCacheFailed(Throwable throwable) {

                    }
                });
            }

            // Opens the refund request dialog with the ride fare and passes this dialog to the
            // action listener, then dismisses this dialog.
            refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    displayRefundRequestDialog(activityContext, activityContext.getResources().getString(R.string.refund),
                            billingDetails.getRideFare(), new RefundPassengerActionListener(activityContext, billingDetails, currentUserId, dialog), true, false);
                    if (dialog != null)
                        dialog.dismiss();
                }
            });
            // 90% of screen width, height wraps content; for example, 1080 px gives 972 px. This
            // is set after setContentView.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            // Showing a dialog for a finishing activity can throw, so it is skipped.
            if (!activityContext.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "dialogTripReportEcoMeter failed", t);
        }
    }

    /**
     * Dialog with one button. A null or empty title or content hides that view. The listener may
     * be null, in which case the button only cancels.
     */
    public static void dialogWithOneActionButtonAndTitle(final AppCompatActivity activityContext, String title, String content, String buttonName, final ModelDialogActionListener modelDialogActionListener, boolean cancelable, boolean navigateUp) {
        try {
            final Dialog dialog = new Dialog(activityContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_with_one_action_and_title);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            TextView textView = (TextView) dialog.findViewById(R.id.title);
            if (title != null && !title.isEmpty()) {
                textView.setText(title);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            TextView textView1 = (TextView) dialog.findViewById(R.id.content);
            if (content != null && !content.isEmpty()) {
                textView1.setVisibility(View.VISIBLE);
                textView1.setText(content);
            } else {
                textView1.setVisibility(View.GONE);
            }

            Button submitButton = (Button) dialog.findViewById(R.id.submit_button);
            submitButton.setText(buttonName);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (modelDialogActionListener != null)
                        modelDialogActionListener.doPrimaryAction();
                    // cancel() rather than dismiss() fires the OnCancelListener below, so tapping
                    // the button also runs the navigateUp handling after the primary action.
                    dialog.cancel();
                }
            });

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(cancelable);
            // Runs when the button is tapped and, if cancelable is true, on back press or outside
            // touch. A QuickRideHomeActivity uses its own navigateUp(); any other activity gets
            // onBackPressed().
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (navigateUp) {
                        if (activityContext instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) activityContext).navigateUp();
                        else
                            activityContext.onBackPressed();
                    }
                }
            });
            if (!activityContext.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "dialogWithOneActionButtonAndTitle failed", t);
        }
    }

    /**
     * Shows an offer's title, message, terms and image. A null offer throws inside the try and is
     * only logged.
     */
    public static void dispalyRechargeOffersDialod(AppCompatActivity activityContext, Offer offer) {
        final Dialog dialog = new Dialog(activityContext);
        dialog.setCancelable(true);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.recharge_offer_display_dialog);
            TextView offerTitle = dialog.findViewById(R.id.offer_title);
            TextView offerContent = dialog.findViewById(R.id.offer_content);
            TextView termsAndConditions = dialog.findViewById(R.id.terms_and_conditions);
            ImageView offerImageView = dialog.findViewById(R.id.offer_image);
            offerTitle.setVisibility(View.VISIBLE);
            offerTitle.setText(offer.getOfferTitle());
            offerContent.setVisibility(View.VISIBLE);
            offerContent.setText(offer.getOfferMessage());
            termsAndConditions.setVisibility(View.VISIBLE);
            termsAndConditions.setText(offer.getTermsAndCondtions());
            offerImageView.setVisibility(View.VISIBLE);
            // Both sizes come from the screen width: 0.8 and 0.9 of it, for example 864 and 972 px
            // on a 1080 px screen. The receiver ignores both outcomes.
            ImageUtils.setImageForGivenImageUri(offer.getOfferImageUri(), activityContext, (int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.8), (int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), offerImageView, new ImageReceiver() {
                @Override
                public void imageRetrievalSuccess(String s, Bitmap bitmap, int i) {

                }

                @Override
                public void imageRetrievalFailed(String s, String s1, int i) {

                }
            }, 0, offer.getOfferImageUri());

            if (!activityContext.isFinishing())
                dialog.show();
            // The 90% width is applied again once the window is shown, so the size holds after
            // show(). This call also runs when show() was skipped for a finishing activity.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayOfferDialog failed", t);
        }
    }

    /**
     * Yes/no bottom sheet whose buttons report to the given listener.
     */
    public static void displayAadharConfirmationDialog(final AppCompatActivity activityContext, final ModelDialogActionListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activityContext, R.style.dialog_slide_anim);
        View rootView = CommonUtils2.inflateIntoSheet(activityContext, R.layout.adhar_confirmation_dialog, null, bottomSheetDialog);

        // BottomSheetBehavior.from needs the sheet container, so rootView must already be attached
        // inside the dialog by inflateIntoSheet. Otherwise the cast or from() throws, and this
        // method has no catch.
        BottomSheetBehavior from = BottomSheetBehavior.from((View) rootView.getParent());
        Button button_yes = (Button) rootView.findViewById(R.id.button_yes);
        button_yes.setTypeface(ResourcesCompat.getFont(activityContext, R.font.segoe_ui_bold));
        Button button_no = (Button) rootView.findViewById(R.id.button_no);
        button_no.setTypeface(ResourcesCompat.getFont(activityContext, R.font.segoe_ui_bold));
        button_yes.setOnClickListener(new DirectNoClickListener(listener, bottomSheetDialog, 2));
        button_no.setOnClickListener(new ActionDialogClickListener(listener, bottomSheetDialog, 0));
        // A peek height equal to the screen height opens the sheet at full height.
        from.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activityContext), false);
        ImageLoader.showWithWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, -1, -1);
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Callbacks for the dialogs here. doPrimaryAction is invoked by the one-button dialog; the
     * other methods are reached through the listener classes passed in.
     */
    public interface ModelDialogActionListener {
        public void doPrimaryAction();

        public void doSecondaryAction();

        void handleCheckBox(boolean b);
    }

    /**
     * The button labelled with content runs doPrimaryAction and cancels. The button labelled with
     * buttonName needs a non-empty reason, which it passes to doSecondaryAction before cancelling.
     * With a null listener, that button just cancels.
     */
    public static void displayAccountSuspendDialog(final AppCompatActivity activityContext, String title, String content, String buttonName, final AccountSuspendDialogListener listener, boolean cancelable, boolean navigateUp) {
        final Dialog dialog = new Dialog(activityContext);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.display_suspend_accont_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView textView = dialog.findViewById(R.id.account_suspendTv);
            textView.setText(title);

            EditText suspendReason = dialog.findViewById(R.id.account_suspend_reason);

            Button negativeButton = dialog.findViewById(R.id.positive_button);
            negativeButton.setText(content);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.doPrimaryAction();
                    dialog.cancel();
                }
            });

            Button positiveButton = dialog.findViewById(R.id.negative_button);
            positiveButton.setText(buttonName);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // An empty reason leaves the dialog open with an error and focus on the
                        // field; doSecondaryAction is not called.
                        if (suspendReason.getText().toString() == null || ViewUtils.isTextEmpty(suspendReason)) {
                            suspendReason.requestFocus();
                            suspendReason.setError("Please enter reason");
                            return;
                        } else {
                            listener.doSecondaryAction(suspendReason.getText().toString());
                        }

                    }
                    dialog.cancel();
                }
            });

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Hides the keyboard the reason field may have opened, on every cancel.
                    KeyBoardUtil.cancelKeyBoard(activityContext);
                    if (navigateUp) {
                        if (activityContext instanceof QuickRideHomeActivity)
                            ((QuickRideHomeActivity) activityContext).navigateUp();
                        else
                            activityContext.onBackPressed();
                    }
                }
            });
            if (!activityContext.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayAccountSuspendDialog failed", t);
        }
    }

    public interface AccountSuspendDialogListener {
        public void doPrimaryAction();

        public void doSecondaryAction(String reason);
    }

    /**
     * Reads the logged-in user's ride preferences from the cache. The status text, info text and
     * switch all start from the auto-confirm flag.
     */
    public static void displayAutoMatchInProgressDialog(AppCompatActivity activityContext, String userRole, final AutoMatchUpdatedListener autoMatchPreferencesListener) {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activityContext, R.style.dialog_slide_anim);
        View rootView = CommonUtils2.inflateIntoSheet(activityContext, R.layout.auto_confirm_in_progress_dialog, null, bottomSheetDialog);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) rootView.getParent());
        // A peek height equal to the screen height opens the sheet at full height rather than
        // partly expanded.
        from.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activityContext), false);
        TextView automatchInfoTv = (TextView) rootView.findViewById(R.id.auto_match_info);
        TextView matching_progress_tv=(TextView)rootView.findViewById(R.id.auto_match_progress_text);
        RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        if(ridePreferences.getAutoConfirmEnabled()){
            ViewUtils.setTextFromResource(activityContext, R.string.auto_matching_in_progress, matching_progress_tv);
        }else {
            ViewUtils.setTextFromResource(activityContext, R.string.auto_match_off, matching_progress_tv);
        }
        SwitchCompat onOff = (SwitchCompat) rootView.findViewById(R.id.switch_on_off);
        // The saved state is set before the change listener is attached, so setChecked does not
        // trigger AutoMatchSwitchChangeListener.
        onOff.setChecked(ridePreferences.getAutoConfirmEnabled());
        onOff.setOnCheckedChangeListener(new AutoMatchSwitchChangeListener(matching_progress_tv,activityContext, userRole, automatchInfoTv));
        View view_preferences = (TextView) rootView.findViewById(R.id.view_prefrences);
        ImageView down_arrow = (ImageView) rootView.findViewById(R.id.arrow_down_image);
        RelativeLayout autoMatchDetails = (RelativeLayout) rootView.findViewById(R.id.auto_match_details);
        ImageView userStatus = (ImageView) rootView.findViewById(R.id.iv_user_status);
        TextView userCategory = (TextView) rootView.findViewById(R.id.tv_verified);
        // Values are matched case-insensitively. Any other value leaves the layout's default icon
        // and text. VERIFIED gets no green tint.
        if ("ALL".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            userStatus.setImageResource(R.drawable.ic_people_24px);
            userCategory.setText(activityContext.getString(R.string.all_users));
            userStatus.setColorFilter(PermissionChecker.getColor(activityContext, R.color.green), PorterDuff.Mode.SRC_IN);
        } else if ("VERIFIED".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            userStatus.setImageResource(R.drawable.ic_verified_new);
            userCategory.setText(activityContext.getString(R.string.verified_users_));
        } else if ("FAVPARTNERS".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            userStatus.setImageResource(R.drawable.favourite_icon_dark);
            userCategory.setText(activityContext.getString(R.string.favourite_user_));
            userStatus.setColorFilter(PermissionChecker.getColor(activityContext, R.color.green), PorterDuff.Mode.SRC_IN);
        }

        TextView matchPercentage = (TextView) rootView.findViewById(R.id.auto_match_percentage);
        // Overwritten just below by the role branch. This line only sets a passenger default.
        matchPercentage.setText(ridePreferences.getAutoConfirmRideMatchPercentageAsPassenger() + "%");

        TextView matchPercentageText = (TextView) rootView.findViewById(R.id.auto_match_percentage_text);
        // A case-insensitive "Passenger" uses the passenger percentage; any other role, null
        // included, uses the rider percentage. For example, 80 shows as "80%".
        if ("Passenger".equalsIgnoreCase(userRole)) {
            matchPercentageText.setText(activityContext.getResources().getString(R.string.ride_taker_route_match));
            matchPercentage.setText(ridePreferences.getAutoConfirmRideMatchPercentageAsPassenger() + "%");
        } else {
            matchPercentageText.setText(activityContext.getResources().getString(R.string.offer_route_match));
            matchPercentage.setText(ridePreferences.getAutoConfirmRideMatchPercentageAsRider() + "%");
        }
        if(ridePreferences.getAutoConfirmEnabled()){
            if ("Passenger".equalsIgnoreCase(userRole))
                ViewUtils.setTextFromResource(activityContext, R.string.auto_match_in_progress_text_passenger, automatchInfoTv);
            else
                ViewUtils.setTextFromResource(activityContext, R.string.auto_match_in_progress_text_rider, automatchInfoTv);
        }else

            ViewUtils.setTextFromResource(activityContext, R.string.automatch_turned_off_text, automatchInfoTv);


        TextView timeThreshold = (TextView) rootView.findViewById(R.id.auto_match_time);
        // The threshold is prefixed with "±" and has no unit, so 15 shows as "±15".
        timeThreshold.setText("±" + ridePreferences.getAutoConfirmRidesTimeThreshold());
        TextView edit_preferences = (TextView) rootView.findViewById(R.id.edit_preferences);
        view_preferences.setOnClickListener(new ChatClickListener(7,down_arrow,autoMatchDetails,edit_preferences));
        down_arrow.setOnClickListener(new ViewClickListener(4,down_arrow,autoMatchDetails,edit_preferences));
        edit_preferences.setOnClickListener(new MultiActionClickListener2(activityContext,bottomSheetDialog));

        // Receives the switch and the preferences read above, so the switch's state when the sheet
        // closes is available to it.
        bottomSheetDialog.setOnDismissListener(new DialogDismissListener(onOff,ridePreferences,activityContext,autoMatchPreferencesListener,1));

        ImageLoader.showWithWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, -1, -1);
        bottomSheetDialog.setCancelable(true);
    }

    public interface AutoMatchUpdatedListener {
        public void autoMatchUpdated();
    }

    /**
     * Not cancelable, so only the OK button closes it.
     */
    public static void displayCallSupportInfoDialog(AppCompatActivity activityContext) {
        final Dialog dialog = new Dialog(activityContext);
        try {
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying CallSupportInfoDialog");
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.call_support_info);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            Button okButton = (Button) dialog.findViewById(R.id.callFeature_ok_button);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

            TextView text = (TextView) dialog.findViewById(R.id.callFeatureTitle);
            // The title is drawn at 0.87 alpha and the body lines at 0.54.
            text.setAlpha(OPACITY_FOR_TITLE);
            text = (TextView) dialog.findViewById(R.id.callFeature_body1);
            text.setAlpha(OPACITY_FOR_BODY);
            text = (TextView) dialog.findViewById(R.id.callFeature_body2);
            text.setAlpha(OPACITY_FOR_BODY);
            text = (TextView) dialog.findViewById(R.id.callFeature_body3);
            text.setAlpha(OPACITY_FOR_BODY);

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            if (!activityContext.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayCallSupportInfoDialog failed", t);
        }
    }





    /**
     * Cancellation waive-off notice. The policy link opens the taxipool or ride policy page
     * depending on isFromTaxiPool.
     */
    public static void displayCompensationWaveoff(AppCompatActivity activityContext, boolean isFromTaxiPool, final ModelDialogActionListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activityContext, R.style.dialog_slide_anim);
        View rootView = CommonUtils2.inflateIntoSheet(activityContext, R.layout.ride_cancellation_wavedoff_dialog, null, bottomSheetDialog);
        BottomSheetBehavior from = BottomSheetBehavior.from((View) rootView.getParent());
        // A peek height equal to the screen height opens the sheet at full height.
        from.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activityContext), false);

        TextView tv_cancellationPolicy =  rootView.findViewById(R.id.tv_cancellation_policy_link);
        tv_cancellationPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isFromTaxiPool)
                    NavigationUtils.navigateToCancellationPolicy(activityContext,"https://rides.example/taxipool_cp.php");
                else
                    NavigationUtils.navigateToCancellationPolicy(activityContext,"https://rides.example/ride_cp.php");
            }
        });

        Button okButton = (Button) rootView.findViewById(R.id.got_it_button);
        okButton.setTypeface(ResourcesCompat.getFont(activityContext, R.font.segoe_ui_bold));
        okButton.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, 1));

        // As the dismiss listener it runs however the sheet closes: button, back press or swipe.
        bottomSheetDialog.setOnDismissListener(new DismissActionListener(listener, 0));
        ImageLoader.showWithWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, -1, -1);
        bottomSheetDialog.setCancelable(true);
    }


}

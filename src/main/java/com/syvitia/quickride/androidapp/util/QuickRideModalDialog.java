/*
 * Builds and shows the app's modal dialogs, bottom sheets and popup menus from static methods.
 * Each method takes the host AppCompatActivity and connects the buttons of one inflated layout to
 * a callback interface declared in this class, such as ModelDialogActionListener or
 * InfoDialogActionListener. Most methods follow one order: request no title, set the content view,
 * make the window background transparent, size the window to a share of the screen width, set
 * cancelability and listeners, then call show() only while the activity is not finishing, catching
 * and logging setup failures. Many entry points are thin wrappers over displayNextStepAlertDialog
 * or displayInfoWithAction. The static dialogShowing flag is the only shared state a method here
 * reads and writes.
 */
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
import androidx.core.content.ContextCompat;
import unnamed.ViewClickListener;
import unnamed.AutoMatchSwitchChangeListener;
import unnamed.ActionDialogClickListener;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.databinding.DuplicateRideCreateAlertBinding;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import org.apache.commons.lang.StringUtils;
import unnamed.ActivityDismissListener;
import unnamed.MiscHelpers;
import unnamed.MultiClickListener;
import unnamed.SwitchClickListener;
import unnamed.VirtualNoClickListener;
import android.content.ActivityNotFoundException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;
import com.syvitia.quickride.androidapp.account.encash.PeriodicLinkingAsyncTask;
import com.syvitia.quickride.androidapp.account.encash.ShellRegistrationRetrofit;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.google.android.material.textfield.TextInputEditText;
import java.util.Calendar;
import unnamed.DialogDismissClickListener;
import unnamed.ClickDispatcher4;
import unnamed.AddCustomerClickListener;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import java.util.HashMap;
import android.annotation.SuppressLint;
import android.text.Html;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.databinding.LogoutBottomSheetDialogBinding;
import com.syvitia.quickride.domain.model.User;
import org.apache.commons.collections4.CollectionUtils;
import unnamed.CancelNavigationListener;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.feedback.asynctask.SaveEtiquetteDisplayedTimeRetrofit;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.databinding.RewardsDialogBinding;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import java.util.ArrayList;
import unnamed.ImageUtils2;
import unnamed.ReferralClickListener;
import unnamed.RoundedDrawableBase;
import unnamed.RoundedImageDrawable;
import unnamed.StringResultSink;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.syvitia.quickride.androidapp.account.encash.PluxeeCardApplicationRetrofit;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.appcompat.widget.AppCompatButton;
import com.syvitia.quickride.androidapp.common.serverConfig.ProfileReportReasonAdapterRecycler;
import com.syvitia.quickride.androidapp.usermgmt.ChangeContactNumberBeforeLoginRetrofit;
import com.syvitia.quickride.domain.model.Account;
import java.util.Arrays;
import unnamed.ErrorLogger;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.syvitia.quickride.androidapp.rideview.UpdateRideInsuranceRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.block.BlockingEtiquetteListAdapter;
import com.syvitia.quickride.androidapp.usermgmt.block.BlockingEtiquettesAdapter;
import com.syvitia.quickride.databinding.TaxiTripFareChangeBottomSheetBinding;
import unnamed.DismissListener;
import unnamed.ReasonCheckedListener;
import unnamed.RideRejectClickListener;
import android.app.Activity;
import android.os.Handler;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.syvitia.quickride.androidapp.assuredPass.adapter.TermaAndConditionsAdapter;
import com.syvitia.quickride.androidapp.referral.referralNew.TermsAndConditionsAdapterReferrals;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.profile.GetCompanyDomainDetailsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.pojo.CompanyDomain;
import com.syvitia.quickride.databinding.UserAlreadyRegistedAsDriverLayoutBinding;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Ride;
import unnamed.OtherReasonCheckedListener;
import unnamed.CheckedChangeDispatcher2;
import unnamed.RejectReasonSubmitListener;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import com.syvitia.quickride.androidapp.account.encash.EncashFragment;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.material.textfield.TextInputLayout;
import unnamed.SupportCallClickListener;

/**
 * Every member is static, so callers use the class name and never need an instance. The methods
 * create dialogs and touch views, which Android allows only on the thread that owns the activity's
 * views, so every caller has to be on the UI thread.
 */
public class QuickRideModalDialog {
    /**
     * Shared guard for displayLowNetworkErrorDialog. It is set to true only after that method's
     * dialog is actually shown, and cleared only by that dialog's OK button. While it is true,
     * further calls return at once, so only one such dialog from this class is up at a time. That
     * dialog is not cancelable, so the OK button is the only path in this class that resets the
     * flag. It is a plain static field shared by every activity, with no volatile or locking.
     */
    public static boolean dialogShowing;
    /**
     * Alpha for secondary body text, used by displayCallSupportInfoDialog. Several other methods
     * pass the same value as the literal 0.54f. A TextView at this alpha draws its text at 54%
     * opacity.
     */
    public static final float OPACITY_FOR_BODY = 0.54f;
    /**
     * Alpha for titles, used by displayCallSupportInfoDialog. Other methods pass the literal
     * 0.87f, which matches this value.
     */
    public static final float OPACITY_FOR_TITLE = 0.87f;


    /**
     * Shows a name-entry bottom sheet built from its view binding and raises the keyboard at once.
     * The name handling itself is left to the listener on the submit button. show() runs before
     * the caller's dismiss listener and the transparent background are set. Both still take
     * effect: a dismiss listener is only consulted when the sheet later closes, and the window
     * already exists once the dialog is shown.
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
        // Asks for the soft keyboard for the activity right after the sheet appears, so the user
        // can type the name without tapping the field first.
        KeyBoardUtil.showKeyBoard(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The submit click is handed to ChatClickListener with the integer 6, the activity, the
        // binding and the dialog. That object therefore holds the binding's views and the sheet it
        // would need to act on. Nothing else in this method reads the entered name.
        binding.submitNameButton.setOnClickListener(new ChatClickListener(6,activity,binding,dialog));
    }

    public static void showPopupMenu(AppCompatActivity context, View view, TextView textview, List<String> titleList) {
        // Builds a popup menu anchored to the given view. Choosing an item is reported through the
        // listener attached below, which is given the target TextView.
        PopupMenu popup = new PopupMenu(context, view);
        // Titles become plain menu items in list order, with default ids. An empty list leaves
        // only whatever the XML menu adds, and a null list throws NullPointerException at this
        // loop because nothing guards it.
        for (String title : titleList) {
            popup.getMenu().add(title);
        }
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.empty_menu, popup.getMenu());
        //handling menu item click event
        popup.setOnMenuItemClickListener(new PopupMenuTitleListener(textview));
        // The inflate step above appends the items of the empty_menu resource after the added
        // titles. Clicks go to a PopupMenuTitleListener built on the target TextView. show() then
        // places the menu at the anchor view.
        popup.show();
    }


    /**
     * Shows one participant's billing summary: name, company, route, start time, distance and
     * fare, plus a refund link. The participant is billingDetails.getFromUserId(), looked up twice
     * in the user cache. One lookup picks the profile picture and the other fills the company
     * line. Both answers can arrive after the dialog is already on screen, and each only updates
     * views held by its callback. Any setup exception is caught and logged, and no dialog is shown
     * in that case.
     */
    public static void dialogParticipantDetails(final AppCompatActivity activityContext, final RideBillingDetails billingDetails, final long currentUserId) {
        // The dialog is created before the try so the refund click handler can capture it and
        // close it.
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
            // The profile shown is the sender of the bill (fromUserId), not currentUserId.
            // currentUserId is only passed on to the refund listener.
            long passengerId = billingDetails.getFromUserId();
            // First cache lookup, using the activity-bound cache instance. It only decides which
            // picture and placeholder the image view gets.
            UserDataCache.getCacheInstance(activityContext).getUserProfile(String.valueOf(passengerId), new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                    UserProfile passengerProfile = (UserProfile) data;
                    // A null profile leaves the image as the layout defines it. The empty failure
                    // callback below has the same effect.
                    if (passengerProfile != null) {
                        // Gender "F", compared case-insensitively, selects the female default
                        // image for both the placeholder and the error image. Any other value,
                        // including null, falls to the male default. Glide then loads
                        // getImageURI() into the view.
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
            // The view held in rideCost (id tv_name) receives the sender's name in title case.
            rideCost.setText(StringUtil.toTitleCase(billingDetails.getFromUserName()));
            endLocation.setText(billingDetails.getEndLocation());
            startLocation.setText(billingDetails.getStartLocation());
            // The start time in milliseconds becomes a Date and is formatted as a time with its
            // AM/PM marker on the same line.
            startTime.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(billingDetails.getStartTimeMs())));
            // The distance string is the app-specific distance value followed directly by the KM
            // resource string. "%s%s" joins them with no space, so a distance of "12.5" and a unit
            // of "km" give "12.5km".
            rideDistance.setText(String.format("%s%s", AppUtil.getDistanceBasedOnApp(billingDetails.getDistance(), QuickRideApplication.getApplicationName(activityContext.getApplicationContext())), activityContext.getResources().getString(R.string.KM)));
            // A default-pattern DecimalFormat capped at two fraction digits. With its default
            // half-even rounding and locale grouping, a fare of 123.456 shows as "123.46", 50.0 as
            // "50", and 1234.5 as "1,234.5" under an English locale.
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            rideFare.setText(df.format(billingDetails.getRideFare()));
            // Second lookup through the no-argument cache accessor. It runs only when that
            // accessor returns an instance. When it returns null, the company line and badge keep
            // their layout defaults.
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            if (userDataCache != null) {
                userDataCache.getUserProfile(String.valueOf(billingDetails.getFromUserId()), new UserDataCacheReceiver() {
                    @Override
                    public void receiveDataFromCacheSucceed(Object data) {
                        UserProfile userProfile = (UserProfile) data;
                        // Company name and verified badge are shown together only when the profile
                        // is verified and has a non-empty company name. Otherwise both views are
                        // hidden.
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

            // The refund link opens the amount dialog with the ride fare as the pre-filled value
            // and the upper limit. The dialog is cancelable and does not navigate when closed. A
            // RefundPassengerActionListener carries the billing details, the current user id and
            // this dialog. This summary dialog is dismissed right after the refund dialog is
            // requested.
            refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    displayRefundRequestDialog(activityContext, activityContext.getResources().getString(R.string.refund),
                            billingDetails.getRideFare(), new RefundPassengerActionListener(activityContext, billingDetails, currentUserId, dialog), true, false);
                    if (dialog != null)
                        dialog.dismiss();
                }
            });
            // The window is 90% of the screen width and as tall as its content. A 1080 px wide
            // screen gives 972 px.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            // show() is skipped for a finishing activity, because adding a dialog window for an
            // activity that is going away can throw BadTokenException.
            if (!activityContext.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "dialogTripReportEcoMeter failed", t);
        }
    }

    /**
     * Shows a dialog with an optional title, optional content and one button. The button runs
     * doPrimaryAction when a listener is given and then calls cancel(). cancel() also runs the
     * OnCancelListener, so when navigateUp is true the host navigates back after a button press as
     * well as after a back press or outside touch.
     */
    public static void dialogWithOneActionButtonAndTitle(final AppCompatActivity activityContext, String title, String content, String buttonName, final ModelDialogActionListener modelDialogActionListener, boolean cancelable, boolean navigateUp) {
        try {
            final Dialog dialog = new Dialog(activityContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_with_one_action_and_title);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            TextView textView = (TextView) dialog.findViewById(R.id.title);
            // A null or empty title hides the title view completely rather than leaving an empty
            // line. The content text below follows the same rule.
            if (title != null && !title.isEmpty()) {
                textView.setText(title);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            TextView contentText = (TextView) dialog.findViewById(R.id.content);
            if (content != null && !content.isEmpty()) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(content);
            } else {
                contentText.setVisibility(View.GONE);
            }

            Button submitButton = (Button) dialog.findViewById(R.id.submit_button);
            submitButton.setText(buttonName);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (modelDialogActionListener != null)
                        modelDialogActionListener.doPrimaryAction();
                    // cancel() rather than dismiss() is what sends a button press through the
                    // cancel listener, and with it the navigateUp handling.
                    dialog.cancel();
                }
            });

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // The home activity goes up its navigation stack with navigateUp(). Any other
                    // activity gets onBackPressed(), which may close it.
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
     * Shows an offer card with title, message, terms and an image sized from the screen width. It
     * is always cancelable and has no buttons or callbacks, so the user closes it by back press or
     * outside touch.
     */
    public static void dispalyRechargeOffersDialod(AppCompatActivity activityContext, Offer offer) {
        final Dialog dialog = new Dialog(activityContext);
        dialog.setCancelable(true);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // This first size request comes before the content view is set; the same size is
            // applied again after show() below.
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
            // The image request gets two sizes taken from the screen width, 80% and 90% (864 and
            // 972 px on a 1080 px screen), the target view, a receiver, 0, and the URI again. Both
            // receiver callbacks are empty. Whatever setImageForGivenImageUri does with
            // offerImageView is the only visible effect, and a failed load only leaves the
            // layout's image.
            ImageUtils.setImageForGivenImageUri(offer.getOfferImageUri(), activityContext, (int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.8), (int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), offerImageView, new ImageReceiver() {
                @Override
                public void imageRetrievalSuccess(String imageKey, Bitmap bitmap, int purpose) {

                }

                @Override
                public void imageRetrievalFailed(String imageKey, String description, int purpose) {

                }
            }, 0, offer.getOfferImageUri());

            if (!activityContext.isFinishing())
                dialog.show();
            // Setting the layout again after show() keeps the shown window at 90% width and
            // content height.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayOfferDialog failed", t);
        }
    }

    /**
     * Bottom sheet asking the user to confirm an identity document, with yes and no buttons. Both
     * buttons pass the listener and the sheet to helper click classes: yes uses
     * DirectNoClickListener with 2, no uses ActionDialogClickListener with 0. Which listener
     * method each one calls is decided in those classes.
     */
    public static void displayAadharConfirmationDialog(final AppCompatActivity activityContext, final ModelDialogActionListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activityContext, R.style.dialog_slide_anim);
        // inflateIntoSheet receives the sheet, so by the time BottomSheetBehavior.from() runs the
        // root view already sits inside the sheet's container, whose parent carries the behavior.
        View rootView = CommonUtils2.inflateIntoSheet(activityContext, R.layout.adhar_confirmation_dialog, null, bottomSheetDialog);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) rootView.getParent());
        Button button_yes = (Button) rootView.findViewById(R.id.button_yes);
        button_yes.setTypeface(ResourcesCompat.getFont(activityContext, R.font.segoe_ui_bold));
        Button button_no = (Button) rootView.findViewById(R.id.button_no);
        button_no.setTypeface(ResourcesCompat.getFont(activityContext, R.font.segoe_ui_bold));
        button_yes.setOnClickListener(new DirectNoClickListener(listener, bottomSheetDialog, 2));
        button_no.setOnClickListener(new ActionDialogClickListener(listener, bottomSheetDialog, 0));
        // A peek height equal to the whole screen height makes the sheet open fully expanded
        // rather than half-way. false means the change is not animated.
        from.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activityContext), false);
        // 0, the window, the sheet and -1, -1 go to ImageLoader.showWithWindowLayout. -1 is the
        // value of ViewGroup.LayoutParams.MATCH_PARENT. This method contains no show() call of its
        // own.
        ImageLoader.showWithWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, -1, -1);
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * General three-callback listener used by most confirmation dialogs here. Only displayDialog
     * calls handleCheckBox, always after the primary or secondary call, passing the state of its
     * don't-show-again box. Every implementation must still supply all three methods, because none
     * has a default.
     */
    public interface ModelDialogActionListener {
        public void doPrimaryAction();

        public void doSecondaryAction();

        void handleCheckBox(boolean isChecked);
    }

    /**
     * Shows a two-button dialog for suspending an account. The view with id positive_button, held
     * in the variable negativeButton, takes the content string as its label and runs
     * doPrimaryAction. The view with id negative_button, held in positiveButton, takes buttonName
     * and passes the typed reason to doSecondaryAction. Both end with cancel(), so the cancel
     * listener hides the keyboard and applies navigateUp after either button.
     */
    public static void displayAccountSuspendDialog(final AppCompatActivity activityContext, String title, String content, String buttonName, final AccountSuspendDialogListener listener, boolean cancelable, boolean navigateUp) {
        final Dialog dialog = new Dialog(activityContext);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.display_suspend_accont_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // The title text is set as given, with no empty check, so a null title shows an empty
            // line.
            TextView textView = dialog.findViewById(R.id.account_suspendTv);
            textView.setText(title);

            EditText suspendReason = dialog.findViewById(R.id.account_suspend_reason);

            Button negativeButton = dialog.findViewById(R.id.positive_button);
            negativeButton.setText(content);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This button calls the listener without a null check, so it needs a non-null
                    // listener.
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
                        // The reason is required only when a listener exists. Empty text, as
                        // judged by ViewUtils.isTextEmpty, focuses the field, shows an inline
                        // error and returns without closing. With no listener the button just
                        // cancels.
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
                    // Hides the keyboard on every cancel, because the reason field may have opened
                    // it. The navigation choice follows the same pattern as the other cancel
                    // listeners.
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

    /**
     * Callback for the suspension dialog. doSecondaryAction receives the reason text exactly as
     * typed, and only when it is not empty.
     */
    public interface AccountSuspendDialogListener {
        public void doPrimaryAction();

        public void doSecondaryAction(String reason);
    }

    /**
     * Shows the auto-match status sheet for the logged-in user. The logged-in user's ride
     * preferences decide the switch position, the status texts, the user category icon, the
     * route-match percentage and the time window. A switch toggle is handed to
     * AutoMatchSwitchChangeListener together with the two text views, so those texts can change
     * while the sheet is open. The dismiss listener receives the switch, the preferences and the
     * caller's listener.
     */
    public static void displayAutoMatchInProgressDialog(AppCompatActivity activityContext, String userRole, final AutoMatchUpdatedListener autoMatchPreferencesListener) {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activityContext, R.style.dialog_slide_anim);
        View rootView = CommonUtils2.inflateIntoSheet(activityContext, R.layout.auto_confirm_in_progress_dialog, null, bottomSheetDialog);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) rootView.getParent());
        from.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activityContext), false);
        TextView automatchInfoTv = (TextView) rootView.findViewById(R.id.auto_match_info);
        TextView matching_progress_tv=(TextView)rootView.findViewById(R.id.auto_match_progress_text);
        // The preferences come from the cache with no null check, so the cache must already hold
        // the logged-in user's ride preferences.
        RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        // The enabled flag is read twice, here and for the info text below. Both texts and the
        // switch's starting position therefore always agree.
        if(ridePreferences.getAutoConfirmEnabled()){
            ViewUtils.setTextFromResource(activityContext, R.string.auto_matching_in_progress, matching_progress_tv);
        }else {
            ViewUtils.setTextFromResource(activityContext, R.string.auto_match_off, matching_progress_tv);
        }
        SwitchCompat onOff = (SwitchCompat) rootView.findViewById(R.id.switch_on_off);
        onOff.setChecked(ridePreferences.getAutoConfirmEnabled());
        // The change listener is attached after setChecked, so setting the starting position does
        // not fire it.
        onOff.setOnCheckedChangeListener(new AutoMatchSwitchChangeListener(matching_progress_tv,activityContext, userRole, automatchInfoTv));
        View view_preferences = (TextView) rootView.findViewById(R.id.view_prefrences);
        ImageView down_arrow = (ImageView) rootView.findViewById(R.id.arrow_down_image);
        RelativeLayout autoMatchDetails = (RelativeLayout) rootView.findViewById(R.id.auto_match_details);
        ImageView userStatus = (ImageView) rootView.findViewById(R.id.iv_user_status);
        TextView userCategory = (TextView) rootView.findViewById(R.id.tv_verified);
        // Three preference values, compared case-insensitively, pick the icon and label. The "ALL"
        // and "FAVPARTNERS" icons are tinted green with SRC_IN, while "VERIFIED" keeps its
        // drawable's own colours. Any other value leaves the layout's default icon and text.
        if ("ALL".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            userStatus.setImageResource(R.drawable.ic_people_24px);
            userCategory.setText(activityContext.getString(R.string.all_users));
            userStatus.setColorFilter(ContextCompat.getColor(activityContext, R.color.green), PorterDuff.Mode.SRC_IN);
        } else if ("VERIFIED".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            userStatus.setImageResource(R.drawable.ic_verified_new);
            userCategory.setText(activityContext.getString(R.string.verified_users_));
        } else if ("FAVPARTNERS".equalsIgnoreCase(ridePreferences.getAutoConfirmRides())) {
            userStatus.setImageResource(R.drawable.favourite_icon_dark);
            userCategory.setText(activityContext.getString(R.string.favourite_user_));
            userStatus.setColorFilter(ContextCompat.getColor(activityContext, R.color.green), PorterDuff.Mode.SRC_IN);
        }

        TextView matchPercentage = (TextView) rootView.findViewById(R.id.auto_match_percentage);
        // Starts with the passenger percentage. The role check below then sets the final value, so
        // this first text is always overwritten.
        matchPercentage.setText(ridePreferences.getAutoConfirmRideMatchPercentageAsPassenger() + "%");

        TextView matchPercentageText = (TextView) rootView.findViewById(R.id.auto_match_percentage_text);
        // A role of "Passenger", compared case-insensitively, shows the passenger route-match
        // percentage. Every other role, including null, shows the rider value. A rider setting of
        // 70 gives "70%".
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
        // The time threshold is shown with a leading plus-minus sign, so 15 appears as "±15". Any
        // unit comes from the layout, not from this text.
        timeThreshold.setText("±" + ridePreferences.getAutoConfirmRidesTimeThreshold());
        TextView edit_preferences = (TextView) rootView.findViewById(R.id.edit_preferences);
        // The text link uses ChatClickListener with 7 and the down-arrow icon uses
        // ViewClickListener with 4. Both get the same arrow, details panel and edit link, so the
        // two targets act on one set of views.
        view_preferences.setOnClickListener(new ChatClickListener(7,down_arrow,autoMatchDetails,edit_preferences));
        down_arrow.setOnClickListener(new ViewClickListener(4,down_arrow,autoMatchDetails,edit_preferences));
        // Edit preferences receives the activity and the sheet, so the listener can close the
        // sheet when leaving for the preferences screen.
        edit_preferences.setOnClickListener(new MultiActionClickListener2(activityContext,bottomSheetDialog));

        // The dismiss listener gets the switch, the preferences, the activity, the caller's
        // AutoMatchUpdatedListener and 1. The caller's listener is only reached through this
        // object.
        bottomSheetDialog.setOnDismissListener(new DialogDismissListener(onOff,ridePreferences,activityContext,autoMatchPreferencesListener,1));

        ImageLoader.showWithWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, -1, -1);
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Callback the auto-match sheet passes to its dismiss listener.
     */
    public interface AutoMatchUpdatedListener {
        public void autoMatchUpdated();
    }

    /**
     * Non-cancelable information dialog about the call feature, closed only by its OK button. It
     * has no callbacks.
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
            // One TextView variable is reused for four views: the title gets the title alpha and
            // the three body paragraphs the body alpha.
            text.setAlpha(OPACITY_FOR_TITLE);
            text = (TextView) dialog.findViewById(R.id.callFeature_body1);
            text.setAlpha(OPACITY_FOR_BODY);
            text = (TextView) dialog.findViewById(R.id.callFeature_body2);
            text.setAlpha(OPACITY_FOR_BODY);
            text = (TextView) dialog.findViewById(R.id.callFeature_body3);
            text.setAlpha(OPACITY_FOR_BODY);

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activityContext) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            // With setCancelable(false), back presses and outside touches do nothing, so OK's
            // cancel() is the only way out.
            dialog.setCancelable(false);
            if (!activityContext.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayCallSupportInfoDialog failed", t);
        }
    }





    /**
     * Bottom sheet telling the user a cancellation charge was waived, with a link to the policy
     * page and an OK button. Any way the sheet closes reaches the caller's listener through
     * DismissActionListener with 0.
     */
    public static void displayCompensationWaveoff(AppCompatActivity activityContext, boolean isFromTaxiPool, final ModelDialogActionListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activityContext, R.style.dialog_slide_anim);
        View rootView = CommonUtils2.inflateIntoSheet(activityContext, R.layout.ride_cancellation_wavedoff_dialog, null, bottomSheetDialog);
        BottomSheetBehavior from = BottomSheetBehavior.from((View) rootView.getParent());
        from.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activityContext), false);

        TextView tv_cancellationPolicy =  rootView.findViewById(R.id.tv_cancellation_policy_link);
        tv_cancellationPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFromTaxiPool selects which of the two fixed policy pages opens. Nothing else
                // in the sheet depends on it.
                if(isFromTaxiPool)
                    NavigationUtils.navigateToCancellationPolicy(activityContext,"https://rides.example/taxipool_cp.php");
                else
                    NavigationUtils.navigateToCancellationPolicy(activityContext,"https://rides.example/ride_cp.php");
            }
        });

        Button okButton = (Button) rootView.findViewById(R.id.got_it_button);
        okButton.setTypeface(ResourcesCompat.getFont(activityContext, R.font.segoe_ui_bold));
        // OK is given the sheet and 1. Closing through it still runs the dismiss listener below.
        okButton.setOnClickListener(new BottomSheetClickListener(bottomSheetDialog, 1));

        bottomSheetDialog.setOnDismissListener(new DismissActionListener(listener, 0));
        ImageLoader.showWithWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, -1, -1);
        bottomSheetDialog.setCancelable(true);
    }


    /**
     * Shows a permission-style bottom sheet with optional title, message, two optional buttons and
     * an optional don't-show-again checkbox. Each part is hidden only when its argument is null,
     * so an empty string shows an empty view. Each button calls its listener method and then
     * handleCheckBox with the box state, then dismisses. A back press or outside touch goes
     * through the cancel listener instead, which calls only doSecondaryAction and skips
     * handleCheckBox.
     */
    public static void displayDialog(AppCompatActivity activity, String title, String message, String buttonOnetext,final String buttonTwotext, final String dontShowAgainLabelText, final ModelDialogActionListener listener)
    {
        try
        {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
            View sheetView = activity.getLayoutInflater().inflate(R.layout.alert_dialog_permission, null);
            bottomSheetDialog.setContentView(sheetView);
            // The peek height is a fixed 1200 px rather than a screen fraction. On a screen
            // shorter than that the sheet opens fully, and on a taller one it can open partly.
            BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(1200, false);
            bottomSheetDialog.setCancelable(true);
            View relativeLayout = sheetView.findViewById(R.id.rlSheet);
            // The top-rounded background is set on the inner layout, so the sheet's top corners
            // look rounded in the shown window.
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
                // The container holding the buttons is made visible only in this branch. When
                // buttonOnetext is null only the positive button is hidden, and the container
                // keeps its layout visibility.
                sheetView.findViewById(R.id.rlPermission).setVisibility(View.VISIBLE);
                Button primaryButton = sheetView.findViewById(R.id.positive_button);
                primaryButton.setText(buttonOnetext);
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null){
                            listener.doPrimaryAction();
                            // The checkbox is looked up again at click time. When its label is
                            // null it is hidden but still read, so handleCheckBox then gets its
                            // layout-default checked state.
                            listener.handleCheckBox(((CheckBox) sheetView.findViewById(R.id.dont_show_checkbx)).isChecked());
                        }
                        // dismiss() does not run the cancel listener, so a button press reports
                        // one action, not a primary plus a secondary.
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

            bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                // Runs for back presses and outside touches only. It reports doSecondaryAction
                // with no checkbox call.
                public void onCancel(DialogInterface dialog)
                {
                    if(listener != null)
                        listener.doSecondaryAction();
                    dialog.dismiss();
                }
            });
            // The window is sized to 90% of the screen width with content height, on top of the
            // sheet's own peek-height handling.
            bottomSheetDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
            if(!activity.isFinishing())
                bottomSheetDialog.show();
        }
        catch (Throwable e)
        {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayDialogWithTitleAndOneAction failed", e);
        }
    }


    /**
     * Centred dialog with a title, a description and one action. The action calls doPrimaryAction
     * and dismisses, which bypasses the cancel listener. A back press or outside touch calls
     * doSecondaryAction instead, so each close reports exactly one of the two.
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
                    // dismiss() rather than cancel() keeps a button press from also reaching
                    // doSecondaryAction through the cancel listener.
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
     * A yes/no confirmation: no title, the message as body, the yes and no strings as buttons, not
     * cancelable, and no navigation on close.
     */
    public static void displayConfirmationsDialog(AppCompatActivity activity, String message, final ModelDialogActionListener listener)
    {
        displayNextStepAlertDialog( activity, null, message, null, activity.getResources().getString(R.string.yes_button),
                                    activity.getResources().getString(R.string.no_button),listener,false, false);
    }


    /**
     * Shows a call-permission bottom sheet with a positive and a negative button. The positive
     * button uses MultiClickListener with 22 and the negative uses VirtualNoClickListener with 1.
     * Both get the caller's listener and the sheet. The click listeners are attached before
     * setContentView, which works because the buttons already exist in the inflated view.
     */
    public static void displayConfirmationsDialogForCallPermission(AppCompatActivity activity, String title, String message, String dontShowAgainLabelText, final ModelDialogActionListener listener){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);

        View sheetView = activity.getLayoutInflater().inflate(R.layout.call_permission_dialog, null);
        Button positiveButton = (Button) sheetView.findViewById(R.id.positive_button);
        Button negativeButton = (Button) sheetView.findViewById(R.id.negative_button);

        positiveButton.setOnClickListener(new MultiClickListener(listener,dialog,22));

        negativeButton.setOnClickListener(new VirtualNoClickListener(listener,dialog,1));

        dialog.setContentView(sheetView);
        // BottomSheetBehavior.from() is called only after setContentView, since the inflated view
        // has no parent carrying a behavior until the sheet wraps it.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        int height = DisplayUtils.getHeightOfTheScreen(activity);
        mBehavior.setPeekHeight(height, false);


        // ImageLoader.setupDialogWindow receives 0, the window, the sheet and MATCH_PARENT for
        // both sizes. No show() call appears in this method itself.
        ImageLoader.setupDialogWindow(0,dialog.getWindow(),dialog,
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setCancelable(true);
    }


    /**
     * Explains that an email address already belongs to another account and offers three ways
     * forward: log in with the existing number, continue as a new user, or move the email to the
     * new number. Both phone numbers are shown masked, or as a fixed label when empty. The
     * continue row appears only when loginAsNewUser is true. The three actions go to the login
     * listener object, the createNewAccount callback and ChangeContactNumberClickListener.
     */
    public static void displayEmailErrorInfoDialogWithAction(AppCompatActivity activity, String errorMsg,String changedNo,String existedPhoneNumber, String errorMessage, boolean loginAsNewUser,String changedNoLabel,String existedPhoneNumberLabel, final DuplicateEmailFoundListner listener) {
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
            // Both numbers are formatted into the change_number string. The existing number is
            // passed through maskString with 4, 8 and 'X', and an empty or null existing number
            // shows "Existed Number" instead. An empty or null new number shows "New Number".
            // lang3's isNotEmpty treats both null and "" as empty.
            changeContactNumberTv.setText(activity.getResources().getString(R.string.change_number, org.apache.commons.lang3.StringUtils.isNotEmpty(existedPhoneNumber) ? com.syvitia.quickride.util.StringUtils.maskString(existedPhoneNumber,4,8,'X') : "Existed Number",org.apache.commons.lang3.StringUtils.isNotEmpty(changedNo) ? changedNo : "New Number"));
            loginButton.setText(activity.getResources().getString(R.string.login_with_no,org.apache.commons.lang3.StringUtils.isNotEmpty(existedPhoneNumber) ? com.syvitia.quickride.util.StringUtils.maskString(existedPhoneNumber,4,8,'X') : "Existed Number"));

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This sheet's window is 80% of the screen width, narrower than the 90% most dialogs
            // here use.
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);

            if(loginAsNewUser)
                rlContinue.setVisibility(View.VISIBLE);
            else
                rlContinue.setVisibility(View.GONE);

            loginButton.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            // Login is handled by MultiActionClickListener2 with the listener, the sheet and 28.
            loginButton.setOnClickListener(new MultiActionClickListener2(listener, dialog, 28));
            tvContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // createNewAccount is called without closing the sheet. The listener decides
                    // whether anything closes it.
                    if (listener != null)
                        listener.createNewAccount();
                }
            });
            // The change-number link gets both numbers, both labels, the error message, the sheet
            // and the listener, because the follow-up step needs the unmasked existing number.
            changeContactNumberTv.setOnClickListener(new ChangeContactNumberClickListener(activity,existedPhoneNumberLabel,changedNo,changedNoLabel,errorMessage,dialog,existedPhoneNumber,listener));
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("Dialog", "displayErrorInfoDialogWithAction failed", e);
        }
    }


    /**
     * Shows an error dialog with an optional bold title, a message and one action button labelled
     * by the caller. The action is handled by SwitchClickListener with the listener, the dialog
     * and 16. The dialog is 80% of the screen wide and cancelable, and cancelling it calls
     * nothing.
     */
    public static void displayErrorInfoDialogWithAction(AppCompatActivity activity, String title, String errorMessage, String actionTitle, final ModelDialogActionListener listener)
    {
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.error_dialog_with_action);
            TextView errorTitle =  (TextView) dialog.findViewById(R.id.info_title);
            TextView errorInfo =  (TextView) dialog.findViewById(R.id.tv_info);
            // The title view is hidden when StringUtils.isEmpty(title) holds. Otherwise it shows the
            // given title.
            if(org.apache.commons.lang3.StringUtils.isEmpty(title))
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
            action.setOnClickListener(new SwitchClickListener(listener, dialog, 16));
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("Dialog", "displayErrorInfoDialogWithAction failed", e);
        }
    }


    /**
     * Builds the texts for a fare-change request and delegates to displayFareChangeAcceptDialog,
     * not cancelable and without navigation. Both fares go through getPointsWithTwoDecimal. The
     * proposed fare appears alone next to " Pts ", and the standard fare inside "( Standard Fare :
     * … Pts )". The requester name starts the title sentence.
     */
    public static void displayFareChangeAcceptConfirmationDialog(AppCompatActivity activity,String requesterName, double fareProposed, double standardFare, final ModelDialogActionListener listener)
    {
        displayFareChangeAcceptDialog(  activity, requesterName + " is requesting with fare change , do you want to accept ? ",
                                        "Fare Proposed : ", ""+ StringUtil.getPointsWithTwoDecimal(fareProposed)," Pts ",
                                        "( Standard Fare : " + StringUtil.getPointsWithTwoDecimal(standardFare)+" Pts )",
                                        "ACCEPT", "REJECT",listener,false, false);
    }


    /**
     * Shows the fare-change decision dialog: title, body, fare value, unit, recommendation line
     * and two buttons. Each button calls the listener without a null check and then cancel().
     * cancel() runs the cancel listener, so when navigateToAPreviousScreenOnCancel is true both
     * buttons, and a back press when cancelable, lead back a screen.
     */
    public static void displayFareChangeAcceptDialog(AppCompatActivity activity, String title, String msgBody, String msgFare, String msgPts, String recommendation, String PositiveButtonText, String négativeButtonText, final ModelDialogActionListener listener, boolean cancelable, final boolean navigateToAPreviousScreenOnCancel)
    {
        Dialog dialog = new Dialog(activity);
        try
        {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fare_change_accept_alert_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // A final alias for the dialog, referenced by the button and cancel listeners created
            // below.
            final Dialog finalDialog = dialog;
            TextView titleText = (TextView) dialog.findViewById(R.id.alert_title);
            titleText.setText(title);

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
                    // The listener is required here, because it is called with no null check.
                    listener.doPrimaryAction();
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

            finalDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                public void onCancel(DialogInterface dialog)
                {
                    // The home activity goes up its own navigation graph. Any other activity gets
                    // onBackPressed().
                    if (navigateToAPreviousScreenOnCancel)
                    {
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
     * Callbacks for the duplicate-email dialog. createNewAccount is called by the continue link in
     * this class. The other two are for the helper click listeners that dialog passes the listener
     * to.
     */
    public interface DuplicateEmailFoundListner{

        void createNewAccount();
        void loginWithNewNumber();
        void changeContactNumber(String changedNo);
    }


    /**
     * Result of the fuel-card forms. receivedFuelCardInformation gets a filled registration, and
     * userCancelled is called when the form is cancelled.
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
        // A cancelable form for the delivery address of a fuel card. The card choice is picked
        // from a popup of the configured cards, and the first card is preselected. Submitting
        // requires a non-empty address, builds a FuelCardRegistration for the current user and the
        // given contact number, passes it on and closes the form. Cancelling reports
        // userCancelled.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.encash_information_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Card names come from the configuration cache. get(0) on an empty list throws
        // IndexOutOfBoundsException. This method has no try, so that exception reaches the caller
        // before anything is shown.
        final List<String> petrolCards = ConfigurationCache.getSingleInstance().getAvailablePetrolCards();

        final EditText deliveryAddressEditText = (EditText) dialog.findViewById(R.id.deliveryAddressEditText);
        TextView petrolCardTextView = (TextView) dialog.findViewById(R.id.preferredPetroCardTextView);
        ImageView petrolCardDropDown = (ImageView) dialog.findViewById(R.id.pertolCardDropDownImage);
        petrolCardTextView.setText(petrolCards.get(0));

        petrolCardDropDown.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both the arrow and the whole row open the same popup. The chosen title is
                // written into petrolCardTextView by the popup's listener.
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

                // The address counts as missing when ViewUtils.isTextEmpty says so. The inline
                // error is then set and the dialog stays open.
                boolean isEmpty = ViewUtils.isTextEmpty(deliveryAddressEditText);

                if(deliveryAddressEditText.getText().toString() == null || isEmpty)
                {
                    isValid = false;
                    deliveryAddressEditText.setError("Delivery address required");
                }

                if(isValid)
                {
                    // The registration carries the current user id, the contact number passed in
                    // and the typed address. Its last two fields are null.
                    FuelCardRegistration fuelCardRegistration = new FuelCardRegistration( MiscHelpers.currentUserId(), userContactNumner,
                                                                                            deliveryAddressEditText.getText().toString(), null,
                                                                                            null);
                    if(fuelCardRegistrationInfoReceiver != null)
                        fuelCardRegistrationInfoReceiver.receivedFuelCardInformation(fuelCardRegistration);

                    // dismiss() rather than cancel() keeps the cancel listener below from
                    // reporting userCancelled after a successful submit.
                    KeyBoardUtil.cancelKeyBoard(activity);
                    dialog.dismiss();
                }
            }
        });

        // Cancelling by back press or outside touch reports userCancelled. A submitted form closes
        // with dismiss() and does not come here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface arg0)
            {
                // The keyboard is hidden on every cancel.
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
     * A duplicate-ride warning sheet with an optional title, the message, an OK button and an
     * optional second button. A blank title or second label hides that view; isNotBlank treats
     * whitespace-only text as blank. Both buttons call the listener with no null check and then
     * dismiss the sheet. The sheet is given its content and behavior through
     * setBottomSheetBehavior, and no show() call appears in this method.
     */
    public static void displayDuplicateRideAlert(AppCompatActivity activity, String title, String alertMessage, String okBtnLabel, String cancelBtnLabel, final ModelDialogActionListener listener) {
        final BottomSheetDialogue sheet = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        DuplicateRideCreateAlertBinding binding = DuplicateRideCreateAlertBinding.inflate(activity.getLayoutInflater());
        sheet.setBottomSheetBehavior(binding);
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

        // OnSingleClickListener wraps the handler so onSingleClick runs in place of onClick. Both
        // buttons use it.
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


    /**
     * Shows a full-screen eco-meter level card. A known level string, compared case-insensitively,
     * picks the tree image, title, info text and the name of the next level. The top level hides
     * the next-level row and shows a different image view. A null level returns after building the
     * dialog but before show(), so nothing appears. Any other string shows the layout's default
     * content.
     */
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

            // This return sits inside the try, after the dialog is built, so a null level leaves
            // an unshown dialog and no log line.
            if(level == null)
                return;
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
                // The top level swaps which of the two image views is visible instead of changing
                // a drawable, and removes the next-level hint.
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
            // The window fills the full screen width and the parent height, unlike the 90%-wide
            // cards elsewhere.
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
     * Bottom sheet asking the user to accept an endorsement request from requesterName for the
     * given vehicle. The continue button's EndorsementAcceptClickListener gets the offer, loading
     * and congratulations layouts, the button, the vehicle id, the sheet, the listener and the
     * activity. It can therefore switch those layouts while the request runs. Any dismissal
     * reaches the listener through ActivityDismissListener with 2.
     */
    public static void displayEndorsementConfirmationDialog(final AppCompatActivity activity, long vehicleId, String requesterName, final RechargeFragment.ModalDialogActionListener listener)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);

        View sheetView = activity.getLayoutInflater().inflate(R.layout.endorsement_confirmation_dialog, null);
        dialog.setContentView(sheetView);

        // setContentView must already have attached sheetView to the dialog. Otherwise the
        // parent has no bottom-sheet behavior and from() throws.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());

        TextView heading = sheetView.findViewById(R.id.endorsement_req_text);
        // The requester's name fills the placeholder of the endorsement_accept_text string.
        heading.setText(activity.getResources().getString(R.string.endorsement_accept_text, requesterName));

        LinearLayout offerChooseLayout = sheetView.findViewById(R.id.select_offer_layout);
        RelativeLayout congratsAnimationLayout = sheetView.findViewById(R.id.ll_congrats_animation);
        RelativeLayout loadingAnimationLayout = sheetView.findViewById(R.id.loading_animation_layout);

        Button continueButton = sheetView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new EndorsementAcceptClickListener(loadingAnimationLayout,offerChooseLayout,continueButton,vehicleId,congratsAnimationLayout,dialog,listener,activity));
        int height = DisplayUtils.getHeightOfTheScreen(activity);
        // The peek height is taken from the screen height and set after the click wiring. It only
        // affects how far the sheet opens.
        mBehavior.setPeekHeight(height, false);

        // The window goes to ImageLoader.setupDialogWindow with MATCH_PARENT for both sizes. No
        // show() call appears in this method.
        ImageLoader.setupDialogWindow(0,dialog.getWindow(),dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setCancelable(true);
        dialog.setOnDismissListener(new ActivityDismissListener(listener,2));

    }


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
                // ImageLoader.isEmpty decides emptiness for the text fields. The pincode below is
                // checked with a plain isEmpty(), so a pincode of spaces passes this check.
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
                // The pincode must parse with Integer.parseInt, so it has to be whole-number text.
                // "560001" gives 560001. Any other text throws NumberFormatException inside the
                // click handler, before the form is closed.
                int pin = Integer.parseInt(pincodeText);
                String address2Text = address2.getText().toString() == null || ImageLoader.isEmpty(address2) ? null : address2.getText().toString();
                String address3Text = address3.getText().toString() == null || ImageLoader.isEmpty(address3) ? null : address3.getText().toString();
                String address1Text = address1.getText().toString();
                String cityText = city.getText().toString();
                String stateText = state.getText().toString();
                // The registration gets a new id from MiscHelpers.generateId(), the card number
                // and address fields, the parsed pin, status "ACTIVE" and the current time. The
                // remaining fields are null.
                FuelCardRegistration fuelCardRegistration = new FuelCardRegistration(MiscHelpers.generateId(), fuelCardNumber, address1Text, address2Text, address3Text, stateText, cityText, pin, null, null, "ACTIVE", new Date(), null);
                // This is dismiss(), not cancel(), so the cancel listener below does not report
                // userCancelled() on a valid submit. The keyboard is closed here instead.
                KeyBoardUtil.cancelKeyBoard(activity);
                dialog.dismiss();
                // The request is started after the dialog closes. Its outcome is reported to
                // fuelCardRegistrationReceiver by that request, not by this method.
                new ShellRegistrationRetrofit(activity, SessionManager.getInstance().getUserId(), fuelCardRegistration, fuelCardNumber, fuelCardRegistrationReceiver);
                if (linkPeriodically) {
                    String userId = SessionManager.getInstance().getUserId();
                    // Periodic linking runs as an AsyncTask on the app's shared executor. It gets
                    // the session user id, the fixed provider string, the wallet listener and
                    // periodicLinkingOption.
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
        // FLAG_NOT_TOUCH_MODAL is set on the host activity's window, not the dialog's, and nothing
        // in this method clears it.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing())
            dialog.show();
    }


    /**
     * Shows a plain info dialog by delegating to displayInfoWithAction with a null button label.
     * imageId fills that method's textSize slot, which only changes the text size when it is above
     * zero. Zero keeps the layout's size.
     */
    public static void displayInfoDialog(final AppCompatActivity activity, String infoText, boolean showDismiss, InfoDialogActionListener infoDialogActionListener, int imageId){
        displayInfoWithAction(activity, infoText, showDismiss, infoDialogActionListener, imageId,null);
    }


    /**
     * Bottom sheet describing one fuel-card redemption method, with about and how-to-apply tabs,
     * up to four steps and an apply button. The method type decides the title and which extra rows
     * show. Two fixed card-type strings get their own title and step 4; the first also shows a
     * "know more" link that opens a web dialog. Every other type hides step 4 and is titled
     * "<type> <FUEL_CARD string>". Apply closes the sheet and passes the type to linkWallet.
     * Switching tabs is handled by FuelMethodTabSelectedListener, which gets the tab views and the
     * contact details.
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
        // The separator and the extra contact line start hidden. The tab listener is given both,
        // together with the contact numbers.
        slash.setVisibility(View.GONE);
        customerCare.setVisibility(View.GONE);
        about_fuel_card.setVisibility(View.VISIBLE);
        if (redemptionMethods.getImageUri() == null) {
            imageView.setImageDrawable(null);
        } else {
            // getImageUri() already returns a drawable, so it is set directly. A null value clears
            // the image view.
            imageView.setImageDrawable(redemptionMethods.getImageUri());
        }
        header1.setText(header);
        header2.setText(subHeader);
        step_1.setText(step1);
        step_2.setText(step2);
        step_3.setText(step3);
        if ("SODEXO FUEL CARD".equalsIgnoreCase(redemptionMethods.getType())) {
            title.setText(StringUtil.toTitleCase("SODEXO FUEL CARD"));
            step_4.setText(step4);
            knowMore.setVisibility(View.VISIBLE);
            TextView clickHere = (TextView) bottomSheetDialogue.findViewById(R.id.click_here);
            // Opens the info page from a resource string in a WebViewDialog.
            // ActivityNotFoundException shows a "couldn't connect" toast when the activity is
            // still running.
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
        // Only for the two short type codes tested here does apply-button visibility depend on
        // isInfo(): hidden when it is true, shown when false. For all other types the button keeps
        // the layout's visibility. getType() is dereferenced directly here, so it must not be
        // null.
        if (redemptionMethods.getType().equalsIgnoreCase("HP") || redemptionMethods.getType().equalsIgnoreCase("IOCL")) {
            if (redemptionMethods.isInfo()) {
                applyButton.setVisibility(View.GONE);
            }else{
                applyButton.setVisibility(View.VISIBLE);
            }
        }
        // The sheet is dismissed before linkWallet, so a new dialog opened by that callback is not
        // covered by this sheet.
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
        // A cancel only dismisses. No listener hears a back press.
        bottomSheetDialogue.setOnCancelListener(dialog -> bottomSheetDialogue.dismiss());
        int width = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9);
        bottomSheetDialogue.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing())
            bottomSheetDialogue.show();

    }


    /**
     * Full-screen form asking for first and last name. Both fields are prefilled from completeName
     * split by StringUtil.splitString, with the cursor at the end. The action bar and the back
     * icon close it silently. Submit requires both names, closes the form and passes them to
     * doAction, which is called with no null check.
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

            String[] splittedNames = StringUtil.splitString(completeName);
            if(splittedNames!=null){
                // The first part becomes the first name, and the second part, when present, the
                // last name. A one-word name leaves the last-name field empty for the user to
                // fill.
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
                    if(firstName ==null || firstName.isEmpty()){
                        name_field.setError("Enter your name");
                        return;
                    }
                    String lastName = lName_field.getText().toString();
                    if(lastName==null || lastName.isEmpty()){
                        lName_field.setError("Enter your last name");
                        return;
                    }
                    // The dismiss is skipped for a finishing activity, but doAction still runs
                    // after it either way.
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
     * Full-screen application form for a fuel card: salutation, first and last name, mobile
     * number, date of birth and a terms checkbox with a tappable link. The values are collected by
     * AddCustomerClickListener on submit. One-element arrays hold the date of birth and the
     * picker's current date so the lambdas can change them. When the cached profile already has a
     * birth date, the date row and its divider are hidden and that date is used.
     */
    public static void displayHpRefuelApplicationDialog(final AppCompatActivity activity, String completeName, String mobileNumber, InfoDialogActionListener infoDialogActionListener){
        final Dialog dialog = new Dialog(activity);
        try
        {
            // dob[0] starts null and is filled either from the profile or from the picker.
            // currentDate[0] is the date the picker opens on.
            Date[] currentDate = {new Date()}, dob = new Date[1];
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.hp_refuel_registration);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout ll_action_bar = (LinearLayout)dialog.findViewById(R.id.ll_action_bar);
            ImageView iv_back = (ImageView)dialog.findViewById(R.id.iv_back);
            EditText name_field = (EditText) dialog.findViewById(R.id.name_field);
            EditText lName_field = (EditText) dialog.findViewById(R.id.lname_field);
            TextInputEditText textInputEditText = (TextInputEditText) dialog.findViewById(R.id.enterMobileNumEditText);
            textInputEditText.setText(mobileNumber);
            TextView dateOfBirth = (TextView) dialog.findViewById(R.id.tv_birthday);
            // The logged-in profile is read with no null check, so the cache must hold it.
            UserProfile userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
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
            // The checkbox text is the terms_and_conditions string with the terms_conditions
            // string as its argument.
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
                    ds.setUnderlineText(false);
                }
                @Override
                public void onClick(@NonNull View view) {
                    WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null,  "https://www.hppay.in/program-details", "Terms and Conditions",null);
                    webViewDialog.show();
                }
            };
            // The span covers the trailing characters equal in length to the inserted terms text.
            // It lands on the link words only when the formatted string ends with them. For
            // example, a 16-character sentence ending in a 5-character phrase gives a span from 11
            // to 16.
            int spanStart = termsAndConditions.length()-activity.getString(R.string.terms_conditions).length();
            int spanEnd = termsAndConditions.length();
            ss.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            checkBox.setText(ss);

            // LinkMovementMethod is what lets a tap on the span call its onClick. The transparent
            // highlight removes the coloured flash on tap.
            checkBox.setMovementMethod(LinkMovementMethod.getInstance());
            checkBox.setHighlightColor(Color.TRANSPARENT);
            Spinner spinner = (Spinner)dialog.findViewById(R.id.salutation);
            // Both exits close the form through helper classes with different integers: 2 for the
            // action bar, 4 for the back icon.
            ll_action_bar.setOnClickListener(new DialogDismissClickListener(dialog, 2));

            iv_back.setOnClickListener(new ClickDispatcher4(dialog, 4));

            // Submit receives the name, number and date fields, the dob holder, the terms box and
            // the salutation spinner. The listener, not this method, validates and sends the data.
            b_submit.setOnClickListener(new AddCustomerClickListener(name_field,lName_field,textInputEditText,dob,activity,checkBox,spinner,infoDialogActionListener,dialog));
            

            currentDate[0] = maxDate;
            dateOfBirth.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Picking a date stores it as the birth date and as the picker's next starting
                    // date, and shows it as "dd MMM yyyy", for example "05 Mar 1990".
                    DateTimePicker.OnDateTimeSetListener cb = selectedDate -> {
                        dob[0] = selectedDate;
                        currentDate[0] = selectedDate;
                        dateOfBirth.setText(DateUtils.getDateOrTimeStringForADateFormat(dob[0], "dd MMM yyyy"));
                    };
                    DateTimePicker dateTimeDialog = new DateTimePicker(activity, minDate, currentDate[0], cb);
                    dateTimeDialog.displayDatePicker();
                    // The earliest allowed date is 100 years back. The latest is set on the picker
                    // with -18, after displayDatePicker() has been called.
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
                        // Zeroes the left padding of the selected item's view, so the chosen
                        // salutation lines up with the other fields. The null check covers calls
                        // where the spinner passes no view.
                        selectedItemView.setPadding(0,selectedItemView.getPaddingTop(),selectedItemView.getPaddingRight(),selectedItemView.getPaddingBottom());
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parentView) { }
            });

            // Gender "M" selects the first salutation. Anything else selects the second, so the
            // salutation array needs at least two entries. getCurrentUserGender() is used without
            // a null check.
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
     * Passes the chosen payout method type back to the caller.
     */
    public interface LinkedWalletDialogListener{
        void linkWallet(String payoutMethod);
    }


    /**
     * One-callback listener for info dialogs. The default doPrimaryAction forwards to doAction, so
     * an implementation only has to write doAction.
     */
    public interface InfoDialogActionListener{
        void doAction();

        default void doPrimaryAction() {
            doAction();
        }
    }


    /**
     * Receives the first and last name from the application form after both were found non-empty.
     */
    public interface IOCLDialogActionListener{
        void doAction(String firstname,String lastName);
    }


    /**
     * Info dialog explaining a free-ride offer, with the points and validity days inserted into
     * the step texts. It is 80% wide and cancelable, with no callbacks.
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
            // Points are joined with spaces, so "100" gives "<freeride_text2> 100 <points_small>".
            // The string is inserted as passed, with no formatting.
            freeride_text.setText(activity.getResources().getString(R.string.freeride_text2)+" "+freeRideOfferPoints+" "+activity.getResources().getString(R.string.points_small));
            freeride_step2_text.setText(activity.getResources().getString(R.string.freeride_steps2_sub1)+" "+freeRideOfferPoints+" "+activity.getResources().getString(R.string.freeride_steps2_sub2)+"  OR \n"+activity.getResources().getString(R.string.freeride_steps2_sub3)+" "+freeRideOfferPoints+" points");
            // validDays is turned into text, so 30 gives "This offer is only valid for 30 "
            // followed by the freeride_steps3 string.
            freeride_step3_text.setText("This offer is only valid for "+String.valueOf(validDays)+" "+activity.getResources().getString(R.string.freeride_steps3));
            title.setAlpha(0.87f);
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


    /**
     * Non-cancelable info dialog with a heading, a body and OK. OK runs the action, then goes back
     * a screen when navigateUp is true, then cancels. No cancel listener is set, so the navigation
     * happens only once.
     */
    public static void displayInfoDialogWithHeading(@NonNull AppCompatActivity activity, String heading, String message, final boolean navigateUp,
                                                    final InfoDialogActionListener actionListener) {

        final Dialog dialog = new Dialog(activity);
        try {
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog");
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.info_dialog_with_heading_alert);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView bodyTextView = dialog.findViewById(R.id.common_info_alert_body);
            bodyTextView.setText(message);
            bodyTextView.setAlpha(0.54f);
            TextView headingTextView = dialog.findViewById(R.id.common_info_heading);
            headingTextView.setText(heading);
            headingTextView.setAlpha(0.87f);

            final Button ok = dialog.findViewById(R.id.ok_button);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.doAction();
                    }
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                    dialog.cancel();
                }
            });

            Window window = dialog.getWindow();
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);


            // Only OK can close this dialog, so the action and navigation are always part of the
            // way out.
            dialog.setCancelable(false);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }




    /**
     * Info dialog whose cancelability the caller picks. OK runs the action, navigates when asked
     * and then dismisses. A back press or outside touch, when allowed, only navigates. textSize
     * above zero replaces the body size in sp; 0 or less keeps the layout's size.
     */
    public static void displayInfoDialogWithCancellable(@NonNull AppCompatActivity activity, String message, final boolean navigateUp,
                                     final InfoDialogActionListener actionListener, int textSize, boolean dialogCancellable) {

        final Dialog dialog = new Dialog(activity);
        try {
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog "+message);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.common_error_alert);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView textView = dialog.findViewById(R.id.common_error_alert_body);
            textView.setText(message);
            if(textSize > 0)
                textView.setTextSize(textSize);
            textView.setAlpha(0.54f);

            final Button ok = dialog.findViewById(R.id.error_ok_button);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.doAction();
                    }
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                    // dismiss() skips the cancel listener, so OK never navigates twice.
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                }

            });

            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);


            dialog.setCancelable(dialogCancellable);
            if(!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }


    /**
     * Info dialog with an optional title, title colour, status icon and support-mail row. -1 in
     * titleColor or drawableID means "leave as is" or "hide the icon". Because Color.WHITE has the
     * int value -1, white cannot be chosen as the title colour. The button cancels first and then
     * calls doPrimaryAction when a listener exists.
     */
    public static void displayInfoDialogWithOneAction(@NonNull AppCompatActivity activity, String title, int titleColor, int drawableID, boolean sendEditMails,
                                                      String message, String buttonName, @Nullable  final ModelDialogActionListener actionListener){
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);
            TextView dialogTitle = dialog.findViewById(R.id.gender_info_title);
            if(title != null){
                dialogTitle.setText(title);
            }else {
                dialogTitle.setVisibility(View.GONE);
            }
            if(titleColor != -1){
                dialogTitle.setTextColor(titleColor);
            }
            AppCompatImageView approvalStatusImage=dialog.findViewById(R.id.iv_user_pass_indication);
            if(drawableID != -1){
                approvalStatusImage.setImageResource(drawableID);
                approvalStatusImage.setVisibility(View.VISIBLE);
            }else {
                approvalStatusImage.setVisibility(View.GONE);
            }
            final LinearLayout supportEmail;
            final Button gotIt=dialog.findViewById(R.id.got_it_button);
            gotIt.setText(buttonName);
            final TextView userPassDeclinedInfo=dialog.findViewById(R.id.tv_why_pass_not_available_info);
            userPassDeclinedInfo.setText(message);
            supportEmail=dialog.findViewById(R.id.ll_support_email);
            // The support-mail row appears only when sendEditMails is true. A click builds a
            // support email with the session user id and, when the cache has a current user, that
            // user's name and contact email.
            if(sendEditMails) {
                supportEmail.setVisibility(View.VISIBLE);
                supportEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String userId = SessionManager.getInstance().getUserId();
                        String userName = null;
                        String userEmail = null;
                        if (UserDataCache.getCacheInstance(activity) != null && UserDataCache.getCacheInstance(activity).getCurrentUser() != null) {
                            userName = UserDataCache.getCacheInstance(activity).getCurrentUser().getName();
                            userEmail = UserDataCache.getCacheInstance(activity).getCurrentUser().getEmailforcommunication();
                        }
                        // An app named "MyRide" uses the verification mail address from its string
                        // resources. Other app names use the address from the client
                        // configuration, which getClientConfigurationFromCache never returns as
                        // null.
                        String emailAddress = "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) ?activity.getResources().getString(R.string.verification_support_mail) : getClientConfigurationFromCache().getVerificationSupportMail();
                        ClientCommunicationUtils.sendSuportEmailWithToAddress(activity, emailAddress, userId, null, userName, userEmail, null, false);
                    }
                });
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            gotIt.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            gotIt.setOnClickListener(view -> {
                // The dialog is cancelled before the callback, so a dialog opened by
                // doPrimaryAction is not closed with this one.
                dialog.cancel();
                if(actionListener!=null){
                    actionListener.doPrimaryAction();
                }
            });
            if(!activity.isFinishing()) {
                dialog.show();
            }
        }
        catch (Throwable e){
            Log.e("Dialog","displayInfoDialogWithOneAction failed",e);
        }
    }


    /**
     * Info dialog with optional support channels. A non-null email shows the mail row, which
     * contacts that address with the email subject resource followed by " - " and the session user
     * id. A non-null contact number shows the call row with the number as text. The button only
     * cancels, and no callback is passed in.
     */
    public static void displayInfoDialogWithOneActionAndContactSupportOptn(@NonNull AppCompatActivity activity, String title,
                                                                      String message, String buttonName, String email, String contactNo){
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);
            TextView dialogTitle = dialog.findViewById(R.id.gender_info_title);
            dialogTitle.setText(title);
            final LinearLayout supportEmail;
            final Button gotIt=dialog.findViewById(R.id.got_it_button);
            gotIt.setText(buttonName);
            final TextView userPassDeclinedInfo=dialog.findViewById(R.id.tv_why_pass_not_available_info);
            userPassDeclinedInfo.setText(message);

            supportEmail=dialog.findViewById(R.id.ll_support_email);
            final TextView emailTxt=dialog.findViewById(R.id.email_id);

            if(email != null) {
                supportEmail.setVisibility(View.VISIBLE);
                emailTxt.setText(email);
                supportEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String userId = SessionManager.getInstance().getUserId();
                        String userName = null;
                        String userEmail = null;
                        if (UserDataCache.getCacheInstance(activity) != null && UserDataCache.getCacheInstance(activity).getCurrentUser() != null) {
                            userName = UserDataCache.getCacheInstance(activity).getCurrentUser().getName();
                            userEmail = UserDataCache.getCacheInstance(activity).getCurrentUser().getEmailforcommunication();
                        }
                        ClientCommunicationUtils.contactSupport(activity, activity.getResources().getString(R.string.sodexo_email_subject)+" - "+userId, email);
                    }
                });
            } else {
                supportEmail.setVisibility(View.GONE);
            }

            final LinearLayout call = dialog.findViewById(R.id.ll_support_call);
            final TextView contactNoTxt = dialog.findViewById(R.id.contact_no);
            if(contactNo != null) {
                call.setVisibility(View.VISIBLE);
                contactNoTxt.setText(contactNo);
            } else {
                call.setVisibility(View.GONE);
            }

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            gotIt.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            gotIt.setOnClickListener(view -> {
                dialog.cancel();
            });
            if(!activity.isFinishing()) {
                dialog.show();
            }
        }
        catch (Throwable e){
            Log.e("Dialog","displayInfoDialogWithOneAction failed",e);
        }
    }


    /**
     * Non-cancelable message dialog with one button whose label can be replaced by action. The
     * button runs the callback, navigates when navigateUp is true and then dismisses. Since the
     * dialog is not cancelable, its cancel listener only runs if something cancels it in code. A
     * finishing activity gets a warning log instead of the dialog.
     */
    public static void displayInfoWithAction(@NonNull AppCompatActivity activity, String message, boolean navigateUp,
                                             @Nullable final InfoDialogActionListener actionListener, int textSize, String action) {
        try {
            final Dialog dialog = new Dialog(activity);
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog "+message);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.common_error_alert);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView textView = dialog.findViewById(R.id.common_error_alert_body);
            textView.setText(message);
            if(textSize > 0)
                textView.setTextSize(textSize);
            textView.setAlpha(0.54f);

            final Button ok = dialog.findViewById(R.id.error_ok_button);
            // A null action keeps the label from the common_error_alert layout.
            if(action != null){
                ok.setText(action);
            }
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.doAction();
                    }
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                    dialog.dismiss();
                }
            });


            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                }
            });

            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);


            dialog.setCancelable(false);
            if(!activity.isFinishing()) {
                dialog.show();
            }else {
                Log.w("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Could not show the error since activity is already finishing!");
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }


    /**
     * Lists the issue categories from the titles_issue array. Tapping one closes the list, opens
     * an email to the configured support address with that title, and records a
     * "HelpSupportRaised" analytics event. The event carries the title, app version, user email,
     * user id and time.
     */
    public static void displayIssueTypeDialog(@NonNull AppCompatActivity activity) {
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.issue_type_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView issueTitle = dialog.findViewById(R.id.issue_title);
            issueTitle.setAlpha(0.87f);
            RecyclerView issueTypeList = dialog.findViewById(R.id.rv_issue_type);
            final String[] issueTitles = activity.getResources().getStringArray(R.array.titles_issue);
            new ArrayAdapter<>(activity, R.layout.row_issue_type_dialog, R.id.issue_TV, issueTitles);
            IssueTypeArrayAdapter adapter = new IssueTypeArrayAdapter(issueTitles, activity);
            issueTypeList.setHasFixedSize(true);
            issueTypeList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            issueTypeList.setAdapter(adapter);
            // The adapter reports the tapped position. It indexes the same issueTitles array the
            // adapter was built from, so positions and titles match.
            adapter.setItemClickListener(new IssueTypeArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    dialog.cancel();
                    String selectedIssue = issueTitles[position];
                    ClientConfiguration clientConfiguration = getClientConfigurationFromCache();
                    ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfiguration.getEmailForSupport(), selectedIssue, null, null, false);
                    String userId = SessionManager.getInstance().getUserId();
                    String versionName = AppUtil.getCurrentAppVersionName(activity);
                    try {
                        String userEmail = UserDataCache.getCacheInstance(activity).getLoggedInUserEmail();
                        if (userEmail == null || userEmail.isEmpty()) {
                            // Falls back to the official email when the personal one is null or
                            // empty. This uses the no-argument cache accessor, and the event gets
                            // "" when neither email exists.
                            userEmail = UserDataCache.getCacheInstance().getLoggedInUserOfficialEmail();
                        }
                        String eventEmail = userEmail == null || userEmail.isEmpty() ? "" : userEmail;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("reasonSelected", selectedIssue);
                        params.put("versionNumber", versionName);
                        params.put("userEmail", eventEmail);
                        params.put("userId", userId);
                        params.put("time", new Date());
                        // "eventUniqueField" names which of the other keys, "userId", identifies
                        // the event.
                        params.put("eventUniqueField", "userId");
                        AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent("HelpSupportRaised", params);
                    } catch (Throwable ignored) {
                        // analytics failures must not affect the support flow
                    }
                }
            });
            Window window = dialog.getWindow();
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("Dialog", "displayDialog failed", e);
        }
    }



    /**
     * Cancelable message dialog with a "got it" button. The button runs the callback, navigates
     * when asked and dismisses. A back press or outside touch only navigates, because the cancel
     * listener does not call the callback. textSize is accepted but not applied in this method.
     */
    public static void displayLastResponseDialog(@NonNull AppCompatActivity activity, String message, final boolean navigateUp,
                                             final InfoDialogActionListener actionListener, int textSize) {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_last_response);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView textView = dialog.findViewById(R.id.tv_dialog_content);
            textView.setText(message);

            final Button ok = dialog.findViewById(R.id.b_got_it);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.doAction();
                    }
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (navigateUp) {
                        if (activity instanceof QuickRideHomeActivity) {
                            ((QuickRideHomeActivity) activity).navigateUp();
                        } else {
                            activity.onBackPressed();
                        }
                    }
                }
            });

            Window window = dialog.getWindow();
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);


            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }


    /**
     * Static explanation of linked wallets with one button that cancels. It is 80% wide and
     * cancelable, with no callbacks.
     */
    public static void displayLinkedWalletDescriptionDialog(AppCompatActivity activity){
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.describe_linked_wallet_dialog);
            final Button gotIt=dialog.findViewById(R.id.got_it_button);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            window.setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity)*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            gotIt.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));
            gotIt.setOnClickListener(v -> dialog.cancel());
            if(!activity.isFinishing()) {
                dialog.show();
            }
        }
        catch (Throwable e){
            Log.e("Dialog","displayErrorInfoDialogWithAction failed",e);
        }
    }


	/**
	 * Callback of the wallet redemption sheet. doPrimaryAction receives the typed phone number as
	 * a long after validation, and doSecondaryAction is called when the sheet is cancelled.
	 */
	public interface PaytmDialogListener {
		void doPrimaryAction(long payTmNumber);
		void doSecondaryAction();
	}


	/**
	 * Explains a payout type before linking it and offers one continue button. Each known type
	 * string, compared case-insensitively, sets an icon, a description built from string
	 * resources, the button label, and then shows the dialog. For an unrecognised type no branch
	 * shows the dialog, though the button listener is still attached. Continue passes the same
	 * type to linkWallet and dismisses.
	 */
	public static void displayLinkingWalletDialog(final AppCompatActivity activity,final String type, final LinkedWalletDialogListener linkWalletDialogListener){
		Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog","Showing LinkingWalletDialog");
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.before_link_wallet_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);

		LinearLayout beforeLink = dialog.findViewById(R.id.before_link_wallet);
		ImageView walletIcon = dialog.findViewById(R.id.wallet_type_icon);
		TextView linkWalletText = dialog.findViewById(R.id.link_wallet_text);
		TextView linkWalletText2 = dialog.findViewById(R.id.link_wallet_text2);
		Button button = dialog.findViewById(R.id.submit_button);
		// This first type is tested in its own if, so the chain below is still checked for it.
		// None of the later branches matches the same string, and the dialog is shown once.
		if("AMAZONPAY".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.amazon_pay);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.amazon_pay));
			walletIcon.setVisibility(View.VISIBLE);
			// Descriptions are built from parts: info_wallet, a space, the wallet name, then a
			// suffix. The suffix is info_wallet1, info_upi_wallet1, or the pair info_l_wallet1 +
			// name + info_l_wallet2. Where no space is added before a suffix, any spacing has to
			// come from the resource strings.
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}
		if("PAYTM".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.paytm);
			walletIcon.setVisibility(View.VISIBLE);
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_l_wallet1)+ " "
					+wallet+ " " + activity.getResources().getString(R.string.info_l_wallet2);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("MOBIKWIK".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.mobikwik);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.mobikwik_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("FREECHARGE".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.freecharge);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.freecharge_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}
		else if("TMW".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.tmw);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.tmw_wallet));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+" "+ activity.getResources().getString(R.string.info_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}
		else if("LAZYPAY".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.lazy_pay);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.lazypay_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_l_wallet1)+ " "
					+wallet+" "+ activity.getResources().getString(R.string.info_l_wallet2);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("SIMPL".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.simpl);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.simpl_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_l_wallet1)+ " "
					+wallet+" "+ activity.getResources().getString(R.string.info_l_wallet2);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("UPI".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.upi);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_upi_vpa_id));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_upi_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("UPI_GPAY".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.google_pay);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.g_pay));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_upi_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("UPI_PHONEPE".equalsIgnoreCase(type)){
			String wallet = activity.getResources().getString(R.string.phonepe);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.phone_pay));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_upi_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("UPI_AGGR".equalsIgnoreCase(type)){
			// This type reuses the wallet name resource from an earlier branch, with the UPI icon
			// and the UPI suffix.
			String wallet = activity.getResources().getString(R.string.paytm);
			walletIcon.setVisibility(View.VISIBLE);
			walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_upi_logo));
			String description =  activity.getResources().getString(R.string.info_wallet) + " " +wallet+ activity.getResources().getString(R.string.info_upi_wallet1);
			linkWalletText.setText(description);
			linkWalletText2.setText(activity.getString(R.string.info_all_wallet_description2));
			button.setText(activity.getResources().getString(R.string.continue_string));
			dialog.show();
		}else if("PAYU".equalsIgnoreCase(type)) {
            walletIcon.setVisibility(View.VISIBLE);
			linkWalletText2.setVisibility(View.VISIBLE);
            walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_credit_card));
            String description =  activity.getString(R.string.payu_description1);
            linkWalletText.setText(description);
            String subDescription = activity.getString(R.string.payu_description2);
            linkWalletText2.setText(subDescription);
            button.setText(activity.getResources().getString(R.string.continue_string));
            button.setBackgroundResource(R.drawable.main_button_selector_grey);
            button.setClickable(false);
            dialog.findViewById(R.id.llStandInst).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.view_wallet).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_payu_applicable_card).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_payu_applicable_card_details).setVisibility(View.VISIBLE);
            CheckBox checkBox = dialog.findViewById(R.id.cbStandInst);
            // Unticking the box turns the button grey and not clickable again. Ticking restores
            // the active background, so the button follows the box both ways.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
               if(!isChecked){
				   button.setClickable(false);
				   button.setBackgroundResource(R.drawable.main_button_selector_grey);
			   }else{
			   	   button.setClickable(true);
				   button.setBackgroundResource(R.drawable.main_button_selector_new);
			   }
			});
            dialog.show();
        }

		// setClickable(false) stops taps from reaching this listener, so in the checkbox branch
		// linkWallet runs only after the box is ticked.
		button.setOnClickListener(v -> {
			if(linkWalletDialogListener!=null){
				linkWalletDialogListener.linkWallet(type);
			}
			dialog.dismiss();
		});
	}


	/**
	 * Logout confirmation sheet with two caller-labelled buttons. The positive button dismisses
	 * first and then calls doPrimaryAction. The negative button calls doSecondaryAction first and
	 * then dismisses. The listener is called without a null check. show() runs before the labels
	 * are set, and the text changes still appear on the shown views.
	 */
	public static void displayLogOutConfirmationDialog(final AppCompatActivity activity, String actionText1, String actionText2, final ModelDialogActionListener alertDialogListener) {
		BottomSheetDialogue bottomSheetDialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
		LogoutBottomSheetDialogBinding alertDialogBinding = LogoutBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
		bottomSheetDialog.setBottomSheetBehavior(alertDialogBinding);
		bottomSheetDialog.show();
		alertDialogBinding.positiveButton.setText(actionText1);
		alertDialogBinding.negativeButton.setText(actionText2);
		alertDialogBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomSheetDialog.dismiss();
				alertDialogListener.doPrimaryAction();
			}
		});
		alertDialogBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialogListener.doSecondaryAction();
				bottomSheetDialog.dismiss();
			}
		});
	}


	/**
	 * Shows one non-cancelable low-network error at a time, using the dialogShowing flag. OK
	 * clears the flag, runs the callback, cancels, and, when callOnBackPressedOnOK is true and the
	 * activity is still running, goes back a screen. If the activity is finishing, nothing is
	 * shown and the flag stays false.
	 */
	public static void displayLowNetworkErrorDialog(final AppCompatActivity activity, final boolean callOnBackPressedOnOK, final InfoDialogActionListener infoDialogActionListener) {
		if(dialogShowing)
			return;
		try {
			final Dialog dialog = new Dialog(activity);
			Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying LowNetworkErrorDialog");
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.low_network_error);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			Button okButton = dialog.findViewById(R.id.low_nw_err_ok_button);
			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The flag is cleared before the callback, so a callback that calls this
					// method again can show a new dialog.
					dialogShowing = false;
					if(infoDialogActionListener != null)
						infoDialogActionListener.doAction();
					dialog.cancel();
					if(callOnBackPressedOnOK && !activity.isFinishing()) {
						if (activity instanceof QuickRideHomeActivity) {
							((QuickRideHomeActivity) activity).navigateUp();
						} else {
							activity.onBackPressed();
						}
					}
				}
			});
			dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
			dialog.setCancelable(false);
			if(!activity.isFinishing()) {
				dialog.show();
				// The flag is set only after show(), so a failed show inside the try does not
				// leave it set.
				dialogShowing = true;
			}

		} catch (Throwable th) {
			Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayLowNetworkErrorDialog failed", th);
		}
	}


    /**
     * General alert with optional title and divider, optional body, optional HTML recommendation,
     * a required positive button and an optional negative button. Many wrappers in this class
     * delegate here. Each button calls the listener without a null check and then cancel(). The
     * cancel listener is CancelNavigationListener with navigateBack, so button presses and back
     * presses share the same navigation handling.
     */
    public static void displayNextStepAlertDialog(final AppCompatActivity activity, String title,
                                                  String msg_body, String msg_recommendation,
                                                  String action1, String action2, final ModelDialogActionListener alertDialogListener,
                                                  boolean isCancelable, boolean navigateBack) {

        final Dialog dialog = new Dialog(activity);

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView titleText = dialog.findViewById(R.id.alert_title);
			View viewLine = dialog.findViewById(R.id.viewLine);
            // A title that is null or empty hides both the title and the divider under it, so no
            // empty header line is left.
            if (title != null && !title.isEmpty()) {
                titleText.setText(title);
                titleText.setVisibility(View.VISIBLE);
				viewLine.setVisibility(View.VISIBLE);
            } else {
                titleText.setVisibility(View.GONE);
				viewLine.setVisibility(View.GONE);
            }

            TextView body = dialog.findViewById(R.id.alert_msg_body);
            if (msg_body != null && !msg_body.isEmpty()) {
                body.setVisibility(View.VISIBLE);
                body.setText(msg_body);
            } else {
                body.setVisibility(View.GONE);
            }

            TextView recommendation = dialog.findViewById(R.id.alert_msg_recomendation);
            if (msg_recommendation != null && !msg_recommendation.isEmpty()) {
                recommendation.setText(msg_recommendation);
                recommendation.setVisibility(View.VISIBLE);
                recommendation.setSelected(true);
                // The recommendation is first set as plain text and then replaced by its
                // Html.fromHtml rendering, so tags like <b> show as styling. setSelected(true) is
                // what lets a TextView with marquee ellipsizing scroll.
                recommendation.setText(Html.fromHtml(msg_recommendation));
            } else {
                recommendation.setVisibility(View.GONE);
            }

            Button positiveButton = dialog.findViewById(R.id.positive_button);
            // The positive button is always shown, and a null action1 only leaves its label empty.
            positiveButton.setText(action1);
            positiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    alertDialogListener.doPrimaryAction();
                    dialog.cancel();
                }
            });

            Button negativeButton = dialog.findViewById(R.id.negative_button);
            // A null or empty action2 hides the negative button. Then the only exits are the
            // positive button and, when isCancelable is true, back or outside touch.
            if (action2 != null && !action2.isEmpty()) {
                negativeButton.setText(action2);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogListener.doSecondaryAction();
                        dialog.cancel();
                    }
                });
            } else {
                negativeButton.setVisibility(View.GONE);
            }

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(isCancelable);
            dialog.setOnCancelListener(new CancelNavigationListener(activity, navigateBack));
            if (!activity.isFinishing())
                dialog.show();
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", th);
        }
    }


	/**
	 * Explains that the organisation email is not verified, with a verify button and a decline
	 * line. The decline text and its row both call doSecondaryAction and dismiss. Verify calls
	 * doPrimaryAction and dismisses. A back press or outside touch also calls doSecondaryAction.
	 * Each close reports exactly one callback, because dismiss() skips the cancel listener.
	 */
	public static void displayOrganisationEmailNotVerifiedDialog(final AppCompatActivity activity, String title,
																 String desc, final ModelDialogActionListener dialogActionListener) {

		final Dialog dialog = new Dialog(activity);

		try {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.organisation_mail_not_verified_dialog);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The size is set before the content is filled in. It is the same 80%-width,
			// content-height size other dialogs set later.
			dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);

			TextView titleText = dialog.findViewById(R.id.tv_title);
			titleText.setText(title);

			TextView descTextview = dialog.findViewById(R.id.did_not_want_free_ride);
			LinearLayout descLinearLayout = dialog.findViewById(R.id.did_not_want_free_ride_ll);
			descTextview.setText(desc);
			descLinearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialogActionListener != null)
						dialogActionListener.doSecondaryAction();
					dialog.dismiss();
				}
			});
			descTextview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialogActionListener != null)
						dialogActionListener.doSecondaryAction();
					dialog.dismiss();
				}
			});

			Button button = dialog.findViewById(R.id.b_verify_now);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialogActionListener != null) {
						dialogActionListener.doPrimaryAction();
					}
					dialog.dismiss();
				}
			});

			dialog.setCancelable(true);
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialogInterface) {
					if (dialogActionListener != null) {
						dialogActionListener.doSecondaryAction();
					}
					dialog.dismiss();
				}
			});

			if (!activity.isFinishing())
				dialog.show();

		} catch (Throwable th) {
			Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayOrganisationEmailNotVerifiedDialog failed", th);
		}
	}


	/**
	 * Redemption sheet for transferring points to a wallet, a bank or UPI. It shows title,
	 * subtitle, description, KYC note, a point breakdown and an editable phone number. The mode
	 * string decides whether the wallet number line is filled and the phone field shown. The
	 * action validates the number and passes it as a long to doPrimaryAction before dismissing.
	 * Cancelling calls doSecondaryAction, and every dismissal hides the keyboard. A setup
	 * exception is caught and logged, and no sheet is shown.
	 */
	public static void displayPayTmEncashDialog(QuickRideFragment fragment, String redemptionMode, String title, String subtitle,
												String actionBtnText, String description, String pointsText, String kycText,
												String verifiedPhoneNumber, String walletNumber, List<String> pointsDetailsList,
												List<Integer> pointsList, PaytmDialogListener paytmDialogListener) {
		try {
			// The fragment must be attached, since its activity is used for inflation and for the
			// finishing check.
			final AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
			BottomSheetDialogue paytmDialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
			@SuppressLint("InflateParams")
			View bottomSheetDialog = activity.getLayoutInflater().inflate(R.layout.paytm_redemption_dialog,null);
			paytmDialog.setContentView(bottomSheetDialog);
			BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetDialog.getParent());
			// show the sheet expanded
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			paytmDialog.setCancelable(true);
			paytmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			final Button button = paytmDialog.findViewById(R.id.dwoaActionButton);
			button.setText(actionBtnText);

			TextView walletNumberTextView = paytmDialog.findViewById(R.id.wallet_number);
			// For bank transfers the wallet number line keeps the layout's text. Every other mode
			// shows walletNumber.
			if(!"BANK_TRANSFER".equalsIgnoreCase(redemptionMode)) {
				((TextView) walletNumberTextView).setText(walletNumber);
			}
			TextView desTextView = paytmDialog.findViewById(R.id.dwoaDescription);
			if (description != null && !description.isEmpty()) {
				desTextView.setText(Html.fromHtml(description));
			} else {
				desTextView.setVisibility(View.GONE);
			}

			Button closeDialog = paytmDialog.findViewById(R.id.close_dialog);
			closeDialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					paytmDialog.cancel();
				}
			});

			final TextView titleTextView = paytmDialog.findViewById(R.id.dwoaTitle);
			titleTextView.setText(title);

			final TextView subTitleTextView = paytmDialog.findViewById(R.id.subTitle);
			if (subtitle != null && !subtitle.isEmpty()) {
				subTitleTextView.setText(subtitle);
			} else {
				subTitleTextView.setVisibility(View.GONE);
			}

			TextView kycTextView = paytmDialog.findViewById(R.id.kyctext);
			if(kycText == null){
				kycTextView.setVisibility(View.GONE);
			}else{
				kycTextView.setText(Html.fromHtml(kycText));
			}
			final EditText payTmNumber = paytmDialog.findViewById(R.id.payTm_number);
			// Bank and UPI modes hide the phone field. It is still filled with the verified number
			// below, and the action validates that hidden value.
			if("BANK_TRANSFER".equalsIgnoreCase(redemptionMode)||"UPI_TRANSFER".equalsIgnoreCase(redemptionMode)){
				payTmNumber.setVisibility(View.GONE);
			}
			payTmNumber.setText(verifiedPhoneNumber);

			TextView pointText = paytmDialog.findViewById(R.id.pointtext);
			TextView pointTextBase = paytmDialog.findViewById(R.id.pointstext);
			TextView pointAmnTextBase = paytmDialog.findViewById(R.id.pointsAmounttext);

			TextView pointTextTah = paytmDialog.findViewById(R.id.pointsTxntext);
			TextView pointAmntTextTah = paytmDialog.findViewById(R.id.pointsTxnAmounttext);

			TextView pointTextNet = paytmDialog.findViewById(R.id.pointsNettext);
			TextView pointAmntTextNet = paytmDialog.findViewById(R.id.pointsNetAmounttext);

			if (pointsText != null && !pointsText.isEmpty()) {
				pointText.setText(pointsText);
			} else {
				pointText.setVisibility(View.GONE);
			}
			// Both lists must be non-empty and, when they are, hold at least three entries each.
			// They fill the base, fee and net rows in that order. A shorter list throws
			// IndexOutOfBoundsException here, inside the try, so the whole sheet is abandoned and
			// logged.
			if (CollectionUtils.isNotEmpty(pointsDetailsList) && CollectionUtils.isNotEmpty(pointsList)) {
				pointTextBase.setText(pointsDetailsList.get(0));
				pointTextTah.setText(pointsDetailsList.get(1));
				pointTextNet.setText(pointsDetailsList.get(2));
				pointAmnTextBase.setText(String.valueOf(pointsList.get(0)));
				pointAmntTextTah.setText(String.valueOf(pointsList.get(1)));
				pointAmntTextNet.setText(String.valueOf(pointsList.get(2)));
			}

			payTmNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// the sheet may not be dragged while the number is being edited
					bottomSheetBehavior.setDraggable(!hasFocus);
				}
			});

			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (paytmDialogListener != null) {
						// An empty field or a number that User.validatePhone reports as an error
						// gets the same "not valid" message and keeps the sheet open.
						boolean phoneNumberIsEmpty = ViewUtils.isFieldEmpty(payTmNumber);
						if (phoneNumberIsEmpty) {//If payTm Number not provided

							payTmNumber.requestFocus();
							payTmNumber.setError(activity.getResources().getString(R.string.phone_no_not_valid));
							return;
						} else {
							if (User.validatePhone(payTmNumber.getText().toString()).isError()) {
								payTmNumber.requestFocus();
								payTmNumber.setError(activity.getResources().getString(R.string.phone_no_not_valid));
								return;
							} else {
								// The number is passed as a long, so any leading zeros are
								// dropped; "09876543210" becomes 9876543210.
								paytmDialogListener.doPrimaryAction(Long.parseLong(payTmNumber.getText().toString()));
							}
						}
					}
					// With a null listener the button only dismisses. Since dismiss() skips the
					// cancel listener, doSecondaryAction is not reported after a successful
					// submit.
					paytmDialog.dismiss();
				}
			});

			paytmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					if (paytmDialogListener != null) {
						paytmDialogListener.doSecondaryAction();
					}
					paytmDialog.dismiss();
				}
			});

			paytmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					KeyBoardUtil.cancelKeyBoard(activity);
				}
			});

			paytmDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
			if (!activity.isFinishing()) {
				paytmDialog.show();
			}
		} catch (Throwable e) {
			Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayDialogWithTitleAndOneAction failed", e );
		}
	}


    /**
     * Shown when a search found no matches: a bottom sheet inviting the user to refer others. The
     * refer text adds the two referral bonuses from shared preferences and shows the configured
     * commission. A verification bonus of 50 and a first-ride bonus of 100 with 10% commission
     * give "Earn 150 points plus 10% commission on every ride".
     */
    public static void displayReferDialogWhenNoMatches(AppCompatActivity activity) {
        BottomSheetDialog referDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View bottomSheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.no_matches_refer_dialog, null, referDialog);

        BottomSheetBehavior<?> referDialogBehaviour = BottomSheetBehavior.from((View) bottomSheetView.getParent());

        referDialogBehaviour.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        String[] description = new String[1];
        // preparePromotionDetails gets a StringResultSink with 2 and a one-slot array, which is
        // the sink's output target.
        ReferAndEarnUtil.preparePromotionDetails(activity, new StringResultSink(2, description));
        int regBonus = SharedPreferencesHelper.getReferredUserVerificationBonus(activity);
        int startUpBonus = SharedPreferencesHelper.getReferredUserFirstRideBonus(activity);
        int totalBonus = startUpBonus +  regBonus;
        int commission = Configuration.getClientConfigurationFromCache().getPercentCommissionForReferredUser();

        RelativeLayout referLayout = bottomSheetView.findViewById(R.id.refer_rlay);
        TextView referNowTV = (TextView) bottomSheetView.findViewById(R.id.tv_refer_info);
        referNowTV.setText("Earn " + totalBonus + " points plus " + commission + "% commission on every ride");

        // Tapping the refer area is handled by ReferralClickListener with 2.
        referLayout.setOnClickListener(new ReferralClickListener(activity, 2));

        // The sheet's window is sized and shown through ImageUtils2.showDialogWithLayout with
        // MATCH_PARENT for both sizes. No other show() call appears here.
        ImageUtils2.showDialogWithLayout(0, referDialog.getWindow(), referDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        referDialog.setCancelable( true);


    }


    /**
     * Asks for a refund amount between 1 and amount, pre-filled with amount. The positive button
     * validates and passes the rounded value to doPrimaryAction before cancelling. The negative
     * button calls doSecondaryAction and cancels; it calls the listener without a null check.
     * Cancelling hides the keyboard and goes back a screen when navigateOnDismiss is true.
     */
    public static void displayRefundRequestDialog(AppCompatActivity context, String alertTitle, double amount, RefundDialogActionListener actionListener, boolean isCancelable, final boolean navigateOnDismiss)
    {
        Dialog refundRequestDialog = new Dialog(context);
        try {
            refundRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            refundRequestDialog.setContentView(R.layout.refund_confirmation_dialog);
            refundRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge

            TextView title = (TextView)refundRequestDialog.findViewById(R.id.tittle);
            title.setText(alertTitle);
            TextInputEditText amountEditText = (TextInputEditText)refundRequestDialog.findViewById(R.id.amount_et);
            // The pre-filled text comes from getPointsWithTwoDecimal, so the field starts in the
            // same two-decimal form the check below produces.
            amountEditText.setText(String.valueOf(StringUtil.getPointsWithTwoDecimal(amount)));

            amountEditText.requestFocus();

            Button positiveButton = (Button)refundRequestDialog.findViewById(R.id.positive_button);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Without a listener the positive button just cancels, with no validation.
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
                    // so the compared value is the two-decimal form of the input. The text must
                    // parse as a double, otherwise NumberFormatException is thrown inside the
                    // click handler.
                    double enteredAmount = Double.parseDouble(StringUtil.getPointsWithTwoDecimal(Double.parseDouble(amountEditText.getText().toString())));
                    // Values under 1 are refused, so 0.5 shows the invalid message and the dialog
                    // stays open.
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
                        // Only a value from 1 up to amount reaches the listener, followed by
                        // cancel(), which runs the keyboard and navigation handling.
                        actionListener.doPrimaryAction(enteredAmount);

                        refundRequestDialog.cancel();
                    }
                }
            });

            Button cancelButton = (Button)refundRequestDialog.findViewById(R.id.negative_button);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    actionListener.doSecondaryAction();
                    refundRequestDialog.cancel();
                }
            });

            // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the
            // content.
            refundRequestDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.9), -2);
            refundRequestDialog.setCancelable(isCancelable);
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
            if(!context.isFinishing())
                refundRequestDialog.show();

        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }


    /**
     * Refund callbacks. doPrimaryAction receives the checked, two-decimal amount.
     */
    public interface RefundDialogActionListener {
        void doPrimaryAction(double amount);

        void doSecondaryAction();
    }


    /**
     * Lists the report_chat_titles reasons under a fixed heading. Tapping one closes the list and
     * opens an email to the configured support address with that reason.
     */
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
        // The reason is read from the same array the adapter shows, by the tapped position.
        reportChatListAdapter.setItemClickListener((position) -> {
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


    /**
     * Explains wallet rewards on the app's current activity, not a passed-in one. The binding is
     * inflated before the try, so an inflation failure is not caught here. With no configuration
     * cache only the layout's texts show.
     */
    public static void displayRewardDetailsDialog(){
        AppCompatActivity context = QuickRideApplication.getInstance().getCurrentActivity();
        Dialog dialog = new Dialog(context);
        RewardsDialogBinding rewardsDialogBinding = RewardsDialogBinding.inflate(context.getLayoutInflater());
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rewardsDialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge
            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();

            if (configurationCache != null) {
                // A configured maximum of 0 for moving rewards to earned points hides the giver
                // section and shows only the taker tip. Any other value fills the giver text with
                // that percentage and appends the tip text. 20 is formatted into
                // wallet_rewards_giver_tip.
                if (configurationCache.getClientConfiguration().getMaxPercentageMovingRewardsToEarnedPoints() == 0) {
                    rewardsDialogBinding.rideTakerDescription.setText(context.getResources().getString(R.string.wallet_reward_tip1));
                    rewardsDialogBinding.rideGiverTxt.setVisibility(View.GONE);
                    rewardsDialogBinding.rideGiverDescription.setVisibility(View.GONE);
                } else {
                    rewardsDialogBinding.rideTakerDescription.setText(context.getResources().getString(R.string.wallet_reward_tip1));
                    rewardsDialogBinding.rideGiverDescription.setText(context.getResources().getString(R.string.wallet_rewards_giver_tip, configurationCache.getClientConfiguration().getMaxPercentageMovingRewardsToEarnedPoints()) + context.getResources().getString(R.string.wallet_rewards_tip_text));
                }
            }

            rewardsDialogBinding.gotItButton.setOnClickListener(v -> dialog.dismiss());
            if (!context.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayRewardDetailsDialog failed", e);
        }
    }


    /**
     * Full-screen, non-cancelable ride etiquette card: an image loaded in the background, an
     * optional agreement checkbox and one button. A press with agreement records the display time
     * for the session user through SaveEtiquetteDisplayedTimeRetrofit and calls doPrimaryAction.
     * No branch here dismisses the dialog, and back presses are disabled, so closing is left to
     * the listener.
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

            // The box starts ticked. The branch below therefore wires the agreeing handler at
            // setup, and unticking later only changes the background.
            agreeCheckBox.setChecked(true);

            int screenWidth = DisplayUtils.getWidthOfTheScreen(context);
            progressBar.setVisibility(View.VISIBLE);
            // The image is fetched on the app's executor at 80% and 90% of the screen width. A
            // null bitmap keeps the spinner visible and logs at debug level. A loaded one gets
            // corners of radius 30 and hides the spinner.
            new ImageRetrievalUsingAsyncTask(context, rideEtiquette.getImageUri(), (int) (screenWidth * 0.8), (int) (screenWidth * 0.9), new ImageRetrievalUsingAsyncTask.ImageBitMapReceiver() {
                @Override
                public void receiveImageBitMap(Bitmap bitmap) {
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
            // Only the button background follows the box: active when ticked, plain rounded when
            // not. Whether a press counts is checked again in the click handler.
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
                if(agreeCheckBox.isChecked()) {
                    button.setBackground(context.getResources().getDrawable(R.drawable.main_button_selector_new));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An unticked box at press time shows a toast and reports nothing.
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
                // Without agreement the box is hidden and the button always acts, still recording
                // the display time first.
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
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(false);
            if(!context.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayRideEtiquette failed", e);
        }
    }


    /**
     * Small cancelable dialog confirming the etiquette certification. Its button closes it through
     * DialogDismissClickListener with 1.
     */
    public static void displayRideEtiquetteCertificationDialog(AppCompatActivity context){
        try{
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ride_etiquette_certification_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//this line maintains the corner edge
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.9), RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            Button ride_etiquette_certification_btn = (Button)dialog.findViewById(R.id.ride_etqt_btn);
            ride_etiquette_certification_btn.setOnClickListener(new DialogDismissClickListener(dialog, 1));
            if(!context.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayRideEtiquetteCertificationDialog failed", e);
        }
    }


    /**
     * Ride note dialog with a title, a message and a closing row with the id cancel. The row
     * cancels the dialog. When navigateOnDismiss is true, the cancel listener then goes back a
     * screen, so the row and a back press behave the same.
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
     * Non-cancelable server error with a try-again button. Four listed error codes replace the
     * layout's message with server_not_reached, and any other code keeps the layout text. The
     * button runs the callback, cancels, and goes back a screen when navigateToHomeOnDismiss is
     * true.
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
            if(9208 == errorCode || 9200 == errorCode || 9207 == errorCode ||
                    9203 == errorCode)
                errorMessageTv.setText(context.getResources().getString(R.string.server_not_reached));

            // No cancel listener is set, so the callback and navigation happen only through this
            // button.
            tryAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

            // 85% of the screen width, between the 80% and 90% used elsewhere.
            serverBusyErrorDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.85), RelativeLayout.LayoutParams.WRAP_CONTENT);
            serverBusyErrorDialog.setCancelable(false);
            if(!context.isFinishing())
                serverBusyErrorDialog.show();

        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayServerNotReachableErrorDialog failed", e);
        }
    }


    /**
     * Non-cancelable service error with one OK button. The button runs the optional callback,
     * cancels, and goes back a screen when navigateToHomeOnDismiss is true.
     */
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
     * Non-cancelable slow-connection notice. OK runs the optional callback, navigates back when
     * navigateToHomeOnDismiss is true, and cancels. message is only logged; the text shown comes
     * from the slow_internet_alert layout.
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
            slowInternetDialog.setCancelable(false);
            if(!context.isFinishing())
                slowInternetDialog.show();

        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayInfoDialog failed", e);
        }
    }


    /**
     * Passes the organisation email the user typed back to the caller.
     */
    public interface OrgEmailListner {
        void orgEmailUpdated(String email);
    }


    /**
     * Full-screen application form for a meal or fuel card: first and last name are prefilled from
     * userName and both are required. Submit builds a registration for the current user and starts
     * PluxeeCardApplicationRetrofit with the names, provider and triggeredByScreen. The dialog is
     * not closed here; FuelCardRegistrationListener receives the dialog, the activity and the
     * caller's listener. The action bar and back icon just dismiss.
     */
    public static void displaySodexoOrPluxeeApplicationDialog(AppCompatActivity activity, String alertTitle,
                                                              String userName, String provider, String triggeredByScreen, InfoDialogActionListener actionListener) {
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.sodexo_registration);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            LinearLayout ll_action_bar = dialog.findViewById(R.id.ll_action_bar);
            TextView infoTitleTV = dialog.findViewById(R.id.registration_text);
            ImageView iv_back = dialog.findViewById(R.id.iv_back);
            EditText et_first_name = dialog.findViewById(R.id.name_field);
            EditText et_last_name = dialog.findViewById(R.id.lname_field);
            Button btn_submit = dialog.findViewById(R.id.b_submit);
            btn_submit.setBackground(activity.getResources().getDrawable(R.drawable.main_button_selector_new));

            // A null alertTitle keeps the layout's heading.
            if (alertTitle != null) {
                infoTitleTV.setText(alertTitle);
            }
            String[] nameArray = StringUtil.splitString(userName);
            if (nameArray != null) {
                et_first_name.setText(nameArray[0]);
                et_first_name.setSelection(et_first_name.getText().length());
                if (nameArray.length > 1) {
                    et_last_name.setText(nameArray[1]);
                    et_last_name.setSelection(et_last_name.getText().length());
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

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String fName = et_first_name.getText().toString();
                    if (fName == null || fName.isEmpty()) {
                        et_first_name.setError("Enter your name");
                        return;
                    }

                    String lName = et_last_name.getText().toString();
                    if (lName == null || lName.isEmpty()) {
                        et_last_name.setError("Enter your last name");
                        return;
                    }

                    // Only the user id is real in this registration. The other fields are null or
                    // 0, because the names travel as separate arguments.
                    FuelCardRegistration cardRegistration = new FuelCardRegistration(ViewUtils.getCurrentUserId(), null, null, null, null, null, 0);
                    new PluxeeCardApplicationRetrofit(activity, cardRegistration, fName, lName, provider, triggeredByScreen, new FuelCardRegistrationListener(dialog, activity, actionListener));

                }
            });
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(true);

            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displaySodexoApplicationDialog failed", e);
        }
    }



    /**
     * Bottom sheet asking the user to send a verification email from their organisation address.
     * The message ends with the configured auto-verification address in bold. The send button
     * composes a subject with the logged-in contact number and a fixed body signed with the
     * title-cased user name, opens the email app, closes the sheet and calls doPrimaryAction. With
     * no user cache it shows a toast and stays open.
     */
    public static void displaySupportInwardMailDialog(AppCompatActivity activity, ModelDialogActionListener listener) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View root = CommonUtils2.inflateIntoSheet(activity, R.layout.support_inward_mail_dialog, null, sheetDialog);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        TextView send_email_for_verfn = root.findViewById(R.id.send_email_for_verfn);
        String bEmail = Configuration.getClientConfigurationFromCache().getAutoVerificationMail();
        String initialText = activity.getResources().getString(R.string.send_email_for_verifn, bEmail);
        SpannableStringBuilder sb = new SpannableStringBuilder(initialText);
        // The e-mail address closes the message and is shown in bold
        final StyleSpan bss = new StyleSpan(Typeface.BOLD);
        // The bold span covers the last bEmail.length() characters, which is the address only when
        // the formatted string ends with it. A 40-character message whose address has 12
        // characters gets bold from 28 to 40.
        sb.setSpan(bss, initialText.length() - bEmail.length(), initialText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        send_email_for_verfn.setText(sb);
        Button btn_send_email = root.findViewById(R.id.btn_send_email);
        btn_send_email.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        btn_send_email.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UserDataCache userDataCache = UserDataCache.getCacheInstance();
                if (userDataCache == null) {
                    MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, Toast.LENGTH_SHORT);
                    return;
                }
                // The subject is "Verify Profile - " followed by the logged-in contact number. The
                // body is fixed text ending with the user's name in title case.
                String subject = "Verify Profile - " + userDataCache.getLoggedInUserContactNo();
                String body = "Dear Quick Ride,\n\n" +
                        "As per the profile verification process on Quick Ride App kindly complete my organization verification using this email from my side.\n\n" +
                        "Regards,\n" + StringUtil.toTitleCase(userDataCache.getUserName(activity));
                ClientCommunicationUtils.sendEmail(activity, Configuration.getClientConfigurationFromCache().getAutoVerificationMail(), body, subject);
                sheetDialog.dismiss();
                if (listener != null)
                    listener.doPrimaryAction();
            }
        });

        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        // The sheet gets a transparent window and MATCH_PARENT sizes through
        // ImageLoader.applyWindowStyle. No show() call appears in this method.
        ImageLoader.applyWindowStyle(Color.TRANSPARENT, sheetDialog.getWindow(), sheetDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sheetDialog.setCancelable(true);
    }


    /**
     * Information and sign-up dialog for a partner wallet: header, two descriptions, a link
     * opening the partner page in a web dialog, the five application steps, and support email and
     * phone from the client configuration. The cancel row cancels. The positive button calls
     * doPrimaryAction without a null check and then cancels.
     */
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
            // The five step strings are joined with newline characters, so each step gets its own
            // line in one TextView.
            String textMessage = activity.getResources().getString(R.string.apply_for_tmw_step1) + '\n' +
                    activity.getResources().getString(R.string.apply_for_tmw_step2) + '\n' +
                    activity.getResources().getString(R.string.apply_for_tmw_step3) + '\n' +
                    activity.getResources().getString(R.string.apply_for_tmw_step4) + '\n' +
                    activity.getResources().getString(R.string.apply_for_tmw_step5);
            steps.setText(textMessage);

            TextView baseEmailTextView = dialog.findViewById(R.id.tmw_support_mail);
            TextView tmwContactNoTextView = dialog.findViewById(R.id.tmw_contact_no);

            ClientConfiguration clientConfiguration = getClientConfigurationFromCache();
            baseEmailTextView.setText(clientConfiguration.getTmwSupportEmail());
            // The support address and phone are read from the same configuration object when the
            // dialog is built and again when tapped.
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
                    // The configured phone goes to the call helper with two null arguments. Any
                    // permission handling happens there.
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
                    tmwActionListener.doPrimaryAction();
                    dialog.cancel();
                }
            });

            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }


    /**
     * Non-cancelable success dialog after a wallet redemption: a description, a scrolling share
     * line rendered from HTML, a don't-show-again box and two buttons. Each of the three actions
     * first saves the "don't show again" choice for the session user when the box is ticked. The
     * share line opens a fixed web page and cancels; the buttons call the listener and cancel.
     */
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

            // The plain text set just before is replaced by the HTML rendering, so only the
            // formatted version is shown.
            share_step_msg.setText(Html.fromHtml(toShareMsg));
            final CheckBox dontShowCheckBox = dialog.findViewById(R.id.dont_show_checkbx);

            share_step_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dontShowCheckBox.isChecked()) {
                        UserDataCache.getCacheInstance().updateEncashSuccessDialogStatus(true, SessionManager.getInstance().getUserId());
                    }

                    new WebViewDialog(activity, null, null, null, null, "https://goo.gl/WZXkHT", "TMW",null).show();
                    dialog.cancel();
                }
            });
            // The box is forced unticked on every showing, so the choice is opt-in each time.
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
            dialog.setCancelable(false);
            if(!activity.isFinishing())
                dialog.show();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "displayNextStepAlertDialog failed", e);
        }
    }



    /**
     * Transfer confirmation using displayNextStepAlertDialog, with the fixed header as title,
     * title as body and body as the HTML recommendation. It is cancelable, with no navigation.
     */
    public static void displayTransferConfirmationDialog(AppCompatActivity activity, String title, String body, ModelDialogActionListener actionListener) {
        String header = activity.getResources().getString(R.string.transfer_confirmation);
        String positiveBtnText = activity.getResources().getString(R.string.confirm);
        String negativeBtnText = activity.getResources().getString(R.string.cancel_button);
        displayNextStepAlertDialog(activity, header, title, body, positiveBtnText, negativeBtnText, actionListener, true, false);
    }


    /**
     * Subscription prompt with optional title, HTML body and note, plus two buttons. Tapping the
     * body opens the subscription page in a web dialog. The positive button calls doPrimaryAction
     * and cancels, which goes back a screen when dismissOnBack is true. The negative button only
     * calls doSecondaryAction and leaves the dialog open. Both call the listener without a null
     * check.
     */
    public static void displayUserSubscriptionDialog(AppCompatActivity activity, String title,String body,String message,String postitiveButtonText,String negativeButtonText
            ,ModelDialogActionListener actionListener, boolean cancelable, boolean dismissOnBack){

        final Dialog dialog = new Dialog(activity);
        try{
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.user_subscription_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView alertTitleTV = dialog.findViewById(R.id.alert_title);
            View seperator = dialog.findViewById(R.id.viewLine);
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
                // BufferType.SPANNABLE keeps the text as a spannable after Html.fromHtml, so the
                // styles from tags such as <u> and <font> stay applied.
                alertSubTitleTV.setText(Html.fromHtml(body), TextView.BufferType.SPANNABLE);
            }else{
                alertSubTitleTV.setVisibility(View.GONE);
            }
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
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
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



    /**
     * Popup of vehicle model names from a menu resource. "Car" uses one of two car menus depending
     * on whether the app name is "MyRide", "Bike" uses the bike menu, and every other category,
     * including null, uses the taxi menu. Picking an item writes its title into targetView.
     */
    public static void displayVehicleModalList(AppCompatActivity activity, View anchor, final TextView targetView, String category) {
        int vehicleModels;
        PopupMenu popup;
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
                String model = item.getTitle().toString();
                targetView.setText(model);
                // Returning true marks the click as handled.
                return true;
            }
        });
        popup.show();
    }


    /**
     * Popup of seat counts for a vehicle. For "Car" outside the app named "MyRide", types equal to
     * the hatchback or premium strings get the hatchback seat menu and other car types the
     * standard car menu; type must be non-null there, since equals is called on it. "Bike" gets
     * its own menu, and every other category the car menu. The chosen title goes into targetView.
     */
    public static void displayVehicleSeatList(AppCompatActivity activity, View anchor,
                                              final TextView targetView, String category, String type) {
        int seatsInCar;
        PopupMenu popup;
        if ("Car".equalsIgnoreCase(category)) {
            if (!"MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))){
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



    /**
     * Bottom sheet for entering the organisation email. The field is focused and the enter arrow
     * appears only while the text contains an '@'. Tapping the arrow passes the raw text to
     * orgEmailUpdated, closes the sheet and closes the keyboard.
     */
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
        // The watcher is already attached, so setText runs it. The line after then makes the arrow
        // visible even for a prefilled value without '@'. For example "name.example.com" is shown
        // with the arrow until the user edits it.
        if (!org.apache.commons.lang3.StringUtils.isBlank(currentOrgEmail)) {
            orgMail.setText(currentOrgEmail);
            enterButton.setVisibility(View.VISIBLE);
        } else {
            enterButton.setVisibility(View.GONE);
        }
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.orgEmailUpdated(orgMail.getText().toString());
                }
                sheetDialog.dismiss();
                KeyBoardUtil.closeKeyBoard(activity);
            }
        });
        // The window style and MATCH_PARENT sizes come from ImageLoader.applyWindowStyle. No
        // show() call appears in this method.
        ImageLoader.applyWindowStyle(Color.TRANSPARENT, sheetDialog.getWindow(), sheetDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sheetDialog.setCancelable(true);
    }


    /**
     * Opt-in dialog for message notifications. Allow calls doPrimaryAction, later calls
     * doSecondaryAction, and both dismiss. A back press or outside touch also calls
     * doSecondaryAction, and the dismiss() calls keep a button press from reporting twice.
     */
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


    /**
     * Callbacks for text-entry dialogs. receivedStatusMessage gets the entered text.
     */
    public interface StatusMessageReceiver {
        void receivedStatusMessage(String message);

        void userCancelled();
    }


    /**
     * Receives the new contact number once the change has been confirmed.
     */
    public interface ChangeNumberResponceListner {

        void success(String newContactNumber);

    }


    /**
     * Bottom sheet telling a bike rider that a helmet is needed, with a positive and a negative
     * action. Each calls the helmet listener, without a null check, and then dismisses. A back
     * press closes the sheet without calling the listener.
     */
    public static void helmetRequiredAlertForRider(AppCompatActivity activity, HelmetDialogListener helmetListener) {

        try {
            View viewOfmodal;
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,
                    R.style.dialog_slide_anim);
            viewOfmodal = activity.getLayoutInflater().inflate(R.layout.helmet_required_dialog_for_rider, null);
            bottomSheetDialog.setContentView(viewOfmodal);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) viewOfmodal.getParent());
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 500 dp turned into pixels for the current density. At a density of 2.75 that is 1375
            // px.
            int maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics());
            behavior.setPeekHeight(maxHeight, false);
            AppCompatButton positiveButton = viewOfmodal.findViewById(R.id.positive_action);
            TextView negativeButton = viewOfmodal.findViewById(R.id.negative_action);

            positiveButton.setOnClickListener(v -> {
                helmetListener.positiveAction();
                bottomSheetDialog.dismiss();
            });

            negativeButton.setOnClickListener(v -> {
                helmetListener.negativeAction();
                bottomSheetDialog.dismiss();
            });
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showPlanChangeOptionsDialog failed", t);

        }
    }


    /**
     * Measures the view with no size limit in either direction and returns the height it asks for.
     * For wrapping text this is the height of the text laid out without any width constraint.
     * Bottom sheets here use it as their peek height so they open at their natural size.
     */
    public static int getHeightOfView(View view) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return view.getMeasuredHeight();
    }


    /**
     * Rider bonus for completing a first ride. A missing cache, a missing configuration or a
     * configured 0 all fall back to the value a new ClientConfiguration holds by default, so 0 can
     * never be the configured answer. A configured 200 returns 200.
     */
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


    /**
     * Validity period of the free ride, with the same fallback as the rider bonus: no cache, no
     * configuration or a value of 0 give the default of a fresh ClientConfiguration.
     */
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
     * Never returns null. It gives the cached configuration when both the cache and its
     * configuration exist, and otherwise a fresh ClientConfiguration with default values, so
     * callers can call its getters directly.
     */
    public static ClientConfiguration getClientConfigurationFromCache(){
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        ClientConfiguration clientConfiguration =  configurationCache==null?new ClientConfiguration():configurationCache.getClientConfiguration();
        if (clientConfiguration == null)
            return new ClientConfiguration();

        return clientConfiguration;
    }


    /**
     * Bottom sheet that confirms moving a contact number to a new one with a four-digit code sent
     * to emailId. The info line shows the email, the existing number masked with 2, 6 and 'X' (or
     * "Existed Number" when empty), and the new number. Boxes 2 to 4 start disabled and open one
     * after another as digits are typed. One-element arrays hold each digit for
     * MobileNumberTextWatcher, which handles the last box together with the close icon, resend
     * link and final step.
     */
    public static void showActivateMobileNumberThroughEmailDialog(AppCompatActivity activity, final String newContactNumber, final String existedNumber, final String countryCode, final String emailId, final String userIdentifier, final ChangeNumberResponceListner listner) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.activate_changed_number);
            TextView tvInfo = dialog.findViewById(R.id.tv_info);
            AppCompatImageView cancelIv = dialog.findViewById(R.id.cancle_iv);
            cancelIv.setOnClickListener(v -> dialog.dismiss());
            // The five holders are final arrays so the watchers can store into them. Boxes 1 to 3
            // write otpDigit1 to otpDigit3 here, and all five are passed on.
            final String[] otpDigit0 = new String[1];
            final String[] otpDigit1 = new String[1];
            final String[] otpDigit2 = new String[1];
            final String[] otpDigit3 = new String[1];
            final String[] otpDigit4 = new String[1];

            String existedMobileNumber = "Existed Number";
            if (StringUtils.isNotEmpty(existedNumber))
                existedMobileNumber = com.syvitia.quickride.util.StringUtils.maskString(existedNumber, 2, 6, 'X');
            tvInfo.setText(activity.getResources().getString(R.string.verify_email_to_change_existing_quick_ride_account, emailId, existedMobileNumber, newContactNumber));

            TextView otpSentInfo = dialog.findViewById(R.id.otp_sent_info);
            final TextView tvPin = dialog.findViewById(R.id.tv_otp_error);
            final EditText otpText1 = (EditText) dialog.findViewById(R.id.otp_text_1);
            final EditText otpText2 = (EditText) dialog.findViewById(R.id.otp_text_2);
            final EditText otpText3 = (EditText) dialog.findViewById(R.id.otp_text_3);
            final EditText otpText4 = (EditText) dialog.findViewById(R.id.otp_text_4);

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
                    // The progress dialog is shown and dismissed in the same handler, right after
                    // the resend request object is created. The toast follows whether or not the
                    // activity is finishing.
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
                    // A digit in box 1 enables box 2, stores the digit, changes the box outline
                    // and moves focus on. Clearing it only restores the light background, and box
                    // 2 stays enabled.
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
                    // A digit in box 2 enables box 3 and hides the error line. Clearing it
                    // disables box 3 and moves focus back to box 1.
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
                    // Clearing box 3 moves focus back but leaves box 4 enabled.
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

            // The fourth box gets the watcher that owns the final step. It receives every digit
            // holder, the error line, the number change details, the sheet and the listener.
            otpText4.addTextChangedListener(new MobileNumberTextWatcher(otpDigit4, otpText4, otpText3, activity, otpDigit0, otpDigit1, otpDigit2, otpDigit3, tvPin, userIdentifier, newContactNumber, countryCode, emailId, dialog,listner));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e("Dialog", "displayErrorInfoDialogWithAction failed", t);
        }
    }


    /**
     * Warning sheet before skipping onboarding. Skip calls doPrimaryAction, without a null check,
     * and dismisses. "Don't skip" only dismisses. Every dismissal, including after skip, also
     * reaches DismissActionListener with the same listener and 1.
     */
    public static void onboardSkipWarningDialog(AppCompatActivity activity, ModelDialogActionListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,
                R.style.dialog_slide_anim);
        View skipWarningView = CommonUtils2.inflateIntoSheet(activity, R.layout.skip_warning_dialog, null, bottomSheetDialog);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) skipWarningView.getParent());
        TextView skipButton = skipWarningView.findViewById(R.id.tv_skip);
        Button dontSkipButton = skipWarningView.findViewById(R.id.dont_skip_button);

        skipButton.setOnClickListener(v -> {
            listener.doPrimaryAction();
            bottomSheetDialog.dismiss();
        });

        dontSkipButton.setOnClickListener(v -> bottomSheetDialog.dismiss());
        int maxHeight = DisplayUtils.getHeightOfTheScreen(activity);
        behavior.setPeekHeight(maxHeight, false);
        // applyWindowLayout sizes the window before the explicit show() that follows.
        ImageLoader.applyWindowLayout(0, bottomSheetDialog.getWindow(), bottomSheetDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setOnDismissListener(new DismissActionListener(listener, 1));
        bottomSheetDialog.show();
    }


    public interface BlockedUserDialogListener {
        void doPrimaryAction(String enteredReason);

        void doSecondaryAction();
    }


    /**
     * Dialog for reporting a profile: a checklist of reasons from report_profile_titles plus an
     * "other" row with a free-text box. The positive button joins the text and the ticked reasons
     * into one comma-separated message and passes it to doPrimaryAction. With neither text nor
     * ticks it shows a toast and stays open.
     */
    public static void reportOptionReasonDisplay(final AppCompatActivity activity, final BlockedUserDialogListener receiver) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.report_option_in_profile);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView title = dialog.findViewById(R.id.title);
        title.setText(activity.getResources().getString(R.string.select_reason));
        title.setAlpha(0.87f);
        RecyclerView reasonList = (RecyclerView) dialog.findViewById(R.id.reason_list);

        String[] requiredReason = activity.getResources().getStringArray(R.array.report_profile_titles);
        ArrayList<String> reports = new ArrayList<>(Arrays.asList(requiredReason));

        final CheckBox reasonCheckBox = (CheckBox) dialog.findViewById(R.id.reason_checkBox);
        final ProfileReportReasonAdapterRecycler recycler = new ProfileReportReasonAdapterRecycler(activity, reports);

        reasonList.setLayoutManager(new LinearLayoutManager(activity));
        reasonList.setAdapter(recycler);

        Button positiveButton = dialog.findViewById(R.id.positive_button);
        final LinearLayout writeReasonLayout = (LinearLayout) dialog.findViewById(R.id.write_reason_layout);
        final EditText writeReason = (EditText) dialog.findViewById(R.id.write_reason);
        LinearLayout otherReasonLayout = dialog.findViewById(R.id.other_reason_layout);

        // The write-in box is shown only while the other checkbox is ticked. Setting the same
        // state inside its own listener does not fire it again.
        reasonCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            reasonCheckBox.setChecked(isChecked);
            if (isChecked) {
                writeReasonLayout.setVisibility(View.VISIBLE);
            } else {
                writeReasonLayout.setVisibility(View.GONE);
            }
        });

        // Tapping anywhere on the other row flips the checkbox, which then shows or hides the box
        // through the listener above.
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
                // The typed text comes first and gets a comma only when non-empty. With the box
                // ticked and nothing typed, the message starts with the ticked reasons.
                message.append(writeReason.getText().toString());
                if (!message.toString().equals(""))
                    message.append(",");
            }
            // Ticked reasons are appended last-first. Typing "spam" with ["A", "B"] ticked gives
            // "spam,B,A". Typing "spam" with nothing ticked gives "spam," with a trailing comma.
            for (int i = selectedReasons.size() - 1; i >= 0; i--) {
                message.append(selectedReasons.get(i));
                if (i != 0)
                    message.append(",");
            }
            // Only a completely empty message counts as missing; a ticked other box with empty
            // text and no ticks ends in the toast.
            if (!message.toString().equals("")) {
                if (receiver != null) {
                    receiver.doPrimaryAction(message.toString());
                }
                // dismiss() does not run the cancel listener set below, so the receiver gets
                // only doPrimaryAction. The keyboard is hidden here instead.
                KeyBoardUtil.cancelKeyBoard(activity);
                dialog.dismiss();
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
            // dismiss() skips the cancel listener, so doSecondaryAction is reported once, from
            // the call above.
            KeyBoardUtil.cancelKeyBoard(activity);
            dialog.dismiss();
        });
        // This listener runs on every cancel: the back key and a touch outside. It always hides
        // the keyboard before notifying the receiver.
        dialog.setOnCancelListener(cancelledDialog -> {
            KeyBoardUtil.cancelKeyBoard(activity);
            if (receiver != null)
                receiver.doSecondaryAction();
        });
        dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }



    /**
     * Opens the profile screen for the session user. The activity is cast to
     * QuickRideHomeActivity, so any other activity throws ClassCastException. The bundle carries
     * the user id when there is one, and isJoinActionRequired=false.
     */
    public static void navigateToProfileDisplay(AppCompatActivity activity) {
        Bundle analyticsBundle = new Bundle();
        String userId = SessionManager.getInstance().getUserId();
        if (userId != null && !userId.isEmpty())
            analyticsBundle.putString("USER_ID", userId);
        analyticsBundle.putBoolean("isJoinActionRequired", false);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, analyticsBundle);
    }


    /**
     * Shows the subscription offer. Its positive button checks spendable balance, balance minus
     * reserved, against the subscription amount, then either opens recharge or asks for a final
     * confirmation. The amount is 100 when there is no configuration cache. With a cache, the
     * configured amount and the mandatory flag replace the defaults.
     */
    public static void openUserSubscriptionDialog(final AppCompatActivity activity) {
        boolean isUserSubscriptionOptional = true;
        String description;
        int requiredAmount = 100;
        int subscriptionAmount;
        if (ConfigurationCache.getSingleInstance() != null) {
            // The mandatory setting is stored in isUserSubscriptionOptional, and
            // !isUserSubscriptionOptional is passed as cancelable. A configured true therefore
            // gives a non-cancelable dialog. Without a cache the variable stays true, which also
            // gives a non-cancelable one.
            isUserSubscriptionOptional = ConfigurationCache.getSingleInstance().getUserSubscriptionMandatory();
            subscriptionAmount = ConfigurationCache.getSingleInstance().getUserSubscriptionAmount();
            requiredAmount = subscriptionAmount;
        }
        final int finalSubscriptionAmount = requiredAmount;
        description = activity.getResources().getString(R.string.subscription_desc3) + "\n\n" + activity.getResources().getString(R.string.subscription_desc4);
        // The first part of the body is underlined and coloured with HTML tags.
        // displayUserSubscriptionDialog renders it with Html.fromHtml.
        String someDescription = "<u><font color='#1E90FF'>" + activity.getResources().getString(R.string.subscription_desc1) + "</font></u> " + activity.getResources().getString(R.string.subscription_desc2);

        displayUserSubscriptionDialog(activity, activity.getResources().getString(R.string.subscription_tittle), someDescription, description,
                activity.getResources().getString(R.string.subscription_button), activity.getResources().getString(R.string.contact_support), new ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        Account account = UserDataCache.getCacheInstance(activity).getAccountInformation();
                        double walletBalance = account.getBalance();
                        double reservedBalance = account.getReserved();
                        // Balance 150 with 60 reserved leaves 90, less than 100, so recharge
                        // opens. With 40 reserved, 110 remains and the confirmation dialog
                        // follows.
                        if ((walletBalance - reservedBalance) < finalSubscriptionAmount) {
                            moveToRechargeFragment(activity);
                        } else {
                            String title = activity.getResources().getString(R.string.subscription_confirmation_tittle);
                            String message = activity.getResources().getString(R.string.subscription_confirmation_description);
                            // The confirmation is not cancelable and does not navigate. Its
                            // buttons go to SubscribeCashDialogListener.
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


    /**
     * Opens the wallet screen on its first tab through the home activity's navigation. The
     * activity must be a QuickRideHomeActivity for the cast to work.
     */
    public static void moveToRechargeFragment(AppCompatActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 0);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_quickRideWalletFragment, bundle);
    }


    /**
     * Opens url in a WebViewDialog shown through the app's popup helper. Any failure is logged
     * and, for a running activity, shown as a "couldn't connect" toast.
     */
    public static void navigateToWebUrl(String url, final AppCompatActivity activity) {
        try {
            final WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, url, "linkWallet", null);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, webViewDialog);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "navigateToWebUrl falied", t);
            if (activity != null && !activity.isFinishing())
                Toast.makeText(activity, R.string.couldnt_connect, Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Callbacks of the helmet sheet: one for each of its two actions.
     */
    public interface HelmetDialogListener {
        void positiveAction();

        void negativeAction();
    }


    /**
     * Small info dialog. "" + is prepended to both values, so null values show as the text "null".
     * Title is then compared with equalsIgnoreCase, so it must not be null. Two fixed titles
     * change the button label to "Got It", and the button only cancels.
     */
    public static void passNotAvailableInfo(AppCompatActivity context, String Title, String messageToShow) {
        final Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);

            TextView title = (TextView) dialog.findViewById(R.id.gender_info_title);
            TextView message = (TextView) dialog.findViewById(R.id.tv_why_pass_not_available_info);
            title.setText("" + Title);
            message.setText("" + messageToShow);
            title.setTypeface(ResourcesCompat.getFont(context,R.font.roboto_medium));
            message.setTypeface(ResourcesCompat.getFont(context,R.font.roboto_regular));
            Button okButton = (Button) dialog.findViewById(R.id.got_it_button);

            if (Title.equalsIgnoreCase("Pause Ride") || Title.equalsIgnoreCase("Recurring Ride"))
                okButton.setText("Got It");

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            okButton.setTypeface(ResourcesCompat.getFont(context,R.font.segoe_ui_bold));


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
     * Converts a size in dp to whole pixels for the current screen density, despite the parameter
     * name. 20 at density 3.0 gives 60, and the cast drops any fraction.
     */
    public static int setHeightWidthToViewInDb(int pixels, AppCompatActivity activity) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels,
                activity.getResources().getDisplayMetrics());
    }


    /**
     * Bottom sheet for editing a ride note, prefilled with title and with the cursor at the end.
     * The keyboard opens 50 ms after the edit text is posted. Saving passes the text to
     * receivedStatusMessage and dismisses, and every dismissal hides the keyboard.
     * setBottomSheetBehavior installs the layout, and no show() call appears in this method.
     */
    public static void rideNotesDisplayDialog(final AppCompatActivity activity, String title, String buttonTitle, final StatusMessageReceiver receiver) {
        final BottomSheetDialogue dialog = new BottomSheetDialogue(activity, R.style.BottomSheetDialogTheme);
        dialog.setCancelable(true);
        dialog.setBottomSheetBehavior(R.layout.status_message_entry_dialog);
        // Clears the Material sheet container's background, so only the layout's own shape is
        // drawn.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        final EditText statusTextView = dialog.findViewById(R.id.statusMessageEditText);
        statusTextView.setText(title);
        statusTextView.setSelection(statusTextView.getText().length(), statusTextView.getText().length());

        statusTextView.postDelayed(() -> KeyBoardUtil.showKeyBoard(activity, statusTextView), 50);

        Button saveButton = dialog.findViewById(R.id.status_save_button);
        saveButton.setText(buttonTitle);
        saveButton.setOnClickListener(v -> {
            if (receiver != null)
                receiver.receivedStatusMessage(statusTextView.getEditableText().toString());
            dialog.dismiss();
        });

        dialog.setOnDismissListener(dismissedDialog -> KeyBoardUtil.cancelKeyBoard(activity));
    }


    /**
     * Callbacks for reject-reason dialogs. reasonGiven gets the chosen or typed reason.
     */
    public interface RideRejectReasonAlertDialogListener {
        void reasonGiven(String reason);
        void userCancelled();
    }


    /**
     * Bottom sheet asking why a user is being blocked, with reasons from the blocked_reason array.
     * An "other" choice opens a text box. A "no ride etiquettes" choice opens a second sheet of
     * etiquettes; a result there closes this sheet and is forwarded. Any other choice is stored as
     * the reason. Submit uses the stored choice or, failing that, the typed text, and with neither
     * shows a toast. An empty reasons array returns before anything is shown.
     */
    public static void showBlockReasonDialog(AppCompatActivity activity, String reason, BlockedUserDialogListener listener) {
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.block_reason_alert_new,
                    null);
            bottomSheetDialog.setContentView(bottomSheetLayout);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView list =  bottomSheetLayout.findViewById(R.id.blocking_etiquette_list);
            TextView title = bottomSheetLayout.findViewById(R.id.reject_reason_alert_title);
            EditText writeReason = bottomSheetLayout.findViewById(R.id.write_reason);
            Button submitButton = bottomSheetLayout.findViewById(R.id.submitButton);
            if (reason != null) {
                title.setText(reason);
            }

            String[] reasons = activity.getResources().getStringArray(R.array.blocked_reason);
            List<String> blockReason = Arrays.asList(reasons);
            if (blockReason == null || blockReason.isEmpty()) {
                Log.d("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showBlockReasonDialog() reasons are null");
                return;
            }
            final String[] selectedReason = new String[1];
            BlockingEtiquetteListAdapter.BlockingEtiquetteListListener blockingEtiquetteListListener = new BlockingEtiquetteListAdapter.BlockingEtiquetteListListener() {
                @Override
                public void onClick(@Nullable String reason) {
                    if (reason != null) {
                        // Choosing "other" clears the stored choice, so submit falls back to the
                        // typed text. The button stays grey until text is typed.
                        if (ErrorLogger.isResourceMatch(activity, R.string.other_text, reason)) {
                            writeReason.setVisibility(View.VISIBLE);
                            selectedReason[0] = null;
                            if (writeReason.getText().toString().length()<=0) {
                                MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded, submitButton);
                            }
                        } else if (ErrorLogger.isResourceMatch(activity, R.string.no_ride_etiquettes,reason)){
                            // The nested sheet's result ends this sheet. Primary dismisses here
                            // and forwards the joined etiquettes, and secondary is only forwarded.
                            writeReason.setText("");
                            writeReason.setVisibility(View.GONE);

                                QuickRideModalDialog.showEtiquetteReasonForBlock(activity, "Please specify the etiquette",new BlockedUserDialogListener() {

                                    @Override
                                    public void doPrimaryAction(String reason) {
                                        bottomSheetDialog.dismiss();
                                        listener.doPrimaryAction(reason);

                                    }

                                    @Override
                                    public void doSecondaryAction() {
                                        listener.doSecondaryAction();
                                    }
                                });
                        }else{
                            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_selector_new, submitButton);
                            selectedReason[0] = reason;
                                writeReason.setText("");
                                writeReason.setVisibility(View.GONE);
                            }

                        }
                    }

            };
            final BlockingEtiquetteListAdapter blockingEtiquetteListAdapter = new BlockingEtiquetteListAdapter(blockReason, blockingEtiquetteListListener);
            list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            list.setAdapter(blockingEtiquetteListAdapter);

            writeReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // The button is active while text is present or a stored choice exists, and
                    // grey otherwise.
                    if (charSequence.length() > 0 && writeReason.getText().toString().length() > 0) {
                        MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                    } else if (selectedReason[0] != null && !selectedReason[0].isEmpty()) {
                        MiscHelpers.setButtonBackground(activity, R.drawable.main_button_selector_new, submitButton);
                    } else {
                        MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded, submitButton);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A stored choice wins over typed text. Typed text is used only when no choice
                    // is stored, as after picking "other".
                    String reason = selectedReason[0];
                    if (reason == null || reason.isEmpty()) {
                        reason = writeReason.getText().toString();
                        if (reason == null || reason.isEmpty()) {
                            if (activity != null && !activity.isFinishing()) {
                                MiscHelpers.showToast(activity, R.string.reason_mandatory, activity, Toast.LENGTH_SHORT);
                            }
                            return;
                        }
                    }
                    if (listener != null) {
                        listener.doPrimaryAction(reason);
                    }
                    if (!activity.isFinishing()) {
                        bottomSheetDialog.dismiss();
                    }
                }
            });
            bottomSheetDialog.setCancelable(true);
            // Peek height is the layout's measured natural height, and the sheet starts collapsed
            // at that height.
            behavior.setPeekHeight(QuickRideModalDialog.getHeightOfView(bottomSheetLayout), false);

            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showBlockReasonDialog() failed", th);
        }
    }



    /**
     * Bottom sheet for declining an endorsement with radio reasons and an "other" text box that
     * starts hidden. Checking a reason goes through ReasonCheckedListener, given the other button
     * and the text box. Reject goes through RideRejectClickListener, which gets the group, the
     * text box, the listener, the sheet, the activity and the root view. Every dismissal reaches
     * DismissListener with the listener and 2.
     */
    public static void showEndorsementRejectReasonDialog(AppCompatActivity activity, final RideRejectReasonAlertDialogListener listener){
        final BottomSheetDialog listDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View view = CommonUtils2.inflateIntoSheet(activity, R.layout.endorsement_reject_reason_dialog, null, listDialog);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        final EditText reason = view.findViewById(R.id.reject_reason_edit_text);
        RadioButton otherButton =  view.findViewById(R.id.other_reason);
        RadioGroup group = view.findViewById(R.id.radio_grp_reason);
        ReasonCheckedListener reasonCheckedListener = new ReasonCheckedListener(otherButton, reason);

        group.setOnCheckedChangeListener(reasonCheckedListener);
        reason.setVisibility(View.GONE);
        Button rejectButton = view.findViewById(R.id.button_reject);
        rejectButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        RideRejectClickListener rejectClickListener = new RideRejectClickListener(otherButton, group, reason, listener, listDialog, activity, view);

        rejectButton.setOnClickListener(rejectClickListener);
        DismissListener dismissListener = new DismissListener(listener, 2);


        listDialog.setOnDismissListener(dismissListener);
        Window window = listDialog.getWindow();

        int matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
        // configureSheet receives 0, the window, the sheet and MATCH_PARENT for both sizes. No
        // show() call appears in this method.
        ImageLoader.configureSheet(0, window, listDialog, matchParent, matchParent);

        listDialog.setCancelable(true);

    }


    /**
     * Multi-select sheet of etiquette reasons for blocking. The selection list comes from the
     * adapter on every change, and typed text is added to it when submitting. "Other" alone is not
     * enough, but other plus text or any real tick is. The result is the list without "other",
     * joined with commas, passed to doPrimaryAction. An empty etiquette array returns before
     * anything is shown.
     */
    public static void showEtiquetteReasonForBlock(AppCompatActivity activity, String reason, BlockedUserDialogListener listener) {
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
            View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.block_reason_alert_new,
                    null);
            bottomSheetDialog.setContentView(bottomSheetLayout);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView list =  bottomSheetLayout.findViewById(R.id.blocking_etiquette_list);
            TextView title = bottomSheetLayout.findViewById(R.id.reject_reason_alert_title);
            EditText writeReason = bottomSheetLayout.findViewById(R.id.write_reason);
            Button submitButton = bottomSheetLayout.findViewById(R.id.submitButton);
            if (reason != null) {
                title.setText(reason);
            }

            String[] reasons = activity.getResources().getStringArray(R.array.etiquette_blocked_reason);
            List<String> blockReason = Arrays.asList(reasons);
            if (blockReason == null || blockReason.isEmpty()) {
                Log.d("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showEtiquetteReasonForBlock() blockReason are null");
                return;
            }

            submitButton.setBackground(activity.getResources().getDrawable(R.drawable.main_button_rounded));
            // A one-element array holds the current selection list, starting empty, so the
            // listeners can swap it.
            final List<String>[] selectedReason = new List[]{new ArrayList<>()};
            BlockingEtiquettesAdapter.BlockingEtiquetteListener blockingEtiquetteListener = new BlockingEtiquettesAdapter.BlockingEtiquetteListener() {
                @Override
                public void onClick(List<String> selectedEtiquette) {
                    selectedReason[0]=selectedEtiquette;
                    if(selectedEtiquette != null && !selectedEtiquette.isEmpty()) {
                        // With "other" ticked the text box appears. The button is active when
                        // another reason is also ticked or text is already typed, and grey
                        // otherwise.
                        if(selectedReason[0].contains(activity.getResources().getString(R.string.other_text))) {
                            writeReason.setVisibility(View.VISIBLE);
                            if(selectedReason[0].size()>1){
                                MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                            }else if(writeReason.getText().toString().length()>0){
                                MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                            }else{
                                MiscHelpers.setButtonBackground(activity,R.drawable.main_button_rounded,submitButton);
                            }
                        }else{
                            submitButton.setBackground(activity.getResources().getDrawable(R.drawable.main_button_selector_new));
                            writeReason.setText("");
                            writeReason.setVisibility(View.GONE);

                        }

                    }else{
                        writeReason.setText("");
                        writeReason.setVisibility(View.GONE);
                        submitButton.setBackground(activity.getResources().getDrawable(R.drawable.main_button_rounded));
                    }
                }

            };

            final BlockingEtiquettesAdapter blockingEtiquettesAdapter = new BlockingEtiquettesAdapter(blockReason, blockingEtiquetteListener);
            list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            list.setAdapter(blockingEtiquettesAdapter);

            writeReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // The button is active when more than one reason is ticked, when the only tick
                    // is not "other", or when "other" is alone and text is present.
                    if ((selectedReason[0] != null && !selectedReason[0].isEmpty())) {
                        if(selectedReason[0].size()>1){
                            MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                        }else if(!(selectedReason[0].contains(activity.getResources().getString(R.string.other_text)))){
                            MiscHelpers.setButtonBackground(activity,R.drawable.main_button_selector_new,submitButton);
                        }else if (charSequence.length() > 0 && writeReason.getText().toString().length() > 0) {
                            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_selector_new, submitButton);
                        } else {
                            MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded, submitButton);
                        }
                    } else {
                        MiscHelpers.setButtonBackground(activity, R.drawable.main_button_rounded, submitButton);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String writtenReason = writeReason.getText().toString();
                    // an empty text must not count as a given reason
                    if (selectedReason[0] != null && !writtenReason.isEmpty()) {
                        // The typed text is added to the list the adapter handed over, changing
                        // that list in place. Ticks ["Late", "Other"] with text "rude" become
                        // ["Late", "Other", "rude"].
                        selectedReason[0].add(writtenReason);
                    }

                    // A list that is still empty after appending, or holds only "other", means
                    // neither a real tick nor text was given.
                    if(selectedReason[0] == null || selectedReason[0].isEmpty() || (selectedReason[0].size() == 1 && selectedReason[0].contains(activity.getResources().getString(R.string.other_text)))) {
                        MiscHelpers.showToast(activity, R.string.reason_mandatory, activity, Toast.LENGTH_SHORT);
                        return;
                    }else{

                        // "Other" is removed before joining, so the example gives "Late,rude".
                        // Just "Other" plus "x" gives "x".
                        if(selectedReason[0].contains(activity.getResources().getString(R.string.other_text))){
                            selectedReason[0].remove(activity.getResources().getString(R.string.other_text)    );
                        }

                            String reason = StringUtils.join(selectedReason[0], ',');
                            if (listener != null) {
                                listener.doPrimaryAction(reason);
                            }
                            if(!activity.isFinishing()) {
                                bottomSheetDialog.dismiss();
                            }
                            return;
                        }

                        }
            });
            bottomSheetDialog.setCancelable(true);
            behavior.setPeekHeight(QuickRideModalDialog.getHeightOfView(bottomSheetLayout), false);

            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showEtiquetteReasonForBlock() failed", th);
        }
    }

    /**
     * Dialog with a spinner of insurance claim types. Item 0 is a grey, disabled hint. Picking any
     * later item passes its spinner position to claimTypeSelected, without a null check, and
     * closes the dialog. Position 1 is the first configured type when types are configured,
     * otherwise the second resource entry.
     */
    public static void showClaimTypes(AppCompatActivity activity, ClaimTypeListner listener) {
        final Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.select_claim_type);
            dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));

            Spinner claimTypes =  dialog.findViewById(R.id.claim_types);
            String[] claimtypes = activity.getResources().getStringArray(R.array.claim_types);
            ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();

            // Configured types replace the resource entries from index 1. A resource array of 3
            // with 4 configured types is first grown to 5.
            if(configuration!=null && configuration.getInsuranceClaimTypes()!=null && configuration.getInsuranceClaimTypes().length > 0) {
                // The array keeps its resource length unless the configured types need more
                // room. With 5 resource entries and configured ["A","B"], the spinner shows
                // [Claim types, A, B, resource 3, resource 4].
                if (claimtypes.length <= configuration.getInsuranceClaimTypes().length)
                    claimtypes = Arrays.copyOf(claimtypes, configuration.getInsuranceClaimTypes().length + 1);
                claimtypes[0] = "Claim types";
                for (int i = 1; i <= configuration.getInsuranceClaimTypes().length; i++) {
                    claimtypes[i] = configuration.getInsuranceClaimTypes()[i - 1];
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                    android.R.layout.simple_spinner_dropdown_item, claimtypes) {

                @Override
                public boolean isEnabled(int position) {
                    // Disabling position 0 keeps the hint from being picked from the dropdown.
                    if(position == 0) {
                        // Disable the first item from Spinner
                        // First item will be use for hint
                        return false;

                    }
                    else {
                        return true;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if(position == 0){
                        // Set the hint text color gray
                        tv.setTextColor(Color.GRAY);
                    }
                    else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            claimTypes.setAdapter(adapter);

            claimTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {

                    // Runs also for the initial selection of position 0. It trims the left padding
                    // but reports nothing, since only positions above 0 reach the listener.
                    view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                    if( position > 0) {
                        listener.claimTypeSelected(position);
                        dialog.dismiss();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) { }
            });

            claimTypes.setSelection(0);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            if (!activity.isFinishing()) {
                dialog.show();
            }

        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showClaimTypes failed", th);
        }
    }


    /**
     * Callbacks of the fare-change sheet. onConfirmClick is called with null here.
     */
    public interface OnClick {
        void onConfirmClick(String reason);
        void onGoBackClicked();
    }


    /**
     * Bottom sheet showing a changed taxi fare, with confirm and go-back actions. A one-element
     * flag marks that a button already reported. The dismiss listener then calls onGoBackClicked
     * only when the sheet closed another way, so every close reports exactly one callback.
     */
    public static void showFareUpDateBottomSheetDialog(AppCompatActivity activity, String newFare, OnClick listner){
        BottomSheetDialogue bottomSheetDialogue = new BottomSheetDialogue(activity,R.style.BottomSheetDialogTheme);

        TaxiTripFareChangeBottomSheetBinding binding = TaxiTripFareChangeBottomSheetBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialogue.setBottomSheetBehavior(binding);
        binding.newFare.setText(newFare);
        final boolean[] buttonHandled = {false};
        bottomSheetDialogue.show();
        binding.tvConfirmFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before dismiss(), because dismiss runs the dismiss listener,
                // which reads it.
                buttonHandled[0] = true;
                listner.onConfirmClick(null);
                bottomSheetDialogue.dismiss();
            }
        });
        binding.tvGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonHandled[0] = true;
                listner.onGoBackClicked();
                bottomSheetDialogue.dismiss();
            }
        });

        bottomSheetDialogue.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!buttonHandled[0])
                    listner.onGoBackClicked();
            }
        });



    }


    /**
     * Receives the spinner position of the chosen claim type, 1 or more.
     */
    public interface ClaimTypeListner {
        public void claimTypeSelected(int position);
    }


    /**
     * Called after an insurance claim completes.
     */
    public interface InsuranceClaimedListner{
        void claimed();
    }


    /**
     * Bottom sheet with a ride's trip insurance: title, policy download, settings link, claim link
     * for sellers, and a checkbox to keep or drop the insurance. If the box is unticked when the
     * sheet is dismissed, UpdateRideInsuranceRetrofit is started for the ride. Hiding for the
     * settings link does not count, because hide() does not run the dismiss listener.
     */
    public static void showInsuranceDetailsDialog(AppCompatActivity activity, String policyUrl, long rideId, long insuranceStatus, long buyerRideParcitipntId, long sellerRideParticipantid,
                                                  boolean isSeller, boolean isBookedThroughPolicy, boolean status, InsuranceClaimedListner listner, UpdateRideInsuranceRetrofit.UpdateRideInsuranceReceiver updateRideInsurancreceiver){

        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View view = CommonUtils2.inflateIntoSheet(activity, R.layout.trip_insurance_details, null, dialog);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);

        TextView downloadPolicy = (TextView)view.findViewById(R.id.download_policy);
        TextView insurance_title = (TextView)view.findViewById(R.id.insurance_title);
        // Booking through a policy gives the fixed "Trip Insurance" title and hides the checkbox,
        // so the insurance cannot be dropped from this sheet.
        if(isBookedThroughPolicy) {
            insurance_title.setText("Trip Insurance");
        }else{
            ViewUtils.setTextWithResource(activity, R.string.your_trip_is_insured, insurance_title);
        }
        downloadPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                WebViewDialog webViewDialog = new WebViewDialog(activity, null, null, null, null, policyUrl, null, null);

                webViewDialog.show();
            }
        });
        TextView settins_action = view.findViewById(R.id.insurance_settings);
        settins_action.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // hide() keeps the dialog object and skips the dismiss listener, so moving to
                // preferences never triggers the insurance update.
                dialog.hide();
                ((QuickRideHomeActivity)activity).navigate(R.id.action_global_ridePreferencesFragment);
            }
        });
        TextView  claim = (TextView)view.findViewById(R.id.claim_policy);
        // The claim click gets the statuses, both participant ids, the ride id, the sheet and the
        // claim listener.
        claim.setOnClickListener(new InsuranceClaimClickListener(activity, insuranceStatus, buyerRideParcitipntId, sellerRideParticipantid, rideId, dialog, listner));
        CheckBox checkbox = (CheckBox)view.findViewById(R.id.insurance_checkbox);
        if(isSeller){
            claim.setVisibility(View.VISIBLE);
        }
        if(isBookedThroughPolicy){
            checkbox.setVisibility(View.GONE);
        }

        checkbox.setChecked(true);
        // The cost label is formatted with 1 in both states.
        checkbox.setText(activity.getResources().getString(R.string.included_in_ride_points,1));
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // When status is true, any change is undone with setChecked(true) and a toast.
                // Otherwise the title and label follow the box.
                if(status){
                    checkbox.setChecked(true);
                    Toast.makeText(activity, "Cannot cancel policy ride already started", Toast.LENGTH_SHORT).show();
                }else {
                    if (isChecked) {
                        insurance_title.setText(activity.getResources().getString(R.string.your_trip_is_insured));
                        checkbox.setChecked(true);
                        checkbox.setText(activity.getResources().getString(R.string.included_in_ride_points, 1));
                    } else {
                        insurance_title.setText("Add Trip Insurance");
                        checkbox.setChecked(false);
                        checkbox.setText(activity.getResources().getString(R.string.cost_insurance, 1));
                    }
                }
            }
        });


        Window window = dialog.getWindow();
        int matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
        // configureSheet gets the window and MATCH_PARENT sizes. No show() call appears in this
        // method.
        ImageLoader.configureSheet(0, window, dialog, matchParent, matchParent);

        dialog.setCancelable(true);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(!checkbox.isChecked()){
                    new UpdateRideInsuranceRetrofit(activity, rideId, updateRideInsurancreceiver);
                }
            }
        });
    }

    public static boolean dialogFlag;


    /**
     * Sheet of plan change options for a scheduled ride: look for other riders, edit the ride, or
     * cancel it. Each option that navigates dismisses the sheet afterwards. Any dismissal calls
     * the optional listener's doAction.
     */
    public static void showPlanChangeOptionsDialog(AppCompatActivity activity, Ride ride, QuickRideFragment fragment, InfoDialogActionListener listener, RideCancelCallBack back) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
            View view = activity.getLayoutInflater().inflate(R.layout.plan_change_options, null);
            dialog.setContentView(view);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics()), false);

            LinearLayout switch_Riders = view.findViewById(R.id.switch_riders);
            switch_Riders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Only a passenger ride with a non-zero user id gets PREFERRED_ROLE=true.
                    if ("Passenger".equalsIgnoreCase(ride.getRideType()) && ride.getUserId() != 0) {
                        bundle.putBoolean("PREFERRED_ROLE", true);
                    }
                    bundle.putSerializable("scheduleRide", ride);
                    // FromRideCreation is copied from the fragment's arguments, defaulting to
                    // false when the key is missing.
                    boolean fromRideCreation = fragment.getArguments().getBoolean("FromRideCreation", false);
                    bundle.putBoolean("FromRideCreation", fromRideCreation);
                    ((QuickRideHomeActivity)activity).navigate(R.id.action_global_inviteUsersAndGroupsFragment,bundle);
                    dialog.dismiss();
                }
            });
            TextView matchInfoTextView = view.findViewById(R.id.no_of_riders);
            int noOfRiders = SharedPreferencesHelper.getNoofRiders(activity);
            // The stored rider count includes one entry that is subtracted here. 4 shows "3", and
            // 1 or less shows "No".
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
            // Cancelling is handled by RideCancelClickListener, given the ride, the activity, the
            // callback, the sheet and the fragment.
            cancelRide.setOnClickListener(new RideCancelClickListener(ride, activity, back, dialog, fragment));

            dialog.setOnDismissListener(dialogInterface -> {
                if (listener != null) {
                    listener.doAction();
                }
            });
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "showPlanChangeOptionsDialog failed", e);
        }
    }


    /**
     * Sheet asking why a refund is rejected: a "<type> taken the ride" radio, an "other" radio
     * with a text box that starts hidden, and a reject button. The radios use
     * OtherReasonCheckedListener with 1 and CheckedChangeDispatcher2 with 2 on the same text box.
     * Reject goes to RejectReasonSubmitListener.
     */
    public static void showRefundRejectReasonDialog(AppCompatActivity activity, String rideType,RideRejectReasonAlertDialogListener callback){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View bottomSheetView =CommonUtils2.inflateIntoSheet(activity, R.layout.refund_reject_reason_dialog,null,dialog);
        BottomSheetBehavior.from((View)bottomSheetView.getParent()).setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity),false);
        EditText writeReason = bottomSheetView.findViewById(R.id.reject_reason_edit_text);
        RadioButton takenRide = bottomSheetView.findViewById(R.id.taken_ride_radio_butto);
        // The ride type is title-cased, so "rider" becomes "Rider taken the ride".
        takenRide.setText(StringUtil.toTitleCase(rideType) +" taken the ride");
        RadioButton reason = bottomSheetView.findViewById(R.id.other_reject_reason);
        takenRide.setOnCheckedChangeListener(new OtherReasonCheckedListener(writeReason,1));
        reason.setOnCheckedChangeListener(new CheckedChangeDispatcher2(writeReason,2));
        writeReason.setVisibility(View.GONE);
        Button rejectButton=(Button)bottomSheetView.findViewById(R.id.button_reject);
        rejectButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        rejectButton.setOnClickListener(new RejectReasonSubmitListener(takenRide,callback,dialog,writeReason,activity));
        dialog.setOnDismissListener(dismissedDialog -> {
            // Closing the sheet without submitting counts as cancelling the reason.
            if (callback != null) {
                callback.userCancelled();
            }
        });
        // setDialogWindowSize receives MATCH_PARENT for both sizes. No show() call appears in this
        // method.
        ImageLoader.setDialogWindowSize(0,dialog.getWindow(),dialog,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
    }


    /**
     * Sheet with a list of reject reasons and a text box for "other". The sheet is shown first and
     * filled afterwards. A null type hides the list. "Rider" uses the rider reasons, and any other
     * type uses the passenger reasons. Submit sends the chosen reason and dismisses. Cancelling
     * hides the keyboard and calls userCancelled.
     */
    public static void showRejectReasonDialog(AppCompatActivity activity, String typeOfRide, String vehicleType, RideRejectReasonAlertDialogListener listener) {
        Log.e("Activity Name  ",(QuickRideApplication.getApplicationName(activity)));
        List<String> rejectReasons=null;
        String _rejectReason[] = new String[1];
        final BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View bottomSheetView =CommonUtils2.inflateIntoSheet(activity, R.layout.reject_reason_alert_new,null,dialog);
        BottomSheetBehavior bottomSheetBehavior= BottomSheetBehavior.from((View) bottomSheetView.getParent());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetBehavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,500,activity.getResources().getDisplayMetrics()),false);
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
            if (!StringUtils.isBlank(vehicleType) && "Bike".equalsIgnoreCase(vehicleType)){
            }
            else{
                // For the passenger list the second entry is removed unless the vehicle type is
                // "Bike". A car passenger never sees it.
                rejectReasons.remove(1);
            }
        }
        if(rejectReasons!=null) {
            ListAdapter adapter = new ArrayAdapter<>(activity, R.layout.row_live_ride_cancel_reasons, rejectReasons);
            rejectionList.setAdapter(adapter);
            // Sets the list's height from its rows, so the whole list fits inside the sheet.
            RideViewUtils.setListViewHeightBasedOnChildren(rejectionList);
        }
        final View[] tempView = {null};
        rejectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Single choice is done by hand: the last tapped row's radio is unticked before
                // the new one is ticked and stored. Each tap clears the typed text.
                if (tempView[0] != null) {
                    ((RadioButton) tempView[0]).setChecked(false);
                }
                RadioButton rb = (RadioButton) view;
                rb.setChecked(true);
                tempView[0] = view;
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
                // With nothing chosen, submit does nothing and no message is shown.
                if (_rejectReason[0] == null || _rejectReason[0].isEmpty()) {
                    return;
                }
               // When "Other" is chosen, the listener gets the typed text, or an empty string if
               // the box is blank. Any other choice is passed on as the row's own label.
               boolean isOther = _rejectReason[0].equalsIgnoreCase(activity.getString(R.string.other_text));
               boolean isOtherCase = isOther && ViewUtils.isTextBlank(otherReason);
                if (listener != null) {
                    listener.reasonGiven(isOtherCase ? "" : isOther ? otherReason.getText().toString() : _rejectReason[0]);
                }
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KeyBoardUtil.cancelKeyBoard(activity);
                if (listener != null) {
                    listener.userCancelled();
                }
            }
        });
    }

    /**
     * Dialog asking for a reason with a free text box and a dropdown of set reasons. A null type
     * hides the dropdown and uses the plural title. Submit passes the text to reasonGiven. Skip
     * and cancel call userCancelled. Every close hides the keyboard.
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
                // The menu is chosen by the other side's type: "Rider" shows the passenger-decline
                // list and "Passenger" the rider-decline list. Any other non-null type leaves the
                // resource id at 0.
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
                // A picked reason's title is written into the text box, and the user can still
                // edit it before submitting.
                popup.setOnMenuItemClickListener(new PopupMenuTitleListener(reasonEditText));
                popup.show();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.reasonGiven(reasonEditText.getText().toString());
                }
                // dismiss() rather than cancel(), so a submit reports only reasonGiven with the
                // typed text and the OnCancelListener below does not run. The keyboard is hidden
                // here instead.
                KeyBoardUtil.cancelKeyBoard(activity);
                dialog.dismiss();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KeyBoardUtil.cancelKeyBoard(activity);
                if (listener != null) {
                    listener.userCancelled();
                }
            }
        });
        Button skipButton = (Button) dialog.findViewById(R.id.rejectionSkip);
        // Skip reports userCancelled and dismisses without running the cancel listener, so
        // userCancelled is reported once.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.userCancelled();
                }
                KeyBoardUtil.cancelKeyBoard(activity);
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyBoardUtil.cancelKeyBoard(activity);
            }
        });
        dialog.getWindow().setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Sheet showing a sample email, closed by its cancel icon or a back press. The peek height is
     * the layout's natural height. setDialogWindowSize with WRAP_CONTENT sizes is the last window
     * step, and no show() call appears in this method.
     */
    public static void showSampleEmail(Activity activity){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View view = activity.getLayoutInflater().inflate(R.layout.sample_email, null);
        dialog.setContentView(view);
        ImageView cancelImage=(ImageView)view.findViewById(R.id.cancle_image);
        cancelImage.setOnClickListener((v) -> dialog.dismiss());
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(getHeightOfView(view),false);
        ImageLoader.setDialogWindowSize(0,dialog.getWindow(),dialog,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
    }

    /**
     * Shows how far company verification has got for companyName. INITIATED gets the green "In
     * Process" styling, and any other status the red "On Hold" styling. It then asks the server
     * how many colleagues from "@" + companyName have joined. A finishing activity or a null
     * company name returns without showing anything.
     */
    public static void showVerificationInProgressDialog(AppCompatActivity context, String companyName, String verificationStatus){
        if(context == null || context.isFinishing())
            return;
        if(companyName == null)
            return;
        BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.dialog_slide_anim);

        View bottomSheetView =CommonUtils2.inflateIntoSheet(context, R.layout.verification_pending_dialog,null,dialog);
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
        // The status is compared case-insensitively with INITIATED's value. Every other value,
        // including null, takes the on-hold branch.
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
        String userEmail = "@"+companyName;
        new GetCompanyDomainDetailsRetrofit(userEmail, new GetCompanyDomainDetailsRetrofit.CompanyDomainDetailsReceiver() {
            @Override
            public void received(CompanyDomain companyDomain) {
                // A positive count is shown with a plural "s" except for 1. 1 gives ("1", ""), and
                // 5 gives ("5", "s").
                if(companyDomain != null && companyDomain.getCounter() >0){
                    greenLine.setText(context.getResources().getString(R.string.colleagues_joined,
                            String.valueOf(companyDomain.getCounter()),companyDomain.getCounter() == 1 ?"":"s"));
                }else{
                    // No count and a failed request both clear the line, adjust its padding and
                    // show "No colleagues joined".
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
        // The sheet is shown before it is made cancelable.
        dialog.show();
        dialog.setCancelable(true);
    }

    /**
     * Full-height sheet listing terms and conditions. The activity is cast to AppCompatActivity to
     * get the screen height, so it must be one. show() is called before and after the list is
     * filled. The full-window size is set after the first show.
     */
    public static void showTermsConditionDialog(Activity activity, String termsAndCondition[]){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View view=activity.getLayoutInflater().inflate(R.layout.terms_conditions_referrals,null);
        dialog.setContentView(view);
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


    /**
     * The referral-levels version of the terms sheet: the same layout and steps, but the terms are
     * a list and use TermsAndConditionsAdapterReferrals.
     */
    public static void showTermsConditionReferralLevels(Activity activity, List<String> termsAndCondition){
        BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.dialog_slide_anim);
        View view=activity.getLayoutInflater().inflate(R.layout.terms_conditions_referrals,null);
        dialog.setContentView(view);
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
     * Called when the sheet below closes itself so the driver application can open.
     */
    public interface OnOpenDriverApplication{
        void onOpenDriverApplication();
    }

    /**
     * Sheet saying the user is already registered as a driver, with driverStatus in the text. It
     * closes itself after 3000 ms and then calls onOpenDriverApplication. The Handler is tied to
     * the calling thread's looper, which is the UI thread here.
     */
    public static void showUserRegisteredAsDriver(AppCompatActivity activity, String driverStatus, OnOpenDriverApplication onOpenDriverApplication){
        BottomSheetDialogue dialogue = new BottomSheetDialogue(activity,R.style.BottomSheetDialogTheme);
        UserAlreadyRegistedAsDriverLayoutBinding binding = UserAlreadyRegistedAsDriverLayoutBinding.inflate(activity.getLayoutInflater());
        dialogue.setBottomSheetBehavior(binding);
        dialogue.show();
        binding.description.setText(activity.getResources().getString(R.string.user_registered_as_driver_desc,driverStatus));
        new Handler().postDelayed(() -> {

            dialogue.dismiss();
            if(onOpenDriverApplication != null)
                onOpenDriverApplication.onOpenDriverApplication();
        },3000);
    }


    /**
     * Sheet letting the user choose between a masked and a direct number for a call. The virtual
     * row uses VirtualNoClickListener with 0 and the direct row DirectNoClickListener with 0. Both
     * get the listener and the sheet.
     */
    public static void showVirtualOrRegularNoSelector(AppCompatActivity activity, ModelDialogActionListener listener) {
        BottomSheetDialog bottomSheetDialogForNoChoices = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        LayoutInflater inflater = activity.getLayoutInflater();

        View sheetView = inflater.inflate(R.layout.regular_or_masked_call_selection_dialog, null);
        RelativeLayout virtualNoRL = (RelativeLayout) sheetView.findViewById(R.id.virtual_no_rl);
        RelativeLayout directNoRl = (RelativeLayout) sheetView.findViewById(R.id.direct_no_rl);


        virtualNoRL.setOnClickListener(new VirtualNoClickListener(listener,bottomSheetDialogForNoChoices,0));
        directNoRl.setOnClickListener(new DirectNoClickListener(listener,bottomSheetDialogForNoChoices,0));

        bottomSheetDialogForNoChoices.setContentView(sheetView);

        View parent = (View) sheetView.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);

        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity),false);
        bottomSheetDialogForNoChoices.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialogForNoChoices.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        bottomSheetDialogForNoChoices.show();
        bottomSheetDialogForNoChoices.setCancelable(true);
    }


    /**
     * Callbacks for configuring a vehicle: the configured vehicle, or a cancel.
     */
    public interface VehicleConfigurationReceiver {
        void vehicleConfigured(Vehicle vehicle);
        void vehicleConfigurationCancelled();
    }



    /**
     * Dialog for editing a group's title or description. status true means title, and false shows
     * the description hint. Save requires non-empty text, with an error message worded by status,
     * then passes the text on and dismisses. Cancel reports userCancelled. Every close hides the
     * keyboard.
     */
    public static void userGroupsTittleAndDescriptionEditDialog(final AppCompatActivity activity, String title, String editTextValue, String buttonName,  boolean status, final StatusMessageReceiver statusMessageReceiver) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set to false here and then to true near the end of the method, so the shown dialog is
        // cancelable.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.user_group_tittle_and_description_edit_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView alertTitle = (TextView) dialog.findViewById(R.id.alert_title);
        alertTitle.setText(title);

        final EditText editText = dialog.findViewById(R.id.group_tittle_edit_text);
        editText.setText(editTextValue);
        editText.requestFocus();
        editText.setSelection(editText.getText().length(),editText.getText().length());

        TextView groupDescription = dialog.findViewById(R.id.group_description_text);
        if(!status){
            groupDescription.setVisibility(View.VISIBLE);
        }

        final Button primaryButton = (Button) dialog.findViewById(R.id.status_save_button);
        primaryButton.setText(buttonName);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewUtils.isEmpty decides emptiness. On failure the field's error is set and the
                // dialog stays open.
                if (editText.getText().toString() == null || ViewUtils.isEmpty(editText)) {
                    if(status){
                        editText.setError("Group tittle required");
                    }else{
                        editText.setError("Group description required");
                    }
                    return;
                }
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

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

            @Override
            public void onDismiss(DialogInterface dialogInterface){
                KeyBoardUtil.cancelKeyBoard(activity);
            }
        });
        dialog.setCancelable(true);
        dialog.getWindow().setLayout((int)(DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Info dialog about a user's pass with a title, text and icon. A title equal to the
     * assured_pass_rider string gets the assured icon at 20 by 20 dp. Every other title keeps the
     * layout icon tinted green with MULTIPLY. dialogTittle must not be null, since
     * equalsIgnoreCase is called on it.
     */
    public static void userHavingPassInfo(AppCompatActivity activity, String dialogTittle, String passInfo){
        Dialog dialog = new Dialog(activity);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);

            ImageView passIcon  = (ImageView)dialog.findViewById(R.id.iv_user_pass_indication);

            TextView passInfoTitle = dialog.findViewById(R.id.gender_info_title);
            TextView info = dialog.findViewById(R.id.tv_why_pass_not_available_info);

            passInfoTitle.setText(""+dialogTittle);
            info.setText(""+passInfo);

            passIcon.setVisibility(View.VISIBLE);

            if(dialogTittle.equalsIgnoreCase(activity.getString(R.string.assured_pass_rider))){
                passIcon.setImageResource(R.drawable.assured_pass_indicator_icon);
                int height = setHeightWidthToViewInDb(20,activity);
                int width = setHeightWidthToViewInDb(20,activity);
                passIcon.requestLayout();
                // The layout params are changed in place. The requestLayout() before it asks for a
                // new layout pass, which uses these sizes.
                passIcon.getLayoutParams().height = height;
                passIcon.getLayoutParams().width = width;
            }
            else {
                passIcon.setColorFilter(activity.getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
            }

            passInfoTitle.setTypeface( ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
            info.setTypeface( ResourcesCompat.getFont(activity, R.font.roboto_regular));
            Button btnRBR = (Button) dialog.findViewById(R.id.got_it_button);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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


    /**
     * Two-button confirmation through displayNextStepAlertDialog with caller labels, no title, not
     * cancelable and no navigation.
     */
    public static void displayConfirmationsDialog(AppCompatActivity activity, String alertBody, String positiveButtonText, String negativeButtonText, ModelDialogActionListener modelDialogActionListener) {

        QuickRideModalDialog.displayNextStepAlertDialog(activity,null,alertBody,null, positiveButtonText,negativeButtonText,modelDialogActionListener,false,false);
    }


    /**
     * Cancelable message dialog that hides the usual OK button and uses the view button, labelled
     * okText. The message is centred and resized when textSize is above zero. The button runs the
     * callback, goes back when backToPreviousPage is true, and dismisses. A back press or outside
     * touch only goes back.
     */
    public static void displayInfoDialog(final AppCompatActivity activity, String message, final boolean backToPreviousPage, final InfoDialogActionListener listener, int textSize,String okText) {
        try {
            Dialog dialog = new Dialog(activity);
            Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Displaying of info Dialog " + message);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.common_error_alert);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView errorMessage = (TextView) dialog.findViewById(R.id.common_error_alert_body);
            errorMessage.setText(message);
            errorMessage.setGravity(Gravity.CENTER);
            if(textSize > 0)
             errorMessage.setTextSize(textSize);
            errorMessage.setAlpha(0.54f);

            Button errorOkButton = (Button) dialog.findViewById(R.id.error_ok_button);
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
                    if(backToPreviousPage){
                        if( activity instanceof QuickRideHomeActivity){
                            ((QuickRideHomeActivity)activity).navigateUp();
                        }
                        else{
                            activity.onBackPressed();
                        }
                    }
                    // Uses dismiss() rather than cancel(), so the OnCancelListener below does not
                    // navigate a second time.
                    dialog.dismiss();
                }
            });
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


    /**
     * Form for linking a wallet or UPI id to the user's account. walletType picks the icon, which
     * inputs show (mobile number, UPI id, email) and the button label. Submit is handled by
     * WalletLinkClickListener, which receives every input, both dialogs and both listeners.
     * Dismissal hides the keyboard. walletType must not be null, because equalsIgnoreCase is
     * called on it.
     */
    public static void displayLinkingWalletDialog(AppCompatActivity activity, final long userId,String walletNumber,String walletType,final boolean silentvalidate,final boolean onlyAfterSubmitCheck, Dialog dialog,final LinkedWalletValidateOtpDialogListener linkedWalletValidateOtpDialogListener, final LinkedWalletDialogListener linkedWalletDialogListener) {
        Log.i("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "Showing LinkingWalletDialog");
        final Dialog linkingWalletDialog = new Dialog(activity);
        linkingWalletDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        linkingWalletDialog.setContentView(R.layout.link_wallet_dialog);
        linkingWalletDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        linkingWalletDialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        final LinearLayout layoutCreateAccount = (LinearLayout) linkingWalletDialog.findViewById(R.id.ll_create_account);

        Button SubmitButton = (Button) linkingWalletDialog.findViewById(R.id.submit_button);
        SubmitButton.setTypeface( ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        Button CancelButton = (Button) linkingWalletDialog.findViewById(R.id.cancel_button);
        CancelButton.setVisibility(View.GONE);
        CancelButton.setTypeface( ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        View viwBelowEditText = (View) linkingWalletDialog.findViewById(R.id.view_below_edit_text);

        final EditText enterMobileNumEditText = (EditText) linkingWalletDialog.findViewById(R.id.enterMobileNumEditText);

        // For this wallet type the number field is shown but cannot be focused or edited, so it
        // keeps the given number.
        if("LAZYPAY".equalsIgnoreCase(walletType)){
            enterMobileNumEditText.setFocusable(false);
            enterMobileNumEditText.setEnabled(false);
            enterMobileNumEditText.setCursorVisible(false);
        }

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
        // Two wallet types show the create-account link. The others hide it, and
        // onlyAfterSubmitCheck hides it for every type below.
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
                return;
            }
            // A known email is filled into the hidden email field. With none, the email field is
            // shown so the user can enter one.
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
            viwBelowEditText.setVisibility(View.GONE);
            layoutCreateAccount.setVisibility(View.GONE);
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.lazypay_logo));
        }

        if(onlyAfterSubmitCheck){
            layoutCreateAccount.setVisibility(View.GONE);
        }

        // This hint is set after the type branches, so it replaces any hint a branch set on the
        // number field.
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
                // Only the first two types do anything on the create-account link: one opens a web
                // page, the other the information dialog.
                if (walletType.equalsIgnoreCase("PAYTM")) {
                    navigateToWebUrl(activity.getResources().getString(R.string.paytm_link), activity);

                }else if(walletType.equalsIgnoreCase("TMW")) {
                   EncashFragment.displayTMWInfoDialog(activity);
                }
            }
        });

        // The outer dialog passed in is handed over as well, so the click listener can act on it
        // together with this one.
        SubmitButton.setOnClickListener(new WalletLinkClickListener(onlyAfterSubmitCheck,userId,walletType,activity,dialog,linkingWalletDialog,enterMobileNumEditText,silentvalidate,linkedWalletValidateOtpDialogListener,walletNumber,vpaText,emailText,linkedWalletDialogListener));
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



    /**
     * Makes the view start a support call to phoneNo through SupportCallClickListener.
     */
    public static void bindNavigationOnClick(TextView phoneNoView, String phoneNo, final AppCompatActivity activity) {
        phoneNoView.setOnClickListener(new SupportCallClickListener(activity,phoneNo));
    }


    /**
     * Buy-pass prompt through displayNextStepAlertDialog with "buy now" and "later" buttons, not
     * cancelable and no navigation.
     */
    public static void displayBuyPassConfirmationsDialog(AppCompatActivity activity, String alertBody, ModelDialogActionListener modelDialogActionListener) {
        String buyNowText = activity.getResources().getString(R.string.buy_pass_now);
        String laterText = activity.getResources().getString(R.string.later);
        QuickRideModalDialog.displayNextStepAlertDialog(activity,null,alertBody,null, buyNowText,laterText,modelDialogActionListener,false,false);
    }


    /**
     * Same-route prompt with a "view" button and the caller's decline label, not cancelable and no
     * navigation.
     */
    public static void displayDialogForSameRoute(final AppCompatActivity activity, String alertBody, String declineButtonText, ModelDialogActionListener modelDialogActionListener) {

        QuickRideModalDialog.displayNextStepAlertDialog(activity,null,alertBody,null, activity.getResources().getString(R.string.view),declineButtonText,modelDialogActionListener,false,false);

    }

    /**
     * Resolves to the five-argument displayInfoDialog with 0, so displayInfoWithAction keeps the
     * layout's text size and button label.
     */
    public static void displayErrorDialog(final AppCompatActivity activity, String message, final boolean backToPreviousPage, final InfoDialogActionListener listener) {
        displayInfoDialog(activity,message,backToPreviousPage,listener,0);

    }


    /**
     * Error dialog asking the user to update Google Play services. OK tries the store app link for
     * the services package first, then the web store page, and closes the app when both fail. The
     * dialog is not cancelable, so OK is the only way out.
     */
    public static void displayGooglePlayServicesUpdateDialog(final AppCompatActivity hostActivity) {
        displayErrorDialog(hostActivity, "Required Google play services version not available. Please update google play services and reopen the application", false, new InfoDialogActionListener() {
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


    /**
     * Same recovery as the update dialog, with longer text that also explains clearing the
     * services' cache and data.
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


    /**
     * Vehicle configuration prompt with configure and cancel buttons. It is cancelable, with no
     * navigation.
     */
    public static void displayVehicleConfigurationDialog(AppCompatActivity activity, String alertBody, ModelDialogActionListener modelDialogActionListener) {
        String configure = activity.getResources().getString(R.string.configure);
        String cancel = activity.getResources().getString(R.string.cancel_button);
        QuickRideModalDialog.displayNextStepAlertDialog(activity,null,alertBody,null, configure,cancel,modelDialogActionListener,true,false);
    }


    /**
     * Result of validating a wallet OTP: the linked wallet on success, or a failure signal.
     */
    public interface LinkedWalletValidateOtpDialogListener {
        void otpValidated(LinkedWallet linkedWallet);
        void otpValidationFailed();

    }

    /**
     * A plain alert with a title, a message and an OK button that closes it. Nothing is shown for
     * a finishing activity.
     */
    public static void displayOkAlertDialog(final AppCompatActivity activity, String title, String message) {
        // A null or finishing activity returns at once, so the builder is never used on an
        // activity that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Builder.show() creates and shows the dialog in one call. The OK button dismisses it, and
        // no callback is reported.
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}

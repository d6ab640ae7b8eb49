/*
 * Builds and shows the dialogs and bottom sheets that link a payment wallet, validate its OTP,
 * recover from failed wallet payments and settle pending UPI transactions. Every member is a
 * static helper that takes the calling activity. Each display method inflates a layout and fills
 * it from ConfigurationCache, UserDataCache or the extra-info map of a server error. It then wires
 * click, cancel and dismiss listeners that carry the work on. Payment errors flow from
 * handleUpiError, handleUpiErrors and showpayAndRequestDialog into a payment-link web view, a UPI
 * navigation target or an InitiateUpiPaymentForOrderRetrofit call. Two static fields,
 * selectedWalletViewId and isDialogShowing, are shared by every caller: one holds the last chosen
 * wallet radio button, the other whether a payment-failed sheet is up.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetWalletTxnItemsForRideRetrofit;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletInfo;
import com.syvitia.quickride.androidapp.account.transfer.UpiTransactionMethodAdapter;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionRetrofit;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.BroadCastReceiverUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletPendingTransaction;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.TmwWalletLinkResponse;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.domain.model.freecharge.FreechargeResponse;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.exception.TaxiDemandManagementException;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.NumberUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.lansaro.android.zeroClickSdk.Simpl;
import com.lansaro.android.zeroClickSdk.SimplPaymentDueListener;
import com.lansaro.android.zeroClickSdk.SimplUser;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.AmountTextWatcher;
import unnamed.CloseDialogClickListener;
import unnamed.LinkedWalletClickListener;
import unnamed.DialogDismissClickListener;
import unnamed.DismissListener;
import unnamed.MiscHelpers;
import unnamed.MultiActionClickListener3;
import unnamed.ViewUtils;

/**
 * Has only static members. Each display method builds a fresh Dialog or BottomSheetDialog on the
 * given activity per call, and calls share no state except the two mutable static fields.
 */
public class LinkedWalletModalDialog {
    /**
     * Tag for most Log.i and Log.e calls here; displayErrorForRiderWithOneAction logs under its
     * own tag instead.
     */
    public static final String LOG_TAG = LinkedWalletModalDialog.class.getName();
    /**
     * Package id passed to AppUtil.isUpiAppInstalledOnDevice by getUpiPaymentMethods; the
     * "UPI_GPAY" option is listed only when an app with this id is installed.
     */
    public static final String GPAY_PACKAGE = "com.google.android.apps.nbu.paisa.user";
    /**
     * Same role as GPAY_PACKAGE, for the "UPI_PHONEPE" mode.
     */
    public static final String PHONEPE_PACKAGE = "com.phonepe.app";
    /**
     * Handed to QuickRideHomeActivity.navigate by navigateToUpiIntentActivity, the only navigation
     * in this class that passes a request code.
     */
    public static final int REQUEST_SENT_REQUEST_CODE = 1200;
    /**
     * Process-wide flag read and set by linkedWalletPaymentFailed. It becomes true just before the
     * sheet is shown, and while it stays true later calls still build and wire a sheet but do not
     * show it.
     */
    public static boolean isDialogShowing = false;
    /**
     * Bundle keys for the add-money navigation in linkedWalletPaymentFailed; the receiving screen
     * has to read exactly these strings.
     */
    public static final String CAN_DISPLAY_CASH_OPTION = "CAN_DISPLAY_CASH_OPTION";
    public static final String IS_CHANGE_PAYMENT_REQUIRED = "IS_CHANGE_PAYMENT_REQUIRED";
    public static final String REQUIRED_AMOUNT_FOR_RIDE = "REQUIRED_AMOUNT_FOR_RIDE";
    public static final String IS_FROM_TAXI_RIDE = "IS_FROM_TAXI_RIDE";
    public static final String ADD_MONEY_DESC = "ADD_MONEY_DESC";

    /**
     * Callback pair for displaySelectDefaultRefundWalletDialog. The interface is handed to the
     * submit click listener and the sheet's dismiss listener, which decide when each method fires.
     */
    public interface SelectDefaultRefundMethodListner {
        void cancelled();

        void defaultRefundMethodUpdated(String selectedWallet);
    }

    /**
     * Id of the wallet radio button last clicked in displayLinkWalletDialog, -1 before any dialog
     * has run. Each display resets it to the pre-checked button's id, and every radio click
     * overwrites it. Being static, it holds one value for the whole process, shared by all open
     * dialogs.
     */
    public static int selectedWalletViewId = -1;

    /**
     * Hides each wallet radio button whose type key is missing from
     * ConfigurationCache.getAllAvailableWalletOptions. Visibility is only ever set to GONE here,
     * never back to VISIBLE, so this must run after the enable flags have set their buttons, as
     * displayLinkWalletDialog does. Example: options ["PAYTM", "UPI"] hide the other seven buttons
     * and leave those two as the caller left them.
     */
    public static void hideUnavailableWalletButtons(RadioButton paytmButton, RadioButton tmwButton, RadioButton simplButton,
                                                    RadioButton lazypayButton, RadioButton mobikwikButton, RadioButton amazonPayButton, RadioButton upiButton,
                                                    RadioButton freechargeButton, RadioButton payuButton) {


        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        List<String> allWalletOptions = new ArrayList<>();

        // A null cache leaves the list empty, which the next check treats as no restriction at
        // all.
        if (configurationCache != null) {
            allWalletOptions.addAll(configurationCache.getAllAvailableWalletOptions());
        }

        // No configuration means nothing is known to be unavailable, so every button keeps the
        // visibility the caller gave it.
        if (allWalletOptions.isEmpty()) {
            return;
        }

        // Keys are matched with List.contains, which uses exact, case-sensitive equals, so
        // configured strings must be upper case as written in these checks.
        if (!allWalletOptions.contains("PAYTM")) {
            paytmButton.setVisibility(View.GONE);
        }

        if (!allWalletOptions.contains("TMW")) {
            tmwButton.setVisibility(View.GONE);
        }

        if (!allWalletOptions.contains("MOBIKWIK")) {
            mobikwikButton.setVisibility(View.GONE);
        }

        if (!allWalletOptions.contains("SIMPL")) {
            simplButton.setVisibility(View.GONE);
        }

        if (!allWalletOptions.contains("LAZYPAY")) {
            lazypayButton.setVisibility(View.GONE);
        }

        if (!allWalletOptions.contains("AMAZONPAY")) {
            amazonPayButton.setVisibility(View.GONE);
        }
        if (!allWalletOptions.contains("UPI")) {
            upiButton.setVisibility(View.GONE);
        }
        if (!allWalletOptions.contains("PAYU")) {
            payuButton.setVisibility(View.GONE);
        }

        if (!allWalletOptions.contains("FREECHARGE")) {
            freechargeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the wallet fragment with an "AMAZONPAY" flag and fragment index 0 in the bundle. The
     * cast requires a QuickRideHomeActivity; any other activity throws ClassCastException.
     */
    public static void navigateToAmazonPayWallet(AppCompatActivity appCompatActivity) {
        Bundle extras = new Bundle();
        extras.putBoolean("AMAZONPAY", true);
        extras.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 0);
        ((QuickRideHomeActivity) appCompatActivity)
                .navigate(R.id.action_global_quickRideWalletFragment, extras);
    }

    /**
     * Fills the horizontal RecyclerView with the UPI apps found by getUpiPaymentMethods and
     * returns that list. It returns null when UserDataCache is missing or the user has no default
     * linked wallet. On a null or empty result both the list and its caption are hidden, so
     * callers test the return value to decide on a link-another-wallet prompt, as
     * showPendingBillDetailsDialog does. Each row's click goes to a UpiMethodClickHandler carrying
     * the amount, transaction ids, dialog and listener.
     */
    public static List setupUpiPaymentMethodsList(AppCompatActivity appCompatActivity, Dialog dialog, RecyclerView upiRecyclerView, TextView selectOptionView,
                                                  int amountInPaise, String packageId, String intentFlowTransactionId, ArrayList<String> transactionIds, boolean isFromIntentFlowOptions, boolean processInvitesAfterPayment,
                                                  final QuickRideModalDialog.ModelDialogActionListener actionListener) {
        List<UpiPaymentMethod> upiPaymentMethodList;

        upiPaymentMethodList = LinkedWalletModalDialog.getUpiPaymentMethods(appCompatActivity);
        UserDataCache userDataCache = UserDataCache.getCacheInstance(appCompatActivity);
        // A missing default wallet discards the list even when UPI apps are installed, which sends
        // the caller into the hide branch below.
        if (userDataCache == null || userDataCache.getDefaultLinkedWalletOfUser() == null) {
            upiPaymentMethodList = null;
        }
        if (upiPaymentMethodList != null && !upiPaymentMethodList.isEmpty()) {
            UpiTransactionMethodAdapter upiTransactionMethodAdapter = new UpiTransactionMethodAdapter(upiPaymentMethodList,
                    new UpiMethodClickHandler(appCompatActivity, intentFlowTransactionId, amountInPaise, transactionIds,
                            packageId, isFromIntentFlowOptions, dialog, processInvitesAfterPayment, actionListener));
            // HORIZONTAL with reverseLayout false lays the app icons out left to right in the
            // order getUpiPaymentMethods produced them.
            upiRecyclerView.setLayoutManager(new LinearLayoutManager(appCompatActivity, LinearLayoutManager.HORIZONTAL, false));
            upiRecyclerView.setAdapter(upiTransactionMethodAdapter);
        } else {
            upiRecyclerView.setVisibility(View.GONE);
            selectOptionView.setVisibility(View.GONE);
        }
        return upiPaymentMethodList;
    }

    /**
     * Dismisses only when both references exist and the activity is not finishing, so callbacks
     * that arrive as the activity closes skip the dismiss.
     */
    public static void dismissDialog(AppCompatActivity appCompatActivity, BottomSheetDialog bottomSheetDialog) {
        if (bottomSheetDialog != null && appCompatActivity != null && !appCompatActivity.isFinishing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Shows a cancelable sheet with the given error text, a button handled by
     * DialogActivityClickListener and a change-method link handled by
     * AmazonPayErrorDialogClickListener. A receiver registered after show closes the sheet on any
     * of three broadcast actions. The dismiss listener is given that receiver so it can be
     * unregistered when the sheet goes away.
     */
    public static void displayAmazonPayErrorDialog(AppCompatActivity appCompatActivity, String errorMessage) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(appCompatActivity, R.style.dialog_slide_anim);
        bottomSheetDialog.setContentView(appCompatActivity.getLayoutInflater().inflate(R.layout.amazon_pay_topup_failed_dialog, null));
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame; the other dialogs here set it for the same effect.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView errorMsgTextView = bottomSheetDialog.findViewById(R.id.error_msg_txt);
        errorMsgTextView.setText(errorMessage);
        Button goToAmazonButton = bottomSheetDialog.findViewById(R.id.got_to_amazon_btn);
        TextView changePaymentMethod = bottomSheetDialog.findViewById(R.id.change_payment_method);
        goToAmazonButton.setOnClickListener(new com.syvitia.quickride.androidapp.DialogActivityClickListener(bottomSheetDialog, appCompatActivity, 4, 0));
        changePaymentMethod.setOnClickListener(new AmazonPayErrorDialogClickListener(bottomSheetDialog, 0));
        bottomSheetDialog.setCancelable(true);
        // The receiver is registered only after show, so a broadcast sent before this point does
        // not close the sheet.
        bottomSheetDialog.show();
        // Listens for payment results while the dialog is open; unregistered on dismiss
        BroadcastReceiver paymentStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A payment result or a change of method ends this sheet.
                dismissDialog(appCompatActivity, bottomSheetDialog);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PAYMENT_STATUS_RECEIVER");
        intentFilter.addAction("ACTION_ADD_MONEY_STATUS");
        intentFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        // Registered on the application's current activity rather than on appCompatActivity;
        // Android requires unregistering on the same context that registered.
        BroadCastReceiverUtils.registerReceiverBasedOnVersion(QuickRideApplication.getInstance().getCurrentActivity(),
                paymentStatusReceiver, intentFilter, 4);
        // A dismiss from any source, including the receiver's own dismissDialog call, reaches this
        // listener.
        bottomSheetDialog.setOnDismissListener(new ReceiverUnregisterDismissListener(paymentStatusReceiver, 0));
    }

    /**
     * Shows a one-button info dialog, reusing the gender_info_dialog layout with its image hidden.
     * A null title hides the title view, and showSupportEmail reveals a support-email row handled
     * by SupportEmailClickListener. The button only dismisses. Any failure while building is
     * logged and swallowed, so the caller gets neither a dialog nor an exception.
     */
    public static void displayErrorForRiderWithOneAction(AppCompatActivity appCompatActivity, String title, String message,
                                                         String buttonText, boolean showSupportEmail) {
        // A finishing activity is a poor host for a new window, so the application's current
        // activity is used instead; the check before show still guards the swapped-in one.
        if (appCompatActivity.isFinishing()) {
            appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
        }
        Dialog dialog = new Dialog(appCompatActivity);

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.gender_info_dialog);
            TextView titleTextView = (TextView) dialog.findViewById(R.id.gender_info_title);
            if (title != null) {
                titleTextView.setText(title);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
            Button gotItButton = (Button) dialog.findViewById(R.id.got_it_button);
            ImageView passIndicationImage = (ImageView) dialog.findViewById(R.id.iv_user_pass_indication);
            passIndicationImage.setVisibility(View.GONE);
            gotItButton.setText(buttonText);
            TextView messageTextView = (TextView) dialog.findViewById(R.id.tv_why_pass_not_available_info);
            messageTextView.setText(message);
            LinearLayout supportEmailLayout = (LinearLayout) dialog.findViewById(R.id.ll_support_email);
            // The support row is only made visible when asked; otherwise it keeps the visibility
            // set in the layout.
            if (showSupportEmail) {
                supportEmailLayout.setVisibility(View.VISIBLE);
                supportEmailLayout.setOnClickListener(new SupportEmailClickListener(appCompatActivity));
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // Width is 80 percent of the screen, so a 1080-pixel-wide screen gives 864 pixels;
            // height wraps the content.
            dialog.getWindow().setLayout(
                    (int) (DisplayUtils.getWidthOfTheScreen(appCompatActivity) * 0.8),
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            dialog.setCancelable(true);
            gotItButton.setTypeface(ResourcesCompat.getFont(appCompatActivity, R.font.segoe_ui_bold));
            gotItButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
            if (!appCompatActivity.isFinishing())
                dialog.show();
        } catch (Throwable th) {
            // Catching Throwable means even layout or resource errors end in a log line rather
            // than a crash.
            Log.e("Dialog", "displayInfoDialogWithOneAction failed", th);
        }
    }

    /**
     * Turns the configured intent-flow option keys into UpiPaymentMethod entries, in configuration
     * order. "UPI_AGGR" is always added, the two app-specific keys only when their package is
     * installed, and unknown keys fall through the switch. Example: config ["UPI_GPAY",
     * "UPI_AGGR"] on a device without the GPAY_PACKAGE app yields one entry, the aggregate one.
     * The result is never null, though it may be empty.
     */
    public static List<UpiPaymentMethod> getUpiPaymentMethods(AppCompatActivity appCompatActivity) {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        List<String> availableUpiPaymentModes = new ArrayList<>();
        if (configurationCache != null) {
            // Replaces the empty default with whatever the cache returns, which may be null; the
            // null check below covers that case.
            availableUpiPaymentModes = configurationCache.getAvailableUpiIntentFlowOptions();

        }
        List<UpiPaymentMethod> upiPaymentMethodList = new ArrayList<>();
        if (availableUpiPaymentModes != null && !availableUpiPaymentModes.isEmpty()) {
            for (String paymentMode : availableUpiPaymentModes) {
                // A switch on a String calls hashCode, so a null entry in the configured list
                // throws NullPointerException here.
                switch (paymentMode) {
                    case "UPI_GPAY":
                        // The app-specific entries depend on installed apps, so two devices with
                        // the same configuration can get different lists.
                        if (AppUtil.isUpiAppInstalledOnDevice(appCompatActivity, GPAY_PACKAGE)) {
                            upiPaymentMethodList.add(new UpiPaymentMethod(
                                    "Google Pay",
                                    R.drawable.g_pay, "UPI_GPAY"));
                        }
                        break;
                    case "UPI_AGGR":
                        // The aggregate entry needs no installed-app check; its label comes from a
                        // string resource, the others from fixed text.
                        upiPaymentMethodList.add(new UpiPaymentMethod(
                                appCompatActivity.getResources()
                                        .getString(R.string.paytm_upi_popular_apps),
                                R.drawable.ic_upi_logo, "UPI_AGGR"));
                        break;
                    case "UPI_PHONEPE":
                        if (AppUtil.isUpiAppInstalledOnDevice(appCompatActivity, PHONEPE_PACKAGE)) {
                            upiPaymentMethodList.add(new UpiPaymentMethod(
                                    "Phone Pe",
                                    R.drawable.phone_pay, "UPI_PHONEPE"));
                        }
                        break;
                }
            }
        }
        return upiPaymentMethodList;
    }

    /**
     * Shows the wallet-picker dialog: a radio group of wallet types with link and skip buttons.
     * Each enable flag shows or hides one optional button, and then hideUnavailableWalletButtons
     * hides whatever the server configuration lacks. A click on a radio button stores its view id
     * in selectedWalletViewId. LinkWalletClickListener receives the phone, amount, dialog and
     * listener for the link step. Errors during the build are logged and swallowed.
     */
    public static void displayLinkWalletDialog(AppCompatActivity appCompatActivity, String title,
                                               String sub_title, long necessaryTopUpAmount,
                                               String phoneNumber, boolean isCancelable,
                                               boolean isSimplEnabled, boolean isLazypayEnabled,
                                               boolean dontShow, boolean showAddMoneyDialog, boolean isPayuEnabled,
                                               boolean mobikwikEnabled, QuickRideModalDialog.ModelDialogActionListener actionListener, boolean isAmazonPayEnabled, boolean upiEnabled) {
        Dialog dialog = new Dialog(appCompatActivity);

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_linkwallets);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            final RadioGroup radioButtonGroup = dialog
                    .findViewById(R.id.rg_link_wallet);
            final RadioButton paytmButton = dialog.findViewById(R.id.rb_paytm);
            final RadioButton tmwButton = dialog.findViewById(R.id.rb_tmw);
            final RadioButton simplBUtton = dialog.findViewById(R.id.rb_simpl);
            final RadioButton lazypayButton = dialog.findViewById(R.id.rb_lazypay);
            final RadioButton mobikwikButton = dialog.findViewById(R.id.rb_mobikwik);
            final RadioButton amazonpayButton = dialog.findViewById(R.id.rb_amazonpay);
            final RadioButton upiButton = dialog.findViewById(R.id.rb_upi);
            final RadioButton freechargeButton = dialog.findViewById(R.id.rb_freecharge);
            final RadioButton payuButton = dialog.findViewById(R.id.rb_payu);
            TextView title_tv = (TextView) dialog.findViewById(R.id.tv_title);
            TextView alertMsgTV = (TextView) dialog.findViewById(R.id.tv_alert_message);

            if (sub_title != null) {
                alertMsgTV.setText(sub_title);
            }
            if (title != null) {
                title_tv.setText(title);
            }
            // Reset on every display so a choice left over from an earlier dialog does not carry
            // into this one; it matches the button checked on the next line.
            selectedWalletViewId = paytmButton.getId();
            paytmButton.setChecked(true);
            // The enable flags only decide the starting visibility; the configuration check that
            // runs later can still hide a button that a flag showed.
            if (isSimplEnabled) {
                simplBUtton.setVisibility(View.VISIBLE);
                simplBUtton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RadioButton rb = (RadioButton) v;
                        selectedWalletViewId = rb.getId();
                    }
                });
            } else {
                simplBUtton.setVisibility(View.GONE);
            }
            if (isAmazonPayEnabled) {
                amazonpayButton.setVisibility(View.VISIBLE);
                amazonpayButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RadioButton rb = (RadioButton) v;
                        selectedWalletViewId = rb.getId();
                    }
                });
            } else {
                amazonpayButton.setVisibility(View.GONE);
            }
            if (upiEnabled) {
                upiButton.setVisibility(View.VISIBLE);
                upiButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RadioButton rb = (RadioButton) v;
                        selectedWalletViewId = rb.getId();
                    }
                });
            } else {
                upiButton.setVisibility(View.GONE);
            }
            if (upiEnabled) {
                freechargeButton.setVisibility(View.VISIBLE);
                freechargeButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RadioButton rb = (RadioButton) v;
                        selectedWalletViewId = rb.getId();
                    }
                });
            } else {
                freechargeButton.setVisibility(View.GONE);
            }
            if (isLazypayEnabled) {
                lazypayButton.setVisibility(View.VISIBLE);
                lazypayButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RadioButton rb = (RadioButton) v;
                        selectedWalletViewId = rb.getId();
                    }
                });
            } else {
                lazypayButton.setVisibility(View.GONE);
            }
            if (isPayuEnabled) {
                payuButton.setVisibility(View.VISIBLE);
                payuButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RadioButton rb = (RadioButton) v;
                        selectedWalletViewId = rb.getId();
                    }
                });
            } else {
                payuButton.setVisibility(View.GONE);
            }

            if (mobikwikEnabled) {
                mobikwikButton.setVisibility(View.VISIBLE);
                mobikwikButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RadioButton rb = (RadioButton) v;
                        selectedWalletViewId = rb.getId();
                    }
                });
            } else {
                mobikwikButton.setVisibility(View.GONE);
            }

            // Runs after the flag branches so a wallet missing from the server configuration stays
            // hidden even when its flag is true.
            hideUnavailableWalletButtons(paytmButton, tmwButton, simplBUtton, lazypayButton, mobikwikButton, amazonpayButton, upiButton, freechargeButton, payuButton);

            radioButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                }
            });
            // Set on every button regardless of the flags; a listener set here replaces any one
            // set on the same button earlier in this method.
            paytmButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RadioButton rb = (RadioButton) v;
                    selectedWalletViewId = rb.getId();
                }
            });
            tmwButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RadioButton rb = (RadioButton) v;
                    selectedWalletViewId = rb.getId();
                }
            });

            mobikwikButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RadioButton rb = (RadioButton) v;
                    selectedWalletViewId = rb.getId();
                }
            });
            amazonpayButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RadioButton rb = (RadioButton) v;
                    selectedWalletViewId = rb.getId();
                }
            });
            upiButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RadioButton rb = (RadioButton) v;
                    selectedWalletViewId = rb.getId();
                }
            });
            freechargeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RadioButton rb = (RadioButton) v;
                    selectedWalletViewId = rb.getId();
                }
            });
            payuButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RadioButton rb = (RadioButton) v;
                    selectedWalletViewId = rb.getId();
                }
            });
            Button b_link = (Button) dialog.findViewById(R.id.b_link);
            // Captures the phone, dialog, top-up amount and add-money flag for the linking step;
            // the wallet choice itself lives in selectedWalletViewId.
            b_link.setOnClickListener(new LinkWalletClickListener(actionListener, showAddMoneyDialog, appCompatActivity, phoneNumber, dialog, necessaryTopUpAmount));
            Button b_skip = (Button) dialog.findViewById(R.id.b_skip);
            // Skip gets only the dialog and the caller's listener.
            b_skip.setOnClickListener(new SkipLinkWalletClickListener(dialog, actionListener));
            // 90 percent of screen width, so a 720-pixel screen gives 648 pixels; height wraps the
            // content.
            dialog.getWindow().setLayout(
                    (int) (DisplayUtils.getWidthOfTheScreen(appCompatActivity) * 0.9),
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // isCancelable controls back press and outside taps. The cancel listener receives
            // dontShow along with the activity.
            dialog.setCancelable(isCancelable);
            dialog.setOnCancelListener(new LinkWalletDialogCancelListener(appCompatActivity, dontShow));
            // On a finishing activity the dialog is built but never displayed.
            if (!appCompatActivity.isFinishing())
                dialog.show();
        } catch (Throwable th) {
            Log.e(LOG_TAG, "displayNextStepAlertDialog failed", th);
        }
    }

    /**
     * Opens the Simpl redirection URL for the logged-in user's email and contact number. Success
     * shows a short toast and errors go to ErrorProcessUtil. Both user values come from
     * UserDataCache.getCacheInstance(context) without a null check, so the cache must exist before
     * this is called.
     */
    public static void triggerSimplRepayment(final AppCompatActivity context, final String redirectionUrl) {
        Simpl.getInstance().openRedirectionURL(context, redirectionUrl, new SimplUser(UserDataCache.getCacheInstance(context).getLoggedInUserEmail(), String.valueOf(UserDataCache.getCacheInstance(context).getLoggedInUserContactNo()))).execute(new SimplPaymentDueListener() {
            @Override
            public void onSuccess(String transactionId) {
                MiscHelpers.showToast(context, R.string.simpl_dues_cleared, context, Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(Throwable throwable) {
                ErrorProcessUtil.processException(context, throwable, false, null);
            }
        });

    }

    /**
     * Routes a wallet type, matched ignoring case, to its linking flow. "LAZYPAY" and "SIMPL" run
     * their own flows and then call listener.doPrimaryAction and dismiss dialog whether linking
     * succeeded or failed. "AMAZONPAY" dismisses and opens the wallet screen. Every other type
     * goes through the generic phone-and-OTP sheet from displayLinkingWalletDialog. The current
     * user must be in userDataCache, because the phone number is read before any branch.
     */
    public static void openLinkDialog(String walletType, UserDataCache userDataCache, AppCompatActivity appCompatActivity, boolean showAddMoneyDialog, Dialog dialog, long necessaryTopUpAmount, boolean isSdkFlow, final QuickRideModalDialog.InfoDialogActionListener listener) {
        String phone = String.valueOf(userDataCache.getCurrentUser().getContactNo());

        if ("LAZYPAY".equalsIgnoreCase(walletType)) {
            triggerLazypaylinking(appCompatActivity, phone, showAddMoneyDialog, new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                @Override
                public void otpValidated(LinkedWallet linkedWallet) {
                    if (listener != null) {
                        listener.doPrimaryAction();
                    }
                    // Here dialog is dismissed without a null check, so callers choosing "LAZYPAY"
                    // or "SIMPL" must pass a non-null dialog.
                    dialog.dismiss();
                }

                @Override
                public void otpValidationFailed() {
                    if (listener != null) {
                        listener.doPrimaryAction();
                    }
                    dialog.dismiss();
                }
            });
        } else if ("SIMPL".equalsIgnoreCase(walletType)) {
            // The profile verification data is forwarded by linkSimpl into the approval request
            // parameters.
            linkSimpl(userDataCache.getLoggedInUserProfileVerificationData(), phone, appCompatActivity, necessaryTopUpAmount,
                    new LinkSimplWalletRetrofit.LinkSimplWalletReceiver() {
                        @Override
                        public void failed(Throwable error) {
                            if (listener != null) {
                                listener.doPrimaryAction();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void succeed(LinkedWallet linkedWallet) {
                            if (listener != null) {
                                listener.doPrimaryAction();
                            }
                            dialog.dismiss();
                        }
                    });
        } else if ("AMAZONPAY".equalsIgnoreCase(walletType)) {
            // Null-checked on this path, so this type may be opened without an enclosing dialog.
            if (dialog != null) {
                dialog.dismiss();
            }
            navigateToAmazonPayWallet(appCompatActivity);
        } else {
            // The generic path hands the cache, listener and dialog to
            // LinkingWalletOtpVerifiedListener instead of the anonymous callbacks used above; no
            // dialog-level listener is passed.
            LinkedWalletModalDialog.displayLinkingWalletDialog(appCompatActivity, necessaryTopUpAmount, phone, walletType, showAddMoneyDialog, isSdkFlow,
                    new LinkingWalletOtpVerifiedListener(userDataCache, listener, dialog, appCompatActivity), null);
        }
    }

    /**
     * Asks UserDataCache whether the LazyPay option is enabled for the user.
     * LazyPayWalletLinkStarter is given the phone, the add-money flag and
     * validateOtpDialogListener to continue from that answer.
     */
    public static void triggerLazypaylinking(final AppCompatActivity appCompatActivity, String phone, boolean showAddMoney, final QuickRideModalDialog.LinkedWalletValidateOtpDialogListener validateOtpDialogListener) {
        UserDataCache.getCacheInstance(appCompatActivity).checkLazyPayOptionEnabledOrNot(appCompatActivity,
                new LazyPayWalletLinkStarter(appCompatActivity, validateOtpDialogListener, phone, showAddMoney));

    }

    /**
     * Shows the bottom sheet for linking one wallet type: a phone field, optional activation-code,
     * UPI id and email inputs, a how-it-works panel and a create-account row. Text, icon and mode
     * come from the LinkedWalletInfo for the type, and with none the method returns without
     * showing anything. In SDK mode the description starts open, the code input is hidden, and a
     * single link button forwards its click to submitButton in place of the button row.
     * LinkedWalletOtpClickListener owns the submit and receives every input view plus both
     * listeners.
     */
    public static void displayLinkingWalletDialog(AppCompatActivity appCompatActivity, long necessaryTopUpAmount, String phone, String walletType, boolean showAddMoneyDialog, boolean isSdkFlow, QuickRideModalDialog.LinkedWalletValidateOtpDialogListener validateOtpDialogListener,
                                                  QuickRideModalDialog.LinkedWalletDialogListener linkedWalletDialogListener) {
        Log.i(LOG_TAG, "Showing LinkingWalletDialog");
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(appCompatActivity, R.style.BottomSheetDialogTheme);
        View bottomSheetLayout = appCompatActivity.getLayoutInflater().inflate(R.layout.link_wallet_dialog, null);
        bottomSheetDialog.setContentView(bottomSheetLayout);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout createAccountLL = bottomSheetLayout.findViewById(R.id.ll_create_account);
        Button submitButton = bottomSheetLayout.findViewById(R.id.submit_button);
        TextView howItWorksTv = bottomSheetLayout.findViewById(R.id.how_it_works);
        TextView linkWalletText1 = bottomSheetLayout.findViewById(R.id.link_wallet_text1);
        TextView linkWalletText2 = bottomSheetLayout.findViewById(R.id.link_wallet_text2);
        View viewBelowEditText = bottomSheetLayout.findViewById(R.id.view_below_edit_txt);
        LinearLayout buttonsView = (LinearLayout) bottomSheetLayout.findViewById(R.id.buttons_view);
        Button linkButton = bottomSheetLayout.findViewById(R.id.link_button);
        LinearLayout walletDescLayout = bottomSheetLayout.findViewById(R.id.wallet_desc_ll);

        // Toggles the description panel; in SDK mode the label is made non-clickable further down,
        // so the panel stays open.
        howItWorksTv.setOnClickListener(view -> {
            if (walletDescLayout.getVisibility() == View.VISIBLE) {
                walletDescLayout.setVisibility(View.GONE);
            } else {
                walletDescLayout.setVisibility(View.VISIBLE);
            }
        });


        submitButton.setTypeface(ResourcesCompat.getFont(appCompatActivity, R.font.segoe_ui_bold));
        Button cancelButton = bottomSheetLayout.findViewById(R.id.cancel_button);
        // The cancel button is hidden, but it still gets a dismiss handler further down.
        cancelButton.setVisibility(View.GONE);
        cancelButton.setTypeface(ResourcesCompat.getFont(appCompatActivity, R.font.segoe_ui_bold));
        View viewBelowEditTextView = bottomSheetLayout.findViewById(R.id.view_below_edit_text);
        EditText enterMobileNum = bottomSheetLayout.findViewById(R.id.enterMobileNumEditText);
        // The phone field is locked for this type, so it holds only the phone passed in, which
        // openLinkDialog takes from the current user's contact number.
        if ("LAZYPAY".equalsIgnoreCase(walletType)) {
            enterMobileNum.setFocusable(false);
            enterMobileNum.setEnabled(false);
            enterMobileNum.setCursorVisible(false);
        }
        // A null or empty phone leaves the field blank for the user to fill.
        if (phone != null && !phone.isEmpty()) {
            enterMobileNum.setText(phone);
        }
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (userDataCache != null) {
            String fullName = userDataCache.getUserName(appCompatActivity);
            if (fullName != null) {
                String[] names = fullName.split(" ");
            }
        }
        TextView linkWalletDescriptionTextView = bottomSheetLayout.findViewById(R.id.link_wallet_text);
        linkWalletDescriptionTextView.setVisibility(View.GONE);
        ImageView walletTypeIcon = bottomSheetLayout.findViewById(R.id.wallet_type_icon);

        TextInputLayout inputActivationCode = bottomSheetLayout.findViewById(R.id.input_activation_code);
        TextInputLayout inputVpa = bottomSheetLayout.findViewById(R.id.input_vpa);
        EditText enterUpi = bottomSheetLayout.findViewById(R.id.enter_upi);
        LinearLayout ll_email = bottomSheetLayout.findViewById(R.id.email_layout);
        EditText et_email = bottomSheetLayout.findViewById(R.id.email);
        TextView upiInfoBtn = bottomSheetLayout.findViewById(R.id.upi_info);

        // Defaults before the type-specific branches: code input shown; UPI id, email and info
        // controls hidden.
        inputVpa.setVisibility(View.GONE);
        inputActivationCode.setVisibility(View.VISIBLE);
        ll_email.setVisibility(View.GONE);
        upiInfoBtn.setVisibility(View.GONE);

        LinkedWalletInfo linkedWalletInfo = LinkedWalletUtils.getLinkedWalletInfoForWalletType(appCompatActivity, walletType);
        // With no info for the type the sheet is built but never shown, and no listener fires, so
        // callers get no signal.
        if (linkedWalletInfo == null) {
            return;
        }
        walletTypeIcon.setImageDrawable(appCompatActivity.getResources().getDrawable(linkedWalletInfo.getWalletIcon()));
        linkWalletText1.setText(linkedWalletInfo.getWalletDesc1());
        linkWalletText2.setText(linkedWalletInfo.getWalletDesc2());
        inputActivationCode.setHint(linkedWalletInfo.getHintText());

        // Two exclusive layouts: SDK mode shows linkButton and hides buttonsView, the other mode
        // the reverse, so one route to submitButton is visible either way.
        if (linkedWalletInfo.isSdkFlow()) {
            walletDescLayout.setVisibility(View.VISIBLE);
            buttonsView.setVisibility(View.GONE);
            linkButton.setVisibility(View.VISIBLE);
            howItWorksTv.setTextColor(appCompatActivity.getResources().getColor(R.color.black));
            howItWorksTv.setClickable(false);
            viewBelowEditText.setVisibility(View.GONE);
            inputActivationCode.setVisibility(View.GONE);
        } else {
            walletDescLayout.setVisibility(View.GONE);
            buttonsView.setVisibility(View.VISIBLE);
            linkButton.setVisibility(View.GONE);
            howItWorksTv.setTextColor(appCompatActivity.getResources().getColor(R.color.blue));
            howItWorksTv.setClickable(true);
            viewBelowEditText.setVisibility(View.VISIBLE);
            inputActivationCode.setVisibility(View.VISIBLE);
        }

        // The create-account row follows LinkedWalletInfo here, but a true isSdkFlow argument
        // hides it again further down.
        if (linkedWalletInfo.isShowCreateAccount()) {
            createAccountLL.setVisibility(View.VISIBLE);
        } else {
            createAccountLL.setVisibility(View.GONE);
        }

        // For "PAYU" the link button starts greyed and unclickable; only the standing-instruction
        // checkbox changes its clickability, and unchecking it blocks linking again.
        if ("PAYU".equalsIgnoreCase(walletType)) {
            linkButton.setBackgroundResource(R.drawable.main_button_selector_grey);
            linkButton.setClickable(false);
            CheckBox cbStandInst = (CheckBox) bottomSheetLayout.findViewById(R.id.cbStandInst);
            bottomSheetLayout.findViewById(R.id.llStandInst).setVisibility(View.VISIBLE);
            bottomSheetLayout.findViewById(R.id.view_wallet).setVisibility(View.VISIBLE);
            bottomSheetLayout.findViewById(R.id.tv_payu_applicable_card).setVisibility(View.VISIBLE);
            bottomSheetLayout.findViewById(R.id.tv_payu_applicable_card_details).setVisibility(View.VISIBLE);

            cbStandInst.setOnCheckedChangeListener((compoundButton, b) -> linkButton.setClickable(b));
        } else if ("UPI".equalsIgnoreCase(walletType)) {
            UserDataCache cacheInstance = UserDataCache.getCacheInstance(appCompatActivity);
            String userEmail = cacheInstance != null ? cacheInstance.getLoggedInUserEmail() : null;
            if (userEmail != null && !userEmail.isEmpty()) {
                et_email.setText(userEmail);
            } else {
                ll_email.setVisibility(View.VISIBLE);
            }

            LinkedWallet linkedWalletOfUserOfType = UserDataCache.getCacheInstance().getLinkedWalletOfUserOfType(walletType);
            // A non-empty stored token means a UPI id is already linked for this type; it is shown
            // for editing and the button reads update instead of link.
            if (linkedWalletOfUserOfType != null && StringUtils.isNotEmpty(linkedWalletOfUserOfType.getToken())) {
                enterUpi.setText(linkedWalletOfUserOfType.getToken());
                submitButton.setText(appCompatActivity.getResources().getString(R.string.update));
            } else {
                ApiRequestUtils.setTextFromResource(appCompatActivity, R.string.link, submitButton);
            }
            inputVpa.setVisibility(View.VISIBLE);
            inputActivationCode.setVisibility(View.GONE);
            upiInfoBtn.setVisibility(View.VISIBLE);
            inputVpa.setHint(appCompatActivity.getResources().getString(R.string.enter_upi_id));
            walletTypeIcon.setImageDrawable(appCompatActivity.getResources().getDrawable(R.drawable.ic_upi_logo));
        }
        if (isSdkFlow) {
            createAccountLL.setVisibility(View.GONE);
        }
        inputActivationCode.setHint("Your Mobile Number");
        enterMobileNum.setHintTextColor(Color.parseColor("#5f5f5f"));
        cancelButton.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });

        createAccountLL.setOnClickListener(new CreateWalletAccountClickListener(appCompatActivity, walletType));

        // Delegates to submitButton so both entry points share the one request path in
        // LinkedWalletOtpClickListener.
        linkButton.setOnClickListener(view -> {
            submitButton.performClick();
        });
        // The listener gets the phone field and the original phone string separately, along with
        // the UPI and email fields, even when those are hidden.
        submitButton.setOnClickListener(new LinkedWalletOtpClickListener(enterMobileNum, walletType, appCompatActivity, bottomSheetDialog,
                necessaryTopUpAmount, showAddMoneyDialog, validateOtpDialogListener, enterUpi, et_email, phone, linkedWalletDialogListener));
        // Cancel and dismiss are handled apart: a back press or outside tap cancels and then
        // dismisses, running both, while a programmatic dismiss runs only the dismiss listener.
        bottomSheetDialog.setOnCancelListener(new LinkingWalletCancelListener(bottomSheetDialog));
        bottomSheetDialog.setOnDismissListener(new LinkingWalletDismissListener(appCompatActivity));
        if (!appCompatActivity.isFinishing())
            bottomSheetDialog.show();
    }

    /**
     * Starts approval for the user through the Simpl SDK. It shows a progress dialog and builds an
     * approval request from the cached email and the given phone. LinkedWalletUtils then adds
     * profile parameters, and the request runs with SimplApprovalListener. The caller's listener
     * is wrapped in a SimplLinkReceiver that also holds the top-up amount, and the approval
     * listener gets that receiver plus the progress dialog.
     */
    public static void linkSimpl(ProfileVerificationData profileVerificationData, String phoneNum, final AppCompatActivity appCompatActivity, long necessaryTopUpAmount, final LinkSimplWalletRetrofit.LinkSimplWalletReceiver listener) {
        LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver = new SimplLinkReceiver(appCompatActivity, necessaryTopUpAmount, listener);

        com.syvitia.quickride.androidapp.util.ProgressDialog progressDialog = new com.syvitia.quickride.androidapp.util.ProgressDialog(appCompatActivity);
        // The progress dialog is shown before the cache check; with a null UserDataCache no
        // request runs and no receiver is called.
        progressDialog.show();
        final UserDataCache userDataCache = UserDataCache.getCacheInstance(appCompatActivity);
        if (userDataCache != null) {
            SimplUser simplUser = new SimplUser(userDataCache.getLoggedInUserEmail(), phoneNum);
            SimplUserApprovalRequest request = Simpl.getInstance().isUserApproved(simplUser);
            LinkedWalletUtils.getRequiredParametersForApproval(appCompatActivity, profileVerificationData, userDataCache, request);
            request.execute(new SimplApprovalListener(progressDialog, receiver));
        }

    }

    /**
     * Shows the OTP entry dialog that follows a link request, at 80 percent of screen width. The
     * wallet type picks the icon, the success label and, for "LAZYPAY" only, a visible terms line.
     * The OTP layout starts visible and the success-animation layout gone.
     * LinkedWalletModalDialogClickListener receives both layouts, the OTP field and the provider
     * responses from the link step.
     */
    public static void displayLinkedWalletValidateOtpDialog(AppCompatActivity appCompatActivity,
                                                            String walletType,
                                                            long necessaryTopUpAmount,
                                                            String phoneNumberOfLinkWallet,
                                                            boolean showAddMoneyDialog,
                                                            PaytmLinkingWalletResponse paytmLinkingWalletResponse,
                                                            TmwWalletLinkResponse tmwWalletLinkResponse,
                                                            QuickRideModalDialog.LinkedWalletValidateOtpDialogListener validateOtpDialogListener,
                                                            FreechargeResponse freechargeResponse,
                                                            String freechargeSubmitOtpUrl, String freechargeToken) {
        Log.i(LOG_TAG, "Showing LinkedWalletValidateOtpDialog");
        Dialog dialog = new Dialog(appCompatActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.linked_wallet_otp_verification_dialog);
        LinearLayout otpLayout = (LinearLayout) dialog.findViewById(R.id.otp_layout);
        LinearLayout successAnimationLayout = (LinearLayout) dialog.findViewById(R.id.success_animation_layout);
        otpLayout.setVisibility(View.VISIBLE);
        successAnimationLayout.setVisibility(View.GONE);
        TextView enterOtpText = (TextView) dialog.findViewById(R.id.enter_otp_text);
        // The prompt inserts the phone number the OTP was sent to through the string resource's
        // format argument.
        enterOtpText.setText(appCompatActivity.getResources().getString(R.string.enter_linked_wallet_otp, phoneNumberOfLinkWallet));
        TextView tvTermsAndConditions = (TextView) dialog.findViewById(R.id.terms_and_conditions);
        LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.success_anim);
        TextView successTextView = (TextView) dialog.findViewById(R.id.success_text);
        ImageView walletTypeIcon = (ImageView) dialog.findViewById(R.id.wallet_type_icon);
        walletTypeIcon.setVisibility(View.VISIBLE);
        if ("LAZYPAY".equalsIgnoreCase(walletType)) {
            tvTermsAndConditions.setVisibility(View.VISIBLE);
            String termsAndConditionsStr1 = "By proceeding, you agree to the <u><font color='#1E90FF'>T & C</font></u> of LazyPay.";
            tvTermsAndConditions.setText(
                    Html.fromHtml(termsAndConditionsStr1));
        } else {
            // INVISIBLE keeps the terms line's space, so the layout has the same height for every
            // wallet type.
            tvTermsAndConditions.setVisibility(View.INVISIBLE);
        }
        tvTermsAndConditions.setOnClickListener(new LazypayTermsClickListener(appCompatActivity));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not close this dialog, but back press still can, because cancelable
        // stays at its default.
        dialog.setCanceledOnTouchOutside(false);
        Button validateOtpButton = (Button) dialog.findViewById(R.id.submit_button);
        EditText otpCodeEditText = (EditText) dialog.findViewById(R.id.otpCodeEditText);
        // Fallback label for types not named below; each branch replaces it and sets the matching
        // icon, and unmatched types keep the layout's icon.
        String walletAddedInQuickrideAccount = "wallet Linked";
        if ("PAYTM".equalsIgnoreCase(walletType)) {
            walletTypeIcon.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.paytm_wallet));
            walletAddedInQuickrideAccount = "Paytm wallet Linked ";
        } else if ("TMW".equalsIgnoreCase(walletType)) {
            walletTypeIcon.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.tmw_wallet));
            walletAddedInQuickrideAccount = "TMW wallet Linked ";
        } else if ("MOBIKWIK".equalsIgnoreCase(walletType)) {
            walletTypeIcon.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.mobikwik_logo));
            walletAddedInQuickrideAccount = "Mobikwik wallet Linked ";
        } else if ("SIMPL".equalsIgnoreCase(walletType)) {
            walletTypeIcon.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.simpl_logo));
            walletAddedInQuickrideAccount = "SIMPL wallet Linked ";
        } else if ("FREECHARGE".equalsIgnoreCase(walletType)) {
            walletTypeIcon.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.freecharge_logo));
            walletAddedInQuickrideAccount = "Freecharge wallet Linked ";
        } else if ("LAZYPAY".equalsIgnoreCase(walletType)) {
            walletTypeIcon.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.lazypay_logo));
            walletAddedInQuickrideAccount = "Lazy Pay wallet Linked ";
        }
        validateOtpButton.setText("CONFIRM OTP");
        // Filled before show while its layout is gone; the label chosen above goes in through the
        // resource's format argument.
        successTextView.setText(appCompatActivity.getResources().getString(R.string.wallet_linked_successfully, walletAddedInQuickrideAccount));
        validateOtpButton.setTypeface(ResourcesCompat.getFont(appCompatActivity, R.font.segoe_ui_bold));
        validateOtpButton.setOnClickListener(new LinkedWalletModalDialogClickListener(otpCodeEditText, paytmLinkingWalletResponse, necessaryTopUpAmount, phoneNumberOfLinkWallet, appCompatActivity, validateOtpDialogListener, otpLayout, successAnimationLayout, walletTypeIcon, lottieAnimationView, dialog, tmwWalletLinkResponse, walletType, freechargeResponse, showAddMoneyDialog));

        dialog.getWindow().setLayout(
                (int) (DisplayUtils.getWidthOfTheScreen(appCompatActivity) * 0.8),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (!appCompatActivity.isFinishing())
            dialog.show();
    }

    /**
     * Shows a full-height sheet with two refund targets as radio buttons, kept mutually exclusive
     * by the two listeners set further down. A GetWalletTxnItemsForRideRetrofit request for the
     * ride feeds RefundPointsResponseListener, which receives the points view that starts hidden.
     * Submit goes to MultiActionClickListener3 and dismissal to DismissListener, each with the
     * caller's listener.
     */
    public static void displaySelectDefaultRefundWalletDialog(AppCompatActivity appCompatActivity, long rideId, SelectDefaultRefundMethodListner selectDefaultRefundMethodListner) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(appCompatActivity, R.style.dialog_slide_anim);
        View view = ApiRequestUtils.inflateIntoDialog(appCompatActivity, R.layout.select_default_refund_wallet_dialog, null, bottomSheetDialog);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(appCompatActivity), false);

        RadioButton qrWallet = view.findViewById(R.id.qr_wallet);
        RadioButton originalSrc = view.findViewById(R.id.original_src);
        TextView pointsTV = view.findViewById(R.id.points);
        pointsTV.setVisibility(View.GONE);
        // The instance is not stored, so the constructor is where the call and its callback are
        // set up; the reply can arrive before or after the sheet appears.
        new GetWalletTxnItemsForRideRetrofit(rideId, new RefundPointsResponseListener(pointsTV));
        Button submit = view.findViewById(R.id.button_submit);
        submit.setTypeface(ResourcesCompat.getFont(appCompatActivity, R.font.segoe_ui_bold));
        // The submit listener is handed only originalSrc; the mirroring below keeps it opposite to
        // qrWallet.
        submit.setOnClickListener(new MultiActionClickListener3(originalSrc, appCompatActivity, selectDefaultRefundMethodListner, bottomSheetDialog, 1));
        bottomSheetDialog.setOnDismissListener(new DismissListener(selectDefaultRefundMethodListner, 1));
        // Keeps the two options mutually exclusive without re-triggering each other
        final boolean[] manualChange = {true};
        // Trace: the user taps originalSrc on, isPressed is true, the flag drops to false and
        // qrWallet is set off. qrWallet's listener then sees neither a press nor the flag, so it
        // returns, and the flag goes back to true. Because the flag starts true, a programmatic
        // setChecked on either button is mirrored to the other as well.
        originalSrc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed() || manualChange[0]) {
                manualChange[0] = false;
                qrWallet.setChecked(!isChecked);
                manualChange[0] = true;
            }
        });
        qrWallet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed() || manualChange[0]) {
                manualChange[0] = false;
                originalSrc.setChecked(!isChecked);
                manualChange[0] = true;
            }
        });
        // The full-screen layout and the peek height equal to the screen height together make the
        // sheet show at full height when it opens.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.show();
        // Set after show; it still applies to later back presses and outside taps.
        bottomSheetDialog.setCancelable(true);
    }

    /**
     * Handles a failed wallet payment in one of two ways. For "INAPP", or "CASH" with a positive
     * required amount, it navigates to the add-money fragment with the message, type, amount and
     * flags in a bundle. Otherwise it shows a payment-failed sheet whose title, button and amount
     * row depend on addMoneyActionName, with change-method and linked-wallet shortcuts when
     * showArrow is true. The required amount is the error's "Total" extra for code 1201, else the
     * amount found in dialogMessage.
     */
    public static void linkedWalletPaymentFailed(final AppCompatActivity appCompatActivity, String paymentType,
                                                 final String addMoneyActionName, String dialogMessage, String subTitle,
                                                 final boolean actionButtonClosesDialog, final boolean showArrow, final boolean showCash,
                                                 String paytmOrderID, QuickRideModalDialog.ModelDialogActionListener actionListener,
                                                 QuickRideException error, boolean isPaymentFailedDialog, boolean isFromTaxiRide) {
        // Falls back to the application's current activity when the given one is null or
        // finishing, so the sheet has a live host.
        final AppCompatActivity activity = appCompatActivity != null && !appCompatActivity.isFinishing() ? appCompatActivity : QuickRideApplication.getInstance().getCurrentActivity();
        double requiredAmount;
        // Only code 1201 with extra info reads "Total" as a double; every other error leaves 0 so
        // the message text is tried next.
        if (error != null && 1201 == error.getError().getErrorCode() && error.getError().getExtraInfo() != null) {
            requiredAmount = (double) error.getError().getExtraInfo().get("Total");
        } else {
            requiredAmount = 0;
        }
        // A non-positive amount, including the 0 default, falls through to parsing dialogMessage.
        if (requiredAmount <= 0) {
            requiredAmount = StringUtil.extractAmountFromText(dialogMessage);
        }
        // "CASH" counts only with a positive amount; without one it goes to the sheet branch
        // below.
        if ("INAPP".equalsIgnoreCase(paymentType) ||
                ("CASH".equalsIgnoreCase(paymentType) && requiredAmount > 0)) {
            // Navigation uses the application's current activity, not the fallback chosen above,
            // and that activity must be a QuickRideHomeActivity for the cast.
            Bundle extraArgs = new Bundle();
            extraArgs.putString(ADD_MONEY_DESC, dialogMessage);
            extraArgs.putString("PAYMENT_TYPE", paymentType);
            // The amount key is left out entirely when no positive amount is known, so the
            // receiver finds it absent rather than zero.
            if (requiredAmount > 0)
                extraArgs.putString(REQUIRED_AMOUNT_FOR_RIDE, String.valueOf(requiredAmount));
            extraArgs.putBoolean(IS_CHANGE_PAYMENT_REQUIRED, true);
            extraArgs.putBoolean(CAN_DISPLAY_CASH_OPTION, showCash);
            extraArgs.putBoolean(IS_FROM_TAXI_RIDE, isFromTaxiRide);
            ((QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity())
                    .navigate(R.id.action_global_qrWalletAddMoneyFragment, extraArgs);
        } else {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            View bottomSheetLayout = ApiRequestUtils.inflateIntoDialog(activity, R.layout.linked_wallet_payment_failed_dialog, null, bottomSheetDialog);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
            ImageView wallet_type_icon = bottomSheetLayout.findViewById(R.id.wallet_type_icon);
            ImageView cancel_icon = bottomSheetLayout.findViewById(R.id.cancel_icon_add_money);
            cancel_icon.setOnClickListener(new CloseDialogClickListener(bottomSheetDialog));
            bottomSheetDialog.setOnDismissListener(new PaymentFailedDismissListener());
            // The sheet is shown before its views are filled, and the settings that follow update
            // it while it is on screen.
            if (!isDialogShowing) {
                isDialogShowing = true;
                bottomSheetDialog.show();
            }
            wallet_type_icon.setImageResource(LinkedWalletUtils.getLinkedWalletIconForType(paymentType));
            TextView title_tv = bottomSheetLayout.findViewById(R.id.title);
            TextView sub_title_tv = bottomSheetLayout.findViewById(R.id.sub_title);

            TextView change_payment_method = bottomSheetLayout.findViewById(R.id.change_payment_method);
            LinearLayout linked_wallets = bottomSheetLayout.findViewById(R.id.linked_wallets);
            Button action_button = bottomSheetLayout.findViewById(R.id.action_button);
            EditText amountEditText = bottomSheetLayout.findViewById(R.id.edit_text);
            TextView no_of_linked_wallets = bottomSheetLayout.findViewById(R.id.no_of_linked_wallets);

            List<String> linkedWalletList = LinkedWalletUtils.getAvailableLinkedWallets();
            // Example: five linked wallets show "+5 more"; three or fewer, or a null list, hide
            // the counter.
            if (CollectionUtils.isNotEmpty(linkedWalletList) && linkedWalletList.size() > 3)
                no_of_linked_wallets.setText("+" + linkedWalletList.size() + " more");
            else {
                no_of_linked_wallets.setVisibility(View.GONE);
            }

            // Without the arrow both ways of changing the payment method are hidden, though their
            // listeners are still attached further down.
            if (!showArrow) {
                change_payment_method.setVisibility(View.GONE);
                linked_wallets.setVisibility(View.GONE);
            }
            // Math.ceil rounds up first, so a required 45.2 is pre-filled from 46.0 after the
            // rupee symbol, and the cursor is placed at the end.
            if (requiredAmount > 0) {
                amountEditText.setText(activity.getResources().getString(R.string.rupees_symbol) + StringUtil.getPointsWithTwoDecimal(Math.ceil(requiredAmount)));
                amountEditText.setSelection((int) (amountEditText.length()));
            }

            // Added after the pre-fill, so setting the initial text does not run the watcher.
            amountEditText.addTextChangedListener(new AmountTextWatcher(amountEditText));

            // addMoneyActionName picks one of three layouts, compared ignoring case; any other
            // value keeps the layout's defaults for title, button and amount row.
            if ("ADD_MONEY".equalsIgnoreCase(addMoneyActionName)) {
                // For "SIMPL" the amount row is hidden and the button offers to clear dues instead
                // of adding money.
                if ("SIMPL".equalsIgnoreCase(paymentType)) {
                    title_tv.setText("Insufficient Simpl Credits");
                    action_button.setText("Clear Dues Now");
                    bottomSheetLayout.findViewById(R.id.ll_enter_amount).setVisibility(View.GONE);
                } else {
                    title_tv.setText("Add Money");
                    action_button.setText(activity.getResources().getString(R.string.add_money));
                    bottomSheetLayout.findViewById(R.id.ll_enter_amount).setVisibility(View.VISIBLE);
                }
            } else if ("RELINK".equalsIgnoreCase(addMoneyActionName)) {
                title_tv.setText("Relink Payment Method");
                action_button.setText("Relink");
                bottomSheetLayout.findViewById(R.id.ll_enter_amount).setVisibility(View.GONE);
            } else if ("RETRY".equalsIgnoreCase(addMoneyActionName)) {
                title_tv.setText(activity.getResources().getString(R.string.unable_to_process_request));
                action_button.setText("RETRY");
                bottomSheetLayout.findViewById(R.id.ll_enter_amount).setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(dialogMessage)) {
                sub_title_tv.setText(dialogMessage);
            } else {
                sub_title_tv.setVisibility(View.GONE);
            }
            // Receives the editable amount field itself rather than requiredAmount, plus the
            // subtitle argument that is not shown in the sheet.
            action_button.setOnClickListener(new PaymentFailedActionClickListener(addMoneyActionName, amountEditText, subTitle, paymentType, bottomSheetDialog, actionButtonClosesDialog, activity, actionListener));
            change_payment_method.setOnClickListener(new ChangePaymentMethodClickListener(bottomSheetDialog, actionListener, isPaymentFailedDialog, showCash, actionButtonClosesDialog, paytmOrderID));
            linked_wallets.setOnClickListener(new LinkedWalletsClickListener(bottomSheetDialog, actionListener, actionButtonClosesDialog, isPaymentFailedDialog));
            behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bottomSheetDialog.setCancelable(true);
            // A dialog holds only one OnCancelListener, so the two are combined in one lambda:
            // PaymentFailedCancelListener runs first, then DialogCancelListener.
            final DialogInterface.OnCancelListener paymentFailedCancelListener = new PaymentFailedCancelListener(activity);
            final DialogInterface.OnCancelListener dialogCancelListener = new DialogCancelListener(actionListener, 0);
            bottomSheetDialog.setOnCancelListener(dialogInterface -> {
                paymentFailedCancelListener.onCancel(dialogInterface);
                dialogCancelListener.onCancel(dialogInterface);
            });
        }
    }

    /**
     * Turns a UPI payment error for a taxi trip into one action, using the extras "Total",
     * "OrderId" and "UPIProvider" and the linked wallet for the trip's payment type. A
     * "PaymentLinkData" extra wins and opens the payment-link web view. Otherwise an intent-flow
     * wallet leads to the UPI payment screen, or to a link-another-wallet prompt when no UPI app
     * is installed, and any other linked wallet starts InitiateUpiPaymentForOrderRetrofit. With
     * neither link data nor a linked wallet nothing happens.
     */
    public static void handleUpiError(final AppCompatActivity activity, final TaxiDemandManagementException error,
                                      final TaxiRidePassenger taxiRidePassenger) {
        // "Total" is read and cast before any branch, so the extra must exist even when
        // payment-link data is present; a missing key makes the unboxing throw
        // NullPointerException.
        double requiredAmount = (double) error.getError().getExtraInfo().get("Total");
        int totalAmountInPaise = NumberUtils.getAmountInPaise(requiredAmount);
        // String.valueOf turns a missing entry into the text "null" rather than a null reference.
        final String orderId = String.valueOf(error.getError().getExtraInfo().get("OrderId"));
        String upiProvider = String.valueOf(error.getError().getExtraInfo().get("UPIProvider"));
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        LinkedWallet linkedWallet = userDataCache.getLinkedWalletOfUserForType(taxiRidePassenger.getPaymentType());
        if (isPayThroughPaymentLink(error.getError().getExtraInfo())) {
            // The JSON text under "PaymentLinkData" is parsed by GsonUtils into a PaymentLinkData;
            // listener variant 0 handles the taxi outcome.
            payThroughPaymentLinkForRide(activity, (PaymentLinkData) GsonUtils.getObjectFromJSONText(PaymentLinkData.class, (String) error.getError().getExtraInfo().get("PaymentLinkData")), new PaymentLinkResponseListener(0));
        } else if (linkedWallet != null && LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(linkedWallet.getType())) {
            List<UpiPaymentMethod> upiPaymentMethodList;
            upiPaymentMethodList = LinkedWalletModalDialog.getUpiPaymentMethods(activity);
            // getUpiPaymentMethods never returns null, so isEmpty alone decides here.
            if (upiPaymentMethodList.isEmpty()) {
                String message = "You dont have any UPI apps installed. Please link other wallet to proceed.";
                QuickRideModalDialog.displayNextStepAlertDialog(activity, message, null, null, "Link now", "later",
                        new LinkOtherWalletActionListener(), true, false);
            } else {
                navigateToUpiInitiatePaymentFragment(taxiRidePassenger, orderId, activity, totalAmountInPaise,
                        LinkedWalletUtils.getPackageNameBasedOnType(linkedWallet.getType()), linkedWallet.getMobileNo(),
                        String.valueOf(taxiRidePassenger.getId()), upiProvider);
            }
        } else if (linkedWallet != null) {
            // The server path sends the decimal amount, not paise, and
            // TaxiUpiPaymentInitiateListener gets the order, trip and wallet.
            new InitiateUpiPaymentForOrderRetrofit(orderId, ViewUtils.getCurrentUserId(), linkedWallet.getType(), requiredAmount, activity, new TaxiUpiPaymentInitiateListener(activity, orderId, taxiRidePassenger, linkedWallet));
        }
    }


    /**
     * Same decision as handleUpiError, for ride and subscription transfers. The transfer id comes
     * from "SubscriptionRequestId" for subscriptions, from intentFlowTransactionId for
     * "TAXI_POOL", and from "TransferId" otherwise. A blank walletType selects the user's default
     * linked wallet. The intent-flow path opens navigateToUpiInitiateTransferPaymentFragment, and
     * the server path reports to TransferUpiPaymentInitiateListener.
     */
    public static void handleUpiErrors(final AppCompatActivity activity, final QuickRideException error,
                                       final String rideType, final String passengerRideId, final String walletType,String intentFlowTransactionId) {
        double requiredAmount = (double) error.getError().getExtraInfo().get("Total");
        String transferId;
        // A null rideType fails both tests, since the constant's equalsIgnoreCase and
        // StringUtils.equalsIgnoreCase return false for null, and falls to "TransferId".
        if (SubscriptionRetrofit.SUBSCRIPTION.equalsIgnoreCase(rideType)) {
            transferId = (String) error.getError().getExtraInfo().get("SubscriptionRequestId");
        }else if(StringUtils.equalsIgnoreCase(rideType, "TAXI_POOL")){
            transferId = intentFlowTransactionId;
        } else {
            transferId = (String) error.getError().getExtraInfo().get("TransferId");
        }
        int totalAmountInPaise = NumberUtils.getAmountInPaise(requiredAmount);
        final String orderId = String.valueOf(error.getError().getExtraInfo().get("OrderId"));
        String upiProvider = String.valueOf(error.getError().getExtraInfo().get("UPIProvider"));
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // StringUtils.isBlank treats a null, empty or whitespace-only walletType alike.
        LinkedWallet linkedWallet = StringUtils.isBlank(walletType) ? userDataCache.getDefaultLinkedWalletOfUser() : userDataCache.getLinkedWalletOfUserForType(walletType);
        if (isPayThroughPaymentLink(error.getError().getExtraInfo())) {
            // Listener variant 1 handles the transfer outcome, where the taxi flow uses variant 0.
            payThroughPaymentLinkForRide(activity, (PaymentLinkData) GsonUtils.getObjectFromJSONText(PaymentLinkData.class, (String) error.getError().getExtraInfo().get("PaymentLinkData")), new PaymentLinkResponseListener(1));
        } else if (linkedWallet != null && LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(linkedWallet.getType())) {
            List<UpiPaymentMethod> upiPaymentMethodList;
            upiPaymentMethodList = LinkedWalletModalDialog.getUpiPaymentMethods(activity);
            if (upiPaymentMethodList.isEmpty()) {
                String message = "You dont have any UPI apps installed. Please link other wallet to proceed.";
                // LinkWalletForTransferActionListener keeps the passenger ride id for the
                // follow-up after the user chooses to link.
                QuickRideModalDialog.displayNextStepAlertDialog(activity, message, null, null, "Link now", "later",
                        new LinkWalletForTransferActionListener(passengerRideId), true, false);
            } else {
                navigateToUpiInitiateTransferPaymentFragment(orderId, activity, totalAmountInPaise,
                        LinkedWalletUtils.getPackageNameBasedOnType(linkedWallet.getType()), linkedWallet.getMobileNo(),
                        transferId, upiProvider, passengerRideId);
            }
        } else if (linkedWallet != null) {
            new InitiateUpiPaymentForOrderRetrofit(orderId, ViewUtils.getCurrentUserId(), linkedWallet.getType(), requiredAmount, activity, new TransferUpiPaymentInitiateListener(activity, orderId, passengerRideId, linkedWallet, transferId));
        }
    }

    /**
     * Opens QRWebViewReadHtmlContent on the link's payment URL with its redirection URL.
     * PaymentUtils decides from the default link type whether the link opens as an application
     * intent. The outcome reaches the given listener through PaymentLinkWebViewListener.
     * paymentLinkData must be non-null, because its getters are called directly.
     */
    public static void payThroughPaymentLinkForRide(AppCompatActivity activity, PaymentLinkData paymentLinkData, RetrofitResponseListener<Void> listener) {
        QRWebViewReadHtmlContent regWebViewDialog = new QRWebViewReadHtmlContent(activity,
                paymentLinkData.getPaymentLink(), paymentLinkData.getRedirectionUrl(), null,
                null,
                PaymentUtils.isApplicationIntentLink(paymentLinkData.getDefaultPaymentLinkType()),
                new PaymentLinkWebViewListener(activity, listener));
        regWebViewDialog.show();
    }


    /**
     * True only when the map exists and holds the "PaymentLinkData" key; the value is not
     * inspected, so a key mapped to null still counts.
     */
    public static boolean isPayThroughPaymentLink(HashMap<String, Object> error) {
        if (error == null) return false;
        if (error.containsKey("PaymentLinkData")) {
            return true;
        }
        return false;
    }

    /**
     * Packs the payment details as strings into a bundle and opens the UPI payment fragment. The
     * title depends on whether the trip's status equals "Completed", ignoring case, and a null
     * status gives the ongoing title. The amount travels as a decimal string of paise, so 4550
     * becomes "4550".
     */
    public static void navigateToUpiInitiatePaymentFragment(TaxiRidePassenger taxiRidePassenger,
                                                            String orderId, AppCompatActivity activity,
                                                            int totalAmountInPaise, String packageName,
                                                            String mobileNo, String id, String upiProviderPaytm) {
        Bundle upiPaymentBundle = new Bundle();
        upiPaymentBundle.putString("AMOUNT_IN_PAISE", String.valueOf(totalAmountInPaise));
        upiPaymentBundle.putString("PACKAGE_NAME", packageName);
        upiPaymentBundle.putString("MOBILE_NUM", mobileNo);
        upiPaymentBundle.putString("ORDERID", orderId);
        upiPaymentBundle.putString("UPI_PROVIDER", upiProviderPaytm);
        // String.valueOf on a String returns it unchanged, or the text "null" when id is null.
        upiPaymentBundle.putString("id", String.valueOf(id));
        upiPaymentBundle.putString("TITLE_TEXT",
                StringUtils.equalsIgnoreCase(taxiRidePassenger.getStatus(),
                        "Completed") ?
                        "Taxi Trip Completed!" : "Ongoing Taxi Trip");
        ((QuickRideHomeActivity) activity)
                .navigate(R.id.action_global_initiateUpiPaymentFragment, upiPaymentBundle);
    }


    /**
     * Uses the same bundle keys and target as navigateToUpiInitiatePaymentFragment, but "id"
     * carries the transfer id and "TITLE_TEXT" carries passengerRideId instead of a title string.
     */
    public static void navigateToUpiInitiateTransferPaymentFragment(String orderId,
                                                                    AppCompatActivity activity,
                                                                    int totalAmountInPaise,
                                                                    String packageName,
                                                                    String mobileNo,
                                                                    String transferId,
                                                                    String upiProviderPaytm,
                                                                    String passengerRideId) {
        Bundle upiPaymentBundle = new Bundle();
        upiPaymentBundle.putString("AMOUNT_IN_PAISE", String.valueOf(totalAmountInPaise));
        upiPaymentBundle.putString("PACKAGE_NAME", packageName);
        upiPaymentBundle.putString("MOBILE_NUM", mobileNo);
        upiPaymentBundle.putString("ORDERID", orderId);
        upiPaymentBundle.putString("id", String.valueOf(transferId));
        upiPaymentBundle.putString("TITLE_TEXT", passengerRideId);
        upiPaymentBundle.putString("UPI_PROVIDER", upiProviderPaytm);
        ((QuickRideHomeActivity) activity)
                .navigate(R.id.action_global_initiateUpiPaymentFragment, upiPaymentBundle);
    }

    /**
     * Opens the UPI intent-flow fragment with the shared payment keys, the two flags and the ride
     * when one is given, and passes REQUEST_SENT_REQUEST_CODE with the navigation.
     */
    public static void navigateToUpiIntentActivity(String orderId, AppCompatActivity activity,
                                                   int totalAmountInPaise, String packageName,
                                                   String mobileNo, Ride ride, String transactionId, boolean isFromIntentFlowOptions,
                                                   boolean processInvitesAfterPayment, String upiProviderPaytm) {
        Bundle upiPaymentBundle = new Bundle();
        upiPaymentBundle.putString("AMOUNT_IN_PAISE", String.valueOf(totalAmountInPaise));
        upiPaymentBundle.putString("PACKAGE_NAME", packageName);
        upiPaymentBundle.putString("MOBILE_NUM", mobileNo);
        upiPaymentBundle.putString("ORDERID", orderId);
        upiPaymentBundle.putString("UPI_PROVIDER", upiProviderPaytm);
        upiPaymentBundle.putString("id", String.valueOf(transactionId));
        // A null ride leaves "RideObj" out of the bundle rather than storing null.
        if (ride != null)
            upiPaymentBundle.putSerializable("RideObj", ride);
        upiPaymentBundle.putBoolean("IS_FROM_INTENT_FLOW_OPTIONS", isFromIntentFlowOptions);
        upiPaymentBundle.putBoolean("PROCESS_INVITES_AFTER_PAYMENT", processInvitesAfterPayment);
        ((QuickRideHomeActivity) activity)
                .navigate(R.id.action_global_upiIntentFlowFragment, upiPaymentBundle, REQUEST_SENT_REQUEST_CODE);
    }

    /**
     * Shows a reminder dialog at 80 percent of screen width. Its button dismisses the dialog and
     * then starts SendReminderForPendingUpiTransactionsForRideRetrofit with the billing details'
     * from-user id and invoice number as strings, with ReminderSendCallback on the activity. Build
     * errors are logged and swallowed.
     */
    public static void displayPendingBillClearanceRequestDialogForRider(AppCompatActivity appCompatActivity, String content, String message, String buttonTitle, RideBillingDetails rideBillingDetails) {
        Dialog dialog = new Dialog(appCompatActivity);

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.send_reminder_abt_pending_bills_dialog);
            TextView titleTextView = (TextView) dialog.findViewById(R.id.tv_title);
            titleTextView.setText(content);
            Button continue_button = (Button) dialog.findViewById(R.id.send_reminder);
            continue_button.setText(buttonTitle);
            TextView headerTextView = (TextView) dialog.findViewById(R.id.tv_content);
            headerTextView.setText(message);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.getWindow().setLayout(
                    (int) (DisplayUtils.getWidthOfTheScreen(appCompatActivity) * 0.8),
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            dialog.setCancelable(true);
            continue_button.setTypeface(ResourcesCompat.getFont(appCompatActivity, R.font.segoe_ui_bold));
            continue_button.setOnClickListener(view -> {
                // Dismissed before the request starts, so nothing of this dialog stays on screen
                // while the call runs.
                dialog.dismiss();
                new SendReminderForPendingUpiTransactionsForRideRetrofit(String.valueOf(rideBillingDetails.getFromUserId()),
                        String.valueOf(rideBillingDetails.getRideInvoiceNo()), appCompatActivity, new ReminderSendCallback(appCompatActivity));
            });
            if (!appCompatActivity.isFinishing())
                dialog.show();
        } catch (Throwable th) {
            Log.e(LOG_TAG, "displayPendingBillClearanceRequestDialogForRider failed", th);
        }
    }

    /**
     * Shows a full-height offer sheet whose checkbox enables or disables the continue button
     * through CheckedEnableButtonListener. LinkSimplContinueClickListener receives the checkbox,
     * the offer, loading and congratulation layouts, the sheet and the caller's listener. Two text
     * links open info screens through SimplInfoClickListener variants 1 and 2.
     */
    public static void linkSimplWithoutOtpDialog(AppCompatActivity appCompatActivity, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        BottomSheetDialog dialog = new BottomSheetDialog(appCompatActivity, R.style.dialog_slide_anim);
        View v = ApiRequestUtils.inflateIntoDialog(appCompatActivity, R.layout.link_simpl_offer_dialog, null, dialog);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) v.getParent());
        LinearLayout select_offer_layout = v.findViewById(R.id.select_offer_layout);
        RelativeLayout ll_congrats_animation = v.findViewById(R.id.ll_congrats_animation);
        RelativeLayout loading_animation_layout = v.findViewById(R.id.loading_animation_layout);
        Button continueButton = (Button) v.findViewById(R.id.continue_button);
        CheckBox simplCheckbox = (CheckBox) v.findViewById(R.id.simpl_checkbox);
        simplCheckbox.setOnCheckedChangeListener(new CheckedEnableButtonListener(continueButton, 0));
        continueButton.setOnClickListener(new LinkSimplContinueClickListener(simplCheckbox, loading_animation_layout, select_offer_layout, continueButton, ll_congrats_animation, dialog, actionListener, appCompatActivity));
        TextView whatIsSimpl = (TextView) v.findViewById(R.id.whatis_simple);
        whatIsSimpl.setOnClickListener(new SimplInfoClickListener(appCompatActivity, 1));
        TextView linkTermsTV = (TextView) v.findViewById(R.id.simpl_terms);
        linkTermsTV.setOnClickListener(new SimplInfoClickListener(appCompatActivity, 2));
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(appCompatActivity), false);
        // Both sizes are -1, the value of MATCH_PARENT, so the sheet's window fills the screen.
        ApiRequestUtils.applyLayoutAndShow(0, dialog.getWindow(), dialog, -1, -1);
        // Set after the sheet is showing, so it governs later back presses and outside taps.
        dialog.setCancelable(true);
    }

    /**
     * Shows the pay-for-ride sheet built from a payment error's extra info. Any code but 1408
     * requires "Total Ride Points", "Paid Points" and "Total", shows a breakdown with optional
     * insurance and discount rows, and sets rideCreation. Code 1408 uses only "Total" and hides
     * the breakdown. The charged wallet is walletType's linked wallet or the default one. That
     * wallet decides whether payNow goes to LinkedWalletClickListener, to UpiPaymentClickListener,
     * or gets no listener.
     */
    public static void showpayAndRequestDialog(AppCompatActivity appCompatActivity, String title, Ride ride, String passengerRideId, QuickRideException error, String walletType, boolean isFromIntentFlowOptions, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        final AppCompatActivity activity = appCompatActivity != null && !appCompatActivity.isFinishing() ? appCompatActivity : QuickRideApplication.getInstance().getCurrentActivity();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View bottomSheetLayout = ApiRequestUtils.inflateIntoDialog(activity, R.layout.pay_to_request_ride_dialog, null, bottomSheetDialog);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
        behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(activity), false);
        TextView titleTV = (TextView) bottomSheetLayout.findViewById(R.id.title);
        // A null title falls back to the generic please-pay string resource.
        if (null == title)
            title = activity.getResources().getString(R.string.please_pay_for_ride);
        titleTV.setText(title);
        TextView pendingAmount = (TextView) bottomSheetLayout.findViewById(R.id.pending_amount);
        TextView totalRidePoints = (TextView) bottomSheetLayout.findViewById(R.id.total_points_info);
        TextView paidPoints = (TextView) bottomSheetLayout.findViewById(R.id.paid_points_info);
        TextView discountPoints = (TextView) bottomSheetLayout.findViewById(R.id.discount_points_info);
        TextView total = (TextView) bottomSheetLayout.findViewById(R.id.total_info);
        TextView upiAddressTextView = (TextView) bottomSheetLayout.findViewById(R.id.upi_address);
        TextView insurancePointsTextView = (TextView) bottomSheetLayout.findViewById(R.id.insurance_points);
        TextView insurancePointsInfoTextView = (TextView) bottomSheetLayout.findViewById(R.id.insurance_points_info);

        Button payNow = (Button) bottomSheetLayout.findViewById(R.id.pay_now_button);
        Button change_payment_method = (Button) bottomSheetLayout.findViewById(R.id.change_payment_method);
        RelativeLayout upiLayout = bottomSheetLayout.findViewById(R.id.upi_layout);
        RelativeLayout paymentInfoLayout = (RelativeLayout) bottomSheetLayout.findViewById(R.id.payment_info_tv);
        ImageView arrowIV = (ImageView) bottomSheetLayout.findViewById(R.id.arrow_image);
        boolean rideCreation = false;
        // The arrow starts at 90 degrees, matching the payment info layout that starts visible on
        // the next statement.
        arrowIV.setRotation(90);
        paymentInfoLayout.setVisibility(View.VISIBLE);
        String orderId;
        int amountInPaise;
        // Any error other than 1408 must carry the full points breakdown
        if (error.getError().getErrorCode() != 1408) {
            // Missing any of the three keys ends with a toast and a return before show, so no
            // sheet appears.
            if (!error.getError().getExtraInfo().containsKey("Total Ride Points") || !error.getError().getExtraInfo().containsKey("Paid Points")
                    || !error.getError().getExtraInfo().containsKey("Total")) {
                MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, 0);
                return;
            }
            double totalRidePointsValue = (double) error.getError().getExtraInfo().get("Total Ride Points");
            double paidPointsValue = (double) error.getError().getExtraInfo().get("Paid Points");
            double totalValue = (double) error.getError().getExtraInfo().get("Total");
            // rideCreation is passed only to LinkedWalletClickListener and is true only on this
            // full-breakdown path.
            rideCreation = true;
            // Insurance defaults to 0.0 when absent, which hides both insurance views below.
            double insurancePointsValue = error.getError().getExtraInfo().containsKey("InsurancePoints") ? (double) error.getError().getExtraInfo().get("InsurancePoints") : 0.0;
            // The error's "passengerRideId" extra overrides the argument, and this is the id later
            // handed to the click listeners.
            if (error.getError().getExtraInfo().containsKey("passengerRideId")) {
                passengerRideId = (String) error.getError().getExtraInfo().get("passengerRideId");
            }
            TextView pointsTextView = bottomSheetLayout.findViewById(R.id.points_text);
            // The breakdown collapses only with no insurance and a total exactly equal to the ride
            // points. Example: Total Ride Points 120.0 with Total 120.0 hides it, while a Total of
            // 100.0 keeps the expandable breakdown.
            if (insurancePointsValue <= 0 && totalRidePointsValue == totalValue) {
                arrowIV.setVisibility(View.GONE);
                pointsTextView.setOnClickListener(null);
                paymentInfoLayout.setVisibility(View.GONE);
            } else {
                pointsTextView.setOnClickListener(new PaymentInfoToggleClickListener(arrowIV, paymentInfoLayout, 0));
                arrowIV.setOnClickListener(new PaymentInfoToggleClickListener(arrowIV, paymentInfoLayout, 1));
            }
            if (insurancePointsValue <= 0) {
                insurancePointsTextView.setVisibility(View.GONE);
                insurancePointsInfoTextView.setVisibility(View.GONE);
            } else {
                insurancePointsInfoTextView.setText(String.valueOf(insurancePointsValue));
            }
            totalRidePoints.setText(String.valueOf(totalRidePointsValue));
            paidPoints.setText(String.valueOf(paidPointsValue));
            if (error.getError().getExtraInfo().containsKey("Discount Points"))
                discountPoints.setText(String.valueOf(error.getError().getExtraInfo().get("Discount Points")));
            else {
                bottomSheetLayout.findViewById(R.id.discount_points).setVisibility(View.GONE);
                discountPoints.setVisibility(View.GONE);
            }
            total.setText(String.valueOf(totalValue));
            amountInPaise = NumberUtils.getAmountInPaise(totalValue);
            // The pending amount uses the balance formatter, while the breakdown rows use plain
            // String.valueOf, so 120.0 appears there as "120.0".
            pendingAmount.setText(StringUtil.getDisplayableAccountBalance((double) error
                    .getError().getExtraInfo().get("Total")));
        } else {
            double totalValue = (double) error.getError().getExtraInfo().get("Total");
            amountInPaise = NumberUtils.getAmountInPaise(totalValue);
            bottomSheetLayout.findViewById(R.id.info_text).setVisibility(View.GONE);
            // For 1408 the raw double is concatenated, so 85.5 shows as "85.5".
            pendingAmount.setText("" + totalValue);
            arrowIV.setVisibility(View.GONE);
        }
        // Read after both branches, so both error shapes share the order id and provider; a
        // missing key yields the text "null".
        orderId = String.valueOf(error.getError().getExtraInfo().get("OrderId"));
        String upiProviderPaytm = String.valueOf(error.getError().getExtraInfo().get("UPIProvider"));
        // UserDataCache is dereferenced without a null check, so the cache must exist here.
        LinkedWallet linkedWallet = walletType == null ? UserDataCache.getCacheInstance(activity).getDefaultLinkedWalletOfUser() : UserDataCache.getCacheInstance(activity).getLinkedWalletOfUserOfType(walletType);

        // For an intent-flow wallet the button names the app from the second element of
        // getWalletInfoTuple and the UPI address rows are hidden. When no UPI app is installed, a
        // link-another-wallet prompt also opens, while payNow stays wired.
        if (linkedWallet != null && LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(linkedWallet.getType())) {
            Pair<Integer, Integer> pair = LinkedWalletUtils.getWalletInfoTuple(linkedWallet.getType());
            payNow.setText("Pay by " + activity.getResources().getString(pair.second));
            upiLayout.setVisibility(View.VISIBLE);
            bottomSheetLayout.findViewById(R.id.upi_address_text).setVisibility(View.GONE);
            upiAddressTextView.setVisibility(View.GONE);
            String finalPassengerRideId = passengerRideId;
            List<UpiPaymentMethod> upiPaymentMethodList = LinkedWalletModalDialog.getUpiPaymentMethods(activity);
            if (upiPaymentMethodList == null || upiPaymentMethodList.isEmpty()) {
                String message = "You dont have any UPI apps installed. Please link other wallet to proceed.";
                QuickRideModalDialog.displayNextStepAlertDialog(activity, message, null, null, "Link now", "later",
                        new UpiAppsMissingActionListener(actionListener, isFromIntentFlowOptions, activity, activity, bottomSheetDialog), true, false);
            }
            payNow.setOnClickListener(new LinkedWalletClickListener(linkedWallet, isFromIntentFlowOptions, activity, actionListener,
                    orderId, amountInPaise, linkedWallet, ride, finalPassengerRideId, rideCreation,
                    upiProviderPaytm, activity, bottomSheetDialog));
        } else if (linkedWallet != null || isPayThroughPaymentLink(error.getError().getExtraInfo())) {
            double present = (double) error
                    .getError().getExtraInfo().get("Total");
            upiLayout.setVisibility(View.VISIBLE);
            // Only a "UPI" wallet shows its stored token as the address.
            if (linkedWallet != null && "UPI".equalsIgnoreCase(linkedWallet.getType())) {
                upiAddressTextView.setText(linkedWallet.getToken());
                bottomSheetLayout.findViewById(R.id.upi_address_text).setVisibility(View.VISIBLE);
            }
            // Payment-link data sets the label even when a wallet exists. The else branch always
            // has a non-null linkedWallet, because this whole branch was entered either with link
            // data or with a wallet.
            if (isPayThroughPaymentLink(error.getError().getExtraInfo())) {
                payNow.setText("Pay by Upi, Credit/Debit card");
            } else {
                Pair<Integer, Integer> pair = LinkedWalletUtils.getWalletInfoTuple(linkedWallet.getType());
                payNow.setText("Pay by " + activity.getResources().getString(pair.second));
            }
            payNow.setOnClickListener(new unnamed.UpiPaymentClickListener(error, activity, bottomSheetDialog, activity, isFromIntentFlowOptions,
                    orderId, linkedWallet, present, actionListener, passengerRideId, ride));
        }
        // The change-method button is wired on every path, including when payNow has no listener.
        change_payment_method.setOnClickListener(new PayRequestChangePaymentClickListener(activity, bottomSheetDialog));
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.show();
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setOnCancelListener(new DialogCancelListener(activity, 1));
        // A cancel is followed by a dismiss, so both listeners run on back press, while a
        // programmatic dismiss runs only PayRequestDismissListener.
        bottomSheetDialog.setOnDismissListener(new PayRequestDismissListener(activity, isFromIntentFlowOptions, actionListener));
    }

    /**
     * Shows a full-height offer picker with two offers, a continue button and two info links. It
     * first asks LinkedWalletUtils whether the user is already approved, with
     * SimplApprovalStatusListener holding the sheet. The two offer click listeners share both
     * selection images and the continue button. SelectOfferContinueClickListener also receives the
     * loading, congratulation and verified-text views.
     */
    public static void selectOfferDialog(AppCompatActivity appCompatActivity) {
        BottomSheetDialog dialog = new BottomSheetDialog(appCompatActivity, R.style.dialog_slide_anim);
        View v = ApiRequestUtils.inflateIntoDialog(appCompatActivity, R.layout.select_offer_dialog, null, dialog);
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) v.getParent());
        // The approval check starts before the views are looked up, so its answer may arrive at
        // any point after this.
        LinkedWalletUtils.isUserApprovedOnSimpl(appCompatActivity, new SimplApprovalStatusListener(dialog));
        LinearLayout select_offer_layout = v.findViewById(R.id.select_offer_layout);
        RelativeLayout ll_congrats_animation = v.findViewById(R.id.ll_congrats_animation);
        RelativeLayout loading_animation_layout = v.findViewById(R.id.loading_animation_layout);
        RelativeLayout rl_simpl_offer = v.findViewById(R.id.rl_simpl_offer);
        RelativeLayout rl_qr_offer = v.findViewById(R.id.rl_qr_offer);
        ImageView iv_simpl_offer_selected = v.findViewById(R.id.simpl_offer_selected);
        ImageView iv_qr_offer_selected = v.findViewById(R.id.qr_offer_selected);
        Button continueButton = (Button) v.findViewById(R.id.continue_button);
        TextView verifiedText = (TextView) v.findViewById(R.id.verified_text);
        rl_simpl_offer.setOnClickListener(new SimplOfferClickListener(iv_simpl_offer_selected, iv_qr_offer_selected, continueButton, appCompatActivity));
        rl_qr_offer.setOnClickListener(new QrOfferClickListener(iv_simpl_offer_selected, iv_qr_offer_selected, continueButton, appCompatActivity));
        continueButton.setOnClickListener(new SelectOfferContinueClickListener(iv_simpl_offer_selected, loading_animation_layout, select_offer_layout, continueButton, ll_congrats_animation, verifiedText, appCompatActivity, dialog, iv_qr_offer_selected));
        TextView whatIsSimpl = (TextView) v.findViewById(R.id.whatis_simple);
        whatIsSimpl.setOnClickListener(new SimplInfoClickListener(appCompatActivity, 0));
        TextView linkTermsTV = (TextView) v.findViewById(R.id.simpl_terms);
        linkTermsTV.setOnClickListener(new SimplTermsClickListener(appCompatActivity));
        bottomSheetBehavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(appCompatActivity), false);
        ApiRequestUtils.applyLayoutAndShow(0, dialog.getWindow(), dialog, -1, -1);
        dialog.setCancelable(true);
    }

    /**
     * Sums the pending wallet transactions into one amount and offers to pay it. If the user's
     * default linked wallet is an intent-flow type, a single pay-now button goes through
     * UpiPaymentClickListener. Otherwise a row of installed UPI apps is offered, and with none a
     * link-another-wallet prompt is shown and the sheet is never displayed. The other-payment text
     * opens alternatives with the same total and transaction ids. passengerRideId must parse as a
     * long.
     */
    public static void showPendingBillDetailsDialog(AppCompatActivity appCompatActivity, List<LinkedWalletPendingTransaction> walletPendingTransactions,
                                                    String passengerRideId, QuickRideModalDialog.ModelDialogActionListener listener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(appCompatActivity, R.style.dialog_slide_anim);
        View bottomSheetLayout = ApiRequestUtils.inflateIntoDialog(appCompatActivity, R.layout.pay_pending_bill_dialog, null, bottomSheetDialog);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());
        behavior.setPeekHeight(DisplayUtils.getHeightOfTheScreen(appCompatActivity), false);
        TextView amount = bottomSheetLayout.findViewById(R.id.pending_amount);
        RecyclerView upiRecyclerView = bottomSheetLayout.findViewById(R.id.upi_options);
        TextView selectOptionView = bottomSheetLayout.findViewById(R.id.select_option);
        Button payNow = (Button) bottomSheetLayout.findViewById(R.id.pay_now_button);

        long necessaryTopupAmount = 0;
        ArrayList<String> transactionIds = new ArrayList<>();
        String packageId = null;
        String intentFlowPackageId = null;

        // Example: transactions of 30 and 20 give a total of 50 and both ids in order; the
        // intent-flow id ends as that of the last matching transaction, since each match
        // overwrites it.
        for (LinkedWalletPendingTransaction walletPendingTransaction : walletPendingTransactions) {
            necessaryTopupAmount += walletPendingTransaction.getAmount();
            transactionIds.add(walletPendingTransaction.getTransactionId());
            if (walletPendingTransaction.getRefId() != null && walletPendingTransaction.getRefId().equalsIgnoreCase("0")) {
                packageId = walletPendingTransaction.getRefId();
            }
            if (LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(walletPendingTransaction.getType())) {
                intentFlowPackageId = walletPendingTransaction.getTransactionId();
            }
        }

        int finalAmountInPaise = NumberUtils.getAmountInPaise(necessaryTopupAmount);
        // Long.parseLong throws NumberFormatException outside any try here, so a non-numeric id
        // stops the method.
        PassengerRide passengerRide = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(Long.parseLong(passengerRideId));
        // A ride missing from MyActiveRidesCache counts as intent-flow, so the flag is false only
        // for a cached ride with a non-intent-flow payment type.
        boolean isFromIntentFlowOptions = passengerRide == null || (LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(passengerRide.getPymtType()));

        UserDataCache userDataCache = UserDataCache.getCacheInstance(appCompatActivity);
        // A missing cache is treated like a missing default wallet, sending the flow to the app
        // list.
        LinkedWallet defaultLinkedWallet = userDataCache != null ? userDataCache.getDefaultLinkedWalletOfUser() : null;
        if (defaultLinkedWallet == null || !LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(defaultLinkedWallet.getType())) {
            payNow.setVisibility(View.GONE);
            upiRecyclerView.setVisibility(View.VISIBLE);
            selectOptionView.setVisibility(View.VISIBLE);
            // processInvitesAfterPayment is true on this path and false in
            // showOpenTransactionClearanceDialog.
            List<UpiPaymentMethod> upiPaymentMethodList = setupUpiPaymentMethodsList(appCompatActivity, bottomSheetDialog, upiRecyclerView, selectOptionView, finalAmountInPaise,
                    packageId, intentFlowPackageId, transactionIds, isFromIntentFlowOptions, true, listener);
            if (upiPaymentMethodList == null || upiPaymentMethodList.isEmpty()) {
                String message3 = "You dont have any UPI apps installed. Please link other wallet to proceed.";
                QuickRideModalDialog.displayNextStepAlertDialog(appCompatActivity, message3, null, null, "Link now", "later",
                        new NoUpiAppsActionListener(bottomSheetDialog, listener), true, false);
                // Returns before the sheet is shown; NoUpiAppsActionListener holds the
                // never-displayed sheet and the caller's listener.
                return;
            }
        } else {
            payNow.setVisibility(View.VISIBLE);
            upiRecyclerView.setVisibility(View.GONE);
            selectOptionView.setVisibility(View.GONE);
            String packageName = defaultLinkedWallet.getType();
            LinkedWallet defaultLinkedWalletOfUser = UserDataCache.getCacheInstance(appCompatActivity).getDefaultLinkedWalletOfUser();
            // The wallet type is mapped to an app package name for the payment intent; the raw
            // type is passed to the listener as well.
            String packageNameBasedOnType = LinkedWalletUtils.getPackageNameBasedOnType(packageName);
            payNow.setOnClickListener(new UpiPaymentClickListener(intentFlowPackageId, finalAmountInPaise, transactionIds, packageName, appCompatActivity, packageNameBasedOnType, defaultLinkedWalletOfUser, passengerRideId, bottomSheetDialog, listener));

        }

        // Formatted as an account balance here, while showOpenTransactionClearanceDialog shows the
        // raw sum followed by "point(s)".
        amount.setText(StringUtil.getDisplayableAccountBalance(necessaryTopupAmount));
        TextView otherOptions = bottomSheetLayout.findViewById(R.id.other_payment_text);
        // The other-options listener gets the decimal total, not the paise amount used by the UPI
        // paths.
        otherOptions.setOnClickListener(new OtherPaymentTextClickListener(bottomSheetDialog, appCompatActivity, necessaryTopupAmount, transactionIds, listener));
        ApiRequestUtils.applyLayoutAndShow(0, bottomSheetDialog.getWindow(), bottomSheetDialog, -1, -1);
        bottomSheetDialog.setCancelable(true);

        // The dismiss listener is set last, after the sheet is already showing.
        bottomSheetDialog.setOnDismissListener(new PendingBillDismissListener());
    }

    /**
     * Dialog counterpart of showPendingBillDetailsDialog for clearing open UPI transactions before
     * continuing. An empty or null list skips the dialog and calls listener.doPrimaryAction at
     * once. Otherwise the same summing and wallet-type choice runs, with
     * processInvitesAfterPayment false. Cancel goes to OpenTransactionCancelListener with the
     * dialog and listener. Build errors, including a passengerRideId that does not parse, are
     * logged and swallowed.
     */
    public static void showOpenTransactionClearanceDialog(AppCompatActivity appCompatActivity, List<LinkedWalletPendingTransaction> pendingTransactions, String passengerRideId, QuickRideModalDialog.ModelDialogActionListener listener) {
        // A finishing activity is replaced by the application's current one before any dialog
        // work.
        final AppCompatActivity context = appCompatActivity.isFinishing() ? QuickRideApplication.getInstance().getCurrentActivity() : appCompatActivity;
        // An empty list triggers the primary action here, and no dialog is built.
        if (CollectionUtils.isEmpty(pendingTransactions)) {
            listener.doPrimaryAction();
            return;
        }
        Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.clear_upi_open_transaction_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // 85 percent of screen width, so a 1080-pixel screen gives 918 pixels; height wraps
            // the content.
            dialog.getWindow().setLayout(
                    (int) (DisplayUtils.getWidthOfTheScreen(context) * 0.85),
                    LinearLayout.LayoutParams.WRAP_CONTENT);


            RecyclerView upiRecyclerView = dialog.findViewById(R.id.upi_options);
            TextView amount = dialog.findViewById(R.id.tv_amount);
            TextView otherOptionsText = dialog.findViewById(R.id.select_option_text);
            TextView selectOptionView = dialog.findViewById(R.id.select_option);
            Button payNowButton = dialog.findViewById(R.id.pay_now_button);

            long necessaryTopupAmount = 0;
            ArrayList<String> transactionIds = new ArrayList<>();
            String packageId = null;
            String intentFlowPackageId = null;

            for (LinkedWalletPendingTransaction pendingTransaction : pendingTransactions) {
                necessaryTopupAmount += pendingTransaction.getAmount();
                transactionIds.add(pendingTransaction.getTransactionId());
                if (pendingTransaction.getRefId() != null && pendingTransaction.getRefId().equalsIgnoreCase("0")) {
                    packageId = pendingTransaction.getRefId();
                }
                if (LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(pendingTransaction.getType())) {
                    intentFlowPackageId = pendingTransaction.getTransactionId();
                }
            }

            int finalAmountInPaise = NumberUtils.getAmountInPaise(necessaryTopupAmount);
            PassengerRide passengerRide = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(Long.parseLong(passengerRideId));
            boolean isFromIntentFlowOptions = passengerRide == null || (LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(passengerRide.getPymtType()));

            UserDataCache userDataCache = UserDataCache.getCacheInstance(context);
            LinkedWallet defaultLinkedWallet = userDataCache != null ? userDataCache.getDefaultLinkedWalletOfUser() : null;
            if (defaultLinkedWallet == null || !LinkedWalletUtils.getAllIntentFlowOptionsAvailable().contains(defaultLinkedWallet.getType())) {
                payNowButton.setVisibility(View.GONE);
                upiRecyclerView.setVisibility(View.VISIBLE);
                selectOptionView.setVisibility(View.VISIBLE);
                // When no UPI app is available, setupUpiPaymentMethodsList hides the list and its
                // caption, and the other-options text stays visible.
                setupUpiPaymentMethodsList(context, dialog, upiRecyclerView, selectOptionView, finalAmountInPaise,
                        packageId, intentFlowPackageId, transactionIds, isFromIntentFlowOptions, false, listener);
            } else {
                payNowButton.setVisibility(View.VISIBLE);
                upiRecyclerView.setVisibility(View.GONE);
                selectOptionView.setVisibility(View.GONE);
                String packageName = defaultLinkedWallet.getType();
                LinkedWallet defaultLinkedWalletOfUser = UserDataCache.getCacheInstance(context).getDefaultLinkedWalletOfUser();
                String packageNameBasedOnType = LinkedWalletUtils.getPackageNameBasedOnType(packageName);
                payNowButton.setOnClickListener(new UpiPaymentClickListener(intentFlowPackageId, finalAmountInPaise, transactionIds, packageName, context, packageNameBasedOnType, defaultLinkedWalletOfUser, passengerRideId, dialog, listener));

            }

            // Example: pending amounts of 30 and 20 show "50 point(s)".
            amount.setText(String.valueOf(necessaryTopupAmount) + " point(s)");

            otherOptionsText.setOnClickListener(new OtherPaymentOptionsClickListener(dialog, context, necessaryTopupAmount, transactionIds, listener));

            dialog.setCancelable(true);

            // Only cancel is handled; a programmatic dismiss notifies no listener here.
            dialog.setOnCancelListener(new OpenTransactionCancelListener(dialog, listener));
            if (!context.isFinishing())
                dialog.show();
        } catch (Throwable th) {
            Log.e(LOG_TAG, "showOpenTransactionClearanceDialog failed", th);
        }
    }
}

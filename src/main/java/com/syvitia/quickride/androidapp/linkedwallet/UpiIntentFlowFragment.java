/*
 * Runs one UPI payment inside a fragment whose arguments carry the order id, the amount in paise,
 * the provider and the target package, and reports the outcome to the rest of the app through
 * PAYMENT_STATUS_RECEIVER broadcasts. onCreateView caches the activity, inflates a layout holding
 * a WebView and calls initializeView, which picks one of four routes: an on-device UPI app
 * chooser, a server-created aggregator order, a provider-specific order, or a Razorpay intent
 * checkout. The Razorpay success callback and the successful onActivityResult branches both call
 * updateUpiTransaction, which records the payment with the server and then finishes, optionally
 * syncing ride invites first. A back-press callback is enabled while a payment is in flight, so
 * leaving the screen is broadcast as a failure.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.recharge.RechargeWalletUtil;
import com.syvitia.quickride.androidapp.linkedwallet.data.InitiatePhonePeUpiPaymentForOrderRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.otp.ProgressAndACKBottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.live.UPIAppListAdapter;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RideInviteSyncCallback;
import unnamed.UpiAppSelectionListener;
import unnamed.UpiPaymentResultReceiver;
import unnamed.ViewUtils;

/**
 * Takes a UPI payment through an app intent and reports the outcome via payment status broadcasts.
 */
public class UpiIntentFlowFragment extends QuickRideFragment {
    /**
     * Non-null only once the Razorpay route has started; onActivityResult then forwards every
     * result to it instead of checking request codes, and the back-press handler forwards back
     * presses to it.
     */
    public Razorpay razorpay;
    /**
     * Keys of the argument Bundle, read by initializeView, onActivityResult and
     * updateUpiTransaction.
     */
    public static final String UPI_PROVIDER = "UPI_PROVIDER";
    public static final String PACKAGE_NAME = "PACKAGE_NAME";
    public static final String INPUT_RIDE_OBJ = "RideObj";
    public static final String ORDERID = "ORDERID";
    public static final String AMOUNT_IN_PAISE = "AMOUNT_IN_PAISE";
    public static final String PROCESS_INVITES_AFTER_PAYMENT = "PROCESS_INVITES_AFTER_PAYMENT";
    /**
     * Request codes matched in onActivityResult when no Razorpay instance exists; both codes get
     * identical handling, with RESULT_OK recording the transaction from the arguments and any
     * other result failing.
     */
    public static final int PAYMENT_REQUEST_CODE = 11;
    public static final int PHONE_PE_REQUEST_CODE = 12;
    public static final String MOBILE_NUM = "MOBILE_NUM";
    public static final String IS_FROM_INTENT_FLOW_OPTIONS = "IS_FROM_INTENT_FLOW_OPTIONS";

    /**
     * Set in onCreateView before initializeView runs; every later dialog, toast, broadcast and
     * back navigation uses it.
     */
    public AppCompatActivity activity;
    public View inflatedView;
    /**
     * Created by updateUpiTransaction; finish and finishWithInviteSuccess dismiss it only when it
     * exists.
     */
    public ProgressDialog progressDialog;
    /**
     * Set by the back-press handler so that onPaymentError does not call finish and pop a second
     * time after the user has already left.
     */
    public boolean backPressed;
    /**
     * Created once by setOnBackPressCallBack and afterwards only toggled.
     */
    public OnBackPressedCallback backPressCallback;

    /**
     * Dismisses any progress dialog at once but posts the back navigation 50 ms later on the main
     * looper, so a broadcast the caller sends right after finish(), as the failure branches do,
     * goes out before the fragment is popped.
     */
    public void finish() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.onBackPressed();
        }, 50);
    }

    /**
     * Ends the invite path: dismisses the progress dialog, broadcasts success and returns through
     * navigateUp with the request code from FRAGMENT_REQUEST_CODE and a result Bundle holding a
     * success message and the ride id argument. Being static, it takes the fragment explicitly.
     */
    public static void finishWithInviteSuccess(UpiIntentFlowFragment fragment) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(fragment.activity, null, false, "PAYMENT_STATUS_RECEIVER");
        Bundle b = new Bundle();
        b.putString("SUCCESS_MESSAGE", "Invite sent successfully!");
        b.putString("id", fragment.getArguments().getString("id"));
        fragment.navigateUp(fragment.getArguments().getInt("FRAGMENT_REQUEST_CODE"), b);
    }

    public void getUpiAppsAndDisplay(String transactionAmount, String checkoutId) {
        // Uses the application's current activity, which shadows the activity field within this
        // method.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();

        Uri uri = Uri.parse(String.format("%s://%s", "upi", "pay"));
        Intent intent = new Intent();
        intent.setData(uri);

        // MATCH_DEFAULT_ONLY keeps only activities that accept the implicit intent with the
        // default category; CollectionUtils.size counts a null list as 0, so null and empty both
        // reach the failure branch.
        List<ResolveInfo> resolveInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (CollectionUtils.size(resolveInfoList) > 0) {
            LayoutInflater inflater = activity.getLayoutInflater();
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.scan_qr_to_pay, null);

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
            bottomSheetDialog.setContentView(layout);
            RecyclerView upiAppRecycler = layout.findViewById(R.id.upi_app_recycler);

            LinearLayoutManager HorizontalLayout = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            upiAppRecycler.setLayoutManager(HorizontalLayout);

            UPIAppListAdapter upiAppAdapter = new UPIAppListAdapter(resolveInfoList, new UpiAppSelectionListener(this, bottomSheetDialog, transactionAmount, checkoutId, activity));
            upiAppRecycler.setAdapter(upiAppAdapter);
            bottomSheetDialog.show();

        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_upi_apps_found_on_your_phone), Toast.LENGTH_SHORT).show();
            PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
            activity.onBackPressed();
        }
    }

    /**
     * Enables back-press interception, hides the action bar, reads the arguments and starts
     * exactly one payment route; any exception on the way, such as a NumberFormatException from a
     * non-numeric amount or user id, is caught below and reported as a failure.
     */
    public void initializeView() {
        try {
            setOnBackPressCallBack(true);
            super.removeActionBar();
            Bundle arguments = getArguments();

            // Without arguments no route can be chosen, so the screen closes and a failure is
            // broadcast.
            if (arguments == null) {
                Toast.makeText(activity, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
                return;
            }

            String amountInPaise = arguments.getString(AMOUNT_IN_PAISE);
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            // Email preference order: the logged-in email, then the official email, then a fixed
            // fallback, so the Razorpay options always carry a non-empty value.
            String userEmailForRazorPay = null;
            if (userDataCache != null) {
                userEmailForRazorPay = userDataCache.getLoggedInUserEmail();
                if (userEmailForRazorPay == null || userEmailForRazorPay.isEmpty()) {
                    userEmailForRazorPay = userDataCache.getLoggedInUserOfficialEmail();
                }
            }

            if (userEmailForRazorPay == null || userEmailForRazorPay.isEmpty()) {
                userEmailForRazorPay = "abc@mail.example";
            }

            String mobileNumber=arguments.getString(MOBILE_NUM);

            String checkoutId = arguments.getString(ORDERID);
            String upiProvider = arguments.getString(UPI_PROVIDER);
            String packageName = arguments.getString(PACKAGE_NAME);
            String rideId = arguments.getString("id");

            // Routing: packageName UPI_AGGR with the PhonePe provider shows the app chooser;
            // UPI_AGGR with any other provider creates an order through
            // InitiateUpiPaymentForOrderRetrofit; the PhonePe provider with any other package goes
            // to initiatePhonePePayment; everything else uses Razorpay. Both string checks ignore
            // case.
            if ("UPI_AGGR".equalsIgnoreCase(packageName)) {
                if ("PhonePe".equalsIgnoreCase(upiProvider)) {
                    getUpiAppsAndDisplay(amountInPaise, checkoutId);
                } else {
                    // Amounts travel as paise strings and are converted to rupees for the server
                    // calls, e.g. "12550" becomes 125.5.
                    double totalAmountInRupees = Double.parseDouble(amountInPaise) / 100.0;
                    new InitiateUpiPaymentForOrderRetrofit(checkoutId, Long.parseLong(SessionManager.getInstance().getUserId()), packageName, totalAmountInRupees, activity, new UpiIntentPaymentReceiver(this));
                }
            } else if ("PhonePe".equalsIgnoreCase(upiProvider)) {
                this.initiatePhonePePayment(activity, amountInPaise, checkoutId, packageName);
            } else {
                this.initiateRazorpayPayment(amountInPaise, userEmailForRazorPay, mobileNumber, checkoutId, rideId, packageName);
            }
        } catch (Exception e) {
            // Back interception is turned off first so the activity.onBackPressed below closes the
            // screen instead of re-entering the handler and broadcasting a second failure.
            setOnBackPressCallBack(false);
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment", "Error in submitting payment details", e);
            Toast.makeText(activity, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
            PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
            activity.onBackPressed();
        }
    }

    /**
     * Turns off back interception first, since the payment app has returned. When Razorpay was
     * used it takes the result and reports through its own listener; otherwise codes 11 and 12 are
     * handled alike, with amount, package, order and ride id read again from the arguments and no
     * UPI transaction id. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        setOnBackPressCallBack(false);
        if (razorpay != null) {
            razorpay.onActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == PAYMENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                updateUpiTransaction(getArguments().getString(AMOUNT_IN_PAISE), getArguments().getString(PACKAGE_NAME), getArguments().getString(ORDERID), null, getArguments().getString("id"));
            } else {
                finish();
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
            }
        } else if (requestCode == PHONE_PE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                updateUpiTransaction(getArguments().getString(AMOUNT_IN_PAISE), getArguments().getString(PACKAGE_NAME), getArguments().getString(ORDERID), null, getArguments().getString("id"));
            } else {
                finish();
                PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment", "OnCreate called for AddLinkedWalletWalletActivity");
        // Must be inflated before initializeView, because the Razorpay route looks up its WebView
        // inside inflatedView; the activity is likewise cached first for all route code and
        // callbacks.
        inflatedView = inflater.inflate(R.layout.webview, container, false);
        activity = (AppCompatActivity) getActivity();
        initializeView();
        return inflatedView;
    }

    /**
     * Starts the server-side order for the PhonePe provider, sending the type UPI_AGGR and the
     * paise amount converted to rupees; UpiPaymentResultReceiver gets the response together with
     * this fragment, the activity and the chosen package as upiType.
     */
    public final void initiatePhonePePayment(AppCompatActivity activity, String totalAmount, String checkoutId, String upiType) {
        String transactionId = ViewUtils.generateTransactionId();
        double totalAmountInRupees = Double.parseDouble(totalAmount) / 100.0;
        new InitiatePhonePeUpiPaymentForOrderRetrofit(Long.parseLong(SessionManager.getInstance().getUserId()), checkoutId, "UPI_AGGR", totalAmountInRupees, upiType, activity, new UpiPaymentResultReceiver(this, activity, upiType));
    }

    /**
     * Opens Razorpay's UPI checkout aimed at the given app package; Razorpay takes the amount in
     * the smallest currency unit, so the paise string is passed unchanged. The WebView is hidden
     * but still bound to Razorpay, and the listener below reports failure or success.
     */
    public final void initiateRazorpayPayment(final String totalAmount, final String userEmailForRazorPay, final String mobileNumber, final String checkoutId, final String rideId, final String packageName) throws JSONException {
        razorpay = new Razorpay(activity);

        JSONObject options = new JSONObject();
        options.put("amount", totalAmount);
        options.put("currency", "INR");
        options.put("email", userEmailForRazorPay);
        options.put("contact",mobileNumber);
        options.put("order_id",checkoutId);

        JSONObject notes = new JSONObject();
        notes.put("custom_field","Make it so.");
        options.put("notes",notes);
        options.put("method","upi");
        // Together with method upi this selects Razorpay's intent flow, which targets the app
        // named by upi_app_package_name.
        options.put("_[flow]","intent");
        options.put("upi_app_package_name", packageName);

        Log.e("com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment", "Payment params : [" + options + "]");

        WebView webview = this.inflatedView.findViewById(R.id.webview);
        webview.setVisibility(View.GONE);
        razorpay.setWebView(webview);

        razorpay.submit(options, new PaymentResultWithDataListener() {
            @Override
            public void onPaymentError(int i, String s, PaymentData paymentData) {
                setOnBackPressCallBack(false);
                Log.e("com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment", "onPaymentError : [" + i + "], [" + s + "], [" + paymentData + "]");
                Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.home_drawer_layout), "Payment Failed", Snackbar.LENGTH_LONG);
                snackbar.getView();
                snackbar.show();
                snackbar.setAction("Change Payment", new ChangeWalletClickListener());
                int snackbarActionClr = activity.getResources().getColor(R.color.red_color);
                ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(snackbarActionClr);
                // The failure broadcast is sent on dismissal unless the user tapped the action, so
                // choosing Change Payment does not report this payment as failed.
                BaseTransientBottomBar.BaseCallback<Snackbar> dismissCallback = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public final void onDismissed(Snackbar snackbar, int event) {
                        if (event != DISMISS_EVENT_ACTION) {
                            PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
                        }
                    }
                };
                snackbar.addCallback(dismissCallback);
                // If the user already backed out, the back-press handler has navigated away, so
                // finish is skipped to avoid a second pop.
                if (!backPressed) {
                    finish();
                }
            }

            @Override
            public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
                setOnBackPressCallBack(false);
                Log.e("com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment", "onPaymentSuccess razorpayPaymentId : [" + razorpayPaymentId + "], PaymentData : [" + paymentData + "]");
                String upiTransactionId = null;
                if (paymentData != null) {
                    upiTransactionId = paymentData.getPaymentId();
                }
                updateUpiTransaction(totalAmount, packageName, checkoutId, upiTransactionId, rideId);
            }
        });
    }

    /**
     * Shows a progress dialog, derives upiType from the package name and records the payment. With
     * IS_FROM_INTENT_FLOW_OPTIONS false it goes through RechargeWalletUtil.paymentSuccessful; when
     * the flag is true or absent it updates the ride transaction through
     * UpdateUpiIntentFlowTransactionsForRideRetrofit.
     */
    public final void updateUpiTransaction(final String totalAmount, final String packageName, final String checkoutId, final String upiTransactionId, final String rideId) {
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        double totalAmountInRupees = Double.parseDouble(totalAmount) / 100.0;
        // Two app package names map to their own types and UPI_AGGR is kept as is; any other
        // package, including null, leaves UPI_GPAY.
        String upiType = "UPI_GPAY";
        if ("com.google.android.apps.nbu.paisa.user".equalsIgnoreCase(packageName)) {
            upiType = "UPI_GPAY";
        } else if ("com.phonepe.app".equalsIgnoreCase(packageName)) {
            upiType = "UPI_PHONEPE";
        } else if ("UPI_AGGR".equalsIgnoreCase(packageName)) {
            upiType = "UPI_AGGR";
        }
        if (!getArguments().getBoolean(IS_FROM_INTENT_FLOW_OPTIONS, true)) {

            // The primary action acknowledges, dismisses the progress dialog, broadcasts success
            // and goes back at once; the secondary action finishes and broadcasts failure.
            RechargeWalletUtil.paymentSuccessful(checkoutId, SessionManager.getInstance().getUserId(), upiType, String.valueOf(totalAmountInRupees), new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    new ProgressAndACKBottomSheetDialogue(activity).showAcknowledgement("Payment success");
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(activity, null, false, "PAYMENT_STATUS_RECEIVER");
                    activity.onBackPressed();
                }

                @Override
                public void doSecondaryAction() {
                    finish();
                    PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
                }

                @Override
                public void handleCheckBox(boolean isChecked) {
                    // Not Used Here
                }
            });
        } else {
            // Sends user, order, UPI transaction id, rupee amount, ride id, the invite flag and
            // upiType.
            new UpdateUpiIntentFlowTransactionsForRideRetrofit(SessionManager.getInstance().getUserId(), checkoutId, upiTransactionId, String.valueOf(totalAmountInRupees), rideId, getArguments().getBoolean(PROCESS_INVITES_AFTER_PAYMENT, false), upiType, activity, new UpdateUpiIntentFlowTransactionsForRideRetrofit.UpdateLinkedWalletTransactionReceiver() {
                @Override
                public void success() {
                    // Updates the ride's pending UPI bills in the active-rides cache, skipped when
                    // no cache instance exists.
                    if (MyActiveRidesCache.getRidesCacheInstance() != null) {
                        MyActiveRidesCache.getRidesCacheInstance().updateUpiPendingBills(rideId, true);
                    }
                    new ProgressAndACKBottomSheetDialogue(activity).showAcknowledgement("Payment success");
                    // With PROCESS_INVITES_AFTER_PAYMENT set the screen is not finished here;
                    // invite sync runs with a RideInviteSyncCallback holding this fragment.
                    // Otherwise the screen finishes and success is broadcast.
                    if (getArguments().getBoolean(PROCESS_INVITES_AFTER_PAYMENT, false)) {

                        Ride enrollmentRide = (Ride) getArguments().getSerializable(INPUT_RIDE_OBJ);

                        // A Taxi ride supplies its own id and passes its ride type as the role;
                        // any other case, including a missing ride object, parses the id argument,
                        // which must then be numeric, and uses the Passenger role.
                        if (enrollmentRide != null && "Taxi".equalsIgnoreCase(enrollmentRide.getRideType())) {
                            long rideID = enrollmentRide.getId();
                            String userRoleInRide = enrollmentRide.getRideType();
                            RideInviteCache.getInstance(activity).syncRideInvites(activity, rideID, userRoleInRide, new RideInviteSyncCallback(UpiIntentFlowFragment.this));

                        } else {
                            long rideID = Long.parseLong( rideId);
                            String userRoleInRide = "Passenger";
                            RideInviteCache.getInstance(activity).syncRideInvites(activity, rideID, userRoleInRide, new RideInviteSyncCallback(UpiIntentFlowFragment.this));
                        }
                    } else {
                        finish();
                        PaymentStatusBroadCastUtils.sendSuccessStatusToBroadCastListener(activity, null, false, "PAYMENT_STATUS_RECEIVER");
                    }
                }

                @Override
                public void failed(Throwable error) {
                    finish();
                    PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
                }
            });
        }
    }

    /**
     * Creates the callback on the first call, registered with this fragment as lifecycle owner so
     * it is removed when the fragment is destroyed, and only toggles it afterwards;
     * requireActivity needs the fragment attached on that first call.
     */
    public final void setOnBackPressCallBack(boolean isEnable) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(isEnable);
        } else {
            backPressCallback = new OnBackPressedCallback(isEnable) {
                @Override
                public void handleOnBackPressed() {
                    // Disables itself before calling activity.onBackPressed, otherwise that call
                    // would land back in this handler; backPressed stops onPaymentError from
                    // finishing again, and Razorpay is told about the back press too.
                    setOnBackPressCallBack(false);
                    backPressed = true;
                    PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(activity, "PAYMENT_STATUS_RECEIVER");
                    activity.onBackPressed();
                    if (razorpay != null) {
                        razorpay.onBackPressed();
                    }
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }
}

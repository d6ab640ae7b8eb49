/*
 * Builds the wallet recharge screen. onCreateView inflates the layout and registers a receiver for
 * "acc" broadcasts. It then wires the recharge options grid, denomination buttons, amount field,
 * balance, offer banner, commute-pass cards, refund-method view, recent transactions and linked
 * wallets. Many results arrive through UserDataCache or network callbacks, which write shared
 * fields such as userProfile, profileVerificationData, isLazyPayCanBeEnabled and commutePassList
 * after onCreateView has returned. rechargeForThePayment later dispatches on selectedPaymentMethod
 * and getRechargeAmount to the matching recharge call. onDestroy unregisters the receiver
 * registered in onCreateView.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.recharge.pojo.RechargeMethods;
import com.syvitia.quickride.androidapp.account.transaction.AccountTransactionDetails;
import com.syvitia.quickride.androidapp.account.transaction.TransactionDetailsRecyclerAdapter;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.commutePass.network.CommutePassListRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.linkedwallet.PaymentsMethodsView;
import com.syvitia.quickride.androidapp.notification.SortingUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RidePass;
import com.syvitia.quickride.domain.model.UserProfile;
import com.lansaro.android.zeroClickSdk.Simpl;
import com.lansaro.android.zeroClickSdk.SimplUser;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.time.DateUtils;

import unnamed.ViewUtils;
import unnamed.MiscHelpers;
import unnamed.ZeroClickApprovalCallback;
import unnamed.CallbackAdapter2;
import unnamed.ZeroClickTokenCallback;
import unnamed.PayForRideClickListener;
import unnamed.DispatchListener;

public class RechargeFragment extends RechargeBaseFragment implements View.OnClickListener {
    /**
     * Amount assumed when the amount field is empty, so the first denomination tap leaves exactly
     * that denomination in the field.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Stays null until initializeLinkWallet first looks it up. onCreateView resets it to null so
     * that each new view hierarchy gets the full bottom-sheet setup instead of only
     * initializeWallets.
     */
    protected PaymentsMethodsView paymentsMethodsView;
    public View rootView;
    /**
     * rechargeForThePayment switches on this value, so it must be non-null by then, because a
     * switch on a null String throws NullPointerException. Values other than "AMAZONPAY",
     * "FREECHARGE" and "PAYTM" start no recharge.
     */
    public String selectedPaymentMethod;
    public EditText rechargePointsEditText;
    public RelativeLayout rechargeLayout;
    public RecyclerView paymentOptionsRecyclerView;
    public TextView commutePassNameText,noOfDaysText,noOfRidesText,passDiscountPercentText;
    public LinearLayout commutePassActiveLayout,commutePassOfferLayout;
    /**
     * Replaced with the fetched passes by getAllAvailablePassList whenever the response is
     * non-empty. It is passed on as a Serializable bundle value. onClick reads an empty list as
     * "nothing loaded yet" and starts a fetch.
     */
    public ArrayList commutePassList;
    private static final String TAG = RechargeFragment.class.getName();
    /**
     * Holds the fragment's own argument bundle, so the flags that initializeLinkWalletLayouts
     * clears stay cleared when the view is created again.
     */
    public Bundle arguments;

    /**
     * Fills the inherited userProfile field from UserDataCache for the current session user. Until
     * the cache replies, userProfile keeps its previous value. Both a missing cache and a failed
     * read end in the unknown-error toast.
     */
    @Override
    public void getUserProfileForThePayment() {
        UserDataCache cache;

        // Assigns and null-checks the cache in one step, so the else branch covers only a missing
        // cache instance.
        if ((cache = UserDataCache.getCacheInstance()) != null) {

            cache.getUserProfile(
                    SessionManager.getInstance().getCurrentSession().getUserId(),
                    new UserDataCacheReceiver() {

                        @Override
                        public void receiveDataFromCacheSucceed(Object data) {

                            userProfile = (UserProfile) data;

                        }

                        @Override
                        public void receiveDataFromCacheFailed(Throwable error) {

                            // Only null is checked here, while the missing-cache branch below also
                            // skips the toast when the activity is finishing.
                            if (activity != null) {
                                MiscHelpers.showToast(activity, R.string.unknown_error, activity, 0);
                            }

                        }

                    });

        } else if (activity != null && !activity.isFinishing()) {
            MiscHelpers.showToast(activity, R.string.unknown_error, activity, 0);
        }

    }

    @Override
    public void initializeViews() {

    }

    /**
     * Shows one grid cell per allowed recharge option. Each cell is handled by a
     * RechargeItemClickListener bound to this fragment.
     */
    @Override
    public void initialiseRechargeThroughRadioButton(View rootView) {

        paymentOptionsRecyclerView = rootView.findViewById(R.id.rv_payment_options);
        rechargeLayout = rootView.findViewById(R.id.rl_recharge);
        LinearLayout denoLayout = rootView.findViewById(R.id.ll_denom_layout);
        RelativeLayout paymentOptionsLayout = rootView.findViewById(R.id.rl_payment_options);

        ArrayList<RechargeMethods> payments = new ArrayList<>();
        // The options the configuration names (all three when it names none); with none left the
        // recharge section and its title are hidden below.
        List<String> options = ConfigurationCache.getSingleInstance() == null ? null : ConfigurationCache.getSingleInstance().getAvailableRechargeOptions();
        if (options == null || options.isEmpty() || options.contains("PAYTM"))
            payments.add(new RechargeMethods(this.activity.getResources().getString(R.string.CC_DC_NetBanking_text), null, "PAYTM"));
        // AMAZONPAY is also added when the client configuration enables it, even if the options
        // list leaves it out. For example, options ["PAYTM"] with that flag on shows PAYTM and
        // AMAZONPAY.
        if (options == null || options.isEmpty() || options.contains("AMAZONPAY") || getClientConfiguration().getEnableAmazonPayAsRecharge())
            payments.add(new RechargeMethods(null, this.activity.getResources().getDrawable(R.drawable.amazon_pay), "AMAZONPAY"));
        if (options == null || options.isEmpty() || options.contains("FREECHARGE"))
            payments.add(new RechargeMethods(null, this.activity.getResources().getDrawable(R.drawable.freecharge_xx), "FREECHARGE"));
        // Looked up in the field rootView rather than the parameter, so the field must already be
        // assigned, as onCreateView does before calling this method.
        TextView purchasePointsTitle = this.rootView.findViewById(R.id.tv_title_purchase_points);
        if(payments.isEmpty()) {
            rechargeLayout.setVisibility(View.GONE);
            purchasePointsTitle.setVisibility(View.GONE);
        } else{
            rechargeLayout.setVisibility(View.VISIBLE);
            purchasePointsTitle.setVisibility(View.VISIBLE);
            RechargeAdapter adapter = new RechargeAdapter(payments, new RechargeItemClickListener(this));
            // Two columns. Nested scrolling is turned off so the grid scrolls with the outer
            // screen instead of on its own.
            paymentOptionsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            ViewCompat.setNestedScrollingEnabled(paymentOptionsRecyclerView, false);
            paymentOptionsRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Each button adds its value to whatever the field already holds rather than replacing it.
     * Under the "Scoot2" application name every value is a tenth as large. For example, on an
     * empty field, tapping 200 and then 500 leaves 700, or 70 under "Scoot2".
     */
    @Override
    public void initializeDenominations(View rootView) {

        rootView.findViewById(R.id.points100).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("Scoot2".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))){
                    setAmountForRecharge(10);
                }else {
                    setAmountForRecharge(100);
                }
            }
        });
        rootView.findViewById(R.id.points200).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("Scoot2".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))){
                    setAmountForRecharge(20);
                }else {
                    setAmountForRecharge(200);
                }
            }
        });
        rootView.findViewById(R.id.points500).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("Scoot2".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))){
                    setAmountForRecharge(50);
                }else {
                    setAmountForRecharge(500);
                }
            }
        });
        rootView.findViewById(R.id.points1000).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("Scoot2".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))){
                    setAmountForRecharge(100);
                }else {
                    setAmountForRecharge(1000);
                }
            }
        });

    }

    @Override
    public void initializeRechargeAmountControl(View rootView) {

        rechargePointsEditText = (EditText) rootView.findViewById(R.id.recharge_points_editText);
        // Starts with no focus, so the field does not take input focus when the screen opens.
        rechargePointsEditText.clearFocus();

    }


    /**
     * Parses the current text, adds amountRange and writes the sum back. For example, "150" plus
     * 100 gives "250". Text that is not an int makes Integer.valueOf throw NumberFormatException,
     * and a sum past Integer.MAX_VALUE wraps to a negative value.
     */
    @Override
    public void setAmountForRecharge(int amountRange) {

        Log.i(TAG, "setting of amount range" + amountRange);
        int amount = (rechargePointsEditText.getText().toString().length() == 0 ? DEFAULT_CODE : Integer.valueOf(rechargePointsEditText.getText().toString()));

        amount = amount + amountRange;

        rechargePointsEditText.setText(String.valueOf(amount));
        int pos = rechargePointsEditText.getText().length();

        // Puts the cursor after the last digit, so any further typing appends to the new amount.
        rechargePointsEditText.setSelection(pos, pos);

    }

    /**
     * The first call after onCreateView looks up the view and runs the full
     * displayAddPaymentBottomSheet setup. Later calls, such as those from the lazy-pay eligibility
     * callbacks, only run initializeWallets.
     */
    @Override
    public void initializeLinkWallet() {
        if (paymentsMethodsView == null) {
            paymentsMethodsView = rootView.findViewById(R.id.payments_methods_view);
            paymentsMethodsView.displayAddPaymentBottomSheet(activity, false,false,null,true,
                    false, false);
        } else {
            paymentsMethodsView.initializeWallets();
        }
    }

    @Override
    public void initializeLinkWalletLayouts() {
        // When the cache is missing, no verification data is loaded and no argument flag is
        // handled.
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        if (cache != null) {
            long userId = ViewUtils.getCurrentUserId();
            String contactNo = String.valueOf(cache.getCurrentUser().getContactNo());

            // Runs asynchronously. The SIMPL branch below passes whatever profileVerificationData
            // the field holds at that moment, which can be the value from before this request
            // returns.
            cache.getProfileVerificationData(SessionManager.getInstance().getUserId(), new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                    profileVerificationData = (ProfileVerificationData) data;
                }

                @Override
                public void receiveDataFromCacheFailed(Throwable error) {
                }
            });

            // Flags are tested in a fixed order and only the first true one is handled per call.
            // Each handled flag is reset to false, so the dialog opens once rather than on every
            // recreation of the view.
            if (arguments != null) {
                if (arguments.getBoolean("PAYTM",false)) {
                    addPaytmWalletDialog(cache, contactNo, activity, userId);
                    arguments.putBoolean("PAYTM",false);
                }
                else if(arguments.getBoolean("TMW", false)){
                    addTmwWalletDialog(contactNo, cache, activity, userId);
                    arguments.putBoolean("TMW",false);
                }
                else if(arguments.getBoolean("MOBIKWIK", false)){
                    addMobikwikWalletDialog(cache, contactNo, activity, userId);
                    arguments.putBoolean("MOBIKWIK",false);
                }
                else if(arguments.getBoolean("SIMPL", false)){
                    addSimplWalletDialog(contactNo, activity, userId, profileVerificationData);
                    arguments.putBoolean("SIMPL",false);
                }
                else if(arguments.getBoolean("LAZYPAY", false)){
                    addLazyPayWalletDialog(cache, contactNo, activity, userId);
                    arguments.putBoolean("LAZYPAY",false);
                }
                else if(arguments.getBoolean("AMAZONPAY", false)){
                    linkAmazonPayWallet();
                    arguments.putBoolean("AMAZONPAY",false);
                }
                else if (arguments.getBoolean("UPI", false)) {
                    addUpiWalletDialog(cache, contactNo, activity, userId);
                    arguments.putBoolean("UPI",false);
                }
                else if(arguments.getBoolean("FREECHARGE", false)){
                    addFreechargeWalletDialog(cache, contactNo, activity, userId);
                    arguments.putBoolean("FREECHARGE",false);
                }
            }
        }
    }

    /**
     * Opens the OTP linking dialog for "FREECHARGE". On success it stores the wallet in the cache
     * and refreshes linked-wallet balances. On failure it shows a toast if the given activity is
     * still running. The activity parameter shadows the fragment's field.
     */
    public void addFreechargeWalletDialog(UserDataCache cache, String contactNo, AppCompatActivity activity, long userId) {
        LinkedWalletModalDialog.displayLinkingWalletDialog(
                activity, userId, contactNo,
                "FREECHARGE",
                false, false,
                new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                    @Override
                    public void otpValidated(LinkedWallet completeLinkedWallet) {
                        cache.storeLinkedWalletDetails(completeLinkedWallet);
                        initializeLinkedWalletVisibility(userId);
                    }

                    @Override
                    public void otpValidationFailed() {
                        if (activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.validate_otp_failed, activity, 0);
                        }
                    }
                },
                null);
    }

    /**
     * Same flow as addFreechargeWalletDialog, for "MOBIKWIK".
     */
    public void addMobikwikWalletDialog(UserDataCache cache, String contactNo, AppCompatActivity activity, long userId) {
        LinkedWalletModalDialog.displayLinkingWalletDialog(
                activity, userId, contactNo,
                "MOBIKWIK",
                false, false,
                new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                    @Override
                    public void otpValidated(LinkedWallet completeLinkedWallet) {
                        cache.storeLinkedWalletDetails(completeLinkedWallet);
                        initializeLinkedWalletVisibility(userId);
                    }

                    @Override
                    public void otpValidationFailed() {
                        if (activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.validate_otp_failed, activity, 0);
                        }
                    }
                },
                null);
    }

    /**
     * Same flow as addFreechargeWalletDialog, for "UPI", except that a failed OTP validation shows
     * nothing.
     */
    public void addUpiWalletDialog(UserDataCache cache, String contactNo, AppCompatActivity activity, long userId) {
        LinkedWalletModalDialog.displayLinkingWalletDialog(
                activity, userId, contactNo,
                "UPI",
                false, false,
                new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                    @Override
                    public void otpValidated(LinkedWallet completeLinkedWallet) {
                        cache.storeLinkedWalletDetails(completeLinkedWallet);
                        initializeLinkedWalletVisibility(userId);
                    }

                    @Override
                    public void otpValidationFailed() {

                    }
                },
                null);
    }

    /**
     * Same flow as addFreechargeWalletDialog, for "PAYTM".
     */
    public void addPaytmWalletDialog(UserDataCache cache, String contactNo, AppCompatActivity activity, long userId) {
        LinkedWalletModalDialog.displayLinkingWalletDialog(
                activity, userId, contactNo,
                "PAYTM",
                false, false,
                new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                    @Override
                    public void otpValidated(LinkedWallet completeLinkedWallet) {
                        cache.storeLinkedWalletDetails(completeLinkedWallet);
                        initializeLinkedWalletVisibility(userId);
                    }

                    @Override
                    public void otpValidationFailed() {
                        if (activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.validate_otp_failed, activity, 0);
                        }
                    }
                },
                null);
    }

    /**
     * Same flow as addFreechargeWalletDialog, for "TMW". Note that contactNo comes before cache in
     * this parameter list.
     */
    public void addTmwWalletDialog(String contactNo, UserDataCache cache, AppCompatActivity activity, long userId) {
        LinkedWalletModalDialog.displayLinkingWalletDialog(
                activity, userId, contactNo,
                "TMW",
                false, false,
                new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                    @Override
                    public void otpValidated(LinkedWallet completeLinkedWallet) {
                        cache.storeLinkedWalletDetails(completeLinkedWallet);
                        initializeLinkedWalletVisibility(userId);
                    }

                    @Override
                    public void otpValidationFailed() {
                        if (activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.validate_otp_failed, activity, 0);
                        }
                    }
                },
                null);
    }

    /**
     * Uses LazyPay's own trigger, which takes no userId. userId is used only for the balance
     * refresh after linking succeeds.
     */
    public void addLazyPayWalletDialog(UserDataCache cache, String contactNo, AppCompatActivity activity, long userId) {
        LinkedWalletModalDialog.triggerLazypaylinking(activity, contactNo, false,
                new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                    @Override
                    public void otpValidated(LinkedWallet completeLinkedWallet) {
                        cache.storeLinkedWalletDetails(completeLinkedWallet);
                        initializeLinkedWalletVisibility(userId);
                    }

                    @Override
                    public void otpValidationFailed() {
                        if (activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.validate_otp_failed, activity, 0);
                        }
                    }
                });
    }

    /**
     * Simpl linking goes through linkSimpl's approval check instead of an OTP dialog.
     */
    public void addSimplWalletDialog(String contactNo, AppCompatActivity activity, long userId, ProfileVerificationData profileVerificationData) {
        linkSimpl(profileVerificationData, contactNo, activity, userId);
    }

    /**
     * Requests balances only for wallets that are both configured and linked by the user, in the
     * configuration's order. For example, configured [PAYTM, UPI, SIMPL] and linked [SIMPL, PAYTM]
     * give [PAYTM, SIMPL]. When that list is empty, no request is made.
     */
    @Override
    public void initializeLinkedWalletVisibility(long userId) {

        UserDataCache cache = UserDataCache.getCacheInstance();
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();

        if (cache == null || configurationCache == null)
            return;

        List<String> linkedWallets = cache.getLinkedWalletTypesOfUser();
        ArrayList<String> userLinkedWallets = new ArrayList<>();

        List<String> allLinkedWallets = ConfigurationCache.getSingleInstance().getAllAvailableWalletOptions();
        if(allLinkedWallets != null && !allLinkedWallets.isEmpty() && linkedWallets != null && !linkedWallets.isEmpty()){
            for(String userLinkedWallet : allLinkedWallets){
                if(linkedWallets.contains(userLinkedWallet)){
                    userLinkedWallets.add(userLinkedWallet);
                }
            }
        }

        if(!userLinkedWallets.isEmpty())
            new GetBalanceOfAllLinkedWalletRetrofit(userId, userLinkedWallets, activity, new DispatchListener(this,9));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "recharge fragment onCreateView called");

        // rootView must be assigned before initializeLinkWallet and the other initializers below,
        // since they look views up through this field.
        rootView = inflater.inflate(R.layout.activity_qr_recharge, null);
        rootView.setScrollContainer(true);

        arguments = getArguments();

        paymentsMethodsView = null;

        IntentFilter filter = new IntentFilter();
        filter.addAction("acc");
        // Paired with the unregisterReceiver call in onDestroy.
        activity.registerReceiver(walletUpdateReceiver, filter);

        initializeLinkWallet();
        UserDataCache cache = UserDataCache.getCacheInstance();

        Date lazyPayRemiderLastTriggeredTime = SharedPreferencesHelper.getLastEligibilityCheckForLazyPay(activity);
        //get only present date
        Date reminderDate = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);

        //check if lazy pay can be enabled or not only if it is not there in the loggedinusers wallets
        //and the eligibility was not checked today
        if ((cache != null && cache.getLinkedWalletOfUserOfType("LAZYPAY") == null)
                && (lazyPayRemiderLastTriggeredTime == null || !DateUtils.truncate(lazyPayRemiderLastTriggeredTime, Calendar.DAY_OF_MONTH).equals(reminderDate))) {
            cache.checkLazyPayOptionEnabledOrNot(activity, new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                    // Both outcomes call initializeLinkWallet again. paymentsMethodsView is
                    // already set by then, so that call only refreshes the wallets with the new
                    // eligibility value.
                    isLazyPayCanBeEnabled = true;
                    initializeLinkWallet();
                }

                @Override
                public void receiveDataFromCacheFailed(Throwable error) {
                    isLazyPayCanBeEnabled = false;
                    initializeLinkWallet();

                }
            });

        } else {
            isLazyPayCanBeEnabled = SharedPreferencesHelper.getIsLazyPayCanBeEnabled(activity);
            initializeLinkWallet();

        }

        Account ai = cache != null ? cache.getAccountInformation() : null;
        // The balance text is empty when either the cache or the account information is missing.
        String quickRideBalnace = ai != null ? StringUtil.getPointsWithTwoDecimal(ai.getPurchasedPoints()) : "";

        // Its response callback uses the pass views and commutePassList assigned further down in
        // this method, so those assignments must happen before the callback can run.
        getAllAvailablePassList(false);
        initialiseRechargeThroughRadioButton(rootView);
        initializeBalancePointsTextView(quickRideBalnace);
        initialzeRechargeButtonControl((Button) rootView.findViewById(R.id.recharge_button));

        //Show the first recharge offer available.
        List<Offer> offers = ConfigurationCache.getSingleInstance().getOffers();
        // Only the first offer of type "RECHARGE" is shown. With no such offer, the offer view
        // keeps the visibility set in the layout.
        for (Offer offer: offers) {
            if ("RECHARGE".equals(offer.getOfferType())) {
                TextView offerButton = rootView.findViewById(R.id.recharge_offer);
                offerButton.setText(offer.getOfferTitle());
                offerButton.setVisibility(View.VISIBLE);
                initialzeRechargeOfferButtonControl(offerButton, offer);
                break;
            }
        }

        initializeRechargeAmountControl(rootView);
        initializeDenominations(rootView);
        // Buy-now shares onClick's path with the pass offer card.
        rootView.findViewById(R.id.bt_buy_now).setOnClickListener(this);
        commutePassNameText = rootView.findViewById(R.id.tv_commute_pass_name_wallet);
        noOfRidesText = rootView.findViewById(R.id.tv_no_of_rides);
        noOfDaysText = rootView.findViewById(R.id.tv_no_of_days);
        commutePassOfferLayout = rootView.findViewById(R.id.lv_commute_pass_offer);
        passDiscountPercentText = rootView.findViewById(R.id.pass_discount_percent);
        commutePassActiveLayout = rootView.findViewById(R.id.lv_commute_pass_offer_active);
        commutePassActiveLayout.setOnClickListener(this);
        commutePassOfferLayout.setOnClickListener(this);
        commutePassList = new ArrayList();
        // The session user id is a String here and is parsed to a long. Text that is not a number
        // throws NumberFormatException.
        initializeLinkedWalletVisibility(Long.parseLong(SessionManager.getInstance().getUserId()));

        // Asks the approval check only when no SIMPL wallet is linked. It uses the field
        // profileVerificationData as it is at this point, and the result goes to
        // ZeroClickApprovalCallback bound to this fragment.
        if (cache != null && cache.getLinkedWalletOfUserOfType("SIMPL") == null) {
            ProfileVerificationData profileVerificationData = this.profileVerificationData;
            String contactNo = String.valueOf(cache.getLoggedInUserContactNo());
            UserDataCache userDataCache;
            if ((userDataCache = UserDataCache.getCacheInstance(activity)) != null) {
                SimplUser simplUser = new SimplUser(userDataCache.getLoggedInUserEmail(), contactNo);
                SimplUserApprovalRequest simplUserApprovalRequest = Simpl.getInstance().isUserApproved(simplUser);
                LinkedWalletUtils.getRequiredParametersForApproval(activity, profileVerificationData, userDataCache, simplUserApprovalRequest).execute(new ZeroClickApprovalCallback(this));
            }
        }
        final DefaultRefundMethodView refundMethodView = rootView.findViewById(R.id.default_refund_method_view);
        // Hidden until RefundMethodPreferencesReceiver, which is given this view, handles the
        // account preferences.
        refundMethodView.setVisibility(View.GONE);
        UserDataCache.getCacheInstance(activity).getAccountPreferences(activity, false, new RefundMethodPreferencesReceiver(this, refundMethodView));
        final RelativeLayout clearDuesLayout = rootView.findViewById(R.id.clear_due_amount_view);
        // The clear-dues view starts hidden. PendingPaymentsUtils is then asked for pending
        // transactions.
        clearDuesLayout.setVisibility(View.GONE);
        PendingPaymentsUtils.getPendingTransactions(activity);
        loadAccountStatement();
        RelativeLayout raisePassDispute = rootView.findViewById(R.id.pay_for_ride_lyt);
        raisePassDispute.setOnClickListener(new PayForRideClickListener(this));
        // Runs last, so any dialog opened by an argument flag appears after the rest of the screen
        // has been wired.
        initializeLinkWalletLayouts();
        return rootView;
    }

    /**
     * Hides the transactions section until the filtered list is known to be non-empty. An empty
     * raw list shows the no-transaction toast. A list that filters down to nothing leaves the
     * section hidden with no toast.
     */
    public final void loadAccountStatement() {
        rootView.findViewById(R.id.transactions).setVisibility(View.GONE);
        UserDataCache.getCacheInstance(activity).getAccountTransactions(activity, true, false, new RetrofitResponseListener<List<AccountTransaction>>() {

                    @Override
                    public void success(List<AccountTransaction> accountTransactions) {
                        Log.i(TAG, "receivedAccountTransactions");

                        if (accountTransactions.isEmpty() ) {
                            if (!activity.isFinishing()) {
                                MiscHelpers.showToast(activity, R.string.no_transaction, activity, 0);
                            }
                            return;
                        }
                        List<AccountTransaction> transactionList = FilterUtils.filterAccountTransaction(accountTransactions);
                        List<AccountTransactionDetails> transactionDetailsList = new ArrayList<>();
                        RecyclerView transactionLV = rootView.findViewById(R.id.account_statement_list);
                        transactionLV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        if (CollectionUtils.isNotEmpty(transactionList)) {
                            //Adding filtered transactions to new list for transactionDetailsList
                            for (AccountTransaction accountTransaction : transactionList) {
                                transactionDetailsList.add(new AccountTransactionDetails(accountTransaction, 0));
                            }
                            rootView.findViewById(R.id.transactions).setVisibility(View.VISIBLE);
                        } else
                            return;

                        //toSend last five transactions
                        int endIndex = Math.min(5, transactionDetailsList.size());
                        transactionLV.setAdapter(new TransactionDetailsRecyclerAdapter
                                (RechargeFragment.this,transactionDetailsList.subList(0, endIndex), new CallbackAdapter2(RechargeFragment.this, 3)));
                    }

                    @Override
                    public void failed(final Throwable error) {
                        ErrorProcessUtil.processException(activity, error, false, null);

                    }
                }
        );

        rootView.findViewById(R.id.view_all_txns).setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                // Opening the full transaction list needs a data connection. Without one, a toast
                // is shown instead.
                if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                    navigate(R.id.action_global_viewTransactionFragment);
                }
                else  {
                    if (activity != null && !activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.data_not_found_transaction, activity, 0);
                    }
                }
            }
        });
    }

    /**
     * Buy-now and the offer card open the pass list if it is already loaded. Otherwise they first
     * require home and office locations, then fetch with flag true so that navigation happens when
     * the response arrives. The active-pass card always navigates with the current list.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_buy_now:
            case R.id.lv_commute_pass_offer:
                if (commutePassList.isEmpty()) {
                    UserDataCache cache = UserDataCache.getCacheInstance();
                    // The locations are checked before the fetch, because without them the pass
                    // request is not made and the location prompt is shown instead.
                    if (cache.getHomeLocation() == null || cache.getOfficeLocation() == null) {
                        setLocationToBuyPass();
                        return;
                    }
                    getAllAvailablePassList(true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("commutePassList", commutePassList);
                    navigate(R.id.action_global_commutePassOfferFragment, bundle);
                }
                break;
            case R.id.lv_commute_pass_offer_active:
                Bundle bundle = new Bundle();
                bundle.putSerializable("commutePassList",commutePassList);
                navigate(R.id.action_global_commutePassOfferFragment,bundle);
                break;

        }
    }

    @Override
    public void rechargeForThePayment () {

        // Any value not listed here starts no recharge and gives no feedback.
        switch (selectedPaymentMethod) {
            case "AMAZONPAY":
                rechargeThroughAmazonPay();
                break;

            case "FREECHARGE":
                rechargeThroughFreecharge();
                break;

            case "PAYTM":
                // Anything thrown by the Paytm path, including Errors, is logged and swallowed.
                // The screen stays as it is.
                try {
                    rechargeThroughPaytm();
                } catch (Throwable throwable) {
                    Log.e(TAG, "Error while recharging through Paytm : ", throwable);
                }

                break;
        }

    }

    /**
     * Asks the user to set route locations before buying a pass. Choosing the primary button makes
     * the parent fragment, cast to QuickRideFragment, open the profile screen with USER_ID and
     * code 111. Cancelling does nothing.
     */
    public void setLocationToBuyPass() {
        QuickRideModalDialog.displayConfirmationsDialog(activity,
                new StringBuilder().append(activity.getResources().getString(R.string.buy_the_pass)).append("\n\n").append(activity.getResources().getString(R.string.set_route_location)).toString(),
                activity.getResources().getString(R.string.add_button), activity.getResources().getString(R.string.cancel_button),
                new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        Bundle bundle = new Bundle();
                        bundle.putString("USER_ID", SessionManager.getInstance().getCurrentSession().getUserId());
                        ((QuickRideFragment) getParentFragment()).navigate(R.id.action_global_profileDisplayFragment, bundle, 111);
                    }

                    @Override
                    public void doSecondaryAction() {
                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                });
    }

    /**
     * Loads the user's ride passes and updates the pass cards. When flag is true and the list is
     * non-empty, it also opens the pass offer screen with the list. A null list changes nothing.
     * An empty list shows the offer card only when home or office location is missing.
     */
    public void getAllAvailablePassList(boolean flag) {
        new CommutePassListRetrofit(SessionManager.getInstance().getUserId(), new CommutePassListRetrofit.CommutePassResponseReceiver() {
            @Override
            public void success(List<RidePass> offers) {

                Log.i(TAG, "getCommutePass");

                // The response is ignored once the activity is gone, because the code below uses
                // the activity's resources and font.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                if (offers != null && offers.size() == 0) {
                    UserDataCache cache = UserDataCache.getCacheInstance();
                    if (cache.getHomeLocation() == null || cache.getOfficeLocation() == null) {
                        commutePassOfferLayout.setVisibility(View.VISIBLE);
                    } else {
                        commutePassOfferLayout.setVisibility(View.GONE);
                    }
                } else if (offers != null) {
                    boolean isAnyPassActive = false;
                    commutePassOfferLayout.setVisibility(View.VISIBLE);
                    // The discount shown comes from the first pass after sorting with
                    // SortingUtils.DESENDING_ORDER.
                    Collections.sort(offers, SortingUtils.DESENDING_ORDER);
                    int discountPercent = offers.get(0).getDiscountPercent();
                    passDiscountPercentText.setText(activity.getResources().getString(R.string.pass_offer_amount_discount_percentage) + " " + discountPercent + "%");
                    // Only the first pass with status ACTIVE fills the active card. Finding one
                    // hides the offer card and shows the active card.
                    for (RidePass ridePass : offers) {
                        if (ridePass.getStatus().equalsIgnoreCase("ACTIVE")) {
                            isAnyPassActive = true;
                            commutePassList.clear();
                            commutePassList.addAll(offers);
                            commutePassOfferLayout.setVisibility(View.GONE);
                            commutePassActiveLayout.setVisibility(View.VISIBLE);
                            commutePassNameText.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
                            noOfRidesText.setText(ridePass.getTotalRides() + " rides");
                            // For example, duration 30 with 12 available rides gives "30 days & 12
                            // rides left".
                            String noOfDays = String.format("%s %s %s %s", ridePass.getDuration(), "days &", ridePass.getAvailableRides(), "rides left");
                            noOfDaysText.setText(noOfDays);
                            if (flag) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("commutePassList", (Serializable) offers);
                                navigate(R.id.action_global_commutePassOfferFragment, bundle);
                            }
                            break;
                        }
                    }
                    // With no active pass, the offer card shown above stays visible, and the list
                    // is stored so later taps navigate directly.
                    if (!isAnyPassActive) {
                        commutePassList.clear();
                        commutePassList.addAll(offers);
                        if (flag) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("commutePassList", (Serializable) offers);
                            navigate(R.id.action_global_commutePassOfferFragment, bundle);
                        }
                    }
                }
            }

            @Override
            public void failed(Throwable error) {
                // On failure the offer card is hidden, so a pass offer is not shown without data
                // behind it.
                if (commutePassOfferLayout.getVisibility() == View.VISIBLE) {
                    commutePassOfferLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        try {

            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. That exception is logged here so destruction still completes.
            activity.unregisterReceiver(walletUpdateReceiver);

        } catch (Exception exception) {

            Log.e(TAG, "unregisterReceiver failed with exception", exception);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any soft keyboard left open from the amount field once the fragment stops.
        KeyBoardUtil.hideKeyboard(activity);
    }


    @Override
    public void setUserVisibleHint (boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * On the "acc" action it refreshes only the wallet balance view. Before initializeLinkWallet
     * has created paymentsMethodsView, it does nothing.
     */
    public final BroadcastReceiver walletUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if ("acc".equalsIgnoreCase(action)) {

                activity.runOnUiThread(
                        ()-> {
                            if(paymentsMethodsView != null) {
                                paymentsMethodsView.setQuickRideWalletView();
                            }

                        });


            }
        }
    };

    /**
     * Maps option names to grid entries in input order. Unknown names are skipped, and repeated
     * names give repeated entries. For example, ["FREECHARGE", "PAYTM", "X"] gives FREECHARGE then
     * PAYTM. A null or empty input returns an empty list.
     */
    public static ArrayList<RechargeMethods> setRedemPtionDetailsBasedOnType(List<String> payments, AppCompatActivity activity){

        ArrayList<RechargeMethods> payment_methods = new ArrayList<>();

        if(payments == null || payments.isEmpty())
            return payment_methods;

        RechargeMethods paytm;
        RechargeMethods amazonPay;
        RechargeMethods freeCharge;

        for(String paymentMethod : payments){

            switch (paymentMethod){
                //PayTm is offered as the CC/DC/NET Banking option
                case "PAYTM":
                    paytm = new RechargeMethods(activity.getResources().getString(R.string.CC_DC_NetBanking_text), null, "PAYTM");
                    payment_methods.add(paytm);
                    break;

                case "AMAZONPAY":
                    // continue moves straight to the next name, so AMAZONPAY is added only when
                    // the client configuration enables it.
                    if(!Configuration.getClientConfigurationFromCache().getEnableAmazonPayAsRecharge()){
                        continue;
                    }
                    amazonPay = new RechargeMethods(null, activity.getResources().getDrawable(R.drawable.amazon_pay) ,"AMAZONPAY");
                    payment_methods.add(amazonPay);
                    break;

                case "FREECHARGE":
                    freeCharge = new RechargeMethods(null, activity.getResources().getDrawable(R.drawable.freecharge_xx), "FREECHARGE");
                    payment_methods.add(freeCharge);
                    break;
            }
        }

        return payment_methods;
    }


    /**
     * Returns the raw field text, which can be empty, so callers must handle parsing themselves.
     */
    @Override
    public String getRechargeAmount(){

        return rechargePointsEditText.getText().toString();
    }

    /**
     * When the user is already marked approved, it requests a zero-click token right away.
     * Otherwise it shows a progress dialog and runs the approval check, whose result goes to the
     * listener below: approval requests the token, non-approval shows an alert, and an unreachable
     * check shows a retry alert.
     */
    @Override
    public void linkSimpl(ProfileVerificationData profileVerificationData, String contactNo, AppCompatActivity activity, long userId) {
        if (isSimplApprovedForUSer) {
            UserDataCache cache = UserDataCache.getCacheInstance();
            Simpl.getInstance().generateZeroClickToken(new ZeroClickTokenCallback(this, cache, userId));
        } else {
            ModalDialogActionListener simplModalDialogActionListener = new ModalDialogActionListener() {
                @Override
                public void doPrimaryAction(boolean isApproved) {
                    if (isApproved) {
                        UserDataCache cache = UserDataCache.getCacheInstance();
                        Simpl.getInstance().generateZeroClickToken(new ZeroClickTokenCallback(RechargeFragment.this, cache, userId));
                    } else {
                        QuickRideModalDialog.displayNextStepAlertDialog(
                                activity,
                                "You are not approved on Simpl yet", null,
                                null, "OK", null, new SimplNotApprovedListener(), true, false);
                    }
                }

                @Override
                public void doSecondaryAction() {
                    QuickRideModalDialog.displayNextStepAlertDialog(
                            activity,
                            "Unable to reach Simpl. Please try again", null,
                            null, "OK", null, new SimplUnreachableListener(), true, false);

                }
            };

            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.show();
            UserDataCache cache;
            // If the cache is missing, the progress dialog has been shown but no approval request
            // is made.
            if ((cache = UserDataCache.getCacheInstance(activity)) != null) {
                SimplUser simplUser = new SimplUser(cache.getLoggedInUserEmail(), contactNo);
                SimplUserApprovalRequest simplUserApprovalRequest = Simpl.getInstance().isUserApproved(simplUser);
                LinkedWalletUtils.getRequiredParametersForApproval(activity, profileVerificationData, cache, simplUserApprovalRequest).execute(new SimplApprovalListener(progressDialog, simplModalDialogActionListener));
            }
        }
    }

    /**
     * Sets the balance text only after rootView exists. Any exception is logged rather than
     * thrown.
     */
    @Override
    public void initializeBalancePointsTextView (String balance) {

        try {

            if(rootView == null) {
                return;
            }

            TextView purchasedPointsText = (TextView) rootView.findViewById(R.id.qr_balance);
            purchasedPointsText.setText(balance);

        }catch (Exception e){
            Log.e(TAG, "initializeBalancePointsTextView failed", e);
        }
    }

    /**
     * In linkSimpl, doPrimaryAction carries the outcome of the approval check, and
     * doSecondaryAction means the check could not be completed.
     */
    public interface ModalDialogActionListener {
        void doPrimaryAction(boolean isApproved);
        void doSecondaryAction();
    }
}

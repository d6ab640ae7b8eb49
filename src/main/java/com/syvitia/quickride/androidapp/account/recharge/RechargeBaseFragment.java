/*
 * Base for the wallet recharge screens. It holds the shared payment-launch flows, the APay
 * authorization result handling and the recharge button's amount checks, while subclasses supply
 * the views, amount, profile and final payment step. The APay flow spans several calls:
 * linkAmazonPayWallet or rechargeThroughAmazonPay generates a codeVerifier and launches
 * authorization, and onActivityResult later reads the APayAuthResponse. At that point
 * isAmazonPayLinkWallet decides whether the grant links a wallet or goes to
 * callServerAndGetConsentToken. The activity set in onAttach, orderId, codeVerifier and
 * rechargeAmount are shared fields that these steps read and write in turn.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.amazon.apay.hardened.external.model.APayAuthResponse;
import com.amazon.apay.hardened.external.model.APayError;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.QuickRideWalletFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.RechargeDialogActionListener;

public abstract class RechargeBaseFragment extends QuickRideFragment implements QuickRideWalletFragment.AccountBalanceUpdateListener {
    /**
     * Request code that onActivityResult treats as an APay authorization result.
     */
    public static final int AMAZONPAY_AUTH_REQUEST_CODE = 241;
    public static boolean isLazyPayCanBeEnabled;
    /**
     * Refreshed from getRechargeAmount on every recharge click and read later by
     * rechargeThroughPaytm.
     */
    public String rechargeAmount;
    public boolean isSimplApprovedForUSer = false;

    public ProfileVerificationData profileVerificationData = null;
    /**
     * Set in onAttach and null before it. Most UI paths guard with a null and isFinishing check
     * before showing dialogs or toasts.
     */
    public AppCompatActivity activity;
    public String orderId;
    /**
     * Generated fresh before each APay authorization launch. It must survive until
     * onActivityResult because linkAmzonPay sends it with the granted response.
     */
    public String codeVerifier;
    public View rootView;
    public UserProfile userProfile;
    /**
     * When true, rechargeThroughAmazonPay charges through callProcessChargeAsyncTask without
     * launching authorization.
     */
    protected boolean amazonPayBalance = false;
    /**
     * Routes a GRANTED authorization: true means link the wallet, false means fetch a consent
     * token. It is set by linkAmazonPayWallet and cleared on either link outcome.
     */
    protected boolean isAmazonPayLinkWallet = false;

    static {
        new HashMap<>();
    }

    public RechargeBaseFragment() {
    }

    /**
     * Falls back to a fresh default ClientConfiguration when the cache singleton is missing, so
     * the recharge limits then come from that default object.
     */
    public ClientConfiguration getClientConfiguration(){
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        if (cache == null) {
            return new ClientConfiguration();
        }
        return cache.getClientConfiguration();
    }

    /**
     * The flag is set before launching so that the authorization result is routed to linkAmzonPay
     * rather than to the consent-token path.
     */
    public void linkAmazonPayWallet() {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            Log.e(RechargeBaseFragment.class.getName(), "No data connection");
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }

        Log.i(RechargeBaseFragment.class.getName(), "rechargeThroughAmazonPay ");
        orderId = RechargeWalletUtil.getOrderId();
        this.isAmazonPayLinkWallet = true;
        this.codeVerifier = StringUtil.generateCodeVerifier();
        AmazonPayUtill.callAmazonPay(activity, codeVerifier);
    }


    public abstract void linkSimpl(ProfileVerificationData profileVerificationData, String countryCode, AppCompatActivity activity, long userId);

    /**
     * The session user id is sent with the saved codeVerifier. On success it must also parse as a
     * long for initializeLinkedWalletVisibility, or Long.valueOf throws NumberFormatException.
     */
    public void linkAmzonPay(APayAuthResponse response) {
        String userId =  SessionManager.getInstance().getCurrentSession().getUserId();
        new LinkAmazonpayRetrofit(activity, userId, codeVerifier, response, new LinkAmazonpayRetrofit.LinkedWalletReceiver() {
            @Override
            public void linkedWalletReceived(LinkedWallet linkedWallet) {
                // Cleared on both success and failure, so a later GRANTED result from a plain
                // recharge goes to the consent-token path.
                isAmazonPayLinkWallet = false;
                UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
                if (userDataCache != null){
                    userDataCache.storeLinkedWalletDetails(linkedWallet);
                }
                // The wallet is cached before the visibility refresh, so subclasses reading
                // UserDataCache see the newly linked wallet.
                initializeLinkedWalletVisibility(Long.valueOf(userId));
            }

            @Override
            public void linkedWalletFailed(Throwable throwable) {
                isAmazonPayLinkWallet = false;
            }
        });
    }

    public abstract void initializeLinkWalletLayouts();

    public abstract void initialiseRechargeThroughRadioButton(View rootView);

    public abstract void initializeLinkWallet();

    public void navigateToProfileDisplay() {
        Bundle bundle = new Bundle();
        String loggedUserId = SessionManager.getInstance().getUserId();
        // USER_ID is added only for a non-empty session user id.
        if (loggedUserId != null && !loggedUserId.isEmpty())
            bundle.putString("USER_ID", loggedUserId);
        bundle.putBoolean("isJoinActionRequired", false);
        navigate(R.id.action_global_profileDisplayFragment, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(RechargeBaseFragment.class.getName(), "Response from the payment "+ resultCode);
        // A canceled result only shows a toast. Otherwise an APayError in the intent takes
        // precedence over any auth response. A null response, or a status other than GRANTED or
        // DENIED, produces no feedback.
        super.onActivityResult(requestCode, resultCode, data);

        if (AMAZONPAY_AUTH_REQUEST_CODE == requestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(activity, "Transaction Canceled", Toast.LENGTH_SHORT).show();
            } else {
                APayError aPayError = APayError.fromIntent(data);
                if (aPayError == null) {
                    APayAuthResponse response = APayAuthResponse.fromIntent(data);

                    if (response != null) {
                        if (response.getStatus() == APayAuthResponse.Status.GRANTED) {

                            if (isAmazonPayLinkWallet) {
                                linkAmzonPay(response);
                            } else {
                                callServerAndGetConsentToken(response);
                            }
                        } else if (response.getStatus() == APayAuthResponse.Status.DENIED) {
                            Toast.makeText(activity, "Authorization denied", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (aPayError.getMessage() != null) {
                        Toast.makeText(activity, aPayError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (242 == requestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(activity, "Transaction canceled", Toast.LENGTH_SHORT).show();
            } else {
                APayError aPayError = APayError.fromIntent(data);
                if (aPayError == null) {
                    String msg = data.getData().getQuery();
                    if (!msg.equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(activity, "Transaction Failed Because of Some internal error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // If the request failed
                    String query = aPayError.getMessage();
                    String localizedMessage = aPayError.getLocalizedMessage();
                    Toast.makeText(activity, query + " : " + localizedMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        this.activity = (AppCompatActivity) activity;
    }

    public void callServerAndGetConsentToken(APayAuthResponse response) {
    }

    /**
     * A new orderId is taken on every attempt. Only the non-balance path launches authorization,
     * and it leaves isAmazonPayLinkWallet unchanged, so a GRANTED result follows whatever that
     * flag currently says.
     */
    public void rechargeThroughAmazonPay() {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            Log.e(RechargeBaseFragment.class.getName(), "No data connection");
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }

        Log.i(RechargeBaseFragment.class.getName(), "rechargeThroughAmazonPay ");
        orderId = RechargeWalletUtil.getOrderId();
        if (amazonPayBalance) {
            callProcessChargeAsyncTask();
        } else {
            this.codeVerifier = StringUtil.generateCodeVerifier();
            AmazonPayUtill.callAmazonPay(activity, codeVerifier);
        }
    }

    public void rechargeThroughPaytm() {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            Log.e(RechargeBaseFragment.class.getName(), "No data connection");
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }

        Log.i(RechargeBaseFragment.class.getName(), "Recharge selected through Paytm");
        orderId = RechargeWalletUtil.getOrderId();

        String userId = SessionManager.getInstance().getCurrentSession().getUserId();
        // The session user id is passed twice, together with the new orderId and the
        // rechargeAmount captured by the last recharge click.
        RechargeWalletUtil.getPaytmTokenAndInitiatePayment(activity, userId, orderId, rechargeAmount, userId, null);
    }

    public void rechargeThroughFreecharge() {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            Log.e(RechargeBaseFragment.class.getName(), "No data connection");
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }

        Log.i(RechargeBaseFragment.class.getName(), "Recharge selected through Freecharge");
        orderId = RechargeWalletUtil.getOrderId();
    }

    public void callProcessChargeAsyncTask() {
    }

    public abstract void initializeBalancePointsTextView(String points);

    public abstract String getRechargeAmount();

    public abstract void setAmountForRecharge(int amount);

    public void initialzeRechargeButtonControl(Button buttonRecharge) {
        buttonRecharge.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Log.i(RechargeBaseFragment.class.getName(), "User clicked Recharge Button");
                // getUserProfileForThePayment must fill userProfile synchronously, because its
                // verification status is read a few lines below on the same call.
                rechargeAmount = getRechargeAmount();
                getUserProfileForThePayment();
                String amount = rechargeAmount;
                if (userProfile == null) {
                    getUserProfileForThePayment();
                }
                boolean verificationStatus = userProfile.getVerificationstatus();
                // Two limits apply. The entered amount must lie between the minimum and the
                // overall maximum, and the balance after recharge must stay within the cap for the
                // user's verification state.
                int minRechargeableAmount = getClientConfiguration().getMinRechargableAmount();
                int maxRechargeableAmount = getClientConfiguration().getMaxRechargableAmountForVerifiedUser();
                if (!verificationStatus) {
                    maxRechargeableAmount = getClientConfiguration().getMaxRechargableAmountForNonVerifiedUser();
                }
                boolean canRecharge = false;
                if (amount != null && !amount.isEmpty()) {
                    // parseInt throws NumberFormatException on text that is not a whole number,
                    // such as "100.5".
                    int enteredAmount = Integer.parseInt(amount);
                    // Example with assumed limits of minimum 100, maximum 10000 and verified cap
                    // 20000: a verified user holding 19500 points who enters 1000 reaches 20500,
                    // which is over the cap, so the recharge is blocked.
                    if (enteredAmount >= minRechargeableAmount && enteredAmount <= getClientConfiguration().getMaxRechargableAmount()) {
                        Account account = UserDataCache.getCacheInstance(activity).getAccountInformation();
                        if (account != null) {
                            double pointsAfterRecharge = account.getPurchasedPoints() + enteredAmount;
                            double maxAllowedPoints = maxRechargeableAmount;
                            if (pointsAfterRecharge > maxAllowedPoints) {
                                if (activity != null && !activity.isFinishing()) {
                                    // An unverified user over the cap gets a dialog that quotes
                                    // both caps and offers verification through
                                    // RechargeDialogActionListener.
                                    if (!verificationStatus) {
                                        AppCompatActivity dialogActivity = activity;
                                        StringBuilder message = new StringBuilder();
                                        message.append(activity.getResources().getString(R.string.display_verify_now_alert_in_recharge_first));
                                        message.append(getClientConfiguration().getMaxRechargableAmountForNonVerifiedUser());
                                        ImageLoader.appendResourceString(activity, R.string.pts, message);
                                        StringBuilder fullMessage = message.append(activity.getResources().getString(R.string.display_verify_now_alert_in_recharge_sec))
                                                .append(getClientConfiguration().getMaxRechargableAmountForVerifiedUser());
                                        QuickRideModalDialog.displayConfirmationsDialog(dialogActivity,
                                                ImageLoader.appendResourceStringAndBuild(activity, R.string.pts, fullMessage),
                                                activity.getResources().getString(R.string.verify_now_button),
                                                activity.getResources().getString(R.string.later),
                                                new RechargeDialogActionListener(RechargeBaseFragment.this));
                                    } else if (account.getPurchasedPoints() >= maxAllowedPoints) {
                                        // A verified user already at or above the cap, for example
                                        // 20000 points, gets the rechargeMax toast. Users below
                                        // the cap, like the 19500 example, get the range toast
                                        // that follows.
                                        AppCompatActivity toastActivity = activity;
                                        MiscHelpers.showResourceToast(toastActivity, R.string.rechargeMax, toastActivity, 0);
                                    } else {
                                        Toast.makeText(activity, activity.getResources().getString(R.string.amountRange_verified_users)
                                                + getClientConfiguration().getMaxRechargableAmountForVerifiedUser()
                                                + activity.getResources().getString(R.string.pts), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    canRecharge = true;
                                }
                            } else {
                                canRecharge = true;
                            }
                        } else {
                            // With no cached account the balance cap cannot be checked, so only
                            // the amount range applies.
                            canRecharge = true;
                        }
                    } else {
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.amountRange)
                                    + minRechargeableAmount + " - "
                                    + getClientConfiguration().getMaxRechargableAmount(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (activity != null && !activity.isFinishing()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.amountRange)
                                + minRechargeableAmount + " - "
                                + getClientConfiguration().getMaxRechargableAmount(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Every rejected path has already shown its own message, so returning here only
                // stops the payment.
                if (!canRecharge) {
                    return;
                }
                UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
                if (userDataCache != null && userDataCache.getDefaultLinkedWalletOfUser() == null
                        && !userDataCache.getLinkWalletPopUpShown()) {
                    ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                    ArrayList<Object> paymentOptions = new ArrayList<>();
                    if (configurationCache != null && configurationCache.getAvailableWalletOptions() != null) {
                        paymentOptions.addAll(configurationCache.getAvailableWalletOptions());
                    }
                    if (configurationCache != null && configurationCache.getAvailablePayLaterOptions() != null) {
                        paymentOptions.addAll(configurationCache.getAvailablePayLaterOptions());
                    }
                    if (configurationCache != null && configurationCache.getAvailableUpiOptions() != null) {
                        paymentOptions.addAll(configurationCache.getAvailableUpiOptions());
                    }
                    paymentOptions.isEmpty();
                }
                // The subclass's rechargeForThePayment performs the actual payment once all the
                // checks have passed.
                rechargeForThePayment();
            }
        });
    }

    public void initialzeRechargeOfferButtonControl(TextView textViewGetRechargeOffer, Offer currentOffer) {
        textViewGetRechargeOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(RechargeBaseFragment.class.getName(), "User clicked Recharge Offer Button");
                // Shows the Offer captured when the listener was installed, not any offer loaded
                // later.
                QuickRideModalDialog.dispalyRechargeOffersDialod(activity, currentOffer);
            }
        });
    }

    public abstract void initializeViews();

    public abstract void initializeRechargeAmountControl(View rootView);

    public abstract void initializeDenominations(View rootView);

    public abstract void rechargeForThePayment();

    public abstract void initializeLinkedWalletVisibility(long userId);

    public abstract void getUserProfileForThePayment();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the balance text and linked-wallet views are
        // refreshed. The balance text is empty when no account is cached.
        if (isVisibleToUser) {
            if (activity != null && !activity.isFinishing()) {
                UserDataCache userCache = UserDataCache.getCacheInstance(activity);
                Account account = userCache.getAccountInformation();
                String availableBalance = account != null ? String.valueOf(StringUtil.getPointsWithTwoDecimal(account.getPurchasedPoints())) : "";
                initializeBalancePointsTextView(availableBalance);
                initializeLinkWallet();
            }
        }
    }

    @Override
    public void receiveNewBalance(final Account account) {
        // The balance may arrive off the UI thread, so the update is posted to the UI thread.
        // activity must already be attached when this is called.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String availableBalance = String.valueOf(StringUtil.getPointsWithTwoDecimal(account.getPurchasedPoints()));
                initializeBalancePointsTextView(availableBalance);
            }
        });
    }
}

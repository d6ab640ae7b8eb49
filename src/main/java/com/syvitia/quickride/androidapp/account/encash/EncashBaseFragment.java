/*
 * Base for redemption screens that turn a user's points into payouts. It works out the redeemable
 * balance from the cached account and the configured source types. It fetches encash information
 * through EncashInformationGettingRetrofit and caches the fuel-card list that comes with it in
 * shared preferences. callEncashAsyncTask is the hub: wallet, bank and UPI modes get a fee
 * breakdown dialog, other modes with recharge points get a gateway-charge confirmation, and the
 * rest go straight to startEncashRequest and RedemptionResultHandler. Fuel-card modes first check
 * the stored registrations and may pass through info or registration dialogs, whose listener
 * classes call back into this fragment. The activity field set in onAttach must be present before
 * most methods run.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.QuickRideWalletFragment;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.EncashInformation;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.RedemptionRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.EncashDialogListener;
import unnamed.MiscHelpers;
import unnamed.RedemptionResultHandler;
import unnamed.ViewUtils;

/**
 * This class holds the common functionalities of encashInformation
 */
public abstract class EncashBaseFragment extends QuickRideFragment implements EncashInformationGettingRetrofit.EncashInformationReceiver, QuickRideWalletFragment.AccountBalanceUpdateListener {

    private static final String TAG = EncashBaseFragment.class.getName();
    /**
     * Account id sent with every encash-information fetch and redemption request; it is only read
     * in this class, never assigned.
     */
    public String accountid;
    public AppCompatActivity activity;
    /**
     * Set true on the UI thread whenever encash information arrives, even if storing that
     * information afterwards fails.
     */
    public boolean encashReceivedSuccess = false ;

    /**
     * Set only once a fetch has actually started. A call skipped because the fragment was not
     * visible leaves it false, so setUserVisibleHint tries again on the next hint change.
     */
    public boolean isAsyncCallDone = false;

    /**
     * Last received encash information; null until the first successful fetch.
     */
    public EncashInformation encashInformation;

    /**
     * Local account copy. receiveNewBalance ignores updates while it is null, and
     * callEncashAsyncTask needs it non-null to read earned points.
     */
    public Account userAccountInfo;

    /**
     * Derived by updateRedeemablePoints and shown in the balance view.
     */
    public double redeemablePoints = 0;
    /**
     * Compared, ignoring case, in the encash click handler; it is protected, so subclasses can
     * overwrite the default.
     */
    protected String selectedRedemptionMetod = "SODEXO FUEL CARD";

    /**
     * Inflated layout root; balance updates skip the view lookup while it is null.
     */
    public View rootView;

    public EncashBaseFragment() {
    }

    /**
     * Builds a four-part HTML body joined by double line breaks and shows the wallet confirmation
     * dialog with mobileNo prefilled. The label for that number depends on walletType, compared
     * ignoring case. activity must be a QuickRideHomeActivity for the cast to work. Only the
     * confirm action reaches listener, carrying the value the dialog reports; cancel does nothing.
     */
    public static void displayLinkedWalletAffidavit(AppCompatActivity activity, String mobileNo, String walletType,
            QuickRideModalDialog.PaytmDialogListener listener) {
        String title = activity.getResources().getString(R.string.paytm_encash_title);
        String subTitle = activity.getResources().getString(R.string.paytm_encash_sub_title);
        String walletNoLabel = "PAYTM".equalsIgnoreCase(walletType) ? activity.getResources().getString(R.string.paytm_no)
                : activity.getResources().getString(R.string.tmw_no);
        String content = activity.getResources().getString(R.string.paytm_encash_part1) + "<br><br>"
                + activity.getResources().getString(R.string.paytm_encash_part2) + "<br><br>"
                + activity.getResources().getString(R.string.paytm_encash_part3) + "<br><br>"
                + activity.getResources().getString(R.string.paytm_encash_part4);
        QuickRideModalDialog.displayPayTmEncashDialog(((QuickRideHomeActivity) activity).getCurrentDestination(), walletType,
                title, subTitle, "Confirm", content, null, null, String.valueOf(mobileNo), walletNoLabel, null, null,
                new QuickRideModalDialog.PaytmDialogListener() {
            @Override
            public void doPrimaryAction(long value) {
                listener.doPrimaryAction(value);
            }

            @Override
            public void doSecondaryAction() {
            }
        });
    }

    /**
     * Keeps the host for later UI-thread posts, resources and cache lookups; the cast fails for a
     * host that is not an AppCompatActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    /**
     * Refreshes the balance and linked wallets when the fragment becomes visible
     */
    @Override
    public void setUserVisibleHint(boolean visible){
        super.setUserVisibleHint(visible);
        if(visible){

                // Reads the account from the cache, not from userAccountInfo. The whole refresh is
                // skipped when the host is gone or finishing.
                if (activity != null && !activity.isFinishing()){
                    Account acc = UserDataCache.getCacheInstance(activity).getAccountInformation();
                    updateRedeemablePoints(acc);
                    // The view is written only when an account exists; for a null account
                    // updateRedeemablePoints keeps the old value.
                    if(acc != null && rootView != null)
                        setBalanceInfo((TextView)rootView.findViewById(R.id.qr_balance), redeemablePoints);
                    initializeLinkWallet();
                }

        }
        // Checked on every hint change, visible or not; the fetch itself returns early while the
        // fragment is not visible.
        if(!isAsyncCallDone){
            callEncashmentInfoGettingAsyncTask();
        }

    }



    /**
     * These are subclass hooks. This class calls initializeLinkWallet on becoming visible,
     * updateAlreadyExistingCard after a fetch, encashAccount on a click, updateAdapter after
     * storing a card, and getEncashPts from the second fuel company's dialog. The remaining hooks
     * are only declared here.
     */
    public abstract void initialiseEncashThroughRadioButton(View rootView);

    public abstract void initialiseVerifyTv(View rootView);

    public abstract void initializeLinkWalletLayouts();

    public abstract void initializeLinkWallet();

    public abstract int getEncashablePoints();

    public abstract void updateAlreadyExistingCard(EncashInformation encashInformation);

    public abstract void encashAccount();

    public abstract void updateAdapter();

    public abstract String getEncashPts();

    /**
     * Posts the update to the UI thread. Any Throwable, such as one from a null activity, is
     * logged instead of thrown. The value is formatted through StringUtil.getPointsWithTwoDecimal
     * before it is displayed.
     */
    public void setBalanceInfo(TextView availableBalanceTextView, double balance) {
        try {
            activity.runOnUiThread(new EncashBalanceTextUpdater(availableBalanceTextView, balance));
        } catch (Throwable t) {
            Log.e(TAG, "setBalanceInfo failed", t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This method updates in UI when user balance changes
     * @param newAccount Data on which the user account information should be changed
     */
    @Override
    public void receiveNewBalance(final Account newAccount) {
        // activity is dereferenced before any check, so this method needs an attached host.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a local account copy the new balance is dropped entirely, including the
                // refetch below.
                if (userAccountInfo == null)
                    return;
                // Only the balance and the three point buckets are copied; the other fields of the
                // local account stay as they were.
                userAccountInfo.setBalance(newAccount.getBalance());
                userAccountInfo.setPurchasedPoints(newAccount.getPurchasedPoints());
                userAccountInfo.setRewardsPoints(newAccount.getRewardsPoints());
                userAccountInfo.setEarnedPoints(newAccount.getEarnedPoints());
                updateRedeemablePoints(userAccountInfo);
                if (activity != null){
                   if (rootView != null) {
                        setBalanceInfo((TextView) rootView.findViewById(R.id.qr_balance), redeemablePoints);
                    }
                }
                // Refetches encash info after every balance change; the call still does nothing
                // while the fragment is hidden.
                callEncashmentInfoGettingAsyncTask();
            }
        });
    }

    public void callEncashmentInfoGettingAsyncTask(){
        // A skipped call leaves isAsyncCallDone false, so setUserVisibleHint retries later.
        if(!isVisible())
            return;
        // The constructor alone starts the request. Results come back to this fragment through
        // receivedEncashInformation or receivingEncashInformationFailed.
        new EncashInformationGettingRetrofit(accountid,this);
        isAsyncCallDone = true;
    }

    @Override
    public void receivedEncashInformation(final EncashInformation encashInformation) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before the try, so it stays true even if the storing steps below throw.
                encashReceivedSuccess = true;
                try {
                    // The first-time flag is saved as the string form of its value. The fuel cards
                    // are cached so that getFuelCardsMap(null) can read them later without a
                    // fetch.
                    SharedPreferencesHelper.updateIsFirstRedemption(QuickRideApplication.getInstance().getApplicationContext(), String.valueOf(encashInformation.getEncashingFirstTime()));
                    SharedPreferencesHelper.storeFuelCardRegistrationData(QuickRideApplication.getInstance().getApplicationContext(), encashInformation.getFuelCardRegistrations());
                    EncashBaseFragment.this.encashInformation = encashInformation;
                    // Runs last, after the field is set, so the subclass sees the new data both in
                    // the argument and in encashInformation.
                    updateAlreadyExistingCard(encashInformation);
                } catch (Exception e) {
                    Log.e(TAG, " setting Redeemable points failed", e);
                }
            }
        });
    }


    @Override
    public void receivingEncashInformationFailed(Throwable excep){}

    public void showKeyBoard()
    {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's state, so a keyboard that is already shown is
        // hidden instead.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void initializeEncashButtonControl(Button encashButton) {
        // Every click that gets through ends in the subclass's encashAccount, whatever the
        // linked-wallet checks find.
        encashButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Log.i(TAG,"User clicked Encash Button");
                    UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
                    if (userDataCache != null && userDataCache.getDefaultLinkedWalletOfUser() == null
                            && !userDataCache.getLinkWalletPopUpShown() && isLWenbledbyconfig()) {
                        "SODEXO FUEL CARD".equalsIgnoreCase(selectedRedemptionMetod);
                    }
                    encashAccount();
                }
            });
    }

    /**
     * Returns false only when the config cache exists and its wallet-option list is non-null but
     * empty; with no cache or a null list it returns true.
     */
    private boolean isLWenbledbyconfig(){
       ConfigurationCache ccache= ConfigurationCache.getSingleInstance();
        if(ccache!=null&&ccache.getAvailableRedemptionWalletOptions()!=null) {
            List<String> OLW=ccache.getAvailableRedemptionWalletOptions();
            if(OLW==null||OLW.isEmpty())
                return false;
        }
        return true;
    }

    /**
     * Starts a Paytm redemption
     * @param encashablePoints value that user enters to encash
     */
    public void encashThroughPaytm(String encashablePoints) {
        // Passes contact number 0 and no card, so the amount goes through the fee dialog in
        // callEncashAsyncTask.
        String redemptionMode = "PAYTM";
        callEncashAsyncTask(encashablePoints,redemptionMode,0L,null);
    }

    public void encashThroughPeachPayment(String encashablePoints) {
        // Bypasses callEncashAsyncTask, so no fee dialog is shown and no recharge points are sent.
        String redemptionMode = "PEACH";
        new RedemptionResultHandler(activity,  accountid, encashablePoints, redemptionMode, 0L, EncashBaseFragment.this,
                null, null);
    }
    public void callEncashAsyncTask(String amount, String paymentMode, Long contactNo, FuelCardRegistration fuelCardRegistration) {
        // amount must parse as an int, or NumberFormatException is thrown, and userAccountInfo
        // must be set. Earned points are truncated to int and the rest of the amount counts as
        // recharge points: 500 with 300.7 earned gives 200.
        int amountToPay = Integer.parseInt(amount);
        int rechargePoints = amountToPay - (int)userAccountInfo.getEarnedPoints();
        // When there are recharge points and the mode is outside the four excluded wallet modes, a
        // plain confirmation comes first. The request runs only on confirm, with the recharge
        // points passed as a string.
        if(rechargePoints > 0 &&
                !"PAYTM".equalsIgnoreCase(paymentMode) && !"PAYTM FUEL".equalsIgnoreCase(paymentMode) && !"PAYPAL".equalsIgnoreCase(paymentMode) && !"TMW".equalsIgnoreCase(paymentMode)
        ) {
            String content = "The balance involves recharge points. Payment gateway charges will be deducted for recharge points\n\n";
            content += "Amount                                                 :  " + amountToPay + "\n";
            content += "Recharged Amount                            :  " + rechargePoints + "\n";
            // The gateway charge is the recharge part minus what the fee helper leaves of it. For
            // example, if the helper leaves 196 of 200, the charge is 4 and the net amount is 500
            // - 4 = 496.
            int amountAfterServiceFee = (int) RedemptionRequest.getAmountAfterRemovingServiceFee(rechargePoints,getClientConfiguration().getRechargeServiceFee());
            int paymentGatewayCharges = rechargePoints - amountAfterServiceFee;
            content += "Payment Gateway Charges ("+getClientConfiguration().getRechargeServiceFee()+"%):  " + paymentGatewayCharges + "\n";
            int amountToput = amountToPay - paymentGatewayCharges;
            content += "Net Amount                                         :  " + amountToput + "\n";
            QuickRideModalDialog.displayConfirmationsDialog(activity, content, activity.getResources().getString(R.string.confirm_button),
                    activity.getResources().getString(R.string.no_button), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            startEncashRequest(amount, paymentMode, contactNo, fuelCardRegistration, String.valueOf(rechargePoints));
                        }

                        @Override
                        public void doSecondaryAction() {
                        }

                        @Override
                        public void handleCheckBox(boolean isSelected) {
                        }
                    });
        }else if("AMAZON PAY GIFT CARD".equalsIgnoreCase(paymentMode)
                || "PAYTM".equalsIgnoreCase(paymentMode) || "PAYTM FUEL".equalsIgnoreCase(paymentMode) || "PAYPAL".equalsIgnoreCase(paymentMode) || "TMW".equalsIgnoreCase(paymentMode) || "BANK_TRANSFER".equalsIgnoreCase(paymentMode) || "UPI_TRANSFER".equalsIgnoreCase(paymentMode)) {
            int addedBonus = 0;
            String paytmContent = null;
            int rechargePaymentGatewayCharges = 0;
            // Without a host, nothing is shown and no request starts.
            if(activity != null) {

                // Every mode in this branch except the fuel-wallet one gets the same four-part
                // HTML body; for the fuel-wallet mode it stays null.
                if(!"PAYTM FUEL".equalsIgnoreCase(paymentMode)) {
                    if ("PAYTM".equalsIgnoreCase(paymentMode) || "PAYPAL".equalsIgnoreCase(paymentMode)){
                        String paytmContent1 = getResources().getString(R.string.paytm_encash_part1) + "<br><br>";
                        String paytmContent2 = getResources().getString(R.string.paytm_encash_part2) + "<br><br>";
                        String paytmContent3 = getResources().getString(R.string.paytm_encash_part3) + "<br><br>";
                        String paytmContent4 = getResources().getString(R.string.paytm_encash_part4);
                        paytmContent = paytmContent1 + paytmContent2 + paytmContent3 + paytmContent4;
                    }
                    else if("TMW".equalsIgnoreCase(paymentMode)){
                        String paytmContent1 = getResources().getString(R.string.paytm_encash_part1) + "<br><br>";
                        String paytmContent2 = getResources().getString(R.string.paytm_encash_part2) + "<br><br>";
                        String paytmContent3 = getResources().getString(R.string.paytm_encash_part3) + "<br><br>";
                        String paytmContent4 = getResources().getString(R.string.paytm_encash_part4);
                        paytmContent = paytmContent1 + paytmContent2 + paytmContent3 + paytmContent4;
                    }
                    else if("AMAZON PAY GIFT CARD".equalsIgnoreCase(paymentMode) || "BANK_TRANSFER".equalsIgnoreCase(paymentMode) || "UPI_TRANSFER".equalsIgnoreCase(paymentMode)){
                        String paytmContent1 = getResources().getString(R.string.paytm_encash_part1) + "<br><br>";
                        String paytmContent2 = getResources().getString(R.string.paytm_encash_part2) + "<br><br>";
                        String paytmContent3 = getResources().getString(R.string.paytm_encash_part3) + "<br><br>";
                        String paytmContent4 = getResources().getString(R.string.paytm_encash_part4);
                        paytmContent = paytmContent1 + paytmContent2 + paytmContent3 + paytmContent4;
                    }
                    else {
                        paytmContent = null;
                    }
                }

                // The prefilled number is the current user's own, not the contactNo argument.
                UserDataCache dataCache = UserDataCache.getCacheInstance();
                Long paytmReqNo = dataCache.getCurrentUser().getContactNo();

                String paytmTitle = null;
                String paytmSubTitle = null;

                String paytmTopLabel;
                String topUpLabel;
                String rechargePaymentExplanationMsg = "";
                String paymentContentPart1 = null;

                // The net amount starts at the full amount. Wallet modes remove a percentage
                // through the helper, while bank and UPI remove a flat configured fee: 500 with a
                // bank fee of 10 gives 490.
                int amountAfterServiceFee = Integer.parseInt(amount);
                if ("PAYTM".equalsIgnoreCase(paymentMode) || "PAYTM FUEL".equalsIgnoreCase(paymentMode) || "PAYPAL".equalsIgnoreCase(paymentMode)){
                    amountAfterServiceFee = (int)RedemptionRequest.getAmountAfterRemovingServiceFee(Integer.parseInt(amount),getClientConfiguration().getPaytmServiceFee());
                }
                else if("BANK_TRANSFER".equalsIgnoreCase(paymentMode)) {
                    int bankTransferSevice = getClientConfiguration().getServiceFeeForBankTransfer();
                    amountAfterServiceFee -= bankTransferSevice;
                }
                else if("UPI_TRANSFER".equalsIgnoreCase(paymentMode)) {
                    int upiTransferSevice = getClientConfiguration().getServiceFeeForUpiTransfer();
                    amountAfterServiceFee -= upiTransferSevice;
                }

                if("AMAZON PAY GIFT CARD".equalsIgnoreCase(paymentMode)){
                    int bonusPercentage = getClientConfiguration().getAmazonPayRedemptionBonusPercent();
                    if(bonusPercentage > 0){
                        // Integer division already truncates, so Math.floor changes nothing: 2
                        // percent of 499 gives 998 / 100 = 9.
                        addedBonus = (int)Math.floor((bonusPercentage * Integer.parseInt(amount))/100);
                    }
                }

                // Computed for every mode but subtracted only when positive, so a zero or negative
                // recharge part leaves the net amount unchanged.
                rechargePaymentGatewayCharges = rechargePoints - (int) RedemptionRequest.getAmountAfterRemovingServiceFee(rechargePoints,getClientConfiguration().getRechargeServiceFee());

                // Taken before the recharge charges come off, so the fee row shows only the mode's
                // own fee: 500 with a bank fee of 10 gives 10.
                int serviceFee = Integer.parseInt(amount) - amountAfterServiceFee;
                if (rechargePaymentGatewayCharges > 0){
                    amountAfterServiceFee -= rechargePaymentGatewayCharges;
                }

                // Parallel lists: entry i of lableNames labels entry i of lableWiseAmounts. The
                // order is Amount, fee, optional bonus, optional recharge rows, then Net Amount.
                List<String> lableNames = new ArrayList<>();
                List<Integer> lableWiseAmounts =new ArrayList<>();
                // The fuel-wallet mode gets its own title, and no subtitle or extra notice.
                if (!"PAYTM FUEL".equalsIgnoreCase(paymentMode)){

                    paytmTitle = activity.getResources().getString(R.string.paytm_encash_title);
                    paytmSubTitle = activity.getResources().getString(R.string.paytm_encash_sub_title);

                    // Only this mode gets the extra red notice, passed on as paymentContentPart1.
                    if ("PAYTM".equalsIgnoreCase(paymentMode)) {
                        paymentContentPart1 = "<b><font color='#ef4234'>";
                        String paymentContentPart2 = activity.getResources().getString(R.string.paytm_encash_part5) + "<br><br>";
                        String paymentContentPart3 = activity.getResources().getString(R.string.paytm_encash_part6);
                        paymentContentPart1 += paymentContentPart2 + paymentContentPart3 + "</font></b><br>";
                    }

                    if ("PAYTM".equalsIgnoreCase(paymentMode) || "PAYTM FUEL".equalsIgnoreCase(paymentMode) || "PAYPAL".equalsIgnoreCase(paymentMode)){
                        paytmTopLabel = activity.getResources().getString(R.string.paytm_action_button);
                        topUpLabel = activity.getResources().getString(R.string.paytm_no);
                    }
                    else if("AMAZON PAY GIFT CARD".equalsIgnoreCase(paymentMode)){
                        paytmTopLabel = activity.getResources().getString(R.string.amazonpay_action_button);
                        topUpLabel = activity.getResources().getString(R.string.amazon_pay_no);
                    }
                    else if("TMW".equalsIgnoreCase(paymentMode)){
                        paytmTopLabel = activity.getResources().getString(R.string.redeem_to_tmw);
                        topUpLabel = "Mobile No : ";
                    }
                    else if("BANK_TRANSFER".equalsIgnoreCase(paymentMode)){
                        paytmTopLabel = "REDEEM TO BANK";
                        topUpLabel = "Mobile No : ";
                    }
                    else if("UPI_TRANSFER".equalsIgnoreCase(paymentMode)){
                        paytmTopLabel = "REDEEM TO UPI";
                        topUpLabel = "Mobile No : ";
                    }

                    else {
                        paytmTopLabel = activity.getResources().getString(R.string.encash_button);
                        topUpLabel = "Mobile No : ";
                    }
                }
                else {
                    paytmTopLabel = activity.getResources().getString(R.string.paytm_action_button);
                    paytmTitle = activity.getResources().getString(R.string.paytm_fuel_encash_title);
                    topUpLabel = activity.getResources().getString(R.string.paytm_no);
                }
                if (rechargePoints >0)
                    rechargePaymentExplanationMsg = "The balance involves recharge points. Payment gateway charges will be deducted for recharge points\n\n";

                lableNames.add("Amount");
                lableWiseAmounts.add(Integer.parseInt(amount));

                if ("PAYTM".equalsIgnoreCase(paymentMode) || "PAYTM FUEL".equalsIgnoreCase(paymentMode) || "PAYPAL".equalsIgnoreCase(paymentMode)){
                    lableNames.add("Paytm Txn Fees ( "+getClientConfiguration().getPaytmServiceFee()+" %)");
                }
                else
                    lableNames.add("Transaction Fees");

                lableWiseAmounts.add(serviceFee);

                // The bonus raises the net amount after fees: 500 with fee 0 and a bonus of 10
                // nets 510.
                if (addedBonus > 0) {
                    amountAfterServiceFee += addedBonus;
                    lableNames.add("Additional bonus");
                    lableWiseAmounts.add(addedBonus);
                }

                if(rechargePoints > 0) {
                    lableNames.add("Recharged Amount");
                    lableWiseAmounts.add(rechargePoints);
                    lableNames.add("Payment Gateway Charges ("+getClientConfiguration().getRechargeServiceFee()+"%)");
                    lableWiseAmounts.add(rechargePaymentGatewayCharges);
                }

                // Example: 500 with a bank fee of 10 and no bonus or recharge gives the rows 500,
                // 10 and 490.
                lableNames.add("Net Amount");
                lableWiseAmounts.add(amountAfterServiceFee);

                // Confirming is handled by EncashDialogListener, which receives the recharge
                // points, the mode and the original amount. contactNo and fuelCardRegistration are
                // not passed on from this branch.
                QuickRideModalDialog.displayPayTmEncashDialog(EncashBaseFragment.this, paymentMode, paytmTitle, paytmSubTitle, paytmTopLabel, paytmContent,
                        rechargePaymentExplanationMsg, paymentContentPart1, String.valueOf(paytmReqNo), topUpLabel,
                        lableNames, lableWiseAmounts,
                        new EncashDialogListener(this, rechargePoints, paymentMode, amount));
            }
        }else{
            // Reached only with no positive recharge points and a mode outside the seven above,
            // such as a fuel company code; no dialog is shown.
            startEncashRequest(amount, paymentMode, contactNo, fuelCardRegistration, String.valueOf(rechargePoints));
        }
    }

    /**
     * Single exit to the redemption call; the RedemptionResultHandler constructor starts the work
     * and reports back to this fragment.
     */
    public final void startEncashRequest(String amount, String paymentMode, Long contactNo, FuelCardRegistration fuelCardRegistration,String rechargePoints) {
        new RedemptionResultHandler(activity, accountid, amount, paymentMode, contactNo, EncashBaseFragment.this, fuelCardRegistration,rechargePoints);
    }

    /**
     * Maps each registration's preferred fuel company to its card status, and a later registration
     * for the same company overwrites an earlier one. A null argument means the copy cached in
     * shared preferences is read instead. An absent or empty list gives an empty map.
     */
    public Map<String, String> getFuelCardsMap(EncashInformation encashInformation) {
        List<FuelCardRegistration> fuelCardRegistrations = new ArrayList<>();
        if(encashInformation != null) {
            fuelCardRegistrations = encashInformation.getFuelCardRegistrations();
        } else {
            fuelCardRegistrations = SharedPreferencesHelper.getFuelCardRegistrationData(QuickRideApplication.getInstance().getApplicationContext());
        }
        Map<String, String> registrations = new HashMap<>();
        if (fuelCardRegistrations != null && !fuelCardRegistrations.isEmpty()) {
            for (FuelCardRegistration fuelCardRegistration : fuelCardRegistrations) {
                registrations.put(fuelCardRegistration.getPreferredFuelCompany(), fuelCardRegistration.getCardStatus());
            }
        }
        return registrations;
    }

    public void encashThroughPetroCard(String encashablePoints, String fuelCompany) {
        // Uses only the cached registrations, which receivedEncashInformation and
        // storeInFuelCardRegistrationandCallEncash keep up to date.
        Map<String, String> regCards = getFuelCardsMap(null);
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        String userName = userDataCache.getUserName(activity);
        Long contactNo = userDataCache.getLoggedInUserContactNo();
        // Company codes are compared ignoring case, but map keys are looked up exactly, so a key
        // stored in another case counts as missing.
        if (fuelCompany.equalsIgnoreCase("HP")) {
            // Prepared as an active card dated now; it is handed to callEncashAsyncTask if the
            // user continues from the info dialog.
            FuelCardRegistration hpFuelCardRegistration = new FuelCardRegistration(MiscHelpers.getCurrentUserId(), fuelCompany, null, null, null, null, null, 0, null, null, "ACTIVE", new Date(), null);
            if (regCards == null || regCards.isEmpty()) {
                RedemptionMethods hpInfo = new RedemptionMethods(null, fuelCompany, false, false, null, false, activity.getResources().getDrawable(R.drawable.ic_hp), null);
                QuickRideModalDialog.displayInfoDialogForRedemption(activity, hpInfo, activity.getResources().getString(R.string.about_hp_info1), activity.getResources().getString(R.string.about_hp_info2), activity.getResources().getString(R.string.step1_to_apply_for_hp),
                        activity.getResources().getString(R.string.step2_to_apply_for_hp), activity.getResources().getString(R.string.step3_to_apply_for_hp), null, activity.getResources().getString(R.string.hp_toll_free), activity.getResources().getString(R.string.hp_email), null, new QuickRideModalDialog.LinkedWalletDialogListener() {
                    @Override
                    public void linkWallet(String walletNo) {
                        // The value the dialog returns becomes the payment mode of the request.
                        callEncashAsyncTask(encashablePoints, walletNo,0L,hpFuelCardRegistration);
                    }
                });
                return;
            } else if (!regCards.isEmpty() && !regCards.keySet().contains("HP")) {
                RedemptionMethods hpInfo = new RedemptionMethods(null, fuelCompany, false, false, null, false, activity.getResources().getDrawable(R.drawable.ic_hp), null);
                QuickRideModalDialog.displayInfoDialogForRedemption(activity, hpInfo, activity.getResources().getString(R.string.about_hp_info1), activity.getResources().getString(R.string.about_hp_info2), activity.getResources().getString(R.string.step1_to_apply_for_hp),
                        activity.getResources().getString(R.string.step2_to_apply_for_hp), activity.getResources().getString(R.string.step3_to_apply_for_hp), null, activity.getResources().getString(R.string.hp_toll_free), activity.getResources().getString(R.string.hp_email), null, new QuickRideModalDialog.LinkedWalletDialogListener() {
                    @Override
                    public void linkWallet(String walletNo) {
                        callEncashAsyncTask(encashablePoints, walletNo,0L,hpFuelCardRegistration);
                    }
                });
                return;
            }
        } else if (fuelCompany.equalsIgnoreCase("SHELL")) {
            // With no card for this company, the info dialog takes over and the method returns;
            // otherwise it falls through to the direct request.
            if (regCards == null || regCards.isEmpty()) {
                displayShellInformationDialog(fuelCompany);
                return;
            } else if (!regCards.isEmpty() && !regCards.containsKey("SHELL")){
                displayShellInformationDialog(fuelCompany);
                return;
            }
        }
        // Checked separately, after the branches above have fallen through. A null or empty map
        // lacks the key, so it opens the info dialog.
        if ("IOCL".equalsIgnoreCase(fuelCompany)) {
            // Built with ViewUtils.getCurrentUserId, whereas the first company's registration uses
            // MiscHelpers.
            FuelCardRegistration iocl = new FuelCardRegistration(ViewUtils.getCurrentUserId(), fuelCompany, null, null, null, null, null, 0, null, null, "ACTIVE", new Date(), null);
            // no IOCL card registered yet: show the card application info first
            if (regCards == null || !regCards.containsKey("IOCL")) {
                RedemptionMethods iocl1 = new RedemptionMethods(null, fuelCompany, false, false, null, false, activity.getResources().getDrawable(R.drawable.ic_iocl), null);
                // IOCLLinkWalletListener carries on from here: it makes a registration attempt,
                // then either opens the registration dialog or stores the card and encashes.
                QuickRideModalDialog.displayInfoDialogForRedemption(activity, iocl1, activity.getResources().getString(R.string.about_iocl_info1), activity.getResources().getString(R.string.about_iocl_info2), activity.getResources().getString(R.string.step1_to_apply_for_iocl),
                        activity.getResources().getString(R.string.step2_to_apply_for_iocl), activity.getResources().getString(R.string.step3_to_apply_for_iocl), null, activity.getResources().getString(R.string.iocl_toll_free), activity.getResources().getString(R.string.iocl_email), null, new IOCLLinkWalletListener(contactNo, this, iocl, userName, encashablePoints));
                return;
            }
        }
        // Registered cards and unmatched companies end here, with the user's contact number and no
        // card registration.
        callEncashAsyncTask(encashablePoints, fuelCompany, contactNo, null);
    }

    public void displayIOCLRegistrationDialog(String name, FuelCardRegistration ioclFuelCardRegistration, String encashablePoints, String fuelCompany, long mobileNumber) {
        // IOCLDialogActionHandler receives the details the user enters and continues the
        // redemption.
        QuickRideModalDialog.displayIOCLApplicationDialog(activity, name, new IOCLDialogActionHandler(mobileNumber, this, ioclFuelCardRegistration, encashablePoints, fuelCompany));
    }

    /**
     * Appends to the cached list, or to a fresh list when none is cached, and stores it. It then
     * refreshes the subclass adapter and runs the amount through callEncashAsyncTask without a
     * card object.
     */
    public void storeInFuelCardRegistrationandCallEncash(FuelCardRegistration ioclFuelCardRegistration, String encashablePoints, String fuelCompany, long mobileNumber) {
        List<FuelCardRegistration> fuelCardRegistrations = SharedPreferencesHelper.getFuelCardRegistrationData(QuickRideApplication.getInstance().getApplicationContext());
        if (fuelCardRegistrations == null) {
            fuelCardRegistrations = new ArrayList<>();
        }
        fuelCardRegistrations.add(ioclFuelCardRegistration);
        SharedPreferencesHelper.storeFuelCardRegistrationData(activity, fuelCardRegistrations);
        updateAdapter();

        callEncashAsyncTask(encashablePoints,fuelCompany,mobileNumber,null);
    }

    public void displayShellInformationDialog(String fuelCompany) {
        // The amount is read from getEncashPts only when the user submits the card details, not
        // when the dialog opens.
        QuickRideModalDialog.displayFirstEncashInformationForShellDialog(activity, fuelCompany, new QuickRideModalDialog.FuelCardRegistrationReceiver() {
            @Override
            public void receivedFuelCardInformation(FuelCardRegistration shellFuelCardRegistration) {
                callEncashAsyncTask(getEncashPts(),fuelCompany,0L,shellFuelCardRegistration);
            }
            @Override
            public void userCancelled() {

            }
        },false, new NoOpPeriodicWalletListener(),false);
    }

    /**
     * A null account leaves redeemablePoints unchanged. With no config cache or no source types,
     * only earned points count. Otherwise the point buckets named by the source types, matched
     * ignoring case, are summed, and unknown names add nothing: Purchased and Earned with 50 and
     * 120 give 170.
     */
    public void updateRedeemablePoints(Account account) {
        if (account == null) {
            return;
        }
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        if (cache != null) {
            List<String> redemptionTypes = cache.getAvailableRedemptionSourceTypes();
            if(CollectionUtils.isEmpty(redemptionTypes)){
                redeemablePoints = account.getEarnedPoints();
                return;
            }
            double redeemPoints = 0;
            for(String sourceType : redemptionTypes){
                if("Purchased".equalsIgnoreCase(sourceType)){
                    redeemPoints += account.getPurchasedPoints();
                }else if("Rewards".equalsIgnoreCase(sourceType)){
                    redeemPoints += account.getRewardsPoints();
                }else if("Earned".equalsIgnoreCase(sourceType)){
                    redeemPoints += account.getEarnedPoints();
                }
            }
            redeemablePoints = redeemPoints;
        } else {
            redeemablePoints = account.getEarnedPoints();
        }
    }

    /**
     * True when any key equals cardType ignoring case, whatever its status value; a null or empty
     * map gives false.
     */
    public boolean getCardRegistrationStatus(Map<String, String> fuelCardRegs, String cardType){
        List<String> activeCards = new ArrayList<>();
        if(fuelCardRegs != null && !fuelCardRegs.isEmpty()) {
            activeCards.addAll(fuelCardRegs.keySet());
        }
        if(!activeCards.isEmpty()){
            for(String card: activeCards){
                if(card.equalsIgnoreCase(cardType)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Falls back to a default-constructed configuration when no cache exists, so the fee getters
     * still have an object to read.
     */
    public ClientConfiguration getClientConfiguration() {
        ClientConfiguration clientConfiguration;
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        if (cache == null) {
            clientConfiguration = new ClientConfiguration();
        } else {
            clientConfiguration = cache.getClientConfiguration();
        }
        return clientConfiguration;
    }

    /**
     * USER_ID is added only for a non-empty session user id; isJoinActionRequired is always false.
     */
    public void navigateToProfileDisplay() {
        Bundle bundle = new Bundle();
        String phoneNumber = SessionManager.getInstance().getUserId();
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            bundle.putString("USER_ID", phoneNumber);
        }
        bundle.putBoolean("isJoinActionRequired", false);
        navigate(R.id.action_global_profileDisplayFragment, bundle);
    }
}

/*
 * Fills the payment section of an outstation taxi screen with the user's default linked wallet.
 * paymentDetailLogic is the entry point: it stores the amount due, switches between the no-wallet
 * and linked-wallet layouts, and wires the add-money and change-wallet controls. When a default
 * wallet exists, it calls initializeLinkedWalletVisibility, which starts an asynchronous balance
 * fetch. The callback posts to the UI thread into initializeLinkWallet, which builds wallet views
 * and hands them to updateLinkedWalletUi to set the icon, label, balance and low-balance warning.
 * payableAmount is the shared state: it is set before the fetch and read when the balances arrive.
 */
package com.syvitia.quickride.androidapp.taxipool.outstation;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.rideview.liverideui.PaymentDetailLiveRide;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OutStationPaymentDetailView {
    public static final String logTag = PaymentDetailLiveRide.class.getName();
    public final AppCompatActivity activity;
    public final View rootView;
    public final Dialog dialog;
    public final LinearLayout noWalletLayout;
    public final LinearLayout linkedWalletLayout;
    public final AppCompatImageView walletIcon;
    protected TextView addMoney;
    protected TextView paymentText;
    protected TextView addedWalletBalance;
    protected TextView low_baalance;
    public final View dividerLine;
    protected TextView changePaymentMetod;
    public final RelativeLayout walletChangeLayout;
    /**
     * Amount due, set by paymentDetailLogic. updateLinkedWalletUi reduces it by the account
     * balance and compares the default wallet's balance against what remains.
     */
    public double payableAmount;

    public OutStationPaymentDetailView(View rootView, AppCompatActivity activity,  Dialog dialog,LinearLayout linearLayout, LinearLayout linkedWalletLayout) {
        this.activity = activity;
        this.rootView = rootView;
        this.dialog=dialog;
        this.noWalletLayout = linearLayout;
        this.linkedWalletLayout = linkedWalletLayout;
        walletIcon = rootView.findViewById(R.id.iv_payment_wallet);
        addMoney = rootView.findViewById(R.id.add_money);
        paymentText = rootView.findViewById(R.id.payment_text);
        addedWalletBalance = rootView.findViewById(R.id.added_wallet_balance);
        low_baalance = rootView.findViewById(R.id.low_baalance);
        dividerLine = rootView.findViewById(R.id.view_line);
        changePaymentMetod = rootView.findViewById(R.id.change_payment_method);
        walletChangeLayout = rootView.findViewById(R.id.added_wallet_change);
    }
    /**
     * Shows the default wallet from the given list. A null list changes nothing. A list with no
     * default wallet only sets the warning text. If several entries are flagged as default, the
     * last one wins because the loop keeps overwriting.
     */
    public final void updateLinkedWalletUi(List<LinkedWalletView> linkedWalletViews) {
        if(linkedWalletViews !=null)
        {
            String walletType = "";
            double walletBalance = 0.0;
            String balance = "";

            for (int i=0;i<linkedWalletViews.size(); i++){

                if (linkedWalletViews.get(i).getDefaultWallet()){

                    walletType = linkedWalletViews.get(i).getType();
                    balance = linkedWalletViews.get(i).getBalance();
                    // A null or non-numeric balance throws NumberFormatException here. When the
                    // call comes from initializeLinkWallet, that exception is caught and logged,
                    // and the wallet views stay as they were.
                    walletBalance = Double.parseDouble(linkedWalletViews.get(i).getBalance());

                }
            }
            double qconsBalance = 0.0;

            String addMoneyText="";

            // With no cached account information the account balance counts as zero, so the whole
            // payable amount is compared against the wallet.
            UserDataCache instance = UserDataCache.getCacheInstance(activity);
            Account accountInformation = instance.getAccountInformation();
            if (accountInformation != null) {
                qconsBalance = accountInformation.getBalance();
            }
            // The field itself is reduced, not a local copy. Example: a payable amount of 500 and
            // an account balance of 200 leave 300; a wallet balance of 250 is below 300, so the
            // insufficient-balance label is shown.
            payableAmount -= qconsBalance;

            low_baalance.setText("Insufficient Balance");
            if(!walletType.equalsIgnoreCase(""))
            {
                // Paytm, Mobikwik, Freecharge and Amazon Pay set the add-money text, hide the
                // change layout, and show the warning only when the wallet balance is below the
                // remaining amount. The other named types hide add-money, the change-payment link
                // and the warning instead. All of them except UPI_AGGR also show the change
                // layout; UPI_AGGR leaves its visibility as it was.
                if("PAYTM".equalsIgnoreCase(walletType)) {
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_paytm_linkwallet));
                    walletChangeLayout.setVisibility(View.GONE);
                    paymentText.setText("Paytm Balance");
                    if(walletBalance < payableAmount)
                    {
                        low_baalance.setVisibility(View.VISIBLE);
                    } else {
                        low_baalance.setVisibility(View.GONE);
                    }
                    addMoneyText = "Add Money";
                }
                else if ("TMW".equalsIgnoreCase(walletType)){
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.tmw_wallet));
                    paymentText.setText("TMW ");


                    addMoney.setVisibility(View.GONE);
                    changePaymentMetod.setVisibility(View.GONE);
                    walletChangeLayout.setVisibility(View.VISIBLE);
                    low_baalance.setVisibility(View.GONE);
                    addedWalletBalance.setVisibility(View.GONE);
                }
                else if ("MOBIKWIK".equalsIgnoreCase(walletType)){
                    //Mobikwik
                    walletChangeLayout.setVisibility(View.GONE);
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.mobikwik_logo));
                    paymentText.setText("Mobikwik Balance ");
                    if(walletBalance < payableAmount)
                    {
                        low_baalance.setVisibility(View.VISIBLE);
                    } else {
                        low_baalance.setVisibility(View.GONE);
                    }
                    addMoneyText = "Add Money ";
                }
                else if ("SIMPL".equalsIgnoreCase(walletType)){
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.simpl_logo));
                    paymentText.setText("SIMPL ");
                    walletChangeLayout.setVisibility(View.VISIBLE);
                    addMoney.setVisibility(View.GONE);
                    changePaymentMetod.setVisibility(View.GONE);
                    low_baalance.setVisibility(View.GONE);
                    addedWalletBalance.setVisibility(View.GONE);
                }
                else if ("FREECHARGE".equalsIgnoreCase(walletType)){
                    walletChangeLayout.setVisibility(View.GONE);
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.freecharge_logo));
                    paymentText.setText("Freecharge Balance ");
                    if(walletBalance < payableAmount)
                    {
                        low_baalance.setVisibility(View.VISIBLE);
                    } else {
                        low_baalance.setVisibility(View.GONE);
                    }
                    addMoneyText = "Add Money ";
                }
                else if ("LAZYPAY".equalsIgnoreCase(walletType)){
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.lazypay_logo));
                    paymentText.setText("Lazy Pay ");
                    walletChangeLayout.setVisibility(View.VISIBLE);
                    addMoney.setVisibility(View.GONE);
                    changePaymentMetod.setVisibility(View.GONE);
                    low_baalance.setVisibility(View.GONE);
                    addedWalletBalance.setVisibility(View.GONE);
                }else if ("UPI_GPAY".equalsIgnoreCase(walletType)){
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.g_pay));
                    paymentText.setText("Google Pay ");
                    walletChangeLayout.setVisibility(View.VISIBLE);
                    addMoney.setVisibility(View.GONE);
                    changePaymentMetod.setVisibility(View.GONE);
                    low_baalance.setVisibility(View.GONE);
                    addedWalletBalance.setVisibility(View.GONE);
                }
                else if ("UPI_PHONEPE".equalsIgnoreCase(walletType)){
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.phone_pay));
                    paymentText.setText("PhonePay ");
                    walletChangeLayout.setVisibility(View.VISIBLE);
                    addMoney.setVisibility(View.GONE);
                    changePaymentMetod.setVisibility(View.GONE);
                    low_baalance.setVisibility(View.GONE);
                    addedWalletBalance.setVisibility(View.GONE);
                } else if ("UPI".equalsIgnoreCase(walletType)){
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_upi_vpa_id));
                    paymentText.setText("UPI ");
                    walletChangeLayout.setVisibility(View.VISIBLE);
                    addMoney.setVisibility(View.GONE);
                    changePaymentMetod.setVisibility(View.GONE);
                    low_baalance.setVisibility(View.GONE);
                    addedWalletBalance.setVisibility(View.GONE);
                }
                else if ("AMAZONPAY".equalsIgnoreCase(walletType))
                {
                    //Amazon Pay
                    walletChangeLayout.setVisibility(View.GONE);
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_apay_link_wallet));
                    paymentText.setText("Amazon Pay Balance ");
                    if(walletBalance < payableAmount)
                    {
                        low_baalance.setVisibility(View.VISIBLE);
                    } else {
                        low_baalance.setVisibility(View.GONE);
                    }
                    addMoneyText = "Add Money ";
                }
                else if ("UPI_AGGR".equalsIgnoreCase(walletType)){
                    walletIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_upi));
                    paymentText.setText("Popular Upi Apps ");
                    addMoney.setVisibility(View.GONE);
                    changePaymentMetod.setVisibility(View.GONE);
                    low_baalance.setVisibility(View.GONE);
                    addedWalletBalance.setVisibility(View.GONE);
                }
                else{
                    paymentText.setText("Wallet Balance");
                    walletChangeLayout.setVisibility(View.VISIBLE);
                    addMoney.setVisibility(View.GONE);
                    changePaymentMetod.setVisibility(View.GONE);
                    low_baalance.setVisibility(View.GONE);

                }
                // These two lines run for every non-empty type. Where a branch hid the views,
                // addMoneyText stays empty and the balance text is set but not shown.
                addedWalletBalance.setText(balance);
                addMoney.setText(addMoneyText);

            }
            
        }
    }

    /**
     * Turns the balance map from the fetch into wallet views. Only the user's default wallet type
     * is offered to LinkedWalletUtils, or an empty list when there is none. A missing
     * configuration cache means an empty offer list is used. A null root view skips everything.
     * Any exception while building or showing the views is logged, not thrown.
     */
    public void initializeLinkWallet(Map<String, Double> walletIdNoBalance){
        if (rootView == null) {
            return;
        }
        try{

            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
            List linkedWalletOffers = new ArrayList<>();
            if(configurationCache !=null)
                linkedWalletOffers =configurationCache.getLinkedWalletOffers();

            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            List<String> walletOptions;
            String defaultWalletTypeOfUser = userDataCache.getDefaultLinkedWalletTypeOfUser();
            if (defaultWalletTypeOfUser == null) {
                walletOptions = new ArrayList<>();
            } else {
                walletOptions = Collections.singletonList(defaultWalletTypeOfUser);
            }
            List<LinkedWalletView> availableLinkedWalletsToList = LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity,walletOptions, linkedWalletOffers,walletIdNoBalance);
            updateLinkedWalletUi(availableLinkedWalletsToList);
        }catch ( Exception e){
            Log.e(logTag, "initializeLinkWallet failed", e);
        }
    }
    /**
     * Builds the list of wallet types to query: the configured options the user has linked, kept
     * in configuration order. Example: options [PAYTM, UPI, SIMPL] and user types [SIMPL, PAYTM]
     * give [PAYTM, SIMPL]. No request is made when a cache is missing, when either list is null or
     * empty, or when nothing matches.
     */
    public void initializeLinkedWalletVisibility(long userId){
        UserDataCache userDataCache =  UserDataCache.getCacheInstance();
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if(userDataCache!=null && configurationCache!=null)
        {
            List<String> linkedWalletTypesOfUser = userDataCache.getLinkedWalletTypesOfUser();
            List<String> linkedWalletTypesOfUserNew = new ArrayList<>();
            List<String> allAvailableWalletOptions = ConfigurationCache.getSingleInstance().getAllAvailableWalletOptions();
            if(allAvailableWalletOptions!=null && !allAvailableWalletOptions.isEmpty())
                if(linkedWalletTypesOfUser != null && !linkedWalletTypesOfUser.isEmpty())
                {
                    for (String walletOption : allAvailableWalletOptions) {
                        if (linkedWalletTypesOfUser.contains(walletOption))
                            linkedWalletTypesOfUserNew.add(walletOption);
                    }
                    if (!linkedWalletTypesOfUserNew.isEmpty())
                        new GetBalanceOfAllLinkedWalletRetrofit(userId, linkedWalletTypesOfUserNew, activity, walletIdNoBalance ->
                        {
                            // The UI work is posted with runOnUiThread so the views are touched on
                            // the main thread whichever thread delivers the result. A null result
                            // leaves the wallet section unchanged.
                            if (walletIdNoBalance != null) {
                                activity.runOnUiThread(()->initializeLinkWallet(walletIdNoBalance));
                            }
                        });
                }
        }
    }
    /**
     * The amount is stored before anything else because the balance callback reads it later. With
     * no default linked wallet, only the no-wallet layout is shown and no listeners or fetch are
     * set up.
     */
    public void paymentDetailLogic(double payableAmount) {

        this.payableAmount = payableAmount;
        dividerLine.setVisibility(View.INVISIBLE);
        UserDataCache dataCache= UserDataCache.getCacheInstance();
        String linkedWalletType = dataCache.getDefaultLinkedWalletTypeOfUser();
        if(linkedWalletType!=null)
        {

            SessionManager sessionManager = SessionManager.getInstance();
            // The session user id comes back as a string and is parsed into the long that the
            // balance request takes.
            long userID = Long.parseLong(sessionManager.getUserId());
            initializeLinkedWalletVisibility(userID);
            noWalletLayout.setVisibility(View.GONE);
            linkedWalletLayout.setVisibility(View.VISIBLE);
            // Add money, the change layout and the change-payment link all open the wallet
            // selection flow. The last two dismiss the hosting dialog first when there is one. The
            // change-payment link uses the longer overload of
            // checkLinkedWalletAndShowAddWalletDialog.
            addMoney.setOnClickListener(linkedWalet -> {
                PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false,false,
                        false,false);
            });

            View.OnClickListener  onSingleClickListener = new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(dialog!=null)
                        dialog.dismiss();
                    PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false,false,
                            false,false);

                }
            };
            walletChangeLayout.setOnClickListener(onSingleClickListener);

            changePaymentMetod.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(dialog!=null)
                        dialog.dismiss();
                    PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, null,false,false,
                            false,null,false);
                }
            });
        }
        else{
            noWalletLayout.setVisibility(View.VISIBLE);
            linkedWalletLayout.setVisibility(View.GONE);
        }
    }

}

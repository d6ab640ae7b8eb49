/*
 * Builds and queries the payment-option data behind the wallet screens: which wallet types the
 * configuration offers, how each appears in a list, and which user actions they allow.
 * getAvailableLinkedWalletsFromList puts the user's default wallet first, then other linked
 * wallets, then the rest, and fills each LinkedWalletView through populateLinkedWalletView.
 * Linked-wallet state is read from UserDataCache, and offers and URLs from ConfigurationCache.
 * Preference-backed counters drive the prompts that offer to make a payment type the default. The
 * Simpl SDK approval flow is wrapped so that callers receive one approved/not-approved callback.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.account.recharge.RechargeWalletUtil;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletInfo;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.linkedwallet.GetUrlToLoadBalanceInMobikwikWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.RecentlyUsedPaymentType;
import com.syvitia.quickride.androidapp.linkedwallet.SetPaymentAsDefaultTypeBottomSheetDialog;
import com.syvitia.quickride.androidapp.linkedwallet.data.LinkedWalletDataInterface;
import com.syvitia.quickride.androidapp.linkedwallet.data.LinkedWalletDataInterfaceFactory;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletOffer;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.lansaro.android.zeroClickSdk.Simpl;
import com.lansaro.android.zeroClickSdk.SimplUser;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalListenerV2;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.MiscHelpers;

public class LinkedWalletUtils {

    /**
     * Returns the offer text of the first offer whose wallet type matches, ignoring case. A null
     * walletType matches nothing, and a null or empty list gives null.
     */
    public static String getOfferTextForWalletType(List<LinkedWalletOffer> offers,String walletType){

        if (offers == null || offers.isEmpty()) return null;

        for (LinkedWalletOffer offer : offers) {
            if(offer.getWalletType().equalsIgnoreCase(walletType)){
               return offer.getOfferText();
            }
        }

        return null;
    }

    /**
     * Sets the default, linked, expired, balance and subtext flags on a view for one payment type.
     * An option counts as linked if it is the default wallet or a key in linkedWalletMap. It
     * counts as expired if either source holds a wallet of this type with status "EXPIRED". The
     * balance is shown only for a linked, unexpired type with a balance entry. Otherwise 0.0 is
     * still formatted into the view, so the balance text is never left unset.
     */
    public static void populateLinkedWalletView(LinkedWalletView linkedWalletView, String avaliablePaymentOption, LinkedWallet defaultLinkedWallet, Map<String, LinkedWallet> linkedWalletMap,Map<String,Double> balances){
        boolean isDefaultWallet = defaultLinkedWallet != null && defaultLinkedWallet.getType().equalsIgnoreCase(avaliablePaymentOption);
        boolean isAlreadyLinked = isDefaultWallet || (linkedWalletMap != null && linkedWalletMap.keySet().contains(avaliablePaymentOption));
        // The default wallet's status is checked only when it matches this option, so an expired
        // default of another type does not mark this row expired.
        boolean isExpired = (defaultLinkedWallet != null && isDefaultWallet && "EXPIRED".equalsIgnoreCase(defaultLinkedWallet.getStatus()))
                || (linkedWalletMap != null && linkedWalletMap.get(avaliablePaymentOption) != null && "EXPIRED".equalsIgnoreCase(linkedWalletMap.get(avaliablePaymentOption).getStatus()));
        boolean displayBalance = isAlreadyLinked && !isExpired && balances != null && balances.get(avaliablePaymentOption) != null;
        double balance = 0.0d;
        if (displayBalance) {
            balance = balances.get(avaliablePaymentOption);
        }

        linkedWalletView.setDefaultWallet(isDefaultWallet);
        linkedWalletView.setAlreadyLinked(isAlreadyLinked);
        linkedWalletView.setExpired(isExpired);
        linkedWalletView.setDisplayBalance(displayBalance);
        linkedWalletView.setBalance(StringUtil.getDisplayableAccountBalance(balance));
        // Only UPI rows get a subtext, built from the stored VPA token; all other types leave the
        // subtext untouched.
        if ("UPI".equalsIgnoreCase(avaliablePaymentOption)) {
            String  paymentEmailVpaValue="";
            if (isDefaultWallet) {
                String defaultVpaId = defaultLinkedWallet.getToken();
                if (!StringUtils.isEmpty(defaultVpaId)) {
                    // Masking needs more than three characters before '@'. For "abcdef@bank" the
                    // index is 6, so maskString gets start 3 and end 6. For "abc@bank" the index
                    // is 3, so the id is shown unmasked. An id with no '@' gives -1 and is also
                    // shown unmasked.
                    int index = defaultVpaId.indexOf("@");
                    if (index > 3)
                        paymentEmailVpaValue = com.syvitia.quickride.util.StringUtils.maskString(defaultVpaId, 3, index, '*');
                    else
                        paymentEmailVpaValue = defaultVpaId;
                }
                linkedWalletView.setLinkedWalletSubtext(paymentEmailVpaValue);
            } else if (isAlreadyLinked) {
                // Reached only when the type is linked but not the default, so it must be a key in
                // linkedWalletMap and the get is non-null.
                String linkedVpaId = linkedWalletMap.get(avaliablePaymentOption).getToken();
                if (!StringUtils.isEmpty(linkedVpaId)) {
                    int index = linkedVpaId.indexOf("@");
                    if (index > 3)
                        paymentEmailVpaValue = com.syvitia.quickride.util.StringUtils.maskString(linkedVpaId, 3, index, '*');
                    else
                        paymentEmailVpaValue = linkedVpaId;
                }
                linkedWalletView.setLinkedWalletSubtext(paymentEmailVpaValue);
            }
        }
    }

    /**
     * Same as the five-argument form with no priority wallet type.
     */
    public static List<LinkedWalletView> getAvailableLinkedWalletsFromList(AppCompatActivity act, List<String> paymentTypes, List<LinkedWalletOffer> offers, Map<String,Double> balances){
        return getAvailableLinkedWalletsFromList(act, paymentTypes, offers, balances, null);
    }

    /**
     * Builds display rows in a ranked order. The user's default wallet comes first if offered,
     * then the other linked wallets in the map's iteration order, then every remaining type from
     * paymentTypes in its given order. Example: paymentTypes [PAYTM, UPI, SIMPL], default SIMPL
     * and linked {UPI} gives [SIMPL, UPI, PAYTM]. Types without a switch case produce no row. A
     * null or empty paymentTypes returns an empty list.
     */
    public static List<LinkedWalletView> getAvailableLinkedWalletsFromList(AppCompatActivity act, List<String> paymentTypes,List<LinkedWalletOffer> offers,Map<String,Double> balances,String prioritywalletType){
        List<LinkedWalletView> linkedWalletViewList = new ArrayList<>();
        if (paymentTypes == null || paymentTypes.isEmpty()) return linkedWalletViewList;

        ArrayList<String> orderedPaymentTypes = new ArrayList<>();

        LinkedWallet defaultLinkedWallet = UserDataCache.getCacheInstance(act).getDefaultLinkedWalletOfUser();
        // Ordering uses the real default wallet, captured before a priority type can replace the
        // variable below.
        if(defaultLinkedWallet!=null && paymentTypes.contains(defaultLinkedWallet.getType())) {
            orderedPaymentTypes.add(defaultLinkedWallet.getType());
        }

        // With a priority type, the wallet of that type becomes the "default" for every
        // populateLinkedWalletView call, so that type's row is the one flagged default. The lookup
        // can return null if the user has no wallet of that type.
        if (prioritywalletType != null && StringUtils.isNotEmpty(prioritywalletType)) {
            defaultLinkedWallet = UserDataCache.getCacheInstance(act).getLinkedWalletOfUserOfType(prioritywalletType);
        }
        Map<String, LinkedWallet> linkedWalletMap = UserDataCache.getCacheInstance(act).getLinkedWalletOfUserWithoutDefault();
        if(linkedWalletMap!=null && linkedWalletMap.size()>0){
            for(String linkedWallet : linkedWalletMap.keySet()){
                if(paymentTypes.contains(linkedWallet)) {
                    orderedPaymentTypes.add(linkedWallet);
                }
            }
        }
        // When the priority lookup found nothing but the user does have a default wallet, that
        // wallet is put back into the map under its type. This keeps its row marked as linked even
        // though it is no longer flagged default.
        if(defaultLinkedWallet==null && UserDataCache.getCacheInstance(act).getDefaultLinkedWalletOfUser()!=null && linkedWalletMap!=null){
            linkedWalletMap.put(UserDataCache.getCacheInstance(act).getDefaultLinkedWalletTypeOfUser(),UserDataCache.getCacheInstance(act).getDefaultLinkedWalletOfUser());
        }

        // Adds the unlinked offered types after the ranked ones. The contains check stops a type
        // already placed from appearing twice.
        for (String payment : paymentTypes) {
            if(orderedPaymentTypes.contains(payment)){
                continue;
            }
            orderedPaymentTypes.add(payment);
        }

        for (String preferedWalletType : orderedPaymentTypes) {
            LinkedWalletView linkedWalletView = null;
            // Switching on the string dereferences it, so orderedPaymentTypes must not hold null.
            switch (preferedWalletType) {
                case "FREECHARGE":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.freecharge) ,R.drawable.ic_freecharge_logo, preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "MOBIKWIK":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.mobikwik), R.drawable.ic_mobi_kwick,preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "SIMPL":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.simpl), R.drawable.ic_simpl,preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "UPI":
                    linkedWalletView = new LinkedWalletView("VPA ID" ,R.drawable.ic_upi_vpa_id, preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "PAYTM":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.paytm), R.drawable.ic_paytm_logo,preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "TMW":
                    // This is the only type built with the last constructor flag set to true.
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.tmw), R.drawable.ic_tmw_wallet,preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),true);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "PAYU":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.CC_DC_PayU), R.drawable.ic_credit_card,preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "AMAZONPAY":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.amazon_pay), R.drawable.ic_amazon_pay,preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "UPI_PHONEPE":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.phonepe) ,R.drawable.ic_phonepe_logo, preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    // This row is kept only if the type is already linked or the package passed to
                    // isUpiAppInstalledOnDevice is installed, so an unlinked UPI intent option is
                    // hidden on devices without that app.
                    if(linkedWalletView.getAlreadyLinked() || AppUtil.isUpiAppInstalledOnDevice(act, "com.phonepe.app"))
                        linkedWalletViewList.add(linkedWalletView);
                    break;
                case "UPI_GPAY":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.google_pay) ,R.drawable.gpay_logo, preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    // Same rule as the UPI_PHONEPE row, with this type's own package name.
                    if(linkedWalletView.getAlreadyLinked() || AppUtil.isUpiAppInstalledOnDevice(act, "com.google.android.apps.nbu.paisa.user"))
                        linkedWalletViewList.add(linkedWalletView);
                    break;
                case "UPI_AGGR":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.paytm_upi_popular_apps) , R.drawable.ic_upi_logo, preferedWalletType, getOfferTextForWalletType(offers, preferedWalletType), false);
                    populateLinkedWalletView(linkedWalletView, preferedWalletType, defaultLinkedWallet, linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
                case "LAZYPAY":
                    linkedWalletView = new LinkedWalletView(act.getResources().getString(R.string.lazy_pay) ,R.drawable.ic_lazy_pay, preferedWalletType,getOfferTextForWalletType(offers,preferedWalletType),false);
                    populateLinkedWalletView(linkedWalletView,preferedWalletType,defaultLinkedWallet,linkedWalletMap,balances);
                    linkedWalletViewList.add(linkedWalletView);
                    break;
            }
        }
        return linkedWalletViewList;
    }

    /**
     * Returns the first row flagged as default, or null when none is flagged or the list is null
     * or empty.
     */
    public static LinkedWalletView getDefaultLinkedWalletView(List<LinkedWalletView> linkedWalletViewList){
        if (CollectionUtils.isEmpty(linkedWalletViewList)) return null;
        for(LinkedWalletView linkedWalletView : linkedWalletViewList){
            if (linkedWalletView.getDefaultWallet()){
                return linkedWalletView;
            }
        }
        return null;
    }

    /**
     * Case-insensitive check for whether any configured offer names this wallet type. A blank type
     * or a missing ConfigurationCache gives false.
     */
    public static boolean isLinkedWalletOfferAvailableForTheType(String walletType){
        if(StringUtils.isBlank(walletType)) return false;

        List<LinkedWalletOffer> linkedWalletOfferList = new ArrayList<>();
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if(configurationCache!=null){
            linkedWalletOfferList = configurationCache.getLinkedWalletOffers();
        }

        if(!CollectionUtils.isEmpty(linkedWalletOfferList)){
            for (LinkedWalletOffer linkedWalletOffer: linkedWalletOfferList) {
                if(walletType.equalsIgnoreCase(linkedWalletOffer.getWalletType()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Requires a non-null emailVerificationData, because it is dereferenced. True only when a
     * "SIMPL" offer exists, the email has never been verified, and the user has no "SIMPL" wallet
     * linked.
     */
    public static boolean isSimplOfferCanBeDisplayed(ProfileVerificationData emailVerificationData) {
        return isLinkedWalletOfferAvailableForTheType("SIMPL") && !emailVerificationData.getEmailVerifiedAtleastOnce()
                && UserDataCache.getCacheInstance() != null && UserDataCache.getCacheInstance().getLinkedWalletOfUserOfType("SIMPL") == null;
    }

    /**
     * Returns false without touching preferences when no "SIMPL" offer exists, no cache is
     * available, the email has never been verified, or a "SIMPL" wallet is already linked. Missing
     * verification data does not block the check. Otherwise updateSimplOfferDisplayData is called
     * with the key before the display map is read back, so the read sees this call's update.
     */
    public static boolean isSimplOfferCanBeDisplayedForExistingUser(AppCompatActivity activity, String simplOfferKey){
        if(!isLinkedWalletOfferAvailableForTheType("SIMPL")){
            return false;
        }
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache == null) return false;
        ProfileVerificationData profileVerificationData = userDataCache.getLoggedInUserProfileVerificationData();
        if (profileVerificationData !=null && !profileVerificationData.getEmailVerifiedAtleastOnce()) return false;
        LinkedWallet activePaymentOption = userDataCache.getLinkedWalletOfUserOfType("SIMPL");
        if (activePaymentOption == null){
            SharedPreferencesHelper.updateSimplOfferDisplayData(activity, simplOfferKey);
            Map<Boolean, List<String>> displayData = SharedPreferencesHelper.getSimplOfferDisplayData(activity);
            if(displayData != null && !displayData.isEmpty()){
                // The first entry decides the result. A false key shows the offer. A true key with
                // a non-empty list shows it only if the list holds this key. A true key with an
                // empty list moves on to the next entry. If every entry moves on, the method falls
                // through to false.
                for (Map.Entry<Boolean, List<String>> entry : displayData.entrySet()) {
                    boolean isDisplaySimplOffer = Boolean.parseBoolean(String.valueOf(entry.getKey()));
                    if(isDisplaySimplOffer) {
                        List<String> uniqueKeys = entry.getValue();
                        if(!CollectionUtils.isEmpty(uniqueKeys)){
                            return uniqueKeys.contains(simplOfferKey);
                        }
                    } else {
                        return true;
                    }
                }
            } else {
                // A null or empty display map means no display limit is recorded, so the offer is
                // shown.
                return true;
            }
        }
        return false;
    }

    /**
     * Joins wallet, pay-later and UPI options from configuration in that order. Duplicates are not
     * removed, and a missing configuration cache gives an empty list.
     */
    public static List<String> getAvailableLinkedWallets(){
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        List<String> availableWalletOptions = new ArrayList<>();
        List<String> availablePayLaterOptions = new ArrayList<>();
        List<String> availableUPIOptions = new ArrayList<>();
        if(configurationCache!=null){
            availableWalletOptions = configurationCache.getAvailableWalletOptions();
            availablePayLaterOptions = configurationCache.getAvailablePayLaterOptions();
            availableUPIOptions = configurationCache.getAvailableUpiOptions();
        }
        List<String> fetchedAvailableLinkedWallets = new ArrayList<>();
        if(!CollectionUtils.isEmpty(availableWalletOptions)) fetchedAvailableLinkedWallets.addAll(availableWalletOptions);
        if(!CollectionUtils.isEmpty(availablePayLaterOptions)) fetchedAvailableLinkedWallets.addAll(availablePayLaterOptions);
        if(!CollectionUtils.isEmpty(availableUPIOptions)) fetchedAvailableLinkedWallets.addAll(availableUPIOptions);
        return fetchedAvailableLinkedWallets;
    }

    /**
     * Keeps transactions whose wallet source is non-blank and equals walletSource, ignoring case.
     * A null walletSource matches nothing. Returns a new list, empty for null or empty input.
     */
    public static List<AccountTransaction> filterAccountTransactionsForWalletSource(List<AccountTransaction> accountTransactions, String walletSource){
        List<AccountTransaction> filteredTransactions = new ArrayList<>();
        if(CollectionUtils.isEmpty(accountTransactions)) return filteredTransactions;
        for (AccountTransaction accountTransaction : accountTransactions) {
            if(org.apache.commons.lang3.StringUtils.isNotBlank(accountTransaction.getWalletSource()) && accountTransaction.getWalletSource().equalsIgnoreCase(walletSource)){
                filteredTransactions.add(accountTransaction);
            }
        }
        return filteredTransactions;
    }

    /**
     * Same as the wallet-source filter, but on the transaction wallet field, and it only skips
     * empty values; whitespace values still reach equalsIgnoreCase.
     */
    public static List<AccountTransaction> filterAccountTransactionsOfType(List<AccountTransaction> accountTransactions, String txnWallet){
        List<AccountTransaction> filteredTransactions = new ArrayList<>();
        if(CollectionUtils.isEmpty(accountTransactions)) return filteredTransactions;
        for (AccountTransaction accountTransaction : accountTransactions) {
            if(org.apache.commons.lang3.StringUtils.isNotEmpty(accountTransaction.getTxnWallet()) && accountTransaction.getTxnWallet().equalsIgnoreCase(txnWallet)){
                filteredTransactions.add(accountTransaction);
            }
        }
        return filteredTransactions;
    }

    /**
     * Maps a type to its icon, ignoring case, and falls back to qr_wallet_icon for any other type.
     * The first four comparisons call equalsIgnoreCase on the argument, so it must not be null.
     */
    public static int getLinkedWalletIconForType(String linkedWalletType) {
        int iconResId;
        if(linkedWalletType.equalsIgnoreCase("PAYTM")){
            iconResId = R.drawable.paytm_wallet;
        }else if(linkedWalletType.equalsIgnoreCase("TMW")){
            iconResId = R.drawable.tmw_wallet;
        }else if(linkedWalletType.equalsIgnoreCase("SIMPL")){
            iconResId = R.drawable.simpl_logo;
        }else if(linkedWalletType.equalsIgnoreCase("MOBIKWIK")){
            iconResId = R.drawable.mobikwik_logo;
        } else if ("FREECHARGE".equalsIgnoreCase(linkedWalletType)) {
            iconResId = R.drawable.freecharge_logo;
        } else if ("PAYU".equalsIgnoreCase(linkedWalletType)) {
            iconResId = R.drawable.ic_credit_card;
        } else if ("UPI_GPAY".equalsIgnoreCase(linkedWalletType)) {
            iconResId = R.drawable.gpay_linked_wallet;
        } else if ("UPI_PHONEPE".equalsIgnoreCase(linkedWalletType)) {
            iconResId = R.drawable.phone_pay;
        } else if ("AMAZONPAY".equalsIgnoreCase(linkedWalletType)) {
            iconResId = R.drawable.amazon_pay;
        } else if ("UPI".equalsIgnoreCase(linkedWalletType)) {
            iconResId = R.drawable.ic_upi_vpa_id;
        } else if ("LAZYPAY".equalsIgnoreCase(linkedWalletType)) {
            iconResId = R.drawable.lazypay_logo;
        } else if ("UPI_AGGR".equalsIgnoreCase(linkedWalletType)) {
            iconResId = R.drawable.ic_upi_logo;
        } else if("PAYMENT_LINK".equalsIgnoreCase(linkedWalletType)){
            iconResId = R.drawable.ic_payment_link;
        } else{
            iconResId = R.drawable.qr_wallet_icon;
        }
        return iconResId;
    }

    /**
     * Builds the explanatory info for one wallet type. Most descriptions join info_wallet, the
     * display name, info_l_wallet1, the name again and info_l_wallet2. The "MOBIKWIK",
     * "FREECHARGE" and "UPI_AGGR" types use info_wallet1 instead. Types without a case return
     * null. A null type throws, because the switch dereferences it.
     */
    public static LinkedWalletInfo getLinkedWalletInfoForWalletType(AppCompatActivity activity, String linkedWalletType) {
        LinkedWalletInfo linkedWalletInfo = null;
        switch (linkedWalletType) {
            case "PAYTM":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.paytm), R.drawable.paytm_wallet, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.paytm) + activity.getResources().getString(R.string.info_l_wallet1) + " " + activity.getResources().getString(R.string.paytm) + " " + activity.getResources().getString(R.string.info_l_wallet2), activity.getResources().getString(R.string.information_all_wallet_description2) , false, true,"");
                break;
            case "TMW":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.tmw), R.drawable.tmw_wallet, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.tmw) + activity.getResources().getString(R.string.info_l_wallet1) + " " + activity.getResources().getString(R.string.tmw) + " " + activity.getResources().getString(R.string.info_l_wallet2), activity.getResources().getString(R.string.information_all_wallet_description2), false, false, "");
                break;
            case "SIMPL":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.simpl), R.drawable.simpl_logo, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.simpl) + activity.getResources().getString(R.string.info_l_wallet1) + " " + activity.getResources().getString(R.string.simpl) + " " + activity.getResources().getString(R.string.info_l_wallet2), activity.getResources().getString(R.string.information_all_wallet_description2), true, false,"");
                break;
            case "MOBIKWIK":
                // This type and "FREECHARGE" are the only ones with a non-empty last argument:
                // enter_mobile_num_hint formatted with the wallet's name.
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.mobikwik), R.drawable.mobikwik_logo, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.mobikwik) + activity.getResources().getString(R.string.info_wallet1) , activity.getResources().getString(R.string.information_all_wallet_description2), false, false,activity.getResources().getString(R.string.enter_mobile_num_hint,"Mobikwik"));
                break;
            case "FREECHARGE":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.freecharge), R.drawable.freecharge_logo, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.freecharge) + activity.getResources().getString(R.string.info_wallet1), activity.getResources().getString(R.string.information_all_wallet_description2), false, false,activity.getResources().getString(R.string.enter_mobile_num_hint,"Freecharge"));
                break;
            case "PAYU":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, "Payu", R.drawable.ic_credit_card, activity.getResources().getString(R.string.credit_card_description), activity.getResources().getString(R.string.information_all_wallet_description2), true, false,"");
                break;
            case "UPI_PHONEPE":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.phonepe), R.drawable.phone_pay, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.phonepe) + activity.getResources().getString(R.string.info_l_wallet1) + " " + activity.getResources().getString(R.string.phonepe) + " " + activity.getResources().getString(R.string.info_l_wallet2), activity.getResources().getString(R.string.information_all_wallet_description2), true, false, "");
                break;
            case "UPI_GPAY":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.google_pay), R.drawable.gpay_linked_wallet, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.google_pay) + activity.getResources().getString(R.string.info_l_wallet1) + " " + activity.getResources().getString(R.string.google_pay) + " " + activity.getResources().getString(R.string.info_l_wallet2), activity.getResources().getString(R.string.information_all_wallet_description2), true, false, "");
                break;
            case "AMAZONPAY":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.amazon_pay), R.drawable.amazon_pay, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.amazon_pay) + activity.getResources().getString(R.string.info_l_wallet1) + " " + activity.getResources().getString(R.string.amazon_pay) + " " + activity.getResources().getString(R.string.info_l_wallet2), activity.getResources().getString(R.string.information_all_wallet_description2), true, false, "");
                break;
            case "UPI":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, "Other VPA ID", R.drawable.ic_upi_vpa_id, activity.getResources().getString(R.string.information_upi_description), activity.getResources().getString(R.string.information_all_wallet_description2), false, false, "");
                break;
            case "LAZYPAY":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.lazy_pay), R.drawable.lazypay_logo, activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.lazy_pay) + activity.getResources().getString(R.string.info_l_wallet1) + " " + activity.getResources().getString(R.string.lazy_pay) + " " + activity.getResources().getString(R.string.info_l_wallet2), activity.getResources().getString(R.string.information_all_wallet_description2), true, false, "");
                break;
            case "UPI_AGGR":
                linkedWalletInfo = new LinkedWalletInfo(linkedWalletType, activity.getResources().getString(R.string.paytm_upi_popular_apps) , R.drawable.ic_upi_logo,activity.getResources().getString(R.string.info_wallet) + " " + activity.getResources().getString(R.string.paytm_upi_popular_apps) + activity.getResources().getString(R.string.info_wallet1), activity.getResources().getString(R.string.information_all_wallet_description2), true, false, "");
        }
        return linkedWalletInfo;
    }

    /**
     * True only when the throwable is a QuickRideException whose error extra info has a
     * "RecoverySuggestion" key and holds "ChangeLinkedWallet" among its values. Any other
     * throwable, missing error or missing extra info gives false.
     */
    public static boolean isIssueWithLinkedWalletReserve(Throwable e){
        if (e instanceof QuickRideException){
            com.syvitia.quickride.result.Error error = ((QuickRideException)e).getError();
            if (error == null || error.getExtraInfo() == null) return false;
            Map<?, ?> extraInfo = error.getExtraInfo();
            if (extraInfo.containsKey("RecoverySuggestion") && extraInfo.containsValue("ChangeLinkedWallet"))
                return true;
        }
        return false;
    }

    /**
     * Adds profile parameters to the given request and returns the same object. Each group is
     * added only when its source data is present, so absent fields are left out rather than sent
     * as null.
     */
    public static SimplUserApprovalRequest getRequiredParametersForApproval(AppCompatActivity activity, ProfileVerificationData emailVerificationData, UserDataCache userDataCache, SimplUserApprovalRequest simplUserApprovalRequest) {
        if (emailVerificationData != null) {
            simplUserApprovalRequest.addParam("email_verification_status", String.valueOf(emailVerificationData.getEmailVerified()));
            simplUserApprovalRequest.addParam("govt_id_verified", String.valueOf(emailVerificationData.getPersIDVerified()));
        }

        String userName = userDataCache.getUserName(activity);
        if (userName != null) {
            simplUserApprovalRequest.addParam("first_name", userName);
        }

        String userCompanyName = userDataCache.getLoggedInUserCompanyName();
        if (userCompanyName != null) {
            simplUserApprovalRequest.addParam("employer_name", userCompanyName);
        }

        // The location parameters are sent only when both home and office locations exist.
        if (userDataCache.getHomeLocation() != null && userDataCache.getOfficeLocation() != null) {
            simplUserApprovalRequest.addParam("user_location_origin", String.valueOf(userDataCache.getHomeLocation().getLatitude() + userDataCache.getHomeLocation().getLongitude()));
            simplUserApprovalRequest.addParam("user_location_destination", String.valueOf(userDataCache.getOfficeLocation().getLatitude() + userDataCache.getOfficeLocation().getLongitude()));
        }
        // successful_txn_count is rides as passenger plus rides as rider; for example, 4 and 6
        // give "10".
        if (userDataCache.getLoggedInUserProfile() != null) {
            simplUserApprovalRequest.addParam("successful_txn_count", String.valueOf(userDataCache.getLoggedInUserProfile().getNoofridesaspassenger() + userDataCache.getLoggedInUserProfile().getNoofridesasrider()));
        }

        return simplUserApprovalRequest;
    }

    /**
     * A blank type gives false, and a "SIMPL" type needs a non-empty identifier. The UPI-family
     * types, "PAYU" and "LAZYPAY" never allow adding money. Every other type gives true, including
     * ones not named here, so "PAYTM" returns true.
     */
    public static boolean isAddMoneyAvailableForType(String walletType, String identifier){
        if(org.apache.commons.lang3.StringUtils.isBlank(walletType)) {
            return false;
        }
        if(org.apache.commons.lang3.StringUtils.isEmpty(identifier) && "SIMPL".equalsIgnoreCase(walletType))
            return false;

        return !"PAYU".equalsIgnoreCase(walletType)
                && !"LAZYPAY".equalsIgnoreCase(walletType)
                && !"UPI_PHONEPE".equalsIgnoreCase(walletType)
                && !"UPI".equalsIgnoreCase(walletType)
                && !"UPI_GPAY".equalsIgnoreCase(walletType)
                && !"UPI_GPAY_IPHONE".equalsIgnoreCase(walletType)
                && !"UPI_AGGR".equalsIgnoreCase(walletType);
    }

    /**
     * Produces the add-money URL for the user's linked wallet of this type and hands it to
     * receiver.succeed. It returns silently when no such wallet is linked. Types other than the
     * three handled here get no callback at all. The call to the no-argument getCacheInstance
     * assumes the cache already exists.
     */
    public static void getLoadBalanceUrlForType(AppCompatActivity activity, String walletType, String amount,GetUrlToLoadBalanceInMobikwikWalletRetrofit.GetUrlToLoadBalanceReceiver receiver){
        LinkedWallet linkedWalletOfUserOfType = UserDataCache.getCacheInstance().getLinkedWalletOfUserOfType(walletType);
        if (linkedWalletOfUserOfType == null) return;

        if("MOBIKWIK".equalsIgnoreCase(walletType)){
            // This type's URL comes from the server asynchronously, and the result and error are
            // passed on only when a receiver was given.
            new GetUrlToLoadBalanceInMobikwikWalletRetrofit(linkedWalletOfUserOfType.getUserId(), amount, activity, new GetUrlToLoadBalanceInMobikwikWalletRetrofit.GetUrlToLoadBalanceReceiver() {
                @Override
                public void succeed(String url) {
                    if (receiver != null){
                        receiver.succeed(url);
                    }
                }

                @Override
                public void failed(Throwable ex) {
                    if (receiver != null){
                        receiver.failed(ex);
                    }
                }
            });
        }else if("PAYTM".equalsIgnoreCase(walletType)){
            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
            String paytmAddLink = null;
            if (configurationCache != null) {
                paytmAddLink = configurationCache.getPaytmAddMoneyURL();

            }
            // A missing or empty base URL shows a toast, only while the activity is alive, and
            // does not call the receiver, so the caller gets no failure callback.
            if (paytmAddLink == null || paytmAddLink.isEmpty()) {
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, 0);
                }
                return;
            }

            // Parameters are appended directly to the configured base URL, which therefore has to
            // end with its own '?' or '&'. RechargeWalletUtil.getOrderId supplies the order id.
            paytmAddLink = new StringBuilder(paytmAddLink).append("SSO_TOKEN=").append(linkedWalletOfUserOfType.getToken())
                    .append("&ORDER_ID=").append(RechargeWalletUtil.getOrderId())
                    .append("&CUST_ID=").append(linkedWalletOfUserOfType.getCustId())
                    .append("&MOBILE_NO=").append(linkedWalletOfUserOfType.getMobileNo())
                    .append("&EMAIL=").append(UserDataCache.getCacheInstance(activity).getLoggedInUserEmail())
                    .append("&TXN_AMOUNT=").append(amount)
                    .toString();
            if (receiver != null){
                receiver.succeed(paytmAddLink);
            }

        }else if("FREECHARGE".equalsIgnoreCase(walletType)){

            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();

            String freechargeAddLink = null;
            String callbackUrl = null;
            if (configurationCache != null){
                freechargeAddLink = configurationCache.getFreechargeAddMoneyURL();
                callbackUrl = configurationCache.getFreechargeAddMoneyCallbackURL();
            }
            // Both the base URL and the callback URL are required; if either is missing, a toast
            // is shown and the receiver is not called.
            if (freechargeAddLink == null || freechargeAddLink.isEmpty() || callbackUrl == null || callbackUrl.isEmpty()){
                if (activity != null && !activity.isFinishing()){
                    MiscHelpers.showToast(activity,R.string.something_went_wrong_text,activity, 0);
                }
                return;
            }
            freechargeAddLink = new StringBuilder(freechargeAddLink).append("loginToken=").append(linkedWalletOfUserOfType.getToken())
                    .append("&amount=").append(amount)
                    .append("&callbackUrl=").append(callbackUrl)
                    .append("&metadata=").append(linkedWalletOfUserOfType.getUserId())
                    .toString();
            if (receiver != null){
                receiver.succeed(freechargeAddLink);
            }

        }
    }

    /**
     * Runs the approval check for the logged-in user with no progress dialog. It passes on only
     * the approved/not-approved result. The error path calls doSecondaryAction, which is empty
     * here, so the caller's listener hears nothing on failure. Nothing happens when the cache or
     * its verification data is null.
     */
    public static void isUserApprovedOnSimpl(AppCompatActivity activity, RechargeFragment.ModalDialogActionListener listener) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (userDataCache != null && userDataCache.getLoggedInUserProfileVerificationData() != null) {
            checkForSimplApprovalAndLink(activity, userDataCache.getLoggedInUserProfileVerificationData(), String.valueOf(userDataCache.getLoggedInUserContactNo()), false, new RechargeFragment.ModalDialogActionListener() {
                @Override
                public void doPrimaryAction(boolean isApproved) {
                    if (listener != null) {
                        listener.doPrimaryAction(isApproved);
                    }
                }

                @Override
                public void doSecondaryAction() {

                }
            });
        }
    }

    /**
     * When onAppClosed is true, a progress dialog is shown before the request and dismissed in
     * both callbacks. The approval request comes from the SDK's isUserApproved for the user's
     * email and phone, is filled by getRequiredParametersForApproval, and is then executed.
     * Success calls doPrimaryAction with the approval flag, and error calls doSecondaryAction.
     */
    public static void checkForSimplApprovalAndLink(AppCompatActivity activity, ProfileVerificationData emailVerificationData, String userPhoneNumber, boolean onAppClosed, RechargeFragment.ModalDialogActionListener listener) {
        ProgressDialog depositInSimpl = null;
        if(onAppClosed) {
            depositInSimpl = new ProgressDialog(activity);

            depositInSimpl.show();
        }

        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache ==null) return;
        SimplUser simplUser = new SimplUser(userDataCache.getLoggedInUserEmail(), userPhoneNumber);

        SimplUserApprovalRequest simplUserApprovalRequest = getRequiredParametersForApproval(activity,emailVerificationData,userDataCache, Simpl.getInstance().isUserApproved(simplUser));

        // The anonymous listener can only capture an effectively final variable, hence this copy
        // of the reassigned local.
        ProgressDialog finalDepositInSimpl = depositInSimpl;
        simplUserApprovalRequest.execute(new SimplUserApprovalListenerV2() {
            @Override
            public void onError(Throwable throwable) {
                if(finalDepositInSimpl!=null) finalDepositInSimpl.dismiss();
                if(listener!=null) listener.doSecondaryAction();
            }

            @Override
            public void onSuccess(boolean isApproved, String text, boolean flag) {
                Log.d(LinkedWalletUtils.class.getCanonicalName(), "Simpl approved " + isApproved);
                if(finalDepositInSimpl!=null) finalDepositInSimpl.dismiss();
                if(listener!=null) listener.doPrimaryAction(isApproved);
            }
        });
    }

    /**
     * Case-sensitive membership test against a fixed set of eight types, so lowercase input
     * returns false. The list is rebuilt on every call.
     */
    public static boolean isWalletSupportReserveRelease(String walletType){
        List<String> reserveSupportWalletList = new ArrayList<>();
        reserveSupportWalletList.add("INAPP");
        reserveSupportWalletList.add("FREECHARGE");
        reserveSupportWalletList.add("MOBIKWIK");
        reserveSupportWalletList.add("PAYTM");
        reserveSupportWalletList.add("TMW");
        reserveSupportWalletList.add("AMAZONPAY");
        reserveSupportWalletList.add("LAZYPAY");
        reserveSupportWalletList.add("SIMPL");
        return reserveSupportWalletList.contains(walletType);
    }

    /**
     * Builds a sentence from per-wallet descriptions supplied by each type's
     * LinkedWalletDataInterface. Direct payments are listed first, then reserve-capture ones,
     * followed by the debit notice. Example: direct ["A"] and reserve ["B", "C"] give "A, B, C and
     * will be debited after ride completion". If no payment supports reserve capture, the result
     * is empty even when direct payments exist.
     */
    public static String getPaymentReservedText(List<RidePaymentDetails> paymentDetailsList) {
        StringBuilder paymentTypeBuilder = new StringBuilder("");
        if(CollectionUtils.isEmpty(paymentDetailsList))
            return paymentTypeBuilder.toString();

        List<String> directPaymentList = new ArrayList<>();
        List<String> reservePaymentList = new ArrayList<>();
        for (RidePaymentDetails paymentDetails : paymentDetailsList) {
            LinkedWalletDataInterface linkedWalletDataInterface = LinkedWalletDataInterfaceFactory.getInstance().getLinkedWalletDataInterface(paymentDetails.getWalletType());
            if (linkedWalletDataInterface.isSupportReserveCapture()) {
                reservePaymentList.add(linkedWalletDataInterface.getDescription(paymentDetails.getAmount()));
            }else {
                directPaymentList.add(linkedWalletDataInterface.getDescription(paymentDetails.getAmount()));
            }
        }

        if (CollectionUtils.isNotEmpty(reservePaymentList)) {
            // The extra ", " joins the direct part to the reserve part, which is always non-empty
            // in this branch.
            if (CollectionUtils.isNotEmpty(directPaymentList)) {
                StringBuilder dPayment = new StringBuilder();
                Iterator<String> iterator = directPaymentList.iterator();
                while (iterator.hasNext()) {
                    dPayment.append(iterator.next());
                    if (iterator.hasNext()) {
                        dPayment.append(", ");
                    }
                }
                paymentTypeBuilder.append(dPayment.toString());
                paymentTypeBuilder.append(", ");
            }
            StringBuilder rPayment = new StringBuilder();
            Iterator<String> iterator = reservePaymentList.iterator();
            while (iterator.hasNext()) {
                rPayment.append(iterator.next());
                if (iterator.hasNext()) {
                    rPayment.append(", ");
                }
            }
            paymentTypeBuilder.append(rPayment.toString());
            paymentTypeBuilder.append(" and will be debited after ride completion");
        }

        return paymentTypeBuilder.toString();
    }

    /**
     * Returns the drawable id as first and the string resource id as second. The match is
     * case-sensitive, unlike the icon method. A blank or unmatched type gives null.
     */
    public static Pair<Integer, Integer> getWalletInfoTuple(String walletType){
        if(StringUtils.isBlank(walletType))
            return null;
        switch (walletType) {
            case "PAYTM":
                return Pair.create(R.drawable.ic_paytm_linkwallet, R.string.paytm);

            case "SIMPL":
                return Pair.create(R.drawable.ic_simpl_wallet, R.string.simpl);

            case "MOBIKWIK":
                return Pair.create(R.drawable.ic_link_mobikwik, R.string.mobikwik);

            case "FREECHARGE":
                return Pair.create(R.drawable.ic_freecharge_link, R.string.freecharge);

            case "CASH":
                return Pair.create(R.drawable.ic_cash_payment, R.string.cash);

            case "PAYU":
                return Pair.create(R.drawable.ic_credit_card, R.string.CC_DC_PayU);

            case "AMAZONPAY":
                return Pair.create(R.drawable.ic_apay_link_wallet, R.string.amazon_pay);

            case "LAZYPAY":
                return Pair.create(R.drawable.ic_lazypay_wallet, R.string.lazy_pay);

            case "UPI_GPAY":
            case "UPI_GPAY_SPOT":
            case "UPI_GPAY_IPHONE":
                return Pair.create(R.drawable.gpay_linked_wallet, R.string.google_pay);

            case "UPI_QRSCAN":
                return Pair.create(R.drawable.ic_upi, R.string.qr_code_scan);

            case "UPI":
            case "PAYMENT_LINK":
                return Pair.create(R.drawable.ic_upi_vpa_id, R.string.upi);

            case "Enterprise":
                return Pair.create(R.drawable.corporate_icon_image, R.string.enterprise);

            case "UPI_PHONEPE":
                return Pair.create(R.drawable.phone_pay, R.string.phonepe);

            case "UPI_AGGR":
                return Pair.create(R.drawable.ic_upi_logo, R.string.paytm_upi_popular_apps);
        }
        return null;
    }

    /**
     * Returns a new mutable list on each call, so callers can change it without affecting other
     * calls.
     */
    public static List<String> getAllAdvancePaymentOptionsAvailable() {
        List<String> advancePaymentTypes = new ArrayList<>();
        advancePaymentTypes.add("UPI_PHONEPE");
        advancePaymentTypes.add("UPI_GPAY");
        advancePaymentTypes.add("UPI");
        advancePaymentTypes.add("UPI_GPAY_IPHONE");
        advancePaymentTypes.add("PAYMENT_LINK");
        advancePaymentTypes.add("UPI_QRSCAN");
        return advancePaymentTypes;
    }

    /**
     * Returns a new mutable list on each call, with the three intent-based UPI types.
     */
    public static List<String> getAllIntentFlowOptionsAvailable(){
        List<String> advancePaymentTypes = new ArrayList<>();
        advancePaymentTypes.add("UPI_PHONEPE");
        advancePaymentTypes.add("UPI_GPAY");
        advancePaymentTypes.add("UPI_AGGR");
        return advancePaymentTypes;
    }

    /**
     * Counts consecutive uses of the same payment type in preferences. A new or different type
     * restarts the count at 1, and a repeat adds one. When the count passes 2, the default-type
     * sheet opens unless this type is already the default, and the stored record is cleared either
     * way. Example: three PAYTM uses in a row give 1, 2, 3; the third may prompt, and the next use
     * starts at 1.
     */
    public static void setPaymentAsDefaultType(String paymentType, AppCompatActivity activity) {
        RecentlyUsedPaymentType recentlyUsedPaymentType = SharedPreferencesHelper.getLinkedWalletUsedBefore(activity);
        if(recentlyUsedPaymentType==null || StringUtils.isBlank(recentlyUsedPaymentType.getRecentlyUsedPaymentType())){
            recentlyUsedPaymentType = new RecentlyUsedPaymentType();
            recentlyUsedPaymentType.setRecentlyUsedPaymentType(paymentType);
            recentlyUsedPaymentType.setRecentlyUsedPaymentTypeCount(1);
            SharedPreferencesHelper.storeLinkedWalletUsedBefore(activity, recentlyUsedPaymentType);
        }else if(recentlyUsedPaymentType!=null && !StringUtils.isBlank( recentlyUsedPaymentType.getRecentlyUsedPaymentType())){
            if(recentlyUsedPaymentType.getRecentlyUsedPaymentType().equalsIgnoreCase(paymentType)){
                recentlyUsedPaymentType.setRecentlyUsedPaymentType(paymentType);
                recentlyUsedPaymentType.setRecentlyUsedPaymentTypeCount(recentlyUsedPaymentType.getRecentlyUsedPaymentTypeCount()+1);

            } else{
                recentlyUsedPaymentType.setRecentlyUsedPaymentType(paymentType);
                recentlyUsedPaymentType.setRecentlyUsedPaymentTypeCount(1);
            }
            SharedPreferencesHelper.storeLinkedWalletUsedBefore(activity,recentlyUsedPaymentType);
            if(recentlyUsedPaymentType.getRecentlyUsedPaymentTypeCount()>2){
                // Uses the no-argument cache accessor, so the cache must already exist when the
                // count reaches 3.
                if(UserDataCache.getCacheInstance().getDefaultLinkedWalletOfUser() == null){
                    new SetPaymentAsDefaultTypeBottomSheetDialog(activity,paymentType);
                } else if(!StringUtils.equalsIgnoreCase(UserDataCache.getCacheInstance().getDefaultLinkedWalletOfUser().getType(),paymentType)){
                    new SetPaymentAsDefaultTypeBottomSheetDialog(activity, paymentType);
                }
                // Clearing the record happens even when no sheet was shown, so counting restarts
                // after every third repeat.
                SharedPreferencesHelper.storeLinkedWalletUsedBefore(activity, null);
            }
        }
    }

    /**
     * Increments and stores the cash-use count. The check reads the count before the increment, so
     * the sheet appears on the third cash use only, and only if cash is not already the default.
     * Later uses push the count past 2, so the prompt is not repeated.
     */
    public static void setPaymentAsCashDefaultType(String paymentType , AppCompatActivity activity) {
        int cashUsedCount = SharedPreferencesHelper.getCashCountUsedBefore(activity);
        int cashUsedUpdatedCount= cashUsedCount+1;
        SharedPreferencesHelper.storeCashCountUsedBefore(activity,cashUsedUpdatedCount);
        if(cashUsedCount == 2 && !SharedPreferencesHelper.getCashPaymentTypeDefault(activity)){
            new SetPaymentAsDefaultTypeBottomSheetDialog(activity,paymentType);
        }
    }

    /**
     * Maps a UPI type, ignoring case, to the package used to open that app. "UPI_AGGR" returns its
     * own type key instead of a package, and any other type returns null.
     */
    public static String getPackageNameBasedOnType(String selectedUpiType) {
        if ("UPI_GPAY".equalsIgnoreCase(selectedUpiType)) {
            return "com.google.android.apps.nbu.paisa.user";
        } else if ("UPI_PHONEPE".equalsIgnoreCase(selectedUpiType)) {
            return "com.phonepe.app";
        } else if ("UPI_AGGR".equalsIgnoreCase(selectedUpiType)) {
            return "UPI_AGGR";
        } else{
            return null;
        }
    }
}

/*
 * Builds the lists of payment wallets and redemption methods that the account screens show,
 * turning type codes from the caller or from the server configuration into view models that carry
 * a label, an icon and optional offer text. getAvailableLinkedWalletsFromList maps wallet codes to
 * LinkedWalletView entries, drops the user's current default wallet, and pulls each offer line
 * through getLinkedWalletOfferForType. getRedemptionMethods walks the configured redemption
 * options and uses getFuelCardsMap to learn which fuel companies the user already has cards
 * registered with. When no ConfigurationCache instance exists it falls back to a fixed list. The
 * methods are static, keep no state of their own, and read the shared user, configuration and
 * preference caches.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.EncashInformation;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletOffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedemptionUtils {

    /**
     * Returns one view per recognised code in linkedWallets, in input order. A code that matches
     * the type of the user's default linked wallet, ignoring case, is left out. Codes with no case
     * label fall through the switch and are skipped. Example: codes [PAYTM, SIMPL] with a default
     * wallet of type "paytm" yield only the SIMPL view, and with no default wallet they yield
     * both.
     */
    public static List<LinkedWalletView> getAvailableLinkedWalletsFromList(AppCompatActivity activity,
                                                                           List<String> linkedWallets,
                                                                           List<LinkedWalletOffer> linkedWalletOffers,
                                                                           boolean isFromPurse,
                                                                           boolean isAvailableFromIntent) {
        ArrayList<LinkedWalletView> linkedWalletViewArrayList = new ArrayList<>();
        // Read once before the loop. Null means the user has no default wallet, so every
        // recognised code passes the exclusion test.
        LinkedWallet linkedWallet = UserDataCache.getCacheInstance(activity).getDefaultLinkedWalletOfUser();
        // Null or empty input returns an empty list that the caller can still add to, never null.
        if (linkedWallets == null || linkedWallets.isEmpty())
            return linkedWalletViewArrayList;
        for (String walletType : linkedWallets) {
            // A switch on a String throws NullPointerException if an element of linkedWallets is
            // null.
            switch (walletType) {
                case "TMW":
                    if (linkedWallet == null || !walletType.equalsIgnoreCase(linkedWallet.getType())) {
                        // The last constructor argument is true only for this wallet type; every
                        // other case passes false.
                        linkedWalletViewArrayList.add(new LinkedWalletView(activity.getResources().getString(R.string.tmw), R.drawable.ic_tmw_wallet, walletType, getLinkedWalletOfferForType(linkedWalletOffers, walletType), true));
                    }
                    break;
                case "MOBIKWIK":
                    if (linkedWallet == null || !walletType.equalsIgnoreCase(linkedWallet.getType())) {
                        linkedWalletViewArrayList.add(new LinkedWalletView(activity.getResources().getString(R.string.amazon_pay), R.drawable.ic_link_mobikwik, walletType, getLinkedWalletOfferForType(linkedWalletOffers, walletType), false));
                    }
                    break;
                case "LAZYPAY":
                    // This is the only case gated on isAvailableFromIntent: when that flag is
                    // false the code is skipped, even if it is not the default wallet.
                    if (isAvailableFromIntent && (linkedWallet == null || !walletType.equalsIgnoreCase(linkedWallet.getType())))
                        linkedWalletViewArrayList.add(new LinkedWalletView(activity.getResources().getString(R.string.lazy_pay), R.drawable.ic_lazypay_wallet, walletType, getLinkedWalletOfferForType(linkedWalletOffers, walletType), false));
                    break;
                case "PAYTM":
                    if (linkedWallet == null || !walletType.equalsIgnoreCase(linkedWallet.getType())) {
                        linkedWalletViewArrayList.add(new LinkedWalletView(activity.getResources().getString(R.string.paytm), R.drawable.ic_paytm_linkwallet, walletType, getLinkedWalletOfferForType(linkedWalletOffers, walletType), false));
                    }
                    break;
                case "SIMPL":
                    if (linkedWallet == null || !walletType.equalsIgnoreCase(linkedWallet.getType())) {
                        linkedWalletViewArrayList.add(new LinkedWalletView(activity.getResources().getString(R.string.simpl), R.drawable.ic_simpl_wallet, walletType, getLinkedWalletOfferForType(linkedWalletOffers, walletType), false));
                    }
                    break;
                case "AMAZONPAY":
                    // When isFromPurse is true this code is never added. Otherwise it follows the
                    // same default-wallet exclusion as the rest.
                    if (!isFromPurse && (linkedWallet == null || !walletType.equalsIgnoreCase(linkedWallet.getType())))
                        linkedWalletViewArrayList.add(new LinkedWalletView(activity.getResources().getString(R.string.amazon_pay), R.drawable.ic_apay_link_wallet, walletType, getLinkedWalletOfferForType(linkedWalletOffers, walletType), false));
                    break;
            }
        }
        return linkedWalletViewArrayList;

    }

    /**
     * Maps each registered fuel company to its card status. Registrations come from
     * encashInformation when one is given, and otherwise from the copy stored in shared
     * preferences, read through the application context. If two registrations name the same
     * company, the later one's status wins because HashMap.put replaces the earlier value. Null or
     * empty registrations give an empty map, never null.
     */
    public static Map<String, String> getFuelCardsMap(EncashInformation encashInformation) {
        List<FuelCardRegistration> fuelCardRegistrations = new ArrayList<>();
        if (encashInformation != null) {
            fuelCardRegistrations = encashInformation.getFuelCardRegistrations();
        } else {
            fuelCardRegistrations = SharedPreferencesHelper.getFuelCardRegistrationData(QuickRideApplication.getInstance().getApplicationContext());
        }
        Map<String, String> fuelCardsMap = new HashMap<>();
        if (fuelCardRegistrations == null || fuelCardRegistrations.isEmpty())
            return fuelCardsMap;
        for (FuelCardRegistration fuelCardRegistration : fuelCardRegistrations) {
            fuelCardsMap.put(fuelCardRegistration.getPreferredFuelCompany(), fuelCardRegistration.getCardStatus());
        }
        return fuelCardsMap;
    }

    /**
     * Returns the offer text of the first offer whose wallet type equals walletType, ignoring
     * case. It returns null when offers is null, empty or has no match. Example: offers [(paytm,
     * "A"), (PAYTM, "B")] with walletType "PAYTM" returns "A", because the loop stops at the first
     * match.
     */
    public static String getLinkedWalletOfferForType(List<LinkedWalletOffer> offers, String walletType) {
        if (offers == null || offers.isEmpty())
            return null;
        for (LinkedWalletOffer offer : offers) {
            if (offer.getWalletType().equalsIgnoreCase(walletType)) {
                return offer.getOfferText();
            }
        }
        return null;
    }

    /**
     * Builds the redemption choices to show. If a ConfigurationCache instance exists, each
     * server-configured option code becomes at most one entry, in configuration order, and codes
     * with no case label are dropped. If no instance exists, eleven fixed entries are returned,
     * plus the gift-card entry when the client configuration enables it.
     */
    public static ArrayList<RedemptionMethods> getRedemptionMethods(Context context, EncashInformation encashInformation) {

        ArrayList<RedemptionMethods> redemptionMethodsArrayList = new ArrayList<>();

        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // Only the existence of the singleton decides between the two branches. An instance whose
        // option list is empty still takes this branch and does not reach the fixed list.
        if (configurationCache != null) {
            List<String> availableRedemptionOptions = configurationCache.getAvailableRedemptionOptions();
            // Computed before the option check because the fuel-company cases below need it. With
            // a null encashInformation this reads shared preferences.
            Map<String, String> fuelCardsMap = getFuelCardsMap(encashInformation);
            // A missing or empty option list returns an empty list, not the fixed fallback list.
            if (availableRedemptionOptions == null || availableRedemptionOptions.isEmpty()) {
                return redemptionMethodsArrayList;
            }
            redemptionMethodsArrayList = new ArrayList<>();
            for (String redemptionOption : availableRedemptionOptions) {
                switch (redemptionOption) {
                    case "TMW":
                        // The third constructor argument is true here and for fuel companies the
                        // user has not registered with below. In the fallback list it is also true
                        // for TMW and IOCL.
                        redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.tmw), redemptionOption, true, false, "", true, context.getResources().getDrawable(R.drawable.tmw_card_img), null));
                        break;
                    case "PAYTM":
                        redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.paytm), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_paytm), null));
                        break;
                    case "PAYTM FUEL":
                        redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.paytm_fuel), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_paytm_fuel), null));
                        break;
                    case "AMAZON PAY GIFT CARD":
                        String offerText = null;
                        ConfigurationCache config = ConfigurationCache.getSingleInstance();
                        ClientConfiguration clientConfiguration;
                        if (config == null) {
                            clientConfiguration = new ClientConfiguration();
                        } else {
                            clientConfiguration = config.getClientConfiguration();
                        }
                        // The gift-card entry is added only when the client configuration enables
                        // it. If not, this option is dropped even though the server listed it.
                        if (clientConfiguration.getEnableAmazonPayAsEncash()) {
                            // Offer text is built only for a positive bonus. With a bonus of 5 it
                            // is the "get" string, a space, then 5, with the bonus text appended
                            // directly after. A zero or negative bonus leaves it null.
                            if (clientConfiguration.getAmazonPayRedemptionBonusPercent() > 0) {
                                offerText = context.getResources().getString(R.string.get) + " " + clientConfiguration.getAmazonPayRedemptionBonusPercent() + context.getResources().getString(R.string.amazon_pay_bonus_text);
                            }
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.redeem_amazon_pay), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_apay_gift_card), offerText));
                        }
                        break;
                    case "BANK_TRANSFER":
                        redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.hdfc_bank), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_bank_transfer), null));
                        break;
                    case "UPI_TRANSFER":
                        redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.upi_transfer), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_upi_vpa_id), null));
                        break;
                    case "SHELL":
                        // Only the presence of the company key counts; the card status stored in
                        // the map is not checked. A registered company gets false as the third
                        // argument and an unregistered one gets true, with the same label and
                        // icon. The lookup is exact and case-sensitive, so a registration's
                        // company must equal the option code, here "SHELL", to count.
                        if (fuelCardsMap.keySet().contains(redemptionOption)) {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.shell), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_shell), null));
                        } else {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.shell), redemptionOption, true, false, "", true, context.getResources().getDrawable(R.drawable.ic_shell), null));
                        }
                        break;
                    case "HP":
                        // Same registration rule as the case above, keyed on "HP".
                        if (fuelCardsMap.keySet().contains(redemptionOption)) {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.hp), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_hp), null));
                        } else {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.hp), redemptionOption, true, false, "", true, context.getResources().getDrawable(R.drawable.ic_hp), null));
                        }
                        break;
                    case "HP PAY":
                        // containsKey gives the same answer as keySet().contains in the other fuel
                        // cases.
                        if (fuelCardsMap.containsKey(redemptionOption)) {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.hp_refuel), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_hp), null));
                        } else {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.hp_refuel), redemptionOption, true, false, "", true, context.getResources().getDrawable(R.drawable.ic_hp), null));
                        }
                        break;
                    case "IOCL":
                        // Same registration rule, keyed on "IOCL".
                        if (fuelCardsMap.keySet().contains(redemptionOption)) {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.iocl), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_iocl), null));
                        } else {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.iocl), redemptionOption, true, false, "", true, context.getResources().getDrawable(R.drawable.ic_iocl), null));
                        }
                        break;
                    case "PLUXEE FUEL CARD":
                        // Same registration rule. Both branches attach the fixed "(Recommended)"
                        // label as offer text.
                        if (fuelCardsMap.containsKey(redemptionOption)) {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.pluxee), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.pluxee_img), "(Recommended)"));
                        } else {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.pluxee), redemptionOption, true, false, "", true, context.getResources().getDrawable(R.drawable.pluxee_img), "(Recommended)"));
                        }
                        break;
                    case "SODEXO FUEL CARD":
                        // Same registration rule and the same fixed "(Recommended)" offer text as
                        // the case above.
                        if (fuelCardsMap.containsKey(redemptionOption)) {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.sodexo), redemptionOption, false, false, "", true, context.getResources().getDrawable(R.drawable.ic_sodexo), "(Recommended)"));
                        } else {
                            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.sodexo), redemptionOption, true, false, "", true, context.getResources().getDrawable(R.drawable.ic_sodexo), "(Recommended)"));
                        }
                        break;

                }
            }
        } else {
            // This fallback is reached only when no configuration cache exists. It checks no fuel
            // registrations, so the third argument is fixed per entry: true for TMW and IOCL,
            // false for the rest. The entries are added in this order.
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.paytm_fuel), "PAYTM FUEL", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_paytm_fuel), null));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.hp), "HP", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_hp), null));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.shell), "SHELL", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_shell), null));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.sodexo), "SODEXO FUEL CARD", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_sodexo), "(Recommended)"));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.tmw), "TMW", true, false, "", true, context.getResources().getDrawable(R.drawable.ic_tmw), null));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.paytm), "PAYTM", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_paytm), null));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.iocl), "IOCL", true, false, "", true, context.getResources().getDrawable(R.drawable.ic_iocl), null));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.hp_refuel), "HP PAY", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_hp), null));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.hdfc_bank), "BANK_TRANSFER", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_bank_transfer), null));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.pluxee), "PLUXEE FUEL CARD", false, false, "", true, context.getResources().getDrawable(R.drawable.pluxee_img), "(Recommended)"));
            redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.upi), "UPI_TRANSFER", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_upi_vpa_id), null));
            // The singleton is looked up again here. If it is still null, a freshly constructed
            // ClientConfiguration decides with its default values whether the gift card is added.
            ConfigurationCache configCache = ConfigurationCache.getSingleInstance();
            ClientConfiguration clientConfig;
            if (configCache == null) {
                clientConfig = new ClientConfiguration();
            } else {
                clientConfig = configCache.getClientConfiguration();
            }
            // Builds the offer text the same way as the gift-card case in the configured branch,
            // and is added last in the list.
            if (clientConfig.getEnableAmazonPayAsEncash()) {
                String offerText = null;
                if (clientConfig.getAmazonPayRedemptionBonusPercent() > 0) {
                    offerText = context.getResources().getString(R.string.get) + " " + clientConfig.getAmazonPayRedemptionBonusPercent() + context.getResources().getString(R.string.amazon_pay_bonus_text);
                }
                redemptionMethodsArrayList.add(new RedemptionMethods(context.getResources().getString(R.string.redeem_amazon_pay), "AMAZON PAY GIFT CARD", false, false, "", true, context.getResources().getDrawable(R.drawable.ic_apay_gift_card), offerText));

            }
        }

        // Never null: at worst an empty list, when a cache exists but lists no options.
        return redemptionMethodsArrayList;

    }

}

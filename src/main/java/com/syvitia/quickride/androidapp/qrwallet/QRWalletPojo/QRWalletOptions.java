/*
 * Builds the action menus of the QR wallet screens as lists of QRWalletOptions. Each entry pairs a
 * TYPE_ constant naming the action with a display label and a drawable resource id. The general
 * wallet menu has only the settings entry. A second menu depends on the user's KYC level and the
 * card's state, and a third, for one card, depends on the card's type and status. Most labels come
 * from the string resources of the passed activity, while the type strings are fixed, so type is
 * the value that stays the same across locales.
 */
package com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserKycInfo;
import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class QRWalletOptions {
    /**
     * Action identifiers stored in type; they are plain strings, not resources, so they do not
     * change with the device language.
     */
    public static final String TYPE_VIEW_LIMITED = "View Limited";
    public static final String TYPE_MINIMUM_KYC = "Minimum kyc";
    public static final String TYPE_FULL_KYC = "Full kyc";
    public static final String TYPE_VIEW_ALL = "ViewAll";
    public static final String TYPE_WITHDRAW_BALANCE = "Withdraw Balance";
    public static final String TYPE_ACTIVATE_CARD = "Activate card";
    public static final String TYPE_CARD_SETTINGS = "Card Settings";
    public static final String TYPE_SET_PIN = "SetPin";
    public static final String TYPE_BLOCK_UNBLOCK = "BLOCK/UNBLOCK";
    public static final String TYPE_REPORT_LOST = "Report LOST";
    public static final String TYPE_VIEW_CARD = "ViewCard";
    public static final String TYPE_WALLET_SETTINGS = "Wallet Settings";
    public static final String TYPE_PHYSICAL_CARD = "Physical Card";
    public static final String TYPE_ADD_MONEY = "AddMoney";
    public static final String TYPE_SCAN_PAY = "ScanPay";
    public static final String TYPE_KYC = "KYC";


    /**
     * In every object built by the factories below, type holds one of the TYPE_ constants, name is
     * the text shown and image is a drawable resource id.
     */
    public String type;
    public String name;
    public int image;

    public QRWalletOptions(String type, String name, int image) {
        this.type = type;
        this.name = name;
        this.image = image;
    }

    /**
     * Returns a one-entry list holding only the wallet settings option.
     */
    public static List<QRWalletOptions> qrWalletOptionsList(AppCompatActivity activity) {
        List<QRWalletOptions> qrWalletOptionsList = new ArrayList<>();
        qrWalletOptionsList.add(new QRWalletOptions(TYPE_WALLET_SETTINGS, activity.getResources().getString(R.string.wallet_settings_txt), R.drawable.ic_settings));
        return qrWalletOptionsList;
    }

    /**
     * Entries are appended in a fixed order: first any KYC entry added by the three status checks,
     * then one card entry, then wallet settings last. Each KYC check compares the wallet's
     * kycStatus with a KycStatus value, ignoring case. A null ppiWalletInfo or a null wallet skips
     * all three checks. For example, a wallet matching MinKyc with full KYC disabled gets no KYC
     * entry, so the list is just the card entry followed by wallet settings.
     */
    public static List<QRWalletOptions> qrWalletOptionsListForCardStatus(AppCompatActivity activity, PPIWalletCardDetails walletCardInfo, PPIWalletDetails ppiWalletInfo) {
        List<QRWalletOptions> qrWalletOptionsList = new ArrayList<>();

        if (ppiWalletInfo != null && ppiWalletInfo.getPpiWallet() != null && PPIWalletUserKycInfo.KycStatus.NoKyc.toString().equalsIgnoreCase(ppiWalletInfo.getPpiWallet().getKycStatus())){
            qrWalletOptionsList.add(new QRWalletOptions(TYPE_MINIMUM_KYC, activity.getResources().getString(R.string.minimum_kyc), R.drawable.kyc_image));
        }

        // Full KYC is offered only when isEnablePPIWalletFullKYC is also true for this wallet.
        if (ppiWalletInfo != null && ppiWalletInfo.getPpiWallet() != null && PPIWalletUserKycInfo.KycStatus.MinKyc.toString().equalsIgnoreCase(ppiWalletInfo.getPpiWallet().getKycStatus()) && ppiWalletInfo.isEnablePPIWalletFullKYC()){
            qrWalletOptionsList.add(new QRWalletOptions(TYPE_FULL_KYC, activity.getResources().getString(R.string.full_kyc), R.drawable.kyc_image));
        }

        if (ppiWalletInfo != null && ppiWalletInfo.getPpiWallet() != null && PPIWalletUserKycInfo.KycStatus.FullKyc.toString().equalsIgnoreCase(ppiWalletInfo.getPpiWallet().getKycStatus())) {
            qrWalletOptionsList.add(new QRWalletOptions(TYPE_WITHDRAW_BALANCE, activity.getResources().getString(R.string.withdraw_balance), R.drawable.ic_rupee));
        }

        // walletCardInfo is dereferenced without a null check, so callers must pass one. A card
        // whose status matches Active, Locked or Blocked, ignoring case, gets View Card. A missing
        // card, a null status or any other status falls to the else branch.
        if (walletCardInfo.getPpiWalletCard() != null && StringUtils.equalsAnyIgnoreCase(walletCardInfo.getPpiWalletCard().getCardStatus(), PPIWalletCard.CardStatus.Active.toString(),
                PPIWalletCard.CardStatus.Locked.toString(), PPIWalletCard.CardStatus.Blocked.toString())) {
            qrWalletOptionsList.add(new QRWalletOptions(TYPE_VIEW_CARD, activity.getResources().getString(R.string.view_card), R.drawable.ic_credit_card_green));
        } else {
            if (walletCardInfo.isPpiWalletCardEnabled())
                qrWalletOptionsList.add(new QRWalletOptions(TYPE_ACTIVATE_CARD, activity.getResources().getString(R.string.activate_card_txt), R.drawable.ic_credit_card_green));
            else
                qrWalletOptionsList.add(new QRWalletOptions(TYPE_ACTIVATE_CARD, activity.getResources().getString(R.string.activate_card_txt), R.drawable.ic_credit_card_green));

        }

        // Wallet settings is appended last whatever the KYC and card state.
        qrWalletOptionsList.add(new QRWalletOptions(TYPE_WALLET_SETTINGS, activity.getResources().getString(R.string.wallet_settings_txt), R.drawable.ic_settings));

        return qrWalletOptionsList;
    }


    /**
     * Builds the menu for one card. Example: a Virtual card in Locked status yields Physical Card,
     * Card Settings, Set PIN, UnBlock. A non-virtual card in Active status yields Card Settings,
     * Set PIN, Block. cardType is compared with the enum name ignoring case, so a null cardType
     * never adds Physical Card.
     */
    public static List<QRWalletOptions> qrWalletCardOptions(AppCompatActivity activity, String cardStatus, String cardType, PPIWalletDetails ppiWalletInfo) {
        List<QRWalletOptions> qrWalletOptionsList = new ArrayList<>();

        if (PPIWalletCard.CardType.Virtual.name().equalsIgnoreCase(cardType)) {
            qrWalletOptionsList.add(new QRWalletOptions(TYPE_PHYSICAL_CARD, activity.getResources().getString(R.string.physical_card_txt), R.drawable.ic_credit_card_green));
        }
        // The label here is the type constant itself rather than a string resource.
        qrWalletOptionsList.add(new QRWalletOptions(TYPE_CARD_SETTINGS, TYPE_CARD_SETTINGS, R.drawable.ic_settings));
        qrWalletOptionsList.add(new QRWalletOptions(TYPE_SET_PIN, activity.getResources().getString(R.string.set_pin), R.drawable.ic_set_pin));

        // Only Locked turns the toggle into UnBlock; every other status, including Blocked and
        // null, gets Block.
        if (PPIWalletCard.CardStatus.Locked.name().equalsIgnoreCase(cardStatus)) {
            qrWalletOptionsList.add(new QRWalletOptions(TYPE_BLOCK_UNBLOCK, "UnBlock", R.drawable.ic_block_unblock));
        } else {
            qrWalletOptionsList.add(new QRWalletOptions(TYPE_BLOCK_UNBLOCK, "Block", R.drawable.ic_block_unblock));
        }

        return qrWalletOptionsList;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }


}

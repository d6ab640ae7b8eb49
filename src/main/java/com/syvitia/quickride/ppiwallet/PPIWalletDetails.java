/*
 * Bundles what is held about one prepaid wallet into a single object: the wallet id, the wallet,
 * its user, that user's settings, the system limits, the full-KYC record, a full-KYC flag and the
 * coupons of the last load. It has no logic of its own. Jackson fills it through the no-arg
 * constructor and the setters, or a caller builds it in one step through the Lombok all-args
 * constructor, and it is then read back through the getters.
 */
package com.syvitia.quickride.ppiwallet;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import lombok.AllArgsConstructor;

import java.util.List;

/**
 * Lombok generates a constructor that takes the eight instance fields in declaration order,
 * walletId first and promotionCouponCodeList last; the static constant is not a parameter, and
 * reordering the fields changes the argument order for every caller.
 */
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletDetails extends QuickRideEntity {

    /**
     * Because it is static, Jackson does not write it and the generated constructor does not take
     * it.
     */
    public static final String UPDATED_BY_SYSTEM = "System";
    private String walletId;
    private PPIWallet ppiWallet;
    private PPIWalletUser ppiWalletUser;
    private PPIWalletUserSettings ppiWalletUserSettings;
    private PPIWalletSystemLimitsConfig ppiWalletSystemLimitsConfig;
    private PPIWalletUserFullKyc ppiWalletUserFullKyc;
    private boolean enablePPIWalletFullKYC;
    /**
     * Promotions that applied to the last load into this wallet.
     */
    private List<SystemCouponCode> promotionCouponCodeList;


    public PPIWalletDetails() {
    }

    public PPIWallet getPpiWallet() {
        return ppiWallet;
    }

    public PPIWalletSystemLimitsConfig getPpiWalletSystemLimitsConfig() {
        return ppiWalletSystemLimitsConfig;
    }

    public PPIWalletUser getPpiWalletUser() {
        return ppiWalletUser;
    }

    public PPIWalletUserFullKyc getPpiWalletUserFullKyc() {
        return ppiWalletUserFullKyc;
    }

    public PPIWalletUserSettings getPpiWalletUserSettings() {
        return ppiWalletUserSettings;
    }

    public String getWalletId() {
        return walletId;
    }

    public boolean isEnablePPIWalletFullKYC() {
        return enablePPIWalletFullKYC;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes show up here;
     * it is null until set.
     */
    public List<SystemCouponCode> getPromotionCouponCodeList() {
        return promotionCouponCodeList;
    }

    public void setPromotionCouponCodeList(List<SystemCouponCode> promotionCouponCodeList) {
        this.promotionCouponCodeList = promotionCouponCodeList;
    }

    public void setEnablePPIWalletFullKYC(boolean enablePPIWalletFullKYC) {
        this.enablePPIWalletFullKYC = enablePPIWalletFullKYC;
    }

    public void setPpiWallet(PPIWallet ppiWallet) {
        this.ppiWallet = ppiWallet;
    }

    public void setPpiWalletSystemLimitsConfig(PPIWalletSystemLimitsConfig ppiWalletSystemLimitsConfig) {
        this.ppiWalletSystemLimitsConfig = ppiWalletSystemLimitsConfig;
    }

    public void setPpiWalletUser(PPIWalletUser ppiWalletUser) {
        this.ppiWalletUser = ppiWalletUser;
    }

    public void setPpiWalletUserFullKyc(PPIWalletUserFullKyc ppiWalletUserFullKyc) {
        this.ppiWalletUserFullKyc = ppiWalletUserFullKyc;
    }

    public void setPpiWalletUserSettings(PPIWalletUserSettings ppiWalletUserSettings) {
        this.ppiWalletUserSettings = ppiWalletUserSettings;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public String toString() {
        // Lists every field except promotionCouponCodeList, so the coupons do not appear in this
        // text.
        return "PPIWalletDetails(walletId=" + this.getWalletId() + ", ppiWallet=" + this.getPpiWallet() + ", ppiWalletUser=" + this.getPpiWalletUser() + ", ppiWalletUserSettings=" + this.getPpiWalletUserSettings() + ", ppiWalletSystemLimitsConfig=" + this.getPpiWalletSystemLimitsConfig() + ", ppiWalletUserFullKyc=" + this.getPpiWalletUserFullKyc() + ", enablePPIWalletFullKYC=" + this.isEnablePPIWalletFullKYC() + ")";
    }
}

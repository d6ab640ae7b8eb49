/*
 * Plain holder pairing a payment type name with an integer count. Each field has a public getter
 * and setter and no checks.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

public class RecentlyUsedPaymentType {

    public String recentlyUsedPaymentType;

    /**
     * Starts at 0 until set. No setter rejects negative values or a null type.
     */
    public int recentlyUsedPaymentTypeCount;

    public String getRecentlyUsedPaymentType() {
        return recentlyUsedPaymentType;
    }

    public int getRecentlyUsedPaymentTypeCount() {
        return recentlyUsedPaymentTypeCount;
    }

    public void setRecentlyUsedPaymentType(String recentlyUsedPaymentType) {
        this.recentlyUsedPaymentType = recentlyUsedPaymentType;
    }

    public void setRecentlyUsedPaymentTypeCount(int recentlyUsedPaymentTypeCount) {
        this.recentlyUsedPaymentTypeCount = recentlyUsedPaymentTypeCount;
    }
}

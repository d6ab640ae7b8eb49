/*
 * One entry in the list of payment categories, holding a title, a subtitle and an icon resource
 * id. PaymentCategoryView matches the title constants against the title, ignoring case.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import lombok.Getter;
import lombok.Setter;

public class PaymentCategoryItem {
    public static String CASH = "Cash";
    public static final String UPI = "UPI";
    public static final String WALLETS = "Wallets/ Gift Cards";
    public static final String PAY_LATER = "Pay Later";
    public static final String ENTERPRISE = "Enterprise";
    public static final String PAY_BY_OTHER_MODES = "Pay by other modes";

    /**
     * Drawable resource id, passed straight to setImageResource.
     */
    @Getter @Setter
    public int paymentIcon;
    @Getter @Setter
    public String title;
    @Getter @Setter
    public String subTitle;

    public PaymentCategoryItem(String title, String subTitle, int paymentIcon)
    {
        this.title = title;
        this.subTitle = subTitle;
        this.paymentIcon = paymentIcon;
    }
}

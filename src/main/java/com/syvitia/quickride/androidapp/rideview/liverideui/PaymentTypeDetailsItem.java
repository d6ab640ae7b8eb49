/*
 * A mutable holder for one payment row: the amount in points, a display label and a drawable
 * resource id. The constructor takes its arguments in the order points, label, icon, which differs
 * from the field order.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

public class PaymentTypeDetailsItem {
    public int paymentIcon;
    public double paymentPoints;
    public String paymentType;

    public PaymentTypeDetailsItem( double paymentPoints,String paymentType, int paymentIcon){
        this.paymentPoints = paymentPoints;
        this.paymentType = paymentType;
        this.paymentIcon = paymentIcon;

    }

    public int getPaymentIcon() {
        return paymentIcon;
    }
    public double getPaymentPoints() {
        return paymentPoints;
    }
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentIcon(int paymentIcon) {
        this.paymentIcon = paymentIcon;
    }
    public void setPaymentPoints(double paymentPoints) {
        this.paymentPoints = paymentPoints;
    }
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}

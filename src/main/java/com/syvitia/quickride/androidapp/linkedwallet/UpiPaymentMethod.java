/*
 * Mutable holder for one UPI option: a display name, an int image value and a UPI type string, all
 * set by the constructor and each exposed through a getter and a setter that store values without
 * checks.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

public class UpiPaymentMethod {
    public String upiMethodName;
    public int image;
    public String upiType;

    public UpiPaymentMethod(String upiMethodName,int image, String upiType) {
        this.upiMethodName = upiMethodName;
        this.image = image;
        this.upiType = upiType;
    }

    public int getImage() { return image; }

    public String getUpiMethodName() { return upiMethodName; }

    public String getUpiType() { return upiType; }

    public void setImage(int image) { this.image = image; }

    public void setUpiMethodName(String upiMethodName) { this.upiMethodName = upiMethodName; }

    public void setUpiType(String upiType) { this.upiType = upiType; }
}

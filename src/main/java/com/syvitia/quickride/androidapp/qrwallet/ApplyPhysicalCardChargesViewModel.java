/*
 * Keeps the wallet id, card charges and delivery address for a physical card application, filled
 * from navigation arguments by insertData. updatePhysicalCardUserAddress copies them into a
 * PPIWalletUserAddress and hands it, with a listener, to QRWalletPhysicalCardIssueRetrofit. For
 * that reason insertData has to run before the address is sent.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletPhysicalCardIssueRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWalletUserAddress;

import org.apache.commons.lang3.StringUtils;

public class ApplyPhysicalCardChargesViewModel extends ViewModel {

    public String address1;
    public String address2;
    /**
     * Bundle.getDouble returns 0.0 when the key is missing, so an absent charge reads as zero.
     */
    public double physicalCardCharges;
    public String city;

    public String state;

    public String area;

    public String pinCode;

    public String walletId;

    public ApplyPhysicalCardChargesViewModel() {
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {

        return city;
    }

    public String getState() {
        return state;
    }

    /**
     * Returns the pinCode field.
     */
    public String getCode() {
        return pinCode;
    }


    public String getWalletId() {
        return walletId;
    }

    public double getPhysicalCardCharges() {
        return physicalCardCharges;
    }


    /**
     * Null arguments leave every field unchanged. A missing string key sets its field to null. The
     * argument keys areaAddress1 and areaAddress2 feed address1 and address2.
     */
    public void insertData(Bundle arguments) {
        if (arguments != null) {
            walletId = arguments.getString("walletId");
            arguments.getDouble("userBalance");
            physicalCardCharges = arguments.getDouble("physicalCardCharges");
            area = arguments.getString("area");
            pinCode = arguments.getString("pinCode");
            city = arguments.getString("city");
            state = arguments.getString("state");
            address1 = arguments.getString("areaAddress1");
            address2 = arguments.getString("areaAddress2");
        }
    }


    public void updatePhysicalCardUserAddress(RetrofitResponseListener<Void> responseListener) {
        PPIWalletUserAddress physicalCardUserAddress = new PPIWalletUserAddress();
        physicalCardUserAddress.setWalletId(walletId);
        physicalCardUserAddress.setCity(city);
        physicalCardUserAddress.setState(state);
        physicalCardUserAddress.setPinCode(pinCode);
        physicalCardUserAddress.setAddressLine1(address1);
        physicalCardUserAddress.setArea(area);
        if (StringUtils.isNotBlank(address2)) {
            physicalCardUserAddress.setAddressLine2(address2);
        }

        // The retrofit object is created with the address and the listener and is not stored. The
        // result returns through responseListener.
        new QRWalletPhysicalCardIssueRetrofit(physicalCardUserAddress, responseListener);
    }
}

/*
 * Holds the wallet id, physical card charge and user balance read from a Bundle. It also turns
 * address fields into a PPIWalletUserAddress, which is handed to QRWalletPhysicalCardIssueRetrofit
 * together with the caller's callback.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletPhysicalCardIssueRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWalletUserAddress;

import org.apache.commons.lang3.StringUtils;

public class QRWalletPhysicalCardDetailsViewModel extends ViewModel {
  public static final String WALLET_ID = "walletId";
  public static final String AREA = "area";
  public static final String CITY = "city";
  public static final String STATE = "state";
  public static final String PIN_CODE = "pinCode";
  public static final String AREA_ADDRESS_1 = "areaAddress1";
  public static final String AREA_ADDRESS_2 = "areaAddress2";
  public static final String Balance = "userBalance";
  public String walletId;
  public double physicalCardCharges;
  public double balance;
  public double getPhysicalCardCharges() {
    return physicalCardCharges;
  }
  public String getWalletId() {
    return walletId;
  }

  public double getBalance() {
    return balance;
  }
  /**
   * A null bundle leaves every field unchanged. A bundle without the physicalCardCharges or
   * userBalance key yields 0.0 for that field, as Bundle.getDouble does for missing keys.
   */
  public void insertData(Bundle bundle){
    if(bundle!=null){
     walletId = bundle.getString(WALLET_ID);
     physicalCardCharges=bundle.getDouble("physicalCardCharges");
     balance= bundle.getDouble("userBalance");
    }
  }
  public void updatePhysicalCardUserAddress(String walletId,String area,String city, String state, String pinCode,String addressLine1, String addressLine2, RetrofitResponseListener<Void> apiCallback) {
    PPIWalletUserAddress ppiWalletUserAddress = new PPIWalletUserAddress();
    ppiWalletUserAddress.setWalletId(walletId);
    ppiWalletUserAddress.setCity(city);
    ppiWalletUserAddress.setState(state);
    ppiWalletUserAddress.setPinCode(pinCode);
    ppiWalletUserAddress.setAddressLine1(addressLine1);
    ppiWalletUserAddress.setArea(area);
    if (StringUtils.isNotBlank(addressLine2)){
      ppiWalletUserAddress.setAddressLine2(addressLine2);
    }

    // Nothing is returned here, so the caller learns the outcome only through apiCallback.
    new QRWalletPhysicalCardIssueRetrofit(ppiWalletUserAddress, apiCallback);
  }
}

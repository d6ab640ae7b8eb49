/*
 * Holds state for the subscription confirmation screen: the package passed in through arguments
 * and the payment type the user selected. It turns these into a purchase request when the user
 * subscribes.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionUtils;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;

public class ConfirmYourCarpoolSubscriptionViewModel extends ViewModel {

    public UserSubscriptionPackage userSubscriptionPackage;
    public String selectedPaymentType;

    /**
     * A null bundle leaves the package unchanged. The package is read from the
     * "userSubscriptionPackages" key.
     */
    public void insertData(Bundle bundle) {
        if (null != bundle) {
            userSubscriptionPackage = (UserSubscriptionPackage) bundle.getSerializable("userSubscriptionPackages");
        }
    }

    public String getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public UserSubscriptionPackage getuserSucscriptionPackageDistaneAmount() {
        return userSubscriptionPackage;
    }

    /**
     * Builds the purchase request from the package and the payment type mapped by PaymentUtils,
     * then sends it through SubscriptionRetrofit. The result goes to the given listener.
     */
    public void openPaymentDialog(boolean qrRideAwayFundWalletSelected, RetrofitResponseListener<UserSubscriptionDetails> retrofitResponseListener) {
        new SubscriptionRetrofit(qrRideAwayFundWalletSelected, retrofitResponseListener).getPaymentStatus(SubscriptionUtils.prepareUserSubscriptionPurchaseRequest(userSubscriptionPackage, PaymentUtils.getSelectedPaymentType(selectedPaymentType)));
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }
}

/*
 * Holds the add-money screen's selected amount and the cached account, and starts a wallet
 * recharge. setInputs seeds both values. initiatePayment reads the current user from the cache and
 * passes the user's details, the current amount and the fixed "PAYMENT_LINK" argument to
 * QRWalletRechargeInitiateRetrofit.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.finance.WalletRechargeData;

public class QRWalletAddMoneyViewModel extends ViewModel {

    public Account account;
    public double amount;

    public void initiatePayment(RetrofitResponseListener<WalletRechargeData> retrofitResponseListener) {
        // A current user must be cached, because its fields are read without a null check. The
        // amount used is the last one set, which is 500 unless it was changed.
        User user = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity()).getCurrentUser();
        // No reference to the created object is kept, so the result arrives only through the
        // listener.
        new QRWalletRechargeInitiateRetrofit(user.getName(),"PAYMENT_LINK",user.getContactNo(),user.getEmailforcommunication(),amount,user.getCountryCode(),retrofitResponseListener);
    }

    public void setInputs() {
        // The default of 500 is applied before the account is loaded, so any amount set earlier is
        // overwritten.
        setAmount(500);
        getAccountInformationFromCache();
    }


    public Account getAccount() {
        return account;
    }

    public void getAccountInformationFromCache() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity());
        // This may be null when no account is cached; the fragment hides the balance views in that
        // case.
        Account account = userDataCache.getAccountInformation();
        setAccount(account);
    }

    public double getAmount() {
        return amount;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

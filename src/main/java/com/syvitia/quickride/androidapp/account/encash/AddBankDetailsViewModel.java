/*
 * Holds the bank account info for the bank details form and sends its update to the server,
 * reporting the outcome through a LiveData of RestCallEvent. The account info is loaded lazily on
 * first access from shared preferences, or built for the logged-in user when nothing is stored.
 * The rest-call LiveData is created anew by its getter, and the update callbacks read whichever
 * instance is current when the response comes back.
 */
package com.syvitia.quickride.androidapp.account.encash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;

public class AddBankDetailsViewModel extends ViewModel {
    public MutableLiveData<UserBankAccountInfo> userBankAccountInfo;
    public MutableLiveData<RestCallEvent<String>> restCallEventLiveData;

    public AddBankDetailsViewModel() {
        userBankAccountInfo = new MutableLiveData<>();
    }

    public MutableLiveData<UserBankAccountInfo> getUserBankAccountInfo() {
        // Loading happens only while the value is null, so once set, later calls return the same
        // object without reading preferences again.
        if (userBankAccountInfo.getValue() == null) {
            UserBankAccountInfo userBankAccountInfo1 = SharedPreferencesHelper.getBankAccountInfoOfUser(QuickRideApplication.getInstance());
            if(userBankAccountInfo1 == null) {
                userBankAccountInfo1 = new UserBankAccountInfo();
                userBankAccountInfo1.setUserId(UserDataCache.getLoggedInUserUserId());
                userBankAccountInfo1.setMobileNo(String.valueOf(UserDataCache.getCacheInstance().getLoggedInUserContactNo()));
            }
            userBankAccountInfo.setValue(userBankAccountInfo1);

        }
        return userBankAccountInfo;
    }


    public MutableLiveData<RestCallEvent<String>> getRestCallEventMutableLiveData() {
        // Each call discards the previous LiveData and any observers attached to it, and starts
        // with an empty event.
        restCallEventLiveData = new MutableLiveData<>(new RestCallEvent<>());
        return restCallEventLiveData;
    }

    public void updateData() {
        new UpdateBankAccountDetailsRetrofit(userBankAccountInfo.getValue(), new UpdateBankAccountDetailsRetrofit.UpdateBankAccountListener() {
            @Override
            public void onAccountUpdated(UserBankAccountInfo info) {
                // The info returned by the server is stored locally before success is signalled.
                SharedPreferencesHelper.storeBankAccountInfoOfUser(QuickRideApplication.getInstance(),info);
                RestCallEvent<String> stringRestCallEvent = restCallEventLiveData.getValue();
                if (stringRestCallEvent == null) {
                    return;
                }
                // The same event object is marked with "SUCCESS" and set again, so observers are
                // notified with it.
                stringRestCallEvent.setData("SUCCESS");
                restCallEventLiveData.setValue(stringRestCallEvent);            }

            @Override
            public void failed(Throwable error) {
                RestCallEvent<String> stringRestCallEvent = restCallEventLiveData.getValue();
                if (stringRestCallEvent == null) {
                    return;
                }
                // On failure only the exception is recorded; nothing is written to shared
                // preferences.
                stringRestCallEvent.setException(error);
                restCallEventLiveData.setValue(stringRestCallEvent);
            }
        });
    }
}

/*
 * Handles Account messages by storing the received account in UserDataCache and then sending a
 * broadcast with action "acc", limited to this app's package. The cache is updated first, so
 * receivers that read it see the new account.
 */
package com.syvitia.quickride.androidapp.account;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Account;

public class AccountUpdateListener extends UserMessageListener {

    public final String logTag = AccountUpdateListener.class.getName();

    public AccountUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topic, Object object, String messageTime) {
        try {
            Log.d(logTag, "Processing of new message");
            // A payload that is not an Account throws ClassCastException here; the catch below
            // logs it, and then no cache update or broadcast happens.
            Account currentAccount = (Account) object;
            UserDataCache.getCacheInstance().receiveAccountInformationSucceed(currentAccount);
            Intent intent = new Intent();
            intent.setPackage("com.syvitia.quickride");
            intent.setAction("acc");
            QuickRideApplication.getInstance().sendBroadcast(intent);
        } catch (Throwable throwable) {
            Log.e(logTag, "processNewMessage failed", throwable);
        }
    }

    @Override
    public Class getMessageClassName() {
        return Account.class;
    }
}

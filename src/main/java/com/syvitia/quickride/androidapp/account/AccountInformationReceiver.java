/*
 * Callback for an account lookup: success delivers the Account, failure delivers the Throwable.
 */
package com.syvitia.quickride.androidapp.account;

import com.syvitia.quickride.domain.model.Account;

public interface AccountInformationReceiver {

    void receiveAccountInformationSucceed(Account accountInformation);
    void receiveAccountInformationFailed(Throwable errorCode);
}

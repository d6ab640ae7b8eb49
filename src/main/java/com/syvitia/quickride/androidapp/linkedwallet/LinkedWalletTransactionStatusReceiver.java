/*
 * Callback for code that is handed a LinkedWalletTransactionStatus once a transaction status is
 * received.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.domain.model.LinkedWalletTransactionStatus;

public interface LinkedWalletTransactionStatusReceiver {
    void receivedLinkedWalletTransactionStatusSucceed(LinkedWalletTransactionStatus linkedWalletTransactionStatus);
}

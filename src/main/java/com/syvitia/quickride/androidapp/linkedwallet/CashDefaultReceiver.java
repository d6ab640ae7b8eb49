/*
 * Receives the result of a default-wallet change and ignores it: both the success and the failure
 * callbacks have empty bodies.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

public final class CashDefaultReceiver implements ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver {
    @Override // ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver
    public void succeed() {
    }

    @Override // ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver
    public void failed(Throwable t) {
    }
}

/*
 * Handles the reply to a non-cash default-wallet change by doing nothing: both the success and the
 * failure methods are empty.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

public final class WalletDefaultReceiver implements ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver {
    @Override // ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver
    public void succeed() {
    }

    @Override // ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver
    public void failed(Throwable t) {
    }
}

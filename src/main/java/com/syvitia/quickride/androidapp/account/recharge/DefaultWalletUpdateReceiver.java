/*
 * Handles the reply to making a linked wallet the default: on success it asks the adapter's
 * refresh callback to refresh for the stored wallet id, and a failure is ignored.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import com.syvitia.quickride.androidapp.linkedwallet.ModifyTheDefaultLinkedWalletOfUserRetrofit;

 public final class DefaultWalletUpdateReceiver implements ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver {
     private final LinkedWalletsAdapter adapter;
     private final String walletId;

     public DefaultWalletUpdateReceiver(LinkedWalletsAdapter adapter, String walletId) {
         this.adapter = adapter;
         this.walletId = walletId;
     }

     @Override
     public void succeed() {
         adapter.refreshCallback.refreshAdapter(walletId);
     }

     @Override
     public void failed(Throwable throwable) {

     }
 }

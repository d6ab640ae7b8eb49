/*
 * Handles the reply to clearing the default linked wallet: on success removeWalletDefault is
 * called on the adapter's refresh callback, and a failure is ignored.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import com.syvitia.quickride.androidapp.linkedwallet.ModifyTheDefaultLinkedWalletOfUserRetrofit;

 public final class RemoveDefaultWalletReceiver implements ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver {
     private final LinkedWalletsAdapter adapter;

     public RemoveDefaultWalletReceiver(LinkedWalletsAdapter adapter) {
         this.adapter = adapter;
     }

     @Override
     public void succeed() {
         adapter.refreshCallback.removeWalletDefault();
     }

     @Override
     public void failed(Throwable throwable) {

     }
 }

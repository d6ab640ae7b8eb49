/*
 * Sets or clears the user's default linked wallet, doing all of the work in its constructor. With
 * removeDefault set, it shows a progress dialog and sends a PUT to the remove-default path.
 * Otherwise it checks the cached wallet of the given type. If that wallet is already the default,
 * it reports success at once without a request; if not, it sends a PUT to the update-default path.
 * Each request runs on the IO scheduler and delivers its result on the main thread to a callback
 * that is handed this instance.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class ModifyTheDefaultLinkedWalletOfUserRetrofit {

    public final AppCompatActivity mapActivity;
    public final String type;
    public final ModifyDefaultLinkedWalletReceiver modifyDefaultLinkedWalletReceiver;
    /**
     * Set only when a request is sent, so it stays null on the already-default shortcut.
     */
    public ProgressDialog progressDialog;

    public ModifyTheDefaultLinkedWalletOfUserRetrofit(long userId, String type, AppCompatActivity mapActivity, boolean removeDefault, ModifyDefaultLinkedWalletReceiver
            modifyDefaultLinkedWalletReceiver ){
        this.type = type;
        this.mapActivity = mapActivity;
        this.modifyDefaultLinkedWalletReceiver = modifyDefaultLinkedWalletReceiver;
        if(removeDefault){
            progressDialog = new ProgressDialog(mapActivity);
            progressDialog.show();
            // userId and type form both the PUT body and the values handed to removeAndGetUrl.
            Map<String, String> linkedWalletMap = new HashMap<>();
            linkedWalletMap.put("userId", String.valueOf(userId));
            linkedWalletMap.put("type", type);
            final String url = MiscHelpers.removeAndGetUrl(null,linkedWalletMap.values(),LinkedWalletRestClient.REMOVE_DEFAULT_WALLET_SERVICE_PATH);
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makePutRequestObs(url, linkedWalletMap)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new RemoveDefaultLinkedWalletCallback(ModifyTheDefaultLinkedWalletOfUserRetrofit.this));
        } else {
            // A missing cached wallet counts as not default, so the update request is sent.
            LinkedWallet linkedWallet = UserDataCache.getCacheInstance(mapActivity).getLinkedWalletOfUserOfType(type);
            if(linkedWallet != null && linkedWallet.getDefaultWallet()) {
                // With a null receiver, the already-default case ends here without any callback.
                if(modifyDefaultLinkedWalletReceiver != null)
                    modifyDefaultLinkedWalletReceiver.succeed();
            } else {
                progressDialog = new ProgressDialog(mapActivity);
                // The map comes from ImageLoader.p, which is also given the progress dialog.
                // Unlike the remove branch, this branch never calls show() on the dialog.
                Map<String, String> linkedWalletMap = ImageLoader.p(DialogUtils.getAppPopupDialogAction(), mapActivity, progressDialog);
                linkedWalletMap.put("userId", String.valueOf(userId));
                linkedWalletMap.put("type", type);
                final String url = MiscHelpers.removeAndGetUrl(null,linkedWalletMap.values(),LinkedWalletRestClient.UPDATE_DEFAULT_WALLET_SERVICE_PATH);
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                        .makePutRequestObs(url, linkedWalletMap)
                        .subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new ModifyDefaultLinkedWalletCallback(ModifyTheDefaultLinkedWalletOfUserRetrofit.this));
            }
        }
    }

    /**
     * Result hooks for the change: succeed on success, failed with the error otherwise.
     */
    public interface ModifyDefaultLinkedWalletReceiver{
        void succeed();

        void failed(Throwable t);
    }
}

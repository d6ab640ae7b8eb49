/*
 * Handles the result of fetching the current user's blocked users. On success it converts the
 * service result into BlockedUser objects, passes them to the owner's receiver if one is set, and
 * then stores them in UserDataCache. On error it forwards the throwable to the same receiver.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.BlockedUser;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

/**
 * @description Callback to handle the response of Fetch blocked users feature.
 */
public final class BlockedUsersCallback extends CallbackWrapperRx<QRServiceResult> {

    public final BlockedUsersGettingRetrofit owner;

    public BlockedUsersCallback(BlockedUsersGettingRetrofit retrofit) {
        this.owner = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qRServiceResult) {
        // Any throwable from conversion, the receiver or the cache is caught and logged. A
        // throwing receiver therefore also skips the cache store, and the receiver's failure
        // callback is not called.
        try {
            List blockedUsers = RetrofitUtils.convertJsonToPOJOList(qRServiceResult, BlockedUser.class);
            if (owner.receiver != null) {
                owner.receiver.receivedBlockedUsers(blockedUsers);
            }
            if (UserDataCache.getCacheInstance() != null) {
                UserDataCache.getCacheInstance().storeBlockedUsersInCache(blockedUsers);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.block.BlockedUsersGettingRetrofit", "Error in setResponse :", e);
        }
    }

    @Override
    public void onErrorRes(Throwable error) {
        // A null error is dropped, so the receiver hears nothing in that case.
        if (error != null) {
            if (owner.receiver != null) {
                owner.receiver.receivedBlockedUsersFailed(error);
            }
        }
    }
}

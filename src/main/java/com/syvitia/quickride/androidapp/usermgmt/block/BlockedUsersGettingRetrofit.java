/*
 * Requests a user's blocked users from the /QRBlockUser endpoint as soon as it is constructed and
 * subscribes a BlockedUsersCallback that holds this object to the reply.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.BlockedUser;

import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class BlockedUsersGettingRetrofit {

    public final BlockedUsersReceiver receiver;

    public BlockedUsersGettingRetrofit(long loggedInUserId, BlockedUsersReceiver receiver){
        // receiver is assigned before the request is subscribed, so it is set before any result
        // can arrive.
        this.receiver = receiver;
        HashMap<String, String> params = new HashMap<>();
        // The user id is sent as the phone query parameter.
        params.put("phone",String.valueOf(loggedInUserId));
        String url = QuickRideServerRestClient.getUrl("/QRBlockUser");
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the callback handles it there.
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makeGetRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new BlockedUsersCallback(this));
    }

    public interface BlockedUsersReceiver {
        void receivedBlockedUsers(List<BlockedUser> blockedUsers);
        void receivedBlockedUsersFailed(Throwable throwable);
    }

}

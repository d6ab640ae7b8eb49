/*
 * Fetches one user's basic information from the server on a background thread and hands it to the
 * user data cache on the main thread. doInBackground returns either the UserBasicInfo or the
 * Throwable it caught. onPostExecute branches on that type and passes the result or the error to
 * receiveUserBasicInfoFromServer, together with the user id.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.domain.model.UserBasicInfo;

/**
 * <code>UserBasicInfoRetrievalTask</code> retrieve basic information about a user
 */
public class UserBasicInfoRetrievalTask extends AsyncTask<Void,Void,Object>{

    public final long userId;

    public UserBasicInfoRetrievalTask(long userId){
        this.userId = userId;
    }

    @Override
    public void onPostExecute(Object responseObject) {
        // A null result matches neither instanceof test, so in that case the cache is not called
        // at all.
        if(responseObject instanceof Throwable){
            UserDataCache.getCacheInstance().receiveUserBasicInfoFromServer(null,(Throwable) responseObject,userId);
        }else if(responseObject instanceof UserBasicInfo) {
            UserDataCache.getCacheInstance().receiveUserBasicInfoFromServer((UserBasicInfo) responseObject, null, userId);
        }
    }

    @Override
    public Object doInBackground(Void... voids) {
        Log.d(UserBasicInfoRetrievalTask.class.getName(),"User basic info retrieval task");
        try{
            // The application instance serves as the context, because the task holds none of its
            // own.
            UserBasicInfo responseObject = UserRestServiceClient.getUserBasicInfo(userId,QuickRideApplication.getInstance());
            return responseObject;
        }catch(Throwable t){
            Log.e(UserBasicInfoRetrievalTask.class.getName(),"UserBasicInfoRetrievalTask run() failed",t);
            return t;
        }
    }
}

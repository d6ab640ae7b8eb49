/*
 * Saves a batch of invites into RideInviteCache on a background thread, pairing each invite with
 * the UserBasicInfo stored in userInfos under that invite's id. Nothing is returned to the UI
 * thread.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.os.AsyncTask;
import android.util.LongSparseArray;

import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import java.util.ArrayList;
import java.util.List;

public class RideInvitesAddingToCacheAsyncTask extends AsyncTask<Void,Void,Void> {
    public List<RideInvite> invites = new ArrayList<>();
    public LongSparseArray<UserBasicInfo> userInfos = new LongSparseArray<>();
    public final Context context;

    public RideInvitesAddingToCacheAsyncTask(List<RideInvite> invites, LongSparseArray<UserBasicInfo> userInfos, Context context) {
        this.context = context;
        this.invites = invites;
        this.userInfos = userInfos;
    }
    @Override
    public Void doInBackground(Void... unused) {
        // Nothing is saved when the cache instance is null or the list is null or empty; a missing
        // user entry is passed on as null.
        RideInviteCache cache = RideInviteCache.getInstance(context);
        if (cache != null) {
            if (invites != null && invites.size() != 0) {
                for (RideInvite vo : invites) {
                    long rideId = vo.getId();
                    cache.saveNewInvitation(vo, userInfos.get(rideId));
                }
            }
        }
        return null;
    }
}

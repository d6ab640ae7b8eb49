/*
 * Fills a trip report row's user name from the user data cache, writing the cached name on success
 * and blanking it on failure.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.UserBasicInfo;

public final class UserInfoReceiver implements UserDataCacheReceiver {

    public final RiderParticipantsAdaptor.TripReportHolder holder;

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        // The cast assumes the cache delivers a UserBasicInfo; any other type throws
        // ClassCastException here.
        UserBasicInfo basicInfo = (UserBasicInfo) data;
        holder.binding.userName.setText(basicInfo.getName());
    }

    public UserInfoReceiver(RiderParticipantsAdaptor.TripReportHolder tripReportHolder) {
        this.holder = tripReportHolder;
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable th) {
        this.holder.binding.userName.setText("");
    }
}

/*
 * Callback pair for cache operations: either a success payload, which may be null, or a failure.
 */
package com.syvitia.quickride.androidapp.usermgmt.cache;

public interface UserDataCacheReceiver
{
    void receiveDataFromCacheSucceed(Object ob);
    void receiveDataFromCacheFailed(Throwable throwable);

}

/*
 * Module failure exception carrying an integer error code; the only code defined here marks user
 * info missing from local persistence.
 */
package com.syvitia.quickride.androidapp.usermgmt.cache;

import com.syvitia.quickride.androidapp.startup.ModuleOperationFailedException;

public class UserDataCacheOperationFailedException extends ModuleOperationFailedException
{
    public final static int USER_INFO_NOT_FOUND_IN_LOCAL_PERSISTENCE = 1;
    public final int errorCode;

    public UserDataCacheOperationFailedException(int errCode){
        this.errorCode = errCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

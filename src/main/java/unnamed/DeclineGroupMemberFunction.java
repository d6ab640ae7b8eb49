/*
 * Maps the reply of a decline-member call by removing the retrofit's group member from the user
 * data cache, then passes the QRServiceResult on unchanged. If the cache step fails, the Throwable
 * is stored in retrofit.error and logged rather than thrown.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.DeclineMemberToUserGroupRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class DeclineGroupMemberFunction implements ResponseMapper {
    public final DeclineMemberToUserGroupRetrofit retrofit;

    public DeclineGroupMemberFunction(DeclineMemberToUserGroupRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        QRServiceResult result = (QRServiceResult) value;
        DeclineMemberToUserGroupRetrofit retrofit = this.retrofit;
        try {
            UserDataCache.getCacheInstance().deleteGroupMemberFromTheUserGroup(retrofit.groupMember, false);
        } catch (Throwable e) {
            retrofit.error = e;
            Log.e("DeclineMemberToUserGroupRetrofit", "UserGroupsRetrievalRetrofit failed", e);
        }
        // The result is returned even when the cache removal failed, so only retrofit.error shows
        // that failure.
        return result;
    }
}

/*
 * Maps a service result by removing the retrofit's member from the cached user group, then returns
 * the same result unchanged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.DeleteUserGroupMemberRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class DeleteGroupMemberFunction implements ResponseMapper {
    public final DeleteUserGroupMemberRetrofit retrofit;

    public DeleteGroupMemberFunction(DeleteUserGroupMemberRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        QRServiceResult result = (QRServiceResult) value;
        DeleteUserGroupMemberRetrofit retrofit = this.retrofit;
        try {
            UserDataCache.getCacheInstance().deleteGroupMemberFromTheUserGroup(retrofit.member, retrofit.notifyOnSuccess);
        } catch (Throwable e) {
            // Any cache failure is stored on the retrofit and logged instead of thrown, so the
            // result is still returned and the stream goes on.
            retrofit.error = e;
            Log.e("DeleteUserGroupMemberRetrofit", "DeleteUserGroupMemberRetrofit failed", e);
        }
        return result;
    }
}

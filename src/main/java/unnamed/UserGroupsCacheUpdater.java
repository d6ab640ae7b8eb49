/*
 * A mapping step with side effects: it parses the service result into group members, saves them on
 * the retrofit object, and refreshes that group in the user data cache. It then passes the result
 * on unchanged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.referral.AddContactsToCircleRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserGroupsCacheUpdater implements ResponseMapper {
    public final AddContactsToCircleRetrofit retrofit;

    @Override
    public final Object apply(final Object o) throws Exception {
        // The cast sits outside the try, so an input that is not a QRServiceResult throws from
        // apply instead of being recorded.
        final QRServiceResult qrServiceResult = (QRServiceResult)o;
        final AddContactsToCircleRetrofit retrofit = this.retrofit;
        retrofit.getClass();
        try {
            retrofit.userGroupMembers = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, UserGroupMember.class);
            UserDataCache.getCacheInstance().updateUserGroupOfUser(retrofit.userGroup, retrofit.userGroupMembers);
        }
        catch (final Throwable error) {
            retrofit.error = error;
            Log.e("AddContactsToCircleRetrofit", "UserGroupsRetrievalRetrofit failed", error);
        }
        return qrServiceResult;
    }

    public UserGroupsCacheUpdater(final AddContactsToCircleRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}

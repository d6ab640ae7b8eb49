/*
 * Parses the service result into a UserGroup held on the retrieval object, stamps it with the
 * current time and CONFIRMED status, and saves it in the user data cache. Any failure is stored in
 * the retrieval object's error field and logged instead of thrown. The service result is returned
 * unchanged either way.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupRetrievalRetrofit;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Date;

public final class UserGroupRefreshFunction implements ResponseMapper {
    public final UserGroupRetrievalRetrofit retrofit;

    @Override
    public final Object apply(Object result) throws Exception {
        QRServiceResult serviceResult = (QRServiceResult) result;
        UserGroupRetrievalRetrofit retrofit = this.retrofit;
        try {
            (retrofit.userGroup = RetrofitUtils.convertJsonToPOJO(serviceResult, UserGroup.class)).setLastRefreshTime(new Date());
            retrofit.userGroup.setCurrentUserStatus("CONFIRMED");
            UserDataCache.getCacheInstance().saveOrUpdateUserGroup(retrofit.userGroup);
        } catch (Throwable th) {
            retrofit.error = th;
            Log.e("UserGroupRetrievalRetrofit", "UserGroupRetrievalRetrofit failed", th);
        }
        return serviceResult;
    }

    public UserGroupRefreshFunction(UserGroupRetrievalRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}

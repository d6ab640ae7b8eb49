/*
 * Before a group request response passes on, stamps the group's last refresh time with the current
 * time and saves the group in the user data cache.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.RequestGroupRetrofit;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Date;

public final class UserGroupRefreshMapper implements ResponseMapper {
    public final RequestGroupRetrofit retrofit;

    public UserGroupRefreshMapper(RequestGroupRetrofit requestGroupRetrofit) {
        this.retrofit = requestGroupRetrofit;
    }

    public final Object apply(Object response) throws Exception {
        QRServiceResult result = (QRServiceResult) response;
        RequestGroupRetrofit requestGroupRetrofit = this.retrofit;
        UserGroup userGroup = requestGroupRetrofit.group;
        // Failures while stamping or saving are stored in retrofit.error and logged instead of
        // thrown, so the response is still returned unchanged.
        try {
            userGroup.setLastRefreshTime(new Date());
            UserDataCache.getCacheInstance().saveOrUpdateUserGroup(userGroup);
        } catch (Throwable throwable) {
            requestGroupRetrofit.error = throwable;
            Log.e("RequestGroupRetrofit", "RequestGroupRetrofit failed", throwable);
        }
        return result;
    }
}

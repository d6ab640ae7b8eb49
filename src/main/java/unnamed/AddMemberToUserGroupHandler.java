package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.AddMemberToUserGroupRetrofit;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;

/**
 * Reads the added member from the server reply, keeps it on the request and adds it to its group
 * in the cache. A failure is stored in the request's error; the reply is passed on either way.
 */
public final class AddMemberToUserGroupHandler implements ResponseMapper {
    public final AddMemberToUserGroupRetrofit retrofit;

    public AddMemberToUserGroupHandler(AddMemberToUserGroupRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object apply(Object result) throws Exception {
        QRServiceResult serviceResult = (QRServiceResult) result;
        try {
            UserGroupMember member = RetrofitUtils.convertJsonToPOJO(serviceResult, UserGroupMember.class);
            if (member != null) {
                retrofit.userGroupMember = member;
                if (UserDataCache.getCacheInstance() != null) {
                    UserDataCache.getCacheInstance().addGroupMembers(member.getGroupId(), Collections.singletonList(member));
                }
            }
        } catch (Throwable th) {
            retrofit.error = th;
        }
        return serviceResult;
    }
}

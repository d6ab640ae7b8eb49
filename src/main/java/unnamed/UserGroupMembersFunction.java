package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersRetrofit;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Runs on the reply with a user group's members: the members are read into the request. A failure
 * while reading them is kept on the request for the callback to report; the reply itself is
 * passed on unchanged.
 */
public final class UserGroupMembersFunction implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final UserGroupMembersRetrofit retrofit;

    public UserGroupMembersFunction(UserGroupMembersRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        if (result == null) {
            return result;
        }
        try {
            retrofit.members = RetrofitUtils.convertJsonToPOJOList(result, UserGroupMember.class);
        } catch (Throwable e) {
            Log.e(UserGroupMembersRetrofit.class.getName(), "Reading the group members failed", e);
            retrofit.error = e;
        }
        return result;
    }
}

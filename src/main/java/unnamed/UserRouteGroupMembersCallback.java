/*
 * Parses the reply into route group members, then in order stores them, closes the dialog and
 * notifies the receiver. Network errors and parse errors both go through retrofit.handleError.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupMembersGettingRetrofit;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

/**
 * Answer of the route group members request: the members are kept on the retrofit and handed to
 * the receiver; the progress dialog closes. Errors go to the retrofit's handleError.
 */
public final class UserRouteGroupMembersCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UserRouteGroupMembersGettingRetrofit retrofit;

    public UserRouteGroupMembersCallback(UserRouteGroupMembersGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        List<UserRouteGroupMember> members;
        try {
            // A failed conversion leaves retrofit.members unchanged.
            members = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, UserRouteGroupMember.class);
        } catch (Throwable e) {
            retrofit.handleError(e);
            // Returning here keeps the dialog code and the receiver from running with no list.
            return;
        }
        // Stored before the receiver is called, so the receiver can already read retrofit.members.
        retrofit.members = members;
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        // With no receiver the members are still kept on the retrofit.
        if (retrofit.receiver != null) {
            retrofit.receiver.receivedUserRouteGroupMembers(members);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        retrofit.handleError(throwable);
    }
}

/*
 * Turns the endorsement data for the signed-in user into a vertical list. received drops null or
 * empty replies, keeps only the entries whose user id is the current user's, turns each into an
 * EndorsableUser row, attaches an adapter, shows the list and queues a TaskDispatcher for the
 * surrounding layout. failed sends the error to ErrorProcessUtil.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.EndorsableUsersRecyclerAdapter;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.GetAllEndorsementDataRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.EndorsementVerificationInfo;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * For a profile verified by endorsement: lists the users who endorsed the current user, and
 * expands the section holding the list. Nothing is shown when no endorsement belongs to the user.
 */
public final class VerifiedEndorsementReceiver implements GetAllEndorsementDataRetrofit.GetEndorsementDataReciver {
    public final VerifyProfileFragment fragment;
    public final RecyclerView endorsedList;
    public final RelativeLayout endorsedLayout;

    public VerifiedEndorsementReceiver(VerifyProfileFragment fragment, RecyclerView endorsedList, RelativeLayout endorsedLayout) {
        this.fragment = fragment;
        this.endorsedList = endorsedList;
        this.endorsedLayout = endorsedLayout;
    }

    @Override
    public final void received(List<EndorsementVerificationInfo> endorsementInfos) {
        // A null or empty reply changes nothing on screen.
        if (CollectionUtils.isEmpty(endorsementInfos)) {
            return;
        }
        ArrayList<EndorsableUser> endorsers = new ArrayList<>();
        for (EndorsementVerificationInfo info : endorsementInfos) {
            // Only entries for the signed-in user become rows: of three entries with one for the
            // current user, one row is built.
            if (info.getUserId() == ViewUtils.getCurrentUserId()) {
                // The endorser's id comes from getEndorsedBy, not from the entry's user id.
                endorsers.add(new EndorsableUser(info.getEndorsedBy(), info.getName(), 0L, info.getImageURI(),
                        info.getGender(), info.getCompanyName(), info.getEndorsementStatus(), null, false));
            }
        }
        // When every entry belongs to another user, the list and layout stay as they were.
        if (endorsers.isEmpty()) {
            return;
        }
        // No request action: these users have endorsed already.
        EndorsableUsersRecyclerAdapter adapter = new EndorsableUsersRecyclerAdapter(fragment.activity, fragment, endorsers, false, true, null);
        endorsedList.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false));
        endorsedList.setAdapter(adapter);
        endorsedList.setVisibility(View.VISIBLE);
        // The task is posted so that it runs on the UI thread after this call returns, once the
        // list has its adapter and is visible.
        endorsedList.post(new TaskDispatcher(endorsedLayout, 24));
    }

    @Override
    public final void failed(Throwable throwable) {
        // Errors are reported through the fragment's activity.
        ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
    }
}

/*
 * Renders the result of fetching endorsements on the verify-profile screen. When endorsements come
 * back, it builds a short list of those addressed to the current user and wires a recycler adapter
 * whose request button sends a single endorsement request. On sign-up flows it also reveals a
 * continue button leading to the pledge screen. When nothing comes back it expands the placeholder
 * instead, and fetch errors go to the shared error processor. All views are handed in by the
 * fragment at construction, so the fragment must have inflated them before this receiver is built.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.EndorsableUsersRecyclerAdapter;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.GetAllEndorsementDataRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.SendRequestForEndorsementRetrofit;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.EndorsementVerificationInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.TaskDispatcher;
import unnamed.ViewUtils;

public final class EndorsementListReceiver implements GetAllEndorsementDataRetrofit.GetEndorsementDataReciver {
    public final VerifyProfileFragment fragment;
    public final Button continueButton;
    public final TextView statusText;
    public final RecyclerView endorsableList;
    public final RelativeLayout contentLayout;
    public final RelativeLayout placeholderLayout;

    public EndorsementListReceiver(VerifyProfileFragment fragment,
                            Button continueButton,
                            TextView statusText,
                            RecyclerView endorsableList,
                            RelativeLayout contentLayout,
                            RelativeLayout placeholderLayout) {
        this.fragment = fragment;
        this.continueButton = continueButton;
        this.statusText = statusText;
        this.endorsableList = endorsableList;
        this.contentLayout = contentLayout;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    public final void received(List<EndorsementVerificationInfo> endorsedUserInfos) {
        // CollectionUtils.isNotEmpty is false for both null and an empty list, so either case
        // falls through to the placeholder branch.
        if (CollectionUtils.isNotEmpty(endorsedUserInfos)) {
            // The continue button and its shadow are revealed only when arriving from sign-up and
            // at least one endorsement exists; otherwise they keep whatever visibility the layout
            // gave them.
            if (fragment.fromSignUp) {
                continueButton.setVisibility(View.VISIBLE);
                fragment.rootView.findViewById(R.id.shadow_above_continue).setVisibility(View.VISIBLE);
                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        VerifyProfileFragment.navigateToQrPledge(fragment);
                    }
                });
            }
            ArrayList<EndorsableUser> endorsableUserList = new ArrayList<>();
            for (EndorsementVerificationInfo endorsementInfo : endorsedUserInfos) {
                // Only records whose user id matches the current user are kept. Each is mapped to
                // an EndorsableUser built from the record's endorsed-by, name, image, gender,
                // company and status values.
                if (endorsementInfo.getUserId() == ViewUtils.getCurrentUserId()) {
                    EndorsableUser endorsedUserInfo = new EndorsableUser(endorsementInfo.getEndorsedBy(), endorsementInfo.getName(),
                            0L, endorsementInfo.getImageURI(), endorsementInfo.getGender(), endorsementInfo.getCompanyName(),
                            endorsementInfo.getEndorsementStatus(), null, false);
                    endorsableUserList.add(endorsedUserInfo);
                }
                // The size check runs after every record, so at most two entries are kept. With
                // five matching records the loop stops after the second and shows the status text;
                // with one match the text is left untouched.
                if (endorsableUserList.size() >= 2) {
                    statusText.setVisibility(View.VISIBLE);
                    break;
                }
            }
            EndorsableUsersRecyclerAdapter endorsableUsersListAdapter = new EndorsableUsersRecyclerAdapter(fragment.activity,
                    fragment, endorsableUserList, false, true, new EndorsableUsersRecyclerAdapter.OnClickListener() {
                @Override
                public final void onRequestClicked(EndorsableUser endorsableUser) {
                    // Each tap sends a request for just the tapped user, using the session's user
                    // id and no receiver, so the outcome is not reported back to this list.
                    ArrayList<EndorsableUser> endorsableUsers = new ArrayList<>();
                    endorsableUsers.add(endorsableUser);
                    new SendRequestForEndorsementRetrofit(fragment.activity, SessionManager.getInstance().getUserId(),
                            endorsableUsers, null);
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false);
            endorsableList.setLayoutManager(layoutManager);
            endorsableList.setAdapter(endorsableUsersListAdapter);

            // Posted to the list rather than run at once, so it executes on the UI thread after
            // the adapter and layout manager set above have been applied.
            endorsableList.post(new TaskDispatcher(contentLayout, 24));
        } else {
            AnimationUtils.expandForWrapHeight(placeholderLayout);
        }
    }

    @Override
    public final void failed(Throwable throwable) {
        // No placeholder is expanded on failure; the screen keeps its prior state and only the
        // error processor reacts.
        ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
    }
}

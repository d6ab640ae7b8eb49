/*
 * Sends a request to join a group for a ride with a message, reporting the outcome to the listener
 * given.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.domain.model.UserGroup;

public class UserGroupsJoinViewModel extends ViewModel {

    public void requestGroup(UserGroup group, long rideId, String message, AppCompatActivity activity, RequestGroupRetrofit.RequestGroupListener listener) {
        new RequestGroupRetrofit(group, rideId, message, activity, listener);
    }
}

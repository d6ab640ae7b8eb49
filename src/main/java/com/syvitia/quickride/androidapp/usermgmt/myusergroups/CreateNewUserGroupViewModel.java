/*
 * Starts creating or updating a user group by constructing the matching Retrofit helper with the
 * group, its image bitmap and the activity. Results reach the caller only through the listener
 * passed in; this class keeps no state.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.domain.model.UserGroup;

public class CreateNewUserGroupViewModel extends ViewModel {

    public void createUserGroup(AppCompatActivity activity, UserGroup userGroup, Bitmap bitmap, CreateUserGroupRetrofit.CreateUserGroupListener listener) {
        new CreateUserGroupRetrofit(activity, userGroup, bitmap, listener);    }

    public void updateUserGroup(UserGroup userGroup, Bitmap bitmap, AppCompatActivity activity, UpdateUserGroupListener listener) {
        new UpdateUserGroupRetrofit(userGroup, bitmap, activity, listener);
    }
}

/*
 * Holds the identity of the chat's group and of the logged-in user for a group chat screen.
 * setInputData fills this state from the launch bundle and the user cache, and must run before the
 * getters give meaningful values. Message loading is delegated to the UserGroupChatCache
 * singleton, which reports to the given receiver.
 */
package com.syvitia.quickride.androidapp.usergroup;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserGroup;

public class UserGroupChatViewModel extends ViewModel {

    public long groupId;
    public long userId;
    public String userName;
    public String userGroupName;
    public UserGroup userGroup;

    public long getGroupId() {
        return groupId;
    }

    public void getLoadGroupChatMessagesToCache(long groupId, UserGroupMessageRetrievalRetrofit.UserGroupChatMessageReceiver userGroupChatMessageReceiver) {
       UserGroupChatCache.getInstance().loadGroupChatMessagesOfARideFromServer(groupId,userGroupChatMessageReceiver);

    }

    public UserGroup getUserGroup() {
        return userGroup;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName(){
        return userName;
    }
    /**
     * Expects a non-null bundle. The group id may arrive either as a long or as a string under the
     * same "id" key.
     */
    public void setInputData(Bundle inputData) {
        userId = UserDataCache.getLoggedInUserUserId();
        userName = UserDataCache.getCacheInstance().getUserName(QuickRideApplication.getInstance().getApplicationContext());
        userGroupName = inputData.getString("name");
        userGroup = (UserGroup) inputData.getSerializable("USER_GROUP_OBJECT");
        groupId = inputData.getLong("id",0L);
        // A missing long id reads as 0, so the string form is parsed instead; if that is missing
        // too, Long.parseLong throws NumberFormatException.
        if(getGroupId() == 0L){
            groupId = Long.parseLong(inputData.getString("id"));
        }
    }

}

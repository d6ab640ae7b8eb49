package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

/**
 * Passes group-creation events to the fragment that started the creation.
 */
public final class CreateGroupCallbackAdapter implements CreateUserGroupRetrofit.CreateUserGroupListener {
    public final CreateNewUserGroupFragment fragment;

    public CreateGroupCallbackAdapter(CreateNewUserGroupFragment fragment) {
        this.fragment = fragment;
    }

}

package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

/**
 * Passes group-creation events to the fragment that started the creation.
 */
public final class CreateGroupCallbackAdapter implements CreateUserGroupRetrofit.CreateUserGroupListener {
    public final CreateNewUserGroupFragment fragment;

    public CreateGroupCallbackAdapter(CreateNewUserGroupFragment fragment) {
        this.fragment = fragment;
    }

    /** The group is created: the creation screen closes, as it does after an update. */
    @Override
    public void groupCreated(com.syvitia.quickride.domain.model.UserGroup group) {
        if (fragment.activity != null && !fragment.activity.isFinishing()) {
            fragment.activity.onBackPressed();
        }
    }

}

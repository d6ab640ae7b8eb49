/*
 * Handles a tap on the chat area of a user group's info screen. If there is no user data cache, or
 * the user qualifies to see contacts, it opens the group chat. Otherwise it shows a short
 * low-balance dialog, and tapping that dialog opens the wallet. Any throwable is logged instead of
 * being passed up.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

public class ChatLayoutClickListener implements View.OnClickListener{

    private UserGroupCompleteInfoFragment fragment;

    public ChatLayoutClickListener(UserGroupCompleteInfoFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try{
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            // Users not qualified to see contacts are pointed to the wallet instead of the chat
            if(userDataCache == null || RideViewUtils.getUserQualifiedToDisplayContact()){
                Bundle bundle = new Bundle();
                // The group goes to the chat destination under three keys: its id, its name and
                // the serialized object itself.
                bundle.putLong("id", fragment.userGroup.getId());
                bundle.putString("name", fragment.userGroup.getName());
                bundle.putSerializable("USER_GROUP_OBJECT", fragment.userGroup);
                ((QuickRideHomeActivity) fragment.activity).navigate(R.id.action_userGroupCompleteInfoFragment_to_userGroupChatFragment,bundle);
            } else {
                // The dialog is skipped on a finishing activity, because showing a window on an
                // activity that is closing can fail.
                if (!fragment.activity.isFinishing()){
                    ModalLessDialog modalLessDialog = new ModalLessDialog(fragment.activity);
                    modalLessDialog.lowBalancedisplayModalLessDialog(fragment.activity, fragment.activity.getResources().getString(R.string.low_balance_recharge),
                            fragment.activity.getResources().getString(R.string.link_now), ModalLessDialog.SHORT_DURATION, new ModalLessDialog.ModalLessDialogListener() {
                                @Override
                                public void doWhenClicked() {
                                    Bundle bundle = new Bundle();
                                    // The value 0 is passed to the wallet destination under
                                    // QUICKRIDE_WALLET_FRAGMENT_TO_SET.
                                    bundle.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET",0);
                                    ((QuickRideHomeActivity) fragment.activity).navigate(R.id.action_global_quickRideWalletFragment,bundle);
                                }
                                // Nothing happens when the dialog goes away after its short
                                // duration without a tap.
                                @Override
                                public void doWhenDisAppeared() {
                                }
                            });
                }
            }
        }catch (Throwable e){
            // The log tag is the info fragment's class name, not this listener's.
            Log.e(UserGroupCompleteInfoFragment.class.getName(), "chatLayout Selection failed", e);
        }

    }
}

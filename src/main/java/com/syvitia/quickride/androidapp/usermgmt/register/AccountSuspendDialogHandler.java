/*
 * Handles the buttons of the account-suspend dialog shown from the account screen. The secondary
 * action sends a suspend request for the stored phone, marked as made by the user and carrying the
 * message the dialog passes in. When the server reports success, it starts a logout task on the
 * app's shared thread pool and then triggers the activity's back navigation.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class AccountSuspendDialogHandler implements QuickRideModalDialog.AccountSuspendDialogListener{

    /**
     * Supplies the activity used for the request, its progress dialog, the logout task and the
     * back navigation.
     */
    public final MyAccountFragment fragment;
    public final String phone;

    public AccountSuspendDialogHandler(MyAccountFragment fragment, String phone){
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final void doSecondaryAction(String suspendStatusMessage){
        // Passing true marks the suspension as the user's own choice; the retrofit wraps this
        // receiver and dismisses its progress dialog before either method here runs.
        new UserAccountSuspendRetrofit(fragment.activity, phone, true, suspendStatusMessage, new UserAccountSuspendRetrofit.UserAccountSuspendReceiver(){
            
            @Override
            public final void receiverSuccess(){
                Log.i(MyAccountFragment.LOG_TAG, "log out after suspend");
                AccountSuspendDialogHandler handler = AccountSuspendDialogHandler.this;
                // Logout is queued on the shared executor rather than run inline, so onBackPressed
                // below runs without waiting for the logout to finish.
                new LogoutAsyncTask(handler.fragment.activity, QuickRideApplication.getApplicationName(handler.fragment.activity))
                        .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                handler.fragment.activity.onBackPressed();
            }

            @Override
            public final void receiverFailed(Throwable e){

            }
        });
    }

    @Override
    public final void doPrimaryAction(){

    }
}

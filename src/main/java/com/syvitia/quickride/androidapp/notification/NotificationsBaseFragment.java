/*
 * Base screen for the notification list; subclasses supply the layout, the action bar, the adapter
 * and the visibility of the empty-state and clear-all views. Notifications come from
 * NotificationStore and pass through an asynchronous filter that checks each one with its handler.
 * The qualified ones become notificationsList, which the subclass sorts into its adapter. The
 * fragment registers with the store as a change listener in onCreateView and unregisters in
 * onDestroyView. viewInitialized and firstLaunch gate refreshes: until they are set, onResume and
 * refreshNotificationListView do nothing.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.ArrayList;
import java.util.List;

import unnamed.NotificationsResponseListener;

public abstract class NotificationsBaseFragment extends QuickRideFragment implements NotificationChangeListener {
    public final String logTag22 = NotificationsBaseFragment.class.getName();
    public List<UserNotification> notificationsList;
    protected AppCompatActivity activity;
    protected View rootView;
    /**
     * Set in onCreateView only when no subscription dialog is opened there.
     */
    public boolean viewInitialized = false,firstLaunch = true;
    /**
     * Set by the swipe-delete listener to the row it just removed, then passed to
     * deleteNotificationOnSwipe.
     */
    public UserNotification swipedUserNotification;

    /**
     * Copies values in the SparseArray's index order, which is ascending key order; the key is the
     * notification id when the array was filled by the qualification callback. A null array gives
     * null, and an empty one gives an empty list.
     */
    public static ArrayList sparseArrayToList(SparseArray sparseArray){
        if(sparseArray != null) {
            ArrayList arrList = new ArrayList(sparseArray.size());
            for (int i = 0; i < sparseArray.size(); i++) {
                arrList.add(sparseArray.valueAt(i));
            }
            return arrList;
        }else {
            return null;
        }
    }
    public abstract void setContentViewAndInit(LayoutInflater inflater, ViewGroup container);

    public abstract int getPosition(MotionEvent e);

    public abstract void sortNotificationAdapter();

    public abstract void initializeActionBar();

    public abstract void setAdapter();

    public abstract void checkAndDisplaySettingsIcon();

    public abstract void checkAndDisplayNoNotificationsLayout(int sizeOfNotifications);

    public abstract void checkAndDisplayClearAllNotificationImageView(int sizeOfNotifications);

    /**
     * Answers arrive through callbacks that share qualifiedNotifications and unqualifiedIds, and
     * the listener fires when the number of answers reaches notifications.size(). A null or empty
     * input goes straight to listener.success, so the listener may receive null.
     */
    public void getQualifiedNotifications(SparseArray<UserNotification> notifications, RetrofitResponseListener<SparseArray<UserNotification>> listener){
        if(notifications == null || notifications.size() == 0){
            listener.success(notifications);
            return;
        }
        SparseArray<UserNotification> qualifiedNotifications = new SparseArray<>();
        ArrayList<Integer> unqualifiedIds = new ArrayList<>();
        for(int i=0;i<notifications.size();i++) {
            UserNotification userNotification = notifications.valueAt(i);
            if(userNotification != null) {
                NotificationHandler notificationHandler = NotificationHandlerFactory.getNotificationHandler(userNotification);
                if (notificationHandler != null) {
                    notificationHandler.isNotificationQualifiedToDisplay(userNotification, activity, false, new NotificationQualificationCallback(qualifiedNotifications, userNotification, unqualifiedIds, notifications, listener));
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
            Log.d(logTag22, "Creating view after session is initialized");
            // Must be set before setContentViewAndInit and initializeActionBar, because both use
            // activity.
            activity = (AppCompatActivity) getActivity();
            setContentViewAndInit(inflater, container);
            initializeActionBar();
            NotificationStore store = NotificationStore.getInstance(this.activity);
            if(store != null) {
                store.addNotificationListChangeListener(this);
            }
            SparseArray<UserNotification>[] arrays = new SparseArray[1];
            arrays[0] = (SparseArray<UserNotification>)NotificationStore.getInstance(activity).getAllNotifications();
            getQualifiedNotifications(arrays[0], new NotificationsResponseListener(this, arrays));
            // While the dialog is shown, viewInitialized stays false and firstLaunch stays true.
            // onResume then does not refresh, and refreshNotificationListView returns immediately.
            if(SharedPreferencesHelper.getUserSubscriptionStatus(activity)){
                QuickRideModalDialog.openUserSubscriptionDialog(activity);
            }else {
                viewInitialized = true;
                firstLaunch = false;
            }
        return rootView;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // firstLaunch is already false after a normal onCreateView, so even the first resume
            // rebuilds the action bar and reloads. It stays true only when the subscription dialog
            // was shown.
            if(!firstLaunch) {
                initializeActionBar();
                refreshNotificationListView();
            }
        } catch (Throwable exp){
            // Failures while rebuilding the action bar or starting the refresh are logged, not
            // rethrown.
            Log.e(logTag22, "onResume failed ", exp);
        }
    }

    public void refreshNotificationListView(){
        if(!viewInitialized){
            return;
        }
        // One-element array: the anonymous listener below cannot reassign a captured local, but it
        // can replace arrays[0].
        SparseArray<UserNotification>[] arrays = new SparseArray[1];
        arrays[0] = (SparseArray<UserNotification>)NotificationStore.getInstance(activity).getAllNotifications();
        getQualifiedNotifications(arrays[0], new RetrofitResponseListener<SparseArray<UserNotification>>() {
            @Override
            public void success(SparseArray<UserNotification> result) {
                // result is the qualified subset, so the sizes below count only notifications that
                // passed their handler's check.
                arrays[0] = result;
                checkAndDisplayNoNotificationsLayout(arrays[0].size());
                checkAndDisplaySettingsIcon();
                checkAndDisplayClearAllNotificationImageView(arrays[0].size());
                // The list is in key order here; the subclass's sortNotificationAdapter reorders
                // it and rebuilds the adapter.
                notificationsList = NotificationsBaseFragment.sparseArrayToList(arrays[0]);
                sortNotificationAdapter();
            }

            @Override
            public void failed(Throwable error) {
                Log.e(logTag22, "refreshNotificationListView failed ", error);
            }
        });
    }

    public void displayAlertAndRemoveAllNotifications() {
        // Only the primary action does anything: it clears the store and reloads the list. Cancel
        // and the checkbox have no effect.
        QuickRideModalDialog.displayNextStepAlertDialog(activity, "",activity.getResources().getString(R.string.clear_all_notifications), "", activity.getResources().getString(R.string.confirm), activity.getResources().getString(R.string.cancel_button), new QuickRideModalDialog.ModelDialogActionListener() {
            @Override
            public void handleCheckBox(boolean value) {

            }

            @Override
            public void doPrimaryAction() {
                NotificationStore.getInstance(activity).removeAllNotifications(activity);
                refreshNotificationListView();
            }

            @Override
            public void doSecondaryAction() {

            }
        },false, false);
    }

    public void navigateToQuickRideActivity() {
        navigate(R.id.action_global_quickrideHomePageFragment, 0);
    }

    public void updateStatusOfInvitationsIfRequired(List<UserNotification> notifications){
        //marks the invitation type notifications in the list as read
        UpdateInvitationStatusAsReadAsyncTask updateInvitationStatusAsReadAsyncTask = new UpdateInvitationStatusAsReadAsyncTask(notifications, QuickRideApplication.getInstance().getApplicationContext());
        updateInvitationStatusAsReadAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public void deleteNotificationOnSwipe(UserNotification userNotification){
        // A null notification starts nothing. Otherwise the fragment makes sure it is registered
        // with the store, then deletes by id on the shared thread pool. The row itself was already
        // removed from the adapter.
        if(userNotification != null){
            NotificationStore.getInstance(activity.getApplicationContext()).addNotificationListChangeListener(this);
            NotificationDeletionAsyncTask deletionAsyncTask = new NotificationDeletionAsyncTask(userNotification.getId(), activity);
            deletionAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so store changes no longer refresh a
        // destroyed view.
        super.onDestroyView();
        NotificationStore.getInstance(activity).removeNotificationListChangeListener(this);
    }
}

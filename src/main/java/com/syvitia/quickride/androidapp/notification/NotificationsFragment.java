/*
 * Concrete notification list screen. It inflates the list and empty-state layouts, builds a custom
 * action bar with back, clear-all and settings controls, and shows notificationsList in a
 * RecyclerView after a descending sort. Row taps and the positive, neutral and negative buttons go
 * to the notification's NotificationHandler. The handler may return an action handler, which is
 * kept as pendingActionHandler until a fragment result arrives. Each action marks the notification
 * as acted on in NotificationStore, and store changes are posted to the UI thread to trigger a
 * full reload.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import unnamed.MiscHelpers;

public class NotificationsFragment extends NotificationsBaseFragment implements NotificationAdapter.OnItemClicked, View.OnClickListener {
    public final String fragmentTag = NotificationsFragment.class.getName();
    public LinearLayout settingsLayout, notificationsListLayout;
    public ImageView clearAllImageView;
    public RecyclerView recyclerView;
    public NotificationAdapter notificationAdapter;
    public RelativeLayout noNotificationsLayout;
    public static final String FROM_APP_LAUNCH = "FROM_APP_LAUNCH";
    /**
     * Set by the latest action (null when that action returned none) and consumed by the next
     * onFragmentResult.
     */
    public NotificationActionHandler pendingActionHandler;

    @Override
    public void setContentViewAndInit(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.activity_notifications,container,false);
        notificationsListLayout = rootView.findViewById(R.id.notifications_list_layout);
        recyclerView = rootView.findViewById(R.id.notifications_list);
        noNotificationsLayout = rootView.findViewById(R.id.noNotificationsLayout);
        TextView startExploringTextView = rootView.findViewById(R.id.startExploringTextView);
        startExploringTextView.setOnClickListener(v -> navigateToQuickRideActivity());
        // Built with this fragment so that DeleteSwipeClickListener can reach notificationAdapter
        // and deleteNotificationOnSwipe.
        SwipeDeleteHelper swipeDeleteHelper = new SwipeDeleteHelper(this, activity, recyclerView);
    }


    /**
     * Also called on every later resume, so each time a fresh custom view is inflated and
     * clearAllImageView points to the new view's image.
     */
    public void initializeActionBar(){
         ActionBar actionBar = activity.getSupportActionBar();
        if(null != actionBar) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Inflated with no parent; setCustomView below attaches it.
        View view = LayoutInflater.from(activity).inflate(R.layout.notifications_activity_action_bar, null);
        //assigning title to the action bar header
        TextView name = (TextView) view.findViewById(R.id.notification_activity_title);
        name.setText(getResources().getString(R.string.notifications_label));
        clearAllImageView = view.findViewById(R.id.clear_all_notifications_image_view);
        clearAllImageView.setOnClickListener(v-> displayAlertAndRemoveAllNotifications());
        LinearLayout backLayout = (LinearLayout) view.findViewById(R.id.back_icon_notification_activity);
        backLayout.setOnClickListener(v-> {
            try {
                backPressed();
            } catch (Throwable exp) {
                Log.e(fragmentTag, " onBackPressed failed", exp);
            }
        });
        settingsLayout = (LinearLayout) view.findViewById(R.id.notification_settings_layout);
        settingsLayout.setVisibility(View.VISIBLE);
        settingsLayout.setOnClickListener(v -> navigate(R.id.action_global_notificationSettingsFragment));

        if(actionBar != null) {
            actionBar.setCustomView(view);
            actionBar.setDisplayShowCustomEnabled(true);
            // The cast requires the action bar to be backed by a Toolbar. Zero absolute insets let
            // the custom view start at the toolbar's edge.
            Toolbar parent = (Toolbar) view.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
    }

    @Override
    public void checkAndDisplaySettingsIcon(){
    }

    @Override
    public void checkAndDisplayClearAllNotificationImageView(int sizeOfNotifications) {
        // Null until initializeActionBar has run, and the visibility update is skipped in that
        // case.
        if(clearAllImageView == null){
            return;
        }
        // Clear-all is shown only when at least one qualified notification is listed.
        if(sizeOfNotifications > 0){
            clearAllImageView.setVisibility(View.VISIBLE);
        }else {
            clearAllImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkAndDisplayNoNotificationsLayout(int sizeOfNotifications) {
        // Exactly one of the two layouts is visible: a count of 0 shows the empty-state layout,
        // and any positive count shows the list.
        if(sizeOfNotifications > 0){
            noNotificationsLayout.setVisibility(View.GONE);
            notificationsListLayout.setVisibility(View.VISIBLE);
        }else {
            noNotificationsLayout.setVisibility(View.VISIBLE);
            notificationsListLayout.setVisibility(View.GONE);
        }
    }

    public void backPressed() {
        activity.onBackPressed();
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode,bundle);
        // Cleared after use, so a result reaches the handler once and a later result cannot go to
        // a stale handler.
        if(pendingActionHandler != null) {
            pendingActionHandler.handleActionResult(requestCode, bundle);
            pendingActionHandler = null;
        }
    }

    @Override
    public void onClick(View v) {

    }

     @Override
    public void onPositiveActionClicked(UserNotification notification) {
         Log.i(fragmentTag, "getting of notification Handler on Click of positive button");
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);
        // Whatever the handler returns, including null, replaces any earlier pending handler.
        pendingActionHandler = handler.onPositiveActionSelection(notification,this);
        // The store is marked whatever the handler did or returned.
        NotificationStore.getInstance(activity).actionTakenForNotification(notification.getId());
    }

    @Override
    public void onNeutralActionClicked(UserNotification notification) {
        Log.i(fragmentTag, "getting of notification Handler on Click of neutral button");
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);
        pendingActionHandler = handler.onNeutralActionSelection(notification,this);
         NotificationStore.getInstance(activity).actionTakenForNotification(notification.getId());
    }

    @Override
    public void onNegativeActionClicked(UserNotification notification) {
        Log.i(fragmentTag, "getting of notification Handler on Click of negative button");
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);
        pendingActionHandler = handler.onNegativeActionSelection(notification,this);
         NotificationStore.getInstance(activity).actionTakenForNotification(notification.getId());
    }

    public int getPosition(MotionEvent event){
        return 0;
    }

    @Override
    public void onItemClick(int position) {
        Log.i(fragmentTag, "on item click in notification activity");
        // position indexes notificationsList, the same list the adapter was built from in
        // setAdapter or sortNotificationAdapter, so rows and indices match.
        UserNotification userNotification = notificationsList.get(position);
        NotificationHandler notificationHandler = NotificationHandlerFactory.getNotificationHandler(userNotification);
        if(notificationHandler != null) {
            Log.i(NotificationHandler.LOG_TAG, "Notifications Selected from notification view");
            NotificationActionHandler actionHandler = null;
            try {
                // When navigation is supported, an action handler for the notification's bundle
                // takes priority. The fragment navigates to the handler's navigation action only
                // when there is no such handler.
                if (notificationHandler.isNavigationSupportedFromNotificationView(userNotification, getContext())) {
                    Bundle bundle = notificationHandler.getBundleForNotification(userNotification);
                    NotificationActionHandler bundleActionHandler = NotificationHandlerFactory.getNotificationActionHandler(userNotification, bundle, this);
                    if (bundleActionHandler != null) {
                        bundleActionHandler.handleAction();
                        actionHandler = bundleActionHandler;
                    } else {
                        int navigationAction = notificationHandler.getNavigationAction(userNotification);
                        navigate(navigationAction, bundle, 0);
                    }
                }
            } catch (Throwable e) {
                // If handleAction throws, actionHandler has not been assigned yet, so
                // pendingActionHandler becomes null below.
                Log.e(NotificationHandler.LOG_TAG, " Notification removal from mgr failed" + e.toString());
            }
            // Even with no new action handler, this replaces the previous pending one.
            pendingActionHandler = actionHandler;
        }
        // Runs even when the factory found no handler for the notification.
        NotificationStore.getInstance(activity).actionTakenForNotification(userNotification.getId());
    }

    @Override
    public void setAdapter() {
        // Sorting reassigns notificationsList to the returned list, so the adapter and onItemClick
        // index the same sorted list.
        notificationsList = SortingUtils.sortNotificationsInDescendingOrder(notificationsList);
        notificationAdapter = new NotificationAdapter(this, notificationsList);
        MiscHelpers.setLinearLayoutManager(LinearLayoutManager.VERTICAL, recyclerView);
        recyclerView.setAdapter(notificationAdapter);
        notificationAdapter.setOnClick(this);
    }

    @Override
    public void sortNotificationAdapter() {
        // Replaces the adapter on every refresh instead of updating the old one's data. The steps
        // are the same as setAdapter, plus a data-changed notification.
        notificationsList = SortingUtils.sortNotificationsInDescendingOrder(notificationsList);
        notificationAdapter = new NotificationAdapter(this, notificationsList);
        MiscHelpers.setLinearLayoutManager(LinearLayoutManager.VERTICAL, recyclerView);
        recyclerView.setAdapter(notificationAdapter);
        notificationAdapter.setOnClick(this);
        notificationAdapter.notifyDataSetChanged();
    }


    @Override
    public void handleNotificationListChange(@NonNull Context context) {

        // Store changes may be reported off the UI thread, so views are touched only inside
        // runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshNotificationListView();
            }
        });
    }
}

/*
 * Hosts the orders screen, which is a ViewPager2 with a synced TabLayout under a custom action bar
 * that shows a notification badge and a chat entry. The page to open first comes from the
 * ORDER_FRAGMENT_POSITION argument. It is reset to 0 once used, so a later rebuild of the view
 * opens the first tab. Click listeners for notifications and chat are built with this fragment,
 * and a back-press callback is registered for the lifetime of the view.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.ViewPagerAdapter;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import unnamed.CallbackDispatcher4;
import unnamed.NotificationClickListener;
import unnamed.ProductOrderedClickListener;
import unnamed.OrderedBackPressedCallback;

public class ProductOrderedFragment extends QuickRideFragment {

    /**
     * Argument key holding the index of the tab to open first.
     */
    public static final String ORDER_FRAGMENT_POSITION = "ORDER_FRAGMENT_POSITION";

    public final String tag = ProductOrderedFragment.class.getName();

    public AppCompatActivity activity;
    /**
     * Stays 0 when there are no arguments or the key is absent.
     */
    public int fragmentPosition;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.i(tag, "on create view for ProductPostedFragment");
        return inflater.inflate(R.layout.fragment_product_orders_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        // The custom bar is inflated with no parent and is attached only when an action bar
        // exists.
        View v = LayoutInflater.from(activity).inflate(R.layout.actionbar_quickshare_home, null);
        v.findViewById(R.id.tv_title).setVisibility(View.GONE);
        TextView postTextView = v.findViewById(R.id.post);
        postTextView.setAlpha(0.4f);
        if (getArguments() != null) {
            fragmentPosition = getArguments().getInt(ORDER_FRAGMENT_POSITION, 0);
        }
        v.findViewById(R.id.post).setVisibility(View.GONE);
        v.findViewById(R.id.drawer_notification_layout).setOnClickListener(new NotificationClickListener(this));
        v.findViewById(R.id.chatLayout).setOnClickListener(new ProductOrderedClickListener(this));
        TextView notificationText = (TextView) v.findViewById(R.id.drawer_unread_notifications);
        LinearLayout unreadNotificationLayout = (LinearLayout) v.findViewById(R.id.drawer_unread_notifications_background);
        // A count above zero shows the badge with the number, e.g. 3 shows "3"; zero hides both
        // the number and its background.
        int pendingNotification = NotificationStore.getInstance(activity.getApplicationContext()).getActionPendingNotificationCount();
        if (pendingNotification > 0) {
            unreadNotificationLayout.setVisibility(View.VISIBLE);
            notificationText.setText(String.valueOf(pendingNotification));
        } else {
            notificationText.setVisibility(View.GONE);
            unreadNotificationLayout.setVisibility(View.GONE);
        }

        if (actionBar != null) {
            actionBar.setCustomView(v);
            actionBar.setDisplayShowCustomEnabled(true);
            // getParent is only set once setCustomView has attached the view, so this must come
            // after it; zero insets let the custom view span the full width.
            Toolbar parent = (Toolbar) v.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        final ViewPager2 viewPager = view.findViewById(R.id.pager);

        // Set the adapter
        viewPager.setAdapter(new ViewPagerAdapter(activity));
        // The adapter must be set before the current item, and false jumps straight to the page
        // without a smooth scroll animation.
        viewPager.setCurrentItem(fragmentPosition, false);

        // The Tab Mediator helps synchronize the viewPager with the selected tabs
        // When the tab is clicked, the viewPager switches to the corresponding page
        // When the page is scrolled, the corresponding tab is selected
        new TabLayoutMediator(tabLayout, viewPager, new CallbackDispatcher4(this, 2)).attach();
        if (getArguments() != null) {
            // Clears the stored index after use, so arriving with 1 and later rebuilding the view
            // from the same arguments opens tab 0.
            getArguments().putInt(ORDER_FRAGMENT_POSITION, 0);
        }
        OrderedBackPressedCallback backPressedCallback = new OrderedBackPressedCallback(
                this
        );
        // Bound to the view lifecycle owner so the callback is removed with the view and is not
        // stacked each time the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
    }


    /**
     * Only navigates to the global chat destination.
     */
    public void checkAndNavigateToConversationChatActivity() {
        navigate(R.id.action_global_GlobalChatFragment);
    }

    /**
     * Only navigates to the notifications destination.
     */
    public void checkAndNavigateToNotificationActivity() {
        navigate(R.id.action_global_notificationsFragment);
    }

}

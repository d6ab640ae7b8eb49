/*
 * Gives typed access to fourteen views of the chat tabs layout: an action bar with back, title and
 * close controls, a search row with an EditText, a TabLayout and a ViewPager. The static inflate
 * methods create a new tree from R.layout.chat_tabs_layout, and bind wraps a tree that already
 * exists. Every public entry point forwards a null component to a deprecated overload, which calls
 * ViewDataBinding to build or find the concrete subclass. The field references are set once in the
 * constructor and never change.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.DataBinderMapperHolder;

public abstract class ChatTabsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView actionbarCloseIcon;

    @NonNull
    public final LinearLayout backIcon;

    @NonNull
    public final AppCompatImageView backIconIv;

    /**
     * Holds the pager that sits alongside the tabs field. A TabLayout does not follow a pager's
     * pages unless something links the two, for example with setupWithViewPager.
     */
    @NonNull
    public final ViewPager chatViewpager;

    /**
     * Typed as a plain EditText, unlike the AppCompat image views around it.
     */
    @NonNull
    public final EditText contactForChatSearchEtTb;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout rlSearchIcon;

    @NonNull
    public final RelativeLayout rvActionBar;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final LinearLayout settingsLayout;

    /**
     * Holds the TabLayout whose tabs can be linked to chatViewpager. This class makes no such link
     * itself.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView titleTv;

    public ChatTabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView actionbarCloseIcon, LinearLayout backIcon,
            AppCompatImageView backIconIv, ViewPager chatViewpager,
            EditText contactForChatSearchEtTb, LinearLayout llSearch, LinearLayout llSecond,
            RelativeLayout rlSearch, RelativeLayout rlSearchIcon, RelativeLayout rvActionBar,
            AppCompatImageView searchIcon, LinearLayout settingsLayout, TabLayout tabs,
            TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarCloseIcon = actionbarCloseIcon;
        this.backIcon = backIcon;
        this.backIconIv = backIconIv;
        this.chatViewpager = chatViewpager;
        this.contactForChatSearchEtTb = contactForChatSearchEtTb;
        this.llSearch = llSearch;
        this.llSecond = llSecond;
        this.rlSearch = rlSearch;
        this.rlSearchIcon = rlSearchIcon;
        this.rvActionBar = rvActionBar;
        this.searchIcon = searchIcon;
        this.settingsLayout = settingsLayout;
        this.tabs = tabs;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ChatTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With a null component this behaves the same as the four-argument overload. When
        // attachToRoot is true, the returned binding's root is the inflated layout, not the
        // parent.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ChatTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Falls through to inflate(inflater, null), the Object overload, which inflates with no
        // parent and does not attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ChatTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this call to chat_tabs_layout, so the type argument matches the
        // binding the mapper returns for it.
        return ViewDataBinding.<ChatTabsLayoutBinding>inflateInternal(inflater, R.layout.chat_tabs_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view's layout params from the XML are not applied
        // against a parent here.
        return ViewDataBinding.<ChatTabsLayoutBinding>inflateInternal(inflater, R.layout.chat_tabs_layout, null, false, component);
    }

    public static ChatTabsLayoutBinding bind(@NonNull View view) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component to the deprecated overload below.
        return bind(view, null);
    }

    @Deprecated
    public static ChatTabsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the data binding machinery for the binding of this view and layout id. The cast
        // holds only if the result is a subclass of this type.
        return (ChatTabsLayoutBinding)bind(component, view, R.layout.chat_tabs_layout);
    }
}

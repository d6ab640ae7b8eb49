/*
 * Holds typed references to the views of the user_group_chat_layout layout plus two bindable
 * variables, a UserGroupChatFragment and a UserGroupChatViewModel. Instances come from the static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.user_group_chat_layout, and the concrete subclass found for
 * that layout is cast back to this type. The subclass hands every view to the constructor and
 * implements the two variable setters. The view fields are final and assigned once. mFragment and
 * mViewModel are written by the subclass setters and read back by the getters.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.NonScrollListView;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatFragment;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatViewModel;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that the view lookup and the handling of variables live in the concrete subclass,
 * while callers depend only on these public fields and factories.
 */
public abstract class UserGroupChatLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NonScrollListView chatFeatureListOfIndivitualMessages;

    @NonNull
    public final RecyclerView chatFeatureListOfMessages;

    @NonNull
    public final LinearLayout chatMessageEditor;

    @NonNull
    public final NestedScrollView groupScrollView;

    @NonNull
    public final HorizontalScrollView hsTempletText;

    /**
     * A nested binding for an included layout, not a View; its own fields give access to the views
     * inside that include.
     */
    @NonNull
    public final GroupchatParticipantProfileBinding includeGroupChat;

    /**
     * Typed as a plain View, so callers must cast it themselves if they need a more specific
     * widget.
     */
    @NonNull
    public final View includeGroupChatTop;

    @NonNull
    public final LinearLayout llGroupchatLayout;

    @NonNull
    public final LinearLayout llGroupchatText;

    @NonNull
    public final LinearLayout llGroupchatTextToBeShown;

    @NonNull
    public final LinearLayout llPersonalChatTextToBeShown;

    @NonNull
    public final LinearLayout llPersonalchatLayout;

    @NonNull
    public final LinearLayout llRideParticipants;

    @NonNull
    public final LinearLayout llRideParticipantsGroupChat;

    @NonNull
    public final ScrollView personalScrollView;

    @NonNull
    public final AppCompatImageView sendButton;

    @NonNull
    public final RecyclerView templateTextLayout;

    @NonNull
    public final AppCompatEditText textMessageAreaChatView;

    @NonNull
    public final AppCompatTextView tvGroupchatTextToBeShown;

    @NonNull
    public final AppCompatTextView tvPersonalChatTextToBeShown;

    @NonNull
    public final View view;

    /**
     * Null until setFragment is called; the getter returns it as is.
     */
    protected UserGroupChatFragment mFragment;

    protected UserGroupChatViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
     * The remaining arguments are assigned to the same-named fields, so the subclass must pass
     * them in exactly this order.
     */
    public UserGroupChatLayoutBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, NonScrollListView chatFeatureListOfIndivitualMessages,
                                         RecyclerView chatFeatureListOfMessages, LinearLayout chatMessageEditor,
                                         NestedScrollView groupScrollView, HorizontalScrollView hsTempletText,
                                         GroupchatParticipantProfileBinding includeGroupChat, View includeGroupChatTop,
                                         LinearLayout llGroupchatLayout, LinearLayout llGroupchatText,
                                         LinearLayout llGroupchatTextToBeShown, LinearLayout llPersonalChatTextToBeShown,
                                         LinearLayout llPersonalchatLayout, LinearLayout llRideParticipants,
                                         LinearLayout llRideParticipantsGroupChat, ScrollView personalScrollView,
                                         AppCompatImageView sendButton, RecyclerView templateTextLayout,
                                         AppCompatEditText textMessageAreaChatView, AppCompatTextView tvGroupchatTextToBeShown,
                                         AppCompatTextView tvPersonalChatTextToBeShown, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatFeatureListOfIndivitualMessages = chatFeatureListOfIndivitualMessages;
        this.chatFeatureListOfMessages = chatFeatureListOfMessages;
        this.chatMessageEditor = chatMessageEditor;
        this.groupScrollView = groupScrollView;
        this.hsTempletText = hsTempletText;
        this.includeGroupChat = includeGroupChat;
        this.includeGroupChatTop = includeGroupChatTop;
        this.llGroupchatLayout = llGroupchatLayout;
        this.llGroupchatText = llGroupchatText;
        this.llGroupchatTextToBeShown = llGroupchatTextToBeShown;
        this.llPersonalChatTextToBeShown = llPersonalChatTextToBeShown;
        this.llPersonalchatLayout = llPersonalchatLayout;
        this.llRideParticipants = llRideParticipants;
        this.llRideParticipantsGroupChat = llRideParticipantsGroupChat;
        this.personalScrollView = personalScrollView;
        this.sendButton = sendButton;
        this.templateTextLayout = templateTextLayout;
        this.textMessageAreaChatView = textMessageAreaChatView;
        this.tvGroupchatTextToBeShown = tvGroupchatTextToBeShown;
        this.tvPersonalChatTextToBeShown = tvPersonalChatTextToBeShown;
        this.view = view;
    }

    /**
     * The implementation decides whether setting this also schedules a rebind of the views.
     */
    public abstract void setFragment(@Nullable UserGroupChatFragment fragment);

    @Nullable
    public UserGroupChatFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable UserGroupChatViewModel viewModel);

    @Nullable
    public UserGroupChatViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes a null component to the four-argument overload, so the default binding component is
     * used.
     */
    @NonNull
    public static UserGroupChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static UserGroupChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    public static UserGroupChatLayoutBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static UserGroupChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the mapper returns the binding class registered for this
        // layout id; with attachToRoot true the inflated tree is added to root.
        return (UserGroupChatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_group_chat_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserGroupChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserGroupChatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_group_chat_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UserGroupChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a user_group_chat_layout tree, otherwise the mapper cannot
        // produce this binding type.
        return (UserGroupChatLayoutBinding) ViewDataBinding.bind(component, view, R.layout.user_group_chat_layout);
    }
}

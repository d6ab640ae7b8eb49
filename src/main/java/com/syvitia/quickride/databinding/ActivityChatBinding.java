/*
 * Declares the binding for the chat screen: one final field per view that has an id, plus
 * factories that inflate activity_chat or attach to a root that is already inflated. The generated
 * subclass calls the constructor once with the views it has located, so each field keeps its
 * reference for the life of the binding. Unlike the cancellation-fee binding, it declares no bound
 * variable, so it has no setter or getter beyond the view fields. Every factory ends in
 * inflateInternal or bind with the activity_chat resource id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class ActivityChatBinding extends ViewDataBinding {

    public final RecyclerView chatFeatureListOfIndivitualMessages;
    public final RecyclerView chatFeatureListOfMessages;
    public final LinearLayout chatMessageEditor;
    public final NestedScrollView groupScrollView;
    /**
     * Holds the nested binding of an included layout rather than a View, so that layout's views
     * are reached through this object. includeGroupChatTop, by contrast, is only a plain View.
     */
    public final GroupchatParticipantProfileBinding groupchatParticipantProfile;
    public final HorizontalScrollView hsTempletText;
    public final View includeGroupChatTop;
    public final LinearLayout llGroupchatLayout;
    public final LinearLayout llGroupchatText;
    public final LinearLayout llGroupchatTextToBeShown;
    public final LinearLayout llPersonalChatTextToBeShown;
    public final LinearLayout llPersonalchatLayout;
    public final LinearLayout llRideParticipants;
    public final LinearLayout llRideParticipantsGroupChat;
    public final NestedScrollView personalScrollView;
    public final AppCompatImageView sendButton;
    public final RecyclerView templateTextLayout;
    public final EditText textMessageAreaChatView;
    public final TextView tvGroupchatTextToBeShown;
    public final TextView tvPersonalChatTextToBeShown;
    public final View view;

    /**
     * Views must arrive in exactly this order. Three RecyclerViews and several LinearLayouts sit
     * side by side, so a swapped argument would compile but wire the wrong view.
     */
    public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chatFeatureListOfIndivitualMessages
        , RecyclerView chatFeatureListOfMessages
        , LinearLayout chatMessageEditor
        , NestedScrollView groupScrollView
        , GroupchatParticipantProfileBinding groupchatParticipantProfile
        , HorizontalScrollView hsTempletText
        , View includeGroupChatTop
        , LinearLayout llGroupchatLayout
        , LinearLayout llGroupchatText
        , LinearLayout llGroupchatTextToBeShown
        , LinearLayout llPersonalChatTextToBeShown
        , LinearLayout llPersonalchatLayout
        , LinearLayout llRideParticipants
        , LinearLayout llRideParticipantsGroupChat
        , NestedScrollView personalScrollView
        , AppCompatImageView sendButton
        , RecyclerView templateTextLayout
        , EditText textMessageAreaChatView
        , TextView tvGroupchatTextToBeShown
        , TextView tvPersonalChatTextToBeShown
        , View view
    ) {
        // The super call must run first to record the root and component before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatFeatureListOfIndivitualMessages = chatFeatureListOfIndivitualMessages;
        this.chatFeatureListOfMessages = chatFeatureListOfMessages;
        this.chatMessageEditor = chatMessageEditor;
        this.groupScrollView = groupScrollView;
        this.groupchatParticipantProfile = groupchatParticipantProfile;
        this.hsTempletText = hsTempletText;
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

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null unless one is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller has to add binding.getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }
    public static ActivityChatBinding bind(@NonNull View view) {
        // For a root that was already inflated from activity_chat.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the cast matches only for a view inflated from
        // activity_chat.
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}

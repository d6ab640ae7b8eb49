/*
 * Declares the binding for the conversation dialog layout: a final reference to each of its views
 * plus an optional ChatConversationViewModel. The static inflate and bind methods all go through
 * ViewDataBinding, which builds the concrete subclass registered for R.layout.dialog_conversation
 * and hands its views to the constructor. Callers then reach views through the public fields and
 * attach a model with setViewModel.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.viewModel.ChatConversationViewModel;

public abstract class DialogConversationBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can write it; getViewModel returns it unchanged and
     * yields null until a model is set.
     */
    @Bindable
    protected ChatConversationViewModel mViewModel;
    @NonNull
    public final TextView alertTextview;
    @NonNull
    public final LinearLayout alertTextviewLayout;
    @NonNull
    public final View border;
    @NonNull
    public final LinearLayout chatMessageEditor;
    @NonNull
    public final TextView chatTitle;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final EditText convEditText;
    @NonNull
    public final RecyclerView conversationList;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final HorizontalScrollView hsTempletText;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivContact;
    @NonNull
    public final LinearLayout llSendMessage;
    @NonNull
    public final AppCompatImageView locationButton;
    @NonNull
    public final AppCompatImageView sendButton;
    @NonNull
    public final LinearLayout settingsLayout;
    @NonNull
    public final RecyclerView templateTextLayout;

    /**
     * Parameters follow the field declaration order, which is sorted by character code
     * (alertTextview before border, convEditText before conversationList), not layout order, so a
     * caller must pass views in that order; each one is stored without checks.
     */
    public DialogConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alertTextview, LinearLayout alertTextviewLayout, View border,
            LinearLayout chatMessageEditor, TextView chatTitle, AppCompatImageView closeButton,
            EditText convEditText, RecyclerView conversationList, RelativeLayout headerLayout,
            HorizontalScrollView hsTempletText, AppCompatImageView ivBack, AppCompatImageView ivContact,
            LinearLayout llSendMessage, AppCompatImageView locationButton,
            AppCompatImageView sendButton, LinearLayout settingsLayout,
            RecyclerView templateTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTextview = alertTextview;
        this.alertTextviewLayout = alertTextviewLayout;
        this.border = border;
        this.chatMessageEditor = chatMessageEditor;
        this.chatTitle = chatTitle;
        this.closeButton = closeButton;
        this.convEditText = convEditText;
        this.conversationList = conversationList;
        this.headerLayout = headerLayout;
        this.hsTempletText = hsTempletText;
        this.ivBack = ivBack;
        this.ivContact = ivContact;
        this.llSendMessage = llSendMessage;
        this.locationButton = locationButton;
        this.sendButton = sendButton;
        this.settingsLayout = settingsLayout;
        this.templateTextLayout = templateTextLayout;
    }

    /**
     * Implemented by the subclass, whose setVariable also routes its matching variable id here.
     */
    public abstract void setViewModel(@Nullable ChatConversationViewModel viewModel);

    @Nullable
    public ChatConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_conversation and returns the binding built for it; the
        // cast holds as long as that layout is bound to a subclass of this type.
        return (DialogConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_conversation, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; when false, root, if
        // given, only supplies layout params.
        return (DialogConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_conversation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogConversationBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_conversation, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConversationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build, so the view has to come from
        // that layout.
        return (DialogConversationBinding)bind(bindingComponent, view, R.layout.dialog_conversation);
    }
}

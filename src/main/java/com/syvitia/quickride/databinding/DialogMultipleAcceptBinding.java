/*
 * Holds typed references to the seven views of the dialog_multiple_accept layout, along with the
 * static ways to obtain them. Each bind or inflate overload without a component forwards to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent(). That counterpart calls the
 * ViewDataBinding helper for R.layout.dialog_multiple_accept and casts the result to this type.
 * The fields are final, so a subclass must supply every view through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class DialogMultipleAcceptBinding extends ViewDataBinding {

    @NonNull
    public final Button acceptInvitesButton;
    @NonNull
    public final Button declineInvitesButton;
    @NonNull
    public final LinearLayout inviteActions;
    @NonNull
    public final RecyclerView multiInvitesList;
    @NonNull
    public final LinearLayout selectAllCheckBoxLayout;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final View viewAfterCall;

    /**
     * The view parameters follow the field names alphabetically, and a subclass must pass its
     * mapped views in exactly this order; _localFieldCount tells the superclass how many observed
     * fields to track.
     */
    public DialogMultipleAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button acceptInvitesButton, Button declineInvitesButton, LinearLayout inviteActions,
        RecyclerView multiInvitesList, LinearLayout selectAllCheckBoxLayout, TextView selectAllText,
        View viewAfterCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptInvitesButton = acceptInvitesButton;
        this.declineInvitesButton = declineInvitesButton;
        this.inviteActions = inviteActions;
        this.multiInvitesList = multiInvitesList;
        this.selectAllCheckBoxLayout = selectAllCheckBoxLayout;
        this.selectAllText = selectAllText;
        this.viewAfterCall = viewAfterCall;
    }

    public static DialogMultipleAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMultipleAcceptBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogMultipleAcceptBinding)bind(component, view, R.layout.dialog_multiple_accept);
    }

    @NonNull
    public static DialogMultipleAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMultipleAcceptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, and the root layout
        // parameters from the XML are not applied.
        return (DialogMultipleAcceptBinding)inflateInternal(inflater, R.layout.dialog_multiple_accept, null, false, component);
    }

    @NonNull
    public static DialogMultipleAcceptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMultipleAcceptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters and the
        // caller must add the returned root itself; with true it is added at once.
        return (DialogMultipleAcceptBinding)inflateInternal(inflater, R.layout.dialog_multiple_accept, root, attachToRoot, component);
    }
}

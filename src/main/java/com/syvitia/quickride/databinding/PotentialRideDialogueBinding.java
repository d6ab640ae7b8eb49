/*
 * Holds typed references to the nine views of the potential_ride_dialogue layout, five of them
 * buttons, and offers static factories to inflate it or attach to an existing view. Every inflate
 * path ends in ViewDataBinding.inflateInternal with that layout id, and every bind path ends in
 * ViewDataBinding.bind. The result is always a concrete subclass, which passes the views into the
 * constructor. The fields are then fixed for the binding's lifetime.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class PotentialRideDialogueBinding extends ViewDataBinding {
    /**
     * The five fields of type AppCompatButton are the ones to give click listeners. descriptionTv
     * and titleTv are plain text views.
     */
    @NonNull
    public final AppCompatButton clarificationBtn;
    @NonNull
    public final AppCompatTextView descriptionTv;
    @NonNull
    public final AppCompatButton exploringBtn;
    @NonNull
    public final AppCompatButton fareConcernBtn;
    @NonNull
    public final AppCompatButton iNeedCarpoolBtn;
    @NonNull
    public final AppCompatImageView icCancel;
    @NonNull
    public final RelativeLayout potentialRideDialogue;
    @NonNull
    public final AppCompatTextView titleTv;
    @NonNull
    public final AppCompatButton yesINeedTaxiBtn;

    /**
     * The order of the view arguments must match the subclass's call exactly. Five of them are
     * AppCompatButton, so swapping two buttons would compile and wire each listener to the wrong
     * button.
     */
    public PotentialRideDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton clarificationBtn, AppCompatTextView descriptionTv, AppCompatButton exploringBtn,
            AppCompatButton fareConcernBtn, AppCompatButton iNeedCarpoolBtn, AppCompatImageView icCancel,
            RelativeLayout potentialRideDialogue, AppCompatTextView titleTv, AppCompatButton yesINeedTaxiBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clarificationBtn = clarificationBtn;
        this.descriptionTv = descriptionTv;
        this.exploringBtn = exploringBtn;
        this.fareConcernBtn = fareConcernBtn;
        this.iNeedCarpoolBtn = iNeedCarpoolBtn;
        this.icCancel = icCancel;
        this.potentialRideDialogue = potentialRideDialogue;
        this.titleTv = titleTv;
        this.yesINeedTaxiBtn = yesINeedTaxiBtn;
    }

    /**
     * root may be null. With attachToRoot false, root is used only for layout params. The default
     * component comes from DataBindingUtil and may be null.
     */
    @NonNull
    public static PotentialRideDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component. The overload above delegates here with the default
     * one.
     */
    @NonNull
    @Deprecated
    public static PotentialRideDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PotentialRideDialogueBinding>inflateInternal(inflater, R.layout.potential_ride_dialogue, root, attachToRoot, component);
    }

    @NonNull
    public static PotentialRideDialogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PotentialRideDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PotentialRideDialogueBinding>inflateInternal(inflater, R.layout.potential_ride_dialogue, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from potential_ride_dialogue, rather than creating
     * one.
     */
    public static PotentialRideDialogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PotentialRideDialogueBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only when the layout id maps to a binding of this type.
        return (PotentialRideDialogueBinding)bind(component, view, R.layout.potential_ride_dialogue);
    }
}

/*
 * Holds typed references to the twelve views of the potential_ride_clarification_dialogue layout
 * and gives static ways to create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Because the class is abstract, callers always get back an instance of a
 * concrete subclass. That subclass hands the views to the constructor, which sets each final field
 * once. Nothing here reads or changes a view afterwards; callers drive the views through the
 * public fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class PotentialRideClarificationDialogueBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView callOperator;
    @NonNull
    public final RelativeLayout callOperatorRl;
    @NonNull
    public final RelativeLayout callRl;
    @NonNull
    public final AppCompatImageView callSupportImg;
    @NonNull
    public final RelativeLayout callSupportRl;
    @NonNull
    public final AppCompatTextView callSupportTv;
    @NonNull
    public final AppCompatImageView icCancel;
    @NonNull
    public final AppCompatImageView icIdeaBulbOrange;
    @NonNull
    public final AppCompatTextView operatorName;
    @NonNull
    public final RelativeLayout potentialRideDialogue;
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields. Subclasses pass the views by position, and several views share a type. Swapping two
     * RelativeLayout arguments would therefore still compile but bind the wrong view.
     */
    public PotentialRideClarificationDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView callOperator, RelativeLayout callOperatorRl, RelativeLayout callRl,
            AppCompatImageView callSupportImg, RelativeLayout callSupportRl, AppCompatTextView callSupportTv,
            AppCompatImageView icCancel, AppCompatImageView icIdeaBulbOrange, AppCompatTextView operatorName,
            RelativeLayout potentialRideDialogue, View separator, AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callOperator = callOperator;
        this.callOperatorRl = callOperatorRl;
        this.callRl = callRl;
        this.callSupportImg = callSupportImg;
        this.callSupportRl = callSupportRl;
        this.callSupportTv = callSupportTv;
        this.icCancel = icCancel;
        this.icIdeaBulbOrange = icIdeaBulbOrange;
        this.operatorName = operatorName;
        this.potentialRideDialogue = potentialRideDialogue;
        this.separator = separator;
        this.titleTv = titleTv;
    }

    /**
     * With attachToRoot true, the new view is added to root. With false, root only supplies layout
     * params, and a null root supplies none. The component is the one DataBindingUtil holds as its
     * default, which may be null.
     */
    @NonNull
    public static PotentialRideClarificationDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes the component explicitly. The three-argument overload above delegates
     * here.
     */
    @NonNull
    @Deprecated
    public static PotentialRideClarificationDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PotentialRideClarificationDialogueBinding>inflateInternal(inflater, R.layout.potential_ride_clarification_dialogue, root, attachToRoot, component);
    }

    @NonNull
    public static PotentialRideClarificationDialogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PotentialRideClarificationDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PotentialRideClarificationDialogueBinding>inflateInternal(inflater, R.layout.potential_ride_clarification_dialogue, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new tree.
     */
    public static PotentialRideClarificationDialogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PotentialRideClarificationDialogueBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a ViewDataBinding. The cast holds only when this layout id
        // resolves to a binding of this type.
        return (PotentialRideClarificationDialogueBinding)bind(component, view, R.layout.potential_ride_clarification_dialogue);
    }
}

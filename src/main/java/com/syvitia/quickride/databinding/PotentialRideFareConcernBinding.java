/*
 * Holds typed references to the twelve views of the potential_ride_fare_concern layout, including
 * a TextInputEditText for the fare amount and the ScrollView that wraps the content. It also
 * offers static factories to inflate the layout or attach to an inflated one. Every inflate path
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind path ends in
 * ViewDataBinding.bind. The returned object is always a concrete subclass, which fills these final
 * fields through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PotentialRideFareConcernBinding extends ViewDataBinding {
    /**
     * Reading the entered amount goes through enterFareAmount.getText(). That returns text as
     * typed, so any parsing and range checks fall to the caller.
     */
    @NonNull
    public final AppCompatTextView descriptionTv;
    @NonNull
    public final TextInputEditText enterFareAmount;
    @NonNull
    public final AppCompatImageView fareScreenShot;
    @NonNull
    public final LinearLayout fareValue;
    @NonNull
    public final AppCompatTextView fareValueTv;
    @NonNull
    public final AppCompatImageView icCancel;
    @NonNull
    public final RelativeLayout potentialRideDialogue;
    /**
     * The scroll container is kept as a field, so callers can scroll it programmatically.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * skipButton and updateBtn are text views rather than buttons. Only submitButton is an
     * AppCompatButton.
     */
    @NonNull
    public final AppCompatTextView skipButton;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView titleTv;
    @NonNull
    public final AppCompatTextView updateBtn;

    /**
     * Arguments must arrive in this exact order. Five of them are AppCompatTextView, so a
     * positional swap would compile yet bind the wrong text view.
     */
    public PotentialRideFareConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView descriptionTv, TextInputEditText enterFareAmount, AppCompatImageView fareScreenShot,
            LinearLayout fareValue, AppCompatTextView fareValueTv, AppCompatImageView icCancel,
            RelativeLayout potentialRideDialogue, ScrollView scrollView, AppCompatTextView skipButton,
            AppCompatButton submitButton, AppCompatTextView titleTv, AppCompatTextView updateBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTv = descriptionTv;
        this.enterFareAmount = enterFareAmount;
        this.fareScreenShot = fareScreenShot;
        this.fareValue = fareValue;
        this.fareValueTv = fareValueTv;
        this.icCancel = icCancel;
        this.potentialRideDialogue = potentialRideDialogue;
        this.scrollView = scrollView;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
        this.titleTv = titleTv;
        this.updateBtn = updateBtn;
    }

    /**
     * A null root gives no layout params. attachToRoot true adds the inflated view to root at
     * once. The default component may be null.
     */
    @NonNull
    public static PotentialRideFareConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component. The overload above delegates here.
     */
    @NonNull
    @Deprecated
    public static PotentialRideFareConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PotentialRideFareConcernBinding>inflateInternal(inflater, R.layout.potential_ride_fare_concern, root, attachToRoot, component);
    }

    @NonNull
    public static PotentialRideFareConcernBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PotentialRideFareConcernBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PotentialRideFareConcernBinding>inflateInternal(inflater, R.layout.potential_ride_fare_concern, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from potential_ride_fare_concern.
     */
    public static PotentialRideFareConcernBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PotentialRideFareConcernBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on this layout id resolving to a binding of this type.
        return (PotentialRideFareConcernBinding)bind(component, view, R.layout.potential_ride_fare_concern);
    }
}

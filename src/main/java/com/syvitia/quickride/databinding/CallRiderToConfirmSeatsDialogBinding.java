/*
 * Exposes the views of the call-rider-to-confirm-seats dialog as typed final fields. It offers
 * static ways to get a binding: wrap a view already inflated from
 * call_rider_to_confirm_seats_dialog, or inflate that layout with or without a parent. The short
 * overloads first read the shared mapper holder and then delegate to deprecated overloads that
 * carry a component argument. Those overloads hand the layout id to the library, which builds the
 * concrete binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class CallRiderToConfirmSeatsDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton callForRider;

    @NonNull
    public final AppCompatTextView callRiderToConfirmSeatTv;

    @NonNull
    public final AppCompatTextView callToConfirmRideTv;

    @NonNull
    public final AppCompatImageView cancel;

    @NonNull
    public final AppCompatImageView ivRiderImage;

    /**
     * Fields are assigned once here from the views the subclass located by id; the subclass's
     * argument order has to match this parameter list.
     */
    public CallRiderToConfirmSeatsDialogBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, AppCompatButton callForRider,
                                                   AppCompatTextView callRiderToConfirmSeatTv,
                                                   AppCompatTextView callToConfirmRideTv,
                                                   AppCompatImageView cancel,
                                                   AppCompatImageView ivRiderImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callForRider = callForRider;
        this.callRiderToConfirmSeatTv = callRiderToConfirmSeatTv;
        this.callToConfirmRideTv = callToConfirmRideTv;
        this.cancel = cancel;
        this.ivRiderImage = ivRiderImage;
    }

    /**
     * The view must have been inflated from call_rider_to_confirm_seats_dialog, since the library
     * chooses the binding by that layout id.
     */
    public static CallRiderToConfirmSeatsDialogBinding bind(@NonNull View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CallRiderToConfirmSeatsDialogBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Passes the component, null from the short overload, with the layout id; the cast holds
        // because the library returns the binding registered for that id.
        return (CallRiderToConfirmSeatsDialogBinding)bind(component, view, R.layout.call_rider_to_confirm_seats_dialog);
    }

    /**
     * root supplies layout params; attachToRoot decides whether the new view is also added to it.
     */
    @Nullable
    public static CallRiderToConfirmSeatsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup root,
                                                               boolean attachToRoot) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CallRiderToConfirmSeatsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object component) {
        // inflateInternal inflates and binds in one step, so the returned fields already refer to
        // the new views.
        return (CallRiderToConfirmSeatsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_rider_to_confirm_seats_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are not resolved against any
     * container and the caller must attach the view.
     */
    @Nullable
    public static CallRiderToConfirmSeatsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static CallRiderToConfirmSeatsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // A null parent and false attachToRoot leave the new view detached.
        return (CallRiderToConfirmSeatsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_rider_to_confirm_seats_dialog, null, false, component);
    }
}

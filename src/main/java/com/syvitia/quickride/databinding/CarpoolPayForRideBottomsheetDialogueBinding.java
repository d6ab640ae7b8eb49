/*
 * Gives typed access to the six views of the carpool pay-for-ride bottom sheet layout, plus the
 * static entry points that create or attach a binding for it. Callers use inflate to build a new
 * view tree from R.layout.carpool_pay_for_ride_bottomsheet_dialogue, or bind to wrap a view tree
 * that already exists. Both paths end in ViewDataBinding, which returns the concrete subclass. The
 * non-deprecated overloads chain into the deprecated ones and pass a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class CarpoolPayForRideBottomsheetDialogueBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final CircleImageView ivRiderImage;

    @NonNull
    public final AppCompatButton payBtn;

    @NonNull
    public final AppCompatTextView paymentText;

    @NonNull
    public final AppCompatTextView riderAcceptedText;

    @NonNull
    public final View topView;

    public CarpoolPayForRideBottomsheetDialogueBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView cancelButton, CircleImageView ivRiderImage,
            AppCompatButton payBtn, AppCompatTextView paymentText,
            AppCompatTextView riderAcceptedText, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.ivRiderImage = ivRiderImage;
        this.payBtn = payBtn;
        this.paymentText = paymentText;
        this.riderAcceptedText = riderAcceptedText;
        this.topView = topView;
    }

    @NonNull
    public static CarpoolPayForRideBottomsheetDialogueBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component gives the same result as calling the four-argument overload directly
        // with no component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CarpoolPayForRideBottomsheetDialogueBinding inflate(
            @NonNull LayoutInflater inflater) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // This resolves to the two-argument overload with a null component, which inflates with no
        // parent and attachToRoot false. The root view therefore gets no layout params from a
        // parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CarpoolPayForRideBottomsheetDialogueBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout is inflated. The typed result depends on that layout
        // producing a binding of this type.
        return ViewDataBinding.<CarpoolPayForRideBottomsheetDialogueBinding>inflateInternal(inflater, R.layout.carpool_pay_for_ride_bottomsheet_dialogue, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CarpoolPayForRideBottomsheetDialogueBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CarpoolPayForRideBottomsheetDialogueBinding>inflateInternal(inflater, R.layout.carpool_pay_for_ride_bottomsheet_dialogue, null, false, component);
    }

    public static CarpoolPayForRideBottomsheetDialogueBinding bind(@NonNull View view) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CarpoolPayForRideBottomsheetDialogueBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only if the view's layout resolves to a subclass of this type.
        // bind(view) reaches this line with a null component.
        return (CarpoolPayForRideBottomsheetDialogueBinding)bind(component, view, R.layout.carpool_pay_for_ride_bottomsheet_dialogue);
    }
}

/*
 * Gives typed access to the three views of the carpool confirmation pending layout: a details
 * text, a note icon and a note text. It also provides static factories that inflate that layout or
 * wrap a view inflated from it. The short factories touch the shared mapper holder and delegate to
 * deprecated overloads with a component, which pass the layout id to the library. The library
 * builds the concrete binding, which sets these final fields through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class CarpoolConfirmationPendingViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView details;

    @NonNull
    public final AppCompatImageView noteIcon;

    @NonNull
    public final AppCompatTextView noteText;

    /**
     * Views arrive from the subclass in this order; _localFieldCount is the number of observable
     * fields it tracks.
     */
    public CarpoolConfirmationPendingViewBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, AppCompatTextView details,
                                                    AppCompatImageView noteIcon,
                                                    AppCompatTextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.details = details;
        this.noteIcon = noteIcon;
        this.noteText = noteText;
    }

    /**
     * The view must come from carpool_confirmation_pending_view, since the library finds the
     * binding by that layout id.
     */
    public static CarpoolConfirmationPendingViewBinding bind(@NonNull View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CarpoolConfirmationPendingViewBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // A null component is allowed, as the short overload passes; the cast relies on the
        // library returning this layout's binding.
        return (CarpoolConfirmationPendingViewBinding)bind(component, view, R.layout.carpool_confirmation_pending_view);
    }

    /**
     * root lends its layout params; attachToRoot decides whether the view is also added to it.
     */
    @Nullable
    public static CarpoolConfirmationPendingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup root,
                                                                boolean attachToRoot) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CarpoolConfirmationPendingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object component) {
        // Inflates and binds in one call, so the fields of the result refer to the new views.
        return (CarpoolConfirmationPendingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.carpool_confirmation_pending_view, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root are not resolved against a container, and the
     * caller attaches the view.
     */
    @Nullable
    public static CarpoolConfirmationPendingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static CarpoolConfirmationPendingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // A null parent and false attachToRoot leave the view detached.
        return (CarpoolConfirmationPendingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.carpool_confirmation_pending_view, null, false, component);
    }
}

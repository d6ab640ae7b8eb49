/*
 * Holds typed, non-null references to the five views of the rental_pkg_rules_dialog layout,
 * including a RecyclerView and an AppCompatTextView. It also offers static factories that inflate
 * that layout or wrap a view already inflated from it. The constructor stores views a subclass has
 * already resolved. The non-deprecated overloads pass a null component to the deprecated ones,
 * which alone name R.layout.rental_pkg_rules_dialog and call into ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class RentalPkgRulesDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout descRl1;
    @NonNull
    public final AppCompatImageView imageArrow3;
    @NonNull
    public final AppCompatImageView imageDot1;
    @NonNull
    public final RecyclerView rentalExtraFareInfo;
    @NonNull
    public final AppCompatTextView rentalPkgDescription;

    /**
     * The five views must arrive in field order, from descRl1 to rentalPkgDescription. The two
     * AppCompatImageView arguments share a type, so swapping them compiles but stores the wrong
     * view in both fields.
     */
    public RentalPkgRulesDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RelativeLayout descRl1,
        @NonNull AppCompatImageView imageArrow3, @NonNull AppCompatImageView imageDot1,
        @NonNull RecyclerView rentalExtraFareInfo, @NonNull AppCompatTextView rentalPkgDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descRl1 = descRl1;
        this.imageArrow3 = imageArrow3;
        this.imageDot1 = imageDot1;
        this.rentalExtraFareInfo = rentalExtraFareInfo;
        this.rentalPkgDescription = rentalPkgDescription;
    }

    @NonNull
    public static RentalPkgRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RentalPkgRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree stays detached.
        return inflate(inflater, null);
    }

    @NonNull
    public static RentalPkgRulesDialogBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout, passing a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static RentalPkgRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding typed as this class.
        return ViewDataBinding.<RentalPkgRulesDialogBinding>inflateInternal(inflater, R.layout.rental_pkg_rules_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RentalPkgRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RentalPkgRulesDialogBinding>inflateInternal(inflater, R.layout.rental_pkg_rules_dialog, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RentalPkgRulesDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (RentalPkgRulesDialogBinding)bind(component, view, R.layout.rental_pkg_rules_dialog);
    }
}

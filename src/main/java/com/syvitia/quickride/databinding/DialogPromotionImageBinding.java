/*
 * Exposes the single image view of the dialog_promotion_image layout through static bind and
 * inflate entry points. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the work
 * through ViewDataBinding and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class DialogPromotionImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The one view is fixed at construction, and _localFieldCount is the number of observed fields
     * the superclass tracks.
     */
    public DialogPromotionImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static DialogPromotionImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromotionImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from dialog_promotion_image, and the cast assumes the
        // helper returns this binding type.
        return (DialogPromotionImageBinding)bind(component, view, R.layout.dialog_promotion_image);
    }

    @NonNull
    public static DialogPromotionImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromotionImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned tree is not attached anywhere and its root layout
        // parameters from the XML are not applied.
        return (DialogPromotionImageBinding)inflateInternal(inflater, R.layout.dialog_promotion_image, null, false, component);
    }

    @NonNull
    public static DialogPromotionImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromotionImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPromotionImageBinding)inflateInternal(inflater, R.layout.dialog_promotion_image, root, attachToRoot, component);
    }
}

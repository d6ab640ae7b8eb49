package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

/**
 * This class holds all the bindings inflated from the inflate methods present in this class.
 */
public abstract class HowItWorksPopupBinding extends ViewDataBinding {

    /**
     * Field names mirror the view ids. For example, rv_how_it_works_dialog becomes
     * rvHowItWorksDialog and cancle_image becomes cancleImage.
     */
    @NonNull
    public final AppCompatImageView cancleImage;

    @NonNull
    public final RecyclerView rvHowItWorksDialog;

    @NonNull
    public final TextView termsAndConditions;

    /**
     * This constructor initialize all the views present in the layout.
     */
    public HowItWorksPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView cancleImage, RecyclerView rvHowItWorksDialog, TextView termsAndConditions) {
        // Views are stored in parameter order. The subclass passes bindings[1], [2] and [3] in
        // that same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancleImage = cancleImage;
        this.rvHowItWorksDialog = rvHowItWorksDialog;
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * This method binds the given view without a binding component.
     */
    @NonNull
    public static HowItWorksPopupBinding bind(@NonNull View view) {
        // Binds with no binding component. The view must be the root of
        // R.layout.how_it_works_popup.
        return bind(view, null);
    }

    /**
     * This method retrieves all the views present in the layout through inflater
     */
    @NonNull
    public static HowItWorksPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the null-component overload, so nothing is attached and no parent supplies layout
        // params for the root.
        return inflate(inflater, null);
    }

    /**
     * This method inflates the layout into the given root ViewGroup.
     */
    @NonNull
    public static HowItWorksPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true needs a non-null root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static HowItWorksPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the layout id maps to this binding type.
        return (HowItWorksPopupBinding) bind(component, view, R.layout.how_it_works_popup);
    }

    @Deprecated
    @NonNull
    public static HowItWorksPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (HowItWorksPopupBinding) inflateInternal(inflater, R.layout.how_it_works_popup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HowItWorksPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HowItWorksPopupBinding) inflateInternal(inflater, R.layout.how_it_works_popup, null, false, component);
    }
}

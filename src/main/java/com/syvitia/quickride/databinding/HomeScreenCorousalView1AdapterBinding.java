/*
 * Declares the typed view references for the home_screen_corousal_view1_adapter layout and the
 * static ways to inflate or bind it. Each non-deprecated entry point supplies a null component and
 * delegates to a deprecated overload. That overload passes
 * R.layout.home_screen_corousal_view1_adapter to ViewDataBinding.bind or inflateInternal and casts
 * the result.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * This class holds all the bindings inflated from the inflate methods present in this class.
 */
public abstract class HomeScreenCorousalView1AdapterBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor. In
     * HomeScreenCorousalView1AdapterBindingImpl, adapterLyt comes from bindings[1], a nested
     * RelativeLayout, not from the layout root at bindings[0].
     */
    @NonNull
    public final RelativeLayout adapterLyt;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final TextView title;

    /**
     * This constructor initialize all the views present in the layout.
     */
    public HomeScreenCorousalView1AdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout adapterLyt, TextView description, LinearLayout details, AppCompatImageView productImage,
            TextView title) {
        // The superclass must be set up before the fields; the assignments only copy the
        // references the caller passes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterLyt = adapterLyt;
        this.description = description;
        this.details = details;
        this.productImage = productImage;
        this.title = title;
    }

    /**
     * This method binds the given view without a binding component.
     */
    @NonNull
    public static HomeScreenCorousalView1AdapterBinding bind(@NonNull View view) {
        // A null component makes the deprecated overload below do the lookup by layout id.
        return bind(view, null);
    }

    /**
     * This method retrieves all the views present in the layout through inflater
     */
    @NonNull
    public static HomeScreenCorousalView1AdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With two arguments this resolves to inflate(LayoutInflater, Object), because the
        // ViewGroup overload also needs an attach flag. The layout is therefore inflated with no
        // parent and is not attached.
        return inflate(inflater, null);
    }

    /**
     * This method inflates the layout into the given root ViewGroup.
     */
    @NonNull
    public static HomeScreenCorousalView1AdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is non-null and attachToRoot is true, the inflated tree is added to root; a null
        // component is forwarded.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static HomeScreenCorousalView1AdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeScreenCorousalView1AdapterBinding) bind(component, view, R.layout.home_screen_corousal_view1_adapter);
    }

    @Deprecated
    @NonNull
    public static HomeScreenCorousalView1AdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the given parent and attach flag together with this layout's id, then casts the
        // returned binding.
        return (HomeScreenCorousalView1AdapterBinding) inflateInternal(inflater,
                R.layout.home_screen_corousal_view1_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeScreenCorousalView1AdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HomeScreenCorousalView1AdapterBinding) inflateInternal(inflater,
                R.layout.home_screen_corousal_view1_adapter, null, false, component);
    }
}

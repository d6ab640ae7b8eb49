package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * This class holds all the bindings inflated from the inflate methods present in this class.
 */
public abstract class HobiesRowlayoutBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only in the constructor. In the subclass, mainLayout is
     * bindings[0], which is the layout root itself.
     */
    @NonNull
    public final ImageView crossmark;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView textview;

    /**
     * This constructor initialize all the views present in the layout.
     */
    public HobiesRowlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView crossmark,
            RelativeLayout mainLayout, TextView textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossmark = crossmark;
        this.mainLayout = mainLayout;
        this.textview = textview;
    }

    /**
     * This method binds the given view without a binding component.
     */
    @NonNull
    public static HobiesRowlayoutBinding bind(@NonNull View view) {
        // Binds with no binding component. The view must be the root of R.layout.hobies_rowlayout
        // for the cast in the two-argument overload to hold.
        return bind(view, null);
    }

    /**
     * This method retrieves all the views present in the layout through inflater
     */
    @NonNull
    public static HobiesRowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null component to the deprecated overload, which inflates with no parent and
        // attachToRoot false. The caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null);
    }

    /**
     * This method inflates the layout into the given root ViewGroup.
     */
    @NonNull
    public static HobiesRowlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null, because LayoutInflater cannot attach
        // to a missing parent.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static HobiesRowlayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id naming this binding's layout. A view from another
        // layout cannot be bound through here.
        return (HobiesRowlayoutBinding) bind(component, view, R.layout.hobies_rowlayout);
    }

    @Deprecated
    @NonNull
    public static HobiesRowlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (HobiesRowlayoutBinding) inflateInternal(inflater, R.layout.hobies_rowlayout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HobiesRowlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HobiesRowlayoutBinding) inflateInternal(inflater, R.layout.hobies_rowlayout, null, false, component);
    }
}

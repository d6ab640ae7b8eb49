package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * This class holds all the bindings inflated from the inflate methods present in this class.
 */
public abstract class InfoLayoutBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set only in the constructor. The RelativeLayout root has no
     * field here.
     */
    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final TextView inviteOrRequestSentTv;

    /**
     * This constructor initialize all the views present in the layout.
     */
    public InfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageClose, TextView inviteOrRequestSentTv) {
        // Parameter order is positional. The subclass passes imageClose as bindings[2] and
        // inviteOrRequestSentTv as bindings[1].
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.inviteOrRequestSentTv = inviteOrRequestSentTv;
    }

    /**
     * This method binds the given view without a binding component.
     */
    @NonNull
    public static InfoLayoutBinding bind(@NonNull View view) {
        // Binds with no binding component. The view must be the root of R.layout.info_layout.
        return bind(view, null);
    }

    /**
     * This method retrieves all the views present in the layout through inflater
     */
    @NonNull
    public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        return inflate(inflater, null);
    }

    /**
     * This method inflates the layout into the given root ViewGroup.
     */
    @NonNull
    public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null root is allowed only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static InfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (InfoLayoutBinding) bind(component, view, R.layout.info_layout);
    }

    @Deprecated
    @NonNull
    public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (InfoLayoutBinding) inflateInternal(inflater, R.layout.info_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InfoLayoutBinding) inflateInternal(inflater, R.layout.info_layout, null, false, component);
    }
}

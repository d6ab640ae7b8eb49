/*
 * Holds typed references to the sections of the help-video layout, eleven linear layouts and one
 * text view, and builds a binding for that layout by inflating it or by wrapping a view already
 * inflated from it. All factories pass the same layout resource to the base class's
 * inflateInternal or bind and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.RobotoLightTextView;

/**
 * Declared abstract; instances come from the factories below, which take whatever binding the base
 * class returns for this layout.
 */
public abstract class ActivityHelpVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout customRoutevidLayout2;
    @NonNull
    public final LinearLayout encashLayout2;
    @NonNull
    public final LinearLayout findridevidLayout2;
    @NonNull
    public final LinearLayout generalQuickRideLayout2;
    @NonNull
    public final LinearLayout managefindridevidLayout2;
    @NonNull
    public final LinearLayout manageridevidLayout2;
    @NonNull
    public final LinearLayout offerridevidLayout2;
    @NonNull
    public final LinearLayout rechargevidLayout2;
    @NonNull
    public final LinearLayout regularridevidLayout2;
    @NonNull
    public final LinearLayout setProfilevidLayout2;
    /**
     * Unlike every other view field this one is a RobotoLightTextView, so a subclass must cast its
     * view to that class.
     */
    @NonNull
    public final RobotoLightTextView settingprofile;
    @NonNull
    public final LinearLayout signupQuickRideLayout2;

    /**
     * Stores each view argument in the field of the same name; a subclass must supply them in
     * exactly this parameter order.
     */
    public ActivityHelpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout customRoutevidLayout2, LinearLayout encashLayout2,
            LinearLayout findridevidLayout2, LinearLayout generalQuickRideLayout2,
            LinearLayout managefindridevidLayout2, LinearLayout manageridevidLayout2,
            LinearLayout offerridevidLayout2, LinearLayout rechargevidLayout2,
            LinearLayout regularridevidLayout2, LinearLayout setProfilevidLayout2,
            RobotoLightTextView settingprofile, LinearLayout signupQuickRideLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customRoutevidLayout2 = customRoutevidLayout2;
        this.encashLayout2 = encashLayout2;
        this.findridevidLayout2 = findridevidLayout2;
        this.generalQuickRideLayout2 = generalQuickRideLayout2;
        this.managefindridevidLayout2 = managefindridevidLayout2;
        this.manageridevidLayout2 = manageridevidLayout2;
        this.offerridevidLayout2 = offerridevidLayout2;
        this.rechargevidLayout2 = rechargevidLayout2;
        this.regularridevidLayout2 = regularridevidLayout2;
        this.setProfilevidLayout2 = setProfilevidLayout2;
        this.settingprofile = settingprofile;
        this.signupQuickRideLayout2 = signupQuickRideLayout2;
    }

    @NonNull
    public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects the deprecated overload below, which performs the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHelpVideoBinding)inflateInternal(inflater, R.layout.activity_help_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal matches the Object-component overload, so the view gets no parent and
        // is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityHelpVideoBinding)inflateInternal(inflater, R.layout.activity_help_video, null, false, component);
    }

    public static ActivityHelpVideoBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one; the cast below throws
        // ClassCastException if the base class returns a binding of a different type.
        return bind(view, null);
    }

    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityHelpVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpVideoBinding)bind(component, view, R.layout.activity_help_video);
    }
}

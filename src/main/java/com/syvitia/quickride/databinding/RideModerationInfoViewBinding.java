/*
 * Gives typed, final references to the sixteen id'd views of the ride_moderation_info_view layout,
 * plus the static entry points that produce an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() before delegating. The class is abstract, so the returned
 * object is a subclass that fills the fields through the constructor. After construction the
 * fields never change.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * Abstract, so instances come only from a subclass that supplies the view references; callers use
 * the static inflate and bind methods rather than a constructor.
 */
public abstract class RideModerationInfoViewBinding extends ViewDataBinding {
    /**
     * Each field is final and non-null and is set once in the constructor, so each keeps pointing
     * at the same view for the binding's whole life.
     */
    @NonNull
    public final AppCompatTextView rideModerationDesc;
    /**
     * The 1, 2 and 3 suffixes form three parallel sets of Desc, Icon, Lyt and Title fields; the
     * Impl maps each set's ids in consecutive slots (lyt, icon, title, desc).
     */
    @NonNull
    public final AppCompatTextView rideModerationFunInfoDesc1;
    @NonNull
    public final AppCompatTextView rideModerationFunInfoDesc2;
    @NonNull
    public final AppCompatTextView rideModerationFunInfoDesc3;
    @NonNull
    public final AppCompatImageView rideModerationFunInfoIcon1;
    @NonNull
    public final AppCompatImageView rideModerationFunInfoIcon2;
    @NonNull
    public final AppCompatImageView rideModerationFunInfoIcon3;
    @NonNull
    public final LinearLayout rideModerationFunInfoLyt1;
    @NonNull
    public final LinearLayout rideModerationFunInfoLyt2;
    @NonNull
    public final LinearLayout rideModerationFunInfoLyt3;
    @NonNull
    public final AppCompatTextView rideModerationFunInfoTitle1;
    @NonNull
    public final AppCompatTextView rideModerationFunInfoTitle2;
    @NonNull
    public final AppCompatTextView rideModerationFunInfoTitle3;
    /**
     * Nothing in this class links the switch's checked state to any of the text views.
     */
    @NonNull
    public final SwitchCompat rideModerationStatusSwitch;
    @NonNull
    public final AppCompatTextView rideModerationStatusTextView;
    @NonNull
    public final AppCompatTextView rideModerationTitle;

    /**
     * Parameters come in alphabetical order of field name, not layout order. Most of them share
     * the type AppCompatTextView, so a subclass that swaps two positions still compiles and fills
     * the wrong fields. _localFieldCount goes to ViewDataBinding as the number of observable
     * fields to track; the Impl passes 0.
     */
    public RideModerationInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatTextView rideModerationDesc, AppCompatTextView rideModerationFunInfoDesc1,
                                           AppCompatTextView rideModerationFunInfoDesc2, AppCompatTextView rideModerationFunInfoDesc3,
                                           AppCompatImageView rideModerationFunInfoIcon1, AppCompatImageView rideModerationFunInfoIcon2,
                                           AppCompatImageView rideModerationFunInfoIcon3, LinearLayout rideModerationFunInfoLyt1,
                                           LinearLayout rideModerationFunInfoLyt2, LinearLayout rideModerationFunInfoLyt3,
                                           AppCompatTextView rideModerationFunInfoTitle1, AppCompatTextView rideModerationFunInfoTitle2,
                                           AppCompatTextView rideModerationFunInfoTitle3, SwitchCompat rideModerationStatusSwitch,
                                           AppCompatTextView rideModerationStatusTextView, AppCompatTextView rideModerationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rideModerationDesc = rideModerationDesc;
        this.rideModerationFunInfoDesc1 = rideModerationFunInfoDesc1;
        this.rideModerationFunInfoDesc2 = rideModerationFunInfoDesc2;
        this.rideModerationFunInfoDesc3 = rideModerationFunInfoDesc3;
        this.rideModerationFunInfoIcon1 = rideModerationFunInfoIcon1;
        this.rideModerationFunInfoIcon2 = rideModerationFunInfoIcon2;
        this.rideModerationFunInfoIcon3 = rideModerationFunInfoIcon3;
        this.rideModerationFunInfoLyt1 = rideModerationFunInfoLyt1;
        this.rideModerationFunInfoLyt2 = rideModerationFunInfoLyt2;
        this.rideModerationFunInfoLyt3 = rideModerationFunInfoLyt3;
        this.rideModerationFunInfoTitle1 = rideModerationFunInfoTitle1;
        this.rideModerationFunInfoTitle2 = rideModerationFunInfoTitle2;
        this.rideModerationFunInfoTitle3 = rideModerationFunInfoTitle3;
        this.rideModerationStatusSwitch = rideModerationStatusSwitch;
        this.rideModerationStatusTextView = rideModerationStatusTextView;
        this.rideModerationTitle = rideModerationTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * the layout params for the top view.
     */
    @NonNull
    public static RideModerationInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the top view's layout_ attributes have nothing to resolve
     * against until the caller adds it to a container.
     */
    @NonNull
    public static RideModerationInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RideModerationInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here; inflateInternal inflates R.layout.ride_moderation_info_view
        // and returns the binding typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_moderation_info_view, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RideModerationInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_moderation_info_view, null, false,
                component);
    }

    /**
     * Expects view to be the root of an already inflated ride_moderation_info_view layout; the
     * cast below relies on the binding for that layout id being this type.
     */
    public static RideModerationInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RideModerationInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (RideModerationInfoViewBinding)ViewDataBinding.bind(component, view, R.layout.ride_moderation_info_view);
    }
}

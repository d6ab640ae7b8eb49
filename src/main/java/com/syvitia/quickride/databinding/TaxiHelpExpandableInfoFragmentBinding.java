/*
 * Exposes the six id-bearing views of the taxi_help_expandable_info_fragment layout and one
 * bindable variable holding a TaxiHelpExpandableInfoFragment. The views include an
 * ExpandableListView and two RelativeLayout containers. A subclass supplies the views through the
 * constructor and implements setFragment, and getFragment only reads the protected field. The
 * static inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind. All are keyed by R.layout.taxi_help_expandable_info_fragment, and the
 * result is cast to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpExpandableInfoFragment;


import unnamed.DataBinderMapperHolder;
public abstract class TaxiHelpExpandableInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contactView;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final ExpandableListView expSupportItems;
    @NonNull
    public final AppCompatImageView mailIcon;
    @NonNull
    public final View otherHelpSeparator;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Null until the subclass's setFragment stores a value; getFragment returns it as is.
     */
    @Bindable
    protected TaxiHelpExpandableInfoFragment mFragment;
    /**
     * Views arrive in alphabetical parameter order. contactView and emailLayout are both
     * RelativeLayout, so swapping them compiles but binds the wrong containers.
     */
    public TaxiHelpExpandableInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout contactView, RelativeLayout emailLayout, ExpandableListView expSupportItems,
            AppCompatImageView mailIcon, View otherHelpSeparator, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactView = contactView;
        this.emailLayout = emailLayout;
        this.expSupportItems = expSupportItems;
        this.mailIcon = mailIcon;
        this.otherHelpSeparator = otherHelpSeparator;
        this.title = title;
    }
    public abstract void setFragment(@Nullable TaxiHelpExpandableInfoFragment Fragment);
    @Nullable
    public TaxiHelpExpandableInfoFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static TaxiHelpExpandableInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static TaxiHelpExpandableInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot,
                                        @Nullable Object bindingComponent) {
        return (TaxiHelpExpandableInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.taxi_help_expandable_info_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaxiHelpExpandableInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TaxiHelpExpandableInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object bindingComponent) {
        return (TaxiHelpExpandableInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.taxi_help_expandable_info_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static TaxiHelpExpandableInfoFragmentBinding bind(@NonNull View view) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Attaches to an existing tree from this layout instead of inflating.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static TaxiHelpExpandableInfoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned base binding is cast to this abstract type.
        return (TaxiHelpExpandableInfoFragmentBinding)bind(bindingComponent, view,
                R.layout.taxi_help_expandable_info_fragment);
    }
}

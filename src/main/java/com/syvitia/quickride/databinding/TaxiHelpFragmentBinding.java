/*
 * Exposes the eleven id-bearing views of the taxi_help_fragment layout and one bindable variable
 * holding a TaxiHelpFragment. The views include a RecyclerView, a FloatingActionButton, text views
 * and plain View separators. A subclass passes the views into the constructor and implements
 * setFragment, while getFragment reads the protected field and returns null until one is set.
 * Every inflate overload reaches ViewDataBinding.inflateInternal, and every bind overload reaches
 * ViewDataBinding.bind. Both use R.layout.taxi_help_fragment and cast the returned binding to this
 * type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import unnamed.DataBinderMapperHolder;
public abstract class TaxiHelpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final View feedbackSeparator;
    @NonNull
    public final TextView feedbackTv;
    @NonNull
    public final RecyclerView helpContentList;
    @NonNull
    public final TextView legalTv;
    @NonNull
    public final AppCompatImageView mailIcon;
    @NonNull
    public final View otherHelpSeparator;
    @NonNull
    public final View otherOtherSeparator;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView titleFaq;
    /**
     * Written only by the subclass's setFragment; read back unchanged by getFragment.
     */
    @Bindable
    protected TaxiHelpFragment mFragment;
    /**
     * Parameters follow alphabetical field order. Three are plain View separators, and feedbackTv
     * and legalTv share TextView, as title and titleFaq share AppCompatTextView, so a misordered
     * argument still compiles but binds the wrong view.
     */
    public TaxiHelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout emailLayout, FloatingActionButton fab, View feedbackSeparator,
            TextView feedbackTv, RecyclerView helpContentList, TextView legalTv,
            AppCompatImageView mailIcon, View otherHelpSeparator, View otherOtherSeparator,
            AppCompatTextView title, AppCompatTextView titleFaq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.fab = fab;
        this.feedbackSeparator = feedbackSeparator;
        this.feedbackTv = feedbackTv;
        this.helpContentList = helpContentList;
        this.legalTv = legalTv;
        this.mailIcon = mailIcon;
        this.otherHelpSeparator = otherHelpSeparator;
        this.otherOtherSeparator = otherOtherSeparator;
        this.title = title;
        this.titleFaq = titleFaq;
    }
    public abstract void setFragment(@Nullable TaxiHelpFragment Fragment);
    @Nullable
    public TaxiHelpFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static TaxiHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static TaxiHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is null, attachToRoot has no effect and the tree is returned unattached.
        return (TaxiHelpFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_help_fragment, root,
                attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaxiHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TaxiHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object bindingComponent) {
        return (TaxiHelpFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_help_fragment, null,
                false, bindingComponent);
    }
    @NonNull
    public static TaxiHelpFragmentBinding bind(@NonNull View view) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Reuses an already inflated tree from this layout; nothing is inflated on this path.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static TaxiHelpFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind result is cast to this abstract type, backed by whichever concrete binding
        // the layout maps to.
        return (TaxiHelpFragmentBinding)bind(bindingComponent, view, R.layout.taxi_help_fragment);
    }
}

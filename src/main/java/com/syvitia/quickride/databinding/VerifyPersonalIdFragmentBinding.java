/*
 * Holds the views of the verify_personal_id_fragment layout: the binding of an included action
 * bar, a RecyclerView and a divider view. Its bind and inflate factories follow the same pattern
 * as the organization binding. Each public overload passes a null component to a deprecated
 * overload, which calls ViewDataBinding with this layout id and casts the result.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class VerifyPersonalIdFragmentBinding extends ViewDataBinding {

    /**
     * This is a nested binding object, not a View, so the action bar's own views are reached
     * through its fields. The subclass registers it as a contained binding.
     */
    public final ActionbarCommonBinding actionBar;

    public final RecyclerView personalIdVerification;

    public final View viewBelowActionbar;

    /**
     * The subclass passes localFieldCount 1 because it watches the included action bar binding as
     * local field 0.
     */
    public VerifyPersonalIdFragmentBinding(Object component, View root, int localFieldCount, ActionbarCommonBinding actionBar,
            RecyclerView personalIdVerification, View viewBelowActionbar) {
        super(component, root, localFieldCount);
        this.actionBar = actionBar;
        this.personalIdVerification = personalIdVerification;
        this.viewBelowActionbar = viewBelowActionbar;
    }

    public static VerifyPersonalIdFragmentBinding bind(View view) {
        // reads the shared mapper so that it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static VerifyPersonalIdFragmentBinding bind(View view, Object component) {
        return (VerifyPersonalIdFragmentBinding) ViewDataBinding.bind(component, view, R.layout.verify_personal_id_fragment);
    }

    public static VerifyPersonalIdFragmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static VerifyPersonalIdFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (VerifyPersonalIdFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verify_personal_id_fragment, null, false, component);
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the new view is also added to
     * it.
     */
    public static VerifyPersonalIdFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VerifyPersonalIdFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VerifyPersonalIdFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verify_personal_id_fragment, root, attachToRoot, component);
    }
}

/*
 * Gives typed access to the quickride_care_coordinate_fragment layout, whose only exposed member
 * is the binding of the care layout included inside it. Callers either inflate a new view tree or
 * bind one that is already inflated. The short overloads pass a null component object on to the
 * deprecated forms. Those forms hand R.layout.quickride_care_coordinate_fragment to
 * ViewDataBinding and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QuickrideCareCoordinateFragmentBinding extends ViewDataBinding {

    /**
     * Child binding for the included care layout. It is set once by the constructor, and the
     * implementation observes it as its only local field.
     */
    public final QuickrideCareFragmentBinding quickrideCareFragment;

    /**
     * localFieldCount tells the base class how many observable fields this binding tracks; the
     * implementation passes 1, for the included binding.
     */
    public QuickrideCareCoordinateFragmentBinding(Object obj, View view, int localFieldCount, QuickrideCareFragmentBinding quickrideCareFragmentBinding) {
        super(obj, view, localFieldCount);
        this.quickrideCareFragment = quickrideCareFragmentBinding;
    }

    public static QuickrideCareCoordinateFragmentBinding bind(View view) {
        // Reading the field makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards with a null component object, so the deprecated overload does all the work.
        return bind(view, (Object) null);
    }

    public static QuickrideCareCoordinateFragmentBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QuickrideCareCoordinateFragmentBinding bind(View view, Object obj) {
        // Binds an already inflated view instead of inflating, so the view must come from this
        // layout for the cast to hold.
        return (QuickrideCareCoordinateFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.quickride_care_coordinate_fragment);
    }

    @Deprecated
    public static QuickrideCareCoordinateFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false makes the inflated root come back detached; the
        // caller has to add it to a container.
        return (QuickrideCareCoordinateFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_care_coordinate_fragment, null, false, obj);
    }

    public static QuickrideCareCoordinateFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Keeps the caller's parent and attach flag and only adds the null component object.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static QuickrideCareCoordinateFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With a parent and attachToParent false, LayoutInflater uses the parent for layout params
        // but does not add the root to it.
        return (QuickrideCareCoordinateFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_care_coordinate_fragment, viewGroup, attachToParent, obj);
    }
}

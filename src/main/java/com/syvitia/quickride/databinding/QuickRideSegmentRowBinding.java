/*
 * Declares a typed holder for the quick_ride_segment_row layout, exposing a text view and a
 * RelativeLayout as final fields. All inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads cast the library's lookup result for the same id,
 * passing a null component by default.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class QuickRideSegmentRowBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView segmentTv;
    /**
     * In the implementation this field receives slot 0, the root view itself, not a child found by
     * id.
     */
    public final android.widget.RelativeLayout wholeLayout;

    public QuickRideSegmentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView segmentTv
        , android.widget.RelativeLayout wholeLayout
        ) {
        // _localFieldCount is the count of observable fields the base class tracks. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentTv = segmentTv;
        this.wholeLayout = wholeLayout;
    }

    public static QuickRideSegmentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies a null component, so no DataBindingComponent is handed to inflation.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static QuickRideSegmentRowBinding inflate(LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, leaving the caller to attach the row,
        // for example from an adapter.
        return inflate(inflater, null);
    }

    @Deprecated
    public static QuickRideSegmentRowBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quick_ride_segment_row, null, false, component);
    }

    @Deprecated
    public static QuickRideSegmentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quick_ride_segment_row, root, attachToRoot, component);
    }

    public static QuickRideSegmentRowBinding bind(View view) { return bind(view, null);
    }

    @Deprecated
    public static QuickRideSegmentRowBinding bind(View view, Object component) {
        // The cast relies on the view being inflated from quick_ride_segment_row, which is the
        // layout id passed to the lookup.
        return (QuickRideSegmentRowBinding) bind(component, view, R.layout.quick_ride_segment_row);
    }
}

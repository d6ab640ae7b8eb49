/*
 * Declares a typed holder for the quick_ride_sub_segment_row layout. It exposes two plain View
 * lines, an image, the LinearLayout row and a text view as final fields assigned once by the
 * constructor. The inflate overloads converge on ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads cast the library's lookup result for the same id, passing a null
 * component when none is given.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class QuickRideSubSegmentRowBinding extends ViewDataBinding {

    public final android.view.View bottomLine;
    public final android.view.View bottomLineBlack;
    public final androidx.appcompat.widget.AppCompatImageView image;
    /**
     * In the implementation this field receives slot 0, the root view of the row.
     */
    public final android.widget.LinearLayout segmentLyt;
    public final androidx.appcompat.widget.AppCompatTextView segmentTv;

    public QuickRideSubSegmentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine
        , android.view.View bottomLineBlack
        , androidx.appcompat.widget.AppCompatImageView image
        , android.widget.LinearLayout segmentLyt
        , androidx.appcompat.widget.AppCompatTextView segmentTv
        ) {
        // _localFieldCount sets how many observable fields the base class tracks. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.bottomLineBlack = bottomLineBlack;
        this.image = image;
        this.segmentLyt = segmentLyt;
        this.segmentTv = segmentTv;
    }

    public static QuickRideSubSegmentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies a null component, so no DataBindingComponent is handed to inflation.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static QuickRideSubSegmentRowBinding inflate(LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the row must be attached by the
        // caller.
        return inflate(inflater, null);
    }

    @Deprecated
    public static QuickRideSubSegmentRowBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quick_ride_sub_segment_row, null, false, component);
    }

    @Deprecated
    public static QuickRideSubSegmentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the row is added to root during this call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quick_ride_sub_segment_row, root, attachToRoot, component);
    }

    public static QuickRideSubSegmentRowBinding bind(View view) { return bind(view, null);
    }

    @Deprecated
    public static QuickRideSubSegmentRowBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from quick_ride_sub_segment_row, the layout id
        // given to the lookup.
        return (QuickRideSubSegmentRowBinding) bind(component, view, R.layout.quick_ride_sub_segment_row);
    }
}

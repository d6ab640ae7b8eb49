/*
 * Exposes the six views of the pickup or drop location selection layout used for taxi pooling,
 * with static factories to inflate or bind that layout. The convenience overloads read the shared
 * mapper and then call the deprecated overloads with a null binding component. Those deprecated
 * overloads pass R.layout.pickup_drop_location_selection_taxipool_view to ViewDataBinding and cast
 * the result to this type. The constructor stores each view once in a final field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class PickupDropLocationSelectionTaxipoolViewBinding extends ViewDataBinding {

    /**
     * The text views, the image view and the container are all assigned once in the constructor
     * and never replaced afterwards.
     */
    public final TextView changeTv;
    public final AppCompatImageView pickUpDropIv;
    public final TextView pickUpDropLocationTv;
    public final TextView pickUpDropTv;
    /**
     * Typed as a LinearLayout; the implementation class fills it from slot 0, which is the root
     * view of the layout.
     */
    public final LinearLayout pickupDropLocationChangeLl;
    public final TextView pickupDropLocationConfirmTv;

    public PickupDropLocationSelectionTaxipoolViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView changeTv
            , AppCompatImageView pickUpDropIv
            , TextView pickUpDropLocationTv
            , TextView pickUpDropTv
            , LinearLayout pickupDropLocationChangeLl
            , TextView pickupDropLocationConfirmTv
    ) {
        // The superclass receives the observable field count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeTv = changeTv;
        this.pickUpDropIv = pickUpDropIv;
        this.pickUpDropLocationTv = pickUpDropLocationTv;
        this.pickUpDropTv = pickUpDropTv;
        this.pickupDropLocationChangeLl = pickupDropLocationChangeLl;
        this.pickupDropLocationConfirmTv = pickupDropLocationConfirmTv;
    }

    public static PickupDropLocationSelectionTaxipoolViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null binding component to the four-argument overload, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PickupDropLocationSelectionTaxipoolViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent and with attachToRoot false, so the caller must add the
        // returned view to a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PickupDropLocationSelectionTaxipoolViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PickupDropLocationSelectionTaxipoolViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pickup_drop_location_selection_taxipool_view, null, false, bindingComponent);
    }

    @Deprecated
    public static PickupDropLocationSelectionTaxipoolViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the taxi pool location layout under the given parent and casts the binding to
        // this type.
        return (PickupDropLocationSelectionTaxipoolViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pickup_drop_location_selection_taxipool_view, root, attachToRoot, bindingComponent);
    }

    public static PickupDropLocationSelectionTaxipoolViewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The view passed in must come from this layout, and the binding component is null.
        return bind(view, null);
    }

    @Deprecated
    public static PickupDropLocationSelectionTaxipoolViewBinding bind(View view, Object bindingComponent) {
        // Resolves the binding on the given view for this layout id and casts it to this type.
        return (PickupDropLocationSelectionTaxipoolViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.pickup_drop_location_selection_taxipool_view);
    }

}

/*
 * Declares the binding type for the taxi_live_ride_etiquette_view layout, which exposes one
 * RecyclerView plus fragment, etiquette view and view model variables. The static bind and inflate
 * overloads delegate to ViewDataBinding with that layout id and cast the result to this type.
 * Concrete setters are left to a subclass, and the getters return whatever that subclass last
 * stored.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideEtiquetteView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideEtiquetteViewBinding extends ViewDataBinding {
    /**
     * Final, so it refers to the same RecyclerView for the whole life of the binding. The subclass
     * passes it in from its mapped views.
     */
    @NonNull
    public final RecyclerView reyclerViewVideo;
    /**
     * Each variable is null until the subclass setter stores a value, and the getters below return
     * these fields directly.
     */
    protected TaxiLiveRideFragment mFragment;
    protected TaxiLiveRideEtiquetteView mView;
    protected TaxiLiveRideViewModel mViewmodel;

    public TaxiLiveRideEtiquetteViewBinding(Object object, View root, int localFieldCount, RecyclerView reyclerViewVideo) {
        super(object, root, localFieldCount);
        this.reyclerViewVideo = reyclerViewVideo;
    }

    public static TaxiLiveRideEtiquetteViewBinding bind(@NonNull View view) {
        // Reads the shared mapper so its holder class is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component, so the default binding component is used.
        return TaxiLiveRideEtiquetteViewBinding.bind(view, null);
    }

    @Deprecated
    public static TaxiLiveRideEtiquetteViewBinding bind(@NonNull View view, Object component) {
        // The cast holds only if the view was inflated from taxi_live_ride_etiquette_view.
        return (TaxiLiveRideEtiquetteViewBinding) ViewDataBinding.bind(component, view, R.layout.taxi_live_ride_etiquette_view);
    }

    @NonNull
    public static TaxiLiveRideEtiquetteViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and without attaching, so the root's XML layout parameters wait
        // until it is added to a container.
        return TaxiLiveRideEtiquetteViewBinding.inflate(inflater, null);
    }

    @NonNull
    public static TaxiLiveRideEtiquetteViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return TaxiLiveRideEtiquetteViewBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static TaxiLiveRideEtiquetteViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passes root and attachToRoot through to the inflater. When attachToRoot is false, root
        // only supplies layout parameters.
        return (TaxiLiveRideEtiquetteViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_live_ride_etiquette_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaxiLiveRideEtiquetteViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (TaxiLiveRideEtiquetteViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_live_ride_etiquette_view, null, false, component);
    }

    public TaxiLiveRideFragment getFragment() {
        return this.mFragment;
    }

    public TaxiLiveRideEtiquetteView getView() {
        return this.mView;
    }

    public TaxiLiveRideViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public abstract void setFragment(TaxiLiveRideFragment fragment);

    public abstract void setView(TaxiLiveRideEtiquetteView view);

    public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);
}

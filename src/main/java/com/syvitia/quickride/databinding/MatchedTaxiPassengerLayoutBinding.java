/*
 * Declares the typed handle to the matched taxi passenger list layout: six final views, among them
 * a shimmer container, an empty-result layout and the recycler view, plus a fragment and a view
 * model variable. The concrete subclass supplies the views from its mapped array and implements
 * both setters; the static inflate and bind methods resolve the layout resource and cast the
 * result to this type, with the short overloads adding the default binding component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class MatchedTaxiPassengerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout matchedTaxiLayout;
    /**
     * ShimmerFrameLayout comes from a separate library, so the layout must use the same class or
     * the subclass cast fails.
     */
    @NonNull
    public final ShimmerFrameLayout matchingShimmerEffectLayout;
    @NonNull
    public final RelativeLayout rlMatchedTaxiRecycler;
    @NonNull
    public final RelativeLayout rlNoMatchingTaxiLayout;
    @NonNull
    public final RecyclerView rvMatchedTaxiPassenger;
    @NonNull
    public final TextView tvText;
    /**
     * Written only through the subclass's setFragment; null until then.
     */
    protected MatchedTaxiPassengerFragment mFragment;

    /**
     * View parameters follow field order; two RelativeLayout parameters sit next to each other, so
     * swapping them compiles yet binds the wrong views.
     */
    public MatchedTaxiPassengerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout matchedTaxiLayout
        , ShimmerFrameLayout matchingShimmerEffectLayout
        , RelativeLayout rlMatchedTaxiRecycler
        , RelativeLayout rlNoMatchingTaxiLayout
        , RecyclerView rvMatchedTaxiPassenger
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchedTaxiLayout = matchedTaxiLayout;
        this.matchingShimmerEffectLayout = matchingShimmerEffectLayout;
        this.rlMatchedTaxiRecycler = rlMatchedTaxiRecycler;
        this.rlNoMatchingTaxiLayout = rlNoMatchingTaxiLayout;
        this.rvMatchedTaxiPassenger = rvMatchedTaxiPassenger;
        this.tvText = tvText;
    }
    /**
     * Abstract so the implementation chooses whether a new fragment should trigger a rebind.
     */
    public abstract void setFragment(@Nullable MatchedTaxiPassengerFragment fragment);
    @Nullable
    public MatchedTaxiPassengerFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public MatchedTaxiPassengerViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable MatchedTaxiPassengerViewModel viewmodel);

    /**
     * Returned by getViewmodel; null until setViewmodel stores one.
     */
    @Nullable
    protected MatchedTaxiPassengerViewModel mViewmodel;
    @NonNull
    public static MatchedTaxiPassengerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated tree is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchedTaxiPassengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchedTaxiPassengerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout resource is bound to this class.
        return (MatchedTaxiPassengerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.matched_taxi_passenger_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach return a detached root.
        return (MatchedTaxiPassengerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.matched_taxi_passenger_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (MatchedTaxiPassengerLayoutBinding)bind(component, view, R.layout.matched_taxi_passenger_layout);
    }
}

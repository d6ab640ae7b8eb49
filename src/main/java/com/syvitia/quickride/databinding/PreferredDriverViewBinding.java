/*
 * Gives typed access to the views of the preferred driver layout, and stores three bound objects:
 * a fragment, a custom view and a view model. Static factories either inflate
 * R.layout.preferred_driver_view or wrap a view that is already inflated. The overloads without a
 * component pass null to the component-taking overloads, which hand the layout id to
 * ViewDataBinding. The concrete class picked for that layout finds the views and implements the
 * three abstract setters.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.PreferredDriverView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Subclasses must implement the three setters. The getters only return what the protected fields
 * last received, so each returns null until its setter has run.
 */
public abstract class PreferredDriverViewBinding extends ViewDataBinding {
    public final RelativeLayout actionView;
    public final AppCompatTextView cancel;
    public final AppCompatTextView preferredDriverTxt;
    public final RecyclerView preferredDriversRv;
    public final RelativeLayout selectPreferredDriverRl;
    public final View view;
    public final View viewAboveSelectTxt;
    /**
     * Written only by subclass setters and read back by the getters below. Nothing in this class
     * checks them for null.
     */
    protected TaxiLiveRideFragment mFragment;
    protected PreferredDriverView mView;
    protected TaxiLiveRideViewModel mViewmodel;

    /**
     * The subclass finds and casts the views before calling this. _localFieldCount goes to
     * ViewDataBinding for observed fields, and PreferredDriverViewBindingImpl passes 0 because it
     * observes none.
     */
    public PreferredDriverViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout actionView, AppCompatTextView cancel,
                                         AppCompatTextView preferredDriverTxt, RecyclerView preferredDriversRv,
                                         RelativeLayout selectPreferredDriverRl, View view,
                                         View viewAboveSelectTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.cancel = cancel;
        this.preferredDriverTxt = preferredDriverTxt;
        this.preferredDriversRv = preferredDriversRv;
        this.selectPreferredDriverRl = selectPreferredDriverRl;
        this.view = view;
        this.viewAboveSelectTxt = viewAboveSelectTxt;
    }

    /**
     * Forwards with a null component, so the binding is built without a DataBindingComponent. Root
     * and attachToRoot have the usual LayoutInflater meaning.
     */
    public static PreferredDriverViewBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the layout is attached nowhere and its root layout params are
     * not resolved against a parent.
     */
    public static PreferredDriverViewBinding inflate(LayoutInflater inflater) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Every inflate path ends here or in the two-argument overload below, so the layout id is
     * named only in these two methods.
     */
    @Deprecated
    public static PreferredDriverViewBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PreferredDriverViewBinding>inflateInternal(inflater, R.layout.preferred_driver_view, root, attachToRoot, component);
    }

    @Deprecated
    public static PreferredDriverViewBinding inflate(LayoutInflater inflater,
                                                     Object component) {
        return ViewDataBinding.<PreferredDriverViewBinding>inflateInternal(inflater, R.layout.preferred_driver_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from the preferred driver layout instead of creating new
     * views.
     */
    public static PreferredDriverViewBinding bind(View view) {
        // reads the shared mapper; no binding component is passed on
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static PreferredDriverViewBinding bind(View view, Object component) {
        return (PreferredDriverViewBinding) ViewDataBinding.bind(component, view, R.layout.preferred_driver_view);
    }

    /**
     * A setter can be reached directly or through setVariable in the implementation, which routes
     * by variable id.
     */
    public abstract void setFragment(TaxiLiveRideFragment Fragment);

    public abstract void setView(PreferredDriverView View);

    public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);

    /**
     * Returns the stored fragment as is and does not rebind or copy.
     */
    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }

    public PreferredDriverView getView() {
        return mView;
    }

    public TaxiLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }
}

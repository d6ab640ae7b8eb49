/*
 * Gives typed access to the three TextViews of the risk_raised_view layout. The static inflate and
 * bind methods route through ViewDataBinding with R.layout.risk_raised_view, which returns the
 * concrete subclass whose constructor fills the fields. No variables are declared here, so the
 * caller writes all content through the fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RiskRaisedViewBinding extends ViewDataBinding {
    public final TextView markAsResolvedTv;
    public final TextView riskReasonTv;
    public final TextView riskStatusTv;

    /**
     * All three parameters are TextViews, so the subclass must pass them in declaration order; a
     * swap would compile and put text in the wrong view.
     */
    public RiskRaisedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView markAsResolvedTv, TextView riskReasonTv, TextView riskStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markAsResolvedTv = markAsResolvedTv;
        this.riskReasonTv = riskReasonTv;
        this.riskStatusTv = riskStatusTv;
    }

    /**
     * Forwards a null component to the four-argument form; root is used for attachment or only for
     * layout params, depending on attachToRoot.
     */
    public static RiskRaisedViewBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RiskRaisedViewBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RiskRaisedViewBinding>inflateInternal(inflater, R.layout.risk_raised_view, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the root detached for the caller to add.
     */
    public static RiskRaisedViewBinding inflate(LayoutInflater inflater) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RiskRaisedViewBinding inflate(LayoutInflater inflater,
                                                Object component) {
        return ViewDataBinding.<RiskRaisedViewBinding>inflateInternal(inflater, R.layout.risk_raised_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from risk_raised_view, with no component.
     */
    public static RiskRaisedViewBinding bind(View view) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Casts the binding that ViewDataBinding finds for this layout id to RiskRaisedViewBinding.
     */
    @Deprecated
    public static RiskRaisedViewBinding bind(View view,
                                             Object component) {
        return (RiskRaisedViewBinding) bind(component, view, R.layout.risk_raised_view);
    }
}

/*
 * Holds typed references to the four views of the referral card layout, two AppCompatImageViews
 * and two TextViews. It also offers the static entry points that create or attach a binding for
 * R.layout.trip_report_referral_card. The public overloads pass a null component to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass fills the fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TripReportReferralCardBinding extends ViewDataBinding {
    public final AppCompatImageView arrow;
    public final TextView name;
    public final TextView referText;
    public final AppCompatImageView referralAnimation;

    /**
     * Assigns the views in field order: arrow, name, referText, referralAnimation. A subclass must
     * pass them in that order, whatever their slot in the layout scan.
     */
    public TripReportReferralCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView arrow, TextView name, TextView referText, AppCompatImageView referralAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.name = name;
        this.referText = referText;
        this.referralAnimation = referralAnimation;
    }

    /**
     * Inflates under root with a null component. If attachToRoot is false, root only lends layout
     * parameters and the caller adds the view.
     */
    public static TripReportReferralCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the card's root has no layout parameters until it is attached.
     */
    public static TripReportReferralCardBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Builds a binding over an existing view, which must be the root of the referral card layout.
     */
    public static TripReportReferralCardBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Shared end point of the inflate overloads that take a parent.
     */
    @Deprecated
    public static TripReportReferralCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<TripReportReferralCardBinding>inflateInternal(inflater, R.layout.trip_report_referral_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the given component.
     */
    @Deprecated
    public static TripReportReferralCardBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TripReportReferralCardBinding>inflateInternal(inflater, R.layout.trip_report_referral_card, null, false, component);
    }

    /**
     * Casts the generic result to this type, which holds because the layout id selects this
     * binding.
     */
    @Deprecated
    public static TripReportReferralCardBinding bind(View view, Object component) {
        return (TripReportReferralCardBinding)bind(component, view, R.layout.trip_report_referral_card);
    }
}

/*
 * Exposes typed references to every view of the ride_takers_billing_info layout, plus one adapter
 * holder variable, to code that fills in a billing row. Callers get an instance through inflate or
 * bind. Each path goes through ViewDataBinding with R.layout.ride_takers_billing_info, which
 * produces the concrete subclass that fills the final view fields once, in its constructor. The
 * view holder is written through the abstract setViewHolder and read back through getViewHolder,
 * so both must use mViewHolder.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.RideTakersBillingInfoAdapter;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract, so the subclass supplies setViewHolder and the lookup that finds each view; callers
 * obtain instances from the static factories rather than the constructor.
 */
public abstract class RideTakersBillingInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once from the constructor arguments, so it refers to
     * the same view for the whole life of the binding.
     */
    public final RelativeLayout billedByIdishaRl;
    public final RelativeLayout billedByRl;
    public final RelativeLayout billedReimbursedRl;
    public final TextView billedToNameTextView;
    public final RelativeLayout billedToRiderRl;
    public final TextView distance;
    public final TextView fromLocation;
    public final TextView grayLine1;
    public final TextView grayLineAboveRiderInvoice;
    public final TextView idishaOrgTxt;
    public final AppCompatImageView ivVerification;
    public final View lineView;
    public final LinearLayout llQrLogoImageView;
    public final LinearLayout llQuickRidePlatformFees;
    public final TextView organizationName;
    public final RelativeLayout organizationNameRl;
    public final AppCompatImageView passengerIvVerification;
    public final TextView passengerNameTextView;
    public final TextView passengerOrganizationName;
    public final RelativeLayout passengerOrganizationNameRl;
    public final TextView pointsShared;
    public final AppCompatImageView qrLogoImageView;
    public final RelativeLayout rideGiverCollapsedRl;
    public final TextView ridePoints;
    public final RelativeLayout ridePointsRl;
    public final RelativeLayout riderGiverExpandedInvoiceRl;
    public final RelativeLayout riderInvoiceNoRl;
    public final TextView servicePointsInfo;
    public final TextView taxIdTv;
    public final TextView toLocation;
    public final TextView tvPassengerInvoiceNo;
    public final TextView tvRiderInvoiceNo;
    public final AppCompatImageView userDetailsArrow;
    public final TextView userNameTxt;
    public final TextView userPointsTxt;
    /**
     * Protected so the subclass's setViewHolder can store into it; it stays null until a holder is
     * set, and getViewHolder returns it as stored.
     */
    protected RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder mViewHolder;

    /**
     * Takes the views in the same order the fields are declared, and forwards _localFieldCount to
     * ViewDataBinding unchanged. Many parameters share a type, such as the RelativeLayouts and
     * TextViews, so swapping two of them in the subclass call would still compile but bind the
     * wrong view to a field.
     */
    public RideTakersBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RelativeLayout billedByIdishaRl, RelativeLayout billedByRl,
                                           RelativeLayout billedReimbursedRl, TextView billedToNameTextView,
                                           RelativeLayout billedToRiderRl, TextView distance, TextView fromLocation,
                                           TextView grayLine1, TextView grayLineAboveRiderInvoice, TextView idishaOrgTxt,
                                           AppCompatImageView ivVerification, View lineView, LinearLayout llQrLogoImageView,
                                           LinearLayout llQuickRidePlatformFees, TextView organizationName,
                                           RelativeLayout organizationNameRl, AppCompatImageView passengerIvVerification,
                                           TextView passengerNameTextView, TextView passengerOrganizationName,
                                           RelativeLayout passengerOrganizationNameRl, TextView pointsShared,
                                           AppCompatImageView qrLogoImageView, RelativeLayout rideGiverCollapsedRl,
                                           TextView ridePoints, RelativeLayout ridePointsRl,
                                           RelativeLayout riderGiverExpandedInvoiceRl, RelativeLayout riderInvoiceNoRl,
                                           TextView servicePointsInfo, TextView taxIdTv, TextView toLocation,
                                           TextView tvPassengerInvoiceNo, TextView tvRiderInvoiceNo,
                                           AppCompatImageView userDetailsArrow, TextView userNameTxt,
                                           TextView userPointsTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billedByIdishaRl = billedByIdishaRl;
        this.billedByRl = billedByRl;
        this.billedReimbursedRl = billedReimbursedRl;
        this.billedToNameTextView = billedToNameTextView;
        this.billedToRiderRl = billedToRiderRl;
        this.distance = distance;
        this.fromLocation = fromLocation;
        this.grayLine1 = grayLine1;
        this.grayLineAboveRiderInvoice = grayLineAboveRiderInvoice;
        this.idishaOrgTxt = idishaOrgTxt;
        this.ivVerification = ivVerification;
        this.lineView = lineView;
        this.llQrLogoImageView = llQrLogoImageView;
        this.llQuickRidePlatformFees = llQuickRidePlatformFees;
        this.organizationName = organizationName;
        this.organizationNameRl = organizationNameRl;
        this.passengerIvVerification = passengerIvVerification;
        this.passengerNameTextView = passengerNameTextView;
        this.passengerOrganizationName = passengerOrganizationName;
        this.passengerOrganizationNameRl = passengerOrganizationNameRl;
        this.pointsShared = pointsShared;
        this.qrLogoImageView = qrLogoImageView;
        this.rideGiverCollapsedRl = rideGiverCollapsedRl;
        this.ridePoints = ridePoints;
        this.ridePointsRl = ridePointsRl;
        this.riderGiverExpandedInvoiceRl = riderGiverExpandedInvoiceRl;
        this.riderInvoiceNoRl = riderInvoiceNoRl;
        this.servicePointsInfo = servicePointsInfo;
        this.taxIdTv = taxIdTv;
        this.toLocation = toLocation;
        this.tvPassengerInvoiceNo = tvPassengerInvoiceNo;
        this.tvRiderInvoiceNo = tvRiderInvoiceNo;
        this.userDetailsArrow = userDetailsArrow;
        this.userNameTxt = userNameTxt;
        this.userPointsTxt = userPointsTxt;
    }

    /**
     * The subclass implements this, and its setVariable routes the matching variable id here.
     */
    public abstract void setViewHolder(RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder viewHolder);

    public RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * Convenience form that passes a null binding component to the four-argument inflate. When
     * attachToRoot is true, the inflated views are added to root; when it is false, root only
     * supplies layout params.
     */
    public static RideTakersBillingInfoBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Accepts an explicit binding component and hands the layout id to inflateInternal, which
     * inflates the layout and returns the typed binding for the new view tree.
     */
    @Deprecated
    public static RideTakersBillingInfoBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RideTakersBillingInfoBinding>inflateInternal(inflater, R.layout.ride_takers_billing_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached and has no container layout
     * params; the caller must add binding.getRoot() itself.
     */
    public static RideTakersBillingInfoBinding inflate(LayoutInflater inflater) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideTakersBillingInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RideTakersBillingInfoBinding>inflateInternal(inflater, R.layout.ride_takers_billing_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from ride_takers_billing_info, passing a null component to the
     * two-argument bind.
     */
    public static RideTakersBillingInfoBinding bind(View view) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Asks ViewDataBinding for the binding of view under this layout id and casts the result to
     * this type.
     */
    @Deprecated
    public static RideTakersBillingInfoBinding bind(View view,
                                                    Object component) {
        return (RideTakersBillingInfoBinding) bind(component, view, R.layout.ride_takers_billing_info);
    }
}

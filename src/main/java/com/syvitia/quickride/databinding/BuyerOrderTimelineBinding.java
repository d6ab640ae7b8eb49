/*
 * Holds typed references to the views of the buyer_order_timeline layout: four numbered stages,
 * each with a circle icon, a circle container, a stage container and a number label, plus a
 * connecting line and text views for the stage labels and times. The class only carries
 * references, with no bindable variables, getters or setters. The static factories create
 * instances, their short overloads passing a null component to deprecated overloads that hand
 * R.layout.buyer_order_timeline to ViewDataBinding, which builds the binding for that layout.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * Unlike BottomSheetLiveRideBinding it declares no protected variable fields and no abstract
 * setters, so this type exposes views only; every field is final and set once in the constructor.
 */
public abstract class BuyerOrderTimelineBinding extends ViewDataBinding {
    public final AppCompatImageView ivCircleIconFirst;
    public final AppCompatImageView ivCircleIconFourth;
    public final AppCompatImageView ivCircleIconSecond;
    public final AppCompatImageView ivCircleIconThird;
    public final RelativeLayout rlFirstCircle;
    public final RelativeLayout rlFirstStage;
    public final RelativeLayout rlFourthCircle;
    public final RelativeLayout rlFourthStage;
    public final RelativeLayout rlSecondCircle;
    public final RelativeLayout rlSecondStage;
    public final RelativeLayout rlThirdCircle;
    public final RelativeLayout rlThirdStage;
    public final View statusViewLine;
    public final TextView tvCollectItem;
    public final TextView tvDecItemCollectedText;
    public final TextView tvDecReturnText;
    public final TextView tvDecTextOne;
    public final TextView tvDecTextSecond;
    public final TextView tvFromPickupTime;
    public final TextView tvItemCollected;
    public final TextView tvItemCollectedTime;
    public final TextView tvNumberFirst;
    public final TextView tvNumberFourth;
    public final TextView tvNumberSecond;
    public final TextView tvNumberThird;
    public final TextView tvOtp;
    public final TextView tvPreferableTime;
    public final TextView tvRequestAccepted;
    public final TextView tvRequestAcceptedTime;
    public final TextView tvRequestedText;
    public final TextView tvRequestedTime;
    public final TextView tvReturn;
    public final TextView tvReturnProduct;
    public final TextView tvReturnTime;
    public final TextView tvToPickupTime;
    public final TextView tvUploadPhotoItem;
    public final TextView tvWhy;

    /**
     * Parameters arrive in alphabetical field order, so a subclass must pass views in exactly this
     * sequence; adjacent TextViews could be swapped without a compile error and would put text in
     * the wrong place.
     */
    public BuyerOrderTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivCircleIconFirst, AppCompatImageView ivCircleIconFourth,
        AppCompatImageView ivCircleIconSecond, AppCompatImageView ivCircleIconThird,
        RelativeLayout rlFirstCircle, RelativeLayout rlFirstStage, RelativeLayout rlFourthCircle,
        RelativeLayout rlFourthStage, RelativeLayout rlSecondCircle, RelativeLayout rlSecondStage,
        RelativeLayout rlThirdCircle, RelativeLayout rlThirdStage, View statusViewLine,
        TextView tvCollectItem, TextView tvDecItemCollectedText, TextView tvDecReturnText,
        TextView tvDecTextOne, TextView tvDecTextSecond, TextView tvFromPickupTime,
        TextView tvItemCollected, TextView tvItemCollectedTime, TextView tvNumberFirst,
        TextView tvNumberFourth, TextView tvNumberSecond, TextView tvNumberThird, TextView tvOtp,
        TextView tvPreferableTime, TextView tvRequestAccepted, TextView tvRequestAcceptedTime,
        TextView tvRequestedText, TextView tvRequestedTime, TextView tvReturn, TextView tvReturnProduct,
        TextView tvReturnTime, TextView tvToPickupTime, TextView tvUploadPhotoItem, TextView tvWhy) {
        // _localFieldCount goes to the base class unchanged; no observable fields are declared in
        // this type.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircleIconFirst = ivCircleIconFirst;
        this.ivCircleIconFourth = ivCircleIconFourth;
        this.ivCircleIconSecond = ivCircleIconSecond;
        this.ivCircleIconThird = ivCircleIconThird;
        this.rlFirstCircle = rlFirstCircle;
        this.rlFirstStage = rlFirstStage;
        this.rlFourthCircle = rlFourthCircle;
        this.rlFourthStage = rlFourthStage;
        this.rlSecondCircle = rlSecondCircle;
        this.rlSecondStage = rlSecondStage;
        this.rlThirdCircle = rlThirdCircle;
        this.rlThirdStage = rlThirdStage;
        this.statusViewLine = statusViewLine;
        this.tvCollectItem = tvCollectItem;
        this.tvDecItemCollectedText = tvDecItemCollectedText;
        this.tvDecReturnText = tvDecReturnText;
        this.tvDecTextOne = tvDecTextOne;
        this.tvDecTextSecond = tvDecTextSecond;
        this.tvFromPickupTime = tvFromPickupTime;
        this.tvItemCollected = tvItemCollected;
        this.tvItemCollectedTime = tvItemCollectedTime;
        this.tvNumberFirst = tvNumberFirst;
        this.tvNumberFourth = tvNumberFourth;
        this.tvNumberSecond = tvNumberSecond;
        this.tvNumberThird = tvNumberThird;
        this.tvOtp = tvOtp;
        this.tvPreferableTime = tvPreferableTime;
        this.tvRequestAccepted = tvRequestAccepted;
        this.tvRequestAcceptedTime = tvRequestAcceptedTime;
        this.tvRequestedText = tvRequestedText;
        this.tvRequestedTime = tvRequestedTime;
        this.tvReturn = tvReturn;
        this.tvReturnProduct = tvReturnProduct;
        this.tvReturnTime = tvReturnTime;
        this.tvToPickupTime = tvToPickupTime;
        this.tvUploadPhotoItem = tvUploadPhotoItem;
        this.tvWhy = tvWhy;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static BuyerOrderTimelineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Reading the field makes sure the mapper holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With no parent, the inflated root gets no parent layout parameters until the caller adds it
     * to a container.
     */
    public static BuyerOrderTimelineBinding inflate(LayoutInflater inflater) {
        // Reading the field makes sure the mapper holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps an existing view, which must be the root of a buyer_order_timeline layout for the
     * result to fit this type.
     */
    public static BuyerOrderTimelineBinding bind(View view) {
        // Reading the field makes sure the mapper holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static BuyerOrderTimelineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects the binding class, and the optional component can supply binding
        // adapters.
        return ViewDataBinding.<BuyerOrderTimelineBinding>inflateInternal(inflater, R.layout.buyer_order_timeline, root, attachToRoot, component);
    }

    @Deprecated
    public static BuyerOrderTimelineBinding inflate(LayoutInflater inflater,
            Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<BuyerOrderTimelineBinding>inflateInternal(inflater, R.layout.buyer_order_timeline, null, false, component);
    }

    @Deprecated
    public static BuyerOrderTimelineBinding bind(View view, Object component) {
        // The cast narrows the general ViewDataBinding result and throws ClassCastException if
        // another binding class comes back for this view.
        return (BuyerOrderTimelineBinding)bind(component, view, R.layout.buyer_order_timeline);
    }
}

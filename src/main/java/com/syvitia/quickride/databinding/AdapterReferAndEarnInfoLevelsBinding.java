/*
 * Holds typed references to the views of one referral-level card and offers static factories that
 * produce a binding for R.layout.adapter_refer_and_earn_info_levels. The overloads without a
 * component fill in null and delegate to the deprecated ones. Those call the base class's bind or
 * inflateInternal and cast the result to this type. Subclasses supply all ten views through the
 * constructor, and because the fields are final they cannot be swapped after construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class AdapterReferAndEarnInfoLevelsBinding extends ViewDataBinding {

    public final LinearLayout frameLay;
    public final AppCompatImageView ivBanner;
    public final AppCompatImageView ivCompletedTag;
    public final LinearLayout llBgColor;
    public final RelativeLayout rlCurrentLevel;
    /**
     * Only the RecyclerView reference is held here; this class sets no adapter or layout manager
     * on it.
     */
    public final RecyclerView rvLevelBenefits;
    public final TextView termNdCondition;
    public final TextView tvLevelBenefitTitle;
    public final TextView tvLevelDetail;
    public final TextView tvMinReferralRequired;

    /**
     * _localFieldCount goes straight to the base class and sets how many observable fields it
     * tracks; the concrete subclass passes 0.
     */
    public AdapterReferAndEarnInfoLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   LinearLayout frameLay, AppCompatImageView ivBanner,
                                                   AppCompatImageView ivCompletedTag, LinearLayout llBgColor,
                                                   RelativeLayout rlCurrentLevel, RecyclerView rvLevelBenefits,
                                                   TextView termNdCondition, TextView tvLevelBenefitTitle,
                                                   TextView tvLevelDetail, TextView tvMinReferralRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLay = frameLay;
        this.ivBanner = ivBanner;
        this.ivCompletedTag = ivCompletedTag;
        this.llBgColor = llBgColor;
        this.rlCurrentLevel = rlCurrentLevel;
        this.rvLevelBenefits = rvLevelBenefits;
        this.termNdCondition = termNdCondition;
        this.tvLevelBenefitTitle = tvLevelBenefitTitle;
        this.tvLevelDetail = tvLevelDetail;
        this.tvMinReferralRequired = tvMinReferralRequired;
    }

    /**
     * Attaches a binding to a card that is already inflated; the cast in bind(View, Object) holds
     * only when the view is the root of this layout.
     */
    public static AdapterReferAndEarnInfoLevelsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * With attachToParent false, the parent is used only to build the root's layout parameters and
     * the caller adds the row itself; with true, the root is added to the parent at once.
     */
    public static AdapterReferAndEarnInfoLevelsBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static AdapterReferAndEarnInfoLevelsBinding bind(View view, Object component) {
        return (AdapterReferAndEarnInfoLevelsBinding) bind(component, view, R.layout.adapter_refer_and_earn_info_levels);
    }

    @Deprecated
    public static AdapterReferAndEarnInfoLevelsBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent, Object component) {
        return (AdapterReferAndEarnInfoLevelsBinding) inflateInternal(inflater,
                R.layout.adapter_refer_and_earn_info_levels, parent, attachToParent, component);
    }

    public static AdapterReferAndEarnInfoLevelsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterReferAndEarnInfoLevelsBinding inflate(LayoutInflater inflater, Object component) {
        // Same inflation with no parent and no attachment, so the root's declared layout
        // parameters are not resolved.
        return (AdapterReferAndEarnInfoLevelsBinding) inflateInternal(inflater,
                R.layout.adapter_refer_and_earn_info_levels, null, false, component);
    }
}

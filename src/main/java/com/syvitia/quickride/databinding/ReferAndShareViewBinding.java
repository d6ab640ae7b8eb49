/*
 * Exposes the views of the refer_and_share_view layout as typed public fields, with static
 * factories that either inflate that layout or wrap a view already inflated from it. The
 * non-deprecated inflate and bind overloads pass a null binding component to their deprecated
 * counterparts. Those counterparts call ViewDataBinding to build the binding and cast the result
 * to this type. A concrete subclass fills the constructor's view arguments from the inflated tree.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ReferAndShareViewBinding extends ViewDataBinding {

    public final AppCompatImageView imageCopyText;
    public final LinearLayout llCopyText;
    public final AppCompatTextView referButton;
    public final RelativeLayout referRlay;
    public final AppCompatTextView tvAboutReferAndEarn;
    public final AppCompatTextView tvHowItWork;
    public final AppCompatTextView tvReferralCode;
    public final AppCompatTextView tvShare;

    /**
     * Each view reference is stored once in a final field, so the fields keep pointing at the tree
     * given here for the binding's whole life. The int is forwarded unchanged to the
     * ViewDataBinding constructor.
     */
    public ReferAndShareViewBinding(Object obj, View view, int i, AppCompatImageView imageCopyText, LinearLayout llCopyText, AppCompatTextView referButton, RelativeLayout referRlay, AppCompatTextView tvAboutReferAndEarn, AppCompatTextView tvHowItWork, AppCompatTextView tvReferralCode, AppCompatTextView tvShare) {
        super(obj, view, i);
        this.imageCopyText = imageCopyText;
        this.llCopyText = llCopyText;
        this.referButton = referButton;
        this.referRlay = referRlay;
        this.tvAboutReferAndEarn = tvAboutReferAndEarn;
        this.tvHowItWork = tvHowItWork;
        this.tvReferralCode = tvReferralCode;
        this.tvShare = tvShare;
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the returned root view to
     * a container itself.
     */
    public static ReferAndShareViewBinding inflate(LayoutInflater layoutInflater) {
        // Makes sure the shared mapper is loaded before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ReferAndShareViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ReferAndShareViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refer_and_share_view, null, false, obj);
    }

    /**
     * With z true the inflated root is added to viewGroup. With z false, viewGroup only supplies
     * layout parameters and the caller attaches the root later.
     */
    public static ReferAndShareViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Makes sure the shared mapper is loaded before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ReferAndShareViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ReferAndShareViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refer_and_share_view, viewGroup, z, obj);
    }

    public static ReferAndShareViewBinding bind(View view) {
        // Makes sure the shared mapper is loaded before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Builds a binding over an existing view tree instead of inflating a new one, so the view must
     * come from refer_and_share_view.
     */
    @Deprecated
    public static ReferAndShareViewBinding bind(View view, Object obj) {
        return (ReferAndShareViewBinding) ViewDataBinding.bind(obj, view, R.layout.refer_and_share_view);
    }
}

/*
 * Declares the views of one top leaders row, built with the top_leaders_adapter layout, plus
 * factories to inflate or bind that layout. The views cover rank, a star image, a circular user
 * photo, name, verification image, company name, referral count, points and a trailing divider
 * view. Each non-deprecated factory loads the holder's mapper and delegates with a null component.
 * The deprecated overloads pass the layout id to ViewDataBinding. Fields are final and set only in
 * the constructor, so each binding stays tied to the one view tree it was made for.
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

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class TopLeadersAdapterBinding extends ViewDataBinding {

    public final TextView companyNameTextView;
    public final AppCompatImageView ivDot;
    public final LinearLayout llSecondLayout;
    public final RelativeLayout rlUserImage;
    public final AppCompatImageView star;
    public final TextView tvPoints;
    public final TextView tvRank;
    public final TextView tvTotalReferrals;
    public final CircleImageView userImageResults;
    public final TextView usernameResults;
    public final RelativeLayout verificationLayout;
    public final AppCompatImageView verificationStatusImageView;
    public final View view;

    /**
     * Thirteen views in alphabetical field order. The implementation casts each from its slot, so
     * companyNameTextView comes from slot 9, the view with id companyNameTextView.
     */
    public TopLeadersAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView companyNameTextView, AppCompatImageView ivDot, LinearLayout llSecondLayout, RelativeLayout rlUserImage, AppCompatImageView star, TextView tvPoints, TextView tvRank, TextView tvTotalReferrals, CircleImageView userImageResults, TextView usernameResults, RelativeLayout verificationLayout, AppCompatImageView verificationStatusImageView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyNameTextView = companyNameTextView;
        this.ivDot = ivDot;
        this.llSecondLayout = llSecondLayout;
        this.rlUserImage = rlUserImage;
        this.star = star;
        this.tvPoints = tvPoints;
        this.tvRank = tvRank;
        this.tvTotalReferrals = tvTotalReferrals;
        this.userImageResults = userImageResults;
        this.usernameResults = usernameResults;
        this.verificationLayout = verificationLayout;
        this.verificationStatusImageView = verificationStatusImageView;
        // A field named view holds a plain View and sits beside ViewDataBinding's own accessors;
        // it is a separate member.
        this.view = view;
    }

    public static TopLeadersAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passing the row's parent with attachToRoot false gives the row the parent's layout
        // parameters without adding it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TopLeadersAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component object is passed through unchanged; the public overloads always send null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.top_leaders_adapter, root, attachToRoot, component);
    }

    public static TopLeadersAdapterBinding inflate(LayoutInflater inflater) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // No parent is given, so the row's root gets no layout parameters from a container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TopLeadersAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.top_leaders_adapter, null, false, component);
    }

    public static TopLeadersAdapterBinding bind(View view) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a row that is already inflated from this layout.
        return bind(view, null);
    }

    @Deprecated
    public static TopLeadersAdapterBinding bind(View view, Object component) {
        // The cast narrows the generic result to this binding type.
        return (TopLeadersAdapterBinding) bind(component, view, R.layout.top_leaders_adapter);
    }
}

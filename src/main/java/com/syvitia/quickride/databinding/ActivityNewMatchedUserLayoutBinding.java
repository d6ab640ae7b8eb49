/*
 * Typed handle for activity_new_matched_user_layout. Its three public fields are not plain views
 * but bindings of included layouts: the matched-user activity list, the invite-sent panel and the
 * sort-and-filter buttons. Instances come from bind or inflate, which pass this layout's id to
 * ViewDataBinding and cast the result. The overloads without a trailing Object first read the
 * mapper holder, then forward null to the deprecated overloads.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityNewMatchedUserLayoutBinding extends ViewDataBinding {
    public final ActivityListForMatchedUserBinding activityListForMatchedUser;
    public final InviteSentLayoutBinding inviteSentLayout;
    public final SortAndFilterButtonLayoutBinding sortAndFilterButtonLayout;

    /**
     * The Impl subclass passes 3 as the field count, one per child binding, so that a change
     * reported by a child can reach this binding's onFieldChange.
     */
    public ActivityNewMatchedUserLayoutBinding(Object obj, View view, int i, ActivityListForMatchedUserBinding activityListForMatchedUserBinding, InviteSentLayoutBinding inviteSentLayoutBinding, SortAndFilterButtonLayoutBinding sortAndFilterButtonLayoutBinding) {
        super(obj, view, i);
        this.activityListForMatchedUser = activityListForMatchedUserBinding;
        this.inviteSentLayout = inviteSentLayoutBinding;
        this.sortAndFilterButtonLayout = sortAndFilterButtonLayoutBinding;
    }

    /**
     * The view must be the root of an already inflated activity_new_matched_user_layout tree, or
     * the cast in the two-argument overload throws ClassCastException.
     */
    public static ActivityNewMatchedUserLayoutBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ActivityNewMatchedUserLayoutBinding bind(View view, Object obj) {
        return (ActivityNewMatchedUserLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.activity_new_matched_user_layout);
    }

    public static ActivityNewMatchedUserLayoutBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityNewMatchedUserLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false returns a detached root that the caller must
        // attach.
        return (ActivityNewMatchedUserLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_new_matched_user_layout, null, false, obj);
    }

    /**
     * z is attachToParent: when true, the inflated root is also added to viewGroup.
     */
    public static ActivityNewMatchedUserLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityNewMatchedUserLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityNewMatchedUserLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_new_matched_user_layout, viewGroup, z, obj);
    }
}

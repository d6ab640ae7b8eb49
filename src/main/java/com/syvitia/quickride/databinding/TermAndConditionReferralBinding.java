/*
 * Declares the two text views of the referral terms layout and the static ways to get a binding
 * for it. Callers either inflate R.layout.term_and_condition_referral or wrap a view tree that is
 * already inflated. Each public overload first touches the holder's mapper, then forwards to a
 * deprecated overload with a null component. That overload calls into ViewDataBinding with the
 * layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TermAndConditionReferralBinding extends ViewDataBinding {

    public final TextView tvBullet;
    public final TextView tvTermsCondition;

    /**
     * The local field count goes straight to ViewDataBinding; the implementation passes 0 because
     * it observes no fields.
     */
    public TermAndConditionReferralBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBullet, TextView tvTermsCondition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBullet = tvBullet;
        this.tvTermsCondition = tvTermsCondition;
    }

    public static TermAndConditionReferralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TermAndConditionReferralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.term_and_condition_referral, root, attachToRoot, component);
    }

    public static TermAndConditionReferralBinding inflate(LayoutInflater inflater) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static TermAndConditionReferralBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the returned root is detached and the caller must
        // place it in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.term_and_condition_referral, null, false, component);
    }

    public static TermAndConditionReferralBinding bind(View view) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static TermAndConditionReferralBinding bind(View view, Object component) {
        // Builds the binding over the given existing view tree instead of inflating a new one,
        // using this layout's id to choose the binding class.
        return (TermAndConditionReferralBinding) bind(component, view, R.layout.term_and_condition_referral);
    }
}

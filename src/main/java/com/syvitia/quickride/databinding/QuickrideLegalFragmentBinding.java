/*
 * Exposes the privacy policy and terms containers of the quickride_legal_fragment layout as two
 * final fields, set once by the constructor. The short inflate and bind overloads read the mapper
 * holder and pass a null component object to the deprecated forms. Those forms give
 * R.layout.quickride_legal_fragment to ViewDataBinding and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QuickrideLegalFragmentBinding extends ViewDataBinding {

    /**
     * Container for the privacy policy row; this binding attaches no click handling to it.
     */
    public final LinearLayout privacyPolicyLyt;

    public final LinearLayout termsLayout;

    /**
     * The implementation supplies privacyPolicyLyt from slot 1 and termsLayout from slot 2.
     */
    public QuickrideLegalFragmentBinding(Object obj, View view, int localFieldCount, LinearLayout privacyPolicyLyt, LinearLayout termsLayout) {
        super(obj, view, localFieldCount);
        this.privacyPolicyLyt = privacyPolicyLyt;
        this.termsLayout = termsLayout;
    }

    public static QuickrideLegalFragmentBinding bind(View view) {
        // Reading the field makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards with a null component object to the deprecated overload.
        return bind(view, (Object) null);
    }

    public static QuickrideLegalFragmentBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent, so the root comes back detached.
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QuickrideLegalFragmentBinding bind(View view, Object obj) {
        // The cast holds only when the view was inflated from the legal layout.
        return (QuickrideLegalFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.quickride_legal_fragment);
    }

    @Deprecated
    public static QuickrideLegalFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false leaves the caller to attach the returned root.
        return (QuickrideLegalFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_legal_fragment, null, false, obj);
    }

    public static QuickrideLegalFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards the caller's parent and attach flag unchanged.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static QuickrideLegalFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the root is added to viewGroup during inflation.
        return (QuickrideLegalFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_legal_fragment, viewGroup, attachToParent, obj);
    }
}

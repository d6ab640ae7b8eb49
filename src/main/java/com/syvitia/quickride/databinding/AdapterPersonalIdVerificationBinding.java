/*
 * Declares typed view fields for the personal-ID verification row and the static entry points that
 * build a binding for R.layout.adapter_personal_id_verification. Every bind and inflate overload
 * ends in the base class's bind or inflateInternal for that layout. The shorter forms pass a null
 * component. The base class's mapper picks the concrete subclass, and that subclass fills the
 * fields through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class AdapterPersonalIdVerificationBinding extends ViewDataBinding {

    /**
     * These final references are set once in the constructor, and a subclass supplies them in this
     * parameter order.
     */
    public final TextView personalIdType;
    public final RelativeLayout rlVerifyPersonalId;
    public final TextView verifiedText;

    public AdapterPersonalIdVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView personalIdType, RelativeLayout rlVerifyPersonalId, TextView verifiedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personalIdType = personalIdType;
        this.rlVerifyPersonalId = rlVerifyPersonalId;
        this.verifiedText = verifiedText;
    }

    /**
     * Wraps a view that was already inflated; the cast in bind(View, Object) relies on the view
     * being the root of this layout.
     */
    public static AdapterPersonalIdVerificationBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    public static AdapterPersonalIdVerificationBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static AdapterPersonalIdVerificationBinding bind(View view, Object component) {
        return (AdapterPersonalIdVerificationBinding) bind(component, view, R.layout.adapter_personal_id_verification);
    }

    @Deprecated
    public static AdapterPersonalIdVerificationBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent, Object component) {
        return (AdapterPersonalIdVerificationBinding) inflateInternal(inflater, R.layout.adapter_personal_id_verification,
                parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and attachToParent false, so the root comes back detached and the
     * layout parameters it declares are not resolved against any parent.
     */
    public static AdapterPersonalIdVerificationBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterPersonalIdVerificationBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterPersonalIdVerificationBinding) inflateInternal(inflater, R.layout.adapter_personal_id_verification,
                null, false, component);
    }
}

/*
 * Gives typed access to the views of the block_etiquette_adapter layout: a check box holding one
 * block reason and the RelativeLayout around it. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with this layout's id, then casts the result to this
 * type. The overloads without an Object argument pass null to the deprecated ones. A subclass
 * supplies both views through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class BlockEtiquetteAdapterBinding extends ViewDataBinding
{
    public final AppCompatCheckBox blockReason;

    public final RelativeLayout rlBlockReason;

    /**
     * The root view and the int go to ViewDataBinding unchanged. The two views are stored in final
     * fields and are never reassigned.
     */
    public BlockEtiquetteAdapterBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, RelativeLayout relativeLayout)
    {
        super(obj, view, i);
        this.blockReason = appCompatCheckBox;
        this.rlBlockReason = relativeLayout;
    }

    /**
     * Wraps a view that was already inflated from block_etiquette_adapter and uses no binding
     * component.
     */
    public static BlockEtiquetteAdapterBinding bind(View view)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    public static BlockEtiquetteAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                    boolean z)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The cast assumes the library returns a binding of this type for this layout id. The view
     * must therefore be the root of that layout.
     */
    @Deprecated
    public static BlockEtiquetteAdapterBinding bind(View view, Object obj)
    {
        return (BlockEtiquetteAdapterBinding) ViewDataBinding.bind(obj, view, R.layout.block_etiquette_adapter);
    }

    @Deprecated
    public static BlockEtiquetteAdapterBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup, boolean z, Object obj)
    {
        return (BlockEtiquetteAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.block_etiquette_adapter, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent. The root is not attached to anything, and its layout params are not
     * resolved against a container.
     */
    public static BlockEtiquetteAdapterBinding inflate(LayoutInflater layoutInflater)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Behaves like the ViewGroup overload called with a null parent and attachToParent set to
     * false.
     */
    @Deprecated
    public static BlockEtiquetteAdapterBinding inflate(LayoutInflater layoutInflater,
                                                    Object obj)
    {
        return (BlockEtiquetteAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.block_etiquette_adapter, null, false, obj);
    }
}

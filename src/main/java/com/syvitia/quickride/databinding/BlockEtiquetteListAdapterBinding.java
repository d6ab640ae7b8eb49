/*
 * Gives typed access to the views of the block_etiquette_list_adapter layout: a radio button for a
 * block reason inside a RelativeLayout. Every static factory reaches ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id and casts the result to this type. The short
 * overloads fill in a null binding component, and the no-parent ones also fill in a null parent
 * and false for attachToParent. Concrete subclasses hand the two views to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class BlockEtiquetteListAdapterBinding extends ViewDataBinding
{
    public final AppCompatRadioButton blockReason;

    public final RelativeLayout rlBlockReason;

    /**
     * Keeps the radio button and its container in final fields. The root and the int are passed
     * straight to ViewDataBinding.
     */
    public BlockEtiquetteListAdapterBinding(Object obj, View view, int i, AppCompatRadioButton appCompatRadioButton, RelativeLayout relativeLayout)
    {
        super(obj, view, i);
        this.blockReason = appCompatRadioButton;
        this.rlBlockReason = relativeLayout;
    }

    /**
     * Attaches a binding to a view that was already inflated, with no binding component.
     */
    public static BlockEtiquetteListAdapterBinding bind(View view)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    public static BlockEtiquetteListAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                    boolean z)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The view must be the root of block_etiquette_list_adapter. Otherwise the result cannot be
     * this type and the cast fails.
     */
    @Deprecated
    public static BlockEtiquetteListAdapterBinding bind(View view, Object obj)
    {
        return (BlockEtiquetteListAdapterBinding) ViewDataBinding.bind(obj, view, R.layout.block_etiquette_list_adapter);
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup or only uses it for
     * layout params.
     */
    @Deprecated
    public static BlockEtiquetteListAdapterBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup, boolean z, Object obj)
    {
        return (BlockEtiquetteListAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.block_etiquette_list_adapter, viewGroup, z, obj);
    }

    /**
     * There is no parent here, so the new root stays detached.
     */
    public static BlockEtiquetteListAdapterBinding inflate(LayoutInflater layoutInflater)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Fixes the parent to null and attachToParent to false.
     */
    @Deprecated
    public static BlockEtiquetteListAdapterBinding inflate(LayoutInflater layoutInflater,
                                                    Object obj)
    {
        return (BlockEtiquetteListAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.block_etiquette_list_adapter, null, false, obj);
    }
}

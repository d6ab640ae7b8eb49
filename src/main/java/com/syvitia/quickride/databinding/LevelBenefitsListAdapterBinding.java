/*
 * Exposes the two views of the level_benefits_list_adapter layout, an image and a text, as final
 * fields. Static factories either inflate that layout or wrap a view already inflated from it.
 * Overloads without a component read DataBinderMapperHolder.mapper and then call their component
 * overloads with null. Those overloads pass R.layout.level_benefits_list_adapter to
 * ViewDataBinding and cast the result to this type. Both fields are set once, by the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * This class holds all the view objects of level_benefits_list_adapter.xml
 **/
public abstract class LevelBenefitsListAdapterBinding extends ViewDataBinding {

    public final AppCompatImageView ivStarLvl1;
    public final TextView tvBenefits;

    /**
     * Stores the two views as given and forwards localFieldCount to ViewDataBinding; the two
     * arguments have different types, so the compiler rejects a swap.
     */
    public LevelBenefitsListAdapterBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivStarLvl1, TextView tvBenefits) {
        super(bindingComponent, root, localFieldCount);
        this.ivStarLvl1 = ivStarLvl1;
    this.tvBenefits = tvBenefits;
    }

    public static LevelBenefitsListAdapterBinding inflate(LayoutInflater inflater)
    {
        // reads the shared mapper so its holder class is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent or component, so the caller must attach the returned root.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LevelBenefitsListAdapterBinding inflate(LayoutInflater inflater, Object component)
    {
        // If the binding returned for this layout id has another class, the cast throws
        // ClassCastException.
        return (LevelBenefitsListAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.level_benefits_list_adapter, null, false, component);
    }

    public static LevelBenefitsListAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Keeps root and attachToRoot as passed and fixes the component to null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LevelBenefitsListAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        // With attachToRoot false, root only supplies layout parameters; the caller adds the view
        // later.
        return (LevelBenefitsListAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.level_benefits_list_adapter, root, attachToRoot, component);
    }

    public static LevelBenefitsListAdapterBinding bind(View view)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The view passed in must come from level_benefits_list_adapter.
        return bind(view, null);
    }

    @Deprecated
    public static LevelBenefitsListAdapterBinding bind(View view, Object component)
    {
        // ViewDataBinding.bind takes the component first and the layout id last, the reverse of
        // inflateInternal.
        return (LevelBenefitsListAdapterBinding) ViewDataBinding.bind(component, view, R.layout.level_benefits_list_adapter);
    }
}

/*
 * Gives typed access to the five views of the bottom_navigation_item layout: two image views
 * (badgeIcon and bottomIcon), the RelativeLayout iconBadgeRl, the LinearLayout mainBottom, and the
 * title text view. Every static factory reaches ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id and casts the result to this type. The
 * overloads without an Object argument forward null as the binding component, and the
 * LayoutInflater-only form also forwards a null parent. Subclasses pass the five views to the
 * constructor in field order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class BottomNavigationItemBinding extends ViewDataBinding
{
    public final AppCompatImageView badgeIcon;

    public final AppCompatImageView bottomIcon;

    public final RelativeLayout iconBadgeRl;

    public final LinearLayout mainBottom;

    public final AppCompatTextView title;

    /**
     * The two image-view parameters look alike. The first becomes badgeIcon and the second
     * bottomIcon, so swapping the arguments swaps the fields without any type error.
     */
    public BottomNavigationItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout, LinearLayout linearLayout, AppCompatTextView appCompatTextView)
    {
        super(obj, view, i);
        this.badgeIcon = appCompatImageView;
        this.bottomIcon = appCompatImageView2;
        this.iconBadgeRl = relativeLayout;
        this.mainBottom = linearLayout;
        this.title = appCompatTextView;
    }

    /**
     * Binds a view that was already inflated from bottom_navigation_item, with no binding
     * component.
     */
    public static BottomNavigationItemBinding bind(View view)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    public static BottomNavigationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                    boolean z)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The view must be the root of bottom_navigation_item, or the cast fails.
     */
    @Deprecated
    public static BottomNavigationItemBinding bind(View view, Object obj)
    {
        return (BottomNavigationItemBinding) ViewDataBinding.bind(obj, view, R.layout.bottom_navigation_item);
    }

    /**
     * With z true the inflated root is added to viewGroup. With z false, viewGroup only supplies
     * layout params.
     */
    @Deprecated
    public static BottomNavigationItemBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup, boolean z, Object obj)
    {
        return (BottomNavigationItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.bottom_navigation_item, viewGroup, z, obj);
    }

    /**
     * No parent is given, so the root stays detached after inflation.
     */
    public static BottomNavigationItemBinding inflate(LayoutInflater layoutInflater)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the ViewGroup overload with a null parent and attachToParent set to false.
     */
    @Deprecated
    public static BottomNavigationItemBinding inflate(LayoutInflater layoutInflater,
                                                    Object obj)
    {
        return (BottomNavigationItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.bottom_navigation_item, null, false, obj);
    }
}

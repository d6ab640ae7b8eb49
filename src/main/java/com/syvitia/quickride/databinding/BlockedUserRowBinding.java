/*
 * Gives typed access to the views of the blocked_user_row layout: a circular image, a name text
 * view, and two LinearLayouts (blockedUserOptions and favAdapterHeader). Every static bind or
 * inflate overload reaches ViewDataBinding's bind or inflateInternal with this layout id and casts
 * to this type. The overloads without an Object argument delegate to the deprecated ones with
 * null, and the LayoutInflater-only form also adds a null parent. Subclasses supply all four views
 * through the constructor in the fixed order image, name, options, header.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class BlockedUserRowBinding extends ViewDataBinding
{
    public final CircleImageView blockedUserImageView;

    public final AppCompatTextView blockedUserName;

    public final LinearLayout blockedUserOptions;

    public final LinearLayout favAdapterHeader;

    /**
     * The root view and the int go to ViewDataBinding. The four views are kept in final fields in
     * parameter order.
     */
    public BlockedUserRowBinding(Object obj, View view, int i, CircleImageView circleImageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2)
    {
        super(obj, view, i);
        this.blockedUserImageView = circleImageView;
        this.blockedUserName = appCompatTextView;
        this.blockedUserOptions = linearLayout;
        this.favAdapterHeader = linearLayout2;
    }

    /**
     * Binds a view that was already inflated from blocked_user_row, without a binding component.
     */
    public static BlockedUserRowBinding bind(View view)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    public static BlockedUserRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                    boolean z)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The cast holds only if the view is the root of blocked_user_row.
     */
    @Deprecated
    public static BlockedUserRowBinding bind(View view, Object obj)
    {
        return (BlockedUserRowBinding) ViewDataBinding.bind(obj, view, R.layout.blocked_user_row);
    }

    /**
     * When z is true the inflated root is added to viewGroup. When it is false, viewGroup only
     * supplies layout params.
     */
    @Deprecated
    public static BlockedUserRowBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup, boolean z, Object obj)
    {
        return (BlockedUserRowBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.blocked_user_row, viewGroup, z, obj);
    }

    /**
     * The root is inflated detached, since the parent is null.
     */
    public static BlockedUserRowBinding inflate(LayoutInflater layoutInflater)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Same as the ViewGroup overload with a null parent and attachToParent set to false.
     */
    @Deprecated
    public static BlockedUserRowBinding inflate(LayoutInflater layoutInflater,
                                                    Object obj)
    {
        return (BlockedUserRowBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.blocked_user_row, null, false, obj);
    }
}

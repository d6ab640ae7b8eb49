/*
 * Gives typed access to the views of the blocked_usr_row layout: a circular user image, a name
 * text view, an image view stored as blockedUserOptions, and the RelativeLayout rlBaseBlocked. The
 * static bind and inflate overloads all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id, and the result is cast to this type. The
 * forms without an Object argument pass null as the binding component; the LayoutInflater-only
 * form also uses no parent. Concrete subclasses pass the four views to the constructor in the
 * order image, name, options, container.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class BlockedUsrRowBinding extends ViewDataBinding
{
    public final CircleImageView blockedUserImageView;

    public final AppCompatTextView blockedUserName;

    public final AppCompatImageView blockedUserOptions;

    public final RelativeLayout rlBaseBlocked;

    /**
     * The root view and the int go to ViewDataBinding. Each view is kept in a final field that is
     * set only here.
     */
    public BlockedUsrRowBinding(Object obj, View view, int i, CircleImageView circleImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout)
    {
        super(obj, view, i);
        this.blockedUserImageView = circleImageView;
        this.blockedUserName = appCompatTextView;
        this.blockedUserOptions = appCompatImageView;
        this.rlBaseBlocked = relativeLayout;
    }

    /**
     * Binds an already inflated blocked_usr_row view with no binding component.
     */
    public static BlockedUsrRowBinding bind(View view)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    public static BlockedUsrRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                    boolean z)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * The cast succeeds only when the view is the root of blocked_usr_row.
     */
    @Deprecated
    public static BlockedUsrRowBinding bind(View view, Object obj)
    {
        return (BlockedUsrRowBinding) ViewDataBinding.bind(obj, view, R.layout.blocked_usr_row);
    }

    /**
     * z chooses whether the root is added to viewGroup or viewGroup only supplies its layout
     * params.
     */
    @Deprecated
    public static BlockedUsrRowBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup, boolean z, Object obj)
    {
        return (BlockedUsrRowBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.blocked_usr_row, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent, so the root starts detached.
     */
    public static BlockedUsrRowBinding inflate(LayoutInflater layoutInflater)
    {
        DataBinderMapperImpl binderMapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Equivalent to the ViewGroup overload with a null parent and attachToParent set to false.
     */
    @Deprecated
    public static BlockedUsrRowBinding inflate(LayoutInflater layoutInflater,
                                                    Object obj)
    {
        return (BlockedUsrRowBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.blocked_usr_row, null, false, obj);
    }
}

/*
 * Gives typed access to the five views of the specific_fav_partner_row layout: a root
 * RelativeLayout, a circular image, a name text, a status text and an option icon. The
 * component-less bind and inflate overloads read DataBinderMapperHolder.mapper and then delegate
 * with a null component. The deprecated overloads give the layout id to the data binding library
 * and cast the result. The concrete subclass fills the final fields once, and rlBaseBlocked is the
 * root view itself.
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
public abstract class SpecificFavPartnerRowBinding extends ViewDataBinding {

    public final AppCompatImageView autoConfirmOptionIv;
    public final AppCompatTextView autoConfirmStatusTv;
    public final CircleImageView blockedUserImageView;
    public final AppCompatTextView blockedUserName;
    public final RelativeLayout rlBaseBlocked;

    /**
     * The concrete binding calls this with views already resolved from the inflated row. The root
     * is passed in as rlBaseBlocked, and localFieldCount is forwarded unchanged.
     */
    public SpecificFavPartnerRowBinding(Object obj, View view, int localFieldCount, AppCompatImageView autoConfirmOptionIv, AppCompatTextView autoConfirmStatusTv, CircleImageView blockedUserImageView, AppCompatTextView blockedUserName, RelativeLayout rlBaseBlocked) {
        super(obj, view, localFieldCount);
        this.autoConfirmOptionIv = autoConfirmOptionIv;
        this.autoConfirmStatusTv = autoConfirmStatusTv;
        this.blockedUserImageView = blockedUserImageView;
        this.blockedUserName = blockedUserName;
        this.rlBaseBlocked = rlBaseBlocked;
    }

    public static SpecificFavPartnerRowBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * With attachToParent false, viewGroup only supplies layout parameters and the returned row is
     * not added to it.
     */
    public static SpecificFavPartnerRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * obj is the binding component, null from bind(View). The cast needs the view to be inflated
     * from specific_fav_partner_row.
     */
    @Deprecated
    public static SpecificFavPartnerRowBinding bind(View view, Object obj) {
        return (SpecificFavPartnerRowBinding) ViewDataBinding.bind(obj, view, R.layout.specific_fav_partner_row);
    }

    /**
     * All inflate paths that take a parent end here with the specific_fav_partner_row id.
     */
    @Deprecated
    public static SpecificFavPartnerRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (SpecificFavPartnerRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.specific_fav_partner_row, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent, so the row root gets no container layout parameters and stays
     * detached.
     */
    public static SpecificFavPartnerRowBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SpecificFavPartnerRowBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SpecificFavPartnerRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.specific_fav_partner_row, null, false, obj);
    }
}

/*
 * Gives typed access to the views of the activity_matched_fav_partners layout through fifteen
 * public final fields. The fields cover the activity list, the empty-state panel with its action
 * links, and the tip banner with its dismiss button, and the constructor sets each one once.
 * Callers get an instance from bind or inflate, which pass this layout's resource id to
 * ViewDataBinding and cast the result back to this type. The overloads without a trailing Object
 * first read the mapper holder, then forward null as that Object to the deprecated overloads that
 * do the work.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that only a subclass, which knows how to find each view in the inflated tree, can
 * build an instance; the fields stay final, so a holder never sees a view swapped under it.
 */
public abstract class ActivityMatchedFavPartnersBinding extends ViewDataBinding {
    public final LinearLayout addnlActionLayout;
    public final TextView contactsLink;
    public final Button dismissButton;
    public final TextView freerideInfo;
    public final TextView freerideText;
    public final AppCompatImageView giftIcon;
    public final TextView groupsLink;
    public final ListView listViewActivityList;
    public final LinearLayout noActionDataLinklayout;
    public final TextView noDataActionLink;
    public final AppCompatImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final TextView noDataTextview1;
    public final TextView noDataTextview2;
    public final LinearLayout tipLayout;

    /**
     * The int is passed to ViewDataBinding as the number of locally observed fields. The Impl
     * subclass passes 0 because this layout has nothing to observe. Each view argument is stored
     * as given, with no null check.
     */
    public ActivityMatchedFavPartnersBinding(Object obj, View view, int i, LinearLayout addnlActionLayout, TextView contactsLink, Button dismissButton, TextView freerideInfo, TextView freerideText, AppCompatImageView giftIcon, TextView groupsLink, ListView listViewActivityList, LinearLayout noActionDataLinklayout, TextView noDataActionLink, AppCompatImageView noDataImage, RelativeLayout noDataLayout, TextView noDataTextview1, TextView noDataTextview2, LinearLayout tipLayout) {
        super(obj, view, i);
        this.addnlActionLayout = addnlActionLayout;
        this.contactsLink = contactsLink;
        this.dismissButton = dismissButton;
        this.freerideInfo = freerideInfo;
        this.freerideText = freerideText;
        this.giftIcon = giftIcon;
        this.groupsLink = groupsLink;
        this.listViewActivityList = listViewActivityList;
        this.noActionDataLinklayout = noActionDataLinklayout;
        this.noDataActionLink = noDataActionLink;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataTextview1 = noDataTextview1;
        this.noDataTextview2 = noDataTextview2;
        this.tipLayout = tipLayout;
    }

    /**
     * The view must be the root of an already inflated activity_matched_fav_partners tree; a root
     * from another layout yields a binding of another class, and the cast below then throws
     * ClassCastException.
     */
    public static ActivityMatchedFavPartnersBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMatchedFavPartnersBinding bind(View view, Object obj) {
        // The cast holds only when the library resolves this layout id to a subclass of this type.
        return (ActivityMatchedFavPartnersBinding) ViewDataBinding.bind(obj, view, R.layout.activity_matched_fav_partners);
    }

    public static ActivityMatchedFavPartnersBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMatchedFavPartnersBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false returns a detached root, with no layout params
        // taken from a parent.
        return (ActivityMatchedFavPartnersBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_matched_fav_partners, null, false, obj);
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup as well as being
     * returned through the binding.
     */
    public static ActivityMatchedFavPartnersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityMatchedFavPartnersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Same path as the two-argument inflate, except that viewGroup supplies the layout params
        // and may receive the root.
        return (ActivityMatchedFavPartnersBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_matched_fav_partners, viewGroup, z, obj);
    }
}

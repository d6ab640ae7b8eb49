/*
 * Typed handle for the social_media_sharing_adapter layout, exposing a single image view stored
 * once by the constructor. Each short bind or inflate overload reads the holder's mapper field and
 * forwards a null binding component to a deprecated overload. That overload calls ViewDataBinding
 * with this layout's resource id and casts the result. There are no variables, so the image field
 * is the whole interface.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class SocialMediaSharingAdapterBinding extends ViewDataBinding {

    /**
     * Final and set once, so it always refers to the image found when the binding was created.
     */
    public final AppCompatImageView ivCancellationCar;

    public SocialMediaSharingAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCancellationCar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancellationCar = ivCancellationCar;
    }

    public static SocialMediaSharingAdapterBinding bind(View view) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Null component: no custom binding component is supplied.
        return bind(view, null);
    }

    public static SocialMediaSharingAdapterBinding inflate(LayoutInflater layoutInflater) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(layoutInflater, null);
    }

    public static SocialMediaSharingAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // z decides whether the root is added to viewGroup. Otherwise viewGroup only supplies
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static SocialMediaSharingAdapterBinding bind(View view, Object obj) {
        // Binds to a view already inflated from this layout id.
        return (SocialMediaSharingAdapterBinding) ViewDataBinding.bind(obj, view, R.layout.social_media_sharing_adapter);
    }

    @Deprecated
    public static SocialMediaSharingAdapterBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Fixes the parent to null and attach to false.
        return (SocialMediaSharingAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.social_media_sharing_adapter, null, false, obj);
    }

    @Deprecated
    public static SocialMediaSharingAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Lets the caller choose the parent and whether to attach to it.
        return (SocialMediaSharingAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.social_media_sharing_adapter, viewGroup, z, obj);
    }
}

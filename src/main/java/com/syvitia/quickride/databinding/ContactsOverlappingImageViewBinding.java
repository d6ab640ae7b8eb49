/*
 * Exposes the five views of the contacts overlapping image layout: three circular image views, an
 * inner RelativeLayout and a name TextView. It provides static factories that inflate or bind
 * R.layout.contacts_overlapping_image_view. The public factories read the mapper holder and
 * forward to deprecated overloads with a null component. Those overloads call the base class
 * helpers and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ContactsOverlappingImageViewBinding extends ViewDataBinding {

    /**
     * The subclass passes its array slots in this exact parameter order, so the three image views
     * must stay first and tvName last.
     */
    public ContactsOverlappingImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView icUserImage
        , de.hdodenhof.circleimageview.CircleImageView icUserImage2
        , de.hdodenhof.circleimageview.CircleImageView icUserImage3
        , android.widget.RelativeLayout rlInner
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icUserImage = icUserImage;
        this.icUserImage2 = icUserImage2;
        this.icUserImage3 = icUserImage3;
        this.rlInner = rlInner;
        this.tvName = tvName;
    }
    public static ContactsOverlappingImageViewBinding bind(@NonNull View root) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(root, null);
    }

    /**
     * Returns whatever binding the base class produces for this layout id, cast to this type.
     */
    @Deprecated
    public static ContactsOverlappingImageViewBinding bind(
        @NonNull View root, @Nullable Object component) {
        return (ContactsOverlappingImageViewBinding)bind(component, root, R.layout.contacts_overlapping_image_view);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to add the returned root
     * to a container.
     */
    public static ContactsOverlappingImageViewBinding inflate(
        @NonNull LayoutInflater inflater) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ContactsOverlappingImageViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContactsOverlappingImageViewBinding)inflateInternal(inflater, R.layout.contacts_overlapping_image_view, null, false, component);
    }
    
    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    public static ContactsOverlappingImageViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ContactsOverlappingImageViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactsOverlappingImageViewBinding)inflateInternal(inflater, R.layout.contacts_overlapping_image_view, root, attachToRoot, component);
    }


    /**
     * icUserImage, icUserImage2 and icUserImage3 are separate views, which the constructor fills
     * from the subclass in that order.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView icUserImage;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView icUserImage2;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView icUserImage3;
    @NonNull
    public final android.widget.RelativeLayout rlInner;
    @NonNull
    public final android.widget.TextView tvName;

}

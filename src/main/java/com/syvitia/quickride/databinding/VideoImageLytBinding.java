/*
 * Declares the typed handle for the video_image_lyt layout, exposing its single image view. Every
 * inflate and bind overload ends in the data binding library with that layout id and casts the
 * result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class VideoImageLytBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView1;

    /**
     * Stores the image view chosen by the implementation class. The local field count goes
     * straight to the library.
     */
    public VideoImageLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
    }

    @NonNull
    public static VideoImageLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * Inflates with no parent by going through the deprecated component overload below, which
     * passes null as parent and false for attachToRoot.
     */
    @NonNull
    public static VideoImageLytBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static VideoImageLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoImageLytBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_image_lyt, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoImageLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VideoImageLytBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_image_lyt, null, false, component);
    }

    /**
     * The view must be the root of a video_image_lyt inflation, since the library's result is cast
     * to this type.
     */
    public static VideoImageLytBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VideoImageLytBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoImageLytBinding)ViewDataBinding.bind(component, view, R.layout.video_image_lyt);
    }
}

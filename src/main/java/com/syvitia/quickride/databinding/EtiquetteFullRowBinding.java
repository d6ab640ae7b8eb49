/*
 * Gives typed access to the four views of the etiquette_full_row layout: an image, a progress bar,
 * a container and a video view. It also provides static inflate and bind entry points. The plain
 * overloads pass a null component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class EtiquetteFullRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final ProgressBar progressbar;
    /**
     * videView is a child RelativeLayout taken from bindings[2], not the layout root, and is
     * distinct from videoView1.
     */
    @NonNull
    public final RelativeLayout videView;
    @NonNull
    public final VideoView videoView1;

    /**
     * Keeps each view in a final field. The subclass passes 0 as the local field count.
     */
    public EtiquetteFullRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView1, ProgressBar progressbar, RelativeLayout videView,
        VideoView videoView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.progressbar = progressbar;
        this.videView = videView;
        this.videoView1 = videoView1;
    }

    @NonNull
    public static EtiquetteFullRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared mapper so it is initialized before inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EtiquetteFullRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared mapper so it is initialized before inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null is the component argument, so inflation uses no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static EtiquetteFullRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EtiquetteFullRowBinding>inflateInternal(inflater, R.layout.etiquette_full_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EtiquetteFullRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<EtiquetteFullRowBinding>inflateInternal(inflater, R.layout.etiquette_full_row, null, false, component);
    }

    public static EtiquetteFullRowBinding bind(@NonNull View view) {
        // Reads the shared mapper so it is initialized before binding.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component sends this to the overload that binds by this layout id and casts the
        // result.
        return bind(view, null);
    }

    @Deprecated
    public static EtiquetteFullRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (EtiquetteFullRowBinding)bind(component, view, R.layout.etiquette_full_row);
    }
}

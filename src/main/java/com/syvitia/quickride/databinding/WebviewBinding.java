/*
 * Abstract typed handle for the webview layout, holding its Lottie progress animation view and its
 * WebView. Static factories inflate R.layout.webview or bind an existing view. The plain factories
 * pass a null binding component to deprecated overloads, which call ViewDataBinding and cast the
 * result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class WebviewBinding extends ViewDataBinding {

    public final LottieAnimationView progressBar;

    public final WebView webview;

    /**
     * Both views are assigned once here. The concrete subclass passes them from its mapped slots 1
     * and 2.
     */
    public WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView progressBar
            , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webview = webview;
    }

    public static WebviewBinding inflate(LayoutInflater inflater) {
        // reads the default mapper; the value itself is not used
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null literal selects the (LayoutInflater, Object) overload, so the tree is inflated
        // with no parent and is not attached.
        return inflate(inflater, null);
    }

    /**
     * With attachToRoot true the tree is added to root. Otherwise root only supplies layout
     * parameters.
     */
    public static WebviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static WebviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id selects the binding class, and the cast assumes that webview maps to this
        // type.
        return (WebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.webview, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static WebviewBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (WebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.webview, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a hierarchy inflated from the webview layout.
     */
    public static WebviewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static WebviewBinding bind(View view, Object bindingComponent) {
        return (WebviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.webview);
    }
}

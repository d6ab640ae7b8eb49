/*
 * Declares a typed holder for the quick_jobs_fragment_view layout, exposing its LinearLayout and
 * WebView as final fields that the constructor sets once. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through the
 * library's bind lookup and pass a null component when the caller gives none.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class QuickJobsFragmentViewBinding extends ViewDataBinding {

    public final android.widget.LinearLayout offerDisplayLyt;
    public final android.webkit.WebView quickJobsWebview;

    public QuickJobsFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout offerDisplayLyt
        , android.webkit.WebView quickJobsWebview
        ) {
        // _localFieldCount tells the base class how many observable fields to track. The
        // implementation in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.offerDisplayLyt = offerDisplayLyt;
        this.quickJobsWebview = quickJobsWebview;
    }

    public static QuickJobsFragmentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies a null component, so no DataBindingComponent is handed to inflation.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static QuickJobsFragmentViewBinding inflate(LayoutInflater inflater) {
        // Reaches the component overload, which inflates with no parent and attachToRoot false.
        // The caller must therefore add the returned root view to a hierarchy itself.
        return inflate(inflater, null);
    }

    @Deprecated
    public static QuickJobsFragmentViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quick_jobs_fragment_view, null, false, component);
    }

    @Deprecated
    public static QuickJobsFragmentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated layout is added to root as part of this call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quick_jobs_fragment_view, root, attachToRoot, component);
    }

    public static QuickJobsFragmentViewBinding bind(View view) { return bind(view, null);
    }

    @Deprecated
    public static QuickJobsFragmentViewBinding bind(View view, Object component) {
        // The cast assumes the view came from quick_jobs_fragment_view. The layout id tells the
        // library which layout to match the view against.
        return (QuickJobsFragmentViewBinding) bind(component, view, R.layout.quick_jobs_fragment_view);
    }
}

package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.GlideBuilder;

import java.io.File;
import java.util.List;

import unnamed.BitmapUtil;
import unnamed.RequestManagerLookup;

/**
 * Static entry points that forward to Glide and return GlideRequests as the request type.
 */
@SuppressWarnings("unused")
public final class GlideApp {

    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(com.bumptech.glide.Glide glide) {
        // The check and the replacement both happen under the Glide class lock, so two init calls
        // cannot interleave. tearDown always runs before the new instance is set.
        synchronized (com.bumptech.glide.Glide.class) {
            if (com.bumptech.glide.Glide.j != null) {
                tearDown();
            }
            com.bumptech.glide.Glide.j = glide;
        }
    }

    @SuppressLint("VisibleForTests")
    public static void init(Context context, GlideBuilder builder) {
        // The generated module is looked up before the lock is taken. Only the teardown and the
        // initialisation run while the lock is held.
        GeneratedAppGlideModule annotationGeneratedModule =
                com.bumptech.glide.Glide.b(context);
        synchronized (com.bumptech.glide.Glide.class) {
            if (com.bumptech.glide.Glide.j != null) {
                tearDown();
            }
            com.bumptech.glide.Glide.initializeGlide(
                    context,
                    builder,
                    annotationGeneratedModule);
        }
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    public static com.bumptech.glide.Glide get(Context context) {
        return com.bumptech.glide.Glide.a(context);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.d(context).getForContext(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.d(activity).getForActivity(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.d(activity).getForFragmentActivity(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.d(fragment.getActivity()).getForPlatformFragment(fragment);
    }

    /**
     * Picks the request manager for the narrowest owner of the view. That is a fragment whose root
     * is the view or one of its ancestors, then the hosting activity, then the application
     * context. When shouldUseAppContext is true, the application context is always used.
     */
    public static GlideRequests with(View view) {
        RequestManagerLookup retriever = com.bumptech.glide.Glide.d(view.getContext());
        com.bumptech.glide.RequestManager requestManager;
        if (BitmapUtil.shouldUseAppContext()) {
            requestManager = retriever.getForContext(view.getContext().getApplicationContext());
        } else {
            if (view.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = RequestManagerLookup.findActivity(view.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The shared temporary map is cleared before it is filled and again after the
                    // walk. This keeps fragments from an earlier lookup out of this one, and no
                    // views stay referenced afterwards.
                    ArrayMap<View, Fragment> viewToSupportFragment = retriever.tempViewToSupportFragment;
                    viewToSupportFragment.clear();
                    RequestManagerLookup.collectSupportFragmentsWithViews((List) fragmentActivity.getSupportFragmentManager().I(), viewToSupportFragment);
                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walk up the view's parents until a fragment's root view or the content view is reached
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        fragment = viewToSupportFragment.getOrDefault(view, null);
                        // The walk stops at a matching fragment or at a parent that is not a View,
                        // such as the root of a detached hierarchy. The cast in the loop step
                        // therefore only ever sees View parents.
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewToSupportFragment.clear();
                    // When no fragment matched, the manager of the whole FragmentActivity is used.
                    requestManager = fragment != null ? retriever.getForFragment(fragment) : retriever.getForFragmentActivity(fragmentActivity);
                } else {
                    // Same walk for platform fragments, used when the activity is not a
                    // FragmentActivity.
                    ArrayMap<View, android.app.Fragment> viewToFragment = retriever.tempViewToFragment;
                    viewToFragment.clear();
                    retriever.collectFragmentsWithViews(activity.getFragmentManager(), viewToFragment);
                    View contentView = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    // Walk up the view's parents until a fragment's root view or the content view is reached
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        fragment = viewToFragment.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewToFragment.clear();
                    requestManager = fragment == null ? retriever.getForActivity(activity) : retriever.getForPlatformFragment(fragment);
                }
            } else {
                // A view whose context is not inside an Activity gets the application-level
                // manager.
                requestManager = retriever.getForContext(view.getContext().getApplicationContext());
            }
        }
        return (GlideRequests) requestManager;
    }

    public static File getPhotoCacheDir(Context context) {
        // Uses the default disk cache folder name "image_manager_disk_cache".
        return getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

}

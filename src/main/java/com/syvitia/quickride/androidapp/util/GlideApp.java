package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GlideBuilder;

import java.io.File;


/**
 * Static entry points that forward to Glide and return GlideRequests as the request type.
 */
@SuppressWarnings("unused")
public final class GlideApp {

    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(com.bumptech.glide.Glide glide) {
        // Glide tears down a previous instance before it sets the new one.
        com.bumptech.glide.Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    public static void init(Context context, GlideBuilder builder) {
        com.bumptech.glide.Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    public static com.bumptech.glide.Glide get(Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    /**
     * Picks the request manager for the narrowest owner of the view. That is a fragment whose root
     * is the view or one of its ancestors, then the hosting activity, then the application
     * context (Glide's retriever makes that choice).
     */
    public static GlideRequests with(View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }

    public static File getPhotoCacheDir(Context context) {
        // Uses the default disk cache folder name "image_manager_disk_cache".
        return getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

}

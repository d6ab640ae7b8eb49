/*
 * Application-level Glide module with no overrides, so every Glide setting keeps its default.
 */
package com.syvitia.quickride.androidapp.util;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideUtil extends AppGlideModule {
}

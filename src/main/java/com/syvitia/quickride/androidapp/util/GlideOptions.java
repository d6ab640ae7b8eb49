package com.syvitia.quickride.androidapp.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of the app's Glide module; GlideRequests keeps its default options in
 * this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}

/*
 * Declares the callbacks a Glide-style load target receives: size requests through a SizeListener,
 * getting and setting its request, and load started, failed, resource-ready and cleared events, on
 * top of LifecycleListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.NoTransition;

public interface GlideTarget<R> extends LifecycleListener {
    void getSize(SizeListener cb);

    GlideLoadRequest getRequest();

    void onLoadStarted(Drawable placeholder);
    void onLoadFailed(Drawable errorDrawable);
    void setRequest(GlideLoadRequest request);
    void onResourceReady(Object resource, NoTransition transition);
    void removeCallback(SizeListener cb);
    void onLoadCleared(Drawable placeholder);
}

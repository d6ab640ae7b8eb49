/*
 * Resource wrapper for an animated image that prepares its first frame for drawing, reports its
 * memory size and tears it down on recycle. Recycling stops the animation and returns the
 * first-frame bitmap to the pool. It also clears the current, next and pending frame requests and
 * the decoder, then flags the loader as cleared.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;

public final class GifDrawableResourceManager extends BaseResource<AnimatedImage> {
    public GifDrawableResourceManager(AnimatedImage animatedImage) {
        super(animatedImage);
    }

    @Override
    public final void initialize() {
        ((AnimatedImage) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final Class<AnimatedImage> getResourceClass() {
        return AnimatedImage.class;
    }

    @Override
    public final int getSize() {
        FrameLoader frameLoader = ((AnimatedImage) this.drawable).state.frameLoader;
        // Size is the decoder's byte size plus the first frame's size, e.g. 40000 + 10000 gives
        // 50000 bytes.
        return frameLoader.decoder.getByteSize() + frameLoader.firstFrameSize;
    }

    @Override
    public final void recycle() {
        AnimatedImage animatedImage = (AnimatedImage) this.drawable;
        animatedImage.stop();
        animatedImage.isRecycled = true;
        FrameLoader frameLoader = animatedImage.state.frameLoader;
        frameLoader.callbacks.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        if (bitmap != null) {
            // Each reference is nulled after being handed back, so a second recycle neither
            // returns the same bitmap to the pool nor clears the same target twice.
            frameLoader.bitmapPool.putBitmap(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        FrameLoader.FrameTarget currentTarget = frameLoader.currentFrame;
        RequestManager requestManager = frameLoader.requestManager;
        if (currentTarget != null) {
            requestManager.clear(currentTarget);
            frameLoader.currentFrame = null;
        }
        FrameLoader.FrameTarget nextTarget = frameLoader.nextFrame;
        if (nextTarget != null) {
            requestManager.clear(nextTarget);
            frameLoader.nextFrame = null;
        }
        FrameLoader.FrameTarget pendingTarget = frameLoader.pendingFrame;
        if (pendingTarget != null) {
            requestManager.clear(pendingTarget);
            frameLoader.pendingFrame = null;
        }
        frameLoader.decoder.clear();
        frameLoader.isCleared = true;
    }
}

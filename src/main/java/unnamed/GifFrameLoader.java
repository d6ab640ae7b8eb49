/*
 * Loads animation frames one at a time as bitmaps through Glide and hands each one to the
 * registered callbacks at its due time. loadNextFrame asks the frame source for the next delay,
 * advances the source and starts a load into a FrameTarget. When that load finishes, the target
 * posts itself to the main-thread handler for its due time, and the handler calls onFrameReady.
 * onFrameReady swaps in the new frame, notifies the callbacks, queues the release of the previous
 * frame, then starts the next load. loadPending keeps this to one load at a time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.NoTransition;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final ArrayList frameCallbacks;
    /**
     * This frame is shown until the first loaded frame arrives, and then it goes back to the
     * bitmap pool.
     */
    public Bitmap firstFrame;
    public final BitmapPool bitmapPool;
    public FrameTarget nextFrame;
    public final FrameSource frameSource;
    public RequestBuilder<Bitmap> requestBuilder;
    public int bitmapSize;
    public final RequestManager requestManager;
    /**
     * Once this is set, an arriving frame is released at once instead of shown, and loading stops.
     */
    public boolean cleared;
    public boolean isRunning;
    /**
     * Set from the start of a load until its frame reaches onFrameReady, so that loadNextFrame
     * cannot start a second load.
     */
    public boolean loadPending;
    /**
     * Holds a frame that finished while the loader was not running. The next call to loadNextFrame
     * delivers it before anything new is loaded.
     */
    public FrameTarget pendingFrame;
    public int frameWidth;
    public int frameHeight;
    public FrameTarget currentFrame;
    public ResourceTransformation<Bitmap> transformation;
    public final Handler handler;

    public GifFrameLoader(Glide glide, FrameSource frameSource, int targetWidth, int targetHeight, FrameTransformation transformation, Bitmap firstFrame) {
        super();
        this.frameCallbacks = new ArrayList();
        RequestManager requestManager = Glide.d(glide.d.getBaseContext()).f(glide.d.getBaseContext());
        // Frames skip the memory cache, use the animation pool and are decoded at the target size.
        RequestBuilder<Bitmap> requestBuilder = Glide.d(glide.d.getBaseContext()).f(glide.d.getBaseContext()).asBitmap().apply((((RequestOptions)RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.b).useAnimationPool(true)).skipMemoryCache(true)).override(targetWidth, targetHeight));
        this.requestManager = requestManager;
        // Message 1 passes a ready frame to onFrameReady and message 2 clears a finished target.
        // Both run on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = glide.b;
        this.handler = mainHandler;
        this.requestBuilder = requestBuilder;
        this.frameSource = frameSource;
        this.setFrameTransformation(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        if(!this.isRunning || this.loadPending) {
            return;
        }
        FrameTarget pending = this.pendingFrame;
        if(pending != null) {
            this.pendingFrame = null;
            this.onFrameReady(pending);
            return;
        }
        this.loadPending = true;
        FrameSource source = this.frameSource;
        int delay = source.getNextDelay();
        // The due time is in uptime, the clock that Handler.sendMessageAtTime uses. A 100 ms delay
        // at uptime 5000 gives 5100.
        long targetTime = delay + SystemClock.uptimeMillis();
        source.advance();
        this.nextFrame = new FrameTarget(this.handler, source.getCurrentIndex(), targetTime);
        // A random signature gives every request its own key, so Glide never returns an earlier
        // frame's result for this load.
        this.requestBuilder.apply(((RequestOptions)RequestOptions.signatureOf(new ObjectKey(Math.random())))).load(source).into(this.nextFrame);
    }

    public final void onFrameReady(FrameTarget frameTarget) {
        this.loadPending = false;
        // When cleared, the frame is freed through message 2 and no further load is started.
        if(this.cleared) {
            this.handler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        // While paused, the frame is kept and loading stops here.
        if(!(this.isRunning)) {
            this.pendingFrame = frameTarget;
            return;
        }
        // When the bitmap is null, the current frame stays and the loader moves straight on to the
        // next one.
        if(frameTarget.frameBitmap != null) {
            Bitmap bitmap = this.firstFrame;
            if(bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameTarget oldcurrentFrameTarget = this.currentFrame;
            this.currentFrame = frameTarget;
            ArrayList callbacks = this.frameCallbacks;
            // The callbacks are called from last to first.
            int index = callbacks.size() - 1;
            while(index >= 0) {
                ((FrameCallback)callbacks.get(index)).onFrameAvailable();
                --index;
            }
            // The previous frame is cleared through a queued message, after the callbacks have
            // been told about the new one.
            if(oldcurrentFrameTarget != null) {
                this.handler.obtainMessage(2, oldcurrentFrameTarget).sendToTarget();
            }
        }
        this.loadNextFrame();
    }

    /**
     * Both arguments must be non-null. The transformation is added to the request builder so that
     * later frame loads use it. The first frame sets the reported byte size and dimensions.
     */
    public final void setFrameTransformation(ResourceTransformation<Bitmap> transformation, Bitmap firstFrame) {
        ChannelConstants.checkNotNull(transformation);
        this.transformation = transformation;
        ChannelConstants.checkNotNull(firstFrame);
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation));
        this.bitmapSize = BitmapUtil.getBitmapSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }

    public static final class FrameTarget extends CustomTarget<Bitmap> {
        public final int frameIndex;
        public final Handler handler;
        public Bitmap frameBitmap;
        public final long frameTime;

        public FrameTarget(Handler handler, int index, long time) {
            super();
            this.handler = handler;
            this.frameIndex = index;
            this.frameTime = time;
        }

        @Override
        public final void f(Drawable placeholder) {
            // Drops the bitmap reference, so onFrameReady treats this target as having no frame.
            this.frameBitmap = null;
        }

        @Override
        public final void i(Object resource, NoTransition transition) {
            this.frameBitmap = (Bitmap) resource;
            Handler targetHandler = this.handler;
            // Posts this target as message 1 at its due uptime. If the load finished after that
            // time, the message is delivered right away.
            targetHandler.sendMessageAtTime(targetHandler.obtainMessage(1, this), this.frameTime);
        }
    }

    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            boolean status = false;
            int what = message.what;
            if(what != 1) {
                if(what == 2) {
                    FrameTarget frameTarget2 = (FrameTarget)message.obj;
                    // Clears the target's request through the request manager.
                    GifFrameLoader.this.requestManager.clear(frameTarget2);
                }
                // Message 2 and unknown messages return false. Only message 1 is reported as
                // handled.
                return status;
            }

            status = true;
            FrameTarget frameTarget = (FrameTarget)message.obj;
            GifFrameLoader.this.onFrameReady(frameTarget);
            return status;
        }
    }

    public interface FrameCallback {
        void onFrameAvailable();
    }
}

package unnamed;

/**
 * Hears how an image load went: onResourceReady gets the loaded image (returning true means the
 * listener has shown it itself); onLoadStarted and onLoadFailed hear the start and a failure.
 */
public interface ImageLoadListener<T> {
    default void onLoadStarted(ImageLoadError error) {
    }

    default void onLoadFailed(ImageLoadError error) {
    }

    boolean onResourceReady(T resource);
}

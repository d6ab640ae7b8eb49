package unnamed;

/**
 * Why an image could not be loaded.
 */
public class ImageLoadError extends Exception {
    public ImageLoadError(String message) {
        super(message);
    }

    public ImageLoadError(String message, Throwable cause) {
        super(message, cause);
    }
}

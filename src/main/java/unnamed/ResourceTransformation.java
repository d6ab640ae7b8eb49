/*
 * Transforms a resource to the given output width and height. Because it extends CacheKey, an
 * implementation also serves as the cache identity of that transformation.
 */
package unnamed;

public interface ResourceTransformation<T> extends CacheKey {
    Resource transform(com.bumptech.glide.b glide, Resource resource, int outWidth, int outHeight);
}

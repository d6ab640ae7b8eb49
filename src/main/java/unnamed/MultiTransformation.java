/*
 * Chains several transformations into one. transform feeds each step's result into the next step
 * and returns the last result. The cache key is fed by every step in list order, and equality and
 * hash follow the list, so the same steps in another order form a different transformation.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class MultiTransformation<T> implements ResourceTransformation<T> {
    public final List<ResourceTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(ResourceTransformation<T>... transformationArr) {
        // An empty chain is rejected, so at least one step always runs.
        if (transformationArr.length == 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("MultiTransformation must contain at least one Transformation");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        // Arrays.asList gives a fixed-size list backed by the given array.
        this.transformations = Arrays.asList(transformationArr);
    }

    @Override
    public final Resource transform(com.bumptech.glide.b glide, Resource resource, int i, int i2) {
        Resource resource2 = resource;
        for (ResourceTransformation<T> resourceTransformation : this.transformations) {
            Resource transform = resourceTransformation.transform(glide, resource2, i, i2);
            // Intermediate results are no longer needed once the next step produced a new one
            if (!(resource2 == null || resource2.equals(resource) || resource2.equals(transform))) {
                resource2.recycle();
            }
            resource2 = transform;
        }
        // If every step returns its input, the original resource is returned unchanged.
        return resource2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (ResourceTransformation<T> transformation : this.transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}

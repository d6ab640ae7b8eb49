/*
 * Contract for a decoder: handles reports whether a source fits the given options, and decode
 * converts it into a resource at a target width and height.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}

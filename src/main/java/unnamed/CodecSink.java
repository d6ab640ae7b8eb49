/*
 * Declares a consumer of MediaCodec output that is configured from a format and extractor, reports
 * readiness, accepts output buffers and is released.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface CodecSink {
    boolean isReady();

    void queueOutput(ByteBuffer buffer, MediaCodec.BufferInfo info);

    void release();

    void configure(MediaFormat format, MediaExtractor extractor);
}

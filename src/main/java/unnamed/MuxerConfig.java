/*
 * Immutable settings for writing images into a video file. They cover the output file, frame width
 * and height, MIME type, frames per image, frame rate, bitrate, the CodecSink that receives
 * frames, and the key frame interval. Equality, hashing and the text form all cover all nine
 * fields.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class MuxerConfig {
    public final File file;
    public final int videoWidth;
    public final int videoHeight;
    public final String mimeType;
    public final int framesPerImage;
    public final float framesPerSecond;
    public final int bitrate;
    public final CodecSink frameMuxer;
    public final int iFrameInterval;

    /**
     * file, mimeType and frameMuxer must be non-null. The numeric values are stored without range
     * checks, so zero or negative sizes and rates pass through.
     */
    public MuxerConfig(File file, int videoWidth, int videoHeight, String mimeType, int framesPerImage, float framesPerSecond, int bitrate, CodecSink frameMuxer, int iFrameInterval) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(frameMuxer, "frameMuxer");
        this.file = file;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.mimeType = mimeType;
        this.framesPerImage = framesPerImage;
        this.framesPerSecond = framesPerSecond;
        this.bitrate = bitrate;
        this.frameMuxer = frameMuxer;
        this.iFrameInterval = iFrameInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two configs are equal when they are the same instance, or when another MuxerConfig
        // matches on all nine fields.
        if (this != obj) {
            if (obj instanceof MuxerConfig) {
                MuxerConfig muxerConfig = (MuxerConfig) obj;
                // framesPerSecond is compared with Float.compare, so NaN equals NaN and 0.0f
                // differs from -0.0f. This agrees with floatToIntBits in hashCode, which keeps
                // equal configs hashing alike.
                if (Intrinsics.areEqual(this.file, muxerConfig.file) && this.videoWidth == muxerConfig.videoWidth && this.videoHeight == muxerConfig.videoHeight && Intrinsics.areEqual(this.mimeType, muxerConfig.mimeType) && this.framesPerImage == muxerConfig.framesPerImage && Float.compare(this.framesPerSecond, muxerConfig.framesPerSecond) == 0 && this.bitrate == muxerConfig.bitrate && Intrinsics.areEqual(this.frameMuxer, muxerConfig.frameMuxer) && this.iFrameInterval == muxerConfig.iFrameInterval) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        File file = this.file;
        // A multiply-by-31 chain over the fields in declaration order. The null branches are never
        // taken, because the constructor rejects null for those references. For example, if every
        // field contributes 0 except videoWidth 2, the result is 2 multiplied by 31 seven times,
        // wrapping on int overflow.
        int hashCode = (((file != null ? file.hashCode() : 0) * 31 + this.videoWidth) * 31 + this.videoHeight) * 31;
        String str = this.mimeType;
        int hashCode2 = ((hashCode + (str != null ? str.hashCode() : 0)) * 31 + this.framesPerImage) * 31;
        int hashCode3 = ((Float.floatToIntBits(this.framesPerSecond) + hashCode2) * 31 + this.bitrate) * 31;
        CodecSink codecSink = this.frameMuxer;
        return (hashCode3 + (codecSink != null ? codecSink.hashCode() : 0)) * 31 + this.iFrameInterval;
    }

    @Override
    public final String toString() {
        // Produces text of the form "MuxerConfig(file=..., videoWidth=..., ...)". The final
        // interval value and the closing ")" go through ImageLoader.appendAndBuild, which returns
        // the string.
        StringBuilder sb = new StringBuilder("MuxerConfig(file=");
        sb.append(this.file);
        sb.append(", videoWidth=");
        sb.append(this.videoWidth);
        sb.append(", videoHeight=");
        sb.append(this.videoHeight);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", framesPerImage=");
        sb.append(this.framesPerImage);
        sb.append(", framesPerSecond=");
        sb.append(this.framesPerSecond);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", frameMuxer=");
        sb.append(this.frameMuxer);
        sb.append(", iFrameInterval=");
        return ImageLoader.appendAndBuild(sb, this.iFrameInterval, ")");
    }
}

/*
 * Sets up video encoding into a file: it builds a frame source on the file's path and an encoder
 * configuration with fixed settings.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class VideoEncoderSession {
   public final Context context;
   public final File file;
   public MuxerConfig encoder;
   public VideoEncodeCallback muxer;

   public VideoEncoderSession(Context context, File file) throws IOException {
      Intrinsics.f(context, "context");
      Intrinsics.f(file, "file");
      this.context = context;
      this.file = file;
      // The path comes from the same File, so the frame source and the configuration both point at
      // one file.
      String absolutePath = file.getAbsolutePath();
      Intrinsics.e(absolutePath, "file.absolutePath");
      VideoFrameSource frameSource = new VideoFrameSource(10.0F, absolutePath);
      this.encoder = new MuxerConfig(file, 320, 240, "video/avc", 1, 10.0F, 1500000, frameSource, 10);
   }
}

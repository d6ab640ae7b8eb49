/*
 * Prepares the camera preview for rendering on the PreviewRenderer it wraps. The first run creates
 * a GL texture and a SurfaceTexture that reports frames to the renderer's listener. Each later run
 * reads the preview size and orients it by the camera rotation. It passes the size to the filter,
 * posts the surface to the camera handler, and when frame capture is on, sizes an int buffer for
 * one frame. Any exception is logged and not rethrown.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import co.belrabex.hvcamera.magicfilter.camera.CameraEngine;

import java.nio.IntBuffer;

public final class PreviewFrameRunnable implements Runnable {
    public final PreviewRenderer engine;

    public PreviewFrameRunnable(PreviewRenderer engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        try {
            // A texture id of -1 means no texture exists yet; later runs reuse the texture and
            // surface made here.
            if (engine.textureId == -1) {
                engine.textureId = GlTextureUtils.createTexture();
                engine.surfaceTexture = new SurfaceTexture(engine.textureId);
                engine.surfaceTexture.setOnFrameAvailableListener(engine.frameAvailableListener);
            }

            Size previewSize = Camera2Holder.previewSize;

            // Until a preview size is known, a run only sets up the texture.
            if (previewSize == null) {
                return;
            }

            int angle = Camera2Holder.getRotation();

            // At 90 or 270 degrees the sides swap; a 1920 by 1080 preview becomes 1080 wide and
            // 1920 high.
            if (angle == 90 || angle == 270) {
                engine.previewWidth = previewSize.getHeight();
                engine.previewHeight = previewSize.getWidth();
            } else {
                engine.previewWidth = previewSize.getWidth();
                engine.previewHeight = previewSize.getHeight();
            }

            engine.filter.h = engine.previewWidth;
            engine.filter.i = engine.previewHeight;
            SurfaceTexture surface = engine.surfaceTexture;

            Camera2Holder.cameraHandler.post(new SurfaceFrameRunnable(surface));

            // CameraEngine.a picks whether the capture flag comes from Camera2Holder or
            // CameraHolder.
            if (CameraEngine.a ? Camera2Holder.captureFrames : CameraHolder.captureFrames) {
                Size framSize = Camera2Holder.frameSize;
                if (engine.frameBuffer != null) {
                    engine.frameBuffer.clear();
                }
                // The buffer holds one int per pixel and is reallocated only when too small. A 640
                // by 480 frame needs 307200 ints; a larger existing buffer is kept and just
                // cleared.
                if (engine.frameBuffer == null || engine.frameBuffer.capacity() < framSize.getHeight() * framSize.getWidth()) {
                    engine.frameBuffer = IntBuffer.allocate(framSize.getHeight() * framSize.getWidth());
                }
            }
        } catch (Exception e) {
            // A fixed message is logged when the exception carries none.
            Log.e("PreviewFrameRunnable", TextUtils.isEmpty(e.getMessage()) ? "Preview setup failed" : e.getMessage(), e);
        }
    }
}

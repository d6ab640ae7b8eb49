/*
 * Prepares and starts the camera preview for a renderer. The GL texture and its SurfaceTexture are
 * created only on the first run. The preview dimensions come from the camera's mounting
 * orientation and are copied into the renderer's preview helper. The texture is then bound to the
 * camera and the preview started. When the capture path chosen by CameraEngine.a is active, the
 * renderer's frame buffer is also grown to hold one full picture. Any exception ends the setup and
 * is logged.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Log;

import co.belrabex.hvcamera.HVMagicView;
import co.belrabex.hvcamera.magicfilter.camera.CameraEngine;

import java.nio.Buffer;
import java.nio.IntBuffer;

// A runnable that registers a SurfaceTexture with the camera
public final class CameraPreviewStarter implements Runnable {
    public final CameraRenderer renderer;

    public CameraPreviewStarter(CameraRenderer owner) {
        this.renderer = owner;
    }

    @Override
    public final void run() {
        CameraRenderer cameraRenderer = this.renderer;
        try {
            // A textureId of -1 means no texture exists yet. Later runs reuse the texture, the
            // SurfaceTexture and the frame listener.
            if(cameraRenderer.textureId == -1) {
                cameraRenderer.textureId = GlTextureUtils.generateTexture();
                cameraRenderer.surfaceTexture = new SurfaceTexture(cameraRenderer.textureId);
                cameraRenderer.surfaceTexture.setOnFrameAvailableListener(cameraRenderer.frameListener);
            }
            Camera.Size previewSize = CameraHolder.getPreviewSize();
            // With no preview size, nothing below runs: the preview is not started and the stored
            // dimensions stay as they were.
            if(previewSize == null) {
                return;
            }
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(CameraHolder.cameraId, cameraInfo);
            int orientation = cameraInfo.orientation;
            // A sensor mounted at 90 or 270 degrees delivers frames turned a quarter turn, so
            // width and height swap. A 1280x720 preview becomes 720 wide and 1280 high.
            if(orientation == 90 || orientation == 270) {
                cameraRenderer.previewWidth = previewSize.height;
                cameraRenderer.previewHeight = previewSize.width;
            }
            else {
                cameraRenderer.previewWidth = previewSize.width;
                cameraRenderer.previewHeight = previewSize.height;
            }
            co.belrabex.hvcamera.c.b.a.b.a_2 previewHelper = cameraRenderer.previewHelper;
            int previewWidth = cameraRenderer.previewWidth;
            int previewHeight = cameraRenderer.previewHeight;
            previewHelper.h = previewWidth;
            previewHelper.i = previewHeight;
            SurfaceTexture cameraSurfaceTexture = cameraRenderer.surfaceTexture;
            try {
                // The texture has to be attached before startPreview so that frames reach it.
                // previewCounter restarts at zero for each new preview.
                CameraHolder.camera.setPreviewTexture(cameraSurfaceTexture);
                CameraHolder.camera.startPreview();
                CameraHolder.previewCounter = 0;
                try {
                    if((CameraHolder.camera != null) && !CameraHolder.released) {
                        // Failures while setting the display orientation are swallowed here, so
                        // they never reach the outer handler.
                        CameraUtils.setCameraDisplayOrientation(CameraHolder.cameraId, CameraHolder.camera, 0);
                    }
                }
                catch(Exception e) {
                    e.getMessage();
                }
            }
            catch(Exception e) {
                // A failure to start the preview is passed to the outer handler, and buffer sizing is skipped.
                throw new RuntimeException(e);
            }

            // When CameraEngine.a is set, the check uses Camera2Holder.available. Otherwise it
            // uses CameraHolder.usesCamera2.
            if((CameraEngine.a ? Camera2Holder.available : CameraHolder.usesCamera2)) {
                Camera.Size enabledPhotoSize = CameraUtils.findPictureSize(CameraHolder.camera, HVMagicView.getmRatioWidth(), HVMagicView.getmRatioHeight(), HVMagicView.f.e(), HVMagicView.f.g());
                IntBuffer frameBufferx = cameraRenderer.frameBuffer;
                // clear() resets only the position and limit. The buffer's capacity and contents
                // stay.
                if(frameBufferx != null) {
                    ((Buffer) frameBufferx).clear();
                }

                IntBuffer frameBufferr = cameraRenderer.frameBuffer;
                // The buffer is reallocated only when it is missing or smaller than width times
                // height ints. A 4000x3000 picture needs 12,000,000. A larger existing buffer is
                // kept.
                if((frameBufferr == null) || frameBufferr.capacity() < enabledPhotoSize.height * enabledPhotoSize.width) {
                    cameraRenderer.frameBuffer = IntBuffer.allocate(enabledPhotoSize.height * enabledPhotoSize.width);
                }
            }
        }
        catch(Exception e) {
            String message = e.getMessage();
            Log.e("CameraPreviewStarter", "Preview setup failed", e);

            // An exception without a message stops here, once it has been logged.
            if(TextUtils.isEmpty(message)) {
                return;
            }
            int debugFlag = CameraRenderer.debugFlag;
            e.getMessage();
        }
    }
}

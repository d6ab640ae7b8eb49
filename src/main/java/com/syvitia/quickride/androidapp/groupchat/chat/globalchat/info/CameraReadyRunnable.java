/*
 * Gets the camera provider from the future, connects a preview to the PreviewView held by the
 * scanner's view model, and adds a frame analyzer. It then binds both use cases to the back camera
 * under the fragment's lifecycle. Each analyzed frame's first plane is wrapped as a ZXing
 * luminance source and decoded with a QR reader. The scanned flag, set after the first successful
 * decode, makes later frames return early. For any other kind, run() does nothing.
 */
package com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info;

import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syvitia.quickride.androidapp.qrwallet.QRCodeScannerFragment;
import com.syvitia.quickride.androidapp.qrwallet.QRCodeScannerViewModel;

import java.nio.ByteBuffer;

/**
 * Runs once the camera provider is ready; the kind tells which screen asked: 4 the QR code
 * scanner, whose preview and QR reading are bound to the fragment's lifecycle. The first QR code
 * read goes back to the screen that opened the scanner, under QR_CODE_SCAN_DATA.
 */
public final class CameraReadyRunnable implements Runnable {
    private static final String TAG = "com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.CameraReadyRunnable";

    public final Object target;
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public final int kind;
    /**
     * Checked first in analyze, so once a code has been decoded, later frames are only closed.
     */
    public boolean scanned;

    public CameraReadyRunnable(Object target, ListenableFuture<ProcessCameraProvider> cameraProviderFuture, int kind) {
        this.target = target;
        this.cameraProviderFuture = cameraProviderFuture;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only this kind is handled, and the cast below depends on it.
        if (kind != 4) {
            return;
        }
        QRCodeScannerFragment fragment = (QRCodeScannerFragment) target;
        try {
            // Since this runs once the provider is ready, get() returns without waiting; a failed
            // future throws and ends in the catch below.
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            Preview preview = new Preview.Builder().build();
            PreviewView previewView = new ViewModelProvider(fragment).get(QRCodeScannerViewModel.class).getPreviewView();
            // Without a PreviewView the preview has no surface to draw on, but QR analysis is
            // still bound and runs.
            if (previewView != null) {
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
            }
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            // A new single-thread executor is used only when the fragment has none.
            imageAnalysis.setAnalyzer(fragment.executor != null ? fragment.executor : java.util.concurrent.Executors.newSingleThreadExecutor(),
                    image -> analyze(fragment, image));
            // Unbinding first removes use cases from an earlier run, so the new binding does not
            // clash with them.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(fragment, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
        } catch (Throwable t) {
            // Failures are only logged, and the screen is left without a camera.
            Log.e(TAG, "camera start failed", t);
        }
    }

    /** Reads a QR code from the frame's luminance plane. */
    public void analyze(QRCodeScannerFragment fragment, ImageProxy image) {
        try {
            if (scanned) {
                return;
            }
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            // Copies the bytes that remain in the buffer; get() moves the buffer position to its
            // end.
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            // The row stride is passed as the data width because rows can be padded. For example,
            // a width of 640 and a stride of 704 give a 640-column crop from column 0 that skips
            // the padding.
            int rowStride = image.getPlanes()[0].getRowStride();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, image.getHeight(),
                    0, 0, image.getWidth(), image.getHeight(), false);
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Set only after decode succeeds, since NotFoundException jumps past this line and
            // leaves scanning on.
            scanned = true;
            String text = result.getText();
            // The analyzer runs on the executor thread, so navigation is posted to the UI thread.
            fragment.activity.runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString(QRCodeScannerFragment.QR_CODE_SCAN_DATA, text);
                fragment.navigateUp(bundle);
            });
        } catch (NotFoundException e) {
            // No QR code in this frame; the next one is tried.
        } catch (Throwable t) {
            Log.e(TAG, "QR code reading failed", t);
        } finally {
            // Every frame is closed, skipped ones included, because CameraX holds back further
            // frames until the previous ImageProxy is closed.
            image.close();
        }
    }
}

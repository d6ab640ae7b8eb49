/*
 * Shows a camera preview for scanning a QR code and starts the camera only once the camera
 * permission is held. onCreateView checks the permission and either starts the camera at once or
 * asks for it with request code 15. The answer comes back through onRequestPermissionsResult into
 * permissionReceived, which then starts the camera or shows a toast. startCamera waits on the
 * process camera provider and hands it to CameraReadyRunnable on the main thread. A single-thread
 * executor is created with the view and shut down in onDestroy.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.CameraReadyRunnable;
import com.google.common.util.concurrent.ListenableFuture;
import com.syvitia.quickride.databinding.ScanQrCodeFragmentBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QRCodeScannerFragment extends QuickRideFragment implements QuickRideBaseFragmentActivity.PermissionCallback {
    public ScanQrCodeFragmentBinding binding;
    public final String TAG = QRCodeScannerFragment.class.getName();
    /**
     * Created in onCreateView and shut down in onDestroy; shutdown lets queued tasks finish but
     * accepts no new ones.
     */
    public ExecutorService executor;
    public static String QR_CODE_SCAN_DATA = "QR_CODE_SCAN_DATA";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        binding = ScanQrCodeFragmentBinding.inflate(inflater);
        binding.setViewmodel((QRCodeScannerViewModel) new ViewModelProvider(this).get(QRCodeScannerViewModel.class));
        // With permission already granted the camera starts at once; otherwise the system dialog
        // is shown and the camera waits for permissionReceived.
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            startCamera();
        else
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 15);
        executor = Executors.newSingleThreadExecutor();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ran.
        if(executor != null) {
            executor.shutdown();
        }
    }

    public final void startCamera() {
        AppCompatActivity activity = this.activity;
        // fails fast when the fragment has no activity
        activity.getClass();
        // the shared camera provider future, created on first use
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
        // The listener runs on the main thread once the provider is ready, which is where CameraX
        // expects use cases to be bound.
        cameraProviderFuture.addListener(new CameraReadyRunnable(this, cameraProviderFuture, 4),
                ContextCompat.getMainExecutor(this.activity));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment's own request is answered here, not through the activity's callback.
        permissionReceived(requestCode, permissions, grantResults);
    }

    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 15) {
            // Re-reads the current permission instead of grantResults, so an empty result array
            // from a cancelled dialog is treated as a denial.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                // No toast is shown when the activity is already finishing.
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, getResources().getString(R.string.enable_camera_and_external_storage_permission), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}

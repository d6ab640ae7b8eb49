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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.CameraReadyRunnable;
import com.syvitia.quickride.databinding.ScanQrCodeFragmentBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scanner screen. The camera preview starts only once the CAMERA permission is held.
 */
public class QRCodeScannerFragment extends QuickRideFragment implements QuickRideBaseFragmentActivity.PermissionCallback {
    public ScanQrCodeFragmentBinding binding;
    public final String TAG = QRCodeScannerFragment.class.getName();
    public ExecutorService executor;
    public static String QR_CODE_SCAN_DATA = "QR_CODE_SCAN_DATA";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        binding = ScanQrCodeFragmentBinding.inflate(inflater);
        binding.setViewmodel((QRCodeScannerViewModel) new ViewModelProvider(this).get(QRCodeScannerViewModel.class));
        // If the permission is already granted, the camera starts at once. Otherwise the
        // permission is requested and the camera starts after it is granted.
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            startCamera();
        else
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
        // A new single-thread executor is made for each created view. onDestroy shuts it down.
        executor = Executors.newSingleThreadExecutor();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(executor != null) {
            // shutdown lets already queued tasks finish but rejects new ones.
            executor.shutdown();
        }
    }

    /**
     * Obtains the shared camera provider future, then runs CameraReadyRunnable once the provider
     * is ready.
     */
    public final void startCamera() {
        AppCompatActivity activity = this.activity;
        androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.f;
        // fails fast when the fragment has no activity
        activity.getClass();
        androidx.concurrent.futures.l_2 providerFuture;
        // reuse the shared camera provider future, creating it on first use
        synchronized (provider.a) {
            providerFuture = provider.b;
            if (providerFuture == null) {
                androidx.camera.core.v cameraCore = new androidx.camera.core.v(activity);
                providerFuture = androidx.camera.core.impl.utils.executor.h_2.o(
                        new androidx.camera.camera2.internal.n0(provider, cameraCore, 5));
                provider.b = providerFuture;
            }
        }
        androidx.camera.camera2.internal.h_2 providerSetup = new androidx.camera.camera2.internal.h_2(activity, 11);
        androidx.camera.core.impl.utils.executor.a_2 directExecutor = com.bumptech.glide.b_2.l();
        androidx.camera.core.impl.utils.futures.d_2 cameraProviderFuture = androidx.camera.core.impl.utils.futures.f_2.g(
                providerFuture, new androidx.camera.core.impl.utils.futures.e_2(providerSetup), directExecutor);
        // The ready callback runs on the main thread, where view and lifecycle work has to happen.
        cameraProviderFuture.g(new CameraReadyRunnable(this, cameraProviderFuture, 4),
                ContextCompat.getMainExecutor(this.activity));
    }

    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 15) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                // No toast is shown while the activity is finishing.
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, getResources().getString(R.string.enable_camera_and_external_storage_permission), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}

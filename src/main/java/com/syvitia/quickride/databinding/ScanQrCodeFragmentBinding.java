/*
 * Declares the binding type for the QR scanner screen's layout. Callers get an instance through
 * the static inflate method, which builds the concrete binding for R.layout.scan_qr_code_fragment,
 * and then hand it the view model through setViewmodel.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRCodeScannerViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Binding of the scan_qr_code_fragment layout, with its view model variable.
 */
public abstract class ScanQrCodeFragmentBinding extends ViewDataBinding {
    @Nullable
    protected QRCodeScannerViewModel mViewmodel;

    public ScanQrCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable QRCodeScannerViewModel viewmodel);

    @NonNull
    public static ScanQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // No parent is passed and attachToParent is false, so the caller must add the returned
        // binding's root view to a container itself.
        return ViewDataBinding.<ScanQrCodeFragmentBinding>inflateInternal(inflater, R.layout.scan_qr_code_fragment, null, false, null);
    }
}

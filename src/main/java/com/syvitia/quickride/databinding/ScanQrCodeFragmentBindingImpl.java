/*
 * Implements the QR scanner binding. It only stores the view model and keeps a dirty flag, so the
 * framework's rebind cycle runs once after creation without setting any view property.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.androidapp.qrwallet.QRCodeScannerViewModel;

/**
 * The view model is only stored; no view of the layout reads it.
 */
public class ScanQrCodeFragmentBindingImpl extends ScanQrCodeFragmentBinding {

    public ScanQrCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ScanQrCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, so onFieldChange never receives a field to
        // react to. bindings[0] is the root RelativeLayout that mapBindings found, and its tag is
        // cleared.
        super(bindingComponent, root, 0);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything as invalid. The field's all-ones initializer runs
                // before this constructor body, so after construction the flag is exactly 0x2
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewmodel == variableId) {
            // A value that is not a QRCodeScannerViewModel throws ClassCastException here. Any
            // other variable id returns false.
            setViewmodel((QRCodeScannerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable QRCodeScannerViewModel viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

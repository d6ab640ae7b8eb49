/*
 * Serves as the scanner layout's bound view model; getPreviewView returns null.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModel;

public class QRCodeScannerViewModel extends ViewModel {
    public PreviewView getPreviewView(){
        return null;
    }
}

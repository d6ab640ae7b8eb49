/*
 * Holds a single public BarcodeScanner reference and nothing else.
 */
package co.belrabex.hypersnapsdk.service.qr;

import unnamed.BarcodeScanner;

public class HVBarcodeDetector {
    public BarcodeScanner scanner;
}

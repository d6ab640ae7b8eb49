package unnamed;

/**
 * The barcode scanner that a barcode detector holds; no caller asks anything of it yet.
 */
public interface BarcodeScanner {
}

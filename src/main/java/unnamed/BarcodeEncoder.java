/*
 * Contract for turning a text string into a ZXing BitMatrix for a chosen barcode format.
 */
package unnamed;

import com.google.zxing.WriterException;

import java.util.EnumMap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public interface BarcodeEncoder {
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, EnumMap hints) throws WriterException;
}

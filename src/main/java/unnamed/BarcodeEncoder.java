package unnamed;

import com.google.zxing.WriterException;

import java.util.EnumMap;

public interface BarcodeEncoder {
    /**
     * Declares WriterException, so callers must handle a failed encode.
     */
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, EnumMap enumMap) throws WriterException;
}

package co.belrabex.hypersnapsdk.objects;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Data;

/**
 * How a document is captured: its type, the texts of the capture screen, the padding kept around
 * it, whether a review screen follows and whether its QR code is read, and the headers of the OCR
 * call (kept as JSON text).
 */
@Data
public class HVDocConfig implements Serializable {

    public enum DocumentType {
        OTHER;

        /** Width over height of the capture frame. */
        private float aspectRatio = 0.625f;

        public float getAspectRatio() {
            return aspectRatio;
        }

        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
        }
    }

    private DocumentType documentType = DocumentType.OTHER;
    private String docCaptureTitle;
    private String docCaptureDescription;
    private String docCaptureSubText;
    private float padding;
    private boolean shouldShowReviewScreen;
    private boolean shouldReadQR;
    public String ocrHeaders;

    /** The OCR call's headers; empty when none are set. */
    public JSONObject getOcrHeaders() {
        try {
            return ocrHeaders == null ? new JSONObject() : new JSONObject(ocrHeaders);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

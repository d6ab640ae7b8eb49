package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A detected face box as JSON text: left-top (ltx, lty) and right-bottom (rbx, rby) corners, each
 * a percentage of the frame's width or height. ImageUtils2 crops and measures from it.
 */
public final class FaceDetectionResult {
    /** JSON object with the keys ltx, lty, rbx and rby; null until setCoordinates runs. */
    public String coordinates;

    public void setCoordinates(float leftTopX, float leftTopY, float rightBottomX, float rightBottomY) {
        try {
            JSONObject json = new JSONObject();
            json.put("ltx", leftTopX);
            json.put("lty", leftTopY);
            json.put("rbx", rightBottomX);
            json.put("rby", rightBottomY);
            this.coordinates = json.toString();
        } catch (JSONException e) {
            Log.e("FaceDetectionResult", "setCoordinates failed", e);
        }
    }
}

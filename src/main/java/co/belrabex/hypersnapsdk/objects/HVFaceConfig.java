package co.belrabex.hypersnapsdk.objects;

import java.io.Serializable;

import org.json.JSONObject;

import lombok.Data;

/**
 * How a face is captured: the camera to use, the liveness call's headers and parameters, and the
 * padding (a share of the face's size on each side) kept around the face when it is cropped.
 */
@Data
public class HVFaceConfig implements Serializable {
    private Boolean shouldUseBackCamera = false;
    private boolean shouldEnablePadding;
    private float topPadding;
    private float bottomPadding;
    private float leftPadding;
    private float rightPadding;
    private transient JSONObject livenessAPIHeaders;
    private transient JSONObject livenessAPIParameters;
}

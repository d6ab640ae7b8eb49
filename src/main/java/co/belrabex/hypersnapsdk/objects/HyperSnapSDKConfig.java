package co.belrabex.hypersnapsdk.objects;

import java.io.Serializable;

import lombok.Data;
import unnamed.Region;

/**
 * What the capture SDK was initialised with: the app's id and key or access token, the region of
 * its servers, and whether requests are signed and sensor data is collected.
 */
@Data
public class HyperSnapSDKConfig implements Serializable {
    private String appId;
    private String appKey;
    private String accessToken;
    private Region hyperSnapRegion;
    private boolean shouldUseSignature;
    private boolean shouldUseSensorBiometrics;
}

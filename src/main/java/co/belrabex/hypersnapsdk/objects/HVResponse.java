package co.belrabex.hypersnapsdk.objects;

import org.json.JSONObject;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The result of a capture or verification step: the server's answer and headers, the captured
 * image, the action the user took, and the retake message and attempt count of the capture.
 */
@Data
@NoArgsConstructor
public class HVResponse {
    private JSONObject apiResult;
    private JSONObject apiHeaders;
    private String imageURI;
    private String action;
    private String retakeMessage;
    private int attemptsCount;

    public HVResponse(JSONObject apiResult, JSONObject apiHeaders, String imageURI, String action) {
        this.apiResult = apiResult;
        this.apiHeaders = apiHeaders;
        this.imageURI = imageURI;
        this.action = action;
    }
}

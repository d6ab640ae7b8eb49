/*
 * Mutable holder for an error code and its message, passed to onError.
 */
package co.belrabex.offlinekyc.aadhaar;

import lombok.Data;

@Data
public final class HVAadhaarOfflineError {
    public int errorCode;
    public String errorMessage;
}

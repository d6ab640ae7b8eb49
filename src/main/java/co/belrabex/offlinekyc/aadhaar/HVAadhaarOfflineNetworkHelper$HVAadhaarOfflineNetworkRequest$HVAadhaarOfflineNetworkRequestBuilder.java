/*
 * Holds no state. toString always returns the same fixed text, listing request fields at their
 * empty defaults.
 */
package co.belrabex.offlinekyc.aadhaar;

public class HVAadhaarOfflineNetworkHelper$HVAadhaarOfflineNetworkRequest$HVAadhaarOfflineNetworkRequestBuilder {
    @Override
    public String toString() {
        return "HVAadhaarOfflineNetworkHelper.HVAadhaarOfflineNetworkRequest.HVAadhaarOfflineNetworkRequestBuilder(aadhaarFile=null, shareCode=null, selfieImage=null, email=null, phone=null, faceMatch=false, requestHeader=null)";
    }
}

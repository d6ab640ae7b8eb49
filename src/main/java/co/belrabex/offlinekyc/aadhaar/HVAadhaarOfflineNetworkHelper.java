/*
 * Declares no members, so only the default constructor is available.
 */
package co.belrabex.offlinekyc.aadhaar;

public class HVAadhaarOfflineNetworkHelper {

}

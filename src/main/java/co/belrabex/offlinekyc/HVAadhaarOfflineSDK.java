/*
 * Final class marked @Keep so code shrinking does not remove it. It has no members.
 */
package co.belrabex.offlinekyc;

import androidx.annotation.Keep;

@Keep
public final class HVAadhaarOfflineSDK {

}

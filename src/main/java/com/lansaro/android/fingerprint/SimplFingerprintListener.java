package com.lansaro.android.fingerprint;

/**
 * Told the device fingerprint that a generator made.
 */
public interface SimplFingerprintListener {
    void fingerprintData(String fingerprint);
}

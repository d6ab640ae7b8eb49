/*
 * Implements the fingerprint generator contract with nothing behind it. Flag calls are ignored,
 * and every generation request answers a non-null listener at once with a fixed error string
 * instead of fingerprint data.
 */
package com.lansaro.android.fingerprint.device;

import com.lansaro.android.fingerprint.FlagMode;
import com.lansaro.android.fingerprint.SimplFingerprintListener;

import java.util.HashMap;

import unnamed.FingerprintGenerator;

public final class NoOpFingerprintGenerator implements FingerprintGenerator {

    @Override
    public final void addFlags(FlagMode mode) {
        // no op
    }

    @Override
    public final void addFlags(String... flags) {
        // no op
    }

    @Override
    public final void generateFingerprint(SimplFingerprintListener listener) {
        // A null listener is tolerated, and the call then does nothing.
        if (listener != null) {
            listener.fingerprintData("something went wrong");
        }
    }

    @Override
    public final void generateFingerprint(SimplFingerprintListener listener, HashMap<String, String> fields) {
        // The fields map is ignored, so the reply is the same as without it.
        if (listener != null) {
            listener.fingerprintData("something went wrong");
        }
    }

    @Override
    public final void generateTransactionFingerprint(SimplFingerprintListener listener) {
        if (listener != null) {
            listener.fingerprintData("something went wrong");
        }
    }

}

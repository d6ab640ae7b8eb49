package unnamed;

import com.lansaro.android.fingerprint.FlagMode;
import com.lansaro.android.fingerprint.SimplFingerprintListener;

import java.util.HashMap;

/**
 * Produces a device fingerprint and hands it to a listener; flags choose what goes into it.
 */
public interface FingerprintGenerator {
    void addFlags(FlagMode mode);

    void addFlags(String... flags);

    void generateFingerprint(SimplFingerprintListener listener);

    void generateFingerprint(SimplFingerprintListener listener, HashMap<String, String> fields);

    void generateTransactionFingerprint(SimplFingerprintListener listener);
}

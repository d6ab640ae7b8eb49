package unnamed;

/**
 * The key that a caller must pass to start the offline KYC activity: the value that the SDK's
 * own entry point hands over (SdkGlobals.sharedValue).
 */
public final class LaunchGuard {
    public static final String callerKey = "hv_offline_kyc_launcher";
}

package unnamed;

public final class SdkGlobals {

    /**
     * Public mutable static: any assignment changes the value for every reader. It starts as the
     * key the offline KYC activity accepts, which the SDK's entry point hands over.
     */
    public static String sharedValue = LaunchGuard.callerKey;
}

package unnamed;

public final class SdkGlobals {

    /**
     * Public mutable static: any assignment changes the value for every reader.
     */
    public static String sharedValue;
}

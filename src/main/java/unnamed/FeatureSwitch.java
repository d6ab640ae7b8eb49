package unnamed;

/**
 * Global switch, enabled by default.
 */
public final class FeatureSwitch {

    /**
     * A mutable static shared by all readers. It starts as true.
     */
    public static boolean enabled = true;
}

/*
 * Callback that receives a MapsSdkInitializer.Result through onMapsSdkInitialized.
 */
package unnamed;

public interface MapsSdkInitCallback {
    void onMapsSdkInitialized(MapsSdkInitializer.Result result);
}

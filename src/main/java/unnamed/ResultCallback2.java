package unnamed;

/**
 * Receives one CallbackData through onResult.
 */
public interface ResultCallback2 {
    void onResult(CallbackData result);
}

package unnamed;

/**
 * Single-method callback taking no arguments, usable as a lambda target.
 */
public interface ResultCallback {
    void onResult();
}

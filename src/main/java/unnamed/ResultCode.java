package unnamed;

/**
 * Two-valued outcome; declaration order gives Success ordinal 0 and Fail ordinal 1.
 */
public enum ResultCode {
    Success,
    Fail
}

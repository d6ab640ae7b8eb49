/*
 * Enumerates the two backoff kinds, exponential and linear.
 */
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}

/*
 * Single-method contract that reports, as a boolean, whether some condition currently holds.
 */
package unnamed;

public interface ConditionChecker {
    boolean isSatisfied();
}

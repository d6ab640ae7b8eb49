/*
 * Three constants marking whether a coroutine call is suspended, undecided or resumed.
 */
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}

/*
 * Lets callers obtain the OpenHelper that an implementation delegates to.
 */
package unnamed;

public interface DelegateProvider {
    OpenHelper getDelegate();
}

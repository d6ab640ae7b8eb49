/*
 * Empty final class whose only content is its generic parameter Base.
 */
package unnamed;

public final class BaseType<Base> {
}

/*
 * Implements SqlStatement while adding no members of its own.
 */
package unnamed;

public final class EmptySqlStatement implements SqlStatement {
}

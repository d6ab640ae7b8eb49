/*
 * Declares an ItemHolderBase subtype that adds no members of its own.
 */
package unnamed;

public final class ListItemHolder extends ItemHolderBase {
}

/*
 * Two ordering directions, ascending and descending.
 */
package unnamed;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}

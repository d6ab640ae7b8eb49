/*
 * Two sort directions, ascending and descending, with no other members.
 */
package unnamed;

public enum SortOrder2 {
  ASC,  DESC;
  
  private SortOrder2() {}
}

package unnamed;

import java.util.Arrays;

public final class CompactHashTable<K>  {

  /** The hash table keys. */
  public transient Object [] keys;

  /** Creates an empty instance with the default capacity. */
  public CompactHashTable() {
    // With expectedSize 4, highestOneBit gives 4 and 4 > 4 is false, so the table is never
    // doubled. Only keys, of length 4, is kept.
    int expectedSize = Math.max(4, 2);
    // Round up to the next highest power of 2
    int tableSize = Integer.highestOneBit(expectedSize);
    // Check to make sure that we will not exceed the maximum load factor.
    if (expectedSize > (int) ((double) 1.0F * tableSize)) {
      int doubled = tableSize << 1;
      tableSize = doubled <= 0 ? 1073741824 : doubled;
    }
    // The table, entries and threshold are computed but not kept
    Arrays.fill(new int[tableSize], -1);
    keys = new Object[4];
    Arrays.fill(new long[4], -1L);
    Math.max(1, (int) (tableSize * 1.0F));
  }

}

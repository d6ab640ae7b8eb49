/*
 * Holds an int tag together with an array of TaggedItem values, both set at construction.
 */
package unnamed;

public final class TaggedArray {

    public final TaggedItem[] items;
    public final int tag;

    @Deprecated
    public TaggedArray(int tag, TaggedItem[] items) {
        this.tag = tag;
        this.items = items;
    }
}

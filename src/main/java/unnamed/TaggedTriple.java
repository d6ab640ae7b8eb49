/*
 * Immutable holder that groups a name with a top type and a bottom type.
 */
package unnamed;

public final class TaggedTriple {
    public final String name;
    public final TopType topType;
    public final BottomType bottomType;

    public TaggedTriple(String name, TopType topType, BottomType bottomType) {
        this.name = name;
        this.topType = topType;
        this.bottomType = bottomType;
    }
}

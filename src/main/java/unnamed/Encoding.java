/*
 * Value type wrapping a non-null name; equality and hashing depend only on that name.
 */
package unnamed;

public final class Encoding {

    
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode call name's methods without a check.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
            return;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        } else {
            obj = ((Encoding)obj).name;
            return name.equals(obj);
        }
    }

    public final String toString() {
        return ViewUtils.appendAndBuild(new StringBuilder("Encoding{name=\""), name, "\"}");
    }

    public final int hashCode() {
        // Equal names give equal hashes, as equals requires; the XOR shifts every hash the same
        // way.
        return name.hashCode() ^ 0xf4243;
    }
}

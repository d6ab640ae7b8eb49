/*
 * Read-only queries on a graph whose nodes are of type N: node, edge, source and target sets, plus
 * two structural flags.
 */
package unnamed;

import java.util.Set;

public interface Graph<N> {
    boolean isDirected();

    boolean allowsSelfLoops();

    Set<N> nodes();

    Set edges();

    Set sourceNodes();

    Set targetNodes();
}

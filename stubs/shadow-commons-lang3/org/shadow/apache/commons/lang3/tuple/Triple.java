/*
 * Stand-in for org.shadow.apache.commons.lang3.tuple.Triple, a relocated copy of commons-lang3 that a
 * vendor SDK bundles and no registry serves. It hands on to the served commons-lang3's Triple.
 */
package org.shadow.apache.commons.lang3.tuple;

public abstract class Triple<L, M, R> extends org.apache.commons.lang3.tuple.Triple<L, M, R> {
    private static final long serialVersionUID = 1L;
}

/*
 * Extends mc, redeclaring a, b and c and adding d, which returns an EntrySetView, and k, which may
 * return null.
 */
package unnamed;

import java.util.Set;

import javax.annotation.CheckForNull;

public interface ue3<N, V> extends mc<N> {
    @Override
    boolean a();

    @Override
    boolean b();

    @Override
    Set<N> c();

    EntrySetView d();

    @CheckForNull
    Object k();
}

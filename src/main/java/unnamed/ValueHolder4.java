/*
 * ValueHolder with its value type fixed to Unit; adds no members.
 */
package unnamed;

import kotlin.Unit;

public interface ValueHolder4<V> extends ValueHolder<Unit> {}

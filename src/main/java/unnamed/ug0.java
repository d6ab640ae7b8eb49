/*
 * Generic interface over qg0<R> with seven further type parameters and no members of its own.
 */
package unnamed;

public interface ug0<P1, P2, P3, P4, P5, P6, P7, R> extends qg0<R> {
}

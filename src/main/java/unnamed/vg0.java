/*
 * Adds no members to qg0<R>, only eight further type variables, P1 to P8.
 */
package unnamed;

public interface vg0<P1, P2, P3, P4, P5, P6, P7, P8, R> extends qg0<R> {
}

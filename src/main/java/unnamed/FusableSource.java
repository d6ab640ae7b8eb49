/*
 * An ItemQueue that also answers requestFusion, which takes an int and returns an int.
 */
package unnamed;

public interface FusableSource<T> extends ItemQueue<T> {
    int requestFusion(int i);
}

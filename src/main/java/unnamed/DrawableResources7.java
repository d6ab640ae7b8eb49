/*
 * Holds one drawable resource id as a compile-time int constant.
 */
package unnamed;

public final class DrawableResources7 {

    public static final int abc_vector_test = 2131231001;
}

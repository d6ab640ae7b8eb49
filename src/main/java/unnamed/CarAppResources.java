/*
 * Holds one resource identifier constant, assigned in a static initializer.
 */
package unnamed;

public final class CarAppResources {

    public static final int car_app_library_version;

    static {
        car_app_library_version = 2132017568;
    }
}

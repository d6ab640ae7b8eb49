/*
 * Groups empty deprecated marker interfaces, nested one and two levels deep; none declares
 * members, so implementing one adds no methods.
 */
package unnamed;

@Deprecated
public interface DeprecatedMarkers {

    @Deprecated
    public static interface DeprecatedMarkerA {
    }

    @Deprecated
    public static interface DeprecatedMarkerC {
    }

    @Deprecated
    public static interface DeprecatedMarkerD {
    }

    @Deprecated
    public static interface DeprecatedMarkerGroup {

        @Deprecated
        public static interface DeprecatedMarkerGroupA2 {
        }

        @Deprecated
        public static interface DeprecatedMarkerGroupB2 {
        }
    }

}

/*
 * Holds int constants named for content-limit resources; content_limit_place_list is set in the
 * static block, so it is not a compile-time constant and cannot be a switch label.
 */
package unnamed;

public final class ContentLimitResourceIds {
    public static final int content_limit_grid = 2131427335;
    public static final int content_limit_list = 2131427336;
    public static final int content_limit_pane = 2131427337;
    public static final int content_limit_place_list;
    public static final int content_limit_route_list = 2131427339;

    static {
        content_limit_place_list = 2131427338;
    }
}

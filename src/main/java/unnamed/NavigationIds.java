/*
 * Holds three int ids named for navigation and sliding-pane containers. Because they are assigned
 * in the static block, they are not compile-time constants and are read at run time.
 */
package unnamed;

public final class NavigationIds {
  public static final int nav_host_fragment_container;

  public static final int sliding_pane_detail_container;

  public static final int sliding_pane_layout;

  static {
    nav_host_fragment_container = 2131365064;
    sliding_pane_detail_container = 2131366728;
    sliding_pane_layout = 2131366729;
  }
}

package unnamed;

/**
 * View-tree tag ids. The first two are assigned in the static block, so they are not compile-time
 * constants.
 */
public final class ViewTreeIds {
  public static final int report_drawn;

  public static final int view_tree_on_back_pressed_dispatcher_owner;

  /**
   * Resource id; its value must match the built resource table.
   */
  public static final int view_tree_saved_state_registry_owner = 2131368330;

  static {
    report_drawn = 2131365921;
    view_tree_on_back_pressed_dispatcher_owner = 2131368329;
  }
}

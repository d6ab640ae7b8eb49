package unnamed;

/**
 * View-tree tag ids, assigned in the static block, so they are not compile-time constants.
 */
public final class ViewTreeIds {
  public static final int report_drawn;

  public static final int view_tree_on_back_pressed_dispatcher_owner;

  static {
    report_drawn = 2131365921;
    view_tree_on_back_pressed_dispatcher_owner = 2131368329;
  }
}

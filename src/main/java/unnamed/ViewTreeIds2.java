package unnamed;

public final class ViewTreeIds2 {
    /**
     * Resource id; its value must match the built resource table.
     */
    public static final int view_tree_saved_state_registry_owner = 2131368330;
}

/*
 * Three int constants named as view tags, inlined into callers at compile time.
 */
package unnamed;

public final class FragmentViewTags {

    public static final int fragment_container_view_tag = 2131363902;

    public static final int special_effects_controller_view_tag = 2131366754;

    public static final int visible_removing_fragment_view_tag = 2131368343;
}

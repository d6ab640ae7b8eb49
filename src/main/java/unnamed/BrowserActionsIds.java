/*
 * Holds two integer resource ids for browser action context menu dimensions.
 */
package unnamed;

public final class BrowserActionsIds {
    public static final int browser_actions_context_menu_max_width = 2131165339;
    public static final int browser_actions_context_menu_min_padding = 2131165340;
}

/*
 * One int constant, inlined into callers at compile time.
 */
package unnamed;

public final class BadgeResources {
    public static final int mtrl_badge_content_description = 2131886080;
}

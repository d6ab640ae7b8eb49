/*
 * Lists two alignment modes, ALIGN_BALLOON and ALIGN_ANCHOR, with no extra data.
 */
package unnamed;

public enum BalloonAlignment {
    ALIGN_BALLOON,
    ALIGN_ANCHOR
}

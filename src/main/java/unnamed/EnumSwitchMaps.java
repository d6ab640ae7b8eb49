/*
 * Fills tables, once when the class loads, that map each enum constant's ordinal to a small case
 * number, so code can switch on a fixed number instead of on declaration order. Each public array
 * is indexed by ordinal() of its enum. It holds 1 to n for the constants set below and 0 for any
 * constant left unset. The block also fills three local arrays the same way, without storing them
 * in any field.
 */
package unnamed;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.BalloonAlign;
import com.skydoves.balloon.BalloonAnimation;

// Ordinal lookup tables used by switches over the balloon enums.
public final class EnumSwitchMaps {
    /**
     * Sized from values().length so every constant has a slot; for example, if BOTTOM's ordinal
     * were 3, slot 3 gets 1 and looking up BOTTOM yields 1 wherever it sits in the enum.
     */
    public static final int[] $SwitchMap$unnamed$ArrowOrientation = new int[ArrowOrientation.values().length];
    /**
     * Filled below from ArrowAlignRule ordinals, with the same values as the ArrowAlignRule table:
     * ALIGN_BALLOON 1, ALIGN_ANCHOR 2.
     */
    public static final int[] $SwitchMap$unnamed$ArrowOrientation$;
    public static final int[] $SwitchMap$unnamed$ArrowAlignRule;
    /**
     * Numbers LEFT, RIGHT, TOP, BOTTOM as 1 to 4, a different order from the first orientation
     * table, so the same constant can map to different case numbers depending on the table used.
     */
    public static final int[] $SwitchMap$unnamed$ArrowOrientation$$;
    public static final int[] $SwitchMap$unnamed$BalloonAnimation;
    public static final int[] $SwitchMap$unnamed$OverlayAnimation;
    /**
     * This table and the next both hold TOP 1, BOTTOM 2, LEFT 3, RIGHT 4, so a constant gets the
     * same number in either.
     */
    public static final int[] $SwitchMap$unnamed$ArrowOrientation$$$;
    public static final int[] $SwitchMap$unnamed$ArrowOrientation$$$$;
    public static final int[] $SwitchMap$unnamed$HighlightAnimation;

    static {
        // Each constant is fetched once into a local and reused, so every orientation table
        // indexes by the same ordinal.
        ArrowOrientation bottom = ArrowOrientation.BOTTOM;
        $SwitchMap$unnamed$ArrowOrientation[bottom.ordinal()] = 1;
        ArrowOrientation top = ArrowOrientation.TOP;
        $SwitchMap$unnamed$ArrowOrientation[top.ordinal()] = 2;
        ArrowOrientation left = ArrowOrientation.LEFT;
        $SwitchMap$unnamed$ArrowOrientation[left.ordinal()] = 3;
        ArrowOrientation right = ArrowOrientation.RIGHT;
        $SwitchMap$unnamed$ArrowOrientation[right.ordinal()] = 4;
        int[] sideOrder = new int[ArrowOrientation.values().length];
        sideOrder[bottom.ordinal()] = 1;
        sideOrder[left.ordinal()] = 2;
        sideOrder[right.ordinal()] = 3;
        sideOrder[top.ordinal()] = 4;
        int[] orientationOrder = new int[ArrowOrientation.values().length];
        orientationOrder[bottom.ordinal()] = 1;
        orientationOrder[top.ordinal()] = 2;
        orientationOrder[left.ordinal()] = 3;
        orientationOrder[right.ordinal()] = 4;
        // Sized and filled from ArrowAlignRule, so its length follows that enum, not
        // ArrowOrientation.
        $SwitchMap$unnamed$ArrowOrientation$ = new int[ArrowAlignRule.values().length];
        ArrowAlignRule alignBalloon = ArrowAlignRule.ALIGN_BALLOON;
        $SwitchMap$unnamed$ArrowOrientation$[alignBalloon.ordinal()] = 1;
        ArrowAlignRule alignAnchor = ArrowAlignRule.ALIGN_ANCHOR;
        $SwitchMap$unnamed$ArrowOrientation$[alignAnchor.ordinal()] = 2;
        $SwitchMap$unnamed$ArrowAlignRule = new int[ArrowAlignRule.values().length];
        $SwitchMap$unnamed$ArrowAlignRule[alignBalloon.ordinal()] = 1;
        $SwitchMap$unnamed$ArrowAlignRule[alignAnchor.ordinal()] = 2;
        $SwitchMap$unnamed$ArrowOrientation$$ = new int[ArrowOrientation.values().length];
        $SwitchMap$unnamed$ArrowOrientation$$[left.ordinal()] = 1;
        $SwitchMap$unnamed$ArrowOrientation$$[right.ordinal()] = 2;
        $SwitchMap$unnamed$ArrowOrientation$$[top.ordinal()] = 3;
        $SwitchMap$unnamed$ArrowOrientation$$[bottom.ordinal()] = 4;
        $SwitchMap$unnamed$BalloonAnimation = new int[BalloonAnimation.values().length];
        $SwitchMap$unnamed$BalloonAnimation[BalloonAnimation.ELASTIC.ordinal()] = 1;
        $SwitchMap$unnamed$BalloonAnimation[BalloonAnimation.CIRCULAR.ordinal()] = 2;
        $SwitchMap$unnamed$BalloonAnimation[BalloonAnimation.FADE.ordinal()] = 3;
        $SwitchMap$unnamed$BalloonAnimation[BalloonAnimation.OVERSHOOT.ordinal()] = 4;
        // With NONE set to 5, each of the five BalloonAnimation constants listed gets its own
        // number; any other constant would stay 0.
        $SwitchMap$unnamed$BalloonAnimation[BalloonAnimation.NONE.ordinal()] = 5;
        $SwitchMap$unnamed$OverlayAnimation = new int[OverlayAnimation.values().length];
        // Only FADE is set, so every other OverlayAnimation constant reads 0 from this table.
        $SwitchMap$unnamed$OverlayAnimation[OverlayAnimation.FADE.ordinal()] = 1;
        $SwitchMap$unnamed$ArrowOrientation$$$ = new int[ArrowOrientation.values().length];
        $SwitchMap$unnamed$ArrowOrientation$$$[top.ordinal()] = 1;
        $SwitchMap$unnamed$ArrowOrientation$$$[bottom.ordinal()] = 2;
        $SwitchMap$unnamed$ArrowOrientation$$$[left.ordinal()] = 3;
        $SwitchMap$unnamed$ArrowOrientation$$$[right.ordinal()] = 4;
        $SwitchMap$unnamed$ArrowOrientation$$$$ = new int[ArrowOrientation.values().length];
        $SwitchMap$unnamed$ArrowOrientation$$$$[top.ordinal()] = 1;
        $SwitchMap$unnamed$ArrowOrientation$$$$[bottom.ordinal()] = 2;
        $SwitchMap$unnamed$ArrowOrientation$$$$[left.ordinal()] = 3;
        $SwitchMap$unnamed$ArrowOrientation$$$$[right.ordinal()] = 4;
        // Any HighlightAnimation constant other than these four stays 0.
        $SwitchMap$unnamed$HighlightAnimation = new int[HighlightAnimation.values().length];
        $SwitchMap$unnamed$HighlightAnimation[HighlightAnimation.HEARTBEAT.ordinal()] = 1;
        $SwitchMap$unnamed$HighlightAnimation[HighlightAnimation.SHAKE.ordinal()] = 2;
        $SwitchMap$unnamed$HighlightAnimation[HighlightAnimation.BREATH.ordinal()] = 3;
        $SwitchMap$unnamed$HighlightAnimation[HighlightAnimation.ROTATE.ordinal()] = 4;
        int[] alignOrder = new int[BalloonAlign.values().length];
        alignOrder[BalloonAlign.TOP.ordinal()] = 1;
        alignOrder[BalloonAlign.BOTTOM.ordinal()] = 2;
        alignOrder[BalloonAlign.START.ordinal()] = 3;
        alignOrder[BalloonAlign.END.ordinal()] = 4;
    }
}

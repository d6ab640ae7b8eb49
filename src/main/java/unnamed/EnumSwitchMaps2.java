/*
 * Maps enum ordinals to small case numbers so that switches can run on ints: 1 to 4 for
 * PositionType and 1 to 2 for ScheduleMode.
 */
package unnamed;

public final class EnumSwitchMaps2 {
    /**
     * Sized by values().length, so every ordinal has a slot; any constant not assigned below reads
     * 0 and matches no case.
     */
    public static final int[] $SwitchMap$unnamed$PositionType = new int[PositionType.values().length];
    public static final int[] $SwitchMap$unnamed$ScheduleMode;

    static {
        $SwitchMap$unnamed$PositionType[PositionType.START.ordinal()] = 1;
        $SwitchMap$unnamed$PositionType[PositionType.END.ordinal()] = 2;
        $SwitchMap$unnamed$PositionType[PositionType.BETWEEN.ordinal()] = 3;
        $SwitchMap$unnamed$PositionType[PositionType.NONE.ordinal()] = 4;
        $SwitchMap$unnamed$ScheduleMode = new int[ScheduleMode.values().length];
        $SwitchMap$unnamed$ScheduleMode[ScheduleMode.DISABLED.ordinal()] = 1;
        $SwitchMap$unnamed$ScheduleMode[ScheduleMode.WEEKEND.ordinal()] = 2;
    }
}

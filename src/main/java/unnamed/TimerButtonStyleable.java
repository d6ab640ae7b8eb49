package unnamed;

/**
 * TimerButton lists seven attribute IDs, and each TimerButton_ constant is an index into that
 * array. For example, TimerButton_textColor = 5 selects 0x7f0405cc, so the array order and the
 * indexes must change together.
 */
public final class TimerButtonStyleable
{

    public static final int TimerButton[] = {
        0x7f04004e, 0x7f04004f, 0x7f04009b, 0x7f0401de, 0x7f040211, 0x7f0405cc, 0x7f0405de
    };
    public static final int TimerButton_animationBackground = 0;
    public static final int TimerButton_animationCompleteText = 1;
    public static final int TimerButton_buttonBackground = 2;
    public static final int TimerButton_defaultText = 3;
    public static final int TimerButton_dynamicString = 4;
    public static final int TimerButton_textColor = 5;
    public static final int TimerButton_textSize = 6;

    public TimerButtonStyleable()
    {
    }
}

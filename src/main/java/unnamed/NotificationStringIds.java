/*
 * Holds int constants named for call notification actions and texts.
 * call_notification_hang_up_action and status_bar_notification_info_overflow are set in the static
 * block, so unlike the others they are not compile-time constants: other classes read them at run
 * time, and they cannot serve as switch labels.
 */
package unnamed;

public final class NotificationStringIds {
    public static final int call_notification_answer_action = 2132017517;
    public static final int call_notification_answer_video_action = 2132017518;
    public static final int call_notification_decline_action = 2132017519;
    public static final int call_notification_hang_up_action;
    public static final int call_notification_incoming_text = 2132017521;
    public static final int call_notification_ongoing_text = 2132017522;
    public static final int call_notification_screening_text = 2132017523;
    public static final int status_bar_notification_info_overflow;

    static {
        call_notification_hang_up_action = 2132017520;
        status_bar_notification_info_overflow = 2132019861;
    }
}

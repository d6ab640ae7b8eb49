/*
 * Publishes fixed int constants named after compat button and notification dimension resources.
 * The values are not computed here. Code that reads these names gets the same ints each time.
 */
package unnamed;

public final class DimenIds {
   public static final int compat_button_inset_horizontal_material = 2131165376;
   public static final int compat_button_inset_vertical_material = 2131165377;
   public static final int compat_button_padding_horizontal_material = 2131165378;
   public static final int compat_button_padding_vertical_material = 2131165379;
   public static final int compat_control_corner_material = 2131165380;
   /**
    * This is one of nine blank finals that the static initializer assigns instead of an inline
    * value. Each of them is still set exactly once, when the class initializes.
    */
   public static final int compat_notification_large_icon_max_height;
   public static final int compat_notification_large_icon_max_width;
   /**
    * Across the notification entries the values rise by one from 2131165973 to 2131165987, with
    * inline and initializer-assigned constants interleaved in that run.
    */
   public static final int notification_action_icon_size = 2131165973;
   public static final int notification_action_text_size = 2131165974;
   public static final int notification_big_circle_margin;
   public static final int notification_content_margin_start = 2131165976;
   public static final int notification_large_icon_height = 2131165977;
   public static final int notification_large_icon_width;
   public static final int notification_main_column_padding_top = 2131165979;
   public static final int notification_media_narrow_margin = 2131165980;
   public static final int notification_right_icon_size;
   public static final int notification_right_side_padding_top = 2131165982;
   public static final int notification_small_icon_background_padding;
   public static final int notification_small_icon_size_as_large;
   public static final int notification_subtext_size = 2131165985;
   public static final int notification_top_pad;
   public static final int notification_top_pad_large_text;

   static {
      // The fields assigned here are not compile-time constants. Reading one from another class
      // loads this class at run time, and unlike the inline constants they cannot be used as
      // switch case labels.
      compat_notification_large_icon_max_height = 2131165381;
      compat_notification_large_icon_max_width = 2131165382;
      notification_big_circle_margin = 2131165975;
      notification_large_icon_width = 2131165978;
      notification_right_icon_size = 2131165981;
      notification_small_icon_background_padding = 2131165983;
      notification_small_icon_size_as_large = 2131165984;
      notification_top_pad = 2131165986;
      notification_top_pad_large_text = 2131165987;
   }
}

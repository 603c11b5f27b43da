/*
 * Repeats the notification drawable identifiers and abc_vector_test from DrawableResources, with
 * the same names and values. These copies must match that class.
 */
package app.resources.notification;

public final class NotificationResources {
	public static final int abc_vector_test;
	public static final int notification_action_background = 2131230945;
	public static final int notification_bg = 2131230946;
	public static final int notification_bg_low = 2131230947;
	public static final int notification_bg_low_normal = 2131230948;
	public static final int notification_bg_low_pressed = 2131230949;
	public static final int notification_bg_normal = 2131230950;
	public static final int notification_bg_normal_pressed = 2131230951;
	public static final int notification_icon_background = 2131230952;
	public static final int notification_template_icon_bg = 2131230953;
	public static final int notification_template_icon_low_bg = 2131230954;
	public static final int notification_tile_bg = 2131230955;
	public static final int notify_panel_notification_icon_bg = 2131230956;

	static {
		// 2131230812 equals DrawableResources.abc_vector_test. Here it is a blank final, so it is
		// read at run time.
		abc_vector_test = 2131230812;
	}
}

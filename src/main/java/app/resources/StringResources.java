/*
 * Maps string names to fixed int identifiers held in public static final fields. As in
 * DrawableResources, some values are set in the declaration and others in the static initializer.
 * The values rise with declaration order, so none repeat.
 */
package app.resources;

public final class StringResources {
	public static final int abc_action_bar_home_description = 2131755028;
	/**
	 * Blank final set in the static block to 2131755029, which falls between its neighbours
	 * 2131755028 and 2131755030. Since it is not a compile-time constant, callers read it at run
	 * time and cannot use it as a case label.
	 */
	public static final int abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = 2131755030;
	public static final int abc_action_mode_done = 2131755031;
	public static final int abc_activity_chooser_view_see_all = 2131755032;
	public static final int abc_activitychooserview_choose_application = 2131755033;
	public static final int abc_capital_off = 2131755034;
	public static final int abc_capital_on = 2131755035;
	public static final int abc_menu_alt_shortcut_label;
	public static final int abc_menu_ctrl_shortcut_label;
	public static final int abc_menu_delete_shortcut_label;
	public static final int abc_menu_enter_shortcut_label;
	public static final int abc_menu_function_shortcut_label;
	public static final int abc_menu_meta_shortcut_label;
	public static final int abc_menu_shift_shortcut_label;
	public static final int abc_menu_space_shortcut_label;
	public static final int abc_menu_sym_shortcut_label;
	/**
	 * The blank finals from abc_menu_alt_shortcut_label to here hold 2131755036 through
	 * 2131755045, one apart. The next field, abc_search_hint, continues at 2131755046.
	 */
	public static final int abc_prepend_shortcut_label;
	public static final int abc_search_hint = 2131755046;
	public static final int abc_searchview_description_clear = 2131755047;
	public static final int abc_searchview_description_query = 2131755048;
	public static final int abc_searchview_description_search;
	public static final int abc_searchview_description_submit = 2131755050;
	public static final int abc_searchview_description_voice = 2131755051;
	public static final int abc_shareactionprovider_share_with = 2131755052;
	public static final int abc_shareactionprovider_share_with_application = 2131755053;
	public static final int abc_toolbar_collapse_description = 2131755054;
	/**
	 * The values jump from 2131755054 to 2131755250 here, so the identifiers must not be treated
	 * as a dense range.
	 */
	public static final int search_menu_title = 2131755250;
	public static final int status_bar_notification_info_overflow = 2131755264;

	static {
		// Each blank final must be assigned here exactly once, or compilation fails.
		abc_action_bar_up_description = 2131755029;
		abc_menu_alt_shortcut_label = 2131755036;
		abc_menu_ctrl_shortcut_label = 2131755037;
		abc_menu_delete_shortcut_label = 2131755038;
		abc_menu_enter_shortcut_label = 2131755039;
		abc_menu_function_shortcut_label = 2131755040;
		abc_menu_meta_shortcut_label = 2131755041;
		abc_menu_shift_shortcut_label = 2131755042;
		abc_menu_space_shortcut_label = 2131755043;
		abc_menu_sym_shortcut_label = 2131755044;
		abc_prepend_shortcut_label = 2131755045;
		abc_searchview_description_search = 2131755049;
	}
}

/*
 * Collects view, menu item and tag ids for the image crop screen and the support widgets around
 * it, each read from the app's generated R.id class. Callers pass them to findViewById, compare
 * them with MenuItem.getItemId or use them as view tag keys; the class holds no state and runs no
 * code beyond initialising its fields.
 */
package unnamed;

import com.syvitia.quickride.R;

/**
 * Each field copies the matching R.id value, so it stays in step whenever resource ids are
 * regenerated. This differs from the literal id kept elsewhere. The field names repeat the
 * resource names exactly, including mixed capitalisation such as CropOverlayView and
 * ImageView_image. A renamed or removed id in the layouts will therefore break compilation here
 * instead of failing at runtime.
 */
public final class CropImageViewIds {

	/**
	 * Ids used by the crop image screen: the image view, its overlay and its progress bar.
	 */
	public static final int cropImageView = R.id.cropImageView;


	/**
	 * Field and resource names match letter for letter, so renaming the resource to
	 * cropOverlayView fails to compile here at R.id.CropOverlayView until this line is changed
	 * too.
	 */
	public static final int CropOverlayView = R.id.CropOverlayView;


	public static final int CropProgressBar = R.id.CropProgressBar;


	/**
	 * ImageView_image keeps its case and underscore because R.id only generates the exact name the
	 * layout declares; any other spelling of the reference will not compile.
	 */
	public static final int ImageView_image = R.id.ImageView_image;


	/**
	 * Action bar and action mode ids. A lookup for a view the current layout does not contain
	 * finds nothing.
	 */
	public static final int action_bar = R.id.action_bar;


	/**
	 * As a worked comparison, CountryCodePickerViewIds.action_bar_activity_content holds the
	 * literal 2131361962, while this field takes whatever R.id gives at build time; code mixing
	 * both classes finds the same view only while those two numbers agree.
	 */
	public static final int action_bar_activity_content = R.id.action_bar_activity_content;


	public static final int action_bar_container = R.id.action_bar_container;


	public static final int action_bar_root = R.id.action_bar_root;


	public static final int action_bar_spinner = R.id.action_bar_spinner;


	public static final int action_bar_subtitle = R.id.action_bar_subtitle;


	public static final int action_bar_title = R.id.action_bar_title;


	public static final int action_container = R.id.action_container;


	public static final int action_context_bar = R.id.action_context_bar;


	public static final int action_divider = R.id.action_divider;


	public static final int action_image = R.id.action_image;


	public static final int action_menu_divider = R.id.action_menu_divider;


	public static final int action_menu_presenter = R.id.action_menu_presenter;


	public static final int action_mode_bar = R.id.action_mode_bar;


	public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;


	public static final int action_mode_close_button = R.id.action_mode_close_button;


	public static final int action_text = R.id.action_text;


	public static final int actions = R.id.actions;


	public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;


	public static final int add = R.id.add;


	public static final int alertTitle = R.id.alertTitle;


	public static final int async = R.id.async;


	public static final int blocking = R.id.blocking;


	public static final int bottom = R.id.bottom;


	public static final int buttonPanel = R.id.buttonPanel;


	public static final int center = R.id.center;


	/**
	 * centerCrop, centerInside and fitCenter share names with ImageView scale types, but each is
	 * only an int id; comparing one with an ImageView.ScaleType value will not type-check.
	 */
	public static final int centerCrop = R.id.centerCrop;


	public static final int centerInside = R.id.centerInside;


	public static final int checkbox = R.id.checkbox;


	public static final int chronometer = R.id.chronometer;


	public static final int content = R.id.content;


	public static final int contentPanel = R.id.contentPanel;


	/**
	 * Crop menu item ids. Flip and rotate each have their own entry, so handlers must check each
	 * id separately.
	 */
	public static final int crop_image_menu_crop = R.id.crop_image_menu_crop;


	public static final int crop_image_menu_flip = R.id.crop_image_menu_flip;


	public static final int crop_image_menu_flip_horizontally =
			R.id.crop_image_menu_flip_horizontally;


	public static final int crop_image_menu_flip_vertically = R.id.crop_image_menu_flip_vertically;


	public static final int crop_image_menu_rotate_left = R.id.crop_image_menu_rotate_left;


	public static final int crop_image_menu_rotate_right = R.id.crop_image_menu_rotate_right;


	public static final int custom = R.id.custom;


	public static final int customPanel = R.id.customPanel;


	public static final int decor_content_parent = R.id.decor_content_parent;


	public static final int default_activity_button = R.id.default_activity_button;


	/**
	 * edit_query also appears in CountryCodePickerViewIds as 2131363569, so both classes point at
	 * the same view only while R.id.edit_query keeps that value.
	 */
	public static final int edit_query = R.id.edit_query;


	public static final int end = R.id.end;


	public static final int expand_activities_button = R.id.expand_activities_button;


	public static final int expanded_menu = R.id.expanded_menu;


	public static final int fitCenter = R.id.fitCenter;


	public static final int forever = R.id.forever;


	public static final int group_divider = R.id.group_divider;


	public static final int home = R.id.home;


	public static final int icon = R.id.icon;


	public static final int icon_group = R.id.icon_group;


	public static final int image = R.id.image;


	public static final int info = R.id.info;


	public static final int italic = R.id.italic;


	public static final int left = R.id.left;


	/**
	 * line1 stands just before line3 because fields follow name order; nothing here depends on
	 * their values being adjacent.
	 */
	public static final int line1 = R.id.line1;


	/**
	 * With no line2 field, adding one needs an R.id.line2 from some layout or ids resource first,
	 * or the new line will not compile.
	 */
	public static final int line3 = R.id.line3;


	public static final int listMode = R.id.listMode;


	public static final int list_item = R.id.list_item;


	public static final int message = R.id.message;


	public static final int multiply = R.id.multiply;


	public static final int none = R.id.none;


	public static final int normal = R.id.normal;


	/**
	 * Notification layout ids.
	 */
	public static final int notification_background = R.id.notification_background;


	public static final int notification_main_column = R.id.notification_main_column;


	public static final int notification_main_column_container =
			R.id.notification_main_column_container;


	/**
	 * off and onTouch are separate ids with distinct values, so code branching on them must name
	 * each field; neither is a boolean flag.
	 */
	public static final int off = R.id.off;


	public static final int on = R.id.on;


	public static final int onTouch = R.id.onTouch;


	public static final int oval = R.id.oval;


	public static final int parentPanel = R.id.parentPanel;


	public static final int progress_circular = R.id.progress_circular;


	public static final int progress_horizontal = R.id.progress_horizontal;


	public static final int radio = R.id.radio;


	public static final int rectangle = R.id.rectangle;


	/**
	 * right and right_icon are unrelated ids despite the shared prefix; their values differ, so
	 * one cannot stand in for the other in a lookup.
	 */
	public static final int right = R.id.right;


	public static final int right_icon = R.id.right_icon;


	public static final int right_side = R.id.right_side;


	public static final int screen = R.id.screen;


	public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;


	public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;


	public static final int scrollView = R.id.scrollView;


	/**
	 * Search view part ids, from the text field through to the voice button.
	 */
	public static final int search_badge = R.id.search_badge;


	public static final int search_bar = R.id.search_bar;


	public static final int search_button = R.id.search_button;


	public static final int search_close_btn = R.id.search_close_btn;


	public static final int search_edit_frame = R.id.search_edit_frame;


	public static final int search_go_btn = R.id.search_go_btn;


	public static final int search_mag_icon = R.id.search_mag_icon;


	public static final int search_plate = R.id.search_plate;


	public static final int search_src_text = R.id.search_src_text;


	/**
	 * search_voice_btn closes the search group; the group's ids are independent ints, so their
	 * order here says nothing about their order on screen.
	 */
	public static final int search_voice_btn = R.id.search_voice_btn;


	public static final int select_dialog_listview = R.id.select_dialog_listview;


	public static final int shortcut = R.id.shortcut;


	public static final int spacer = R.id.spacer;


	public static final int split_action_bar = R.id.split_action_bar;


	public static final int src_atop = R.id.src_atop;


	public static final int src_in = R.id.src_in;


	public static final int src_over = R.id.src_over;


	public static final int start = R.id.start;


	public static final int submenuarrow = R.id.submenuarrow;


	public static final int submit_area = R.id.submit_area;


	public static final int tabMode = R.id.tabMode;


	/**
	 * These ids are used as view tag keys, not as ids of views in a layout.
	 */
	public static final int tag_transition_group = R.id.tag_transition_group;


	/**
	 * View.setTag(int, Object) rejects keys that are not resource ids with
	 * IllegalArgumentException; these R.id values pass that check, where an invented int could
	 * fail it.
	 */
	public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;


	public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;


	/**
	 * text and text2 take their values from R.id, so the gap between them seen in the literal
	 * table, 2131367122 and 2131367124, is whatever the generator assigns and is not relied on
	 * here.
	 */
	public static final int text = R.id.text;


	public static final int text2 = R.id.text2;


	public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;


	public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;


	public static final int time = R.id.time;


	public static final int title = R.id.title;


	public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;


	public static final int title_template = R.id.title_template;


	public static final int top = R.id.top;


	public static final int topPanel = R.id.topPanel;


	public static final int uniform = R.id.uniform;


	public static final int up = R.id.up;


	/**
	 * wrap_content is a view id, not ViewGroup.LayoutParams.WRAP_CONTENT, which is -2; passing
	 * this int as a width or height would ask for a fixed size in pixels rather than wrapping.
	 */
	public static final int wrap_content = R.id.wrap_content;
}

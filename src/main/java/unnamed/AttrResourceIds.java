/*
 * Declares one public static final int per attribute name, each set from a literal, so every field
 * is a compile-time constant that javac copies into any class reading it. Changing a value here
 * therefore has no effect on those classes until they are recompiled too. The class has no
 * methods, no instance fields and no declared constructor, so its implicit public constructor
 * yields an object with no state. Fields are sorted by name in character-code order, and their
 * values rise strictly from the first field to the last, so no two fields share a value.
 */
package unnamed;

/** Attribute resource identifiers. */
public final class AttrResourceIds {
  /**
   * Smallest value in the class, 2130968596. Since values rise down the list, a field added later
   * keeps that order only if both its name and its value fall between those of its neighbours.
   */
  public static final int actionBarDivider = 2130968596;
  public static final int actionBarItemBackground = 2130968597;
  public static final int actionBarPopupTheme = 2130968598;
  public static final int actionBarSize = 2130968599;
  public static final int actionBarSplitStyle = 2130968600;
  public static final int actionBarStyle = 2130968601;
  public static final int actionBarTabBarStyle = 2130968602;
  public static final int actionBarTabStyle = 2130968603;
  public static final int actionBarTabTextStyle = 2130968604;
  public static final int actionBarTheme = 2130968605;
  public static final int actionBarWidgetTheme = 2130968606;
  public static final int actionButtonStyle = 2130968607;
  /**
   * Values are not consecutive throughout: actionButtonStyle is 2130968607 and this field is
   * 2130968609, a step of 2, so no field holds 2130968608. Code must not derive one id from
   * another by adding an offset.
   */
  public static final int actionDropDownStyle = 2130968609;
  public static final int actionLayout = 2130968610;
  public static final int actionMenuTextAppearance = 2130968611;
  public static final int actionMenuTextColor = 2130968612;
  public static final int actionModeBackground = 2130968613;
  public static final int actionModeCloseButtonStyle = 2130968614;
  public static final int actionModeCloseDrawable = 2130968616;
  public static final int actionModeCopyDrawable = 2130968617;
  public static final int actionModeCutDrawable = 2130968618;
  public static final int actionModeFindDrawable = 2130968619;
  public static final int actionModePasteDrawable = 2130968620;
  public static final int actionModePopupWindowStyle = 2130968621;
  public static final int actionModeSelectAllDrawable = 2130968622;
  public static final int actionModeShareDrawable = 2130968623;
  public static final int actionModeSplitBackground = 2130968624;
  public static final int actionModeStyle = 2130968625;
  public static final int actionModeWebSearchDrawable = 2130968627;
  public static final int actionOverflowButtonStyle = 2130968628;
  public static final int actionOverflowMenuStyle = 2130968629;
  public static final int actionProviderClass = 2130968630;
  public static final int actionViewClass = 2130968632;
  public static final int activityChooserViewStyle = 2130968634;
  public static final int alertDialogButtonGroupStyle = 2130968639;
  public static final int alertDialogCenterButtons = 2130968640;
  public static final int alertDialogStyle = 2130968641;
  public static final int alertDialogTheme = 2130968642;
  public static final int allowStacking = 2130968646;
  /**
   * Short general names such as alpha, color, icon, title and theme sit beside longer ones. Under
   * a static import on demand of this class, any local variable, parameter or field with the same
   * name in the importing code shadows the constant, and the name then refers to that declaration
   * instead.
   */
  public static final int alpha = 2130968647;
  public static final int alphabeticModifiers = 2130968648;
  public static final int arrowHeadLength = 2130968662;
  public static final int arrowShaftLength = 2130968663;
  public static final int autoCompleteTextViewStyle = 2130968668;
  public static final int autoSizeMaxTextSize = 2130968669;
  public static final int autoSizeMinTextSize = 2130968670;
  public static final int autoSizePresetSizes = 2130968671;
  public static final int autoSizeStepGranularity = 2130968672;
  public static final int autoSizeTextType = 2130968673;
  /**
   * The step from autoSizeTextType at 2130968673 to this field at 2130968675 is 2, while
   * backgroundSplit right after it is 2130968683, a step of 8; gap sizes vary across the list and
   * nothing in this class gives them a meaning.
   */
  public static final int background = 2130968675;
  public static final int backgroundSplit = 2130968683;
  public static final int backgroundStacked = 2130968684;
  public static final int backgroundTint = 2130968685;
  public static final int backgroundTintMode = 2130968686;
  public static final int barLength = 2130968693;
  public static final int borderlessButtonStyle = 2130968712;
  public static final int buttonBarButtonStyle = 2130968732;
  public static final int buttonBarNegativeButtonStyle = 2130968733;
  public static final int buttonBarNeutralButtonStyle = 2130968734;
  public static final int buttonBarPositiveButtonStyle = 2130968735;
  public static final int buttonBarStyle = 2130968736;
  public static final int buttonGravity = 2130968738;
  public static final int buttonIconDimen = 2130968740;
  public static final int buttonPanelSideLayout = 2130968743;
  public static final int buttonStyle = 2130968745;
  public static final int buttonStyleSmall = 2130968746;
  public static final int buttonTint = 2130968747;
  public static final int buttonTintMode = 2130968748;
  /**
   * buttonTintMode is 2130968748 and checkboxStyle is 2130968818, a difference of 70, so the count
   * of fields, not the span between two values, gives how many ids lie between two names.
   */
  public static final int checkboxStyle = 2130968818;
  public static final int checkedTextViewStyle = 2130968829;
  public static final int closeIcon = 2130968869;
  public static final int closeItemLayout = 2130968876;
  public static final int collapseContentDescription = 2130968877;
  public static final int collapseIcon = 2130968878;
  /**
   * color and colorAccent differ by exactly 1 (2130968888 and 2130968889), while colorButtonNormal
   * at 2130968891 and colorControlActivated at 2130968893 skip 2130968892; whether two values are
   * adjacent ties their fields together no more than a gap separates them.
   */
  public static final int color = 2130968888;
  public static final int colorAccent = 2130968889;
  public static final int colorBackgroundFloating = 2130968890;
  public static final int colorButtonNormal = 2130968891;
  public static final int colorControlActivated = 2130968893;
  public static final int colorControlHighlight = 2130968894;
  public static final int colorControlNormal = 2130968895;
  public static final int colorError = 2130968896;
  public static final int colorPrimary = 2130968914;
  public static final int colorPrimaryDark = 2130968916;
  public static final int colorSwitchThumbNormal = 2130968927;
  public static final int commitIcon = 2130968946;
  public static final int contentDescription = 2130968955;
  public static final int contentInsetEnd = 2130968956;
  public static final int contentInsetEndWithActions = 2130968957;
  public static final int contentInsetLeft = 2130968958;
  public static final int contentInsetRight = 2130968959;
  public static final int contentInsetStart = 2130968960;
  public static final int contentInsetStartWithNavigation = 2130968961;
  public static final int controlBackground = 2130968972;
  public static final int coordinatorLayoutStyle = 2130968973;
  /**
   * customNavigationLayout at 2130969036 lies 63 above coordinatorLayoutStyle at 2130968973, so a
   * range test between two named fields can take in values that no field here declares.
   */
  public static final int customNavigationLayout = 2130969036;
  public static final int defaultQueryHint = 2130969052;
  public static final int dialogCornerRadius = 2130969059;
  public static final int dialogPreferredPadding = 2130969060;
  public static final int dialogTheme = 2130969061;
  public static final int displayOptions = 2130969062;
  public static final int divider = 2130969063;
  public static final int dividerHorizontal = 2130969068;
  public static final int dividerPadding = 2130969071;
  public static final int dividerVertical = 2130969073;
  public static final int drawableSize = 2130969088;
  public static final int drawerArrowStyle = 2130969098;
  public static final int dropDownListViewStyle = 2130969101;
  public static final int dropdownListPreferredItemHeight = 2130969102;
  public static final int editTextBackground = 2130969106;
  public static final int editTextColor = 2130969107;
  public static final int editTextStyle = 2130969108;
  /**
   * Each field is a constant variable, so any of them may serve as a case label in a switch on an
   * int; because no two values coincide, a switch that lists several of these fields compiles
   * without a duplicate-label error.
   */
  public static final int elevation = 2130969109;
  public static final int expandActivityOverflowButtonDrawable = 2130969136;
  public static final int fastScrollEnabled = 2130969166;
  public static final int fastScrollHorizontalThumbDrawable = 2130969167;
  public static final int fastScrollHorizontalTrackDrawable = 2130969168;
  public static final int fastScrollVerticalThumbDrawable = 2130969169;
  public static final int fastScrollVerticalTrackDrawable = 2130969170;
  public static final int firstBaselineToTopHeight = 2130969179;
  public static final int font = 2130969216;
  public static final int fontFamily = 2130969217;
  public static final int fontProviderAuthority = 2130969218;
  public static final int fontProviderCerts = 2130969219;
  public static final int fontProviderFetchStrategy = 2130969220;
  public static final int fontProviderFetchTimeout = 2130969221;
  public static final int fontProviderPackage = 2130969222;
  public static final int fontProviderQuery = 2130969223;
  public static final int fontStyle = 2130969225;
  public static final int fontVariationSettings = 2130969227;
  public static final int fontWeight = 2130969228;
  public static final int gapBetweenBars = 2130969234;
  public static final int goIcon = 2130969236;
  public static final int height = 2130969241;
  public static final int hideOnContentScroll = 2130969248;
  public static final int homeAsUpIndicator = 2130969254;
  public static final int homeLayout = 2130969255;
  public static final int icon = 2130969259;
  public static final int iconTint = 2130969265;
  public static final int iconTintMode = 2130969266;
  public static final int iconifiedByDefault = 2130969267;
  public static final int imageButtonStyle = 2130969272;
  public static final int indeterminateProgressStyle = 2130969278;
  public static final int initialActivityCount = 2130969285;
  public static final int isLightTheme = 2130969288;
  public static final int itemPadding = 2130969302;
  public static final int keylines = 2130969324;
  public static final int lastBaselineToBottomHeight = 2130969329;
  public static final int layout = 2130969336;
  public static final int layoutManager = 2130969339;
  /**
   * Names with underscores such as layout_anchor follow layoutManager because the underscore
   * character (95) sorts after uppercase letters (65 to 90); a new field must follow the same
   * character-code order to keep the list sorted. Such names are used as written, so renaming one
   * changes every place that reads it.
   */
  public static final int layout_anchor = 2130969341;
  public static final int layout_anchorGravity = 2130969342;
  public static final int layout_behavior = 2130969343;
  public static final int layout_dodgeInsetEdges = 2130969392;
  public static final int layout_insetEdge = 2130969405;
  public static final int layout_keyline = 2130969406;
  public static final int lineHeight = 2130969422;
  public static final int listChoiceBackgroundIndicator = 2130969425;
  public static final int listDividerAlertDialog = 2130969428;
  public static final int listItemLayout = 2130969429;
  public static final int listLayout = 2130969430;
  public static final int listMenuViewStyle = 2130969431;
  public static final int listPopupWindowStyle = 2130969432;
  public static final int listPreferredItemHeight = 2130969433;
  public static final int listPreferredItemHeightLarge = 2130969434;
  public static final int listPreferredItemHeightSmall = 2130969435;
  public static final int listPreferredItemPaddingLeft = 2130969437;
  public static final int listPreferredItemPaddingRight = 2130969438;
  public static final int logo = 2130969441;
  public static final int logoDescription = 2130969443;
  /**
   * maxButtonHeight at 2130969520 lies 77 above logoDescription at 2130969443.
   */
  public static final int maxButtonHeight = 2130969520;
  public static final int measureWithLargestChild = 2130969528;
  public static final int multiChoiceItemLayout = 2130969591;
  public static final int navigationContentDescription = 2130969593;
  public static final int navigationIcon = 2130969594;
  public static final int navigationMode = 2130969596;
  public static final int numericModifiers = 2130969614;
  public static final int overlapAnchor = 2130969636;
  public static final int paddingBottomNoButtons = 2130969639;
  public static final int paddingEnd = 2130969641;
  public static final int paddingStart = 2130969644;
  public static final int paddingTopNoTitle = 2130969645;
  public static final int panelBackground = 2130969648;
  public static final int panelMenuListTheme = 2130969649;
  public static final int panelMenuListWidth = 2130969650;
  public static final int popupMenuStyle = 2130969698;
  public static final int popupTheme = 2130969699;
  public static final int popupWindowStyle = 2130969700;
  public static final int preserveIconSpacing = 2130969705;
  public static final int progressBarPadding = 2130969712;
  public static final int progressBarStyle = 2130969713;
  public static final int queryBackground = 2130969717;
  public static final int queryHint = 2130969718;
  public static final int radioButtonStyle = 2130969720;
  public static final int ratingBarStyle = 2130969723;
  public static final int ratingBarStyleIndicator = 2130969724;
  public static final int ratingBarStyleSmall = 2130969725;
  public static final int reverseLayout = 2130969746;
  public static final int searchHintIcon = 2130969813;
  public static final int searchIcon = 2130969814;
  public static final int searchViewStyle = 2130969816;
  public static final int seekBarStyle = 2130969824;
  public static final int selectableItemBackground = 2130969825;
  public static final int selectableItemBackgroundBorderless = 2130969826;
  /**
   * showAsAction, showDividers, showText and showTitle are 2130969866, 2130969872, 2130969875 and
   * 2130969876, gaps of 6, 3 and 1 within one name prefix, so a shared prefix does not imply a
   * contiguous block of values.
   */
  public static final int showAsAction = 2130969866;
  public static final int showDividers = 2130969872;
  public static final int showText = 2130969875;
  public static final int showTitle = 2130969876;
  public static final int singleChoiceItemLayout = 2130969882;
  public static final int spanCount = 2130969911;
  public static final int spinBars = 2130969912;
  public static final int spinnerDropDownItemStyle = 2130969913;
  public static final int spinnerStyle = 2130969914;
  public static final int splitTrack = 2130969920;
  public static final int srcCompat = 2130969939;
  public static final int stackFromEnd = 2130969940;
  public static final int state_above_anchor = 2130969948;
  public static final int statusBarBackground = 2130969957;
  public static final int subMenuArrow = 2130969963;
  public static final int submitBackground = 2130969968;
  public static final int subtitle = 2130969970;
  public static final int subtitleTextAppearance = 2130969972;
  public static final int subtitleTextColor = 2130969973;
  public static final int subtitleTextStyle = 2130969974;
  public static final int suggestionRowLayout = 2130969978;
  public static final int switchMinWidth = 2130969979;
  public static final int switchPadding = 2130969980;
  public static final int switchStyle = 2130969981;
  public static final int switchTextAppearance = 2130969982;
  public static final int textAllCaps = 2130970017;
  public static final int textAppearanceLargePopupMenu = 2130970040;
  public static final int textAppearanceListItem = 2130970042;
  public static final int textAppearanceListItemSecondary = 2130970043;
  public static final int textAppearanceListItemSmall = 2130970044;
  public static final int textAppearancePopupMenuHeader = 2130970046;
  public static final int textAppearanceSearchResultSubtitle = 2130970047;
  public static final int textAppearanceSearchResultTitle = 2130970048;
  public static final int textAppearanceSmallPopupMenu = 2130970049;
  public static final int textColorAlertDialogListItem = 2130970061;
  public static final int textColorSearchUrl = 2130970062;
  public static final int theme = 2130970084;
  public static final int thickness = 2130970085;
  public static final int thumbTextPadding = 2130970094;
  public static final int thumbTint = 2130970095;
  public static final int thumbTintMode = 2130970096;
  public static final int tickMark = 2130970100;
  public static final int tickMarkTint = 2130970101;
  public static final int tickMarkTintMode = 2130970102;
  /**
   * tint, tintMode and title hold three consecutive values, 2130970104 to 2130970106, although
   * title does not share their prefix; consecutive values say nothing about related names.
   */
  public static final int tint = 2130970104;
  public static final int tintMode = 2130970105;
  public static final int title = 2130970106;
  public static final int titleMargin = 2130970110;
  public static final int titleMarginBottom = 2130970111;
  public static final int titleMarginEnd = 2130970112;
  public static final int titleMarginStart = 2130970113;
  public static final int titleMarginTop = 2130970114;
  public static final int titleMargins = 2130970115;
  public static final int titleTextAppearance = 2130970117;
  public static final int titleTextColor = 2130970118;
  public static final int titleTextStyle = 2130970120;
  public static final int toolbarNavigationButtonStyle = 2130970124;
  public static final int toolbarStyle = 2130970125;
  public static final int tooltipForegroundColor = 2130970128;
  public static final int tooltipFrameBackground = 2130970129;
  public static final int tooltipText = 2130970131;
  public static final int track = 2130970136;
  public static final int trackTint = 2130970146;
  public static final int trackTintMode = 2130970147;
  /**
   * The sixteen tsquare_ fields run without a gap from 2130970158 to 2130970173, each exactly 1
   * above the one before.
   */
  public static final int tsquare_dayBackground = 2130970158;
  public static final int tsquare_dayTextColor = 2130970159;
  public static final int tsquare_displayHeader = 2130970160;
  public static final int tsquare_dividerColor = 2130970161;
  public static final int tsquare_headerTextColor = 2130970162;
  public static final int tsquare_orientation_horizontal = 2130970163;
  public static final int tsquare_state_current_month = 2130970164;
  public static final int tsquare_state_deactivated = 2130970165;
  public static final int tsquare_state_highlighted = 2130970166;
  public static final int tsquare_state_range_first = 2130970167;
  public static final int tsquare_state_range_last = 2130970168;
  public static final int tsquare_state_range_middle = 2130970169;
  public static final int tsquare_state_selectable = 2130970170;
  public static final int tsquare_state_today = 2130970171;
  public static final int tsquare_state_unavailable = 2130970172;
  public static final int tsquare_titleTextColor = 2130970173;
  /**
   * ttcIndex at 2130970174 is 1 above tsquare_titleTextColor, so that gapless run continues past
   * the end of the shared prefix.
   */
  public static final int ttcIndex = 2130970174;
  public static final int viewInflaterClass = 2130970198;
  public static final int voiceIcon = 2130970204;
  /**
   * The ten window fields are also consecutive, 2130970218 through 2130970227, so windowNoTitle
   * minus windowActionBar is 9, one less than the number of fields.
   */
  public static final int windowActionBar = 2130970218;
  public static final int windowActionBarOverlay = 2130970219;
  public static final int windowActionModeOverlay = 2130970220;
  public static final int windowFixedHeightMajor = 2130970221;
  public static final int windowFixedHeightMinor = 2130970222;
  public static final int windowFixedWidthMajor = 2130970223;
  public static final int windowFixedWidthMinor = 2130970224;
  public static final int windowMinWidthMajor = 2130970225;
  public static final int windowMinWidthMinor = 2130970226;
  /**
   * Largest value, 2130970227, which is 1631 above the smallest, 2130968596. Every field is
   * positive and below Integer.MAX_VALUE (2147483647), so each fits an int without sign change and
   * any comparison with 0 treats it as positive.
   */
  public static final int windowNoTitle = 2130970227;
}

/*
 * Holds int IDs for theme and style attributes, one public static final field per name. Most
 * fields are set inline and are compile-time constants, which compilers copy into calling code.
 * The rest are blank finals filled in by the static block at the end, so callers read them from
 * this class at run time. Down the declaration order, which is the case-sensitive alphabetical
 * order of the names, the values strictly increase, with gaps, so no two fields share a value.
 */
package unnamed;

public final class ThemeAttrIds {

    /**
     * As a compile-time constant, 2130968596 is copied into code compiled against this class, so a
     * changed value reaches that code only when it is recompiled.
     */
    public static final int actionBarDivider = 2130968596;

    public static final int actionBarItemBackground = 2130968597;

    /**
     * This blank final gets 2130968598 in the static block, so it is not a constant expression: it
     * cannot be a switch case label and is read from this class at run time.
     */
    public static final int actionBarPopupTheme;

    public static final int actionBarSize;

    /**
     * It sits between the blank finals actionBarSize (2130968599) and actionBarStyle (2130968601)
     * yet is set inline; both kinds share one rising sequence of values.
     */
    public static final int actionBarSplitStyle = 2130968600;


    public static final int actionBarStyle;

    public static final int actionBarTabBarStyle;

    public static final int actionBarTabStyle;

    public static final int actionBarTabTextStyle;

    public static final int actionBarTheme;

    public static final int actionBarWidgetTheme;

    /**
     * No field here holds 2130968608, the value between this one (2130968607) and
     * actionDropDownStyle (2130968609).
     */
    public static final int actionButtonStyle = 2130968607;

    public static final int actionDropDownStyle;

    public static final int actionLayout = 2130968610;

    public static final int actionMenuTextAppearance = 2130968611;

    public static final int actionMenuTextColor = 2130968612;

    public static final int actionModeBackground = 2130968613;

    public static final int actionModeCloseButtonStyle = 2130968614;

    public static final int actionModeCloseContentDescription = 2130968615;

    public static final int actionModeCloseDrawable = 2130968616;

    public static final int actionModeCopyDrawable = 2130968617;

    public static final int actionModeCutDrawable = 2130968618;

    public static final int actionModeFindDrawable = 2130968619;

    public static final int actionModePasteDrawable = 2130968620;

    public static final int actionModePopupWindowStyle;

    public static final int actionModeSelectAllDrawable = 2130968622;

    public static final int actionModeShareDrawable;

    public static final int actionModeSplitBackground = 2130968624;

    public static final int actionModeStyle;

    public static final int actionModeTheme = 2130968626;

    public static final int actionModeWebSearchDrawable = 2130968627;

    public static final int actionOverflowButtonStyle;

    public static final int actionOverflowMenuStyle;

    /**
     * actionViewClass follows at 2130968632, so 2130968631 is skipped, as is 2130968633 before
     * activityChooserViewStyle.
     */
    public static final int actionProviderClass = 2130968630;

    public static final int actionViewClass = 2130968632;

    public static final int activityChooserViewStyle = 2130968634;

    public static final int alertDialogButtonGroupStyle = 2130968639;

    /**
     * alertDialogCenterButtons, alertDialogStyle and alertDialogTheme are consecutive blank finals
     * set to 2130968640 through 2130968642 in the static block.
     */
    public static final int alertDialogCenterButtons;

    public static final int alertDialogStyle;

    public static final int alertDialogTheme;

    public static final int allowStacking = 2130968646;

    /**
     * alphabeticModifiers (2130968648) comes right after allowStacking (2130968646), since the
     * values rise with the names.
     */
    public static final int alphabeticModifiers = 2130968648;

    public static final int arrowHeadLength = 2130968662;

    public static final int arrowShaftLength = 2130968663;

    /**
     * It is set to 2130968669 minus one, 2130968668, in the static block, just below the inline
     * autoSizeMaxTextSize, so inline and block-set values interleave.
     */
    public static final int autoCompleteTextViewStyle;

    public static final int autoSizeMaxTextSize = 2130968669;

    public static final int autoSizeMinTextSize = 2130968670;

    public static final int autoSizePresetSizes = 2130968671;

    public static final int autoSizeStepGranularity = 2130968672;

    public static final int autoSizeTextType = 2130968673;

    public static final int background = 2130968675;

    public static final int backgroundSplit = 2130968683;

    public static final int backgroundStacked = 2130968684;

    /**
     * Tint and tint-mode pairs take adjacent values: backgroundTint 2130968685 and
     * backgroundTintMode 2130968686, and likewise buttonTint and buttonTintMode, and checkMarkTint
     * and checkMarkTintMode.
     */
    public static final int backgroundTint = 2130968685;

    public static final int backgroundTintMode = 2130968686;

    public static final int barLength = 2130968693;

    public static final int borderlessButtonStyle = 2130968712;

    public static final int buttonBarButtonStyle = 2130968732;

    public static final int buttonBarNegativeButtonStyle = 2130968733;

    public static final int buttonBarNeutralButtonStyle = 2130968734;

    public static final int buttonBarPositiveButtonStyle = 2130968735;

    public static final int buttonBarStyle = 2130968736;

    public static final int buttonCompat = 2130968737;

    public static final int buttonGravity = 2130968738;

    public static final int buttonIconDimen = 2130968740;

    public static final int buttonPanelSideLayout = 2130968743;

    /**
     * buttonStyle gets 2130968745 in the static block, between buttonPanelSideLayout (2130968743)
     * and buttonStyleSmall (2130968746).
     */
    public static final int buttonStyle;

    public static final int buttonStyleSmall = 2130968746;

    public static final int buttonTint = 2130968747;

    public static final int buttonTintMode = 2130968748;

    public static final int checkMarkCompat = 2130968815;

    public static final int checkMarkTint = 2130968816;

    public static final int checkMarkTintMode = 2130968817;

    /**
     * checkboxStyle (2130968818) comes before checkedTextViewStyle (2130968829) because b sorts
     * before e.
     */
    public static final int checkboxStyle;

    public static final int checkedTextViewStyle;

    public static final int closeIcon = 2130968869;

    public static final int closeItemLayout = 2130968876;

    public static final int collapseContentDescription = 2130968877;

    public static final int collapseIcon = 2130968878;

    /**
     * color (2130968888) precedes colorAccent (2130968889), because a name that is a prefix of
     * another sorts first.
     */
    public static final int color = 2130968888;

    /**
     * colorAccent, colorButtonNormal and the three colorControl fields are blank finals, while
     * colorBackgroundFloating and colorError among them are inline constants.
     */
    public static final int colorAccent;

    public static final int colorBackgroundFloating = 2130968890;

    public static final int colorButtonNormal;

    public static final int colorControlActivated;

    public static final int colorControlHighlight;

    public static final int colorControlNormal;

    public static final int colorError = 2130968896;

    /**
     * colorPrimary (2130968914, static block) and colorPrimaryDark (2130968916, inline) are two
     * apart; no field holds 2130968915.
     */
    public static final int colorPrimary;

    public static final int colorPrimaryDark = 2130968916;

    public static final int colorSwitchThumbNormal;

    public static final int commitIcon = 2130968946;

    public static final int contentDescription = 2130968955;

    public static final int contentInsetEnd = 2130968956;

    public static final int contentInsetEndWithActions = 2130968957;

    public static final int contentInsetLeft = 2130968958;

    public static final int contentInsetRight = 2130968959;

    public static final int contentInsetStart = 2130968960;

    public static final int contentInsetStartWithNavigation = 2130968961;

    public static final int controlBackground = 2130968972;

    /**
     * The values jump by 64 here, from controlBackground at 2130968972 to customNavigationLayout
     * at 2130969036.
     */
    public static final int customNavigationLayout = 2130969036;

    public static final int defaultQueryHint = 2130969052;

    public static final int dialogCornerRadius = 2130969059;

    public static final int dialogPreferredPadding = 2130969060;

    /**
     * dialogTheme (2130969061, static block) lies between dialogPreferredPadding (2130969060) and
     * displayOptions (2130969062).
     */
    public static final int dialogTheme;

    public static final int displayOptions = 2130969062;

    public static final int divider = 2130969063;

    public static final int dividerHorizontal = 2130969068;

    public static final int dividerPadding = 2130969071;

    public static final int dividerVertical = 2130969073;

    public static final int drawableBottomCompat = 2130969081;

    public static final int drawableEndCompat = 2130969083;

    public static final int drawableLeftCompat = 2130969085;

    public static final int drawableRightCompat = 2130969087;

    public static final int drawableSize = 2130969088;

    public static final int drawableStartCompat = 2130969091;

    /**
     * Unlike the other tint pairs, drawableTint (2130969092) and drawableTintMode (2130969094) are
     * two apart, and no field holds 2130969093.
     */
    public static final int drawableTint = 2130969092;

    public static final int drawableTintMode = 2130969094;

    public static final int drawableTopCompat = 2130969096;


    public static final int drawerArrowStyle;

    /**
     * dropDownListViewStyle (2130969101) sorts before dropdownListPreferredItemHeight (2130969102)
     * because uppercase D comes before lowercase d; the ordering is case-sensitive.
     */
    public static final int dropDownListViewStyle;

    public static final int dropdownListPreferredItemHeight = 2130969102;

    public static final int editTextBackground = 2130969106;

    public static final int editTextColor = 2130969107;

    public static final int editTextStyle;

    public static final int elevation = 2130969109;

    public static final int emojiCompatEnabled = 2130969113;

    public static final int expandActivityOverflowButtonDrawable = 2130969136;

    public static final int firstBaselineToTopHeight = 2130969179;

    public static final int fontFamily = 2130969217;

    public static final int fontVariationSettings = 2130969227;

    public static final int gapBetweenBars = 2130969234;

    public static final int goIcon = 2130969236;

    public static final int height = 2130969241;

    public static final int hideOnContentScroll = 2130969248;

    /**
     * homeAsUpIndicator (2130969254, static block) and homeLayout (2130969255, inline) are
     * adjacent, but only homeLayout can serve as a switch case label.
     */
    public static final int homeAsUpIndicator;

    public static final int homeLayout = 2130969255;

    public static final int icon = 2130969259;

    public static final int iconTint = 2130969265;

    public static final int iconTintMode = 2130969266;

    /**
     * iconifiedByDefault (2130969267) follows iconTintMode (2130969266) because uppercase T sorts
     * before lowercase i.
     */
    public static final int iconifiedByDefault = 2130969267;


    public static final int imageButtonStyle;

    public static final int indeterminateProgressStyle = 2130969278;

    public static final int initialActivityCount = 2130969285;

    public static final int isLightTheme = 2130969288;

    public static final int itemPadding = 2130969302;

    public static final int lastBaselineToBottomHeight = 2130969329;

    public static final int layout = 2130969336;

    public static final int lineHeight = 2130969422;

    public static final int listChoiceBackgroundIndicator = 2130969425;

    public static final int listChoiceIndicatorMultipleAnimated = 2130969426;

    public static final int listChoiceIndicatorSingleAnimated = 2130969427;

    public static final int listDividerAlertDialog = 2130969428;

    public static final int listItemLayout = 2130969429;

    public static final int listLayout = 2130969430;

    /**
     * listMenuViewStyle and listPopupWindowStyle get 2130969431 and 2130969432 in the static
     * block, between listLayout (2130969430) and listPreferredItemHeight (2130969433).
     */
    public static final int listMenuViewStyle;

    public static final int listPopupWindowStyle;

    public static final int listPreferredItemHeight = 2130969433;

    public static final int listPreferredItemHeightLarge = 2130969434;

    public static final int listPreferredItemHeightSmall = 2130969435;

    public static final int listPreferredItemPaddingEnd = 2130969436;

    public static final int listPreferredItemPaddingLeft = 2130969437;

    public static final int listPreferredItemPaddingRight = 2130969438;

    public static final int listPreferredItemPaddingStart = 2130969439;

    public static final int logo = 2130969441;

    public static final int logoDescription = 2130969443;

    public static final int maxButtonHeight = 2130969520;

    public static final int measureWithLargestChild = 2130969528;

    public static final int menu = 2130969529;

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

    /**
     * panelMenuListTheme (2130969649) is the static-block value between the inline panelBackground
     * (2130969648) and panelMenuListWidth (2130969650).
     */
    public static final int panelMenuListTheme;


    public static final int panelMenuListWidth = 2130969650;

    public static final int popupMenuStyle;

    public static final int popupTheme = 2130969699;

    public static final int popupWindowStyle = 2130969700;

    public static final int preserveIconSpacing = 2130969705;

    public static final int progressBarPadding = 2130969712;

    public static final int progressBarStyle = 2130969713;

    public static final int queryBackground = 2130969717;

    public static final int queryHint = 2130969718;

    /**
     * radioButtonStyle (2130969720) and ratingBarStyle (2130969723) are blank finals, while
     * ratingBarStyleIndicator and ratingBarStyleSmall follow inline at 2130969724 and 2130969725.
     */
    public static final int radioButtonStyle;


    public static final int ratingBarStyle;

    public static final int ratingBarStyleIndicator = 2130969724;

    public static final int ratingBarStyleSmall = 2130969725;

    public static final int searchHintIcon = 2130969813;

    public static final int searchIcon = 2130969814;

    /**
     * searchViewStyle (2130969816) and seekBarStyle (2130969824) are static-block values, and the
     * inline searchIcon sits just before at 2130969814.
     */
    public static final int searchViewStyle;

    public static final int seekBarStyle;

    public static final int selectableItemBackground = 2130969825;

    public static final int selectableItemBackgroundBorderless = 2130969826;

    public static final int showAsAction = 2130969866;

    public static final int showDividers = 2130969872;

    public static final int showText = 2130969875;

    public static final int showTitle = 2130969876;

    public static final int singleChoiceItemLayout = 2130969882;

    public static final int spinBars = 2130969912;

    public static final int spinnerDropDownItemStyle = 2130969913;

    /**
     * spinnerStyle gets 2130969914 in the static block, directly after the inline
     * spinnerDropDownItemStyle at 2130969913.
     */
    public static final int spinnerStyle;

    public static final int splitTrack = 2130969920;

    public static final int srcCompat = 2130969939;

    public static final int state_above_anchor = 2130969948;

    /**
     * subMenuArrow (2130969963) precedes submitBackground (2130969968) because uppercase M sorts
     * before lowercase m.
     */
    public static final int subMenuArrow = 2130969963;

    public static final int submitBackground = 2130969968;

    public static final int subtitle = 2130969970;

    public static final int subtitleTextAppearance = 2130969972;

    public static final int subtitleTextColor = 2130969973;

    public static final int subtitleTextStyle = 2130969974;

    public static final int suggestionRowLayout = 2130969978;

    public static final int switchMinWidth = 2130969979;

    public static final int switchPadding = 2130969980;

    /**
     * switchStyle (2130969981) is the static-block value between switchPadding (2130969980) and
     * switchTextAppearance (2130969982).
     */
    public static final int switchStyle;

    public static final int switchTextAppearance = 2130969982;


    /**
     * The values jump here, from switchTextAppearance at 2130969982 to textAllCaps at 2130970017.
     */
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

    /**
     * textColorSearchUrl is set to 2130970062 in the static block, one above the inline
     * textColorAlertDialogListItem.
     */
    public static final int textColorSearchUrl;

    public static final int textLocale = 2130970073;

    public static final int theme = 2130970084;

    public static final int thickness = 2130970085;


    public static final int thumbTextPadding = 2130970094;

    public static final int thumbTint = 2130970095;

    public static final int thumbTintMode = 2130970096;

    public static final int tickMark = 2130970100;

    public static final int tickMarkTint = 2130970101;

    public static final int tickMarkTintMode = 2130970102;

    /**
     * tint (2130970104) and tintMode (2130970105) are adjacent, as are thumbTint and
     * thumbTintMode, and tickMarkTint and tickMarkTintMode.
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

    /**
     * toolbarNavigationButtonStyle and toolbarStyle, set to 2130970124 and 2130970125 in the
     * static block, are the last blank finals in name order.
     */
    public static final int toolbarNavigationButtonStyle;

    public static final int toolbarStyle;

    public static final int tooltipForegroundColor = 2130970128;

    public static final int tooltipFrameBackground = 2130970129;

    public static final int tooltipText = 2130970131;

    public static final int track = 2130970136;

    /**
     * trackTint (2130970146) and trackTintMode (2130970147) are the last adjacent tint pair.
     */
    public static final int trackTint = 2130970146;

    public static final int trackTintMode = 2130970147;


    /**
     * The values jump here, from trackTintMode at 2130970147 to viewInflaterClass at 2130970198.
     */
    public static final int viewInflaterClass = 2130970198;

    public static final int voiceIcon = 2130970204;

    /**
     * windowActionBar through windowNoTitle take the ten consecutive values 2130970218 to
     * 2130970227, and windowNoTitle holds the highest value in the class.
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

    public static final int windowNoTitle = 2130970227;

    static {
        // The compiler requires each blank final above to be assigned exactly once here; the 47
        // assignments run in rising value order, from 2130968598 to 2130970125, when the class is
        // first initialized.
        actionBarPopupTheme = 2130968598;
        actionBarSize = 2130968599;
        actionBarStyle = 2130968601;
        actionBarTabBarStyle = 2130968602;
        actionBarTabStyle = 2130968603;
        actionBarTabTextStyle = 2130968604;
        actionBarTheme = 2130968605;
        actionBarWidgetTheme = 2130968606;
        actionDropDownStyle = 2130968609;
        actionModePopupWindowStyle = 2130968621;
        actionModeShareDrawable = 2130968623;
        actionModeStyle = 2130968625;
        actionOverflowButtonStyle = 2130968628;
        actionOverflowMenuStyle = 2130968629;
        alertDialogCenterButtons = 2130968640;
        alertDialogStyle = 2130968641;
        alertDialogTheme = 2130968642;
        autoCompleteTextViewStyle = 2130968668;
        buttonStyle = 2130968745;
        checkboxStyle = 2130968818;
        checkedTextViewStyle = 2130968829;
        colorAccent = 2130968889;
        colorButtonNormal = 2130968891;
        colorControlActivated = 2130968893;
        colorControlHighlight = 2130968894;
        colorControlNormal = 2130968895;
        colorPrimary = 2130968914;
        colorSwitchThumbNormal = 2130968927;
        dialogTheme = 2130969061;
        drawerArrowStyle = 2130969098;
        dropDownListViewStyle = 2130969101;
        editTextStyle = 2130969108;
        homeAsUpIndicator = 2130969254;
        imageButtonStyle = 2130969272;
        listMenuViewStyle = 2130969431;
        listPopupWindowStyle = 2130969432;
        panelMenuListTheme = 2130969649;
        popupMenuStyle = 2130969698;
        radioButtonStyle = 2130969720;
        ratingBarStyle = 2130969723;
        searchViewStyle = 2130969816;
        seekBarStyle = 2130969824;
        spinnerStyle = 2130969914;
        switchStyle = 2130969981;
        textColorSearchUrl = 2130970062;
        toolbarNavigationButtonStyle = 2130970124;
        // Removing any line of this block leaves a blank final unassigned, and the class no longer
        // compiles.
        toolbarStyle = 2130970125;
    }
}

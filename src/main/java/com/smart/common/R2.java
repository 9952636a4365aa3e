package com.smart.common;

/**
 * Holds only int constants, each declared static final with a literal value, so each one is a
 * compile-time constant. Its value is copied into every class that reads it when that class is
 * compiled. Changing a number here has no effect on already compiled callers until they are
 * rebuilt. Being constant also lets these names serve as switch case labels and annotation
 * arguments, which a non-final static field could not.
 */
public final class R2 {
  /**
   * Every value in this group is distinct, and together they fill 14851 through 15189 with no gap:
   * 339 names for 339 numbers. Each name is a group prefix, an underscore and an attribute name,
   * and entries sharing a prefix take a contiguous run of numbers. Editing one entry's number
   * without moving the others would leave a gap or a duplicate. Two names with the same number
   * cannot both be case labels in one switch.
   */
  public static final class styleable {
    /**
     * The ActionBar run has 29 entries, 14851 through 14879. ActionBarLayout starts at the next
     * value, 14880.
     */
    public static final int ActionBar_background = 14851;
    public static final int ActionBar_backgroundSplit = 14852;
    public static final int ActionBar_backgroundStacked = 14853;
    public static final int ActionBar_contentInsetEnd = 14854;
    public static final int ActionBar_contentInsetEndWithActions = 14855;
    public static final int ActionBar_contentInsetLeft = 14856;
    public static final int ActionBar_contentInsetRight = 14857;
    public static final int ActionBar_contentInsetStart = 14858;
    public static final int ActionBar_contentInsetStartWithNavigation = 14859;
    public static final int ActionBar_customNavigationLayout = 14860;
    public static final int ActionBar_displayOptions = 14861;
    public static final int ActionBar_divider = 14862;
    public static final int ActionBar_elevation = 14863;
    public static final int ActionBar_height = 14864;
    public static final int ActionBar_hideOnContentScroll = 14865;
    public static final int ActionBar_homeAsUpIndicator = 14866;
    public static final int ActionBar_homeLayout = 14867;
    public static final int ActionBar_icon = 14868;
    public static final int ActionBar_indeterminateProgressStyle = 14869;
    public static final int ActionBar_itemPadding = 14870;
    public static final int ActionBar_logo = 14871;
    public static final int ActionBar_navigationMode = 14872;
    public static final int ActionBar_popupTheme = 14873;
    public static final int ActionBar_progressBarPadding = 14874;
    public static final int ActionBar_progressBarStyle = 14875;
    public static final int ActionBar_subtitle = 14876;
    public static final int ActionBar_subtitleTextStyle = 14877;
    public static final int ActionBar_title = 14878;
    public static final int ActionBar_titleTextStyle = 14879;
    public static final int ActionBarLayout_android_layout_gravity = 14880;
    public static final int ActionMenuItemView_android_minWidth = 14881;
    public static final int ActionMode_background = 14882;
    public static final int ActionMode_backgroundSplit = 14883;
    public static final int ActionMode_closeItemLayout = 14884;
    public static final int ActionMode_height = 14885;
    public static final int ActionMode_subtitleTextStyle = 14886;
    public static final int ActionMode_titleTextStyle = 14887;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 14888;
    public static final int ActivityChooserView_initialActivityCount = 14889;
    public static final int AdaptiveItemView_adapterSubtitle = 14890;
    public static final int AdaptiveItemView_adapterTitle = 14891;
    public static final int AdsAttrs_adSize = 14892;
    public static final int AdsAttrs_adSizes = 14893;
    public static final int AdsAttrs_adUnitId = 14894;
    public static final int AlertDialog_android_layout = 14895;
    public static final int AlertDialog_buttonIconDimen = 14896;
    public static final int AlertDialog_buttonPanelSideLayout = 14897;
    public static final int AlertDialog_listItemLayout = 14898;
    public static final int AlertDialog_listLayout = 14899;
    public static final int AlertDialog_multiChoiceItemLayout = 14900;
    public static final int AlertDialog_showTitle = 14901;
    public static final int AlertDialog_singleChoiceItemLayout = 14902;
    public static final int AnimateImageView_animate_changes = 14903;
    public static final int AnimateImageView_in_animation = 14904;
    public static final int AnimateImageView_out_animation = 14905;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 14906;
    public static final int AnimatedStateListDrawableCompat_android_dither = 14907;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 14908;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 14909;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 14910;
    public static final int AnimatedStateListDrawableCompat_android_visible = 14911;
    public static final int AnimatedStateListDrawableItem_android_drawable = 14912;
    public static final int AnimatedStateListDrawableItem_android_id = 14913;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 14914;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 14915;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 14916;
    public static final int AnimatedStateListDrawableTransition_android_toId = 14917;
    public static final int AnimatedVectorDrawable_android_drawable = 14918;
    public static final int AnimatedVectorDrawableTarget_android_animation = 14919;
    public static final int AnimatedVectorDrawableTarget_android_name = 14920;
    public static final int Animator_android_duration = 14921;
    public static final int Animator_android_interpolator = 14922;
    public static final int Animator_android_repeatCount = 14923;
    public static final int Animator_android_repeatMode = 14924;
    public static final int Animator_android_startOffset = 14925;
    public static final int Animator_android_valueFrom = 14926;
    public static final int Animator_android_valueTo = 14927;
    public static final int Animator_vc_valueType = 14928;
    /**
     * Declaration order and numeric order part ways here. These four AppBarLayoutStates entries
     * are written before the AppBarLayout_ entries, yet they hold 14937 to 14940, after the
     * AppBarLayout_ run of 14929 to 14936. Look a constant up by name. Do not derive it from a
     * neighbour's position or by adding an offset to the line above.
     */
    public static final int AppBarLayoutStates_state_collapsed = 14937;
    public static final int AppBarLayoutStates_state_collapsible = 14938;
    public static final int AppBarLayoutStates_state_liftable = 14939;
    public static final int AppBarLayoutStates_state_lifted = 14940;
    /**
     * This is the first of the AppBarLayout_ run, 14929. The run resumes at 14930 with
     * keyboardNavigationCluster, after the three Layout entries placed in between.
     */
    public static final int AppBarLayout_android_background = 14929;
    /**
     * The AppBarLayout_Layout entries take 14941 to 14943, right after the States run ends at
     * 14940, even though they sit inside the AppBarLayout_ block here.
     */
    public static final int AppBarLayout_Layout_layout_scrollEffect = 14941;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 14942;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 14943;
    /**
     * This picks up the AppBarLayout_ run again. The run continues through statusBarForeground at
     * 14936, which is exactly one below the first States value.
     */
    public static final int AppBarLayout_android_keyboardNavigationCluster = 14930;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 14931;
    public static final int AppBarLayout_elevation = 14932;
    public static final int AppBarLayout_expanded = 14933;
    public static final int AppBarLayout_liftOnScroll = 14934;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 14935;
    public static final int AppBarLayout_statusBarForeground = 14936;
    /**
     * From here to the end, declaration order and numeric order agree again, so each value is one
     * more than the line above it.
     */
    public static final int AppCompatImageView_android_src = 14944;
    public static final int AppCompatImageView_srcCompat = 14945;
    public static final int AppCompatImageView_tint = 14946;
    public static final int AppCompatImageView_tintMode = 14947;
    public static final int AppCompatSeekBar_android_thumb = 14948;
    public static final int AppCompatSeekBar_tickMark = 14949;
    public static final int AppCompatSeekBar_tickMarkTint = 14950;
    public static final int AppCompatSeekBar_tickMarkTintMode = 14951;
    public static final int AppCompatTextHelper_android_drawableBottom = 14952;
    public static final int AppCompatTextHelper_android_drawableEnd = 14953;
    public static final int AppCompatTextHelper_android_drawableLeft = 14954;
    public static final int AppCompatTextHelper_android_drawableRight = 14955;
    public static final int AppCompatTextHelper_android_drawableStart = 14956;
    public static final int AppCompatTextHelper_android_drawableTop = 14957;
    public static final int AppCompatTextHelper_android_textAppearance = 14958;
    public static final int AppCompatTextView_android_textAppearance = 14959;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 14960;
    public static final int AppCompatTextView_autoSizeMinTextSize = 14961;
    public static final int AppCompatTextView_autoSizePresetSizes = 14962;
    public static final int AppCompatTextView_autoSizeStepGranularity = 14963;
    public static final int AppCompatTextView_autoSizeTextType = 14964;
    public static final int AppCompatTextView_drawableBottomCompat = 14965;
    public static final int AppCompatTextView_drawableEndCompat = 14966;
    public static final int AppCompatTextView_drawableLeftCompat = 14967;
    public static final int AppCompatTextView_drawableRightCompat = 14968;
    public static final int AppCompatTextView_drawableStartCompat = 14969;
    public static final int AppCompatTextView_drawableTint = 14970;
    public static final int AppCompatTextView_drawableTintMode = 14971;
    public static final int AppCompatTextView_drawableTopCompat = 14972;
    public static final int AppCompatTextView_emojiCompatEnabled = 14973;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 14974;
    public static final int AppCompatTextView_fontFamily = 14975;
    public static final int AppCompatTextView_fontVariationSettings = 14976;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 14977;
    public static final int AppCompatTextView_lineHeight = 14978;
    public static final int AppCompatTextView_textAllCaps = 14979;
    public static final int AppCompatTextView_textLocale = 14980;
    /**
     * The AppCompatTheme run is the largest in this group: 127 entries, 14981 through 15107.
     */
    public static final int AppCompatTheme_actionBarDivider = 14981;
    public static final int AppCompatTheme_actionBarItemBackground = 14982;
    public static final int AppCompatTheme_actionBarPopupTheme = 14983;
    public static final int AppCompatTheme_actionBarSize = 14984;
    public static final int AppCompatTheme_actionBarSplitStyle = 14985;
    public static final int AppCompatTheme_actionBarStyle = 14986;
    public static final int AppCompatTheme_actionBarTabBarStyle = 14987;
    public static final int AppCompatTheme_actionBarTabStyle = 14988;
    public static final int AppCompatTheme_actionBarTabTextStyle = 14989;
    public static final int AppCompatTheme_actionBarTheme = 14990;
    public static final int AppCompatTheme_actionBarWidgetTheme = 14991;
    public static final int AppCompatTheme_actionButtonStyle = 14992;
    public static final int AppCompatTheme_actionDropDownStyle = 14993;
    public static final int AppCompatTheme_actionMenuTextAppearance = 14994;
    public static final int AppCompatTheme_actionMenuTextColor = 14995;
    public static final int AppCompatTheme_actionModeBackground = 14996;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 14997;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 14998;
    public static final int AppCompatTheme_actionModeCloseDrawable = 14999;
    public static final int AppCompatTheme_actionModeCopyDrawable = 15000;
    public static final int AppCompatTheme_actionModeCutDrawable = 15001;
    public static final int AppCompatTheme_actionModeFindDrawable = 15002;
    public static final int AppCompatTheme_actionModePasteDrawable = 15003;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 15004;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 15005;
    public static final int AppCompatTheme_actionModeShareDrawable = 15006;
    public static final int AppCompatTheme_actionModeSplitBackground = 15007;
    public static final int AppCompatTheme_actionModeStyle = 15008;
    public static final int AppCompatTheme_actionModeTheme = 15009;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 15010;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 15011;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 15012;
    public static final int AppCompatTheme_activityChooserViewStyle = 15013;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 15014;
    public static final int AppCompatTheme_alertDialogCenterButtons = 15015;
    public static final int AppCompatTheme_alertDialogStyle = 15016;
    public static final int AppCompatTheme_alertDialogTheme = 15017;
    public static final int AppCompatTheme_android_windowAnimationStyle = 15018;
    public static final int AppCompatTheme_android_windowIsFloating = 15019;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 15020;
    public static final int AppCompatTheme_borderlessButtonStyle = 15021;
    public static final int AppCompatTheme_buttonBarButtonStyle = 15022;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 15023;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 15024;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 15025;
    public static final int AppCompatTheme_buttonBarStyle = 15026;
    public static final int AppCompatTheme_buttonStyle = 15027;
    public static final int AppCompatTheme_buttonStyleSmall = 15028;
    public static final int AppCompatTheme_checkboxStyle = 15029;
    public static final int AppCompatTheme_checkedTextViewStyle = 15030;
    public static final int AppCompatTheme_colorAccent = 15031;
    public static final int AppCompatTheme_colorBackgroundFloating = 15032;
    public static final int AppCompatTheme_colorButtonNormal = 15033;
    public static final int AppCompatTheme_colorControlActivated = 15034;
    public static final int AppCompatTheme_colorControlHighlight = 15035;
    public static final int AppCompatTheme_colorControlNormal = 15036;
    public static final int AppCompatTheme_colorError = 15037;
    public static final int AppCompatTheme_colorPrimary = 15038;
    public static final int AppCompatTheme_colorPrimaryDark = 15039;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 15040;
    public static final int AppCompatTheme_controlBackground = 15041;
    public static final int AppCompatTheme_dialogCornerRadius = 15042;
    public static final int AppCompatTheme_dialogPreferredPadding = 15043;
    public static final int AppCompatTheme_dialogTheme = 15044;
    public static final int AppCompatTheme_dividerHorizontal = 15045;
    public static final int AppCompatTheme_dividerVertical = 15046;
    public static final int AppCompatTheme_dropDownListViewStyle = 15047;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 15048;
    public static final int AppCompatTheme_editTextBackground = 15049;
    public static final int AppCompatTheme_editTextColor = 15050;
    public static final int AppCompatTheme_editTextStyle = 15051;
    public static final int AppCompatTheme_homeAsUpIndicator = 15052;
    public static final int AppCompatTheme_imageButtonStyle = 15053;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 15054;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 15055;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 15056;
    public static final int AppCompatTheme_listDividerAlertDialog = 15057;
    public static final int AppCompatTheme_listMenuViewStyle = 15058;
    public static final int AppCompatTheme_listPopupWindowStyle = 15059;
    public static final int AppCompatTheme_listPreferredItemHeight = 15060;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 15061;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 15062;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 15063;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 15064;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 15065;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 15066;
    public static final int AppCompatTheme_panelBackground = 15067;
    public static final int AppCompatTheme_panelMenuListTheme = 15068;
    public static final int AppCompatTheme_panelMenuListWidth = 15069;
    public static final int AppCompatTheme_popupMenuStyle = 15070;
    public static final int AppCompatTheme_popupWindowStyle = 15071;
    public static final int AppCompatTheme_radioButtonStyle = 15072;
    public static final int AppCompatTheme_ratingBarStyle = 15073;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 15074;
    public static final int AppCompatTheme_ratingBarStyleSmall = 15075;
    public static final int AppCompatTheme_searchViewStyle = 15076;
    public static final int AppCompatTheme_seekBarStyle = 15077;
    public static final int AppCompatTheme_selectableItemBackground = 15078;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 15079;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 15080;
    public static final int AppCompatTheme_spinnerStyle = 15081;
    public static final int AppCompatTheme_switchStyle = 15082;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 15083;
    public static final int AppCompatTheme_textAppearanceListItem = 15084;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 15085;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 15086;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 15087;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 15088;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 15089;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 15090;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 15091;
    public static final int AppCompatTheme_textColorSearchUrl = 15092;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 15093;
    public static final int AppCompatTheme_toolbarStyle = 15094;
    public static final int AppCompatTheme_tooltipForegroundColor = 15095;
    public static final int AppCompatTheme_tooltipFrameBackground = 15096;
    public static final int AppCompatTheme_viewInflaterClass = 15097;
    public static final int AppCompatTheme_windowActionBar = 15098;
    public static final int AppCompatTheme_windowActionBarOverlay = 15099;
    public static final int AppCompatTheme_windowActionModeOverlay = 15100;
    public static final int AppCompatTheme_windowFixedHeightMajor = 15101;
    public static final int AppCompatTheme_windowFixedHeightMinor = 15102;
    public static final int AppCompatTheme_windowFixedWidthMajor = 15103;
    public static final int AppCompatTheme_windowFixedWidthMinor = 15104;
    public static final int AppCompatTheme_windowMinWidthMajor = 15105;
    public static final int AppCompatTheme_windowMinWidthMinor = 15106;
    public static final int AppCompatTheme_windowNoTitle = 15107;
    public static final int AreaPickerView_controlDrawable = 15108;
    public static final int AreaPickerView_controlLocation = 15109;
    public static final int AreaPickerView_degree = 15110;
    public static final int AreaPickerView_editable = 15111;
    public static final int AreaPickerView_frameColor = 15112;
    public static final int AreaPickerView_framePadding = 15113;
    public static final int AreaPickerView_frameWidth = 15114;
    public static final int AreaPickerView_scale = 15115;
    public static final int AreaPickerView_src = 15116;
    public static final int AreaRoomView_bar_color = 15117;
    public static final int AreaRoomView_clean_color = 15118;
    public static final int AreaRoomView_line_color = 15119;
    public static final int AreaRoomView_max_grid = 15120;
    public static final int AreaRoomView_robot_color = 15121;
    public static final int ArrowView_arrow_color = 15122;
    public static final int ArrowView_arrow_direction = 15123;
    public static final int ArrowView_arrow_resolutionHeight = 15124;
    public static final int ArrowView_arrow_resolutionWidth = 15125;
    public static final int AutoCompleteTextView_android_completionHint = 15126;
    public static final int AutoCompleteTextView_android_completionThreshold = 15127;
    public static final int AutoCompleteTextView_android_dropDownAnchor = 15128;
    public static final int AutoCompleteTextView_android_dropDownHeight = 15129;
    public static final int AutoCompleteTextView_android_dropDownHorizontalOffset = 15130;
    public static final int AutoCompleteTextView_android_dropDownVerticalOffset = 15131;
    public static final int AutoCompleteTextView_android_dropDownWidth = 15132;
    public static final int AutoCompleteTextView_android_popupBackground = 15133;
    public static final int Badge_backgroundColor = 15134;
    public static final int Badge_badgeGravity = 15135;
    public static final int Badge_badgeRadius = 15136;
    public static final int Badge_badgeTextColor = 15137;
    public static final int Badge_badgeWidePadding = 15138;
    public static final int Badge_badgeWithTextRadius = 15139;
    public static final int Badge_horizontalOffset = 15140;
    public static final int Badge_horizontalOffsetWithText = 15141;
    public static final int Badge_maxCharacterCount = 15142;
    public static final int Badge_number = 15143;
    public static final int Badge_verticalOffset = 15144;
    public static final int Badge_verticalOffsetWithText = 15145;
    public static final int BallPulseFooter_srlAnimatingColor = 15146;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 15147;
    public static final int BallPulseFooter_srlNormalColor = 15148;
    public static final int BaseProgressIndicator_android_indeterminate = 15149;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 15150;
    public static final int BaseProgressIndicator_indicatorColor = 15151;
    public static final int BaseProgressIndicator_minHideDelay = 15152;
    public static final int BaseProgressIndicator_showAnimationBehavior = 15153;
    public static final int BaseProgressIndicator_showDelay = 15154;
    public static final int BaseProgressIndicator_trackColor = 15155;
    public static final int BaseProgressIndicator_trackCornerRadius = 15156;
    public static final int BaseProgressIndicator_trackThickness = 15157;
    public static final int BezierRadarHeader_srlAccentColor = 15158;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 15159;
    public static final int BezierRadarHeader_srlPrimaryColor = 15160;
    public static final int BottomAppBar_backgroundTint = 15161;
    public static final int BottomAppBar_elevation = 15162;
    public static final int BottomAppBar_fabAlignmentMode = 15163;
    public static final int BottomAppBar_fabAnimationMode = 15164;
    public static final int BottomAppBar_fabCradleMargin = 15165;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 15166;
    public static final int BottomAppBar_fabCradleVerticalOffset = 15167;
    public static final int BottomAppBar_hideOnScroll = 15168;
    public static final int BottomAppBar_navigationIconTint = 15169;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 15170;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 15171;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 15172;
    public static final int BottomNavigationView_android_minHeight = 15173;
    public static final int BottomNavigationView_backgroundTint = 15174;
    public static final int BottomNavigationView_elevation = 15175;
    public static final int BottomNavigationView_itemBackground = 15176;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 15177;
    public static final int BottomNavigationView_itemIconSize = 15178;
    public static final int BottomNavigationView_itemIconTint = 15179;
    public static final int BottomNavigationView_itemRippleColor = 15180;
    public static final int BottomNavigationView_itemTextAppearanceActive = 15181;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 15182;
    public static final int BottomNavigationView_itemTextColor = 15183;
    public static final int BottomNavigationView_labelVisibilityMode = 15184;
    public static final int BottomNavigationView_menu = 15185;
    public static final int BottomSheetBehavior_Layout_android_elevation = 15186;
    public static final int BottomSheetBehavior_Layout_android_maxHeight = 15187;
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 15188;
    /**
     * This is the last and highest value, 15189. Any new entry needs a number not already used in
     * this group.
     */
    public static final int BottomSheetBehavior_Layout_backgroundTint = 15189;
  }
}

package com.smart.common;

/**
 * Holds only int constants, each declared static final with a literal value, so each one is a
 * compile-time constant. Its value is copied into every class that reads it when that class is
 * compiled. Changing a number here has no effect on already compiled callers until they are
 * rebuilt. Being constant also lets these names serve as switch case labels and annotation
 * arguments, which a non-final static field could not.
 */
public final class R2 {
  public static final class styleable {
  /**
   * Every value in this group is distinct, and together they fill 14851 through 15189 with no gap:
   * 339 names for 339 numbers. Each name is a group prefix, an underscore and an attribute name,
   * and entries sharing a prefix take a contiguous run of numbers. Editing one entry's number
   * without moving the others would leave a gap or a duplicate. Two names with the same number
   * cannot both be case labels in one switch.
   */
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
/**
 * Holds only compile-time int constants grouped in nested classes. Each field is static final and
 * initialised with a literal, so Java copies the number into every class that uses it when that
 * class is compiled. If a value here changes, callers built earlier keep the old number until they
 * are rebuilt.
 */
    /**
     * Constant names follow the Android styleable pattern Owner_attribute; the ones with android_
     * in the middle name an attribute from the android namespace. One attribute can appear under
     * several owners with a different number each, so a constant stands for the owner and
     * attribute together, not the attribute alone.
     */

        /**
         * Because these are constant expressions, they can be used as switch case labels and
         * annotation values. Every value shown is distinct; if two ever became equal, a switch
         * that uses both as labels would no longer compile.
         */
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 15190;

        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 15191;

        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 15192;

        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 15193;

        public static final int BottomSheetBehavior_Layout_behavior_hideable = 15194;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 15195;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 15196;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 15197;

        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 15198;

        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 15199;

        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 15200;

        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 15201;

        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 15202;

        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 15203;

        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 15204;

        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 15205;

        public static final int BottomSheetBehavior_Layout_shapeAppearance = 15206;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 15207;

        public static final int ButtonBarLayout_allowStacking = 15208;

        public static final int Capability_queryPatterns = 15209;

        public static final int Capability_shortcutMatchRequired = 15210;

        /**
         * The android_ entries here sit in the same consecutive run as the card attributes, so
         * within one owner the numbers stay contiguous whatever the namespace.
         */
        public static final int CardView_android_minHeight = 15211;

        public static final int CardView_android_minWidth = 15212;

        public static final int CardView_cardBackgroundColor = 15213;

        public static final int CardView_cardCornerRadius = 15214;

        public static final int CardView_cardElevation = 15215;

        public static final int CardView_cardMaxElevation = 15216;

        public static final int CardView_cardPreventCornerOverlap = 15217;

        public static final int CardView_cardUseCompatPadding = 15218;

        public static final int CardView_contentPadding = 15219;

        public static final int CardView_contentPaddingBottom = 15220;

        public static final int CardView_contentPaddingLeft = 15221;

        public static final int CardView_contentPaddingRight = 15222;

        public static final int CardView_contentPaddingTop = 15223;

        public static final int Carousel_carousel_backwardTransition = 15224;

        public static final int Carousel_carousel_emptyViewsBehavior = 15225;

        public static final int Carousel_carousel_firstView = 15226;

        public static final int Carousel_carousel_forwardTransition = 15227;

        public static final int Carousel_carousel_infinite = 15228;

        public static final int Carousel_carousel_nextState = 15229;

        public static final int Carousel_carousel_previousState = 15230;

        public static final int Carousel_carousel_touchUpMode = 15231;

        public static final int Carousel_carousel_touchUp_dampeningFactor = 15232;

        public static final int Carousel_carousel_touchUp_velocityThreshold = 15233;

        public static final int CastExpandedController_castButtonColor = 15234;

        public static final int CastExpandedController_castClosedCaptionsButtonDrawable = 15235;

        public static final int CastExpandedController_castControlButtons = 15236;

        public static final int CastExpandedController_castForward30ButtonDrawable = 15237;

        public static final int CastExpandedController_castMuteToggleButtonDrawable = 15238;

        public static final int CastExpandedController_castPauseButtonDrawable = 15239;

        public static final int CastExpandedController_castPlayButtonDrawable = 15240;

        public static final int CastExpandedController_castRewind30ButtonDrawable = 15241;

        public static final int CastExpandedController_castSeekBarProgressDrawable = 15242;

        public static final int CastExpandedController_castSeekBarThumbDrawable = 15243;

        public static final int CastExpandedController_castSkipNextButtonDrawable = 15244;

        public static final int CastExpandedController_castSkipPreviousButtonDrawable = 15245;

        public static final int CastExpandedController_castStopButtonDrawable = 15246;

        public static final int CastIntroOverlay_castBackgroundColor = 15247;

        public static final int CastIntroOverlay_castButtonBackgroundColor = 15248;

        public static final int CastIntroOverlay_castButtonText = 15249;

        public static final int CastIntroOverlay_castButtonTextAppearance = 15250;

        public static final int CastIntroOverlay_castFocusRadius = 15251;

        public static final int CastIntroOverlay_castTitleTextAppearance = 15252;

        public static final int CastMiniController_castBackground = 15253;

        public static final int CastMiniController_castButtonColor = 15254;

        public static final int CastMiniController_castClosedCaptionsButtonDrawable = 15255;

        public static final int CastMiniController_castControlButtons = 15256;

        public static final int CastMiniController_castForward30ButtonDrawable = 15257;

        public static final int CastMiniController_castLargePauseButtonDrawable = 15258;

        public static final int CastMiniController_castLargePlayButtonDrawable = 15259;

        public static final int CastMiniController_castLargeStopButtonDrawable = 15260;

        public static final int CastMiniController_castMuteToggleButtonDrawable = 15261;

        public static final int CastMiniController_castPauseButtonDrawable = 15262;

        public static final int CastMiniController_castPlayButtonDrawable = 15263;

        public static final int CastMiniController_castProgressBarColor = 15264;

        public static final int CastMiniController_castRewind30ButtonDrawable = 15265;

        public static final int CastMiniController_castShowImageThumbnail = 15266;

        public static final int CastMiniController_castSkipNextButtonDrawable = 15267;

        public static final int CastMiniController_castSkipPreviousButtonDrawable = 15268;

        public static final int CastMiniController_castStopButtonDrawable = 15269;

        public static final int CastMiniController_castSubtitleTextAppearance = 15270;

        public static final int CastMiniController_castTitleTextAppearance = 15271;

        /**
         * CheckBox_cb_duration is 15272 but CheckBoxWithAnim_cb_duration further down is 15287, so
         * the same attribute name under two owners does not share a value. Compare against the
         * constant for the owner actually being read.
         */
        public static final int CheckBox_cb_duration = 15272;

        public static final int CheckBox_cb_solidColor = 15273;

        public static final int CheckBox_cb_strokeColor = 15274;

        public static final int CheckBox_cb_strokeWidth = 15275;

        public static final int CheckBox_cb_tickColor = 15276;

        public static final int CheckBoxDrawable_cbd_animDuration = 15277;

        public static final int CheckBoxDrawable_cbd_boxSize = 15278;

        public static final int CheckBoxDrawable_cbd_cornerRadius = 15279;

        public static final int CheckBoxDrawable_cbd_height = 15280;

        public static final int CheckBoxDrawable_cbd_strokeColor = 15281;

        public static final int CheckBoxDrawable_cbd_strokeSize = 15282;

        public static final int CheckBoxDrawable_cbd_strokeUncheckColor = 15283;

        public static final int CheckBoxDrawable_cbd_strokeUncheckSize = 15284;

        public static final int CheckBoxDrawable_cbd_tickColor = 15285;

        public static final int CheckBoxDrawable_cbd_width = 15286;

        /**
         * The five cb_ attributes of CheckBox appear here again with new numbers, alongside
         * cb_hasStroke and cb_uncheckSolidColor. Code written for CheckBox does not match these
         * values.
         */
        public static final int CheckBoxWithAnim_cb_duration = 15287;

        public static final int CheckBoxWithAnim_cb_hasStroke = 15288;

        public static final int CheckBoxWithAnim_cb_solidColor = 15289;

        public static final int CheckBoxWithAnim_cb_strokeColor = 15290;

        public static final int CheckBoxWithAnim_cb_strokeWidth = 15291;

        public static final int CheckBoxWithAnim_cb_tickColor = 15292;

        public static final int CheckBoxWithAnim_cb_uncheckSolidColor = 15293;

        public static final int CheckedTextView_android_checkMark = 15294;

        public static final int CheckedTextView_checkMarkCompat = 15295;

        public static final int CheckedTextView_checkMarkTint = 15296;

        public static final int CheckedTextView_checkMarkTintMode = 15297;

        public static final int Chip_android_checkable = 15298;

        public static final int Chip_android_ellipsize = 15299;

        public static final int Chip_android_maxWidth = 15300;

        public static final int Chip_android_text = 15301;

        public static final int Chip_android_textAppearance = 15302;

        public static final int Chip_android_textColor = 15303;

        public static final int Chip_android_textSize = 15304;

        public static final int Chip_checkedIcon = 15305;

        public static final int Chip_checkedIconEnabled = 15306;

        public static final int Chip_checkedIconTint = 15307;

        public static final int Chip_checkedIconVisible = 15308;

        public static final int Chip_chipBackgroundColor = 15309;

        public static final int Chip_chipCornerRadius = 15310;

        public static final int Chip_chipEndPadding = 15311;

        public static final int Chip_chipIcon = 15312;

        public static final int Chip_chipIconEnabled = 15313;

        public static final int Chip_chipIconSize = 15314;

        public static final int Chip_chipIconTint = 15315;

        public static final int Chip_chipIconVisible = 15316;

        public static final int Chip_chipMinHeight = 15317;

        public static final int Chip_chipMinTouchTargetSize = 15318;

        public static final int Chip_chipStartPadding = 15319;

        public static final int Chip_chipStrokeColor = 15320;

        public static final int Chip_chipStrokeWidth = 15321;

        public static final int Chip_chipSurfaceColor = 15322;

        public static final int Chip_closeIcon = 15323;

        public static final int Chip_closeIconEnabled = 15324;

        public static final int Chip_closeIconEndPadding = 15325;

        public static final int Chip_closeIconSize = 15326;

        public static final int Chip_closeIconStartPadding = 15327;

        public static final int Chip_closeIconTint = 15328;

        public static final int Chip_closeIconVisible = 15329;

        public static final int Chip_ensureMinTouchTargetSize = 15330;

        public static final int Chip_hideMotionSpec = 15331;

        public static final int Chip_iconEndPadding = 15332;

        public static final int Chip_iconStartPadding = 15333;

        public static final int Chip_rippleColor = 15334;

        public static final int Chip_shapeAppearance = 15335;

        public static final int Chip_shapeAppearanceOverlay = 15336;

        public static final int Chip_showMotionSpec = 15337;

        public static final int Chip_textEndPadding = 15338;

        public static final int Chip_textStartPadding = 15339;

        public static final int ChipGroup_checkedChip = 15340;

        public static final int ChipGroup_chipSpacing = 15341;

        public static final int ChipGroup_chipSpacingHorizontal = 15342;

        public static final int ChipGroup_chipSpacingVertical = 15343;

        public static final int ChipGroup_selectionRequired = 15344;

        public static final int ChipGroup_singleLine = 15345;

        public static final int ChipGroup_singleSelection = 15346;

        public static final int CircleImageView_border_color = 15347;

        public static final int CircleImageView_border_width = 15348;

        public static final int CircleProgressView_cpv_autoTextColor = 15349;

        public static final int CircleProgressView_cpv_autoTextSize = 15350;

        public static final int CircleProgressView_cpv_barColor = 15351;

        public static final int CircleProgressView_cpv_barColor1 = 15352;

        public static final int CircleProgressView_cpv_barColor2 = 15353;

        public static final int CircleProgressView_cpv_barColor3 = 15354;

        public static final int CircleProgressView_cpv_barWidth = 15355;

        public static final int CircleProgressView_cpv_blockCount = 15356;

        public static final int CircleProgressView_cpv_blockScale = 15357;

        public static final int CircleProgressView_cpv_contourColor = 15358;

        public static final int CircleProgressView_cpv_contourSize = 15359;

        public static final int CircleProgressView_cpv_decimalFormat = 15360;

        public static final int CircleProgressView_cpv_fillColor = 15361;

        public static final int CircleProgressView_cpv_maxValue = 15362;

        public static final int CircleProgressView_cpv_rimColor = 15363;

        public static final int CircleProgressView_cpv_rimWidth = 15364;

        public static final int CircleProgressView_cpv_seekMode = 15365;

        public static final int CircleProgressView_cpv_showTextInSpinningMode = 15366;

        public static final int CircleProgressView_cpv_showUnit = 15367;

        public static final int CircleProgressView_cpv_spinBarLength = 15368;

        public static final int CircleProgressView_cpv_spinColor = 15369;

        public static final int CircleProgressView_cpv_spinSpeed = 15370;

        public static final int CircleProgressView_cpv_startAngle = 15371;

        public static final int CircleProgressView_cpv_text = 15372;

        public static final int CircleProgressView_cpv_textColor = 15373;

        public static final int CircleProgressView_cpv_textMode = 15374;

        public static final int CircleProgressView_cpv_textScale = 15375;

        public static final int CircleProgressView_cpv_textSize = 15376;

        public static final int CircleProgressView_cpv_textTypeface = 15377;

        public static final int CircleProgressView_cpv_unit = 15378;

        public static final int CircleProgressView_cpv_unitColor = 15379;

        public static final int CircleProgressView_cpv_unitPosition = 15380;

        public static final int CircleProgressView_cpv_unitScale = 15381;

        public static final int CircleProgressView_cpv_unitSize = 15382;

        public static final int CircleProgressView_cpv_unitToTextScale = 15383;

        public static final int CircleProgressView_cpv_unitTypeface = 15384;

        public static final int CircleProgressView_cpv_value = 15385;

        /**
         * location_start, progress_color and progress_width lack the cpv_ prefix used by the rest
         * of this owner, but they still belong to CircleProgressView and continue its run from
         * 15386.
         */
        public static final int CircleProgressView_location_start = 15386;

        public static final int CircleProgressView_progress_color = 15387;

        public static final int CircleProgressView_progress_width = 15388;

        public static final int CircularProgressIndicator_indicatorDirectionCircular = 15389;

        public static final int CircularProgressIndicator_indicatorInset = 15390;

        public static final int CircularProgressIndicator_indicatorSize = 15391;

        /**
         * ClassicsFooter and ClassicsHeader share most attribute names, but each group has its own
         * numbers. For example, srlAccentColor is 15392 for the footer and 15403 for the header.
         */
        public static final int ClassicsFooter_srlAccentColor = 15392;

        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 15393;

        public static final int ClassicsFooter_srlDrawableArrow = 15394;

        public static final int ClassicsFooter_srlDrawableArrowSize = 15395;

        public static final int ClassicsFooter_srlDrawableMarginRight = 15396;

        public static final int ClassicsFooter_srlDrawableProgress = 15397;

        public static final int ClassicsFooter_srlDrawableProgressSize = 15398;

        public static final int ClassicsFooter_srlDrawableSize = 15399;

        public static final int ClassicsFooter_srlFinishDuration = 15400;

        public static final int ClassicsFooter_srlPrimaryColor = 15401;

        public static final int ClassicsFooter_srlTextSizeTitle = 15402;

        /**
         * The header group has four attributes the footer lacks: srlEnableLastTime,
         * srlTextSizeTime and srlTextTimeMarginTop. That is why its run is longer, ending at 15416
         * rather than following the footer's pattern.
         */
        public static final int ClassicsHeader_srlAccentColor = 15403;

        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 15404;

        public static final int ClassicsHeader_srlDrawableArrow = 15405;

        public static final int ClassicsHeader_srlDrawableArrowSize = 15406;

        public static final int ClassicsHeader_srlDrawableMarginRight = 15407;

        public static final int ClassicsHeader_srlDrawableProgress = 15408;

        public static final int ClassicsHeader_srlDrawableProgressSize = 15409;

        public static final int ClassicsHeader_srlDrawableSize = 15410;

        public static final int ClassicsHeader_srlEnableLastTime = 15411;

        public static final int ClassicsHeader_srlFinishDuration = 15412;

        public static final int ClassicsHeader_srlPrimaryColor = 15413;

        public static final int ClassicsHeader_srlTextSizeTime = 15414;

        public static final int ClassicsHeader_srlTextSizeTitle = 15415;

        public static final int ClassicsHeader_srlTextTimeMarginTop = 15416;

        public static final int ClockFaceView_clockFaceBackgroundColor = 15417;

        public static final int ClockFaceView_clockNumberTextColor = 15418;

        public static final int ClockHandView_clockHandColor = 15419;

        public static final int ClockHandView_materialCircleRadius = 15420;

        public static final int ClockHandView_selectorSize = 15421;

        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 15422;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 15423;

        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 15424;

        public static final int CollapsingToolbarLayout_contentScrim = 15425;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 15426;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 15427;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 15428;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 15429;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 15430;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 15431;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 15432;

        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 15433;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 15434;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 15435;

        public static final int CollapsingToolbarLayout_maxLines = 15436;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 15437;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 15438;

        public static final int CollapsingToolbarLayout_statusBarScrim = 15439;

        public static final int CollapsingToolbarLayout_title = 15440;

        public static final int CollapsingToolbarLayout_titleCollapseMode = 15441;

        public static final int CollapsingToolbarLayout_titleEnabled = 15442;

        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 15443;

        public static final int CollapsingToolbarLayout_toolbarId = 15444;

        /**
         * A separate owner group, CollapsingToolbarLayout_Layout, directly follows
         * CollapsingToolbarLayout with the next numbers. The shared prefix does not make these
         * part of the earlier group.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 15445;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 15446;

        public static final int ColorBars_bar_length = 15447;

        public static final int ColorBars_bar_orientation_horizontal = 15448;

        public static final int ColorBars_bar_pointer_halo_radius = 15449;

        public static final int ColorBars_bar_pointer_radius = 15450;

        public static final int ColorBars_bar_thickness = 15451;

        public static final int ColorPicker_color_center_halo_radius = 15452;

        public static final int ColorPicker_color_center_radius = 15453;

        public static final int ColorPicker_color_circle_halo_thickness = 15454;

        public static final int ColorPicker_color_pointer_halo_radius = 15455;

        public static final int ColorPicker_color_pointer_radius = 15456;

        public static final int ColorPicker_color_wheel_radius = 15457;

        public static final int ColorPicker_color_wheel_thickness = 15458;

        public static final int ColorSeekBar_csb_indicatorFormatter = 15459;

        public static final int ColorSeekBar_csb_indicatorPopupEnabled = 15460;

        public static final int ColorSeekBar_csb_indicatorSeparation = 15461;

        public static final int ColorSeekBar_csb_indicatorType = 15462;

        public static final int ColorSeekBar_csb_max = 15463;

        public static final int ColorSeekBar_csb_min = 15464;

        public static final int ColorSeekBar_csb_scale = 15465;

        public static final int ColorSeekBar_csb_step = 15466;

        public static final int ColorSeekBar_csb_unit = 15467;

        public static final int ColorSeekBar_csb_value = 15468;

        public static final int ColorStateListItem_alpha = 15469;

        public static final int ColorStateListItem_android_alpha = 15470;

        public static final int ColorStateListItem_android_color = 15471;

        public static final int ColorStateListItem_android_lStar = 15472;

        public static final int ColorStateListItem_lStar = 15473;

        /**
         * ComponentLayout mixes android_ layout attributes with flex_ attributes in one run from
         * 15474 to 15508. Ordering is by name within the owner, not by namespace.
         */
        public static final int ComponentLayout_android_background = 15474;

        public static final int ComponentLayout_android_contentDescription = 15475;

        public static final int ComponentLayout_android_duplicateParentState = 15476;

        public static final int ComponentLayout_android_foreground = 15477;

        public static final int ComponentLayout_android_importantForAccessibility = 15478;

        public static final int ComponentLayout_android_layout_height = 15479;

        public static final int ComponentLayout_android_layout_margin = 15480;

        public static final int ComponentLayout_android_layout_marginBottom = 15481;

        public static final int ComponentLayout_android_layout_marginEnd = 15482;

        public static final int ComponentLayout_android_layout_marginLeft = 15483;

        public static final int ComponentLayout_android_layout_marginRight = 15484;

        public static final int ComponentLayout_android_layout_marginStart = 15485;

        public static final int ComponentLayout_android_layout_marginTop = 15486;

        public static final int ComponentLayout_android_layout_width = 15487;

        public static final int ComponentLayout_android_minHeight = 15488;

        public static final int ComponentLayout_android_minWidth = 15489;

        public static final int ComponentLayout_android_padding = 15490;

        public static final int ComponentLayout_android_paddingBottom = 15491;

        public static final int ComponentLayout_android_paddingEnd = 15492;

        public static final int ComponentLayout_android_paddingLeft = 15493;

        public static final int ComponentLayout_android_paddingRight = 15494;

        public static final int ComponentLayout_android_paddingStart = 15495;

        public static final int ComponentLayout_android_paddingTop = 15496;

        public static final int ComponentLayout_flex = 15497;

        public static final int ComponentLayout_flex_alignItems = 15498;

        public static final int ComponentLayout_flex_alignSelf = 15499;

        public static final int ComponentLayout_flex_bottom = 15500;

        public static final int ComponentLayout_flex_direction = 15501;

        public static final int ComponentLayout_flex_justifyContent = 15502;

        public static final int ComponentLayout_flex_layoutDirection = 15503;

        public static final int ComponentLayout_flex_left = 15504;

        public static final int ComponentLayout_flex_positionType = 15505;

        public static final int ComponentLayout_flex_right = 15506;

        public static final int ComponentLayout_flex_top = 15507;

        public static final int ComponentLayout_flex_wrap = 15508;

        /**
         * CompoundButton ends the first run at 15512; the numbers after it do not continue from
         * here.
         */
        public static final int CompoundButton_android_button = 15509;

        public static final int CompoundButton_buttonCompat = 15510;

        public static final int CompoundButton_buttonTint = 15511;

        public static final int CompoundButton_buttonTintMode = 15512;

        /**
         * Values rise by one within each run, but this run starts at 15637 while the previous
         * constant is 15512. A position here therefore cannot be worked out by adding an offset to
         * a constant from an earlier group. For example,
         * ConstraintLayout_Layout_android_layout_width is 15648, which is not
         * CompoundButton_buttonTintMode plus a small count.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 15637;

        public static final int ConstraintLayout_Layout_android_layout_height = 15638;

        public static final int ConstraintLayout_Layout_android_layout_margin = 15639;

        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 15640;

        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 15641;

        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 15642;

        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 15643;

        public static final int ConstraintLayout_Layout_android_layout_marginRight = 15644;

        public static final int ConstraintLayout_Layout_android_layout_marginStart = 15645;

        public static final int ConstraintLayout_Layout_android_layout_marginTop = 15646;

        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 15647;

        public static final int ConstraintLayout_Layout_android_layout_width = 15648;

        public static final int ConstraintLayout_Layout_android_maxHeight = 15649;

        public static final int ConstraintLayout_Layout_android_maxWidth = 15650;

        public static final int ConstraintLayout_Layout_android_minHeight = 15651;

        public static final int ConstraintLayout_Layout_android_minWidth = 15652;
/**
 * Every field in this class is a static final int set from a literal, so it is a compile-time
 * constant. The Java compiler copies the number into each class that reads it, which lets these
 * fields serve as annotation arguments and as switch case labels. Changing a value here has no
 * effect on a reader until that reader is compiled again.
 */
  /**
   * This class holds only int constants, grouped by a shared name prefix. Within a group, each
   * value is one more than the field written before it. No two fields here share a value, and
   * together they run without a break from 15513 to 15636 and from 15955 to 16175. A new field
   * therefore has to take a number that none of these uses.
   */
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintStart_toEndOf}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintStart_toStartOf}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintTag}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintTop_creator}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintTop_toBottomOf}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintTop_toTopOf}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintVertical_bias}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintVertical_chainStyle}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintVertical_weight}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintWidth_default}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintWidth_max}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintWidth_min}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_constraintWidth_percent}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_editor_absoluteX}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_editor_absoluteY}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_goneMarginBaseline}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_goneMarginBottom}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_goneMarginEnd}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_goneMarginLeft}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_goneMarginRight}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_goneMarginStart}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_goneMarginTop}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_marginBaseline}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_layout_wrapBehaviorInParent}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_motionProgress}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_motionStagger}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_pathMotionArc}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_pivotAnchor}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_polarRelativeTo}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_quantizeMotionSteps}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_transitionEasing}</ul>
     * <ul>{@code R2.styleable#ConstraintSet_transitionPathRotate}</ul>
     */
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 15955;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 15956;
    public static final int ConstraintSet_layout_constraintTag = 15957;
    public static final int ConstraintSet_layout_constraintTop_creator = 15958;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 15959;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 15960;
    public static final int ConstraintSet_layout_constraintVertical_bias = 15961;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 15962;
    public static final int ConstraintSet_layout_constraintVertical_weight = 15963;
    public static final int ConstraintSet_layout_constraintWidth_default = 15964;
    public static final int ConstraintSet_layout_constraintWidth_max = 15965;
    public static final int ConstraintSet_layout_constraintWidth_min = 15966;
    public static final int ConstraintSet_layout_constraintWidth_percent = 15967;
    public static final int ConstraintSet_layout_editor_absoluteX = 15968;
    public static final int ConstraintSet_layout_editor_absoluteY = 15969;
    public static final int ConstraintSet_layout_goneMarginBaseline = 15970;
    public static final int ConstraintSet_layout_goneMarginBottom = 15971;
    public static final int ConstraintSet_layout_goneMarginEnd = 15972;
    public static final int ConstraintSet_layout_goneMarginLeft = 15973;
    public static final int ConstraintSet_layout_goneMarginRight = 15974;
    public static final int ConstraintSet_layout_goneMarginStart = 15975;
    public static final int ConstraintSet_layout_goneMarginTop = 15976;
    public static final int ConstraintSet_layout_marginBaseline = 15977;
    public static final int ConstraintSet_layout_wrapBehaviorInParent = 15978;
    public static final int ConstraintSet_motionProgress = 15979;
    public static final int ConstraintSet_motionStagger = 15980;
    public static final int ConstraintSet_pathMotionArc = 15981;
    public static final int ConstraintSet_pivotAnchor = 15982;
    public static final int ConstraintSet_polarRelativeTo = 15983;
    public static final int ConstraintSet_quantizeMotionSteps = 15984;
    public static final int ConstraintSet_transitionEasing = 15985;
    public static final int ConstraintSet_transitionPathRotate = 15986;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#Constraint_android_alpha}</ul>
     * <ul>{@code R2.styleable#Constraint_android_elevation}</ul>
     * <ul>{@code R2.styleable#Constraint_android_id}</ul>
     * <ul>{@code R2.styleable#Constraint_android_layout_height}</ul>
     * <ul>{@code R2.styleable#Constraint_android_layout_marginBottom}</ul>
     * <ul>{@code R2.styleable#Constraint_android_layout_marginEnd}</ul>
     * <ul>{@code R2.styleable#Constraint_android_layout_marginLeft}</ul>
     * <ul>{@code R2.styleable#Constraint_android_layout_marginRight}</ul>
     * <ul>{@code R2.styleable#Constraint_android_layout_marginStart}</ul>
     * <ul>{@code R2.styleable#Constraint_android_layout_marginTop}</ul>
     * <ul>{@code R2.styleable#Constraint_android_layout_width}</ul>
     * <ul>{@code R2.styleable#Constraint_android_maxHeight}</ul>
     * <ul>{@code R2.styleable#Constraint_android_maxWidth}</ul>
     * <ul>{@code R2.styleable#Constraint_android_minHeight}</ul>
     * <ul>{@code R2.styleable#Constraint_android_minWidth}</ul>
     * <ul>{@code R2.styleable#Constraint_android_orientation}</ul>
     * <ul>{@code R2.styleable#Constraint_android_rotation}</ul>
     * <ul>{@code R2.styleable#Constraint_android_rotationX}</ul>
     * <ul>{@code R2.styleable#Constraint_android_rotationY}</ul>
     * <ul>{@code R2.styleable#Constraint_android_scaleX}</ul>
     * <ul>{@code R2.styleable#Constraint_android_scaleY}</ul>
     * <ul>{@code R2.styleable#Constraint_android_transformPivotX}</ul>
     * <ul>{@code R2.styleable#Constraint_android_transformPivotY}</ul>
     * <ul>{@code R2.styleable#Constraint_android_translationX}</ul>
     * <ul>{@code R2.styleable#Constraint_android_translationY}</ul>
     * <ul>{@code R2.styleable#Constraint_android_translationZ}</ul>
     * <ul>{@code R2.styleable#Constraint_android_visibility}</ul>
     * <ul>{@code R2.styleable#Constraint_animateCircleAngleTo}</ul>
     * <ul>{@code R2.styleable#Constraint_animateRelativeTo}</ul>
     * <ul>{@code R2.styleable#Constraint_animate_relativeTo}</ul>
     * <ul>{@code R2.styleable#Constraint_barrierAllowsGoneWidgets}</ul>
     * <ul>{@code R2.styleable#Constraint_barrierDirection}</ul>
     * <ul>{@code R2.styleable#Constraint_barrierMargin}</ul>
     * <ul>{@code R2.styleable#Constraint_chainUseRtl}</ul>
     * <ul>{@code R2.styleable#Constraint_constraint_referenced_ids}</ul>
     * <ul>{@code R2.styleable#Constraint_constraint_referenced_tags}</ul>
     * <ul>{@code R2.styleable#Constraint_drawPath}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_firstHorizontalBias}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_firstHorizontalStyle}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_firstVerticalBias}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_firstVerticalStyle}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_horizontalAlign}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_horizontalBias}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_horizontalGap}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_horizontalStyle}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_lastHorizontalBias}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_lastHorizontalStyle}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_lastVerticalBias}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_lastVerticalStyle}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_maxElementsWrap}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_verticalAlign}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_verticalBias}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_verticalGap}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_verticalStyle}</ul>
     * <ul>{@code R2.styleable#Constraint_flow_wrapMode}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constrainedHeight}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constrainedWidth}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintBaseline_creator}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintBaseline_toBaselineOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintBaseline_toBottomOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintBaseline_toTopOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintBottom_creator}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintBottom_toBottomOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintBottom_toTopOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintCircle}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintCircleAngle}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintCircleRadius}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintDimensionRatio}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintEnd_toEndOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintEnd_toStartOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintGuide_begin}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintGuide_end}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintGuide_percent}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintHeight}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintHeight_default}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintHeight_max}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintHeight_min}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintHeight_percent}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintHorizontal_bias}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintHorizontal_chainStyle}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintHorizontal_weight}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintLeft_creator}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintLeft_toLeftOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintLeft_toRightOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintRight_creator}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintRight_toLeftOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintRight_toRightOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintStart_toEndOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintStart_toStartOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintTag}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintTop_creator}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintTop_toBottomOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintTop_toTopOf}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintVertical_bias}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintVertical_chainStyle}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintVertical_weight}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintWidth}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintWidth_default}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintWidth_max}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintWidth_min}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_constraintWidth_percent}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_editor_absoluteX}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_editor_absoluteY}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_goneMarginBaseline}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_goneMarginBottom}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_goneMarginEnd}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_goneMarginLeft}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_goneMarginRight}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_goneMarginStart}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_goneMarginTop}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_marginBaseline}</ul>
     * <ul>{@code R2.styleable#Constraint_layout_wrapBehaviorInParent}</ul>
     * <ul>{@code R2.styleable#Constraint_motionProgress}</ul>
     * <ul>{@code R2.styleable#Constraint_motionStagger}</ul>
     * <ul>{@code R2.styleable#Constraint_pathMotionArc}</ul>
     * <ul>{@code R2.styleable#Constraint_pivotAnchor}</ul>
     * <ul>{@code R2.styleable#Constraint_polarRelativeTo}</ul>
     * <ul>{@code R2.styleable#Constraint_quantizeMotionInterpolator}</ul>
     * <ul>{@code R2.styleable#Constraint_quantizeMotionPhase}</ul>
     * <ul>{@code R2.styleable#Constraint_quantizeMotionSteps}</ul>
     * <ul>{@code R2.styleable#Constraint_transformPivotTarget}</ul>
     * <ul>{@code R2.styleable#Constraint_transitionEasing}</ul>
     * <ul>{@code R2.styleable#Constraint_transitionPathRotate}</ul>
     * <ul>{@code R2.styleable#Constraint_visibilityMode}</ul>
     */
    public static final int Constraint_android_alpha = 15513;
    /**
     * This group is written after the ConstraintSet group but holds lower numbers, 15513 to 15636.
     * A field's value cannot be worked out from where it sits in the file, only from its own
     * group. The group has 124 names, so the last one is 15513 + 123 = 15636.
     */
    public static final int Constraint_android_elevation = 15514;
    public static final int Constraint_android_id = 15515;
    public static final int Constraint_android_layout_height = 15516;
    public static final int Constraint_android_layout_marginBottom = 15517;
    public static final int Constraint_android_layout_marginEnd = 15518;
    public static final int Constraint_android_layout_marginLeft = 15519;
    public static final int Constraint_android_layout_marginRight = 15520;
    public static final int Constraint_android_layout_marginStart = 15521;
    public static final int Constraint_android_layout_marginTop = 15522;
    public static final int Constraint_android_layout_width = 15523;
    public static final int Constraint_android_maxHeight = 15524;
    public static final int Constraint_android_maxWidth = 15525;
    public static final int Constraint_android_minHeight = 15526;
    public static final int Constraint_android_minWidth = 15527;
    public static final int Constraint_android_orientation = 15528;
    public static final int Constraint_android_rotation = 15529;
    public static final int Constraint_android_rotationX = 15530;
    public static final int Constraint_android_rotationY = 15531;
    public static final int Constraint_android_scaleX = 15532;
    public static final int Constraint_android_scaleY = 15533;
    public static final int Constraint_android_transformPivotX = 15534;
    public static final int Constraint_android_transformPivotY = 15535;
    public static final int Constraint_android_translationX = 15536;
    public static final int Constraint_android_translationY = 15537;
    public static final int Constraint_android_translationZ = 15538;
    public static final int Constraint_android_visibility = 15539;
    public static final int Constraint_animateCircleAngleTo = 15540;
    public static final int Constraint_animateRelativeTo = 15541;
    /**
     * This name differs from the field above only by an underscore, yet it has its own value:
     * 15542 against 15541. The two are not interchangeable, and both appear in the list.
     */
    public static final int Constraint_animate_relativeTo = 15542;
    public static final int Constraint_barrierAllowsGoneWidgets = 15543;
    public static final int Constraint_barrierDirection = 15544;
    public static final int Constraint_barrierMargin = 15545;
    public static final int Constraint_chainUseRtl = 15546;
    public static final int Constraint_constraint_referenced_ids = 15547;
    public static final int Constraint_constraint_referenced_tags = 15548;
    public static final int Constraint_drawPath = 15549;
    public static final int Constraint_flow_firstHorizontalBias = 15550;
    public static final int Constraint_flow_firstHorizontalStyle = 15551;
    public static final int Constraint_flow_firstVerticalBias = 15552;
    public static final int Constraint_flow_firstVerticalStyle = 15553;
    public static final int Constraint_flow_horizontalAlign = 15554;
    public static final int Constraint_flow_horizontalBias = 15555;
    public static final int Constraint_flow_horizontalGap = 15556;
    public static final int Constraint_flow_horizontalStyle = 15557;
    public static final int Constraint_flow_lastHorizontalBias = 15558;
    public static final int Constraint_flow_lastHorizontalStyle = 15559;
    public static final int Constraint_flow_lastVerticalBias = 15560;
    public static final int Constraint_flow_lastVerticalStyle = 15561;
    public static final int Constraint_flow_maxElementsWrap = 15562;
    public static final int Constraint_flow_verticalAlign = 15563;
    public static final int Constraint_flow_verticalBias = 15564;
    public static final int Constraint_flow_verticalGap = 15565;
    public static final int Constraint_flow_verticalStyle = 15566;
    public static final int Constraint_flow_wrapMode = 15567;
    public static final int Constraint_layout_constrainedHeight = 15568;
    public static final int Constraint_layout_constrainedWidth = 15569;
    public static final int Constraint_layout_constraintBaseline_creator = 15570;
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 15571;
    public static final int Constraint_layout_constraintBaseline_toBottomOf = 15572;
    public static final int Constraint_layout_constraintBaseline_toTopOf = 15573;
    public static final int Constraint_layout_constraintBottom_creator = 15574;
    public static final int Constraint_layout_constraintBottom_toBottomOf = 15575;
    public static final int Constraint_layout_constraintBottom_toTopOf = 15576;
    public static final int Constraint_layout_constraintCircle = 15577;
    public static final int Constraint_layout_constraintCircleAngle = 15578;
    public static final int Constraint_layout_constraintCircleRadius = 15579;
    public static final int Constraint_layout_constraintDimensionRatio = 15580;
    public static final int Constraint_layout_constraintEnd_toEndOf = 15581;
    public static final int Constraint_layout_constraintEnd_toStartOf = 15582;
    public static final int Constraint_layout_constraintGuide_begin = 15583;
    public static final int Constraint_layout_constraintGuide_end = 15584;
    public static final int Constraint_layout_constraintGuide_percent = 15585;
    public static final int Constraint_layout_constraintHeight = 15586;
    public static final int Constraint_layout_constraintHeight_default = 15587;
    public static final int Constraint_layout_constraintHeight_max = 15588;
    public static final int Constraint_layout_constraintHeight_min = 15589;
    public static final int Constraint_layout_constraintHeight_percent = 15590;
    public static final int Constraint_layout_constraintHorizontal_bias = 15591;
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 15592;
    public static final int Constraint_layout_constraintHorizontal_weight = 15593;
    public static final int Constraint_layout_constraintLeft_creator = 15594;
    public static final int Constraint_layout_constraintLeft_toLeftOf = 15595;
    public static final int Constraint_layout_constraintLeft_toRightOf = 15596;
    public static final int Constraint_layout_constraintRight_creator = 15597;
    public static final int Constraint_layout_constraintRight_toLeftOf = 15598;
    public static final int Constraint_layout_constraintRight_toRightOf = 15599;
    public static final int Constraint_layout_constraintStart_toEndOf = 15600;
    public static final int Constraint_layout_constraintStart_toStartOf = 15601;
    public static final int Constraint_layout_constraintTag = 15602;
    public static final int Constraint_layout_constraintTop_creator = 15603;
    public static final int Constraint_layout_constraintTop_toBottomOf = 15604;
    public static final int Constraint_layout_constraintTop_toTopOf = 15605;
    public static final int Constraint_layout_constraintVertical_bias = 15606;
    public static final int Constraint_layout_constraintVertical_chainStyle = 15607;
    public static final int Constraint_layout_constraintVertical_weight = 15608;
    public static final int Constraint_layout_constraintWidth = 15609;
    public static final int Constraint_layout_constraintWidth_default = 15610;
    public static final int Constraint_layout_constraintWidth_max = 15611;
    public static final int Constraint_layout_constraintWidth_min = 15612;
    public static final int Constraint_layout_constraintWidth_percent = 15613;
    public static final int Constraint_layout_editor_absoluteX = 15614;
    public static final int Constraint_layout_editor_absoluteY = 15615;
    public static final int Constraint_layout_goneMarginBaseline = 15616;
    public static final int Constraint_layout_goneMarginBottom = 15617;
    public static final int Constraint_layout_goneMarginEnd = 15618;
    public static final int Constraint_layout_goneMarginLeft = 15619;
    public static final int Constraint_layout_goneMarginRight = 15620;
    public static final int Constraint_layout_goneMarginStart = 15621;
    public static final int Constraint_layout_goneMarginTop = 15622;
    public static final int Constraint_layout_marginBaseline = 15623;
    public static final int Constraint_layout_wrapBehaviorInParent = 15624;
    public static final int Constraint_motionProgress = 15625;
    public static final int Constraint_motionStagger = 15626;
    public static final int Constraint_pathMotionArc = 15627;
    public static final int Constraint_pivotAnchor = 15628;
    public static final int Constraint_polarRelativeTo = 15629;
    public static final int Constraint_quantizeMotionInterpolator = 15630;
    public static final int Constraint_quantizeMotionPhase = 15631;
    public static final int Constraint_quantizeMotionSteps = 15632;
    public static final int Constraint_transformPivotTarget = 15633;
    public static final int Constraint_transitionEasing = 15634;
    public static final int Constraint_transitionPathRotate = 15635;
    public static final int Constraint_visibilityMode = 15636;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#CoordinatorLayout_Layout_android_layout_gravity}</ul>
     * <ul>{@code R2.styleable#CoordinatorLayout_Layout_layout_anchor}</ul>
     * <ul>{@code R2.styleable#CoordinatorLayout_Layout_layout_anchorGravity}</ul>
     * <ul>{@code R2.styleable#CoordinatorLayout_Layout_layout_behavior}</ul>
     * <ul>{@code R2.styleable#CoordinatorLayout_Layout_layout_dodgeInsetEdges}</ul>
     * <ul>{@code R2.styleable#CoordinatorLayout_Layout_layout_insetEdge}</ul>
     * <ul>{@code R2.styleable#CoordinatorLayout_Layout_layout_keyline}</ul>
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 15989;
    /**
     * CoordinatorLayout_Layout runs from 15989 to 15995 and is written before the plain
     * CoordinatorLayout group, which holds the lower numbers 15987 and 15988. The two groups
     * together fill 15987 to 15995 without overlap.
     */
    public static final int CoordinatorLayout_Layout_layout_anchor = 15990;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 15991;
    public static final int CoordinatorLayout_Layout_layout_behavior = 15992;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 15993;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 15994;
    public static final int CoordinatorLayout_Layout_layout_keyline = 15995;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#CoordinatorLayout_keylines}</ul>
     * <ul>{@code R2.styleable#CoordinatorLayout_statusBarBackground}</ul>
     */
    public static final int CoordinatorLayout_keylines = 15987;
    /**
     * This value is 15988, one below CoordinatorLayout_Layout_android_layout_gravity at 15989.
     * Inserting a field here would collide with that group unless every later number moved as
     * well.
     */
    public static final int CoordinatorLayout_statusBarBackground = 15988;
    /**
     * The Corpus group has no attribute list. Its eight values, 15996 to 16003, follow straight on
     * from CoordinatorLayout_Layout's last value, 15995.
     */
    public static final int Corpus_contentProviderUri = 15996;
    public static final int Corpus_corpusId = 15997;
    public static final int Corpus_corpusVersion = 15998;
    public static final int Corpus_documentMaxAgeSecs = 15999;
    public static final int Corpus_perAccountTemplate = 16000;
    public static final int Corpus_schemaOrgType = 16001;
    public static final int Corpus_semanticallySearchable = 16002;
    public static final int Corpus_trimmable = 16003;
    /**
     * The CustomAttribute values run from 16004 to 16014, which is eleven fields, and continue the
     * sequence from Corpus_trimmable at 16003.
     */
    public static final int CustomAttribute_attributeName = 16004;
    public static final int CustomAttribute_customBoolean = 16005;
    public static final int CustomAttribute_customColorDrawableValue = 16006;
    public static final int CustomAttribute_customColorValue = 16007;
    public static final int CustomAttribute_customDimension = 16008;
    public static final int CustomAttribute_customFloatValue = 16009;
    public static final int CustomAttribute_customIntegerValue = 16010;
    public static final int CustomAttribute_customPixelDimension = 16011;
    public static final int CustomAttribute_customReference = 16012;
    public static final int CustomAttribute_customStringValue = 16013;
    public static final int CustomAttribute_methodName = 16014;
    /**
     * The groups from here down to DesignTheme have no attribute list. Each takes the next free
     * numbers: CustomCastTheme 16015 to 16017, CustomStatusView 16018 to 16020, CustomWalletTheme
     * 16021 to 16022 and DesignTheme 16023 to 16025.
     */
    public static final int CustomCastTheme_castExpandedControllerStyle = 16015;
    public static final int CustomCastTheme_castIntroOverlayStyle = 16016;
    public static final int CustomCastTheme_castMiniControllerStyle = 16017;
    public static final int CustomStatusView_csvSize = 16018;
    public static final int CustomStatusView_csvStrokeColor = 16019;
    public static final int CustomStatusView_csvStrokeWidth = 16020;
    public static final int CustomWalletTheme_toolbarTextColorStyle = 16021;
    public static final int CustomWalletTheme_windowTransitionStyle = 16022;
    public static final int DesignTheme_bottomSheetDialogTheme = 16023;
    public static final int DesignTheme_bottomSheetStyle = 16024;
    public static final int DesignTheme_textColorError = 16025;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#DrawSector_sectorBackground}</ul>
     * <ul>{@code R2.styleable#DrawSector_sectorFirstColor}</ul>
     * <ul>{@code R2.styleable#DrawSector_sectorLineColor}</ul>
     * <ul>{@code R2.styleable#DrawSector_sectorSecondColor}</ul>
     * <ul>{@code R2.styleable#DrawSector_sectorThickness}</ul>
     * <ul>{@code R2.styleable#DrawSector_sectorWidth}</ul>
     */
    public static final int DrawSector_sectorBackground = 16026;
    /**
     * The DrawSector values run from 16026 to 16031, which matches the six names in the list
     * above.
     */
    public static final int DrawSector_sectorFirstColor = 16027;
    public static final int DrawSector_sectorLineColor = 16028;
    public static final int DrawSector_sectorSecondColor = 16029;
    public static final int DrawSector_sectorThickness = 16030;
    public static final int DrawSector_sectorWidth = 16031;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#DrawableTextView_bottomDrawable}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_bottomDrawableHeight}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_bottomDrawableWidth}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_leftDrawable}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_leftDrawableHeight}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_leftDrawableWidth}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_rightDrawable}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_rightDrawableHeight}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_rightDrawableWidth}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_topDrawable}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_topDrawableHeight}</ul>
     * <ul>{@code R2.styleable#DrawableTextView_topDrawableWidth}</ul>
     */
    public static final int DrawableTextView_bottomDrawable = 16032;
    /**
     * The DrawableTextView values run from 16032 to 16043, one for each of the twelve names above.
     * Every side has a drawable, a height and a width, in the order bottom, left, right, top.
     */
    public static final int DrawableTextView_bottomDrawableHeight = 16033;
    public static final int DrawableTextView_bottomDrawableWidth = 16034;
    public static final int DrawableTextView_leftDrawable = 16035;
    public static final int DrawableTextView_leftDrawableHeight = 16036;
    public static final int DrawableTextView_leftDrawableWidth = 16037;
    public static final int DrawableTextView_rightDrawable = 16038;
    public static final int DrawableTextView_rightDrawableHeight = 16039;
    public static final int DrawableTextView_rightDrawableWidth = 16040;
    public static final int DrawableTextView_topDrawable = 16041;
    public static final int DrawableTextView_topDrawableHeight = 16042;
    public static final int DrawableTextView_topDrawableWidth = 16043;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#DrawerArrowToggle_arrowHeadLength}</ul>
     * <ul>{@code R2.styleable#DrawerArrowToggle_arrowShaftLength}</ul>
     * <ul>{@code R2.styleable#DrawerArrowToggle_barLength}</ul>
     * <ul>{@code R2.styleable#DrawerArrowToggle_color}</ul>
     * <ul>{@code R2.styleable#DrawerArrowToggle_drawableSize}</ul>
     * <ul>{@code R2.styleable#DrawerArrowToggle_gapBetweenBars}</ul>
     * <ul>{@code R2.styleable#DrawerArrowToggle_spinBars}</ul>
     * <ul>{@code R2.styleable#DrawerArrowToggle_thickness}</ul>
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 16044;
    /**
     * The DrawerArrowToggle values run from 16044 to 16051, which matches the eight names in the
     * list above.
     */
    public static final int DrawerArrowToggle_arrowShaftLength = 16045;
    public static final int DrawerArrowToggle_barLength = 16046;
    public static final int DrawerArrowToggle_color = 16047;
    public static final int DrawerArrowToggle_drawableSize = 16048;
    public static final int DrawerArrowToggle_gapBetweenBars = 16049;
    public static final int DrawerArrowToggle_spinBars = 16050;
    public static final int DrawerArrowToggle_thickness = 16051;
    /**
     * The elevation name also appears as ExtendedFloatingActionButton_elevation at 16062 and as
     * FloatingActionButton_elevation at 16098. Each group keeps its own number, so only the full
     * prefixed name selects this one, 16052.
     */
    public static final int DrawerLayout_elevation = 16052;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#DropBoxHeader_dhDrawable1}</ul>
     * <ul>{@code R2.styleable#DropBoxHeader_dhDrawable2}</ul>
     * <ul>{@code R2.styleable#DropBoxHeader_dhDrawable3}</ul>
     */
    public static final int DropBoxHeader_dhDrawable1 = 16053;
    /**
     * The DropBoxHeader values run from 16053 to 16055, directly after DrawerLayout_elevation at
     * 16052.
     */
    public static final int DropBoxHeader_dhDrawable2 = 16054;
    public static final int DropBoxHeader_dhDrawable3 = 16055;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#DynamicThemeStyle_android_background}</ul>
     * <ul>{@code R2.styleable#DynamicThemeStyle_android_textColor}</ul>
     * <ul>{@code R2.styleable#DynamicThemeStyle_android_titleTextStyle}</ul>
     */
    public static final int DynamicThemeStyle_android_background = 16056;
    /**
     * The DynamicThemeStyle values run from 16056 to 16058.
     * DynamicTitleTextStyle_android_textColor, just below, has the same attribute name but its own
     * value, 16059.
     */
    public static final int DynamicThemeStyle_android_textColor = 16057;
    public static final int DynamicThemeStyle_android_titleTextStyle = 16058;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#DynamicTitleTextStyle_android_textColor}</ul>
     * <ul>{@code R2.styleable#DynamicTitleTextStyle_android_textSize}</ul>
     */
    public static final int DynamicTitleTextStyle_android_textColor = 16059;
    public static final int DynamicTitleTextStyle_android_textSize = 16060;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide}</ul>
     * <ul>{@code R2.styleable#ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink}</ul>
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 16067;
    /**
     * This group, 16067 to 16068, is written before ExtendedFloatingActionButton but numbered
     * after it. That group ends at 16066.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 16068;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#ExtendedFloatingActionButton_collapsedSize}</ul>
     * <ul>{@code R2.styleable#ExtendedFloatingActionButton_elevation}</ul>
     * <ul>{@code R2.styleable#ExtendedFloatingActionButton_extendMotionSpec}</ul>
     * <ul>{@code R2.styleable#ExtendedFloatingActionButton_hideMotionSpec}</ul>
     * <ul>{@code R2.styleable#ExtendedFloatingActionButton_showMotionSpec}</ul>
     * <ul>{@code R2.styleable#ExtendedFloatingActionButton_shrinkMotionSpec}</ul>
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 16061;
    /**
     * The ExtendedFloatingActionButton values run from 16061 (collapsedSize) to 16066
     * (shrinkMotionSpec). Its elevation is 16062, which is not the same number as the elevation
     * fields of other groups.
     */
    public static final int ExtendedFloatingActionButton_elevation = 16062;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 16063;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 16064;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 16065;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 16066;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FeatureParam_paramName}</ul>
     * <ul>{@code R2.styleable#FeatureParam_paramValue}</ul>
     */
    public static final int FeatureParam_paramName = 16069;
    /**
     * The FeatureParam values are 16069 and 16070, directly after the
     * ExtendedFloatingActionButton_Behavior_Layout group ends at 16068.
     */
    public static final int FeatureParam_paramValue = 16070;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FixedSizedImageView_maskImage}</ul>
     */
    public static final int FixedSizedImageView_maskImage = 16071;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FlexboxLayout_alignContent}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_alignItems}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_dividerDrawable}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_dividerDrawableHorizontal}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_dividerDrawableVertical}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_flexDirection}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_flexWrap}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_justifyContent}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_maxLine}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_showDivider}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_showDividerHorizontal}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_showDividerVertical}</ul>
     */
    public static final int FlexboxLayout_alignContent = 16072;
    /**
     * The FlexboxLayout values run from 16072 to 16083, which is twelve fields. Its _Layout group
     * continues at 16084 with no gap.
     */
    public static final int FlexboxLayout_alignItems = 16073;
    public static final int FlexboxLayout_dividerDrawable = 16074;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 16075;
    public static final int FlexboxLayout_dividerDrawableVertical = 16076;
    public static final int FlexboxLayout_flexDirection = 16077;
    public static final int FlexboxLayout_flexWrap = 16078;
    public static final int FlexboxLayout_justifyContent = 16079;
    public static final int FlexboxLayout_maxLine = 16080;
    public static final int FlexboxLayout_showDivider = 16081;
    public static final int FlexboxLayout_showDividerHorizontal = 16082;
    public static final int FlexboxLayout_showDividerVertical = 16083;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_alignSelf}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_flexBasisPercent}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_flexGrow}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_flexShrink}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_maxHeight}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_maxWidth}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_minHeight}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_minWidth}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_order}</ul>
     * <ul>{@code R2.styleable#FlexboxLayout_Layout_layout_wrapBefore}</ul>
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf = 16084;
    /**
     * The FlexboxLayout_Layout values run from 16084 to 16093, one for each of the ten names
     * listed above.
     */
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 16085;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 16086;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 16087;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 16088;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 16089;
    public static final int FlexboxLayout_Layout_layout_minHeight = 16090;
    public static final int FlexboxLayout_Layout_layout_minWidth = 16091;
    public static final int FlexboxLayout_Layout_layout_order = 16092;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 16093;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FloatingActionButton_android_enabled}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_backgroundTint}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_backgroundTintMode}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_borderWidth}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_elevation}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_ensureMinTouchTargetSize}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_fabCustomSize}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_fabSize}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_hideMotionSpec}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_hoveredFocusedTranslationZ}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_maxImageSize}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_pressedTranslationZ}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_rippleColor}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_shapeAppearance}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_shapeAppearanceOverlay}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_showMotionSpec}</ul>
     * <ul>{@code R2.styleable#FloatingActionButton_useCompatPadding}</ul>
     */
    public static final int FloatingActionButton_android_enabled = 16094;
    /**
     * The FloatingActionButton values run from 16094 to 16110, which is seventeen fields. Its
     * hideMotionSpec and showMotionSpec are 16102 and 16109, not the ExtendedFloatingActionButton
     * values 16064 and 16065.
     */
    public static final int FloatingActionButton_backgroundTint = 16095;
    public static final int FloatingActionButton_backgroundTintMode = 16096;
    public static final int FloatingActionButton_borderWidth = 16097;
    public static final int FloatingActionButton_elevation = 16098;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 16099;
    public static final int FloatingActionButton_fabCustomSize = 16100;
    public static final int FloatingActionButton_fabSize = 16101;
    public static final int FloatingActionButton_hideMotionSpec = 16102;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 16103;
    public static final int FloatingActionButton_maxImageSize = 16104;
    public static final int FloatingActionButton_pressedTranslationZ = 16105;
    public static final int FloatingActionButton_rippleColor = 16106;
    public static final int FloatingActionButton_shapeAppearance = 16107;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 16108;
    public static final int FloatingActionButton_showMotionSpec = 16109;
    public static final int FloatingActionButton_useCompatPadding = 16110;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FloatingActionButton_Behavior_Layout_behavior_autoHide}</ul>
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 16111;
    /**
     * The FlowLayout values are 16112 and 16113. They follow the single-field
     * FloatingActionButton_Behavior_Layout group at 16111 and come before FontFamily at 16114.
     */
    public static final int FlowLayout_itemSpacing = 16112;
    public static final int FlowLayout_lineSpacing = 16113;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FontFamilyFont_android_font}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_android_fontStyle}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_android_fontVariationSettings}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_android_fontWeight}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_android_ttcIndex}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_font}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_fontStyle}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_fontVariationSettings}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_fontWeight}</ul>
     * <ul>{@code R2.styleable#FontFamilyFont_ttcIndex}</ul>
     */
    public static final int FontFamilyFont_android_font = 16121;
    /**
     * Each android_-prefixed name in this group is paired with an unprefixed one five places
     * later. For example, android_fontStyle is 16122 and fontStyle is 16127, and android_font is
     * 16121 and font is 16126. Picking the wrong one of a pair gives a different number.
     */
    public static final int FontFamilyFont_android_fontStyle = 16122;
    public static final int FontFamilyFont_android_fontVariationSettings = 16123;
    public static final int FontFamilyFont_android_fontWeight = 16124;
    public static final int FontFamilyFont_android_ttcIndex = 16125;
    public static final int FontFamilyFont_font = 16126;
    public static final int FontFamilyFont_fontStyle = 16127;
    public static final int FontFamilyFont_fontVariationSettings = 16128;
    public static final int FontFamilyFont_fontWeight = 16129;
    public static final int FontFamilyFont_ttcIndex = 16130;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FontFamily_fontProviderAuthority}</ul>
     * <ul>{@code R2.styleable#FontFamily_fontProviderCerts}</ul>
     * <ul>{@code R2.styleable#FontFamily_fontProviderFetchStrategy}</ul>
     * <ul>{@code R2.styleable#FontFamily_fontProviderFetchTimeout}</ul>
     * <ul>{@code R2.styleable#FontFamily_fontProviderPackage}</ul>
     * <ul>{@code R2.styleable#FontFamily_fontProviderQuery}</ul>
     * <ul>{@code R2.styleable#FontFamily_fontProviderSystemFontFamily}</ul>
     */
    public static final int FontFamily_fontProviderAuthority = 16114;
    /**
     * The FontFamily values, 16114 to 16120, sit directly below FontFamilyFont's 16121 even though
     * they come later in the file.
     */
    public static final int FontFamily_fontProviderCerts = 16115;
    public static final int FontFamily_fontProviderFetchStrategy = 16116;
    public static final int FontFamily_fontProviderFetchTimeout = 16117;
    public static final int FontFamily_fontProviderPackage = 16118;
    public static final int FontFamily_fontProviderQuery = 16119;
    public static final int FontFamily_fontProviderSystemFontFamily = 16120;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#ForegroundLinearLayout_android_foreground}</ul>
     * <ul>{@code R2.styleable#ForegroundLinearLayout_android_foregroundGravity}</ul>
     * <ul>{@code R2.styleable#ForegroundLinearLayout_foregroundInsidePadding}</ul>
     */
    public static final int ForegroundLinearLayout_android_foreground = 16131;
    /**
     * The ForegroundLinearLayout values run from 16131 to 16133, directly after FontFamilyFont
     * ends at 16130.
     */
    public static final int ForegroundLinearLayout_android_foregroundGravity = 16132;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 16133;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FragmentContainerView_android_name}</ul>
     * <ul>{@code R2.styleable#FragmentContainerView_android_tag}</ul>
     */
    public static final int FragmentContainerView_android_name = 16137;
    /**
     * FragmentContainerView runs from 16137 to 16138 and is written before Fragment, whose numbers
     * 16134 to 16136 come just below it.
     */
    public static final int FragmentContainerView_android_tag = 16138;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#Fragment_android_id}</ul>
     * <ul>{@code R2.styleable#Fragment_android_name}</ul>
     * <ul>{@code R2.styleable#Fragment_android_tag}</ul>
     */
    public static final int Fragment_android_id = 16134;
    /**
     * The android_name and android_tag fields here, 16135 and 16136, share their names with
     * FragmentContainerView's 16137 and 16138 but not their values.
     */
    public static final int Fragment_android_name = 16135;
    public static final int Fragment_android_tag = 16136;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FunGameHitBlockHeader_fghBallSpeed}</ul>
     * <ul>{@code R2.styleable#FunGameHitBlockHeader_fghBlockHorizontalNum}</ul>
     */
    public static final int FunGameHitBlockHeader_fghBallSpeed = 16139;
    /**
     * The FunGameHitBlockHeader values are 16139 and 16140. Its fgh-prefixed names are kept apart
     * from the fgh-prefixed FunGameView fields by the group prefix, not by the attribute part.
     */
    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 16140;
    /**
     * 可使用属性:
     * <ul>{@code R2.styleable#FunGameView_fghBackColor}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghLeftColor}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghMaskTextBottom}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghMaskTextSizeBottom}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghMaskTextSizeTop}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghMaskTextTop}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghMaskTextTopPull}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghMaskTextTopRelease}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghMiddleColor}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghRightColor}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghTextGameOver}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghTextLoading}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghTextLoadingFailed}</ul>
     * <ul>{@code R2.styleable#FunGameView_fghTextLoadingFinished}</ul>
     */
    public static final int FunGameView_fghBackColor = 16141;
    /**
     * The FunGameView values run from 16141 to 16154, which is fourteen fields.
     */
    public static final int FunGameView_fghLeftColor = 16142;
    public static final int FunGameView_fghMaskTextBottom = 16143;
    public static final int FunGameView_fghMaskTextSizeBottom = 16144;
    public static final int FunGameView_fghMaskTextSizeTop = 16145;
    public static final int FunGameView_fghMaskTextTop = 16146;
    public static final int FunGameView_fghMaskTextTopPull = 16147;
    public static final int FunGameView_fghMaskTextTopRelease = 16148;
    public static final int FunGameView_fghMiddleColor = 16149;
    public static final int FunGameView_fghRightColor = 16150;
    public static final int FunGameView_fghTextGameOver = 16151;
    public static final int FunGameView_fghTextLoading = 16152;
    public static final int FunGameView_fghTextLoadingFailed = 16153;
    public static final int FunGameView_fghTextLoadingFinished = 16154;
    /**
     * GenericDraweeHierarchy starts at 16155 with no attribute list. Its fields rise by one up to
     * roundTopLeft.
     */
    public static final int GenericDraweeHierarchy_actualImageScaleType = 16155;
    public static final int GenericDraweeHierarchy_backgroundImage = 16156;
    public static final int GenericDraweeHierarchy_fadeDuration = 16157;
    public static final int GenericDraweeHierarchy_failureImage = 16158;
    public static final int GenericDraweeHierarchy_failureImageScaleType = 16159;
    public static final int GenericDraweeHierarchy_overlayImage = 16160;
    public static final int GenericDraweeHierarchy_placeholderImage = 16161;
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 16162;
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 16163;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 16164;
    public static final int GenericDraweeHierarchy_progressBarImage = 16165;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 16166;
    public static final int GenericDraweeHierarchy_retryImage = 16167;
    public static final int GenericDraweeHierarchy_retryImageScaleType = 16168;
    public static final int GenericDraweeHierarchy_roundAsCircle = 16169;
    public static final int GenericDraweeHierarchy_roundBottomEnd = 16170;
    public static final int GenericDraweeHierarchy_roundBottomLeft = 16171;
    public static final int GenericDraweeHierarchy_roundBottomRight = 16172;
    public static final int GenericDraweeHierarchy_roundBottomStart = 16173;
    public static final int GenericDraweeHierarchy_roundTopEnd = 16174;
    /**
     * This value is 16155 + 20 = 16175, the highest in the class. A field added after it would
     * take 16176.
     */
    public static final int GenericDraweeHierarchy_roundTopLeft = 16175;
/**
 * Holds only static int constants, one per group and attribute name pair, written as
 * GroupName_attributeName. Each field is a compile-time constant, so javac copies its value into
 * every class that reads it. If a value here changes, classes built against the old value keep
 * using it until they are recompiled too.
 */
    /**
     * Every value in this nested class is distinct and runs from 0x3f30 to 0x40a0. Because they
     * are constant expressions, they can serve as switch case labels and annotation element
     * values. Two equal values used as labels in one switch would fail to compile with a duplicate
     * case label, so a new entry must not reuse a number already taken.
     */
        /**
         * The values rise by one from here, ordered by group name and then attribute name. For
         * example, GenericDraweeHierarchy_roundTopRight is 0x3f30 and
         * GenericDraweeHierarchy_roundTopStart is 0x3f31.
         */
        public static final int GenericDraweeHierarchy_roundTopRight = 0x3f30;
        public static final int GenericDraweeHierarchy_roundTopStart = 0x3f31;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x3f32;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x3f33;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 0x3f34;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x3f35;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x3f36;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 0x3f37;
        public static final int GifLoadingView_gif_loading_view_height = 0x3f38;
        public static final int GifLoadingView_gif_loading_view_width = 0x3f39;
        /**
         * GlobalSearch_* entries take 0x3f3a to 0x3f3f before GlobalSearchCorpus_allowShortcuts at
         * 0x3f40. The shorter group name sorts first, even though '_' has a higher character code
         * than 'C'.
         */
        public static final int GlobalSearch_defaultIntentAction = 0x3f3a;
        public static final int GlobalSearch_defaultIntentActivity = 0x3f3b;
        public static final int GlobalSearch_defaultIntentData = 0x3f3c;
        public static final int GlobalSearch_searchEnabled = 0x3f3d;
        public static final int GlobalSearch_searchLabel = 0x3f3e;
        public static final int GlobalSearch_settingsDescription = 0x3f3f;
        public static final int GlobalSearchCorpus_allowShortcuts = 0x3f40;
        public static final int GlobalSearchSection_sectionContent = 0x3f41;
        public static final int GlobalSearchSection_sectionType = 0x3f42;
        /**
         * Names with android_ after the group name keep that prefix as part of the attribute name.
         * Within their group they therefore sort ahead of names starting with later letters, for
         * example GradientColor_android_type (0x3f4e) before GradientColorItem.
         */
        public static final int GradientColor_android_centerColor = 0x3f43;
        public static final int GradientColor_android_centerX = 0x3f44;
        public static final int GradientColor_android_centerY = 0x3f45;
        public static final int GradientColor_android_endColor = 0x3f46;
        public static final int GradientColor_android_endX = 0x3f47;
        public static final int GradientColor_android_endY = 0x3f48;
        public static final int GradientColor_android_gradientRadius = 0x3f49;
        public static final int GradientColor_android_startColor = 0x3f4a;
        public static final int GradientColor_android_startX = 0x3f4b;
        public static final int GradientColor_android_startY = 0x3f4c;
        public static final int GradientColor_android_tileMode = 0x3f4d;
        public static final int GradientColor_android_type = 0x3f4e;
        public static final int GradientColorItem_android_color = 0x3f4f;
        public static final int GradientColorItem_android_offset = 0x3f50;
        public static final int HorizontalListView_android_divider = 0x3f51;
        public static final int HorizontalListView_android_fadingEdgeLength = 0x3f52;
        public static final int HorizontalListView_android_requiresFadingEdge = 0x3f53;
        public static final int HorizontalListView_dividerWidth = 0x3f54;
        public static final int HorizontalScroll_android_scrollbars = 0x3f55;
        public static final int IMECorpus_inputEnabled = 0x3f56;
        public static final int IMECorpus_sourceClass = 0x3f57;
        public static final int IMECorpus_toAddressesSection = 0x3f58;
        public static final int IMECorpus_userInputSection = 0x3f59;
        public static final int IMECorpus_userInputTag = 0x3f5a;
        public static final int IMECorpus_userInputValue = 0x3f5b;
        /**
         * Declaration order and numeric order differ here. Image_android_scaleType is 0x3f5f and
         * Image_android_src is 0x3f60, yet both sit above IconView_* at 0x3f5c to 0x3f5e. Code
         * that walks these fields in declaration order and expects rising values would see a step
         * down at the next line.
         */
        public static final int Image_android_scaleType = 0x3f5f;
        public static final int Image_android_src = 0x3f60;
        /**
         * IconView_* continues from IMECorpus_userInputValue (0x3f5b) with 0x3f5c, 0x3f5d and
         * 0x3f5e. The numbering then resumes at ImageFilterView_altSrc (0x3f61), directly after
         * Image_android_src (0x3f60).
         */
        public static final int IconView_iv_icon_res = 0x3f5c;
        public static final int IconView_iv_icon_type = 0x3f5d;
        public static final int IconView_iv_theme_color = 0x3f5e;
        public static final int ImageFilterView_altSrc = 0x3f61;
        public static final int ImageFilterView_blendSrc = 0x3f62;
        public static final int ImageFilterView_brightness = 0x3f63;
        public static final int ImageFilterView_contrast = 0x3f64;
        public static final int ImageFilterView_crossfade = 0x3f65;
        public static final int ImageFilterView_imagePanX = 0x3f66;
        public static final int ImageFilterView_imagePanY = 0x3f67;
        public static final int ImageFilterView_imageRotate = 0x3f68;
        public static final int ImageFilterView_imageZoom = 0x3f69;
        public static final int ImageFilterView_overlay = 0x3f6a;
        public static final int ImageFilterView_round = 0x3f6b;
        public static final int ImageFilterView_roundPercent = 0x3f6c;
        public static final int ImageFilterView_saturation = 0x3f6d;
        public static final int ImageFilterView_warmth = 0x3f6e;
        public static final int ImageTextView_itImageView = 0x3f6f;
        public static final int ImageTextView_itMaxLines = 0x3f70;
        public static final int ImageTextView_itText = 0x3f71;
        public static final int Insets_marginLeftSystemWindowInsets = 0x3f72;
        public static final int Insets_marginRightSystemWindowInsets = 0x3f73;
        public static final int Insets_marginTopSystemWindowInsets = 0x3f74;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x3f75;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x3f76;
        public static final int Insets_paddingRightSystemWindowInsets = 0x3f77;
        public static final int Insets_paddingTopSystemWindowInsets = 0x3f78;
        public static final int KeyAttribute_android_alpha = 0x3f79;
        public static final int KeyAttribute_android_elevation = 0x3f7a;
        public static final int KeyAttribute_android_rotation = 0x3f7b;
        public static final int KeyAttribute_android_rotationX = 0x3f7c;
        public static final int KeyAttribute_android_rotationY = 0x3f7d;
        public static final int KeyAttribute_android_scaleX = 0x3f7e;
        public static final int KeyAttribute_android_scaleY = 0x3f7f;
        public static final int KeyAttribute_android_transformPivotX = 0x3f80;
        public static final int KeyAttribute_android_transformPivotY = 0x3f81;
        public static final int KeyAttribute_android_translationX = 0x3f82;
        public static final int KeyAttribute_android_translationY = 0x3f83;
        public static final int KeyAttribute_android_translationZ = 0x3f84;
        public static final int KeyAttribute_curveFit = 0x3f85;
        public static final int KeyAttribute_framePosition = 0x3f86;
        public static final int KeyAttribute_motionProgress = 0x3f87;
        public static final int KeyAttribute_motionTarget = 0x3f88;
        public static final int KeyAttribute_transformPivotTarget = 0x3f89;
        public static final int KeyAttribute_transitionEasing = 0x3f8a;
        public static final int KeyAttribute_transitionPathRotate = 0x3f8b;
        public static final int KeyCycle_android_alpha = 0x3f8c;
        public static final int KeyCycle_android_elevation = 0x3f8d;
        public static final int KeyCycle_android_rotation = 0x3f8e;
        public static final int KeyCycle_android_rotationX = 0x3f8f;
        public static final int KeyCycle_android_rotationY = 0x3f90;
        public static final int KeyCycle_android_scaleX = 0x3f91;
        public static final int KeyCycle_android_scaleY = 0x3f92;
        public static final int KeyCycle_android_translationX = 0x3f93;
        public static final int KeyCycle_android_translationY = 0x3f94;
        public static final int KeyCycle_android_translationZ = 0x3f95;
        public static final int KeyCycle_curveFit = 0x3f96;
        public static final int KeyCycle_framePosition = 0x3f97;
        public static final int KeyCycle_motionProgress = 0x3f98;
        public static final int KeyCycle_motionTarget = 0x3f99;
        public static final int KeyCycle_transitionEasing = 0x3f9a;
        public static final int KeyCycle_transitionPathRotate = 0x3f9b;
        public static final int KeyCycle_waveOffset = 0x3f9c;
        public static final int KeyCycle_wavePeriod = 0x3f9d;
        public static final int KeyCycle_wavePhase = 0x3f9e;
        public static final int KeyCycle_waveShape = 0x3f9f;
        public static final int KeyCycle_waveVariesBy = 0x3fa0;
        public static final int KeyPosition_curveFit = 0x3fa1;
        public static final int KeyPosition_drawPath = 0x3fa2;
        public static final int KeyPosition_framePosition = 0x3fa3;
        public static final int KeyPosition_keyPositionType = 0x3fa4;
        public static final int KeyPosition_motionTarget = 0x3fa5;
        public static final int KeyPosition_pathMotionArc = 0x3fa6;
        public static final int KeyPosition_percentHeight = 0x3fa7;
        public static final int KeyPosition_percentWidth = 0x3fa8;
        public static final int KeyPosition_percentX = 0x3fa9;
        public static final int KeyPosition_percentY = 0x3faa;
        public static final int KeyPosition_sizePercent = 0x3fab;
        public static final int KeyPosition_transitionEasing = 0x3fac;
        public static final int KeyTimeCycle_android_alpha = 0x3fad;
        public static final int KeyTimeCycle_android_elevation = 0x3fae;
        public static final int KeyTimeCycle_android_rotation = 0x3faf;
        public static final int KeyTimeCycle_android_rotationX = 0x3fb0;
        public static final int KeyTimeCycle_android_rotationY = 0x3fb1;
        public static final int KeyTimeCycle_android_scaleX = 0x3fb2;
        public static final int KeyTimeCycle_android_scaleY = 0x3fb3;
        public static final int KeyTimeCycle_android_translationX = 0x3fb4;
        public static final int KeyTimeCycle_android_translationY = 0x3fb5;
        public static final int KeyTimeCycle_android_translationZ = 0x3fb6;
        public static final int KeyTimeCycle_curveFit = 0x3fb7;
        public static final int KeyTimeCycle_framePosition = 0x3fb8;
        public static final int KeyTimeCycle_motionProgress = 0x3fb9;
        public static final int KeyTimeCycle_motionTarget = 0x3fba;
        public static final int KeyTimeCycle_transitionEasing = 0x3fbb;
        public static final int KeyTimeCycle_transitionPathRotate = 0x3fbc;
        public static final int KeyTimeCycle_waveDecay = 0x3fbd;
        public static final int KeyTimeCycle_waveOffset = 0x3fbe;
        public static final int KeyTimeCycle_wavePeriod = 0x3fbf;
        public static final int KeyTimeCycle_wavePhase = 0x3fc0;
        public static final int KeyTimeCycle_waveShape = 0x3fc1;
        public static final int KeyTrigger_framePosition = 0x3fc2;
        public static final int KeyTrigger_motionTarget = 0x3fc3;
        public static final int KeyTrigger_motion_postLayoutCollision = 0x3fc4;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x3fc5;
        public static final int KeyTrigger_onCross = 0x3fc6;
        public static final int KeyTrigger_onNegativeCross = 0x3fc7;
        public static final int KeyTrigger_onPositiveCross = 0x3fc8;
        public static final int KeyTrigger_triggerId = 0x3fc9;
        public static final int KeyTrigger_triggerReceiver = 0x3fca;
        public static final int KeyTrigger_triggerSlack = 0x3fcb;
        public static final int KeyTrigger_viewTransitionOnCross = 0x3fcc;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x3fcd;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x3fce;
        public static final int LampView_lamp_height = 0x3fcf;
        public static final int LampView_lamp_width = 0x3fd0;
        /**
         * Layout_* spans 0x3fd1 to 0x401b, crossing from 0x3fff to 0x4000 at
         * Layout_layout_constraintStart_toEndOf. Values stay positive ints well below
         * Integer.MAX_VALUE, so none of them wraps or turns negative.
         */
        public static final int Layout_android_layout_height = 0x3fd1;
        public static final int Layout_android_layout_marginBottom = 0x3fd2;
        public static final int Layout_android_layout_marginEnd = 0x3fd3;
        public static final int Layout_android_layout_marginLeft = 0x3fd4;
        public static final int Layout_android_layout_marginRight = 0x3fd5;
        public static final int Layout_android_layout_marginStart = 0x3fd6;
        public static final int Layout_android_layout_marginTop = 0x3fd7;
        public static final int Layout_android_layout_width = 0x3fd8;
        public static final int Layout_android_orientation = 0x3fd9;
        public static final int Layout_barrierAllowsGoneWidgets = 0x3fda;
        public static final int Layout_barrierDirection = 0x3fdb;
        public static final int Layout_barrierMargin = 0x3fdc;
        public static final int Layout_chainUseRtl = 0x3fdd;
        public static final int Layout_constraint_referenced_ids = 0x3fde;
        public static final int Layout_constraint_referenced_tags = 0x3fdf;
        public static final int Layout_layout_constrainedHeight = 0x3fe0;
        public static final int Layout_layout_constrainedWidth = 0x3fe1;
        public static final int Layout_layout_constraintBaseline_creator = 0x3fe2;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x3fe3;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 0x3fe4;
        public static final int Layout_layout_constraintBaseline_toTopOf = 0x3fe5;
        public static final int Layout_layout_constraintBottom_creator = 0x3fe6;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x3fe7;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x3fe8;
        public static final int Layout_layout_constraintCircle = 0x3fe9;
        public static final int Layout_layout_constraintCircleAngle = 0x3fea;
        public static final int Layout_layout_constraintCircleRadius = 0x3feb;
        public static final int Layout_layout_constraintDimensionRatio = 0x3fec;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x3fed;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x3fee;
        public static final int Layout_layout_constraintGuide_begin = 0x3fef;
        public static final int Layout_layout_constraintGuide_end = 0x3ff0;
        public static final int Layout_layout_constraintGuide_percent = 0x3ff1;
        public static final int Layout_layout_constraintHeight = 0x3ff2;
        public static final int Layout_layout_constraintHeight_default = 0x3ff3;
        public static final int Layout_layout_constraintHeight_max = 0x3ff4;
        public static final int Layout_layout_constraintHeight_min = 0x3ff5;
        public static final int Layout_layout_constraintHeight_percent = 0x3ff6;
        public static final int Layout_layout_constraintHorizontal_bias = 0x3ff7;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x3ff8;
        public static final int Layout_layout_constraintHorizontal_weight = 0x3ff9;
        public static final int Layout_layout_constraintLeft_creator = 0x3ffa;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x3ffb;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x3ffc;
        public static final int Layout_layout_constraintRight_creator = 0x3ffd;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x3ffe;
        /**
         * Layout_layout_constraintRight_toRightOf is the last value below 0x4000. The next line
         * starts the 0x4000 range.
         */
        public static final int Layout_layout_constraintRight_toRightOf = 0x3fff;
        public static final int Layout_layout_constraintStart_toEndOf = 0x4000;
        public static final int Layout_layout_constraintStart_toStartOf = 0x4001;
        public static final int Layout_layout_constraintTop_creator = 0x4002;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x4003;
        public static final int Layout_layout_constraintTop_toTopOf = 0x4004;
        public static final int Layout_layout_constraintVertical_bias = 0x4005;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x4006;
        public static final int Layout_layout_constraintVertical_weight = 0x4007;
        public static final int Layout_layout_constraintWidth = 0x4008;
        public static final int Layout_layout_constraintWidth_default = 0x4009;
        public static final int Layout_layout_constraintWidth_max = 0x400a;
        public static final int Layout_layout_constraintWidth_min = 0x400b;
        public static final int Layout_layout_constraintWidth_percent = 0x400c;
        public static final int Layout_layout_editor_absoluteX = 0x400d;
        public static final int Layout_layout_editor_absoluteY = 0x400e;
        public static final int Layout_layout_goneMarginBaseline = 0x400f;
        public static final int Layout_layout_goneMarginBottom = 0x4010;
        public static final int Layout_layout_goneMarginEnd = 0x4011;
        public static final int Layout_layout_goneMarginLeft = 0x4012;
        public static final int Layout_layout_goneMarginRight = 0x4013;
        public static final int Layout_layout_goneMarginStart = 0x4014;
        public static final int Layout_layout_goneMarginTop = 0x4015;
        public static final int Layout_layout_marginBaseline = 0x4016;
        public static final int Layout_layout_wrapBehaviorInParent = 0x4017;
        public static final int Layout_maxHeight = 0x4018;
        public static final int Layout_maxWidth = 0x4019;
        public static final int Layout_minHeight = 0x401a;
        public static final int Layout_minWidth = 0x401b;
        public static final int LightColorPickView_lcpv_center_color = 0x401c;
        public static final int LightColorPickView_lcpv_center_radius = 0x401d;
        public static final int LightColorPickView_lcpv_circle_bg = 0x401e;
        public static final int LightColorPickView_lcpv_circle_radius = 0x401f;
        public static final int LightColorPickView_lcpv_view_bg = 0x4020;
        public static final int LightColorPickView_lcpv_view_width = 0x4021;
        public static final int LinearConstraintLayout_android_orientation = 0x4022;
        public static final int LinearLayoutCompat_android_baselineAligned = 0x4023;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x4024;
        public static final int LinearLayoutCompat_android_gravity = 0x4025;
        public static final int LinearLayoutCompat_android_orientation = 0x4026;
        public static final int LinearLayoutCompat_android_weightSum = 0x4027;
        public static final int LinearLayoutCompat_divider = 0x4028;
        public static final int LinearLayoutCompat_dividerPadding = 0x4029;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x402a;
        public static final int LinearLayoutCompat_showDividers = 0x402b;
        /**
         * LinearLayoutCompat_Layout_* follows LinearLayoutCompat_showDividers (0x402b) as a
         * separate group, starting at 0x402c. Its names are not part of the LinearLayoutCompat_*
         * run.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x402c;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x402d;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x402e;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x402f;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x4030;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x4031;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x4032;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x4033;
        public static final int LoadingButton_disableDrawable = 0x4034;
        public static final int LoadingButton_loadingDrawable = 0x4035;
        public static final int LoadingButton_normalDrawable = 0x4036;
        public static final int LoadingButton_state = 0x4037;
        public static final int LoadingButton_text = 0x4038;
        public static final int LoadingButton_textColor = 0x4039;
        public static final int LoadingButton_textDisableColor = 0x403a;
        public static final int LoadingImageView_circleCrop = 0x403b;
        public static final int LoadingImageView_imageAspectRatio = 0x403c;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x403d;
        public static final int LottieAnimationView_lottie_autoPlay = 0x403e;
        public static final int LottieAnimationView_lottie_cacheComposition = 0x403f;
        public static final int LottieAnimationView_lottie_cacheStrategy = 0x4040;
        public static final int LottieAnimationView_lottie_colorFilter = 0x4041;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 0x4042;
        public static final int LottieAnimationView_lottie_fallbackRes = 0x4043;
        public static final int LottieAnimationView_lottie_fileName = 0x4044;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 0x4045;
        public static final int LottieAnimationView_lottie_loop = 0x4046;
        public static final int LottieAnimationView_lottie_progress = 0x4047;
        public static final int LottieAnimationView_lottie_rawRes = 0x4048;
        public static final int LottieAnimationView_lottie_renderMode = 0x4049;
        public static final int LottieAnimationView_lottie_repeatCount = 0x404a;
        public static final int LottieAnimationView_lottie_repeatMode = 0x404b;
        public static final int LottieAnimationView_lottie_scale = 0x404c;
        public static final int LottieAnimationView_lottie_speed = 0x404d;
        public static final int LottieAnimationView_lottie_url = 0x404e;
        public static final int MDSwitchButton_android_checked = 0x404f;
        public static final int MDSwitchButton_android_gravity = 0x4050;
        public static final int MDSwitchButton_sw_animDuration = 0x4051;
        public static final int MDSwitchButton_sw_interpolator = 0x4052;
        public static final int MDSwitchButton_sw_thumbColor = 0x4053;
        public static final int MDSwitchButton_sw_thumbElevation = 0x4054;
        public static final int MDSwitchButton_sw_thumbRadius = 0x4055;
        public static final int MDSwitchButton_sw_trackCap = 0x4056;
        public static final int MDSwitchButton_sw_trackColor = 0x4057;
        public static final int MDSwitchButton_sw_trackSize = 0x4058;
        public static final int MapAttrs_ambientEnabled = 0x4059;
        public static final int MapAttrs_cameraBearing = 0x405a;
        public static final int MapAttrs_cameraMaxZoomPreference = 0x405b;
        public static final int MapAttrs_cameraMinZoomPreference = 0x405c;
        public static final int MapAttrs_cameraTargetLat = 0x405d;
        public static final int MapAttrs_cameraTargetLng = 0x405e;
        public static final int MapAttrs_cameraTilt = 0x405f;
        public static final int MapAttrs_cameraZoom = 0x4060;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 0x4061;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 0x4062;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 0x4063;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 0x4064;
        public static final int MapAttrs_liteMode = 0x4065;
        public static final int MapAttrs_mapType = 0x4066;
        public static final int MapAttrs_uiCompass = 0x4067;
        public static final int MapAttrs_uiMapToolbar = 0x4068;
        public static final int MapAttrs_uiRotateGestures = 0x4069;
        public static final int MapAttrs_uiScrollGestures = 0x406a;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0x406b;
        public static final int MapAttrs_uiTiltGestures = 0x406c;
        public static final int MapAttrs_uiZoomControls = 0x406d;
        public static final int MapAttrs_uiZoomGestures = 0x406e;
        public static final int MapAttrs_useViewLifecycle = 0x406f;
        public static final int MapAttrs_zOrderOnTop = 0x4070;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x4071;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x4072;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x4073;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x4074;
        /**
         * MaterialAlertDialogTheme_* starts at 0x4075, right after
         * MaterialAlertDialog_backgroundInsetTop (0x4074). Again the shorter group name sorts
         * first.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x4075;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 0x4076;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x4077;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x4078;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x4079;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x407a;
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x407b;
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 0x407c;
        public static final int MaterialAutoCompleteTextView_simpleItems = 0x407d;
        public static final int MaterialButton_android_background = 0x407e;
        public static final int MaterialButton_android_checkable = 0x407f;
        public static final int MaterialButton_android_insetBottom = 0x4080;
        public static final int MaterialButton_android_insetLeft = 0x4081;
        public static final int MaterialButton_android_insetRight = 0x4082;
        public static final int MaterialButton_android_insetTop = 0x4083;
        public static final int MaterialButton_backgroundTint = 0x4084;
        public static final int MaterialButton_backgroundTintMode = 0x4085;
        public static final int MaterialButton_cornerRadius = 0x4086;
        public static final int MaterialButton_elevation = 0x4087;
        public static final int MaterialButton_icon = 0x4088;
        public static final int MaterialButton_iconGravity = 0x4089;
        public static final int MaterialButton_iconPadding = 0x408a;
        public static final int MaterialButton_iconSize = 0x408b;
        public static final int MaterialButton_iconTint = 0x408c;
        public static final int MaterialButton_iconTintMode = 0x408d;
        public static final int MaterialButton_rippleColor = 0x408e;
        public static final int MaterialButton_shapeAppearance = 0x408f;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x4090;
        public static final int MaterialButton_strokeColor = 0x4091;
        public static final int MaterialButton_strokeWidth = 0x4092;
        public static final int MaterialButtonToggleGroup_checkedButton = 0x4093;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x4094;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x4095;
        /**
         * This value, 0x40a0, is the highest in the class and is not one more than the previous
         * entry, MaterialButtonToggleGroup_singleSelection (0x4095). Code that derives one
         * constant from another by adding an offset cannot assume consecutive numbers across group
         * boundaries.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x40a0;
/**
 * Holds only constant ints. The class is final and its members are static, so nothing here carries
 * state and reading a field never runs code.
 */
    /**
     * Every field is a static final int with a literal initializer, so each is a compile-time
     * constant. Javac copies the value into every class that reads it. Changing a value here
     * therefore has no effect on callers until they are recompiled too. A stale build keeps the
     * old number without any error. Being constants, the fields may also serve as annotation
     * arguments and switch case labels.
     */
        /**
         * The values form one unbroken run that rises by one per field, from 0x4354 here to 0x44d1
         * on the last field. The worked count is 0x44d1 - 0x4354 = 0x17d = 381, and 381 + 1 = 382
         * fields, with no gaps and no repeats. Because no two fields share a value, any mix of
         * them can sit in one switch without a duplicate-label compile error. Keep that uniqueness
         * if entries are added or edited.
         */
        public static final int SwitchIconView_si_enabled = 0x00004354;
        public static final int SwitchIconView_si_no_dash = 0x00004355;
        public static final int SwitchIconView_si_tint_color = 0x00004356;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x00004357;
        public static final int TabItem_android_icon = 0x00004358;
        public static final int TabItem_android_layout = 0x00004359;
        public static final int TabItem_android_text = 0x0000435a;
        public static final int TabLayout_tabBackground = 0x0000435b;
        public static final int TabLayout_tabContentStart = 0x0000435c;
        public static final int TabLayout_tabGravity = 0x0000435d;
        public static final int TabLayout_tabIconTint = 0x0000435e;
        public static final int TabLayout_tabIconTintMode = 0x0000435f;
        public static final int TabLayout_tabIndicator = 0x00004360;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x00004361;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x00004362;
        public static final int TabLayout_tabIndicatorColor = 0x00004363;
        public static final int TabLayout_tabIndicatorFullWidth = 0x00004364;
        public static final int TabLayout_tabIndicatorGravity = 0x00004365;
        public static final int TabLayout_tabIndicatorHeight = 0x00004366;
        public static final int TabLayout_tabInlineLabel = 0x00004367;
        public static final int TabLayout_tabMaxWidth = 0x00004368;
        public static final int TabLayout_tabMinWidth = 0x00004369;
        public static final int TabLayout_tabMode = 0x0000436a;
        public static final int TabLayout_tabPadding = 0x0000436b;
        public static final int TabLayout_tabPaddingBottom = 0x0000436c;
        public static final int TabLayout_tabPaddingEnd = 0x0000436d;
        public static final int TabLayout_tabPaddingStart = 0x0000436e;
        public static final int TabLayout_tabPaddingTop = 0x0000436f;
        public static final int TabLayout_tabRippleColor = 0x00004370;
        public static final int TabLayout_tabSelectedTextColor = 0x00004371;
        public static final int TabLayout_tabTextAppearance = 0x00004372;
        public static final int TabLayout_tabTextColor = 0x00004373;
        public static final int TabLayout_tabUnboundedRipple = 0x00004374;
        public static final int TaurusHeader_thPrimaryColor = 0x00004375;
        /**
         * Many suffixes recur under several prefixes, such as Text_, TextAppearance_,
         * TextEffects_, TextStyle_ and TextView_. Each prefixed name still has its own distinct
         * value. Code must use the exact prefixed field it means, because a field with the same
         * suffix under another prefix is a different number.
         */
        public static final int Text_android_breakStrategy = 0x00004376;
        public static final int Text_android_ellipsize = 0x00004377;
        public static final int Text_android_fontFamily = 0x00004378;
        public static final int Text_android_gravity = 0x00004379;
        public static final int Text_android_hyphenationFrequency = 0x0000437a;
        public static final int Text_android_imeOptions = 0x0000437b;
        public static final int Text_android_includeFontPadding = 0x0000437c;
        public static final int Text_android_inputType = 0x0000437d;
        public static final int Text_android_justificationMode = 0x0000437e;
        public static final int Text_android_lineSpacingExtra = 0x0000437f;
        public static final int Text_android_lineSpacingMultiplier = 0x00004380;
        public static final int Text_android_maxEms = 0x00004381;
        public static final int Text_android_maxLines = 0x00004382;
        public static final int Text_android_maxWidth = 0x00004383;
        public static final int Text_android_minEms = 0x00004384;
        public static final int Text_android_minLines = 0x00004385;
        public static final int Text_android_minWidth = 0x00004386;
        public static final int Text_android_shadowColor = 0x00004387;
        public static final int Text_android_shadowDx = 0x00004388;
        public static final int Text_android_shadowDy = 0x00004389;
        public static final int Text_android_shadowRadius = 0x0000438a;
        public static final int Text_android_singleLine = 0x0000438b;
        public static final int Text_android_text = 0x0000438c;
        public static final int Text_android_textAlignment = 0x0000438d;
        public static final int Text_android_textColor = 0x0000438e;
        public static final int Text_android_textColorHighlight = 0x0000438f;
        public static final int Text_android_textColorLink = 0x00004390;
        public static final int Text_android_textSize = 0x00004391;
        public static final int Text_android_textStyle = 0x00004392;
        /**
         * Text_android_fontFamily is 0x4378 and TextAppearance_android_fontFamily is 0x4394, which
         * are 0x1c = 28 apart. Comparing a value against the wrong group's field fails silently
         * rather than at compile time, since both are plain ints.
         */
        public static final int TextAppearance_android_elegantTextHeight = 0x00004393;
        public static final int TextAppearance_android_fontFamily = 0x00004394;
        public static final int TextAppearance_android_fontFeatureSettings = 0x00004395;
        public static final int TextAppearance_android_letterSpacing = 0x00004396;
        public static final int TextAppearance_android_shadowColor = 0x00004397;
        public static final int TextAppearance_android_shadowDx = 0x00004398;
        public static final int TextAppearance_android_shadowDy = 0x00004399;
        public static final int TextAppearance_android_shadowRadius = 0x0000439a;
        public static final int TextAppearance_android_textAllCaps = 0x0000439b;
        public static final int TextAppearance_android_textColor = 0x0000439c;
        public static final int TextAppearance_android_textColorHighlight = 0x0000439d;
        public static final int TextAppearance_android_textColorHint = 0x0000439e;
        public static final int TextAppearance_android_textColorLink = 0x0000439f;
        public static final int TextAppearance_android_textFontWeight = 0x000043a0;
        public static final int TextAppearance_android_textSize = 0x000043a1;
        public static final int TextAppearance_android_textStyle = 0x000043a2;
        public static final int TextAppearance_android_typeface = 0x000043a3;
        /**
         * TextAppearance_fontFamily (0x43a4) and TextAppearance_android_fontFamily (0x4394) are
         * separate fields that differ only by the android_ part of the name. They are not
         * interchangeable: their values are 0x10 = 16 apart.
         */
        public static final int TextAppearance_fontFamily = 0x000043a4;
        public static final int TextAppearance_fontVariationSettings = 0x000043a5;
        public static final int TextAppearance_textAllCaps = 0x000043a6;
        public static final int TextAppearance_textLocale = 0x000043a7;
        public static final int TextAppearance_tv_fontFamily = 0x000043a8;
        public static final int TextCustom_strokeWidth = 0x000043a9;
        public static final int TextEffects_android_fontFamily = 0x000043aa;
        public static final int TextEffects_android_shadowColor = 0x000043ab;
        public static final int TextEffects_android_shadowDx = 0x000043ac;
        public static final int TextEffects_android_shadowDy = 0x000043ad;
        public static final int TextEffects_android_shadowRadius = 0x000043ae;
        public static final int TextEffects_android_text = 0x000043af;
        public static final int TextEffects_android_textSize = 0x000043b0;
        public static final int TextEffects_android_textStyle = 0x000043b1;
        public static final int TextEffects_android_typeface = 0x000043b2;
        public static final int TextEffects_borderRound = 0x000043b3;
        public static final int TextEffects_borderRoundPercent = 0x000043b4;
        public static final int TextEffects_textFillColor = 0x000043b5;
        public static final int TextEffects_textOutlineColor = 0x000043b6;
        public static final int TextEffects_textOutlineThickness = 0x000043b7;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x000043b8;
        public static final int TextInputLayout_android_enabled = 0x000043b9;
        public static final int TextInputLayout_android_hint = 0x000043ba;
        public static final int TextInputLayout_android_maxEms = 0x000043bb;
        public static final int TextInputLayout_android_maxWidth = 0x000043bc;
        public static final int TextInputLayout_android_minEms = 0x000043bd;
        public static final int TextInputLayout_android_minWidth = 0x000043be;
        public static final int TextInputLayout_android_textColorHint = 0x000043bf;
        public static final int TextInputLayout_boxBackgroundColor = 0x000043c0;
        public static final int TextInputLayout_boxBackgroundMode = 0x000043c1;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x000043c2;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x000043c3;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x000043c4;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x000043c5;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x000043c6;
        public static final int TextInputLayout_boxStrokeColor = 0x000043c7;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x000043c8;
        public static final int TextInputLayout_boxStrokeWidth = 0x000043c9;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x000043ca;
        public static final int TextInputLayout_counterEnabled = 0x000043cb;
        public static final int TextInputLayout_counterMaxLength = 0x000043cc;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x000043cd;
        public static final int TextInputLayout_counterOverflowTextColor = 0x000043ce;
        public static final int TextInputLayout_counterTextAppearance = 0x000043cf;
        public static final int TextInputLayout_counterTextColor = 0x000043d0;
        public static final int TextInputLayout_endIconCheckable = 0x000043d1;
        public static final int TextInputLayout_endIconContentDescription = 0x000043d2;
        public static final int TextInputLayout_endIconDrawable = 0x000043d3;
        public static final int TextInputLayout_endIconMode = 0x000043d4;
        public static final int TextInputLayout_endIconTint = 0x000043d5;
        public static final int TextInputLayout_endIconTintMode = 0x000043d6;
        public static final int TextInputLayout_errorContentDescription = 0x000043d7;
        public static final int TextInputLayout_errorEnabled = 0x000043d8;
        public static final int TextInputLayout_errorIconDrawable = 0x000043d9;
        public static final int TextInputLayout_errorIconTint = 0x000043da;
        public static final int TextInputLayout_errorIconTintMode = 0x000043db;
        public static final int TextInputLayout_errorTextAppearance = 0x000043dc;
        public static final int TextInputLayout_errorTextColor = 0x000043dd;
        public static final int TextInputLayout_expandedHintEnabled = 0x000043de;
        public static final int TextInputLayout_helperText = 0x000043df;
        public static final int TextInputLayout_helperTextEnabled = 0x000043e0;
        public static final int TextInputLayout_helperTextTextAppearance = 0x000043e1;
        public static final int TextInputLayout_helperTextTextColor = 0x000043e2;
        public static final int TextInputLayout_hintAnimationEnabled = 0x000043e3;
        public static final int TextInputLayout_hintEnabled = 0x000043e4;
        public static final int TextInputLayout_hintTextAppearance = 0x000043e5;
        public static final int TextInputLayout_hintTextColor = 0x000043e6;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x000043e7;
        public static final int TextInputLayout_passwordToggleDrawable = 0x000043e8;
        public static final int TextInputLayout_passwordToggleEnabled = 0x000043e9;
        public static final int TextInputLayout_passwordToggleTint = 0x000043ea;
        public static final int TextInputLayout_passwordToggleTintMode = 0x000043eb;
        public static final int TextInputLayout_placeholderText = 0x000043ec;
        public static final int TextInputLayout_placeholderTextAppearance = 0x000043ed;
        public static final int TextInputLayout_placeholderTextColor = 0x000043ee;
        public static final int TextInputLayout_prefixText = 0x000043ef;
        public static final int TextInputLayout_prefixTextAppearance = 0x000043f0;
        public static final int TextInputLayout_prefixTextColor = 0x000043f1;
        public static final int TextInputLayout_shapeAppearance = 0x000043f2;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x000043f3;
        public static final int TextInputLayout_startIconCheckable = 0x000043f4;
        public static final int TextInputLayout_startIconContentDescription = 0x000043f5;
        public static final int TextInputLayout_startIconDrawable = 0x000043f6;
        public static final int TextInputLayout_startIconTint = 0x000043f7;
        public static final int TextInputLayout_startIconTintMode = 0x000043f8;
        public static final int TextInputLayout_suffixText = 0x000043f9;
        public static final int TextInputLayout_suffixTextAppearance = 0x000043fa;
        public static final int TextInputLayout_suffixTextColor = 0x000043fb;
        /**
         * The TextStyle_ run spans 0x43fc to 0x4408, which is 13 fields. It shares most suffixes
         * with Text_ and TextView_ but none of their values.
         */
        public static final int TextStyle_android_breakStrategy = 0x000043fc;
        public static final int TextStyle_android_ellipsize = 0x000043fd;
        public static final int TextStyle_android_hyphenationFrequency = 0x000043fe;
        public static final int TextStyle_android_maxLines = 0x000043ff;
        public static final int TextStyle_android_shadowColor = 0x00004400;
        public static final int TextStyle_android_shadowDx = 0x00004401;
        public static final int TextStyle_android_shadowDy = 0x00004402;
        public static final int TextStyle_android_shadowRadius = 0x00004403;
        public static final int TextStyle_android_singleLine = 0x00004404;
        public static final int TextStyle_android_textAppearance = 0x00004405;
        public static final int TextStyle_android_textColor = 0x00004406;
        public static final int TextStyle_android_textSize = 0x00004407;
        public static final int TextStyle_android_textStyle = 0x00004408;
        public static final int TextView_android_cursorVisible = 0x00004409;
        public static final int TextView_android_drawableBottom = 0x0000440a;
        public static final int TextView_android_drawableEnd = 0x0000440b;
        public static final int TextView_android_drawableLeft = 0x0000440c;
        public static final int TextView_android_drawablePadding = 0x0000440d;
        public static final int TextView_android_drawableRight = 0x0000440e;
        public static final int TextView_android_drawableStart = 0x0000440f;
        public static final int TextView_android_drawableTop = 0x00004410;
        public static final int TextView_android_elegantTextHeight = 0x00004411;
        public static final int TextView_android_ems = 0x00004412;
        public static final int TextView_android_fontFamily = 0x00004413;
        public static final int TextView_android_fontFeatureSettings = 0x00004414;
        public static final int TextView_android_gravity = 0x00004415;
        public static final int TextView_android_height = 0x00004416;
        public static final int TextView_android_includeFontPadding = 0x00004417;
        public static final int TextView_android_letterSpacing = 0x00004418;
        public static final int TextView_android_lineSpacingExtra = 0x00004419;
        public static final int TextView_android_lineSpacingMultiplier = 0x0000441a;
        public static final int TextView_android_lines = 0x0000441b;
        public static final int TextView_android_maxEms = 0x0000441c;
        public static final int TextView_android_maxHeight = 0x0000441d;
        public static final int TextView_android_maxLength = 0x0000441e;
        public static final int TextView_android_maxLines = 0x0000441f;
        public static final int TextView_android_maxWidth = 0x00004420;
        public static final int TextView_android_minEms = 0x00004421;
        public static final int TextView_android_minHeight = 0x00004422;
        public static final int TextView_android_minLines = 0x00004423;
        public static final int TextView_android_minWidth = 0x00004424;
        public static final int TextView_android_scrollHorizontally = 0x00004425;
        public static final int TextView_android_shadowColor = 0x00004426;
        public static final int TextView_android_shadowDx = 0x00004427;
        public static final int TextView_android_shadowDy = 0x00004428;
        public static final int TextView_android_shadowRadius = 0x00004429;
        public static final int TextView_android_singleLine = 0x0000442a;
        public static final int TextView_android_textAllCaps = 0x0000442b;
        public static final int TextView_android_textColor = 0x0000442c;
        public static final int TextView_android_textColorHighlight = 0x0000442d;
        public static final int TextView_android_textColorHint = 0x0000442e;
        public static final int TextView_android_textColorLink = 0x0000442f;
        public static final int TextView_android_textScaleX = 0x00004430;
        /**
         * TextView_android_textSize is 0x4431, while Text_android_textSize is 0x4391. That is a
         * difference of 0xa0 = 160, even though the two names end the same way.
         */
        public static final int TextView_android_textSize = 0x00004431;
        public static final int TextView_android_textStyle = 0x00004432;
        public static final int TextView_android_typeface = 0x00004433;
        public static final int TextView_android_width = 0x00004434;
        public static final int TextView_tv_fontFamily = 0x00004435;
        public static final int TextViewAppearance_android_textAppearance = 0x00004436;
        /**
         * This field sits after TextViewAppearance_ and before ThemableView_, and its value 0x4437
         * continues the run by one. The value follows the field's position in the list, not its
         * name. If an entry is inserted in the middle while the run stays gap-free, every later
         * field shifts by one. Because of inlining, every class reading any of those later fields
         * must then be rebuilt.
         */
        public static final int Text_TextAppearanceAttr_android_textAppearance = 0x00004437;
        public static final int ThemableView_v_styleId = 0x00004438;
        /**
         * The Theme_ run covers 0x4439 to 0x44a8, which is 0x6f + 1 = 112 consecutive fields. Code
         * that tests membership by range would depend on this run staying contiguous and on no
         * other prefix landing inside it.
         */
        public static final int Theme_actionBarDivider = 0x00004439;
        public static final int Theme_actionBarItemBackground = 0x0000443a;
        public static final int Theme_actionBarPopupTheme = 0x0000443b;
        public static final int Theme_actionBarSize = 0x0000443c;
        public static final int Theme_actionBarSplitStyle = 0x0000443d;
        public static final int Theme_actionBarStyle = 0x0000443e;
        public static final int Theme_actionBarTabBarStyle = 0x0000443f;
        public static final int Theme_actionBarTabStyle = 0x00004440;
        public static final int Theme_actionBarTabTextStyle = 0x00004441;
        public static final int Theme_actionBarTheme = 0x00004442;
        public static final int Theme_actionBarWidgetTheme = 0x00004443;
        public static final int Theme_actionButtonStyle = 0x00004444;
        public static final int Theme_actionDropDownStyle = 0x00004445;
        public static final int Theme_actionMenuTextAppearance = 0x00004446;
        public static final int Theme_actionMenuTextColor = 0x00004447;
        public static final int Theme_actionModeBackground = 0x00004448;
        public static final int Theme_actionModeCloseButtonStyle = 0x00004449;
        public static final int Theme_actionModeCloseDrawable = 0x0000444a;
        public static final int Theme_actionModeCopyDrawable = 0x0000444b;
        public static final int Theme_actionModeCutDrawable = 0x0000444c;
        public static final int Theme_actionModeFindDrawable = 0x0000444d;
        public static final int Theme_actionModePasteDrawable = 0x0000444e;
        public static final int Theme_actionModePopupWindowStyle = 0x0000444f;
        public static final int Theme_actionModeSelectAllDrawable = 0x00004450;
        public static final int Theme_actionModeShareDrawable = 0x00004451;
        public static final int Theme_actionModeSplitBackground = 0x00004452;
        public static final int Theme_actionModeStyle = 0x00004453;
        public static final int Theme_actionModeWebSearchDrawable = 0x00004454;
        public static final int Theme_actionOverflowButtonStyle = 0x00004455;
        public static final int Theme_actionOverflowMenuStyle = 0x00004456;
        public static final int Theme_activityChooserViewStyle = 0x00004457;
        public static final int Theme_alertDialogButtonGroupStyle = 0x00004458;
        public static final int Theme_alertDialogCenterButtons = 0x00004459;
        public static final int Theme_alertDialogStyle = 0x0000445a;
        public static final int Theme_alertDialogTheme = 0x0000445b;
        /**
         * Theme_android_ fields sit inside the Theme_ run alongside the unprefixed ones. Their
         * values follow list position like every other field, with no separate range for the
         * android_ names.
         */
        public static final int Theme_android_windowAnimationStyle = 0x0000445c;
        public static final int Theme_android_windowIsFloating = 0x0000445d;
        public static final int Theme_autoCompleteTextViewStyle = 0x0000445e;
        public static final int Theme_borderlessButtonStyle = 0x0000445f;
        public static final int Theme_buttonBarButtonStyle = 0x00004460;
        public static final int Theme_buttonBarNegativeButtonStyle = 0x00004461;
        public static final int Theme_buttonBarNeutralButtonStyle = 0x00004462;
        public static final int Theme_buttonBarPositiveButtonStyle = 0x00004463;
        public static final int Theme_buttonBarStyle = 0x00004464;
        public static final int Theme_buttonStyle = 0x00004465;
        public static final int Theme_buttonStyleSmall = 0x00004466;
        public static final int Theme_checkboxStyle = 0x00004467;
        public static final int Theme_checkedTextViewStyle = 0x00004468;
        public static final int Theme_colorAccent = 0x00004469;
        public static final int Theme_colorButtonNormal = 0x0000446a;
        public static final int Theme_colorControlActivated = 0x0000446b;
        public static final int Theme_colorControlHighlight = 0x0000446c;
        public static final int Theme_colorControlNormal = 0x0000446d;
        public static final int Theme_colorPrimary = 0x0000446e;
        public static final int Theme_colorPrimaryDark = 0x0000446f;
        public static final int Theme_colorSwitchThumbNormal = 0x00004470;
        public static final int Theme_controlBackground = 0x00004471;
        public static final int Theme_dialogPreferredPadding = 0x00004472;
        public static final int Theme_dialogTheme = 0x00004473;
        public static final int Theme_discreteSeekBarStyle = 0x00004474;
        public static final int Theme_dividerHorizontal = 0x00004475;
        public static final int Theme_dividerVertical = 0x00004476;
        public static final int Theme_dropDownListViewStyle = 0x00004477;
        public static final int Theme_dropdownListPreferredItemHeight = 0x00004478;
        public static final int Theme_editTextBackground = 0x00004479;
        public static final int Theme_editTextColor = 0x0000447a;
        public static final int Theme_editTextStyle = 0x0000447b;
        public static final int Theme_homeAsUpIndicator = 0x0000447c;
        public static final int Theme_imageButtonStyle = 0x0000447d;
        public static final int Theme_listChoiceBackgroundIndicator = 0x0000447e;
        public static final int Theme_listDividerAlertDialog = 0x0000447f;
        public static final int Theme_listPopupWindowStyle = 0x00004480;
        public static final int Theme_listPreferredItemHeight = 0x00004481;
        public static final int Theme_listPreferredItemHeightLarge = 0x00004482;
        public static final int Theme_listPreferredItemHeightSmall = 0x00004483;
        public static final int Theme_listPreferredItemPaddingLeft = 0x00004484;
        public static final int Theme_listPreferredItemPaddingRight = 0x00004485;
        public static final int Theme_morphButtonStyle = 0x00004486;
        public static final int Theme_panelBackground = 0x00004487;
        public static final int Theme_panelMenuListTheme = 0x00004488;
        public static final int Theme_panelMenuListWidth = 0x00004489;
        public static final int Theme_popupMenuStyle = 0x0000448a;
        public static final int Theme_popupWindowStyle = 0x0000448b;
        public static final int Theme_radioButtonStyle = 0x0000448c;
        public static final int Theme_ratingBarStyle = 0x0000448d;
        public static final int Theme_searchViewStyle = 0x0000448e;
        public static final int Theme_seekBarStyle = 0x0000448f;
        public static final int Theme_selectableItemBackground = 0x00004490;
        public static final int Theme_selectableItemBackgroundBorderless = 0x00004491;
        public static final int Theme_spinnerDropDownItemStyle = 0x00004492;
        public static final int Theme_spinnerStyle = 0x00004493;
        public static final int Theme_switchStyle = 0x00004494;
        public static final int Theme_textAppearanceLargePopupMenu = 0x00004495;
        public static final int Theme_textAppearanceListItem = 0x00004496;
        public static final int Theme_textAppearanceListItemSmall = 0x00004497;
        public static final int Theme_textAppearanceSearchResultSubtitle = 0x00004498;
        public static final int Theme_textAppearanceSearchResultTitle = 0x00004499;
        public static final int Theme_textAppearanceSmallPopupMenu = 0x0000449a;
        public static final int Theme_textColorAlertDialogListItem = 0x0000449b;
        public static final int Theme_textColorSearchUrl = 0x0000449c;
        public static final int Theme_toolbarNavigationButtonStyle = 0x0000449d;
        public static final int Theme_toolbarStyle = 0x0000449e;
        public static final int Theme_windowActionBar = 0x0000449f;
        public static final int Theme_windowActionBarOverlay = 0x000044a0;
        public static final int Theme_windowActionModeOverlay = 0x000044a1;
        public static final int Theme_windowFixedHeightMajor = 0x000044a2;
        public static final int Theme_windowFixedHeightMinor = 0x000044a3;
        public static final int Theme_windowFixedWidthMajor = 0x000044a4;
        public static final int Theme_windowFixedWidthMinor = 0x000044a5;
        public static final int Theme_windowMinWidthMajor = 0x000044a6;
        public static final int Theme_windowMinWidthMinor = 0x000044a7;
        public static final int Theme_windowNoTitle = 0x000044a8;
        /**
         * ThemeEnforcement_android_textAppearance (0x44a9) shares its suffix with
         * TextStyle_android_textAppearance (0x4405) and TextViewAppearance_android_textAppearance
         * (0x4436). All three are distinct values.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x000044a9;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x000044aa;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x000044ab;
        /**
         * Several Thing groups repeat a suffix. thingThemeID is 0x44b4 here under
         * ThingAreaEditText_, 0x44be under ThingBadge_ and 0x44c5 under ThingButton_. Likewise
         * textColor appears as 0x44b1 and 0x44bd. A lookup keyed on the suffix alone would merge
         * these, so the full field name is what identifies each one.
         */
        public static final int ThingAreaEditText_hint = 0x000044ac;
        public static final int ThingAreaEditText_lineSpacingExtra = 0x000044ad;
        public static final int ThingAreaEditText_maxInputCount = 0x000044ae;
        public static final int ThingAreaEditText_numberTextColor = 0x000044af;
        public static final int ThingAreaEditText_numberTextSize = 0x000044b0;
        public static final int ThingAreaEditText_textColor = 0x000044b1;
        public static final int ThingAreaEditText_textColorHint = 0x000044b2;
        public static final int ThingAreaEditText_textSize = 0x000044b3;
        public static final int ThingAreaEditText_thingThemeID = 0x000044b4;
        public static final int ThingBadge_badgeXOffset = 0x000044b5;
        public static final int ThingBadge_badgeYOffset = 0x000044b6;
        /**
         * borderColor, borderWidth and cornerRadius occur under both ThingBadge_ and ThingButton_,
         * at 0x44b7/0x44bf, 0x44b8/0x44c0 and 0x44b9/0x44c1. Each pair is 8 apart, and neither
         * field of a pair can stand in for the other.
         */
        public static final int ThingBadge_borderColor = 0x000044b7;
        public static final int ThingBadge_borderWidth = 0x000044b8;
        public static final int ThingBadge_cornerRadius = 0x000044b9;
        public static final int ThingBadge_fullDisplay = 0x000044ba;
        public static final int ThingBadge_text = 0x000044bb;
        public static final int ThingBadge_textBgColor = 0x000044bc;
        public static final int ThingBadge_textColor = 0x000044bd;
        public static final int ThingBadge_thingThemeID = 0x000044be;
        public static final int ThingButton_borderColor = 0x000044bf;
        public static final int ThingButton_borderWidth = 0x000044c0;
        public static final int ThingButton_cornerRadius = 0x000044c1;
        public static final int ThingButton_fillColor = 0x000044c2;
        public static final int ThingButton_imageIcon = 0x000044c3;
        public static final int ThingButton_imagePosition = 0x000044c4;
        public static final int ThingButton_thingThemeID = 0x000044c5;

        /**
         * The blank line above does not break the run. 0x44c6 follows 0x44c5 directly, so the
         * ThingCommon fields continue the same sequence with no skipped value.
         */
        public static final int ThingCommonButton_thing_common_button_size = 0x000044c6;
        public static final int ThingCommonButton_thing_common_button_type = 0x000044c7;
        /**
         * The ThingCommonCell_ fields run from 0x44c8 to 0x44d1, which is 10 consecutive values.
         * Each name keeps the thing_common_cell_ text after the prefix, so that text appears twice
         * in every name.
         */
        public static final int ThingCommonCell_thing_common_cell_arrow_src = 0x000044c8;
        public static final int ThingCommonCell_thing_common_cell_arrow_tint_color = 0x000044c9;
        public static final int ThingCommonCell_thing_common_cell_background_color = 0x000044ca;
        public static final int ThingCommonCell_thing_common_cell_caption = 0x000044cb;
        public static final int ThingCommonCell_thing_common_cell_icon_height = 0x000044cc;
        public static final int ThingCommonCell_thing_common_cell_icon_src = 0x000044cd;
        public static final int ThingCommonCell_thing_common_cell_icon_uri = 0x000044ce;
        public static final int ThingCommonCell_thing_common_cell_icon_width = 0x000044cf;
        public static final int ThingCommonCell_thing_common_cell_info_common_button_text = 0x000044d0;
        /**
         * This is the highest value in the class, 0x44d1. A new field that keeps the run unbroken
         * and unique would take 0x44d2. A field placed anywhere earlier in the list would instead
         * renumber everything after it.
         */
        public static final int ThingCommonCell_thing_common_cell_info_func_button_src = 0x000044d1;
/**
 * Every field in this holder is a compile-time constant, so javac copies its literal value into
 * each class compiled against it. A class compiled earlier keeps the old number until it is
 * rebuilt, even if a value here changes. Any renumbering therefore needs every dependent class
 * recompiled in the same build, or the two sides disagree silently.
 */
    /**
     * Each name joins a group prefix and an entry name with one underscore, as in
     * ThingSwitch_kswThumbWidth. Groups stay together and appear in alphabetical order of the
     * prefix. Inside a group the entries are alphabetical too. Because every field is a constant
     * expression of type int, each one can also serve as a switch case label.
     */
        /**
         * The values form one unbroken run that rises by exactly one per line, from 0x44d2 here to
         * 0x461b on the last field. That gives 0x461b - 0x44d2 = 0x149 = 329 steps, which is 330
         * constants with no gaps and no repeats. Inserting a field in the middle while keeping the
         * run unbroken shifts every later value by one. Appending after the last field shifts
         * nothing.
         */
        public static final int ThingCommonCell_thing_common_cell_info_func_button_uri = 0x44d2;
        public static final int ThingCommonCell_thing_common_cell_info_switch_checked = 0x44d3;
        public static final int ThingCommonCell_thing_common_cell_info_text = 0x44d4;
        public static final int ThingCommonCell_thing_common_cell_info_text_color = 0x44d5;
        public static final int ThingCommonCell_thing_common_cell_info_text_ellipsize_end = 0x44d6;
        public static final int ThingCommonCell_thing_common_cell_info_text_size = 0x44d7;
        public static final int ThingCommonCell_thing_common_cell_info_type = 0x44d8;
        public static final int ThingCommonCell_thing_common_cell_main_func_button_src = 0x44d9;
        public static final int ThingCommonCell_thing_common_cell_main_func_button_uri = 0x44da;
        public static final int ThingCommonCell_thing_common_cell_show_arrow = 0x44db;
        public static final int ThingCommonCell_thing_common_cell_show_icon = 0x44dc;
        public static final int ThingCommonCell_thing_common_cell_show_main_func_button = 0x44dd;
        public static final int ThingCommonCell_thing_common_cell_title = 0x44de;
        /**
         * The ThingCommonClearEditText group and the ThingCommonMaterialClearEditText group
         * further down declare many of the same entry names, such as deleteIcon, hint and
         * showClearButton. They still hold different values, for example 0x44e0 against 0x44fb.
         * Code must use the constant whose group prefix matches, because the numbers cannot be
         * swapped.
         */
        public static final int ThingCommonClearEditText_thing_common_cet_backgroundColor = 0x44df;
        public static final int ThingCommonClearEditText_thing_common_cet_deleteIcon = 0x44e0;
        public static final int ThingCommonClearEditText_thing_common_cet_deleteIconTintColor = 0x44e1;
        public static final int ThingCommonClearEditText_thing_common_cet_hint = 0x44e2;
        public static final int ThingCommonClearEditText_thing_common_cet_isSingleOmit = 0x44e3;
        public static final int ThingCommonClearEditText_thing_common_cet_maxInputCount = 0x44e4;
        public static final int ThingCommonClearEditText_thing_common_cet_paddingBottom = 0x44e5;
        public static final int ThingCommonClearEditText_thing_common_cet_paddingLeft = 0x44e6;
        public static final int ThingCommonClearEditText_thing_common_cet_paddingRight = 0x44e7;
        public static final int ThingCommonClearEditText_thing_common_cet_paddingTop = 0x44e8;
        public static final int ThingCommonClearEditText_thing_common_cet_showClearButton = 0x44e9;
        public static final int ThingCommonClearEditText_thing_common_cet_textSize = 0x44ea;
        public static final int ThingCommonComponents_thing_common_bottom_left_radius = 0x44eb;
        public static final int ThingCommonComponents_thing_common_bottom_right_radius = 0x44ec;
        public static final int ThingCommonComponents_thing_common_radius = 0x44ed;
        public static final int ThingCommonComponents_thing_common_top_left_radius = 0x44ee;
        public static final int ThingCommonComponents_thing_common_top_right_radius = 0x44ef;
        public static final int ThingCommonEditTextWithWordCount_thing_common_etwwc_backgroundColor = 0x44f0;
        public static final int ThingCommonEditTextWithWordCount_thing_common_etwwc_hint = 0x44f1;
        public static final int ThingCommonEditTextWithWordCount_thing_common_etwwc_wordCount = 0x44f2;
        public static final int ThingCommonListPopover_thing_common_clp_arrowDirection = 0x44f3;
        public static final int ThingCommonListPopover_thing_common_clp_arrowLeftMargin = 0x44f4;
        public static final int ThingCommonListPopover_thing_common_clp_arrowOrientation = 0x44f5;
        public static final int ThingCommonListPopover_thing_common_clp_arrowRightMargin = 0x44f6;
        public static final int ThingCommonListPopover_thing_common_clp_icon = 0x44f7;
        public static final int ThingCommonListPopover_thing_common_clp_icon_tint = 0x44f8;
        public static final int ThingCommonListPopover_thing_common_clp_showIcon = 0x44f9;
        public static final int ThingCommonMaterialClearEditText_thing_common_mcet_background = 0x44fa;
        public static final int ThingCommonMaterialClearEditText_thing_common_mcet_deleteIcon = 0x44fb;
        public static final int ThingCommonMaterialClearEditText_thing_common_mcet_deleteIconTintColor = 0x44fc;
        public static final int ThingCommonMaterialClearEditText_thing_common_mcet_hint = 0x44fd;
        public static final int ThingCommonMaterialClearEditText_thing_common_mcet_isSingleOmit = 0x44fe;
        public static final int ThingCommonMaterialClearEditText_thing_common_mcet_showClearButton = 0x44ff;
        public static final int ThingCommonMaterialEditText_thing_common_met_accentTypeface = 0x4500;
        public static final int ThingCommonMaterialEditText_thing_common_met_floatingLabelAlwaysShown = 0x4501;
        public static final int ThingCommonMaterialEditText_thing_common_met_floatingLabelAnimating = 0x4502;
        public static final int ThingCommonMaterialEditText_thing_common_met_floatingLabelPadding = 0x4503;
        public static final int ThingCommonMaterialEditText_thing_common_met_floatingLabelText = 0x4504;
        public static final int ThingCommonMaterialEditText_thing_common_met_floatingLabelTextColor = 0x4505;
        public static final int ThingCommonMaterialEditText_thing_common_met_floatingLabelTextSize = 0x4506;
        public static final int ThingCommonMaterialEditText_thing_common_met_showLable = 0x4507;
        public static final int ThingCommonMaterialEditText_thing_common_met_typeface = 0x4508;
        /**
         * This group mixes entries that carry an android_ prefix with ones that carry a
         * thing_common_pet_ prefix. Alphabetical order puts all the android_ entries first, so the
         * run 0x4509 to 0x450c holds the android_ entries and 0x450d to 0x4510 holds the rest.
         */
        public static final int ThingCommonParagraphEditText_android_fontFamily = 0x4509;
        public static final int ThingCommonParagraphEditText_android_textColor = 0x450a;
        public static final int ThingCommonParagraphEditText_android_textCursorDrawable = 0x450b;
        public static final int ThingCommonParagraphEditText_android_textSize = 0x450c;
        public static final int ThingCommonParagraphEditText_thing_common_pet_textboxMaxNum = 0x450d;
        public static final int ThingCommonParagraphEditText_thing_common_pet_textboxMaxTextNum = 0x450e;
        public static final int ThingCommonParagraphEditText_thing_common_pet_textboxSpacing = 0x450f;
        public static final int ThingCommonParagraphEditText_thing_common_pet_textboxWidth = 0x4510;
        public static final int ThingCommonParagraphWithTitleEditText_thing_common_pwtet_edittextColor = 0x4511;
        public static final int ThingCommonParagraphWithTitleEditText_thing_common_pwtet_textboxMaxNum = 0x4512;
        public static final int ThingCommonParagraphWithTitleEditText_thing_common_pwtet_textboxMaxTextNum = 0x4513;
        public static final int ThingCommonParagraphWithTitleEditText_thing_common_pwtet_textboxSpacing = 0x4514;
        public static final int ThingCommonParagraphWithTitleEditText_thing_common_pwtet_textboxWidth = 0x4515;
        public static final int ThingCommonParagraphWithTitleEditText_thing_common_pwtet_title = 0x4516;
        public static final int ThingCommonParagraphWithTitleEditText_thing_common_pwtet_titleTextColor = 0x4517;
        public static final int ThingCommonSearchView_thing_common_sv_background = 0x4518;
        public static final int ThingCommonSearchView_thing_common_sv_editBackgroundColor = 0x4519;
        public static final int ThingCommonSearchView_thing_common_sv_height = 0x451a;
        public static final int ThingCommonSearchView_thing_common_sv_inputHint = 0x451b;
        public static final int ThingCommonSearchView_thing_common_sv_inputMaxCount = 0x451c;
        public static final int ThingCommonSearchView_thing_common_sv_paddingBottom = 0x451d;
        public static final int ThingCommonSearchView_thing_common_sv_paddingTop = 0x451e;
        public static final int ThingCommonSearchView_thing_common_sv_searchIcon = 0x451f;
        public static final int ThingCommonTabs_thing_common_tabs_indicatorMode = 0x4520;
        public static final int ThingCommonTabs_thing_common_tabs_lineScrollType = 0x4521;
        public static final int ThingCommonTextPopover_thing_common_ctp_arrowDirection = 0x4522;
        public static final int ThingCommonTextPopover_thing_common_ctp_content = 0x4523;
        public static final int ThingCommonToolbar_thing_common_toolbar_background = 0x4524;
        public static final int ThingCommonToolbar_thing_common_toolbar_centerTitle = 0x4525;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_cursorVisible = 0x4526;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etBgFocus = 0x4527;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etBgNormal = 0x4528;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etDividerDrawable = 0x4529;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etHeight = 0x452a;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etNumber = 0x452b;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etPwd = 0x452c;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etPwdRadius = 0x452d;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etTextColor = 0x452e;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etTextSize = 0x452f;
        public static final int ThingCommonVerifyCodeView_thing_common_vcv_etWidth = 0x4530;
        /**
         * The entry thingThemeID appears in ThingEditText, ThingImageView, ThingListItem,
         * ThingRadioButton, ThingSimpleDraweeView, ThingSwitch, ThingTextView and ThingTips, each
         * with its own value. A helper that is shared across these groups cannot hard-code one of
         * these numbers. It has to receive the right constant from each group.
         */
        public static final int ThingEditText_thingThemeID = 0x4531;
        /**
         * The ThingImageView and ThingSimpleDraweeView groups list the same seven entries in the
         * same order. Their values are offset by exactly 0x14, so 0x4532 here pairs with 0x4546.
         * ThingSimpleDraweeView also has an extra tintColor at the end. The offset only holds
         * while both groups keep these exact entries and every group between them keeps its size.
         */
        public static final int ThingImageView_borderColor = 0x4532;
        public static final int ThingImageView_borderWidth = 0x4533;
        public static final int ThingImageView_cornerRadius = 0x4534;
        public static final int ThingImageView_scaleTypeThing = 0x4535;
        public static final int ThingImageView_shadowColor = 0x4536;
        public static final int ThingImageView_shadowOffset = 0x4537;
        public static final int ThingImageView_shadowRadius = 0x4538;
        public static final int ThingImageView_thingThemeID = 0x4539;
        public static final int ThingListItem_imageLeftHeight = 0x453a;
        public static final int ThingListItem_imageLeftThemeId = 0x453b;
        public static final int ThingListItem_imageLeftVisibility = 0x453c;
        public static final int ThingListItem_imageLeftWidth = 0x453d;
        public static final int ThingListItem_subtitleThemeId = 0x453e;
        public static final int ThingListItem_subtitleVisibility = 0x453f;
        public static final int ThingListItem_thingThemeID = 0x4540;
        public static final int ThingListItem_titleThemeId = 0x4541;
        public static final int ThingListItem_titleVisibility = 0x4542;
        public static final int ThingRadioButton_drawableHeight = 0x4543;
        public static final int ThingRadioButton_drawableWidth = 0x4544;
        public static final int ThingRadioButton_thingThemeID = 0x4545;
        public static final int ThingSimpleDraweeView_borderColor = 0x4546;
        public static final int ThingSimpleDraweeView_borderWidth = 0x4547;
        public static final int ThingSimpleDraweeView_cornerRadius = 0x4548;
        public static final int ThingSimpleDraweeView_scaleTypeThing = 0x4549;
        public static final int ThingSimpleDraweeView_shadowColor = 0x454a;
        public static final int ThingSimpleDraweeView_shadowOffset = 0x454b;
        public static final int ThingSimpleDraweeView_shadowRadius = 0x454c;
        public static final int ThingSimpleDraweeView_thingThemeID = 0x454d;
        public static final int ThingSimpleDraweeView_tintColor = 0x454e;
        public static final int ThingSwitch_kswAnimationDuration = 0x454f;
        public static final int ThingSwitch_kswBackColor = 0x4550;
        public static final int ThingSwitch_kswBackDrawable = 0x4551;
        public static final int ThingSwitch_kswBackMeasureRatio = 0x4552;
        public static final int ThingSwitch_kswBackRadius = 0x4553;
        public static final int ThingSwitch_kswFadeBack = 0x4554;
        public static final int ThingSwitch_kswTextMarginH = 0x4555;
        public static final int ThingSwitch_kswTextOff = 0x4556;
        public static final int ThingSwitch_kswTextOn = 0x4557;
        public static final int ThingSwitch_kswThumbColor = 0x4558;
        public static final int ThingSwitch_kswThumbDrawable = 0x4559;
        public static final int ThingSwitch_kswThumbHeight = 0x455a;
        public static final int ThingSwitch_kswThumbMargin = 0x455b;
        public static final int ThingSwitch_kswThumbMarginBottom = 0x455c;
        public static final int ThingSwitch_kswThumbMarginLeft = 0x455d;
        public static final int ThingSwitch_kswThumbMarginRight = 0x455e;
        public static final int ThingSwitch_kswThumbMarginTop = 0x455f;
        public static final int ThingSwitch_kswThumbRadius = 0x4560;
        public static final int ThingSwitch_kswThumbWidth = 0x4561;
        public static final int ThingSwitch_kswTintColor = 0x4562;
        public static final int ThingSwitch_thingThemeID = 0x4563;
        /**
         * ThingTextView and ThingTips share four entry names with each other and with the two
         * image groups above. Each copy is a separate constant, which means a value read through
         * one group's name never applies to another group.
         */
        public static final int ThingTextView_borderColor = 0x4564;
        public static final int ThingTextView_borderWidth = 0x4565;
        public static final int ThingTextView_cornerRadius = 0x4566;
        public static final int ThingTextView_thingThemeID = 0x4567;
        public static final int ThingTips_borderColor = 0x4568;
        public static final int ThingTips_borderWidth = 0x4569;
        public static final int ThingTips_cornerRadius = 0x456a;
        public static final int ThingTips_thingThemeID = 0x456b;
        /**
         * Toolbar_titleMargin at 0x4582 and Toolbar_titleMargins at 0x4587 differ only by a
         * trailing s but are unrelated constants. Alphabetical order places the four titleMargin
         * side variants between them.
         */
        public static final int Toolbar_android_gravity = 0x456c;
        public static final int Toolbar_android_minHeight = 0x456d;
        public static final int Toolbar_buttonGravity = 0x456e;
        public static final int Toolbar_collapseContentDescription = 0x456f;
        public static final int Toolbar_collapseIcon = 0x4570;
        public static final int Toolbar_contentInsetEnd = 0x4571;
        public static final int Toolbar_contentInsetEndWithActions = 0x4572;
        public static final int Toolbar_contentInsetLeft = 0x4573;
        public static final int Toolbar_contentInsetRight = 0x4574;
        public static final int Toolbar_contentInsetStart = 0x4575;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x4576;
        public static final int Toolbar_logo = 0x4577;
        public static final int Toolbar_logoDescription = 0x4578;
        public static final int Toolbar_maxButtonHeight = 0x4579;
        public static final int Toolbar_menu = 0x457a;
        public static final int Toolbar_navigationContentDescription = 0x457b;
        public static final int Toolbar_navigationIcon = 0x457c;
        public static final int Toolbar_popupTheme = 0x457d;
        public static final int Toolbar_subtitle = 0x457e;
        public static final int Toolbar_subtitleTextAppearance = 0x457f;
        public static final int Toolbar_subtitleTextColor = 0x4580;
        public static final int Toolbar_title = 0x4581;
        public static final int Toolbar_titleMargin = 0x4582;
        public static final int Toolbar_titleMarginBottom = 0x4583;
        public static final int Toolbar_titleMarginEnd = 0x4584;
        public static final int Toolbar_titleMarginStart = 0x4585;
        public static final int Toolbar_titleMarginTop = 0x4586;
        public static final int Toolbar_titleMargins = 0x4587;
        public static final int Toolbar_titleTextAppearance = 0x4588;
        public static final int Toolbar_titleTextColor = 0x4589;
        public static final int Tooltip_android_layout_margin = 0x458a;
        public static final int Tooltip_android_minHeight = 0x458b;
        public static final int Tooltip_android_minWidth = 0x458c;
        public static final int Tooltip_android_padding = 0x458d;
        public static final int Tooltip_android_text = 0x458e;
        public static final int Tooltip_android_textAppearance = 0x458f;
        public static final int Tooltip_android_textColor = 0x4590;
        public static final int Tooltip_backgroundTint = 0x4591;
        public static final int TouchImageView_offsetTranslateTop = 0x4592;
        public static final int TouchImageView_offsetTranslateX = 0x4593;
        public static final int TouchImageView_offsetTranslateY = 0x4594;
        public static final int Transform_android_elevation = 0x4595;
        public static final int Transform_android_rotation = 0x4596;
        public static final int Transform_android_rotationX = 0x4597;
        public static final int Transform_android_rotationY = 0x4598;
        public static final int Transform_android_scaleX = 0x4599;
        public static final int Transform_android_scaleY = 0x459a;
        public static final int Transform_android_transformPivotX = 0x459b;
        public static final int Transform_android_transformPivotY = 0x459c;
        public static final int Transform_android_translationX = 0x459d;
        public static final int Transform_android_translationY = 0x459e;
        public static final int Transform_android_translationZ = 0x459f;
        public static final int Transform_transformPivotTarget = 0x45a0;
        /**
         * Transition_duration here at 0x45a5 and ViewTransition_duration at 0x4601 share an entry
         * name but belong to different groups. The same holds for motionInterpolator,
         * pathMotionArc, transitionDisable and android_id, which appear in both groups with
         * distinct values.
         */
        public static final int Transition_android_id = 0x45a1;
        public static final int Transition_autoTransition = 0x45a2;
        public static final int Transition_constraintSetEnd = 0x45a3;
        public static final int Transition_constraintSetStart = 0x45a4;
        public static final int Transition_duration = 0x45a5;
        public static final int Transition_layoutDuringTransition = 0x45a6;
        public static final int Transition_motionInterpolator = 0x45a7;
        public static final int Transition_pathMotionArc = 0x45a8;
        public static final int Transition_staggered = 0x45a9;
        public static final int Transition_transitionDisable = 0x45aa;
        public static final int Transition_transitionFlags = 0x45ab;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x45ac;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x45ad;
        public static final int TwoLevelHeader_srlFloorDuration = 0x45ae;
        public static final int TwoLevelHeader_srlFloorRage = 0x45af;
        public static final int TwoLevelHeader_srlMaxRage = 0x45b0;
        public static final int TwoLevelHeader_srlRefreshRage = 0x45b1;
        public static final int Variant_constraints = 0x45b2;
        public static final int Variant_region_heightLessThan = 0x45b3;
        public static final int Variant_region_heightMoreThan = 0x45b4;
        public static final int Variant_region_widthLessThan = 0x45b5;
        public static final int Variant_region_widthMoreThan = 0x45b6;
        public static final int VectorDrawable_android_alpha = 0x45b7;
        public static final int VectorDrawable_android_height = 0x45b8;
        public static final int VectorDrawable_android_name = 0x45b9;
        public static final int VectorDrawable_android_width = 0x45ba;
        public static final int VectorDrawable_vc_autoMirrored = 0x45bb;
        public static final int VectorDrawable_vc_tint = 0x45bc;
        public static final int VectorDrawable_vc_tintMode = 0x45bd;
        public static final int VectorDrawable_vc_viewportHeight = 0x45be;
        public static final int VectorDrawable_vc_viewportWidth = 0x45bf;
        public static final int VectorDrawableClipPath_android_name = 0x45c0;
        public static final int VectorDrawableClipPath_vc_pathData = 0x45c1;
        public static final int VectorDrawableGroup_android_name = 0x45c2;
        public static final int VectorDrawableGroup_android_pivotX = 0x45c3;
        public static final int VectorDrawableGroup_android_pivotY = 0x45c4;
        public static final int VectorDrawableGroup_android_rotation = 0x45c5;
        public static final int VectorDrawableGroup_android_scaleX = 0x45c6;
        public static final int VectorDrawableGroup_android_scaleY = 0x45c7;
        public static final int VectorDrawableGroup_vc_translateX = 0x45c8;
        public static final int VectorDrawableGroup_vc_translateY = 0x45c9;
        public static final int VectorDrawablePath_android_name = 0x45ca;
        public static final int VectorDrawablePath_vc_fillAlpha = 0x45cb;
        public static final int VectorDrawablePath_vc_fillColor = 0x45cc;
        public static final int VectorDrawablePath_vc_pathData = 0x45cd;
        public static final int VectorDrawablePath_vc_strokeAlpha = 0x45ce;
        public static final int VectorDrawablePath_vc_strokeColor = 0x45cf;
        public static final int VectorDrawablePath_vc_strokeLineCap = 0x45d0;
        public static final int VectorDrawablePath_vc_strokeLineJoin = 0x45d1;
        public static final int VectorDrawablePath_vc_strokeMiterLimit = 0x45d2;
        public static final int VectorDrawablePath_vc_strokeWidth = 0x45d3;
        public static final int VectorDrawablePath_vc_trimPathEnd = 0x45d4;
        public static final int VectorDrawablePath_vc_trimPathOffset = 0x45d5;
        public static final int VectorDrawablePath_vc_trimPathStart = 0x45d6;
        /**
         * This group lists every android_-prefixed entry before the unprefixed ones. As a result,
         * View_android_paddingEnd at 0x45e3 and View_paddingEnd at 0x45f3 are two distinct
         * constants, not aliases. The pairs paddingStart, 0x45e6 and 0x45f4, and theme, 0x45f1 and
         * 0x45f5, behave the same way.
         */
        public static final int View_android_background = 0x45d7;
        public static final int View_android_backgroundTint = 0x45d8;
        public static final int View_android_backgroundTintMode = 0x45d9;
        public static final int View_android_elevation = 0x45da;
        public static final int View_android_fadeScrollbars = 0x45db;
        public static final int View_android_fadingEdgeLength = 0x45dc;
        public static final int View_android_focusable = 0x45dd;
        public static final int View_android_layoutDirection = 0x45de;
        public static final int View_android_minHeight = 0x45df;
        public static final int View_android_minWidth = 0x45e0;
        public static final int View_android_padding = 0x45e1;
        public static final int View_android_paddingBottom = 0x45e2;
        public static final int View_android_paddingEnd = 0x45e3;
        public static final int View_android_paddingLeft = 0x45e4;
        public static final int View_android_paddingRight = 0x45e5;
        public static final int View_android_paddingStart = 0x45e6;
        public static final int View_android_paddingTop = 0x45e7;
        public static final int View_android_requiresFadingEdge = 0x45e8;
        public static final int View_android_scrollbarDefaultDelayBeforeFade = 0x45e9;
        public static final int View_android_scrollbarFadeDuration = 0x45ea;
        public static final int View_android_scrollbarSize = 0x45eb;
        public static final int View_android_scrollbarStyle = 0x45ec;
        public static final int View_android_soundEffectsEnabled = 0x45ed;
        public static final int View_android_src = 0x45ee;
        public static final int View_android_textAlignment = 0x45ef;
        public static final int View_android_textDirection = 0x45f0;
        public static final int View_android_theme = 0x45f1;
        public static final int View_android_visibility = 0x45f2;
        public static final int View_paddingEnd = 0x45f3;
        public static final int View_paddingStart = 0x45f4;
        public static final int View_theme = 0x45f5;
        /**
         * ViewBackgroundHelper comes after every View_ entry even though a plain character-code
         * sort would place "ViewB" before "View_". Order is by group prefix first, so a new View_
         * entry belongs above this line and a new ViewBackgroundHelper entry below it. The same
         * rule places VectorDrawableClipPath after all VectorDrawable_ entries.
         */
        public static final int ViewBackgroundHelper_android_background = 0x45f6;
        /**
         * ViewBackgroundHelper_backgroundTint has no android_ prefix, while
         * View_android_backgroundTint at 0x45d8 does. They are different constants in different
         * groups.
         */
        public static final int ViewBackgroundHelper_backgroundTint = 0x45f7;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x45f8;
        public static final int ViewPager2_android_orientation = 0x45f9;
        public static final int ViewStubCompat_android_id = 0x45fa;
        public static final int ViewStubCompat_android_inflatedId = 0x45fb;
        public static final int ViewStubCompat_android_layout = 0x45fc;
        /**
         * SharedValue and SharedValueId begin with capital letters, so they sort ahead of
         * android_id within this group. That is why ViewTransition_android_id sits at 0x45ff and
         * not at the start of the group's run.
         */
        public static final int ViewTransition_SharedValue = 0x45fd;
        public static final int ViewTransition_SharedValueId = 0x45fe;
        public static final int ViewTransition_android_id = 0x45ff;
        public static final int ViewTransition_clearsTag = 0x4600;
        public static final int ViewTransition_duration = 0x4601;
        public static final int ViewTransition_ifTagNotSet = 0x4602;
        public static final int ViewTransition_ifTagSet = 0x4603;
        public static final int ViewTransition_motionInterpolator = 0x4604;
        public static final int ViewTransition_motionTarget = 0x4605;
        public static final int ViewTransition_onStateTransition = 0x4606;
        public static final int ViewTransition_pathMotionArc = 0x4607;
        public static final int ViewTransition_setsTag = 0x4608;
        public static final int ViewTransition_transitionDisable = 0x4609;
        public static final int ViewTransition_upDuration = 0x460a;
        public static final int ViewTransition_viewTransitionMode = 0x460b;
        /**
         * WalletFragmentOptions and WalletFragmentStyle are two separate groups that share no
         * entry names. Their values run straight on from one into the other, 0x460f then 0x4610.
         */
        public static final int WalletFragmentOptions_appTheme = 0x460c;
        public static final int WalletFragmentOptions_environment = 0x460d;
        public static final int WalletFragmentOptions_fragmentMode = 0x460e;
        public static final int WalletFragmentOptions_fragmentStyle = 0x460f;
        public static final int WalletFragmentStyle_buyButtonAppearance = 0x4610;
        public static final int WalletFragmentStyle_buyButtonHeight = 0x4611;
        public static final int WalletFragmentStyle_buyButtonText = 0x4612;
        public static final int WalletFragmentStyle_buyButtonWidth = 0x4613;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 0x4614;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 0x4615;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 0x4616;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 0x4617;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 0x4618;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 0x4619;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 0x461a;
        /**
         * This is the highest value in the run, 0x461b. It is the one place where a new constant
         * can take the next number, 0x461c, without shifting any existing field. A new field added
         * here still has to respect the group ordering above.
         */
        public static final int WaveSwipeHeader_wshAccentColor = 0x461b;
  }
  public static final class string {
/**
 * Holds resource ids as static final int fields with literal initializers, so each one is a
 * compile-time constant. Java copies such constants into every class that reads them when that
 * class is compiled. If a number here changes, callers built earlier keep the old value until they
 * are recompiled. Because they are constants, they can also appear in switch case labels and
 * annotation attributes, where a non-constant int is rejected.
 */
    /**
     * The nested class name is part of every reference, as in R2.string.add_room, so renaming the
     * class or any field breaks each caller by name. Callers look fields up by name and never by
     * position, so reordering lines changes nothing. Changing a number does change what callers
     * receive.
     */

        /**
         * The ids in this class form one unbroken block from 10031 to 10223, with no gaps and no
         * duplicates. A new entry must not reuse a number already taken here or in the style
         * block. Otherwise two names would share an id, and a switch over them would not compile
         * because of duplicate case labels.
         */
        public static final int Input = 10033;
        public static final int Confirm = 10031;
        public static final int CronetProviderClassName = 10032;
        /**
         * The leading underscore is part of the field name and must stay as written for existing
         * references to resolve.
         */
        public static final int _device = 10034;
        public static final int _room = 10035;
        /**
         * The entries from about through alexa_binding run from 10077 to 10223, one per line in
         * order. That gives 147 names, each exactly one above the one before it.
         */
        public static final int about = 10077;
        public static final int account = 10078;
        public static final int account_not_empty = 10079;
        public static final int account_update_finish = 10080;
        public static final int action_back = 10081;
        public static final int action_cancel = 10082;
        public static final int action_close = 10083;
        public static final int action_done = 10084;
        public static final int action_more = 10085;
        public static final int action_send = 10086;
        public static final int action_tips_exit_hint = 10087;
        public static final int actions_not_empty = 10088;
        public static final int activate = 10089;
        public static final int activate_gateway = 10090;
        public static final int activity_device_grouping = 10091;
        public static final int activity_device_scanning_label = 10092;
        public static final int activity_device_setting_label = 10093;
        public static final int activity_group_setting = 10094;
        public static final int activity_mesh_add_lable = 10095;
        public static final int activity_title_setting = 10096;
        public static final int add = 10097;
        public static final int add_airfryer_device_dsc = 10098;
        public static final int add_alarm_timer = 10099;
        public static final int add_ap_connect_devwifi_btn = 10100;
        public static final int add_ap_connect_devwifi_dsc = 10101;
        public static final int add_ap_connect_devwifi_dsc_android = 10102;
        public static final int add_ap_connect_devwifi_not_found = 10103;
        public static final int add_ap_mode = 10104;
        public static final int add_ap_mode_rv_device_dsc = 10105;
        public static final int add_ap_mode_rv_laser_flashing_slowly = 10106;
        public static final int add_auto_search = 10107;
        public static final int add_auto_search_close_tips = 10108;
        public static final int add_auto_search_no_device = 10109;
        public static final int add_auto_search_no_device_solution = 10110;
        public static final int add_auto_search_permission_enable = 10111;
        public static final int add_auto_search_permission_tips = 10112;
        public static final int add_auto_search_still_searching = 10113;
        public static final int add_child_dev = 10114;
        public static final int add_connecting_exit = 10115;
        public static final int add_connecting_s1 = 10116;
        public static final int add_connecting_s2 = 10117;
        public static final int add_connecting_s3 = 10118;
        public static final int add_connection_failed_tips_dsc = 10119;
        public static final int add_connection_failed_tips_title = 10120;
        public static final int add_connection_failed_twice_tips = 10121;
        public static final int add_connection_video_failed_tip = 10122;
        public static final int add_connection_video_tip = 10123;
        public static final int add_dev = 10124;
        public static final int add_execute_action = 10125;
        public static final int add_ez_mode = 10126;
        public static final int add_ez_mode_rv_device_dsc = 10127;
        public static final int add_family = 10128;
        public static final int add_feedback = 10129;
        public static final int add_indicator_flashing = 10130;
        public static final int add_indicator_flashing_quickly = 10131;
        public static final int add_indicator_flashing_slowly = 10132;
        public static final int add_member = 10133;
        public static final int add_member_tips = 10134;
        public static final int add_mesh_device_succ = 10135;
        public static final int add_new_friend = 10136;
        public static final int add_new_scene = 10137;
        public static final int add_new_task = 10138;
        public static final int add_new_user = 10139;
        public static final int add_new_user_tip = 10140;
        public static final int add_other_room = 10141;
        public static final int add_room = 10142;
        public static final int add_triggering_condition = 10143;
        public static final int add_tutorial_video = 10144;
        public static final int add_wakeuplight_device_dsc = 10145;
        public static final int add_wifi_first_tips = 10146;
        public static final int add_wifi_first_tips_highlight = 10147;
        public static final int adddevice_alarm_name = 10148;
        public static final int adding_mesh = 10149;
        public static final int adjustable_description = 10150;
        public static final int alarm_status_sleeping = 10151;
        public static final int alarm_status_sleeping_snoozing = 10152;
        public static final int alarm_status_snoozing = 10153;
        public static final int alaxa_success_title = 10154;
        public static final int alert_fault_anti_drop = 10155;
        public static final int alert_fault_base_clean_water_pump_issue = 10156;
        public static final int alert_fault_base_clogged_cleaning_tray = 10157;
        public static final int alert_fault_base_cover_not_closed = 10158;
        public static final int alert_fault_base_drying_fan_issue = 10159;
        public static final int alert_fault_base_full_waste_water = 10160;
        public static final int alert_fault_base_heating_pump_issue = 10161;
        public static final int alert_fault_base_low_temp = 10162;
        public static final int alert_fault_base_no_clean_water_tank = 10163;
        public static final int alert_fault_base_no_cleaning_tray = 10164;
        public static final int alert_fault_base_no_enough_clean_water = 10165;
        public static final int alert_fault_base_no_mops_installed = 10166;
        public static final int alert_fault_base_no_waste_water_tank = 10167;
        public static final int alert_fault_base_not_on_base = 10168;
        public static final int alert_fault_base_title = 10169;
        public static final int alert_fault_base_waste_water_pump_issue = 10170;
        public static final int alert_fault_bumper_issue = 10171;
        public static final int alert_fault_charge_base = 10172;
        public static final int alert_fault_charging = 10173;
        public static final int alert_fault_clean_surface_of_filter_and_dust_box = 10174;
        public static final int alert_fault_clean_surface_of_filter_and_dust_box_is_full = 10175;
        public static final int alert_fault_cliff_sensor = 10176;
        public static final int alert_fault_device_removed = 10177;
        public static final int alert_fault_dust_bin_install = 10178;
        public static final int alert_fault_dust_bin_remove = 10179;
        public static final int alert_fault_dust_full = 10180;
        public static final int alert_fault_dust_install_to_start = 10181;
        public static final int alert_fault_dust_move = 10182;
        public static final int alert_fault_dustbox = 10183;
        public static final int alert_fault_edge_brush_stuck = 10184;
        public static final int alert_fault_edge_stuck = 10185;
        public static final int alert_fault_error_in_charging = 10186;
        public static final int alert_fault_fan_abnormal = 10187;
        public static final int alert_fault_fan_error_similar = 10188;
        public static final int alert_fault_gyro = 10189;
        public static final int alert_fault_land_check = 10190;
        public static final int alert_fault_low_battery = 10191;
        public static final int alert_fault_low_battery_power_off = 10192;
        public static final int alert_fault_machine_tilted = 10193;
        public static final int alert_fault_machine_trapped = 10194;
        public static final int alert_fault_main_brush = 10195;
        public static final int alert_fault_main_brush_error_similar = 10196;
        public static final int alert_fault_main_brush_stuck = 10197;
        public static final int alert_fault_main_wheel_stuck = 10198;
        public static final int alert_fault_no_network = 10199;
        public static final int alert_fault_out_of_ground = 10200;
        public static final int alert_fault_pickup = 10201;
        public static final int alert_fault_radar_cover_stuck = 10202;
        public static final int alert_fault_radar_error_similar = 10203;
        public static final int alert_fault_remove_machine_to_start = 10204;
        public static final int alert_fault_side_brush = 10205;
        public static final int alert_fault_side_brush_error_similar = 10206;
        public static final int alert_fault_side_wheel = 10207;
        public static final int alert_fault_side_wheel_error_similar = 10208;
        public static final int alert_fault_stuck = 10209;
        public static final int alert_fault_suction_inlet = 10210;
        public static final int alert_fault_top_radar_blocked_or_stuck = 10211;
        public static final int alert_fault_top_radar_stall = 10212;
        public static final int alert_fault_unknow = 10213;
        public static final int alert_fault_unknow_appear = 10214;
        public static final int alert_fault_water_dust = 10215;
        public static final int alert_fault_water_pump_abnormal = 10216;
        public static final int alert_fault_water_tank = 10217;
        public static final int alert_fault_water_tank_and_mopping_out = 10218;
        public static final int alert_fault_water_tank_out = 10219;
        public static final int alert_fault_wipe_front_anti_collision_sensor = 10220;
        public static final int alert_update_tips = 10221;
        public static final int alert_update_title = 10222;
        public static final int alexa_binding = 10223;
        /**
         * The abc_ entries hold 10036 through 10076, which are 41 consecutive values. They sit
         * numerically between the first five entries (10031 to 10035) and about (10077), even
         * though they come last in the source. Moving them to the top would not change any value.
         */
        public static final int abc_action_bar_home_description = 10036;
        public static final int abc_action_bar_home_description_format = 10037;
        public static final int abc_action_bar_home_subtitle_description_format = 10038;
        public static final int abc_action_bar_up_description = 10039;
        public static final int abc_action_menu_overflow_description = 10040;
        public static final int abc_action_mode_done = 10041;
        public static final int abc_activity_chooser_view_see_all = 10042;
        public static final int abc_activitychooserview_choose_application = 10043;
        public static final int abc_capital_off = 10044;
        public static final int abc_capital_on = 10045;
        public static final int abc_font_family_body_1_material = 10046;
        public static final int abc_font_family_body_2_material = 10047;
        public static final int abc_font_family_button_material = 10048;
        public static final int abc_font_family_caption_material = 10049;
        public static final int abc_font_family_display_1_material = 10050;
        public static final int abc_font_family_display_2_material = 10051;
        public static final int abc_font_family_display_3_material = 10052;
        public static final int abc_font_family_display_4_material = 10053;
        public static final int abc_font_family_headline_material = 10054;
        public static final int abc_font_family_menu_material = 10055;
        public static final int abc_font_family_subhead_material = 10056;
        public static final int abc_font_family_title_material = 10057;
        public static final int abc_menu_alt_shortcut_label = 10058;
        public static final int abc_menu_ctrl_shortcut_label = 10059;
        public static final int abc_menu_delete_shortcut_label = 10060;
        public static final int abc_menu_enter_shortcut_label = 10061;
        public static final int abc_menu_function_shortcut_label = 10062;
        public static final int abc_menu_meta_shortcut_label = 10063;
        public static final int abc_menu_shift_shortcut_label = 10064;
        public static final int abc_menu_space_shortcut_label = 10065;
        public static final int abc_menu_sym_shortcut_label = 10066;
        public static final int abc_prepend_shortcut_label = 10067;
        public static final int abc_search_hint = 10068;
        public static final int abc_searchview_description_clear = 10069;
        public static final int abc_searchview_description_query = 10070;
        public static final int abc_searchview_description_search = 10071;
        public static final int abc_searchview_description_submit = 10072;
        public static final int abc_searchview_description_voice = 10073;
        public static final int abc_shareactionprovider_share_with = 10074;
        public static final int abc_shareactionprovider_share_with_application = 10075;
        public static final int abc_toolbar_collapse_description = 10076;
/**
 * Holder for integer constants only, kept in the nested class below. Being final, it cannot be
 * subclassed. It has no explicit constructor, so the default public one exists, but an instance
 * would carry nothing because every member is static.
 */
    /**
     * The lowercase name is legal and does not clash with java.lang.String, since Java names are
     * case-sensitive. Callers write R2.string.name.
     */
        /**
         * Every field here is a compile-time constant, so javac copies the value into each class
         * that reads it. Changing a value here does not reach already-compiled callers until they
         * are rebuilt. Reading one also never triggers initialization of this class. Because these
         * are constant expressions, they can serve as switch case labels and annotation values.
         * Two fields with the same value would make such a switch fail to compile, and no two
         * values below are equal.
         */
        public static final int connection_wifi_placeholder_password=0x000029c8;
        public static final int consumables_alert_check=0x000029c9;
        public static final int consumables_alert_needed=0x000029ca;
        public static final int consumables_alert_reset_confirm=0x000029cb;
        public static final int consumables_hepa_filter=0x000029cc;
        public static final int consumables_main_brush=0x000029cd;
        public static final int consumables_mopping_pad=0x000029ce;
        public static final int consumables_reset_success=0x000029cf;
        public static final int consumables_side_brush=0x000029d0;
        public static final int content_device_offline=0x000029d1;
        public static final int control_your_device=0x000029d2;
        public static final int copy_right=0x000029d3;
        public static final int correct_wifi=0x000029d4;
        public static final int create_family=0x000029d5;
        public static final int create_mesh_fail=0x000029d6;
        public static final int crop=0x000029d7;
        public static final int current_version=0x000029d8;
        public static final int current_version_tip=0x000029d9;
        public static final int custom_day=0x000029da;
        public static final int data_updating=0x000029db;
        public static final int data_upgrade=0x000029dc;
        public static final int date_mon_to_fri=0x000029dd;
        public static final int debugging=0x000029de;
        public static final int degrees_celsius_unit_c=0x000029df;
        public static final int degrees_celsius_unit_f=0x000029e0;
        public static final int delete=0x000029e1;
        public static final int delete_member_msg=0x000029e2;
        public static final int delete_member_tips=0x000029e3;
        /**
         * Names sort by character code. devcie_ comes before device_ because 'c' precedes 'v', so
         * these three sit ahead of every device_ entry.
         */
        public static final int devcie_upgrading=0x000029e4;
        public static final int devcie_upgrading_do_not_exit=0x000029e5;
        public static final int devcie_upgrading_do_not_operate=0x000029e6;
        public static final int device_add=0x000029e7;
        public static final int device_add_auto_search=0x000029e8;
        public static final int device_add_ble_search_fail_tips=0x000029e9;
        public static final int device_add_bluetooth_search=0x000029ea;
        public static final int device_add_bluetooth_search_fail_tips=0x000029eb;
        public static final int device_add_check_ble_permission_tips=0x000029ec;
        public static final int device_add_connect=0x000029ed;
        public static final int device_add_connect_24g_tips=0x000029ee;
        public static final int device_add_connection_tutorial=0x000029ef;
        public static final int device_add_continue_wifi=0x000029f0;
        public static final int device_add_dishwasher_operation_step_tips=0x000029f1;
        public static final int device_add_dishwasher_operation_step_tips_plus=0x000029f2;
        public static final int device_add_equipment_near_tips=0x000029f3;
        public static final int device_add_failed_detail=0x000029f4;
        public static final int device_add_help=0x000029f5;
        public static final int device_add_humidifier_indacator_light_tips=0x000029f6;
        public static final int device_add_humidifier_location_permission=0x000029f7;
        public static final int device_add_humidifier_operation_step_tips=0x000029f8;
        public static final int device_add_indicator_light_flashing_tips=0x000029f9;
        public static final int device_add_location_permission_use_tips=0x000029fa;
        public static final int device_add_location_title_permission=0x000029fb;
        public static final int device_add_manually_mode=0x000029fc;
        public static final int device_add_no_mop_zone=0x000029fd;
        public static final int device_add_no_vacuum_zone=0x000029fe;
        public static final int device_add_open_permission_tips=0x000029ff;
        /**
         * The step carries across the hex digit: 0x29ff + 1 = 0x2a00. There is no gap at the
         * boundary.
         */
        public static final int device_add_permission_ble=0x00002a00;
        public static final int device_add_request_location_permission_tips=0x00002a01;
        public static final int device_add_request_permission_ble_tips=0x00002a02;
        public static final int device_add_request_permission_location_tips=0x00002a03;
        public static final int device_add_retry_check_tips=0x00002a04;
        public static final int device_add_search_air_fryer_af600=0x00002a05;
        public static final int device_add_search_time_out=0x00002a06;
        public static final int device_add_search_time_out_check_tips=0x00002a07;
        public static final int device_add_switch_wifi=0x00002a08;
        public static final int device_add_verify_permission_open_tips=0x00002a09;
        /**
         * Ordering compares characters, not numbers. wifi_24g precedes wifi_5g because '2'
         * precedes '5', not because 24 is smaller than 5.
         */
        public static final int device_add_wifi_24g=0x00002a0a;
        public static final int device_add_wifi_5g=0x00002a0b;
        public static final int device_add_wifi_notes=0x00002a0c;
        public static final int device_add_wifi_search=0x00002a0d;
        public static final int device_adjust_area=0x00002a0e;
        public static final int device_air_fryer=0x00002a0f;
        public static final int device_airpurifier=0x00002a10;
        public static final int device_alert_delete=0x00002a11;
        public static final int device_alert_forbid_away_restart=0x00002a12;
        public static final int device_alert_map_reset=0x00002a13;
        public static final int device_alert_map_save=0x00002a14;
        public static final int device_alert_reset_area=0x00002a15;
        public static final int device_alert_schedule_delete=0x00002a16;
        public static final int device_alert_set_on_map=0x00002a17;
        public static final int device_alert_share_delete=0x00002a18;
        public static final int device_alert_unreachable_area=0x00002a19;
        public static final int device_all_setting=0x00002a1a;
        public static final int device_area_addition=0x00002a1b;
        public static final int device_area_addition_maximum=0x00002a1c;
        public static final int device_area_bedroom=0x00002a1d;
        public static final int device_area_changing_schedule_invalid=0x00002a1e;
        public static final int device_area_cleaning=0x00002a1f;
        public static final int device_area_cleaning_first=0x00002a20;
        public static final int device_area_customize=0x00002a21;
        public static final int device_area_dining_room=0x00002a22;
        public static final int device_area_divide=0x00002a23;
        public static final int device_area_divide_at_least=0x00002a24;
        public static final int device_area_divide_error_retry=0x00002a25;
        public static final int device_area_divide_failed=0x00002a26;
        public static final int device_area_divide_success=0x00002a27;
        public static final int device_area_edit=0x00002a28;
        public static final int device_area_edit_discard=0x00002a29;
        public static final int device_area_hallway=0x00002a2a;
        public static final int device_area_living_room=0x00002a2b;
        public static final int device_area_merge=0x00002a2c;
        public static final int device_area_merge_failed=0x00002a2d;
        public static final int device_area_merge_success=0x00002a2e;
        public static final int device_area_merge_tips=0x00002a2f;
        public static final int device_area_mopping=0x00002a30;
        public static final int device_area_rename=0x00002a31;
        public static final int device_area_rename_failed=0x00002a32;
        public static final int device_area_rename_failed_retry=0x00002a33;
        public static final int device_area_rename_maximum=0x00002a34;
        public static final int device_area_rename_setting=0x00002a35;
        public static final int device_area_rename_success=0x00002a36;
        public static final int device_area_room=0x00002a37;
        public static final int device_area_room_rename=0x00002a38;
        public static final int device_area_save=0x00002a39;
        public static final int device_area_select_maximum=0x00002a3a;
        public static final int device_area_select_to_clean=0x00002a3b;
        public static final int device_area_vacuuming=0x00002a3c;
        public static final int device_area_vacuuming_mopping=0x00002a3d;
        public static final int device_auto_boost=0x00002a3e;
        public static final int device_auto_cleaning=0x00002a3f;
        public static final int device_avoid_carpet=0x00002a40;
        public static final int device_base_mop_cleaning_time=0x00002a41;
        public static final int device_base_mop_drying=0x00002a42;
        public static final int device_base_mop_drying_quick=0x00002a43;
        public static final int device_base_mop_drying_silent=0x00002a44;
        public static final int device_base_setting=0x00002a45;
        public static final int device_base_status_cleaning_mops=0x00002a46;
        public static final int device_base_status_collecting=0x00002a47;
        public static final int device_base_status_drying_mops=0x00002a48;
        public static final int device_base_status_getting_back=0x00002a49;
        public static final int device_battert_percentage=0x00002a4a;
        public static final int device_battery_abnormal=0x00002a4b;
        public static final int device_bluetooth_offline=0x00002a4c;
        public static final int device_btn_charge=0x00002a4d;
        public static final int device_btn_clean=0x00002a4e;
        public static final int device_btn_clean_edge=0x00002a4f;
        public static final int device_btn_clean_spot=0x00002a50;
        public static final int device_btn_divide=0x00002a51;
        public static final int device_btn_frequency=0x00002a52;
        public static final int device_btn_merge=0x00002a53;
        public static final int device_btn_pause=0x00002a54;
        public static final int device_btn_reset=0x00002a55;
        public static final int device_btn_schedules=0x00002a56;
        public static final int device_btn_sequency=0x00002a57;
        public static final int device_btn_upgrade=0x00002a58;
        public static final int device_can_not_off_on_base=0x00002a59;
        public static final int device_change_map_success=0x00002a5a;
        public static final int device_choose_map=0x00002a5b;
        public static final int device_clean_area=0x00002a5c;
        public static final int device_clean_area_ft=0x00002a5d;
        public static final int device_clean_area_m=0x00002a5e;
        public static final int device_clean_breakpoint_continue_while_do_not_disturb=0x00002a5f;
        public static final int device_clean_complete=0x00002a60;
        public static final int device_clean_complete_charging=0x00002a61;
        public static final int device_clean_info=0x00002a62;
        public static final int device_clean_map=0x00002a63;
        public static final int device_clean_map_delete=0x00002a64;
        public static final int device_clean_map_detail=0x00002a65;
        public static final int device_clean_once=0x00002a66;
        public static final int device_clean_range=0x00002a67;
        public static final int device_clean_records=0x00002a68;
        public static final int device_clean_records_delete_all=0x00002a69;
        public static final int device_clean_time=0x00002a6a;
        public static final int device_clean_time_at_least_1min=0x00002a6b;
        /**
         * A name sorts right after any name that is its exact prefix. at_least_1min is one below
         * at_least_1min_dust_emptying: 0x2a6b then 0x2a6c.
         */
        public static final int device_clean_time_at_least_1min_dust_emptying=0x00002a6c;
        public static final int device_clean_twice=0x00002a6d;
        public static final int device_cleaning=0x00002a6e;
        public static final int device_confirm_remove=0x00002a6f;
        public static final int device_confirm_removeshare=0x00002a70;
        public static final int device_connect=0x00002a71;
        public static final int device_continue=0x00002a72;
        public static final int device_continue_clean_fully_charge=0x00002a73;
        public static final int device_control_bake=0x00002a74;
        public static final int device_control_bake_again=0x00002a75;
        public static final int device_control_bake_details=0x00002a76;
        public static final int device_control_bake_history=0x00002a77;
        public static final int device_control_baked_time=0x00002a78;
        public static final int device_control_baking_and_power_off_tips=0x00002a79;
        public static final int device_control_baking_mode=0x00002a7a;
        public static final int device_control_baking_temperature=0x00002a7b;
        public static final int device_control_baking_time=0x00002a7c;
        public static final int device_control_baking_tips=0x00002a7d;
        public static final int device_control_basket_please_remove_tips=0x00002a7e;
        public static final int device_control_basket_remove_tips=0x00002a7f;
        public static final int device_control_booking_long_time_tips=0x00002a80;
        public static final int device_control_booking_start_new_task_tips=0x00002a81;
        public static final int device_control_booking_time_tips=0x00002a82;
        public static final int device_control_booking_tips=0x00002a83;
        public static final int device_control_counting_down=0x00002a84;
        public static final int device_control_early_stop=0x00002a85;
        public static final int device_control_finish_baking=0x00002a86;
        public static final int device_control_has_quick_recipe_tips=0x00002a87;
        public static final int device_control_has_scheduled_cooking_tips=0x00002a88;
        public static final int device_control_humidifier_hydropenia=0x00002a89;
        public static final int device_control_humidifier_powered_off=0x00002a8a;
        public static final int device_control_humidifier_spray_gears=0x00002a8b;
        public static final int device_control_idle=0x00002a8c;
        public static final int device_control_in_baking=0x00002a8d;
        public static final int device_control_in_fault=0x00002a8e;
        public static final int device_control_in_heat=0x00002a8f;
        public static final int device_control_in_standby=0x00002a90;
        public static final int device_control_no_bake_history=0x00002a91;
        public static final int device_control_pause_bake_tips=0x00002a92;
        public static final int device_control_power_on_and_start_new_task_tips=0x00002a93;
        public static final int device_control_quick_recipe=0x00002a94;
        public static final int device_control_recipes=0x00002a95;
        public static final int device_control_remaining_time=0x00002a96;
        public static final int device_control_safety_reminder_tips=0x00002a97;
        public static final int device_control_select_temperature_tips=0x00002a98;
        public static final int device_control_select_time_360_tips=0x00002a99;
        public static final int device_control_select_time_60_tips=0x00002a9a;
        public static final int device_control_set_quick_recipe=0x00002a9b;
        public static final int device_control_setup_cooking_temperature=0x00002a9c;
        public static final int device_control_setup_quick_recipe_tips=0x00002a9d;
        public static final int device_control_setup_volume_switch=0x00002a9e;
        public static final int device_control_show_bake_history_day7=0x00002a9f;
        public static final int device_control_start_new_task=0x00002aa0;
        public static final int device_control_stop_and_set_booking_tips=0x00002aa1;
        public static final int device_control_stop_and_start_new_task_tips=0x00002aa2;
        public static final int device_control_temperature_high_tips=0x00002aa3;
        public static final int device_control_unlock_content_tips=0x00002aa4;
        public static final int device_current_map=0x00002aa5;
        public static final int device_current_scheduled_invalid_while_cleaning=0x00002aa6;
        public static final int device_current_version_base=0x00002aa7;
        public static final int device_current_version_mcu=0x00002aa8;
        public static final int device_current_version_wifi=0x00002aa9;
        public static final int device_delete_area=0x00002aaa;
        public static final int device_delete_failed=0x00002aab;
        public static final int device_delete_success=0x00002aac;
        public static final int device_detail_ip=0x00002aad;
        public static final int device_detail_mac=0x00002aae;
        public static final int device_detail_model=0x00002aaf;
        public static final int device_detail_pid=0x00002ab0;
        /**
         * The dishwasher entries follow alphabetical order, not the order in which popups or
         * states occur. Comparing these IDs says nothing about which comes first on the device.
         */
        public static final int device_dishwasher_clean_time_popup=0x00002ab1;
        public static final int device_dishwasher_communication_popup=0x00002ab2;
        public static final int device_dishwasher_communication_popup_title=0x00002ab3;
        public static final int device_dishwasher_detergent_popup_no_ask=0x00002ab4;
        public static final int device_dishwasher_detergent_popup_no_ask_toast=0x00002ab5;
        public static final int device_dishwasher_detergent_popup_tip=0x00002ab6;
        public static final int device_dishwasher_detergent_popup_yes=0x00002ab7;
        public static final int device_dishwasher_door_open_popup=0x00002ab8;
        public static final int device_dishwasher_door_open_popup_title=0x00002ab9;
        public static final int device_dishwasher_drying_time_popup=0x00002aba;
        public static final int device_dishwasher_drying_tip=0x00002abb;
        public static final int device_dishwasher_heating_issue_popup=0x00002abc;
        public static final int device_dishwasher_heating_issue_popup_title=0x00002abd;
        public static final int device_dishwasher_max_temp_popup=0x00002abe;
        public static final int device_dishwasher_no_water_popup=0x00002abf;
        public static final int device_dishwasher_no_water_popup_title=0x00002ac0;
        public static final int device_dishwasher_on_or_off_btn=0x00002ac1;
        public static final int device_dishwasher_overflow_popup=0x00002ac2;
        public static final int device_dishwasher_overflow_popup_title=0x00002ac3;
        public static final int device_dishwasher_popup_highlight=0x00002ac4;
        public static final int device_dishwasher_popup_tip_title=0x00002ac5;
        public static final int device_dishwasher_power_off_tip=0x00002ac6;
        public static final int device_dishwasher_power_on_tip=0x00002ac7;
        public static final int device_dishwasher_pressure_switch_issue_popup=0x00002ac8;
        public static final int device_dishwasher_pressure_switch_issue_popup_title=0x00002ac9;
        public static final int device_dishwasher_program=0x00002aca;
        public static final int device_dishwasher_program_change_tip=0x00002acb;
        public static final int device_dishwasher_program_detail_popup_title=0x00002acc;
        public static final int device_dishwasher_program_dry=0x00002acd;
        public static final int device_dishwasher_program_dry_tip=0x00002ace;
        public static final int device_dishwasher_program_eco=0x00002acf;
        public static final int device_dishwasher_program_extra_dry=0x00002ad0;
        public static final int device_dishwasher_program_extra_dry_tip=0x00002ad1;
        public static final int device_dishwasher_program_fruit=0x00002ad2;
        public static final int device_dishwasher_program_heavy=0x00002ad3;
        public static final int device_dishwasher_program_normal=0x00002ad4;
        public static final int device_dishwasher_program_quick=0x00002ad5;
        public static final int device_dishwasher_program_storing_tip=0x00002ad6;
        public static final int device_dishwasher_realtime_temp=0x00002ad7;
        public static final int device_dishwasher_remaining_time=0x00002ad8;
        public static final int device_dishwasher_schedule=0x00002ad9;
        public static final int device_dishwasher_schedule_program=0x00002ada;
        public static final int device_dishwasher_schedule_repeat=0x00002adb;
        public static final int device_dishwasher_schedule_starttime=0x00002adc;
        public static final int device_dishwasher_start_or_pause_btn=0x00002add;
        /**
         * The states from completed through washing are numbered alphabetically, 0x2ade to 0x2ae6.
         * A larger ID does not mean a later wash phase, so these values must not be used to order
         * states.
         */
        public static final int device_dishwasher_state_completed=0x00002ade;
        public static final int device_dishwasher_state_draining=0x00002adf;
        public static final int device_dishwasher_state_drying=0x00002ae0;
        public static final int device_dishwasher_state_off=0x00002ae1;
        public static final int device_dishwasher_state_pause=0x00002ae2;
        public static final int device_dishwasher_state_rinsing=0x00002ae3;
        public static final int device_dishwasher_state_standby=0x00002ae4;
        public static final int device_dishwasher_state_storing=0x00002ae5;
        public static final int device_dishwasher_state_washing=0x00002ae6;
        public static final int device_dishwasher_storing_tip=0x00002ae7;
        public static final int device_dishwasher_temp_sensor_issue_popup=0x00002ae8;
        public static final int device_dishwasher_temp_sensor_issue_popup_title=0x00002ae9;
        public static final int device_dishwasher_water_drain_popup=0x00002aea;
        public static final int device_dishwasher_water_drain_popup_title=0x00002aeb;
        public static final int device_divide_failed_larger_area=0x00002aec;
        public static final int device_divide_selected_area=0x00002aed;
        public static final int device_do_not_disturb=0x00002aee;
        public static final int device_do_not_disturb_begining=0x00002aef;
        public static final int device_do_not_disturb_describe=0x00002af0;
        public static final int device_do_not_disturb_period_setting=0x00002af1;
        public static final int device_do_not_disturb_start=0x00002af2;
        public static final int device_drag_rotate_area=0x00002af3;
        public static final int device_dust_bag_full=0x00002af4;
        public static final int device_dust_bag_issue=0x00002af5;
        public static final int device_dust_bag_uninstall=0x00002af6;
        public static final int device_dust_bag_uninstalled=0x00002af7;
        public static final int device_dust_empty_begin=0x00002af8;
        public static final int device_dust_empty_clean=0x00002af9;
        public static final int device_dust_empty_cleaning=0x00002afa;
        public static final int device_dust_empty_complete=0x00002afb;
        public static final int device_dust_empty_error=0x00002afc;
        public static final int device_dust_empty_failed_can_not_resume=0x00002afd;
        public static final int device_dust_empty_now=0x00002afe;
        public static final int device_dust_emptying_settings=0x00002aff;
        /**
         * Another carry with no gap: 0x2aff + 1 = 0x2b00.
         */
        public static final int device_e20=0x00002b00;
        /**
         * Entries _1, _2 and _3 take 0x2b01 to 0x2b03, and after_1min and never follow only
         * because of character order. The IDs do not encode any interval length.
         */
        public static final int device_empty_dust_1=0x00002b01;
        public static final int device_empty_dust_2=0x00002b02;
        public static final int device_empty_dust_3=0x00002b03;
        public static final int device_empty_dust_after_1min=0x00002b04;
        public static final int device_empty_dust_never=0x00002b05;
        public static final int device_enter_mopping=0x00002b06;
        public static final int device_exit_mopping=0x00002b07;
        public static final int device_firmware_too_low_please_upgrade=0x00002b08;
        public static final int device_firmware_version=0x00002b09;
        public static final int device_firmware_version_low_wait=0x00002b0a;
        public static final int device_forbid_addition=0x00002b0b;
        public static final int device_forbid_breakpoint_resume_in_do_not_disturb=0x00002b0c;
        public static final int device_forbid_setting=0x00002b0d;
        public static final int device_forbid_setting_guide=0x00002b0e;
        public static final int device_fully_charge_ready=0x00002b0f;
        public static final int device_fully_charged=0x00002b10;
        public static final int device_function_setting=0x00002b11;
        public static final int device_functions_off=0x00002b12;
        public static final int device_functions_on=0x00002b13;
        public static final int device_gear=0x00002b14;
        public static final int device_general_setting=0x00002b15;
        public static final int device_geomagnetic_abnormal=0x00002b16;
        public static final int device_grouping_header=0x00002b17;
        public static final int device_has_unbinded=0x00002b18;
        public static final int device_humidifier=0x00002b19;
        public static final int device_indicator_light=0x00002b1a;
        public static final int device_input_virtual_wall_name=0x00002b1b;
        public static final int device_laser_clean_area=0x00002b1c;
        /**
         * The level names are numbered alphabetically: 1, 2, 3, then high, low, medium. low
         * (0x2b21) sits between high (0x2b20) and medium (0x2b22), so the IDs cannot rank levels
         * by magnitude.
         */
        public static final int device_level_1=0x00002b1d;
        public static final int device_level_2=0x00002b1e;
        public static final int device_level_3=0x00002b1f;
        public static final int device_level_high=0x00002b20;
        public static final int device_level_low=0x00002b21;
        public static final int device_level_medium=0x00002b22;
        /**
         * Uppercase sorts before lowercase ('S' is 0x53, 'a' is 0x61). That places the Scene
         * entries ahead of all_off and all_on, and a lookup or rename must keep this exact casing.
         */
        public static final int device_list_Scene=0x00002b23;
        public static final int device_list_Scene_night=0x00002b24;
        public static final int device_list_Scene_sleep=0x00002b25;
        public static final int device_list_all_off=0x00002b26;
        public static final int device_list_all_on=0x00002b27;
        public static final int device_list_header=0x00002b28;
        public static final int device_list_menu_left=0x00002b29;
        public static final int device_locate_failed_charge_end=0x00002b2a;
        public static final int device_locate_failed_clean_end=0x00002b2b;
        public static final int device_locate_failed_clean_restart=0x00002b2c;
        public static final int device_locate_failed_rebuild_map=0x00002b2d;
        public static final int device_long_press_2_delete=0x00002b2e;
        public static final int device_long_press_2_delete_tips=0x00002b2f;
        public static final int device_lost_map_data_and_rebuild=0x00002b30;
        public static final int device_low_battery_charging=0x00002b31;
        public static final int device_low_battery_power_off=0x00002b32;
        public static final int device_low_battery_retry_later=0x00002b33;
        public static final int device_low_battery_suggest_charge=0x00002b34;
        public static final int device_low_water=0x00002b35;
        public static final int device_machine_is_charing=0x00002b36;
        public static final int device_machine_is_runing=0x00002b37;
        public static final int device_machine_runing_will_stop_clean_session=0x00002b38;
        public static final int device_main_wheel_abnormal=0x00002b39;
        public static final int device_map_delete_failed_retry=0x00002b3a;
        public static final int device_map_load_failed_retry=0x00002b3b;
        public static final int device_map_rename_setting=0x00002b3c;
        public static final int device_map_reset=0x00002b3d;
        public static final int device_map_reset_failed=0x00002b3e;
        public static final int device_map_save_failed_retry=0x00002b3f;
        public static final int device_map_save_maximum=0x00002b40;
        public static final int device_map_switch=0x00002b41;
        public static final int device_map_switch_failed_retry=0x00002b42;
        public static final int device_map_update_at=0x00002b43;
        /**
         * The single-letter suffixes are numbered in letter order, d, e, l, r, s, from 0x2b44 to
         * 0x2b48. Nothing here ties a letter to a particular mode.
         */
        public static final int device_mode_d=0x00002b44;
        public static final int device_mode_e=0x00002b45;
        public static final int device_mode_l=0x00002b46;
        public static final int device_mode_r=0x00002b47;
        public static final int device_mode_s=0x00002b48;
        public static final int device_mopping=0x00002b49;
        public static final int device_mopping_mode=0x00002b4a;
        public static final int device_mopping_start=0x00002b4b;
        public static final int device_mops_cleaning=0x00002b4c;
        public static final int device_muti_map=0x00002b4d;
        public static final int device_my_maps=0x00002b4e;
        public static final int device_name_change=0x00002b4f;
        public static final int device_name_change_please=0x00002b50;
        public static final int device_name_edit_failure=0x00002b51;
        public static final int device_name_edition=0x00002b52;
        public static final int device_name_empty_toast=0x00002b53;
        public static final int device_name_is_null=0x00002b54;
        public static final int device_name_length_maximum=0x00002b55;
        public static final int device_name_placeholder=0x00002b56;
        public static final int device_name_update_failed_retry=0x00002b57;
        public static final int device_new_version_base=0x00002b58;
        public static final int device_new_version_mcu=0x00002b59;
        public static final int device_new_version_wifi=0x00002b5a;
        public static final int device_no_clean_records=0x00002b5b;
        public static final int device_no_complete_map_alert=0x00002b5c;
        public static final int device_no_dust_bag=0x00002b5d;
        public static final int device_no_go_zones=0x00002b5e;
        public static final int device_no_map_clean_first=0x00002b5f;
        public static final int device_no_mop_zone=0x00002b60;
        public static final int device_no_schedules=0x00002b61;
        public static final int device_no_vacuum_zone=0x00002b62;
        public static final int device_not_current_map=0x00002b63;
        public static final int device_obe_oven=0x00002b64;
        public static final int device_off=0x00002b65;
        /**
         * offline, offline_reason, on, on_off and online are neighbours purely by spelling. on
         * (0x2b68) falls between offline_reason and on_off because a shorter prefix sorts first.
         */
        public static final int device_offline=0x00002b66;
        public static final int device_offline_reason=0x00002b67;
        public static final int device_on=0x00002b68;
        public static final int device_on_off=0x00002b69;
        public static final int device_online=0x00002b6a;
        public static final int device_online_zero=0x00002b6b;
        public static final int device_operate_failed_retry=0x00002b6c;
        public static final int device_pause_return_charging=0x00002b6d;
        public static final int device_period_endtime=0x00002b6e;
        public static final int device_period_starttime=0x00002b6f;
        public static final int device_position=0x00002b70;
        public static final int device_radar_abnormal=0x00002b71;
        public static final int device_range=0x00002b72;
        public static final int device_ready_mopping=0x00002b73;
        public static final int device_ready_mopping_vacuuming=0x00002b74;
        public static final int device_ready_vacuuming=0x00002b75;
        public static final int device_reconnect_after_delete=0x00002b76;
        public static final int device_records_delete_failed=0x00002b77;
        public static final int device_remain_battery=0x00002b78;
        public static final int device_remote_control=0x00002b79;
        public static final int device_remote_exit=0x00002b7a;
        public static final int device_remote_start=0x00002b7b;
        public static final int device_replace=0x00002b7c;
        public static final int device_reset_failed_retry=0x00002b7d;
        public static final int device_restore_failed_retry=0x00002b7e;
        public static final int device_resume_clean_breakpoint=0x00002b7f;
        public static final int device_return_base_failed=0x00002b80;
        /**
         * device_s31 (0x2b82) sorts after device_robot_vacuum because 's' follows 'r'. The digits
         * play no part in its position.
         */
        public static final int device_robot_vacuum=0x00002b81;
        public static final int device_s31=0x00002b82;
        public static final int device_save_failed_clean_first=0x00002b83;
        public static final int device_save_success=0x00002b84;
        public static final int device_saved_maps=0x00002b85;
        public static final int device_scan_add=0x00002b86;
        public static final int device_scan_header=0x00002b87;
        public static final int device_scan_scan=0x00002b88;
        public static final int device_schedules_addition=0x00002b89;
        /**
         * This is the highest value in the class, 0x2b8a. A new name sorting after it would take
         * 0x2b8b without disturbing any existing value, while one sorting earlier shifts
         * everything after its slot.
         */
        public static final int device_schedules_addition_failed_retry=0x00002b8a;
/**
 * Holds nothing but int constants grouped in a nested class, with no state or behavior. Every
 * field is static final with a literal initializer, so each one is a compile-time constant. javac
 * copies the number into every class that reads it, and those classes keep the old number until
 * they are recompiled against the changed value.
 */
  /**
   * Each entry maps one name to its own int. The names run in ascending character order and the
   * values rise by exactly one from each entry to the next, so a name's place in the list fixes
   * its value. Inserting or removing a name in the middle shifts the value of every later name by
   * one. Because the values are compile-time constants they can serve as switch case labels, and
   * two names sharing a value would make such a switch fail to compile with a duplicate label.
   */
    /**
     * First and lowest value of the run. There are 465 entries, from 0x2b8b (11147) to 0x2d5b
     * (11611): 11611 minus 11147 is 464, plus one for this first entry.
     */
    public static final int device_schedules_alert=0x2b8b;
    public static final int device_schedules_cleaning=0x2b8c;
    public static final int device_schedules_never=0x2b8d;
    public static final int device_schedules_repeat=0x2b8e;
    public static final int device_schedules_setting=0x2b8f;
    public static final int device_schedules_setting_exist=0x2b90;
    public static final int device_schedules_start=0x2b91;
    public static final int device_schedules_update=0x2b92;
    public static final int device_select_spot=0x2b93;
    public static final int device_select_spot_clean=0x2b94;
    public static final int device_select_spot_cleaning_end=0x2b95;
    public static final int device_select_spot_mopping=0x2b96;
    public static final int device_select_spot_vacuuming=0x2b97;
    public static final int device_select_spot_vacuuming_mopping=0x2b98;
    public static final int device_selection=0x2b99;
    public static final int device_sensor_abnormal=0x2b9a;
    public static final int device_setting_brightness=0x2b9b;
    public static final int device_setting_color=0x2b9c;
    public static final int device_setting_detergent_reminder=0x2b9d;
    public static final int device_setting_detergent_reminder_tip=0x2b9e;
    public static final int device_setting_header=0x2b9f;
    public static final int device_setting_music=0x2ba0;
    public static final int device_setting_remove_device=0x2ba1;
    public static final int device_setting_sound=0x2ba2;
    public static final int device_setting_temperature=0x2ba3;
    public static final int device_settings=0x2ba4;
    public static final int device_setup_failed=0x2ba5;
    public static final int device_share=0x2ba6;
    public static final int device_share_account_to_self=0x2ba7;
    public static final int device_share_addition=0x2ba8;
    public static final int device_share_des=0x2ba9;
    public static final int device_share_different_region=0x2baa;
    public static final int device_share_list=0x2bab;
    public static final int device_share_note_title=0x2bac;
    public static final int device_share_placeholder_email=0x2bad;
    public static final int device_share_placeholder_phone=0x2bae;
    public static final int device_share_success=0x2baf;
    public static final int device_share_tab_note=0x2bb0;
    public static final int device_share_to=0x2bb1;
    public static final int device_sharing=0x2bb2;
    public static final int device_spot_clean_complete=0x2bb3;
    public static final int device_standby=0x2bb4;
    public static final int device_start=0x2bb5;
    public static final int device_start_area_clean=0x2bb6;
    public static final int device_start_return_charging=0x2bb7;
    public static final int device_start_select_spot_clean=0x2bb8;
    public static final int device_start_select_spot_cleaning=0x2bb9;
    public static final int device_status_charging=0x2bba;
    public static final int device_status_charging_to_base=0x2bbb;
    public static final int device_status_charging_to_base_now=0x2bbc;
    public static final int device_status_deep_clean=0x2bbd;
    public static final int device_status_deep_mopping=0x2bbe;
    public static final int device_status_deep_vacuuming_mopping=0x2bbf;
    public static final int device_status_edge_clean=0x2bc0;
    public static final int device_status_edge_mopping=0x2bc1;
    public static final int device_status_edge_vacuuming_mopping=0x2bc2;
    public static final int device_status_fault=0x2bc3;
    public static final int device_status_mopping=0x2bc4;
    public static final int device_status_reached2point=0x2bc5;
    public static final int device_status_reaching2point=0x2bc6;
    public static final int device_status_ready_clean=0x2bc7;
    public static final int device_status_relocating=0x2bc8;
    public static final int device_status_remoting=0x2bc9;
    public static final int device_status_sleeping=0x2bca;
    public static final int device_status_spot_mopping=0x2bcb;
    public static final int device_status_spot_vacuuming=0x2bcc;
    public static final int device_status_spot_vacuuming_mopping=0x2bcd;
    public static final int device_status_unreach2point=0x2bce;
    public static final int device_status_vacuuming=0x2bcf;
    public static final int device_status_vacuuming_mopping=0x2bd0;
    public static final int device_stop_clean_and_charge=0x2bd1;
    public static final int device_suction_type_gentle=0x2bd2;
    public static final int device_suction_type_silent=0x2bd3;
    public static final int device_suction_type_standard=0x2bd4;
    public static final int device_suction_type_strong=0x2bd5;
    public static final int device_support_muti_map_off=0x2bd6;
    public static final int device_support_muti_map_on=0x2bd7;
    public static final int device_switch_map=0x2bd8;
    public static final int device_switch_map_failed=0x2bd9;
    public static final int device_syncing=0x2bda;
    public static final int device_tip_load_map_failed=0x2bdb;
    public static final int device_tips_mopping_no_support_dust=0x2bdc;
    public static final int device_tips_once=0x2bdd;
    public static final int device_title_consumables=0x2bde;
    public static final int device_title_deep_clean=0x2bdf;
    public static final int device_title_deep_clean_toast=0x2be0;
    public static final int device_title_detail=0x2be1;
    public static final int device_title_device_delete=0x2be2;
    public static final int device_title_device_reset=0x2be3;
    public static final int device_title_dust_empty_frequency=0x2be4;
    public static final int device_title_edge_clean=0x2be5;
    public static final int device_title_edge_clean_toast=0x2be6;
    public static final int device_title_edition_save=0x2be7;
    public static final int device_title_factory_reset=0x2be8;
    public static final int device_title_find_robot=0x2be9;
    public static final int device_title_information=0x2bea;
    public static final int device_title_name=0x2beb;
    public static final int device_title_schedules=0x2bec;
    public static final int device_title_select_spot=0x2bed;
    public static final int device_title_select_spot_clean=0x2bee;
    public static final int device_title_share=0x2bef;
    public static final int device_title_stop_cleaning=0x2bf0;
    public static final int device_title_suction=0x2bf1;
    public static final int device_title_suction_setting=0x2bf2;
    public static final int device_title_version_check=0x2bf3;
    public static final int device_title_voice_prompt=0x2bf4;
    public static final int device_title_volume=0x2bf5;
    public static final int device_to_replace=0x2bf6;
    public static final int device_toast_account_not_exist=0x2bf7;
    public static final int device_toast_area_divide_schedules_change=0x2bf8;
    public static final int device_toast_area_divide_schedules_invalid=0x2bf9;
    public static final int device_toast_area_forbid_maximum=0x2bfa;
    public static final int device_toast_area_merge_schedules_change=0x2bfb;
    public static final int device_toast_area_merge_schedules_invalid=0x2bfc;
    public static final int device_toast_delete_schedules_invalid=0x2bfd;
    public static final int device_toast_email_wrong_format=0x2bfe;
    public static final int device_toast_exchange_map_schedules_invalid=0x2bff;
    /**
     * The step from 0x2bff to 0x2c00 is still plus one (11263 to 11264). The carry into the next
     * hex digit does not break the sequence.
     */
    public static final int device_toast_map_maximum=0x2c00;
    public static final int device_toast_name_empty=0x2c01;
    public static final int device_toast_replace_schedules_invalid=0x2c02;
    public static final int device_toast_schedules_failed=0x2c03;
    public static final int device_toast_schedules_invalid_in_not_current_map=0x2c04;
    public static final int device_toast_schedules_maximum=0x2c05;
    public static final int device_toast_share_exist=0x2c06;
    public static final int device_toast_switch_schedules_invalid=0x2c07;
    public static final int device_toast_unstable_network_continue=0x2c08;
    public static final int device_toast_unstable_network_retry=0x2c09;
    public static final int device_unknow_device=0x2c0a;
    public static final int device_unsaved_map=0x2c0b;
    public static final int device_upgrade_canel=0x2c0c;
    public static final int device_upgrade_completed=0x2c0d;
    public static final int device_upgrade_condition=0x2c0e;
    public static final int device_upgrade_condition_flexible=0x2c0f;
    public static final int device_upgrade_failed=0x2c10;
    public static final int device_upgrade_failed_battery_50=0x2c11;
    public static final int device_upgrade_failed_go_charge=0x2c12;
    public static final int device_upgrade_machine_on_charge_base=0x2c13;
    public static final int device_upgrade_start=0x2c14;
    public static final int device_upgrade_success=0x2c15;
    public static final int device_upgrade_whether_or_not=0x2c16;
    public static final int device_upgrading_do_not_operate=0x2c17;
    public static final int device_upgrading_percent=0x2c18;
    public static final int device_upgrading_wait=0x2c19;
    public static final int device_virtual_wall_addition=0x2c1a;
    public static final int device_virtual_wall_addition_maximum=0x2c1b;
    public static final int device_virtual_wall_close_to_base=0x2c1c;
    public static final int device_virtual_zones_setting=0x2c1d;
    public static final int device_voice_download=0x2c1e;
    public static final int device_voice_in_use=0x2c1f;
    public static final int device_voice_promots_turn_off_do_not_disturb_on=0x2c20;
    public static final int device_volume_language=0x2c21;
    public static final int device_water_output=0x2c22;
    public static final int device_zone_mopping=0x2c23;
    public static final int device_zone_vacuuming=0x2c24;
    public static final int device_zone_vacuuming_mopping=0x2c25;
    /**
     * The devicelist_ names come after every device_ name because '_' sorts before 'l'. The run
     * carries on unbroken, from 0x2c25 on the line above to 0x2c26 here.
     */
    public static final int devicelist_morning=0x2c26;
    public static final int devicelist_myscene=0x2c27;
    public static final int devicelist_myscene_describe=0x2c28;
    public static final int devicelist_myscene_describe2=0x2c29;
    public static final int devicelist_myscene_explain=0x2c2a;
    public static final int devicelist_night=0x2c2b;
    public static final int devicelist_nodevice=0x2c2c;
    public static final int devicelist_noon=0x2c2d;
    public static final int devicelist_noopen=0x2c2e;
    public static final int devicelist_offline=0x2c2f;
    public static final int devicelist_offline_remind=0x2c30;
    public static final int devicelist_remind=0x2c31;
    public static final int devicelist_scene_goset=0x2c32;
    public static final int devicelist_scene_noset=0x2c33;
    public static final int devicelist_scene_set=0x2c34;
    public static final int devicelist_title=0x2c35;
    public static final int devicelist_title2=0x2c36;
    /**
     * The devie_ names come after the devicelist_ names because 'c' sorts before 'e' at the fourth
     * character.
     */
    public static final int devie_title_select_spot_on_map=0x2c37;
    public static final int devie_title_select_spot_tap_start=0x2c38;
    public static final int direct_login=0x2c39;
    public static final int discover_choose_pic_source=0x2c3a;
    public static final int discover_new_devices=0x2c3b;
    public static final int dishwasher_guide_location=0x2c3c;
    public static final int disturb_mode_no_scheduled=0x2c3d;
    public static final int done=0x2c3e;
    public static final int download_error_with_md5_unrectify=0x2c3f;
    public static final int download_unzip_error=0x2c40;
    public static final int drawer_closed=0x2c41;
    public static final int drawer_open=0x2c42;
    public static final int echo_use=0x2c43;
    public static final int echo_use_equipment=0x2c44;
    public static final int echo_use_next=0x2c45;
    public static final int echo_use_nodevice=0x2c46;
    public static final int echo_use_nodevice_describe=0x2c47;
    public static final int echo_use_packup=0x2c48;
    public static final int echo_use_support=0x2c49;
    public static final int echo_use_unfold=0x2c4a;
    public static final int edit=0x2c4b;
    public static final int edit_alarm=0x2c4c;
    public static final int edit_nickname=0x2c4d;
    public static final int edit_timer=0x2c4e;
    public static final int enable_permissions=0x2c4f;
    public static final int enter_account_tips=0x2c50;
    public static final int env_preview=0x2c51;
    public static final int env_wrong_tip=0x2c52;
    public static final int equipment_network_error=0x2c53;
    public static final int equipment_offline=0x2c54;
    public static final int error_icon_content_description=0x2c55;
    public static final int everyday=0x2c56;
    public static final int experience_center=0x2c57;
    public static final int experience_center_content=0x2c58;
    public static final int experience_center_enter=0x2c59;
    public static final int experience_center_title=0x2c5a;
    public static final int exposed_dropdown_menu_content_description=0x2c5b;
    public static final int ez_mode=0x2c5c;
    public static final int ez_notSupport_5G=0x2c5d;
    public static final int ez_notSupport_5G_change=0x2c5e;
    public static final int ez_notSupport_5G_continue=0x2c5f;
    public static final int ez_notSupport_5G_tip=0x2c60;
    public static final int fab_transformation_scrim_behavior=0x2c61;
    public static final int fab_transformation_sheet_behavior=0x2c62;
    public static final int fail=0x2c63;
    public static final int family_create_suc=0x2c64;
    public static final int family_leave=0x2c65;
    public static final int family_location=0x2c66;
    public static final int family_manage=0x2c67;
    public static final int family_member=0x2c68;
    public static final int family_name=0x2c69;
    public static final int family_name_not_empty=0x2c6a;
    public static final int family_remove=0x2c6b;
    public static final int family_setting=0x2c6c;
    public static final int fcm_fallback_notification_channel_label=0x2c6d;
    /**
     * This name sorts ahead of the feed_back_ and feedback names because 'a' comes before 'e' at
     * the third character. In the same way, feed_back_ sorts ahead of feedback because '_' comes
     * before 'b'.
     */
    public static final int feaadback_is_null=0x2c6e;
    public static final int feed_back_add_hint=0x2c6f;
    public static final int feed_back_no_content=0x2c70;
    public static final int feed_back_nocontent=0x2c71;
    public static final int feed_back_submiting=0x2c72;
    public static final int feedback=0x2c73;
    public static final int feedback_add=0x2c74;
    public static final int feedback_app_log=0x2c75;
    public static final int feedback_content=0x2c76;
    public static final int feedback_content_length_maximum=0x2c77;
    public static final int feedback_content_type=0x2c78;
    public static final int feedback_default_content=0x2c79;
    public static final int feedback_device_issues=0x2c7a;
    public static final int feedback_device_selection=0x2c7b;
    public static final int feedback_edit_title=0x2c7c;
    public static final int feedback_exit_editing=0x2c7d;
    public static final int feedback_exit_editing_alert=0x2c7e;
    public static final int feedback_failed_retry=0x2c7f;
    public static final int feedback_faq=0x2c80;
    public static final int feedback_leave_message=0x2c81;
    public static final int feedback_log_upload=0x2c82;
    public static final int feedback_log_upload_tips=0x2c83;
    public static final int feedback_others=0x2c84;
    public static final int feedback_out_of_range=0x2c85;
    public static final int feedback_photo_upload=0x2c86;
    public static final int feedback_photo_upload_tips=0x2c87;
    public static final int feedback_problem_detail=0x2c88;
    public static final int feedback_submit=0x2c89;
    public static final int feedback_success_result=0x2c8a;
    public static final int feedback_suggestions=0x2c8b;
    public static final int feedback_title=0x2c8c;
    public static final int feedback_title_des=0x2c8d;
    public static final int feedback_title_email=0x2c8e;
    public static final int feedback_title_email_hint=0x2c8f;
    public static final int feedback_toast_success=0x2c90;
    public static final int feedback_type=0x2c91;
    public static final int fgh_mask_bottom=0x2c92;
    public static final int fgh_mask_top_pull=0x2c93;
    public static final int fgh_mask_top_release=0x2c94;
    public static final int fgh_text_game_over=0x2c95;
    public static final int fgh_text_loading=0x2c96;
    public static final int fgh_text_loading_failed=0x2c97;
    public static final int fgh_text_loading_finish=0x2c98;
    public static final int finish=0x2c99;
    public static final int firmware_device_updating=0x2c9a;
    public static final int firmware_gw_updating=0x2c9b;
    public static final int firmware_has_upgrade_title=0x2c9c;
    public static final int firmware_no_update=0x2c9d;
    public static final int firmware_no_update_one=0x2c9e;
    public static final int firmware_no_update_title=0x2c9f;
    public static final int firmware_upgrade_dev=0x2ca0;
    public static final int firmware_upgrade_exception_check=0x2ca1;
    public static final int firmware_upgrade_exception_msg=0x2ca2;
    public static final int firmware_upgrade_exception_tip=0x2ca3;
    public static final int firmware_upgrade_failure=0x2ca4;
    public static final int firmware_upgrade_failure_description=0x2ca5;
    public static final int firmware_upgrade_gw=0x2ca6;
    public static final int firmware_upgrade_now=0x2ca7;
    public static final int firmware_upgrade_success=0x2ca8;
    public static final int firmware_upgrading=0x2ca9;
    public static final int frequently_add=0x2caa;
    public static final int friday=0x2cab;
    public static final int friend=0x2cac;
    public static final int fy_db_add_airfryer_device_dsc=0x2cad;
    public static final int fy_db_boiler1_mode_value=0x2cae;
    public static final int fy_db_boiler2_mode_value=0x2caf;
    public static final int fy_db_boiler_all_mode_value=0x2cb0;
    public static final int fy_db_boiler_change_config_tip1=0x2cb1;
    public static final int fy_db_boiler_change_config_tip2=0x2cb2;
    public static final int fy_db_boiler_choose_mode=0x2cb3;
    public static final int fy_db_boiler_high_warning=0x2cb4;
    public static final int fy_db_boiler_sensor_warning=0x2cb5;
    public static final int fy_db_boiler_status_insulation=0x2cb6;
    public static final int fy_db_boiler_status_waiting=0x2cb7;
    public static final int fy_db_cake_mode=0x2cb8;
    public static final int fy_db_choose_menu=0x2cb9;
    public static final int fy_db_config_value_c=0x2cba;
    public static final int fy_db_config_value_f=0x2cbb;
    public static final int fy_db_current_temperature=0x2cbc;
    public static final int fy_db_end=0x2cbd;
    public static final int fy_db_insulation=0x2cbe;
    public static final int fy_db_insulation_text=0x2cbf;
    public static final int fy_db_mode_text=0x2cc0;
    public static final int fy_db_sync_copy=0x2cc1;
    public static final int fy_db_sync_end=0x2cc2;
    public static final int gcm_fallback_notification_channel_label=0x2cc3;
    public static final int gesture_password_forget=0x2cc4;
    public static final int gesture_password_input_limit=0x2cc5;
    public static final int gesture_password_input_new=0x2cc6;
    public static final int gesture_password_input_original=0x2cc7;
    public static final int gesture_password_reset=0x2cc8;
    public static final int gesture_password_set_successful=0x2cc9;
    public static final int get_the_latest_ui_version=0x2cca;
    public static final int getting_location=0x2ccb;
    public static final int go_download=0x2ccc;
    public static final int go_next=0x2ccd;
    public static final int google_flip_auth_info=0x2cce;
    public static final int google_flip_bind_info=0x2ccf;
    public static final int google_flip_binded=0x2cd0;
    public static final int google_flip_client_id=0x2cd1;
    public static final int google_flip_confirm=0x2cd2;
    public static final int google_flip_how_to_remove_link=0x2cd3;
    public static final int google_flip_info=0x2cd4;
    public static final int google_flip_link=0x2cd5;
    public static final int google_flip_link_google_info=0x2cd6;
    public static final int google_flip_permission=0x2cd7;
    public static final int google_flip_refuse_auth=0x2cd8;
    public static final int google_flip_success_tip_content=0x2cd9;
    public static final int google_flip_unbind_info=0x2cda;
    public static final int google_flip_unbind_info_goto_app=0x2cdb;
    public static final int google_robot_home=0x2cdc;
    public static final int google_robot_turn_off=0x2cdd;
    public static final int google_robot_turn_on=0x2cde;
    public static final int google_robot_where=0x2cdf;
    public static final int googlehome_use_no=0x2ce0;
    public static final int googlehome_use_noenquipment=0x2ce1;
    public static final int group_add_default_name=0x2ce2;
    public static final int group_add_name_empty=0x2ce3;
    public static final int group_add_no_devices_selected=0x2ce4;
    public static final int group_control_tip=0x2ce5;
    public static final int group_create=0x2ce6;
    public static final int group_device_name=0x2ce7;
    public static final int group_dismiss=0x2ce8;
    public static final int group_dismiss_dialog_title=0x2ce9;
    public static final int group_dismiss_success=0x2cea;
    public static final int group_edit_devices=0x2ceb;
    public static final int group_group_list_empty=0x2cec;
    public static final int group_item_flag=0x2ced;
    public static final int group_list_header=0x2cee;
    public static final int group_list_off=0x2cef;
    public static final int group_list_on=0x2cf0;
    public static final int group_no_device=0x2cf1;
    public static final int group_no_device_dismiss=0x2cf2;
    public static final int group_no_device_manage=0x2cf3;
    public static final int group_no_online_device=0x2cf4;
    public static final int group_offline=0x2cf5;
    public static final int group_position=0x2cf6;
    public static final int group_rename=0x2cf7;
    public static final int group_rename_dialog_title=0x2cf8;
    public static final int group_setting_header=0x2cf9;
    public static final int group_title_select_device=0x2cfa;
    public static final int has_update=0x2cfb;
    public static final int head_icon=0x2cfc;
    public static final int header_account=0x2cfd;
    public static final int header_description=0x2cfe;
    public static final int header_devices=0x2cff;
    /**
     * Another carry into the next hex digit: 0x2cff + 1 = 0x2d00, that is 11519 + 1 = 11520.
     */
    public static final int header_groups=0x2d00;
    public static final int headportrait_change_photograph=0x2d01;
    public static final int headportrait_change_select=0x2d02;
    public static final int heart=0x2d03;
    public static final int help_center_feedback=0x2d04;
    public static final int help_center_manuals=0x2d05;
    public static final int help_center_model=0x2d06;
    public static final int hide_bottom_view_on_scroll_behavior=0x2d07;
    public static final int home_add_device=0x2d08;
    public static final int home_device_addition=0x2d09;
    public static final int home_device_selection=0x2d0a;
    public static final int home_find_version=0x2d0b;
    public static final int home_my_device=0x2d0c;
    public static final int home_personal_center=0x2d0d;
    public static final int home_welcome=0x2d0e;
    public static final int homepage_conn_timeout=0x2d0f;
    public static final int homepage_newdevice_found=0x2d10;
    public static final int hy_toolbar_navigation_desc=0x2d11;
    public static final int icon_content_description=0x2d12;
    public static final int ifttt_use_nodevice_describe=0x2d13;
    public static final int ifttt_use_noenquipment=0x2d14;
    public static final int ignore=0x2d15;
    public static final int image_button_description=0x2d16;
    public static final int image_description=0x2d17;
    public static final int image_load_failure=0x2d18;
    public static final int image_select_all_image=0x2d19;
    public static final int image_select_image_num=0x2d1a;
    public static final int image_select_photo=0x2d1b;
    public static final int image_select_request_permission_tips=0x2d1c;
    public static final int image_select_this_month=0x2d1d;
    public static final int image_select_this_today=0x2d1e;
    public static final int image_select_this_week=0x2d1f;
    /**
     * This name sorts after the image_select_this_ names because '_' comes before 's' right after
     * "image_select".
     */
    public static final int image_selectselect_label=0x2d20;
    public static final int immediate_updates=0x2d21;
    public static final int incomplete_account=0x2d22;
    public static final int info_unselected=0x2d23;
    public static final int input_family_name=0x2d24;
    public static final int input_login_password=0x2d25;
    public static final int input_new_password=0x2d26;
    public static final int input_password=0x2d27;
    public static final int input_password_again=0x2d28;
    public static final int input_telephone_number=0x2d29;
    public static final int input_verification_code=0x2d2a;
    public static final int integration=0x2d2b;
    public static final int ipc_basic_batterylock=0x2d2c;
    public static final int ipc_basic_calibration=0x2d2d;
    public static final int ipc_basic_calibration_text=0x2d2e;
    public static final int ipc_basic_feature_list=0x2d2f;
    public static final int ipc_basic_hibernate=0x2d30;
    public static final int ipc_basic_night_vision=0x2d31;
    public static final int ipc_basic_night_vision_auto=0x2d32;
    public static final int ipc_basic_night_vision_off=0x2d33;
    public static final int ipc_basic_night_vision_on=0x2d34;
    public static final int ipc_basic_osd_watermark=0x2d35;
    public static final int ipc_basic_picture_flip=0x2d36;
    public static final int ipc_basic_status_indicator=0x2d37;
    public static final int ipc_basic_talkmode=0x2d38;
    public static final int ipc_basic_talkmode_one=0x2d39;
    public static final int ipc_basic_talkmode_two=0x2d3a;
    public static final int ipc_basic_talkmode_txt=0x2d3b;
    public static final int ipc_basic_wdr=0x2d3c;
    public static final int ipc_cloudstorage_amount=0x2d3d;
    public static final int ipc_cloudstorage_annually=0x2d3e;
    public static final int ipc_cloudstorage_billed=0x2d3f;
    public static final int ipc_cloudstorage_buy_alipay=0x2d40;
    public static final int ipc_cloudstorage_buy_button=0x2d41;
    public static final int ipc_cloudstorage_buy_confirm=0x2d42;
    public static final int ipc_cloudstorage_buy_method=0x2d43;
    public static final int ipc_cloudstorage_buy_paypal=0x2d44;
    public static final int ipc_cloudstorage_buy_wechat=0x2d45;
    public static final int ipc_cloudstorage_entry=0x2d46;
    public static final int ipc_cloudstorage_monthly=0x2d47;
    public static final int ipc_cloudstorage_orderlist_amount=0x2d48;
    public static final int ipc_cloudstorage_orderlist_billed=0x2d49;
    /**
     * A name that extends another name sorts right after it. Here ..._billed (0x2d49) comes before
     * ..._billed_m (0x2d4a) and ..._billed_y (0x2d4b).
     */
    public static final int ipc_cloudstorage_orderlist_billed_m=0x2d4a;
    public static final int ipc_cloudstorage_orderlist_billed_y=0x2d4b;
    public static final int ipc_cloudstorage_orderlist_cancel=0x2d4c;
    public static final int ipc_cloudstorage_orderlist_cost=0x2d4d;
    public static final int ipc_cloudstorage_orderlist_devname=0x2d4e;
    public static final int ipc_cloudstorage_orderlist_empty=0x2d4f;
    public static final int ipc_cloudstorage_orderlist_expire=0x2d50;
    public static final int ipc_cloudstorage_orderlist_ordernumber=0x2d51;
    public static final int ipc_cloudstorage_orderlist_payment=0x2d52;
    public static final int ipc_cloudstorage_orderlist_start=0x2d53;
    public static final int ipc_cloudstorage_orderlist_status=0x2d54;
    public static final int ipc_cloudstorage_orderlist_status_1=0x2d55;
    public static final int ipc_cloudstorage_orderlist_status_2=0x2d56;
    public static final int ipc_cloudstorage_orderlist_status_3=0x2d57;
    public static final int ipc_cloudstorage_orderlist_tbd=0x2d58;
    public static final int ipc_cloudstorage_orderlist_title=0x2d59;
    public static final int ipc_cloudstorage_plan=0x2d5a;
    /**
     * Last and highest value. A name that sorts after this one could be appended as 0x2d5c without
     * changing any earlier value.
     */
    public static final int ipc_cloudstorage_plan_explain=0x2d5b;
/**
 * Final and never extended; it holds only the nested class of int constants below.
 */
	/**
	 * Referenced as R2.string.name. Every field is a static final int with a constant initializer,
	 * so each is a compile-time constant. The compiler copies the number into every class that
	 * reads it, and the field can serve as a switch case label. Editing a value here therefore
	 * does not reach classes already compiled against it until they are rebuilt.
	 */
		/**
		 * Values start here at 0x000032a8 and rise by exactly one per field, with no gaps, up to
		 * 0x00003460: 0x3460 - 0x32a8 = 440, so there are 441 fields. Each value equals 0x32a8
		 * plus the field's zero-based position in the list, and no two fields share a value. The
		 * leading zeros only pad to eight hex digits, and every value is a small positive int.
		 */
		public static final int ty_add_share_tab2_note=0x000032a8;
		public static final int ty_add_smart=0x000032a9;
		public static final int ty_add_stop=0x000032aa;
		public static final int ty_add_touch_condition=0x000032ab;
		public static final int ty_add_wifi_ap=0x000032ac;
		public static final int ty_add_wifi_id=0x000032ad;
		public static final int ty_add_wifi_ok=0x000032ae;
		public static final int ty_agree=0x000032af;
		public static final int ty_alert_confirm=0x000032b0;
		public static final int ty_all_device=0x000032b1;
		/**
		 * Names are kept in plain character-code order, so a name sorts directly before any longer
		 * name it is a prefix of. Here ty_all_device takes 0x32b1 and ty_all_devices the next
		 * number, 0x32b2.
		 */
		public static final int ty_all_devices=0x000032b2;
		public static final int ty_android_app_share=0x000032b3;
		public static final int ty_android_share=0x000032b4;
		public static final int ty_android_share_url=0x000032b5;
		public static final int ty_ap_connect_description=0x000032b6;
		public static final int ty_ap_connect_go=0x000032b7;
		public static final int ty_ap_connect_help=0x000032b8;
		public static final int ty_ap_error_description=0x000032b9;
		public static final int ty_ap_error_title=0x000032ba;
		public static final int ty_app_upgrade_tips=0x000032bb;
		public static final int ty_automatic=0x000032bc;
		public static final int ty_bind_phone_num=0x000032bd;
		public static final int ty_bind_phone_num_now=0x000032be;
		public static final int ty_ble_device=0x000032bf;
		public static final int ty_ble_permission_tip=0x000032c0;
		public static final int ty_bluetooth_device=0x000032c1;
		public static final int ty_bluetooth_mesh_device=0x000032c2;
		public static final int ty_cache_cleaner=0x000032c3;
		public static final int ty_cache_cleaner_error=0x000032c4;
		public static final int ty_cache_cleaner_succ=0x000032c5;
		public static final int ty_cache_cleaning=0x000032c6;
		public static final int ty_camera_framework_bug=0x000032c7;
		public static final int ty_cancel=0x000032c8;
		public static final int ty_change_gesture=0x000032c9;
		public static final int ty_change_login_keyword=0x000032ca;
		public static final int ty_choose_action=0x000032cb;
		public static final int ty_choose_exe_secene=0x000032cc;
		public static final int ty_choose_touch_smart=0x000032cd;
		public static final int ty_click_get=0x000032ce;
		public static final int ty_config=0x000032cf;
		public static final int ty_config_device_init_tip=0x000032d0;
		public static final int ty_confirm=0x000032d1;
		public static final int ty_connect=0x000032d2;
		public static final int ty_connect_net_modules=0x000032d3;
		public static final int ty_connected=0x000032d4;
		public static final int ty_contact_manager=0x000032d5;
		public static final int ty_control_device=0x000032d6;
		public static final int ty_control_panel_factory_reset=0x000032d7;
		public static final int ty_control_panel_factory_reset_fail=0x000032d8;
		public static final int ty_control_panel_factory_reset_info=0x000032d9;
		public static final int ty_control_panel_factory_reset_succ=0x000032da;
		public static final int ty_control_panel_factory_reseting=0x000032db;
		public static final int ty_copied=0x000032dc;
		public static final int ty_copy=0x000032dd;
		public static final int ty_copy_share=0x000032de;
		public static final int ty_countdown_start=0x000032df;
		public static final int ty_country_region=0x000032e0;
		public static final int ty_creat_gesture=0x000032e1;
		public static final int ty_creat_gesture_again=0x000032e2;
		public static final int ty_creat_gesture_key=0x000032e3;
		public static final int ty_creat_gesture_key_info=0x000032e4;
		public static final int ty_creat_gesture_succ=0x000032e5;
		public static final int ty_create_new_account=0x000032e6;
		public static final int ty_create_scene_succ=0x000032e7;
		public static final int ty_current_bind_phone_tip=0x000032e8;
		public static final int ty_d_password=0x000032e9;
		public static final int ty_debug_dns=0x000032ea;
		public static final int ty_debug_network=0x000032eb;
		public static final int ty_debug_networkspeed=0x000032ec;
		public static final int ty_debug_networktest=0x000032ed;
		public static final int ty_debug_networktime=0x000032ee;
		public static final int ty_del_scene_succ=0x000032ef;
		public static final int ty_delete=0x000032f0;
		public static final int ty_delete_scene=0x000032f1;
		public static final int ty_delete_scene_task=0x000032f2;
		public static final int ty_delete_scene_tips=0x000032f3;
		public static final int ty_delete_share=0x000032f4;
		public static final int ty_delete_share_pop=0x000032f5;
		public static final int ty_delete_share_pop_android=0x000032f6;
		public static final int ty_delete_smart=0x000032f7;
		public static final int ty_device_control_modules=0x000032f8;
		public static final int ty_device_detail_detecting_finish=0x000032f9;
		public static final int ty_device_detail_section_control=0x000032fa;
		public static final int ty_device_detail_section_control_empty=0x000032fb;
		public static final int ty_device_detail_section_group=0x000032fc;
		public static final int ty_device_detail_section_name=0x000032fd;
		public static final int ty_device_detail_section_other=0x000032fe;
		public static final int ty_device_func_cant_emp=0x000032ff;
		/**
		 * Worked example of the position rule: ty_device_id sits 88 places after the first field,
		 * and 0x32a8 + 88 = 0x32a8 + 0x58 = 0x3300.
		 */
		public static final int ty_device_id=0x00003300;
		public static final int ty_device_network_check_immediately=0x00003301;
		public static final int ty_device_network_detect_pre_1=0x00003302;
		public static final int ty_device_network_detect_pre_2=0x00003303;
		public static final int ty_device_network_detect_pre_3=0x00003304;
		public static final int ty_device_network_detect_pre_4=0x00003305;
		public static final int ty_device_network_detect_result_bad=0x00003306;
		public static final int ty_device_network_detect_result_good=0x00003307;
		public static final int ty_device_network_detect_result_network_error=0x00003308;
		public static final int ty_device_network_detect_result_network_normal=0x00003309;
		public static final int ty_device_network_detect_retry=0x0000330a;
		public static final int ty_device_network_detecting=0x0000330b;
		public static final int ty_device_network_status_init=0x0000330c;
		public static final int ty_device_network_title=0x0000330d;
		public static final int ty_disable=0x0000330e;
		public static final int ty_disagree=0x0000330f;
		public static final int ty_dndr_bad=0x00003310;
		public static final int ty_dndr_good=0x00003311;
		public static final int ty_dndr_network_error=0x00003312;
		public static final int ty_dndr_network_error_suggest=0x00003313;
		public static final int ty_dndr_network_instability=0x00003314;
		public static final int ty_dndr_network_instability_suggest=0x00003315;
		public static final int ty_dndr_network_normal=0x00003316;
		public static final int ty_dndr_network_not_around_device=0x00003317;
		public static final int ty_dndr_network_not_around_device_suggest=0x00003318;
		public static final int ty_dndr_port_error=0x00003319;
		public static final int ty_dndr_port_error_suggest=0x0000331a;
		public static final int ty_dndr_port_normal=0x0000331b;
		public static final int ty_dndr_signal_error=0x0000331c;
		public static final int ty_dndr_signal_error_suggest=0x0000331d;
		public static final int ty_dndr_signal_normal=0x0000331e;
		public static final int ty_ec_find_add_device=0x0000331f;
		public static final int ty_ec_find_add_device_title=0x00003320;
		public static final int ty_edit_scene=0x00003321;
		public static final int ty_encourage_error_info=0x00003322;
		public static final int ty_enter=0x00003323;
		public static final int ty_enter_keyword_tip=0x00003324;
		public static final int ty_enter_scene_name=0x00003325;
		public static final int ty_equipment_information=0x00003326;
		public static final int ty_exe=0x00003327;
		public static final int ty_execute_action=0x00003328;
		public static final int ty_execute_secene=0x00003329;
		public static final int ty_ez_connecting_device_note2=0x0000332a;
		public static final int ty_ez_connecting_device_title=0x0000332b;
		/**
		 * The underscore (0x5f) sorts below every lowercase letter (0x61 and up). That is why
		 * ty_ez_connecting_device_note2 and ty_ez_connecting_device_title, at 0x332a and 0x332b,
		 * come before this name at 0x332c.
		 */
		public static final int ty_ez_connecting_devicei_note1=0x0000332c;
		public static final int ty_ez_current_no_wifi=0x0000332d;
		public static final int ty_ez_current_wifi=0x0000332e;
		public static final int ty_ez_current_wifi_android=0x0000332f;
		public static final int ty_ez_deselect=0x00003330;
		public static final int ty_ez_help=0x00003331;
		public static final int ty_ez_init_comfirm=0x00003332;
		public static final int ty_ez_init_descripton1=0x00003333;
		public static final int ty_ez_init_descripton2=0x00003334;
		public static final int ty_ez_init_descripton3=0x00003335;
		public static final int ty_ez_init_descripton_ap=0x00003336;
		public static final int ty_ez_init_help=0x00003337;
		public static final int ty_ez_init_title=0x00003338;
		public static final int ty_ez_select_all=0x00003339;
		public static final int ty_ez_status_failed=0x0000333a;
		public static final int ty_ez_status_failed_android=0x0000333b;
		public static final int ty_ez_status_share=0x0000333c;
		public static final int ty_ez_status_success=0x0000333d;
		public static final int ty_ez_wifi_title=0x0000333e;
		public static final int ty_family_manager=0x0000333f;
		public static final int ty_forget=0x00003340;
		public static final int ty_gateway=0x00003341;
		public static final int ty_gateway_choose_title=0x00003342;
		public static final int ty_gesture_not_correct=0x00003343;
		public static final int ty_gesture_not_correct_times=0x00003344;
		public static final int ty_gesture_not_matching=0x00003345;
		public static final int ty_gesture_not_set=0x00003346;
		public static final int ty_get_language_package=0x00003347;
		public static final int ty_get_language_package_fail=0x00003348;
		public static final int ty_get_validate_code=0x00003349;
		public static final int ty_go_on_accept=0x0000334a;
		public static final int ty_gprs_add=0x0000334b;
		public static final int ty_gprs_copywriter=0x0000334c;
		public static final int ty_gprs_enter=0x0000334d;
		public static final int ty_gprs_error=0x0000334e;
		public static final int ty_gprs_locate=0x0000334f;
		public static final int ty_gprs_scanning=0x00003350;
		public static final int ty_home_nav_family=0x00003351;
		public static final int ty_home_nav_mall=0x00003352;
		public static final int ty_home_nav_me=0x00003353;
		public static final int ty_home_nav_scene=0x00003354;
		public static final int ty_home_tip_add_all_device=0x00003355;
		public static final int ty_home_tip_add_device=0x00003356;
		public static final int ty_home_tip_none_device=0x00003357;
		public static final int ty_home_tip_refresh_over=0x00003358;
		public static final int ty_home_tip_refresh_release=0x00003359;
		public static final int ty_home_tip_refresh_start=0x0000335a;
		public static final int ty_home_tip_refreshing=0x0000335b;
		/**
		 * The ordering is case-sensitive, with uppercase letters below lowercase. So
		 * ty_iOS_app_share (0x335c) lands before ty_immediately_add_device (0x335e), where a
		 * case-blind sort would put it after.
		 */
		public static final int ty_iOS_app_share=0x0000335c;
		public static final int ty_iOS_share_url=0x0000335d;
		public static final int ty_immediately_add_device=0x0000335e;
		public static final int ty_input_name=0x0000335f;
		public static final int ty_input_old_keyword=0x00003360;
		public static final int ty_input_username=0x00003361;
		public static final int ty_input_validate_code=0x00003362;
		public static final int ty_ip_addr=0x00003363;
		public static final int ty_keep_power_working=0x00003364;
		public static final int ty_load_error=0x00003365;
		public static final int ty_loading=0x00003366;
		public static final int ty_login_fb=0x00003367;
		public static final int ty_login_forget_keyword=0x00003368;
		public static final int ty_login_forget_keyword_find=0x00003369;
		public static final int ty_login_ins=0x0000336a;
		public static final int ty_login_modify_password=0x0000336b;
		public static final int ty_login_phone_email=0x0000336c;
		public static final int ty_login_qq=0x0000336d;
		public static final int ty_login_register=0x0000336e;
		public static final int ty_login_register_noselect=0x0000336f;
		public static final int ty_login_register_nostate=0x00003370;
		public static final int ty_login_sms=0x00003371;
		public static final int ty_login_sms_confirm=0x00003372;
		public static final int ty_login_tw=0x00003373;
		public static final int ty_login_wechat=0x00003374;
		public static final int ty_login_weibo=0x00003375;
		public static final int ty_logout_loading=0x00003376;
		public static final int ty_mac_addr=0x00003377;
		public static final int ty_manager=0x00003378;
		public static final int ty_manual_tips=0x00003379;
		public static final int ty_member_not_operate=0x0000337a;
		public static final int ty_mesh_ble_add_device=0x0000337b;
		public static final int ty_mesh_ble_add_failure=0x0000337c;
		public static final int ty_mesh_ble_add_group_tip=0x0000337d;
		public static final int ty_mesh_ble_addgroup_full=0x0000337e;
		public static final int ty_mesh_ble_can_add=0x0000337f;
		public static final int ty_mesh_ble_deviceoffline_remind=0x00003380;
		public static final int ty_mesh_ble_discard=0x00003381;
		public static final int ty_mesh_ble_discover_device=0x00003382;
		public static final int ty_mesh_ble_discover_noconnect=0x00003383;
		public static final int ty_mesh_ble_disvocer_success=0x00003384;
		public static final int ty_mesh_ble_group_list_delete=0x00003385;
		public static final int ty_mesh_ble_group_list_failure=0x00003386;
		public static final int ty_mesh_ble_group_list_save=0x00003387;
		public static final int ty_mesh_ble_group_nodevice=0x00003388;
		public static final int ty_mesh_ble_group_retain=0x00003389;
		public static final int ty_mesh_ble_group_unadmin=0x0000338a;
		public static final int ty_mesh_ble_have_add=0x0000338b;
		public static final int ty_mesh_ble_light_full=0x0000338c;
		public static final int ty_mesh_ble_lowpower_state=0x0000338d;
		public static final int ty_mesh_ble_new_device=0x0000338e;
		public static final int ty_mesh_ble_new_gateway=0x0000338f;
		public static final int ty_mesh_ble_not_cnnct_gw=0x00003390;
		public static final int ty_mesh_ble_open_help=0x00003391;
		public static final int ty_mesh_ble_openble_detail=0x00003392;
		public static final int ty_mesh_ble_openble_no=0x00003393;
		public static final int ty_mesh_ble_openble_title=0x00003394;
		public static final int ty_mesh_ble_openble_yes=0x00003395;
		public static final int ty_mesh_ble_please_ble_connect=0x00003396;
		public static final int ty_mesh_ble_rescan=0x00003397;
		public static final int ty_mesh_ble_scan=0x00003398;
		public static final int ty_mesh_ble_scan_device=0x00003399;
		public static final int ty_mesh_ble_scan_newdevice=0x0000339a;
		public static final int ty_mesh_ble_scan_tip=0x0000339b;
		public static final int ty_mesh_ble_status_cloud_online=0x0000339c;
		public static final int ty_mesh_ble_status_local_online=0x0000339d;
		public static final int ty_mesh_ble_status_offline=0x0000339e;
		public static final int ty_mesh_ble_status_unadmin=0x0000339f;
		public static final int ty_mesh_ble_unable_alarm=0x000033a0;
		public static final int ty_mesh_ble_user_help_title=0x000033a1;
		public static final int ty_mesh_devicelist_offline_remind=0x000033a2;
		public static final int ty_mobile_binding_tip=0x000033a3;
		public static final int ty_mobile_change_button=0x000033a4;
		public static final int ty_mobile_change_phone=0x000033a5;
		public static final int ty_mobile_change_tip=0x000033a6;
		public static final int ty_mod_scene_succ=0x000033a7;
		public static final int ty_modify_device_name_length_limit=0x000033a8;
		public static final int ty_modify_group_name_length_limit=0x000033a9;
		public static final int ty_mqtt_connecting=0x000033aa;
		public static final int ty_net_useless_info=0x000033ab;
		public static final int ty_network_add=0x000033ac;
		public static final int ty_network_add_explanation=0x000033ad;
		public static final int ty_network_error=0x000033ae;
		public static final int ty_news_go=0x000033af;
		public static final int ty_no_data=0x000033b0;
		public static final int ty_no_device=0x000033b1;
		public static final int ty_no_manual=0x000033b2;
		public static final int ty_no_net_info=0x000033b3;
		public static final int ty_no_news=0x000033b4;
		public static final int ty_no_smart=0x000033b5;
		public static final int ty_not_bind_phone_num=0x000033b6;
		public static final int ty_offline_delete_share=0x000033b7;
		public static final int ty_offline_note=0x000033b8;
		public static final int ty_offline_subtitle=0x000033b9;
		public static final int ty_offline_title=0x000033ba;
		public static final int ty_other_login=0x000033bb;
		public static final int ty_panel_device_tz=0x000033bc;
		public static final int ty_permission_tip_contact=0x000033bd;
		public static final int ty_permission_tip_location=0x000033be;
		public static final int ty_permission_tip_phone_state=0x000033bf;
		public static final int ty_permission_tip_read_set=0x000033c0;
		public static final int ty_permission_tip_tail=0x000033c1;
		public static final int ty_permission_tip_title=0x000033c2;
		public static final int ty_permission_tip_write_storage=0x000033c3;
		public static final int ty_personal_data=0x000033c4;
		public static final int ty_personal_search_time_zone=0x000033c5;
		public static final int ty_personalcenter_time_zone=0x000033c6;
		public static final int ty_phone_email=0x000033c7;
		public static final int ty_phone_num_error=0x000033c8;
		public static final int ty_please_select_type=0x000033c9;
		public static final int ty_private_user_agree_tip=0x000033ca;
		public static final int ty_profile_gesture=0x000033cb;
		public static final int ty_profile_scan=0x000033cc;
		public static final int ty_profile_select_tz=0x000033cd;
		public static final int ty_register_phone_email=0x000033ce;
		public static final int ty_register_tip_title=0x000033cf;
		public static final int ty_remove_out_family=0x000033d0;
		public static final int ty_remove_out_family_subtitle=0x000033d1;
		public static final int ty_remove_out_family_title=0x000033d2;
		public static final int ty_request_fail_to_open=0x000033d3;
		public static final int ty_request_location_permission_fail=0x000033d4;
		public static final int ty_room_none_permission_tip=0x000033d5;
		public static final int ty_room_none_permission_title=0x000033d6;
		public static final int ty_save_room_suc=0x000033d7;
		public static final int ty_scanning_fail=0x000033d8;
		public static final int ty_scanning_remind=0x000033d9;
		public static final int ty_scanning_skip=0x000033da;
		public static final int ty_scene=0x000033db;
		public static final int ty_scene_list_edit_condition=0x000033dc;
		public static final int ty_send_veri_code=0x000033dd;
		public static final int ty_set_cover=0x000033de;
		public static final int ty_set_mobile=0x000033df;
		public static final int ty_set_password=0x000033e0;
		public static final int ty_set_photo=0x000033e1;
		public static final int ty_set_photoalbum=0x000033e2;
		public static final int ty_share_add=0x000033e3;
		public static final int ty_share_add_device=0x000033e4;
		public static final int ty_share_add_device_nodevice=0x000033e5;
		public static final int ty_share_add_device_setting=0x000033e6;
		public static final int ty_share_add_newdevice=0x000033e7;
		public static final int ty_share_add_no=0x000033e8;
		public static final int ty_share_add_remove=0x000033e9;
		public static final int ty_share_add_select=0x000033ea;
		public static final int ty_share_add_shared=0x000033eb;
		public static final int ty_share_add_succeed=0x000033ec;
		public static final int ty_share_beshared=0x000033ed;
		public static final int ty_share_default_info=0x000033ee;
		public static final int ty_share_delete=0x000033ef;
		public static final int ty_share_details=0x000033f0;
		public static final int ty_share_edit_account=0x000033f1;
		public static final int ty_share_edit_alias=0x000033f2;
		public static final int ty_share_empty_device=0x000033f3;
		public static final int ty_share_empty_device_content=0x000033f4;
		public static final int ty_share_fail=0x000033f5;
		public static final int ty_share_succeed=0x000033f6;
		public static final int ty_simple_confirm_title=0x000033f7;
		public static final int ty_smart=0x000033f8;
		public static final int ty_smart_city=0x000033f9;
		public static final int ty_smart_no=0x000033fa;
		public static final int ty_smart_nopositioning=0x000033fb;
		public static final int ty_smart_positioning=0x000033fc;
		public static final int ty_smart_positioning_address=0x000033fd;
		public static final int ty_smart_positioning_city=0x000033fe;
		public static final int ty_smart_positioning_selectcity=0x000033ff;
		/**
		 * Second check of the position rule: ty_smart_scene sits 344 places after the first field,
		 * and 0x32a8 + 344 = 0x32a8 + 0x158 = 0x3400.
		 */
		public static final int ty_smart_scene=0x00003400;
		public static final int ty_smart_scene_add=0x00003401;
		public static final int ty_smart_scene_add_condition=0x00003402;
		public static final int ty_smart_scene_add_new_scene=0x00003403;
		public static final int ty_smart_scene_add_newwork=0x00003404;
		public static final int ty_smart_scene_add_notadded=0x00003405;
		public static final int ty_smart_scene_add_notaddedwork=0x00003406;
		public static final int ty_smart_scene_all_device_abnor=0x00003407;
		public static final int ty_smart_scene_all_device_offline=0x00003408;
		public static final int ty_smart_scene_all_device_remove=0x00003409;
		public static final int ty_smart_scene_choose_device=0x0000340a;
		public static final int ty_smart_scene_choose_func=0x0000340b;
		public static final int ty_smart_scene_condition=0x0000340c;
		public static final int ty_smart_scene_del_info_cont=0x0000340d;
		public static final int ty_smart_scene_del_info_title=0x0000340e;
		public static final int ty_smart_scene_delete_condition=0x0000340f;
		public static final int ty_smart_scene_device=0x00003410;
		public static final int ty_smart_scene_device_error=0x00003411;
		public static final int ty_smart_scene_device_fail=0x00003412;
		public static final int ty_smart_scene_device_null=0x00003413;
		public static final int ty_smart_scene_device_offline=0x00003414;
		public static final int ty_smart_scene_device_online=0x00003415;
		public static final int ty_smart_scene_edit_equal=0x00003416;
		public static final int ty_smart_scene_edit_explain=0x00003417;
		public static final int ty_smart_scene_edit_lessthan=0x00003418;
		public static final int ty_smart_scene_edit_morethan=0x00003419;
		public static final int ty_smart_scene_edit_quit_pop_info=0x0000341a;
		public static final int ty_smart_scene_edit_quit_pop_title=0x0000341b;
		public static final int ty_smart_scene_edit_title=0x0000341c;
		public static final int ty_smart_scene_edit_title2=0x0000341d;
		public static final int ty_smart_scene_empty=0x0000341e;
		public static final int ty_smart_scene_error_add_work=0x0000341f;
		public static final int ty_smart_scene_error_enter_name=0x00003420;
		public static final int ty_smart_scene_error_no_device=0x00003421;
		public static final int ty_smart_scene_feedback_no_respond=0x00003422;
		public static final int ty_smart_scene_feedback_offline=0x00003423;
		public static final int ty_smart_scene_name_enter=0x00003424;
		public static final int ty_smart_scene_nocity=0x00003425;
		public static final int ty_smart_scene_pop_know=0x00003426;
		public static final int ty_smart_scene_save=0x00003427;
		public static final int ty_smart_scene_select_condition=0x00003428;
		public static final int ty_smart_scene_start=0x00003429;
		public static final int ty_smart_scene_start_succ=0x0000342a;
		public static final int ty_smart_scene_titile_demo=0x0000342b;
		public static final int ty_smart_search_city=0x0000342c;
		public static final int ty_smart_setting=0x0000342d;
		public static final int ty_sms=0x0000342e;
		public static final int ty_sort_fail=0x0000342f;
		public static final int ty_sort_suc=0x00003430;
		public static final int ty_sure_delete_scene=0x00003431;
		public static final int ty_thanks=0x00003432;
		public static final int ty_time_correct=0x00003433;
		public static final int ty_time_error=0x00003434;
		public static final int ty_timer_repeat=0x00003435;
		public static final int ty_tool_integration_tip=0x00003436;
		public static final int ty_touch=0x00003437;
		public static final int ty_touch_smart=0x00003438;
		public static final int ty_touch_start=0x00003439;
		public static final int ty_touch_stop=0x0000343a;
		public static final int ty_tp_timer_zone_remian=0x0000343b;
		public static final int ty_update_cover=0x0000343c;
		public static final int ty_update_name=0x0000343d;
		public static final int ty_update_scene=0x0000343e;
		public static final int ty_update_smart=0x0000343f;
		public static final int ty_use_exists_account=0x00003440;
		public static final int ty_useful_tool=0x00003441;
		public static final int ty_user_agreement=0x00003442;
		public static final int ty_virtual_device_add_fail=0x00003443;
		public static final int ty_virtual_device_add_succ=0x00003444;
		public static final int ty_wifi_name=0x00003445;
		public static final int ty_wifi_remind_step1=0x00003446;
		public static final int ty_wifi_remind_step2=0x00003447;
		public static final int ty_wifi_remind_title=0x00003448;
		public static final int ty_wifi_strength=0x00003449;
		public static final int ty_will_exe=0x0000344a;
		public static final int ty_will_remove=0x0000344b;
		public static final int ty_will_touch=0x0000344c;
		public static final int ty_zigbee_gateway_connect=0x0000344d;
		public static final int ty_zigbee_gateway_connecting=0x0000344e;
		/**
		 * The sequence runs on unbroken across the change of prefix. Since 't' sorts below 'u',
		 * every ty_ name comes first, and uispecs_switch_close takes 0x344f, one past
		 * ty_zigbee_gateway_connecting at 0x344e.
		 */
		public static final int uispecs_switch_close=0x0000344f;
		public static final int uispecs_switch_open=0x00003450;
		public static final int update_data_finish=0x00003451;
		public static final int update_data_wait=0x00003452;
		public static final int update_download_later_hint=0x00003453;
		public static final int update_download_now_hint=0x00003454;
		public static final int update_downloading=0x00003455;
		public static final int update_failed=0x00003456;
		public static final int update_failure=0x00003457;
		public static final int update_install_later_hint=0x00003458;
		public static final int update_install_now_hint=0x00003459;
		public static final int update_no_new_version=0x0000345a;
		public static final int update_notify_desc=0x0000345b;
		public static final int update_notify_install_desc=0x0000345c;
		public static final int update_notify_title=0x0000345d;
		public static final int update_ready_download_title=0x0000345e;
		public static final int update_ready_install_title=0x0000345f;
		/**
		 * Last and highest value. A new field appended after this one keeps every existing number
		 * but breaks the sorted order unless its name sorts last. A new field inserted at its
		 * sorted position keeps the order but shifts every later value up by one. Classes compiled
		 * against the old numbers keep them until rebuilt, so after such a shift they may hold a
		 * number now assigned to a different field.
		 */
		public static final int update_success=0x00003460;
	/**
	 * String ids run without gaps from 13409 to 13467, so 13467 - 13409 + 1 = 59 entries. They are
	 * sorted by name in the same way as the other groups. The range starts far above the plurals
	 * value, leaving 10031 through 13408 unclaimed in this class.
	 */
		/**
		 * First string value shown. It is the lowest string id here, and every later string is
		 * exactly one higher than the one before it.
		 */
		public static final int upgrade_at_once = 13409;
		public static final int upgrade_error = 13410;
		public static final int upgrade_get_infoing = 13411;
		public static final int upgrade_remind = 13412;
		public static final int upgrade_success = 13413;
		public static final int upgrading = 13414;
		public static final int user_exists = 13415;
		public static final int user_now = 13416;
		public static final int user_share_detail = 13417;
		public static final int user_share_device_list = 13418;
		public static final int user_share_oren = 13419;
		public static final int user_share_oren_from = 13420;
		public static final int user_tz = 13421;
		public static final int username_phone_is_null = 13422;
		public static final int vacuum_schedule_change_time = 13423;
		public static final int vacuum_schedule_tip = 13424;
		public static final int verification_code_is_not_correct = 13425;
		public static final int verify_code_error = 13426;
		public static final int version = 13427;
		public static final int version_check = 13428;
		/**
		 * The id is an int like every other entry. The size text in the name is part of the
		 * identifier only and plays no part in the value.
		 */
		public static final int video_size_limit_40MB = 13429;
		/**
		 * Like every field here, this holds only an int id. Whatever text is attached to the id is
		 * not part of this class.
		 */
		public static final int vivo_app_id = 13430;
		public static final int vivo_app_key = 13431;
		public static final int voice_control_devices = 13432;
		public static final int voice_control_devices_detail = 13433;
		public static final int voice_guidance = 13434;
		public static final int voice_guidance_click = 13435;
		public static final int voice_guidance_content = 13436;
		public static final int voice_guidance_example = 13437;
		public static final int voice_guidance_example_content = 13438;
		public static final int voice_guidance_ok = 13439;
		public static final int voice_guidance_start = 13440;
		public static final int voice_guidance_support_keda = 13441;
		public static final int voice_nonetwork = 13442;
		public static final int voice_nopermissions_content = 13443;
		public static final int voice_nopermissions_contentaz = 13444;
		public static final int voice_nopermissions_title = 13445;
		public static final int voice_not_found_error = 13446;
		public static final int voice_not_support_error = 13447;
		public static final int voice_same_name_different_type_error = 13448;
		public static final int voice_time_error = 13449;
		public static final int voice_timing_over_limit_error = 13450;
		public static final int wait_reply = 13451;
		public static final int wallet_buy_button_place_holder = 13452;
		public static final int warn = 13453;
		public static final int webview_reload = 13454;
		/**
		 * Day-name entries are not grouped together. They fall where alphabetical order puts them,
		 * so wednesday sits between webview_reload and weekday.
		 */
		public static final int wednesday = 13455;
		public static final int weekday = 13456;
		public static final int weekend = 13457;
		public static final int which_room_has_device = 13458;
		public static final int widget_no_device = 13459;
		/**
		 * This entry and the next have similar names but are separate constants with different
		 * values (13460 and 13461). Code picks one by name, so they cannot be swapped.
		 */
		public static final int widget_not_registed = 13460;
		public static final int widgt_not_regist = 13461;
		public static final int wifi_signal_strength = 13462;
		public static final int work_time = 13463;
		public static final int xg_access_id = 13464;
		public static final int xg_access_key = 13465;
		public static final int you_are_only_manage = 13466;
		/**
		 * Last string value and the highest number in the class. A new string sorting after this
		 * name would take 13468.
		 */
		public static final int zigbee_dev = 13467;
  }
  public static final class style {
    /**
     * The style ids form a separate unbroken block from 14658 to 14850, well above the highest
     * string id of 10223. The two ranges therefore cannot collide. If an int parameter takes ids
     * from both groups, the number alone shows which group it came from.
     */
        /**
         * The Widget_ entries cover 14658 through 14749, which is 92 values in scrambled order.
         * For example, WindowBottomTranslateAnim is 14749 and WindowBottomAlphaAnim is 14748, even
         * though they are listed first. Widget_MaterialComponents_Chip_Choice holds the lowest
         * value, 14658. A new Widget_ style has no free slot inside this range, so it must take a
         * number outside both blocks.
         */
        public static final int WindowBottomTranslateAnim = 14749;
        public static final int WindowBottomAlphaAnim = 14748;
        public static final int Widget_MorphButton = 14746;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 14669;
        public static final int Widget_MaterialComponents_Chip_Filter = 14660;
        public static final int Widget_MaterialComponents_ShapeableImageView = 14710;
        public static final int Widget_MaterialComponents_ProgressIndicator = 14709;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 14708;
        public static final int Widget_MaterialComponents_NavigationView = 14704;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 14703;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 14702;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 14700;
        public static final int Widget_MaterialComponents_MaterialDivider = 14698;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 14695;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 14691;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 14689;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 14684;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 14677;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 14680;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 14672;
        public static final int Widget_MaterialComponents_Chip_Choice = 14658;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 14663;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 14662;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 14665;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 14667;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 14666;
        public static final int Widget_MaterialComponents_TextView = 14730;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 14728;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 14725;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 14717;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 14714;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 14713;
        public static final int Widget_MaterialComponents_Slider = 14711;
        public static final int Widget_MaterialComponents_Toolbar = 14741;
        public static final int Widget_MaterialComponents_PopupMenu = 14705;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 14673;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 14670;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 14694;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 14693;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 14683;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 14690;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 14686;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 14682;
        public static final int Widget_MaterialComponents_MaterialCalendar = 14675;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 14674;
        public static final int Widget_MaterialComponents_FloatingActionButton = 14671;
        public static final int Widget_MaterialComponents_TabLayout = 14715;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 14727;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 14744;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 14742;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 14740;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 14739;
        public static final int Widget_MaterialComponents_TimePicker_Display = 14734;
        public static final int Widget_MaterialComponents_Tooltip = 14745;
        public static final int Widget_MaterialComponents_Snackbar = 14712;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 14707;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 14706;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 14668;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 14661;
        public static final int Widget_MaterialComponents_Chip_Entry = 14659;
        public static final int Widget_Support_CoordinatorLayout = 14747;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 14664;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 14676;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 14678;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 14679;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 14681;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 14685;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 14687;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 14688;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 14692;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 14696;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 14697;
        public static final int Widget_MaterialComponents_NavigationRailView = 14699;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 14701;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 14716;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 14718;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 14719;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 14720;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 14721;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 14722;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 14723;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 14724;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 14726;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 14729;
        public static final int Widget_MaterialComponents_TimePicker = 14731;
        public static final int Widget_MaterialComponents_TimePicker_Button = 14732;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 14733;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 14735;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 14736;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 14737;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 14738;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 14743;

        /**
         * From here to the end of the class the numbers rise by one per line, from 14750 to 14850,
         * which is 101 entries. The block starts with animation_bottom_dialog at 14754, out of
         * sequence, followed by action_bar_icon at 14750. Adding an entry in the middle without
         * renumbering the ones after it keeps every existing caller's compiled value correct.
         */
        public static final int animation_bottom_dialog = 14754;
        public static final int action_bar_icon = 14750;
        public static final int action_mode_layout = 14751;
        public static final int alexa_bind_button_style = 14752;
        public static final int alexa_disable_loading_button_style = 14753;
        public static final int arrow_more = 14755;
        public static final int button = 14756;
        public static final int button_login = 14757;
        public static final int calenderDialog = 14758;
        public static final int choose_image_dialog_options = 14759;
        public static final int choose_image_dialog_title = 14760;
        public static final int devicelist_button = 14761;
        public static final int devicelist_cardview_style1 = 14762;
        public static final int devicelist_nodevice_style = 14763;
        public static final int dialogBottomAnimation = 14764;
        public static final int dialogCenterAnimation = 14765;
        public static final int dialog_alert = 14766;
        public static final int dialog_animation = 14767;
        public static final int dialog_animation_top = 14768;
        public static final int dialog_base = 14769;
        public static final int dialog_channel = 14770;
        public static final int dialog_confirm = 14771;
        public static final int dialog_style = 14772;
        public static final int divider_horizontal = 14773;
        public static final int divider_vertical = 14774;
        public static final int edit_text_input = 14775;
        public static final int edit_text_input2 = 14776;
        public static final int edit_text_input_password = 14777;
        public static final int edit_text_input_password_with_no_bg = 14778;
        public static final int edittext_base = 14779;
        public static final int expersice_text_style = 14780;
        public static final int google_bind_button_style = 14781;
        public static final int google_button_back_style = 14782;
        public static final int item_base = 14783;
        public static final int item_left = 14784;
        public static final int item_left_title = 14785;
        public static final int item_main_title = 14786;
        public static final int item_middle_subtitle = 14787;
        public static final int item_middle_title = 14788;
        public static final int item_right = 14789;
        public static final int item_right_invisible = 14790;
        public static final int item_right_subtitle = 14791;
        public static final int item_right_subtitle_invisible = 14792;
        public static final int item_right_title = 14793;
        public static final int item_right_title_invisible = 14794;
        public static final int item_subtitle_base = 14795;
        public static final int item_title_base = 14796;
        public static final int layout_list = 14797;
        public static final int layout_list_item = 14798;
        public static final int layout_main = 14799;
        public static final int layout_main_vertical = 14800;
        public static final int line_long = 14801;
        public static final int line_long_v = 14802;
        public static final int line_middle = 14803;
        public static final int line_normal = 14804;
        public static final int line_normal_searchview = 14805;
        public static final int list_view = 14806;
        public static final int loadingButton_style = 14807;
        public static final int loadingButton_style_white = 14808;
        public static final int loadingDialog = 14809;
        public static final int loadingDialog_Loading = 14810;
        public static final int loadingDialog_Loading_NoDimAmount = 14811;
        public static final int loadingDialog_Loading_NoDimAmount_NoWindowStyle = 14812;
        public static final int login_input_text = 14813;
        public static final int myActionCenterMenuTextAppearance = 14814;
        public static final int myActionMenuTextAppearance = 14815;
        public static final int myActionTitleTextAppearance = 14816;
        public static final int noAnimation = 14817;
        public static final int pinned_section_gridview = 14818;
        public static final int pinned_section_listview = 14819;
        public static final int redboxButton = 14820;
        public static final int scene_bottom_item_style = 14821;
        public static final int scene_describe_info_item = 14822;
        public static final int textViewCenter = 14823;
        public static final int textViewLefter = 14824;
        public static final int text_view_tip = 14825;
        public static final int thing_common_line_normal = 14826;
        public static final int thing_common_myActionCenterMenuTextAppearance = 14827;
        public static final int thing_common_myActionTitleTextAppearance = 14828;
        public static final int thing_common_toolbar_action_text = 14829;
        public static final int toolbar_action_text = 14830;
        public static final int toolbar_action_text_custom = 14831;
        public static final int toolbar_subtitle = 14832;
        public static final int toolbar_tab_bottom_text = 14833;
        public static final int toolbar_tab_top_text = 14834;
        public static final int toolbar_text = 14835;
        public static final int toolbar_title = 14836;
        public static final int uispecs_button_style_common = 14837;
        public static final int uispecs_text_style_desc_extra_small = 14838;
        public static final int uispecs_text_style_desc_normal = 14839;
        public static final int uispecs_text_style_desc_small = 14840;
        public static final int uispecs_text_style_extra_large = 14841;
        public static final int uispecs_text_style_large = 14842;
        public static final int uispecs_text_style_normal = 14843;
        public static final int uispecs_text_style_selected = 14844;
        public static final int uispecs_text_style_unselected = 14845;
        public static final int universal_dialog = 14846;
        public static final int universal_dialog2 = 14847;
        public static final int upgrade_item_base = 14848;
        public static final int upgrade_item_list = 14849;
        public static final int volumeDialog = 14850;
  }
  public static final class layout {
/**
 * Holds resource identifiers as compile-time int constants, grouped by resource kind in the nested
 * classes below. Because every field is static final and set from a literal, the compiler copies
 * each value into any class that uses it. Changing a number here takes effect in a caller only
 * after that caller is recompiled.
 */
	/**
	 * Layout ids run without gaps from 9488 to 9844, so 9844 - 9488 + 1 = 357 entries. Values rise
	 * in the same order as the names sort, comparing character by character, with '_' before
	 * letters and digits before letters. For example, activity_device_type (9537) comes before
	 * activity_deviceinfo (9538), and m3_alert_dialog (9702) before main_gridview_item (9706).
	 */
		/**
		 * The first layout value is 9488. No other group in this class goes below it, so values
		 * under 9488 belong to none of the kinds shown here.
		 */
		public static final int abc_action_bar_title_item = 9488;
		public static final int abc_action_bar_up_container = 9489;
		public static final int abc_action_bar_view_list_nav_layout = 9490;
		public static final int abc_action_menu_item_layout = 9491;
		public static final int abc_action_menu_layout = 9492;
		public static final int abc_action_mode_bar = 9493;
		public static final int abc_action_mode_close_item_material = 9494;
		public static final int abc_activity_chooser_view = 9495;
		public static final int abc_activity_chooser_view_list_item = 9496;
		public static final int abc_alert_dialog_button_bar_material = 9497;
		public static final int abc_alert_dialog_material = 9498;
		public static final int abc_alert_dialog_title_material = 9499;
		public static final int abc_cascading_menu_item_layout = 9500;
		public static final int abc_dialog_title_material = 9501;
		public static final int abc_expanded_menu_layout = 9502;
		public static final int abc_list_menu_item_checkbox = 9503;
		public static final int abc_list_menu_item_icon = 9504;
		public static final int abc_list_menu_item_layout = 9505;
		public static final int abc_list_menu_item_radio = 9506;
		public static final int abc_popup_menu_header_item_layout = 9507;
		public static final int abc_popup_menu_item_layout = 9508;
		public static final int abc_screen_content_include = 9509;
		public static final int abc_screen_simple = 9510;
		public static final int abc_screen_simple_overlay_action_mode = 9511;
		public static final int abc_screen_toolbar = 9512;
		public static final int abc_search_dropdown_item_icons_2line = 9513;
		public static final int abc_search_view = 9514;
		public static final int abc_select_dialog_material = 9515;
		public static final int abc_tooltip = 9516;
		/**
		 * The action_ entry follows the last abc_ entry at the next number. Inserting a name
		 * between them would mean renumbering every later layout entry to keep the sequence
		 * unbroken.
		 */
		public static final int action_layout_device_menu = 9517;
		public static final int activity_add_alarm = 9518;
		public static final int activity_add_child_dev = 9519;
		public static final int activity_add_device_tip = 9520;
		public static final int activity_add_mesh_device = 9521;
		public static final int activity_alarm = 9522;
		public static final int activity_alarm_option = 9523;
		public static final int activity_ap_tip = 9524;
		public static final int activity_before_rn = 9525;
		public static final int activity_browser = 9526;
		public static final int activity_calendar = 9527;
		public static final int activity_capture = 9528;
		public static final int activity_config_device_postion = 9529;
		public static final int activity_config_device_tip = 9530;
		public static final int activity_config_device_web_view = 9531;
		public static final int activity_config_help = 9532;
		public static final int activity_dev_info = 9533;
		public static final int activity_dev_panel_more = 9534;
		public static final int activity_device_config = 9535;
		public static final int activity_device_scan = 9536;
		public static final int activity_device_type = 9537;
		public static final int activity_deviceinfo = 9538;
		public static final int activity_dp_alarm = 9539;
		public static final int activity_dp_timer_setting = 9540;
		public static final int activity_ec_bind1 = 9541;
		public static final int activity_ec_mode = 9542;
		public static final int activity_ez_failed = 9543;
		public static final int activity_ez_multi_connect_device = 9544;
		public static final int activity_google_bind = 9545;
		public static final int activity_google_bind_status = 9546;
		public static final int activity_google_flip = 9547;
		public static final int activity_group_edit = 9548;
		public static final int activity_gw_device_type = 9549;
		public static final int activity_img_test = 9550;
		public static final int activity_launcher = 9551;
		public static final int activity_launcher_scroll = 9552;
		public static final int activity_lock_device = 9553;
		public static final int activity_mesh_device = 9554;
		public static final int activity_mesh_group_list = 9555;
		public static final int activity_mesh_scan = 9556;
		public static final int activity_network_check = 9557;
		public static final int activity_panel_more = 9558;
		public static final int activity_qc_config_help = 9559;
		public static final int activity_smart_gateway = 9560;
		public static final int activity_thing_web_intercept = 9561;
		public static final int activity_tuya_browser = 9562;
		public static final int activity_validate_code_request = 9563;
		public static final int adapter_mist_device_list = 9564;
		public static final int add_mesh_device_item = 9565;
		public static final int album_item_ly = 9566;
		public static final int amazon_login_activity_alexa_auth = 9567;
		public static final int amazon_login_activity_amazon_bind = 9568;
		public static final int amazon_login_fragment_alexa_auth = 9569;
		public static final int amazon_login_layout_alexa_bind = 9570;
		public static final int amazon_login_layout_bind_fail = 9571;
		public static final int amazon_login_layout_bind_suc = 9572;
		public static final int appshell_activity_multi_page = 9573;
		public static final int appshell_activity_root = 9574;
		public static final int appshell_nav_bar = 9575;
		public static final int baselist_activity = 9576;
		public static final int baselist_delegate_empty = 9577;
		public static final int baselist_delegate_subheading = 9578;
		public static final int baselist_delegate_text_button = 9579;
		public static final int baselist_delegate_text_clickable = 9580;
		public static final int baselist_delegate_text_clickable_subtitle = 9581;
		public static final int baselist_delegate_text_image_click = 9582;
		public static final int baselist_delegate_text_switch = 9583;
		public static final int baselist_delegate_text_title = 9584;
		public static final int baselist_fragment = 9585;
		public static final int baselist_toolbar_top_view = 9586;
		public static final int brvah_quick_view_load_more = 9587;
		public static final int capture = 9588;
		public static final int cast_expanded_controller_activity = 9589;
		public static final int cast_help_text = 9590;
		public static final int cast_intro_overlay = 9591;
		public static final int cast_mini_controller = 9592;
		public static final int cast_tracks_chooser_dialog_layout = 9593;
		public static final int cast_tracks_chooser_dialog_row_layout = 9594;
		public static final int country_list = 9595;
		public static final int country_list_item = 9596;
		public static final int crop_activity = 9597;
		public static final int custom_dialog = 9598;
		public static final int custom_toast_layout = 9599;
		public static final int custom_toolbar = 9600;
		public static final int design_bottom_navigation_item = 9601;
		public static final int design_bottom_sheet_dialog = 9602;
		public static final int design_layout_snackbar = 9603;
		public static final int design_layout_snackbar_include = 9604;
		public static final int design_layout_tab_icon = 9605;
		public static final int design_layout_tab_text = 9606;
		public static final int design_menu_item_action_area = 9607;
		public static final int design_navigation_item = 9608;
		public static final int design_navigation_item_header = 9609;
		public static final int design_navigation_item_separator = 9610;
		public static final int design_navigation_item_subheader = 9611;
		public static final int design_navigation_menu = 9612;
		public static final int design_navigation_menu_item = 9613;
		public static final int design_text_input_end_icon = 9614;
		public static final int design_text_input_password_icon = 9615;
		public static final int design_text_input_start_icon = 9616;
		public static final int dev_loading_view = 9617;
		public static final int dialog_action_item = 9618;
		public static final int dialog_action_sheet = 9619;
		public static final int dialog_ad = 9620;
		public static final int dialog_alexa_guide = 9621;
		public static final int dialog_bottom_list = 9622;
		public static final int dialog_bottom_list_item = 9623;
		public static final int dialog_camera_permission = 9624;
		public static final int dialog_choose_image_source = 9625;
		public static final int dialog_common_head_view = 9626;
		public static final int dialog_confirm = 9627;
		public static final int dialog_confirm_family = 9628;
		public static final int dialog_confirm_password = 9629;
		public static final int dialog_firmupdate_progress = 9630;
		public static final int dialog_fragment_confirm = 9631;
		public static final int dialog_input = 9632;
		public static final int dialog_uispces_progress = 9633;
		public static final int dialog_with_edit_layout = 9634;
		public static final int error_content_ly = 9635;
		public static final int fps_view = 9636;
		public static final int fragment_ap_wifi_tip = 9637;
		public static final int fragment_bind_device = 9638;
		public static final int fragment_bind_device_failure = 9639;
		public static final int fragment_bind_device_success = 9640;
		public static final int fragment_device_setting = 9641;
		public static final int fragment_device_status = 9642;
		public static final int fragment_list = 9643;
		public static final int fragment_main_bottom = 9644;
		public static final int fragment_main_footer = 9645;
		public static final int fragment_mist_react_page = 9646;
		public static final int fragment_mist_react_page_scroll = 9647;
		public static final int fragment_new_devicelist_item = 9648;
		public static final int fragment_nul_layout = 9649;
		public static final int fragment_qrcode_config = 9650;
		public static final int fragment_react = 9651;
		public static final int fragment_top_weather = 9652;
		public static final int fragment_wifi_choose = 9653;
		public static final int gallery_list_ly = 9654;
		public static final int gallery_main_ly = 9655;
		public static final int grid_device_type_item = 9656;
		public static final int header_textview_layout = 9657;
		public static final int homepage_activity_mist_home = 9658;
		public static final int homepage_activity_upgrading = 9659;
		public static final int homepage_layout_home_tab = 9660;
		public static final int image_detail_ly = 9661;
		public static final int image_item = 9662;
		public static final int item_available_control = 9663;
		public static final int item_ble_device_list = 9664;
		public static final int item_device_config_list = 9665;
		public static final int item_device_dp_operate = 9666;
		public static final int item_gateway = 9667;
		public static final int item_home_device_style = 9668;
		public static final int item_network_check = 9669;
		public static final int item_smart_gateway = 9670;
		public static final int item_text_layout = 9671;
		public static final int item_widget_device = 9672;
		public static final int item_wifi_list_layout = 9673;
		/**
		 * Same stem as the entry above with a trailing 2. The longer name sorts after the shorter
		 * one, so it takes the next value.
		 */
		public static final int item_wifi_list_layout2 = 9674;
		public static final int launcher_operater = 9675;
		public static final int launcher_operater_stencil = 9676;
		public static final int launcher_switch_panel = 9677;
		public static final int layout_family_dev_list = 9678;
		public static final int layout_family_home_dev_list = 9679;
		public static final int layout_shortcut_confirm_bar = 9680;
		public static final int layout_shortcut_title = 9681;
		public static final int layout_twitter_header = 9682;
		public static final int libraries_social_licenses_license = 9683;
		public static final int libraries_social_licenses_license_activity = 9684;
		public static final int libraries_social_licenses_license_menu_activity = 9685;
		public static final int library_activity_test_lint = 9686;
		public static final int license_menu_activity_no_licenses = 9687;
		public static final int list_choose_clock_day = 9688;
		public static final int list_common_device_item = 9689;
		public static final int list_dev_child_type = 9690;
		public static final int list_dev_type = 9691;
		public static final int list_device_detail_time = 9692;
		public static final int list_group_device_item = 9693;
		public static final int list_home_item = 9694;
		public static final int list_item_action_sheet = 9695;
		public static final int list_item_pattern = 9696;
		public static final int list_item_repeat_day = 9697;
		public static final int list_item_setting = 9698;
		public static final int list_item_timer = 9699;
		public static final int list_mesh_group_device_item = 9700;
		public static final int loading_wait_dialog = 9701;
		public static final int m3_alert_dialog = 9702;
		public static final int m3_alert_dialog_actions = 9703;
		public static final int m3_alert_dialog_title = 9704;
		public static final int m3_auto_complete_simple_item = 9705;
		public static final int main_gridview_item = 9706;
		public static final int material_chip_input_combo = 9707;
		public static final int material_clock_display = 9708;
		public static final int material_clock_display_divider = 9709;
		public static final int material_clock_period_toggle = 9710;
		public static final int material_clock_period_toggle_land = 9711;
		public static final int material_clockface_textview = 9712;
		public static final int material_clockface_view = 9713;
		public static final int material_radial_view_group = 9714;
		public static final int material_textinput_timepicker = 9715;
		public static final int material_time_chip = 9716;
		public static final int material_time_input = 9717;
		public static final int material_timepicker = 9718;
		public static final int material_timepicker_dialog = 9719;
		public static final int material_timepicker_textinput_display = 9720;
		public static final int menu_list_item = 9721;
		public static final int mesh_head_item = 9722;
		public static final int mesh_head_view = 9723;
		public static final int mist_litho_activity_common = 9724;
		public static final int mist_litho_activity_scroll = 9725;
		public static final int mtrl_alert_dialog = 9726;
		public static final int mtrl_alert_dialog_actions = 9727;
		public static final int mtrl_alert_dialog_title = 9728;
		public static final int mtrl_alert_select_dialog_item = 9729;
		public static final int mtrl_alert_select_dialog_multichoice = 9730;
		public static final int mtrl_alert_select_dialog_singlechoice = 9731;
		public static final int mtrl_auto_complete_simple_item = 9732;
		public static final int mtrl_calendar_day = 9733;
		public static final int mtrl_calendar_day_of_week = 9734;
		public static final int mtrl_calendar_days_of_week = 9735;
		public static final int mtrl_calendar_horizontal = 9736;
		public static final int mtrl_calendar_month = 9737;
		public static final int mtrl_calendar_month_labeled = 9738;
		public static final int mtrl_calendar_month_navigation = 9739;
		public static final int mtrl_calendar_months = 9740;
		public static final int mtrl_calendar_vertical = 9741;
		public static final int mtrl_calendar_year = 9742;
		public static final int mtrl_layout_snackbar = 9743;
		public static final int mtrl_layout_snackbar_include = 9744;
		public static final int mtrl_navigation_rail_item = 9745;
		public static final int mtrl_picker_actions = 9746;
		public static final int mtrl_picker_dialog = 9747;
		public static final int mtrl_picker_fullscreen = 9748;
		public static final int mtrl_picker_header_dialog = 9749;
		public static final int mtrl_picker_header_fullscreen = 9750;
		public static final int mtrl_picker_header_selection_text = 9751;
		public static final int mtrl_picker_header_title_text = 9752;
		public static final int mtrl_picker_header_toggle = 9753;
		public static final int mtrl_picker_text_input_date = 9754;
		public static final int mtrl_picker_text_input_date_range = 9755;
		public static final int multi_linechat = 9756;
		public static final int notification_action = 9757;
		public static final int notification_action_tombstone = 9758;
		public static final int notification_media_action = 9759;
		public static final int notification_media_cancel_action = 9760;
		public static final int notification_template_big_media = 9761;
		public static final int notification_template_big_media_custom = 9762;
		public static final int notification_template_big_media_narrow = 9763;
		public static final int notification_template_big_media_narrow_custom = 9764;
		public static final int notification_template_custom_big = 9765;
		public static final int notification_template_icon_group = 9766;
		public static final int notification_template_lines = 9767;
		public static final int notification_template_lines_media = 9768;
		public static final int notification_template_media = 9769;
		public static final int notification_template_media_custom = 9770;
		public static final int notification_template_part_chronometer = 9771;
		public static final int notification_template_part_time = 9772;
		public static final int number_picker_with_selector_wheel = 9773;
		public static final int operate_list_item = 9774;
		public static final int permission_dialog_item = 9775;
		public static final int permission_dialog_view = 9776;
		public static final int place_autocomplete_fragment = 9777;
		public static final int place_autocomplete_item_powered_by_google = 9778;
		public static final int place_autocomplete_item_prediction = 9779;
		public static final int place_autocomplete_progress = 9780;
		public static final int popup_scene_edit_more = 9781;
		public static final int recycler_dev_add_success = 9782;
		public static final int recycler_dev_config_add_success = 9783;
		public static final int recycler_dev_menu_item_view = 9784;
		public static final int recycler_menu_item_view = 9785;
		public static final int recycler_room_list = 9786;
		public static final int recycler_swipe_view_item = 9787;
		public static final int recycler_swipe_view_load_more = 9788;
		public static final int redbox_item_frame = 9789;
		public static final int redbox_item_title = 9790;
		public static final int redbox_view = 9791;
		public static final int seekbar_image = 9792;
		public static final int select_dialog_item_material = 9793;
		public static final int select_dialog_multichoice_material = 9794;
		public static final int select_dialog_singlechoice_material = 9795;
		public static final int shortcut_tag_layout = 9796;
		public static final int simple_linechat = 9797;
		public static final int spinner_relation_dropdown_item = 9798;
		public static final int spinner_relation_item = 9799;
		public static final int support_simple_spinner_dropdown_item = 9800;
		public static final int switch_btn = 9801;
		public static final int tabs_toolbar = 9802;
		public static final int test_action_chip = 9803;
		public static final int test_chip_zero_corner_radius = 9804;
		public static final int test_design_checkbox = 9805;
		public static final int test_design_radiobutton = 9806;
		public static final int test_exposed_dropdown_menu = 9807;
		public static final int test_library_activity_test_lint = 9808;
		public static final int test_navigation_bar_item_layout = 9809;
		public static final int test_reflow_chipgroup = 9810;
		public static final int test_toolbar = 9811;
		public static final int test_toolbar_custom_background = 9812;
		public static final int test_toolbar_elevation = 9813;
		public static final int test_toolbar_surface = 9814;
		public static final int text_view_item = 9815;
		public static final int text_view_with_line_height_from_appearance = 9816;
		public static final int text_view_with_line_height_from_layout = 9817;
		public static final int text_view_with_line_height_from_style = 9818;
		public static final int text_view_with_theme_line_height = 9819;
		public static final int text_view_without_line_height = 9820;
		public static final int thing_base_ui_down_up_popwindow = 9821;
		public static final int thing_base_ui_effective_period = 9822;
		public static final int thing_base_ui_tab_layout_horizontal = 9823;
		public static final int thing_base_ui_tab_layout_horizontal_item = 9824;
		public static final int thing_base_ui_tab_layout_vertical = 9825;
		public static final int thing_base_ui_tab_layout_vertical_item = 9826;
		public static final int thing_base_ui_widget_area_edit_text = 9827;
		public static final int thing_browser_ly = 9828;
		public static final int thing_common_actionsheet_content_layout = 9829;
		public static final int thing_common_actionsheet_option_button = 9830;
		public static final int thing_common_cell_layout = 9831;
		public static final int thing_common_clearedittext_material_view = 9832;
		public static final int thing_common_clearedittext_view = 9833;
		public static final int thing_common_dialog_content_layout = 9834;
		public static final int thing_common_dialog_guide_double_buttons_layout_horizontal = 9835;
		public static final int thing_common_dialog_guide_double_buttons_layout_vertical = 9836;
		public static final int thing_common_dialog_guide_single_button_layout = 9837;
		public static final int thing_common_dialog_guide_tripple_buttons_layout = 9838;
		public static final int thing_common_dialog_primary_double_buttons_layout_horizontal = 9839;
		public static final int thing_common_dialog_primary_double_buttons_layout_vertical = 9840;
		public static final int thing_common_dialog_primary_single_button_layout = 9841;
		public static final int thing_common_dialog_primary_tripple_buttons_layout = 9842;
		public static final int thing_common_edittext_with_wordcount = 9843;
		/**
		 * Last layout value. No constant in this class uses 9845 through 9994, a span of 150
		 * values, before the menu group starts. A new layout entry placed here must not reach
		 * 9995.
		 */
		public static final int thing_common_item_code_view = 9844;
  }
  public static final class menu {
	/**
	 * Menu ids run without gaps from 9995 to 10029, so 10029 - 9995 + 1 = 35 entries. They are
	 * sorted by name in the same way as the layouts.
	 */
		/**
		 * First menu value. It sits above the highest layout value (9844), so menu and layout
		 * constants never overlap.
		 */
		public static final int add_child_gateway_menu = 9995;
		public static final int alexa_menu = 9996;
		public static final int hy_menu_config = 9997;
		public static final int menu_cancel = 9998;
		public static final int menu_msg_center = 9999;
		/**
		 * The sequence crosses from four to five digits here. The numbers stay consecutive: 9999
		 * is followed by 10000.
		 */
		public static final int mesh_device = 10000;
		public static final int mesh_group = 10001;
		public static final int smart_gateway_menu = 10002;
		public static final int toolbar_ap_menu = 10003;
		public static final int toolbar_bind_device_success = 10004;
		public static final int toolbar_default = 10005;
		public static final int toolbar_dev_type = 10006;
		public static final int toolbar_dev_type_white = 10007;
		public static final int toolbar_edit_profile = 10008;
		public static final int toolbar_ez_list_config = 10009;
		public static final int toolbar_find_device_menu = 10010;
		public static final int toolbar_h5_panel = 10011;
		public static final int toolbar_login_menu = 10012;
		public static final int toolbar_mesh_more = 10013;
		public static final int toolbar_personal_center = 10014;
		public static final int toolbar_qrcode_menu = 10015;
		public static final int toolbar_save = 10016;
		public static final int toolbar_scene_edit = 10017;
		public static final int toolbar_scene_list = 10018;
		public static final int toolbar_scene_white_list = 10019;
		public static final int toolbar_stencil_sure = 10020;
		public static final int toolbar_top_add_alarm = 10021;
		public static final int toolbar_top_back_done = 10022;
		public static final int toolbar_top_back_send = 10023;
		public static final int toolbar_top_group = 10024;
		public static final int toolbar_top_refresh = 10025;
		public static final int toolbar_top_rename = 10026;
		public static final int toolbar_top_share_smart_device = 10027;
		public static final int toolbar_top_smart_device = 10028;
		/**
		 * Last menu value. The plurals group below starts at the next number, 10030, so adding a
		 * menu entry here would collide with it unless that value moves too.
		 */
		public static final int toolbar_top_smart_device_include_add = 10029;
  }
  public static final class plurals {
	/**
	 * A group with a single entry. Its value comes straight after the last menu id.
	 */
		/**
		 * 10030 is one more than toolbar_top_smart_device_include_add (10029). Any value between
		 * 10031 and 13408 is unused by every group shown here.
		 */
		public static final int mtrl_badge_content_description = 10030;
  }
  public static final class id {
/**
 * 存放id资源索引
 */
@SuppressWarnings("unused")
    /**
     * Holds one int constant per id name. Each is declared static final with a literal, so each is
     * a compile-time constant. Java copies such values into every class that reads them when that
     * class is compiled. A number changed here therefore reaches a caller only after the caller is
     * recompiled too. Because they are constants, they can also serve as switch case labels and as
     * annotation element values, which a field assigned at runtime could not.
     */
        /**
         * Values run from 8549 here to 9088 at the last field. They rise by exactly 1 per field,
         * with no gaps and no repeats, so 540 names share 540 numbers. A field's place in the list
         * is its value minus 8549: ltr is 8550, which is place 1, and mainView is 8557, which is
         * place 8. Adding or removing a name in the middle keeps this true only if every later
         * value shifts by one as well. No value is 0 or negative, so 0 never stands for any of
         * these ids.
         */
        public static final int lottie_layer_name = 8549;
        public static final int ltr = 8550;
        public static final int lv_choose_clock_day = 8551;
        public static final int lv_clock_time = 8552;
        public static final int lv_group_device_list = 8553;
        public static final int lv_search_static_list = 8554;
        /**
         * Names are kept in ASCII order, where capital letters sort before the underscore. That is
         * why mainFunctionButton, mainPanel and mainView come ahead of main_appbar. A new name
         * must go where that ordering places it, or the values stop ascending in step with the
         * names.
         */
        public static final int mainFunctionButton = 8555;
        public static final int mainPanel = 8556;
        public static final int mainView = 8557;
        public static final int main_appbar = 8558;
        public static final int main_backdrop = 8559;
        public static final int main_collapsing = 8560;
        public static final int main_content = 8561;
        public static final int main_toolbar = 8562;
        public static final int masked = 8563;
        public static final int match_constraint = 8564;
        public static final int match_global_nicknames = 8565;
        public static final int match_parent = 8566;
        public static final int match_view = 8567;
        public static final int material_clock_display = 8568;
        public static final int material_clock_face = 8569;
        public static final int material_clock_hand = 8570;
        public static final int material_clock_period_am_button = 8571;
        public static final int material_clock_period_pm_button = 8572;
        public static final int material_clock_period_toggle = 8573;
        public static final int material_hour_text_input = 8574;
        public static final int material_hour_tv = 8575;
        public static final int material_label = 8576;
        public static final int material_minute_text_input = 8577;
        public static final int material_minute_tv = 8578;
        public static final int material_textinput_timepicker = 8579;
        public static final int material_timepicker_cancel_button = 8580;
        public static final int material_timepicker_container = 8581;
        public static final int material_timepicker_edit_text = 8582;
        public static final int material_timepicker_mode_button = 8583;
        public static final int material_timepicker_ok_button = 8584;
        public static final int material_timepicker_view = 8585;
        public static final int material_value_index = 8586;
        public static final int matrix = 8587;
        public static final int media_actions = 8588;
        public static final int menu_gateway = 8589;
        public static final int menu_list_divider_end = 8590;
        public static final int menu_list_divider_layout = 8591;
        public static final int menu_list_divider_mid = 8592;
        public static final int menu_list_divider_start = 8593;
        public static final int menu_list_layout = 8594;
        public static final int menu_list_sub_title = 8595;
        public static final int menu_list_title = 8596;
        public static final int menu_refresh = 8597;
        public static final int mesh_device_list = 8598;
        public static final int message = 8599;
        public static final int messageScrollView = 8600;
        public static final int messageView = 8601;
        public static final int met_text = 8602;
        public static final int mh_1 = 8603;
        public static final int mh_2 = 8604;
        public static final int middle = 8605;
        public static final int mini = 8606;
        public static final int minus = 8607;
        public static final int mist_item = 8608;
        public static final int mist_item_group = 8609;
        public static final int miter = 8610;
        public static final int monochrome = 8611;
        public static final int month_grid = 8612;
        public static final int month_navigation_bar = 8613;
        public static final int month_navigation_fragment_toggle = 8614;
        public static final int month_navigation_next = 8615;
        public static final int month_navigation_previous = 8616;
        public static final int month_title = 8617;
        public static final int more_album = 8618;
        public static final int more_album_ly = 8619;
        public static final int motion_base = 8620;
        public static final int mtrl_anchor_parent = 8621;
        public static final int mtrl_calendar_day_selector_frame = 8622;
        public static final int mtrl_calendar_days_of_week = 8623;
        public static final int mtrl_calendar_frame = 8624;
        public static final int mtrl_calendar_main_pane = 8625;
        public static final int mtrl_calendar_months = 8626;
        public static final int mtrl_calendar_selection_frame = 8627;
        public static final int mtrl_calendar_text_input_frame = 8628;
        public static final int mtrl_calendar_year_selector_frame = 8629;
        public static final int mtrl_card_checked_layer_id = 8630;
        public static final int mtrl_child_content_container = 8631;
        public static final int mtrl_internal_children_alpha_tag = 8632;
        public static final int mtrl_motion_snapshot_view = 8633;
        public static final int mtrl_picker_fullscreen = 8634;
        public static final int mtrl_picker_header = 8635;
        public static final int mtrl_picker_header_selection_text = 8636;
        public static final int mtrl_picker_header_title_and_selection = 8637;
        public static final int mtrl_picker_header_toggle = 8638;
        public static final int mtrl_picker_text_input_date = 8639;
        public static final int mtrl_picker_text_input_range_end = 8640;
        public static final int mtrl_picker_text_input_range_start = 8641;
        public static final int mtrl_picker_title_text = 8642;
        public static final int mtrl_view_tag_bottom_padding = 8643;
        public static final int multiply = 8644;
        public static final int nameView = 8645;
        public static final int navigation_bar_item_active_indicator_view = 8646;
        public static final int navigation_bar_item_icon_container = 8647;
        public static final int navigation_bar_item_icon_view = 8648;
        public static final int navigation_bar_item_labels_group = 8649;
        public static final int navigation_bar_item_large_label_view = 8650;
        public static final int navigation_bar_item_small_label_view = 8651;
        public static final int navigation_header_container = 8652;
        public static final int navigator_close_icon_display_action = 8653;
        public static final int navigator_component = 8654;
        public static final int navigator_hide_toolbar_action = 8655;
        public static final int navigator_rest_title_by_page_action = 8656;
        public static final int navigator_set_righturl_clickurl_action = 8657;
        public static final int navigator_set_righturl_notification_clickurl_action = 8658;
        public static final int navigator_set_title_action = 8659;
        public static final int navigator_set_toolbar_bg_color_action = 8660;
        public static final int navigator_show_toolbar_action = 8661;
        public static final int navigator_start_title_page_action = 8662;
        public static final int negativeButton = 8663;
        public static final int network_tip = 8664;
        public static final int neutralButton = 8665;
        public static final int never = 8666;
        public static final int neverCompleteToEnd = 8667;
        public static final int neverCompleteToStart = 8668;
        public static final int noState = 8669;
        public static final int no_licenses_text = 8670;
        public static final int no_room = 8671;
        public static final int none = 8672;
        public static final int normal = 8673;
        public static final int north = 8674;
        public static final int notification_background = 8675;
        public static final int notification_main_column = 8676;
        public static final int notification_main_column_container = 8677;
        public static final int nowrap = 8678;
        /**
         * The underscore also sorts before every lowercase letter. So the names with a doubled
         * underscore, np__decrement through np__numberpicker_input, come before np_choose even
         * though they look longer.
         */
        public static final int np__decrement = 8679;
        public static final int np__increment = 8680;
        public static final int np__numberpicker_input = 8681;
        public static final int np_choose = 8682;
        public static final int np_formatter = 8683;
        public static final int np_hour = 8684;
        public static final int np_meridiem = 8685;
        public static final int np_minute = 8686;
        public static final int np_second = 8687;
        public static final int null_view = 8688;
        public static final int num = 8689;
        public static final int number_picker_hour = 8690;
        public static final int number_picker_minute = 8691;
        public static final int off = 8692;
        public static final int omnibox_title_section = 8693;
        public static final int omnibox_url_section = 8694;
        public static final int on = 8695;
        public static final int onAttachStateChangeListener = 8696;
        public static final int onDateChanged = 8697;
        public static final int optionsView = 8698;
        public static final int outline = 8699;
        public static final int outward = 8700;
        public static final int oval = 8701;
        public static final int overshoot = 8702;
        public static final int packed = 8703;
        public static final int pageloading_component = 8704;
        public static final int pageloading_display_action = 8705;
        public static final int pager_sliding_tab = 8706;
        public static final int pagertab = 8707;
        public static final int parallax = 8708;
        public static final int parent = 8709;
        public static final int parentPanel = 8710;
        public static final int parentRelative = 8711;
        public static final int parent_matrix = 8712;
        public static final int password_toggle = 8713;
        public static final int path = 8714;
        public static final int pathRelative = 8715;
        public static final int pathType = 8716;
        public static final int pattern_item_arrow = 8717;
        public static final int pattern_item_icon = 8718;
        public static final int pattern_item_mode = 8719;
        public static final int pattern_item_name = 8720;
        public static final int pattern_setting_add_timer = 8721;
        public static final int pattern_setting_add_timer_text = 8722;
        public static final int pb = 8723;
        public static final int pb_configuring = 8724;
        public static final int pb_progress = 8725;
        public static final int pb_upgrade_device_cut_off = 8726;
        public static final int per_desc = 8727;
        public static final int per_icon = 8728;
        public static final int per_special_intro = 8729;
        public static final int per_status = 8730;
        public static final int per_title = 8731;
        public static final int percent = 8732;
        public static final int pet = 8733;
        public static final int pick_confirm_btn = 8734;
        public static final int picker_ampm = 8735;
        public static final int picker_day = 8736;
        public static final int picker_hour = 8737;
        public static final int picker_minute = 8738;
        public static final int picker_month = 8739;
        /**
         * Order follows spelling, not meaning. That puts picker_one at 8740, picker_three at 8741
         * and picker_two at 8742, so these values cannot be read as a count.
         */
        public static final int picker_one = 8740;
        public static final int picker_three = 8741;
        public static final int picker_two = 8742;
        public static final int picker_year = 8743;
        public static final int pin = 8744;
        public static final int place_autocomplete_clear_button = 8745;
        public static final int place_autocomplete_powered_by_google = 8746;
        public static final int place_autocomplete_prediction_primary_text = 8747;
        public static final int place_autocomplete_prediction_secondary_text = 8748;
        public static final int place_autocomplete_progress = 8749;
        public static final int place_autocomplete_search_button = 8750;
        public static final int place_autocomplete_search_input = 8751;
        public static final int place_autocomplete_separator = 8752;
        public static final int plain = 8753;
        public static final int plugin_dispatch_component = 8754;
        public static final int plugin_dispatch_exe_action = 8755;
        public static final int pop_layout = 8756;
        public static final int position = 8757;
        public static final int positiveButton = 8758;
        public static final int postLayout = 8759;
        public static final int preview_component = 8760;
        public static final int preview_media_action = 8761;
        public static final int preview_view = 8762;
        public static final int primary = 8763;
        public static final int primary_guide = 8764;
        public static final int production = 8765;
        public static final int progress = 8766;
        public static final int progressBar = 8767;
        public static final int progressCircle = 8768;
        public static final int progressText = 8769;
        public static final int progress_circular = 8770;
        public static final int progress_dialog_bar = 8771;
        public static final int progress_dialog_message = 8772;
        public static final int progress_horizontal = 8773;
        public static final int quit = 8774;
        public static final int radio = 8775;
        public static final int rc_per_list = 8776;
        public static final int rcv = 8777;
        public static final int react_test_id = 8778;
        public static final int rectangle = 8779;
        public static final int rectangles = 8780;
        public static final int recycler_added_devs = 8781;
        public static final int recycler_available_control = 8782;
        public static final int recycler_dev_info = 8783;
        public static final int recycler_device_info = 8784;
        public static final int recycler_devs = 8785;
        public static final int recycler_gateway = 8786;
        public static final int recycler_net_check = 8787;
        public static final int recycler_panel_more = 8788;
        public static final int recycler_rooms = 8789;
        public static final int red_point = 8790;
        public static final int refind_password = 8791;
        public static final int relative = 8792;
        public static final int relink = 8793;
        public static final int reload_tv = 8794;
        public static final int resource_id_tag = 8795;
        public static final int restart = 8796;
        public static final int restart_preview = 8797;
        public static final int return_scan_result = 8798;
        public static final int reverse = 8799;
        public static final int reverseSawtooth = 8800;
        public static final int rfc822 = 8801;
        public static final int right = 8802;
        public static final int rightToLeft = 8803;
        public static final int right_bottom = 8804;
        public static final int right_button = 8805;
        public static final int right_icon = 8806;
        public static final int right_image = 8807;
        public static final int right_image_button = 8808;
        public static final int right_side = 8809;
        public static final int right_text = 8810;
        public static final int right_text_button = 8811;
        public static final int right_top = 8812;
        public static final int rl = 8813;
        public static final int rl_add_child_dev = 8814;
        public static final int rl_bg = 8815;
        public static final int rl_brightness = 8816;
        public static final int rl_check_result = 8817;
        public static final int rl_checking = 8818;
        public static final int rl_color = 8819;
        public static final int rl_content = 8820;
        public static final int rl_device_detail_clocktime = 8821;
        public static final int rl_device_status = 8822;
        public static final int rl_error = 8823;
        public static final int rl_formatter = 8824;
        public static final int rl_gateway = 8825;
        public static final int rl_gateway_contain = 8826;
        public static final int rl_hour = 8827;
        public static final int rl_left = 8828;
        public static final int rl_mesh_contain = 8829;
        public static final int rl_mesh_scaning = 8830;
        public static final int rl_mesh_scanned = 8831;
        public static final int rl_message_tip = 8832;
        public static final int rl_minute = 8833;
        public static final int rl_net_state_start = 8834;
        public static final int rl_no_third_control = 8835;
        public static final int rl_np = 8836;
        public static final int rl_num = 8837;
        public static final int rl_password = 8838;
        public static final int rl_per_info = 8839;
        public static final int rl_permission_tip = 8840;
        public static final int rl_picker = 8841;
        public static final int rl_right = 8842;
        public static final int rl_rv = 8843;
        public static final int rl_saturation = 8844;
        public static final int rl_search_box_collapsed = 8845;
        public static final int rl_second = 8846;
        public static final int rl_temp = 8847;
        public static final int rl_title = 8848;
        public static final int rl_upgrade_finish = 8849;
        public static final int rl_upgrading = 8850;
        public static final int rl_validate = 8851;
        public static final int rl_wifi_name = 8852;
        public static final int rl_wifi_pwd = 8853;
        public static final int rn_debug = 8854;
        public static final int rn_frame_file = 8855;
        public static final int rn_frame_method = 8856;
        public static final int rn_ip = 8857;
        public static final int rn_ip_submit = 8858;
        public static final int rn_redbox_copy_button = 8859;
        public static final int rn_redbox_dismiss_button = 8860;
        public static final int rn_redbox_line_separator = 8861;
        public static final int rn_redbox_loading_indicator = 8862;
        public static final int rn_redbox_reload_button = 8863;
        public static final int rn_redbox_reloadjs = 8864;
        public static final int rn_redbox_report_button = 8865;
        public static final int rn_redbox_report_label = 8866;
        public static final int rn_redbox_stack = 8867;
        public static final int rootLayout = 8868;
        public static final int root_content = 8869;
        public static final int root_view = 8870;
        public static final int round = 8871;
        public static final int rounded = 8872;
        public static final int rounded_rectangle = 8873;
        public static final int row = 8874;
        /**
         * rowReverse and row_reverse are two separate fields with separate values, 8875 and 8877,
         * and one cannot stand in for the other. Because of ASCII order, row_index_key at 8876
         * falls between them.
         */
        public static final int rowReverse = 8875;
        public static final int row_index_key = 8876;
        public static final int row_reverse = 8877;
        public static final int rtl = 8878;
        public static final int rv = 8879;
        public static final int rv_ap_ssid = 8880;
        public static final int rv_base_list = 8881;
        public static final int rv_device_type = 8882;
        public static final int rv_ssid_list = 8883;
        public static final int rv_text = 8884;
        public static final int sandbox = 8885;
        public static final int satellite = 8886;
        public static final int save_image_matrix = 8887;
        public static final int save_non_transition_alpha = 8888;
        public static final int save_overlay_view = 8889;
        public static final int save_scale_type = 8890;
        public static final int sawtooth = 8891;
        public static final int sb_brightness = 8892;
        public static final int sb_map = 8893;
        public static final int sb_open_clock_time = 8894;
        public static final int sb_subtitle = 8895;
        public static final int sb_temperature = 8896;
        public static final int scale = 8897;
        public static final int scan = 8898;
        public static final int screen = 8899;
        public static final int scroll = 8900;
        public static final int scrollIndicatorDown = 8901;
        public static final int scrollIndicatorUp = 8902;
        /**
         * scrollView (8903) and scroll_view (8904) are two different ids even though the names
         * differ only in style.
         */
        public static final int scrollView = 8903;
        public static final int scroll_view = 8904;
        public static final int scrollable = 8905;
        public static final int scrollable_center = 8906;
        public static final int scrollable_match = 8907;
        public static final int sdv_device = 8908;
        public static final int sdv_icon = 8909;
        public static final int sdv_video_cover = 8910;
        public static final int searchBarContainer = 8911;
        public static final int search_badge = 8912;
        public static final int search_bar = 8913;
        public static final int search_box_collapsed = 8914;
        public static final int search_box_collapsed_hint = 8915;
        public static final int search_box_start_search = 8916;
        public static final int search_button = 8917;
        public static final int search_close_btn = 8918;
        public static final int search_edit_frame = 8919;
        public static final int search_expanded_back_button = 8920;
        public static final int search_expanded_box = 8921;
        public static final int search_expanded_cancel = 8922;
        public static final int search_expanded_content = 8923;
        public static final int search_expanded_edit_text = 8924;
        public static final int search_expanded_magnifying_glass = 8925;
        public static final int search_expanded_root = 8926;
        public static final int search_go_btn = 8927;
        public static final int search_mag_icon = 8928;
        public static final int search_magnifying_glass = 8929;
        public static final int search_plate = 8930;
        public static final int search_src_text = 8931;
        public static final int search_static_list = 8932;
        public static final int search_view_container = 8933;
        public static final int search_voice_btn = 8934;
        public static final int secondary = 8935;
        public static final int secondary_guide = 8936;
        public static final int sectionTextView = 8937;
        public static final int seek_bar = 8938;
        public static final int seek_bar_controls = 8939;
        public static final int seek_brightness = 8940;
        public static final int seek_color = 8941;
        public static final int seek_num = 8942;
        public static final int seek_saturation = 8943;
        public static final int seek_temp = 8944;
        public static final int seek_value = 8945;
        public static final int seekbar = 8946;
        public static final int select_dialog_listview = 8947;
        public static final int selected = 8948;
        public static final int selectionDetails = 8949;
        public static final int selection_type = 8950;
        public static final int setting_item_content = 8951;
        public static final int setting_item_title = 8952;
        public static final int shade = 8953;
        public static final int sharedValueSet = 8954;
        public static final int sharedValueUnset = 8955;
        public static final int shortcut = 8956;
        public static final int showCustom = 8957;
        public static final int showHome = 8958;
        public static final int showTitle = 8959;
        public static final int simpleLineChart = 8960;
        public static final int sin = 8961;
        public static final int skipped = 8962;
        public static final int slide = 8963;
        public static final int small = 8964;
        public static final int smallLabel = 8965;
        public static final int snackbar_action = 8966;
        public static final int snackbar_text = 8967;
        public static final int snap = 8968;
        public static final int software = 8969;
        public static final int south = 8970;
        /**
         * spaceAround (8971) and space_around (8973) are distinct ids, as are spaceBetween (8972)
         * and space_between (8974). The camel-case forms sort first because capital letters come
         * before the underscore.
         */
        public static final int spaceAround = 8971;
        public static final int spaceBetween = 8972;
        public static final int space_around = 8973;
        public static final int space_between = 8974;
        public static final int space_evenly = 8975;
        public static final int spacer = 8976;
        public static final int special_effects_controller_view_tag = 8977;
        public static final int spline = 8978;
        public static final int split_action_bar = 8979;
        public static final int spread = 8980;
        public static final int spread_inside = 8981;
        public static final int spring = 8982;
        public static final int square = 8983;
        public static final int src_atop = 8984;
        public static final int src_in = 8985;
        public static final int src_over = 8986;
        public static final int srl_group_edit_container = 8987;
        public static final int standard = 8988;
        public static final int start = 8989;
        public static final int startHorizontal = 8990;
        public static final int startToEnd = 8991;
        public static final int startVertical = 8992;
        public static final int start_hour = 8993;
        public static final int start_minute = 8994;
        public static final int start_text = 8995;
        public static final int start_time_mode = 8996;
        public static final int staticLayout = 8997;
        public static final int staticPostLayout = 8998;
        public static final int status_bar_latest_event_content = 8999;
        public static final int status_light_help = 9000;
        public static final int status_light_imageview = 9001;
        public static final int status_light_layout = 9002;
        public static final int status_light_memo = 9003;
        public static final int status_light_option = 9004;
        public static final int status_light_tip = 9005;
        public static final int status_text = 9006;
        public static final int stop = 9007;
        public static final int stretch = 9008;
        public static final int strict_sandbox = 9009;
        public static final int strokeRipple = 9010;
        public static final int strong = 9011;
        public static final int submenuarrow = 9012;
        public static final int submit_area = 9013;
        public static final int subtitle_view = 9014;
        public static final int sun = 9015;
        public static final int swipe_content = 9016;
        public static final int swipe_layout_container = 9017;
        public static final int swipe_left = 9018;
        public static final int swipe_load_more_footer = 9019;
        public static final int swipe_refresh_header = 9020;
        public static final int swipe_right = 9021;
        public static final int swipe_target = 9022;
        public static final int switchButton = 9023;
        public static final int switch_check = 9024;
        public static final int switch_wifi_layout = 9025;
        public static final int switches = 9026;
        public static final int tabMode = 9027;
        public static final int tabParent = 9028;
        public static final int tab_divider = 9029;
        public static final int tab_host = 9030;
        public static final int tab_widget = 9031;
        public static final int tag_accessibility_actions = 9032;
        public static final int tag_accessibility_clickable_spans = 9033;
        public static final int tag_accessibility_heading = 9034;
        public static final int tag_accessibility_pane_title = 9035;
        public static final int tag_on_apply_window_listener = 9036;
        public static final int tag_on_receive_content_listener = 9037;
        public static final int tag_on_receive_content_mime_types = 9038;
        public static final int tag_screen_reader_focusable = 9039;
        public static final int tag_state_description = 9040;
        public static final int tag_transition_group = 9041;
        public static final int tag_unhandled_key_event_manager = 9042;
        public static final int tag_unhandled_key_listeners = 9043;
        public static final int tag_window_insets_animation_callback = 9044;
        public static final int terrain = 9045;
        public static final int test = 9046;
        public static final int test_checkbox_android_button_tint = 9047;
        public static final int test_checkbox_app_button_tint = 9048;
        public static final int test_radiobutton_android_button_tint = 9049;
        public static final int test_radiobutton_app_button_tint = 9050;
        public static final int text = 9051;
        public static final int text1 = 9052;
        public static final int text2 = 9053;
        public static final int textSpacerNoButtons = 9054;
        public static final int textSpacerNoTitle = 9055;
        public static final int textTitle = 9056;
        public static final int textView = 9057;
        public static final int textWatcher = 9058;
        public static final int text_input_end_icon = 9059;
        public static final int text_input_error_icon = 9060;
        public static final int text_input_password_toggle = 9061;
        public static final int text_input_start_icon = 9062;
        public static final int text_list_view = 9063;
        public static final int text_view_badge = 9064;
        public static final int text_view_subtitle = 9065;
        public static final int text_view_title = 9066;
        public static final int textinput_counter = 9067;
        public static final int textinput_error = 9068;
        public static final int textinput_helper_text = 9069;
        public static final int textinput_placeholder = 9070;
        public static final int textinput_prefix_text = 9071;
        public static final int textinput_suffix_text = 9072;
        public static final int thing_browser = 9073;
        public static final int thing_common_cet = 9074;
        public static final int thing_common_cet_supernatant = 9075;
        public static final int thing_common_sv = 9076;
        public static final int thing_common_sv_collaped = 9077;
        public static final int thing_img_search = 9078;
        public static final int thing_proto = 9079;
        public static final int thing_tabs = 9080;
        public static final int thing_tabs_vertical = 9081;
        public static final int thing_time_picker = 9082;
        public static final int thing_tv_cancel = 9083;
        public static final int thing_tv_done = 9084;
        public static final int thing_web_loading = 9085;
        public static final int thing_web_url_image = 9086;
        public static final int thing_web_url_intercept_confirm = 9087;
        /**
         * This is the highest value, 9088. A name that sorts after this one would take 9089 to
         * keep the run unbroken.
         */
        public static final int thing_web_url_intercept_tip = 9088;
  /**
   * Values in this group run one by one from 9089 to 9423. That gives 9423 - 9089 + 1 = 335
   * entries, each with its own value.
   */
    /**
     * This is the lowest value in the group. Each later entry is one higher than the entry before
     * it.
     */
    public static final int thing_web_url_intercept_tip2 = 9089;

    public static final int thing_web_url_iv_back = 9090;

    public static final int thing_web_url_tv_title_hint = 9091;

    public static final int tick = 9092;

    public static final int time = 9093;

    public static final int timer_close_time = 9094;

    public static final int timer_is_open_text = 9095;

    public static final int timer_item_subtitle = 9096;

    public static final int timer_item_switch = 9097;

    public static final int timer_item_title = 9098;

    public static final int timer_np_hour = 9099;

    public static final int timer_np_minute = 9100;

    public static final int timer_open_time = 9101;

    public static final int timer_open_time_text = 9102;

    public static final int timer_params = 9103;

    public static final int timer_repeat = 9104;

    public static final int timer_repeat_time_text = 9105;

    public static final int title = 9106;

    /**
     * Names are ordered by character code, and capital letters sort before the underscore. That is
     * why titleDividerNoCustom (9107) and titleView (9108) come before title_template (9109).
     */
    public static final int titleDividerNoCustom = 9107;

    public static final int titleView = 9108;

    public static final int title_template = 9109;

    public static final int title_view = 9110;

    public static final int toast = 9111;

    public static final int toolbar = 9112;

    public static final int toolbar_left_title = 9113;

    public static final int toolbar_pb = 9114;

    public static final int toolbar_title = 9115;

    public static final int toolbar_top_view = 9116;

    public static final int top = 9117;

    public static final int topPanel = 9118;

    public static final int touch = 9119;

    public static final int touch_outside = 9120;

    public static final int transform = 9121;

    public static final int transition_current_scene = 9122;

    public static final int transition_layout_save = 9123;

    public static final int transition_position = 9124;

    public static final int transition_scene_layoutid_cache = 9125;

    public static final int transition_transform = 9126;

    public static final int triangle = 9127;

    public static final int tuya_browser = 9128;

    public static final int tv = 9129;

    /**
     * The same ordering puts tvHour, tvMinute, tvRefresh, tvSecond and tvStart (9130 to 9134)
     * ahead of tv_1 (9135). The capital letter after "tv" sorts before the underscore.
     */
    public static final int tvHour = 9130;

    public static final int tvMinute = 9131;

    public static final int tvRefresh = 9132;

    public static final int tvSecond = 9133;

    public static final int tvStart = 9134;

    /**
     * The digits in tv_1, tv_2 and tv_3 are part of the name, not offsets. Their values are 9135,
     * 9136 and 9137 only because they are next to each other in character order.
     */
    public static final int tv_1 = 9135;

    public static final int tv_2 = 9136;

    public static final int tv_3 = 9137;

    public static final int tv_add_child_dev = 9138;

    public static final int tv_add_clock_time = 9139;

    public static final int tv_add_dev = 9140;

    public static final int tv_add_device_help = 9141;

    public static final int tv_add_device_success = 9142;

    public static final int tv_add_mesh_succ = 9143;

    public static final int tv_add_success_number = 9144;

    public static final int tv_ap = 9145;

    public static final int tv_ap_ssid = 9146;

    public static final int tv_ap_wifi_title = 9147;

    public static final int tv_auth_info = 9148;

    public static final int tv_base_info = 9149;

    public static final int tv_bind = 9150;

    public static final int tv_bind_fail_info = 9151;

    public static final int tv_bind_result_guidance = 9152;

    public static final int tv_bind_success = 9153;

    public static final int tv_bind_tip_more = 9154;

    public static final int tv_ble_add = 9155;

    public static final int tv_bottom_button = 9156;

    public static final int tv_bottom_tip = 9157;

    public static final int tv_camera_permission_3 = 9158;

    public static final int tv_camera_permission_subtitle = 9159;

    public static final int tv_camera_permission_title = 9160;

    public static final int tv_cancel = 9161;

    public static final int tv_check_state = 9162;

    public static final int tv_check_tips = 9163;

    public static final int tv_choose = 9164;

    public static final int tv_close = 9165;

    public static final int tv_config_cancel = 9166;

    public static final int tv_config_device_help = 9167;

    public static final int tv_config_device_tip = 9168;

    public static final int tv_config_fragment_search_no_device_tv = 9169;

    public static final int tv_confirm = 9170;

    /**
     * The numbered confirm entries follow the bare tv_confirm (9170) in order, at 9171, 9172 and
     * 9173. Unrelated names that sort between them would push these values apart.
     */
    public static final int tv_confirm_1 = 9171;

    public static final int tv_confirm_2 = 9172;

    public static final int tv_confirm_3 = 9173;

    public static final int tv_confirm_content = 9174;

    public static final int tv_confirm_message = 9175;

    public static final int tv_confirm_msg = 9176;

    public static final int tv_confirm_title = 9177;

    public static final int tv_countnum = 9178;

    public static final int tv_current = 9179;

    public static final int tv_current_wifi = 9180;

    public static final int tv_data_upgrade = 9181;

    public static final int tv_data_upgrade_finish = 9182;

    public static final int tv_data_upgrade_tips = 9183;

    public static final int tv_day = 9184;

    public static final int tv_day_time = 9185;

    public static final int tv_desc_dp = 9186;

    public static final int tv_dev_find = 9187;

    public static final int tv_dev_name = 9188;

    public static final int tv_dev_status = 9189;

    public static final int tv_device = 9190;

    public static final int tv_device_count = 9191;

    public static final int tv_device_init = 9192;

    public static final int tv_device_init_tip = 9193;

    public static final int tv_device_name = 9194;

    public static final int tv_device_status = 9195;

    public static final int tv_device_support = 9196;

    public static final int tv_device_type = 9197;

    public static final int tv_deviceinfo = 9198;

    public static final int tv_dialog_cancel = 9199;

    public static final int tv_dialog_center_confrim = 9200;

    public static final int tv_dialog_confirm = 9201;

    public static final int tv_dialog_title = 9202;

    public static final int tv_disable_skill_tip = 9203;

    public static final int tv_display = 9204;

    public static final int tv_ec_find_search_help = 9205;

    public static final int tv_empty_func = 9206;

    public static final int tv_end_day_mode = 9207;

    public static final int tv_end_hour = 9208;

    public static final int tv_end_mh = 9209;

    public static final int tv_end_minute = 9210;

    public static final int tv_ez = 9211;

    public static final int tv_finish_button = 9212;

    public static final int tv_finish_check = 9213;

    public static final int tv_fragment_devicelist_item = 9214;

    public static final int tv_fragment_main_bottom = 9215;

    public static final int tv_fragment_main_footer = 9216;

    public static final int tv_gateway = 9217;

    public static final int tv_gcm_tip = 9218;

    public static final int tv_google_reminder = 9219;

    public static final int tv_google_unbind_info = 9220;

    public static final int tv_help = 9221;

    public static final int tv_help_content = 9222;

    public static final int tv_help_title = 9223;

    public static final int tv_icon = 9224;

    public static final int tv_iconfont = 9225;

    public static final int tv_info = 9226;

    public static final int tv_info_permission = 9227;

    public static final int tv_info_success_title = 9228;

    public static final int tv_item = 9229;

    public static final int tv_lamp_status = 9230;

    public static final int tv_left = 9231;

    public static final int tv_left_cancel = 9232;

    public static final int tv_load_more_message = 9233;

    public static final int tv_loading = 9234;

    public static final int tv_logout = 9235;

    public static final int tv_long_subtitle = 9236;

    public static final int tv_long_title = 9237;

    public static final int tv_mash_hint2 = 9238;

    public static final int tv_mesh_hint = 9239;

    public static final int tv_mesh_tip = 9240;

    public static final int tv_message_tip = 9241;

    public static final int tv_mh_1 = 9242;

    public static final int tv_mh_2 = 9243;

    public static final int tv_more_connect = 9244;

    public static final int tv_more_link = 9245;

    public static final int tv_msg = 9246;

    public static final int tv_name = 9247;

    public static final int tv_nav = 9248;

    public static final int tv_net_state = 9249;

    public static final int tv_network_tip = 9250;

    public static final int tv_next = 9251;

    public static final int tv_no_this = 9252;

    public static final int tv_none_content = 9253;

    public static final int tv_none_image = 9254;

    public static final int tv_np_minute = 9255;

    public static final int tv_num = 9256;

    public static final int tv_num_left = 9257;

    public static final int tv_num_right = 9258;

    public static final int tv_number_devs = 9259;

    public static final int tv_online_dev = 9260;

    public static final int tv_operate_voice_tip = 9261;

    public static final int tv_option = 9262;

    public static final int tv_password_tip = 9263;

    public static final int tv_problem_deal_tip = 9264;

    public static final int tv_progress = 9265;

    public static final int tv_progressText = 9266;

    public static final int tv_prompt = 9267;

    public static final int tv_pwd = 9268;

    public static final int tv_quick_dp1_text = 9269;

    public static final int tv_remove_dev = 9270;

    public static final int tv_remove_group = 9271;

    public static final int tv_rename_dev = 9272;

    public static final int tv_repeat_title = 9273;

    public static final int tv_reset_dev = 9274;

    public static final int tv_retry_button = 9275;

    public static final int tv_right = 9276;

    public static final int tv_right_color = 9277;

    public static final int tv_room_name = 9278;

    public static final int tv_search_box_collapsed_hint = 9279;

    public static final int tv_set_path = 9280;

    public static final int tv_share_button = 9281;

    public static final int tv_short_subtitle = 9282;

    public static final int tv_short_title = 9283;

    public static final int tv_show_open_off_time = 9284;

    public static final int tv_smart_gateway = 9285;

    public static final int tv_smartlife = 9286;

    public static final int tv_speech_exm = 9287;

    public static final int tv_start_day_mode = 9288;

    public static final int tv_start_hour = 9289;

    public static final int tv_start_mh = 9290;

    public static final int tv_start_minute = 9291;

    public static final int tv_status = 9292;

    public static final int tv_subTitle = 9293;

    public static final int tv_subheading = 9294;

    public static final int tv_suc = 9295;

    public static final int tv_sure = 9296;

    public static final int tv_tab = 9297;

    public static final int tv_tag = 9298;

    public static final int tv_third_control = 9299;

    public static final int tv_time = 9300;

    public static final int tv_timer_tip = 9301;

    public static final int tv_tip = 9302;

    public static final int tv_tip1 = 9303;

    public static final int tv_tip3 = 9304;

    public static final int tv_tip_all_dev = 9305;

    public static final int tv_title = 9306;

    public static final int tv_try_add = 9307;

    public static final int tv_unit_hour = 9308;

    public static final int tv_unit_minute = 9309;

    public static final int tv_unit_second = 9310;

    public static final int tv_up_error = 9311;

    public static final int tv_upgrade_device_cut_off = 9312;

    public static final int tv_upgrade_progress_tip = 9313;

    public static final int tv_validate_tip = 9314;

    public static final int tv_video_duration = 9315;

    public static final int tv_warn = 9316;

    public static final int tv_weather = 9317;

    public static final int tv_weekday = 9318;

    public static final int tv_widet_image_toast_tip = 9319;

    public static final int tv_widget_item = 9320;

    public static final int tv_widget_thing_icon_toast_tip = 9321;

    public static final int tv_widget_thing_simple_toast_tip = 9322;

    public static final int tv_wifi_name = 9323;

    public static final int tv_wifi_title = 9324;

    public static final int tv_wrong_password_try_again = 9325;

    public static final int ty_hb_error_image = 9326;

    public static final int ty_hb_loading_bg = 9327;

    public static final int ty_hb_loading_progress = 9328;

    public static final int ty_hb_loading_text = 9329;

    public static final int ty_hb_navi = 9330;

    public static final int ty_hb_navi_next = 9331;

    public static final int ty_hb_navi_pre = 9332;

    public static final int ty_hb_navi_refresh = 9333;

    public static final int ty_offline = 9334;

    public static final int ui_path = 9335;

    public static final int unchecked = 9336;

    public static final int uniform = 9337;

    public static final int unit_hour = 9338;

    public static final int unit_minute = 9339;

    public static final int unit_second = 9340;

    public static final int unlabeled = 9341;

    /**
     * untilRelease sorts after unlabeled and before up because of its lowercase letters after
     * "unt". Capitals only change the order where they are compared with the underscore or with
     * other characters.
     */
    public static final int untilRelease = 9342;

    public static final int up = 9343;

    public static final int update_cover = 9344;

    public static final int update_line = 9345;

    public static final int update_lock_user = 9346;

    public static final int upgrade_block = 9347;

    public static final int url = 9348;

    public static final int url_component = 9349;

    public static final int url_is_intercept_url_action = 9350;

    public static final int url_is_override_url_action = 9351;

    public static final int url_update_old_url_action = 9352;

    public static final int useLogo = 9353;

    public static final int uuid = 9354;

    public static final int v_empty = 9355;

    public static final int v_item_mask = 9356;

    public static final int v_line = 9357;

    public static final int v_line_bottom = 9358;

    public static final int v_line_down = 9359;

    public static final int v_line_top = 9360;

    public static final int v_line_up = 9361;

    public static final int v_logo_bg = 9362;

    public static final int v_mask = 9363;

    public static final int v_offline = 9364;

    public static final int v_panel1_line1 = 9365;

    public static final int v_panel1_line2 = 9366;

    public static final int v_panel1_line3 = 9367;

    public static final int v_title_down_line = 9368;

    public static final int validate_code = 9369;

    public static final int vertical_only = 9370;

    public static final int view3 = 9371;

    public static final int viewError = 9372;

    public static final int view_collaped_rl = 9373;

    public static final int view_cover = 9374;

    public static final int view_cover_back = 9375;

    public static final int view_line = 9376;

    public static final int view_offset_helper = 9377;

    public static final int view_tag_instance_handle = 9378;

    public static final int view_tag_native_id = 9379;

    public static final int view_transition = 9380;

    /**
     * These view_tree_* entries take consecutive values from 9381 to 9384. Code that compares them
     * by value sees them as four separate keys, with no value shared with any other entry here.
     */
    public static final int view_tree_lifecycle_owner = 9381;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 9382;

    public static final int view_tree_saved_state_registry_owner = 9383;

    public static final int view_tree_view_model_store_owner = 9384;

    public static final int viewfinder_view = 9385;

    public static final int viewpager = 9386;

    public static final int visible = 9387;

    public static final int visible_removing_fragment_view_tag = 9388;

    public static final int vp_widget_panel = 9389;

    public static final int warn = 9390;

    public static final int wave = 9391;

    public static final int weak = 9392;

    public static final int web_container = 9393;

    public static final int webbview_reload_action = 9394;

    public static final int webview_can_forward_action = 9395;

    public static final int webview_can_go_back_action = 9396;

    public static final int webview_component = 9397;

    public static final int webview_go_page_action = 9398;

    public static final int webview_hide_action = 9399;

    public static final int webview_invisiable_action = 9400;

    public static final int webview_load_header_action = 9401;

    public static final int webview_load_url_action = 9402;

    public static final int webview_shwow_action = 9403;

    public static final int west = 9404;

    public static final int whitelist_component = 9405;

    public static final int whitelist_request_list_action = 9406;

    public static final int whitelist_update_list_action = 9407;

    public static final int wide = 9408;

    public static final int wifi_bg = 9409;

    public static final int wifi_bg_bottom = 9410;

    public static final int wifi_image = 9411;

    public static final int wifi_main_layout = 9412;

    public static final int wifi_switch_btn = 9413;

    public static final int withText = 9414;

    public static final int withinBounds = 9415;

    public static final int wrap = 9416;

    /**
     * wrap_content (9417) and wrap_content_constrained (9418) are separate constants. A name that
     * begins with another name still gets its own value, so neither can replace the other where a
     * value is matched exactly.
     */
    public static final int wrap_content = 9417;

    public static final int wrap_content_constrained = 9418;

    public static final int wrap_reverse = 9419;

    public static final int x_left = 9420;

    public static final int x_right = 9421;

    public static final int yAxisView = 9422;

    /**
     * This is the highest value in the group. Code that reads this group by value must not expect
     * numbers above 9423 or below 9089.
     */
    public static final int zero_corner_chip = 9423;
  }
  public static final class drawable {
/**
 * Generated resource-identifier class R2. It holds nested constant groups such as
 * id and drawable, with their fixed integer values.
 */
  /**
   * Each constant in this group is a compile-time constant. Its value is copied into every class
   * that uses it when that class is compiled, so a changed number only reaches callers after they
   * are recompiled. Because they are constants, these fields can also serve as switch case labels
   * and annotation values.
   */
    /**
     * This is the lowest value in the group, and the names after it are in ascending character
     * order. The two ranges shown, 6520 to 6658 here and 9089 to 9423 for id, do not overlap. A
     * given number therefore matches at most one name across both groups.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 6520;

    public static final int abc_action_bar_item_background_material = 6521;

    public static final int abc_btn_borderless_material = 6522;

    public static final int abc_btn_check_material = 6523;

    public static final int abc_btn_check_material_anim = 6524;

    /**
     * The trailing digits, here and in similar names below, are part of the identifier. They have
     * no arithmetic link to the assigned value: _000 maps to 6525 and _015 to the next integer,
     * 6526.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 6525;

    public static final int abc_btn_check_to_on_mtrl_015 = 6526;

    public static final int abc_btn_colored_material = 6527;

    public static final int abc_btn_default_mtrl_shape = 6528;

    public static final int abc_btn_radio_material = 6529;

    public static final int abc_btn_radio_material_anim = 6530;

    public static final int abc_btn_radio_to_on_mtrl_000 = 6531;

    public static final int abc_btn_radio_to_on_mtrl_015 = 6532;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 6533;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 6534;

    /**
     * Zero-padded suffixes keep these names in character order, so _00001 comes before _00012.
     * Their values follow the same order: 6535, then 6536.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 6535;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 6536;

    public static final int abc_cab_background_internal_bg = 6537;

    public static final int abc_cab_background_top_material = 6538;

    public static final int abc_cab_background_top_mtrl_alpha = 6539;

    public static final int abc_control_background_material = 6540;

    public static final int abc_dialog_material_background = 6541;

    public static final int abc_dialog_material_background_dark = 6542;

    public static final int abc_dialog_material_background_light = 6543;

    public static final int abc_edit_text_material = 6544;

    public static final int abc_ic_ab_back_material = 6545;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 6546;

    public static final int abc_ic_arrow_drop_right_black_24dp = 6547;

    public static final int abc_ic_clear_material = 6548;

    public static final int abc_ic_clear_mtrl_alpha = 6549;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 6550;

    public static final int abc_ic_go_search_api_material = 6551;

    public static final int abc_ic_go_search_api_mtrl_alpha = 6552;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 6553;

    public static final int abc_ic_menu_cut_mtrl_alpha = 6554;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 6555;

    public static final int abc_ic_menu_overflow_material = 6556;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 6557;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 6558;

    public static final int abc_ic_menu_share_mtrl_alpha = 6559;

    public static final int abc_ic_search_api_material = 6560;

    public static final int abc_ic_search_api_mtrl_alpha = 6561;

    public static final int abc_ic_star_black_16dp = 6562;

    public static final int abc_ic_star_black_36dp = 6563;

    public static final int abc_ic_star_black_48dp = 6564;

    public static final int abc_ic_star_half_black_16dp = 6565;

    public static final int abc_ic_star_half_black_36dp = 6566;

    public static final int abc_ic_star_half_black_48dp = 6567;

    public static final int abc_ic_voice_search_api_material = 6568;

    public static final int abc_ic_voice_search_api_mtrl_alpha = 6569;

    public static final int abc_item_background_holo_dark = 6570;

    public static final int abc_item_background_holo_light = 6571;

    public static final int abc_list_divider_material = 6572;

    public static final int abc_list_divider_mtrl_alpha = 6573;

    public static final int abc_list_focused_holo = 6574;

    public static final int abc_list_longpressed_holo = 6575;

    public static final int abc_list_pressed_holo_dark = 6576;

    public static final int abc_list_pressed_holo_light = 6577;

    public static final int abc_list_selector_background_transition_holo_dark = 6578;

    public static final int abc_list_selector_background_transition_holo_light = 6579;

    public static final int abc_list_selector_disabled_holo_dark = 6580;

    public static final int abc_list_selector_disabled_holo_light = 6581;

    public static final int abc_list_selector_holo_dark = 6582;

    public static final int abc_list_selector_holo_light = 6583;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 6584;

    public static final int abc_popup_background_mtrl_mult = 6585;

    public static final int abc_ratingbar_full_material = 6586;

    public static final int abc_ratingbar_indicator_material = 6587;

    public static final int abc_ratingbar_material = 6588;

    public static final int abc_ratingbar_small_material = 6589;

    public static final int abc_scrubber_control_off_mtrl_alpha = 6590;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 6591;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 6592;

    public static final int abc_scrubber_primary_mtrl_alpha = 6593;

    public static final int abc_scrubber_track_mtrl_alpha = 6594;

    public static final int abc_seekbar_thumb_material = 6595;

    public static final int abc_seekbar_tick_mark_material = 6596;

    public static final int abc_seekbar_track_material = 6597;

    public static final int abc_spinner_mtrl_am_alpha = 6598;

    public static final int abc_spinner_textfield_background_material = 6599;

    public static final int abc_star_black_48dp = 6600;

    public static final int abc_star_half_black_48dp = 6601;

    public static final int abc_switch_thumb_material = 6602;

    public static final int abc_switch_track_mtrl_alpha = 6603;

    public static final int abc_tab_indicator_material = 6604;

    public static final int abc_tab_indicator_mtrl_alpha = 6605;

    public static final int abc_text_cursor_material = 6606;

    public static final int abc_text_select_handle_left_mtrl = 6607;

    public static final int abc_text_select_handle_left_mtrl_dark = 6608;

    public static final int abc_text_select_handle_left_mtrl_light = 6609;

    public static final int abc_text_select_handle_middle_mtrl = 6610;

    public static final int abc_text_select_handle_middle_mtrl_dark = 6611;

    public static final int abc_text_select_handle_middle_mtrl_light = 6612;

    public static final int abc_text_select_handle_right_mtrl = 6613;

    public static final int abc_text_select_handle_right_mtrl_dark = 6614;

    public static final int abc_text_select_handle_right_mtrl_light = 6615;

    public static final int abc_textfield_activated_mtrl_alpha = 6616;

    public static final int abc_textfield_default_mtrl_alpha = 6617;

    public static final int abc_textfield_search_activated_mtrl_alpha = 6618;

    public static final int abc_textfield_search_default_mtrl_alpha = 6619;

    public static final int abc_textfield_search_material = 6620;

    public static final int abc_vector_test = 6621;

    public static final int add_child_dev_2x = 6622;

    public static final int add_child_dev_3x = 6623;

    public static final int add_dev_share = 6624;

    public static final int add_device_button_bg = 6625;

    public static final int add_device_fail_icon = 6626;

    public static final int add_device_tip_icon = 6627;

    public static final int add_mesh_succ = 6628;

    public static final int addshare_contact = 6629;

    public static final int album_divider = 6630;

    public static final int alert_config = 6631;

    public static final int alexa_back_button = 6632;

    public static final int alexa_back_button_dark = 6633;

    public static final int alexa_back_button_style = 6634;

    public static final int alexa_back_button_style_dark = 6635;

    public static final int animation_list_refresh = 6636;

    public static final int appgrayicon = 6637;

    public static final int arrow = 6638;

    public static final int arrow_family = 6639;

    public static final int arrow_more = 6640;

    public static final int at_feedback_admin_bg = 6641;

    public static final int at_feedback_at_cn = 6642;

    public static final int at_feedback_at_en = 6643;

    public static final int at_feedback_timebg = 6644;

    public static final int at_feedback_user_bg = 6645;

    public static final int at_global_arrow_back = 6646;

    public static final int at_global_back = 6647;

    public static final int at_global_reddot = 6648;

    public static final int at_photo_view_dot_more = 6649;

    public static final int avd_hide_password = 6650;

    public static final int avd_hide_password_1 = 6651;

    public static final int avd_hide_password_2 = 6652;

    public static final int avd_hide_password_3 = 6653;

    public static final int avd_show_password = 6654;

    public static final int avd_show_password_1 = 6655;

    public static final int avd_show_password_2 = 6656;

    public static final int avd_show_password_3 = 6657;

    /**
     * This is the highest value in the group. Code that reads this group by value must not expect
     * numbers above 6658 or below 6520.
     */
    public static final int back_button = 6658;
  }
  public static final class dimen {
// The nested dimen class holds a block of dimension resource IDs.
    /**
     * Every field is a static final int set from a literal, so each is a compile-time constant.
     * javac copies the number into any class that reads it, so a changed value reaches a caller
     * only once that caller is recompiled. Being constants also lets these fields serve as switch
     * case labels and annotation arguments. No two fields share a value, so each value maps back
     * to exactly one name. Together they cover every integer from 0x13e5 to 0x157c.
     */

        /**
         * Values follow the character order of the names, not their order in the source. mg_7
         * (0x13ea) falls between mg_68 (0x13e9) and mg_70 (0x13eb): "mg_7" sorts after "mg_68"
         * because '7' comes after '6', and before "mg_70" because it is a prefix of it.
         */
        public static final int mg_7 = 0x13ea;

        /**
         * By the same name ordering, mg_8 = 0x13f4 sits between mg_78 (0x13f3) and mg_80 (0x13f5),
         * further down in the source.
         */
        public static final int mg_8 = 0x13f4;

        /**
         * mg_9 = 0x13fc falls between mg_89 (0x13fb) and mg_90 (0x13fd), because "mg_9" sorts
         * after "mg_89" and before "mg_90".
         */
        public static final int mg_9 = 0x13fc;


        /**
         * This run carries on directly from preview_margin (0x1503) at the end of the class. It
         * runs 0x1504 to 0x157c, so the two parts of the source make up one unbroken range.
         */
        public static final int rippleRadius = 0x1504;

        public static final int rippleStrokeWidth = 0x1505;

        public static final int search_bottom_margin = 0x1506;

        public static final int search_box_close_icon_margin = 0x1507;

        public static final int search_box_close_icon_size = 0x1508;

        public static final int search_box_collapsed_text_margin_left = 0x1509;

        public static final int search_box_elevation = 0x150a;

        public static final int search_box_height = 0x150b;

        public static final int search_box_icon_margin = 0x150c;

        public static final int search_box_icon_size = 0x150d;

        public static final int search_box_left_padding = 0x150e;

        public static final int search_box_navigation_icon_margin = 0x150f;

        public static final int search_box_right_padding = 0x1510;

        public static final int search_box_search_icon_padding = 0x1511;

        public static final int search_box_text_left_margin = 0x1512;

        public static final int search_collapsed_text_size = 0x1513;

        public static final int search_height = 0x1514;

        public static final int search_list_padding_top = 0x1515;

        public static final int search_margin_horizontal = 0x1516;

        public static final int search_padding = 0x1517;

        public static final int search_text_size = 0x1518;

        public static final int search_top_margin = 0x1519;

        /**
         * A name that is a prefix of another sorts first. setting_item_icon_width is 0x151a, ahead
         * of its _large form (0x151b) and its _xlarge form (0x151c).
         */
        public static final int setting_item_icon_width = 0x151a;

        public static final int setting_item_icon_width_large = 0x151b;

        public static final int setting_item_icon_width_xlarge = 0x151c;

        public static final int setting_item_list_margin = 0x151d;

        public static final int setting_item_list_margin_xlarge = 0x151e;

        public static final int setting_item_text_size = 0x151f;

        public static final int setting_item_text_size_xlarge = 0x1520;

        public static final int setting_item_text_width = 0x1521;

        public static final int setting_item_text_width_xlarge = 0x1522;

        public static final int setting_knob_text_size = 0x1523;

        public static final int setting_knob_width = 0x1524;

        public static final int setting_knob_width_xlarge = 0x1525;

        public static final int setting_popup_right_margin = 0x1526;

        public static final int setting_popup_right_margin_large = 0x1527;

        public static final int setting_popup_window_width = 0x1528;

        public static final int setting_popup_window_width_large = 0x1529;

        public static final int setting_popup_window_width_xlarge = 0x152a;

        public static final int setting_row_height = 0x152b;

        public static final int setting_row_height_large = 0x152c;

        public static final int setting_row_height_xlarge = 0x152d;

        public static final int shadow_margin = 0x152e;

        public static final int shutter_offset = 0x152f;

        public static final int single_pix = 0x1530;

        public static final int size_preview = 0x1531;

        public static final int size_thumbnail = 0x1532;

        public static final int smart_life_height = 0x1533;

        /**
         * sp_10 through sp_55 take the consecutive values 0x1534 to 0x1561. The number in the name
         * is not an offset into the range. For example, sp_10 = 0x1534 and sp_20 = 0x153e are ten
         * apart only because every name between them is present.
         */
        public static final int sp_10 = 0x1534;

        public static final int sp_11 = 0x1535;

        public static final int sp_12 = 0x1536;

        public static final int sp_13 = 0x1537;

        public static final int sp_14 = 0x1538;

        public static final int sp_15 = 0x1539;

        public static final int sp_16 = 0x153a;

        public static final int sp_17 = 0x153b;

        public static final int sp_18 = 0x153c;

        public static final int sp_19 = 0x153d;

        public static final int sp_20 = 0x153e;

        public static final int sp_21 = 0x153f;

        public static final int sp_22 = 0x1540;

        public static final int sp_23 = 0x1541;

        public static final int sp_24 = 0x1542;

        public static final int sp_25 = 0x1543;

        public static final int sp_26 = 0x1544;

        public static final int sp_27 = 0x1545;

        public static final int sp_28 = 0x1546;

        public static final int sp_29 = 0x1547;

        public static final int sp_30 = 0x1548;

        public static final int sp_31 = 0x1549;

        public static final int sp_32 = 0x154a;

        public static final int sp_33 = 0x154b;

        public static final int sp_34 = 0x154c;

        public static final int sp_35 = 0x154d;

        public static final int sp_36 = 0x154e;

        public static final int sp_37 = 0x154f;

        public static final int sp_38 = 0x1550;

        public static final int sp_39 = 0x1551;

        public static final int sp_40 = 0x1552;

        public static final int sp_41 = 0x1553;

        public static final int sp_42 = 0x1554;

        public static final int sp_43 = 0x1555;

        public static final int sp_44 = 0x1556;

        public static final int sp_45 = 0x1557;

        public static final int sp_46 = 0x1558;

        public static final int sp_47 = 0x1559;

        public static final int sp_48 = 0x155a;

        public static final int sp_49 = 0x155b;

        public static final int sp_50 = 0x155c;

        public static final int sp_51 = 0x155d;

        public static final int sp_52 = 0x155e;

        public static final int sp_53 = 0x155f;

        public static final int sp_54 = 0x1560;

        public static final int sp_55 = 0x1561;

        /**
         * sp_9 gets 0x1562, after sp_55 (0x1561), because "sp_9" sorts after "sp_55". A smaller
         * suffix does not mean a smaller value.
         */
        public static final int sp_9 = 0x1562;

        public static final int spacing = 0x1563;

        public static final int standard_padding = 0x1564;

        public static final int subtitle_corner_radius = 0x1565;

        public static final int subtitle_outline_width = 0x1566;

        public static final int subtitle_shadow_offset = 0x1567;

        public static final int subtitle_shadow_radius = 0x1568;

        public static final int switch_min_width = 0x1569;

        public static final int switch_padding = 0x156a;

        public static final int switch_text_max_width = 0x156b;

        public static final int switcher_size = 0x156c;

        public static final int test_dimen = 0x156d;

        public static final int test_library_16 = 0x156e;

        public static final int test_mtrl_calendar_day_cornerSize = 0x156f;

        public static final int test_navigation_bar_active_item_max_width = 0x1570;

        public static final int test_navigation_bar_active_item_min_width = 0x1571;

        public static final int test_navigation_bar_active_text_size = 0x1572;

        public static final int test_navigation_bar_elevation = 0x1573;

        public static final int test_navigation_bar_height = 0x1574;

        public static final int test_navigation_bar_icon_size = 0x1575;

        public static final int test_navigation_bar_item_max_width = 0x1576;

        public static final int test_navigation_bar_item_min_width = 0x1577;

        public static final int test_navigation_bar_label_padding = 0x1578;

        public static final int test_navigation_bar_shadow_height = 0x1579;

        public static final int test_navigation_bar_text_size = 0x157a;

        public static final int themed_button_corner = 0x157b;

        /**
         * 0x157c is the highest value in the class.
         */
        public static final int themed_toast_corner = 0x157c;


        /**
         * mg_64 holds 0x13e5, the lowest value in the class. The mg_ entries from here up to mg_99
         * fill 0x13e5 to 0x13ff, including the three mg_ fields placed at the top.
         */
        public static final int mg_64 = 0x13e5;

        public static final int mg_65 = 0x13e6;

        public static final int mg_66 = 0x13e7;

        public static final int mg_67 = 0x13e8;

        public static final int mg_68 = 0x13e9;

        public static final int mg_70 = 0x13eb;

        public static final int mg_71 = 0x13ec;

        public static final int mg_72 = 0x13ed;

        public static final int mg_73 = 0x13ee;

        public static final int mg_74 = 0x13ef;

        public static final int mg_75 = 0x13f0;

        public static final int mg_76 = 0x13f1;

        public static final int mg_77 = 0x13f2;

        public static final int mg_78 = 0x13f3;

        /**
         * mg_80 = 0x13f5 and mg_82 = 0x13f6 are adjacent even though there is no mg_81. A name
         * missing from the series leaves no gap in the values.
         */
        public static final int mg_80 = 0x13f5;

        public static final int mg_82 = 0x13f6;

        public static final int mg_84 = 0x13f7;

        public static final int mg_85 = 0x13f8;

        public static final int mg_86 = 0x13f9;

        public static final int mg_88 = 0x13fa;

        public static final int mg_89 = 0x13fb;

        public static final int mg_90 = 0x13fd;

        public static final int mg_92 = 0x13fe;

        public static final int mg_99 = 0x13ff;

        /**
         * "mist_" sorts after every "mg_" name, since 'i' comes after 'g'. So this value, 0x1400,
         * follows mg_99 (0x13ff) directly.
         */
        public static final int mist_list_head_height = 0x1400;

        public static final int mtrl_alert_dialog_background_inset_bottom = 0x1401;

        public static final int mtrl_alert_dialog_background_inset_end = 0x1402;

        public static final int mtrl_alert_dialog_background_inset_start = 0x1403;

        public static final int mtrl_alert_dialog_background_inset_top = 0x1404;

        public static final int mtrl_alert_dialog_picker_background_inset = 0x1405;

        public static final int mtrl_badge_horizontal_edge_offset = 0x1406;

        public static final int mtrl_badge_long_text_horizontal_padding = 0x1407;

        public static final int mtrl_badge_radius = 0x1408;

        public static final int mtrl_badge_text_horizontal_edge_offset = 0x1409;

        public static final int mtrl_badge_text_size = 0x140a;

        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x140b;

        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x140c;

        public static final int mtrl_badge_with_text_radius = 0x140d;

        /**
         * Uppercase letters sort ahead of the underscore: 'O' is 0x4F and '_' is 0x5F. That puts
         * fabOffsetEndMode at 0x140e, just before fab_bottom_margin at 0x140f. A mixed-case name
         * lands by these character codes, not by a case-insensitive order.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x140e;

        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x140f;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x1410;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x1411;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x1412;

        public static final int mtrl_bottomappbar_height = 0x1413;

        public static final int mtrl_btn_corner_radius = 0x1414;

        public static final int mtrl_btn_dialog_btn_min_width = 0x1415;

        public static final int mtrl_btn_disabled_elevation = 0x1416;

        public static final int mtrl_btn_disabled_z = 0x1417;

        public static final int mtrl_btn_elevation = 0x1418;

        public static final int mtrl_btn_focused_z = 0x1419;

        public static final int mtrl_btn_hovered_z = 0x141a;

        public static final int mtrl_btn_icon_btn_padding_left = 0x141b;

        public static final int mtrl_btn_icon_padding = 0x141c;

        public static final int mtrl_btn_inset = 0x141d;

        public static final int mtrl_btn_letter_spacing = 0x141e;

        public static final int mtrl_btn_max_width = 0x141f;

        public static final int mtrl_btn_padding_bottom = 0x1420;

        public static final int mtrl_btn_padding_left = 0x1421;

        public static final int mtrl_btn_padding_right = 0x1422;

        public static final int mtrl_btn_padding_top = 0x1423;

        public static final int mtrl_btn_pressed_z = 0x1424;

        public static final int mtrl_btn_snackbar_margin_horizontal = 0x1425;

        public static final int mtrl_btn_stroke_size = 0x1426;

        public static final int mtrl_btn_text_btn_icon_padding = 0x1427;

        public static final int mtrl_btn_text_btn_padding_left = 0x1428;

        public static final int mtrl_btn_text_btn_padding_right = 0x1429;

        public static final int mtrl_btn_text_size = 0x142a;

        public static final int mtrl_btn_z = 0x142b;

        public static final int mtrl_calendar_action_confirm_button_min_width = 0x142c;

        public static final int mtrl_calendar_action_height = 0x142d;

        public static final int mtrl_calendar_action_padding = 0x142e;

        public static final int mtrl_calendar_bottom_padding = 0x142f;

        public static final int mtrl_calendar_content_padding = 0x1430;

        public static final int mtrl_calendar_day_corner = 0x1431;

        public static final int mtrl_calendar_day_height = 0x1432;

        public static final int mtrl_calendar_day_horizontal_padding = 0x1433;

        public static final int mtrl_calendar_day_today_stroke = 0x1434;

        public static final int mtrl_calendar_day_vertical_padding = 0x1435;

        public static final int mtrl_calendar_day_width = 0x1436;

        public static final int mtrl_calendar_days_of_week_height = 0x1437;

        public static final int mtrl_calendar_dialog_background_inset = 0x1438;

        public static final int mtrl_calendar_header_content_padding = 0x1439;

        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x143a;

        public static final int mtrl_calendar_header_divider_thickness = 0x143b;

        public static final int mtrl_calendar_header_height = 0x143c;

        public static final int mtrl_calendar_header_height_fullscreen = 0x143d;

        public static final int mtrl_calendar_header_selection_line_height = 0x143e;

        public static final int mtrl_calendar_header_text_padding = 0x143f;

        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x1440;

        public static final int mtrl_calendar_header_toggle_margin_top = 0x1441;

        public static final int mtrl_calendar_landscape_header_width = 0x1442;

        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x1443;

        public static final int mtrl_calendar_month_horizontal_padding = 0x1444;

        public static final int mtrl_calendar_month_vertical_padding = 0x1445;

        public static final int mtrl_calendar_navigation_bottom_padding = 0x1446;

        public static final int mtrl_calendar_navigation_height = 0x1447;

        public static final int mtrl_calendar_navigation_top_padding = 0x1448;

        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x1449;

        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x144a;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x144b;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x144c;

        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x144d;

        public static final int mtrl_calendar_text_input_padding_top = 0x144e;

        public static final int mtrl_calendar_title_baseline_to_top = 0x144f;

        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x1450;

        public static final int mtrl_calendar_year_corner = 0x1451;

        public static final int mtrl_calendar_year_height = 0x1452;

        public static final int mtrl_calendar_year_horizontal_padding = 0x1453;

        public static final int mtrl_calendar_year_vertical_padding = 0x1454;

        public static final int mtrl_calendar_year_width = 0x1455;

        public static final int mtrl_card_checked_icon_margin = 0x1456;

        public static final int mtrl_card_checked_icon_size = 0x1457;

        public static final int mtrl_card_corner_radius = 0x1458;

        public static final int mtrl_card_dragged_z = 0x1459;

        public static final int mtrl_card_elevation = 0x145a;

        public static final int mtrl_card_spacing = 0x145b;

        public static final int mtrl_chip_pressed_translation_z = 0x145c;

        public static final int mtrl_chip_text_size = 0x145d;

        public static final int mtrl_edittext_rectangle_top_offset = 0x145e;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x145f;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x1460;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x1461;

        public static final int mtrl_extended_fab_bottom_padding = 0x1462;

        public static final int mtrl_extended_fab_corner_radius = 0x1463;

        public static final int mtrl_extended_fab_disabled_elevation = 0x1464;

        public static final int mtrl_extended_fab_disabled_translation_z = 0x1465;

        public static final int mtrl_extended_fab_elevation = 0x1466;

        public static final int mtrl_extended_fab_end_padding = 0x1467;

        public static final int mtrl_extended_fab_end_padding_icon = 0x1468;

        public static final int mtrl_extended_fab_icon_size = 0x1469;

        public static final int mtrl_extended_fab_icon_text_spacing = 0x146a;

        public static final int mtrl_extended_fab_min_height = 0x146b;

        public static final int mtrl_extended_fab_min_width = 0x146c;

        public static final int mtrl_extended_fab_start_padding = 0x146d;

        public static final int mtrl_extended_fab_start_padding_icon = 0x146e;

        public static final int mtrl_extended_fab_top_padding = 0x146f;

        public static final int mtrl_extended_fab_translation_z_base = 0x1470;

        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x1471;

        public static final int mtrl_extended_fab_translation_z_pressed = 0x1472;

        public static final int mtrl_fab_elevation = 0x1473;

        public static final int mtrl_fab_min_touch_target = 0x1474;

        public static final int mtrl_fab_translation_z_hovered_focused = 0x1475;

        public static final int mtrl_fab_translation_z_pressed = 0x1476;

        public static final int mtrl_high_ripple_default_alpha = 0x1477;

        public static final int mtrl_high_ripple_focused_alpha = 0x1478;

        public static final int mtrl_high_ripple_hovered_alpha = 0x1479;

        public static final int mtrl_high_ripple_pressed_alpha = 0x147a;

        public static final int mtrl_large_touch_target = 0x147b;

        public static final int mtrl_low_ripple_default_alpha = 0x147c;

        public static final int mtrl_low_ripple_focused_alpha = 0x147d;

        public static final int mtrl_low_ripple_hovered_alpha = 0x147e;

        public static final int mtrl_low_ripple_pressed_alpha = 0x147f;

        public static final int mtrl_min_touch_target_size = 0x1480;

        public static final int mtrl_navigation_bar_item_default_icon_size = 0x1481;

        public static final int mtrl_navigation_bar_item_default_margin = 0x1482;

        public static final int mtrl_navigation_elevation = 0x1483;

        public static final int mtrl_navigation_item_horizontal_padding = 0x1484;

        public static final int mtrl_navigation_item_icon_padding = 0x1485;

        public static final int mtrl_navigation_item_icon_size = 0x1486;

        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x1487;

        public static final int mtrl_navigation_item_shape_vertical_margin = 0x1488;

        public static final int mtrl_navigation_rail_active_text_size = 0x1489;

        public static final int mtrl_navigation_rail_compact_width = 0x148a;

        public static final int mtrl_navigation_rail_default_width = 0x148b;

        public static final int mtrl_navigation_rail_elevation = 0x148c;

        public static final int mtrl_navigation_rail_icon_margin = 0x148d;

        public static final int mtrl_navigation_rail_icon_size = 0x148e;

        public static final int mtrl_navigation_rail_margin = 0x148f;

        public static final int mtrl_navigation_rail_text_bottom_margin = 0x1490;

        public static final int mtrl_navigation_rail_text_size = 0x1491;

        public static final int mtrl_progress_circular_inset = 0x1492;

        public static final int mtrl_progress_circular_inset_extra_small = 0x1493;

        public static final int mtrl_progress_circular_inset_medium = 0x1494;

        public static final int mtrl_progress_circular_inset_small = 0x1495;

        public static final int mtrl_progress_circular_radius = 0x1496;

        public static final int mtrl_progress_circular_size = 0x1497;

        public static final int mtrl_progress_circular_size_extra_small = 0x1498;

        public static final int mtrl_progress_circular_size_medium = 0x1499;

        public static final int mtrl_progress_circular_size_small = 0x149a;

        public static final int mtrl_progress_circular_track_thickness_extra_small = 0x149b;

        public static final int mtrl_progress_circular_track_thickness_medium = 0x149c;

        public static final int mtrl_progress_circular_track_thickness_small = 0x149d;

        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x149e;

        public static final int mtrl_progress_track_thickness = 0x149f;

        public static final int mtrl_shape_corner_size_large_component = 0x14a0;

        public static final int mtrl_shape_corner_size_medium_component = 0x14a1;

        public static final int mtrl_shape_corner_size_small_component = 0x14a2;

        public static final int mtrl_slider_halo_radius = 0x14a3;

        public static final int mtrl_slider_label_padding = 0x14a4;

        public static final int mtrl_slider_label_radius = 0x14a5;

        public static final int mtrl_slider_label_square_side = 0x14a6;

        public static final int mtrl_slider_thumb_elevation = 0x14a7;

        public static final int mtrl_slider_thumb_radius = 0x14a8;

        public static final int mtrl_slider_track_height = 0x14a9;

        public static final int mtrl_slider_track_side_padding = 0x14aa;

        public static final int mtrl_slider_track_top = 0x14ab;

        public static final int mtrl_slider_widget_height = 0x14ac;

        public static final int mtrl_snackbar_action_text_color_alpha = 0x14ad;

        public static final int mtrl_snackbar_background_corner_radius = 0x14ae;

        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x14af;

        public static final int mtrl_snackbar_margin = 0x14b0;

        public static final int mtrl_snackbar_message_margin_horizontal = 0x14b1;

        public static final int mtrl_snackbar_padding_horizontal = 0x14b2;

        public static final int mtrl_switch_thumb_elevation = 0x14b3;

        public static final int mtrl_textinput_box_bottom_offset = 0x14b4;

        public static final int mtrl_textinput_box_corner_radius_medium = 0x14b5;

        public static final int mtrl_textinput_box_corner_radius_small = 0x14b6;

        public static final int mtrl_textinput_box_label_cutout_padding = 0x14b7;

        public static final int mtrl_textinput_box_padding_end = 0x14b8;

        public static final int mtrl_textinput_box_stroke_width_default = 0x14b9;

        public static final int mtrl_textinput_box_stroke_width_focused = 0x14ba;

        public static final int mtrl_textinput_counter_margin_start = 0x14bb;

        public static final int mtrl_textinput_end_icon_margin_start = 0x14bc;

        public static final int mtrl_textinput_outline_box_expanded_padding = 0x14bd;

        public static final int mtrl_textinput_start_icon_margin_end = 0x14be;

        public static final int mtrl_toolbar_default_height = 0x14bf;

        public static final int mtrl_tooltip_arrowSize = 0x14c0;

        public static final int mtrl_tooltip_cornerSize = 0x14c1;

        public static final int mtrl_tooltip_minHeight = 0x14c2;

        public static final int mtrl_tooltip_minWidth = 0x14c3;

        public static final int mtrl_tooltip_padding = 0x14c4;

        public static final int mtrl_transition_shared_axis_slide_distance = 0x14c5;

        public static final int navigation_bar_height = 0x14c6;

        public static final int navigation_bar_width = 0x14c7;

        public static final int notification_action_icon_size = 0x14c8;

        public static final int notification_action_text_size = 0x14c9;

        public static final int notification_big_circle_margin = 0x14ca;

        public static final int notification_content_margin_start = 0x14cb;

        public static final int notification_large_icon_height = 0x14cc;

        public static final int notification_large_icon_width = 0x14cd;

        public static final int notification_main_column_padding_top = 0x14ce;

        public static final int notification_media_narrow_margin = 0x14cf;

        public static final int notification_right_icon_size = 0x14d0;

        public static final int notification_right_side_padding_top = 0x14d1;

        public static final int notification_small_icon_background_padding = 0x14d2;

        public static final int notification_small_icon_size_as_large = 0x14d3;

        public static final int notification_subtext_size = 0x14d4;

        public static final int notification_top_pad = 0x14d5;

        public static final int notification_top_pad_large_text = 0x14d6;

        public static final int onscreen_exposure_indicator_text_size = 0x14d7;

        public static final int onscreen_exposure_indicator_text_size_xlarge = 0x14d8;

        public static final int onscreen_indicators_height = 0x14d9;

        public static final int onscreen_indicators_height_large = 0x14da;

        public static final int onscreen_indicators_height_xlarge = 0x14db;

        public static final int padding_top = 0x14dc;

        public static final int pano_mosaic_surface_height = 0x14dd;

        public static final int pano_mosaic_surface_height_xlarge = 0x14de;

        public static final int pano_review_button_height = 0x14df;

        public static final int pano_review_button_height_xlarge = 0x14e0;

        public static final int pano_review_button_width = 0x14e1;

        public static final int pano_review_button_width_xlarge = 0x14e2;

        public static final int phone_button_height = 0x14e3;

        public static final int phone_button_margin_left = 0x14e4;

        public static final int phone_button_margin_right = 0x14e5;

        public static final int phone_button_margin_top = 0x14e6;

        public static final int phone_button_padding_left = 0x14e7;

        public static final int phone_button_text_size = 0x14e8;

        public static final int pie_anglezone_width = 0x14e9;

        public static final int pie_arc_offset = 0x14ea;

        public static final int pie_arc_radius = 0x14eb;

        public static final int pie_deadzone_width = 0x14ec;

        public static final int pie_item_radius = 0x14ed;

        public static final int pie_progress_radius = 0x14ee;

        public static final int pie_progress_width = 0x14ef;

        public static final int pie_radius_increment = 0x14f0;

        public static final int pie_radius_start = 0x14f1;

        public static final int pie_touch_offset = 0x14f2;

        public static final int pie_touch_slop = 0x14f3;

        public static final int pie_view_size = 0x14f4;

        public static final int place_autocomplete_button_padding = 0x14f5;

        public static final int place_autocomplete_powered_by_google_height = 0x14f6;

        public static final int place_autocomplete_powered_by_google_start = 0x14f7;

        public static final int place_autocomplete_prediction_height = 0x14f8;

        public static final int place_autocomplete_prediction_horizontal_margin = 0x14f9;

        public static final int place_autocomplete_prediction_primary_text = 0x14fa;

        public static final int place_autocomplete_prediction_secondary_text = 0x14fb;

        public static final int place_autocomplete_progress_horizontal_margin = 0x14fc;

        public static final int place_autocomplete_progress_size = 0x14fd;

        public static final int place_autocomplete_separator_start = 0x14fe;

        public static final int popup_title_frame_min_height = 0x14ff;

        public static final int popup_title_frame_min_height_xlarge = 0x1500;

        public static final int popup_title_text_size = 0x1501;

        public static final int popup_title_text_size_xlarge = 0x1502;

        /**
         * preview_margin = 0x1503 is the last field in the source but not the largest value. The
         * range continues at rippleRadius (0x1504) near the top of the class.
         */
        public static final int preview_margin = 0x1503;
  }
  public static final class bool {
/**
 * Holder of int constants grouped by kind. Every field is static final with a literal initializer,
 * so each one is a compile-time constant. The compiler copies the number into every class that
 * reads it, and it may appear in annotation arguments and switch case labels. A changed value
 * therefore does not reach already compiled callers until they are rebuilt. Two of these constants
 * used in one switch must differ, or the duplicate case labels will not compile.
 */
    /**
     * Despite the class name, these fields are int identifiers, not flags. is_pad_support holds
     * 2198 wherever it is read. Java will not treat an int as a boolean, so none of these can be
     * tested directly as a condition.
     */
        /**
         * Values run from 2184 to 2204 with no gap, one per field in name order: 2204 - 2184 + 1 =
         * 21 fields.
         */
        public static final int abc_action_bar_embed_tabs = 2184;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2185;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2186;
        public static final int abc_allow_stacked_button_bar = 2187;
        public static final int abc_config_actionMenuItemAllCaps = 2188;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2189;
        public static final int abc_config_closeDialogWhenTouchOutside = 2190;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2191;
        /**
         * This entry and the is_ entries after it follow the abc_ entries in string order because
         * 'c' sorts after 'a'. The lowercase run continues from 2192 to 2203 before
         * mtrl_btn_textappearance_all_caps at 2204.
         */
        public static final int close_oem_config_dynamic_update = 2192;
        public static final int is_alexa_to_thingpp_support = 2193;
        public static final int is_ap_mode_support = 2194;
        public static final int is_darkMode_support = 2195;
        public static final int is_huawei_pkg = 2196;
        public static final int is_need_blemesh_support = 2197;
        public static final int is_pad_support = 2198;
        public static final int is_show_alexa_oem_account = 2199;
        public static final int is_show_google_oem_account = 2200;
        public static final int is_support_google_iap = 2201;
        public static final int is_support_home_manager = 2202;
        public static final int is_wechat_login_enable = 2203;
        /**
         * Last bool entry. The next number, 2205, is not used by any of the three classes here,
         * because attr stops at 424 and color starts at 3728.
         */
        public static final int mtrl_btn_textappearance_all_caps = 2204;
  }
  public static final class attr {
    /**
     * Values run without gaps from 177 to 424, giving 248 fields in name order. This range lies
     * below the one in bool (from 2184) and the one in color (from 3728). No attr value equals any
     * value in the other two classes here.
     */
        /**
         * Uppercase names come before lowercase ones because the order follows character codes.
         * ConstraintRotate (177) and SharedValueId (179) therefore precede about_company_name
         * (180).
         */
        public static final int ConstraintRotate = 177;
        public static final int SharedValue = 178;
        public static final int SharedValueId = 179;
        public static final int about_company_name = 180;
        public static final int about_menu_get_from = 181;
        public static final int actionBarDivider = 182;
        public static final int actionBarItemBackground = 183;
        public static final int actionBarPopupTheme = 184;
        public static final int actionBarSize = 185;
        public static final int actionBarSplitStyle = 186;
        public static final int actionBarStyle = 187;
        public static final int actionBarTabBarStyle = 188;
        public static final int actionBarTabStyle = 189;
        public static final int actionBarTabTextStyle = 190;
        public static final int actionBarTheme = 191;
        public static final int actionBarWidgetTheme = 192;
        public static final int actionButtonStyle = 193;
        public static final int actionDropDownStyle = 194;
        public static final int actionLayout = 195;
        public static final int actionMenuTextAppearance = 196;
        public static final int actionMenuTextColor = 197;
        public static final int actionModeBackground = 198;
        public static final int actionModeCloseButtonStyle = 199;
        public static final int actionModeCloseContentDescription = 200;
        public static final int actionModeCloseDrawable = 201;
        public static final int actionModeCopyDrawable = 202;
        public static final int actionModeCutDrawable = 203;
        public static final int actionModeFindDrawable = 204;
        public static final int actionModePasteDrawable = 205;
        public static final int actionModePopupWindowStyle = 206;
        public static final int actionModeSelectAllDrawable = 207;
        public static final int actionModeShareDrawable = 208;
        public static final int actionModeSplitBackground = 209;
        public static final int actionModeStyle = 210;
        public static final int actionModeTheme = 211;
        public static final int actionModeWebSearchDrawable = 212;
        public static final int actionOverflowButtonStyle = 213;
        public static final int actionOverflowMenuStyle = 214;
        public static final int actionProviderClass = 215;
        public static final int actionTextColorAlpha = 216;
        public static final int actionViewClass = 217;
        public static final int activityChooserViewStyle = 218;
        public static final int actualImageResource = 219;
        public static final int actualImageScaleType = 220;
        public static final int actualImageUri = 221;
        public static final int adSize = 222;
        public static final int adSizes = 223;
        public static final int adUnitId = 224;
        public static final int adapterSubtitle = 225;
        public static final int adapterTitle = 226;
        public static final int add_device_tip_icon = 227;
        public static final int alertDialogButtonGroupStyle = 228;
        public static final int alertDialogCenterButtons = 229;
        public static final int alertDialogStyle = 230;
        public static final int alertDialogTheme = 231;
        public static final int alignContent = 232;
        public static final int alignItems = 233;
        public static final int allowShortcuts = 234;
        public static final int allowStacking = 235;
        public static final int alpha = 236;
        public static final int alphabeticModifiers = 237;
        public static final int altSrc = 238;
        public static final int ambientEnabled = 239;
        /**
         * The underscore sorts after uppercase letters and before lowercase ones. So
         * animateCircleAngleTo (240) and animateRelativeTo (241) precede animate_changes (242) and
         * animate_relativeTo (243). The two relative-to names differ only in spelling and have
         * distinct values, so a caller gets a different number depending on which spelling it
         * writes.
         */
        public static final int animateCircleAngleTo = 240;
        public static final int animateRelativeTo = 241;
        public static final int animate_changes = 242;
        public static final int animate_relativeTo = 243;
        public static final int animationMode = 244;
        public static final int ap_connect_description = 245;
        public static final int ap_default_ssid = 246;
        public static final int appBarLayoutStyle = 247;
        public static final int appTheme = 248;
        public static final int app_bg_color = 249;
        public static final int app_name = 250;
        public static final int app_scheme = 251;
        public static final int applyMotionScene = 252;
        public static final int arcMode = 253;
        public static final int arrowHeadLength = 254;
        public static final int arrowShaftLength = 255;
        public static final int arrow_color = 256;
        public static final int arrow_direction = 257;
        public static final int arrow_resolutionHeight = 258;
        public static final int arrow_resolutionWidth = 259;
        public static final int assetName = 260;
        public static final int attributeName = 261;
        public static final int autoCompleteMode = 262;
        public static final int autoCompleteTextViewStyle = 263;
        public static final int autoSizeMaxTextSize = 264;
        public static final int autoSizeMinTextSize = 265;
        public static final int autoSizePresetSizes = 266;
        public static final int autoSizeStepGranularity = 267;
        public static final int autoSizeTextType = 268;
        public static final int autoTransition = 269;
        public static final int awv_centerTextColor = 270;
        public static final int awv_dividerTextColor = 271;
        public static final int awv_initialPosition = 272;
        public static final int awv_isLoop = 273;
        public static final int awv_itemsVisibleCount = 274;
        public static final int awv_lineSpace = 275;
        public static final int awv_outerTextColor = 276;
        public static final int awv_scaleX = 277;
        public static final int awv_textsize = 278;
        public static final int background = 279;
        public static final int backgroundColor = 280;
        public static final int backgroundImage = 281;
        public static final int backgroundInsetBottom = 282;
        public static final int backgroundInsetEnd = 283;
        public static final int backgroundInsetStart = 284;
        public static final int backgroundInsetTop = 285;
        public static final int backgroundOverlayColorAlpha = 286;
        public static final int backgroundSplit = 287;
        public static final int backgroundStacked = 288;
        public static final int backgroundTint = 289;
        public static final int backgroundTintMode = 290;
        public static final int badgeGravity = 291;
        public static final int badgeRadius = 292;
        public static final int badgeStyle = 293;
        public static final int badgeTextColor = 294;
        public static final int badgeWidePadding = 295;
        public static final int badgeWithTextRadius = 296;
        public static final int badgeXOffset = 297;
        public static final int badgeYOffset = 298;
        public static final int barLength = 299;
        public static final int bar_color = 300;
        public static final int bar_length = 301;
        public static final int bar_orientation_horizontal = 302;
        public static final int bar_pointer_halo_radius = 303;
        public static final int bar_pointer_radius = 304;
        public static final int bar_thickness = 305;
        public static final int barrierAllowsGoneWidgets = 306;
        public static final int barrierDirection = 307;
        public static final int barrierMargin = 308;
        public static final int behavior_autoHide = 309;
        public static final int behavior_autoShrink = 310;
        public static final int behavior_draggable = 311;
        public static final int behavior_expandedOffset = 312;
        public static final int behavior_fitToContents = 313;
        public static final int behavior_halfExpandedRatio = 314;
        public static final int behavior_hideable = 315;
        public static final int behavior_overlapTop = 316;
        public static final int behavior_peekHeight = 317;
        public static final int behavior_saveFlags = 318;
        public static final int behavior_skipCollapsed = 319;
        public static final int bg_color = 320;
        public static final int bg_home = 321;
        public static final int bg_normal_text_bt = 322;
        public static final int blendSrc = 323;
        public static final int borderColor = 324;
        public static final int borderRound = 325;
        public static final int borderRoundPercent = 326;
        public static final int borderWidth = 327;
        public static final int border_color = 328;
        public static final int border_width = 329;
        public static final int borderlessButtonStyle = 330;
        public static final int bottomAppBarStyle = 331;
        public static final int bottomDrawable = 332;
        public static final int bottomDrawableHeight = 333;
        public static final int bottomDrawableWidth = 334;
        public static final int bottomInsetScrimEnabled = 335;
        public static final int bottomNavigationStyle = 336;
        public static final int bottomSheetDialogTheme = 337;
        public static final int bottomSheetStyle = 338;
        public static final int boxBackgroundColor = 339;
        public static final int boxBackgroundMode = 340;
        public static final int boxCollapsedPaddingTop = 341;
        public static final int boxCornerRadiusBottomEnd = 342;
        public static final int boxCornerRadiusBottomStart = 343;
        public static final int boxCornerRadiusTopEnd = 344;
        public static final int boxCornerRadiusTopStart = 345;
        public static final int boxStrokeColor = 346;
        public static final int boxStrokeErrorColor = 347;
        public static final int boxStrokeWidth = 348;
        public static final int boxStrokeWidthFocused = 349;
        public static final int brightness = 350;
        public static final int buttonBarButtonStyle = 351;
        public static final int buttonBarNegativeButtonStyle = 352;
        public static final int buttonBarNeutralButtonStyle = 353;
        public static final int buttonBarPositiveButtonStyle = 354;
        public static final int buttonBarStyle = 355;
        public static final int buttonCompat = 356;
        public static final int buttonGravity = 357;
        public static final int buttonIconDimen = 358;
        public static final int buttonPanelSideLayout = 359;
        public static final int buttonSize = 360;
        public static final int buttonStyle = 361;
        public static final int buttonStyleSmall = 362;
        public static final int buttonTint = 363;
        public static final int buttonTintMode = 364;
        public static final int buyButtonAppearance = 365;
        public static final int buyButtonHeight = 366;
        public static final int buyButtonText = 367;
        public static final int buyButtonWidth = 368;
        public static final int cameraBearing = 369;
        public static final int cameraMaxZoomPreference = 370;
        public static final int cameraMinZoomPreference = 371;
        public static final int cameraTargetLat = 372;
        public static final int cameraTargetLng = 373;
        public static final int cameraTilt = 374;
        public static final int cameraZoom = 375;
        public static final int cardBackgroundColor = 376;
        public static final int cardCornerRadius = 377;
        public static final int cardElevation = 378;
        public static final int cardForegroundColor = 379;
        public static final int cardMaxElevation = 380;
        public static final int cardPreventCornerOverlap = 381;
        public static final int cardUseCompatPadding = 382;
        public static final int cardViewStyle = 383;
        public static final int carousel_backwardTransition = 384;
        public static final int carousel_emptyViewsBehavior = 385;
        public static final int carousel_firstView = 386;
        public static final int carousel_forwardTransition = 387;
        public static final int carousel_infinite = 388;
        public static final int carousel_nextState = 389;
        public static final int carousel_previousState = 390;
        public static final int carousel_touchUpMode = 391;
        public static final int carousel_touchUp_dampeningFactor = 392;
        public static final int carousel_touchUp_velocityThreshold = 393;
        public static final int castBackground = 394;
        public static final int castBackgroundColor = 395;
        public static final int castButtonBackgroundColor = 396;
        public static final int castButtonColor = 397;
        public static final int castButtonText = 398;
        public static final int castButtonTextAppearance = 399;
        public static final int castClosedCaptionsButtonDrawable = 400;
        public static final int castControlButtons = 401;
        public static final int castExpandedControllerStyle = 402;
        public static final int castExpandedControllerToolbarStyle = 403;
        public static final int castFocusRadius = 404;
        public static final int castForward30ButtonDrawable = 405;
        public static final int castIntroOverlayStyle = 406;
        public static final int castLargePauseButtonDrawable = 407;
        public static final int castLargePlayButtonDrawable = 408;
        public static final int castLargeStopButtonDrawable = 409;
        public static final int castMiniControllerStyle = 410;
        public static final int castMuteToggleButtonDrawable = 411;
        public static final int castPauseButtonDrawable = 412;
        public static final int castPlayButtonDrawable = 413;
        public static final int castProgressBarColor = 414;
        public static final int castRewind30ButtonDrawable = 415;
        public static final int castSeekBarProgressDrawable = 416;
        public static final int castSeekBarThumbDrawable = 417;
        public static final int castShowImageThumbnail = 418;
        public static final int castSkipNextButtonDrawable = 419;
        public static final int castSkipPreviousButtonDrawable = 420;
        public static final int castStopButtonDrawable = 421;
        public static final int castSubtitleTextAppearance = 422;
        public static final int castTitleTextAppearance = 423;
        /**
         * Last attr entry, closing the sequence that began at 177. The next number, 425, is not
         * used by any of the three classes here.
         */
        public static final int cb_duration = 424;
  }
  public static final class color {
    /**
     * Each field is a running number, 3728 through 3912 for 185 names (3912 - 3728 + 1 = 185). So
     * white is 3899, just one more than warm_grey at 3898, and the value carries no colour
     * channels. Alpha and n-suffixed names are separate entries, not arithmetic on a base value:
     * thing_theme_color_m5 is 3766, while thing_theme_color_m5_alpha_50 is 3796.
     */
        public static final int thing_theme_color_m4_2 = 3728;
        public static final int thing_theme_color_m4_2_n1 = 3729;
        public static final int thing_theme_color_m4_2_n2 = 3730;
        public static final int thing_theme_color_m4_2_n3 = 3731;
        public static final int thing_theme_color_m4_2_n4 = 3732;
        public static final int thing_theme_color_m4_2_n5 = 3733;
        public static final int thing_theme_color_m4_2_n6 = 3734;
        public static final int thing_theme_color_m4_2_n7 = 3735;
        public static final int thing_theme_color_m4_2_n8 = 3736;
        public static final int thing_theme_color_m4_2_n9 = 3737;
        public static final int thing_theme_color_m4_alpha_10 = 3738;
        public static final int thing_theme_color_m4_alpha_15 = 3739;
        public static final int thing_theme_color_m4_alpha_20 = 3740;
        public static final int thing_theme_color_m4_alpha_25 = 3741;
        public static final int thing_theme_color_m4_alpha_30 = 3742;
        public static final int thing_theme_color_m4_alpha_35 = 3743;
        public static final int thing_theme_color_m4_alpha_40 = 3744;
        public static final int thing_theme_color_m4_alpha_45 = 3745;
        /**
         * Names sort as strings, not by their numeric suffix. So alpha_5 (3746) falls after
         * alpha_45 (3745) and before alpha_50 (3747). An entry placed by its number rather than by
         * its spelling breaks the name-to-value ordering that holds across the class.
         */
        public static final int thing_theme_color_m4_alpha_5 = 3746;
        public static final int thing_theme_color_m4_alpha_50 = 3747;
        public static final int thing_theme_color_m4_alpha_55 = 3748;
        public static final int thing_theme_color_m4_alpha_60 = 3749;
        public static final int thing_theme_color_m4_alpha_65 = 3750;
        public static final int thing_theme_color_m4_alpha_70 = 3751;
        public static final int thing_theme_color_m4_alpha_75 = 3752;
        public static final int thing_theme_color_m4_alpha_80 = 3753;
        public static final int thing_theme_color_m4_alpha_85 = 3754;
        public static final int thing_theme_color_m4_alpha_90 = 3755;
        public static final int thing_theme_color_m4_alpha_95 = 3756;
        /**
         * The n-suffixed m4 entries come after all alpha entries because "alpha" sorts before "n".
         * The m4 group shown therefore ends with n1 to n9 at 3757 to 3765.
         */
        public static final int thing_theme_color_m4_n1 = 3757;
        public static final int thing_theme_color_m4_n2 = 3758;
        public static final int thing_theme_color_m4_n3 = 3759;
        public static final int thing_theme_color_m4_n4 = 3760;
        public static final int thing_theme_color_m4_n5 = 3761;
        public static final int thing_theme_color_m4_n6 = 3762;
        public static final int thing_theme_color_m4_n7 = 3763;
        public static final int thing_theme_color_m4_n8 = 3764;
        public static final int thing_theme_color_m4_n9 = 3765;
        /**
         * A shorter name sorts before its longer extensions. So thing_theme_color_m5 (3766) sits
         * after thing_theme_color_m4_n9 (3765) and before thing_theme_color_m5_1 (3767), rather
         * than at the end of the m5 group.
         */
        public static final int thing_theme_color_m5 = 3766;
        public static final int thing_theme_color_m5_1 = 3767;
        public static final int thing_theme_color_m5_1_n1 = 3768;
        public static final int thing_theme_color_m5_1_n2 = 3769;
        public static final int thing_theme_color_m5_1_n3 = 3770;
        public static final int thing_theme_color_m5_1_n4 = 3771;
        public static final int thing_theme_color_m5_1_n5 = 3772;
        public static final int thing_theme_color_m5_1_n6 = 3773;
        public static final int thing_theme_color_m5_1_n7 = 3774;
        public static final int thing_theme_color_m5_1_n8 = 3775;
        public static final int thing_theme_color_m5_1_n9 = 3776;
        public static final int thing_theme_color_m5_2 = 3777;
        public static final int thing_theme_color_m5_2_n1 = 3778;
        public static final int thing_theme_color_m5_2_n2 = 3779;
        public static final int thing_theme_color_m5_2_n3 = 3780;
        public static final int thing_theme_color_m5_2_n4 = 3781;
        public static final int thing_theme_color_m5_2_n5 = 3782;
        public static final int thing_theme_color_m5_2_n6 = 3783;
        public static final int thing_theme_color_m5_2_n7 = 3784;
        public static final int thing_theme_color_m5_2_n8 = 3785;
        public static final int thing_theme_color_m5_2_n9 = 3786;
        public static final int thing_theme_color_m5_alpha_10 = 3787;
        public static final int thing_theme_color_m5_alpha_15 = 3788;
        public static final int thing_theme_color_m5_alpha_20 = 3789;
        public static final int thing_theme_color_m5_alpha_25 = 3790;
        public static final int thing_theme_color_m5_alpha_30 = 3791;
        public static final int thing_theme_color_m5_alpha_35 = 3792;
        public static final int thing_theme_color_m5_alpha_40 = 3793;
        public static final int thing_theme_color_m5_alpha_45 = 3794;
        public static final int thing_theme_color_m5_alpha_5 = 3795;
        public static final int thing_theme_color_m5_alpha_50 = 3796;
        public static final int thing_theme_color_m5_alpha_55 = 3797;
        public static final int thing_theme_color_m5_alpha_60 = 3798;
        public static final int thing_theme_color_m5_alpha_65 = 3799;
        public static final int thing_theme_color_m5_alpha_70 = 3800;
        public static final int thing_theme_color_m5_alpha_75 = 3801;
        public static final int thing_theme_color_m5_alpha_80 = 3802;
        public static final int thing_theme_color_m5_alpha_85 = 3803;
        public static final int thing_theme_color_m5_alpha_90 = 3804;
        public static final int thing_theme_color_m5_alpha_95 = 3805;
        public static final int thing_theme_color_m5_n1 = 3806;
        public static final int thing_theme_color_m5_n2 = 3807;
        public static final int thing_theme_color_m5_n3 = 3808;
        public static final int thing_theme_color_m5_n4 = 3809;
        public static final int thing_theme_color_m5_n5 = 3810;
        public static final int thing_theme_color_m5_n6 = 3811;
        public static final int thing_theme_color_m5_n7 = 3812;
        public static final int thing_theme_color_m5_n8 = 3813;
        public static final int thing_theme_color_m5_n9 = 3814;
        /**
         * thing_title (3815) follows every thing_theme_color entry, because "thing_th" sorts
         * before "thing_ti". The non-theme colours then continue in plain string order up to 3912.
         */
        public static final int thing_title = 3815;
        public static final int thing_web_view_scroll_color = 3816;
        public static final int time_lapse_arc = 3817;
        public static final int toolbar_right_color_black = 3818;
        public static final int toolbar_transparent = 3819;
        public static final int tooltip_background_dark = 3820;
        public static final int tooltip_background_light = 3821;
        public static final int transparent = 3822;
        public static final int tuya_red = 3823;
        public static final int tuya_title = 3824;
        public static final int ty_tab_item_normal = 3825;
        public static final int tytips_default_bg = 3826;
        public static final int uispecs_check_color = 3827;
        public static final int uispecs_dialog_item_select = 3828;
        public static final int uispecs_indicator_back = 3829;
        public static final int uispecs_primary_color = 3830;
        public static final int uispecs_progress_color_full_page = 3831;
        public static final int uispecs_progress_color_in_page = 3832;
        public static final int uispecs_shadow_color = 3833;
        public static final int uispecs_text_blue = 3834;
        public static final int uispecs_text_color_black = 3835;
        public static final int uispecs_text_color_deep_background = 3836;
        public static final int uispecs_text_color_desc = 3837;
        public static final int uispecs_text_color_desc_second = 3838;
        public static final int uispecs_text_color_disabled = 3839;
        public static final int uispecs_text_color_title = 3840;
        public static final int uispecs_text_color_title_second = 3841;
        public static final int uispecs_view_background = 3842;
        public static final int upgrade_item_left_title = 3843;
        public static final int upgrade_item_middle_subtitle = 3844;
        public static final int upgrade_item_middle_title = 3845;
        public static final int upgrade_main_title = 3846;
        public static final int upgrade_product_item_left_title_one = 3847;
        public static final int upgrade_product_item_left_title_three = 3848;
        public static final int upgrade_product_item_left_title_two = 3849;
        public static final int upgrade_product_item_middle_subtitle = 3850;
        public static final int upgrade_product_item_middle_title = 3851;
        public static final int upgrade_product_item_right_title = 3852;
        public static final int upload_button_background_1 = 3853;
        public static final int upload_button_background_2 = 3854;
        public static final int upload_green_color = 3855;
        public static final int upload_no_color = 3856;
        public static final int upload_white_color = 3857;
        public static final int uploading_delete_color = 3858;
        public static final int uploading_list_item_date = 3859;
        public static final int uploading_list_item_delete = 3860;
        public static final int uploading_list_item_reupload = 3861;
        public static final int uploading_list_item_size = 3862;
        public static final int uploading_list_top_close = 3863;
        public static final int uploading_list_top_text = 3864;
        public static final int uploading_list_top_text_background = 3865;
        public static final int uploading_photo_fragment = 3866;
        public static final int uploading_photo_fragment_detail = 3867;
        public static final int uploading_photo_fragment_text = 3868;
        public static final int uploading_photo_framgent_tip = 3869;
        public static final int username0 = 3870;
        public static final int username1 = 3871;
        /**
         * The same string ordering applies here. username1 is 3871, username10 is 3872 and
         * username11 is 3873, and only then comes username2 at 3874. Reading the suffix as a
         * position in the list gives the wrong value from username2 onward.
         */
        public static final int username10 = 3872;
        public static final int username11 = 3873;
        public static final int username2 = 3874;
        public static final int username3 = 3875;
        public static final int username4 = 3876;
        public static final int username5 = 3877;
        public static final int username6 = 3878;
        public static final int username7 = 3879;
        public static final int username8 = 3880;
        public static final int username9 = 3881;
        public static final int viewfinder_laser = 3882;
        public static final int viewfinder_mask = 3883;
        public static final int wait_for_get_validation = 3884;
        public static final int wallet_bright_foreground_disabled_holo_light = 3885;
        public static final int wallet_bright_foreground_holo_dark = 3886;
        public static final int wallet_bright_foreground_holo_light = 3887;
        public static final int wallet_dim_foreground_disabled_holo_dark = 3888;
        public static final int wallet_dim_foreground_holo_dark = 3889;
        public static final int wallet_highlighted_text_holo_dark = 3890;
        public static final int wallet_highlighted_text_holo_light = 3891;
        public static final int wallet_hint_foreground_holo_dark = 3892;
        public static final int wallet_hint_foreground_holo_light = 3893;
        public static final int wallet_holo_blue_light = 3894;
        public static final int wallet_link_text_light = 3895;
        public static final int wallet_primary_text_holo_light = 3896;
        public static final int wallet_secondary_text_holo_dark = 3897;
        public static final int warm_grey = 3898;
        public static final int white = 3899;
        public static final int white_10 = 3900;
        public static final int white_30 = 3901;
        public static final int white_60 = 3902;
        public static final int white_75 = 3903;
        public static final int white_80 = 3904;
        public static final int white_90 = 3905;
        public static final int windowbackground = 3906;
        public static final int words_date_time = 3907;
        public static final int words_desgribe_bg = 3908;
        public static final int words_experise_center = 3909;
        public static final int words_hello = 3910;
        public static final int words_scene_default_color = 3911;
        /**
         * Last color entry, closing the sequence at 3912. Inserting a name earlier in the class
         * while keeping values contiguous and in name order would shift every later value by one.
         * For example, username0 would move from 3870 to 3871.
         */
        public static final int words_scene_fail_color = 3912;
  }
}

package com.smart.common;

/**
 * Holds only constant ints. The class is final and its members are static, so nothing here carries
 * state and reading a field never runs code.
 */
public final class R2 {
    /**
     * Every field is a static final int with a literal initializer, so each is a compile-time
     * constant. Javac copies the value into every class that reads it. Changing a value here
     * therefore has no effect on callers until they are recompiled too. A stale build keeps the
     * old number without any error. Being constants, the fields may also serve as annotation
     * arguments and switch case labels.
     */
    public static final class styleable {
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
    }
}

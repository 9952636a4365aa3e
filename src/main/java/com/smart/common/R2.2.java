package com.smart.common;

/**
 * Holds only compile-time int constants grouped in nested classes. Each field is static final and
 * initialised with a literal, so Java copies the number into every class that uses it when that
 * class is compiled. If a value here changes, callers built earlier keep the old number until they
 * are rebuilt.
 */
public final class R2 {


    /**
     * Constant names follow the Android styleable pattern Owner_attribute; the ones with android_
     * in the middle name an attribute from the android namespace. One attribute can appear under
     * several owners with a different number each, so a constant stands for the owner and
     * attribute together, not the attribute alone.
     */
    public static final class styleable {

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
    }
}

package com.smart.common;

/**
 * Holder of int constants grouped by kind. Every field is static final with a literal initializer,
 * so each one is a compile-time constant. The compiler copies the number into every class that
 * reads it, and it may appear in annotation arguments and switch case labels. A changed value
 * therefore does not reach already compiled callers until they are rebuilt. Two of these constants
 * used in one switch must differ, or the duplicate case labels will not compile.
 */
public final class R2 {

    /**
     * Despite the class name, these fields are int identifiers, not flags. is_pad_support holds
     * 2198 wherever it is read. Java will not treat an int as a boolean, so none of these can be
     * tested directly as a condition.
     */
    public static final class bool {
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

    /**
     * Values run without gaps from 177 to 424, giving 248 fields in name order. This range lies
     * below the one in bool (from 2184) and the one in color (from 3728). No attr value equals any
     * value in the other two classes here.
     */
    public static final class attr {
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

    /**
     * Each field is a running number, 3728 through 3912 for 185 names (3912 - 3728 + 1 = 185). So
     * white is 3899, just one more than warm_grey at 3898, and the value carries no colour
     * channels. Alpha and n-suffixed names are separate entries, not arithmetic on a base value:
     * thing_theme_color_m5 is 3766, while thing_theme_color_m5_alpha_50 is 3796.
     */
    public static final class color {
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

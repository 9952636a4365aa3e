package com.smart.common;

/**
 * Every field in this holder is a compile-time constant, so javac copies its literal value into
 * each class compiled against it. A class compiled earlier keeps the old number until it is
 * rebuilt, even if a value here changes. Any renumbering therefore needs every dependent class
 * recompiled in the same build, or the two sides disagree silently.
 */
public final class R2 {
    /**
     * Each name joins a group prefix and an entry name with one underscore, as in
     * ThingSwitch_kswThumbWidth. Groups stay together and appear in alphabetical order of the
     * prefix. Inside a group the entries are alphabetical too. Because every field is a constant
     * expression of type int, each one can also serve as a switch case label.
     */
    public static final class styleable {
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
}

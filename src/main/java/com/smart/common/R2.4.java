package com.smart.common;

/**
 * Holds only static int constants, one per group and attribute name pair, written as
 * GroupName_attributeName. Each field is a compile-time constant, so javac copies its value into
 * every class that reads it. If a value here changes, classes built against the old value keep
 * using it until they are recompiled too.
 */
public final class R2 {
    /**
     * Every value in this nested class is distinct and runs from 0x3f30 to 0x40a0. Because they
     * are constant expressions, they can serve as switch case labels and annotation element
     * values. Two equal values used as labels in one switch would fail to compile with a duplicate
     * case label, so a new entry must not reuse a number already taken.
     */
    public static final class styleable {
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
    }
}

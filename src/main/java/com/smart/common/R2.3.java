package com.smart.common;

/**
 * Every field in this class is a static final int set from a literal, so it is a compile-time
 * constant. The Java compiler copies the number into each class that reads it, which lets these
 * fields serve as annotation arguments and as switch case labels. Changing a value here has no
 * effect on a reader until that reader is compiled again.
 */
public final class R2 {

  /**
   * This class holds only int constants, grouped by a shared name prefix. Within a group, each
   * value is one more than the field written before it. No two fields here share a value, and
   * together they run without a break from 15513 to 15636 and from 15955 to 16175. A new field
   * therefore has to take a number that none of these uses.
   */
  public static final class styleable {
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
  }
}

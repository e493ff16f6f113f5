/*
 * Bundles sixteen color token groups into one immutable value, each field defaulting to a new
 * instance of its group with that group's own defaults, so copy() replaces only the groups that
 * differ.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable

/**
 * Marks instances as never changing, so Compose can skip recomposing readers when an equal
 * instance is passed again.
 */
@Immutable
data class JkoSemanticColors(
    val foreground: JkoForegroundColors = JkoForegroundColors(),
    val background: JkoBackgroundColors = JkoBackgroundColors(),
    val stroke: JkoStrokeColors = JkoStrokeColors(),
    val effect: JkoEffectColors = JkoEffectColors(),
    val tab: JkoTabColors = JkoTabColors(),
    val sheet: JkoSheetColors = JkoSheetColors(),
    val progressIndicator: JkoProgressIndicatorColors = JkoProgressIndicatorColors(),
    val promotion: JkoPromotionColors = JkoPromotionColors(),
    val shimmer: JkoShimmerColors = JkoShimmerColors(),
    val levelCard: JkoLevelCardColors = JkoLevelCardColors(),
    val button: JkoButtonColors = JkoButtonColors(),
    val navigationHub: JkoNavigationHubColors = JkoNavigationHubColors(),
    val list: JkoListColors = JkoListColors(),
    val bottomSheet: JkoBottomSheetColors = JkoBottomSheetColors(),
    val editableTag: JkoEditableTagColors = JkoEditableTagColors(),
    val quota: JkoQuotaColors = JkoQuotaColors(),
)

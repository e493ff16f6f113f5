/*
 * Draws a quota summary card in Jetpack Compose: a title, a remaining amount, a thin track split
 * into coloured weighted segments, optional legends, two label-over-amount columns and, when
 * detail sections are given, an expandable list toggled by a rotating chevron. QuotaCard builds
 * everything else here, using the private bar and LegendItem and the public AmountInfo and
 * QuotaDetailSection, which in turn draws QuotaDetailRow rows. The card's only internal state is a
 * remembered expanded flag that drives both the chevron angle and the visibility of the details.
 * The bar reports its vertical position through a callback chain, and the card adds its own
 * padding before passing the value up.
 */
package com.altetor.jkoviews.card.quota

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.button.PillButton
import com.altetor.jkoviews.button.PillButtonType
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusM
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.compose.style.strokeS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Horizontal bar of weighted [ProgressSegment]s. Segments with a non-positive
 * weight are skipped; when the weights add up to less than 1 the rest of the
 * track stays empty.
 *
 * [onTotalUsedMeasured] receives the bar's vertical offset inside its parent, in dp.
 */
@Composable
private fun MultiSegmentProgressBar(
    modifier: Modifier = Modifier,
    segments: List<ProgressSegment>,
    onTotalUsedMeasured: (Float) -> Unit,
) {
    // The density turns the pixel offset from layout into a dp number before it is reported.
    val density = LocalDensity.current
    // The sum is taken over the list as passed, before the positive-weight filter below, and is
    // used only to decide whether an empty filler follows the segments; weights 0.2, 0.2667 and
    // 0.1 give 0.5667.
    val totalWeight = segments.sumOf { it.weight.toDouble() }.toFloat()
    // Clipping the whole track to a circle shape rounds both ends of everything drawn inside it,
    // so the first segment's start is rounded too.
    Box(
        modifier = modifier
            .height(6.dp)
            .clip(CircleShape)
            .background(colorResource(R.color.background_normal_active))
            .onGloballyPositioned { coordinates ->
                val offset = coordinates.parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero)
                    ?: Offset.Zero
                // This runs after every layout pass that places or moves the bar, so the callback
                // can fire many times; localPositionOf maps the bar's origin into its parent's
                // space in pixels, and y is then given as dp. With no parent layout the offset
                // falls back to zero.
                onTotalUsedMeasured(with(density) { offset.y.toDp().value })
            },
    ) {
        // In a Row, weighted children share the width left over after the fixed-width spacers, in
        // proportion to their weights, so each segment's width is relative to the sum of every
        // weight in the row, filler included.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Compose throws on a weight of zero or less, so such segments are dropped here
            // instead of reaching Modifier.weight.
            val nonZeroSegments = segments.filter { it.weight > 0f }
            nonZeroSegments.forEachIndexed { index, segment ->
                val isLast = index == nonZeroSegments.lastIndex
                // Each segment's weight is its share of the row; with weights 0.2, 0.2667 and 0.1
                // plus a filler of 0.4333, the first segment takes a fifth of the width left after
                // the spacers.
                Box(
                    modifier = Modifier
                        .weight(segment.weight)
                        .fillMaxHeight()
                        .then(
                            if (isLast) {
                                // Only the last visible segment gets a rounded end, so a partly
                                // filled bar ends in a pill cap instead of a square edge.
                                Modifier.clip(RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50))
                            } else {
                                Modifier
                            },
                        )
                        .background(segment.color),
                )
                // A thin divider goes only between neighbours, so n visible segments get n − 1
                // spacers and none follows the last.
                if (index < nonZeroSegments.lastIndex) {
                    Spacer(
                        modifier = Modifier
                            .width(strokeS())
                            .fillMaxHeight()
                            .background(colorResource(R.color.stroke_inverted_default)),
                    )
                }
            }
            // The filler takes the unused share so the segments keep their fraction of the full
            // track. When the weights add up to 1 or more, no filler is added and the segments
            // stretch to fill the row. The check also keeps the filler's weight above zero.
            if (totalWeight < 1f) {
                // The filler has no background, so the track colour shows through it.
                Box(
                    modifier = Modifier
                        .weight(1f - totalWeight)
                        .height(6.dp),
                )
            }
        }
    }
}

/**
 * Quota card: title, remaining amount, a multi-segment progress bar, optional
 * legends and the two amount columns. When [details] is not empty, a chevron
 * toggles an animated list of [QuotaDetailSection]s.
 *
 * @param isExpanded when false, the remaining amount is drawn in the disabled colour.
 * @param onTotalUsedMeasured receives the progress bar's offset plus the card padding, in dp.
 */
@UIDesignComponent(
    uiSpecName = "Quota Card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://design.example/project/quota-card",
    alias = "QuotaCard",
)
@Composable
fun QuotaCard(
    modifier: Modifier = Modifier,
    quotaTitle: String,
    remainingQuotaText: String,
    usedAmount: String,
    incomeAmount: String,
    outLabel: String,
    usedLabel: String,
    legends: List<QuotaLegend>? = null,
    progressSegments: List<ProgressSegment>,
    details: List<QuotaDetailSectionItem>? = null,
    isExpanded: Boolean = true,
    onTotalUsedMeasured: (Float) -> Unit,
) {
    // The same value pads the card and is added to the bar's reported offset below, so changing it
    // here moves both together.
    val cardPadding = spaceL()
    // Details start collapsed. The flag is held by remember only, so it resets whenever the card
    // leaves composition.
    val expandedState = remember { mutableStateOf(false) }
    // Chevron points up while the details are shown.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expandedState.value) 180f else 0f,
        animationSpec = tween(durationMillis = 300),
    )
    // animateContentSize comes first in the chain, so the whole card, padding and background
    // included, animates its height when the details open or close.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .background(colorResource(R.color.background_normal_default), RoundedCornerShape(radiusM()))
            .padding(cardPadding),
    ) {
        Text(
            text = quotaTitle,
            modifier = Modifier.padding(bottom = spaceXS()),
            color = colorResource(R.color.foreground_tertiary_default),
            style = JKTextStyle.labelRegular,
        )
        // isExpanded only picks this text's colour; it does not open or close the details list,
        // which expandedState controls.
        Text(
            text = remainingQuotaText,
            modifier = Modifier.padding(bottom = spaceL()),
            color = if (isExpanded) {
                colorResource(R.color.foreground_primary_default)
            } else {
                colorResource(R.color.foreground_primary_disabled)
            },
            fontWeight = FontWeight.Normal,
            style = JKTextStyle.figureHeadlineSmallEmphasized,
        )
        val progressModifier = Modifier.fillMaxWidth()
        MultiSegmentProgressBar(
            modifier = progressModifier,
            segments = progressSegments,
            // The bar sits inside the card padding, so add it to the reported offset.
            onTotalUsedMeasured = { offset -> onTotalUsedMeasured(offset + cardPadding.value) },
        )
        val resolvedLegends = legends
        // isNullOrEmpty smart-casts the list to non-null inside the branch; with null or no
        // legends the row is left out and the spacer below follows the bar directly.
        if (!resolvedLegends.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spaceXS()),
            ) {
                // Legends are laid out left to right in one Row, in the order given, and each
                // LegendItem adds its own end padding.
                resolvedLegends.forEach { legend ->
                    LegendItem(legend)
                }
            }
        }
        Spacer(modifier = Modifier.height(spaceM()))
        // Both columns get weight 1, so they split the width left after the spaceS gap into equal
        // halves; the left one pairs outLabel with usedAmount, and the right one pairs usedLabel
        // with incomeAmount.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spaceS()),
        ) {
            AmountInfo(
                modifier = Modifier.weight(1f),
                label = outLabel,
                amount = usedAmount,
                trailing = false,
            )
            // trailing = true right-aligns this column and draws its amount in the lighter
            // secondary style.
            AmountInfo(
                modifier = Modifier.weight(1f),
                label = usedLabel,
                amount = incomeAmount,
                trailing = true,
            )
        }
        // Optional expandable details with a chevron toggle below them.
        if (!details.isNullOrEmpty()) {
            // The enter and exit animations both run for 300 ms, matching the chevron rotation.
            // They grow from and shrink toward the top edge, so the sections seem to unroll
            // downward below the amount columns.
            androidx.compose.animation.AnimatedVisibility(
                visible = expandedState.value,
                enter = expandVertically(
                    animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
                    expandFrom = Alignment.Top,
                ) + fadeIn(
                    animationSpec = tween(durationMillis = 300),
                ),
                exit = shrinkVertically(
                    animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
                    shrinkTowards = Alignment.Top,
                ) + fadeOut(
                    animationSpec = tween(durationMillis = 300),
                ),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // This divider separates the summary from the first section; with one more
                    // divider after each section, n sections give n + 1 dividers.
                    HorizontalDivider(
                        modifier = Modifier.padding(top = spaceXXL()),
                        thickness = strokeXS(),
                        color = colorResource(R.color.stroke_tertiary_default),
                    )
                    // details is smart-cast to non-null by the enclosing isNullOrEmpty check, and
                    // sections are drawn in list order.
                    details.forEach { section ->
                        QuotaDetailSection(
                            modifier = Modifier.fillMaxWidth(),
                            section = section,
                        )
                        HorizontalDivider(
                            thickness = strokeXS(),
                            color = colorResource(R.color.stroke_tertiary_default),
                        )
                    }
                }
            }
            // The toggle row sits below the details and is shown whenever there are details, so it
            // moves down as the list opens. Being full width, the whole strip responds to taps,
            // and each tap flips expandedState, which drives both the visibility above and
            // arrowRotation.
            Row(
                modifier = Modifier
                    .padding(top = spaceXXL())
                    .fillMaxWidth()
                    .debounceClickable(
                        indication = null,
                        onClick = { expandedState.value = !expandedState.value },
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The drawable points down, and arrowRotation turns it to 180 degrees while the
                // details are open.
                Icon(
                    painter = painterResource(R.drawable.chevron_down_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(arrowRotation),
                    tint = colorResource(R.color.list_arrow_default),
                )
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Previews
// ---------------------------------------------------------------------------

@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5, name = "QuotaCard")
@Composable
private fun PreviewQuotaCard() {
    // Three cards cover a nearly empty bar, a partly used bar with legends, and a full bar in the
    // disabled style.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A single 0.005 segment leaves a filler of 0.995, so only a sliver of colour shows at the
        // start of the track.
        QuotaCard(
            quotaTitle = "尚可儲值",
            remainingQuotaText = "TWD 499,900",
            usedAmount = "TWD 100",
            incomeAmount = "TWD 500,000",
            outLabel = "已出帳金額",
            usedLabel = "每年額度上限",
            progressSegments = listOf(
                ProgressSegment(weight = 0.005f, color = Color(0xFF2196F3)),
            ),
            onTotalUsedMeasured = {},
        )
        // The segments add up to 0.5667, which leaves a filler of 0.4333; the legends repeat the
        // segment colours in the same order.
        QuotaCard(
            quotaTitle = "本月剩餘額度",
            remainingQuotaText = "TWD 130,000",
            usedAmount = "TWD 170,000",
            incomeAmount = "TWD 300,000",
            outLabel = "已出帳金額",
            usedLabel = "本月額度上限",
            legends = listOf(
                QuotaLegend("行動", Color(0xFFE53935)),
                QuotaLegend("轉出", Color(0xFFFF9800)),
                QuotaLegend("移工匯兌", Color(0xFFFFEB3B)),
            ),
            progressSegments = listOf(
                ProgressSegment(weight = 0.2f, color = Color(0xFFE53935)),
                ProgressSegment(weight = 0.2667f, color = Color(0xFFFF9800)),
                ProgressSegment(weight = 0.1f, color = Color(0xFFFFEB3B)),
            ),
            onTotalUsedMeasured = {},
        )
        // Weight 1 fills the track with no filler, and isExpanded = false draws the remaining
        // amount in the disabled colour.
        QuotaCard(
            quotaTitle = "本月剩餘額度",
            remainingQuotaText = "TWD 0",
            usedAmount = "TWD 300,000",
            incomeAmount = "TWD 300,000",
            outLabel = "已出帳金額",
            usedLabel = "本月額度上限",
            progressSegments = listOf(
                ProgressSegment(weight = 1f, color = Color(0xFFFF9800)),
            ),
            isExpanded = false,
            onTotalUsedMeasured = {},
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5, name = "QuotaCard - Expandable")
@Composable
private fun PreviewQuotaCardExpandable() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The weights add up to 1, so no filler is drawn. The two detail sections make the chevron
        // appear, each section sets both button fields and so shows its button, and the last row
        // has a null colour and is drawn without a swatch.
        QuotaCard(
            quotaTitle = "本月剩餘額度",
            remainingQuotaText = "TWD 130,000",
            usedAmount = "TWD 170,000",
            incomeAmount = "TWD 300,000",
            outLabel = "已出帳金額",
            usedLabel = "本月額度上限",
            legends = listOf(
                QuotaLegend("行動", Color(0xFFE53935)),
                QuotaLegend("轉出", Color(0xFFFF9800)),
                QuotaLegend("移工匯兌", Color(0xFFFFEB3B)),
            ),
            progressSegments = listOf(
                ProgressSegment(weight = 0.2f, color = Color(0xFFE53935)),
                ProgressSegment(weight = 0.3f, color = Color(0xFFFF9800)),
                ProgressSegment(weight = 0.5f, color = Color(0xFFFFEB3B)),
            ),
            details = listOf(
                QuotaDetailSectionItem(
                    title = "付款",
                    items = listOf(
                        QuotaDetailItem("本月付款金額", "TWD 9,000", color = Color(0xFFE53935)),
                        QuotaDetailItem("乘車碼預圈存", "TWD 1,000", color = Color(0xFFE53935)),
                    ),
                    actionButtonText = "和預期金額不符？",
                    onActionClick = {},
                ),
                QuotaDetailSectionItem(
                    title = "轉出 - 移工匯兌",
                    items = listOf(
                        QuotaDetailItem("本月轉出金額", "TWD 80,000", color = Color(0xFFFF9800)),
                        QuotaDetailItem("本月匯出金額", "TWD 80,000", color = Color(0xFFFF9800)),
                        QuotaDetailItem("每月額度上限", "TWD 199,999", color = null),
                    ),
                    actionButtonText = "和預期金額不符？",
                    onActionClick = {},
                ),
            ),
            onTotalUsedMeasured = {},
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, name = "QuotaDetailSection")
@Composable
private fun PreviewQuotaDetailSection() {
    // The sections check the layout with and without the button and with and without row swatches.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Neither actionButtonText nor onActionClick is set, so no button is drawn under the rows.
        QuotaDetailSection(
            section = QuotaDetailSectionItem(
                title = "付款",
                items = listOf(
                    QuotaDetailItem("本月付款金額", "TWD 9,000", color = Color(0xFFE53935)),
                    QuotaDetailItem("乘車碼預儲存", "TWD 1,000", color = Color(0xFFE53935)),
                ),
            ),
        )
        // Five rows with different colours show how swatches and amounts line up over a longer
        // list.
        QuotaDetailSection(
            section = QuotaDetailSectionItem(
                title = "消費明細",
                items = listOf(
                    QuotaDetailItem("行動支付", "TWD 5,000", color = Color(0xFFE53935)),
                    QuotaDetailItem("線上購物", "TWD 12,000", color = Color(0xFFFF9800)),
                    QuotaDetailItem("繳費", "TWD 3,500", color = Color(0xFF4CAF50)),
                    QuotaDetailItem("轉帳", "TWD 8,000", color = Color(0xFF2196F3)),
                    QuotaDetailItem("提款", "TWD 2,000", color = Color(0xFF9C27B0)),
                ),
            ),
        )
        // Both button fields are set, so the pill button shows; the last row's colour is null, so
        // it has no swatch.
        QuotaDetailSection(
            section = QuotaDetailSectionItem(
                title = "轉出 - 移工匯兌",
                items = listOf(
                    QuotaDetailItem("本月轉出金額", "TWD 80,000", color = Color(0xFFFF9800)),
                    QuotaDetailItem("本月匯出金額", "TWD 80,000", color = Color(0xFFFFEB3B)),
                    QuotaDetailItem("每月額度上限", "TWD 199,999", color = null),
                ),
                actionButtonText = "和預期金額不符？",
                onActionClick = {},
            ),
        )
    }
}

// ---------------------------------------------------------------------------
// Internal subviews
// ---------------------------------------------------------------------------

/**
 * One detail row: label on the left (with an optional colour swatch), amount on the right.
 */
@Composable
fun QuotaDetailRow(
    modifier: Modifier = Modifier,
    label: String,
    amount: String,
    color: Color?,
) {
    // The label half and the amount half each get weight 1, so they split the width left after the
    // spaceS gap equally; a long label wraps inside its half instead of pushing the amount aside.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = spaceXS()),
        horizontalArrangement = Arrangement.spacedBy(spaceS()),
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null colour neither the swatch nor its spacer is drawn, so the label starts
            // at the left edge of its half.
            if (color != null) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(color),
                )
                Spacer(modifier = Modifier.width(spaceXS()))
            }
            Text(
                text = label,
                color = colorResource(R.color.foreground_secondary_default),
                style = JKTextStyle.subheadEmphasized,
            )
        }
        // TextAlign.End pins the amount to the right edge of its half.
        Text(
            text = amount,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.foreground_primary_default),
            textAlign = TextAlign.End,
            style = JKTextStyle.figureSubheadEmphasized,
        )
    }
}

/**
 * A titled group of [QuotaDetailRow]s with an optional action button, shown only
 * when both the button text and the click handler are set.
 */
@Composable
fun QuotaDetailSection(
    modifier: Modifier = Modifier,
    section: QuotaDetailSectionItem,
) {
    // The column's spaceS horizontal padding plus the spaceXS on the title and each row together
    // set how far the section's text sits from its edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = spaceL(), horizontal = spaceS()),
    ) {
        Text(
            text = section.title,
            modifier = Modifier.padding(horizontal = spaceXS()),
            color = colorResource(R.color.foreground_primary_default),
            style = JKTextStyle.bodyEmphasized,
        )
        Spacer(modifier = Modifier.height(spaceS()))
        // An empty item list leaves just the title and the two spacers.
        for (item in section.items) {
            QuotaDetailRow(
                modifier = Modifier.padding(horizontal = spaceXS()),
                label = item.label,
                amount = item.amount,
                color = item.color,
            )
        }
        Spacer(modifier = Modifier.height(spaceS()))
        // Both fields must be non-null; with only one of them set the button is left out. The null
        // checks also let both be passed on as non-null values.
        if (section.actionButtonText != null && section.onActionClick != null) {
            PillButton(
                text = section.actionButtonText,
                type = PillButtonType.OutlinedSmallTertiaryFlat,
                trailingIconRes = R.drawable.info_circle_outline,
                onClick = section.onActionClick,
            )
        }
    }
}

/**
 * Label above an amount. The `trailing = true` variant aligns both texts to the
 * end and uses the secondary colour and regular figure style for the amount.
 */
@Composable
fun AmountInfo(
    modifier: Modifier = Modifier,
    label: String,
    amount: String,
    trailing: Boolean = false,
) {
    // The same alignment goes to both texts. Since each text fills the column width, textAlign is
    // what places the words, and the column's horizontal alignment only matters for narrower
    // children.
    val textAlign = if (trailing) TextAlign.End else TextAlign.Start
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (trailing) Alignment.End else Alignment.Start,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 2.dp),
            color = colorResource(R.color.foreground_tertiary_default),
            textAlign = textAlign,
            style = JKTextStyle.labelRegular,
        )
        // The leading variant uses the primary colour and the emphasized figure style, so the left
        // amount stands out more than the right one.
        Text(
            text = amount,
            modifier = Modifier.fillMaxWidth(),
            color = if (trailing) {
                colorResource(R.color.foreground_secondary_default)
            } else {
                colorResource(R.color.foreground_primary_default)
            },
            textAlign = textAlign,
            style = if (trailing) JKTextStyle.figureTitleRegular else JKTextStyle.figureTitleEmphasized,
        )
    }
}

/**
 * A [QuotaLegend] as a round colour swatch followed by its label.
 */
@Composable
private fun LegendItem(legend: QuotaLegend) {
    // The end padding spaces consecutive legends apart and also leaves a gap after the last one.
    Row(
        modifier = Modifier.padding(end = spaceS()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An 8 dp round swatch, the same size as the one in QuotaDetailRow, so legend colours
        // match the detail rows visually.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(legend.color),
        )
        Spacer(modifier = Modifier.width(spaceXS()))
        Text(
            text = legend.label,
            color = colorResource(R.color.foreground_secondary_default),
            style = JKTextStyle.tinyRegular,
        )
    }
}

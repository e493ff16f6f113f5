/*
 * Draws a four-column calculator keypad and reports each key press to the caller as a
 * CalculatorAction through a single callback. CalculatorKeyboard builds the column layout from
 * buildKeyColumns and renders each entry with CalculatorKey. A tap sends the key's own action. A
 * long press, enabled only on ⌫, sends Clear instead.
 */
package com.altetor.jkoviews.calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altetor.jkoviews.R

/**
 * The operator column holds five keys and the digit columns hold four, so operator keys are
 * shorter: 5 × 37.4 = 187 dp against 4 × 48 = 192 dp, before spacing.
 */
private val NumberKeyHeight = 48.dp
private val OperatorKeyHeight = 37.4.dp
/**
 * Fixed row height; the key heights, the spacing between keys and the vertical padding must fit
 * inside it.
 */
private val KeyboardHeight = 224.dp

/**
 * Renders one key. A tap gives a light haptic tick and sends config.action. A long press is wired
 * only when isLongPressEnabled is true; it gives a stronger haptic and sends Clear rather than the
 * key's own action.
 */
@Composable
private fun CalculatorKey(
    config: KeyConfig,
    onAction: (CalculatorAction) -> Unit,
    height: Dp,
    modifier: Modifier = Modifier
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Operator keys, including "=", get orange text; all other keys get gray text.
    val textColor = if (config.isOperator) {
        colorResource(R.color.palette_orange_500)
    } else {
        colorResource(R.color.gray_800)
    }
    // The padding comes before clip and background, so the key's right edge is a transparent
    // strip, which separates neighbouring columns.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .padding(end = com.altetor.jkoviews.compose.style.spaceXS())
            .clip(RoundedCornerShape(com.altetor.jkoviews.compose.style.radiusS()))
            .background(
                Color.Black.copy(alpha = 0.05f),
                RoundedCornerShape(com.altetor.jkoviews.compose.style.radiusS())
            )
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                // A long press clears the whole input
                onLongClick = if (config.isLongPressEnabled) {
                    {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onAction(CalculatorAction.Clear)
                    }
                } else null,
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onAction(config.action)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = config.label,
            color = textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Each inner list is a column, read top to bottom, so the rows come out as 7 8 9 ÷, 4 5 6 ×, 1 2 3
 * −, . 0 ⌫ +, with "=" alone in the fifth row. Operator chars match their labels, so "−" is the
 * minus sign, not a hyphen.
 */
private fun buildKeyColumns(): List<List<KeyConfig>> = listOf(
    listOf(
        KeyConfig("7", CalculatorAction.Digit('7')),
        KeyConfig("4", CalculatorAction.Digit('4')),
        KeyConfig("1", CalculatorAction.Digit('1')),
        KeyConfig(".", CalculatorAction.Decimal),
    ),
    listOf(
        KeyConfig("8", CalculatorAction.Digit('8')),
        KeyConfig("5", CalculatorAction.Digit('5')),
        KeyConfig("2", CalculatorAction.Digit('2')),
        KeyConfig("0", CalculatorAction.Digit('0')),
    ),
    listOf(
        KeyConfig("9", CalculatorAction.Digit('9')),
        KeyConfig("6", CalculatorAction.Digit('6')),
        KeyConfig("3", CalculatorAction.Digit('3')),
        KeyConfig("⌫", CalculatorAction.Delete, isLongPressEnabled = true),
    ),
    listOf(
        KeyConfig("÷", CalculatorAction.Operator('÷'), isOperator = true),
        KeyConfig("×", CalculatorAction.Operator('×'), isOperator = true),
        KeyConfig("−", CalculatorAction.Operator('−'), isOperator = true),
        KeyConfig("+", CalculatorAction.Operator('+'), isOperator = true),
        KeyConfig("=", CalculatorAction.Equals, isOperator = true),
    ),
)

@Composable
fun CalculatorKeyboard(
    onAction: (CalculatorAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list is rebuilt on every recomposition; it holds only constant data.
    val keyColumns = buildKeyColumns()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(KeyboardHeight)
            .background(colorResource(R.color.base_neutral_050))
            .padding(
                start = com.altetor.jkoviews.compose.style.spaceM(),
                top = com.altetor.jkoviews.compose.style.spaceS(),
                end = com.altetor.jkoviews.compose.style.spaceXS(),
                bottom = com.altetor.jkoviews.compose.style.spaceS()
            )
    ) {
        // Each column gets weight 1f, so the four columns share the row's width equally.
        keyColumns.forEach { column ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(com.altetor.jkoviews.compose.style.spaceXS())
            ) {
                column.forEach { key ->
                    CalculatorKey(
                        config = key,
                        onAction = onAction,
                        height = if (key.isOperator) OperatorKeyHeight else NumberKeyHeight
                    )
                }
            }
        }
    }
}

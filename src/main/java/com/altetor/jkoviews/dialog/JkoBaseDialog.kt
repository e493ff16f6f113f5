/*
 * Builds a Material 3 alert dialog from a JkoBaseDialogState and three callbacks. JkoBaseDialog
 * turns each nullable field of the state into a slot: a null icon, title, text or dismiss label
 * leaves that slot empty, while the confirm button is always passed. The private helpers draw each
 * slot with the shared JKTextStyle and color resources. titleContent reads the state a second time
 * so the title's layout can depend on whether an icon is present. Four previews cover the icon,
 * no-icon, no-text and no-title cases.
 */
package com.altetor.jkoviews.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKButtonDefaults
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * A base dialog component that is also the default standard implementation of dialog components.
 *
 * - Supports an optional icon
 * - Optional dialog title
 * - Optional dialog body text
 * - Primary (confirm) button and optional secondary (dismiss) button
 **/

@UIDesignComponent(
    alias = "JkoBaseDialog",
    uiSpecName = "Dialog",
    uiSpecSection = "Dialog",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
/**
 * The dialog holds no visibility state, so it shows while it is composed; the caller hides it by
 * no longer composing it, usually from inside these callbacks.
 */
@Composable
fun JkoBaseDialog(
    state: JkoBaseDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss2: (() -> Unit)? = null,
) {
    // onDismiss handles only AlertDialog's dismiss request, such as a back press or a tap outside,
    // and never a button click.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = confirmButton(onConfirm, state),
        dismissButton = state.dismissButton?.let {
            { dismissButtonContent({ onDismiss2?.invoke() }, text = it) }
        },
        icon = state.iconResId?.let { twoToneIcon -> { iconContent(twoToneIcon) } },
        title = state.title?.let { title -> { titleContent(state, title) } },
        text = state.text?.let { bodyText -> { bodyTextContent(bodyText) } },
    )
}

@Composable
private fun iconContent(twoToneIcon: Int) {
    // A null contentDescription treats the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(twoToneIcon),
        contentDescription = null,
        modifier = Modifier.size(30.dp),
    )
}

@Composable
private fun dismissButtonContent(
    onDismiss2: (() -> Unit),
    text: String,
) {
    // Uses the secondary foreground color, which sets the dismiss button apart from the
    // highlighted confirm button.
    TextButton(
        onClick = onDismiss2,
        colors = JKButtonDefaults.textButtonColors(
            onContainerColor = colorResource(R.color.foreground_secondary_default),
        ),
    ) {
        Text(text = text, style = JKTextStyle.subheadRegular)
    }
}

@Composable
private fun confirmButtonContent(state: JkoBaseDialogState) {
    Text(text = state.confirmButton, style = JKTextStyle.subheadRegular)
}

/**
 * Returns the slot lambda instead of drawing anything, since AlertDialog takes its confirm button
 * as content and composes it itself.
 */
@Composable
private fun confirmButton(
    onConfirm: () -> Unit,
    state: JkoBaseDialogState,
): @Composable (() -> Unit) = {
    TextButton(
        onClick = { onConfirm() },
        colors = JKButtonDefaults.textButtonColors(
            onContainerColor = colorResource(R.color.foreground_highlight_default),
        ),
    ) {
        confirmButtonContent(state)
    }
}

@Composable
private fun titleContent(
    state: JkoBaseDialogState,
    title: String,
) {
    // Both branches draw the same text, color and style, and only the wrapping Box differs, so a
    // style change must be made in both.
    if (state.iconResId == null) {
        // Without an icon the title spans the full dialog width
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = title,
                color = colorResource(R.color.foreground_primary_default),
                style = JKTextStyle.headlineSmallEmphasized,
            )
        }
    } else {
        Text(
            text = title,
            color = colorResource(R.color.foreground_primary_default),
            style = JKTextStyle.headlineSmallEmphasized,
        )
    }
}

@Composable
private fun bodyTextContent(bodyText: String) {
    // Body text uses the secondary foreground color and the same subhead style as the buttons.
    Text(
        text = bodyText,
        color = colorResource(R.color.foreground_secondary_default),
        style = JKTextStyle.subheadRegular,
    )
}

/**
 * Sets every state field, which shows the icon above the title and both buttons.
 */
@Preview(showBackground = true)
@Composable
private fun JkoBaseDialogDefaultIconPreview() {
    JkoBaseDialog(
        state = JkoBaseDialogState(
            title = "Default Icon",
            text = "對話框是一種彈出視窗，會顯示在應用內容的前方，用來提供重要資訊或請求使用者做出決策。",
            confirmButton = "主要按鈕",
            iconResId = R.drawable.ic_vision,
            dismissButton = "次要按鈕",
        ),
        onDismiss = {},
        onConfirm = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun JkoBaseDialogDefaultNoIconPreview() {
    // Leaves out iconResId, so titleContent takes the full-width Box branch.
    JkoBaseDialog(
        state = JkoBaseDialogState(
            title = "Default No Icon",
            text = "對話框是一種彈出視窗，會顯示在應用內容的前方，用來提供重要資訊或請求使用者做出決策。",
            confirmButton = "主要按鈕",
            dismissButton = "次要按鈕",
        ),
        onDismiss = {},
        onConfirm = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun JkoBaseDialogNullTextPreview() {
    // With text null, the dialog has no body slot and shows only the title and buttons.
    JkoBaseDialog(
        state = JkoBaseDialogState(
            title = "Default Without Text",
            text = null,
            confirmButton = "主要按鈕",
            iconResId = null,
            dismissButton = "次要按鈕",
        ),
        onDismiss = {},
        onConfirm = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun JkoBaseDialogNullTitlePreview() {
    // With title null, the dialog has no title slot, so the body text sits directly above the
    // buttons.
    JkoBaseDialog(
        state = JkoBaseDialogState(
            title = null,
            text = "對話框是一種彈出視窗，會顯示在應用內容的前方，用來提供重要資訊或請求使用者做出決策。",
            confirmButton = "主要按鈕",
            iconResId = null,
            dismissButton = "次要按鈕",
        ),
        onDismiss = {},
        onConfirm = {},
    )
}

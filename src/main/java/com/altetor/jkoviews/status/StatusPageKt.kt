/*
 * Draws a full-screen status template in a vertically scrolling, centered column. From top to
 * bottom it shows an image or Lottie animation, a title, a plain or partly tappable description,
 * an optional timestamp, up to two large buttons and a text link. StatusPage builds the padded
 * outer box and passes its constraints scope to statusPageBoxContent, which uses the available
 * height to push the content down from the top. Every tap goes through one optional onClick
 * callback as a StatusPageClick value, routed by four small private helpers. When a state field is
 * null, that element is skipped along with its trailing spacer.
 */
package com.altetor.jkoviews.status

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.altetor.jkoviews.ClickTargetConfig
import com.altetor.jkoviews.JkClickableText
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.space3XL
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.util.UIDesignComponent
import com.altetor.jkoviews.debounceClickable
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

//region Status Page
@UIDesignComponent(
    alias = "StatusPage",
    uiSpecSection = "Template",
    uiSpecName = "Status Page",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * Entry point: callers supply the state and an optional click handler, and the modifier is applied
 * before the full-size and horizontal padding.
 */
@Composable
fun StatusPage(
    state: StatusPageState,
    modifier: Modifier = Modifier,
    onClick: ((StatusPageClick) -> Unit)? = null
) {
    // BoxWithConstraints is used so the content can read maxHeight when it works out its top
    // offset.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = spaceL(),
                end = spaceL()
            )
    ) {
        // The box's own scope is passed down because the child needs both maxHeight and the
        // BoxScope-only align modifier.
        statusPageBoxContent(
            state = state,
            onClick = onClick,
            scope = this
        )
    }

}

/**
 * Lays out every element in one Column and maps each interactive element to a StatusPageClick
 * value.
 */
@Composable
private fun statusPageBoxContent(
    state: StatusPageState,
    onClick: ((StatusPageClick) -> Unit)?,
    scope: BoxWithConstraintsScope
) {
    // The top offset is 5% of the box height, so with maxHeight 800.dp the content starts 40.dp
    // below the top.
    val contentVerticalOffset = scope.maxHeight * 0.05f
    val textStyle = JKTextStyle
    Column(
        modifier = with(scope) {
            // align(Alignment.TopCenter) exists only on BoxScope, so it is built inside
            // with(scope) and then chained with the other modifiers.
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        }
            .verticalScroll(rememberScrollState())
            .padding(
                start = spaceS(),
                top = contentVerticalOffset,
                end = spaceS(),
                bottom = space3XL()
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon
        val image = state.image
        // The when covers both Image subtypes, and either one is drawn 220.dp wide.
        when (image) {
            is StatusPageState.Image.DrawableResource -> {
                Image(
                    painter = painterResource(id = image.drawableResId),
                    contentDescription = null,
                    modifier = Modifier.width(220.dp),
                )
            }

            is StatusPageState.Image.Lottie -> {
                // The composition is delegated state, so it stays null until the asset is loaded
                // and the animation area is empty until then.
                val composition by rememberLottieComposition(
                    spec = LottieCompositionSpec.Asset(image.assetsName),
                    imageAssetsFolder = image.assetsFolder
                )

                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.width(220.dp)
                )
            }
        }


        // Title
        Text(
            text = state.title,
            color = colorResource(R.color.foreground_primary_default),
            textAlign = TextAlign.Center,
            style = textStyle.headlineSmallEmphasized
        )


        // This gap always separates the title from the description.
        Spacer(modifier = Modifier.height(spaceM()))

        // Description
        val text = state.description
        // A ClickableMessage makes only its clickMessage phrase tappable, underlined and in the
        // link color, and the rest of the description stays plain.
        when (text) {
            is StatusPageState.Text.ClickableMessage -> {
                // The click lambda is remembered with onClick as its key, so a new handler
                // rebuilds the target, and otherwise recomposition reuses the same lambda.
                JkClickableText(
                    text = text.description,
                    textStyle = textStyle.bodyRegular.copy(
                        color = colorResource(R.color.foreground_secondary_default)
                    ),
                    clickTargetConfig = ClickTargetConfig(
                        targetText = text.clickMessage,
                        targetTextColor = R.color.foreground_link_default,
                        isUnderline = true,
                        onClick = remember(onClick) { { onMessageClick(onClick) } }
                    ),
                    textAlign = TextAlign.Center
                )
            }

            is StatusPageState.Text.Message -> {
                Text(
                    text = text.description,
                    color = colorResource(R.color.foreground_secondary_default),
                    textAlign = TextAlign.Center,
                    style = textStyle.bodyRegular
                )
            }
        }


        // Timestamp
        val dateTimeString = state.dateTimeString
        // When dateTimeString is null, both the timestamp and its leading spacer are left out.
        dateTimeString?.let {
            Spacer(modifier = Modifier.height(spaceM()))
            Text(
                text = it,
                color = colorResource(R.color.foreground_tertiary_default),
                textAlign = TextAlign.Center,
                style = textStyle.figureCaptionRegular
            )
        }


        // This larger gap always sits between the text block and the actions, even when no buttons
        // or link follow.
        Spacer(modifier = Modifier.height(spaceXXL()))

        // Primary Button
        state.primaryButton?.let {
            JkoButton(
                label = it,
                modifier = Modifier.fillMaxWidth(),
                style = JkoButtonStyle.Large,
                type = JkoButtonType.Primary,
                onClick = { onPrimaryClick(onClick) }
            )
            // The spacer sits inside the let, so a missing primary button leaves no extra gap.
            Spacer(modifier = Modifier.height(spaceM()))
        }

        // Secondary Button
        state.secondaryButton?.let {
            JkoButton(
                label = it,
                modifier = Modifier.fillMaxWidth(),
                style = JkoButtonStyle.Large,
                type = JkoButtonType.Secondary,
                onClick = { onSecondaryClick(onClick) }
            )
            // The same rule applies here, so the text link sits spaceM below the last button
            // shown, or spaceXXL below the text if there are no buttons.
            Spacer(modifier = Modifier.height(spaceM()))
        }

        // Text Link
        state.textLink?.let {
            Text(
                text = it,
                color = colorResource(R.color.foreground_link_default),
                style = textStyle.bodyEmphasized,
                modifier = Modifier
                    .debounceClickable {
                        // The link reports TextLink through debounceClickable rather than through
                        // a button's onClick.
                        onTextLinkClick(onClick)
                    }
            )
        }
    }
}


/**
 * The preview fills every optional field so that the full layout is visible.
 */
@Preview(showBackground = true)
@Composable
fun StatusPagePreview() {
    StatusPage(
        state = StatusPageState(
            image = StatusPageState.Image.DrawableResource(R.drawable.avatar_placeholder),
            title = "狀態標題狀態標題狀態標題狀態標題狀態標題狀態標題狀態標題狀態標題",
            description = StatusPageState.Text.Message("狀態描述文字說明狀態描述文字說明狀態描述文字說明狀態描述文字說明狀態描述文字說明"),
            dateTimeString = "2025/01/01 12:00:00",
            primaryButton = "Primary Button",
            secondaryButton = "Secondary Button",
            textLink = "Text Link"
        ),
    )
}

private fun onMessageClick(onClick: ((StatusPageClick) -> Unit)?) {
    // When onClick is null, nothing is invoked and the tap has no effect.
    onClick?.invoke(StatusPageClick.Message)
}

private fun onPrimaryClick(onClick: ((StatusPageClick) -> Unit)?) {
    // Sends Primary to the handler when one is set.
    onClick?.invoke(StatusPageClick.Primary)
}

private fun onSecondaryClick(onClick: ((StatusPageClick) -> Unit)?) {
    // Sends Secondary to the handler when one is set.
    onClick?.invoke(StatusPageClick.Secondary)
}

private fun onTextLinkClick(onClick: ((StatusPageClick) -> Unit)?) {
    // Sends TextLink to the handler when one is set.
    onClick?.invoke(StatusPageClick.TextLink)
}

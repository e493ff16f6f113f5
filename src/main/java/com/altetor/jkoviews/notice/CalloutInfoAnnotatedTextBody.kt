/*
 * Renders a callout body as a single Text: the highlight text in the emphasized caption weight and
 * style, followed by the message in the regular caption size and weight.
 */
package com.altetor.jkoviews.notice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle

@Composable
fun CallOutInfoAnnotatedTextBody(
  modifier: Modifier = Modifier,
  info: AnnotatedTextBodyInfo
) {
  // colorResource is read inside the builder, so this must run during composition. The string is
  // rebuilt on every recomposition because it is not remembered.
  val annotatedString = buildAnnotatedString {
    // This span sets no fontSize, so the highlight takes its size from the Text's style.
    withStyle(
      SpanStyle(
        color = colorResource(id = R.color.foreground_secondary_default),
        fontWeight = JKTextStyle.captionEmphasized.fontWeight,
        fontStyle = JKTextStyle.captionEmphasized.fontStyle,
      )
    ) {
      // No separator is inserted, so "Note:" and "Pay now" render as "Note:Pay now".
      append(info.highlightText)
    }
    withStyle(
      SpanStyle(
        color = colorResource(id = R.color.foreground_secondary_default),
        fontSize = JKTextStyle.captionRegular.fontSize,
        fontWeight = JKTextStyle.captionRegular.fontWeight,
      )
    ) {
      append(info.message)
    }
  }

  Text(
    text = annotatedString,
    modifier = modifier,
  )
}

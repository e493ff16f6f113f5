/*
 * Fixed weights for display and headline text; each is one shared constant, so changing it
 * restyles every text that uses it.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the kit's type scale (display: bold/light, the rest: medium/normal). */
object JkoFontWeight {
    val emphasizedDisplay: FontWeight = FontWeight.Bold
    val regularDisplay: FontWeight = FontWeight.Light
    val emphasizedHeadline: FontWeight = FontWeight.Medium
    val regularHeadline: FontWeight = FontWeight.Normal
}

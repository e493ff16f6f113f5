/*
 * Shows a clickable ad image that starts at 150 dp square and, when a shrink image URL exists, can
 * be collapsed to a 68 by 100 dp variant through a corner button. It fires the impression callback
 * once, after the full-size image loads, and keeps the shrunk and reported flags in saved state so
 * recreation does not reset them.
 */
package com.altetor.jkoad.ui.legacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.altetor.jkoad.R

@Composable
fun AdLegacyFloating(
    state: AdLegacyFloatingState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onAdShown: () -> Unit = {}
) {

	// Shrinking is one-way, because nothing here sets this back to false.
	var shrunk by rememberSaveable { mutableStateOf(false) }
	var adShown by rememberSaveable { mutableStateOf(false) }
	val sizeModifier = if(shrunk) Modifier.size(68.dp, 100.dp) else Modifier.size(150.dp)

	// Falls back to imageUrl whenever shrinkImageUrl is null.
	val imageUrl = if(shrunk && state.shrinkImageUrl != null) state.shrinkImageUrl else state.imageUrl
	Box(modifier = modifier.then(sizeModifier)) {
		AsyncImage(
			model = imageUrl,
			contentDescription = "Floating ad",
			modifier = Modifier
				.fillMaxSize()
				.clickable {
					onClick()
				},
			onState = {
				// Report the impression only once, and only while the full-size ad is shown
				if(it is AsyncImagePainter.State.Success && adShown.not() && shrunk.not()) {
					onAdShown()
					// Set after the callback so that later Success states, such as a reload, do
					// not report again.
					adShown = true
				}
			}
		)
		// The shrink button is hidden once shrunk, since there is no way to expand.
		if(shrunk.not()) {
			Image(
				painter = painterResource(id = R.drawable.ic_shrink),
				contentDescription = null,
				modifier = Modifier
					.size(44.dp)
					.align(Alignment.TopEnd)
					.clickable {
						// Without a shrink URL the button still shows, but tapping it does
						// nothing.
						if(state.shrinkImageUrl != null) {
							shrunk = true
						}
					}
			)
		}
	}
}

@Composable
@Preview(
	showBackground = true,
)
fun AdLegacyFloatingPreview() {
	AdLegacyFloating(
		state = AdLegacyFloatingState(
			imageUrl = "https://example.com/ad.png", 
			shrinkImageUrl = "https://example.com/ad_small.png"
		)
	)
}

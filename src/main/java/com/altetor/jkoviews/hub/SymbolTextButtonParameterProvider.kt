/*
 * Supplies sample SymbolTextUiState values to Compose previews, one preview per entry. The entries
 * vary label length and script, icon kind (none, remote image, drawable resource) and badge (none,
 * remote image, dot). Every click handler is a no-op.
 */
package com.altetor.jkoviews.hub

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType

/**
 * No entry here has a blank name, so none of these states reports isInValid, whatever its badge.
 */
internal class SymbolTextButtonParameterProvider : PreviewParameterProvider<SymbolTextUiState> {
    /**
     * This is a getter, not a stored property, so each read builds a fresh sequence with new state
     * objects and lambdas. Entries that leave badge or enable out take the constructor defaults:
     * no badge and enabled.
     */
    override val values: Sequence<SymbolTextUiState>
        get() = sequenceOf(
            SymbolTextUiState(
                name = "title",
                iconType = IconType.None,
                onClick = {}
            ),
            SymbolTextUiState(
                name = "title",
                iconType = IconType.AsyncImage(
                    "https://img.sample.example/membership/insurance.png"
                ),
                onClick = {},
                badge = BadgeType.ImageUrl("https://img.sample.example/membership/badge.png")
            ),
            SymbolTextUiState(
                name = "\u0e0f\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e",
                iconType = IconType.None,
                onClick = {},
                enable = true
            ),
            SymbolTextUiState(
                name = "\u0e0f\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e\u0e4e",
                iconType = IconType.None,
                onClick = {},
                enable = true
            ),
            SymbolTextUiState(
                name = "Set Up Bank Account",
                iconType = IconType.None,
                onClick = {}
            ), SymbolTextUiState(
                name = "Please select a supported Northwind partner bank:",
                iconType = IconType.None,
                onClick = {}
            ),
            SymbolTextUiState(
                name = "內文內文內文內文內文內文內文內文內文內文內文內文內文內文內文內文",
                iconType = IconType.None,
                onClick = {}
            ),
            SymbolTextUiState(
                name = "標題",
                iconType = IconType.Icon(R.drawable.home_fill),
                badge = BadgeType.SimpleDot(),
                onClick = {}
            ),
        )
}

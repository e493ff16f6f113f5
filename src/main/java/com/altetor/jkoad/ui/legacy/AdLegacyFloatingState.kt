/*
 * Holds the floating ad's image URLs, and the shrink URL is optional.
 */
package com.altetor.jkoad.ui.legacy

data class AdLegacyFloatingState(
	val imageUrl: String,
	val shrinkImageUrl: String? = null,
)

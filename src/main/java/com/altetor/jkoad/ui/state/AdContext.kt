/*
 * Sealed base for ads, holding the id, click action, link and tracking extra.
 */
package com.altetor.jkoad.ui.state

sealed class AdContext constructor(
    open val adId: Long, open val clickAction: String?,
    open val clickLink: String?,
    open val adTrackExtra: AdTrackExtra?,
)

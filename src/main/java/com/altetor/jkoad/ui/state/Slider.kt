/*
 * Holds one slider ad's image, optional text and tag flag, passing its shared click and tracking
 * fields unchanged up to AdContext.
 */
package com.altetor.jkoad.ui.state

data class Slider(
    override val adId: Long,
    override val clickAction: String,
    override val clickLink: String?,
    override val adTrackExtra: AdTrackExtra,
    val img: String,
    val text: Text?,
    val isShowTag: Boolean,
) : AdContext(
    adId = adId,
    clickAction = clickAction,
    clickLink = clickLink,
    adTrackExtra = adTrackExtra
) {
    /**
     * Only the subtitle may be null here, while Slider's whole text block is also nullable.
     */
    data class Text(val title: String, val subTitle: String?)
}

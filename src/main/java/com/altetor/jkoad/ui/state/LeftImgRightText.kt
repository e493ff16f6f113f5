/*
 * Ad content that passes id, click and tracking fields up to AdContext, adding an image and
 * optional text fields.
 */
package com.altetor.jkoad.ui.state

data class LeftImgRightText(
    override val adId: Long,
    override val clickAction: String,
    override val clickLink: String?,
    override val adTrackExtra: AdTrackExtra,
    val img: String,
    val title: String?,
    val subTitle: String?,
    val content: String?,

) : AdContext(adId, clickAction, clickLink, adTrackExtra)

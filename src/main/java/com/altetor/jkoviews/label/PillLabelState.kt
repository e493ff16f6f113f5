/*
 * Holds a pill label's text, status type and look, defaulting to Default status in Outline style.
 */
package com.altetor.jkoviews.label

data class PillLabelState(
    val text: String,
    val type: StatusType = StatusType.Default,
    val style: LabelStyle = LabelStyle.Outline,
)

/*
 * Chooses whether a pill label draws a border or a filled background.
 */
package com.altetor.jkoviews.label

enum class LabelStyle {
    Outline,
    Fill,
}

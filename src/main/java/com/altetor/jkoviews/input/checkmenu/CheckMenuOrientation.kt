/*
 * Chooses whether check menu options are laid out side by side or stacked.
 */
package com.altetor.jkoviews.input.checkmenu

enum class CheckMenuOrientation { HORIZONTAL, VERTICAL }

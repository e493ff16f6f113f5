/*
 * Lists seven card colors, each pairing a Compose Color with the same ARGB value written as a hex
 * string, so the two fields must be edited together.
 */
package com.altetor.jkoviews.card.membershipcard

import androidx.compose.ui.graphics.Color

enum class MemberShipCardColors(val color: Color, val hexString: String) {
    COLOR_01(color = Color(0xFFFA8500), hexString = "#FFFA8500"),
    COLOR_02(color = Color(0xFF42ABDF), hexString = "#FF42ABDF"),
    COLOR_03(color = Color(0xFF37C88E), hexString = "#FF37C88E"),
    COLOR_04(color = Color(0xFFD63F3C), hexString = "#FFD63F3C"),
    COLOR_05(color = Color(0xFFC79228), hexString = "#FFC79228"),
    COLOR_06(color = Color(0xFF65889A), hexString = "#FF65889A"),
    COLOR_07(color = Color(0xFF956C3C), hexString = "#FF956C3C");

    companion object {
        /**
         * Picks uniformly among all entries on every call, so consecutive calls can return the
         * same color.
         */
        fun random(): MemberShipCardColors {
            return entries.random()
        }
    }
}

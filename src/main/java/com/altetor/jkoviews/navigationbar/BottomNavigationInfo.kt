/*
 * isSelected only compares indices, so an out-of-range selectedIndex leaves every tab unselected.
 */
package com.altetor.jkoviews.navigationbar

/** The tabs of [JKBottomNavigationBar] and which one is selected. */
data class BottomNavigationInfo(
    val menuInfoList: List<MenuInfo>,
    val selectedIndex: Int = 0,
) {
    fun isSelected(index: Int): Boolean = index == selectedIndex
}

/*
 * Three fixed tag sizes, distinguished by identity alone.
 */
package com.altetor.jkoviews.filter

sealed interface FilterTagType{
    object XLarge: FilterTagType
    object Large: FilterTagType
    object Medium: FilterTagType
}

/*
 * Two ways a group of items may be laid out.
 */
package com.altetor.jkoviews.filter

sealed interface GroupArrangement{
    object Vertical: GroupArrangement
    object Wrap: GroupArrangement
}

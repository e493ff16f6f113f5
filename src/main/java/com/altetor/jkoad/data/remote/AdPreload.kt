/*
 * Preload payload that carries placements and ads, with page and wall lists that may be null.
 */
package com.altetor.jkoad.data.remote

import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdPlacement
import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.data.local.Wall

data class AdPreload (
    val adPlacementList: List<AdPlacement>,
    val adList: List<Ad>,
    val pageList: List<Page>?,
    val wallList: List<Wall>?
)

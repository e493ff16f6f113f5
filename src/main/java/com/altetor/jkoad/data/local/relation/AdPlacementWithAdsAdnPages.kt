/*
 * Room result that loads an ad placement together with its ads and pages.
 */
package com.altetor.jkoad.data.local.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdPlacement
import com.altetor.jkoad.data.local.Page

/**
 * Both lists hold the rows whose placement_name equals the placement's name column, and a list is
 * empty when no row matches.
 */
data class AdPlacementWithAdsAdnPages(
    @Embedded val adPlacement: AdPlacement,
    @Relation(
        parentColumn = "name",
        entityColumn = "placement_name"
    )
    val ads: List<Ad>,
    @Relation(
        parentColumn = "name",
        entityColumn = "placement_name"
    )
    val pages: List<Page>
)

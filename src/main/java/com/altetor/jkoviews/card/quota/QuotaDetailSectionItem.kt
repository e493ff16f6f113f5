/*
 * Groups quota rows under a title; the action button text and its click callback are separately
 * nullable.
 */
package com.altetor.jkoviews.card.quota

data class QuotaDetailSectionItem(
    val title: String,
    val items: List<QuotaDetailItem>,
    val actionButtonText: String? = null,
    val onActionClick: (() -> Unit)? = null
)

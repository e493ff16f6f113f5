/*
 * Bundles the data for one contact row. Only title is required; the row otherwise shows no avatar
 * and a plain-text action.
 */
package com.altetor.jkoviews.list

data class ContactInfoItemUiState(
    val avatarType: AvatarType = AvatarType.None,
    val title: String,
    val subTitle: String? = null,
    val desc: String? = null,
    val keyword: String = "",
    val actionType: ActionType = ActionType.PlainText(),
)

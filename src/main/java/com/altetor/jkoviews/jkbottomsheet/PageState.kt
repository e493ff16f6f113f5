/*
 * Models a chooser page as empty, as no results with an image and description, or as a list of
 * items. Covariant T lets the Nothing-typed cases serve as any PageState.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.annotation.DrawableRes

sealed class PageState<out T : ChooserItemInterface> {
    object EmptyState : PageState<Nothing>()
    data class NoResultState(@DrawableRes val imgResId: Int, val description: String) :
        PageState<Nothing>()

    data class SuccessState<out T : ChooserItemInterface>(val itemList: List<T>) :
        PageState<T>()
}

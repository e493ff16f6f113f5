package com.altetor.jkoviews.jktipview.interfaces

/**
 * dismiss action callback
 */
interface OnSneakerDismissListener {

    /**
     * sneaker view is dismiss
     */
    fun onDismiss()
}

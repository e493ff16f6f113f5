package com.altetor.jkoviews.jktipview.interfaces

import android.view.View

/**
 * click action interface
 */
interface OnSneakerClickListener {

    /**
     * clicked!
     */
    fun onSneakerClick(view: View)
}

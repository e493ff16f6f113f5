/*
 * Callback that receives the clicked banner's data and its position.
 */
package com.altetor.jkoviews.jkobanner.listener

internal fun interface OnJkoBannerClickListener<T> {
  fun onBannerClick(data: T, position: Int)
}

package com.altetor.jkoviews.jkobanner.pagetransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/*
    Page transformer that scales and fades the pages of a ViewPager2.
 */
class FadePageTransformer : ViewPager2.PageTransformer {

  override fun transformPage(view: View, position: Float) {
      view.apply {
          val pageWidth = width
          // Each page is scaled, shifted and faded according to its position
          val offset = pageWidth * HOME_PAGE_ITEM_MARGIN
          // Pages shift opposite to their offset by 3.4% of width per page, so with width 1000 a
          // page at position 1 moves 34px left.
          val pageTranslationX = -offset * position
          when {
              position < -1.0f -> { // Page off-screen to the left
                  alpha = 0.0f
              }

              position <= 1.0f -> { // Page being scrolled
                  val scalePos = abs(position)
                  // Pages within half a page of centre keep full size; beyond that, scale falls
                  // linearly, e.g. 0.5 gives 1.0 and 1.0 gives 0.9.
                  val scaleFactor = if (scalePos > START_SCALE) 1.1f - 0.2f * scalePos else 1f
                  // Maps scale 1.0 to alpha 1 and 0.9 to alpha 0, so a page fades out fully as it
                  // reaches one page away.
                  val diff = 10 * scaleFactor - 9
                  scaleY = scaleFactor
                  translationX = pageTranslationX
                  alpha = diff
              }

              else -> { // Page off-screen to the right
                  alpha = 0f
              }
          }
      }
  }

  companion object {
    private const val HOME_PAGE_ITEM_MARGIN = 34f / 1000
    private const val START_SCALE = 0.50f
  }
}

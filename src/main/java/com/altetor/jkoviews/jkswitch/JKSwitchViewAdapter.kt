/*
 * Supplies exactly two blank pages so the ViewPager can drive swiping and tab selection. Each page
 * is a bare View added on create and removed on destroy, and every page title is null.
 */
package com.altetor.jkoviews.jkswitch

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

internal class JKSwitchViewAdapter : PagerAdapter() {

  override fun getCount(): Int = 2

  override fun instantiateItem(container: ViewGroup, position: Int): View {
    return View(container.context).also { container.addView(it) }
  }

  override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
    container.removeView(item as View)
  }

  override fun isViewFromObject(view: View, item: Any): Boolean {
    return item === view
  }

  override fun getPageTitle(position: Int): Nothing? {
    return null
  }
}

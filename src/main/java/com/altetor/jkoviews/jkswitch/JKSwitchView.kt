/*
 * Builds a two-option switch from a ViewPager with two blank pages, a TabLayout bound to it, and a
 * separately placed indicator view. Construction inflates the layout, reads titles, icons and the
 * color flag from XML, wires pager, tabs and listener, then styles the items. Dragging moves the
 * indicator by its horizontal bias. Selecting a page stores the position, recolors both items and
 * reports to the callback whether the left option is chosen. The lifecycle observer callbacks are
 * empty.
 */
package com.altetor.jkoviews.jkswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.altetor.jkoviews.R
import com.altetor.jkoviews.databinding.ItemJkSwitchViewItemsBinding
import com.altetor.jkoviews.databinding.JkSwitchViewBinding
import com.altetor.jkoviews.util.DeviceDimensionsHelper

class JKSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {

  /**
   * Declared before init, so it is inflated into this layout before init reads and writes the
   * child views.
   */
  private val binding: JkSwitchViewBinding =
      JkSwitchViewBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Page index of the current option; 0 is the left option.
   */
  private var tabPosition: Int = TAB_LEFT
  private var onPageSelectedListener: ((Boolean) -> Unit)? = null

  /**
   * Stays false unless the attribute is set; while false, updateColor returns at once and the
   * items keep their layout colors.
   */
  private var isSelectedChangeColor: Boolean = false

  init {
    context.obtainStyledAttributes(attrs, R.styleable.JKSwitchView, 0, 0).apply {
      if (hasValue(R.styleable.JKSwitchView_isSelectedChangeColor)) {
        isSelectedChangeColor =
            getBoolean(
                R.styleable.JKSwitchView_isSelectedChangeColor,
                true,
            )
      }
      if (hasValue(R.styleable.JKSwitchView_leftTitle)) {
        // A null string becomes empty, so initItemStyle then leaves this icon's size alone.
        binding.layoutLeftView.tvTitle.text = getString(R.styleable.JKSwitchView_leftTitle) ?: ""
      }
      if (hasValue(R.styleable.JKSwitchView_leftIcon)) {
        // Falls back to resource id 0 when the attribute is not a resource reference.
        val iconResId = getResourceId(R.styleable.JKSwitchView_leftIcon, 0)
        binding.layoutLeftView.imgIcon.setImageResource(iconResId)
      }
      if (hasValue(R.styleable.JKSwitchView_rightTitle)) {
        binding.layoutRightView.tvTitle.text = getString(R.styleable.JKSwitchView_rightTitle) ?: ""
      }
      if (hasValue(R.styleable.JKSwitchView_rightIcon)) {
        val iconResId = getResourceId(R.styleable.JKSwitchView_rightIcon, 0)
        binding.layoutRightView.imgIcon.setImageResource(iconResId)
      }
      // The TypedArray is recycled only after every attribute has been read; it must not be used
      // afterwards.
      recycle()
    }
    // The pager and tabs are wired before styling. The first tab is selected here, before the page
    // listener is attached, so the starting colors come only from initItemStyle.
    showJKSwitchView()
    initItemStyle()
  }

  private fun initItemStyle() {
    binding.apply {
      // Only items with a title get their icon resized to 16 dp.
      if (layoutLeftView.tvTitle.text.isNotEmpty()) {
        updateImageSize(layoutLeftView.imgIcon)
      }
      if (layoutRightView.tvTitle.text.isNotEmpty()) {
        updateImageSize(layoutRightView.imgIcon)
      }
      // Paints the left item in the selected color when the flag is on. The right item is
      // recolored only on the first page selection.
      updateColor(layoutLeftView, isSelectedChangeColor)
    }
  }

  private fun setOnPageChangeListener(binding: JkSwitchViewBinding) {
    binding.viewPager.addOnPageChangeListener(
        object : TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout) {
          override fun onPageScrolled(
              position: Int,
              positionOffset: Float,
              positionOffsetPixels: Int,
          ) {
            // Moves the indicator along with the scroll
            binding.viewIndicator.layoutParams =
                (binding.viewIndicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                  // The bias is the scroll progress across the two pages. Page 0 with offset 0.5
                  // gives 0.5, the middle, and page 1 gives 1.0, the right end.
                  horizontalBias = position + positionOffset
                }
          }

          override fun onPageSelected(position: Int) {
            this@JKSwitchView.tabPosition = position
            updateColor(binding.layoutLeftView, position == 0)
            updateColor(binding.layoutRightView, position != 0)
            // Passes true when the left page is selected.
            onPageSelectedListener?.invoke(position == 0)
          }
        },
    )
  }

  private fun showJKSwitchView() {
    binding.apply {
      viewPager.adapter = JKSwitchViewAdapter()
      tabLayout.setupWithViewPager(viewPager)
      tabLayout.getTabAt(tabPosition)?.select()
      setOnPageChangeListener(this)
    }
  }

  override fun onCreate(owner: LifecycleOwner) {}

  override fun onStart(owner: LifecycleOwner) {}

  override fun onResume(owner: LifecycleOwner) {}

  override fun onPause(owner: LifecycleOwner) {}

  override fun onStop(owner: LifecycleOwner) {}

  override fun onDestroy(owner: LifecycleOwner) {}

  private fun updateColor(itemBinding: ItemJkSwitchViewItemsBinding, isSelected: Boolean) {
    // Without the flag, selection leaves the colors unchanged.
    if (!isSelectedChangeColor) return
    val color =
        if (isSelected) {
          ContextCompat.getColor(itemBinding.root.context, R.color.text_primary)
        } else {
          ContextCompat.getColor(itemBinding.root.context, R.color.text_AA)
        }
    itemBinding.imgIcon.setColorFilter(color)
    itemBinding.tvTitle.setTextColor(color)
  }

  fun setOnPageSelectedListener(onPageSelected: (Boolean) -> Unit) {
    this.onPageSelectedListener = onPageSelected
  }

  fun setTabPosition(tabPosition: Int) {
    // The page switch runs 100 ms later, so tabPosition is unchanged until the runnable runs.
    postDelayed(
        {
          binding.viewPager.currentItem = tabPosition
          this.tabPosition = tabPosition
        },
        100L,
    )
  }

  private fun updateImageSize(imageView: ImageView) {
    // 16 dp converted to pixels and truncated to an Int.
    val size = DeviceDimensionsHelper.convertDpToPixel(16f, context).toInt()
    imageView.layoutParams =
        imageView.layoutParams.apply {
          width = size
          height = size
        }
  }

  companion object {
    private const val TAB_LEFT = 0
  }
}

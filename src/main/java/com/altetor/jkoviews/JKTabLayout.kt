/*
 * Styles a material TabLayout, then adjusts its mode and tab text size once tabs exist. The
 * constructor records the XML tabMode and whether a tabTextAppearance was given. It then posts a
 * pass that acts on the tabs present when that pass runs; tabs added afterwards are not adjusted.
 */
package com.altetor.jkoviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

@SuppressLint("CustomViewStyleable")
class JKTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    init {
        setBackgroundResource(R.drawable.custom_tab_layout_background)
        // 設定 tab 下方的滑動塊的顏色
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.red))
        // 設定不同 tab 的字體顏色
        setTabTextColors(
            ContextCompat.getColor(context, R.color.gray_500),
            ContextCompat.getColor(context, R.color.gray_800)
        )

        // MODE_AUTO is both the value used when tabMode is absent and the trigger for the
        // tab-count rule below.
        var mode = MODE_AUTO

        var hasTextAppearance = false

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs, com.google.android.material.R.styleable.TabLayout, 0, 0
            )

            mode = typedArray.getInt(com.google.android.material.R.styleable.TabLayout_tabMode, MODE_AUTO)

            hasTextAppearance =
                typedArray.hasValue(com.google.android.material.R.styleable.TabLayout_tabTextAppearance)

            typedArray.recycle()
        }

        // Tab count is only known after the tabs have been added
        post {
            if (mode == MODE_AUTO) {
                val newMode: Int
                // Five or more tabs become scrollable, with an indicator only as wide as each
                // tab's content. Four or fewer become fixed, with a full-width indicator.
                if (tabCount >= 5) {
                    newMode = MODE_SCROLLABLE
                    isTabIndicatorFullWidth = false
                } else {
                    newMode = MODE_FIXED
                    isTabIndicatorFullWidth = true
                }
                tabMode = newMode
            }

            // A text appearance set in XML takes precedence, so the forced size is applied only
            // when none was given.
            if (!hasTextAppearance) {
                changeTabsFontSize()
            }
        }
    }

    private fun changeTabsFontSize() {
        repeat(tabCount) {
            val tab = getTabAt(it)
            if (tab != null) {
                // Size 16 with dip = true means 16 dp. The span covers the whole title, and tabs
                // with null text are left unchanged.
                val paintCon = AbsoluteSizeSpan(16, true)
                val titleTab = tab.text?.toString() ?: return@repeat
                val spannableString = SpannableString(titleTab)
                spannableString.setSpan(
                    paintCon,
                    0, titleTab.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                tab.text = spannableString
            }
        }
    }
}

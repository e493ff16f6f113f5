/*
 * A CardView that inflates its title layout once and restyles itself each time tabUIState is
 * assigned. The setter copies the name, resolves the colour and drawable resource ids against this
 * view's context, and applies the elevation.
 */
package com.altetor.jkoviews.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.databinding.ItemMapFilterButtonBinding

class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding =
        ItemMapFilterButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var tabUIState: TabUIState? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the previous title, colours, background and
            // elevation on screen.
            field?.let {
                binding.tvTitle.text = it.name
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this.context, it.textColor
                    )
                )
                background =
                    ContextCompat.getDrawable(
                        this.context,
                        it.backgroundDrawable
                    )
                cardElevation = it.cardElevation
            }
        }
}

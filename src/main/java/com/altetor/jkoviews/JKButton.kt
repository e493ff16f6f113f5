/*
 * Draws a view-based button whose colours, text size, corner radius and padding come from a
 * JkoButtonType, a size index and the enabled flag. Every change to type, size or enabled state
 * rebuilds the whole look in applyLook, so the state never drifts. Colours are resource ids and
 * are resolved on each rebuild.
 */
package com.altetor.jkoviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.databinding.CustomButtonBinding

/**
 * XML button of the kit: a title with optional icons and progress bar, coloured by a [JkoButtonType]
 * (attr btnType: 0 primary, 1 primary outline, 2 secondary, 3 secondary outline, 4 tertiary,
 * 5 tertiary outline) in one of three sizes (btnStyle: 0 large, 1 medium, 2 small).
 */
class JKButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout to the button, so tvTitle is a child
     * of this view.
     */
    private val binding: CustomButtonBinding = CustomButtonBinding.inflate(LayoutInflater.from(context), this)
    private var type: JkoButtonType = JkoButtonType.Primary
    private var style: Int = 0
    private var disableTextSp = false

    var text: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    /**
     * The look is first built by setButtonType from the XML attributes and then rebuilt by the
     * isEnabled assignment. The enabled value is read before recycle, because the TypedArray
     * cannot be read afterwards.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.JKButton, defStyleAttr, 0)
        text = a.getString(R.styleable.JKButton_btnTitle)
        val enabled = a.getBoolean(R.styleable.JKButton_btnIsEnabled, true)
        setButtonType(
            a.getInt(R.styleable.JKButton_btnType, 0),
            a.getInt(R.styleable.JKButton_btnStyle, 0),
            a.getBoolean(R.styleable.JKButton_jkButtonDisableTextSp, false)
        )
        a.recycle()
        isClickable = true
        binding.tvTitle.gravity = Gravity.CENTER
        isEnabled = enabled
    }

    fun setButtonType(type: Int, style: Int, disableTextSp: Boolean) {
        // An index outside 0 to 5 falls back to Primary, so 9 gives Primary.
        this.type = TYPES.getOrElse(type) { JkoButtonType.Primary }
        // An out-of-range style is clamped, so -1 becomes large and 5 becomes small.
        this.style = style.coerceIn(0, 2)
        this.disableTextSp = disableTextSp
        applyLook()
    }

    /**
     * Calling super first means applyLook reads the new isEnabled value.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyLook()
    }

    private fun applyLook() {
        val density = resources.displayMetrics.density
        // The triple is text size, corner radius and padding, with radius and padding in dp. For
        // the large style at density 3, the radius is 36px and the padding 36px on every side.
        val (textSize, radius, padding) = when (style) {
            0 -> Triple(16f, 12f, 12f)
            1 -> Triple(15f, 8f, 8f)
            else -> Triple(13f, 8f, 4f)
        }
        // With disableTextSp the size is in dp, so the system font scale does not enlarge it.
        binding.tvTitle.setTextSize(if (disableTextSp) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.tvTitle.setTextColor(color(if (isEnabled) type.textColor else type.disabledTextColor))
        // A fresh drawable is built each time. A colour pair whose border is null gets no stroke.
        // The stroke width is the density truncated to a whole number, at least 1px, so density
        // 1.5 gives 1px and density 3 gives 3px.
        background = GradientDrawable().apply {
            cornerRadius = radius * density
            setColor(color(if (isEnabled) type.backgroundColor else type.disabledBackgroundColor))
            (if (isEnabled) type.borderColor else type.disabledBorderColor)?.let { setStroke(density.toInt().coerceAtLeast(1), color(it)) }
        }
        // The float is truncated, so 4dp at density 2.625 gives 10px.
        val p = (padding * density).toInt()
        setPadding(p, p, p, p)
    }

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    private companion object {
        // The list position is the btnType attribute value, so this order must match the numbers
        // in that attribute.
        val TYPES = listOf(
            JkoButtonType.Primary, JkoButtonType.PrimaryOutline, JkoButtonType.Secondary,
            JkoButtonType.SecondaryOutline, JkoButtonType.Tertiary, JkoButtonType.TertiaryOutline,
        )
    }
}

/*
 * Builds a pill-shaped clickable view from an inflated layout that holds a title and optional left
 * and right icons, and styles it from XML attributes or setters. Size changes margins, padding and
 * icon size directly. Style only records a color scheme in buttonStyle, and nothing is painted
 * until updateButtonType calls setStyle. setStyle reads buttonStyle and isEnabled once, then
 * builds the background, stroke, ripple, content colors and elevation. Because of this, the look
 * follows a later change of style or enabled state only after updateButtonType runs again.
 */
package com.altetor.jkoviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.altetor.jkoviews.databinding.LayoutPillBtnBinding
import com.altetor.jkoviews.util.DeviceDimensionsHelper

class PillButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * init passes the integer attributes on as these codes. A size other than SIZE_SMALL, an
     * unknown style or an unknown type code leaves the view's look as it was.
     */
    companion object {
        const val SIZE_LARGE = 0
        const val SIZE_SMALL = 1

        const val STYLE_OUTLINED = 0
        const val STYLE_FILLED = 1

        /**
         * Each type code pairs a color family with elevated or flat. Inverted has only a flat
         * variant.
         */
        const val TYPE_SECONDARY_ELEVATED = 0
        const val TYPE_SECONDARY_FLAT = 1
        const val TYPE_TERTIARY_ELEVATED = 2
        const val TYPE_TERTIARY_FLAT = 3
        const val TYPE_INVERTED_FLAT = 4

        /**
         * Passed through DeviceDimensionsHelper to get the width and height of both icons in the
         * small size.
         */
        private const val SMALL_IMAGE_SIZE = 14f
    }

    /**
     * Color family handed from setStyle to setStrokeColor and setContentColors. Elevation is
     * chosen separately by a boolean.
     */
    enum class PillButtonType {
        Secondary,
        Tertiary,
        Inverted
    }

    /**
     * Declared before init, so the bound views already exist when init calls the setters.
     */
    private val binding = LayoutPillBtnBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read by setStyle and setContentColors, and changed only by updateButtonStyle. It must be set
     * before updateButtonType for the choice to show.
     */
    private var buttonStyle = STYLE_OUTLINED
    private var buttonSize = SIZE_LARGE

    /**
     * A new model is built on each setStyle call, with every corner rounded to the same size.
     */
    private fun createShapeAppearanceModel(): ShapeAppearanceModel {
        return ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(DeviceDimensionsHelper.convertDpToPixel(30f))
            .build()
    }

    /**
     * Dip units ignore the user's font-size setting, so the title stays at 13 at any font scale.
     */
    private fun disableTextSp() {
        binding.tvPillBtnTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
    }

    /**
     * Makes the icon visible before loading it. No method here hides an icon again.
     */
    fun setLeftIcon(@DrawableRes drawableResInt: Int) {
        binding.ivLeftIcon.visibility = View.VISIBLE
        binding.ivLeftIcon.setImageResource(drawableResInt)
    }

    /**
     * A null title clears the text.
     */
    fun setPillTitle(titleText: String?) {
        binding.tvPillBtnTitle.text = titleText
    }

    fun setPillTitle(@StringRes stringResId: Int) {
        binding.tvPillBtnTitle.setText(stringResId)
    }

    fun setRightIcon(@DrawableRes drawableResInt: Int) {
        binding.ivRightIcon.visibility = View.VISIBLE
        binding.ivRightIcon.setImageResource(drawableResInt)
    }

    /**
     * Picks the title color and a single tint for both icons from isEnabled, buttonStyle and type.
     * When disabled, buttonStyle is ignored. When enabled and filled, only Secondary has colors,
     * so the other types and any unknown style return early and keep their previous colors.
     * Example: enabled, outlined and Tertiary gives the title foreground_primary_default and the
     * icons foreground_tertiary_default.
     */
    private fun setContentColors(type: PillButtonType) {
        val textResId: Int = if (isEnabled) {
            when (buttonStyle) {
                STYLE_OUTLINED -> {
                    when (type) {
                        PillButtonType.Secondary -> R.color.foreground_highlight_default
                        PillButtonType.Tertiary -> R.color.foreground_primary_default
                        PillButtonType.Inverted -> R.color.foreground_inverted_primary_active
                    }
                }
                STYLE_FILLED -> {
                    when (type) {
                        PillButtonType.Secondary -> R.color.foreground_inverted_primary_default
                        else -> return
                    }
                }
                else -> return
            }
        } else {
            when (type) {
                PillButtonType.Secondary -> R.color.foreground_highlight_disabled
                PillButtonType.Tertiary -> R.color.foreground_primary_disabled
                PillButtonType.Inverted -> R.color.button_stroke_inverted
            }
        }
        val textColor = ContextCompat.getColor(context, textResId)
        binding.tvPillBtnTitle.setTextColor(textColor)

        val tintResId: Int = if (isEnabled) {
            when (buttonStyle) {
                STYLE_OUTLINED -> {
                    when (type) {
                        PillButtonType.Secondary -> R.color.foreground_highlight_default
                        PillButtonType.Tertiary -> R.color.foreground_tertiary_default
                        PillButtonType.Inverted -> R.color.foreground_inverted_primary_active
                    }
                }
                STYLE_FILLED -> {
                    when (type) {
                        PillButtonType.Secondary -> R.color.foreground_inverted_primary_default
                        else -> return
                    }
                }
                else -> return
            }
        } else {
            when (type) {
                PillButtonType.Secondary -> R.color.foreground_highlight_disabled
                PillButtonType.Tertiary -> R.color.foreground_tertiary_disabled
                PillButtonType.Inverted -> R.color.foreground_inverted_primary_disabled
            }
        }
        val tintColor = ContextCompat.getColor(context, tintResId)
        // SRC_ATOP draws the tint only where the icon has pixels, which keeps its shape. Both
        // icons are tinted even while hidden, so they already have the right color if shown later.
        binding.ivLeftIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        binding.ivRightIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Called only for flat buttons. The width comes from stroke_xs. Inverted uses
     * button_stroke_inverted whether enabled or not.
     */
    private fun setStrokeColor(strokeTarget: MaterialShapeDrawable, type: PillButtonType) {
        val strokeId: Int = if (isEnabled) {
            when (type) {
                PillButtonType.Secondary -> R.color.stroke_highlight_default
                PillButtonType.Tertiary -> R.color.stroke_secondary_default
                PillButtonType.Inverted -> R.color.button_stroke_inverted
            }
        } else {
            when (type) {
                PillButtonType.Secondary -> R.color.stroke_highlight_disabled
                PillButtonType.Tertiary -> R.color.stroke_secondary_disabled
                PillButtonType.Inverted -> R.color.button_stroke_inverted
            }
        }

        val strokeColor = ContextCompat.getColor(context, strokeId)

        strokeTarget.setStroke(context.resources.getDimension(R.dimen.stroke_xs), strokeColor)
    }


    /**
     * Returns before changing anything when the style is filled and the type is not Secondary, or
     * when the style is unknown. In that case the background, colors and elevation stay as they
     * were. Example: STYLE_FILLED with TYPE_TERTIARY_FLAT changes nothing.
     */
    private fun setStyle(isElevated: Boolean, type: PillButtonType) {
        val cardDrawable = MaterialShapeDrawable(createShapeAppearanceModel())

        val bgColorId: Int = when (buttonStyle) {
            STYLE_OUTLINED -> {
                when (type) {
                    PillButtonType.Secondary -> R.color.background_normal_default
                    PillButtonType.Tertiary -> R.color.background_normal_default
                    PillButtonType.Inverted -> R.color.button_background_inverted
                }
            }
            STYLE_FILLED -> {
                when (type) {
                    PillButtonType.Secondary -> R.color.background_highlight_default
                    else -> return
                }
            }
            else -> return
        }
        val bgColor = ContextCompat.getColor(context, bgColorId)

        cardDrawable.setTint(bgColor)

        // Only flat buttons get an outline. Elevated ones get a shadow elevation further down
        // instead.
        if (!isElevated) setStrokeColor(cardDrawable, type)

        // The ripple color is fixed and does not follow the type or the enabled state.
        val alphaStateList = ColorStateList.valueOf(Color.parseColor("#E7EAEE"))

        // With no mask layer, the ripple is clipped to the rounded shape drawable it wraps.
        this.background = RippleDrawable(alphaStateList, cardDrawable, null)

        // Uses the isEnabled value read now. Calling setEnabled later does not recolor the title
        // or icons.
        setContentColors(type)

        // Example: TYPE_SECONDARY_ELEVATED gets shadow_action_default and no stroke, while
        // TYPE_SECONDARY_FLAT gets 0 and, when enabled, a stroke_highlight_default outline.
        this.elevation = if (isElevated) {
            resources.getDimension(R.dimen.shadow_action_default)
        } else {
            0f
        }
    }

    private fun setStyleSecondaryDefaultElevated() {
        setStyle(true, PillButtonType.Secondary)
    }

    private fun setStyleSecondaryDefaultFlat() {
        setStyle(false, PillButtonType.Secondary)
    }

    private fun setStyleTertiaryDefaultElevated() {
        setStyle(true, PillButtonType.Tertiary)
    }

    private fun setStyleTertiaryDefaultFlat() {
        setStyle(false, PillButtonType.Tertiary)
    }

    private fun setStyleInvertedDefaultFlat() {
        setStyle(false, PillButtonType.Inverted)
    }

    /**
     * Only SIZE_SMALL changes the layout. Any other size, SIZE_LARGE included, keeps the layout's
     * own margins, padding, icon sizes and text appearance. Passing SIZE_LARGE after SIZE_SMALL
     * does not undo the small values. Each dimension is cut to whole pixels by toInt.
     */
    fun updateButtonSize(size: Int) {
        val textSidePadding = resources.getDimension(R.dimen.space_s).toInt()
        val textVerticalPadding = resources.getDimension(R.dimen.space_xs).toInt()
        val verticalPadding = resources.getDimension(R.dimen.space_m).toInt()

        buttonSize = size

        when (size) {
            SIZE_SMALL -> {
                // Icons
                val leftIconParams = binding.ivLeftIcon.layoutParams as ViewGroup.MarginLayoutParams
                leftIconParams.marginStart = textSidePadding

                val iconDp = DeviceDimensionsHelper.convertDpToPixel(SMALL_IMAGE_SIZE, context).toInt()
                binding.ivLeftIcon.layoutParams.height = iconDp
                binding.ivLeftIcon.layoutParams.width = iconDp

                binding.ivRightIcon.layoutParams.height = iconDp
                binding.ivRightIcon.layoutParams.width = iconDp

                // Title
                val titleLayoutParams = binding.tvPillBtnTitle.layoutParams as ConstraintLayout.LayoutParams
                titleLayoutParams.topMargin = verticalPadding
                titleLayoutParams.bottomMargin = verticalPadding

                // The padding sits inside the title and the margins set above sit outside it, so
                // both add to the title's height.
                binding.tvPillBtnTitle.setPadding(0, textVerticalPadding, 0, textVerticalPadding)
                // Replaces the title's text size along with its style. For that reason init calls
                // disableTextSp after this, so the fixed 13 size is not overwritten.
                binding.tvPillBtnTitle.setTextAppearance(R.style.caption_regular)

                // Right margin
                val rightIconLayoutParams = binding.ivRightIcon.layoutParams as ViewGroup.MarginLayoutParams
                rightIconLayoutParams.marginEnd = textSidePadding
            }
        }
    }

    /**
     * Only stores the style. Nothing repaints until updateButtonType runs.
     */
    fun updateButtonStyle(buttonStyle: Int) {
        this.buttonStyle = buttonStyle
    }

    /**
     * An unknown code matches no branch and leaves the look unchanged.
     */
    fun updateButtonType(buttonType: Int) {
        when (buttonType) {
            TYPE_INVERTED_FLAT -> setStyleInvertedDefaultFlat()
            TYPE_SECONDARY_ELEVATED -> setStyleSecondaryDefaultElevated()
            TYPE_SECONDARY_FLAT -> setStyleSecondaryDefaultFlat()
            TYPE_TERTIARY_ELEVATED -> setStyleTertiaryDefaultElevated()
            TYPE_TERTIARY_FLAT -> setStyleTertiaryDefaultFlat()
        }
    }

    /**
     * setEnabled and updateButtonStyle must run before updateButtonType, because setStyle reads
     * isEnabled and buttonStyle when it builds the colors.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PillButton, 0, 0)

        // The hasValue checks keep a missing attribute from setting a null title or loading
        // resource 0.
        if (attributes.hasValue(R.styleable.PillButton_pillButtonTitle))
            setPillTitle(attributes.getString(R.styleable.PillButton_pillButtonTitle))

        // Icons
        if (attributes.hasValue(R.styleable.PillButton_pillButtonLeftIcon)) {
            val resourceId = attributes.getResourceId(R.styleable.PillButton_pillButtonLeftIcon, 0)
            setLeftIcon(resourceId)
        }

        if (attributes.hasValue(R.styleable.PillButton_pillButtonRightIcon)) {
            val resourceId = attributes.getResourceId(R.styleable.PillButton_pillButtonRightIcon, 0)
            setRightIcon(resourceId)
        }

        // A missing attribute leaves the button enabled.
        setEnabled(attributes.getBoolean(R.styleable.PillButton_pillButtonIsEnabled, true))
        updateButtonSize(attributes.getInt(R.styleable.PillButton_pillButtonSize, SIZE_LARGE))
        updateButtonStyle(attributes.getInt(R.styleable.PillButton_pillButtonStyle, STYLE_OUTLINED))

        if (attributes.hasValue(R.styleable.PillButton_pillButtonDisableTextSp)) {
            val disableTextSp = attributes.getBoolean(R.styleable.PillButton_pillButtonDisableTextSp, false)
            if (disableTextSp) disableTextSp()
        }

        // The default 3 is TYPE_TERTIARY_FLAT. With the default STYLE_OUTLINED, an unconfigured
        // button gets the tertiary outlined look with a stroke and no elevation.
        updateButtonType(attributes.getInt(R.styleable.PillButton_pillButtonType, 3))

        // Hands the TypedArray back for reuse. It must not be read after this.
        attributes.recycle()
    }
}

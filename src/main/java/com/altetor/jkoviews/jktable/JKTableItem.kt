/*
 * Builds one table row on a layout it inflates into itself; JKTableLayout configures the row
 * through these setters. Each setter fills one part of the row and makes that part visible. No
 * setter except setRedDot hides a part again, so a row keeps every part that was ever set.
 * setSuffixTitle and setTextLink write to the same suffixTitle view, so whichever runs last
 * decides its text and style.
 */
package com.altetor.jkoviews.jktable

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.R
import com.altetor.jkoviews.databinding.ItemTableItemsBinding
import com.altetor.jkoviews.models.Badge
import com.bumptech.glide.Glide

/** One row of [JKTableLayout]: image, title / subtitle, suffix texts and a switch, link, badge or red dot. */
internal class JKTableItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemTableItemsBinding = ItemTableItemsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The value is in pixels, because the view's minimumHeight is given in pixels.
     */
    fun updateItemMinHeight(minHeight: Int) {
        minimumHeight = minHeight
    }

    /** [type]: 0 small (24dp), 1 medium (32dp), 2 large (40dp). */
    fun updateImageSize(type: Int) {
        // Any type other than 1 or 2 gives the small 24dp size.
        val dp = when (type) {
            1 -> 32f
            2 -> 40f
            else -> 24f
        }
        // The size is truncated to whole pixels, so 32dp at density 2.75 is 88px. Assigning the
        // params back makes the image lay out again.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
        binding.image.layoutParams = binding.image.layoutParams.apply {
            width = px
            height = px
        }
    }

    fun setTitle(title: CharSequence, @StyleRes titleTextStyle: Int? = null) {
        // The style is applied before the text. A later setTextAppearance, including the one in
        // setHeaderStyle, replaces the size and any colour that style sets.
        titleTextStyle?.let { binding.title.setTextAppearance(it) }
        binding.title.text = title
    }

    fun setSubTitle(subTitle: CharSequence) {
        binding.subTitle.text = subTitle
        // The subtitle becomes visible even when the text is empty.
        binding.subTitle.visibility = View.VISIBLE
    }

    fun setWrapContentSuffixTitle() {
        // The suffix title then takes its text width instead of the width from its layout rule.
        binding.suffixTitle.layoutParams = binding.suffixTitle.layoutParams.apply { width = LayoutParams.WRAP_CONTENT }
    }

    fun setHeaderStyle(isRedStyle: Boolean, @DrawableRes rightIcon: Int?, onRightIconClickListener: (() -> Unit)?) {
        // The header appearance is applied before the colour, so the colour here wins over any
        // colour in H6.
        binding.title.setTextAppearance(R.style.H6)
        binding.title.setTextColor(color(if (isRedStyle) R.color.foreground_highlight_default else R.color.foreground_primary_default))
        // A null icon leaves the right image as it was. A null click listener makes a tap on the
        // icon do nothing.
        if (rightIcon != null) {
            binding.rightImage.setImageResource(rightIcon)
            binding.rightImage.visibility = View.VISIBLE
            binding.rightImage.setOnClickListener { onRightIconClickListener?.invoke() }
        }
    }

    fun setTextLink(textLink: CharSequence, onTextLinkClickListener: (() -> Unit)?) {
        binding.suffixTitle.text = textLink
        binding.suffixTitle.setTextColor(color(R.color.foreground_link_default))
        binding.suffixTitle.visibility = View.VISIBLE
        binding.layoutLink.visibility = View.VISIBLE
        // A null listener leaves any listener already on layoutLink in place.
        onTextLinkClickListener?.let { listener -> binding.layoutLink.setOnClickListener { listener() } }
    }

    fun setSuffixTitle(suffixTitle: CharSequence, @StyleRes suffixTitleTextStyle: Int? = null) {
        suffixTitleTextStyle?.let { binding.suffixTitle.setTextAppearance(it) }
        binding.suffixTitle.text = suffixTitle
        binding.suffixTitle.visibility = View.VISIBLE
    }

    fun setSuffixSubTitle(suffixSubTitle: CharSequence) {
        binding.suffixSubTitle.text = suffixSubTitle
        binding.suffixSubTitle.visibility = View.VISIBLE
    }

    /** A clickable row shows the chevron at its end. */
    fun setItemOnClickListener(onItemClickListener: () -> Unit) {
        // Setting a click listener also makes the whole row clickable.
        binding.suffixImage.visibility = View.VISIBLE
        setOnClickListener { onItemClickListener() }
    }

    fun setSwitchListener(onSwitchListener: (Boolean) -> Unit, isChecked: Boolean) {
        binding.btnSwitch.visibility = View.VISIBLE
        binding.btnSwitch.isChecked = isChecked
        // The checked state is set before the new listener is attached, so the initial value does
        // not call onSwitchListener.
        binding.btnSwitch.setOnCheckedChangeListener { _, checked -> onSwitchListener(checked) }
    }

    /** Keeps the text sizes in dp, so the system font scale does not enlarge them. */
    fun disableTextSp(@StyleRes titleTextStyle: Int?, @StyleRes suffixTitleTextStyle: Int?) {
        // Each of the four text views is converted at its current size, so this must run after
        // their text appearances are set; a later setTextAppearance brings back the sp size.
        listOf(binding.title, binding.subTitle, binding.suffixTitle, binding.suffixSubTitle).forEach { it.sizeInDp() }
    }

    fun setImage(@DrawableRes image: Int, @ColorRes imageColor: Int?) {
        binding.image.setImageResource(image)
        // A null imageColor clears any tint that was set before.
        binding.image.imageTintList = imageColor?.let { ColorStateList.valueOf(color(it)) }
        binding.image.visibility = View.VISIBLE
    }

    fun setImageUrl(imageUrl: String, @DrawableRes placeholder: Int?) {
        binding.image.visibility = View.VISIBLE
        // The request is tied to the image view, so a new URL replaces the load still in progress
        // for that view. A null placeholder means nothing shows while loading or after a failure.
        val request = Glide.with(binding.image).load(imageUrl)
        (if (placeholder != null) request.placeholder(placeholder).error(placeholder) else request).into(binding.image)
    }

    fun setBadge(badge: Badge) {
        binding.badge.text = badge.text
        // The badge background is tinted rather than replaced, so its drawable shape stays. The
        // colour is a colour value, not a resource id.
        binding.badge.backgroundTintList = ColorStateList.valueOf(badge.backgroundColor)
        binding.badge.visibility = View.VISIBLE
    }

    fun setRedDot(isShowRedDot: Boolean) {
        // This is the only setter that can hide its part again.
        binding.redDot.visibility = if (isShowRedDot) View.VISIBLE else View.GONE
    }

    /**
     * Turns a colour resource id into a colour value for the current theme.
     */
    private fun color(@ColorRes id: Int) = ContextCompat.getColor(context, id)

    private fun TextView.sizeInDp() {
        // textSize is in pixels, including the font scale. Dividing by density times font scale
        // gives back the sp number, which is then applied as dp. For example, 14sp at density 2
        // and font scale 1.3 is 36.4px, which becomes 14dp, or 28px.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize / (resources.displayMetrics.density * resources.configuration.fontScale))
    }
}
